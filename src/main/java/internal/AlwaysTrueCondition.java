/*
 * A ValueSetting whose getValue always yields TRUE and ignores set values.
 */
package internal;

public final class AlwaysTrueCondition extends ValueSetting {
    @Override
    public final void setValue(Object obj) {
    }

    @Override
    public final Boolean getValue() {
        return Boolean.TRUE;
    }
}
