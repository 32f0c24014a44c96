/*
 * Null-safe lookup of the container layout inside the content section of an other-bank cards
 * screen's binding. Returns null when the binding, its content or the container is missing; only a
 * null activity throws.
 */
package common;

import android.widget.LinearLayout;

import com.solrotro.bonusapp.activity.payments.otherbanks.OtherBankCardsMainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OtherBankCardsMainViews {
    public static final LinearLayout getContainer(OtherBankCardsMainActivity otherBankCardsMainActivity) {
        LinearLayout linearLayout;
        Intrinsics.checkNotNullParameter(otherBankCardsMainActivity, "");
        OtherBankCardsMainBinding binding = otherBankCardsMainActivity.getBinding();
        return (binding == null || binding.content == null || (linearLayout = binding.content.container) == null) ? null : linearLayout;
    }
}
