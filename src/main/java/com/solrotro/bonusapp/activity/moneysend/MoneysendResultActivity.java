/*
 * Final screen of a money transfer, reached at login level 2. On creation it clears the cached
 * card list and customer information and keeps the masked card number and card id from the intent
 * extras. trackSuccess later sends an analytics event, stores those card values for the card
 * detail screen, returns RESULT_OK and closes.
 */
package com.solrotro.bonusapp.activity.moneysend;
import android.app.Activity;
import common.MoneySendResultBinding;

import android.content.Intent;
import android.os.Bundle;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import java.util.HashMap;

import common.VisilabsBridge;
import o.ParameterCache;
import common.ResultContinueClickListener;
import o.ParamStore;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

public final class MoneysendResultActivity extends BaseBonusActivity {
    private String cardId;
    private String cardMaskedNumber;
    private MoneySendResultBinding binding;

    /**
     * Left empty, so unlike the info screen this does not clear loadOnResume.
     */
    @Override
    public final void onContentReady() {
    }

    /**
     * Empty override, so the system back action does nothing and the screen is left only through
     * code such as trackSuccess.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final String getScreenCode() {
        return "MNYR";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        requiredLoginLevel = 2;
        super.onCreate(bundle);
        MoneySendResultBinding inflatedBinding = MoneySendResultBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue((Object) inflatedBinding, "");
        this.binding = inflatedBinding;
        MoneySendResultBinding clickBinding = null;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflatedBinding = null;
        }
        inflatedBinding.setLifecycleOwner((LifecycleOwner) this);
        MoneySendResultBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding2 = null;
        }
        setContentLayout(binding2.getRoot());
        setHeaderTitle(getResources().getString(R.string.moneysend_header));
        configureHeader(toolbar -> toolbar.setMode(4));
        // Both caches are dropped before any of the screen's own work, so they no longer hold the
        // values from before the transfer.
        ParameterCache.clearCardList();
        ParameterCache.clearCustomerInformation();
        if (getIntent().getExtras() != null) {
            Intent intent = getIntent();
            Intrinsics.checkNotNull((Object) intent);
            Bundle extras = intent.getExtras();
            Intrinsics.checkNotNull((Object) extras);
            // If the intent has no extras, both fields stay null, and trackSuccess then stores
            // null under the card keys.
            this.cardMaskedNumber = extras.getString("cardNumMasked");
            Intent intent2 = getIntent();
            Intrinsics.checkNotNull((Object) intent2);
            Bundle extras2 = intent2.getExtras();
            Intrinsics.checkNotNull((Object) extras2);
            this.cardId = extras2.getString("cardId");
        }
        MoneySendResultBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            clickBinding = binding3;
        }
        // The continue arrow gets a ResultContinueClickListener that holds this activity.
        clickBinding.arrowButton.setmOnClickListener(new ResultContinueClickListener(this));
    }

    /**
     * Static so a listener can call it with the activity. It posts the analytics event, flags the
     * card detail screen to start from the current info and a provision, and passes the masked
     * number and reference id. Only then does it set RESULT_OK and finish, so the caller sees the
     * result.
     */
    public static void trackSuccess(MoneysendResultActivity moneysendResultActivity) {
        Intrinsics.checkNotNullParameter(moneysendResultActivity, "");
        HashMap hashMap = new HashMap();
        hashMap.put("OM.page", "moneysend_sonuc_ekran\ufffd_olumlu");
        hashMap.put("OM.ButtonAction", "mobile_moneysend_provision_success");
        VisilabsBridge.getInstance((BaseBonusActivity) moneysendResultActivity).sendEvent("mobile_moneysend_provision_success", hashMap);
        ParamStore.put("CARD_DETAIL_INITIALIZE_WITH_CURRENT_INFO", Boolean.TRUE);
        ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", moneysendResultActivity.cardMaskedNumber);
        ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", moneysendResultActivity.cardId);
        ParamStore.put("CARD_DETAIL_INIT_WITH_PROVISION", Boolean.TRUE);
        moneysendResultActivity.setResult(Activity.RESULT_OK);
        moneysendResultActivity.finish();
    }
}
