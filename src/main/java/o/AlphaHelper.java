package o;

import android.view.View;

// Uses the transition alpha while the platform supports it and falls back
// to the plain view alpha after the first NoSuchMethodError.
class AlphaHelper extends BaseViewUtils {

    /**
     * Static, so one failure switches every instance to plain alpha for both get and set, keeping
     * them consistent.
     */
    private static boolean useTransitionAlpha = true;

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        if (useTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                useTransitionAlpha = false;
            }
        }
        // Also reached on the call that first failed, so that value is still applied.
        view.setAlpha(alpha);
    }

    @Override
    public float getTransitionAlpha(View view) {
        if (useTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                useTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }

    @Override
    public void saveNonTransitionAlpha(View view) {
    }

    @Override
    public void clearNonTransitionAlpha(View view) {
    }
}
