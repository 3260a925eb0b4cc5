/*
 * Holds one si5 from w01.k(16, 2, 1), exposes it through a(), and feeds interactions in through
 * suspending emit or non-suspending e.
 */
package unnamed;

public final class SharedFlowEmitter implements it2 {
	public final si5 _future = w01.k(16, 2, 1);

	@Override
	public final k12 a() {
		return _future;
	}

	public final Object emitValue(final ht2 interaction, sx0 continuation) {
		final Object result = _future.emit(interaction, continuation);
		// Returns the suspend marker as is; any other result becomes ej6.a.
		if (result == jz0.COROUTINE_SUSPENDED) {
			return result;
		}
		return ej6.a;
	}

	public final void tryEmitValue(final ht2 interaction) {
		this._future.e(interaction);
	}
}
