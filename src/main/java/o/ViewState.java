/*
 * Read-only contract of eight boolean flags describing a view's state.
 */
package o;

public interface ViewState {

	boolean isSupported();

	boolean isEnabled();

	boolean isVisible();

	boolean isPending();

	boolean isAttached();

	boolean isActive();

	boolean isLoaded();

	boolean isValid();
}
