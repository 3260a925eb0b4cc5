/*
 * A base for runnable tasks that record wall-clock and elapsed-realtime timestamps when they are
 * built. When run, a task skips its work if its shared TaskState is already cancelled. Subclasses
 * supply doWork and may override onCancelled, which runs both on cancellation and after doWork
 * throws.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public abstract class TimedTask implements Runnable {
    public final boolean logErrors;
    public final long startElapsed;
    public final long startWallTime;
    public final TaskState state;

    public TimedTask(TaskState activeTask, boolean z) {
        // A null state is rejected at construction rather than later, when run dereferences it.
        Objects.requireNonNull(activeTask);
        this.state = activeTask;
        this.startWallTime = System.currentTimeMillis();
        // elapsedRealtime is monotonic and keeps counting through deep sleep, unlike the wall
        // clock, which can be changed.
        this.startElapsed = SystemClock.elapsedRealtime();
        this.logErrors = z;
    }

    public abstract void doWork();

    public void onCancelled() {
    }

    @Override
    public final void run() {
        TaskState activeTask = this.state;
        if (activeTask.cancelled) {
            onCancelled();
            return;
        }
        try {
            doWork();
        } catch (Exception activeTask2) {
            // Only Exception is caught, so Errors propagate to whoever calls run; after reporting,
            // onCancelled runs.
            activeTask.report(activeTask2, false, this.logErrors);
            onCancelled();
        }
    }
}
