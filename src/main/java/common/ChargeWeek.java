package common;

import o.LabeledCode;

/**
 * A named code; the string and int go unchanged to LabeledCode.
 */
public final class ChargeWeek extends LabeledCode {
    public ChargeWeek(String str, int i) {
        super(str, i);
    }
}
