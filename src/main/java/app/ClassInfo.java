/*
 * Kotlin declaration container that also reports a class's simple and qualified names.
 */
package app;

import kotlin.reflect.KDeclarationContainer;

public interface ClassInfo<T> extends KDeclarationContainer {
    String getSimpleName();

    String getQualifiedName();
}
