package o;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Validates an amount against a limit.
 *
 */
public final class AmountLimitValidator extends MoreMenuActivity {

    //true: value must exceed the limit, false: value must be below it
    private boolean mustExceed;

    //limit to be exceeded/fallen short of
    private BigDecimal limit;

    //message to be displayed on failure
    private String errorMessage;

    public AmountLimitValidator(BigDecimal limit, boolean mustExceed, String errorMessage) {
        this.limit = limit;
        this.mustExceed = mustExceed;
        this.errorMessage = errorMessage;
    }

    @Override
    public Result validate(String value) {

        Result result = new Result();

        // Empty input passes; pair with RequiredFieldValidator when a value is mandatory.
        if (TextUtils.isEmpty(value)) {
            result.valid = true;
            return result;
        }

        // check amount
        BigDecimal amountBigDecimal = null;
        try {
            // BigDecimal accepts forms like "12.50" or "1e3" but not grouping such as "1,000",
            // which fails here.
            amountBigDecimal = new BigDecimal(value);
        } catch (NumberFormatException nfExc) {
            result.valid = false;
            result.errorMessage = errorMessage;
            return result;
        }

        try {
            if (this.mustExceed) {
                // Equal to the limit fails in both modes: with limit 100 and mustExceed, 100 fails
                // and 100.01 passes; otherwise 100 fails and 99.99 passes.
                if (amountBigDecimal.compareTo(limit) <= 0) {
                    result.valid = false;
                    result.errorMessage = errorMessage;
                } else {
                    result.valid = true;
                }
            } else { // less
                if (amountBigDecimal.compareTo(limit) >= 0) {
                    result.valid = false;
                    result.errorMessage = errorMessage;
                } else {
                    result.valid = true;
                }
            }
        } catch (Exception e) {
            // A failing compareTo, for example with a null limit, is reported as invalid.
            result.valid = false;
            result.errorMessage = errorMessage;
        }
        return result;
    }
}
