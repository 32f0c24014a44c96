/*
 * Runs the login screen: it collects a tckn value, a password and, depending on the content view
 * mode, a captcha and a phone number, then encrypts the inputs and sends either a login request or
 * an OTP request. onCreate inflates and binds the views, picks the captcha and phone rows and the
 * password keyboard type, and wires the listeners. onContentReady, the base class hook, resets the
 * fields, rebuilds the validators and sets how many encryptions a request needs.
 * LoginClickListener and encryptPassword share encryptionCount and expectedEncryptionCount, and
 * the request leaves only when the two are equal. onActivityResult and handleLoginResult then
 * route on the request and result codes. A second path, started from the apply button, looks up a
 * product family and requests a product list for card application.
 */
package com.solrotro.bonusapp.activity.login;

import android.app.Activity;
import o.TenDigitNumberValidator;
import o.MaxLengthValidator;
import o.RequiredFieldValidator;
import o.TimestampFormatUtils;
import o.CryptoHelper;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.activity.cardapplytrace.CardApplyTraceActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.application.productlist.ProductListInput;
import com.solrotro.bonusapp.data.input.application.productlist.ProductListWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.login.LoginInput;
import com.solrotro.bonusapp.data.input.generic.otp.SendOtpInput;
import com.solrotro.bonusapp.data.input.generic.otp.SendOtpWithHeaderInput;
import com.solrotro.bonusapp.data.output.application.productlist.ProductListOutput;
import com.solrotro.bonusapp.data.output.application.productlist.ProductListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductFamilyListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.login.LoginOutput;
import com.solrotro.bonusapp.data.output.generic.otp.SendOtpWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralEditText;
import com.solrotro.bonusapp.ui.widgetgb.GeneralPhoneText;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import common.VisilabsBridge;
import com.squareup.picasso.MemoryPolicy;
import common.CaptchaEditorActionListener;
import o.CardApplyNavigation;
import o.CardProductGroupRoute;
import agent.Callback;
import common.ErrorDatesCollapseRunnable;
import common.ErrorDatesScrollRunnable;
import o.ExpandCollapseAnimation;
import common.InputValidator;
import common.UserSession;
import o.LoginInputFilter;
import common.PasswordFocusListener;
import common.PatternValidator;
import common.PrefixValidator;
import common.ProductRequestType;
import core.ServiceClient;
import o.FontUtils;
import o.ParamStore;
import o.ParameterCache;
import responses.ResponseSpecRegistry;
import o.PreferenceConfig;
import o.VMMoreMenu;
import common.DecoderState;
import misc.ScreenshotStorage;
import o.ScreenshotHeaderMode;

/**
 * Reads and calls members inherited from BaseLoginActivity, such as isCardless, isForCardApply,
 * messageView, loginOutput, getLoginLevel, sendLogin, showError, showLoading, hideLoading,
 * isClickAllowed and returnToCaller. Only the uses of those members appear here.
 */
public class LoginActivity extends BaseLoginActivity {
    /**
     * Together with useByteInput, this flag picks the input array that decode() reads. The byte
     * array is checked first, so while useByteInput is true the char and int arrays are never
     * read.
     */
    public static boolean useCharInput = true;
    /**
     * decode() subtracts this value from every table entry it looks up, before the entry is turned
     * into a char.
     */
    public static int decodeShift = 105;
    /**
     * Static, so every instance shares it. onCreate sets it to false. After a successful request-1
     * result, or a RESULT_OK result for request 200, handleLoginResult calls returnToCaller() when
     * the flag is set and then clears it.
     */
    private static boolean returnToCallerAfterLogin;
    /**
     * When true, decode() builds its result from the byte array and ignores the other two inputs.
     */
    public static boolean useByteInput = true;
    private static int branchCounter;
    private static int branchSeed = 1;
    /**
     * The lookup table that decode() indexes with each input value moved by the offset. The offset
     * is added for byte input and subtracted for the other two forms.
     */
    public static char[] decodeTable = {'\u00aa'};
    private Button getPasswordButton;
    /**
     * Created in bindViews. Methods reach the widgets through it, and the inner listener classes
     * reach it through getViews().
     */
    private ViewHolder views;
    /**
     * A fresh LoginInput replaces this one on each accepted login click. Both encryptPassword and
     * sendOtp fill or read that same instance, and the OTP listener stores it in ParamStore under
     * "loginInput" for the SMS screen.
     */
    private LoginInput loginInput;
    private View passwordLayout;
    /**
     * Bound in bindViews. onCreate swaps its text for the financial-info password message when the
     * screen was started for card details.
     */
    private GBTextView explainingMessageText;
    /**
     * The toggle that belongs to the tckn field, taken from it in bindViews. onRememberClicked
     * writes its checked state to the preferences as RememberMeCheck.
     */
    private ToggleButton rememberMeToggle;
    // number of fields that must be encrypted before the login request is sent
    private int expectedEncryptionCount = 0;
    /**
     * Fields encrypted so far for the pending request. It goes back to 0 once it equals
     * expectedEncryptionCount and the request has left, and onContentReady() also sets it to 0.
     */
    private int encryptionCount = 0;
    /**
     * True while the wrong-attempt dates list is open. toggleErrorDates flips it before animating,
     * animateErrorDates passes it to the animation as the direction, and afterLoginCompleted
     * forces it back to false.
     */
    private boolean errorDatesExpanded = false;
    /**
     * Set from the LOGIN_START_FOR_CARDDETAIL extra or by setStartedForCardDetail. When true, the
     * explaining text changes, and a RESULT_OK result opens CardDetailsMainActivity instead of
     * going through handleLoginResult.
     */
    private boolean startedForCardDetail = false;
    /**
     * Decided in onCreate from a parameter and a stored preference. setupValidators reads it on
     * every onContentReady to choose between the six-digit numeric password and the text password.
     */
    private boolean numericPassword = true;
    /**
     * Kept as a single instance so the same object can be removed and added again around text
     * changes made in code. A masked value set in code would otherwise be cleared by the watcher
     * itself.
     */
    private MaskedTcknWatcher tcknWatcher = new MaskedTcknWatcher();
    /**
     * Attached only for a numeric password with auto-submit enabled. The watcher removes itself
     * after it clicks login once.
     */
    private PasswordAutoSubmitWatcher passwordAutoSubmitWatcher = new PasswordAutoSubmitWatcher();
    /**
     * Empty unless the card apply flow came from campaign enrollment. It is sent with the product
     * list request, and startCardApplication checks whether it is blank.
     */
    private String campaignId = "";
    /**
     * When true, requestProductList starts from the CAMPAIGN request type rather than STANDARD.
     */
    private boolean fromCampaignEnrollment = false;
    /**
     * The global layout listener checks this flag: when it is true, the hidden-keyboard handling
     * is posted 50 ms later instead of running at once.
     */
    private boolean delayKeyboardHidden = false;

