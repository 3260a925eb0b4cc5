/*
 * Adds nothing to BaseAdapter; it only passes the host to its constructor.
 */
package unnamed;

public final class TaskAdapter extends BaseAdapter
{
    public TaskAdapter(final AdapterHost host) {
        super(host);
    }
}
