/*
 * Shows the placeholder screen for an empty favourites list. It inflates the no-item layout,
 * applies Metropolis fonts to the title and details text, and raises both above their siblings.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public class FavouritesEmptyFragment extends Fragment {

    private View rootView;
    private FavouritesEmptyFragment.ViewHolder holder;

    /**
     * The position goes into the arguments bundle, so it is restored with the fragment when the
     * system recreates it.
     */
    public static FavouritesEmptyFragment newInstance(int i) {
        FavouritesEmptyFragment fragment = new FavouritesEmptyFragment();
        Bundle args = new Bundle();
        args.putInt("position", i);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.solrotro.bonusapp.R.layout.fragment_favourites_no_item, null);
        holder = new FavouritesEmptyFragment.ViewHolder();
        holder.titleText = (GBTextView) rootView.findViewById(com.solrotro.bonusapp.R.id.fragment_favourties_no_item_text);
        holder.titleText.setTypeface(FontUtils.loadTypeface(rootView.getContext(), "Metropolis-Light.otf"));
        holder.detailsText = (GBTextView) rootView.findViewById(com.solrotro.bonusapp.R.id.fragment_favourites_no_item_text_details);
        holder.detailsText.setTypeface(FontUtils.loadTypeface(rootView.getContext(), "Metropolis-Regular.otf"));
        // bringToFront moves a view to the end of its parent's child list. Raising the details
        // first and the title second leaves the title drawn on top where the two overlap.
        holder.detailsText.bringToFront();
        holder.titleText.bringToFront();
        return rootView;
    }

    static final class ViewHolder {
        GBTextView titleText;
        GBTextView detailsText;
    }
}
