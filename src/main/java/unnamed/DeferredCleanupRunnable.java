/*
 * Calls the target's k.c() when run; every kind branch, including any value other than 0 and 1,
 * makes that same call.
 */
package unnamed;

public final class DeferredCleanupRunnable implements Runnable {
	public final byte kind;
	public final sr7 target;

	public DeferredCleanupRunnable(final sr7 target, final byte kind) {
		super();
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				this.target.k.c();
				return;
			case 1:
				this.target.k.c();
				return;
			default:
				this.target.k.c();
				return;
		}
	}
}
