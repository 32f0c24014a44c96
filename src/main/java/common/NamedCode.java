package common;

/**
 * A code with a name (ChargeWeek passes both unchanged).
 */
public class NamedCode {
    public final String name;
    public final int code;

    public NamedCode(String name, int code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public String toString() {
        return name;
    }
}
