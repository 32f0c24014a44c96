/*
 * Manages the caption row under a TextInputLayout: the error and helper text views, the container
 * they sit in, and the switch between them. captionToShow is the state being aimed for and
 * captionDisplayed is the state on screen. updateCaptionState moves from one to the other, either
 * at once or with fade and slide animators, and records the new state only when the switch
 * finishes. Caption views go into a lazily built horizontal row whose first slot is a frame shared
 * by indexes 0 and 1.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Caption states: 0 shows nothing, 1 shows the error view, 2 shows the helper view.
 */
public final class TextInputIndicatorHelper {
    public TextView errorView;
    /**
     * Target caption state; it can differ from captionDisplayed while an animation runs.
     */
    public int captionToShow;
    /**
     * The running caption switch, or null; it is cleared when that switch ends.
     */
    public Animator captionAnimator;
    /**
     * Caption state actually on screen, updated only when a switch completes.
     */
    public int captionDisplayed;
    public CharSequence captionContentDescription;
    public ColorStateList errorTextColors;
    public CharSequence helperText;
    public int errorTextAppearance;
    public boolean helperTextEnabled;
    public TextView helperView;
    public ColorStateList helperTextColors;
    /**
     * Frame inside captionArea that holds caption views added at index 0 or 1, so they overlap in
     * one slot.
     */
    private FrameLayout captionFrame;
    public int helperTextAppearance;
    public Typeface captionTypeface;
    private LinearLayout captionArea;
    /**
     * Number of caption views added and not yet removed; the row is hidden when it drops to 0.
     */
    private int captionViewCount;
    public CharSequence errorText;
    public boolean errorEnabled;
    public final Context context;
    public final TextInputLayout textInputLayout;
    /**
     * Distance in pixels from which an incoming caption slides into place.
     */
    private final float captionTranslationY;

    /**
     * Reads the context and the slide distance from the layout; the caption row itself is only
     * built on the first addCaptionView call.
     */
    public TextInputIndicatorHelper(TextInputLayout textInputLayout) {
        this.context = textInputLayout.getContext();
        this.textInputLayout = textInputLayout;
        this.captionTranslationY = (float) this.context.getResources()
                .getDimensionPixelSize(com.google.android.material.R.dimen.design_textinput_caption_translate_y);
    }

    /**
     * Clears the error text. If the error is the caption on screen, it aims at the helper text
     * when that is enabled and non-empty, and otherwise at no caption.
     */
    public final void hideError() {
        this.errorText = null;
        Animator animator = this.captionAnimator;
        if (animator != null) {
            // Cancelling makes the animator call its end listener, which sets captionDisplayed to
            // the pending target, so the check below sees the settled state.
            animator.cancel();
        }
        // If the error is not on screen, the target stays as it was, and the call below does
        // nothing when the target equals captionDisplayed.
        if (this.captionDisplayed == 1) {
            if (this.helperTextEnabled && !TextUtils.isEmpty(this.helperText)) {
                this.captionToShow = 2;
            } else {
                this.captionToShow = 0;
            }
        }
        updateCaptionState(this.captionDisplayed, this.captionToShow, shouldAnimateCaption(this.errorView, ""));
    }

    /**
     * Animates only when the layout has been laid out, is enabled and something would change: the
     * target differs from the displayed state, the view is missing, or the view's text differs
     * from the given text.
     */
    public final boolean shouldAnimateCaption(TextView textView, CharSequence charSequence) {
        return ViewHelper.isLaidOut(this.textInputLayout)
                && this.textInputLayout.isEnabled()
                && (this.captionToShow != this.captionDisplayed
                || textView == null || !TextUtils.equals(textView.getText(), charSequence));
    }

