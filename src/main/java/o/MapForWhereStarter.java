package o;

public final class MapForWhereStarter implements com.solrotro.bonusapp.activity.base.BaseBonusActivity.ResultListener {
    public final com.solrotro.bonusapp.activity.map.MapForWhereActivity activity;

    /**
     * The result's content is ignored; any result simply triggers handleResult on the where map
     * activity.
     */
    @Override
    public final void onResult(com.solrotro.bonusapp.activity.base.BaseBonusActivity.Result result) {
        activity.handleResult();
    }

    public MapForWhereStarter(com.solrotro.bonusapp.activity.map.MapForWhereActivity mapForWhereActivity) {
        activity = mapForWhereActivity;
    }
}
