/*
 * Models an operation's state as in progress, success or failure. One shared instance exists for
 * each of the first two, and a Failure carries its Throwable.
 */
package app;

public interface TrackedOperation
{
    public static final State.Success SUCCESS = new State.Success((byte)0);
    public static final State.InProgress IN_PROGRESS = new State.InProgress((byte)0);
    
    public abstract static class State
    {
        /**
         * Package-private, so only classes in this package can add State kinds.
         */
        State() {
        }

        public static final class InProgress extends State
        {
            /**
             * The byte only selects this package-visible constructor; its value is ignored and the
             * private constructor runs.
             */
            InProgress(byte marker) {
                this();
            }

            @Override
            public final String toString() {
                return "IN_PROGRESS";
            }
    
            private InProgress() {
            }
        }
    
        public static final class Failure extends State
        {
            public final Throwable throwable;
    
            /**
             * The throwable should be non-null because toString reads its message. A null message
             * prints as FAILURE (null).
             */
            public Failure(final Throwable throwable) {
                this.throwable = throwable;
            }
    
            @Override
            public final String toString() {
                return "FAILURE (" + throwable.getMessage() + ")";
            }
        }
    
        public static final class Success extends State
        {
            Success(byte marker) {
                this();
            }

            @Override
            public final String toString() {
                return "SUCCESS";
            }

            private Success() {
            }
        }
    }
}
