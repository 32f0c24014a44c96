package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solrotro.bonusapp.ui.R;

import agent.Callback;
import util.DimensionUtils;

/**
 * The same expand and collapse pattern, applied to a GBWebView under a header text and a button.
 * The toggle decides from the web view's own visibility and height. A static collapsed flag
 * records the result of the last static expand or collapse call and is read by isExpanded. That
 * flag and the expand listener are static, so every instance shares them. Only the two-argument
 * constructor outside edit mode builds the views.
 */
public class ExpandableWebView extends RelativeLayout {
    public LinearLayout mainWrapper;
    public GBTextView comboSelectorText;
    public GBWebView webView;
    public RelativeLayout collapseButton;
    private ImageView dropDownArrow;
    private String contentHtml;
    private Context context;
    /**
     * Starts true. expand, collapse, collapseImmediately and setCollapseDown all update it.
     */
    private static boolean collapsed = true;


    private static ExpandListener listener;

    public ExpandableWebView(Context context) {
        super(context);
        this.context = context;
    }

    public ExpandableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (!isInEditMode()) {
            // The layout is inflated into this RelativeLayout and then added to the view after
            // wiring.
            RelativeLayout rootView = new RelativeLayout(context);

            inflate(context, R.layout.expandable_web_view, rootView);
            collapseButton = (RelativeLayout) rootView.findViewById(R.id.expandCollapseButton);
            dropDownArrow = (ImageView) rootView.findViewById(R.id.dropDownArrowImage);
            if (attrs != null) {
                TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableWebView);
                // is_drop_down_icon_up defaults to false and only picks the first arrow drawable.
                // Without attrs the arrow keeps the drawable set by the layout file.
                boolean isDropDownUp = a.getBoolean(R.styleable.ExpandableWebView_is_drop_down_icon_up, false);
                a.recycle();

                if (isDropDownUp) {
                    dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon));
                } else {
                    dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon_ters));
                }
            }

            webView = (GBWebView) rootView.findViewById(R.id.animWrapper);
            // Fixed light grey background, and a font size taken from DimensionUtils.fontSize(10).
            webView.setBackgroundColor(Color.parseColor("#E5E4E4"));
            webView.setGbFontSize(DimensionUtils.fontSize(10));
            comboSelectorText = (GBTextView) rootView.findViewById(R.id.expandableComboSelectorTextView);
            mainWrapper = (LinearLayout) rootView.findViewById(R.id.main_wrapper);
            mainWrapper.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            collapseButton.setClickable(true);

            collapseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    Callback.onClick(view);
                    try {
                        // The toggle reads this web view's own state, which the static calls set:
                        // collapse ends GONE, collapseImmediately leaves height 0.
                        if (webView.getVisibility() == View.VISIBLE && webView.getLayoutParams().height != 0) {
                            collapse(webView);
                            dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon));
                        } else {
                            expand(webView);
                            dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon_ters));
                        }
                    } finally {
                        Callback.onClick();
                    }
                }
            });
            addView(rootView);
        }


    }

    public ExpandableWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Measures the target height, starts from height 0 and visible, and grows linearly over 300
     * ms. The last frame sets WRAP_CONTENT. The shared flag and the listener are updated at the
     * start, not when the animation ends.
     */
    public static void expand(final View v) {
        v.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected final void applyTransformation(final float interpolatedTime, final Transformation t) {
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
        setCollapseDown(false);


        ExpandListener listener = ExpandableWebView.listener;
        if (listener != null) {
            listener.onExpanded();
        }
    }

    /**
     * Reflects the last static call made for any instance, not the state of this instance's web
     * view.
     */
    public static boolean isExpanded() {
        return !collapsed;
    }

    public static void collapse(final View v) {
        // Shrinks from the last measured height. For example, 300 px half-way gives 150 px. The
        // view ends GONE, and the shared flag is set to collapsed right away.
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
        setCollapseDown(true);
    }

    /**
     * Sets the height to 0 at once without changing visibility. The toggle then sees height 0 and
     * expands on the next tap.
     */
    public static void collapseImmediately(final View v) {
        v.getLayoutParams().height = 0;
        v.invalidate();
        v.requestLayout();
        setCollapseDown(true);
    }

    /**
     * The listener is stored statically, so it replaces any listener set through another instance.
     */
    public void setButtonClickListener(ExpandListener onExpandListener) {
        listener = onExpandListener;
    }

    /**
     * The click handler reads this field at click time, so the given web view becomes the one that
     * is toggled.
     */
    public void setAnimWrapper(GBWebView gbWebView) {
        this.webView = gbWebView;
    }

    public void setContentHtml(String contentHtml) {
        this.contentHtml = contentHtml;
    }

    /**
     * Only the field changes. The click listener set in the constructor stays on the original
     * button.
     */
    public void setCollapseBtn(RelativeLayout layout) {
        collapseButton = layout;
    }

    public void setMainWrapper(LinearLayout layout) {
        mainWrapper = layout;
    }

    public void setExpandableComboArrow(ImageView imageView) {
        dropDownArrow = imageView;
    }

    /**
     * Writes the shared flag without moving any view.
     */
    public static void setCollapseDown(boolean collapsedParam) {
        collapsed = collapsedParam;
    }

    public interface ExpandListener {
        public void onExpanded();
    }
}
