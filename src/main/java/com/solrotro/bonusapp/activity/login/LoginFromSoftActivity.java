/*
 * Shows a password login screen and, when opened from a payment confirmation flow, also shows a
 * summary of the pending payment above the password field. onCreate binds the views and picks
 * numeric or text password input from an application parameter or a stored preference. It then
 * installs validators and a no-space filter, and fills the transaction panel from ParamStore
 * entries or intent extras, depending on which origin flag the intent carried. The confirm button
 * validates the field, transforms and encrypts the password and passes it to loginWith;
 * afterLoginCompleted then fills the last-operation and wrong-attempt panel from loginOutput. A
 * global layout listener tracks soft keyboard visibility, and a CountDownTimer seeded from
 * PaymentTimer updates the remaining-time label until the payment expires. The
 * fromTxnConfirmActivity entry in ParamStore is set while a payment is shown here and reset to
 * false on back press and on destroy.
 */
package com.solrotro.bonusapp.activity.login;

import common.PatternValidator;
import o.MaxLengthValidator;
import o.RequiredFieldValidator;
import o.TimestampFormatUtils;
import o.CryptoHelper;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardItem;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralEditText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import common.VisilabsBridge;
import common.BonusPayPayment;
import agent.Callback;
import o.LoginScrollRunnable;
import o.ExpandCollapseAnimation;
import o.LoginDialogCallback;
import o.FuelPaymentCardExplanationCallback;
import common.FuelPayment;
import common.MtvPaymentInfo;
import common.PasswordFocusListener;
import common.PaymentTimer;
import o.PaymentApprovalInfo;
import o.NoSpaceInputFilter;
import o.PaymentCardExplanationCallback;
import misc.ScreenshotStorage;
import o.FontUtils;
import o.ScreenshotHeaderMode;
import o.ParamStore;
import o.ParameterCache;
import o.PreferenceConfig;
import o.VMMoreMenu;

/**
 * Soft login islemi yapan sayfa.
 */
public class LoginFromSoftActivity extends BaseLoginActivity
{
    /**
     * Holds the login-panel views bound in onCreate, which creates it only if it is still null; it
     * is public so helpers that receive this activity, such as the scroll runnable and the focus
     * listener, can reach its views.
     */
    public LoginViews loginViews;

    // Transaction Confirm activity's controls
    public TransactionViews transactionViews;

    /**
     * Created only in the BonusPay branch of the transaction flow; it is cancelled when the
     * countdown reaches zero and again in onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * Non-null only after the BonusPay confirmation branch has run; onResume uses it to decide
     * whether an expired payment must be reported.
     */
    private PaymentTimer paymentResult;

    /**
     * Origin flags read from the intent extras. onCreate checks them in an if-else chain, so if
     * several are true only the first in the order transaction, MTV, fuel, fast QR fills the
     * transaction panel.
     */
    private boolean fromTxnConfirm = false;

    private boolean fromMtvConfirm = false;

    private boolean fromFuelPayConfirm = false;

    /**
     * Besides choosing its own panel branch, this flag makes the confirm button send one extra
     * analytics event before the common one.
     */
    private boolean fromFastQrPay = false;

    /**
     * The forgot-password button; its click sends an analytics event and then calls
     * onRenewPasswordRequested.
     */
    private Button passwordSoftButton;
    /**
     * Cleared when onErroneousChanged moves focus to the password field.
     */
    public boolean needsPasswordFocus = false;
    /** Set once the keyboard-closed scroll has moved the focus to the password field. */
    public boolean focusRequested = false;

    /**
     * True while the wrong-attempt date list is expanded. The title click toggles it and
     * afterLoginCompleted resets it, and animateErrorDates reads it to choose between expanding
     * and collapsing.
     */
    private boolean infoExpanded = false;

    /**
     * False until the first keyboard-shown layout callback; every later keyboard-shown event is
     * handled 50 ms late.
     */
    private boolean layoutInitialized = false;

    /**
     * A single instance is kept so the watcher can remove itself through the same reference once
     * it has auto-submitted.
     */
    private PasswordTextWatcher passwordTextWatcher = new PasswordTextWatcher();

    /**
     * All binding must finish before the origin-specific branches near the end run, because those
     * branches write into loginViews.confirmButton and loginExpText and into the views that
     * bindTransactionViews binds.
     */
    @Override
    public void onCreate(Bundle instanceState)
    {
        super.onCreate(instanceState);
        View v = getLayoutInflater().inflate(R.layout.activity_login_from_soft, null);
        setContentLayout(v);

        // Mode 4 is applied to the header before either header initialisation path below runs.
        configureHeader(header -> header.setMode(4));

        // isCardless changes only when the extra is present. Otherwise it keeps its
        // inherited value, which later selects the login channel code.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("is_cardless_customer"))
        {
            isCardless = getIntent().getExtras().getBoolean("is_cardless_customer");
        }

        // With no extras, every origin flag stays false, no transaction panel is filled and the
        // header keeps its default title.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            String headerTitle = bundle.getString("headerTitle");
            fromTxnConfirm = bundle.getBoolean("fromTxnConfirmActivity", false);
            fromMtvConfirm = bundle.getBoolean("fromMtvConfirmActivity", false);
            fromFuelPayConfirm = bundle.getBoolean("fromFuelPayConfirmActivity", false);
            fromFastQrPay = bundle.getBoolean("fromFastQRPayDetailActivity", false);

            initForSoftLogin(headerTitle);
        }
        else
        {
            initHeader();
        }

        if (loginViews == null)
        {
            loginViews = new LoginViews();
        }
        // Every later step in onCreate and in the listeners dereferences these fields, so the
        // layout must contain all of these ids.
        loginViews.passwordField = (GeneralEditText)findViewById(R.id.edittext_Password);
        loginViews.contentLayout = (LinearLayout)findViewById(R.id.layout_content);
        loginViews.confirmButton = (GBButton)findViewById(R.id.button_confirm);
        loginViews.contentScroll = (ScrollView)findViewById(R.id.scroll_content);
        loginViews.loginExpText = (GBTextView)findViewById(R.id.login_exp_text);
        passwordSoftButton = (Button)findViewById(R.id.password_button_soft);
        passwordSoftButton.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        passwordSoftButton.setVisibility(View.VISIBLE);
        messageView = (TextView)findViewById(R.id.login_textview_infotext);

