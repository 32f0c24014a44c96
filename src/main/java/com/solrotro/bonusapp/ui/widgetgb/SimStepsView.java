/*
 * Wraps the component_sim_steps layout in a vertical LinearLayout and adds that layout as this
 * view's only child. The one-argument constructor passes null attributes to the two-argument one,
 * which does the work.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.ui.R;

public class SimStepsView extends LinearLayout {

    public LinearLayout container;
    public Context context;

    public SimStepsView(Context context) {
        this(context, null);

    }

    public SimStepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        View.inflate(context, R.layout.component_sim_steps, container);


        addView(container);
    }

}
