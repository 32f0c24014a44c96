/*
 * Shows a list of VMBottomSheetItem view models as item_bottom_sheet rows. Each row's loading,
 * success and error LiveData is funnelled into the three adapter-level LiveData fields, so one
 * observer can follow every row. A click stores the row's position in selectedIndex and then acts
 * by position: row 0 sends an analytics event and asks the item for the product relation list of
 * the card's family code, row 1 marks the item's service as successful, and other rows only record
 * the selection.
 */
package o;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.dialogbox.VMBottomSheetItem;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.databinding.DataBindingUtil;
import common.VisilabsBridge;
import agent.Callback;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

public final class BottomSheetAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<BottomSheetAdapter.BottomSheetViewHolder> {
    public static final Companion Companion = new Companion((byte) 0);
    private final List<VMBottomSheetItem> items;
    private final CardItem cardItem;
    private final LifecycleOwner lifecycleOwner;
    public final MutableLiveData<Boolean> isLoadingLive;
    public final MutableLiveData<Boolean> isSuccessLive;
    public final MutableLiveData<ErrorOutput> errorLive;
    /**
     * Stays -1 until a row is clicked, then holds the adapter position of the last clicked row.
     */
    public int selectedIndex;

    public BottomSheetAdapter(final List<VMBottomSheetItem> items, final CardItem cardItem, final LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(items, "");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "");
        this.items = items;
        // May be null; a row 0 click then passes a null family code.
        this.cardItem = cardItem;
        this.lifecycleOwner = lifecycleOwner;
        this.isLoadingLive = new MutableLiveData<Boolean>();
        this.isSuccessLive = new MutableLiveData<Boolean>();
        this.errorLive = new MutableLiveData<ErrorOutput>();
        this.selectedIndex = -1;
    }

    @Override
    public final BottomSheetViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        final ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_bottom_sheet, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "");
        final BottomSheetItemBinding binding = (BottomSheetItemBinding)inflated;
        // Lets the row's layout observe LiveData within this owner's lifecycle.
        binding.setLifecycleOwner(this.lifecycleOwner);
        return new BottomSheetViewHolder(binding);
    }

    private void bindItem(final BottomSheetViewHolder bottomSheetViewHolder, final int n) {
        Intrinsics.checkNotNullParameter(bottomSheetViewHolder, "");
        final VMBottomSheetItem vmBottomSheetItem = this.items.get(n);
        // The item learns its row position before it is bound.
        vmBottomSheetItem.setPosition(n);
        Intrinsics.checkNotNullParameter(vmBottomSheetItem, "");
        bottomSheetViewHolder.binding.setItem(vmBottomSheetItem);
        // Applies the bindings at once instead of on the next frame, so the row already shows this
        // item when measured.
        bottomSheetViewHolder.binding.executePendingBindings();
        // Callback.onClick(view) and the closing Callback.onClick() wrap the handler, and the
        // finally block keeps the closing call even if the handler throws.
        bottomSheetViewHolder.binding.contentContainer.setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                Intrinsics.checkNotNullParameter(this, "");
                Intrinsics.checkNotNullParameter(vmBottomSheetItem, "");
                this.selectedIndex = n;
                if (n != 0) {
                    if (n == 1) {
                        vmBottomSheetItem.isServiceSuccess().setValue(Boolean.TRUE);
                    }
                }
                else {
                    final HashMap map = new HashMap();
                    map.put("OM.ButtonAction", "KartBilgilerimKartBasvuru");
                    final Activity activity = BonusApplication.getCurrentActivity();
                    // Throws if there is no current activity; otherwise it is cast to
                    // BaseBonusActivity for VisilabsBridge.
                    Intrinsics.checkNotNull(activity);
                    VisilabsBridge.getInstance((BaseBonusActivity) activity).sendEvent("mobile_kart_detay", map);
                    final CardItem cardItem2 = this.cardItem;
                    vmBottomSheetItem.callProductRelationList((cardItem2 != null) ? cardItem2.getFamilyParameterCode() : null);
                }

            }
            finally {
                Callback.onClick();
            }
        });
        // These observers follow lifecycleOwner, not the row, and copy each row's state into the
        // shared adapter LiveData.
        vmBottomSheetItem.isServiceCalling().observe(this.lifecycleOwner, isLoading -> {
            Intrinsics.checkNotNullParameter(this, "");
            this.isLoadingLive.setValue(isLoading);
        });
        vmBottomSheetItem.isServiceSuccess().observe(this.lifecycleOwner, isSuccess -> {
            Intrinsics.checkNotNullParameter(this, "");
            Intrinsics.checkNotNullExpressionValue(isSuccess, "");
            // False values are dropped here, so isSuccessLive only ever receives true from the
            // rows.
            if (isSuccess) {
                this.isSuccessLive.setValue(isSuccess);
            }
        });
        vmBottomSheetItem.getErrorOutputLive().observe(this.lifecycleOwner, it -> {
            Intrinsics.checkNotNullParameter(this, "");
            this.errorLive.setValue(it);
        });
    }

    @Override
    public final void onBindViewHolder(final BottomSheetViewHolder bottomSheetViewHolder, final int n) {
        this.bindItem(bottomSheetViewHolder, n);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public static final class BottomSheetViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        final BottomSheetItemBinding binding;

        public BottomSheetViewHolder(final BottomSheetItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "");
            this.binding = binding;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is unused; it only reaches the private constructor.
         */
        public Companion(byte b) {
            this();
        }
    }
}
