package common;

/**
 * Resolves a class whose name the code hides from readers, by an index into a table that is not
 * in this tree. The name is hidden, so no class is resolved: each call throws
 * ClassNotFoundException. It is thrown undeclared, as callers written against the original loader
 * expect, and each caller's own handling takes it.
 */
public final class ClassResolver {
    private ClassResolver() {
    }

    public static Object resolve(int index, int length, char key) {
        throw ClassResolver.<RuntimeException>hidden(index);
    }

    public static Object resolve(int index, char key, int length) {
        throw ClassResolver.<RuntimeException>hidden(index);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T hidden(int index) throws T {
        throw (T) new ClassNotFoundException("the class name is hidden (" + index + ")");
    }
}
