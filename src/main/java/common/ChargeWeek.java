package common;

/**
 * A named code; the string and int go unchanged to NamedCode.
 */
public final class ChargeWeek extends NamedCode {
    public ChargeWeek(String str, int i) {
        super(str, i);
    }
}
