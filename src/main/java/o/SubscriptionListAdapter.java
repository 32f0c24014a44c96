/*
 * Backs a RecyclerView of subscription items, where each row is a data-bound layout with an
 * activate/suspend toggle and a delete view. onBindViewHolder attaches click handlers and LiveData
 * observers, and observeRow records how to remove each observer so a recycled holder drops them
 * before it is rebound. Toggle and delete clicks pass through the shared isClickAllowed throttle,
 * store the pending action in selectedPosition (the row index for a toggle, -1 for a delete) and
 * open a confirmation dialog. approveOperation then runs or reverts that action. Each row's
 * service state is forwarded into the adapter's public LiveData fields, and every analytics call
 * goes through trackEvent.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.subscription.VMSubscriptionItem;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.subscription.SubscriptionStatusWithHeaderInput;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;
import agent.Callback;
import common.VisilabsBridge;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public final class SubscriptionListAdapter extends RecyclerView.Adapter<SubscriptionListAdapter.ItemViewHolder> {
    public static final o.SubscriptionListAdapter.Companion Companion = new o.SubscriptionListAdapter.Companion((byte) 0);

    private final Context context;
    private final String listPage;
    /**
     * Holds the time in ms of the last accepted click, shared by every row. It starts at 0, which
     * isClickAllowed treats as no earlier click, so the first click always passes.
     */
    private long lastClickTime;

    /**
     * Rows are looked up here by adapter position, and getItemCount reports its size.
     */
    private final List<VMSubscriptionItem> items;

    private final LifecycleOwner owner;

    /**
     * Parameter key used only by trackMembershipPage; the click handlers pass their own key.
     */
    private final String pageKey;

    /**
     * Each bound row's observer writes its isServiceCalling value here, null included, so
     * whichever row changed last sets the value.
     */
    public final MutableLiveData<Boolean> serviceCalling;

    /**
     * Receives every bound row's error output, including null.
     */
    public final MutableLiveData<ErrorOutput> errorOutput;

    /**
     * Receives only non-null success values from bound rows.
     */
    public final MutableLiveData<Boolean> serviceSuccess;

    /**
     * Row index of a pending toggle, or -1 for a pending delete. getDialogMessage,
     * trackMembershipPage and approveOperation all branch on it, so it must be set before the
     * dialog opens.
     */
    public int selectedPosition;

    public SubscriptionListAdapter(List<VMSubscriptionItem> items, LifecycleOwner owner, Context context) {
        super();
        // Each check throws immediately when the argument is null.
        Intrinsics.checkNotNullParameter(items, "");
        Intrinsics.checkNotNullParameter(owner, "");
        Intrinsics.checkNotNullParameter(context, "");
        this.items = items;
        this.owner = owner;
        this.context = context;
        this.pageKey = "OM.Page";
        this.listPage = "mobile_membership_list";
        this.serviceCalling = new MutableLiveData<Boolean>();
        this.errorOutput = new MutableLiveData<ErrorOutput>();
        this.serviceSuccess = new MutableLiveData<Boolean>();
        this.selectedPosition = -1;
    }

    @Override
    public o.SubscriptionListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_subscription_list, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "");
        SubscriptionItemBinding binding = (SubscriptionItemBinding)inflated;
        // Gives the layout's LiveData bindings a lifecycle, so they update while the owner is
        // active.
        binding.setLifecycleOwner(this.owner);
        return new o.SubscriptionListAdapter.ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(o.SubscriptionListAdapter.ItemViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "");
        // Holders are recycled, so the observers left from the previous bind are removed first.
        // Otherwise an old item's LiveData would keep updating this row and the adapter fields.
        for (Runnable removal : holder.observerRemovals) {
            removal.run();
        }
        holder.observerRemovals.clear();
        final VMSubscriptionItem item = this.items.get(position);
        final SubscriptionListAdapter adapter = this;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullParameter(context, "");
        Spanned pendingText;
        // API 24 and later use the fromHtml overload that takes flags; older versions only have
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            pendingText = Html.fromHtml(context.getString(R.string.m4m_tokenstatus_text_pending), 63);
        } else {
            pendingText = Html.fromHtml(context.getString(R.string.m4m_tokenstatus_text_pending));
        }

        holder.binding.subscriptionToggle.setTextOff((CharSequence)pendingText);
        holder.binding.subscriptionToggle.setTypeface(FontUtils.loadTypeface(context, "Metropolis-Light.otf"));
        holder.binding.subscriptionToggle.setTextOn((CharSequence)Html.fromHtml(context.getResources().getString(R.string.m4m_tokenstatus_text_active)));
        ToggleButton toggle = holder.binding.subscriptionToggle;
        Object checkedValue = item.isChecked().getValue();
        if (checkedValue == null) {
            checkedValue = null;
        }

        // Throws when isChecked has no value, so every item needs a checked state before it is
        // bound.
        Intrinsics.checkNotNull(checkedValue);
        toggle.setChecked((Boolean)checkedValue);
        holder.binding.setViewModel(item);
        // Applies the view model at once rather than on the next frame, so the row shows its data
        // before it is laid out.
        holder.binding.executePendingBindings();
        toggle = holder.binding.subscriptionToggle;
        Intrinsics.checkNotNullExpressionValue(toggle, "");
        // Pads the toggle for the checked state just applied.
        this.adjustTogglePadding(toggle);
        holder.binding.subscriptionToggle.setOnClickListener((view) -> {
            // The two Callback.onClick calls bracket the handler, and the finally block makes the
            // closing call run even if the handler throws.
            Callback.onClick(view);

            try {
                // position is captured at bind time and becomes selectedPosition when the click is
                // accepted.
                onToggleClick(SubscriptionListAdapter.this, item, holder, position, view);
            } finally {
                Callback.onClick();
            }

        });
        // Re-pads the toggle whenever the checked state changes later, for example when
        // approveOperation flips it back after a cancel.
        this.observeRow(holder, item.isChecked(), it -> {
            Intrinsics.checkNotNullParameter(adapter, "");
            Intrinsics.checkNotNullParameter(holder, "");
            if (it != null) {
                ToggleButton statusToggle = holder.binding.subscriptionToggle;
                Intrinsics.checkNotNullExpressionValue(statusToggle, "");
                adapter.adjustTogglePadding(statusToggle);
            }

        });
        holder.binding.activeOnlyView.setOnClickListener((view) -> {
            Callback.onClick(view);

            try {
                onDeleteClick(SubscriptionListAdapter.this, item, view);
            } finally {
                Callback.onClick();
            }

        });
        this.observeRow(holder, item.isServiceCalling(), it -> {
            Intrinsics.checkNotNullParameter(adapter, "");
            adapter.serviceCalling.setValue(it);
        });
        // Null success values are dropped, unlike serviceCalling and errorOutput, which pass null
        // through.
        this.observeRow(holder, item.isServiceSuccess(), it -> {
            Intrinsics.checkNotNullParameter(adapter, "");
            if (it != null) {
                adapter.serviceSuccess.setValue(it);
            }

        });
        this.observeRow(holder, item.getErrorOutputLive(), it -> {
            Intrinsics.checkNotNullParameter(adapter, "");
            adapter.errorOutput.setValue(it);
        });
        this.observeRow(holder, item.getHasTokenSuspendersI(), it -> {
            onHasTokenSuspendersChanged(holder, adapter, it);
        });
        // Throws if isDeleted emits null. On true, the button text changes to the deleted string,
        // using the item read back from the binding, which must be non-null.
        this.observeRow(holder, item.isDeleted(), it -> {
            Intrinsics.checkNotNullParameter(holder, "");
            Intrinsics.checkNotNullParameter(adapter, "");
            Intrinsics.checkNotNullExpressionValue(it, "");
            if (it) {
                VMSubscriptionItem boundItem = holder.binding.getItem();
                Intrinsics.checkNotNull(boundItem);
                boundItem.getNormalButtonText().setValue(adapter.context.getResources().getString(R.string.m4m_tokenstatus_text_deleted));
            }

        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Observes with the adapter's owner and queues a Runnable that removes exactly this observer.
     * The next onBindViewHolder for the holder runs and clears these Runnables.
     */
    private <T> void observeRow(ItemViewHolder holder, LiveData<T> liveData, Observer<T> observer) {
        liveData.observe(this.owner, observer);
        holder.observerRemovals.add(() -> liveData.removeObserver(observer));
    }

    /**
     * A checked toggle gets 2 dp on the left and 20 dp on the right, and an unchecked toggle gets
     * the mirror image.
     */
    private final void adjustTogglePadding(ToggleButton button) {
        final int smallPadding = VMMoreMenu.dpToPx(SubscriptionListAdapter.this.context, 2);
        final int largePadding = VMMoreMenu.dpToPx(SubscriptionListAdapter.this.context, 20);
        if (button.isChecked()) {
            button.setPadding(smallPadding, 0, largePadding, 0);
        } else {
            button.setPadding(largePadding, 0, smallPadding, 0);
        }

    }

    /**
     * Called with whether isChecked is true. When a toggle is pending, true sends the activate
     * event and false the suspend event; when selectedPosition is -1 it sends the delete event
     * whatever newStatus is.
     */
    private final void trackMembershipPage(boolean newStatus) {
        if (this.selectedPosition != -1) {
            if (newStatus) {
                this.trackEvent(this.pageKey, "mobile_membership_activate", "mobile_membership_activate");
            } else {
                this.trackEvent(this.pageKey, "mobile_membership_suspend", "mobile_membership_suspend");
            }
        } else {
            this.trackEvent(this.pageKey, "mobile_membership_delete", "mobile_membership_delete");
        }

    }

    private final String getDialogMessage(VMSubscriptionItem item) {
        // A pending toggle gets a message that depends on the checked state; a pending delete
        // always gets the delete message.
        return this.selectedPosition != -1 ? this.getSuspendMessage(item) : this.context.getResources().getString(R.string.m4m_delete_msg);
    }

    private final String getSuspendMessage(VMSubscriptionItem item) {
        Object checkedValue = item.isChecked().getValue();
        if (checkedValue == null) {
            checkedValue = null;
        }

        Intrinsics.checkNotNull(checkedValue);
        String message;
        // A checked item gets an unsuspend message and an unchecked one gets the suspend message.
        // The issuer-specific text is used only when the issuer has suspended the item and it has
        // exactly one token suspender, so two suspenders fall back to the generic unsuspend text.
        if ((Boolean)checkedValue) {
            if (item.issuerSuspended() && item.getTokenSuspenders().size() == 1) {
                message = this.context.getResources().getString(R.string.m4m_unsuspend_issuer_msg);
                Intrinsics.checkNotNullExpressionValue(message, "");
            } else {
                message = this.context.getResources().getString(R.string.m4m_unsuspend_msg);
                Intrinsics.checkNotNullExpressionValue(message, "");
            }
        } else {
            message = this.context.getResources().getString(R.string.m4m_suspend_msg);
            Intrinsics.checkNotNullExpressionValue(message, "");
        }

        return message;
    }

    // Rejects a click that comes within 750 ms of the last accepted one.
    private boolean isClickAllowed() {
        long currentClickTime = System.currentTimeMillis();
        long lastClickTime = this.lastClickTime;
        // Rejected clicks leave lastClickTime unchanged, so the window counts from the last
        // accepted click and includes its end. For example, after a click accepted at 1000, a
        // click at 1750 is rejected and one at 1751 is accepted.
        if (lastClickTime != 0L && currentClickTime - lastClickTime <= 750L) {
            return false;
        }
        this.lastClickTime = currentClickTime;
        return true;
    }

    // buttonId -1 confirms the pending operation; any other value reverts the toggle.
    public static final void approveOperation(VMSubscriptionItem item, SubscriptionListAdapter adapter, int buttonId) {
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullParameter(adapter, "");
        Object currentValue = null;
        // On confirm, the item gets a fresh input before the operation runs. A toggle runs
        // suspendUnsuspendOperation and tracks activate or suspend from isChecked, treating null
        // as false; a delete sends the merchant token operation with code "D".
        if (buttonId == -1) {
            SubscriptionStatusWithHeaderInput input = new SubscriptionStatusWithHeaderInput();
            item.setInput(input);
            if (adapter.selectedPosition != -1) {
                item.suspendUnsuspendOperation();
                Object checkedValue = item.isChecked().getValue();
                if (Intrinsics.areEqual(checkedValue == null ? currentValue : checkedValue, true)) {
                    trackEvent("OM.ButtonAction", "MembershipActivateApprove", "mobile_membership_activate");
                } else {
                    trackEvent("OM.ButtonAction", "MembershipSuspendApprove", "mobile_membership_suspend");
                }
            } else {
                item.callMerchantTokenOperation(item.setMerchantTokenOperationInput("D", item.getTokenUniqueReference(), item.getBrand()));
                trackEvent("OM.ButtonAction", "MembershipDeleteApprove", "mobile_membership_delete");
            }
            // Returning here leaves selectedPosition unchanged; only the other path resets it to
            // -1.
            return;
        } else if (adapter.selectedPosition != -1) {
            MutableLiveData<Boolean> checked = item.isChecked();
            currentValue = item.isChecked().getValue();
            if (currentValue == null) {
                currentValue = null;
            }

            Intrinsics.checkNotNull(currentValue);
            checked.setValue(!(Boolean)currentValue);
        }

        adapter.selectedPosition = -1;
    }

    private static final void onToggleClick(o.SubscriptionListAdapter adapter, VMSubscriptionItem item, o.SubscriptionListAdapter.ItemViewHolder holder, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "");
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullParameter(holder, "");
        if (adapter.isClickAllowed()) {
            // selectedPosition is set before showOperationDialog because the dialog message and
            // the page event both read it.
            adapter.selectedPosition = position;
            adapter.showOperationDialog(item);
            Object checkedValue = item.isChecked().getValue();
            if (checkedValue == null) {
                checkedValue = null;
            }

            Intrinsics.checkNotNull(checkedValue);
            // A true checked value sends MembershipActivate, and false or anything else sends
            // MembershipSuspend.
            if ((Boolean)checkedValue) {
                trackEvent("OM.ButtonAction", "MembershipActivate", adapter.listPage);
            } else {
                trackEvent("OM.ButtonAction", "MembershipSuspend", adapter.listPage);
            }
        } else {
            // A ToggleButton flips its own checked state before the click listener runs, so a
            // throttled click is undone by flipping it back and re-padding.
            ToggleButton toggle = holder.binding.subscriptionToggle;
            Intrinsics.checkNotNullExpressionValue(toggle, "");
            toggle.setChecked(toggle.isChecked() ^ true);
            adapter.adjustTogglePadding(toggle);
        }

    }

    /**
     * Clears selectedPosition, so the dialog takes the delete path.
     */
    private static final void onDeleteClick(o.SubscriptionListAdapter adapter, VMSubscriptionItem item, View view) {
        Intrinsics.checkNotNullParameter(adapter, "");
        Intrinsics.checkNotNullParameter(item, "");
        // A throttled delete click is simply ignored, because the delete view has no state to
        // restore.
        if (adapter.isClickAllowed()) {
            adapter.selectedPosition = -1;
            adapter.showOperationDialog(item);
            trackEvent("OM.ButtonAction", "MembershipDelete", adapter.listPage);
        }

    }

    private static final void onHasTokenSuspendersChanged(o.SubscriptionListAdapter.ItemViewHolder holder, o.SubscriptionListAdapter adapter, Boolean it) {
        Intrinsics.checkNotNullParameter(holder, "");
        Intrinsics.checkNotNullParameter(adapter, "");
        Intrinsics.checkNotNullExpressionValue(it, "");
        VMSubscriptionItem boundItem;
        // The value must be non-null. True shows the second suspenders text; false shows the first
        // and also resets the button text to the pending string with its HTML markup removed by
        // toString.
        if (it) {
            boundItem = holder.binding.getItem();
            Intrinsics.checkNotNull(boundItem);
            boundItem.getTokenSuspendersText().setValue(adapter.context.getResources().getString(R.string.m4m_suspenders_info_text2));
        } else {
            boundItem = holder.binding.getItem();
            Intrinsics.checkNotNull(boundItem);
            boundItem.getTokenSuspendersText().setValue(adapter.context.getResources().getString(R.string.m4m_suspenders_info_text1));
            boundItem = holder.binding.getItem();
            Intrinsics.checkNotNull(boundItem);
            Spanned pendingText = Html.fromHtml(adapter.context.getResources().getString(R.string.m4m_tokenstatus_text_pending));
            boundItem.getNormalButtonText().setValue(pendingText.toString());
        }

    }

    private final void showOperationDialog(VMSubscriptionItem item) {
        String rightButton = this.context.getResources().getString(R.string.m4m_approve);
        Intrinsics.checkNotNullExpressionValue(rightButton, "");
        String leftButton = this.context.getResources().getString(R.string.m4m_cancel);
        Intrinsics.checkNotNullExpressionValue(leftButton, "");
        // The approve text is passed as the right button and the cancel text as the left one.
        GTDialog merchantTokenOperationDialog = GTDialog.newInstance("", this.getDialogMessage(item), 1, GTDialog.DialogType.DEFAULT, rightButton, leftButton);
        // The dialog cannot be cancelled, so it closes only through its buttons, and the listener
        // always receives a button result.
        merchantTokenOperationDialog.setCancelable(false);
        merchantTokenOperationDialog.resultListener = new SubscriptionDialogListener(item, this);
        Object checkedValue = item.isChecked().getValue();
        // areEqual counts a null checked value as false.
        this.trackMembershipPage(Intrinsics.areEqual(checkedValue, true));
        // Shows the dialog on the current activity's fragment manager, tagged with a fixed name.
        merchantTokenOperationDialog.show(BonusApplication.getCurrentActivity().getFragmentManager(), "MERCHANT_TOKEN_OPERATION_DIALOG");
    }

    private static void trackEvent(String key, String value, String pageName) {
        // Builds a single-entry map from key to value and sends it under pageName. The current
        // activity must be non-null and a BaseBonusActivity, or the check or the cast throws.
        Map params = (Map)(new HashMap());
        params.put(key, value);
        Activity activity = BonusApplication.getCurrentActivity();
        Intrinsics.checkNotNull(activity);
        VisilabsBridge.getInstance((BaseBonusActivity)activity).sendEvent(pageName, (HashMap) params);
    }

    /**
     * Holds a row's binding together with the removal actions for the observers attached to that
     * row at its latest bind.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        final SubscriptionItemBinding binding;
        /**
         * Filled by observeRow and emptied at the start of each onBindViewHolder.
         */
        final List<Runnable> observerRemovals = new ArrayList<>();

        public ItemViewHolder(SubscriptionItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "");
            this.binding = binding;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
