/*
 * Builds a campaign progress display from the campaign_progress_layout layout, inflated into an
 * inner LinearLayout that becomes this view's child. The constructor caches the bar, both amount
 * labels, the icon and the offset spacers in a ViewHolder, sets their fonts, hides the spent label
 * and hides the whole view. StepProgressUpdater reads the cached views to move and restyle the
 * labels. ProgressData is a non-static inner class, so each instance needs an enclosing
 * StepProgressView.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;

import java.math.BigDecimal;
import o.FontUtils;


public class StepProgressView extends LinearLayout {

    public static final class ViewHolder {
        public StepProgressBar progressBar;
        public TextView remainingAmountView;
        public TextView spentAmountView;

        /**
         * Package-private, so StepProgressUpdater in the same package can set the icon and the
         * offset width directly.
         */
        ImageView stepIcon;

        View spentOffset;
        View spentRightOffset;
    }

    public ViewHolder views;
    public ProgressData data;

    public StepProgressView(Context context) {
        this(context, null);
    }

    public StepProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LinearLayout container = new LinearLayout(context);
        View.inflate(context, R.layout.campaign_progress_layout, container);

        // views has no initializer, so here it is always null and a new holder is created.
        if (views == null) views = new ViewHolder();

        views.progressBar = (StepProgressBar) container.findViewById(R.id.step_progress_bar);
        views.remainingAmountView = (TextView) container.findViewById(R.id.progress_remaining_amount);
        views.spentAmountView = (TextView) container.findViewById(R.id.progress_spent_amount);
        views.spentOffset = container.findViewById(R.id.progress_spent_amount_offset);
        views.spentRightOffset = container.findViewById(R.id.progress_spent_amount_right_offset);
        views.stepIcon = (ImageView) container.findViewById(R.id.step_icon);


        if (views == null) views = new ViewHolder();

        views.remainingAmountView.setTypeface(FontUtils.loadTypeface(getContext(), "Muli-Bold.ttf"));
        views.spentAmountView.setTypeface(FontUtils.loadTypeface(getContext(), "Muli.ttf"));

        // INVISIBLE keeps the label's space in the layout; StepProgressUpdater makes it visible
        // when the remaining amount is non-zero.
        views.spentAmountView.setVisibility(View.INVISIBLE);
        addView(container);

        setVisibility(GONE);

    }

    public final class ProgressData {
        public BigDecimal[] thresholds;
        public BigDecimal remaining;
        public int width;
    }
}
