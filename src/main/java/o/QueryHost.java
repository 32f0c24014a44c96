/*
 * Registers and removes consumers that take Integer values for trim-memory events.
 */
package o;

public interface QueryHost {
    void addOnTrimMemoryListener(ValueConsumer<Integer> listener);

    void removeOnTrimMemoryListener(ValueConsumer<Integer> listener);
}
