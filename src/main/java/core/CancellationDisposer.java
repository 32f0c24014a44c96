/*
 * Disposes the wrapped DisposableResource when cancellation arrives, either through
 * handleCancellation or through invoke, which casts its argument to Throwable and returns Unit.
 */
package core;

import kotlin.Unit;

public final class CancellationDisposer extends CancellationHandler {
	private final DisposableResource output;

	@Override
	public final Object invoke(Object o) {
		handleCancellation((Throwable) o);
		return Unit.INSTANCE;
	}

	@Override
	public final void handleCancellation(Throwable cause) {
		output.dispose();
	}

	@Override
	public final String toString() {
		return "DisposeOnCancel[" + output + ']';
	}

	public CancellationDisposer(DisposableResource output) {
		this.output = output;
	}
}
