/*
 * Creates a new mutable instance by asking the given LiteMessage for one.
 */
package app;

final class MutableInstanceFactory implements InstanceFactory {
    MutableInstanceFactory() {
    }

    @Override
    public final Object newInstance(Object obj) {
        return ((LiteMessage) obj).invoke(LiteMessage.Operation.NEW_MUTABLE_INSTANCE);
    }
}
