package o;

import java.util.Set;

/**
 * Components can be looked up by plain class or by QualifiedType. setOfProvider accepts only a
 * QualifiedType.
 */
public interface ComponentResolver {
    <T> ComponentProvider<T> getProvider(QualifiedType<T> qualified);

    <T> Set<T> setOf(QualifiedType<T> qualified);

    <T> ComponentProvider<T> getProvider(Class<T> type);

    <T> DeferredComponent<T> getDeferred(Class<T> type);

    <T> DeferredComponent<T> getDeferred(QualifiedType<T> qualified);

    <T> T get(Class<T> type);

    <T> Set<T> setOf(Class<T> type);

    <T> T get(QualifiedType<T> qualified);

    <T> ComponentProvider<Set<T>> setOfProvider(QualifiedType<T> qualified);
}
