/*
 * Plain holder for a root view, a layout and three button widgets; fields are package-private and
 * stay null until assigned.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;

public class InstallViewHolder {
    ButtonWithRightArrowView firstButton;
    GBButton button;
    LinearLayout layout;
    ButtonWithRightArrowView secondButton;
    View view;
}
