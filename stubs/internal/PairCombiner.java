package internal;

import io.reactivex.functions.BiFunction;

/**
 * Stand-in for the Cells web runtime's joining step (the runtime is not served here): once both
 * the hide delay's tick and the page's load state have come, the load state goes on.
 */
public enum PairCombiner implements BiFunction<Object, Boolean, Boolean> {
    INSTANCE;

    @Override
    public Boolean apply(Object tick, Boolean loaded) {
        return loaded;
    }
}
