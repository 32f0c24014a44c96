/*
 * Captures the generic type List of OtherBankCardItem so Gson can deserialize such lists.
 */
package common;

import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class OtherBankCardListToken extends TypeToken<List<OtherBankCardItem>> {
}
