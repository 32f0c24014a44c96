/*
 * RecyclerView adapter that shows each VMIgaOnboarding of a list in an item_iga_onboarding
 * data-binding layout. onCreateViewHolder inflates the binding and gives it the adapter's
 * LifecycleOwner, so the binding can observe lifecycle-aware data. onBindViewHolder sets the item
 * at the bound position as the binding's view model. The list is stored as passed, so the caller
 * must notify the adapter after changing it.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.iga.VMIgaOnboarding;

import java.util.List;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class IgaOnboardingAdapter extends RecyclerView.Adapter<IgaOnboardingAdapter.ViewHolder> {
    private final List<VMIgaOnboarding> items;
    private final LifecycleOwner handler;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemIgaOnboardingBinding binding;

        public ViewHolder(ItemIgaOnboardingBinding igaOnboardingBinding) {
            super(igaOnboardingBinding.getRoot());
            Intrinsics.checkNotNullParameter(igaOnboardingBinding, "");
            this.binding = igaOnboardingBinding;
        }
    }

    public IgaOnboardingAdapter(List<VMIgaOnboarding> list, LifecycleOwner itemHandler) {
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(itemHandler, "");
        this.items = list;
        this.handler = itemHandler;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // attachToParent is false because the RecyclerView attaches item views itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_iga_onboarding, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "");
        ItemIgaOnboardingBinding igaOnboardingBinding = (ItemIgaOnboardingBinding) binding;
        igaOnboardingBinding.setLifecycleOwner(this.handler);
        return new ViewHolder(igaOnboardingBinding);
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "");
        VMIgaOnboarding vMIgaOnboarding = this.items.get(i);
        Intrinsics.checkNotNullParameter(vMIgaOnboarding, "");
        viewHolder.binding.setViewModel(vMIgaOnboarding);
        // Applying the bindings immediately keeps a recycled row from showing its previous item's
        // values until the next frame.
        viewHolder.binding.executePendingBindings();
    }
}
