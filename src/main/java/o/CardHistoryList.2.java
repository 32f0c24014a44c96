package o;

import kotlin.jvm.internal.Reflection;

public abstract class CardHistoryList extends BasePropertyRef implements ReadableProperty {
    /**
     * The reference is built by a static helper that takes this property.
     */
    @Override
    protected final CallableElement computeReference() {
        return Reflection.property0(this);
    }

    public CardHistoryList() {
    }

    public CardHistoryList(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    /**
     * Invoking the property is the same as reading its value.
     */
    @Override
    public Object invoke() {
        return get();
    }

    /**
     * read() must return a ReadableProperty, otherwise this cast throws.
     */
    @Override
    public ReadableProperty.ResultReceiver getGetter() {
        return ((ReadableProperty) read()).getGetter();
    }
}
