/*
 * Receives the position of a campaign removed from the favourites list and stores it in the
 * activity's selectedCampaignPosition.
 */
package o;

import androidx.fragment.app.Fragment;

import common.FavouriteCampaignsAdapter;

public final class FavouritesActivityListener implements FavouriteCampaignsAdapter.PositionListener {
    public final FavouritesFragment fragment;
    public final com.solrotro.bonusapp.activity.favourites.FavouritesActivity favouritesActivity;

    public FavouritesActivityListener(FavouritesFragment fragment, com.solrotro.bonusapp.activity.favourites.FavouritesActivity favouritesActivity) {
        this.fragment = fragment;
        this.favouritesActivity = favouritesActivity;
    }

    @Override
    public final void onItemRemoved(int i) {
        Fragment fragment = this.fragment;
        com.solrotro.bonusapp.activity.favourites.FavouritesActivity favouritesActivity = this.favouritesActivity;
        // The write happens only while the fragment is attached to a FavouritesActivity; a
        // detached fragment returns null here, and the position is dropped. The activity stored in
        // this listener is updated, not the fragment's current one.
        if (fragment.getActivity() instanceof com.solrotro.bonusapp.activity.favourites.FavouritesActivity) {
            favouritesActivity.selectedCampaignPosition = i;
        }
    }
}
