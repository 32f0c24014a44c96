package app;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken keeps the List element type visible to Gson at runtime.
 */
public final class MTVDebtPaymentInputListType extends TypeToken<List<MTVDebtPaymentInputData>> {
}
