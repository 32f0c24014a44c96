/*
 * Draws a rounded badge, optionally showing a number, placed at a corner of an anchor view. The
 * constructor reads colors, alpha, visibility and the digit limit from a BadgeState, then
 * setAnchor records the anchor and, when BadgeCompat.USE_COMPAT_PARENT holds and no frame is
 * supplied, wraps the anchor in a new FrameLayout. updateCenterAndBounds maps the anchor's
 * rectangle into parent coordinates and calls updateTextPosition for the center, text position and
 * sizes, from which badgeBounds and the background shape follow; draw then paints the background
 * and the formatted number. Context, anchor and parent are held weakly, and the layout and text
 * methods return early once they are cleared.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeState;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;

public final class NumberBadgeDrawable extends Drawable implements BadgeTextHelper.Callback {
    public static final int BADGE_STYLE_ATTR = com.google.android.material.R.attr.badgeStyle;
    public static final int DEFAULT_STYLE_RES = com.google.android.material.R.style.Widget_MaterialComponents_Badge;
    private float badgeCenterX;
    private float badgeHeight;
    /**
     * Held weakly so the drawable does not keep the context alive; each use checks the result of
     * get for null.
     */
    private final WeakReference<Context> contextRef;
    private WeakReference<View> anchorRef;
    public final BadgeState badgeState;
    private final BadgeTextHelper textHelper;
    /**
     * The FrameLayout used as the anchor's parent; when set, the anchor rectangle is offset into
     * its coordinates.
     */
    WeakReference<FrameLayout> anchorParentRef;
    private float textY;
    private final Rect badgeBounds;
    /**
     * Largest number shown in full; larger counts are shown as this value followed by a suffix.
     */
    private int maxCharacterCount;
    private float badgeWidth;
    private float halfBadgeWidth;
    private final BackgroundShapeDrawable backgroundDrawable;

    public NumberBadgeDrawable(Context context, int defStyleRes, int defStyleAttr, BadgeState.State savedState) {
        contextRef = new WeakReference<Context>(context);
        // Checks the context's theme against ThemeChecker.THEME_ATTRS before any styling is read.
        ThemeChecker.checkTheme(context, ThemeChecker.THEME_ATTRS, "Theme.MaterialComponents");
        badgeBounds = new Rect();
        backgroundDrawable = new BackgroundShapeDrawable();
        textHelper = new BadgeTextHelper(this);
        // Center alignment makes badgeCenterX the horizontal middle of the drawn text.
        textHelper.textPaint.setTextAlign(Paint.Align.CENTER);
        int textAppearanceResId = com.google.android.material.R.style.TextAppearance_MaterialComponents_Badge;
        Context context2 = contextRef.get();
        if (context2 != null) {
            TextAppearanceInfo info = new TextAppearanceInfo(context2, textAppearanceResId);
            if (textHelper.textAppearance != info) {
                Context ctx = contextRef.get();
                if (ctx != null) {
                    textHelper.setTextAppearance(info, ctx);
                    // No anchor exists yet during construction, so this returns before reading
                    // badgeState, which is only assigned below.
                    updateCenterAndBounds();
                }
            }
        }
        badgeState = new BadgeState(context, defStyleRes, defStyleAttr, savedState);
        // The digit limit n from the state gives 10^(n-1) - 1; with n = 4 this is 10^3 - 1 = 999,
        // so counts of 1000 and above use the overflow text.
        maxCharacterCount = (int) Math.pow(10.0, badgeState.write.addOnNewIntentListener - 1.0) - 1;
        // Marks the cached text width stale so the next layout pass measures the text again.
        textHelper.textWidthDirty = true;
        updateCenterAndBounds();
        this.invalidateSelf();
        textHelper.textWidthDirty = true;
        updateCenterAndBounds();
        this.invalidateSelf();
        textHelper.textPaint.setAlpha(getAlpha());
        invalidateSelf();
        // The fill color is replaced, and the background told to refresh through onStateChange,
        // only when it differs from the current ColorStateList object.
        ColorStateList backgroundColor = ColorStateList.valueOf(badgeState.write.RemoteActionCompatParcelizer.intValue());
        if (backgroundDrawable.shapeState.fillColor != backgroundColor) {
            BackgroundShapeDrawable drawable = backgroundDrawable;
            if (drawable.shapeState.fillColor != backgroundColor) {
                drawable.shapeState.fillColor = backgroundColor;
                drawable.onStateChange(drawable.getState());
            }
            invalidateSelf();
        }
        textHelper.textPaint.setColor(badgeState.write.access$001.intValue());
        invalidateSelf();
        if (anchorRef != null && anchorRef.get() != null) {
            View anchorView = anchorRef.get();
            FrameLayout parentCandidate = anchorParentRef != null ? anchorParentRef.get() : null;
            setAnchor(anchorView, parentCandidate);
        }
        updateCenterAndBounds();
        // Visibility comes from the state; passing false for restart leaves any running animation
        // as it is.
        boolean visible = badgeState.write.addOnMultiWindowModeChangedListener;
        setVisible(visible, false);
        if (BadgeCompat.USE_COMPAT_PARENT) {
            FrameLayout parent = anchorParentRef != null ? anchorParentRef.get() : null;
            // When the badge is hidden under the compat parent, the view above that parent is
            // invalidated so the area the badge covered is redrawn.
            if (parent != null && !visible) {
                FrameLayout parentView = anchorParentRef != null ? anchorParentRef.get() : null;
                ((ViewGroup) parentView.getParent()).invalidate();
            }
        }
    }

    public final void setAnchor(View anchor, FrameLayout frameLayout) {
        anchorRef = new WeakReference<View>(anchor);

        // In compat mode a missing frame means the anchor must be wrapped first; otherwise the
        // given frame, which may be null, is recorded.
        boolean isCompatParentMissing = BadgeCompat.USE_COMPAT_PARENT && frameLayout == null;
        if (isCompatParentMissing) {
            wrapWithAnchorParent(anchor);
        } else {
            anchorParentRef = new WeakReference<FrameLayout>(frameLayout);
        }

        // Without the compat parent, clipping is turned off on the anchor's direct parent so a
        // badge reaching past the anchor's edges stays visible; that parent must be a ViewGroup.
        if (!BadgeCompat.USE_COMPAT_PARENT) {
            ViewGroup parentViewGroup = (ViewGroup) anchor.getParent();
            parentViewGroup.setClipChildren(false);
            parentViewGroup.setClipToPadding(false);
        }

        // Position and size are recomputed whenever the anchor or its parent changes.
        updateCenterAndBounds();
        invalidateSelf();
    }

    private void wrapWithAnchorParent(final View anchor) {
        ViewGroup anchorParent = (ViewGroup) anchor.getParent();

        // An existing parent carrying the mtrl_anchor_parent id is taken as an earlier wrapper and
        // left as it is.
        boolean is_new_parent_needed = anchorParent == null ||
                anchorParent.getId() != com.google.android.material.R.id.mtrl_anchor_parent;

        if (is_new_parent_needed) {
            // Skips wrapping when that parent is already the recorded frame.
            boolean need = anchorParentRef == null || anchorParentRef.get() != anchorParent;
            if (need) {
                View anchorView = anchor;
                ViewGroup parentViewGroup = (ViewGroup) anchorView.getParent();
                parentViewGroup.setClipChildren(false);
                parentViewGroup.setClipToPadding(false);

                final FrameLayout anchorParentCandidate = new FrameLayout(anchor.getContext());
                anchorParentCandidate.setId(com.google.android.material.R.id.mtrl_anchor_parent);
                anchorParentCandidate.setClipChildren(false);
                anchorParentCandidate.setClipToPadding(false);
                FrameLayout candidate = anchorParentCandidate;

                // The wrapper takes over the anchor's layout params and current size so it fills
                // the slot the anchor had.
                candidate.setLayoutParams(anchor.getLayoutParams());
                candidate.setMinimumWidth(anchor.getWidth());
                candidate.setMinimumHeight(anchor.getHeight());

                ViewGroup parentRef = anchorParent;
                ViewGroup parent = parentRef;
                // The anchor's index is kept so the wrapper goes back at the same position in the
                // child order.
                int index = parent.indexOfChild(anchor);
                parent.removeViewAt(index);

                // Inside the wrapper the anchor fills it completely.
                anchor.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ));

                candidate.addView(anchor);

                parent.addView(candidate, index);
                anchorParentRef = new WeakReference<FrameLayout>(candidate);

                // Re-anchoring is posted to the wrapper so it runs after the view change; passing
                // the non-null wrapper sends setAnchor into its else branch, so no second wrap
                // happens.
                candidate.post(new Runnable(){
                    @Override
                    public void run() {
                        setAnchor(anchor, anchorParentCandidate);
                    }
                });
            }
        }
    }

    @Override
    public final int getAlpha() {
        // Alpha lives in the badge state, not in a field of this class.
        return badgeState.write.write;
    }

    @Override
    public final void setAlpha(int alpha) {
        // The alpha is stored in both state objects and copied to the text paint so the number's
        // paint matches.
        badgeState.RemoteActionCompatParcelizer.write = alpha;
        badgeState.write.write = alpha;
        textHelper.textPaint.setAlpha(this.getAlpha());
        this.invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        // Always translucent, whatever alpha is set.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final int getIntrinsicWidth() {
        // Both intrinsic sizes come from badgeBounds and stay 0 until bounds have been computed
        // with an anchor.
        return badgeBounds.width();
    }

    @Override
    public final int getIntrinsicHeight() {
        return badgeBounds.height();
    }

    @Override
    public final boolean isStateful() {
        return false;
    }

    @Override
    public final void draw(final Canvas canvas) {
        Rect bounds = getBounds();
        // Nothing is drawn for empty bounds, zero alpha or a hidden badge.
        if (bounds.isEmpty() || this.getAlpha() == 0 || !this.isVisible()) {
            return;
        }
        backgroundDrawable.draw(canvas);
        // A count of -1 marks a badge without a number, which draws only the background.
        boolean hasNumber = badgeState.write.addOnConfigurationChangedListener != -1;
        if (hasNumber) {
            Rect badgeTextBounds = new Rect();
            String badgeText = getFormattedNumber();
            Paint textPaint = textHelper.textPaint;
            textPaint.getTextBounds(badgeText, 0, badgeText.length(), badgeTextBounds);
            // drawText takes a baseline, so adding half the text's height (integer division, e.g.
            // 11 / 2 = 5) places the glyphs around textY vertically.
            canvas.drawText(badgeText, badgeCenterX, textY + badgeTextBounds.height() / 2, textPaint);
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // Unused
    }

    @Override
    public final void onTextStateChanged() {
        // Text appearance changes reported by BadgeTextHelper only need a redraw.
        this.invalidateSelf();
    }

    @Override
    public final boolean onStateChange(int[] stateSet) {
        return super.onStateChange(stateSet);
    }

    /**
     * Builds the badge's text description: null when hidden, a state text when there is no number,
     * a plural string for a count up to the limit, and an overflow string with the limit
     * otherwise.
     */
    public final CharSequence getBadgeText() {
        if (!this.isVisible()) {
            return null;
        }
        int number = badgeState.write.addOnConfigurationChangedListener;
        boolean hasNumber = number != -1;
        if (!hasNumber) {
            return badgeState.write.initViewTreeOwners;
        }
        // Zero means no plural resource was set, so no description is produced.
        boolean hasPlural = badgeState.write.ComponentActivity != 0;
        if (!hasPlural) {
            return null;
        }
        Context context = contextRef.get();
        if (context == null) {
            return null;
        }
        int value = badgeState.write.addOnConfigurationChangedListener;
        boolean hasValue = value != -1;
        if (hasValue) {
            value = badgeState.write.addOnConfigurationChangedListener;
        } else {
            value = 0;
        }
        if (value <= maxCharacterCount) {
            // The conditional expressions reduce to the count, since -1 was ruled out above; e.g.
            // a count of 5 is passed twice, once to choose the plural form and once as the format
            // argument.
            return context.getResources().getQuantityString(badgeState.write.ComponentActivity, (badgeState.write.addOnConfigurationChangedListener == -1 ? 0 : 1) != 0 ? badgeState.write.addOnConfigurationChangedListener : 0, Integer.valueOf((badgeState.write.addOnConfigurationChangedListener == -1 ? 0 : 1) != 0 ? badgeState.write.addOnConfigurationChangedListener : 0));
        } else {
            // Above the limit, e.g. a count of 1500 with a limit of 999, the string gets 999 as
            // its argument.
            return context.getString(badgeState.write.createFullyDrawnExecutor, Integer.valueOf(maxCharacterCount));
        }
    }

    private void updateCenterAndBounds() {
        Context context = contextRef.get();
        View anchor = anchorRef != null ? anchorRef.get() : null;
        // Without a live context or anchor there is nothing to position against.
        if (context == null || anchor == null) {
            return;
        }
        // A copy of the old bounds lets the end of the method skip setBounds when nothing moved.
        Rect previousBounds = new Rect();
        previousBounds.set(badgeBounds);
        Rect newBounds = new Rect();
        // Starts from the anchor's drawing rectangle, which is in the anchor's own coordinates.
        anchor.getDrawingRect(newBounds);

        boolean needsOffset = false;
        FrameLayout anchorParent = null;
        if (anchorParentRef != null) {
            anchorParent = anchorParentRef.get();
        }

        // Offsetting is needed with a recorded frame, or in compat mode; otherwise the rectangle
        // stays in the anchor's coordinates.
        if (anchorParent == null) {
            if (!BadgeCompat.USE_COMPAT_PARENT) {
                needsOffset = false;
            } else {
                needsOffset = true;
            }
        } else {
            needsOffset = true;
        }

        if (needsOffset) {
            ViewGroup parentForOffset;
            if (anchorParent == null) {
                // In compat mode with no frame recorded, the anchor's direct parent is used
                // instead.
                parentForOffset = (ViewGroup) anchor.getParent();
            } else {
                parentForOffset = anchorParent;
            }
            parentForOffset.offsetDescendantRectToMyCoords(anchor, newBounds);
        }

        updateTextPosition(context, newBounds, anchor);
        // badgeBounds is passed together with the center, text position and sizes just computed;
        // the comparison below sees its value after this call.
        BadgeCompat.updateBadgeBounds(badgeBounds, badgeCenterX, textY, halfBadgeWidth, badgeWidth);

        // Round all four corners of the background with the same radius
        BackgroundShapeDrawable drawable = this.backgroundDrawable;
        // The corner radius equals badgeHeight, which updateTextPosition set just above.
        float cornerRadius = this.badgeHeight;
        ShapeSpec shapeSpec = drawable.shapeState.shapeSpec;
        ShapeSpec.Builder builder = new ShapeSpec.Builder(shapeSpec);
        builder.topLeftCorner = new FixedCornerSize(cornerRadius);
        builder.topRightCorner = new FixedCornerSize(cornerRadius);
        builder.bottomRightCorner = new FixedCornerSize(cornerRadius);
        builder.bottomLeftCorner = new FixedCornerSize(cornerRadius);
        drawable.setShapeAppearanceModel(new ShapeSpec(builder, (byte) 0));

        // setBounds runs only when the bounds changed.
        if (!previousBounds.equals(badgeBounds)) {
            backgroundDrawable.setBounds(badgeBounds);
        }
    }

    private void updateTextPosition(final Context context, final Rect anchorRect, final View anchorView) {
        boolean hasNumber;
        // Vertical distance from the anchor edge: one state offset with a number, another without,
        // plus a further offset added in both cases.
        int verticalOffset = ((badgeState.write.addOnConfigurationChangedListener != -1) ?
                badgeState.write.getDefaultViewModelCreationExtras.intValue() : badgeState.write.addOnPictureInPictureModeChangedListener.intValue()) +
                badgeState.write.read.intValue();

        int gravity = badgeState.write.IconCompatParcelizer.intValue();
        // BOTTOM_START or BOTTOM_END
        if (gravity == 8388691 || gravity == 8388693) {
            // Bottom gravities measure up from the bottom edge, others down from the top; e.g. top
            // 0 and offset 12 give textY 12.
            textY = anchorRect.bottom - verticalOffset;
        } else {
            textY = anchorRect.top + verticalOffset;
        }

        hasNumber = badgeState.write.addOnConfigurationChangedListener != -1;
        // A missing number counts as 0 here, so it takes the small-badge branch.
        int number = hasNumber ? badgeState.write.addOnConfigurationChangedListener : 0;
        if (number <= 9) {
            hasNumber = badgeState.write.addOnConfigurationChangedListener != -1;
            // Up to 9 the badge uses one size for width, height and half width:
            // badgeState.ResultReceiver with a number, badgeState.IconCompatParcelizer without.
            float value = hasNumber ? badgeState.ResultReceiver : badgeState.IconCompatParcelizer;
            badgeWidth = value;
            badgeHeight = value;
            halfBadgeWidth = value;
        } else {
            float baseHeight = badgeState.ResultReceiver;
            badgeWidth = baseHeight;
            badgeHeight = baseHeight;
            // From 10 on the width follows the text, so the formatted string is measured.
            String sampleText = getFormattedNumber();
            BadgeTextHelper textHelper = this.textHelper;
            float textWidth;
            // The measured width is cached in textHelper until textWidthDirty is set again.
            if (!textHelper.textWidthDirty) {
                textWidth = textHelper.cachedTextWidth;
            } else {
                float measured = 0.0f;
                if (sampleText != null) {
                    Paint textPaint = textHelper.textPaint;
                    measured = textPaint.measureText(sampleText, 0, sampleText.length());
                }
                textHelper.cachedTextWidth = measured;
                textHelper.textWidthDirty = false;
                textWidth = measured;
            }
            // Half the text width plus badgeState.read; e.g. text 30 px wide and a value of 4 give
            // 19.
            halfBadgeWidth = textWidth / 2.0f + badgeState.read;
        }

        int dimenRes;
        hasNumber = badgeState.write.addOnConfigurationChangedListener != -1;
        if (hasNumber) {
            dimenRes = com.google.android.material.R.dimen.mtrl_badge_text_horizontal_edge_offset;
        } else {
            dimenRes = com.google.android.material.R.dimen.mtrl_badge_horizontal_edge_offset;
        }
        // The inset from the anchor edge comes from a dimension resource that differs for badges
        // with and without a number.
        int horizontalInset = context.getResources().getDimensionPixelSize(dimenRes);

        hasNumber = badgeState.write.addOnConfigurationChangedListener != -1;
        int horizontalOffset;
        if (hasNumber) {
            horizontalOffset = badgeState.write.addOnContextAvailableListener.intValue();
        } else {
            horizontalOffset = badgeState.write.addMenuProvider.intValue();
        }
        // The offset also depends on whether there is a number, and
        // badgeState.write.ResultReceiver is added in both cases.
        horizontalOffset = horizontalOffset + badgeState.write.ResultReceiver.intValue();

        gravity = badgeState.write.IconCompatParcelizer.intValue();
        // TOP_START or BOTTOM_START
        if (gravity == 8388659 || gravity == 8388691) {
            // Layout direction 0 is left-to-right; in right-to-left layouts start and end swap
            // sides.
            boolean isLayoutLtr = ViewLayoutCompat.getLayoutDirection(anchorView) == 0;
            if (isLayoutLtr) {
                // Start gravity in LTR puts the center half a width left of the anchor's left
                // edge, pulled inward by inset and offset; e.g. left 0, half width 8, inset 4,
                // offset 0 give -4.
                badgeCenterX = anchorRect.left - halfBadgeWidth + horizontalInset + horizontalOffset;
            } else {
                badgeCenterX = anchorRect.right + halfBadgeWidth - horizontalInset - horizontalOffset;
            }
        } else {
            boolean isLayoutLtr = ViewLayoutCompat.getLayoutDirection(anchorView) == 0;
            if (isLayoutLtr) {
                // End gravity in LTR: e.g. right 100, half width 8, inset 4, offset 0 give 100 + 8
                // - 4 = 104.
                badgeCenterX = anchorRect.right + halfBadgeWidth - horizontalInset - horizontalOffset;
            } else {
                badgeCenterX = anchorRect.left - halfBadgeWidth + horizontalInset + horizontalOffset;
            }
        }
    }

    private String getFormattedNumber() {
        boolean hasNumber = badgeState.write.addOnConfigurationChangedListener != -1;
        // A missing number is formatted as 0.
        int number = hasNumber ? badgeState.write.addOnConfigurationChangedListener : 0;
        if (number <= maxCharacterCount) {
            // Counts within the limit are formatted with the state's locale, so digits follow that
            // locale's conventions.
            NumberFormat numberFormat = NumberFormat.getInstance(badgeState.write.getActivityResultRegistry);
            int valueToFormat = (badgeState.write.addOnConfigurationChangedListener != -1) ? badgeState.write.addOnConfigurationChangedListener : 0;
            return numberFormat.format(valueToFormat);
        } else {
            Context context = contextRef.get();
            String result = "";
            if (context == null) {
                // Over the limit with no context left, the empty string is returned.
                return result;
            }
            String formatString = context.getString(com.google.android.material.R.string.mtrl_exceed_max_badge_number_suffix);
            // The suffix resource is formatted in the state's locale with the limit and a plus
            // sign, e.g. 999 and +.
            return String.format(badgeState.write.getActivityResultRegistry, formatString, maxCharacterCount, "+");
        }
    }
}