    /**
     * Steps run in a fixed order. super.onCreate and the inflate come first, then the extras,
     * setContentLayout and bindViews. setupLoginMode, setupCaptchaInput, styleInputs and setLabels
     * come next, because all of them read widgets that bindViews stores. setupValidators is not
     * called here; onContentReady calls it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = branchSeed + 117;
        branchCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        View view;
        readExtras: {
            if ((i1 != 0 ? 1 : 0) != 0) {
                super.onCreate(savedInstanceState);
                setReturnToCallerAfterLogin(false);
                // Inflated with a null parent, so the root's layout parameters are not resolved
                // against a container. The view is handed to setContentLayout, which is inherited.
                view = getLayoutInflater().inflate(R.layout.activity_login, null);
                if ((getIntent().getExtras() != null ? 86 : 2) == 2) {
                    break readExtras;
                }
            } else {
                super.onCreate(savedInstanceState);
                setReturnToCallerAfterLogin(false);
                view = getLayoutInflater().inflate(R.layout.activity_login, null);
                if (getIntent().getExtras() == null) {
                    break readExtras;
                }
            }
            int i3 = branchCounter + 29;
            branchSeed = i3 % 128;
            int i4 = i3 % 2;
            // is_for_card_apply is read only when is_cardless_customer is present. With extras
            // that hold only is_for_card_apply=true, both isCardless and isForCardApply keep their
            // inherited values.
            if (getIntent().getExtras().containsKey("is_cardless_customer")) {
                // getBoolean with no default gives false when the key holds no boolean.
                isCardless = getIntent().getExtras().getBoolean("is_cardless_customer");
                isForCardApply = getIntent().getExtras().getBoolean("is_for_card_apply", false);
            }
        }
        setContentLayout(view);
        // Must come before every later setup step, because those steps dereference views and
        // explainingMessageText. Running them first would throw NullPointerException.
        bindViews();
        setupLoginMode();
        setupCaptchaInput();
        styleInputs();
        setLabels();
        // A missing source activity is compared as "". When the source is campaign enrollment, the
        // stored CAMPAIGN_ID becomes campaignId and fromCampaignEnrollment is set, which later
        // makes the product list a campaign request.
        Object sourceActivity = ParamStore.get("CARD_APPLY_SOURCE_ACTIVITY");
        Object campaign = "";
        if ("CARD_APPLY_SOURCE_ACTIVITY_CAMP_ENROLLMENT".equals((String) (sourceActivity == null ? "" : sourceActivity))) {
            int i3 = branchCounter + 77;
            branchSeed = i3 % 128;
            int i4 = i3 % 2;
            Object storedCampaignId = ParamStore.get("CAMPAIGN_ID");
            if ((storedCampaignId == null ? 62 : 58) != 58) {
                int i5 = branchCounter + 43;
                branchSeed = i5 % 128;
                if ((i5 % 2 == 0 ? 1 : 0) == 1) {
                    try {
                        int i6 = 93 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            } else {
                campaign = storedCampaignId;
            }
            // When CAMPAIGN_ID is absent, campaign stays "", so campaignId is empty but
            // fromCampaignEnrollment is still set. A stored value that is not a String makes this
            // cast throw ClassCastException.
            campaignId = (String) campaign;
            fromCampaignEnrollment = true;
        }
        // The LOGIN_START_FOR_CARDDETAIL extra defaults to false when the key is missing. With no
        // extras at all, the field keeps its initial false.
        Bundle extras = getIntent().getExtras();
        if ((extras != null ? 13 : 5) == 13) {
            int i3 = branchCounter + 53;
            branchSeed = i3 % 128;
            int i4 = i3 % 2;
            startedForCardDetail = extras.getBoolean("LOGIN_START_FOR_CARDDETAIL");
        }
        if (startedForCardDetail) {
            explainingMessageText.setText(getString(R.string.login_financial_info_pwd));
        }
        keyboardType: {
            // Decides the password keyboard. A LOGIN_PASSWRD_KEYBOARD_TYPE parameter equal to "N"
            // in any case forces the numeric password. Otherwise the stored loginNumericPassword
            // preference decides: missing or "N" gives the text password, and any other value
            // gives the numeric one. Example: parameter "Y" with preference "E" gives numeric;
            // parameter "Y" with no preference gives text. getParameters() is dereferenced here
            // without a null check.
            if ("N".equalsIgnoreCase(BonusApplication.getParameters().get("LOGIN_PASSWRD_KEYBOARD_TYPE"))) {
                int i3 = branchSeed + 99;
                branchCounter = i3 % 128;
                int i4 = i3 % 2;
                numericPassword = true;
                if (BonusApplication.isPasswordAutoSubmitEnabled()) {
                    int i5 = branchSeed + 109;
                    branchCounter = i5 % 128;
                    int i6 = i5 % 2;
                    // The auto-submit watcher fires at six characters, the same limit that
                    // setupNumericPassword sets, so it is attached only on the numeric paths.
                    views.password.getEditText()
                            .addTextChangedListener(passwordAutoSubmitWatcher);
                }
            } else {
                // The preference file is the one named by PreferenceConfig.preferencesName, or the
                // default file when that name is null. Mode 0 is Context.MODE_PRIVATE.
                Context applicationContext = getApplicationContext();
                String preferencesName = PreferenceConfig.preferencesName;
                SharedPreferences preferences;
                if (preferencesName == null) {
                    int i3 = branchSeed + 65;
                    branchCounter = i3 % 128;
                    preferences = i3 % 2 != 0
                            ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                            : applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
                } else {
                    preferences = applicationContext.getSharedPreferences(preferencesName, 0);
                }
                // Read from the file named in PreferenceConfig.preferencesName, or from the default
                // preferences file when that name is null.
                String numericSetting = preferences.getString("loginNumericPassword", null);
                if ((numericSetting != null ? 1 : 0) != 0) {
                    int i3 = branchCounter + 57;
                    branchSeed = i3 % 128;
                    if (i3 % 2 == 0) {
                        boolean equalsIgnoreCase = numericSetting.equalsIgnoreCase("N");
                        try {
                            ((LoginActivity) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (equalsIgnoreCase) {
                            numericPassword = false;
                            break keyboardType;
                        }
                    } else if (numericSetting.equalsIgnoreCase("N")) {
                        numericPassword = false;
                        break keyboardType;
                    }
                    numericPassword = true;
                    if (BonusApplication.isPasswordAutoSubmitEnabled()) {
                        int i4 = branchSeed + 55;
                        branchCounter = i4 % 128;
                        if ((i4 % 2 == 0 ? 1 : i2) != 1) {
                            views.password.getEditText()
                                    .addTextChangedListener(passwordAutoSubmitWatcher);
                            try {
                                ((LoginActivity) null).superHashCode();
                            } catch (Throwable e) {
                                throw e;
                            }
                        } else {
                            views.password.getEditText()
                                    .addTextChangedListener(passwordAutoSubmitWatcher);
                        }
                    }
                } else {
                    // No stored preference means the text password, even though the field starts
                    // out as true.
                    numericPassword = false;
                }
            }
        }
        initHeader();
        // Fills the screenshot image with a bitmap loaded in its WITHOUTHEADER mode.
        views.screenShotImage.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(),
                ScreenshotHeaderMode.WITHOUTHEADER));
        try {
            // Sends the page-load analytics event with an empty attribute map. Exceptions are
            // caught so an analytics failure does not abort onCreate; only Exception is caught, so
            // Errors still propagate.
            HashMap<String, String> map = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_login_1FA", map);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
        // Runs last because the listeners it installs reference views, getPasswordButton and the
        // watcher fields, all of which exist only after the steps above.
        setupListeners();
    }

    /**
     * Public entry point that hands control back through the inherited returnToCaller(), with no
     * flag check.
     */
    public final void launchPendingActivity() {
        int i = branchSeed + 35;
        branchCounter = i % 128;
        int i1 = i % 2;
        returnToCaller();
        try {
            int i2 = branchSeed + 67;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    protected final void onRememberMeConfirmed() {
        int i = branchSeed + 121;
        branchCounter = i % 128;
        int i1 = i % 2;
        saveNationalId(views.tckn.getValue(),
                views.tckn.rememberMeToggle.isChecked());
        int i2 = branchSeed + 47;
        branchCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 89 : 28) != 89) {
            return;
        }
        try {
            int i3 = 55 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reuses an existing holder and creates one only when views is null, so running it again
     * refreshes the references without replacing the holder. Each findViewById result is cast
     * directly; a layout without one of these ids leaves the field null, and it fails later when
     * used.
     */
    private void bindViews() {
        int i = branchCounter + 1;
        branchSeed = i % 128;
        createHolder: {
            if ((i % 2 == 0 ? 1 : 92) != 1) {
                if (views != null) {
                    break createHolder;
                }
            } else {
                ViewHolder holder = views;
                try {
                    int i1 = 50 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (holder != null) {
                    break createHolder;
                }
            }
            views = new ViewHolder();
            int i1 = branchCounter + 107;
            branchSeed = i1 % 128;
            int i2 = i1 % 2;
        }
        views.loginButton = (GBButton) findViewById(R.id.button_login);
        views.password = (GeneralEditText) findViewById(R.id.edittext_Password);
        views.tckn = (GeneralEditText) findViewById(R.id.general_edit_text_tckNo);
        views.captchaText = (GeneralEditText) findViewById(R.id.edittext_captchaText);
        views.phoneText = (GeneralPhoneText) findViewById(R.id.phone_text);
        views.captchaLayout = (LinearLayout) findViewById(R.id.layout_Captcha);
        views.tcknLayout = (LinearLayout) findViewById(R.id.layout_TckNo);
        views.phoneNumberLayout = (LinearLayout) findViewById(R.id.layout_phoneNumber);
        views.captchaRefresh = (ImageButton) findViewById(R.id.imagebutton_captchaRefresh);
        views.captchaImage = (ImageView) findViewById(R.id.image_captchaImage);
        views.phoneText = (GeneralPhoneText) findViewById(R.id.phone_text);
        views.screenShotImage = (ImageView) findViewById(R.id.imageScreenShot);
        views.applyButton = (GBButton) findViewById(R.id.button_apply);
        views.renewPasswordButton = (GBButton) findViewById(R.id.button_renew_password);
        explainingMessageText = (GBTextView) findViewById(R.id.text_loginExplaingMessage);
        views.rootView = findViewById(R.id.login_root_view);
        views.scrollView = (ScrollView) findViewById(R.id.login_scroll_view);
        messageView = (TextView) findViewById(R.id.login_textview_infotext);
        getPasswordButton = (Button) findViewById(R.id.get_password_button);
        passwordLayout = findViewById(R.id.passwordLayout);
        // The get-password button and the password layout are made visible in every login mode;
        // nothing in this class hides them afterwards.
        getPasswordButton.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        getPasswordButton.setVisibility(View.VISIBLE);
        passwordLayout.setVisibility(View.VISIBLE);
        // Called here because it reads renewPasswordButton and applyButton, which are bound just
        // above.
        setupRenewPasswordButton();
        // Points at the toggle inside the tckn field, so onRememberClicked and
        // onRememberMeConfirmed read the same widget.
        rememberMeToggle = views.tckn.rememberMeToggle;
        views.errorDatesTitleLayout = (LinearLayout) findViewById(R.id.layout_errorDatesTitle);
        views.errorDatesLayout = (LinearLayout) findViewById(R.id.layout_errorDates);
        views.errorLoginFirst = (GBTextView) findViewById(R.id.text_errorLoginFirst);
        views.errorLoginSecond = (GBTextView) findViewById(R.id.text_errorLoginSecond);
        views.errorLoginThird = (GBTextView) findViewById(R.id.text_errorLoginThird);
        views.errorLoginFourth = (GBTextView) findViewById(R.id.text_errorLoginFourth);
        views.errorLoginFifth = (GBTextView) findViewById(R.id.text_errorLoginFifth);
        views.lastOperationTime = (GBTextView) findViewById(R.id.text_lastOperationTime);
        views.lastWrongAttempt = (GBTextView) findViewById(R.id.text_lastWrongAttempt);
        views.errorDatesTitle = (GBTextView) findViewById(R.id.text_errorDatesTitle);
        views.arrowToBelow = (ImageView) findViewById(R.id.image_arrowToBelow);
        views.arrowToAbove = (ImageView) findViewById(R.id.image_arrowToAbove);
        views.withInfoLayout = (LinearLayout) findViewById(R.id.layout_withInfo);
    }

    /**
     * Installs every listener. Keyboard detection comes first; then focus, click and editor
     * listeners for each field; then the tckn watcher and the delegates for the password focus and
     * the error-dates title.
     */
    private void setupListeners() {
        View mainLayout = findViewById(R.id.activityMainLayout);
        // Runs after every layout pass and infers whether the soft keyboard is open from how much
        // of the root height the visible frame leaves uncovered.
        mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            mainLayout.getWindowVisibleDisplayFrame(rect);
            // Example: a root height of 2000 px with a visible frame bottom of 1500 px gives 500 >
            // 300, so onKeyboardShown runs. A bottom of 1900 gives 100, so the hidden path runs.
            int height = mainLayout.getRootView().getHeight();
            // the keyboard counts as open when it covers more than 15% of the screen
            if ((height - rect.bottom > height * 0.15 ? 50 : 7) != 50) {
                // With delayKeyboardHidden set, onKeyboardHidden is posted 50 ms later and the
                // listener returns at once. Otherwise onKeyboardHidden runs right away.
                if ((!delayKeyboardHidden ? 8 : 44) != 8) {
                    new Handler().postDelayed(this::onKeyboardHidden, 50L);
                    delayKeyboardHidden = true;
                    return;
                }
                onKeyboardHidden();
                int i1 = branchSeed + 65;
                branchCounter = i1 % 128;
                if (i1 % 2 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                return;
            }
            try {
                onKeyboardShown();
            } catch (Exception e1) {
                throw e1;
            }
            int i1 = branchCounter + 11;
            branchSeed = i1 % 128;
            if (i1 % 2 == 0) {
                try {
                    int i2 = 48 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        });
        views.phoneText.phoneNumberEdit.setOnEditorActionListener(new PhoneEditorActionListener());
        // The tckn field reports focus changes through its delegate, and TcknFocusListener sends
        // the analytics events for them.
        views.tckn.setDelegateFocusChangeListener(new TcknFocusListener());
        // CaptchaFocusListener and PhoneFocusListener only log analytics when their field loses
        // focus.
        views.captchaText.getEditText()
                .setOnFocusChangeListener(new CaptchaFocusListener());
        views.phoneText.phoneNumberEdit.setOnFocusChangeListener(new PhoneFocusListener());
        views.applyButton.setOnClickListener(new ApplyClickListener());
        views.renewPasswordButton.setOnClickListener(new RenewPasswordClickListener());
        // Posted to the field's queue, so the input type 2 (InputType.TYPE_CLASS_NUMBER, a digits
        // keyboard) is applied after the current setup and layout pass rather than in the middle
        // of it.
        views.tckn.getEditText().post(() -> {
            try {
                int counter;
                Exception e1;
                try {
                    counter = LoginActivity.branchCounter;
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                int i1 = counter + 21;
                int i2 = i1 % 128;
                try {
                    branchSeed = i2;
                    int i3 = i1 % 2;
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                views.tckn.getEditText().setInputType(2);
                try {
                    int i3 = LoginActivity.branchCounter + 9;
                    branchSeed = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                } catch (Exception e2) {
                    e1 = e2;
                }
                throw e1;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        });
        LoginActivity activity = this;
        // A tap on the tckn field sends the tckn button-action event through onTcknClicked.
        views.tckn.setOnClickListener(clicked -> {
            int i1 = branchCounter + 117;
            branchSeed = i1 % 128;
            int i2 = i1 % 2;
            onTcknClicked(activity, clicked);
            int i3 = branchCounter + 15;
            branchSeed = i3 % 128;
            int i4 = i3 % 2;
        });
        // The captcha editor listener receives the activity. handleCaptchaKey is the public method
        // here that deals with captcha key codes.
        views.captchaText.getEditText()
                .setOnEditorActionListener(new CaptchaEditorActionListener(this));
        views.phoneText.phoneNumberEdit.setOnEditorActionListener(new PhoneEditorActionListener());
        // Enter or Done hides the keyboard; Next moves focus to the captcha when the captcha field
        // is visible.
        views.password.getInputEditText()
                .setOnEditorActionListener(new PasswordEditorActionListener());
        views.loginButton.setOnClickListener(new LoginClickListener());
        // Added here once. onContentReady removes and re-adds this same instance around the
        // masking of a remembered tckn.
        views.tckn.getEditText()
                .addTextChangedListener(tcknWatcher);
        // PasswordFocusListener receives the activity. notifyPasswordFocus is the public method
        // here that forwards a focus flag to onErroneousChanged.
        views.password.getInputEditText()
                .setOnFocusChangeListener(new PasswordFocusListener(this));
        getPasswordButton.setOnClickListener(new GetPasswordClickListener());
        // A tap on the error-dates title runs toggleErrorDates through onErrorDatesTitleClicked,
        // which is gated by isClickAllowed.
        views.errorDatesTitleLayout.setOnClickListener(clicked -> {
            int i1 = branchSeed + 11;
            LoginActivity.branchCounter = i1 % 128;
            int i2 = i1 % 2;
            onErrorDatesTitleClicked(activity, clicked);
            int counter;
            try {
                counter = LoginActivity.branchCounter;
            } catch (Exception e1) {
                throw e1;
            }
            int i3 = counter + 47;
            int i4 = i3 % 128;
            try {
                branchSeed = i4;
            } catch (Exception e1) {
                throw e1;
            }
            int i5 = i3 % 2;
        });
        int i = branchCounter + 109;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 70 : 40) != 40) {
            try {
                ((LoginActivity) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Sends the tckn button-action event under the login analytics page name. Unlike the onCreate
     * event, this call is not wrapped in a try block.
     */
    private void trackTcknClick() {
        HashMap<String, String> map = new HashMap<>();
        map.put("OM.ButtonAction", "NotLogindenHardaGecisTCKN");
        VisilabsBridge.getInstance(this).sendEvent("mobile_login_1FA", map);
        int i = branchCounter + 13;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * keyCode 66 is KeyEvent.KEYCODE_ENTER. On Enter the soft keyboard attached to the captcha
     * field is hidden and true is returned to mark the key as consumed; any other key returns
     * false so normal handling continues.
     */
    public final boolean handleCaptchaKey(int keyCode) {
        int i1 = branchCounter + 41;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        boolean handled = true;
        if ((keyCode == 66 ? 0 : 1) != 0) {
            handled = false;
        } else {
            ((InputMethodManager) getSystemService("input_method"))
                    .hideSoftInputFromWindow(views.captchaText.getEditText().getWindowToken(),
                    0);
            int i3 = branchSeed + 47;
            branchCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        return handled;
    }

    /**
     * Forwards the focus flag to onErroneousChanged, which opens the secure keyboard when the
     * password gains focus.
     */
    public final void notifyPasswordFocus(boolean focused) {
        int i = branchSeed + 119;
        LoginActivity.branchCounter = i % 128;
        if ((i % 2 != 0 ? 34 : 49) != 49) {
            onErroneousChanged(focused);
            try {
                ((LoginActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            onErroneousChanged(focused);
        }
        int counter;
        try {
            counter = LoginActivity.branchCounter;
        } catch (Exception e) {
            throw e;
        }
        int i1 = counter + 85;
        int i2 = i1 % 128;
        try {
            branchSeed = i2;
        } catch (Exception e) {
            throw e;
        }
        int i3 = i1 % 2;
    }

    /**
     * Ignored when isClickAllowed refuses. The flag is flipped before animateErrorDates runs,
     * because the animation reads it to choose a direction. Example: collapsed (false) becomes
     * true, arrowToAbove shows, and the list expands.
     */
    private void toggleErrorDates() {
        int i = branchSeed + 123;
        branchCounter = i % 128;
        int i1 = i % 2;
        if (!isClickAllowed()) {
            return;
        }
        if ((errorDatesExpanded ? 40 : 32) != 40) {
            errorDatesExpanded = true;
            views.arrowToBelow.setVisibility(View.GONE);
            views.arrowToAbove.setVisibility(View.VISIBLE);
            animateErrorDates();
            return;
        }
        int i2 = branchCounter + 41;
        branchSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            errorDatesExpanded = false;
            views.arrowToBelow.setVisibility(View.VISIBLE);
            views.arrowToAbove.setVisibility(View.GONE);
            animateErrorDates();
            return;
        }
        try {
            errorDatesExpanded = false;
        } catch (Exception e) {
            throw e;
        }
        try {
            views.arrowToBelow.setVisibility(View.VISIBLE);
            views.arrowToAbove.setVisibility(View.GONE);
            animateErrorDates();
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * With no parameter map, the renew-password button is hidden. CARD_PIN_SET_MENU_NEW_IND equal
     * to exactly "Y" (case-sensitive) shows it. Any other value hides it and gives the apply
     * button a weight of 2 so it takes the freed row space.
     */
    private void setupRenewPasswordButton() {
        try {
            int i = branchCounter + 87;
            LoginActivity.branchSeed = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            if (i1 == 0) {
                Map<String, String> map = BonusApplication.getParameters();
                int i3;
                try {
                    int length = ((Object[]) null).length;
                    i3 = map != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (i3 != 0) {
                    views.renewPasswordButton.setVisibility(View.GONE);
                    return;
                }
            } else if (BonusApplication.getParameters() == null) {
                views.renewPasswordButton.setVisibility(View.GONE);
                return;
            }
            int i3;
            try {
                // get() returns null for a missing key, and "Y".equals(null) is false, so a
                // missing CARD_PIN_SET_MENU_NEW_IND takes the hidden path.
                i3 = "Y".equals(BonusApplication.getParameters().get("CARD_PIN_SET_MENU_NEW_IND")) ? 3
                        : 52;
            } catch (Exception e) {
                throw e;
            }
            if (i3 != 52) {
                views.renewPasswordButton.setVisibility(View.VISIBLE);
                int seed;
                Exception e;
                try {
                    seed = LoginActivity.branchSeed;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i4 = seed + 1;
                int i5 = i4 % 128;
                try {
                    branchCounter = i5;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                if ((i4 % 2 != 0 ? 1 : i2) != 1) {
                    return;
                }
                try {
                    ((LoginActivity) null).superHashCode();
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            ((LinearLayout.LayoutParams) views.applyButton.getLayoutParams()).weight = 2.0F;
            views.renewPasswordButton.setVisibility(View.GONE);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only sets the captcha input type. 4097 is TYPE_CLASS_TEXT (1) plus
     * TYPE_TEXT_FLAG_CAP_CHARACTERS (4096), so the keyboard offers capital letters.
     */
    private void setupCaptchaInput() {
        try {
            int counter;
            Exception e;
            try {
                counter = LoginActivity.branchCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = counter + 49;
            int i1 = i % 128;
            try {
                LoginActivity.branchSeed = i1;
                int i2 = i % 2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            views.captchaText.getEditText().setInputType(4097);
            int seed;
            try {
                seed = LoginActivity.branchSeed;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i2 = seed + 1;
            int i3 = i2 % 128;
            try {
                LoginActivity.branchCounter = i3;
                int i4 = i2 % 2;
                return;
            } catch (Exception e1) {
                throw e1;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Login level 1 hides the tckn row; the login click then reads the encrypted id from the
     * preferences instead. Content view "02" shows the captcha. "03" shows both the captcha and
     * the phone row. Any other value shows neither at this point. The captcha image is disabled,
     * so only the refresh button reloads it.
     */
    private void setupLoginMode() {
        try {
            int i = branchCounter + 101;
            branchSeed = i % 128;
            Exception e;
            if (i % 2 == 0) {
                if (getLoginLevel() == 1) {
                    views.tcknLayout.setVisibility(View.GONE);
                }
            } else {
                int i1;
                try {
                    i1 = getLoginLevel() == 1 ? 6 : 96;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                if (i1 != 96) {
                    views.tcknLayout.setVisibility(View.GONE);
                }
            }
            // Example: a content view of "02" goes straight to setCaptchaVisible(true). "03"
            // reaches the same call through the inner check and also gets the phone row below.
            // "01" gets neither.
            if ((!"02".equals(GBApplication.getContentView()) ? 19 : 96) != 96) {
                int i1 = branchSeed + 65;
                branchCounter = i1 % 128;
                int i2 = i1 % 2;
                String captchaMode;
                try {
                    captchaMode = GBApplication.getContentView();
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i3;
                try {
                    i3 = "03".equals(captchaMode) ? 1 : 0;
                } catch (Exception e1) {
                    throw e1;
                }
                if (i3 != 0) {
                    setCaptchaVisible(true);
                }
            } else {
                setCaptchaVisible(true);
            }
            if ("03".equals(GBApplication.getContentView())) {
                setPhoneNumberVisible(true);
            }
            views.captchaImage.setEnabled(false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs on every onContentReady(). Validators are appended to the fields' lists, and a list is
     * created only when it is null.
     */
    private void setupValidators() {
        // Eleven characters, which matches the eleven-star mask that onContentReady shows and the
        // length-11 check in TcknFocusListener.
        views.tckn.setMaxLength(11);
        ViewWithErrorView tcknField = views.tckn;
        RequiredFieldValidator tcknRequired = new RequiredFieldValidator(getString(R.string.error_empty_input));
        if (tcknField.validators == null) {
            tcknField.validators = new ArrayList<>();
        }
        tcknField.validators.add(tcknRequired);
        ViewWithErrorView tcknField2 = views.tckn;
        // Adds a PrefixValidator built with "0" and the invalid-tckn message to the tckn field's
        // list.
        PrefixValidator tcknPrefix = new PrefixValidator("0",
                getString(R.string.error_invalid_tckn_mars));
        if (tcknField2.validators == null) {
            tcknField2.validators = new ArrayList<>();
        }
        tcknField2.validators.add(tcknPrefix);
        // The captcha accepts at most five characters and must not be empty.
        views.captchaText.setMaxLength(5);
        ViewWithErrorView captchaField = views.captchaText;
        RequiredFieldValidator captchaRequired = new RequiredFieldValidator(getString(R.string.error_empty_input));
        if (captchaField.validators == null) {
            captchaField.validators = new ArrayList<>();
        }
        captchaField.validators.add(captchaRequired);
        // Chooses the password setup from numericPassword. Both branches append their own length
        // and format validators before the required-field validator that follows.
        if ((numericPassword ? 1 : 0) != 1) {
            setupTextPassword();
            int i = branchCounter + 103;
            branchSeed = i % 128;
            int i1 = i % 2;
        } else {
            setupNumericPassword();
        }
        ViewWithErrorView passwordField = views.password;
        RequiredFieldValidator passwordRequired = new RequiredFieldValidator(getString(R.string.error_empty_input));
        if (passwordField.validators == null) {
            passwordField.validators = new ArrayList<>();
        }
        passwordField.validators.add(passwordRequired);
        // Registers the activity for the password field's info button, get-password button and
        // focus changes, and for the remember button of the tckn field. The focus delegate is what
        // lands in onErroneousChanged.
        views.password.setDelegateInfoButtonListener(this);
        views.password.setDelegateGetPasswordButtonListener(this);
        views.password.setDelegateFocusChangeListener(this);
        views.tckn.setDelegateRememberButtonListener(this);
        // LoginInputFilter.INSTANCE is placed ahead of the filter currently at index 0. The new
        // array holds just those two, so filters past index 0 are not kept. The current array must
        // hold at least one filter, or the index throws ArrayIndexOutOfBoundsException.
        LoginInputFilter passwordFilter = LoginInputFilter.INSTANCE;
        InputFilter filter = views.password.getInputEditText().getFilters()[0];
        views.password.getInputEditText().setFilters(new InputFilter[]{passwordFilter, filter});
        // This call adds TenDigitNumberValidator and RequiredFieldValidator to the phone field
        // twice each, in the order ten-digit, required, required, ten-digit.
        ViewWithErrorView phoneField = views.phoneText;
        TenDigitNumberValidator phoneValidator = new TenDigitNumberValidator(getString(R.string.error_invalid_phone));
        if (phoneField.validators == null) {
            phoneField.validators = new ArrayList<>();
        }
        phoneField.validators.add(phoneValidator);
        ViewWithErrorView phoneField2 = views.phoneText;
        RequiredFieldValidator phoneRequired = new RequiredFieldValidator(getString(R.string.error_empty_input));
        if (phoneField2.validators == null) {
            phoneField2.validators = new ArrayList<>();
        }
        phoneField2.validators.add(phoneRequired);
        ViewWithErrorView phoneField3 = views.phoneText;
        RequiredFieldValidator phoneRequired2 = new RequiredFieldValidator(getString(R.string.error_empty_input));
        if (phoneField3.validators == null) {
            phoneField3.validators = new ArrayList<>();
            int i = branchSeed + 25;
            branchCounter = i % 128;
            int i1 = i % 2;
        }
        phoneField3.validators.add(phoneRequired2);
        ViewWithErrorView phoneField4 = views.phoneText;
        TenDigitNumberValidator phoneValidator2 = new TenDigitNumberValidator(getString(R.string.error_invalid_phone));
        if (phoneField4.validators == null) {
            phoneField4.validators = new ArrayList<>();
        }
        phoneField4.validators.add(phoneValidator2);
    }

    /**
     * Works like an InputFilter over source[start, end): any space makes it return "", which drops
     * the whole inserted chunk, and otherwise it returns null, which keeps the input unchanged.
     * Example: pasting "12 34" gives ""; typing "5" gives null; an empty range gives null.
     */
    public static CharSequence filterSpaces(CharSequence source, int start, int end) {
        while ((start < end ? 32 : 87) != 87) {
            if ((source.charAt(start) == ' ' ? 0 : 1) != 0) {
                start++;
                continue;
            }
            int i2 = branchCounter + 13;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
            int i4 = branchCounter + 23;
            branchSeed = i4 % 128;
            int i5 = i4 % 2;
            return "";
        }
        return null;
    }

    /**
     * -1 is 0xFFFFFFFF, opaque white, for the headers and the phone header; -16777216 is
     * 0xFF000000, opaque black, for the typed text. Text size unit 1 is
     * TypedValue.COMPLEX_UNIT_DIP, so the headers are 11 dp.
     */
    private void styleInputs() {
        int i = branchCounter + 33;
        branchSeed = i % 128;
        int i1 = i % 2;
        views.phoneText.setHeaderTextColor(-1);
        views.password.headerView.setTextSize(1, 11.0F);
        views.password.headerView.setTextColor(-1);
        views.password.getEditText().setTextColor(-16777216);
        views.tckn.headerView.setTextSize(1, 11.0F);
        views.tckn.headerView.setTextColor(-1);
        views.tckn.getEditText().setTextColor(-16777216);
        // messageView is inherited. It has to be bound already, which bindViews does before this
        // method runs.
        messageView.setTypeface(FontUtils.loadTypeface(this,
                "Roboto-Regular.ttf"));
        int i2 = branchSeed + 77;
        branchCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            try {
                ((LoginActivity) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Sets the tckn and password header labels and the info message from string resources.
     */
    private void setLabels() {
        int i = branchSeed + 7;
        branchCounter = i % 128;
        int i1 = i % 2;
        views.tckn.headerView.setText(getString(R.string.login_tckn));
        views.password.headerView.setText(getString(R.string.login_password));
        messageView.setText(getString(R.string.login_infotext));
        int i2 = branchSeed + 57;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Input type 2 is TYPE_CLASS_NUMBER, which has no password variation here, so the
     * transformation method is set separately to mask the digits. The field takes six characters,
     * and a MaxLengthValidator built with 6 and the numeric password warning is appended.
     */
    private void setupNumericPassword() {
        views.password.getInputEditText().setInputType(2);
        views.password.getInputEditText()
                .setTransformationMethod(PasswordTransformationMethod.getInstance());
        views.password.setMaxLength(6);
        ViewWithErrorView passwordField = views.password;
        MaxLengthValidator minLength = new MaxLengthValidator(6, getString(R.string.num_password_warning));
        if (passwordField.validators == null) {
            passwordField.validators = new ArrayList<>();
        }
        passwordField.validators.add(minLength);
        int i = branchSeed + 65;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((LoginActivity) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * 129 is TYPE_CLASS_TEXT (1) plus TYPE_TEXT_VARIATION_PASSWORD (128), a masked text keyboard.
     * The field takes up to eight characters. A MaxLengthValidator built with 6 shows the
     * min-length message with "6" filled into its placeholder.
     */
    private void setupTextPassword() {
        views.password.getInputEditText().setInputType(129);
        views.password.setMaxLength(8);
        String minLengthMessage = VMMoreMenu.fillPlaceholders(getString(R.string.login_password_min_lentgh), "6");
        ViewWithErrorView passwordField = views.password;
        MaxLengthValidator minLength = new MaxLengthValidator(6, minLengthMessage);
        if (passwordField.validators == null) {
            passwordField.validators = new ArrayList<>();
        }
        passwordField.validators.add(minLength);
        ViewWithErrorView passwordField2 = views.password;
        // The pattern needs one or more characters and rejects underscores and apostrophes
        // anywhere. Example: "abc_12" fails and "abc123" passes.
        PatternValidator allowedChars = new PatternValidator("^[^_']+$",
                getString(R.string.login_password_invalid_char));
        if (passwordField2.validators == null) {
            passwordField2.validators = new ArrayList<>();
        }
        passwordField2.validators.add(allowedChars);
        int i = branchCounter + 23;
        branchSeed = i % 128;
        int i1 = i % 2;
    }

    /**
     * Hides the soft keyboard attached to the password field's window so it does not stay open
     * over the next screen.
     */
    @Override
    public void onPause() {
        int i = branchSeed + 65;
        branchCounter = i % 128;
        int i1 = i % 2;
        super.onPause();
        try {
            ((InputMethodManager) getSystemService("input_method"))
                    .hideSoftInputFromWindow(views.password.getWindowToken(), 0);
        } catch (Exception e) {
            throw e;
        }
        int i2 = branchSeed + 83;
        branchCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int i3 = 21 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Counts first, then encrypts. The password gets the device suffix, is encrypted with the
     * application context, and is stored as the encrypted card PIN. The request leaves only when
     * the count reaches expectedEncryptionCount. Example: the login click encrypted the tckn
     * (count 1, expected 2), so this call makes 2, sends, and resets the count to 0. With expected
     * 1, this call alone sends.
     */
    private void encryptPassword(String password) {
        int i = branchCounter + 73;
        branchSeed = i % 128;
        int i1 = i % 2;
        encryptionCount++;
        CryptoHelper encoder = CryptoHelper.INSTANCE;
        String encoded = CryptoHelper.withDeviceSuffix(password);
        CryptoHelper encoder1 = CryptoHelper.INSTANCE;
        String encrypted = CryptoHelper.encrypt(encoded, getApplicationContext());
        this.loginInput.setEncryptedCardPinNum(encrypted);
        if (encryptionCount == expectedEncryptionCount) {
            int i2 = branchSeed + 23;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            // Content view "03" routes the encrypted input to sendOtp. Every other mode calls
            // sendLogin with channel "KRTS" for cardless customers and "HRD1" otherwise.
            if ((!"03".equals(GBApplication.getContentView()) ? 1 : 0) != 1) {
                sendOtp();
            } else {
                LoginInput input = this.loginInput;
                String channel;
                if ((isCardless ? 36 : 84) != 84) {
                    try {
                        int i4 = branchCounter + 55;
                        branchSeed = i4 % 128;
                        int i5 = i4 % 2;
                        channel = "KRTS";
                    } catch (Exception e) {
                        throw e;
                    }
                    int i4 = branchCounter + 37;
                    branchSeed = i4 % 128;
                    int i5 = i4 % 2;
                } else {
                    try {
                        channel = "HRD1";
                    } catch (Exception e) {
                        throw e;
                    }
                }
                sendLogin(input, channel);
            }
            // Resetting only after a send keeps a partial count between the two encryption steps
            // of one click.
            encryptionCount = 0;
        }
    }

    /**
     * Each call replaces the refresh button's click listener. When visible, the captcha image is
     * fetched from getCaptchaUrl with NO_CACHE (skip the memory lookup) and NO_STORE (do not keep
     * the result), so each load shows a fresh image.
     */
    private void setCaptchaVisible(boolean visible) {
        int i = branchCounter + 121;
        branchSeed = i % 128;
        int i1 = i % 2;
        if (visible) {
            views.captchaLayout.setVisibility(View.VISIBLE);
            BonusApplication.getImageLoader().load(getCaptchaUrl())
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into(views.captchaImage, null);
            LoginActivity activity = this;
            views.captchaRefresh.setOnClickListener(clicked -> {
                try {
                    int i4 = branchCounter + 25;
                    branchSeed = i4 % 128;
                    int i5 = i4 % 2;
                } catch (Exception e) {
                    throw e;
                }
                onCaptchaRefreshClicked(activity, clicked);
                int i4 = branchSeed + 111;
                branchCounter = i4 % 128;
                if ((i4 % 2 != 0 ? 28 : 6) != 28) {
                    return;
                }
                try {
                    int i5 = 28 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            });
            // IME option 5 is EditorInfo.IME_ACTION_NEXT, so the password keyboard offers a step
            // to the captcha.
            views.password.getInputEditText().setImeOptions(5);
            int i2 = branchCounter + 75;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        views.captchaLayout.setVisibility(View.GONE);
        // IME option 6 is EditorInfo.IME_ACTION_DONE, because no captcha follows the password.
        views.password.getInputEditText().setImeOptions(6);
    }

    /**
     * Ignored when isClickAllowed refuses. The typed answer is cleared and the password gives up
     * focus. focusCaptcha is posted so the captcha gets focus after the clearFocus has settled.
     * The error is hidden and a new uncached image is loaded.
     */
    private void refreshCaptcha() {
        int seed = LoginActivity.branchSeed;
        int i = 1;
        int i1 = seed + 1;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        if (!isClickAllowed()) {
            return;
        }
        views.captchaText.clear();
        views.password.clearFocus();
        views.captchaText.getEditText()
                .post(this::focusCaptcha);
        views.captchaText.setErroneous(false);
        BonusApplication.getImageLoader().load(getCaptchaUrl())
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(views.captchaImage, null);
        int i3 = branchCounter + 27;
        LoginActivity.branchSeed = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : i) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Gives keyboard focus to the captcha text. refreshCaptcha posts it after clearing the
     * password focus.
     */
    public final void focusCaptcha() {
        int i = branchCounter + 51;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 7 : 88) != 7) {
            views.captchaText.getEditText().requestFocus();
        } else {
            views.captchaText.getEditText().requestFocus();
            try {
                int i1 = 79 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = branchSeed + 23;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Shows or hides the whole phone number row. setLoginErrorLevel posts it with false, and
     * updatePhoneNumberVisibility calls it with true.
     */
    private void setPhoneNumberVisible(boolean visible) {
        int i = branchCounter + 119;
        branchSeed = i % 128;
        int i1 = i % 2;
        if ((visible ? 0 : 1) != 1) {
            views.phoneNumberLayout.setVisibility(View.VISIBLE);
            return;
        }
        views.phoneNumberLayout.setVisibility(View.GONE);
        int i2 = branchSeed + 87;
        branchCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 7 : 25) != 7) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Uses response spec 98 and always channel "HRD1", whatever isCardless says. The OTP input
     * reuses the login input's encrypted national id and the same RSA key index, with an empty
     * phone text and login type "1". Loading is shown by the login click; on success, the listener
     * hides it.
     */
    private void sendOtp() {
        ServiceClient serviceCall = new ServiceClient(ResponseSpecRegistry.getSpec(98), "HRD1");
        SendOtpInput otpInput = new SendOtpInput();
        otpInput.setEncryptedNationalId(loginInput.getEncryptedNationalId());
        otpInput.setNationalIdKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(this));
        otpInput.setPhoneNumText("");
        otpInput.setLoginType("1");
        SendOtpWithHeaderInput headerInput = new SendOtpWithHeaderInput();
        headerInput.setRequestData(otpInput);
        serviceCall.listener = new ServiceClient.Listener() {
            @Override
            public final void onReceived(BaseOutputBean bean) {
                SendOtpWithHeaderOutput output = (SendOtpWithHeaderOutput) bean;
                // Both inputs are left in ParamStore for EnterSmsActivity. Request code 200 sends
                // the SMS screen's result to the request-200 branches of onActivityResult and
                // handleLoginResult.
                ParamStore.put("loginInput", LoginActivity.getLoginInput(LoginActivity.this));
                ParamStore.put("sendOtpInput", otpInput);
                Intent intent = new Intent(LoginActivity.this, EnterSmsActivity.class);
                intent.putExtra("phoneText", LoginActivity.getViews(LoginActivity.this).phoneText.getValue());
                intent.putExtra("is_cardless_customer", LoginActivity.this.isCardless);
                // The SMS screen gets the response's reason message only when the reason code is
                // "554"; otherwise it gets "".
                intent.putExtra("smsText",
                        "554".equals(output.getResponseHeader().getReasonCode())
                        ? output.getResponseHeader().getReasonMsg() : "");
                // The remaining-seconds extra is added only when the response carries a value, so
                // the receiver sees no key at all otherwise.
                if (output.getResponseData().getOtpRemainingSeconds() != null) {
                    intent.putExtra("remainingSecons", output.getResponseData().getOtpRemainingSeconds().longValue());
                }
                LoginActivity.this.startActivityForResult(intent, 200);
                LoginActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput output) {
                // Passes true as the second argument to showError, while the product-list error
                // path passes false.
                LoginActivity.this.showError(output, true);
            }

            @Override
            public final void onCanceled() {}

            @Override
            public final void onStarted() {}
        };
        serviceCall.execute(headerInput);
        int i = branchSeed + 53;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 99 : 16) != 16) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Override of the base hook. It empties the password, captcha and phone fields, clears
     * remember-me, loads the phone codes, sets expectedEncryptionCount from remember-me and login
     * level, and resets encryptionCount. It then rebuilds the validators and moves focus to the
     * dummy view. Login level 1 ends with onInputsReset.
     */
    @Override
    public final void onContentReady() {
        views.password.clear();
        views.captchaText.setText("");
        views.phoneText.reset();
        views.tckn.setRememberMeChecked(false);
        // Loads the GSM_CODE_LIST parameters for channel "HRD1" and gives their codes, in list
        // order, to the phone field's code picker. A null result leaves the picker untouched.
        ParameterCache.load("GSM_CODE_LIST", "HRD1", bean -> {
            int i2 = branchSeed + 75;
            branchCounter = i2 % 128;
            int i3 = i2 % 2 != 0 ? 48 : 1;
            int index = 0;
            if (i3 != 48) {
                if (bean == null) {
                    return;
                }
            } else {
                try {
                    int i5 = 78 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (bean == null) {
                    return;
                }
            }
            List<ParameterOutput> parameterList = ((ParameterListWithHeaderOutput) bean).getResponseData()
                    .getParameterList();
            List list = new ArrayList<>();
            while (true) {
                int i5;
                try {
                    i5 = index < parameterList.size() ? 35 : 6;
                } catch (Exception e) {
                    throw e;
                }
                if (i5 != 35) {
                    try {
                        // toArray fills the given one-slot array when the list has exactly one
                        // code and allocates a new array of the list's size when it has more. With
                        // an empty list, it returns the given array holding a single null.
                        String[] codes = (String[]) list.toArray(new String[1]);
                        views.phoneText.setPhoneCodes(codes);
                        return;
                    } catch (Exception e) {
                        throw e;
                    }
                }
                int i6 = branchCounter + 17;
                branchSeed = i6 % 128;
                int i7 = i6 % 2;
                list.add(parameterList.get(index).getParameterCode());
                index++;
                int i8 = branchSeed + 125;
                branchCounter = i8 % 128;
                int i9 = i8 % 2;
            }
        });
        // Without remember-me, login level 0 needs both the tckn and the password encrypted; the
        // level-0 value set here is replaced by 2 in expectTwoEncryptions when the click encrypts
        // the tckn. Other levels need only the password (1).
        if ((BonusApplication.getUserSession().rememberMe ? 78 : 4) != 78) {
            if (getLoginLevel() == 0) {
                int i = branchSeed + 59;
                branchCounter = i % 128;
                if (i % 2 != 0) {
                    expectedEncryptionCount = 4;
                } else {
                    expectedEncryptionCount = 2;
                }
            } else {
                expectedEncryptionCount = 1;
            }
        } else {
            // The watcher is removed before the mask is written. Otherwise MaskedTcknWatcher would
            // see the '*' characters and clear the field at once.
            views.tckn.getEditText()
                    .removeTextChangedListener(tcknWatcher);
            // Eleven stars stand for the remembered id. A login click that still sees '*' reads
            // the encrypted id from the preferences instead of encrypting the text.
            views.tckn.setText("***********");
            views.tckn.setRememberMeChecked(true);
            views.tckn.getEditText()
                    .addTextChangedListener(tcknWatcher);
            int i = branchCounter + 115;
            branchSeed = i % 128;
            int i1 = i % 2;
            // With remember-me, only the password is encrypted, so a single encryption completes
            // the request.
            expectedEncryptionCount = 1;
        }
        // Zeroed after the expected value is chosen, so a new attempt starts counting from
        // nothing.
        encryptionCount = 0;
        setupValidators();
        // Posted so it runs after layout. Focus moves off the inputs to the dummy view, so no
        // field opens the keyboard, and the errors that validation may have shown are hidden.
        View view = findViewById(R.id.dummy_focus);
        if (view != null) {
            view.post(() -> {
                try {
                    int i2 = branchCounter + 117;
                    branchSeed = i2 % 128;
                    int i3 = i2 % 2;
                } catch (Exception e) {
                    throw e;
                }
                view.requestFocus();
                views.captchaText.hideError();
                views.tckn.hideError();
                views.password.hideError();
                int i2 = branchCounter + 31;
                branchSeed = i2 % 128;
                int i3 = i2 % 2;
            });
        }
        // Login level 1 also calls onInputsReset.
        if ((getLoginLevel() == 1 ? 89 : 96) != 96) {
            int i = branchCounter + 23;
            branchSeed = i % 128;
            int i1 = i % 2;
            onInputsReset();
        }
    }

    /**
     * Returns result code 120789 to the caller and closes, instead of the default back handling.
     */
    @Override
    public void onBackPressed() {
        int i = branchSeed + 113;
        branchCounter = i % 128;
        int i1 = i % 2;
        setResult(120789);
        finish();
        int i2 = branchCounter + 105;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Checks run in order, and the first match wins. Request 118 opens CardApplyTraceActivity with
     * CLEAR_TOP. Requests 110 and 117 sync remember-me and go to super. Result 3 goes to super
     * without a sync. A cancelled request 200 reloads the captcha. RESULT_OK with
     * startedForCardDetail opens card details. Everything else goes to handleLoginResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 118) {
            syncRememberMe();
            Intent intent = new Intent(this, CardApplyTraceActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return;
        }
        if (isPassThroughRequest(requestCode)) {
            int i2 = branchSeed + 91;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            syncRememberMe();
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (resultCode == 3) {
            int i2 = branchSeed + 111;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            super.onActivityResult(requestCode, resultCode, data);
            if (i3 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        // Request 200 is the SMS screen that sendOtp starts. When it is cancelled, a new captcha
        // is loaded, the tckn text is cleared unless remember-me is on, and setLoginErrorLevel
        // applies the captcha and phone visibility for the current content view. A request-200
        // result other than RESULT_CANCELED falls through to the checks below.
        if ((requestCode == 200 ? 39 : 79) == 39) {
            int i2 = branchCounter + 11;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
            if ((resultCode == Activity.RESULT_CANCELED ? 37 : 8) != 8) {
                BonusApplication.getImageLoader().load(getCaptchaUrl())
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .into(views.captchaImage, null);
                if (!BonusApplication.getUserSession().rememberMe) {
                    int i4 = branchCounter + 19;
                    branchSeed = i4 % 128;
                    int i5 = i4 % 2;
                    views.tckn.getEditText().setText("");
                }
                setLoginErrorLevel(GBApplication.getContentView());
                return;
            }
        }
        // Only reached when none of the earlier branches returned. Example: a RESULT_OK for
        // request 1 with startedForCardDetail set opens card details here, and handleLoginResult
        // is not called.
        if (resultCode == Activity.RESULT_OK && startedForCardDetail) {
            syncRememberMe();
            startActivity(new Intent(this, CardDetailsMainActivity.class));
            finish();
            int i2 = branchCounter + 67;
            branchSeed = i2 % 128;
            if ((i2 % 2 == 0 ? 30 : 16) != 30) {
                return;
            }
            try {
                ((LoginActivity) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        handleLoginResult(requestCode, resultCode);
    }

    /**
     * Request 1 with RESULT_OK marks the hard login as completed, may return to the caller, then
     * sets the result and finishes. Request 1 with 105 passes 105 on and finishes. Request 1 with
     * 108 calls logout("L"). Request 677 with RESULT_CANCELED opens card details. Request 200 with
     * RESULT_OK returns to the caller or finishes. Any other pair does nothing.
     */
    private void handleLoginResult(int requestCode, int resultCode) {
        try {
            int counter;
            Exception e;
            try {
                counter = LoginActivity.branchCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i2 = counter + 41;
            int i3 = i2 % 128;
            Exception e1;
            loginSucceeded: {
                int i4;
                int i5;
                otherResults: {
                    int i6;
                    try {
                        branchSeed = i3;
                        int i7 = i2 % 2;
                        i4 = 1;
                        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                            break loginSucceeded;
                        }
                        i5 = 47;
                        if (requestCode != 1) {
                            break otherResults;
                        }
                        int i8 = LoginActivity.branchCounter + 95;
                        branchSeed = i8 % 128;
                        i6 = i8 % 2 == 0 ? 28 : 71;
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                    // A request-1 result of 105 is forwarded as this activity's own result before
                    // completing.
                    if (i6 != 71 ? resultCode == 105 : (resultCode == 105 ? 0 : 1) != 1) {
                        syncRememberMe();
                        setResult(resultCode);
                        finish();
                        return;
                    }
                }
                // Reaches logout only when the request is 1 and the result is exactly 108.
                // Example: request 1 with result 108 logs out; request 5 with result 108 enters
                // the branch, matches neither inner case and returns.
                if ((requestCode == 1 ? 0 : i4) != 0 || (resultCode == 108 ? 44 : 77) == 77) {
                    if (requestCode == 677 && resultCode == Activity.RESULT_CANCELED) {
                        syncRememberMe();
                        startActivity(new Intent(this, CardDetailsMainActivity.class));
                        finish();
                        return;
                    }
                    if ((requestCode == 200 ? 80 : 99) != 99 && (resultCode == Activity.RESULT_OK ? 94 : i5) == 94) {
                        syncRememberMe();
                        // Consumes the static flag: it is cleared right after returnToCaller, so a
                        // later result does not return again.
                        if (returnToCallerAfterLogin) {
                            returnToCaller();
                            setReturnToCallerAfterLogin(false);
                            return;
                        }
                        finish();
                    }
                    return;
                }
                logout("L");
                return;
            }
            int i4 = LoginActivity.branchCounter + 85;
            branchSeed = i4 % 128;
            int i5 = i4 % 2;
            // The remember-me state is synced before the hard-login flag is set and the activity
            // finishes, so the session sees the stored choice.
            syncRememberMe();
            BonusApplication.setHardLoginCompleted(true);
            if (returnToCallerAfterLogin) {
                returnToCaller();
                setReturnToCallerAfterLogin(false);
                int i6 = branchSeed + 15;
                LoginActivity.branchCounter = i6 % 128;
                int i7 = i6 % 2;
            }
            try {
                // Passes the child's result code, here RESULT_OK, on to this activity's own
                // caller.
                setResult(resultCode);
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            try {
                finish();
                return;
            } catch (Exception e2) {
                e = e2;
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads RememberMeCheck, which onRememberClicked writes, into the session's rememberMe field
     * and copies the same value under the RememberMe key. apply() writes asynchronously; commit()
     * is used only below API 9 and writes synchronously. Example: a checked toggle gives a session
     * rememberMe of true and a stored RememberMe of true.
     */
    private void syncRememberMe() {
        try {
            UserSession session = BonusApplication.getUserSession();
            String preferencesName = PreferenceConfig.preferencesName;
            int i = 0;
            session.rememberMe = ((preferencesName == null ? 46 : 19) != 19
                    ? getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : getSharedPreferences(preferencesName, 0))
                    .getBoolean("RememberMeCheck", false);
            String preferencesName2 = PreferenceConfig.preferencesName;
            SharedPreferences sharedPreferences;
            Exception e;
            Exception e1;
            if (preferencesName2 == null) {
                try {
                    sharedPreferences = getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
                } catch (Exception e2) {
                    e = e2;
                    throw e;
                }
            } else {
                try {
                    sharedPreferences = getSharedPreferences(preferencesName2, 0);
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
            }
            boolean rememberMeChecked = sharedPreferences.getBoolean("RememberMeCheck", false);
            String preferencesName3 = PreferenceConfig.preferencesName;
            SharedPreferences sharedPreferences1;
            if ((preferencesName3 == null ? 72 : 30) != 72) {
                sharedPreferences1 = getSharedPreferences(preferencesName3, 0);
            } else {
                int counter;
                try {
                    counter = LoginActivity.branchCounter;
                } catch (Exception e2) {
                    e = e2;
                    throw e;
                }
                int i1 = counter + 67;
                int i2 = i1 % 128;
                try {
                    branchSeed = i2;
                    int i3 = i1 % 2;
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                sharedPreferences1 = getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            }
            SharedPreferences.Editor editor = sharedPreferences1.edit().putBoolean("RememberMe", rememberMeChecked);
            if ((Build.VERSION.SDK_INT >= 9 ? 1 : i) != 0) {
                int i1 = LoginActivity.branchCounter + 19;
                branchSeed = i1 % 128;
                if ((i1 % 2 == 0 ? 78 : 92) != 78) {
                    editor.apply();
                    return;
                }
                editor.apply();
                try {
                    ((LoginActivity) null).superHashCode();
                    return;
                } catch (Throwable e2) {
                    throw e2;
                }
            }
            editor.commit();
            int i1 = branchSeed + 3;
            LoginActivity.branchCounter = i1 % 128;
            if (i1 % 2 != 0) {
                try {
                    ((LoginActivity) null).superHashCode();
                    return;
                } catch (Throwable e2) {
                    throw e2;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads CustomerOpaqueId from the preferences to choose the product family, then looks up that
     * family's personal or commercial indicator in the branchList parameters before requesting the
     * product list.
     */
    private void startCardApplication() {
        int i = branchSeed + 113;
        branchCounter = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        Context applicationContext;
        String preferencesName;
        SharedPreferences sharedPreferences;
        if (i1 != 0) {
            applicationContext = getApplicationContext();
            preferencesName = PreferenceConfig.preferencesName;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (preferencesName != null) {
                sharedPreferences = applicationContext.getSharedPreferences(preferencesName, 0);
            } else {
                sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            }
        } else {
            int i3;
            try {
                applicationContext = getApplicationContext();
                preferencesName = PreferenceConfig.preferencesName;
                i3 = preferencesName == null ? 1 : 0;
            } catch (Exception e) {
                throw e;
            }
            if (i3 == 0) {
                sharedPreferences = applicationContext.getSharedPreferences(preferencesName, 0);
            } else {
                sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            }
        }
        String opaqueId;
        try {
            opaqueId = sharedPreferences.getString("CustomerOpaqueId", null);
        } catch (Exception e) {
            throw e;
        }
        int i3;
        // i3 ends as 0 only for an opaque id with at least one non-space character. A null or
        // all-space id gives 1.
        if (opaqueId != null) {
            int i4 = branchSeed + 71;
            branchCounter = i4 % 128;
            if ((i4 % 2 != 0 ? 0 : 1) != 0) {
                if ((opaqueId.trim().length() > 0 ? 0 : 1) != 0) {
                    i3 = 1;
                } else {
                    i3 = 0;
                }
            } else {
                int length = opaqueId.trim().length();
                try {
                    int i5 = 41 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (length <= 0) {
                    i3 = 1;
                } else {
                    i3 = 0;
                }
            }
        } else {
            i3 = 1;
        }
        // The family code stays "" only when an opaque id exists and campaignId is blank. In every
        // other case it comes, trimmed, from CampaignsActivity.getProductFamilyCode(). Example:
        // opaque id "X1" with campaign "" keeps ""; opaque id "X1" with campaign "C7", or no
        // opaque id at all, reads the campaigns family code.
        String productFamily = "";
        readFamily: {
            if ((i3 == 0 ? 64 : 70) == 64) {
                String campaign = this.campaignId;
                if ((campaign != null ? 1 : 0) == 1 && (campaign.trim().length() > 0 ? 1 : 0) == 1) {
                    int i4 = branchCounter + 87;
                    branchSeed = i4 % 128;
                    int i5 = i4 % 2;
                    i2 = 0;
                }
                if (i2 != 0) {
                    break readFamily;
                }
            }
            String familyCode = CampaignsActivity.getProductFamilyCode();
            if (familyCode != null) {
                productFamily = familyCode.trim();
            }
        }
        String familyCode = productFamily;
        // The first family whose parameter code equals familyCode supplies the indicator. When no
        // family matches, or the result or its response data is null, the indicator is "B". A ""
        // family code matches only an item whose code is "".
        ParameterCache.load("branchList", getScreenCode(), bean -> {
            try {
                ProductRelationWithHeaderOutput output;
                int i6;
                try {
                    output = (ProductRelationWithHeaderOutput) bean;
                    i6 = output != null ? 88 : 69;
                } catch (Exception e1) {
                    throw e1;
                }
                String personalCommercialIndicator;
                if (i6 != 69 && output.getResponseData() != null) {
                    int i7;
                    Exception e1;
                    try {
                        int i8 = branchCounter + 51;
                        branchSeed = i8 % 128;
                        i7 = i8 % 2 == 0 ? 0 : 1;
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                    Iterator<ProductFamilyListItem> iterator;
                    if (i7 != 0) {
                        iterator = output.getResponseData().getProductFamilyList().iterator();
                    } else {
                        iterator = output.getResponseData().getProductFamilyList().iterator();
                        try {
                            int length1 = ((Object[]) null).length;
                        } catch (Throwable e2) {
                            throw e2;
                        }
                    }
                    while (true) {
                        boolean hasNext;
                        try {
                            hasNext = iterator.hasNext();
                        } catch (Exception e2) {
                            e1 = e2;
                            break;
                        }
                        if (!hasNext) {
                            String defaultIndicator = "B";
                            requestProductList(defaultIndicator, familyCode);
                            return;
                        }
                        int i8 = branchSeed + 27;
                        branchCounter = i8 % 128;
                        int i9 = i8 % 2;
                        ProductFamilyListItem item = iterator.next();
                        if ((item.getFamilyParameterCode().equals(familyCode) ? 88 : 79) != 79) {
                            personalCommercialIndicator = item.getPersonalCommercialIndicator();
                            requestProductList(personalCommercialIndicator, familyCode);
                            return;
                        }
                    }
                    throw e1;
                }
                personalCommercialIndicator = "B";
                requestProductList(personalCommercialIndicator, familyCode);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        });
    }

    /**
     * Uses response spec 150 on channel "HRD1". The request type starts as CAMPAIGN for campaign
     * enrollment and STANDARD otherwise. A non-"B" indicator combined with a non-blank encrypted
     * national id in the session turns it back to STANDARD. Example: campaign enrollment with
     * indicator "T" and a saved id ends as STANDARD.
     */
    private void requestProductList(String personalCommercialIndicator, String familyCode) {
        ServiceClient serviceCall = new ServiceClient(ResponseSpecRegistry.getSpec(150), "HRD1");
        ProductListInput input = new ProductListInput();
        input.setEligibleForAppInd("");
        input.setProductFamilyNum(familyCode);
        input.setProductGroupNum("");
        input.setPersonnelCommercialIndicator(personalCommercialIndicator);
        if (fromCampaignEnrollment) {
            int i = branchSeed + 15;
            branchCounter = i % 128;
            if ((i % 2 != 0 ? 1 : 0) != 1) {
                input.setRequestType(ProductRequestType.CAMPAIGN);
            } else {
                input.setRequestType(ProductRequestType.CAMPAIGN);
                try {
                    ((LoginActivity) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else {
            input.setRequestType(ProductRequestType.STANDARD);
        }
        if ((!personalCommercialIndicator.equals("B") ? 11 : 12) != 12) {
            String savedNationalId = BonusApplication.getUserSession().encryptedNationalId;
            int i;
            if (savedNationalId != null && (savedNationalId.trim().length() > 0 ? 55 : 78) != 78) {
                int i1 = branchCounter + 73;
                branchSeed = i1 % 128;
                if (i1 % 2 != 0) {
                    i = 0;
                } else {
                    i = 0;
                }
            } else {
                i = 1;
            }
            if ((i == 0 ? 0 : 1) == 0) {
                int i1 = branchSeed + 125;
                branchCounter = i1 % 128;
                int i2 = i1 % 2;
                input.setRequestType(ProductRequestType.STANDARD);
            }
        }
        // campaignId is sent as it is, including "" outside the campaign flow.
        input.setCampaignId(campaignId);
        input.setOfferType("");
        // View.MeasureSpec.makeMeasureSpec(0, 0) evaluates to 0, so the offset passed to decode()
        // is 127. The string decode() leaves in decoded[0] is interned and sent as the
        // main/supplementary card code.
        int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
        byte[] encoded = {-127};
        Object[] decoded = new Object[1];
        decode(null, offset, null, encoded, decoded);
        input.setMainSupplCardCode(((String) decoded[0]).intern());
        ProductListWithHeaderInput headerInput = new ProductListWithHeaderInput();
        headerInput.setRequestData(input);
        serviceCall.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                LoginActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean bean) {
                // A non-empty product list is stored in ParamStore under
                // CARD_APPLY_CAROUSEL_ITEM_LIST and opens the card apply carousel. A null or empty
                // list opens the product group route instead. Null response data, or a response of
                // another type, only hides the loading indicator.
                if (bean instanceof ProductListWithHeaderOutput) {
                    ProductListOutput responseData = ((ProductListWithHeaderOutput) bean).getResponseData();
                    if (responseData != null) {
                        if (responseData.getProductList() != null && !responseData.getProductList().isEmpty()) {
                            ParamStore.put("CARD_APPLY_CAROUSEL_ITEM_LIST",
                                    responseData.getProductList());
                            new CardApplyNavigation().launch(LoginActivity.this, null);
                        } else {
                            new CardProductGroupRoute().launch(LoginActivity.this, null);
                        }
                    }
                }
                LoginActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput output) {
                LoginActivity.this.showError(output, false);
                LoginActivity.this.hideLoading();
            }

            @Override
            public final void onCanceled() {}
        };
        serviceCall.execute(headerInput);
    }

    /**
     * Sends a "login" event whose action type is the field name passed in. Exceptions are caught
     * and dropped so analytics does not interrupt focus handling.
     */
    private void trackHardLoginField(String fieldType) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("OM.event_action", "login");
            map.put("OM.event_action_type", fieldType);
            VisilabsBridge.getInstance(this).sendEvent("mobile_login_1FA", map);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            return;
        }
        int i = branchCounter + 27;
        branchSeed = i % 128;
        int i1 = i % 2;
    }

    /**
     * The soft-login counterpart of trackHardLoginField: it sends "SoftLoginToHardLogin" with the
     * field name under a separate event page, and analytics exceptions are swallowed the same way.
     */
    private void trackSoftLoginField(String fieldType) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("OM.event_action", "SoftLoginToHardLogin");
            map.put("OM.event_action_sth_type", fieldType);
            VisilabsBridge.getInstance(this).sendEvent("mobile_softtan_harda_gecis", map);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            return;
        }
        int i = branchCounter + 85;
        branchSeed = i % 128;
        int i1 = i % 2;
    }

    /**
     * Runs afterLoginCompleted first. The tckn text is kept only when the session exists and holds
     * a non-blank encrypted national id; a null session, a blank id or a NullPointerException
     * clears it. Captcha and phone visibility are then changed one second later through posted
     * runnables.
     */
    @Override
    public final void setLoginErrorLevel(String captchaMode) {
        try {
            int i;
            tcknCleared: {
                nullSession: {
                    UserSession session;
                    int i1;
                    NullPointerException e;
                    try {
                        afterLoginCompleted();
                        i = 1;
                        try {
                            session = BonusApplication.getUserSession();
                            i1 = session != null ? 30 : 10;
                        } catch (NullPointerException e1) {
                            e = e1;
                            break nullSession;
                        }
                    } catch (Exception e1) {
                        throw e1;
                    }
                    if (i1 != 30) {
                        try {
                            views.tckn.getEditText().setText("");
                            break tcknCleared;
                        } catch (NullPointerException e1) {
                            e = e1;
                        }
                    } else {
                        int i2 = branchSeed + 11;
                        branchCounter = i2 % 128;
                        int i3 = i2 % 2;
                        int i4;
                        savedIdCheck: {
                            try {
                                String savedNationalId = session.encryptedNationalId;
                                if ((savedNationalId != null ? 73 : 9) != 73 || (savedNationalId.trim().length() > 0 ? 1 : 0) == 0) {
                                    i4 = 1;
                                    break savedIdCheck;
                                }
                            } catch (NullPointerException e1) {
                                e = e1;
                                break nullSession;
                            }
                            int i5 = branchSeed + 3;
                            branchCounter = i5 % 128;
                            int i6 = i5 % 2;
                            i4 = 0;
                        }
                        if (i4 == 0) {
                            break tcknCleared;
                        }
                        int i5 = branchSeed + 31;
                        branchCounter = i5 % 128;
                        int i6 = i5 % 2;
                        try {
                            views.tckn.getEditText().setText("");
                            break tcknCleared;
                        } catch (NullPointerException e1) {
                            e = e1;
                        }
                    }
                }
                views.tckn.getEditText().setText("");
            }
            Exception e;
            captchaHidden: {
                captchaShown: {
                    // Modes "02" and "03" post showCaptcha; every other mode posts hideCaptcha.
                    // Both are delayed by 1000 ms.
                    if ((!"02".equals(captchaMode) ? 1 : 0) != 0) {
                        int i1 = branchSeed + 95;
                        branchCounter = i1 % 128;
                        if ((i1 % 2 == 0 ? 0 : i) != 0) {
                            boolean equals = "03".equals(captchaMode);
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                            if (equals) {
                                break captchaShown;
                            }
                        } else {
                            try {
                                if ("03".equals(captchaMode)) {
                                    break captchaShown;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                throw e;
                            }
                        }
                        new Handler().postDelayed(this::hideCaptcha, 1000L);
                        break captchaHidden;
                    }
                }
                new Handler().postDelayed(this::showCaptcha, 1000L);
            }
            GBApplication.isLogEnabled();
            // Modes other than "03" hide the phone row after one second; "03" posts
            // updatePhoneNumberVisibility, which shows it.
            if (!"03".equals(captchaMode)) {
                new Handler().postDelayed(() -> {
                    int i7 = LoginActivity.branchSeed + 63;
                    branchCounter = i7 % 128;
                    int i8 = i7 % 2;
                    setPhoneNumberVisible(false);
                    int seed;
                    try {
                        seed = LoginActivity.branchSeed;
                    } catch (Exception e2) {
                        throw e2;
                    }
                    int i9 = seed + 75;
                    int i10 = i9 % 128;
                    try {
                        branchCounter = i10;
                        int i11 = i9 % 2;
                        return;
                    } catch (Exception e2) {
                        throw e2;
                    }
                }, 1000L);
                return;
            }
            Handler handler = new Handler();
            Runnable runnable = this::updatePhoneNumberVisibility;
            try {
                handler.postDelayed(runnable, 1000L);
                GBApplication.isLogEnabled();
                return;
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Posted by setLoginErrorLevel. It reloads a fresh captcha image and switches the password IME
     * action to Next.
     */
    public final void showCaptcha() {
        try {
            int seed;
            Exception e;
            try {
                seed = LoginActivity.branchSeed;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = seed + 121;
            int i1 = i % 128;
            try {
                branchCounter = i1;
                int i2 = i % 2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            setCaptchaVisible(true);
            int i2 = LoginActivity.branchSeed + 73;
            branchCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                ((LoginActivity) null).superHashCode();
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Posted by setLoginErrorLevel. It hides the captcha row and switches the password IME action
     * to Done.
     */
    public final void hideCaptcha() {
        int i = branchCounter + 11;
        branchSeed = i % 128;
        if (i % 2 == 0) {}
        setCaptchaVisible(false);
    }

    /**
     * Shows the phone row. setLoginErrorLevel posts it one second after the error level changes to
     * mode "03".
     */
    public final void updatePhoneNumberVisibility() {
        int i = branchSeed + 61;
        branchCounter = i % 128;
        setPhoneNumberVisible(true);
    }

    /**
     * hardKeyboardHidden 1 is HARDKEYBOARDHIDDEN_NO and shows a "keyboard visible" toast; 2 is
     * HARDKEYBOARDHIDDEN_YES and shows "keyboard hidden"; 0 (undefined) shows nothing. Toast
     * duration 0 is LENGTH_SHORT.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        int hardKeyboardHidden = configuration.hardKeyboardHidden;
        int i = 1;
        int i1 = hardKeyboardHidden == 1 ? 39 : 5;
        keyboardVisible: {
            int i2;
            try {
                if (i1 != 5) {
                    int i3 = branchSeed + 81;
                    branchCounter = i3 % 128;
                    int i4 = i3 % 2;
                    break keyboardVisible;
                }
                i2 = configuration.hardKeyboardHidden != 2 ? 0 : i;
            } catch (Exception e) {
                throw e;
            }
            if (i2 != 0) {
                Toast.makeText(this, "keyboard hidden", 0).show();
            }
            int i3 = branchCounter + 25;
            branchSeed = i3 % 128;
            if ((i3 % 2 == 0 ? 35 : 92) != 92) {
                try {
                    ((LoginActivity) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        Toast.makeText(this, "keyboard visible", 0).show();
    }

    /**
     * Does nothing when isClickAllowed() refuses. After opening, the dummy view takes focus
     * and the system keyboard for the password is hidden, leaving only the secure keyboard.
     */
    @Override
    public final void onInfoClick() {
        int i = branchCounter + 81;
        branchSeed = i % 128;
        int i1;
        if ((i % 2 == 0 ? 6 : 15) != 15) {
            boolean canShow = isClickAllowed();
            try {
                ((LoginActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (!canShow) {
                i1 = branchCounter + 31;
                branchSeed = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
        } else if (!isClickAllowed()) {
            i1 = branchCounter + 31;
            branchSeed = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        super.onInfoClick();
        View view = findViewById(R.id.dummy_focus);
        if (view != null) {
            view.post(() -> {
                int i3 = branchSeed + 113;
                branchCounter = i3 % 128;
                if (i3 % 2 != 0) {}
                view.requestFocus();
                ((InputMethodManager) getSystemService("input_method"))
                        .hideSoftInputFromWindow(views.password.getWindowToken(), 0);
                views.password.hideError();
            });
        }
    }

    /**
     * After the base handling, it sends the remember button-action event, hides the keyboard
     * attached to the captcha field, and stores the toggle's checked state as RememberMeCheck.
     * syncRememberMe later copies that value to RememberMe and to the session.
     */
    @Override
    public final void onRememberClicked() {
        super.onRememberClicked();
        HashMap<String, String> map = new HashMap<>();
        map.put("OM.ButtonAction", "NotLogindenHardaGecisHatirla");
        VisilabsBridge.getInstance(this).sendEvent("mobile_login_1FA", map);
        ((InputMethodManager) getSystemService("input_method"))
                .hideSoftInputFromWindow(views.captchaText.getEditText().getWindowToken(), 0);
        Context applicationContext = getApplicationContext();
        boolean checked = rememberMeToggle.isChecked();
        String preferencesName = PreferenceConfig.preferencesName;
        SharedPreferences.Editor editor = ((preferencesName == null ? 0 : 1) != 0
                ? applicationContext.getSharedPreferences(preferencesName, 0)
                : applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)).edit()
                .putBoolean("RememberMeCheck", checked);
        if ((Build.VERSION.SDK_INT >= 9 ? 17 : 94) != 94) {
            try {
                int i = branchCounter + 123;
                branchSeed = i % 128;
                int i1 = i % 2;
            } catch (Exception e) {
                throw e;
            }
            editor.apply();
            return;
        }
        editor.commit();
        int i = branchCounter + 121;
        branchSeed = i % 128;
        int i1 = i % 2;
    }

    /**
     * Does nothing while the secure keyboard is already showing, so repeated focus events do not
     * reopen it. On focus gain it prepares the secure keyboard and calls the base onInfoClick
     * directly, which skips the isClickAllowed check of this class's override. It then parks focus
     * on the dummy view and hides the system keyboard.
     */
    @Override
    public final void onErroneousChanged(boolean focused) {
        int i = branchSeed + 117;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            boolean keyboardVisible = isSecureKeyboardVisible();
            int i1;
            try {
                int i2 = 93 / 0;
                i1 = !keyboardVisible ? 94 : 85;
            } catch (Throwable e) {
                throw e;
            }
            if (i1 != 94) {
                int i2 = branchCounter + 35;
                branchSeed = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
        } else if (isSecureKeyboardVisible()) {
            int i1 = branchCounter + 35;
            branchSeed = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        int i1 = branchCounter + 99;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        if ((focused ? 41 : 36) == 41) {
            prepareSecureKeyboard();
            super.onInfoClick();
            View view = findViewById(R.id.dummy_focus);
            if (view != null) {
                view.post(() -> {
                    int i5 = branchSeed + 3;
                    branchCounter = i5 % 128;
                    int i6 = i5 % 2;
                    view.requestFocus();
                    ((InputMethodManager) getSystemService("input_method"))
                            .hideSoftInputFromWindow(views.password.getWindowToken(), 0);
                    views.password.hideError();
                    int i7 = branchSeed + 35;
                    branchCounter = i7 % 128;
                    int i8 = i7 % 2;
                });
                int i3 = branchSeed + 113;
                branchCounter = i3 % 128;
                int i4 = i3 % 2;
            }
        }
        int i3 = branchCounter + 35;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Lets a caller choose the card-details route after login without using the
     * LOGIN_START_FOR_CARDDETAIL extra.
     */
    public final void setStartedForCardDetail(boolean startedForCardDetail) {
        int i = branchCounter + 95;
        branchSeed = i % 128;
        int i1 = i % 2 == 0 ? 17 : 85;
        this.startedForCardDetail = startedForCardDetail;
        if (i1 != 85) {
            try {
                ((LoginActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Measuring with two zero MeasureSpecs (UNSPECIFIED) gives the list's full natural height,
     * which the animation uses as its target. errorDatesExpanded picks expand or collapse, and the
     * run lasts 500 ms. After an expand, ErrorDatesScrollRunnable is posted on the scroll view.
     */
    private void animateErrorDates() {
        try {
            LinearLayout errorDates = views.errorDatesLayout;
            View errorDatesView = views.errorDatesLayout;
            errorDatesView.measure(View.MeasureSpec.makeMeasureSpec(0, 0),
                    View.MeasureSpec.makeMeasureSpec(0, 0));
            int measuredHeight = errorDatesView.getMeasuredHeight();
            boolean expanded = this.errorDatesExpanded;
            Animation animation = new ExpandCollapseAnimation(errorDates, measuredHeight,
                    expanded, false);
            animation.setDuration(500L);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public final void onAnimationEnd(Animation animation) {
                    if (LoginActivity.isErrorDatesExpanded(LoginActivity.this)) {
                        LoginActivity.getViews(LoginActivity.this).scrollView
                                .post(new ErrorDatesScrollRunnable(LoginActivity.this));
                    }
                }

                @Override
                public final void onAnimationRepeat(Animation animation) {}

                @Override
                public final void onAnimationStart(Animation animation) {}
            });
            // start() resets the animation's start time, and startAnimation attaches it to the
            // list. invalidate() requests a redraw so the first frame appears.
            animation.start();
            views.errorDatesLayout.startAnimation(animation);
            views.errorDatesLayout.invalidate();
        } catch (Exception e) {
            throw e;
        }
        int i = branchSeed + 63;
        branchCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * A list that is still open is collapsed first with the same 500 ms animation, and
     * ErrorDatesCollapseRunnable is posted when it ends. The inherited loginOutput then fills the
     * info block. A null or empty last operation time hides that block.
     */
    @Override
    protected final void afterLoginCompleted() {
        if (this.errorDatesExpanded) {
            this.errorDatesExpanded = false;
            views.arrowToBelow.setVisibility(View.VISIBLE);
            views.arrowToAbove.setVisibility(View.GONE);
            LinearLayout errorDates = views.errorDatesLayout;
            View errorDatesView = views.errorDatesLayout;
            errorDatesView.measure(View.MeasureSpec.makeMeasureSpec(0, 0),
                    View.MeasureSpec.makeMeasureSpec(0, 0));
            int measuredHeight = errorDatesView.getMeasuredHeight();
            boolean expanded = this.errorDatesExpanded;
            Animation animation = new ExpandCollapseAnimation(errorDates, measuredHeight,
                    expanded, false);
            animation.setDuration(500L);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public final void onAnimationEnd(Animation animation) {
                    if (!LoginActivity.isErrorDatesExpanded(LoginActivity.this)) {
                        LoginActivity.getViews(LoginActivity.this).scrollView
                                .post(new ErrorDatesCollapseRunnable(LoginActivity.this));
                    }
                }

                @Override
                public final void onAnimationRepeat(Animation animation) {}

                @Override
                public final void onAnimationStart(Animation animation) {}
            });
            animation.start();
            views.errorDatesLayout.startAnimation(animation);
            views.errorDatesLayout.invalidate();
        }
        int size;
        // A null wrong-attempt list counts as zero entries.
        if ((loginOutput.getWrongAttemptList() != null ? 28 : 40) != 40) {
            int i = branchCounter + 11;
            branchSeed = i % 128;
            int i1 = i % 2;
            size = loginOutput.getWrongAttemptList().size();
        } else {
            size = 0;
        }
        if (loginOutput.getLastOperationTime() != null && (!loginOutput.getLastOperationTime().isEmpty() ? 1 : 0) != 0) {
            views.withInfoLayout.setVisibility(View.VISIBLE);
            views.lastOperationTime.setText(TimestampFormatUtils.formatDateTime(loginOutput.getLastOperationTime()));
            // The newest entry, at index 0, is shown as the last wrong attempt. With no entries, a
            // dash placeholder is shown and the expandable dates title is hidden.
            if (size > 0) {
                views.lastWrongAttempt.setText(TimestampFormatUtils.formatDateTime(loginOutput.getWrongAttemptList()
                        .get(0)));
            } else {
                views.lastWrongAttempt.setText("             -             ");
                views.errorDatesTitleLayout.setVisibility(View.GONE);
            }
            // The title shows the attempt count filled into its placeholder. Example: three
            // attempts fill in 3.
            views.errorDatesTitle.setText(VMMoreMenu.fillPlaceholders(getString(R.string.login_wrongattempt_list),
                    Integer.valueOf(size)));
            showWrongAttemptDates(size);
            return;
        }
        views.withInfoLayout.setVisibility(View.GONE);
        int i = branchCounter + 61;
        branchSeed = i % 128;
        int i1 = i % 2;
    }

    /**
     * Indexes 0 to 4 go to the first through fifth text views, and each one is made visible.
     * Entries from index 5 on have no view and are skipped. Example: a count of 3 fills and shows
     * the first, second and third views. Views shown by an earlier, longer list are not hidden
     * here.
     */
    private void showWrongAttemptDates(int count) {
        for (int index = 0; index < count; index++) {
            if (index != 0) {
                int i2 = 1;
                if ((index != 1 ? 0 : 1) != 1) {
                    if (index != 2) {
                        i2 = 0;
                    }
                    if (i2 != 0) {
                        views.errorLoginThird.setText(TimestampFormatUtils.formatDateTime(this.loginOutput.getWrongAttemptList()
                                .get(index)));
                        views.errorLoginThird.setVisibility(View.VISIBLE);
                    } else if (index != 3) {
                        try {
                            int i3 = branchSeed + 47;
                            branchCounter = i3 % 128;
                            int i4 = i3 % 2;
                        } catch (Exception e) {
                            throw e;
                        }
                        if (index == 4) {
                            views.errorLoginFifth.setText(TimestampFormatUtils.formatDateTime(this.loginOutput.getWrongAttemptList()
                                    .get(index)));
                            views.errorLoginFifth.setVisibility(View.VISIBLE);
                            int i3 = branchCounter + 73;
                            branchSeed = i3 % 128;
                            int i4 = i3 % 2;
                        }
                    } else {
                        TextView fourthText;
                        LoginOutput output;
                        try {
                            fourthText = views.errorLoginFourth;
                            output = this.loginOutput;
                        } catch (Exception e) {
                            throw e;
                        }
                        fourthText.setText(TimestampFormatUtils.formatDateTime(output.getWrongAttemptList()
                                .get(index)));
                        views.errorLoginFourth.setVisibility(View.VISIBLE);
                    }
                } else {
                    views.errorLoginSecond.setText(TimestampFormatUtils.formatDateTime(this.loginOutput.getWrongAttemptList()
                            .get(index)));
                    views.errorLoginSecond.setVisibility(View.VISIBLE);
                }
            } else {
                views.errorLoginFirst.setText(TimestampFormatUtils.formatDateTime(this.loginOutput.getWrongAttemptList()
                        .get(index)));
                views.errorLoginFirst.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Public accessor for the explaining message view bound in bindViews.
     */
    public final GBTextView getExplainingMessageText() {
        try {
            int i = branchSeed + 67;
            branchCounter = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        GBTextView textView;
        try {
            textView = this.explainingMessageText;
        } catch (Exception e) {
            throw e;
        }
        int i = branchSeed + 41;
        branchCounter = i % 128;
        int i1 = i % 2;
        return textView;
    }

    /**
     * Public accessor for the remember toggle taken from the tckn field.
     */
    public final ToggleButton getRememberMeToggle() {
        int i = branchCounter + 93;
        branchSeed = i % 128;
        ToggleButton toggle;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            toggle = this.rememberMeToggle;
            try {
                int i1 = 22 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            toggle = this.rememberMeToggle;
        }
        int i1 = branchSeed + 61;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        return toggle;
    }

    /**
     * Writes the static flag that handleLoginResult checks after a successful login.
     */
    public static void setReturnToCallerAfterLogin(boolean returnToCaller) {
        int i = LoginActivity.branchCounter + 95;
        branchSeed = i % 128;
        int i1 = i % 2;
        LoginActivity.returnToCallerAfterLogin = returnToCaller;
        int counter;
        try {
            counter = LoginActivity.branchCounter;
        } catch (Exception e) {
            throw e;
        }
        int i2 = counter + 97;
        int i3 = i2 % 128;
        try {
            branchSeed = i3;
        } catch (Exception e) {
            throw e;
        }
        int i4 = i2 % 2;
    }

    // Decodes an obfuscated constant from one of the three encoded forms into result[0].
    private static void decode(char[] chars, int offset, int[] codes, byte[] bytes, Object[] result) {
        // Every path reads and writes DecoderState.length and index, so the lock must be held for
        // the whole loop.
        Object lock = DecoderState.lock;
        String fromBytes;
        byteInput: {
            String fromChars;
            charInput: {
                String fromCodes;
                // DecoderState.length and DecoderState.index are shared statics, so the whole pass
                // has to run under its lock.
                synchronized (lock) {
                    char[] table = decodeTable;
                    int shift = decodeShift;
                    // Output position k takes the input element at length-1-k, so the input is
                    // read in reverse order. Example: for three elements, out[0] comes from the
                    // last element and out[2] from the first. Byte input adds the offset before
                    // the table lookup.
                    if (useByteInput) {
                        char[] out = new char[DecoderState.length = bytes.length];
                        DecoderState.index = 0;
                        while (DecoderState.index < DecoderState.length) {
                            out[DecoderState.index] = (char) (table[bytes[DecoderState.length - 1
                                    - DecoderState.index] + offset] - shift);
                            DecoderState.index++;
                        }
                        fromBytes = new String(out);
                        break byteInput;
                    }
                    // The char and int forms use the same reversed walk but subtract the offset
                    // before the lookup. The int form runs only when both flags are false.
                    if (useCharInput) {
                        char[] out = new char[DecoderState.length = chars.length];
                        DecoderState.index = 0;
                        while (DecoderState.index < DecoderState.length) {
                            out[DecoderState.index] = (char) (table[chars[DecoderState.length - 1
                                    - DecoderState.index] - offset] - shift);
                            DecoderState.index++;
                        }
                        fromChars = new String(out);
                        break charInput;
                    }
                    char[] out = new char[DecoderState.length = codes.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        out[DecoderState.index] = (char) (table[codes[DecoderState.length - 1
                                - DecoderState.index] - offset] - shift);
                        DecoderState.index++;
                    }
                    fromCodes = new String(out);
                }
                result[0] = fromCodes;
                return;
            }
            result[0] = fromChars;
            return;
        }
        result[0] = fromBytes;
    }

    /**
     * Sets the activity's expected count to 2. The login click calls it before encrypting the tckn
     * text, so the request waits for the password encryption.
     */
    static void expectTwoEncryptions(LoginActivity activity) {
        try {
            int counter;
            Exception e;
            try {
                counter = LoginActivity.branchCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = counter + 31;
            int i1 = i % 128;
            try {
                branchSeed = i1;
                int i2 = i % 2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            activity.expectedEncryptionCount = 2;
            int i2 = branchSeed + 93;
            LoginActivity.branchCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static accessor that lets the inner listener classes read the activity's private loginInput.
     */
    static LoginInput getLoginInput(LoginActivity activity) {
        int i = branchSeed + 31;
        branchCounter = i % 128;
        int i1 = i % 2;
        LoginInput input = activity.loginInput;
        int i2 = branchSeed + 61;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return input;
    }

    /**
     * Static setter that the login click uses to install each new LoginInput.
     */
    static void setLoginInput(LoginActivity activity, LoginInput loginInput) {
        try {
            int seed;
            Exception e;
            try {
                seed = LoginActivity.branchSeed;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = seed + 15;
            int i1 = i % 128;
            try {
                branchCounter = i1;
                int i2 = i % 2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            activity.loginInput = loginInput;
            int i2 = branchCounter + 15;
            LoginActivity.branchSeed = i2 % 128;
            if ((i2 % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static bridge that lets the inner focus listeners reach the private trackHardLoginField.
     */
    static void logHardLoginField(LoginActivity activity, String fieldType) {
        int i = branchCounter + 125;
        branchSeed = i % 128;
        int i1 = i % 2 == 0 ? 64 : 41;
        activity.trackHardLoginField(fieldType);
        if (i1 != 41) {
            try {
                int i2 = 50 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * True only for request codes 110 and 117. Example: 117 returns true; 118 returns false but is
     * handled before this check in onActivityResult.
     */
    private static boolean isPassThroughRequest(int requestCode) {
        int i1 = branchSeed + 105;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        boolean passThrough = false;
        if ((requestCode != 110 ? 0 : 1) != 1 && (requestCode != 117 ? 27 : 12) != 12) {
            int i3 = branchSeed + 1;
            branchCounter = i3 % 128;
            int i4 = i3 % 2;
        } else {
            passThrough = true;
        }
        return passThrough;
    }

    /**
     * Static bridge that lets the inner focus listeners reach the private trackSoftLoginField.
     */
    static void logSoftLoginField(LoginActivity activity, String fieldType) {
        try {
            int counter;
            Exception e;
            try {
                counter = LoginActivity.branchCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = counter + 103;
            int i1 = i % 128;
            try {
                LoginActivity.branchSeed = i1;
                int i2 = i % 2;
            } catch (Exception e1) {
                throw e1;
            }
            activity.trackSoftLoginField(fieldType);
            int seed;
            try {
                seed = LoginActivity.branchSeed;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i2 = seed + 45;
            int i3 = i2 % 128;
            try {
                LoginActivity.branchCounter = i3;
                if ((i2 % 2 != 0 ? 97 : 80) == 80) {
                    return;
                }
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Read by the animation listeners to decide, once the animation ends, whether to scroll to the
     * expanded list or run the collapse runnable.
     */
    static boolean isErrorDatesExpanded(LoginActivity activity) {
        int i;
        try {
            int i1 = branchSeed + 17;
            branchCounter = i1 % 128;
            i = i1 % 2 != 0 ? 97 : 94;
        } catch (Exception e) {
            throw e;
        }
        boolean expanded = activity.errorDatesExpanded;
        if (i != 94) {
            try {
                ((LoginActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return expanded;
    }

    /**
     * Gives the watcher a handle to itself so it can remove itself from the password field.
     */
    static PasswordAutoSubmitWatcher getPasswordAutoSubmitWatcher(LoginActivity activity) {
        int i = branchCounter + 107;
        branchSeed = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        PasswordAutoSubmitWatcher watcher = activity.passwordAutoSubmitWatcher;
        if (i1 == 0) {
            try {
                int i2 = 73 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = branchCounter + 81;
        branchSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 33 : 15) != 33) {
            return watcher;
        }
        try {
            int i3 = 68 / 0;
            return watcher;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The login click uses it to add one after encrypting the tckn text and to reset the count to
     * 0 after sending.
     */
    static void setEncryptionCount(LoginActivity activity, int encryptionCount) {
        int i = branchCounter + 23;
        branchSeed = i % 128;
        int i1 = i % 2;
        activity.encryptionCount = encryptionCount;
        int i2 = branchSeed + 89;
        branchCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int i3 = 45 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The login click calls it to run the private encryptPassword, which may send the request.
     */
    static void runEncryptPassword(LoginActivity activity, String password) {
        int i = branchCounter + 109;
        branchSeed = i % 128;
        int i1 = i % 2;
        activity.encryptPassword(password);
        int i2 = branchSeed + 29;
        branchCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Together with getExpectedEncryptionCount, this lets the login click check whether the tckn
     * encryption alone completes the request.
     */
    static int getEncryptionCount(LoginActivity activity) {
        int count;
        try {
            int i = branchCounter + 31;
            branchSeed = i % 128;
            int i1 = i % 2;
            count = activity.encryptionCount;
        } catch (Exception e) {
            throw e;
        }
        int i = branchSeed + 41;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((LoginActivity) null).superHashCode();
                return count;
            } catch (Throwable e) {
                throw e;
            }
        }
        return count;
    }

    /**
     * Returns the count set in onContentReady or expectTwoEncryptions.
     */
    static int getExpectedEncryptionCount(LoginActivity activity) {
        int i = branchSeed + 105;
        branchCounter = i % 128;
        int i1 = i % 2;
        int expected;
        try {
            expected = activity.expectedEncryptionCount;
        } catch (Exception e) {
            throw e;
        }
        int i2 = branchSeed + 57;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return expected;
    }

    /**
     * Lets ApplyClickListener start the card application path.
     */
    static void runStartCardApplication(LoginActivity activity) {
        int i = branchSeed + 79;
        branchCounter = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        activity.startCardApplication();
        if (i1 == 1) {
            try {
                ((LoginActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Lets the login click send the OTP request when the tckn encryption completes the count in
     * mode "03".
     */
    static void runSendOtp(LoginActivity activity) {
        int i = branchSeed + 13;
        branchCounter = i % 128;
        int i1 = i % 2;
        activity.sendOtp();
        int i2;
        try {
            int i3 = branchCounter + 63;
            branchSeed = i3 % 128;
            i2 = i3 % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (i2 != 0) {
            try {
                int i3 = 94 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The opening Callback.onClick(view) and closing Callback.onClick() calls stay paired: the
     * closing one also runs before a throwable from toggleErrorDates is rethrown.
     */
    private static void onErrorDatesTitleClicked(LoginActivity activity, View view) {
        try {
            int i = LoginActivity.branchCounter + 79;
            branchSeed = i % 128;
            int i1 = i % 2;
            Callback.onClick(view);
            try {
                activity.toggleErrorDates();
                Callback.onClick();
            } catch (Throwable e) {
                Callback.onClick();
                throw e;
            }
            int counter;
            Exception e;
            try {
                counter = LoginActivity.branchCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i2 = counter + 1;
            int i3 = i2 % 128;
            try {
                branchSeed = i3;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            if ((i2 % 2 == 0 ? 44 : 80) != 80) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public static accessor for the view holder. The inner listener classes and animation
     * listeners reach the widgets through it.
     */
    public static ViewHolder getViews(LoginActivity activity) {
        int i = branchCounter + 115;
        branchSeed = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        ViewHolder holder = activity.views;
        if (i1 != 1) {
            try {
                int i2 = 58 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = branchCounter + 11;
        branchSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 61 : 15) != 15) {
            try {
                int i3 = 72 / 0;
                return holder;
            } catch (Throwable e) {
                throw e;
            }
        }
        return holder;
    }

    /**
     * Runs refreshCaptcha between the paired Callback calls. The closing call also runs when
     * refreshCaptcha throws.
     */
    private static void onCaptchaRefreshClicked(LoginActivity activity, View view) {
        try {
            int i = branchSeed + 47;
            branchCounter = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        Callback.onClick(view);
        try {
            activity.refreshCaptcha();
            Callback.onClick();
        } catch (Throwable e) {
            Callback.onClick();
            throw e;
        }
        int i = branchCounter + 49;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 70 : 85) != 70) {
            return;
        }
        try {
            int i1 = 32 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Gives MaskedTcknWatcher its own instance so it can remove and re-add itself.
     */
    static MaskedTcknWatcher getTcknWatcher(LoginActivity activity) {
        int i = branchCounter + 5;
        branchSeed = i % 128;
        int i1 = i % 2;
        MaskedTcknWatcher watcher = activity.tcknWatcher;
        int i2 = branchCounter + 83;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return watcher;
    }

    /**
     * Sends the tckn button-action event between the paired Callback calls, closing the pair on a
     * throw as well.
     */
    private static void onTcknClicked(LoginActivity activity, View view) {
        try {
            int i;
            try {
                int i1 = branchSeed + 47;
                branchCounter = i1 % 128;
                i = i1 % 2 != 0 ? 98 : 21;
            } catch (Exception e) {
                throw e;
            }
            tracked: {
                Throwable e;
                if (i != 98) {
                    try {
                        Callback.onClick(view);
                    } catch (Exception e1) {
                        throw e1;
                    }
                    try {
                        activity.trackTcknClick();
                        Callback.onClick();
                        break tracked;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                } else {
                    Callback.onClick(view);
                    try {
                        activity.trackTcknClick();
                        Callback.onClick();
                        ((LoginActivity) null).superHashCode();
                        break tracked;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                Callback.onClick();
                throw e;
            }
            int i1 = branchCounter + 35;
            branchSeed = i1 % 128;
            if ((i1 % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is rethrown without
     * being wrapped. The RuntimeException return type only lets callers write "throw
     * sneakyThrow(t)"; the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gated by isClickAllowed. It sends the card-application button event, then starts the product
     * family lookup through runStartCardApplication.
     */
    final class ApplyClickListener implements View.OnClickListener {
        private ApplyClickListener() {}

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (!LoginActivity.this.isClickAllowed()) {
                    Callback.onClick();
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("OM.ButtonAction", "NotLogindenHardaGecisKartBasvurusu");
                VisilabsBridge.getInstance(LoginActivity.this).sendEvent("mobile_login_1FA", map);
                LoginActivity.runStartCardApplication(LoginActivity.this);
                Callback.onClick();
                return;
            } catch (Throwable e) {
                Callback.onClick();
                throw e;
            }
        }
    }

    /**
     * When the password reaches six characters, it clicks login, which runs LoginClickListener
     * synchronously, and then removes itself. It is added only in onCreate, so it fires at most
     * once per activity instance.
     */
    final class PasswordAutoSubmitWatcher implements TextWatcher {
        private PasswordAutoSubmitWatcher() {}

        @Override
        public final void onTextChanged(CharSequence text, int start, int before, int count) {
            if (text.length() == 6) {
                LoginActivity.getViews(LoginActivity.this).loginButton.performClick();
                LoginActivity.getViews(LoginActivity.this).password.getEditText()
                        .removeTextChangedListener(LoginActivity.getPasswordAutoSubmitWatcher(LoginActivity.this));
            }
        }

        @Override
        public final void afterTextChanged(Editable editable) {}

        @Override
        public final void beforeTextChanged(CharSequence text, int start, int count, int after) {}
    }

    /**
     * Any change that leaves a '*' in the text, such as typing after the masked remembered id,
     * clears the whole field so the id must be typed again. The watcher removes itself around its
     * own setText so the clear does not call it again. Example: "***********" plus a typed "1"
     * becomes "".
     */
    final class MaskedTcknWatcher implements TextWatcher {
        private MaskedTcknWatcher() {}

        @Override
        public final void onTextChanged(CharSequence text, int start, int before, int count) {
            LoginActivity.getViews(LoginActivity.this).tckn.getEditText()
                    .removeTextChangedListener(LoginActivity.getTcknWatcher(LoginActivity.this));
            if (String.valueOf(text).contains("*")) {
                LoginActivity.getViews(LoginActivity.this).tckn.getEditText().setText("");
            }
            LoginActivity.getViews(LoginActivity.this).tckn.getEditText()
                    .addTextChangedListener(LoginActivity.getTcknWatcher(LoginActivity.this));
        }

        @Override
        public final void afterTextChanged(Editable editable) {}

        @Override
        public final void beforeTextChanged(CharSequence text, int start, int count, int after) {}
    }

    /**
     * Not gated by isClickAllowed. It sends the get-password event and starts the inherited
     * renew-password request.
     */
    final class GetPasswordClickListener implements View.OnClickListener {
        private GetPasswordClickListener() {}

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("OM.ButtonAction", "NotLogindenHardaGecisParolaAlUnuttum");
                VisilabsBridge.getInstance(LoginActivity.this).sendEvent("mobile_login_1FA", map);
                LoginActivity.this.onRenewPasswordRequested();
                Callback.onClick();
                return;
            } catch (Throwable e) {
                Callback.onClick();
                throw e;
            }
        }
    }

    final class PhoneEditorActionListener implements TextView.OnEditorActionListener {
        private PhoneEditorActionListener() {}

        /**
         * actionId 6 is IME_ACTION_DONE and keyCode 66 is KEYCODE_ENTER; either hides the
         * keyboard. Returning false lets the default editor handling run as well.
         */
        @Override
        public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            if (event != null && event.getKeyCode() == 66 || actionId == 6) {
                ((InputMethodManager) LoginActivity.this.getSystemService("input_method"))
                        .hideSoftInputFromWindow(LoginActivity.getViews(LoginActivity.this).phoneText.phoneNumberEdit
                        .getWindowToken(), 0);
            }
            return false;
        }
    }

    /**
     * Validates the fields, builds a new LoginInput and starts the encryption count; the request
     * leaves once encryptionCount equals expectedEncryptionCount. Nothing is sent when
     * isClickAllowed refuses, when session data is missing, or when validation fails.
     */
    final class LoginClickListener implements View.OnClickListener {
        private LoginClickListener() {}

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (!LoginActivity.this.isClickAllowed()) {
                    Callback.onClick();
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("OM.ButtonAction", "NotLogindenHardaGecisGirisYap");
                VisilabsBridge.getInstance(LoginActivity.this).sendEvent("mobile_login_1FA", map);
                LoginActivity.this.showLoading();
                // Without session data, neither the RSA key index nor the forward indicator
                // exists, so the click stops and loading is hidden.
                if (BonusApplication.getSessionData() == null) {
                    LoginActivity.this.hideLoading();
                    Callback.onClick();
                    return;
                }
                int loginMode = LoginActivity.getLoginLevel();
                int i = 1;
                // Login level 1 skips the tckn check because that level uses the stored encrypted
                // id. Every validate() call still runs, so all invalid fields show their errors
                // together.
                boolean tcknValid = loginMode != 1 ? LoginActivity.getViews(LoginActivity.this).tckn.validate()
                        : true;
                boolean passwordValid = LoginActivity.getViews(LoginActivity.this).password.validate();
                if (!passwordValid) {
                    LoginActivity.this.setPasswordError(true);
                }
                boolean phoneValid = LoginActivity.getViews(LoginActivity.this).phoneText.validate();
                boolean captchaValid = LoginActivity.getViews(LoginActivity.this).captchaText.validate();
                // Accepted when the tckn passes or the level is not 0, the password passes, and
                // the captcha passes in mode "02". Mode "03" also needs valid phone and captcha.
                // Example: mode "03" with a bad phone number is rejected by the next check.
                if ((LoginActivity.getLoginLevel() != 0 || tcknValid) && passwordValid
                        && (!"02".equals(GBApplication.getContentView()) || captchaValid)) {
                    if ("03".equals(GBApplication.getContentView()) && (!phoneValid || !captchaValid)) {
                        LoginActivity.this.hideLoading();
                        Callback.onClick();
                        return;
                    }
                    ViewWithErrorView tcknField = LoginActivity.getViews(LoginActivity.this).tckn;
                    List<InputValidator> tcknValidators = tcknField.validators;
                    // The national id validators are cleared once a request is being built. The
                    // field then passes validation until onContentReady() calls setupValidators()
                    // again.
                    if (tcknValidators != null && !tcknValidators.isEmpty()) {
                        tcknField.validators.clear();
                    }
                    // applyCsmStatus gets the fresh input and its return value becomes the login
                    // input, so its changes carry into the rest of this build.
                    LoginActivity.setLoginInput(LoginActivity.this, new LoginInput());
                    LoginActivity activity = LoginActivity.this;
                    LoginActivity.setLoginInput(activity, activity.applyCsmStatus(LoginActivity.getLoginInput(activity)));
                    LoginActivity.getLoginInput(LoginActivity.this)
                            .setMsisdnForwardInd(BonusApplication.getSessionData().message);
                    LoginActivity.getLoginInput(LoginActivity.this)
                            .setNationalIdKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(LoginActivity.this));
                    if (BonusApplication.isDisclaimerApproved()) {
                        LoginActivity.getLoginInput(LoginActivity.this).setDisclaimerApprovalInd("Y");
                    } else {
                        LoginActivity.getLoginInput(LoginActivity.this).setDisclaimerApprovalInd("N");
                    }
                    // The captcha text is sent only in modes "02" and "03", where the captcha row
                    // is shown.
                    if ("02".equals(GBApplication.getContentView())
                            || "03".equals(GBApplication.getContentView())) {
                        LoginActivity.getLoginInput(LoginActivity.this)
                                .setCaptchaText(LoginActivity.getViews(LoginActivity.this).captchaText
                                .getEditableText().toString());
                    }
                    // Login level 1, or remember-me with the masked text still in the field, reads
                    // the encrypted id stored as EncryptedNationalId, and nothing is counted. The
                    // expected count of 1 is then met by the password encryption alone.
                    if (LoginActivity.getLoginLevel() == 1) {
                        LoginInput input = LoginActivity.getLoginInput(LoginActivity.this);
                        Context applicationContext = LoginActivity.this.getApplicationContext();
                        String preferencesName = PreferenceConfig.preferencesName;
                        input.setEncryptedNationalId((preferencesName == null
                                ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                : applicationContext.getSharedPreferences(preferencesName, 0))
                                .getString("EncryptedNationalId", null));
                    } else if (BonusApplication.getUserSession().rememberMe
                            && LoginActivity.getViews(LoginActivity.this).tckn.getEditText().getText().toString()
                            .contains("*")) {
                        LoginInput input = LoginActivity.getLoginInput(LoginActivity.this);
                        Context applicationContext = LoginActivity.this.getApplicationContext();
                        String preferencesName = PreferenceConfig.preferencesName;
                        input.setEncryptedNationalId((preferencesName == null
                                ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                : applicationContext.getSharedPreferences(preferencesName, 0))
                                .getString("EncryptedNationalId", null));
                    } else {
                        // The typed id is encrypted like the password, with the device suffix, and
                        // counts as one of two. Example: count 0 → 1 with expected 2, so nothing
                        // is sent yet, and the password encryption below brings the count to 2 and
                        // sends.
                        LoginActivity.expectTwoEncryptions(LoginActivity.this);
                        String tcknText = LoginActivity.getViews(LoginActivity.this).tckn.getEditableText()
                                .toString();
                        LoginActivity activity1 = LoginActivity.this;
                        LoginActivity.setEncryptionCount(activity1, LoginActivity.getEncryptionCount(activity1) + 1);
                        CryptoHelper encoder = CryptoHelper.INSTANCE;
                        String encoded = CryptoHelper.withDeviceSuffix(tcknText);
                        CryptoHelper encoder1 = CryptoHelper.INSTANCE;
                        String encrypted = CryptoHelper.encrypt(encoded, LoginActivity.this.getApplicationContext());
                        LoginActivity.getLoginInput(LoginActivity.this).setEncryptedNationalId(encrypted);
                        if (LoginActivity.getEncryptionCount(LoginActivity.this)
                                == LoginActivity.getExpectedEncryptionCount(LoginActivity.this)) {
                            if (!"03".equals(GBApplication.getContentView())) {
                                LoginActivity activity2 = LoginActivity.this;
                                activity2.sendLogin(LoginActivity.getLoginInput(activity2),
                                        LoginActivity.this.isCardless ? "KRTS" : "HRD1");
                            } else {
                                LoginActivity.runSendOtp(LoginActivity.this);
                            }
                            LoginActivity.setEncryptionCount(LoginActivity.this, 0);
                        }
                    }
                    // The PIN key index uses the same RSA key index as the national id.
                    LoginActivity.getLoginInput(LoginActivity.this)
                            .setPinKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(LoginActivity.this));
                    String passwordValue = LoginActivity.getViews(LoginActivity.this).password.getValue();
                    // A null or all-space password leaves the count short, so nothing is sent and
                    // loading is hidden.
                    if ((passwordValue != null && passwordValue.trim().length() > 0 ? 0 : i) == 0) {
                        LoginActivity activity1 = LoginActivity.this;
                        LoginActivity.runEncryptPassword(activity1, LoginActivity.getViews(activity1).password.getValue());
                    } else {
                        LoginActivity.this.hideLoading();
                    }
                    Callback.onClick();
                    return;
                }
                LoginActivity.this.hideLoading();
                Callback.onClick();
                return;
            } catch (Throwable e) {
                Callback.onClick();
                throw e;
            }
        }
    }

    /**
     * When the captcha loses focus, it logs "CAPTCHA" as a soft-login field at login level 1 and
     * as a hard-login field otherwise.
     */
    final class CaptchaFocusListener implements View.OnFocusChangeListener {
        private CaptchaFocusListener() {}

        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus) {
                if (LoginActivity.getLoginLevel() == 1) {
                    LoginActivity.logSoftLoginField(LoginActivity.this, "CAPTCHA");
                    return;
                }
                LoginActivity.logHardLoginField(LoginActivity.this, "CAPTCHA");
            }
        }
    }

    /**
     * Same rule as the captcha listener, with the field name "GSM".
     */
    final class PhoneFocusListener implements View.OnFocusChangeListener {
        private PhoneFocusListener() {}

        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus) {
                if (LoginActivity.getLoginLevel() == 1) {
                    LoginActivity.logSoftLoginField(LoginActivity.this, "GSM");
                    return;
                }
                LoginActivity.logHardLoginField(LoginActivity.this, "GSM");
            }
        }
    }

    /**
     * On focus loss at level 1, it logs "TCKN" as a soft-login field. At other levels, eleven
     * characters log "TCKN" and any other non-empty length logs "MARS". An empty field logs
     * nothing. On focus gain, the tckn button event is sent.
     */
    final class TcknFocusListener implements GeneralEditText.ErroneousListener {
        private TcknFocusListener() {}

        @Override
        public final void onErroneousChanged(boolean focused) {
            if (!focused) {
                if (LoginActivity.getLoginLevel() == 1) {
                    LoginActivity.logSoftLoginField(LoginActivity.this, "TCKN");
                    return;
                }
                if (LoginActivity.getViews(LoginActivity.this).tckn.getEditableText().toString().length()
                        == 11) {
                    LoginActivity.logHardLoginField(LoginActivity.this, "TCKN");
                    return;
                }
                if (LoginActivity.getViews(LoginActivity.this).tckn.getEditableText().toString().length()
                        > 0) {
                    LoginActivity.logHardLoginField(LoginActivity.this, "MARS");
                    return;
                }
            } else {
                HashMap<String, String> map = new HashMap<>();
                map.put("OM.ButtonAction", "NotLogindenHardaGecisTCKN");
                VisilabsBridge.getInstance(LoginActivity.this).sendEvent("mobile_login_1FA", map);
            }
        }
    }

    final class PasswordEditorActionListener implements TextView.OnEditorActionListener {
        private PasswordEditorActionListener() {}

        /**
         * Enter (keyCode 66) or Done (actionId 6) hides the keyboard and consumes the action. Next
         * (actionId 5) moves focus to the captcha field only while that field is visible. Any
         * other action returns false.
         */
        @Override
        public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            if (event != null && event.getKeyCode() == 66 || actionId == 6) {
                ((InputMethodManager) LoginActivity.this.getSystemService("input_method"))
                        .hideSoftInputFromWindow(LoginActivity.getViews(LoginActivity.this).password.getWindowToken(), 0);
                return true;
            }
            if ((event != null && event.getKeyCode() == 5 || actionId == 5)
                    && LoginActivity.getViews(LoginActivity.this).captchaText.getVisibility() == View.VISIBLE) {
                LoginActivity.getViews(LoginActivity.this).captchaText.requestFocus();
                return true;
            }
            return false;
        }
    }

    /**
     * Gated by isClickAllowed. It sends the new-card-password event and opens the inherited
     * renew-password flow.
     */
    final class RenewPasswordClickListener implements View.OnClickListener {
        private RenewPasswordClickListener() {}

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (!LoginActivity.this.isClickAllowed()) {
                    Callback.onClick();
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("OM.ButtonAction", "NotLogindenHardaGecisYeniKartSifresiAl");
                VisilabsBridge.getInstance(LoginActivity.this).sendEvent("mobile_login_1FA", map);
                LoginActivity.this.openRenewPasswordFlow();
                Callback.onClick();
                return;
            } catch (Throwable e) {
                Callback.onClick();
                throw e;
            }
        }
    }

    /**
     * Holds every widget reference that bindViews looks up. The fields are package-private apart
     * from scrollView, which is public.
     */
    public static final class ViewHolder {
        ImageView captchaImage;
        GeneralEditText captchaText;
        GBButton loginButton;
        GBButton renewPasswordButton;
        GeneralEditText password;
        GeneralEditText tckn;
        LinearLayout tcknLayout;
        LinearLayout phoneNumberLayout;
        LinearLayout errorDatesLayout;
        LinearLayout errorDatesTitleLayout;
        LinearLayout captchaLayout;
        ImageView screenShotImage;
        LinearLayout withInfoLayout;
        ImageView arrowToAbove;
        GeneralPhoneText phoneText;
        public ScrollView scrollView;
        View rootView;
        GBTextView errorLoginFifth;
        GBTextView errorLoginFourth;
        GBTextView errorLoginSecond;
        GBTextView errorDatesTitle;
        GBTextView errorLoginFirst;
        GBTextView lastWrongAttempt;
        ImageView arrowToBelow;
        GBTextView errorLoginThird;
        GBTextView lastOperationTime;
        ImageButton captchaRefresh;
        GBButton applyButton;

        private ViewHolder() {}
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
