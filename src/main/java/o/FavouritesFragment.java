/*
 * Shows the user's favourite campaigns in a list and opens a campaign detail screen when a row is
 * tapped. onCreate takes the list from the saved state, or else from ParamStore under
 * "FAVOURITES_LIST", and onSaveInstanceState writes it back under the same key. onCreateView
 * builds the adapter only for a non-empty list. The host must be a FavouritesActivity, since its
 * pager adapter, selectedTab and selectedCampaignPosition fields are read and written here. The
 * click listener stores the tapped row on the activity so that a later onCreateView can scroll
 * back to it.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.favourites.FavouritesActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.campaign.messengerandfavouritelist.CampaignOutput;
import com.solrotro.bonusapp.widgetgb.GBListView;

import java.util.ArrayList;
import agent.Callback;
import common.CampaignDetailRoute;
import common.FavouriteCampaignsAdapter;

public class FavouritesFragment extends Fragment {
    private ArrayList<CampaignOutput> favourites;
    private ListHolder listHolder;
    private View rootView;

    /**
     * Reads the tapped CampaignOutput, passes its id as "campaign_id" and launches the detail
     * route without expecting a result. Because the second Callback.onItemClick call is in
     * finally, it runs even if the cast or the launch throws.
     */
    final class FavouriteClickListener implements AdapterView.OnItemClickListener {
        private FavouriteClickListener() {
        }

        @Override
        public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Callback.onItemClick(view);
            try {
                CampaignOutput campaignOutput = (CampaignOutput) adapterView.getItemAtPosition(position);
                Bundle bundle = new Bundle();
                bundle.putString("campaign_id", campaignOutput.getCampaignId());
                BaseActivityLauncher request = CampaignDetailRoute.create();
                request.forResult = false;
                request.extras = bundle;
                ((FavouritesActivity) FavouritesFragment.this.getActivity()).selectedCampaignPosition = position;
                request.launch(FavouritesFragment.this.rootView.getContext(), null);
            } finally {
                Callback.onItemClick();
            }
        }

        FavouriteClickListener(byte b) {
            this();
        }
    }

    /**
     * Filled in onCreateView and read in onDestroyView, so it is set only after the view has been
     * created.
     */
    static final class ListHolder {
        GBListView listView;

        private ListHolder() {
        }

        ListHolder(byte b) {
            this();
        }
    }

    public static FavouritesFragment newInstance(int i) {
        FavouritesFragment favouritesFragment = new FavouritesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", i);
        favouritesFragment.setArguments(bundle);
        return favouritesFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            // Prefer the saved list; otherwise take the cached one and keep it in the saved state
            this.favourites = (ArrayList<CampaignOutput>) bundle.getSerializable("favouriteCampaignsList");
            if (this.favourites == null) {
                this.favourites = (ArrayList<CampaignOutput>) ParamStore.get("FAVOURITES_LIST");
                bundle.putSerializable("favouriteCampaignsList", this.favourites);
            }
        } else {
            this.favourites = (ArrayList<CampaignOutput>) ParamStore.get("FAVOURITES_LIST");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // getAdapter returns null when no adapter was set, which happens when the list was null or
        // empty. Clearing onRemoveListener stops the adapter from calling back into a fragment
        // whose view is gone.
        FavouriteCampaignsAdapter listAdapter = (FavouriteCampaignsAdapter) this.listHolder.listView.getAdapter();
        if (listAdapter != null) {
            listAdapter.onRemoveListener = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with a null parent, so the root view is not attached here and the framework
        // attaches the returned view itself.
        this.rootView = layoutInflater.inflate(R.layout.fragment_favourites, (ViewGroup) null);
        this.listHolder = new ListHolder((byte) 0);
        this.listHolder.listView = (GBListView) this.rootView.findViewById(R.id.activity_favourties_list_view);
        this.listHolder.listView.setOnItemClickListener(new FavouriteClickListener((byte) 0));
        if (this.favourites != null && !this.favourites.isEmpty()) {
            // Integer.parseInt throws NumberFormatException when the parameter is missing or not
            // numeric, and view creation then fails.
            int parseInt = Integer.parseInt(BonusApplication.getParameters().get("CAMPAIGN_WARNING_DAY"));
            FavouritesActivity favouritesActivity = (FavouritesActivity) getActivity();
            FavouritesActivityListener adapterCallback = new FavouritesActivityListener(this, favouritesActivity);
            FavouriteCampaignsAdapter listAdapter = new FavouriteCampaignsAdapter(favouritesActivity, this.favourites, parseInt, favouritesActivity.pagerAdapter, this.listHolder.listView, adapterCallback);
            this.listHolder.listView.setAdapter(listAdapter);
            // Restore the last clicked position once
            int i = favouritesActivity.selectedCampaignPosition;
            // Zero counts as nothing to restore, because the list already starts at the top.
            // Restoring also happens only when selectedTab is 0. For example, position 5 on tab 0
            // scrolls to row 5 and then resets to 0, so a later rebuild starts at the top.
            if (i > 0 && favouritesActivity.selectedTab == 0) {
                this.listHolder.listView.setSelection(i);
                favouritesActivity.selectedCampaignPosition = 0;
            }
        }
        return this.rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Uses the same key that onCreate reads first, so a recreated fragment keeps this list
        // rather than reloading it from ParamStore.
        bundle.putSerializable("favouriteCampaignsList", this.favourites);
    }
}
