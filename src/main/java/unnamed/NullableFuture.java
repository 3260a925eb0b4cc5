/*
 * Subclass of hl8 whose setNullResult ignores its argument and reports whether hl8.f.j succeeded.
 */
package unnamed;

public final class NullableFuture extends hl8 {

	public NullableFuture() {
		super();
	}

	/**
	 * Calls hl8.c and returns true only when hl8.f.j succeeds for this instance; otherwise it
	 * returns false without calling hl8.c.
	 */
	public final boolean setNullResult(final Object result) {
		if (hl8.f.j((hl8) this, (Object) null, hl8.g)) {
			hl8.c((hl8) this);
			return true;
		} else {
			return false;
		}
	}

}
