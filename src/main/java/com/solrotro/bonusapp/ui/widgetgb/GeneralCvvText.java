/*
 * A composite input that shows three one-digit boxes for a three-digit code, where one box, chosen
 * at random in init, is pre-filled with "9" and disabled so the user types only the other two.
 * init inflates the layout, reads the header and font attributes, installs the text and key
 * watchers that move focus between editable boxes, and ends by calling setPosition. setPosition,
 * resetFields, setErroneous and onFieldFocusChanged all skip the box at the current position, so
 * the fixed digit keeps its own styling. getValue joins all three boxes, and the info icon fills
 * the #PARAM1 and #PARAM2 placeholders in infoText before passing the text to the
 * InfoTextListener.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;

import java.util.Random;

import agent.Callback;
import o.FontUtils;
import o.ResourcesWrapper;

/**
 * Error display and validation come from ViewWithErrorView; this class only keeps its own
 * erroneous flag in step with the inherited showError and hideError and restyles the boxes to
 * match.
 */
public class GeneralCvvText extends ViewWithErrorView {


    public TextView header;
    /**
     * Shared by every instance and used only to pick the initial fixed position.
     */
    private static final Random random = new Random();
    /**
     * Index (1 to 3) of the fixed, disabled box; every styling and focus branch below compares
     * against it.
     */
    public int position;

    private ImageButton messageIcon;

    public CustomEditText editText1;
    public CustomEditText editText2;
    public CustomEditText editText3;

    /**
     * Receives the info text once its placeholders are filled; it may stay null, in which case the
     * icon click does nothing visible.
     */
    private GeneralCvvText.InfoTextListener helper;

    /**
     * Template text holding #PARAM1 and #PARAM2, set through setInfoText before the icon is
     * clicked.
     */
    private String infoText;


    /**
     * Tracks whether the boxes are shown in the error style, so onFieldFocusChanged can restore
     * the right background.
     */
    private boolean erroneous = false;

