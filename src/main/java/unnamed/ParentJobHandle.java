/*
 * Delegates to the job returned by getJob(): childCancelled forwards the cause to its cancelChild,
 * getParent returns it, and onCancellation hands it to parentJob.notifyChild.
 */
package unnamed;

public final class ParentJobHandle extends ChildHandleBase implements ParentHandle {

    public final ChildJob parentJob;

    public ParentJobHandle(ChildJob parentJob) {
        this.parentJob = parentJob;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return getJob().cancelChild(cause);
    }

    @Override
    public final Job getParent() {
        return getJob();
    }

    @Override
    public final void onCancellation(Throwable cause) {
        parentJob.notifyChild(getJob());
    }
}
