/*
 * Shows the outcome screen of a card application. onCreate inflates and binds the result layout,
 * then reads "dispCode" and "productName" from the launching intent. A dispCode of "ACC" selects
 * the success message with the product name put in place of "#PARAM1"; any other code selects the
 * pending message and stretches the result container. The chosen flag and text go into the
 * binding, the track button sends an analytics event and opens application tracking, and a
 * page-load event is sent last.
 */
package com.solrotro.bonusapp.activity.cards.apply;
import o.CardApplyByCardBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import java.util.HashMap;

import common.VisilabsBridge;
import common.CardApplyTraceNavigation;
import com.solrotro.bonusapp.base.application.GBApplication;
import androidx.databinding.DataBindingUtil;
import agent.Callback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CardApplyByCardResultActivity extends BaseBonusActivity {
    /**
     * Set only from the "dispCode" extra; if that extra is absent the field stays null and
     * onCreate stops at the uninitialized-property check before any text is chosen.
     */
    public String dispCode;
    /**
     * The constructor's true is always overwritten in onCreate, so only a dispCode of exactly
     * "ACC" leaves it true.
     */
    private boolean isAccountType;
    public String productName;
    public CardApplyByCardBinding resultBinding;
    public String resultText;

    public CardApplyByCardResultActivity() {
        this.isAccountType = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_card_apply_by_card_result, null, false);
        setContentLayout(contentView);
        setHeaderTitle(getString(R.string.cac_result_title));
        ViewDataBinding resultBinding = DataBindingUtil.bind(contentView);
        Intrinsics.checkNotNull((Object) resultBinding);
        CardApplyByCardBinding resultBinding2 = (CardApplyByCardBinding) resultBinding;
        Intrinsics.checkNotNullParameter((Object) resultBinding2, "");
        this.resultBinding = resultBinding2;
        if (getIntent().hasExtra("dispCode")) {
            // String.valueOf turns an extra that is present but null into the text "null", which
            // is not "ACC" and so leads to the pending branch.
            String stringExtra = String.valueOf(getIntent().getStringExtra("dispCode"));
            Intrinsics.checkNotNullParameter((Object) stringExtra, "");
            this.dispCode = stringExtra;
        }
        if (getIntent().hasExtra("productName")) {
            String stringExtra2 = String.valueOf(getIntent().getStringExtra("productName"));
            Intrinsics.checkNotNullParameter((Object) stringExtra2, "");
            this.productName = stringExtra2;
        }
        String str = this.dispCode;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            str = null;
        }
        // The comparison is exact and case-sensitive, so "acc" or "ACC " also take the pending
        // branch.
        this.isAccountType = Intrinsics.areEqual("ACC", (Object) str);
        String string;
        if (this.isAccountType) {
            GBApplication.isLogEnabled();
            string = getResources().getString(R.string.cac_result_text_1);
            Intrinsics.checkNotNullExpressionValue((Object) string, "");
            Intrinsics.checkNotNullParameter((Object) string, "");
            this.resultText = string;
            String str2 = this.resultText;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                str2 = null;
            }
            // productName is read only on this branch, so a missing "productName" extra fails only
            // for "ACC" results.
            string = productName;
            if (string == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                string = null;
            }
            // Replaces every "#PARAM1" case-sensitively (false means case is not ignored); for
            // example "Your #PARAM1 is ready" with product "Gold" becomes "Your Gold is ready".
            str = StringsKt.replace(str2, "#PARAM1", string, false);
            Intrinsics.checkNotNullParameter((Object) str, "");
            this.resultText = str;
        } else {
            string = getResources().getString(R.string.cac_result_pnd_text);
            Intrinsics.checkNotNullExpressionValue((Object) string, "");
            Intrinsics.checkNotNullParameter((Object) string, "");
            this.resultText = string;
            CardApplyByCardBinding resultBinding3 = this.resultBinding;
            if (resultBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                resultBinding3 = null;
            }
            ViewGroup.LayoutParams layoutParams = resultBinding3.resultContainer.getLayoutParams();
            // -1 is MATCH_PARENT, so on the pending branch the result container takes its parent's
            // full height; the params object is changed in place while the first layout pass is
            // still to come.
            layoutParams.height = -1;
        }
        CardApplyByCardBinding resultBinding3 = this.resultBinding;
        if (resultBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            resultBinding3 = null;
        }
        // Set only after both branches finish, so the binding receives the final flag and the
        // final text.
        resultBinding3.setSuccess(this.isAccountType);
        resultBinding3 = this.resultBinding;
        if (resultBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            resultBinding3 = null;
        }
        str = this.resultText;
        String str3;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            str3 = null;
        } else {
            str3 = str;
        }
        resultBinding3.setMessage(str3);
        configureHeader(options -> options.setMode(4));
        CardApplyByCardBinding resultBinding4 = this.resultBinding;
        if (resultBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            resultBinding4 = null;
        }
        resultBinding4.trackApplicationButton.setOnClickListener(view -> {
            // Callback.onClick(view) and Callback.onClick() bracket the handler, and the finally
            // block makes the closing call run even if sending the event or launching the trace
            // screen throws.
            Callback.onClick(view);
            try {
                HashMap<String, String> eventParams = new HashMap<>();
                eventParams.put("OM.ButtonAction", "KartBasvurusuSonucKartBasvuruTakip");
                VisilabsBridge.getInstance((BaseBonusActivity) this).sendEvent("mobile_kart_basvuru_sonuc", eventParams);
                CardApplyTraceNavigation.create().launch(this, null);
            } finally {
                Callback.onClick();
            }
        });
        HashMap hashMap = new HashMap();
        hashMap.put("OM.page", "mobile_kart_basvuru_basarili_sonuc");
        // Sent on every onCreate, on the pending branch as well as the account branch.
        VisilabsBridge.getInstance((BaseBonusActivity) this).sendOnLoad("mobile_kart_basvuru_basarili_sonuc", hashMap);
    }

    @Override
    public final void onBackPressed() {
        // Back presses go to navigateBack instead of the superclass default.
        navigateBack();
    }

    @Override
    public final String getScreenCode() {
        return "CACR";
    }

    /**
     * Left empty; all setup for this screen happens in onCreate.
     */
    @Override
    public final void onContentReady() {
    }
}
