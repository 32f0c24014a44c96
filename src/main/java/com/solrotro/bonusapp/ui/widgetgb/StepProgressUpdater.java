/*
 * Reacts to StepProgressBar reports by positioning and styling the labels of a StepProgressView.
 * Each report posts a Runnable to a Handler bound to the calling thread's Looper, so the layout
 * changes run after the current draw pass rather than inside it. The Runnable shows the spent
 * label when data.remaining is non-zero and picks the step icon: tik when done, unlem when
 * remaining is zero, zaman otherwise. It then sets the spentOffset width so the label lines up
 * with the end of the fill. data.remaining must be non-null.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.solrotro.bonusapp.ui.R;

import java.math.BigDecimal;

public final class StepProgressUpdater implements StepProgressBar.ProgressListener {

    final StepProgressView progressView;
    final StepProgressView.ProgressData data;

    public StepProgressUpdater(final StepProgressView progressView, final StepProgressView.ProgressData data) {
        this.progressView = progressView;
        this.data = data;
    }


    @Override
    public final void onProgressChanged(final int width, final int spentWidth, final boolean done) {

        Handler updater = new Handler();
        updater.post(new Runnable() {
            @Override
            public void run() {
                // set visibility
                if (BigDecimal.ZERO.compareTo(data.remaining) != 0)
                    progressView.views.spentAmountView.setVisibility(View.VISIBLE);


                // check if last stage is passed
                int mid = width / 2;

                if (done) {
                    progressView.views.spentAmountView.setTextColor(Color.parseColor("#00C989"));
                    progressView.views.remainingAmountView.setVisibility(View.INVISIBLE);
                    progressView.views.stepIcon.setBackgroundDrawable(progressView.getResources().getDrawable(R.drawable.tik));

                } else if (BigDecimal.ZERO.compareTo(data.remaining) == 0)
                    progressView.views.stepIcon.setBackgroundDrawable(progressView.getResources().getDrawable(R.drawable.unlem));
                else
                    progressView.views.stepIcon.setBackgroundDrawable(progressView.getResources().getDrawable(R.drawable.zaman));

                // In the left half the label starts where the fill ends; in the right half it ends
                // there. With width 400 and spentWidth 300, a 60-pixel label gets an offset of
                // 240.
                if (spentWidth < mid) {
                    ViewGroup.LayoutParams params = progressView.views.spentOffset.getLayoutParams();
                    params.width = spentWidth;
                    progressView.views.spentOffset.setLayoutParams(params);
                } else {


                    // Both measure specs are 0, which is UNSPECIFIED with size 0, so the label is
                    // measured at its natural text width.
                    progressView.views.spentAmountView.measure(0, 0);
                    int textWidth = progressView.views.spentAmountView.getMeasuredWidth();


                    ViewGroup.LayoutParams params = progressView.views.spentOffset.getLayoutParams();
                    params.width = spentWidth - textWidth;
                    progressView.views.spentOffset.setLayoutParams(params);

                }

            }
        });
    }
}
