/*
 * Abstract base whose constructor accepts an AdapterHost but neither stores nor uses it.
 */
package unnamed;

public abstract class BaseAdapter {
    public BaseAdapter(AdapterHost host) {
    }
}
