/*
 * A shaped drawable that draws a bubble with centered text and shifts it to stay inside the
 * window. A layout listener records the anchor view's screen x and the visible window frame.
 * computeLocationOffset turns these into a horizontal shift that draw applies to the whole bubble.
 * onBoundsChange passes the shift to createOffsetPadding, which moves the pointer edge shape the
 * opposite way. The text helper owns the paint and a cached text width and calls onTextChanged to
 * force a redraw.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class TooltipDrawable extends ShapedDrawable implements VirtualCardSettingsCreateResultActivity.Delegate {
    private static final int TOOLTIP_STYLE_ATTR = com.google.android.material.R.attr.tooltipStyle;
    private static final int TOOLTIP_TEXT_STYLE = com.google.android.material.R.style.Widget_MaterialComponents_Tooltip;
    /**
     * Until this listener first runs, locationX is 0 and displayFrame is empty, so the shift is
     * computed from those defaults.
     */
    public final View.OnLayoutChangeListener layoutListener = new View.OnLayoutChangeListener() {
        @Override // android.view.View.OnLayoutChangeListener
        public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            TooltipDrawable singleTransactionNotifActivity = TooltipDrawable.this;
            int[] location = new int[2];
            // getLocationOnScreen fills x and y, but only x is kept.
            view.getLocationOnScreen(location);
            singleTransactionNotifActivity.locationX = location[0];
            view.getWindowVisibleDisplayFrame(singleTransactionNotifActivity.displayFrame);
        }
    };
    public int locationX;
    public int minHeight;
    public int minWidth;
    public int offset;
    public int padding;
    public CharSequence text;
    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public final VirtualCardSettingsCreateResultActivity textHelper = new VirtualCardSettingsCreateResultActivity(this);
    public final Rect displayFrame = new Rect();
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public int margin;
    private final float pivotXRatio = 0.5f;
    public float pivotYRatio = 0.5f;
    public float alpha = 1.0f;
    public final Context context;

    public TooltipDrawable(Context context, AttributeSet attributeSet, int styleRes) {
        super(context, attributeSet, 0, styleRes);
        this.context = context;
        // Center alignment makes the x given to drawText the middle of the text, which is why draw
        // passes bounds.centerX().
        this.textHelper.textPaint.density = context.getResources().getDisplayMetrics().density;
        this.textHelper.textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float computeLocationOffset() {
        int width;
        // Example: frame right 1080, bounds right 300, locationX 900 and margin 16 give
        // 1080-300-900-16 = -136, so the bubble moves 136 px left. If the right side fits, the
        // left test gives a positive rightward shift only when the bubble would start left of
        // frame.left plus margin. Otherwise the shift is 0.
        if (this.displayFrame.right - getBounds().right - this.locationX - this.margin < 0) {
            width = this.displayFrame.right - getBounds().right - this.locationX - this.margin;
        } else if (this.displayFrame.left - getBounds().left - this.locationX + this.margin <= 0) {
            return 0.0f;
        } else {
            width = this.displayFrame.left - getBounds().left - this.locationX + this.margin;
        }
        return width;
    }

    @Override // o.ShapedDrawable, android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        canvas.save();
        float computeLocationOffset = computeLocationOffset();
        // Gives -(offset·√2 - offset). For offset 10 this is about -4.14, so the canvas moves up
        // about 4 px.
        float sqrt = (float) (-((this.offset * Math.sqrt(2.0d)) - this.offset));
        // The scale pivots at the horizontal center and at pivotYRatio of the height. Because it
        // comes before translate, the shift is applied in scaled coordinates.
        canvas.scale(this.scaleX, this.scaleY, getBounds().left + (getBounds().width() * 0.5f), getBounds().top + (getBounds().height() * this.pivotYRatio));
        canvas.translate(computeLocationOffset, sqrt);
        super.draw(canvas);
        if (this.text != null) {
            Rect bounds = getBounds();
            float centerY = bounds.centerY();
            this.textHelper.textPaint.getFontMetrics(this.fontMetrics);
            // Sets the baseline that centers the glyphs vertically. Ascent is negative: with
            // ascent -30, descent 8 and centerY 50, the baseline is 50 - (-22/2) = 61.
            int textY = (int) (centerY - ((this.fontMetrics.descent + this.fontMetrics.ascent) / 2.0f));
            // The text appearance is reapplied on each draw with the current drawable state, so
            // state-dependent colors follow it. Alpha is set only in this branch.
            if (this.textHelper.textAppearance != null) {
                this.textHelper.textPaint.drawableState = getState();
                VirtualCardSettingsCreateResultActivity virtualCardSettingsCreateResultActivity = this.textHelper;
                Context context = this.context;
                virtualCardSettingsCreateResultActivity.textAppearance.applyTo(context, virtualCardSettingsCreateResultActivity.textPaint, virtualCardSettingsCreateResultActivity.fontCallback);
                this.textHelper.textPaint.setAlpha((int) (this.alpha * 255.0f));
            }
            CharSequence charSequence = this.text;
            canvas.drawText(charSequence, 0, charSequence.length(), bounds.centerX(), textY, this.textHelper.textPaint);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) Math.max(this.textHelper.textPaint.getTextSize(), this.minHeight);
    }

    @Override
    public int getIntrinsicWidth() {
        // Example: padding 8, text width 60.4 and minWidth 48 give max(16 + 60.4, 48) = 76.4,
        // truncated to 76.
        float width = this.padding * 2;
        CharSequence text = this.text;
        float textWidth = 0.0f;
        if (text != null) {
            VirtualCardSettingsCreateResultActivity textHelper = this.textHelper;
            CharSequence sequence = text.toString();
            // the measured width is cached until the helper marks it dirty
            if (!textHelper.textWidthDirty) {
                textWidth = textHelper.textWidth;
            } else {
                if (sequence != null) {
                    textWidth = textHelper.textPaint.measureText(sequence, 0, sequence.length());
                }
                textHelper.textWidth = textWidth;
                textHelper.textWidthDirty = false;
            }
        }
        return (int) Math.max(width + textWidth, this.minWidth);
    }

    @Override // o.ShapedDrawable, android.graphics.drawable.Drawable
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        ShapeModel.Builder builder = new ShapeModel.Builder(ShapeDefaults.defaultModel);
        // The edge is rebuilt on every bounds change because the clamp in createOffsetPadding
        // depends on the bounds width.
        builder.edge = createOffsetPadding();
        setShapeAppearanceModel(new ShapeModel(builder, (byte) 0));
    }

    @Override
    public boolean onStateChange(int[] state) {
        return super.onStateChange(state);
    }

    @Override // o.VirtualCardSettingsCreateResultActivity.Delegate
    public final void onTextChanged() {
        // Called by the text helper when its text state changes, so the bubble redraws.
        invalidateSelf();
    }

    public final EdgeShape createOffsetPadding() {
        float f = -computeLocationOffset();
        // f2 is half the width left after removing the pointer's diagonal, offset·√2. The negated
        // shift is then clamped to [-f2, f2]. Example: width 200 and offset 10 give f2 ≈ 92.9, so
        // a shift of -136 gives f = 136, clamped to 92.9.
        float f2 = ((float) (getBounds().width() - (this.offset * Math.sqrt(2.0d)))) / 2.0f;
        float min = Math.min(Math.max(f, -f2), f2);
        return new OffsetEdgeShape(new PointerEdgeShape(this.offset), min);
    }
}