    /**
     * Switches captions from fromState to toState; equal states return at once without touching
     * the layout.
     */
    public final void updateCaptionState(final int fromState, final int toState, boolean animate) {
        if (fromState == toState) {
            return;
        }
        if (animate) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.captionAnimator = animatorSet;
            ArrayList<Animator> animators = new ArrayList<>();
            // Only the helper and error views get animators, and only when they are enabled,
            // present and part of the switch.
            addCaptionAnimators(animators, this.helperTextEnabled, this.helperView, 2, fromState, toState);
            addCaptionAnimators(animators, this.errorEnabled, this.errorView, 1, fromState, toState);
            AnimatorUtils.playTogether(animatorSet, animators);
            // Maps states to views: 1 is the error view, 2 is the helper view, and any other value
            // maps to no view.
            final TextView fromView = fromState != 1 ? fromState != 2 ? null : this.helperView : this.errorView;
            final TextView toView = toState != 1 ? toState != 2 ? null : this.helperView : this.errorView;
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animator) {
                    // captionDisplayed is set only here, so until the animation ends or is
                    // cancelled it still holds the old state.
                    TextInputIndicatorHelper.this.captionDisplayed = toState;
                    TextInputIndicatorHelper.this.captionAnimator = null;
                    if (fromView != null) {
                        fromView.setVisibility(View.INVISIBLE);
                        // Leaving the error state also empties the error view's text once the view
                        // is hidden.
                        if (fromState == 1 && TextInputIndicatorHelper.this.errorView != null) {
                            TextInputIndicatorHelper.this.errorView.setText(null);
                        }
                    }
                    if (toView != null) {
                        toView.setTranslationY(0.0f);
                        toView.setAlpha(1.0f);
                    }
                }

