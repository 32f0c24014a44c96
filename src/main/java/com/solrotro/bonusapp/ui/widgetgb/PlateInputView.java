/*
 * Builds a vehicle-plate input from three text fields (city, letters, number) and joins them into
 * one value. init inflates the layout and gives each field a length filter. It also gives each
 * field a key listener that moves focus left on Delete in an empty field. Each field's
 * editor-action listener moves focus right on Enter, Done or Next, and when no sibling field is
 * left it validates and hides the keyboard. A PlateValidator is registered before super.init runs.
 * showError, hideError and setErroneous keep the erroneous flag and the red or plain styling of
 * all three fields in step, and onFieldFocusChanged reads that flag to pick backgrounds.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;

import java.util.ArrayList;

import o.PlateValidator;

public class PlateInputView extends ViewWithErrorView {

    public EditText cityInput;
    public EditText letterInput;
    public EditText numberInput;
    /**
     * Set by showError and hideError through setErroneous; onFieldFocusChanged reads it to choose
     * between the plain and the error background.
     */
    private boolean erroneous = false;
    public TextView label;

    public PlateInputView(Context context) {
        super(context);
    }

    public PlateInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeader(String label)
    {
        this.label.setText(label);
    }

    @Override
    protected final void init(Context context, AttributeSet attrs) {
        // Inflates straight into this view, so the three fields and the label are its descendants;
        // the findViewById lookups below only work after this call.
        View.inflate(context, R.layout.plate_view_text_input_layout, this);
        cityInput = (EditText) findViewById(R.id.plateInputText1);
        letterInput = (EditText) findViewById(R.id.plateInputText2);
        numberInput = (EditText) findViewById(R.id.plateInputText3);
        label = (TextView) findViewById(R.id.plateLabelTextView);
        // Each field gets its own length filter: 2 for the city, 3 for the letters and 5 for
        // the number.
        addInputFilter(cityInput, new InputFilter.LengthFilter(2));
        addInputFilter(letterInput, new InputFilter.LengthFilter(3));
        addInputFilter(numberInput, new InputFilter.LengthFilter(5));

        // Kept in a final local because the anonymous editor-action listener searches for focus
        // from it in its Next branch.
        final EditText city = cityInput;
        city.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down events act. The blank test trims, so a field holding only spaces
                // counts as empty, and Delete there sends focus to the view on the left.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                        EditText hozet = (EditText) v;

                        if (hozet.getText() == null ||
                                hozet.getText().toString() == null ||
                                hozet.getText().toString().trim().equals("")
                                ) {
                            View focused = v.focusSearch(View.FOCUS_LEFT);
                            if (focused != null) {
                                focused.setFocusable(true);
                                focused.requestFocus();
                            }


                        }
                    }
                }


                // Returning false leaves the key to the field's own handling, so Delete still
                // edits the text normally.
                return false;
            }
        });
        city.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The branches are exclusive, so a Delete event never reaches the Enter, range or
                // Next checks; Delete in a non-blank field falls through to the final false.
                if (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_DEL)) {
                    EditText hozet = (EditText) v;


                    if (hozet.getText() == null ||
                            hozet.getText().toString() == null ||
                            hozet.getText().toString().trim().equals("")
                            ) {
                        View focused = v.focusSearch(View.FOCUS_LEFT);
                        if (focused != null) {
                            focused.setFocusable(true);
                            focused.requestFocus();
                        }

                        return false;
                    }

                }



                else
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ||
                        actionId == EditorInfo.IME_ACTION_DONE) {
                    // Focus moves right only to a sibling with the same parent, which keeps it
                    // inside the plate's fields; selecting that field's text lets typing replace
                    // it. With no such sibling the plate is validated, focus is cleared and the
                    // soft keyboard is hidden.
                    View focused = v.focusSearch(View.FOCUS_RIGHT);
                    if (focused != null && focused.getParent() == v.getParent()) {
                        focused.setFocusable(true);
                        focused.requestFocus();
                        if (focused instanceof EditText)
                        {
                            EditText edittext = (EditText)focused;
                            edittext.selectAll();
                        }
                        return false;
                    } else {
                        // There is no next item, so deselect and close keyboard

                        validate();
                        clearFocus();
                        InputMethodManager imm = (InputMethodManager) PlateInputView.this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }

                }

                else
                if (actionId >= 7 && actionId <= 16) {
                    // keep a filled field's text selected
                    EditText currentView = (EditText) v;
                    // For action ids 7 through 16 a non-blank field gets its text selected; a
                    // blank field falls through and the method returns false.
                    if (!(currentView.getText() == null ||
                            currentView.getText().toString() == null ||
                            "".equals(currentView.getText().toString().trim()))) {
                        currentView.selectAll();
                        return false;
                    }
                }

                else
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // Next is consumed without moving focus when the event comes from a view whose
                    // id matches the number field's.
                    if (v.getId() == numberInput.getId()) {
                        return true;
                    }
                    // Otherwise focus moves right from the city field, limited to the same parent,
                    // and returning true stops the default Next handling; if no sibling is found
                    // it falls through to false.
                    View focused = city.focusSearch(View.FOCUS_RIGHT);
                    if (focused != null && focused.getParent() == city.getParent()) {
                        focused.requestFocus();
                        if (focused instanceof EditText)
                        {
                            EditText edittext = (EditText)focused;
                            edittext.selectAll();
                        }
                        return true;
                    }
                }
                return false;
            }
        });


        // Same key and editor-action handling as the city field, except that the Next search
        // starts from the letter field.
        final EditText letter = letterInput;
        letter.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                        EditText hozet = (EditText) v;

                        if (
                                hozet.getText() == null ||
                                        hozet.getText().toString() == null ||
                                        hozet.getText().toString().trim().equals("")
                                ) {
                            View focused = v.focusSearch(View.FOCUS_LEFT);
                            if (focused != null) {
                                focused.setFocusable(true);
                                focused.requestFocus();
                            }


                        }
                    }
                }


                return false;
            }
        });

        letter.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {


                if (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_DEL)) {
                    EditText hozet = (EditText) v;

                    if (hozet.getText() == null ||
                            hozet.getText().toString() == null ||
                            hozet.getText().toString().trim().equals("")
                            ) {
                        View focused = v.focusSearch(View.FOCUS_LEFT);
                        if (focused != null) {
                            focused.setFocusable(true);
                            focused.requestFocus();
                        }

                        return false;
                    }

                }

                else
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ||
                        actionId == EditorInfo.IME_ACTION_DONE) {
                    View focused = v.focusSearch(View.FOCUS_RIGHT);
                    if (focused != null && focused.getParent() == v.getParent()) {
                        focused.setFocusable(true);
                        focused.requestFocus();
                        if (focused instanceof EditText)
                        {
                            EditText edittext = (EditText)focused;
                            edittext.selectAll();
                        }
                        return false;
                    } else {
                        // There is no next item, so deselect and close keyboard

                        validate();
                        clearFocus();
                        InputMethodManager imm = (InputMethodManager) PlateInputView.this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }

                }

                else
                if (actionId >= 7 && actionId <= 16) {
                    // keep a filled field's text selected
                    EditText currentView = (EditText) v;
                    if (!(currentView.getText() == null ||
                            currentView.getText().toString() == null ||
                            "".equals(currentView.getText().toString().trim()))) {
                        currentView.selectAll();
                        return false;
                    }
                }

                else
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (v.getId() == numberInput.getId()) {
                        return true;
                    }
                    View focused = letter.focusSearch(View.FOCUS_RIGHT);
                    if (focused != null && focused.getParent() == letter.getParent()) {
                        focused.requestFocus();
                        if (focused instanceof EditText)
                        {
                            EditText edittext = (EditText)focused;
                            edittext.selectAll();
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        // Same handling again for the number field. With no sibling to its right, Enter or Done
        // ends in validation and a hidden keyboard, and Next is consumed in place.
        final EditText number = numberInput;
        number.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                        EditText hozet = (EditText) v;

                        if (hozet.getText() == null ||
                                hozet.getText().toString() == null ||
                                hozet.getText().toString().trim().equals("")
                                ) {
                            View focused = v.focusSearch(View.FOCUS_LEFT);
                            if (focused != null) {
                                focused.setFocusable(true);
                                focused.requestFocus();
                            }


                        }
                    }
                }


                return false;
            }
        });
        number.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_DEL)) {
                    EditText hozet = (EditText) v;

                    if (hozet.getText() == null ||
                            hozet.getText().toString() == null ||
                            hozet.getText().toString().trim().equals("")
                            ) {
                        View focused = v.focusSearch(View.FOCUS_LEFT);
                        if (focused != null) {
                            focused.setFocusable(true);
                            focused.requestFocus();
                        }

                        return false;
                    }

                }

                else
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ||
                        actionId == EditorInfo.IME_ACTION_DONE) {
                    View focused = v.focusSearch(View.FOCUS_RIGHT);
                    if (focused != null && focused.getParent() == v.getParent()) {
                        focused.setFocusable(true);
                        focused.requestFocus();
                        if (focused instanceof EditText)
                        {
                            EditText edittext = (EditText)focused;
                            edittext.selectAll();
                        }
                        return false;
                    } else {
                        // There is no next item, so deselect and close keyboard

                        validate();
                        clearFocus();
                        InputMethodManager imm = (InputMethodManager) PlateInputView.this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }

                }

                else
                if (actionId >= 7 && actionId <= 16) {
                    // keep a filled field's text selected
                    EditText currentView = (EditText) v;
                    if (!(currentView.getText() == null ||
                            currentView.getText().toString() == null ||
                            "".equals(currentView.getText().toString().trim()))) {
                        currentView.selectAll();
                        return false;
                    }
                }

                else
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (v.getId() == numberInput.getId()) {
                        return true;
                    }
                    View focused = number.focusSearch(View.FOCUS_RIGHT);
                    if (focused != null && focused.getParent() == number.getParent()) {
                        focused.requestFocus();
                        if (focused instanceof EditText)
                        {
                            EditText edittext = (EditText)focused;
                            edittext.selectAll();
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        // Builds the validator from two string resources and adds it to the inherited validators
        // list, which is created here if still null; super.init runs last, once the fields and the
        // validator exist.
        PlateValidator valRule1 = new PlateValidator(context.getResources().getString(R.string.settings_password_pleaseenter), getResources().getString(R.string.plate_validation_err), context);
        if (validators == null)
            validators = new ArrayList<>();
        validators.add(valRule1);
        super.init(context, attrs);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previous) {
        super.onFocusChanged(focused, direction, previous);
        if (focused)
            requestFocus();

    }
    @Override
    public final String getValue() {
        // Returns "" only when all three fields are exactly empty. Otherwise it joins them with
        // hyphens even when some are empty, so city "34", no letters and number "123" give
        // "34--123". Unlike the listeners, this test does not trim, so spaces count as content.
        if (cityInput.getText().toString().equals("") && letterInput.getText().toString().equals("") && numberInput.getText().toString().equals(""))
            return "";

        return cityInput.getText() + "-" + letterInput.getText() + "-" + numberInput.getText();
    }

    /**
     * Validates on an Enter key-down only when checkOnFocusChanged is set. It returns false so Enter
     * still reaches the editor-action handling.
     */
    OnKeyListener keyListener = new OnKeyListener() {
        public boolean onKey(View v, int keyCode, KeyEvent event) {

            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (checkOnFocusChanged)
                        validate();

                }
            }

            return false;

        }
    };

    /**
     * Validates when Enter is pressed in any of the three fields.
     */
    @Override
    public void setFocusChangedListener() {

        // A view holds a single OnKeyListener, so these calls replace the Delete-moves-left
        // listeners that init installed on the three fields.
        cityInput.setOnKeyListener(keyListener);
        letterInput.setOnKeyListener(keyListener);
        numberInput.setOnKeyListener(keyListener);
    }

    @Override
    public final void showError(String errorText) {
        // The flag is set before the base call and then passed to setErroneous, which turns all
        // three fields red.
        erroneous = true;
        super.showError(errorText);
        setErroneous(erroneous);
    }

    @Override
    public final void hideError() {
        erroneous = false;
        super.hideError();
        setErroneous(erroneous);
    }

    /**
     * Styles all three fields together: dark text and the plain rounded background when err is
     * false, red text and the error background when err is true.
     */
    public void setErroneous(boolean err) {
        erroneous = err;
        if (!err) {
            cityInput.setTextColor(getResources().getColor(R.color.black_1B1B1B));
            cityInput.setBackground(getResources().getDrawable(R.drawable.general_pin_text_rounded));

            letterInput.setTextColor(getResources().getColor(R.color.black_1B1B1B));
            letterInput.setBackground(getResources().getDrawable(R.drawable.general_pin_text_rounded));

            numberInput.setTextColor(getResources().getColor(R.color.black_1B1B1B));
            numberInput.setBackground(getResources().getDrawable(R.drawable.general_pin_text_rounded));
        } else {
            cityInput.setTextColor(getResources().getColor(R.color.red_FC4F34));
            cityInput.setBackground(getResources().getDrawable(R.drawable.general_pin_text_rounded_error));

            letterInput.setTextColor(getResources().getColor(R.color.red_FC4F34));
            letterInput.setBackground(getResources().getDrawable(R.drawable.general_pin_text_rounded_error));

            numberInput.setTextColor(getResources().getColor(R.color.red_FC4F34));
            numberInput.setBackground(getResources().getDrawable(R.drawable.general_pin_text_rounded_error));

        }

    }

    @Override
    public final void onFieldFocusChanged(boolean visible) {
        // Backgrounds follow the error flag only while visible is true. When it is false all three
        // get the plain background, and text colours are left alone, so red error text stays.
        if (visible) {
            if (erroneous) {
                cityInput.setBackground(getResources().getDrawable(R.drawable.general_pin_text_rounded_error));
                letterInput.setBackground(getResources().getDrawable(R.drawable.general_pin_text_rounded_error));
                numberInput.setBackground(getResources().getDrawable(R.drawable.general_pin_text_rounded_error));

            } else {
                cityInput.setBackground(getResources().getDrawable(R.drawable.general_pin_text_rounded));
                letterInput.setBackground(getResources().getDrawable(R.drawable.general_pin_text_rounded));
                numberInput.setBackground(getResources().getDrawable(R.drawable.general_pin_text_rounded));

            }

        } else {
            cityInput.setBackground(getResources().getDrawable(R.drawable.general_pin_text_rounded));
            letterInput.setBackground(getResources().getDrawable(R.drawable.general_pin_text_rounded));
            numberInput.setBackground(getResources().getDrawable(R.drawable.general_pin_text_rounded));
        }
    }

    public void setPlateCity(String city) {
        cityInput.setText(city);
    }

    public void setPlateLetters(String letters) {
        letterInput.setText(letters);
    }

    public void setPlateNumbers(String numbers) {
        numberInput.setText(numbers);
    }

    @Override
    public void setNextFocusDownId(int id) {
        // Only the number field, the last of the three, gets the next-down target, so downward
        // focus leaves the plate from there.
        numberInput.setNextFocusDownId(id);
    }

    public void setLabelText(String labelText)
    {
        // Looks the label up by the same id that init stored in label, so this has the same effect
        // as setHeader.
        TextView textView = (TextView)findViewById(R.id.plateLabelTextView);
        textView.setText(labelText);
    }
}
