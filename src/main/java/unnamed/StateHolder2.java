/*
 * Holds two separate ObservableState instances, primary and secondary, created along with the
 * holder.
 */
package unnamed;

public final class StateHolder2 extends StateHolderBase {

    public final ObservableState primary = new ObservableState();

    public final ObservableState secondary = new ObservableState();
}
