/*
 * Coroutine job state with no handler list: getList returns null, and toString shows Active or New
 * from the active flag fixed at construction.
 */
package core;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

final class EmptyState implements Incomplete {
	public EmptyState(boolean active) {
		this.active = active;
	}

	@Override
	public final boolean isActive() {
		return active;
	}

	@Override
	public final String toString() {
		return "Empty{" + (isActive() ? "Active" : "New") + '}';
	}

	@Override
	public final NodeList getList() {
		return null;
	}

	final boolean active;
}
