/*
 * Captures the generic type List<MTVDebtPaymentInputData> so Gson can deserialize such a list with
 * its element type kept.
 */
package o;

import com.solrotro.bonusapp.data.input.card.mtv.MTVDebtPaymentInputData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MTVDebtPaymentInputDataListTypeToken extends TypeToken<List<MTVDebtPaymentInputData>> {
}