        loginViews.errorDatesTitleLayout = (LinearLayout)findViewById(R.id.layout_errorDatesTitle);
        loginViews.errorDatesLayout = (LinearLayout)findViewById(R.id.layout_errorDates);
        loginViews.errorLoginFirst = (GBTextView)findViewById(R.id.text_errorLoginFirst);
        loginViews.errorLoginSecond = (GBTextView)findViewById(R.id.text_errorLoginSecond);
        loginViews.errorLoginThird = (GBTextView)findViewById(R.id.text_errorLoginThird);
        loginViews.errorLoginFourth = (GBTextView)findViewById(R.id.text_errorLoginFourth);
        loginViews.errorLoginFifth = (GBTextView)findViewById(R.id.text_errorLoginFifth);
        loginViews.lastOperationTimeText = (GBTextView)findViewById(R.id.text_lastOperationTime);
        loginViews.lastWrongAttemptText = (GBTextView)findViewById(R.id.text_lastWrongAttempt);
        loginViews.errorDatesTitleText = (GBTextView)findViewById(R.id.text_errorDatesTitle);
        loginViews.arrowToBelow = (ImageView)findViewById(R.id.image_arrowToBelow);
        loginViews.arrowToAbove = (ImageView)findViewById(R.id.image_arrowToAbove);
        loginViews.infoLayout = (LinearLayout)findViewById(R.id.layout_withInfo);

