/*
 * Hands each bean it receives to MapActivity.showError as an ErrorOutput, with the flag set to
 * true; the cast throws ClassCastException for any other bean type.
 */
package o;

public final class MapActivityErrorCallback implements ParameterCache.BeanCallback {
    public final com.solrotro.bonusapp.activity.map.MapActivity activity;

    @Override
    public final void accept(com.solrotro.bonusapp.base.bean.BaseOutputBean baseOutputBean) {
        activity.showError((com.solrotro.bonusapp.base.output.ErrorOutput) baseOutputBean, true);
    }

    public MapActivityErrorCallback(com.solrotro.bonusapp.activity.map.MapActivity mapActivity) {
        activity = mapActivity;
    }
}
