package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solrotro.bonusapp.ui.R;

/**
 * Draws a background arc of sweepAngle degrees and, over it, a progress arc of progress/max of
 * that sweep, both starting from the same angle.
 */
public class CountDownView extends View {
    // The initial rotational offset -90 means we start at 12 o'clock
    private final int angleOffset = -90;
    /**
     * Max value that this CountDownView can show
     */
    private int max = 100;
    /**
     * The progress of the CountDownView. Cannot exceed the max.
     */
    private int progress = 0;
    /**
     * The width of the progress line for this CountDownView
     */
    private int progressWidth = 4;
    /**
     * The Width of the background arc for the CountDownView
     */
    private int arcWidth = 2;
    /**
     * The Angle to start drawing this CountDownView
     */
    private int startAngle = 0;
    /**
     * The sweep angle for this CountDownView.
     */
    private int sweepAngle = 360;
    /**
     * The rotated startAngle of the CountDownView
     */
    private int rotation = 0;
    /**
     * Will the progress be round or square?
     */
    private boolean roundEdges = false;
    /**
     * Read from the attributes and passed to setTouchInSide when measuring
     */
    private boolean touchInside = true;
    /**
     * Will the progress increase clockwise or anti-clockwise
     */
    private boolean clockwise = true;
    // Internal variables
    private int centerX = 0;
    private int radius = 0;  // the radius of the CountDownView.
    private int centerY = 0;
    /**
     * The Paint used to draw the background arc
     */
    private Paint arcPaint;
    /**
     * The paint which draws the actual progress. Reflects the sweepAngle
     */
    private Paint progressPaint;
    private float arcAngle = 0f;
    private int thumbOffsetX;
    private int thumbOffsetY;
    private RectF arcRect = new RectF();
    private OnSeekArcChangeListener listener;
    private static int UNSET = -1;


    /**
     * Declares no callbacks. The listener is only stored.
     */
    public interface OnSeekArcChangeListener {
    }

    /**
     * Neither clamps progress nor recomputes arcAngle.
     */
    public void setmMax(int mMax) {
        this.max = mMax;
    }

