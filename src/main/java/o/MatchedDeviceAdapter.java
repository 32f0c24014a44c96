/*
 * Shows a list of DeviceTokenize entries in a RecyclerView, one row per entry, each row inflated
 * from item_matched_device through data binding. The adapter keeps the list it was given and reads
 * it on every count and bind, so changes to that list show only after the RecyclerView is told to
 * refresh.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.data.output.generic.devicetokenize.DeviceTokenize;

import java.util.List;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class MatchedDeviceAdapter extends RecyclerView.Adapter<MatchedDeviceAdapter.ViewHolder> {
    private final List<DeviceTokenize> devices;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final LoadHistoryItemBinding binding;

        public ViewHolder(LoadHistoryItemBinding matchedDeviceBinding) {
            super(matchedDeviceBinding.getRoot());
            Intrinsics.checkNotNullParameter(matchedDeviceBinding, "");
            this.binding = matchedDeviceBinding;
        }
    }

    public MatchedDeviceAdapter(List<? extends DeviceTokenize> list) {
        Intrinsics.checkNotNullParameter(list, "");
        // The list is kept as given, not copied, so its size and order decide getItemCount and
        // which entry each position binds.
        this.devices = (List<DeviceTokenize>) list;
    }

    @Override
    public final int getItemCount() {
        return this.devices.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // attachToParent is false because the RecyclerView adds the row itself; the result is cast
        // to LoadHistoryItemBinding when the holder is built.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_matched_device, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "");
        return new ViewHolder((LoadHistoryItemBinding) binding);
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "");
        DeviceTokenize deviceTokenize = this.devices.get(i);
        Intrinsics.checkNotNullParameter(deviceTokenize, "");
        viewHolder.binding.setDevice(deviceTokenize);
        // Runs the bindings now rather than on the next frame, so a recycled row does not briefly
        // show the device it held before.
        viewHolder.binding.executePendingBindings();
    }
}
