/*
 * Builds the start area of a TextInputLayout: a horizontal row holding an optional start icon and
 * a prefix text view. The constructor reads icon tint, tint mode, drawable, content description,
 * checkable state and prefix appearance, color and text from TintingTypedArray. Tint values are
 * read before the drawable, so setStartIconDrawable can apply them at once. The prefix padding is
 * derived from the owner's edit text on every measure and whenever the icon's visibility changes.
 * updateVisibility shows the row when either child is visible, then calls ResultReceiver on the
 * owning TextInputLayout.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class StartIconPrefixLayout extends LinearLayout {
  /**
   * Hides the prefix even when prefixText is set; updateVisibility must run for a change to take
   * effect.
   */
  public boolean hidePrefix;
  public View.OnLongClickListener onIconLongClickListener;

  public final CheckableImageButton startIconView;

  public final TextView prefixTextView;
  public final TextInputLayout textInputLayout;

  public ColorStateList iconTint;

  public PorterDuff.Mode iconTintMode;

  /**
   * Stays null when the attribute is missing or empty, which is how updateVisibility tells that
   * there is no prefix.
   */
  public CharSequence prefixText;

  public StartIconPrefixLayout(TextInputLayout textInputLayout, TintingTypedArray attributes) {
    super(textInputLayout.getContext());
    this.textInputLayout = textInputLayout;
    // Starts hidden; updateVisibility at the end of the constructor decides the final state.
    setVisibility(GONE);

    setOrientation(HORIZONTAL);

    // The parent must be a FrameLayout: the row is as tall as it and pinned to the start edge.
    setLayoutParams(
        new FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT,
            Gravity.START));

    // Inflated without attaching, so the addView calls below fix the child order as icon first,
    // then prefix.
    startIconView =
        (CheckableImageButton)
            LayoutInflater.from(getContext())
                .inflate(R.layout.design_text_input_start_icon, this, false);

    prefixTextView = new AppCompatTextView(getContext());
    // At a font scale of 1.3 or more the start icon gets a zero end margin.
    float fontScale = getContext().getResources().getConfiguration().fontScale;
    boolean fontScaleBig = fontScale >= 1.3f;
    if (fontScaleBig) {
      ViewGroup.MarginLayoutParams lps = (ViewGroup.MarginLayoutParams) startIconView.getLayoutParams();
      MarginLayoutParamsUtils.setMarginEnd(lps, 0);
    }

    // Clears the click and long click listeners of the start icon.
    startIconView.setOnClickListener(null);
    // The helper is called with the current long-click listener, then again with null after the
    // field is cleared; setStartIconDrawable repeats this sequence for a null drawable.
    IconViewHelper.updateIconClickable(startIconView, onIconLongClickListener);
    onIconLongClickListener = null;
    startIconView.setOnLongClickListener(null);
    IconViewHelper.updateIconClickable(startIconView, null);

    if (attributes.typedArray.hasValue(R.styleable.TextInputLayout_startIconTint)) {
      iconTint =
          MaterialResourceUtils.resolveColorStateList(
              getContext(), attributes, R.styleable.TextInputLayout_startIconTint);
    }
    if (attributes.typedArray.hasValue(R.styleable.TextInputLayout_startIconTintMode)) {
      // The -1 default is only reached if the value cannot be read, since hasValue was checked;
      // null is the fallback mode.
      iconTintMode =
          TintModeParser.parseTintMode(
              attributes.typedArray.getInt(R.styleable.TextInputLayout_startIconTintMode, -1),
              null);
    }
    if (attributes.typedArray.hasValue(R.styleable.TextInputLayout_startIconDrawable)) {
      // Applies the tint read above and shows the icon when the drawable is non-null.
      setStartIconDrawable(attributes.getDrawable(R.styleable.TextInputLayout_startIconDrawable));
      // Content description and checkable state are only read when a drawable attribute exists;
      // checkable defaults to true.
      if (attributes.typedArray.hasValue(R.styleable.TextInputLayout_startIconContentDescription)) {
        CharSequence description =
            attributes.typedArray.getText(R.styleable.TextInputLayout_startIconContentDescription);
        // Reference comparison, so an identical CharSequence instance is not set again.
        if (startIconView.getContentDescription() != description) {
          startIconView.setContentDescription(description);
        }
      }
      startIconView.setCheckable(
          attributes.typedArray.getBoolean(R.styleable.TextInputLayout_startIconCheckable, true));
    }

    prefixTextView.setVisibility(GONE);
    prefixTextView.setId(R.id.textinput_prefix_text);
    prefixTextView.setLayoutParams(
        new LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT));
    // Live region 1 is polite, so accessibility services announce prefix changes without
    // interrupting.
    ViewCompatUtils.setAccessibilityLiveRegion(prefixTextView, 1);
    // A resource id of 0 is passed when no prefix text appearance is given.
    TextViewUtils.setTextAppearance(prefixTextView, attributes.typedArray.getResourceId(R.styleable.TextInputLayout_prefixTextAppearance, 0));
    if (attributes.typedArray.hasValue(R.styleable.TextInputLayout_prefixTextColor)) {
      prefixTextView.setTextColor(
          attributes.getColorStateList(R.styleable.TextInputLayout_prefixTextColor));
    }
    CharSequence prefixText = attributes.typedArray.getText(R.styleable.TextInputLayout_prefixText);
    // An empty string is stored as null, while the text view still receives the raw value.
    this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
    prefixTextView.setText(prefixText);

    updateVisibility();
    addView(startIconView);
    addView(prefixTextView);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Padding depends on the edit text's current paddings, so it is recomputed after each measure.
    updatePrefixPadding();
  }

  public final void setStartIconDrawable(Drawable drawable) {
    startIconView.setImageDrawable(drawable);
    if (drawable != null) {
      // Tint is applied before the icon is shown, and the drawable state is refreshed after it.
      IconViewHelper.applyIconTint(
          textInputLayout, startIconView, iconTint, iconTintMode);
      setStartIconVisible(true);
      IconViewHelper.refreshIconDrawableState(textInputLayout, startIconView, iconTint);
    } else {
      // A null drawable hides the icon and clears its listeners and description, so a hidden icon
      // keeps no stale click handling.
      setStartIconVisible(false);
      startIconView.setOnClickListener(null);
      IconViewHelper.updateIconClickable(startIconView, onIconLongClickListener);
      onIconLongClickListener = null;
      startIconView.setOnLongClickListener(null);
      IconViewHelper.updateIconClickable(startIconView, null);
      if (startIconView.getContentDescription() != null) {
        startIconView.setContentDescription(null);
      }
    }
  }

  public final void setStartIconVisible(boolean visible) {
    // Acts only on a real change, which avoids redundant padding and visibility passes.
    if ((startIconView.getVisibility() == VISIBLE) != visible) {
      startIconView.setVisibility(visible ? VISIBLE : GONE);
      updatePrefixPadding();
      updateVisibility();
    }
  }

  private void updatePrefixPadding() {
    TextView editText = textInputLayout.createFullyDrawnExecutor;
    // Before the TextInputLayout has an edit text there is nothing to align the prefix with, so
    // the padding is left as is.
    if (editText == null) {
      return;
    }

    // A visible icon already occupies the start edge, so the prefix gets 0; otherwise it copies
    // the edit text's start padding, e.g. 16px, so the prefix lines up with the typed text.
    int padding =
        startIconView.getVisibility() == VISIBLE
            ? 0
            : ViewCompatUtils.getPaddingStart(editText);
    int paddingTop = editText.getCompoundPaddingTop();
    int paddingBottom = editText.getCompoundPaddingBottom();

    // Top and bottom use the edit text's compound paddings for vertical alignment; the end gap is
    // a fixed dimension.
    ViewCompatUtils.setPaddingRelative(
        prefixTextView,
        padding,
        paddingTop,
        getContext()
            .getResources()
            .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding),
        paddingBottom);
  }

  public final void updateVisibility() {
    // The prefix shows only with non-null text that is not hidden.
    int visibility = prefixText != null && !hidePrefix ? VISIBLE : GONE;

    // The row is GONE only when both the icon and the prefix are gone.
    setVisibility(
        startIconView.getVisibility() == VISIBLE || visibility == VISIBLE
            ? VISIBLE
            : GONE);

    prefixTextView.setVisibility(visibility);

    // Runs on every call, including the one from the constructor.
    textInputLayout.ResultReceiver();
  }
}
