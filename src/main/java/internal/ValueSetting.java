package internal;

/**
 * A setting that holds one value.
 */
public abstract class ValueSetting {
    public abstract void setValue(Object value);

    public abstract Object getValue();
}
