package app;

public interface ClassInfo<T> extends DeclarationContainer {
    String getSimpleName();

    String getQualifiedName();
}
