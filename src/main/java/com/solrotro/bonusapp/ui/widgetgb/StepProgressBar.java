/*
 * Draws a progress bar split into one equal segment per threshold and fills it according to the
 * amount spent. Each segment is grey with an 8-pixel white divider before it. When every threshold
 * is reached all segments are filled green. When some are passed, the passed segments are filled
 * yellow and the current segment is filled in proportion. Otherwise only a proportional fill from
 * the left edge is drawn. Size comes from onSizeChanged or setBarWidth, and after each draw with
 * data the bar reports its width, fill width and completion to listener, so listener must be set
 * before then.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;

public class StepProgressBar extends View {

    private Context context;
    private Paint barPaint;
    private ShapeDrawable dividerDrawable;
    /**
     * Read as ascending: the count of thresholds not above spent is used as the index of the next
     * threshold to reach.
     */
    public BigDecimal[] thresholds;
    public BigDecimal spent;

    /**
     * Pixel width of the fill, rewritten on each draw and passed to the listener.
     */
    private int spentWidth;
    private int barWidth;
    private int barHeight;
    private Paint progressPaint;

    public ProgressListener listener;

    public StepProgressBar(Context context) {
        this(context, null);

    }

    public StepProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // Starts GONE, so nothing is drawn until a caller makes it visible.
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (thresholds == null || thresholds.length == 0 || spent == null)
            super.onDraw(canvas);
        else {

            int threholdPartSize = thresholds.length;
            // Integer division: barWidth 301 with 3 thresholds gives segments of 100, and the last
            // pixel is never drawn.
            int onePartWidth = barWidth / threholdPartSize;

            int passedThresholds = 0;
            for (int i = 0; i < thresholds.length; i++) {
                // Counts the thresholds at or below spent; with [100, 200, 300] and spent 150 the
                // count is 1.
                if (thresholds[i].compareTo(spent) <= 0)
                    passedThresholds++;
            }

            boolean done = false;
            for (int i = 0; i < threholdPartSize; i++) {
                // grey rect for threshold
                barPaint = new Paint();
                barPaint.setColor(Color.parseColor("#DCDCDC"));
                barPaint.setAntiAlias(true);
                barPaint.setStyle(Paint.Style.FILL);

                // Each grey segment starts 8 pixels after its boundary, leaving room for the white
                // divider drawn at the end of the loop.
                RectF rect = new RectF(i * onePartWidth + 8, 0, (i + 1) * onePartWidth, barHeight);

                progressPaint = new Paint();
                progressPaint.setColor(Color.parseColor("#FFB924"));

                // All thresholds reached: the fill counts as the whole bar width and each segment
                // gets a green inset rectangle.
                if (passedThresholds == thresholds.length) {
                    canvas.drawRoundRect(rect, 5, 5, barPaint);

                    spentWidth = barWidth;

                    // green rect when every threshold is passed
                    progressPaint.setColor(Color.parseColor("#00A651"));
                    progressPaint.setAntiAlias(true);
                    progressPaint.setStyle(Paint.Style.FILL);
                    rect = new RectF(i * onePartWidth + 4 + 8, 2, (i + 1) * onePartWidth - 4, barHeight - 2);
                    done = true;
                    canvas.drawRoundRect(rect, 5, 5, progressPaint);

                } else if (passedThresholds != 0 && threholdPartSize != 1) {
                    canvas.drawRoundRect(rect, 5, 5, barPaint);
                    int spentAtIThreshold = onePartWidth * passedThresholds;


                    int nextThreshold = thresholds[passedThresholds].intValue();
                    int lastThreshold = thresholds[passedThresholds - 1].intValue();

                    // Fill inside the current segment, in proportion between the last and next
                    // thresholds, using truncated ints. With barWidth 300, [100, 200, 300] and
                    // spent 150: segment 100, (150-100)*100/(200-100) = 50.
                    int spentWidth = (spent.intValue() - lastThreshold) * onePartWidth / (nextThreshold - lastThreshold);


                    // yellow rect for passed parts and the current part
                    if (i < passedThresholds) {

                        progressPaint.setAntiAlias(true);
                        progressPaint.setStyle(Paint.Style.FILL);
                        rect = new RectF(i * onePartWidth + 4 + 8, 2, (i + 1) * onePartWidth - 4, barHeight - 2);

                        canvas.drawRoundRect(rect, 5, 5, progressPaint);

                    } else if (i == passedThresholds) {

                        progressPaint.setAntiAlias(true);
                        progressPaint.setStyle(Paint.Style.FILL);
                        // The current segment's yellow fill starts at the passed segments' width;
                        // in the example it runs from 112 to 146.
                        rect = new RectF(spentAtIThreshold + 4 + 8, 2, spentAtIThreshold + spentWidth - 4, barHeight - 2);

                        canvas.drawRoundRect(rect, 5, 5, progressPaint);

                    }

                    // Stores the total fill width, 100 + 50 = 150 in the example.
                    this.spentWidth = spentAtIThreshold + spentWidth;

                } else {
                    canvas.drawRoundRect(rect, 5, 5, barPaint);
                    int firstThreshhold = this.thresholds[0].intValue();

                    // No threshold passed, or a single threshold: the fill is spent as a share of
                    // the first threshold. Threshold [200], spent 50 and width 300 give 50*300/200
                    // = 75.
                    int spentWidth = spent.intValue() * onePartWidth / firstThreshhold;

                    progressPaint.setAntiAlias(true);
                    progressPaint.setStyle(Paint.Style.FILL);


                    // Anchored at the bar's left edge for every segment; a fill of 8 pixels or
                    // less becomes an empty rectangle at 0.
                    RectF progressRect =
                            new RectF(
                                    spentWidth <= 8 ? 0 : 4,
                                    2, spentWidth <= 8 ? 0 : spentWidth - 4,
                                    barHeight - 2
                            );


                    this.spentWidth = spentWidth;
                    canvas.drawRoundRect(progressRect, 5, 5, progressPaint);


                }

                // Dividers sit on each inner boundary, covering the 8-pixel gap left at the start
                // of every segment but the first.
                if (i != 0) {

                    // draw a rect to show separator
                    dividerDrawable = new ShapeDrawable(new RectShape());
                    dividerDrawable.getPaint().setColor(Color.parseColor("#FFFFFF"));
                    dividerDrawable.setBounds(i * onePartWidth, 0, i * onePartWidth + 8, barHeight);

                    dividerDrawable.draw(canvas);

                }

            }

            listener.onProgressChanged(barWidth, spentWidth, done);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Layout sizes replace any width given earlier through setBarWidth.
        barWidth = w;
        barHeight = h;

    }

    public void setBarWidth(int source) {
        this.barWidth = source;
    }

    public void setSpentWidth(int spentWidth) {
        this.spentWidth = spentWidth;
    }

    public interface ProgressListener {
        void onProgressChanged(int width, int spentWidth, boolean done);
    }
}
