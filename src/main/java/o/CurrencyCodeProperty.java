/*
 * An abstract two-receiver property reference. reflect resolves it through Reflection.property2,
 * invoke forwards both receivers to get, and getGetter takes the getter from the component19 that
 * read() returns.
 */
package o;

import kotlin.jvm.internal.Reflection;

public abstract class CurrencyCodeProperty extends setLoadDate implements component19 {
    public CurrencyCodeProperty() {
    }

    public CurrencyCodeProperty(Class cls, String str, String str2, int i) {
        super(write, cls, str, str2, i);
    }

    @Override // o.setLoadDate
    protected final setHashData reflect() {
        return Reflection.property2(this);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return get(obj, obj2);
    }

    @Override // o.component19
    public component19.read getGetter() {
        return ((component19) read()).getGetter();
    }
}
