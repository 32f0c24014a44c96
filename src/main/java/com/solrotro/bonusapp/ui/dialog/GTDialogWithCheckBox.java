/*
 * Shows a retained dialog fragment whose layout, buttons and icon are chosen from arguments that
 * newInstance packs into a Bundle. onCreate reads those arguments into fields, maps the integer
 * type back to DialogType and fills in default ok and cancel labels. onCreateView then inflates
 * one of several layouts into a LinearLayout and wires the buttons, each of which reports a
 * DialogInterface button code and the checkbox state to resultListener before dismissing. On a
 * retained instance, onDestroyView drops the listener and the cancel button's click handler, so
 * nothing set on the old view carries into the next one.
 */
package com.solrotro.bonusapp.ui.dialog;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.dialog.GTBaseDialogFragment;
import com.solrotro.bonusapp.ui.R;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;

import agent.Callback;
import app.DialogKeyListener;
import misc.ScreenshotStorage;
import o.FontUtils;
import o.ScreenshotHeaderMode;

public class GTDialogWithCheckBox extends GTBaseDialogFragment {

    /**
     * Receives the outcome of each button. It may be null, in which case the report is skipped.
     * onDestroyView can clear it, so the owner must set it again after the view is rebuilt.
     */
    public ResultListener resultListener;

    private DialogType dialogType;
    /**
     * Assigned in onCreateView only for the horizontal button layout (buttonType 1).
     */
    public GBCheckbox checkBox = null;

    /**
     * Picks the icon and title treatment in onCreateView. Values 1, 2 and 3 each set a different
     * icon, and 2 also swaps title and message; any other value leaves the layout's defaults.
     */
    private int messageType;

    /**
     * Read from EXTRA_IS_FINISH_ACTIVITY, defaulting to false. newInstance always stores false.
     */
    public boolean finishActivity;
    private boolean checkboxVisible;

    private String title;
    private String message;
    private String okButtonText;
    private String cancelButtonText;
    /**
     * Read from EXTRA_BUTTON_TYPE. newInstance always writes 1.
     */
    private int    buttonType;

    /**
     * Drawable resource for the cancel button. The default of 0 keeps the layout's own background.
     */
    private int    cancelButtonBackground;

    private DialogCallback dialogCallback;
    /**
     * setCancelable below only stores the flag here and does not call the superclass.
     * onActivityCreated passes this same value back through it.
     */
    public boolean        cancelable;

    /**
     * Travels through the arguments as an int: DEFAULT 0, ERROR_DIALOG 1, CONFIRM_DIALOG 2,
     * DEFAULT_WITH_CHECKBOX 3. newInstance and onCreate must keep this mapping in step. The
     * declaration order differs from it, so ordinal() cannot stand in for the stored value.
     */
    public enum DialogType {
        DEFAULT, CONFIRM_DIALOG, ERROR_DIALOG, DEFAULT_WITH_CHECKBOX
    }

    public interface DialogCallback {
    }

    public interface ResultListener {
        /**
         * returnCode is DialogInterface.BUTTON_POSITIVE for the ok button and BUTTON_NEGATIVE for
         * the cancel and close buttons. checkedForConfirm is the checkbox state at the moment of
         * the click.
         */
        void onResult(final int returnCode,final boolean checkedForConfirm);
    }

