/*
 * Singleton marker for the not-completed state that is shared through INSTANCE and prints as
 * "Active".
 */
package app;

import kotlinx.coroutines.NotCompleted;

final class ActiveStatus implements NotCompleted {

    public static final ActiveStatus INSTANCE = new ActiveStatus();

    private ActiveStatus() {}

    @Override
    public String toString() {
        return "Active";
    }
}
