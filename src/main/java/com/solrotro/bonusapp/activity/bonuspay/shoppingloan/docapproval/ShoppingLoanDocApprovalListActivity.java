/*
 * Shows the shopping-loan documents to be approved and opens each one on a PDF screen. Everything
 * shown comes from the data wrapper of a lazily built VMShoppingLoanDocApprovalList: updateUi
 * offers either the single LOAN_KBF_GROUP document or, once kbfFlag is set, every document through
 * DocumentListAdapter. Opening a document puts the wrapper into ParamStore under
 * "shopping_loan_data_wrapper" and starts the PDF screen; on RESULT_OK the wrapper is taken back,
 * reinstalled and updateUi runs again. onCreate must run before onContentReady, because it sets
 * the binding that every handler reads.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapproval;
import o.DocApprovalListBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf.ShoppingLoanDocApprovalPdfActivity;
import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.info.ShoppingLoanInfoActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.dialog.GTBaseDialogFragment;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval.ShoppingLoanDocItem;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.activity.OnBackPressedDispatcherKt;
import agent.Callback;
import kotlin.collections.CollectionsKt;
import o.DocApprovalDialogListener;
import common.PaymentTimer;
import o.ShoppingLoanDataWrapper;
import o.DocumentListAdapter;
import o.ParamStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

public final class ShoppingLoanDocApprovalListActivity extends BaseBonusActivity {
    /**
     * Built on the first tap of the cancel button and reused for later taps. onDestroy dismisses
     * it if it is still showing.
     */
    private GTDialog cancelDialog;
    /**
     * Replaced by a new adapter each time updateUi takes the kbfFlag branch.
     */
    private DocumentListAdapter adapter;
    /**
     * Assigned in onCreate. Every read below throws an uninitialized-property exception if it
     * happens before that.
     */
    private DocApprovalListBinding binding;
    /**
     * Resolves the view model on the first getValue() from the three producers wired in the
     * constructor, then returns that same instance on every later call.
     */
    private final Lazy viewModel;

    /**
     * The constructor only wires the producers and reads nothing from the activity. Store, factory
     * and extras are fetched when the view model is first requested, which happens in updateUi or
     * openPdf.
     */
    public ShoppingLoanDocApprovalListActivity() {
        super();
        androidx.activity.ComponentActivity activity = (androidx.activity.ComponentActivity) this;
        Function0 factory = (Function0) new ShoppingLoanDocApprovalListActivity$ViewModelFactoryProducer(activity);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(VMShoppingLoanDocApprovalList.class);
        Function0 storeProducer = (Function0) new ShoppingLoanDocApprovalListActivity$ViewModelStoreProducer(activity);
        // The null producer makes CreationExtrasProducer fall back to the activity's default
        // extras.
        Function0 extrasProducer = (Function0) new ShoppingLoanDocApprovalListActivity$CreationExtrasProducer(null, activity);
        viewModel = (Lazy) new ViewModelLazy<>(orCreateKotlinClass, storeProducer, factory, extrasProducer);
    }

    /**
     * Target of the item-click handler that updateUi attaches to the adapter. The tapped row's
     * position is passed unchanged to openPdf.
     */
    public static final void onDocClicked(ShoppingLoanDocApprovalListActivity activity, int position) {
        activity.openPdf(position);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Assigned before super.onCreate, so the value is already set while the inherited onCreate
        // runs.
        requiredLoginLevel = 2;
        super.onCreate(bundle);
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "");
        // Registered enabled and with no lifecycle owner, so the handler stays in the dispatcher.
        // Its empty invoke means a back press does not close this screen.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, null, true, (Function1) ShoppingLoanDocApprovalListActivity$BackPressedHandler.INSTANCE);
        DocApprovalListBinding inflated = DocApprovalListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "");
        this.binding = inflated;
        ViewDataBinding binding = null;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflated = null;
        }
        inflated.setLifecycleOwner((LifecycleOwner) this);
        ViewDataBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            binding = currentBinding;
        }
        setContentLayout(binding.getRoot());
        setHeaderTitle(getResources().getString(com.solrotro.bonusapp.R.string.shopping_loan_doc_confirm));
        setHeaderRightIcon(com.solrotro.bonusapp.R.drawable.info_icon);
        configureHeader(receiver -> receiver.setMode(4));
        ShoppingLoanDocApprovalListActivity activity = this;
        // The info icon opens ShoppingLoanInfoActivity with request code 1011. onActivityResult
        // treats that code the same way as the PDF screen's 1010.
        getBaseBinding().toolbar.rightIcon.setOnClickListener(view -> {
            // Each click listener here wraps its body between Callback.onClick(view) and a closing
            // Callback.onClick(). The closing call also runs when the body throws, and the
            // exception is then rethrown.
            Callback.onClick(view);
            try {
                Intrinsics.checkNotNullParameter(activity, "");
                activity.startActivityForResult(new Intent((Context) activity, ShoppingLoanInfoActivity.class), 1011);
                Callback.onClick();
            } catch (Throwable e) {
                Callback.onClick();
                throw e;
            }
        });
    }

    /**
     * Sets up the list, the three click handlers and the hidden warning, then fills the content
     * through updateUi. It reads binding, so onCreate must already have run.
     */
    @Override
    public final void onContentReady() {
        DocApprovalListBinding binding = this.binding;
        DocApprovalListBinding currentBinding = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }
        RecyclerView docList = binding.recyclerView;
        // Fixed size tells RecyclerView that adapter changes cannot change its own size, so it can
        // skip measuring itself again.
        docList.setHasFixedSize(true);
        Context context = (Context) this;
        docList.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager(context));
        DocApprovalListBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding1 = null;
        }
        ShoppingLoanDocApprovalListActivity activity = this;
        // Tapping the checkbox opens position 0. In the single-document state updateUi has cut the
        // list down to that document, so position 0 is it. In the kbfFlag state updateUi later
        // makes the checkbox non-clickable, which overrides what this listener enabled.
        binding1.checkbox.setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                Intrinsics.checkNotNullParameter(activity, "");
                activity.openPdf(0);
                Callback.onClick();
            } catch (Throwable e) {
                Callback.onClick();
                throw e;
            }
        });
        DocApprovalListBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding2 = null;
        }
        // The first button's only effect here is to reveal the approve warning, and it never hides
        // the warning again.
        binding2.firstButton.setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                Intrinsics.checkNotNullParameter(activity, "");
                List<ShoppingLoanDocItem> docItems = ((VMShoppingLoanDocApprovalList) activity.viewModel.getValue()).getDataWrapper().documentList;
                // The warning is shown while at least one document is still unapproved.
                int showWarning = 1;
                if (docItems != null) {
                    Iterable<ShoppingLoanDocItem> iterable = (Iterable) docItems;
                    int hasUnapproved;
                    decided:
                    {
                        noneUnapproved:
                        {
                            // Example: for [approved, not approved] the loop stops at the second
                            // item, giving hasUnapproved 1 and a visible warning. An empty or
                            // fully approved list ends in noneUnapproved, and a null list skips
                            // the check; both leave the warning's visibility unchanged.
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator<ShoppingLoanDocItem> iterator = iterable.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break noneUnapproved;
                                    }
                                } while (!!iterator.next().isApproved());
                                hasUnapproved = 1;
                                break decided;
                            }
                        }
                        hasUnapproved = 0;
                    }
                    if (hasUnapproved != 1) {
                        showWarning = 0;
                    }
                } else {
                    showWarning = 0;
                }
                if (showWarning != 0) {
                    DocApprovalListBinding warningBinding = activity.binding;
                    if (warningBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        warningBinding = null;
                    }
                    GBTextView approveWarningText = warningBinding.textView1;
                    Intrinsics.checkNotNullExpressionValue(approveWarningText, "");
                    ((View) approveWarningText).setVisibility(View.VISIBLE);
                }
                Callback.onClick();
            } catch (Throwable e) {
                Callback.onClick();
                throw e;
            }
        });
        DocApprovalListBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding3 = null;
        }
        // If the cancel dialog is still showing, it is dismissed before being shown again, so the
        // same instance is not shown on top of itself.
        binding3.secondButton.setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                Intrinsics.checkNotNullParameter(activity, "");
                GTDialog dialog = activity.cancelDialog;
                GTBaseDialogFragment fragment = null;
                if (dialog != null) {
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        dialog = null;
                    }
                    if (dialog.getShowsDialog()) {
                        GTBaseDialogFragment fragment1 = activity.cancelDialog;
                        if (fragment1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            fragment1 = null;
                        }
                        fragment1.dismiss();
                    }
                }
                // Created only once and marked non-cancelable, so back presses and outside touches
                // do not close it. Its resultListener is a DocApprovalDialogListener bound to this
                // activity.
                if (activity.cancelDialog == null) {
                    GTDialog dialog1 = GTDialog.create("", activity.getResources().getString(com.solrotro.bonusapp.R.string.shopping_loan_cancel_message), 1, GTDialog.DialogType.DEFAULT, activity.getResources().getString(com.solrotro.bonusapp.R.string.shopping_loan_cancel_popup_button), activity.getResources().getString(com.solrotro.bonusapp.R.string.shopping_loan_cancel_popup_button2), true);
                    Intrinsics.checkNotNullExpressionValue(dialog1, "");
                    activity.cancelDialog = dialog1;
                    dialog1.setCancelable(false);
                    GTDialog dialog2 = activity.cancelDialog;
                    if (dialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        dialog2 = null;
                    }
                    dialog2.resultListener = new DocApprovalDialogListener(activity);
                }
                GTBaseDialogFragment fragment1 = activity.cancelDialog;
                if (fragment1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    fragment = fragment1;
                }
                fragment.show(((Activity) (Context) activity).getFragmentManager(), "LOAN_DOC_APPROVAL_CANCEL_DIALOG");
                Callback.onClick();
            } catch (Throwable e) {
                Callback.onClick();
                throw e;
            }
        });
        DocApprovalListBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            currentBinding = binding4;
        }
        // The warning starts hidden each time content is built, and only the first button reveals
        // it.
        GBTextView approveWarningText = currentBinding.textView1;
        Intrinsics.checkNotNullExpressionValue(approveWarningText, "");
        ((View) approveWarningText).setVisibility(View.GONE);
        updateUi();
        loadOnResume = false;
    }

    /**
     * Chooses one of three states from the view model's data wrapper: the full list when kbfFlag
     * is set, the single LOAN_KBF_GROUP document when exactly one is present, and an error
     * otherwise. It runs from onContentReady and again after a RESULT_OK return. documentList must
     * be non-null on every path, or checkNotNull throws.
     */
    private final void updateUi() {
        boolean kbfApproved = ((VMShoppingLoanDocApprovalList) viewModel.getValue()).getDataWrapper().kbfFlag;
        DocApprovalListBinding currentBinding = null;
        int visible = 0;
        if (kbfApproved) {
            // Once the KBF document is approved, the full document list is shown.
            List<ShoppingLoanDocItem> docItems = ((VMShoppingLoanDocApprovalList) viewModel.getValue()).getDataWrapper().documentList;
            Intrinsics.checkNotNull(docItems);
            DocumentListAdapter docAdapter = new DocumentListAdapter(docItems, (LifecycleOwner) this);
            // The adapter reports a click as a boxed Number position, which is unboxed and
            // forwarded to onDocClicked.
            final class DocClickHandler extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object obj) {
                    int position = ((Number) obj).intValue();
                    ShoppingLoanDocApprovalListActivity.onDocClicked(ShoppingLoanDocApprovalListActivity.this, position);
                    return Unit.INSTANCE;
                }

                DocClickHandler() {
                    super(1);
                }
            }
            docAdapter.onItemClick = (Function1) new DocClickHandler();
            adapter = docAdapter;
            DocApprovalListBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                currentBinding = binding;
            }
            // These calls run after onContentReady attached its click listener, so in this state
            // the checkbox stays checked and no longer opens a PDF.
            currentBinding.checkbox.setChecked(true);
            currentBinding.checkbox.setClickable(false);
            currentBinding.recyclerView.setAdapter((RecyclerView.Adapter) adapter);
            GBTextView statusText = currentBinding.textView2;
            Intrinsics.checkNotNullExpressionValue(statusText, "");
            ((View) statusText).setVisibility(View.VISIBLE);
            GBTextView docListTitle = currentBinding.textView3;
            Intrinsics.checkNotNullExpressionValue(docListTitle, "");
            View view = (View) docListTitle;
            List<ShoppingLoanDocItem> docItems1 = ((VMShoppingLoanDocApprovalList) viewModel.getValue()).getDataWrapper().documentList;
            Intrinsics.checkNotNull(docItems1);
            // The title is hidden (8, View.GONE) for an empty list and shown (0) otherwise. For
            // example, zero documents hide it and three documents show it.
            view.setVisibility(!!((Collection) docItems1).isEmpty() ? 8 : visible);
            currentBinding.textView4.setText((CharSequence) getResources().getString(com.solrotro.bonusapp.R.string.shopping_loan_doc_description3));
            return;
        }
        // Otherwise exactly one document of the KBF group must be present; only that one is offered.
        String groupCode = BonusApplication.getParameters().get("LOAN_KBF_GROUP");
        List<ShoppingLoanDocItem> docItems = ((VMShoppingLoanDocApprovalList) viewModel.getValue()).getDataWrapper().documentList;
        Intrinsics.checkNotNull(docItems);
        Iterable<ShoppingLoanDocItem> iterable = (Iterable) docItems;
        int count;
        // Counts the items whose group code equals groupCode; areEqual treats two nulls as equal.
        // The overflow guard trips only past Integer.MAX_VALUE matches.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            count = 0;
        } else {
            count = 0;
            for (ShoppingLoanDocItem item : iterable) {
                if (Intrinsics.areEqual(item.getGroupCode(), groupCode) && ++count < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }
        // Example with groupCode G: items [A(G), B(H)] give count 1, A labels the checkbox and the
        // list becomes [A]. Items [A(G), C(G)] give count 2 and fall through to the error.
        if (count == 1) {
            List<ShoppingLoanDocItem> docItems1 = ((VMShoppingLoanDocApprovalList) viewModel.getValue()).getDataWrapper().documentList;
            Intrinsics.checkNotNull(docItems1);
            Iterator iterator = ((Iterable) docItems1).iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Intrinsics.areEqual(((ShoppingLoanDocItem) candidate).getGroupCode(), groupCode));
            ShoppingLoanDocItem item = (ShoppingLoanDocItem) candidate;
            if (item != null) {
                DocApprovalListBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    binding = null;
                }
                TextView view = binding.checkbox;
                view.setText((CharSequence) item.getDocName());
                Intrinsics.checkNotNullExpressionValue(view, "");
                ((View) view).setVisibility(View.VISIBLE);
            }
            DocApprovalListBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                currentBinding = binding;
            }
            currentBinding.checkbox.setChecked(false);
            currentBinding.textView2.setText((CharSequence) getResources().getString(com.solrotro.bonusapp.R.string.shopping_loan_doc_waiting_confirm));
            GBTextView statusText = currentBinding.textView2;
            Intrinsics.checkNotNullExpressionValue(statusText, "");
            ((View) statusText).setVisibility(View.VISIBLE);
            TextView descriptionView = currentBinding.textView4;
            String description1 = getResources().getString(com.solrotro.bonusapp.R.string.shopping_loan_doc_description1);
            String description2 = getResources().getString(com.solrotro.bonusapp.R.string.shopping_loan_doc_description2);
            // The two description strings are joined with nothing between them.
            descriptionView.setText((CharSequence) new StringBuilder().append(description1).append(description2).toString());
            // Cutting the list down to this item makes position 0 in openPdf refer to it. It also
            // keeps the other documents out of the wrapper that is handed to the PDF screen.
            if (item != null) {
                ((VMShoppingLoanDocApprovalList) viewModel.getValue()).getDataWrapper().documentList = CollectionsKt.mutableListOf(new ShoppingLoanDocItem[]{item});
            }
            return;
        }
        // Zero matches, or more than one, end here, with the error text passed to showError and
        // its second argument set to true.
        ErrorOutput output = new ErrorOutput();
        output.setResponseMsg(getResources().getString(com.solrotro.bonusapp.R.string.shopping_loan_doc_error));
        showError(output, true);
    }

    /**
     * Does nothing unless PaymentTimer reports active. For a position above 0 the list is first
     * replaced by replaceDocListItem(list, position, 0); position 0 skips that call. The wrapper
     * travels through ParamStore, not through the intent, and request code 1010 routes the PDF
     * screen's answer back to onActivityResult.
     */
    private final void openPdf(int position) {
        PaymentTimer.Holder.getInstance();
        if (PaymentTimer.isActive()) {
            if (position > 0) {
                ((VMShoppingLoanDocApprovalList) viewModel.getValue()).getDataWrapper().documentList = ((VMShoppingLoanDocApprovalList) viewModel.getValue()).replaceDocListItem(((VMShoppingLoanDocApprovalList) viewModel.getValue()).getDataWrapper().documentList, position, 0);
            }
            ParamStore.put("shopping_loan_data_wrapper", ((VMShoppingLoanDocApprovalList) viewModel.getValue()).getDataWrapper());
            startActivityForResult(new Intent((Context) this, ShoppingLoanDocApprovalPdfActivity.class), 1010);
        }
    }

    /**
     * For codes 1010 and 1011, RESULT_OK reinstalls any wrapper found in ParamStore and rebuilds
     * the UI, RESULT_CANCELED finishes this screen, and other results are ignored. For any other
     * request code only resultCode 3 reaches super; the rest are dropped.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 1010 && requestCode != 1011) {
            if (resultCode == 3) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
        } else if (resultCode != Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_CANCELED) {
                // The return_to_card_tab flag is passed on unchanged, and with no data intent the
                // forwarded extra is null. For example, a child returning RESULT_CANCELED with the
                // flag true makes this screen finish with RESULT_CANCELED and true.
                Boolean b = data != null ? Boolean.valueOf(data.getBooleanExtra("return_to_card_tab", false)) : null;
                Intent intent1 = new Intent();
                intent1.putExtra("return_to_card_tab", (Serializable) b);
                setResult(Activity.RESULT_CANCELED, intent1);
                finish();
                return;
            }
        } else {
            // With no stored wrapper the current one stays and updateUi redraws from it. Otherwise
            // the stored wrapper is set on the view model first, so updateUi reads it.
            if (ParamStore.get("shopping_loan_data_wrapper") != null) {
                VMShoppingLoanDocApprovalList value = (VMShoppingLoanDocApprovalList) viewModel.getValue();
                Object stored = ParamStore.take("shopping_loan_data_wrapper");
                Intrinsics.checkNotNull(stored);
                value.setDataWrapper((ShoppingLoanDataWrapper) stored);
            }
            updateUi();
        }
    }

    /**
     * Restarts ticking from the remaining time with the existing listener, and only when a
     * listener is set, before the inherited onResume runs. This pairs with stopTicking in onPause.
     */
    @Override
    public final void onResume() {
        PaymentTimer timerInstance = PaymentTimer.INSTANCE;
        if (PaymentTimer.listener != null) {
            PaymentTimer.startTicking(PaymentTimer.getRemainingTime(), PaymentTimer.listener);
        }
        super.onResume();
    }

    /**
     * Stops the timer's ticking after the inherited onPause has run; onResume starts it again.
     */
    @Override
    public final void onPause() {
        super.onPause();
        PaymentTimer timerInstance = PaymentTimer.INSTANCE;
        PaymentTimer.stopTicking();
    }

    /**
     * A cancel dialog that is still showing is dismissed before the inherited teardown runs.
     */
    @Override
    public final void onDestroy() {
        GTDialog dialog = cancelDialog;
        if (dialog != null) {
            GTBaseDialogFragment fragment = null;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                dialog = null;
            }
            if (dialog.getShowsDialog()) {
                GTBaseDialogFragment fragment1 = cancelDialog;
                if (fragment1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    fragment = fragment1;
                }
                fragment.dismiss();
            }
        }
        super.onDestroy();
    }

    /**
     * Only which == -1 has an effect: the screen finishes with RESULT_CANCELED and
     * return_to_card_tab set to true. Any other value leaves the screen open.
     */
    public static void onCancelDialogResult(ShoppingLoanDocApprovalListActivity activity, int which) {
        Intrinsics.checkNotNullParameter(activity, "");
        if (which == -1) {
            Boolean b = Boolean.TRUE;
            Intent intent = new Intent();
            intent.putExtra("return_to_card_tab", (Serializable) b);
            activity.setResult(Activity.RESULT_CANCELED, intent);
            activity.finish();
        }
    }

    /**
     * Returns the fixed code SLDA1 for this screen.
     */
    @Override
    public final String getScreenCode() {
        return "SLDA1";
    }
}
