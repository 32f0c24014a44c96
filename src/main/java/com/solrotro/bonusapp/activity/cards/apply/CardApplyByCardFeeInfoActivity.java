/*
 * Shows a static explanation of card fees, built by joining six string resources and rendering
 * them as HTML. A toolbar back button closes the screen. It holds no state and reads nothing from
 * its intent, and the confirmation screen's fee info icon opens it.
 */
package com.solrotro.bonusapp.activity.cards.apply;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import common.ActivityCardApplyByCardFeeInfoBinding;
import androidx.databinding.DataBindingUtil;
import agent.Callback;
import kotlin.jvm.internal.Intrinsics;

public final class CardApplyByCardFeeInfoActivity extends BaseBonusActivity {
    @Override
    public final String getScreenCode() {
        return "CCFI";
    }

    @Override
    public final void onContentReady() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_card_apply_by_card_fee_info, (ViewGroup) null);
        ViewDataBinding viewBinding = DataBindingUtil.bind(inflate);
        // bind returns null for a layout without data binding, and checkNotNull then throws before
        // anything is shown.
        Intrinsics.checkNotNull(viewBinding);
        ActivityCardApplyByCardFeeInfoBinding feeInfoBinding = (ActivityCardApplyByCardFeeInfoBinding) viewBinding;
        setContentLayout(inflate);
        setHeaderTitle(getString(R.string.credit_card_fee_title));
        setToolbarBackIcon(R.drawable.backicon_black);
        // The six parts are joined with no separator, so any spacing or line breaks must be
        // written inside the strings themselves as HTML markup.
        StringBuilder sb = new StringBuilder();
        sb.append(getString(R.string.credit_card_fee_body1));
        sb.append(getString(R.string.credit_card_fee_body2));
        sb.append(getString(R.string.credit_card_fee_body3));
        sb.append(getString(R.string.credit_card_fee_body4));
        sb.append(getString(R.string.credit_card_fee_body5));
        sb.append(getString(R.string.credit_card_fee_body6));
        // On API 24 and newer, fromHtml is called with flag 0, the legacy mode. This matches what
        // the one-argument form does on older versions.
        feeInfoBinding.setFeeText((Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(sb.toString(), 0) : Html.fromHtml(sb.toString())));
        final CardApplyByCardFeeInfoActivity cardApplyByCardFeeInfoActivity = this;
        // The back button belongs to the base activity's toolbar binding. finish closes this
        // screen and returns to the screen that opened it, with the same Callback bracketing as
        // the confirmation screen's buttons.
        getBaseBinding().toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    Intrinsics.checkNotNullParameter(cardApplyByCardFeeInfoActivity, "");
                    cardApplyByCardFeeInfoActivity.finish();
                    Callback.onClick();
                } catch (Throwable th) {
                    Callback.onClick();
                    throw th;
                }
            }
        });
    }
}
