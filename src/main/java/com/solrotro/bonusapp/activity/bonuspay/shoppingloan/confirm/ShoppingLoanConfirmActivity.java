/*
 * Shows the shopping loan usage summary held in the view model's data wrapper and lets the user
 * cancel or confirm it. Confirm sends an NBSM query; its output reaches handleNbsmQueryOutput,
 * which either shows an error or calls the document-approval service. That service's output opens
 * the approval list with request code 1010. Error handlers store a request type that the next
 * confirm sends, and the payment timer ticks only between onResume and onPause. Cancelling from
 * the dialog or a child screen finishes with RESULT_CANCELED and a return_to_card_tab extra.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.confirm;
import app.ActivityShoppingLoanConfirmBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.info.ShoppingLoanInfoActivity;
import com.solrotro.bonusapp.base.dialog.GTBaseDialogFragment;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docapproval.ShoppingLoanDocApprovalInput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docapproval.ShoppingLoanDocApprovalInputData;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docnbsmquery.ShoppingLoanDocNbsmQueryInput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docnbsmquery.ShoppingLoanDocNbsmQueryInputData;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docnbsmquery.ShoppingLoanDocNbsmQueryOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docnbsmquery.ShoppingLoanDocNbsmQueryOutputData;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Locale;

import o.ConfirmDialogListener;
import common.PaymentTimer;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.activity.OnBackPressedDispatcherKt;
import agent.Callback;
import o.VMMoreMenu;

public final class ShoppingLoanConfirmActivity extends BaseBonusActivity {
  public static final Companion Companion = new Companion((byte) 0);
  /**
   * Set once in the static initializer to the class's simple name.
   */
  private static final String TAG;
  /**
   * Resolved on the first getValue through ViewModelLazy and cached afterwards; every use in this
   * class goes through getValue or access$getViewModel.
   */
  private final Lazy viewModel;
  /**
   * Assigned in onCreate; each later use checks it for null and throws Kotlin's
   * uninitialized-property exception, so methods that use it must run after onCreate.
   */
  private ActivityShoppingLoanConfirmBinding binding;
  /**
   * Created on the first cancel click and reused after that; it stays null until then, which
   * onDestroy and onCancelClick check.
   */
  private GTDialog cancelDialog;

  /**
   * Wires the lazy view model to this activity's store, default factory and default creation
   * extras; nothing is created until the view model is first read.
   */
  public ShoppingLoanConfirmActivity() {
    final ComponentActivity activity = (ComponentActivity) this;
    final Function0 factoryProducer = (Function0) new ShoppingLoanConfirmActivity$defaultFactory(activity);
    final KClass viewModelClass = Reflection.getOrCreateKotlinClass(VMShoppingLoanConfirm.class);
    final Function0 storeProducer = (Function0) new ShoppingLoanConfirmActivity$ViewModelStoreProvider(activity);
    final Function0 extrasProducer = (Function0) new ShoppingLoanConfirmActivity$CreationExtrasProvider(null, activity);
    this.viewModel = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
  }

  @Override
  public final String getScreenCode() {
    return "SLC1";
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Takes a byte that is never read and only chains to the private constructor; the static
     * Companion instance is built with 0.
     */
    public Companion(byte marker) {
      this();
    }
  }

  /**
   * Sets the login level, registers the back handler, inflates and attaches the layout, and sets
   * the header title and info icon; the summary fields are filled later in onContentReady.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Assigned before super.onCreate, so anything that reads it during the base onCreate already
    // sees 2.
    requiredLoginLevel = 2;
    super.onCreate(savedInstanceState);
    final OnBackPressedDispatcher onBackPressedDispatcher = this.getOnBackPressedDispatcher();
    Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "");
    // Back press closes the screen with RESULT_OK
    final class BackPressedHandler extends Lambda implements Function1 {
      BackPressedHandler() {
        super(1);
      }

      @Override
      public final Object invoke(Object callback) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) callback, "");
        ShoppingLoanConfirmActivity.this.setResult(Activity.RESULT_OK);
        ShoppingLoanConfirmActivity.this.finish();
        return Unit.INSTANCE;
      }
    }
    final BackPressedHandler backPressedHandler = new BackPressedHandler();
    // Registered enabled and with no lifecycle owner, so lifecycle changes do not remove it.
    OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, null, true,
        (Function1) backPressedHandler);
    ActivityShoppingLoanConfirmBinding binding = ActivityShoppingLoanConfirmBinding.inflate(this.getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(binding, "");
    this.binding = binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      binding = null;
    }
    // Lets data-bound expressions in the layout observe LiveData with this activity's lifecycle.
    binding.setLifecycleOwner((LifecycleOwner) this);
    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      binding = null;
    }
    this.setContentLayout(binding.getRoot());
    this.setHeaderTitle(this.getResources().getString(R.string.shopping_loan_usage_summary));
    this.setHeaderRightIcon(R.drawable.info_icon);
    // The header info icon opens the info screen; its cancellation comes back to onActivityResult
    // as request code 1011.
    this.getBaseBinding().toolbar.rightIcon.setOnClickListener(view -> onInfoClick(this, view));
  }

  /**
   * The paired Callback.onClick calls bracket the handler, and the finally block makes the closing
   * call run even if starting the activity throws.
   */
  private static final void onInfoClick(final ShoppingLoanConfirmActivity shoppingLoanConfirmActivity,
                                        final View view) {
    Callback.onClick(view);
    try {
      Intrinsics.checkNotNullParameter(shoppingLoanConfirmActivity, "");
      final Intent intent = new Intent((Context) shoppingLoanConfirmActivity, (Class) ShoppingLoanInfoActivity.class);
      shoppingLoanConfirmActivity.startActivityForResult(intent, 1011);
    } finally {
      Callback.onClick();
    }
  }

  /**
   * Copies the wrapper's values into the summary views and reveals the container only after they
   * are filled. It then wires the two buttons and subscribes five handlers to the view model's
   * LiveData, with this activity as lifecycle owner.
   */
  @Override
  public final void onContentReady() {
    ActivityShoppingLoanConfirmBinding binding = this.binding;
    ActivityShoppingLoanConfirmBinding binding2 = null;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      binding = null;
    }
    // The amount is formatted by VMMoreMenu.formatAmount with the "TL" argument, and the due count
    // is written as its decimal string.
    binding.secondText.setText((CharSequence)VMMoreMenu.formatAmount(((VMShoppingLoanConfirm) viewModel.getValue()).getDataWrapper().amount, "TL"));
    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      binding = null;
    }
    binding.thirdText.setText((CharSequence)String.valueOf(((VMShoppingLoanConfirm) viewModel.getValue()).getDataWrapper().dueNum));
    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      binding = null;
    }
    // The rate is shown with a leading percent sign: a stored "1.25" becomes "%1.25", and a null
    // rate becomes "%null" through StringBuilder.
    final TextView interestRateText = binding.eighthText;
    final String interestRate = ((VMShoppingLoanConfirm) viewModel.getValue()).getDataWrapper().monthlyInterestRate;
    final StringBuilder sb = new StringBuilder();
    sb.append("%");
    sb.append(interestRate);
    interestRateText.setText((CharSequence)sb.toString());
    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      binding = null;
    }
    // Installment, refund total and the date fields are shown as the stored strings, with no
    // formatting.
    binding.seventhText.setText((CharSequence)((VMShoppingLoanConfirm) viewModel.getValue()).getDataWrapper().monthlyInstallmentAmnt);
    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      binding = null;
    }
    binding.ninthText.setText((CharSequence)((VMShoppingLoanConfirm) viewModel.getValue()).getDataWrapper().totalRefundAmount);
    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      binding = null;
    }
    binding.tenthText.setText((CharSequence)((VMShoppingLoanConfirm) viewModel.getValue()).getDataWrapper().startDate);
    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      binding = null;
    }
    binding.fourthText.setText((CharSequence)((VMShoppingLoanConfirm) viewModel.getValue()).getDataWrapper().endDate);
    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      binding = null;
    }
    binding.sixthText.setText((CharSequence)((VMShoppingLoanConfirm) viewModel.getValue()).getDataWrapper().firstLoanDate);
    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      binding = null;
    }
    binding.firstText.setText((CharSequence)((VMShoppingLoanConfirm) viewModel.getValue()).getDataWrapper().relatedAccountWithIban);
    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      binding = null;
    }
    binding.container.setVisibility(View.VISIBLE);
    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      binding = null;
    }
    // primaryButton opens the cancel dialog and secondaryButton sends the confirm query.
    binding.primaryButton.setOnClickListener(view -> onCancelClick(this, view));
    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
    }
    else {
      binding2 = binding;
    }
    binding2.secondaryButton.setOnClickListener(view -> onConfirmClick(this, view));
    ((VMShoppingLoanConfirm) viewModel.getValue()).getErrorOutput().observe((LifecycleOwner)this, (Observer) new ShoppingLoanConfirmActivity$FunctionWrapper((Function1) new ShoppingLoanConfirmActivity$ErrorOutputHandler(this)));
    ((VMShoppingLoanConfirm) viewModel.getValue()).getDocNbsmQueryServiceErrorOutput().observe((LifecycleOwner)this, (Observer) new ShoppingLoanConfirmActivity$FunctionWrapper((Function1) new ShoppingLoanConfirmActivity$ErrorHandler(this)));
    ((VMShoppingLoanConfirm) viewModel.getValue()).isServiceCalling().observe((LifecycleOwner)this, (Observer) new ShoppingLoanConfirmActivity$FunctionWrapper((Function1) new ShoppingLoanConfirmActivity$LoadingHandler(this)));
    ((VMShoppingLoanConfirm) viewModel.getValue()).getUsagePreApprovalNbsmQueryOutput().observe((LifecycleOwner)this, (Observer) new ShoppingLoanConfirmActivity$FunctionWrapper((Function1) new ShoppingLoanConfirmActivity$NbsmQueryHandler(this)));
    ((VMShoppingLoanConfirm) viewModel.getValue()).getDocApprovalListOutput().observe((LifecycleOwner)this, (Observer) new ShoppingLoanConfirmActivity$FunctionWrapper((Function1) new ShoppingLoanConfirmActivity$DocApprovalHandler(this)));
    loadOnResume = false;
  }

  /**
   * Only a RESULT_CANCELED from the document list (1010) or the info screen (1011) ends this
   * screen, and it forwards the child's return_to_card_tab flag. Of all other results only code 3
   * reaches the base handler, and the rest are dropped. For example, 1010 with RESULT_OK does
   * nothing, while 1011 with RESULT_CANCELED finishes.
   */
  @Override
  public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
    if (requestCode != 1010 && requestCode != 1011 || resultCode != Activity.RESULT_CANCELED) {
      if (resultCode == 3) {
        super.onActivityResult(requestCode, resultCode, intent);
      }
    }
    else {
      Object value;
      if (intent != null) {
        // An intent without the extra gives false; a missing intent leaves the value null, and
        // that null is still put under the key.
        value = intent.getBooleanExtra("return_to_card_tab", false);
      }
      else {
        value = null;
      }
      final Intent intent2 = new Intent();
      intent2.putExtra("return_to_card_tab", (Serializable)value);
      this.setResult(Activity.RESULT_CANCELED, intent2);
      this.finish();
    }
  }

  public static final void access$updateRequestType(final ShoppingLoanConfirmActivity shoppingLoanConfirmActivity, final String returnCode, final String reasonCode) {
    shoppingLoanConfirmActivity.updateRequestType(returnCode, reasonCode);
  }

  /**
   * Return and reason codes both "7" clear the request type to an empty string, and any other pair
   * stores "N"; onConfirmClick sends this value with the next NBSM query.
   */
  private final void updateRequestType(final String returnCode, final String reasonCode) {
    if (Intrinsics.areEqual(returnCode, "7") && Intrinsics.areEqual(reasonCode, "7")) {
      ((VMShoppingLoanConfirm) viewModel.getValue()).setRequestType("");
      return;
    }
    ((VMShoppingLoanConfirm) viewModel.getValue()).setRequestType("N");
  }

  /**
   * Restarts the payment timer from its remaining time before the base onResume runs, but only if
   * a listener is registered; onPause stops it again after the base onPause.
   */
  @Override
  public final void onResume() {
    final PaymentTimer instance = PaymentTimer.INSTANCE;
    if (PaymentTimer.listener != null) {
      PaymentTimer.startTicking(PaymentTimer.getRemainingTime(), PaymentTimer.listener);
    }
    super.onResume();
  }

  @Override
  public final void onPause() {
    super.onPause();
    final PaymentTimer instance = PaymentTimer.INSTANCE;
    PaymentTimer.stopTicking();
  }

  /**
   * Dismisses the cancel dialog before the base teardown if it exists and is showing; a dialog
   * that was never created is skipped by the outer null check.
   */
  @Override
  public final void onDestroy() {
    GTDialog cancelDialog = this.cancelDialog;
    if (cancelDialog != null) {
      GTBaseDialogFragment gtBaseDialogFragment = null;
      if (cancelDialog == null) {
        Intrinsics.throwUninitializedPropertyAccessException("");
        cancelDialog = null;
      }
      if (cancelDialog.getShowsDialog()) {
        final GTBaseDialogFragment shownDialog = this.cancelDialog;
        if (shownDialog == null) {
          Intrinsics.throwUninitializedPropertyAccessException("");
        }
        else {
          gtBaseDialogFragment = shownDialog;
        }
        gtBaseDialogFragment.dismiss();
      }
    }
    super.onDestroy();
  }

  /**
   * Only button value -1 ends the screen, with RESULT_CANCELED and return_to_card_tab true; any
   * other value leaves the screen open.
   */
  public static void onCancelDialogResult(final ShoppingLoanConfirmActivity shoppingLoanConfirmActivity, final int button) {
    Intrinsics.checkNotNullParameter(shoppingLoanConfirmActivity, "");
    if (button == -1) {
      final Boolean true1 = Boolean.TRUE;
      final Intent intent = new Intent();
      intent.putExtra("return_to_card_tab", (Serializable)true1);
      shoppingLoanConfirmActivity.setResult(Activity.RESULT_CANCELED, intent);
      shoppingLoanConfirmActivity.finish();
    }
  }

  /**
   * Static accessor the handler classes use to read the lazily created view model.
   */
  public static final VMShoppingLoanConfirm access$getViewModel(final ShoppingLoanConfirmActivity shoppingLoanConfirmActivity) {
    return (VMShoppingLoanConfirm) shoppingLoanConfirmActivity.viewModel.getValue();
  }

  // Checks the NBSM flags: a declined or failed query shows an error, otherwise document approval is requested
  public static final void handleNbsmQueryOutput(final ShoppingLoanConfirmActivity shoppingLoanConfirmActivity, final ShoppingLoanDocNbsmQueryOutput shoppingLoanDocNbsmQueryOutput) {
    // Header codes "1" and "1" mean the query itself succeeded, so the response flags are checked;
    // any other pair goes to the final branch. The header is dereferenced directly, so it must be
    // non-null.
    if (Intrinsics.areEqual(shoppingLoanDocNbsmQueryOutput.getResponseHeader().getReturnCode(), "1") && Intrinsics.areEqual(shoppingLoanDocNbsmQueryOutput.getResponseHeader().getReasonCode(), "1")) {
      final ShoppingLoanDocNbsmQueryOutputData responseData = shoppingLoanDocNbsmQueryOutput.getResponseData();
      String declineFlag;
      if (responseData != null) {
        declineFlag = responseData.getDeclineFlag();
      }
      else {
        declineFlag = null;
      }
      // string stays null only when no error applies. Only the decline case and the
      // running-with-problem case set returnToCardTab, and both also set RESULT_CANCELED with
      // return_to_card_tab true.
      String string = null;
      boolean returnToCardTab = false;
      flagCheck:
      {
        // Each flag is trimmed and compared ignoring case, and a null flag or null response data
        // counts as not "Y". Checks run in this order: decline, still running with a problem,
        // still running, then a problem alone.
        if (!"Y".equalsIgnoreCase(declineFlag == null ? "" : declineFlag.trim())) {
          final ShoppingLoanDocNbsmQueryOutputData runningData = shoppingLoanDocNbsmQueryOutput.getResponseData();
          String stillRunningFlag;
          if (runningData != null) {
            stillRunningFlag = runningData.isStillRunningFlag();
          }
          else {
            stillRunningFlag = null;
          }
          if ("Y".equalsIgnoreCase(stillRunningFlag == null ? "" : stillRunningFlag.trim())) {
            final ShoppingLoanDocNbsmQueryOutputData problemData = shoppingLoanDocNbsmQueryOutput.getResponseData();
            String problemExistsFlag;
            if (problemData != null) {
              problemExistsFlag = problemData.getProblemExistsFlag();
            }
            else {
              problemExistsFlag = null;
            }
            if ("Y".equalsIgnoreCase(problemExistsFlag == null ? "" : problemExistsFlag.trim())) {
              string = shoppingLoanConfirmActivity.getResources().getString(R.string.server_err);
              final Intent intent = new Intent();
              intent.putExtra("return_to_card_tab", true);
              shoppingLoanConfirmActivity.setResult(Activity.RESULT_CANCELED, intent);
              returnToCardTab = true;
              break flagCheck;
            }
          }
          // Reached when the query is neither declined nor running with a problem. Still running
          // alone, or a problem while not running, gives the NBSM error without the card-tab
          // result, and no "Y" flags leave string null. Example: decline "N", running " y ",
          // problem "N" gives the NBSM error.
          final ShoppingLoanDocNbsmQueryOutputData runningData2 = shoppingLoanDocNbsmQueryOutput.getResponseData();
          String stillRunningFlag2;
          if (runningData2 != null) {
            stillRunningFlag2 = runningData2.isStillRunningFlag();
          }
          else {
            stillRunningFlag2 = null;
          }
          if (!"Y".equalsIgnoreCase(stillRunningFlag2 == null ? "" : stillRunningFlag2.trim())) {
            final ShoppingLoanDocNbsmQueryOutputData problemData2 = shoppingLoanDocNbsmQueryOutput.getResponseData();
            String problemExistsFlag2;
            if (problemData2 != null) {
              problemExistsFlag2 = problemData2.getProblemExistsFlag();
            }
            else {
              problemExistsFlag2 = null;
            }
            if ("Y".equalsIgnoreCase(problemExistsFlag2 != null ? problemExistsFlag2.trim() : "")) {
              string = shoppingLoanConfirmActivity.getResources().getString(R.string.shopping_loan_nbsm_error);
            }
          }
          else {
            string = shoppingLoanConfirmActivity.getResources().getString(R.string.shopping_loan_nbsm_error);
          }
        }
        else {
          string = shoppingLoanConfirmActivity.getResources().getString(R.string.shopping_loan_nbsm_decline);
          final Intent intent = new Intent();
          intent.putExtra("return_to_card_tab", true);
          shoppingLoanConfirmActivity.setResult(Activity.RESULT_CANCELED, intent);
          returnToCardTab = true;
        }
      }
      // Any error sets request type "N" for the next confirm and passes showError the card-tab
      // flag from the branch taken; with no error, the document-approval service is called with
      // the wrapper's applId.
      if (string != null) {
        ((VMShoppingLoanConfirm) shoppingLoanConfirmActivity.viewModel.getValue()).setRequestType("N");
        final ErrorOutput errorOutput = new ErrorOutput();
        errorOutput.setResponseMsg(string);
        shoppingLoanConfirmActivity.showError(errorOutput, returnToCardTab);
        return;
      }
      final ShoppingLoanDocApprovalInputData shoppingLoanDocApprovalInputData = new ShoppingLoanDocApprovalInputData(((VMShoppingLoanConfirm) shoppingLoanConfirmActivity.viewModel.getValue()).getDataWrapper().applId);
      final ShoppingLoanDocApprovalInput shoppingLoanDocApprovalInput = new ShoppingLoanDocApprovalInput(shoppingLoanDocApprovalInputData);
      ((VMShoppingLoanConfirm) shoppingLoanConfirmActivity.viewModel.getValue()).callDocApprovalService(shoppingLoanDocApprovalInput);
      return;
    }
    // The query failed at header level: both codes must be non-null, the request type is set as
    // the error handler does, and a generic server error dialog is shown.
    final String returnCode = shoppingLoanDocNbsmQueryOutput.getResponseHeader().getReturnCode();
    Intrinsics.checkNotNullExpressionValue(returnCode, "");
    final String reasonCode = shoppingLoanDocNbsmQueryOutput.getResponseHeader().getReasonCode();
    Intrinsics.checkNotNullExpressionValue(reasonCode, "");
    shoppingLoanConfirmActivity.updateRequestType(returnCode, reasonCode);
    shoppingLoanConfirmActivity.showMessageDialog(shoppingLoanConfirmActivity.getResources().getString(R.string.server_err), shoppingLoanConfirmActivity.getResources().getString(R.string.ok), false);
  }

  /**
   * A showing dialog is dismissed before show is called again, so the same instance is not shown
   * twice. The dialog is built only once, made non-cancelable so back press or an outside touch
   * cannot close it, and given a ConfirmDialogListener bound to this activity.
   */
  private static final void onCancelClick(final ShoppingLoanConfirmActivity shoppingLoanConfirmActivity, final View view) {
    Callback.onClick(view);
    try {
      Intrinsics.checkNotNullParameter(shoppingLoanConfirmActivity, "");
      final String string = shoppingLoanConfirmActivity.getResources().getString(R.string.shopping_loan_cancel_message);
      Intrinsics.checkNotNullExpressionValue(string, "");
      final String string2 = shoppingLoanConfirmActivity.getResources().getString(R.string.shopping_loan_cancel_popup_button);
      Intrinsics.checkNotNullExpressionValue(string2, "");
      final String string3 = shoppingLoanConfirmActivity.getResources().getString(R.string.shopping_loan_cancel_popup_button2);
      Intrinsics.checkNotNullExpressionValue(string3, "");
      GTDialog existingDialog = shoppingLoanConfirmActivity.cancelDialog;
      if (existingDialog != null) {
        if (existingDialog == null) {
          Intrinsics.throwUninitializedPropertyAccessException("");
          existingDialog = null;
        }
        if (existingDialog.getShowsDialog()) {
          GTBaseDialogFragment gtBaseDialogFragment = shoppingLoanConfirmActivity.cancelDialog;
          if (gtBaseDialogFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            gtBaseDialogFragment = null;
          }
          gtBaseDialogFragment.dismiss();
        }
      }
      if (shoppingLoanConfirmActivity.cancelDialog == null) {
        final GTDialog newDialog = GTDialog.create("", string, 1, GTDialog.DialogType.DEFAULT, string2, string3, true);
        Intrinsics.checkNotNullExpressionValue(newDialog, "");
        shoppingLoanConfirmActivity.cancelDialog = newDialog;
        newDialog.setCancelable(false);
        GTDialog createdDialog = shoppingLoanConfirmActivity.cancelDialog;
        if (createdDialog == null) {
          Intrinsics.throwUninitializedPropertyAccessException("");
          createdDialog = null;
        }
        createdDialog.resultListener = new ConfirmDialogListener(shoppingLoanConfirmActivity);
      }
      final GTBaseDialogFragment dialogToShow = shoppingLoanConfirmActivity.cancelDialog;
      GTBaseDialogFragment gtBaseDialogFragment2 = null;
      if (dialogToShow == null) {
        Intrinsics.throwUninitializedPropertyAccessException("");
      }
      else {
        gtBaseDialogFragment2 = dialogToShow;
      }
      // Shown through the platform fragment manager under the tag "LOAN_CONFIRM_CANCEL_DIALOG".
      gtBaseDialogFragment2.show(((Activity) (Context) shoppingLoanConfirmActivity).getFragmentManager(), "LOAN_CONFIRM_CANCEL_DIALOG");
    }
    finally {
      Callback.onClick();
    }
  }

  /**
   * Builds the NBSM query from the data wrapper plus the request type left by the last error, if
   * any, and asks the view model to run it; the output comes back through the query handler.
   */
  private static final void onConfirmClick(final ShoppingLoanConfirmActivity shoppingLoanConfirmActivity, final View view) {
    Callback.onClick(view);
    try {
      Intrinsics.checkNotNullParameter(shoppingLoanConfirmActivity, "");
      final ShoppingLoanDocNbsmQueryInputData shoppingLoanDocNbsmQueryInputData = new ShoppingLoanDocNbsmQueryInputData();
      shoppingLoanDocNbsmQueryInputData.setApplId(((VMShoppingLoanConfirm) shoppingLoanConfirmActivity.viewModel.getValue()).getDataWrapper().applId);
      // startDate is parsed with parseDate in day/month/year form, then reformatted in the default
      // locale as eight digits: year, then month, then day.
      shoppingLoanDocNbsmQueryInputData.setPaymentStartDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
          .format(shoppingLoanConfirmActivity.parseDate("dd/MM/yyyy",
              ((VMShoppingLoanConfirm) shoppingLoanConfirmActivity.viewModel.getValue()).getDataWrapper().startDate)));
      shoppingLoanDocNbsmQueryInputData.setUtilRqstUnitNum(((VMShoppingLoanConfirm) shoppingLoanConfirmActivity.viewModel.getValue()).getDataWrapper().unitNumUsage);
      shoppingLoanDocNbsmQueryInputData.setRelatedAcctNum(((VMShoppingLoanConfirm) shoppingLoanConfirmActivity.viewModel.getValue()).getDataWrapper().relatedAcctNum);
      shoppingLoanDocNbsmQueryInputData.setRelatedUnitNum(((VMShoppingLoanConfirm) shoppingLoanConfirmActivity.viewModel.getValue()).getDataWrapper().relatedUnitNum);
      shoppingLoanDocNbsmQueryInputData.setRequestType(((VMShoppingLoanConfirm) shoppingLoanConfirmActivity.viewModel.getValue()).getRequestType());
      final ShoppingLoanDocNbsmQueryInput shoppingLoanDocNbsmQueryInput = new ShoppingLoanDocNbsmQueryInput(shoppingLoanDocNbsmQueryInputData);
      ((VMShoppingLoanConfirm) shoppingLoanConfirmActivity.viewModel.getValue()).callUsagePreApprovalNbsmQueryService(shoppingLoanDocNbsmQueryInput);
    }
    finally {
      Callback.onClick();
    }
  }

  static {
    // TAG holds the class's simple name, "ShoppingLoanConfirmActivity".
    final KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ShoppingLoanConfirmActivity.class);
    TAG = orCreateKotlinClass.getSimpleName();
  }
}
