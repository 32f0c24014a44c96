/*
 * Gson type token subclass keeping the generic List<MTVDebtPaymentInputData> type available for
 * JSON deserialization.
 */
package app;

import com.google.gson.reflect.TypeToken;

import com.solrotro.bonusapp.data.input.card.mtv.MTVDebtPaymentInputData;

import java.util.List;

public final class MTVDebtPaymentInputListType extends TypeToken<List<MTVDebtPaymentInputData>> {
}
