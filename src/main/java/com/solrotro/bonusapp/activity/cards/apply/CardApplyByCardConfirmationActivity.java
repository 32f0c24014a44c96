/*
 * Shows the selected card for a final check before a card application is submitted, then drives
 * the submission and its outcome. onCreate reads the selected card from ParamStore, binds it into
 * the layout, wires the continue and fee-info buttons, and subscribes to three view model streams.
 * Pressing continue sends analytics and asks VMCardApplyByCard to create the application. The
 * loading state, the result and any error then arrive through the observers. Accepted or pending
 * results open CardApplyByCardResultActivity and close this screen, and every other outcome goes
 * through showErrorDialog, which also logs the failure page.
 */
package com.solrotro.bonusapp.activity.cards.apply;
import o.CardApplyConfirmationBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cardapplytrace.ApplicationTraceMenuActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.createapp.CreateAppWithHeaderOutput;

import java.util.HashMap;

import common.VisilabsBridge;
import androidx.databinding.DataBindingUtil;
import o.ThreadExecutor;
import o.ConfigValues;
import agent.Callback;
import o.ParamStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.Observer;

public final class CardApplyByCardConfirmationActivity extends BaseBonusActivity {
    /**
     * These keys and this page name are used in the analytics maps this screen sends. pageName is
     * also the event name for the page load and for both continue-button events.
     */
    private final String pageKey = "OM.page";
    private final String buttonActionKey = "OM.ButtonAction";
    private final String productKey = "OM.urun";
    private final String productActionKey = "OM.urun_action";
    private final String pageName = "mobile_kart_basvuru_araonay";
    /**
     * binding and cardInfo are set once in onCreate. Every later read checks for null and throws
     * rather than continue with an unset value.
     */
    private CardApplyConfirmationBinding binding;
    private ConfigValues cardInfo;
    /**
     * The view model is created on the first getValue call, which is the isServiceCalling
     * subscription in onCreate. It lives in the activity's ViewModelStore and is built with the
     * default factory and the default extras, because the extras producer is null.
     */
    private final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VMCardApplyByCard.class), new CardApplyByCardConfirmationActivity$ViewModelStore(this), new CardApplyByCardConfirmationActivity$DefaultFactory(this), new CardApplyByCardConfirmationActivity$CreationExtras(null, this));

    @Override
    public final String getScreenCode() {
        return "CACC";
    }

    @Override
    public final void onContentReady() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same inflated view is passed to setContentLayout and bound below, so the binding's
        // fields refer to that instance.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_card_apply_by_card_confirmation, (ViewGroup) null);
        setContentLayout(inflate);
        setHeaderTitle(getString(R.string.cac_confirmation_title));
        ViewDataBinding viewBinding = DataBindingUtil.bind(inflate);
        // bind returns null when the layout has no data binding, and checkNotNull turns that into
        // an immediate throw.
        Intrinsics.checkNotNull(viewBinding);
        this.binding = (CardApplyConfirmationBinding) viewBinding;
        // The selected card must be stored in ParamStore under this key before this screen opens.
        // If it is missing, checkNotNull throws and onCreate fails.
        Object selectedValues = ParamStore.get("CARD_APPLY_BY_CARD_SELECTED_VALUES");
        Intrinsics.checkNotNull(selectedValues);
        this.cardInfo = (ConfigValues) selectedValues;
        CardApplyConfirmationBinding confirmationBinding = this.binding;
        if (confirmationBinding == null) {
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it is never reached. The same pattern repeats before each later read of
            // binding or cardInfo.
            Intrinsics.throwUninitializedPropertyAccessException("");
            confirmationBinding = null;
        }
        ConfigValues selectedCardInfo = this.cardInfo;
        if (selectedCardInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            selectedCardInfo = null;
        }
        // Gives the layout the selected card so its bound fields show that card's values.
        confirmationBinding.setConfigValues(selectedCardInfo);
        CardApplyConfirmationBinding confirmationBinding2 = this.binding;
        if (confirmationBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            confirmationBinding2 = null;
        }
        final CardApplyByCardConfirmationActivity confirmationActivity = this;
        // Continue sends two analytics events under pageName: first the button action, then the
        // product description and product number. Only after that does it start the
        // create-application call, and its outcome comes back through the observers registered
        // below, not from this call.
        confirmationBinding2.cardApplyByCardConfirmationContinueButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                View view2 = view;
                // Callback.onClick is called with the view on entry, and with no arguments on both
                // the normal exit and the throwing exit, so each click is bracketed once either
                // way.
                Callback.onClick(view2);
                try {
                    Intrinsics.checkNotNullParameter(confirmationActivity, "");
                    HashMap hashMap = new HashMap();
                    hashMap.put(confirmationActivity.buttonActionKey, "KartBasvurusuDevam");
                    VisilabsBridge.getInstance(confirmationActivity).sendEvent(confirmationActivity.pageName, hashMap);
                    HashMap hashMap2 = new HashMap();
                    String productActionKey = confirmationActivity.productActionKey;
                    ConfigValues selectedInfo = confirmationActivity.cardInfo;
                    ConfigValues checkedInfo = null;
                    if (selectedInfo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        selectedInfo = null;
                    }
                    String productName = selectedInfo.productDescription;
                    // productDescription and productNum must be non-null. If either is null, this
                    // check throws after the button-action event has already been sent, and the
                    // service call is not made.
                    Intrinsics.checkNotNullExpressionValue(productName, "");
                    hashMap2.put(productActionKey, productName);
                    String productKey = confirmationActivity.productKey;
                    ConfigValues selectedInfo2 = confirmationActivity.cardInfo;
                    if (selectedInfo2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                    } else {
                        checkedInfo = selectedInfo2;
                    }
                    String corpCode = checkedInfo.productNum;
                    Intrinsics.checkNotNullExpressionValue(corpCode, "");
                    hashMap2.put(productKey, corpCode);
                    VisilabsBridge.getInstance(confirmationActivity).sendEvent(confirmationActivity.pageName, hashMap2);
                    ((VMCardApplyByCard) confirmationActivity.viewModel.getValue()).callCreateApplicationService();
                    Callback.onClick();
                } catch (Throwable th) {
                    Callback.onClick();
                    throw th;
                }
            }
        });
        ((VMCardApplyByCard) this.viewModel.getValue()).isServiceCalling().observe(this, new Observer() {
            public final void onChanged(Object obj) {
                CardApplyByCardConfirmationActivity.onServiceCallingChanged(CardApplyByCardConfirmationActivity.this, (Boolean) obj);
            }
        });
        ((VMCardApplyByCard) this.viewModel.getValue()).getOutput().observe(this, new Observer() {
            public final void onChanged(Object obj) {
                CardApplyByCardConfirmationActivity.onApplicationOutput(CardApplyByCardConfirmationActivity.this, (CreateAppWithHeaderOutput) obj);
            }
        });
        ((VMCardApplyByCard) this.viewModel.getValue()).getErrorMessage().observe(this, new Observer() {
            public final void onChanged(Object obj) {
                CardApplyByCardConfirmationActivity.onApplicationError(CardApplyByCardConfirmationActivity.this, (ErrorOutput) obj);
            }
        });
        CardApplyConfirmationBinding confirmationBinding3 = this.binding;
        if (confirmationBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            confirmationBinding3 = null;
        }
        final CardApplyByCardConfirmationActivity confirmationActivity2 = this;
        confirmationBinding3.cacCardFeeInfoIcon.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                View view2 = view;
                Callback.onClick(view2);
                try {
                    Intrinsics.checkNotNullParameter(confirmationActivity2, "");
                    // Opens the fee explanation on top of this screen. This screen stays in the
                    // stack, so leaving the fee info returns here.
                    confirmationActivity2.startActivity(new Intent(BonusApplication.getInstance(), CardApplyByCardFeeInfoActivity.class));
                    Callback.onClick();
                } catch (Throwable th) {
                    Callback.onClick();
                    throw th;
                }
            }
        });
        // Page-load event for this screen. It is sent on each onCreate, so a recreation sends it
        // again.
        HashMap hashMap = new HashMap();
        hashMap.put(this.pageKey, this.pageName);
        VisilabsBridge.getInstance(this).sendOnLoad(this.pageName, hashMap);
    }

    /**
     * Sends one event named str with the return code, response message and reason code from the
     * response header, plus the disp code from the response data. All four must be non-null; a
     * null value throws before sendEvent, so nothing is sent for that response.
     */
    private final void trackApplicationResult(CreateAppWithHeaderOutput createAppWithHeaderOutput, String str) {
        HashMap hashMap = new HashMap();
        String returnCode = createAppWithHeaderOutput.getResponseHeader().getReturnCode();
        Intrinsics.checkNotNullExpressionValue(returnCode, "");
        hashMap.put("OM.event_cardapplication_returncode", returnCode);
        String responseMsg = createAppWithHeaderOutput.getResponseHeader().getResponseMsg();
        Intrinsics.checkNotNullExpressionValue(responseMsg, "");
        hashMap.put("OM.event_cardapplication_responsemsg", responseMsg);
        String reasonCode = createAppWithHeaderOutput.getResponseHeader().getReasonCode();
        Intrinsics.checkNotNullExpressionValue(reasonCode, "");
        hashMap.put("OM.event_cardapplication_reasoncode", reasonCode);
        String dispCode = createAppWithHeaderOutput.getResponseData().getDispCode();
        Intrinsics.checkNotNullExpressionValue(dispCode, "");
        hashMap.put("OM.event_cardapplication_dispcode", dispCode);
        VisilabsBridge.getInstance(this).sendEvent(str, hashMap);
    }

    /**
     * Maps isServiceCalling onto the base activity's loading indicator: true shows it and false
     * hides it. A null value throws.
     */
    private static final void onServiceCallingChanged(CardApplyByCardConfirmationActivity cardApplyByCardConfirmationActivity, Boolean bool) {
        Intrinsics.checkNotNullParameter(cardApplyByCardConfirmationActivity, "");
        Intrinsics.checkNotNullExpressionValue(bool, "");
        if (bool.booleanValue()) {
            cardApplyByCardConfirmationActivity.showLoading();
        } else {
            cardApplyByCardConfirmationActivity.hideLoading();
        }
    }

    /**
     * Handles a response that arrived without an error, which can still be a rejection. Both
     * branches log the response with trackApplicationResult before acting, under the success or
     * the failure event name.
     */
    private static final void onApplicationOutput(CardApplyByCardConfirmationActivity cardApplyByCardConfirmationActivity, CreateAppWithHeaderOutput createAppWithHeaderOutput) {
        Intrinsics.checkNotNullParameter(cardApplyByCardConfirmationActivity, "");
        // ACC and PND disp codes lead to the result screen, any other code is shown as a rejection
        if (Intrinsics.areEqual("ACC", createAppWithHeaderOutput.getResponseData().getDispCode()) || Intrinsics.areEqual("PND", createAppWithHeaderOutput.getResponseData().getDispCode())) {
            Intrinsics.checkNotNullExpressionValue(createAppWithHeaderOutput, "");
            cardApplyByCardConfirmationActivity.trackApplicationResult(createAppWithHeaderOutput, "mobile_kart_basvuru_basarili_sonuc");
            Intent intent = new Intent(BonusApplication.getInstance(), CardApplyByCardResultActivity.class);
            // The result screen receives the disp code (ACC or PND) and the selected card's
            // description as extras.
            intent.putExtra("dispCode", createAppWithHeaderOutput.getResponseData().getDispCode());
            ConfigValues selectedInfo = cardApplyByCardConfirmationActivity.cardInfo;
            if (selectedInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                selectedInfo = null;
            }
            intent.putExtra("productName", selectedInfo.productDescription);
            cardApplyByCardConfirmationActivity.startActivity(intent);
            // finish removes this screen, so going back from the result screen does not return to
            // the confirmation.
            cardApplyByCardConfirmationActivity.finish();
            return;
        }
        Intrinsics.checkNotNullExpressionValue(createAppWithHeaderOutput, "");
        // Example: a disp code of "XYZ" fails both comparisons, so it is logged under the failure
        // event and the rejection text is shown. A null disp code also lands here, because
        // areEqual compares null without throwing.
        cardApplyByCardConfirmationActivity.trackApplicationResult(createAppWithHeaderOutput, "mobile_kart_basvuru_basarisiz_sonuc");
        String string = cardApplyByCardConfirmationActivity.getResources().getString(R.string.cac_result_rej_text);
        Intrinsics.checkNotNullExpressionValue(string, "");
        cardApplyByCardConfirmationActivity.showErrorDialog(string);
    }

    /**
     * Handles a failed service call. It logs the return code, response message and reason code
     * under the failure event, and throws before sending if any of them is null. It then picks the
     * dialog text.
     */
    private static final void onApplicationError(CardApplyByCardConfirmationActivity cardApplyByCardConfirmationActivity, ErrorOutput errorOutput) {
        Intrinsics.checkNotNullParameter(cardApplyByCardConfirmationActivity, "");
        HashMap hashMap = new HashMap();
        String returnCode = errorOutput.getReturnCode();
        Intrinsics.checkNotNullExpressionValue(returnCode, "");
        hashMap.put("OM.event_cardapplication_returncode", returnCode);
        String responseMsg = errorOutput.getResponseMsg();
        Intrinsics.checkNotNullExpressionValue(responseMsg, "");
        hashMap.put("OM.event_cardapplication_responsemsg", responseMsg);
        String reasonCode = errorOutput.getReasonCode();
        Intrinsics.checkNotNullExpressionValue(reasonCode, "");
        hashMap.put("OM.event_cardapplication_reasoncode", reasonCode);
        VisilabsBridge.getInstance(cardApplyByCardConfirmationActivity).sendEvent("mobile_kart_basvuru_basarisiz_sonuc", hashMap);
        // Only the exact pair of return code "96" with reason code "631" gets
        // cac_result_fail_text. Any other combination, for example "96" with "100", gets the
        // generic server error text.
        if (!Intrinsics.areEqual(errorOutput.getReturnCode(), "96") || !Intrinsics.areEqual(errorOutput.getReasonCode(), "631")) {
            String string = cardApplyByCardConfirmationActivity.getResources().getString(R.string.server_err);
            Intrinsics.checkNotNullExpressionValue(string, "");
            cardApplyByCardConfirmationActivity.showErrorDialog(string);
            return;
        }
        String string2 = cardApplyByCardConfirmationActivity.getResources().getString(R.string.cac_result_fail_text);
        Intrinsics.checkNotNullExpressionValue(string2, "");
        cardApplyByCardConfirmationActivity.showErrorDialog(string2);
    }

    public static void openApplicationTraceMenu(CardApplyByCardConfirmationActivity cardApplyByCardConfirmationActivity) {
        Intrinsics.checkNotNullParameter(cardApplyByCardConfirmationActivity, "");
        Intent intent = new Intent(cardApplyByCardConfirmationActivity, ApplicationTraceMenuActivity.class);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        cardApplyByCardConfirmationActivity.startActivity(intent);
    }

    /**
     * Every call first sends a page-load event for the failure page, so each error dialog is
     * logged as a view of that page. The dialog has the lead_finish_error title, the given message
     * and a close button. It cannot be cancelled, and it reports its result to a ThreadExecutor
     * built on this activity.
     */
    public final void showErrorDialog(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        HashMap hashMap = new HashMap();
        hashMap.put(this.pageKey, "mobile_kart_basvuru_basarisiz_sonuc");
        VisilabsBridge.getInstance(this).sendOnLoad("mobile_kart_basvuru_basarisiz_sonuc", hashMap);
        GTDialog dialog = GTDialog.newInstance(getString(R.string.lead_finish_error), str, 0, GTDialog.DialogType.ERROR_DIALOG, getString(R.string.button_close), true);
        Intrinsics.checkNotNullExpressionValue(dialog, "");
        dialog.setCancelable(false);
        dialog.resultListener = new ThreadExecutor(this);
        // Shown through the framework fragment manager under a fixed tag.
        dialog.show(getFragmentManager(), "CAC_CONFIRMATION_ERROR");
    }
}
