package app;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.favourites.FavouritesActivity;

/**
 * Ignores the content of the header action. Any action takes the activity back.
 */
public final class FavouritesResultCallback implements BaseBonusActivity.HeaderActionListener {
    public final FavouritesActivity activity;

    public FavouritesResultCallback(FavouritesActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onHeaderAction(BaseBonusActivity.HeaderAction result) {
        activity.navigateBack();
    }
}
