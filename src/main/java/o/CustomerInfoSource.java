/*
 * Declares a customer-info source with a load step that takes a Kotlin continuation, plus getters
 * for the loaded info, a boolean and a double.
 */
package o;

import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.LoanCustomerInfoWithHeaderOutput;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CustomerInfoSource {
    Object load(Continuation<? super Unit> callback);

    Boolean getBooleanValue();

    LoanCustomerInfoWithHeaderOutput getCustomerInfo();

    Double getDoubleValue();
}
