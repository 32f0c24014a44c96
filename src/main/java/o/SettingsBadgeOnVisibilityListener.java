/*
 * Stateless singleton error listener that ignores each error-state change and calls only
 * GeneralAmountText.noOp, whatever the flag is.
 */
package o;

import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;

public final class SettingsBadgeOnVisibilityListener implements GeneralAmountText.ErrorListener
{
    public static final SettingsBadgeOnVisibilityListener INSTANCE;
    
    static {
        INSTANCE = new SettingsBadgeOnVisibilityListener();
    }
    
    private SettingsBadgeOnVisibilityListener() {
    }
    
    @Override
    public final void onErrorStateChanged(final boolean b) {
        GeneralAmountText.noOp();
    }
}
