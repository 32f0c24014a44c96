/*
 * Shows the result screen after an Istanbul card is deleted. It also decides which card screen
 * comes next. The action button gets an IstanbulCardResultClickListener that holds this activity.
 * loadIstanbulCards sends a card-list request, and its DeleteIstanbulCardResultCallback calls back
 * into openAddIstanbulCard when the list is empty, or openIstanbulCardDetail otherwise. Both
 * navigation methods copy the optional load-info extra from this screen's intent into the next
 * one, start that screen and finish this one.
 */
package com.solrotro.bonusapp.activity.istanbulcard.detail;
import android.app.Activity;
import o.DeleteIstanbulCardResultBinding;

import android.content.Intent;
import android.os.Bundle;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.istanbulcard.add.AddIstanbulCardActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.list.IstanbulCardListInput;
import com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.list.IstanbulCardListInputWithHeaderInput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardListOutputWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardLoadInfo;

import java.io.Serializable;

import o.IstanbulCardResultClickListener;
import core.ServiceClient;
import responses.ResponseSpecRegistry;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteIstanbulCardResultActivity extends BaseBonusActivity {

    /**
     * Filled in onCreate and read again when the action button is wired, so it must be set before
     * that step.
     */
    private DeleteIstanbulCardResultBinding binding;


    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated first, because the content layout, header and button setup all
        // depend on it.
        DeleteIstanbulCardResultBinding inflatedBinding = DeleteIstanbulCardResultBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "");
        this.binding = inflatedBinding;
        DeleteIstanbulCardResultBinding checkedBinding = null;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflatedBinding = null;
        }
        setContentLayout(inflatedBinding.getRoot());
        setHeaderTitle(getResources().getString(R.string.ist_card_delete_title));
        // Switches the header toolbar to mode 4 through the configureHeader hook.
        configureHeader(toolbar -> toolbar.setMode(4));
        DeleteIstanbulCardResultBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            checkedBinding = currentBinding;
        }
        // The listener holds this activity, so its click handling can call back into the static
        // helpers below.
        checkedBinding.actionButton.setmOnClickListener(new IstanbulCardResultClickListener(this));
        // The result is set as soon as the screen is created, so the caller gets RESULT_OK
        // whichever screen follows when this one finishes.
        setResult(Activity.RESULT_OK);
    }

    // Reloads the Istanbul card list and continues to the matching screen
    public static void loadIstanbulCards(DeleteIstanbulCardResultActivity deleteIstanbulCardResultActivity) {
        Intrinsics.checkNotNullParameter(deleteIstanbulCardResultActivity, "");
        // The request uses response spec 321 and the code "IST1", and its input wraps a new
        // IstanbulCardListInput with no fields set.
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(321), "IST1");
        IstanbulCardListInputWithHeaderInput input = new IstanbulCardListInputWithHeaderInput();
        input.setRequestData(new IstanbulCardListInput());
        // The listener is assigned before execute, so start, response, error and cancel events all
        // reach the callback for this activity.
        request.listener = new DeleteIstanbulCardResultCallback(deleteIstanbulCardResultActivity);
        request.execute((BaseInputBean) input);
    }

    /**
     * Reached from the callback when the returned card list is empty.
     */
    public static final void openAddIstanbulCard(DeleteIstanbulCardResultActivity deleteIstanbulCardResultActivity) {
        Intent intent = new Intent(deleteIstanbulCardResultActivity, AddIstanbulCardActivity.class);
        // The load-info extra is forwarded only when this screen's intent carries it; checkNotNull
        // throws if the key is present but holds null.
        if (deleteIstanbulCardResultActivity.getIntent().hasExtra("istanbul.card.load.info.extra")) {
            Serializable serializableExtra = deleteIstanbulCardResultActivity.getIntent().getSerializableExtra("istanbul.card.load.info.extra");
            Intrinsics.checkNotNull(serializableExtra);
            intent.putExtra("istanbul.card.load.info.extra", (IstanbulCardLoadInfo) serializableExtra);
        }
        deleteIstanbulCardResultActivity.startActivity(intent);
        // Finishing after startActivity takes the result screen off the back stack, so it is not
        // shown again.
        deleteIstanbulCardResultActivity.finish();
    }

    public static final void openIstanbulCardDetail(DeleteIstanbulCardResultActivity deleteIstanbulCardResultActivity, IstanbulCardListOutputWithHeaderOutput istanbulCardListOutputWithHeaderOutput) {
        Intent intent = new Intent(deleteIstanbulCardResultActivity, IstanbulCardDetailActivity.class);
        // The whole list response is passed to the detail screen under the list extra.
        intent.putExtra("istanbul.card.list.extra", istanbulCardListOutputWithHeaderOutput);
        if (deleteIstanbulCardResultActivity.getIntent().hasExtra("istanbul.card.load.info.extra")) {
            Serializable serializableExtra = deleteIstanbulCardResultActivity.getIntent().getSerializableExtra("istanbul.card.load.info.extra");
            Intrinsics.checkNotNull(serializableExtra);
            intent.putExtra("istanbul.card.load.info.extra", (IstanbulCardLoadInfo) serializableExtra);
        }
        deleteIstanbulCardResultActivity.startActivity(intent);
        deleteIstanbulCardResultActivity.finish();
    }

    @Override
    public final String getScreenCode() {
        // This screen reports an empty screen code.
        return "";
    }

    @Override
    public final void navigateBack() {
    }

    // Back navigation is disabled on this result screen
    @Override
    public final void onBackPressed() {
    }
}
