package o;

import java.util.Set;

/**
 * Components can be looked up by plain class or by Qualified type. setOfProvider accepts only a
 * Qualified type.
 */
public interface ComponentResolver {
    <T> com.google.firebase.inject.Provider<T> getProvider(com.google.firebase.components.Qualified<T> qualified);

    <T> Set<T> setOf(com.google.firebase.components.Qualified<T> qualified);

    <T> com.google.firebase.inject.Provider<T> getProvider(Class<T> type);

    <T> com.google.firebase.inject.Deferred<T> getDeferred(Class<T> type);

    <T> com.google.firebase.inject.Deferred<T> getDeferred(com.google.firebase.components.Qualified<T> qualified);

    <T> T get(Class<T> type);

    <T> Set<T> setOf(Class<T> type);

    <T> T get(com.google.firebase.components.Qualified<T> qualified);

    <T> com.google.firebase.inject.Provider<Set<T>> setOfProvider(com.google.firebase.components.Qualified<T> qualified);
}
