/*
 * Pager adapter whose pages are either plain strings or CardItem objects, each turned into a
 * CardSummaryFragment. For a card, its position is found by card id, and that position picks the
 * matching entries from two parallel lists of flags and values. Item changes also report the list
 * size to CampaignsActivity.
 */
package app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;

import o.CardSummaryFragment;

import java.util.List;

public final class CardPagerAdapter extends ListFragmentPagerAdapter<Object> {
    private List<Object> items;
    private List<Boolean> cardFlags;
    private List<String> cardValues;

    @Override
    protected final Fragment createFragment(Object obj, int i) {
        int position;
        boolean isString = obj instanceof String;
        String defaultValue = "0";
        if (isString) {
            return CardSummaryFragment.newInstance((String) obj);
        }
        CardItem cardItem = (CardItem) obj;
        int index = 0;
        // Falls back to the first card when no card with the same id is found.
        while (true) {
            if (index >= this.items.size()) {
                position = 0;
                break;
            } else if (this.items.get(index) instanceof CardItem && cardItem.getCardId().equals(((CardItem) this.items.get(index)).getCardId())) {
                position = index;
                break;
            } else {
                index++;
            }
        }
        // When either parallel list is missing or too short, the card falls back to a false flag
        // and "0". For example, with items [text, cardA, cardB] and two flags, cardB sits at
        // position 2, and since 2 is not less than the flag count it gets the defaults.
        if (this.items == null || this.cardFlags == null || this.cardFlags.size() <= position || this.cardValues == null || this.cardValues.size() <= position) {
            return CardSummaryFragment.newInstance((CardItem) this.items.get(position), false, defaultValue);
        }
        return CardSummaryFragment.newInstance((CardItem) this.items.get(position), this.cardFlags.get(position).booleanValue(), this.cardValues.get(position));
    }

    @Override
    public final int getPositionMode() {
        return -2;
    }

    @Override
    public final void setItems(List<Object> list) {
        this.items = list;
        super.setItems(list);
        // The local copy must be replaced along with the base class's list, because the position
        // lookup searches this field.
        CampaignsActivity.setCardCount(list.size());
    }

    public CardPagerAdapter(FragmentManager fragmentManager, List<Object> list, List<Boolean> flags, List<String> values) {
        super(fragmentManager, list);
        this.items = list;
        CampaignsActivity.setCardCount(list.size());
        this.cardFlags = flags;
        // A null values list leaves cardValues null, so every card takes the default value path.
        if (values != null) {
            this.cardValues = values;
        }
    }
}
