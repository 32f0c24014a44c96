package common;

public final class ClassNameRecorder extends ValueHandler {
    @Override
    public final void handle(Object type) {
        // The argument must be a Class; getName gives binary names such as Outer$Inner.
        ClassNameRegistry.getInstance().add(((Class) type).getName());
    }
}
