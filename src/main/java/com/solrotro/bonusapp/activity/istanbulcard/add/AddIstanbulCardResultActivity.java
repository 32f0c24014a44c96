/*
 * Shows a result screen built from intent extras and forwards to IstanbulCardLoadBalanceActivity.
 * onCreate reads the operations output, load info, card name and card number from the launching
 * intent, and it sets RESULT_OK right away. Back presses are ignored. The layout's button gets an
 * AddIstanbulCardClickListener. openLoadBalance builds an IstanbulCardItem from the stored fields,
 * starts the balance activity with it and the load info, and finishes this screen.
 */
package com.solrotro.bonusapp.activity.istanbulcard.add;
import android.app.Activity;
import o.ActivityAddIstanbulCardResultBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.istanbulcard.load.IstanbulCardLoadBalanceActivity;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.IstanbulCardOperationsWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardItem;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardLoadInfo;

import java.io.Serializable;

import common.AddIstanbulCardClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class AddIstanbulCardResultActivity extends BaseBonusActivity {
    /**
     * Read from the intent in onCreate and forwarded unchanged by openLoadBalance; it stays null
     * when the intent lacks the operations extra.
     */
    public IstanbulCardLoadInfo loadInfo;
    private ActivityAddIstanbulCardResultBinding binding;
    /**
     * Its response data becomes the card detail in openLoadBalance.
     */
    public IstanbulCardOperationsWithHeaderOutput cardOperations;
    /**
     * These default to empty strings, and getString below also yields "" when the extras hold no
     * value for their keys.
     */
    private String cardName = "";
    private String cardNumber = "";

    @Override
    public final String getScreenCode() {
        return "";
    }

    /**
     * The empty override makes the system back action do nothing, so the screen is left only
     * through a path that calls finish, such as openLoadBalance.
     */
    @Override
    public final void onBackPressed() {
    }

    public final void trackScreen() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityAddIstanbulCardResultBinding inflated = ActivityAddIstanbulCardResultBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "");
        this.binding = inflated;
        ActivityAddIstanbulCardResultBinding resultBinding = null;
        setHeaderTitle(getResources().getString(R.string.ist_card_add_header));
        ActivityAddIstanbulCardResultBinding resultBinding2 = this.binding;
        if (resultBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            resultBinding2 = null;
        }
        setContentLayout(resultBinding2.getRoot());
        configureHeader(options -> options.setMode(4));
        // All four values are read only when the operations extra is present; otherwise every
        // field keeps its default, and a later openLoadBalance throws on the null cardOperations.
        if (getIntent().hasExtra("add.istanbul.card.extra")) {
            Bundle extras = getIntent().getExtras();
            Object obj = extras != null ? extras.get("add.istanbul.card.extra") : null;
            Intrinsics.checkNotNull(obj);
            IstanbulCardOperationsWithHeaderOutput istanbulCardOperationsWithHeaderOutput = (IstanbulCardOperationsWithHeaderOutput) obj;
            Intrinsics.checkNotNullParameter(istanbulCardOperationsWithHeaderOutput, "");
            this.cardOperations = istanbulCardOperationsWithHeaderOutput;
            Bundle extras2 = getIntent().getExtras();
            Object obj2 = extras2 != null ? extras2.get("istanbul.card.load.info.extra") : null;
            // Once the operations extra is present, the load info extra is mandatory: checkNotNull
            // throws if it is missing, and the cast throws on a wrong type.
            Intrinsics.checkNotNull(obj2);
            IstanbulCardLoadInfo istanbulCardLoadInfo = (IstanbulCardLoadInfo) obj2;
            Intrinsics.checkNotNullParameter(istanbulCardLoadInfo, "");
            this.loadInfo = istanbulCardLoadInfo;
            Bundle extras3 = getIntent().getExtras();
            // getString with a default of "" returns "" for an absent key, so checkNotNull fails
            // here only when the extras bundle itself is null.
            String string = extras3 != null ? extras3.getString("add.istanbul.card.name.extra", "") : null;
            Intrinsics.checkNotNull(string);
            this.cardName = string;
            Bundle extras4 = getIntent().getExtras();
            String string2 = extras4 != null ? extras4.getString("add.istanbul.card.number.extra", "") : null;
            Intrinsics.checkNotNull(string2);
            this.cardNumber = string2;
        }
        ActivityAddIstanbulCardResultBinding resultBinding3 = this.binding;
        if (resultBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            resultBinding = resultBinding3;
        }
        resultBinding.button.setmOnClickListener(new AddIstanbulCardClickListener(this));
        // RESULT_OK is set as soon as the screen is created, so the caller receives it however
        // this activity later finishes.
        setResult(Activity.RESULT_OK);
    }

    /**
     * Static and given the activity as a parameter; it relies on onCreate having filled
     * cardOperations and loadInfo, and otherwise throwUninitializedPropertyAccessException fires.
     */
    public static void openLoadBalance(AddIstanbulCardResultActivity addIstanbulCardResultActivity) {
        Intrinsics.checkNotNullParameter(addIstanbulCardResultActivity, "");
        IstanbulCardItem istanbulCardItem = new IstanbulCardItem();
        istanbulCardItem.setIstCardName(addIstanbulCardResultActivity.cardName);
        istanbulCardItem.setIstCardNum(addIstanbulCardResultActivity.cardNumber);
        IstanbulCardOperationsWithHeaderOutput istanbulCardOperationsWithHeaderOutput = addIstanbulCardResultActivity.cardOperations;
        IstanbulCardLoadInfo istanbulCardLoadInfo = null;
        if (istanbulCardOperationsWithHeaderOutput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            istanbulCardOperationsWithHeaderOutput = null;
        }
        istanbulCardItem.setCardDetail(istanbulCardOperationsWithHeaderOutput.getResponseData());
        // The detail item and the load info travel as separate Serializable extras under their own
        // keys.
        Intent intent = new Intent((Context) addIstanbulCardResultActivity, IstanbulCardLoadBalanceActivity.class);
        intent.putExtra("istanbul.card.detail.extra", (Serializable) istanbulCardItem);
        IstanbulCardLoadInfo istanbulCardLoadInfo2 = addIstanbulCardResultActivity.loadInfo;
        if (istanbulCardLoadInfo2 != null) {
            istanbulCardLoadInfo = istanbulCardLoadInfo2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        intent.putExtra("istanbul.card.load.info", (Serializable) istanbulCardLoadInfo);
        addIstanbulCardResultActivity.startActivity(intent);
        // Finishing after startActivity removes this result screen, so going back from the balance
        // screen does not return here.
        addIstanbulCardResultActivity.finish();
    }
}
