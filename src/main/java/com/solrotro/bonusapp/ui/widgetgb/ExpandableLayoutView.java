package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solrotro.bonusapp.ui.R;

import agent.Callback;
import o.FontUtils;

/**
 * A RelativeLayout with a header text and a button that toggles a wrapped LinearLayout between
 * hidden and its full measured height. It uses a 300 ms height animation and swaps the arrow
 * drawable to match. Only the two-argument constructor outside edit mode builds the child views;
 * the other constructors leave those fields null. The expand listener is kept in a static field,
 * so setting it on one instance replaces it for all. The static expand calls that listener each
 * time.
 */
public class ExpandableLayoutView extends RelativeLayout {
    private static OnExpandListener listener;
    public GBTextView headerText;
    public LinearLayout animationWrapper;
    /**
     * The toggle trusts this flag, not the wrapper's visibility. Direct calls to the static expand
     * or collapse do not update it.
     */
    private boolean collapsed = true;
    private Context context;
    private RelativeLayout expandCollapseButton;
    private ImageView dropDownArrow;

    public ExpandableLayoutView(Context context) {
        super(context);
        this.context = context;
    }

    public ExpandableLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (!isInEditMode()) {
            // Inflated with no parent and added to this view after wiring. The main wrapper is
            // given match-parent width and wrap-content height.
            View view = RelativeLayout.inflate(context, R.layout.expandable_layout_view, null);
            expandCollapseButton = (RelativeLayout) view.findViewById(R.id.expandable_layout_view_expand_collapse_button);
            dropDownArrow = (ImageView) view.findViewById(R.id.expandable_layout_view_image_view_dropdown);
            animationWrapper = (LinearLayout) view.findViewById(R.id.expandable_layout_view_animation_wrapper);
            headerText = (GBTextView) view.findViewById(R.id.expandable_layout_view_text_view_header);
            headerText.setTypeface(FontUtils.loadTypeface(context, "Roboto-Light.ttf"));
            LinearLayout mainWrapper = (LinearLayout) view.findViewById(R.id.main_wrapper);
            mainWrapper.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            expandCollapseButton.setClickable(true);
            expandCollapseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View v) {
                    Callback.onClick(v);
                    try {
                        // When expanded the toggle collapses and shows the down arrow, otherwise
                        // it expands and shows the other arrow. The flag is flipped after the
                        // animation starts.
                        if (!collapsed) {
                            collapse(animationWrapper);
                            dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon));
                            collapsed = true;
                        } else {
                            expand(animationWrapper);
                            dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon_ters));
                            collapsed = false;
                        }
                    } finally {
                        Callback.onClick();
                    }
                }
            });
            addView(view);
        }

    }

    public ExpandableLayoutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public void setButtonClickListener(OnExpandListener onExpandListener) {
        listener = onExpandListener;
    }

    /**
     * Measures the view to get its target height, starts it at height 0 and visible, then grows it
     * linearly over 300 ms.
     */
    public static void expand(final View v) {
        v.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected final void applyTransformation(final float interpolatedTime, final Transformation t) {
                // With a target of 200 px, half-way gives 100 px. The last frame sets
                // WRAP_CONTENT, so later content changes still resize the view.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public final boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(300);
        v.startAnimation(a);

        // The listener is notified right after the animation starts, not when it ends.
        OnExpandListener listener = ExpandableLayoutView.listener;
        if (listener != null) {
            listener.onExpanded();
        }
    }

    public static void collapse(final View v) {
        // Shrinks from the last measured height. For example, 200 px at a quarter of the way gives
        // 200 - 50 = 150. On the last frame the view becomes GONE, and the next expand resets its
        // height to 0.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected final void applyTransformation(final float interpolatedTime, final Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public final boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(300);
        v.startAnimation(a);
    }

    /**
     * The click handler reads this field at click time, so the new layout becomes the one that is
     * toggled.
     */
    public void setAnimWrapper(LinearLayout linearLayout) {
        this.animationWrapper = linearLayout;
    }

    public interface OnExpandListener {
        public void onExpanded();
    }
}