                @Override
                public final void onAnimationStart(Animator animator) {
                    if (toView != null) {
                        // The incoming view is made visible when the animation starts, so its
                        // fade-in can be seen.
                        toView.setVisibility(View.VISIBLE);
                    }
                }
            });
            animatorSet.start();
        } else if (fromState != toState) {
            if (toState != 0) {
                TextView shownView;
                if (toState != 1) {
                    if (toState != 2) {
                        shownView = null;
                    } else {
                        shownView = this.helperView;
                    }
                } else {
                    shownView = this.errorView;
                }
                if (shownView != null) {
                    shownView.setVisibility(View.VISIBLE);
                    shownView.setAlpha(1.0f);
                }
            }
            if (fromState != 0) {
                TextView hiddenView;
                if (fromState != 1) {
                    if (fromState != 2) {
                        hiddenView = null;
                    } else {
                        hiddenView = this.helperView;
                    }
                } else {
                    hiddenView = this.errorView;
                }
                if (hiddenView != null) {
                    hiddenView.setVisibility(View.INVISIBLE);
                    if (fromState == 1) {
                        hiddenView.setText(null);
                    }
                }
            }
            this.captionDisplayed = toState;
        }
        // These layout calls also run right after an animation is started, before captionDisplayed
        // has changed.
        this.textInputLayout.read();
        this.textInputLayout.write(animate, false);
        this.textInputLayout.write();
    }

    /**
     * Adds a fade for the view of captionState when it is the incoming or the outgoing caption,
     * plus a slide for the incoming one. Example: going from error 1 to helper 2 with both
     * enabled, the helper fades to alpha 1 over 167 ms and slides from -captionTranslationY to 0
     * over 217 ms, while the error view only fades to alpha 0.
     */
    private void addCaptionAnimators(List<Animator> list, boolean enabled, TextView textView, int captionState, int fromState, int toState) {
        if (textView != null && enabled && (captionState == toState || captionState == fromState)) {
            float alpha = toState == captionState ? 1.0f : 0.0f;
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(textView, View.ALPHA, alpha);
            alphaAnimator.setDuration(167L);
            alphaAnimator.setInterpolator(Interpolators.ALPHA_INTERPOLATOR);
            list.add(alphaAnimator);
            if (toState == captionState) {
                ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, -this.captionTranslationY, 0.0f);
                translationAnimator.setDuration(217L);
                translationAnimator.setInterpolator(Interpolators.TRANSLATION_INTERPOLATOR);
                list.add(translationAnimator);
            }
        }
    }

    /**
     * Matches the caption row's horizontal padding to the edit text, or at a font scale of 1.3 or
     * more uses the fixed large-font dimensions for start, end and top. The bottom padding is
     * always 0. It does nothing until both the row and the edit text exist.
     */
    public final void adjustCaptionPadding() {
        if (this.captionArea != null && this.textInputLayout.editText != null) {
            EditText editText = this.textInputLayout.editText;
            // Example: a font scale of 1.15 keeps the edit text's start and end padding and the
            // default top, while 1.3 switches all three to the large-font values.
            boolean largeFont = this.context.getResources().getConfiguration().fontScale >= 1.3f;
            int paddingStart = ViewHelper.getPaddingStart(editText);
            int start = largeFont
                    ? this.context.getResources().getDimensionPixelSize(com.google.android.material.R.dimen.material_helper_text_font_1_3_padding_horizontal)
                    : paddingStart;
            int defaultTop = this.context.getResources()
                    .getDimensionPixelSize(com.google.android.material.R.dimen.material_helper_text_default_padding_top);
            int top = largeFont
                    ? this.context.getResources().getDimensionPixelSize(com.google.android.material.R.dimen.material_helper_text_font_1_3_padding_top)
                    : defaultTop;
            int paddingEnd = ViewHelper.getPaddingEnd(editText);
            int end = largeFont
                    ? this.context.getResources().getDimensionPixelSize(com.google.android.material.R.dimen.material_helper_text_font_1_3_padding_horizontal)
                    : paddingEnd;
            ViewHelper.setPaddingRelative(this.captionArea, start, top, end, 0);
        }
    }

    /**
     * Builds the caption row on first use: a horizontal LinearLayout added to the layout at full
     * width and content height, with the shared frame as its weighted first child.
     */
    public final void addCaptionView(TextView textView, int index) {
        if (this.captionArea == null && this.captionFrame == null) {
            this.captionArea = new LinearLayout(this.context);
            this.captionArea.setOrientation(0);
            this.textInputLayout.addView(this.captionArea, -1, -2);
            this.captionFrame = new FrameLayout(this.context);
            // Width 0 with weight 1 lets the frame take all the width left over after any appended
            // views.
            LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            this.captionArea.addView(this.captionFrame, frameParams);
            // Padding can only be matched once an edit text exists; otherwise it waits for a later
            // adjustCaptionPadding call.
            if (this.textInputLayout.editText != null) {
                adjustCaptionPadding();
            }
        }
        // Indexes 0 and 1 share the frame, others are appended to the row.
        if (index == 0 || index == 1) {
            this.captionFrame.setVisibility(View.VISIBLE);
            this.captionFrame.addView(textView);
        } else {
            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(-2, -2);
            this.captionArea.addView(textView, viewParams);
        }
        // Every add makes the row visible again, even after removeCaptionView has hidden it.
        this.captionArea.setVisibility(View.VISIBLE);
        this.captionViewCount++;
    }

    /**
     * Removes a caption view from wherever addCaptionView put it, using the same index rule, and
     * hides the row with GONE when no views remain. If no row has been built yet, it returns
     * without changing the count.
     */
    public final void removeCaptionView(TextView textView, int index) {
        if (this.captionArea == null) {
            return;
        }
        ViewGroup frame;
        if ((index == 0 || index == 1) && (frame = this.captionFrame) != null) {
            frame.removeView(textView);
        } else {
            this.captionArea.removeView(textView);
        }
        int remaining = --this.captionViewCount;
        if (remaining == 0) {
            this.captionArea.setVisibility(View.GONE);
        }
    }

    /**
     * True when the error is the target caption and has both a view and non-empty text. Because it
     * reads the target, it can be true before the error has finished appearing.
     */
    public final boolean isErrorShown() {
        return this.captionToShow == 1 && this.errorView != null && !TextUtils.isEmpty(this.errorText);
    }
}
