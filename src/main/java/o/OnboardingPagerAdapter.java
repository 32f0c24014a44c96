package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.iga.VMIgaOnboarding;

import java.util.List;

/**
 * The pages of the airport-services onboarding: each item binds one VMIgaOnboarding (title, text,
 * image) to item_iga_onboarding.
 */
public final class OnboardingPagerAdapter extends RecyclerView.Adapter<OnboardingPagerAdapter.PageHolder> {
    private final List<VMIgaOnboarding> items;
    private final LifecycleOwner lifecycleOwner;

    public OnboardingPagerAdapter(List<VMIgaOnboarding> items, LifecycleOwner lifecycleOwner) {
        this.items = items;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemIgaOnboardingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_iga_onboarding, parent, false);
        binding.setLifecycleOwner(lifecycleOwner);
        return new PageHolder(binding);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        holder.binding.setViewModel(items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class PageHolder extends RecyclerView.ViewHolder {
        final ItemIgaOnboardingBinding binding;

        PageHolder(ItemIgaOnboardingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
