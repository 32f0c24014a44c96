package common;

import com.rensatec.cellscore.reactor.PageReaction;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Cells web runtime's registry of page reactions (the runtime is not served
 * here): a factory of the reaction for each page tag, and a cache of live reactions by key.
 */
public class ReactionRegistry {
    public final Map<String, Provider> reactors = new LinkedHashMap<>();

    public ReactionRegistry register(String tag, Provider provider) {
        reactors.put(tag, provider);
        return this;
    }

    /** A new reaction for the tag, or null when none is registered. */
    public PageReaction create(String tag) {
        Provider provider = reactors.get(tag);
        return provider == null ? null : provider.create();
    }

    public interface Provider {
        PageReaction create();
    }

    public static class Cache<T> {
        public final Map<String, T> reactors = new HashMap<>();
    }
}
