package app;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.favourites.FavouritesActivity;

/**
 * Ignores the content of the result. Any result, whatever its outcome, makes the activity run
 * onResultReceived.
 */
public final class FavouritesResultCallback implements BaseBonusActivity.ResultListener {
    public final FavouritesActivity activity;

    public FavouritesResultCallback(FavouritesActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResult(BaseBonusActivity.Result result) {
        activity.onResultReceived();
    }
}