    public GeneralCvvText(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public GeneralCvvText(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context, AttributeSet attrSet) {
        super.init(context, attrSet);

        // nextInt(3) returns 0 to 2, so adding 1 gives a position of 1, 2 or 3.
        position = random.nextInt(3) + 1;

        LinearLayout panel = new LinearLayout(context);

        // The layout is inflated into a new LinearLayout, which is added to this view further
        // down.
        View.inflate(context, R.layout.general_cvv_text, panel);


        // Child views are looked up and the attributes are read only when an AttributeSet is
        // given.
        if (attrSet != null) {

            header = (TextView) panel.findViewById(R.id.general_cvv_text_text_view_header);
            editText1 = (CustomEditText) panel.findViewById(R.id.general_cvv_text_edit_text_1);
            editText2 = (CustomEditText) panel.findViewById(R.id.general_cvv_text_edit_text_2);
            editText3 = (CustomEditText) panel.findViewById(R.id.general_cvv_text_edit_text_3);
            messageIcon = panel.findViewById(R.id.cvv_image_view_message_icon);

            TypedArray attr = context.obtainStyledAttributes(attrSet,
                    R.styleable.GeneralPinText);

            // The GeneralPinText styleable is reused here; each of the four known values picks one
            // typeface for the header and all three boxes, and any other value, or none, keeps the
            // layout's own font.
            final String fontFamilyName = attr.getString(R.styleable.GeneralPinText_fontFamilyGeneralPinText);
            if ("bonusflas_font_medium".equals(fontFamilyName)) {

                header.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Regular.ttf"));
                editText1.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Regular.ttf"));
                editText2.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Regular.ttf"));
                editText3.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Regular.ttf"));
            } else if ("bonusflas_font_bold".equals(fontFamilyName)) {

                header.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Bold.ttf"));
                editText1.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Bold.ttf"));
                editText2.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Bold.ttf"));
                editText3.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Bold.ttf"));
            } else if ("bonusflas_font_light".equals(fontFamilyName)) {

                header.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Light.ttf"));
                editText1.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Light.ttf"));
                editText2.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Light.ttf"));
                editText3.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Light.ttf"));
            } else if ("bonusflas_font_ultra_light".equals(fontFamilyName)) {

                header.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Thin.ttf"));
                editText1.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Thin.ttf"));
                editText2.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Thin.ttf"));
                editText3.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Thin.ttf"));
            }

            // A header id of 0 means no header attribute was set; INVISIBLE hides the text but
            // keeps its space in the layout.
            int headerResId = attr.getResourceId(R.styleable.GeneralPinText_textPinHeader, 0);
            if (headerResId == 0) {
                header.setVisibility(View.INVISIBLE);
            } else {
                // A localized string from ResourcesWrapper takes priority; if it returns null, or
                // the resources are not wrapped, the plain string resource is used, and either way
                // the text is parsed as HTML.
                if (context.getResources() instanceof ResourcesWrapper) {
                    ResourcesWrapper resolver = (ResourcesWrapper) context.getResources();
                    String html = resolver.getLocalizedString(headerResId);
                    if (html != null) {
                        header.setText(Html.fromHtml(html));
                    } else {
                        header.setText(Html.fromHtml(context.getString(headerResId)));
                    }
                } else {
                    header.setText(Html.fromHtml(context.getString(headerResId)));
                }
            }


            // The TypedArray is recycled once every attribute is read, before the watchers are
            // attached.
            attr.recycle();
            setPasswordBoxTransitionHandlers();
        }

        addView(panel);


        // Applies the random position picked above; callers can call setPosition again later to
        // choose a different fixed box.
        setPosition(position);
    }

    // The digit at the given position (1-3) is pre-filled with "9" and disabled; the other two are entered by the user.
    public final void setPosition(int position)
    {
        // The focus listener depends on the position, so it is re-assigned before the boxes are
        // reset and the fixed one is filled.
        this.position = position;
        setFocusChangedListener();

        // Clears and enables the two boxes that are not at the new position, before the fixed box
        // is filled and disabled.
        this.resetFields();

        if(this.position==1) {
            editText1.setText("9");
            editText1.setEnabled(false);
        }else if (this.position==2){
            editText2.setText("9");
            editText2.setEnabled(false);

            // With the middle box fixed, focus navigation skips it in both directions between the
            // first and the third box.
            editText1.setNextFocusForwardId(editText3.getId());
            editText1.setNextFocusDownId(editText3.getId());
            editText1.setNextFocusRightId(editText3.getId());

            editText3.setNextFocusLeftId(editText1.getId());
            editText3.setNextFocusUpId(editText1.getId());
        }else if (this.position==3){
            editText3.setText("9");
            editText3.setEnabled(false);

            // With the third box fixed, the second box is the last one the user types in, so its
            // keyboard action is set to done.
            editText2.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }

        // The handling is wrapped in a pair of Callback.onClick calls; the second sits in finally,
        // so it runs even if the replacement throws.
        messageIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Callback.onClick(v);
                try {

                    // Each placeholder gets the number of an editable box; for example, with
                    // position 2, "Enter digits #PARAM1 and #PARAM2" becomes "Enter digits 1 and
                    // 3". The result is stored back into infoText.
                    if(position==1){
                        infoText = infoText.replaceAll("#PARAM1","2");
                        infoText = infoText.replaceAll("#PARAM2","3");
                    }else if(position==2){
                        infoText = infoText.replaceAll("#PARAM1","1");
                        infoText = infoText.replaceAll("#PARAM2","3");
                    }else if(position==3){
                        infoText = infoText.replaceAll("#PARAM1","1");
                        infoText = infoText.replaceAll("#PARAM2","2");
                    }

                    // The filled text is only delivered when a listener has been set through
                    // setHelper.
                    if(helper!=null)
                    {
                        helper.onInfoTextChanged(infoText);
                    }

                } finally {
                    Callback.onClick();
                }
            }
        });

    }

    /**
     * The given EditText gets a listener that, on action id 6, runs the inherited validate and
     * then clears focus from this view.
     */
    public void setEditorActionListener(EditText editText) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == 6) {
                    validate();
                    clearFocus();
                }
                // Returning false lets the editor's default handling of the action continue.
                return false;
            }
        });
    }

    @Override
    public final void showError(String error) {
        // The flag is set before and after the inherited call, so the boxes' colours follow the
        // error state that showError sets.
        erroneous = true;
        super.showError(error);
        setErroneous(erroneous);
    }

    @Override
    public final void hideError() {
        erroneous = false;
        super.hideError();
        setErroneous(erroneous);
    }

    @Override
    public final String getValue() {
        // The fixed "9" is part of the result; with position 2 and the user typing 4 and 7, the
        // value is "497". Empty boxes add nothing, so the string can be shorter than three
        // characters.
        return editText1.getText().toString() + editText2.getText().toString() + editText3.getText().toString();
    }

    @Override
    public final void onFieldFocusChanged(boolean errorAnimation) {
        // With the error animation requested, the background follows the erroneous flag; without
        // it, the editable boxes always get the normal background.
        if (errorAnimation) {
            if (erroneous) {
                if(position!=1){
                    editText1.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded_error));
                }

                if(position!=2) {
                    editText2.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded_error));
                }

                if(position!=3) {
                    editText3.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded_error));
                }

            } else {
                if(position!=1) {
                    editText1.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded));
                }

                if(position!=2) {
                    editText2.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded));
                }

                if(position!=3) {
                    editText3.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded));
                }

            }
        } else {
            if(position!=1) {
                editText1.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded));
            }

            if(position!=2) {
                editText2.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded));
            }

            if(position!=3) {
                editText3.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded));
            }

        }
    }

    @Override
    public void setFocusChangedListener() {
        // Only the last editable box reports focus changes to the inherited focusChangeListener.
        editText2.setOnFocusChangeListener(position == 3 ? focusChangeListener : null);
        // With position 3 the third box is disabled, so the second box is the last editable one;
        // otherwise the third box is.
        editText3.setOnFocusChangeListener(position == 3 ? null : focusChangeListener);
    }

    public void setHeader(String text) {
        header.setText(text);
    }

    /**
     * The fixed box at the current position keeps its "9" and stays disabled; only the other two
     * boxes are cleared and re-enabled.
     */
    public final void resetFields() {
        if(position!=1) {
            editText1.setText("");
            editText1.setEnabled(true);
        }

        if(position!=2) {
            editText2.setText("");
            editText2.setEnabled(true);
        }

        if(position!=3) {
            editText3.setText("");
            editText3.setEnabled(true);
        }

        // Clears the error state through the inherited hideError and then restores the normal
        // styling of the editable boxes.
        erroneous = false;
        super.hideError();
        setErroneous(erroneous);
    }

    /**
     * Sets text colour and background together on the editable boxes, red with the error
     * background when erroneous and dark with the rounded background otherwise.
     */
    public void setErroneous(boolean erroneous) {
        this.erroneous = erroneous;
        if (!erroneous) {

            if(position!=1) {
                editText1.setTextColor(getResources().getColor(R.color.black_1B1B1B));
                editText1.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded));
            }

            if(position!=2) {
                editText2.setTextColor(getResources().getColor(R.color.black_1B1B1B));
                editText2.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded));
            }

            if(position!=3) {
                editText3.setTextColor(getResources().getColor(R.color.black_1B1B1B));
                editText3.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded));
            }

        } else {

            if(position!=1) {
                editText1.setTextColor(getResources().getColor(R.color.red_FC4F34));
                editText1.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded_error));
            }

            if(position!=2) {
                editText2.setTextColor(getResources().getColor(R.color.red_FC4F34));
                editText2.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded_error));
            }

            if(position!=3) {
                editText3.setTextColor(getResources().getColor(R.color.red_FC4F34));
                editText3.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded_error));
            }

        }
    }

    /**
     * Holds the number last parsed from the first box by its text watcher.
     */
    private int lastDigit;

    public void setPasswordBoxTransitionHandlers() {
        // Each watcher moves focus forward to the next editable box once its box has text. Each
        // one removes itself before it re-sets the text and adds itself back afterwards, so the
        // setText call does not fire it again.
        editText1.addTextChangedListener(new TextWatcher() {
                                             @Override
                                             public void beforeTextChanged(CharSequence s, int start, int before, int count) {

                                             }

                                             @Override
                                             public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                 String res = editText1.getText().toString();
                                                 // The flag is true when the text is missing or only
                                                 // whitespace, and nothing happens in that case.
                                                 boolean flag = ((res == null) || (res != null && (res.trim().length() <= 0)));

                                                 if (!flag) {
                                                     if (res.length() > 0) {

                                                         // Integer.parseInt throws NumberFormatException if
                                                         // the box holds anything but an integer.
                                                         lastDigit = Integer.parseInt(res);

                                                         // Prevent Infinite Loop
                                                         editText1.removeTextChangedListener(this);
                                                         editText1.setText(res);
                                                         editText1.addTextChangedListener(this);

                                                         // With position 1 this box is disabled, so only
                                                         // positions 3 and 2 need a forward move: to the
                                                         // second box, or past the fixed middle box to the
                                                         // third.
                                                         if(position==3)
                                                            editText2.requestFocus();
                                                         if(position==2)
                                                            editText3.requestFocus();

                                                     }
                                                 }

                                             }

                                             @Override
                                             public void afterTextChanged(Editable s) {


                                             }
                                         }
        );

        editText2.addTextChangedListener(new TextWatcher() {
                                             @Override
                                             public void beforeTextChanged(CharSequence s, int start, int before, int count) {

                                             }

                                             @Override
                                             public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                 String res = editText2.getText().toString();
                                                 boolean flag = ((res == null) || (res != null && (res.trim().length() <= 0)));

                                                 if (!flag) {
                                                     if (res.length() > 0) {
                                                         // Prevent Infinite Loop
                                                         editText2.removeTextChangedListener(this);
                                                         editText2.setText(res);
                                                         editText2.addTextChangedListener(this);

                                                         // With position 3 the third box is disabled, so
                                                         // focus stays on the second box.
                                                         if(position!=3) {
                                                             editText3.requestFocus();
                                                         }

                                                     }
                                                 }
                                             }

                                             @Override
                                             public void afterTextChanged(Editable s) {
                                             }
                                         }
        );

        // The third box is the last in order, so its watcher moves no focus. It only acts on
        // exactly one character and puts the caret after it.
        editText3.addTextChangedListener(new TextWatcher() {
                                             @Override
                                             public void beforeTextChanged(CharSequence s, int start, int before, int count) {

                                             }

                                             @Override
                                             public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                 String res = editText3.getText().toString();
                                                 boolean flag = ((res == null) || (res != null && (res.trim().length() <= 0)));

                                                 if (!flag) {
                                                     if (res.length() == 1) {
                                                         // Prevent Infinite Loop
                                                         editText3.removeTextChangedListener(this);
                                                         editText3.setText(res);
                                                         editText3.setSelection(editText3.getText().length());
                                                         editText3.addTextChangedListener(this);

                                                     }
                                                 }
                                             }

                                             @Override
                                             public void afterTextChanged(Editable s) {
                                             }
                                         }
        );

        // Key code 67 in an empty box sends focus back to the previous editable box and puts the
        // caret after its text.
        editText2.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View view, int i, KeyEvent keyevent) {

                String res = null;

                if (null == editText2.getText())
                    res = null;
                else
                    res = editText2.getText().toString();

                boolean flag = ((res == null) || (res != null && (res.trim().length() <= 0)));
                if (i == 67 && flag) {

                    // The first box is the only one before this box, and it cannot take focus when
                    // it is the fixed one.
                    if(position!=1) {
                        editText1.requestFocus();
                        editText1.setSelection(editText1.getText().length());
                    }

                }
                return false;
            }
        });

        editText3.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View view, int i, KeyEvent keyevent) {


                String res = null;

                if (null == editText3.getText())
                    res = null;
                else
                    res = editText3.getText().toString();

                boolean flag = ((res == null) || (res != null && (res.trim().length() <= 0)));
                if (i == 67 && flag) {

                    // With position 1 the previous editable box is the second; with position 2 the
                    // fixed middle box is skipped and focus goes to the first. With position 3
                    // this box is disabled and nothing moves.
                    if(position==1) {
                        editText2.requestFocus();
                        editText2.setSelection(editText2.getText().length());
                    }if(position==2) {
                        editText1.requestFocus();
                        editText1.setSelection(editText1.getText().length());
                    }

                }
                // Returning false leaves the key event to the box's normal handling, so the key
                // still acts on the text.
                return false;
            }
        });
    }

    public void setHelper(GeneralCvvText.InfoTextListener helper)
    {
        this.helper = helper;
    }

    /**
     * These setters only replace the field; setPosition, getValue and the styling methods then act
     * on the box passed in.
     */
    public void setEditTextCvv1(CustomEditText editT)
    {
        editText1 = editT;
    }

    public void setEditTextCvv2(CustomEditText editT)
    {
        editText2 = editT;
    }

    public void setEditTextCvv3(CustomEditText editT)
    {
        editText3 = editT;
    }

    /**
     * The text should contain #PARAM1 and #PARAM2 to be filled when the info icon is clicked.
     */
    public void setInfoText(String txt)
    {
        this.infoText = txt;
    }

    /**
     * Implemented by the owner to receive the info text after its placeholders have been filled.
     */
    public interface InfoTextListener
    {
        void onInfoTextChanged(String infoText);
    }
}
