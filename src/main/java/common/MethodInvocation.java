package common;

import kotlin.jvm.internal.FunctionReference;

public class MethodInvocation extends FunctionReference {
    public MethodInvocation(int arity, Class owner, String name, String signature, int flags) {
        // Passes NO_RECEIVER, so this form has no receiver bound at construction.
        super(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    /**
     * Binds the given receiver to the reference.
     */
    public MethodInvocation(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