        // The stored screenshot in its with-header mode becomes the window background behind the
        // login content.
        BitmapDrawable header = new BitmapDrawable(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
        getWindow().setBackgroundDrawable(header);

        // The password field's own header label is styled here: white, 11 dp, regular typeface,
        // and forced visible.
        loginViews.passwordField.headerView.setText(getString(R.string.login_password));
        messageView.setText(getString(R.string.login_infotext));

        loginViews.passwordField.headerView.setTextColor(Color.WHITE);
        loginViews.passwordField.headerView.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        loginViews.passwordField.headerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        loginViews.passwordField.headerView.setVisibility(View.VISIBLE);
        passwordSoftButton.setBackgroundColor(View.GONE);
        messageView.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));

        // The application parameter is checked first; "N" in any letter case forces numeric input,
        // and in that case the stored preference is never read.
        String numericRule = BonusApplication.getParameters().get("LOGIN_PASSWRD_KEYBOARD_TYPE");
        if ("N".equalsIgnoreCase(numericRule))
        {
            applyNumericPasswordInput();
        }
        else
        {
            Context applicationContext = getApplicationContext();
            String preferencesName = PreferenceConfig.preferencesName;
            // A null configured preferences name falls back to the fixed default preferences file
            // name.
            SharedPreferences preferences = preferencesName == null
                    ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                    : applicationContext.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
            String numericRuleStored = preferences.getString("loginNumericPassword", null);

            // Any stored value other than "N" (case ignored) selects numeric input; a missing
            // value or "N" selects the text keyboard.
            if (numericRuleStored != null && !numericRuleStored.equalsIgnoreCase("N"))
            {
                applyNumericPasswordInput();
            }
            else
            {
                // Text mode uses masked text input capped at 8 characters, checked by a length
                // validator with limit 6 and by a pattern validator.
                loginViews.passwordField.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                loginViews.passwordField.setMaxLength(8);

                String passwordMinLenght = getString(R.string.login_password_min_lentgh);
                // The "6" placed into the message must match the MaxLengthValidator limit below.
                passwordMinLenght = VMMoreMenu.fillPlaceholders(passwordMinLenght, "6");
                MaxLengthValidator minLengthValidation = new MaxLengthValidator(6, passwordMinLenght);
                if (loginViews.passwordField.validators == null)
                {
                    loginViews.passwordField.validators = new ArrayList<>();
                }
                loginViews.passwordField.validators.add(minLengthValidation);
                // The pattern accepts one or more characters as long as none is an underscore or
                // an apostrophe, so an empty value also fails it.
                PatternValidator regexValidation = new PatternValidator("^[^_']+$", getString(R.string.login_password_invalid_char));
                if (loginViews.passwordField.validators == null)
                {
                    loginViews.passwordField.validators = new ArrayList<>();
                }
                loginViews.passwordField.validators.add(regexValidation);
            }
        }

        // Auto-submit only ever applies to numeric input. applyNumericPasswordInput sets exactly
        // TYPE_CLASS_NUMBER, while text mode combines TEXT with the PASSWORD variation, so the
        // equality test fails in text mode.
        if (BonusApplication.isPasswordAutoSubmitEnabled())
        {
            if (loginViews.passwordField.getEditText().getInputType() == InputType.TYPE_CLASS_NUMBER)
            {
                loginViews.passwordField.getEditText().addTextChangedListener(passwordTextWatcher);
            }
        }

        // The required-field validator is added last in both modes, after the length validator
        // and, in text mode, after the pattern validator.
        RequiredFieldValidator emptyInputValidation = new RequiredFieldValidator(getString(R.string.error_empty_input));
        if (loginViews.passwordField.validators == null)
        {
            loginViews.passwordField.validators = new ArrayList<>();
        }
        loginViews.passwordField.validators.add(emptyInputValidation);

        // With focus-change checking off, validation runs only when the confirm button calls
        // validate().
        loginViews.passwordField.setCheckOnFocusChanged(false);
        loginViews.passwordField.setDelegateInfoButtonListener(this);
        loginViews.passwordField.setDelegateGetPasswordButtonListener(this);

        // The no-space filter goes first and the field's first existing filter second. The
        // existing array must have at least one entry, or the index throws, and any filters after
        // the first are dropped.
        InputFilter filter0 = NoSpaceInputFilter.INSTANCE;
        InputFilter filter1 = loginViews.passwordField.getEditText().getFilters()[0];
        InputFilter[] filters = new InputFilter[] { filter0, filter1 };

        loginViews.passwordField.getEditText().setFilters(filters);

        final View activityRootView = findViewById(R.id.activityMainLayout);

        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    public void onGlobalLayout()
                    {
                        // The visible display frame shrinks while the soft keyboard is open, so
                        // its bottom edge is compared with the root view height.
                        Rect r = new Rect();
                        activityRootView.getWindowVisibleDisplayFrame(r);

                        // a small difference between root height and visible frame means no soft keyboard
                        int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom);
                        // Example: a root height of 2000 gives a threshold of 300. A visible
                        // bottom at 1900 gives a difference of 100 and counts as hidden; a bottom
                        // at 1200 gives 800 and counts as shown.
                        if (heightDiff < activityRootView.getRootView().getHeight() * 0.15)
                        {
                            onKeyboardHidden();
                            // The scroll runnable is posted so it runs after this layout pass,
                            // once the hidden-keyboard handling has updated the views.
                            loginViews.contentScroll.post(new LoginScrollRunnable(LoginFromSoftActivity.this));

                        }
                        else
                        {
                            // The first shown event is handled at once; later ones are posted 50
                            // ms late so the layout can settle before onKeyboardShown runs.
                            if (!layoutInitialized)
                            {
                                onKeyboardShown();

                                layoutInitialized = true;
                            }
                            else
                            {
                                new Handler().postDelayed(LoginFromSoftActivity.this::onKeyboardShown, 50);

                                layoutInitialized = true;
                            }
                        }
                    }
                });

        loginViews.confirmButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Callback.onClick(view) and Callback.onClick() bracket the handler body; the
                // finally block makes the closing call even if the body throws.
                Callback.onClick(view);
                try
                {
                    // isClickAllowed gates the whole handler, so a rejected click sends no
                    // analytics and starts no validation or login.
                    if (isClickAllowed())
                    {
                        // Only the fast QR origin sends this extra event, ahead of the event sent
                        // for every confirm tap.
                        if (fromFastQrPay)
                        {
                            HashMap<String, String> garantiPointParams = new HashMap<>();
                            garantiPointParams.put("OM.ButtonAction", "QRileOdemeOnay");
                            VisilabsBridge.getInstance(LoginFromSoftActivity.this)
                                    .sendEvent("mobile_qrileodeme_araonay", garantiPointParams);
                        }

                        HashMap<String, String> garantiPointParams = new HashMap<>();
                        garantiPointParams.put("OM.ButtonAction", "SofttanHardaGecisGirisYap");
                        VisilabsBridge.getInstance(LoginFromSoftActivity.this)
                                .sendEvent("mobile_softtan_harda_gecis", garantiPointParams);

                        // validate() runs the validators collected in onCreate. On failure the
                        // field is marked with an error and no login request is made.
                        if (loginViews.passwordField.validate())
                        {
                            String password = loginViews.passwordField.getValue();
                            // The typed password is first passed through withDeviceSuffix, and
                            // that result is encrypted with the application context. Only the
                            // encrypted value reaches loginWith.
                            String passwordSha1 = CryptoHelper.withDeviceSuffix(password);
                            password = CryptoHelper.encrypt(passwordSha1, getApplicationContext());
                            // The channel code depends on isCardless, which onCreate may have
                            // replaced with the intent extra.
                            loginWith(password, isCardless ? "KRTS" : "SFT1");
                        }
                        else
                        {
                            setPasswordError(true);
                        }
                    }
                }
                finally
                {
                    Callback.onClick();
                }
            }
        });


        loginViews.passwordField.getEditText()
                .setOnEditorActionListener(new TextView.OnEditorActionListener()
                {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent _event)
                    {
                        boolean result = false;
                        // Only the Done action is consumed, and it just closes the keyboard;
                        // submitting still needs the confirm button or the auto-submit watcher.
                        if (actionId == EditorInfo.IME_ACTION_DONE)
                        {
                            hideKeyboard();
                            result = true;
                        }
                        return result;
                    }
                });

        // Focus changes on the password field are delegated to PasswordFocusListener, which
        // receives this activity.
        loginViews.passwordField.getEditText().setOnFocusChangeListener(new PasswordFocusListener(this));

        passwordSoftButton.setOnClickListener(new ForgotPasswordClickListener());

        // Each allowed tap flips infoExpanded and swaps the arrows before animating, because
        // animateErrorDates reads the flag to pick expand or collapse.
        loginViews.errorDatesTitleLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Callback.onClick(view);
                try
                {
                    if (isClickAllowed())
                    {
                        if (infoExpanded)
                        {
                            infoExpanded = false;
                            loginViews.arrowToBelow.setVisibility(View.VISIBLE);
                            loginViews.arrowToAbove.setVisibility(View.GONE);

                            animateErrorDates();
                        }
                        else
                        {
                            infoExpanded = true;
                            loginViews.arrowToBelow.setVisibility(View.GONE);
                            loginViews.arrowToAbove.setVisibility(View.VISIBLE);

                            animateErrorDates();
                        }
                    }
                }
                finally
                {
                    Callback.onClick();
                }
            }
        });

        // Each transaction branch below relabels the confirm button, binds transactionViews and
        // sets the login explanation text. It stores fromTxnConfirmActivity as true only when both
        // required lookups are non-null.
        if (fromTxnConfirm)
        {
            loginViews.confirmButton.setText(getString(R.string.trx_payment_make_payment));
            bindTransactionViews();
            loginViews.loginExpText.setText(getString(R.string.trx_payment_login_pwd));
            Object selectedCardObj = ParamStore.get("selected_card");
            Object selectedPaymentObj = ParamStore.get("selected_payment");
            Object selectedOtherBankCardObj = ParamStore.get("selected_other_bank_card");

            // A type mismatch in either lookup leaves the summary unfilled, but the flag below is
            // still set because it only depends on both values being non-null.
            if (selectedCardObj != null && selectedPaymentObj != null)
            {
                if (selectedCardObj != null && selectedCardObj instanceof CardItem)
                {
                    if (selectedPaymentObj != null && selectedPaymentObj instanceof BonusPayPayment)
                    {
                        CardItem selectedCard = (CardItem)selectedCardObj;
                        BonusPayPayment selectedPayment = (BonusPayPayment)selectedPaymentObj;
                        // Marks the selected payment as login-confirmed as soon as this screen
                        // shows it, before any password is entered.
                        selectedPayment.loginConfirmed = true;
                        transactionViews.bonusPayWrapper.setVisibility(View.VISIBLE);
                        transactionViews.cardHolderValue.setText(selectedCard.getCardHolderName());
                        transactionViews.cardNumberValue.setText(VMMoreMenu.maskCardNumber(selectedCard.getCardMaskedNumber()));
                        transactionViews.merchantNameValue.setText(selectedPayment.merchantName);
                        transactionViews.trxAmountValue.setText(VMMoreMenu.formatAmount(selectedPayment.amount, "TL"));

                        transactionViews.remainingTimeWrapper.setVisibility(View.VISIBLE);
                        transactionViews.remainingTimeLabel.setVisibility(View.VISIBLE);
                        transactionViews.remainingTimeValue.setVisibility(View.VISIBLE);
                        // The remaining time is rendered once right away so the label is filled
                        // before the first timer tick.
                        paymentResult = PaymentTimer.Holder.getInstance();
                        long remainingTime = PaymentTimer.getRemainingTime();
                        updateCountdown(remainingTime);

                        // Ticks every 1000 ms starting from PaymentTimer's current remaining time;
                        // onFinish renders 0, which switches the label to the expiry text and
                        // cancels the timer.
                        countDownTimer = new CountDownTimer(PaymentTimer.getRemainingTime(), 1000)
                        {

                            @Override
                            public void onTick(long millisUntilFinished)
                            {
                                updateCountdown(millisUntilFinished);
                            }

                            @Override
                            public void onFinish()
                            {
                                updateCountdown(0);
                            }
                        }.start();
                        // The installment row is shown only for a positive installment count; a
                        // count of zero hides it completely.
                        if (selectedPayment.installmentCount.intValue() > 0)
                        {
                            transactionViews.installmentWrapper.setVisibility(View.VISIBLE);
                            transactionViews.installmentValue.setText(selectedPayment.installmentText);
                        }
                        else
                        {
                            transactionViews.installmentWrapper.setVisibility(View.GONE);
                        }
                        // Requests the branch-list parameter for channel SFT1; the callback then
                        // fills in the card explanation for the selected card when the data
                        // arrives.
                        ParameterCache.load("branchList", "SFT1", new PaymentCardExplanationCallback(this, selectedCard));

                        // A selected card from another bank replaces the card name and masked
                        // number shown above and hides the card-holder row. It is then stored back
                        // under the same key.
                        if (selectedOtherBankCardObj instanceof OtherBankCardItem)
                        {
                            OtherBankCardItem selectedOtherBankCard = (OtherBankCardItem)selectedOtherBankCardObj;
                            transactionViews.cardValue.setText(selectedOtherBankCard.getCardNameText());
                            transactionViews.cardNumberValue.setText(VMMoreMenu.maskCardNumber(selectedOtherBankCard.getCardMaskedNumber()));
                            transactionViews.cardHolderLayout.setVisibility(View.GONE);
                            ParamStore.put("selected_other_bank_card", selectedOtherBankCard);
                        }
                    }

                }

                ParamStore.put("fromTxnConfirmActivity", true);
            }

        } // end of fromTxnConfirm
        else if (fromMtvConfirm)
        {
            loginViews.confirmButton.setText(getString(R.string.trx_payment_make_payment));
            bindTransactionViews();
            loginViews.loginExpText.setText(getString(R.string.trx_payment_login_pwd));
            Object selectedCardObj = ParamStore.get("selected_card");
            Object selectedMtvPayment = ParamStore.get("selected_mtv_payment");

            if (selectedCardObj != null && selectedMtvPayment != null)
            {
                if (selectedCardObj != null && selectedCardObj instanceof CardItem)
                {
                    if (selectedMtvPayment != null && selectedMtvPayment instanceof MtvPaymentInfo)
                    {
                        CardItem selectedCard = (CardItem)selectedCardObj;
                        MtvPaymentInfo selectedPayment = (MtvPaymentInfo)selectedMtvPayment;
                        // The MTV branch reuses the BonusPay rows with new labels: the card row
                        // shows the plate, the number row the total amount, and the holder row the
                        // tax period.
                        transactionViews.bonusPayWrapper.setVisibility(View.VISIBLE);

                        transactionViews.cardLabel.setText(getString(R.string.payments_plate));
                        transactionViews.cardValue.setText(selectedPayment.plate);
                        transactionViews.cardNumberLabel.setText(getString(R.string.trx_payment_total_amount));
                        transactionViews.cardNumberValue.setText(VMMoreMenu.formatAmount(selectedPayment.transactionAmount, "TL"));
                        transactionViews.cardHolderLabel.setText(getString(R.string.payments_tax_period));
                        transactionViews.cardHolderValue.setText(selectedPayment.taxPeriod);

                        //mtv id
                        transactionViews.mtvIdWrapper.setVisibility(View.VISIBLE);
                        // An empty national ID switches the row to the tax number. nationalId must
                        // be non-null, or isEmpty throws.
                        if (selectedPayment.nationalId.isEmpty())
                        {
                            transactionViews.mtvIdLabel.setText(getResources().getString(R.string.mtv_debt_tax_number));
                            transactionViews.mtvIdValue.setText(selectedPayment.taxNumber);
                        }
                        else
                        {
                            transactionViews.mtvIdLabel.setText(getResources().getString(R.string.mtv_debt_national_id));
                            transactionViews.mtvIdValue.setText(selectedPayment.nationalId);
                        }

                        //bottom labels
                        transactionViews.merchantNameWrapper.setVisibility(View.GONE);
                        transactionViews.totalAmountWrapper.setVisibility(View.GONE);
                        // Example: an installment amount of 100 with a count of 3 shows the
                        // formatted amount followed by " (x3 ", the installment word and ") ",
                        // with 12 dp above the row and 30 dp below it.
                        if (selectedPayment.installmentCount.compareTo(BigDecimal.ZERO) > 0)
                        {
                            String installmentAmountString = VMMoreMenu.formatAmount(selectedPayment.installmentAmount, "TL");
                            String installment = " (x" + selectedPayment.installmentCount.toString() + " " + getString(R.string.installment) + ") ";
                            installmentAmountString += installment;
                            transactionViews.installmentWrapper.setVisibility(View.VISIBLE);

                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)transactionViews.installmentWrapper.getLayoutParams();
                            params.setMargins(0, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()), 0, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()));
                            transactionViews.installmentWrapper.setLayoutParams(params);
                            transactionViews.installmentLabel.setText(getString(R.string.installment_amount));
                            transactionViews.installmentValue.setText(installmentAmountString);
                        }
                        else
                        {
                            // With no installments the row becomes invisible rather than gone, so
                            // it still takes up space and keeps a 30 dp bottom margin.
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)transactionViews.installmentWrapper.getLayoutParams();
                            params.setMargins(0, 0, 0, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()));
                            transactionViews.installmentWrapper.setLayoutParams(params);
                            transactionViews.installmentWrapper.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                ParamStore.put("fromTxnConfirmActivity", true);
            }

        } // end of fromMtvConfirm
        else if (fromFuelPayConfirm)
        {
            loginViews.confirmButton.setText(getString(R.string.trx_payment_make_payment));
            bindTransactionViews();
            loginViews.loginExpText.setText(getString(R.string.trx_payment_login_pwd));
            Object selectedCardObj = ParamStore.get("selected_card");
            Object selectedFuelPayment = ParamStore.get("selected_fuel_payment");
            if (selectedCardObj != null && selectedFuelPayment != null)
            {
                if (selectedCardObj != null && selectedCardObj instanceof CardItem)
                {
                    if (selectedFuelPayment != null && selectedFuelPayment instanceof FuelPayment)
                    {
                        CardItem selectedCard = (CardItem)selectedCardObj;
                        FuelPayment selectedPayment = (FuelPayment)selectedFuelPayment;
                        // The fuel branch also reuses the BonusPay rows: the holder row shows the
                        // station number, the number row the pump number, and the merchant row the
                        // fuel amount.
                        transactionViews.bonusPayWrapper.setVisibility(View.VISIBLE);

                        //Station label and value
                        transactionViews.cardHolderLabel.setText(R.string.station_number);
                        transactionViews.cardHolderValue.setText(selectedPayment.stationNum);
                        // Weights of 2 and 3 split the station row, giving the label two fifths of
                        // the width and the value three fifths.
                        transactionViews.cardHolderLabel.setLayoutParams(new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.0f));
                        transactionViews.cardHolderValue.setLayoutParams(new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3.0f));

                        //Pump number label and value
                        transactionViews.cardNumberLabel.setText(R.string.pump_number);
                        transactionViews.cardNumberValue.setText(selectedPayment.pumpNum); //pump number

                        //Fuel amount label and value
                        transactionViews.merchantNameLabel.setText(R.string.fuel_amount);
                        transactionViews.merchantNameValue.setText(VMMoreMenu.formatAmount(selectedPayment.amount, "TL"));
                        // For a full tank, the amount formatted just above is overwritten with the
                        // full-tank text.
                        if (selectedPayment.fullTank)
                        {
                            transactionViews.merchantNameValue.setText(getString(R.string.bp_fill_type_full_text));
                        }

                        // Each visible bonus row and the total row use these margins: 12 dp above
                        // and 0 below.
                        int topMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
                        int bottomMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics());

                        boolean usedBonusShown = false;
                        boolean firmusedBonusShown = false;

                        // The installment wrapper is reused as the used-bonus row and is hidden
                        // for a zero bonus; compareTo is used so that values such as 0 and 0.00
                        // both count as zero.
                        if (selectedPayment.bonusAmount.compareTo(BigDecimal.ZERO) == 0)
                        {
                            transactionViews.installmentWrapper.setVisibility(View.GONE);
                        }
                        else
                        {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)transactionViews.installmentWrapper.getLayoutParams();
                            params.setMargins(0, topMargin, 0, bottomMargin);
                            transactionViews.installmentWrapper.setLayoutParams(params);
                            transactionViews.installmentWrapper.setVisibility(View.VISIBLE);

                            transactionViews.installmentLabel.setText(R.string.trx_used_bonus);
                            transactionViews.installmentValue.setText(VMMoreMenu.formatAmount(selectedPayment.bonusAmount, "TL"));
                            usedBonusShown = true;
                        }

                        if (selectedPayment.firmBonusAmount.compareTo(BigDecimal.ZERO) == 0)
                        {
                            transactionViews.bonusWrapper.setVisibility(View.GONE);
                        }
                        else
                        {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)transactionViews.bonusWrapper.getLayoutParams();
                            params.setMargins(0, topMargin, 0, bottomMargin);
                            transactionViews.bonusWrapper.setLayoutParams(params);
                            transactionViews.bonusWrapper.setVisibility(View.VISIBLE);

                            transactionViews.bonusLabel.setText(R.string.trx_used_firm_bonus);
                            transactionViews.bonusValue.setText(VMMoreMenu.formatAmount(selectedPayment.firmBonusAmount, "TL"));
                            firmusedBonusShown = true;
                        }

                        // These margin fields are set directly on the params objects. 30 dp and 50
                        // dp are scaled by density, so a density of 2.0 gives 60 and 100 pixels.
                        ViewGroup.MarginLayoutParams paramsMerchantNameWrapper = (ViewGroup.MarginLayoutParams)transactionViews.merchantNameWrapper.getLayoutParams();
                        paramsMerchantNameWrapper.topMargin = (int)(30 * getResources().getDisplayMetrics().density);
                        int bottomMarginValue = (int)(50 * getResources().getDisplayMetrics().density);

                        // If either bonus is shown, a total row appears with the amount minus both
                        // bonuses.
                        if (usedBonusShown || firmusedBonusShown)
                        {
                            transactionViews.totalAmountWrapper.setVisibility(View.VISIBLE);

                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)transactionViews.totalAmountWrapper.getLayoutParams();
                            params.setMargins(0, topMargin, 0, bottomMargin);
                            transactionViews.totalAmountWrapper.setLayoutParams(params);

                            transactionViews.trxAmountLabel.setText(R.string.trx_payment_amount);
                            // Example: an amount of 500 with a bonus of 20 and a firm bonus of 30
                            // shows 450; the subtraction is in BigDecimal, so no rounding happens
                            // here.
                            BigDecimal totalPayment = selectedPayment.amount.subtract(selectedPayment.bonusAmount);
                            totalPayment = totalPayment.subtract(selectedPayment.firmBonusAmount);
                            transactionViews.trxAmountValue.setText(VMMoreMenu.formatAmount(totalPayment, "TL"));

                            ViewGroup.MarginLayoutParams paramsUsedBonusWrapper = (ViewGroup.MarginLayoutParams)transactionViews.totalAmountWrapper.getLayoutParams();
                            paramsUsedBonusWrapper.bottomMargin = bottomMarginValue;

                            // For a full tank the total is hidden again, and the 50 dp bottom
                            // margin moves to the last visible bonus row: the firm-bonus row when
                            // shown, otherwise the used-bonus row.
                            if (selectedPayment.fullTank)
                            {
                                transactionViews.totalAmountWrapper.setVisibility(View.GONE);

                                if (firmusedBonusShown)
                                {
                                    ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams)transactionViews.bonusWrapper.getLayoutParams();
                                    params2.bottomMargin = bottomMarginValue;
                                }
                                else
                                {
                                    ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams)transactionViews.installmentWrapper.getLayoutParams();
                                    params2.bottomMargin = bottomMarginValue;
                                }
                            }
                        }
                        else
                        {
                            // Without bonuses, the merchant-name row, which here shows the fuel
                            // amount, is the last row and gets the bottom margin.
                            transactionViews.totalAmountWrapper.setVisibility(View.GONE);

                            ViewGroup.MarginLayoutParams paramsUsedBonusWrapper = (ViewGroup.MarginLayoutParams)transactionViews.merchantNameWrapper.getLayoutParams();
                            paramsUsedBonusWrapper.bottomMargin = bottomMarginValue;
                        }

                        // Same branch-list request as in the BonusPay branch, but with a
                        // fuel-specific explanation callback.
                        ParameterCache.load("branchList", "SFT1", new FuelPaymentCardExplanationCallback(this, selectedCard));
                    }
                }

                ParamStore.put("fromTxnConfirmActivity", true);
            }

        } // end of fromFuelPayConfirm
        else if (fromFastQrPay)
        {
            // The fast QR flow reads its payment and card from the intent extras instead of
            // ParamStore, and sends its own load event first.
            VisilabsBridge.getInstance(LoginFromSoftActivity.this).sendOnLoad("mobile_qrileodeme_araonay", new HashMap<String, String>());
            Bundle qrbundle = getIntent().getExtras();
            if (qrbundle != null && (PaymentApprovalInfo)(qrbundle.getSerializable("selected_payment")) != null)
            {
                loginViews.confirmButton.setText(getString(R.string.trx_payment_make_payment));
                bindTransactionViews();
                loginViews.loginExpText.setText(getString(R.string.trx_payment_login_pwd));

                Bundle extras = getIntent().getExtras();
                PaymentApprovalInfo selectedPayment = (PaymentApprovalInfo)extras.getSerializable("selected_payment");
                CardItem selectedCard = (CardItem)extras.getSerializable("selected_card");

                // If the card extra is missing, the summary stays unfilled but the flag below is
                // still set, because that only needs the payment extra.
                if (extras != null && selectedCard != null && selectedPayment != null)
                {
                    selectedPayment.loginConfirmed = true;
                    transactionViews.bonusPayWrapper.setVisibility(View.VISIBLE);
                    transactionViews.cardHolderValue.setText(selectedCard.getCardHolderName());

                    transactionViews.cardNumberValue.setText(VMMoreMenu.maskCardNumber(selectedCard.getCardMaskedNumber()));
                    transactionViews.merchantNameValue.setText(selectedPayment.merchantName);
                    // Unlike the BonusPay branch, the amount and installment texts arrive already
                    // formatted on the payment object.
                    transactionViews.trxAmountValue.setText(selectedPayment.transactionAmountText);

                    if (selectedPayment.installmentCount.intValue() > 0)
                    {
                        transactionViews.installmentWrapper.setVisibility(View.VISIBLE);
                        transactionViews.installmentValue.setText(selectedPayment.installmentCountText);
                    }
                    else
                    {
                        transactionViews.installmentWrapper.setVisibility(View.GONE);
                    }
                    ParameterCache.load("branchList", "SFT1", new PaymentCardExplanationCallback(this, selectedCard));
                }

                ParamStore.put("fromTxnConfirmActivity", true);
            }
        }

        try
        {
            HashMap<String, String> garantiPointParams = new HashMap<>();
            VisilabsBridge.getInstance(LoginFromSoftActivity.this)
                    .sendOnLoad("mobile_softtan_harda_gecis", garantiPointParams);
        }
        catch (Exception e)
        {
            // analytics failures are ignored
        }
    }

    /**
     * Binds the header and shows the title the calling screen asked for.
     */
    private void initForSoftLogin(String headerTitle)
    {
        // Keeps the default header title when the caller passed none.
        initHeader();
        if (headerTitle != null)
        {
            setHeaderTitle(headerTitle);
        }
    }

    /**
     * Example: 3,725,000 ms gives 1 h, 2 min and 5 s and shows 01:02:05; 125,000 ms gives 0 h and
     * shows 02:05, because the hour part is left out when it is zero.
     */
    private void updateCountdown(long timeRemainingMillis)
    {
        int hours = (int)(timeRemainingMillis / (1000 * 60 * 60));
        int minutes = (int)((timeRemainingMillis % (1000 * 60 * 60)) / (1000 * 60));
        int seconds = (int)((timeRemainingMillis % (1000 * 60)) / 1000);

        String time;
        if (hours == 0)
        {
            time = String.format("%02d:%02d", minutes, seconds);
        }
        else
        {
            time = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }

        // Zero or a negative time shows the expiry text and cancels the timer, so no further ticks
        // update the label.
        if (timeRemainingMillis <= 0)
        {
            time = getApplicationContext().getResources().getString(R.string.trx_result_expire);
            transactionViews.remainingTimeValue.setText(time);
            if (countDownTimer != null)
                countDownTimer.cancel();
        }
        else
        {
            transactionViews.remainingTimeValue.setText(time);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // When the base class reports login level 2, the screen returns RESULT_OK with an empty
        // intent and finishes.
        if (getLoginLevel() == 2)
        {
            Intent i = new Intent();
            setResult(Activity.RESULT_OK, i);
            finish();
        }
        // paymentResult is set only by the BonusPay branch, so this expiry dialog appears only for
        // that flow, once PaymentTimer is no longer active.
        if (paymentResult != null && !PaymentTimer.isActive())
        {
            String msg = getString(R.string.trx_payment_expire_message);
            GTDialog dlg = GTDialog.newInstance("", msg, 0, GTDialog.DialogType.ERROR_DIALOG, getString(R.string.button_close), true);
            // The dialog cannot be cancelled, so the user can only leave through its button, whose
            // result LoginDialogCallback handles.
            dlg.setCancelable(false);
            dlg.resultListener = new LoginDialogCallback(this);
            dlg.show(this.getFragmentManager(), "MUST_AND_CANNOT_UPDATE_DIALOG");
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (countDownTimer != null)
        {
            countDownTimer.cancel();
        }
        // Resets the shared flag so that no later screen sees a payment confirmation still in
        // progress after this one is gone.
        ParamStore.put("fromTxnConfirmActivity", false);
    }

    /**
     * Follows the InputFilter return convention. It returns "" to reject the inserted range
     * [sourceStart, sstart) if any character in it is a space, and null to keep the input;
     * inserting "ab c" is rejected as a whole.
     */
    public static CharSequence filterSpaces(CharSequence source, int sourceStart, int sstart)
    {
        for (int k = sourceStart; k < sstart; k++)
        {
            if (source.charAt(k) == ' ')
                return "";
        }
        return null;
    }

    @Override
    public final void onContentReady()
    {
        // The dummy view takes focus away from the password field. Both the focus change and the
        // clearing are posted, so they run after the current message has been handled.
        final View dummy = findViewById(R.id.dummy_focus);
        if (dummy != null)
        {
            dummy.post(new Runnable()
            {
                @Override
                public void run()
                {
                    dummy.requestFocus();
                    loginViews.passwordField.clear();
                }
            });
        }
        // Inputs are reset and loginFailed is cleared, so the next attempt starts without the
        // earlier failure state.
        onInputsReset();
        loginFailed = false;
    }

    @Override
    public void onBackPressed()
    {
        // Back navigation drops the other-bank card selection, clears the confirmation flag and
        // returns result code 120789 to the caller.
        ParamStore.remove("selected_other_bank_card");
        ParamStore.put("fromTxnConfirmActivity", false);
        setResult(120789);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Request code 110 always goes straight to the base class. For any other request, a result
        // of 120789 is passed up and this screen closes; request 1 closes on OK or cancel;
        // anything else still reaches the base class.
        if (requestCode != 110)
        {
            if (resultCode == 120789)
            {
                setResult(120789);
                finish();
                return;
            }
            else if (requestCode == 1)
            {
                if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED)
                {
                    finish();
                    return;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void bindTransactionViews()
    {
        // An existing holder is reused, but every lookup is repeated so its fields always point at
        // views in the current layout.
        if (transactionViews == null)
        {
            transactionViews = new TransactionViews();
        }
        transactionViews.remainingTimeWrapper = (LinearLayout)findViewById(R.id.remaining_time_wrapper);
        transactionViews.remainingTimeLabel = (GBTextView)findViewById(R.id.bonuspay_detail_text_remaining_time);
        transactionViews.remainingTimeValue = (GBTextView)findViewById(R.id.bonuspay_detail_value_remaining_time);

        transactionViews.bonusPayWrapper = (LinearLayout)findViewById(R.id.bonuspay_wrapper);
        transactionViews.mtvIdWrapper = (LinearLayout)findViewById(R.id.mtv_id_wrapper);

        transactionViews.cardHolderLabel = (GBTextView)findViewById(R.id.card_holder_label);
        transactionViews.cardHolderValue = (TextView)findViewById(R.id.card_holder_value);

        transactionViews.mtvIdLabel = (GBTextView)findViewById(R.id.mtv_id_label);
        transactionViews.mtvIdValue = (TextView)findViewById(R.id.mtv_id_value);

        transactionViews.cardLabel = (GBTextView)findViewById(R.id.card_label);

        transactionViews.cardNumberLabel = (GBTextView)findViewById(R.id.card_number_label);
        transactionViews.cardNumberValue = (TextView)findViewById(R.id.card_number_value);

        transactionViews.trxAmountLabel = (GBTextView)findViewById(R.id.trx_amount_label);
        transactionViews.trxAmountValue = (TextView)findViewById(R.id.trx_amount_value);

        //mtv related card label
        transactionViews.cardValue = (TextView)findViewById(R.id.card_value);

        transactionViews.merchantNameLabel = (GBTextView)findViewById(R.id.merchant_name_label);
        transactionViews.merchantNameValue = (TextView)findViewById(R.id.merchant_name_value);

        transactionViews.installmentWrapper = (LinearLayout)findViewById(R.id.installment_wrapper);
        transactionViews.bonusWrapper = (LinearLayout)findViewById(R.id.bonus_wrapper);
        transactionViews.installmentLabel = (GBTextView)findViewById(R.id.installment_label);
        transactionViews.installmentValue = (TextView)findViewById(R.id.installment_value);

        transactionViews.bonusLabel = (GBTextView)findViewById(R.id.bonus_label);
        transactionViews.bonusValue = (TextView)findViewById(R.id.bonus_value);

        transactionViews.merchantNameWrapper = (LinearLayout)findViewById(R.id.merchant_name_wrapper);
        transactionViews.totalAmountWrapper = (LinearLayout)findViewById(R.id.total_amount_wrapper);

        transactionViews.garantiPayInfoLabel = (GBTextView)findViewById(R.id.garanti_pay_info_label);
        transactionViews.cardHolderLayout = (LinearLayout)findViewById(R.id.card_holder_layout);

        // Each label and value in the summary gets the same regular typeface through FontUtils.
        transactionViews.cardLabel.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        transactionViews.cardValue.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));

        transactionViews.cardHolderLabel.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        transactionViews.cardHolderValue.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        transactionViews.cardNumberLabel.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        transactionViews.cardNumberValue.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        transactionViews.merchantNameLabel.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        transactionViews.merchantNameValue.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        transactionViews.installmentLabel.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        transactionViews.installmentValue.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        transactionViews.bonusLabel.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        transactionViews.bonusValue.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        transactionViews.trxAmountLabel.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        transactionViews.trxAmountValue.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        transactionViews.garantiPayInfoLabel.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        transactionViews.remainingTimeLabel.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        transactionViews.remainingTimeValue.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));

    }

    /**
     * Posts a focus request for the password field when requested.
     */
    @Override
    public final void onErroneousChanged(final boolean focusPassword)
    {
        // Posting to the scroll view delays the focus change until pending layout work has run; a
        // false argument leaves focus and needsPasswordFocus unchanged.
        loginViews.contentScroll.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (focusPassword)
                {
                    needsPasswordFocus = false;
                    loginViews.passwordField.getEditText().requestFocus();
                }
            }
        });
    }

    /**
     * Numeric mode uses a digit keyboard with masked display, at most 6 digits, and a length
     * validator with the numeric warning text.
     */
    private void applyNumericPasswordInput()
    {
        loginViews.passwordField.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        loginViews.passwordField.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
        loginViews.passwordField.setMaxLength(6);

        MaxLengthValidator minLengthValidation = new MaxLengthValidator(6, getString(R.string.num_password_warning));
        if (loginViews.passwordField.validators == null)
        {
            loginViews.passwordField.validators = new ArrayList<>();
        }
        loginViews.passwordField.validators.add(minLengthValidation);
    }

    @Override
    public final void onInfoClick()
    {
        // Throttled clicks return before super.onInfoClick, so no info is shown and no analytics
        // are sent.
        if(!isClickAllowed())
        {
            return;
        }

        super.onInfoClick();

        HashMap<String, String> garantiPointParams = new HashMap<>();
        garantiPointParams.put("OM.ButtonAction", "SofttanHardaGecisSoruIsareti");
        VisilabsBridge.getInstance(LoginFromSoftActivity.this)
                .sendEvent("mobile_softtan_harda_gecis", garantiPointParams);

        // The keyboard is closed after the base info handling and the analytics event.
        hideKeyboard();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // The keyboard is closed whenever the screen pauses.
        hideKeyboard();
    }

    private void hideKeyboard()
    {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token is taken from the password field, so loginViews must already be bound
        // when this runs.
        imm.hideSoftInputFromWindow(loginViews.passwordField.getWindowToken(), 0);
    }

    private void animateErrorDates()
    {
        LinearLayout errorDates = loginViews.errorDatesLayout;
        View v = loginViews.errorDatesLayout;
        // Measuring with UNSPECIFIED on both axes gives the full content height, which the
        // animation uses as the list's expanded size.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int initialHeight = v.getMeasuredHeight();

        // infoExpanded selects expand or collapse; the last argument is passed as false.
        Animation animation = new ExpandCollapseAnimation(errorDates, initialHeight, infoExpanded, false);

        // Expanding and collapsing both take 500 ms.
        animation.setDuration(500);
        animation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                // After an expansion, the scroll to the bottom is posted so it runs once the
                // layout shows the new height, which brings the opened list into view.
                if (infoExpanded)
                {
                    loginViews.contentScroll.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            loginViews.contentScroll.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }
            }
        });

        animation.start();
        loginViews.errorDatesLayout.startAnimation(animation);
        loginViews.errorDatesLayout.invalidate();
    }

    @Override
    protected final void afterLoginCompleted()
    {
        // Closes an open date list before the rows below are refilled from the new login result.
        if (infoExpanded)
        {
            infoExpanded = false;
            loginViews.arrowToBelow.setVisibility(View.VISIBLE);
            loginViews.arrowToAbove.setVisibility(View.GONE);
            animateErrorDates();
        }
        // A null wrong-attempt list counts as zero attempts.
        int wrongAttemptCount = 0;
        if (loginOutput.getWrongAttemptList() != null)
        {
            wrongAttemptCount = loginOutput.getWrongAttemptList().size();
        }
        // With no last operation time, the whole info panel is hidden and the wrong-attempt rows
        // are not touched.
        if (loginOutput.getLastOperationTime() == null || loginOutput.getLastOperationTime().isEmpty())
        {
            loginViews.infoLayout.setVisibility(View.GONE);
        }
        else
        {
            loginViews.infoLayout.setVisibility(View.VISIBLE);
            loginViews.lastOperationTimeText.setText(TimestampFormatUtils.formatDateTime(loginOutput.getLastOperationTime()));
            if (wrongAttemptCount > 0)
            {
                // The first entry in the list is shown as the last wrong attempt.
                loginViews.lastWrongAttemptText.setText(TimestampFormatUtils.formatDateTime(loginOutput.getWrongAttemptList().get(0)));
            }
            else
            {
                // With no wrong attempts a dash placeholder is shown and the expandable title is
                // hidden, so the empty list cannot be opened.
                String noWrongAttempt = "             -             ";
                loginViews.lastWrongAttemptText.setText(noWrongAttempt);
                loginViews.errorDatesTitleLayout.setVisibility(View.GONE);
            }

            String errorDatesMessage = getString(R.string.login_wrongattempt_list);
            Object[] args = new Object[]{ wrongAttemptCount };

            // The title template is filled with the attempt count, for example 3.
            errorDatesMessage = VMMoreMenu.fillPlaceholders(errorDatesMessage, args);
            loginViews.errorDatesTitleText.setText(errorDatesMessage);
            // There are only five rows: entries 0 to 4 fill them in order, and any later entries
            // fall into default and are not shown. For example, three attempts make the first
            // three rows visible.
            for (int i = 0; i < wrongAttemptCount; i++)
            {
                switch (i)
                {
                    case 0:
                        loginViews.errorLoginFirst.setText(TimestampFormatUtils.formatDateTime(loginOutput.getWrongAttemptList().get(i)));
                        loginViews.errorLoginFirst.setVisibility(View.VISIBLE);

                        break;

                    case 1:
                        loginViews.errorLoginSecond.setText(TimestampFormatUtils.formatDateTime(loginOutput.getWrongAttemptList().get(i)));
                        loginViews.errorLoginSecond.setVisibility(View.VISIBLE);

                        break;

                    case 2:
                        loginViews.errorLoginThird.setText(TimestampFormatUtils.formatDateTime(loginOutput.getWrongAttemptList().get(i)));
                        loginViews.errorLoginThird.setVisibility(View.VISIBLE);

                        break;

                    case 3:
                        loginViews.errorLoginFourth.setText(TimestampFormatUtils.formatDateTime(loginOutput.getWrongAttemptList().get(i)));
                        loginViews.errorLoginFourth.setVisibility(View.VISIBLE);

                        break;

                    case 4:
                        loginViews.errorLoginFifth.setText(TimestampFormatUtils.formatDateTime(loginOutput.getWrongAttemptList().get(i)));
                        loginViews.errorLoginFifth.setVisibility(View.VISIBLE);

                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Plain holder for the login-panel views, filled in onCreate; its private constructor means
     * only the enclosing activity creates it.
     */
    public static final class LoginViews
    {
        /**
         * Public so helpers outside this class can read and focus the password field.
         */
        public GeneralEditText passwordField;

        LinearLayout contentLayout;

        GBButton confirmButton;

        /**
         * Public for the same reason: the scroll runnable posted after the keyboard closes uses
         * it.
         */
        public ScrollView contentScroll;

        GBTextView loginExpText;

        LinearLayout errorDatesLayout;

        GBTextView errorLoginFirst;

        GBTextView errorLoginSecond;

        GBTextView errorLoginThird;

        GBTextView errorLoginFourth;

        GBTextView errorLoginFifth;

        LinearLayout errorDatesTitleLayout;

        ImageView arrowToBelow, arrowToAbove;

        GBTextView lastOperationTimeText;

        GBTextView lastWrongAttemptText;

        GBTextView errorDatesTitleText;

        LinearLayout infoLayout;

        private LoginViews()
        {
        }
    }

    /**
     * Holder for the payment summary views; only bindTransactionViews creates and fills it, so it
     * stays null when no transaction branch runs. The MTV and fuel branches reuse several of its
     * rows with different labels.
     */
    public static final class TransactionViews
    {
        LinearLayout remainingTimeWrapper;
        GBTextView remainingTimeLabel;
        GBTextView remainingTimeValue;

        LinearLayout bonusPayWrapper;
        LinearLayout mtvIdWrapper;
        GBTextView cardHolderLabel;
        TextView cardHolderValue;
        GBTextView mtvIdLabel;
        TextView mtvIdValue;
        GBTextView cardLabel;
        public TextView cardValue;
        GBTextView cardNumberLabel;
        TextView cardNumberValue;
        GBTextView trxAmountLabel;
        TextView trxAmountValue;
        GBTextView merchantNameLabel;
        TextView merchantNameValue;

        LinearLayout installmentWrapper;
        LinearLayout bonusWrapper;
        GBTextView installmentLabel;
        TextView installmentValue;
        GBTextView bonusLabel;
        TextView bonusValue;

        LinearLayout merchantNameWrapper;
        LinearLayout totalAmountWrapper;
        GBTextView garantiPayInfoLabel;
        LinearLayout cardHolderLayout;

        private TransactionViews()
        {
        }
    }

    /**
     * Auto-submits a numeric password as soon as the typed text reaches 6 characters.
     */
    final class PasswordTextWatcher implements TextWatcher
    {
        private PasswordTextWatcher()
        {
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
        {
        }

        @Override
        public void onTextChanged(CharSequence sequence, int arg1, int arg2, int arg3)
        {
            // At exactly 6 characters the watcher clicks confirm and then removes itself, so
            // auto-submit fires at most once per screen; after a failed attempt the user must tap
            // confirm.
            if (sequence.length() == 6)
            {
                loginViews.confirmButton.performClick();
                loginViews.passwordField.getEditText().removeTextChangedListener(passwordTextWatcher);
            }
        }

        @Override
        public void afterTextChanged(Editable ed)
        {
        }
    }

    /**
     * Sends the forgot-password analytics event and then starts password renewal through
     * onRenewPasswordRequested, with the same Callback bracketing as the other click handlers.
     */
    final class ForgotPasswordClickListener implements View.OnClickListener
    {
        private ForgotPasswordClickListener()
        {
        }

        @Override
        public void onClick(View v)
        {
            Callback.onClick(v);
            try
            {
                HashMap<String, String> garantiPointParams = new HashMap<>();
                garantiPointParams.put("OM.ButtonAction", "SofttanHardaGecisParolaAlUnuttum");
                VisilabsBridge.getInstance(LoginFromSoftActivity.this)
                        .sendEvent("mobile_softtan_harda_gecis", garantiPointParams);
                onRenewPasswordRequested();
            }
            finally
            {
                Callback.onClick();
            }
        }
    }
}
