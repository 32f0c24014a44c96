/*
 * Wraps a getScenarioType<? extends T> so it can be used as a getScenarioType<T>. Both
 * IconCompatParcelizer methods pass straight to the wrapped instance. The setKeyValue given to the
 * constructor is stored alongside it.
 */
package o;

public final class ReadonlyStateFlow<T> implements getScenarioType<T>, setFavouriteInd<T>, setRewardTypeExplanation<T> {
    private final setKeyValue ResultReceiver;
    private final getScenarioType<T> IconCompatParcelizer;

    public ReadonlyStateFlow(getScenarioType<? extends T> stscenariotype, setKeyValue setkeyvalue) {
        this.ResultReceiver = setkeyvalue;
        this.IconCompatParcelizer = (getScenarioType<T>) stscenariotype;
    }

    @Override
    public final T IconCompatParcelizer() {
        return (T) this.IconCompatParcelizer.IconCompatParcelizer();
    }

    @Override
    public final Object IconCompatParcelizer(getCampaignAppList<? super T> gctcontinuation, setBonusUsageInd<?> bonususageind) {
        return this.IconCompatParcelizer.IconCompatParcelizer(gctcontinuation, bonususageind);
    }
}
