package internal;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;

/**
 * Stand-in for the Cells web runtime's pairing step (the runtime is not served here): the hide
 * delay's tick and the page's load state, taken together.
 */
public enum PairCombiner implements BiFunction<Object, Object, Pair<Object, Object>> {
    INSTANCE;

    @Override
    public Pair<Object, Object> apply(Object tick, Object loaded) {
        return new Pair<>(tick, loaded);
    }
}