    public CountDownView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, R.attr.seekArcStyle);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        Resources res = getResources();
        float density = context.getResources().getDisplayMetrics().density;

        int arcColor = res.getColor(R.color.progress_gray);
        int progressColor = res.getColor(android.R.color.holo_blue_light);
        // The default is scaled from dp to pixels. A dimension read from attributes is already in
        // pixels.
        progressWidth = (int) (progressWidth * density);

        if (attrs != null) {
            // Attribute initialization
            final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SeekArc, defStyle, 0);
            this.max = array.getInteger(R.styleable.SeekArc_max, this.max);
            this.progress = array.getInteger(R.styleable.SeekArc_progress, this.progress);
            progressWidth = (int) array.getDimension(R.styleable.SeekArc_progressWidth, progressWidth);
            arcWidth = (int) array.getDimension(R.styleable.SeekArc_arcWidth, arcWidth);
            this.startAngle = array.getInt(R.styleable.SeekArc_startAngle, this.startAngle);
            this.sweepAngle = array.getInt(R.styleable.SeekArc_sweepAngle, this.sweepAngle);
            this.rotation = array.getInt(R.styleable.SeekArc_rotation, this.rotation);
            this.roundEdges = array.getBoolean(R.styleable.SeekArc_roundEdges, this.roundEdges);
            this.touchInside = array.getBoolean(R.styleable.SeekArc_touchInside, this.touchInside);
            this.clockwise = array.getBoolean(R.styleable.SeekArc_clockwise, this.clockwise);
            arcColor = array.getColor(R.styleable.SeekArc_arcColor, arcColor);
            progressColor = array.getColor(R.styleable.SeekArc_progressColor, progressColor);
            array.recycle();
        }

        // range check and correction
        this.progress = (this.progress > this.max) ? this.max : progress;
        this.progress = (this.progress < 0) ? 0 : progress;
        this.sweepAngle = (this.sweepAngle > 360) ? 360 : sweepAngle;
        this.sweepAngle = (this.sweepAngle < 0) ? 0 : sweepAngle;
        this.startAngle = (this.startAngle > 360) ? 0 : startAngle;
        this.startAngle = (this.startAngle < 0) ? 0 : startAngle;
        arcAngle = (((float) this.progress) / (float) this.max) * sweepAngle;

        arcPaint = new Paint();
        arcPaint.setColor(arcColor);
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arcWidth);

        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressWidth);

        if (roundEdges) {
            arcPaint.setStrokeCap(Paint.Cap.ROUND);
            progressPaint.setStrokeCap(Paint.Cap.ROUND);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (!clockwise) {
            // Mirrors around the arc centre so both arcs run anti-clockwise. This must happen
            // before the drawArc calls to affect them.
            canvas.scale(-1, 1, arcRect.centerX(), arcRect.centerY());
        }

        // Draw the arcs
        int arcStart = startAngle + angleOffset + rotation;
        int arcSweep = sweepAngle;
        canvas.drawArc(arcRect, arcStart, arcSweep, false, arcPaint);
        canvas.drawArc(arcRect, arcStart, arcAngle, false, progressPaint);


        // Translate relative to the end of the progress arc, not with a fixed offset
        canvas.translate(centerX - thumbOffsetX, centerY - thumbOffsetY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        final int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int min = Math.min(width, height);
        float top = 0;
        float left = 0;
        // Only the left padding is subtracted, and the square arc is centred in the view. Example:
        // 200x300 with left padding 10 gives diameter 190, radius 95, left 5, top 55.
        final int arcDiameter = min - getPaddingLeft();
        centerX = (int) (width * 0.5f);
        centerY = (int) (height * 0.5f);

        radius = arcDiameter / 2;
        top = height / 2f - arcDiameter / 2f;
        left = width / 2f - arcDiameter / 2f;
        arcRect.set(left, top, left + arcDiameter, top + arcDiameter);


        // Offsets of a point on the circle, with 0 degrees at 3 o'clock. Example: all angles 0
        // gives angle 90, so the offsets are (0, radius). updateThumbPosition uses the same
        // formula, so keep the two in step.
        int arcStart = (int) arcAngle + startAngle + rotation + 90;
        thumbOffsetX = (int) (radius * Math.cos(Math.toRadians(arcStart)));
        thumbOffsetY = (int) (radius * Math.sin(Math.toRadians(arcStart)));

        setTouchInSide(this.touchInside);

        // Measured size comes from the same getDefaultSize values used for the geometry above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
    }

    /**
     * Update the UI components on Progress change
     */
    private void updateThumbPosition() {
        int arcStart = (int) (startAngle + arcAngle + rotation + 90.0f);

        thumbOffsetX = (int) (radius * Math.cos(Math.toRadians(arcStart)));
        thumbOffsetY = (int) (radius * Math.sin(Math.toRadians(arcStart)));
    }

    /**
     * Has no effect.
     *
     * @param enabled ignored
     */
    public void setTouchInSide(boolean enabled) {
    }

    /**
     * Set a listener for this CountDownView.
     *
     * @param listener A OnSeekArcChangeListener to keep
     */
    public void setOnSeekArcChangeListener(OnSeekArcChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Set the width of progress for the CountDownView
     *
     * @param width The stroke width for the progress line of the CountDownView
     */
    public void setProgressWidth(int width) {
        this.progressWidth = width;
        // The paint changes at once, but nothing calls invalidate here, so it shows on the next
        // draw.
        progressPaint.setStrokeWidth(width);
    }

    /**
     * Set the width of the CountDownView background.
     *
     * @param width The width of the ArcView
     */
    public void setArcWidth(int width) {
        this.arcWidth = width;
        arcPaint.setStrokeWidth(width);
    }

    /**
     * Sets the rotation of the arc in degrees.
     *
     * @param angle rotation angle
     */
    public void setArcRotation(int angle) {
        this.rotation = angle;
        updateThumbPosition();

    }

    /**
     * Sets the start angle of the arc in degrees.
     *
     * @param startAngle start angle
     */
    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        updateThumbPosition();

    }

    /**
     * The sweep angle for the ArcProgress
     *
     * @param sweepAngle The angle to sweep the ArcProgress from the startAngle
     */
    public void setSweepAngle(int sweepAngle) {
        // Not clamped to [0, 360] here, unlike values read from attributes.
        this.sweepAngle = sweepAngle;
        updateThumbPosition();

    }

    public void setRoundedEdges(boolean isEnabled) {
        this.roundEdges = isEnabled;
        if (this.roundEdges) {
            arcPaint.setStrokeCap(Paint.Cap.ROUND);
            progressPaint.setStrokeCap(Paint.Cap.ROUND);
        } else {
            // SQUARE caps extend half the stroke width past each arc end, unlike the BUTT cap a
            // new Paint starts with.
            arcPaint.setStrokeCap(Paint.Cap.SQUARE);
            progressPaint.setStrokeCap(Paint.Cap.SQUARE);
        }

    }

    public void setClockwise(boolean isClockwise) {
        this.clockwise = isClockwise;
    }

    /**
     * Sets the progress of the CountDownView, clamped to at most {@link #max},
     * and redraws. A value of UNSET is ignored.
     *
     * @param progress The progress to set.
     */
    public void setProgress(int progress) {
        // UNSET is -1, so -1 is the one negative value that is ignored instead of clamped to 0.
        if (progress != UNSET) {

            if (progress > max) {
                progress = max;
            }

            if (progress < 0) {
                progress = 0;
            }

            this.progress = progress;
            // Example: progress 25, max 100, sweepAngle 360 gives arcAngle 90. After
            // initAttributes, this is the only place arcAngle changes, so later sweepAngle or max
            // changes take effect only on the next call.
            arcAngle = (((float) progress) / (float) max) * sweepAngle;

            updateThumbPosition();
            invalidate();
        }
    }
}