    public GTDialogWithCheckBox() {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment instance survives activity recreation, so the fields read below are kept.
        // onDestroyView checks this flag before detaching listeners.
        setRetainInstance(true);

        // Arguments must be set before onCreate, as newInstance does; without them these calls
        // throw.
        title = getArguments().getString("EXTRA_TITLE");
        message = getArguments().getString("EXTRA_MESSAGE");
        buttonType = getArguments().getInt("EXTRA_BUTTON_TYPE");

        DialogType dialogType = DialogType.DEFAULT;

        // Unknown or missing values reach the default label, which shares the case 0 body, so they
        // become DEFAULT. For example, 2 gives CONFIRM_DIALOG and 7 gives DEFAULT.
        switch (getArguments().getInt("EXTRA_TYPE")) {
            default:
            case 0:
                dialogType = DialogType.DEFAULT;
                break;
            case 2:
                dialogType = DialogType.CONFIRM_DIALOG;
                break;
            case 1:
                dialogType = DialogType.ERROR_DIALOG;
                break;
            case 3:
                dialogType = DialogType.DEFAULT_WITH_CHECKBOX;
        }

        this.dialogType = dialogType;
        finishActivity = getArguments().getBoolean("EXTRA_IS_FINISH_ACTIVITY", false);

        checkboxVisible = getArguments().getBoolean("EXTRA_IS_CHECKBOX_VISIBLE", false);

        okButtonText = getArguments().getString("EXTRA_OK_BUTTON_TEXT");

        // Null or empty text falls back to the localized string resource. Passing null to
        // newInstance therefore gives the standard label.
        if (TextUtils.isEmpty(okButtonText)) {
            okButtonText = getResources().getString(R.string.ok);
        }
        cancelButtonText = getArguments().getString("EXTRA_CANCEL_BUTTON_TEXT");

        if (TextUtils.isEmpty(cancelButtonText)) {
            cancelButtonText = getResources().getString(R.string.cancel);
        }

        cancelButtonBackground = getArguments().getInt("EXTRA_CANCEL_BUTTON_BG", 0);

        // STYLE_NO_TITLE drops the platform title bar, so any title text comes from the inflated
        // layout.
        setStyle(STYLE_NO_TITLE, R.style.PopupDialogStyle);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        // A plain LinearLayout is the root. The chosen layout resource is inflated into it, and
        // every lookup below searches through it.
        final LinearLayout layout = new LinearLayout(getActivity());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 1: horizontal ok/cancel buttons, 3: vertical ok/cancel buttons, otherwise ok button only
        if (1 == buttonType) {
            // Every type other than CONFIRM_DIALOG, including ERROR_DIALOG and
            // DEFAULT_WITH_CHECKBOX, uses the generic horizontal layout.
            if (this.dialogType != DialogType.CONFIRM_DIALOG) {
                LayoutInflater.from(getActivity()).inflate(R.layout.gt_ok_cancel_dialog_layout_test, layout);
            } else if (this.dialogType == DialogType.CONFIRM_DIALOG) {
                LayoutInflater.from(getActivity()).inflate(R.layout.gt_ok_cancel_dialog_layout_confirm, layout);
            }

            final Button cancelButton = (Button) layout.findViewById(R.id.dialog_button_cancel);
            cancelButton.setTypeface(FontUtils.loadTypeface(getActivity().getApplication().getApplicationContext(),
                                                           "Roboto-Regular.ttf"));
            cancelButton.setText(cancelButtonText);

            // The checkbox stays in the view tree even when set to GONE, so the click handlers can
            // still read isChecked() on a hidden box.
            checkBox = (GBCheckbox) layout.findViewById(R.id.activity_notif_settings_confirm_for_all_cards);
            checkBox.setTypeface(FontUtils.loadTypeface(getActivity().getApplication().getApplicationContext(),
                                                       "Roboto-Light.ttf"));
            if (checkboxVisible) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }
            ((ImageButton) layout.findViewById(R.id.closeWrapperButton)).setOnClickListener(v -> {
                // Callback.onClick(v) and the no-argument Callback.onClick() in finally bracket
                // each click, so the closing call runs even if the listener throws.
                Callback.onClick(v);
                try {
                    if (GTDialogWithCheckBox.this.resultListener != null) {
                        GTDialogWithCheckBox.this.resultListener.onResult(DialogInterface.BUTTON_NEGATIVE, GTDialogWithCheckBox.this.checkBox.isChecked());
                    }
                    // The listener is told before dismiss, so it reads the checkbox while the view
                    // still exists.
                    GTDialogWithCheckBox.this.dismiss();
                } finally {
                    Callback.onClick();
                }
            });

            if (cancelButtonBackground != 0) {
                cancelButton.setBackgroundResource(cancelButtonBackground);
            }
            cancelButton.setOnClickListener(v -> {
                Callback.onClick(v);
                try {
                    if (GTDialogWithCheckBox.this.resultListener != null) {
                        GTDialogWithCheckBox.this.resultListener.onResult(DialogInterface.BUTTON_NEGATIVE, GTDialogWithCheckBox.this.checkBox.isChecked());
                    }
                    GTDialogWithCheckBox.this.dismiss();
                } finally {
                    Callback.onClick();
                }
            });
        } else if (3 == buttonType) {
            // Only DEFAULT and CONFIRM_DIALOG pick a vertical layout here.
            if (this.dialogType == DialogType.DEFAULT) {
                LayoutInflater.from(getActivity()).inflate(R.layout.gt_vertical_ok_cancel_dialog_layout, layout);
            } else if (this.dialogType == DialogType.CONFIRM_DIALOG) {
                LayoutInflater.from(getActivity()).inflate(R.layout.gt_vertical_ok_cancel_dialog_layout_confirm, layout);
            }

            final Button cancelButton = (Button) layout.findViewById(R.id.dialog_button_cancel);
            cancelButton.setTypeface(FontUtils.loadTypeface(getActivity().getApplication().getApplicationContext(),
                                                           "Roboto-Regular.ttf"));
            cancelButton.setText(cancelButtonText);

            ((ImageButton) layout.findViewById(R.id.closeWrapperButton)).setOnClickListener(v -> {
                Callback.onClick(v);
                try {
                    if (GTDialogWithCheckBox.this.resultListener != null) {
                        GTDialogWithCheckBox.this.resultListener.onResult(DialogInterface.BUTTON_NEGATIVE, GTDialogWithCheckBox.this.checkBox.isChecked());
                    }
                    GTDialogWithCheckBox.this.dismiss();
                } finally {
                    Callback.onClick();
                }
            });

            if (cancelButtonBackground != 0) {
                cancelButton.setBackgroundResource(cancelButtonBackground);
            }

            cancelButton.setOnClickListener(v -> {
                Callback.onClick(v);
                try {
                    if (GTDialogWithCheckBox.this.resultListener != null) {
                        GTDialogWithCheckBox.this.resultListener.onResult(DialogInterface.BUTTON_NEGATIVE, GTDialogWithCheckBox.this.checkBox.isChecked());
                    }
                    GTDialogWithCheckBox.this.dismiss();
                } finally {
                    Callback.onClick();
                }
            });
        } else {
            // With a single ok button, only the error layout gets a close-button handler. The
            // default and confirm layouts rely on the ok handler set below.
            if (this.dialogType == DialogType.DEFAULT) {
                LayoutInflater.from(getActivity()).inflate(R.layout.gt_ok_dialog_layout, layout);
            } else if (this.dialogType == DialogType.CONFIRM_DIALOG) {
                LayoutInflater.from(getActivity()).inflate(R.layout.gt_ok_dialog_layout_confirm, layout);
            } else if (this.dialogType == DialogType.ERROR_DIALOG) {
                LayoutInflater.from(getActivity()).inflate(R.layout.gt_ok_dialog_layout_error, layout);
                ((ImageButton) layout.findViewById(R.id.closeWrapperButton)).setOnClickListener(v -> {
                    Callback.onClick(v);
                    try {
                        if (GTDialogWithCheckBox.this.resultListener != null) {
                            GTDialogWithCheckBox.this.resultListener.onResult(DialogInterface.BUTTON_NEGATIVE, GTDialogWithCheckBox.this.checkBox.isChecked());
                        }
                        GTDialogWithCheckBox.this.dismiss();
                    } finally {
                        Callback.onClick();
                    }
                });
            }
        }
        // Puts a stored screenshot, with header, into the layout's image view. Any exception,
        // including a layout without that view, is caught so the rest of the view is still built.
        try {
            ((ImageView) layout.findViewById(R.id.dialog_image_view_screenshot_img)).setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(),
                                                                                                                        ScreenshotHeaderMode.WITHHEADER));
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }

        // Each branch tolerates a layout without the icon view, through both the null check and
        // the catch.
        if (messageType == 1) {
            try {
                ImageView img = (ImageView) layout.findViewById(R.id.dialog_image_view_message_icon);
                if (img != null) {
                    img.setBackgroundResource(R.drawable.update_icon);
                }
            } catch (Exception ex) {
                ex.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }
        } else if (messageType == 3) {
            try {
                ImageView img = (ImageView) layout.findViewById(R.id.dialog_image_view_message_icon);
                if (img != null) {
                    img.setBackgroundResource(R.drawable.bilgilendirme_beyaz);
                }
            } catch (Exception ex) {
                ex.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }
        } else if (messageType == 2) {
            try {
                ImageView img = (ImageView) layout.findViewById(R.id.dialog_image_view_message_icon);
                if (img != null) {
                    img.setBackgroundResource(R.drawable.baglanti_hatasi);
                }
            } catch (Exception ex) {
                ex.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }
            // For type 2 the message goes into the second title view, and further down the title
            // goes into the content view, so the two swap places. This branch reads message before
            // the null fallback below is applied.
            final TextView titleView = ((TextView) layout.findViewById(R.id.dialog_text_title_2));

            titleView.setText(Html.fromHtml(GTDialogWithCheckBox.this.message));
            titleView.setVisibility(View.VISIBLE);
            titleView.setTypeface(FontUtils.loadTypeface(getActivity().getApplication().getApplicationContext(), "Roboto-Light.ttf"));
        }

        // A null message becomes an empty string, so the content view always receives a string.
        if (message == null) {
            message = "";
        }

        final TextView contentView = (TextView) layout.findViewById(R.id.dialog_text_content);
        contentView.setTypeface(FontUtils.loadTypeface(getActivity().getApplication().getApplicationContext(),
                                                      "Roboto-Light.ttf"));
        // The message is parsed as HTML, so tags in the text render as formatting.
        // ScrollingMovementMethod lets long content scroll inside the view.
        contentView.setText(Html.fromHtml(message));
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());

        // For type 2 this overwrites the content just set. The view then shows the title instead
        // of the message, at 18 dip.
        if (messageType == 2) {
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            contentView.setText(Html.fromHtml(GTDialogWithCheckBox.this.title));
        }

        // Every layout branch must supply dialog_button_ok and dialog_text_content, because both
        // are used without null checks.
        final Button okButton = (Button) layout.findViewById(R.id.dialog_button_ok);
        okButton.setTypeface(FontUtils.loadTypeface(getActivity().getApplication().getApplicationContext(),
                                                   "Roboto-Regular.ttf"));
        okButton.setText(okButtonText);

        // The ok button reports BUTTON_POSITIVE along with the checkbox state.
        okButton.setOnClickListener(v -> {
            Callback.onClick(v);
            try {
                if (GTDialogWithCheckBox.this.resultListener != null) {
                    GTDialogWithCheckBox.this.resultListener.onResult(DialogInterface.BUTTON_POSITIVE, GTDialogWithCheckBox.this.checkBox.isChecked());
                }
                GTDialogWithCheckBox.this.dismiss();
            } finally {
                Callback.onClick();
            }
        });

        // getDialog() is null when the fragment is not shown as a dialog, so the key listener is
        // attached only when a Dialog exists.
        if (getDialog() != null) {
            getDialog().setOnKeyListener(new DialogKeyListener(this));
        }

        return layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Because setCancelable is overridden, this only writes the field again; the superclass
        // setCancelable is never reached from here.
        setCancelable(cancelable);
    }

    @Override
    public void setCancelable(final boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public void onDestroyView() {
        final Dialog dialog = getDialog();

        // This runs only for a retained instance that still holds its Dialog. Clearing the dismiss
        // message stops the dialog's teardown from being reported to the fragment as a dismissal
        // while the view is destroyed.
        if ((dialog != null) && getRetainInstance()) {
            setShowsDialog(true);
            dialog.setDismissMessage(null);
            dialogCallback = null;
            // After this, results are dropped by the null checks in the handlers until the owner
            // sets a new listener.
            resultListener = null;
            View cancelButton = null;
            if (getView() != null) {
                cancelButton = getView().findViewById(R.id.dialog_button_cancel);
            }
            if (cancelButton != null) {
                cancelButton.setOnClickListener(null);
            }
        }
        super.onDestroyView();
    }

    @Override
    public void show(final FragmentManager manager,
                     final String tag) {
        // FragmentManager can throw here, for example IllegalStateException after state is saved.
        // The exception is caught, so the caller continues and the dialog simply does not appear.
        try {
            super.show(manager, tag);
            setShowsDialog(true);
        } catch (Exception ex) {
            ex.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    @Override
    public int show(final FragmentTransaction transaction,
                    final String tag) {
        // Returns 0 when showing fails; otherwise it returns the value from super.show, the
        // committed transaction's back stack id.
        int returning = 0;
        try {
            returning = super.show(transaction, tag);
            setShowsDialog(true);
        } catch (Exception ex) {
            ex.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
        return returning;
    }

    @Override
    public void dismiss() {
        // showsDialog is set false before super.dismiss(). It becomes true again only through show
        // or through onDestroyView on a retained instance.
        setShowsDialog(false);
        super.dismiss();
    }

    /**
     * Packs the arguments that onCreate reads. The button type is always 1, so dialogs made here
     * use the horizontal layouts and get a checkBox. Null button texts are allowed, because
     * onCreate substitutes the default labels.
     */
    public static final GTDialogWithCheckBox newInstance(final boolean isCheckboxVisible,
                                                         final String title,
                                                         final String message,
                                                         final DialogType dialogType,
                                                         final String okButton,
                                                         final String cancelButton) {

        GTDialogWithCheckBox dialog = new GTDialogWithCheckBox();

        // The 6 is only an initial capacity; eight entries are put below, and the Bundle grows to
        // hold them.
        Bundle args = new Bundle(6);

        args.putString("EXTRA_TITLE", title);
        args.putString("EXTRA_MESSAGE", message);
        args.putInt("EXTRA_BUTTON_TYPE", 1);

        int type = 0;

        // Must mirror the int-to-DialogType switch in onCreate. For example, CONFIRM_DIALOG
        // becomes 2 here, and 2 maps back to CONFIRM_DIALOG there.
        switch (dialogType) {
            default:
            case DEFAULT:
                type = 0;
                break;
            case ERROR_DIALOG:
                type = 1;
                break;
            case CONFIRM_DIALOG:
                type = 2;
                break;
            case DEFAULT_WITH_CHECKBOX:
                type = 3;
        }
        args.putInt("EXTRA_TYPE", type);

        args.putString("EXTRA_OK_BUTTON_TEXT", okButton);
        args.putString("EXTRA_CANCEL_BUTTON_TEXT", cancelButton);
        args.putBoolean("EXTRA_IS_FINISH_ACTIVITY", false);
        args.putBoolean("EXTRA_IS_CHECKBOX_VISIBLE", isCheckboxVisible);

        dialog.setArguments(args);

        return dialog;
    }
}
