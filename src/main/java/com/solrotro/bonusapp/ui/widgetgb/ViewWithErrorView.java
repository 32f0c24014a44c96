/*
 * Implements a vertical layout that holds one input view above a hidden error TextView and
 * validates that input. Subclasses supply the value through getValue() and attach
 * focusChangeListener in setFocusChangedListener(), which addView calls once the content view
 * joins the error view. When focus leaves the input, validate() runs each InputValidator in order,
 * then the optional Validator. The first failure's message is shown under the input, and success
 * hides it. isValid() runs the same validator loop without changing the UI. The error view is
 * created in init() during construction, before any content view can be added.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.os.Parcelable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;

import java.util.Arrays;
import java.util.List;

import common.InputValidator;
import common.ValidatableView;
import o.FontUtils;

public abstract class ViewWithErrorView extends LinearLayout implements ValidatableView {
    private ErrorListener errorListener;
    private Validator validator;
    /**
     * Set by subclasses; validate() and isValid() only test these related fields for null when
     * deciding which extra per-validator results to build.
     */
    protected Object firstRelatedField;
    public TextView errorTextView;
    protected Object thirdRelatedField;
    OnValidateCalledListener onValidateCalledListener;
    /**
     * Checked in list order by validate() and isValid(); null or empty means every value passes
     * this stage.
     */
    public List<InputValidator> validators;
    /**
     * Defaults to true, so losing focus triggers validation unless setCheckOnFocusChanged(false)
     * is called.
     */
    protected boolean checkOnFocusChanged = true;
    protected Object secondRelatedField = null;
    View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            // Losing focus with checking on validates first and then calls
            // onFieldFocusChanged(false); gaining focus only calls onFieldFocusChanged(true);
            // losing focus with checking off calls neither.
            if (ViewWithErrorView.this.checkOnFocusChanged && !hasFocus) {
                ViewWithErrorView.this.validate();
                if (ViewWithErrorView.this.onValidateCalledListener != null) {
                    OnValidateCalledListener listener = ViewWithErrorView.this.onValidateCalledListener;
                }
                ViewWithErrorView.this.onFieldFocusChanged(hasFocus);
            } else if (hasFocus) {
                ViewWithErrorView.this.onFieldFocusChanged(hasFocus);
            }
        }
    };

    public interface ErrorListener {
    }

    public interface OnValidateCalledListener {
    }

    /**
     * The string handed to every InputValidator; it is read again for each validator, so it should
     * reflect the current input.
     */
    public abstract String getValue();

    /**
     * Invoked by addView when the child count reaches two, meaning the content view and error view
     * are both present.
     */
    public abstract void setFocusChangedListener();

    /** Called when the content view gains focus, or loses it after validating; inputs restyle here. */
    public void onFieldFocusChanged(boolean hasFocus) {
    }

    public interface Validator {
        boolean validate();
    }

    public ViewWithErrorView(Context context) {
        super(context);
        init(context, (AttributeSet) null);
    }

    public ViewWithErrorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    /**
     * Appends a filter after any existing ones instead of replacing them. For example, with two
     * filters already set, the copy has length 3 and the new filter lands at index 2; a null array
     * yields a one-element array.
     */
    public static void addInputFilter(EditText editText, InputFilter inputFilter) {
        InputFilter[] filters = editText.getFilters();
        InputFilter[] inputFilterArr = filters != null ? new InputFilter[(filters.length + 1)] : new InputFilter[1];
        int length = filters != null ? filters.length : 0;
        if (filters != null) {
            inputFilterArr = Arrays.copyOf(filters, filters.length + 1);
        }
        inputFilterArr[length] = inputFilter;
        editText.setFilters(inputFilterArr);
    }

    protected void init(Context context, AttributeSet attributeSet) {
        // 1 is LinearLayout.VERTICAL, so children stack top to bottom and the error text sits
        // under the input.
        setOrientation(1);
        // Inflated with no parent, so addView below decides placement: a TextView with id
        // textViewError is appended directly, anything else takes the content path.
        this.errorTextView = (TextView) View.inflate(context, R.layout.error_text_view, (ViewGroup) null);
        this.errorTextView.setTypeface(FontUtils.loadTypeface(context, "Roboto-Light.ttf"));
        // Starts as GONE so it takes no space until showError makes it visible.
        this.errorTextView.setVisibility(View.GONE);
        addView(this.errorTextView);
    }

    /**
     * Runs all validators, showing the first failure's message; on success hides the error
     * and defers to the optional {@link Validator}.
     */
    public boolean validate() {
        if (this.validators != null && !this.validators.isEmpty()) {
            // Stops at the first failing validator. With validators [A, B] where A rejects the
            // value, A's message is shown, false is returned, and B is never run.
            for (InputValidator inputValidator : this.validators) {
                InputValidator.ValidationResult result = inputValidator.validate(getValue());
                InputValidator.ValidationResult lastResult = null;
                InputValidator.ValidationResult firstResult;
                if (this.firstRelatedField != null) {
                    firstResult = inputValidator.new ValidationResult();
                    firstResult.isValid = true;
                    firstResult.message = null;
                } else {
                    firstResult = null;
                }
                InputValidator.ValidationResult secondResult;
                if (this.secondRelatedField != null) {
                    getValue();
                    secondResult = inputValidator.new ValidationResult();
                    secondResult.isValid = true;
                    secondResult.message = null;
                } else {
                    secondResult = null;
                }
                InputValidator.ValidationResult combinedResult;
                if (this.firstRelatedField != null && this.secondRelatedField != null) {
                    combinedResult = inputValidator.new ValidationResult();
                    combinedResult.isValid = true;
                    combinedResult.message = null;
                } else {
                    combinedResult = null;
                }
                InputValidator.ValidationResult allResult;
                if (this.firstRelatedField != null && this.secondRelatedField != null && this.thirdRelatedField != null) {
                    allResult = inputValidator.new ValidationResult();
                    allResult.isValid = true;
                    allResult.message = null;
                } else {
                    allResult = null;
                }
                if (this.secondRelatedField != null && this.thirdRelatedField != null) {
                    getValue();
                    lastResult = inputValidator.new ValidationResult();
                    lastResult.isValid = true;
                    lastResult.message = null;
                }
                // The validator's own result on getValue() is the primary check; its message
                // becomes the visible error text.
                if (!result.isValid) {
                    showError(result.message);
                    return false;
                }
                if (result.isValid && firstResult != null && !firstResult.isValid) {
                    showError(firstResult.message);
                    return false;
                }
                if (result.isValid
                        && (firstResult == null || firstResult != null && firstResult.isValid)
                        && secondResult != null && !secondResult.isValid) {
                    showError(secondResult.message);
                    return false;
                }
                if (result.isValid
                        && (firstResult == null || firstResult != null && firstResult.isValid)
                        && (secondResult == null || secondResult != null && secondResult.isValid)
                        && combinedResult != null && !combinedResult.isValid) {
                    showError(combinedResult.message);
                    return false;
                }
                if (result.isValid
                        && (firstResult == null || firstResult != null && firstResult.isValid)
                        && (secondResult == null || secondResult != null && secondResult.isValid)
                        && (combinedResult == null || secondResult != null && combinedResult.isValid)
                        && allResult != null && !allResult.isValid) {
                    showError(allResult.message);
                    return false;
                }
                if (result.isValid
                        && (firstResult == null || firstResult != null && firstResult.isValid)
                        && (secondResult == null || secondResult != null && secondResult.isValid)
                        && (combinedResult == null || combinedResult != null && combinedResult.isValid)
                        && (allResult == null || allResult != null && allResult.isValid)
                        && lastResult != null && !lastResult.isValid) {
                    showError(lastResult.message);
                    return false;
                }
            }
        }
        // Reached only when every validator passed, so any earlier error is hidden before the
        // final check.
        hideError();
        // The extra Validator runs last and its result is returned as is; a false here leaves the
        // error view hidden because nothing calls showError.
        if (this.validator != null) {
            return this.validator.validate();
        }
        return true;
    }

    /** Same checks as {@link #validate()}, without touching the error view. */
    public final boolean isValid() {
        if (this.validators != null && !this.validators.isEmpty()) {
            // Unlike validate(), this loop never calls showError or hideError, and the optional
            // Validator is not consulted, so a true result here can differ from validate().
            for (InputValidator inputValidator : this.validators) {
                InputValidator.ValidationResult result = inputValidator.validate(getValue());
                InputValidator.ValidationResult lastResult = null;
                InputValidator.ValidationResult firstResult;
                if (this.firstRelatedField != null) {
                    firstResult = inputValidator.new ValidationResult();
                    firstResult.isValid = true;
                    firstResult.message = null;
                } else {
                    firstResult = null;
                }
                InputValidator.ValidationResult secondResult;
                if (this.secondRelatedField != null) {
                    getValue();
                    secondResult = inputValidator.new ValidationResult();
                    secondResult.isValid = true;
                    secondResult.message = null;
                } else {
                    secondResult = null;
                }
                InputValidator.ValidationResult combinedResult;
                if (this.firstRelatedField != null && this.secondRelatedField != null) {
                    combinedResult = inputValidator.new ValidationResult();
                    combinedResult.isValid = true;
                    combinedResult.message = null;
                } else {
                    combinedResult = null;
                }
                InputValidator.ValidationResult allResult;
                if (this.firstRelatedField != null && this.secondRelatedField != null && this.thirdRelatedField != null) {
                    allResult = inputValidator.new ValidationResult();
                    allResult.isValid = true;
                    allResult.message = null;
                } else {
                    allResult = null;
                }
                if (this.secondRelatedField != null && this.thirdRelatedField != null) {
                    getValue();
                    lastResult = inputValidator.new ValidationResult();
                    lastResult.isValid = true;
                    lastResult.message = null;
                }
                if (!result.isValid) {
                    return false;
                }
                if (result.isValid && firstResult != null && !firstResult.isValid) {
                    return false;
                }
                if (result.isValid
                        && (firstResult == null || firstResult != null && firstResult.isValid)
                        && secondResult != null && !secondResult.isValid) {
                    return false;
                }
                if (result.isValid
                        && (firstResult == null || firstResult != null && firstResult.isValid)
                        && (secondResult == null || secondResult != null && secondResult.isValid)
                        && combinedResult != null && !combinedResult.isValid) {
                    return false;
                }
                if (result.isValid
                        && (firstResult == null || firstResult != null && firstResult.isValid)
                        && (secondResult == null || secondResult != null && secondResult.isValid)
                        && (combinedResult == null || secondResult != null && combinedResult.isValid)
                        && allResult != null && !allResult.isValid) {
                    return false;
                }
                if (result.isValid
                        && (firstResult == null || firstResult != null && firstResult.isValid)
                        && (secondResult == null || secondResult != null && secondResult.isValid)
                        && (combinedResult == null || combinedResult != null && combinedResult.isValid)
                        && (allResult == null || allResult != null && allResult.isValid)
                        && lastResult != null && !lastResult.isValid) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Callers such as validate() pass the first failing validator's message; a null message just
     * shows empty text.
     */
    public void showError(String message) {
        this.errorTextView.setText(message);
        this.errorTextView.setVisibility(View.VISIBLE);
        // Keeping the error text non-focusable stops it from taking focus away from the input,
        // which would otherwise fire the focus listener again.
        this.errorTextView.setFocusableInTouchMode(false);
        this.errorTextView.setFocusable(false);
    }

    public void hideError() {
        this.errorTextView.setText("");
        this.errorTextView.setVisibility(View.GONE);
        this.errorTextView.setFocusableInTouchMode(false);
        this.errorTextView.setFocusable(false);
        // clearFocus on this ViewGroup clears focus from whichever child holds it, so a passing
        // validation also drops focus from the input.
        clearFocus();
    }

    // Only one content view is allowed besides the error text view; content goes above the error.
    @Override
    public void addView(View view) {
        // The error view bypasses the count check and is appended at the end, so it always sits
        // below the content.
        if (view instanceof TextView) {
            if (view.getId() == R.id.textViewError) {
                super.addView(view);
                return;
            }
        }
        // Content goes to index 0, above the error view; addView(View, int) is not overridden
        // here, so this does not recurse. With the error view present (one child), adding the
        // input makes two children and triggers setFocusChangedListener().
        if (getChildCount() < 2) {
            addView(view, 0);
            if (getChildCount() == 2) {
                setFocusChangedListener();
                return;
            }
            return;
        }
        // A third child, or a second non-error child, is rejected with an exception, which keeps
        // the layout at exactly one input plus its error text.
        throw new IllegalArgumentException("ViewWithErrorView does not support more than 2 children(including errorView)!");
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams layoutParams) {
        // Same rules as the single-argument addView, keeping the given layout params for the view
        // being added.
        if (view instanceof TextView) {
            if (view.getId() == R.id.textViewError) {
                super.addView(view, layoutParams);
                return;
            }
        }
        if (getChildCount() < 2) {
            addView(view, 0, layoutParams);
            if (getChildCount() == 2) {
                setFocusChangedListener();
                return;
            }
            return;
        }
        throw new IllegalArgumentException("ViewWithErrorView does not support more than 2 children(including errorView)!");
    }

    /**
     * Turning this off means losing focus neither validates nor calls onFieldFocusChanged(false);
     * focus gain is still reported.
     */
    public void setCheckOnFocusChanged(boolean checkOnFocusChanged) {
        this.checkOnFocusChanged = checkOnFocusChanged;
    }

    // Saved state is ignored; the view always restores as empty.
    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        // Passing EMPTY_STATE keeps the superclass from receiving a state object it did not save,
        // while still satisfying its restore contract.
        super.onRestoreInstanceState(BaseSavedState.EMPTY_STATE);
    }

    public void setOnValidateCalledListener(OnValidateCalledListener onValidateCalledListener) {
        this.onValidateCalledListener = onValidateCalledListener;
    }
}
