/*
 * Shows a RecyclerView list of other-bank cards, one data-bound row per OtherBankCardItem. Each
 * row's binding receives the list activity as presenter when it is created and the card item when
 * it is bound. Tapping a row stores the card's token, masked number and type in ParamStore and
 * then starts the card details screen, which receives nothing through the Intent itself.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.activity.payments.otherbanks.OtherBankCardsListActivity;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardItem;

import java.util.List;
import androidx.databinding.DataBindingUtil;
import agent.Callback;
import kotlin.jvm.internal.Intrinsics;

public final class OtherBankCardsAdapter extends RecyclerView.Adapter<OtherBankCardsAdapter.ViewHolder> {

    private final List<OtherBankCardItem> items;
    private final OtherBankCardsListActivity presenter;
    private final Context context;

    public OtherBankCardsAdapter(List<? extends OtherBankCardItem> list, OtherBankCardsListActivity presenter, Context context) {
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(presenter, "");
        Intrinsics.checkNotNullParameter(context, "");
        // The caller's list is kept as given, so getItemCount and onBindViewHolder read its
        // current contents.
        this.items = (List<OtherBankCardItem>) list;
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.other_bank_cards_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "");
        OtherBankCardItemBinding itemBinding = (OtherBankCardItemBinding) binding;
        // The presenter is set once per holder, because it stays the same for every row.
        itemBinding.setPresenter(presenter);
        return new ViewHolder(itemBinding);
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        ViewHolder holder = viewHolder;
        Intrinsics.checkNotNullParameter(holder, "");
        OtherBankCardItem otherBankCardItem = items.get(i);
        Intrinsics.checkNotNullParameter(otherBankCardItem, "");
        holder.binding.setItem(otherBankCardItem);
        // Applies the item values right away, before the typefaces and layer types are set below.
        holder.binding.executePendingBindings();
        holder.binding.cardNumberText.setTypeface(FontUtils.loadTypeface(context, "NotoSansMono_Condensed-ExtraBold.ttf"));
        // Type 1 is LAYER_TYPE_SOFTWARE, so this text view is drawn in software rather than by the
        // GPU.
        holder.binding.cardNumberText.setLayerType(1, null);
        holder.binding.cardInfoText.setTypeface(FontUtils.loadTypeface(context, "NotoSansMono_Condensed-ExtraBold.ttf"));
        holder.binding.cardInfoText.setLayerType(1, null);
        OtherBankCardsAdapter adapter = this;
        // A new listener is set on every bind, so a recycled holder always opens the card it now
        // shows.
        holder.binding.cardLayout.setOnClickListener(view -> {
            // Paired with the call in the finally block, so the closing call runs even if starting
            // the activity throws.
            Callback.onClick(view);
            try {
                Intrinsics.checkNotNullParameter(adapter, "");
                Intrinsics.checkNotNullParameter(otherBankCardItem, "");
                Intent intent = new Intent(adapter.context, CardDetailsMainActivity.class);
                // The three values go into ParamStore before startActivity, because the details
                // screen gets no Intent extras.
                ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", otherBankCardItem.getTokenId());
                ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", otherBankCardItem.getCardMaskedNumber());
                ParamStore.put("CARD_DETAIL_SELECTED_CARD_TYPE", "O");
                adapter.context.startActivity(intent);
            } finally {
                Callback.onClick();
            }
        });
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final OtherBankCardItemBinding binding;

        public ViewHolder(OtherBankCardItemBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "");
            binding = itemBinding;
        }
    }
}
