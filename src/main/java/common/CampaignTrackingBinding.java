package common;

import android.view.View;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;

/**
 * The views that every campaign tracking detail (HIM, SIM, TIM) shares: the login button and its
 * wrapper shown on a soft login, the campaign detail button, and the recent transactions button
 * with its separator shown on a full login. Each fragment's holder adds its own views.
 */
public class CampaignTrackingBinding {
    public GBButton loginButton;
    public LinearLayout loginButtonWrapper;
    public ButtonWithRightArrowView campaignDetailButton;
    public ButtonWithRightArrowView recentTransactionsButton;
    public View buttonSeparator;
}
