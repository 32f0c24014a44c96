package common;

/**
 * The bean that CallbackParameterAdapter reads and writes: a value and its data. No file held it
 * (o.CallbackParameter is another class, a name and a callback).
 */
public final class CallbackParameter {
    public CallbackData data;
    public String value;
}
