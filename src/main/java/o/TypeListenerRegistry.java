/*
 * Registers a Sink listener for a type, in plain, default and Executor-bound variants.
 */
package o;

import java.util.concurrent.Executor;

public interface TypeListenerRegistry {
    <T> void registerListener(Class<T> type, Sink<? super T> listener);
    <T> void registerListenerDefault(Class<T> type, Sink<? super T> listener);
    <T> void registerListenerOn(Class<T> type, Executor executor, Sink<? super T> listener);
}
