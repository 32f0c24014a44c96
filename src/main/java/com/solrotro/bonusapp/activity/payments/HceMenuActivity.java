package com.solrotro.bonusapp.activity.payments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.ToggleButton;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.hce.HceOnboarding1Activity;
import com.solrotro.bonusapp.activity.hce.HceOnboarding2Activity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseGsonInput;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.hce.DeactivateCardInput;
import com.solrotro.bonusapp.data.input.hce.DeactivateCardInputData;
import com.solrotro.bonusapp.data.input.hce.HCEGetCardNumFromDcIdInput;
import com.solrotro.bonusapp.data.input.hce.HCEGetCardNumFromDcIdInputData;
import com.solrotro.bonusapp.data.input.hce.HCEProductApplicationInput;
import com.solrotro.bonusapp.data.input.hce.HCEProductApplicationInputData;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListOutput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.hce.GetWaitingRequestsWithHeaderOutput;
import com.solrotro.bonusapp.data.output.hce.HCEGetCardNumFromDcIdWithHeaderOutput;
import com.solrotro.bonusapp.data.output.hce.HCEProductApplicationOutput;
import com.solrotro.bonusapp.data.output.hce.HCEProductApplicationWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import shared.ActivationDialogListener;
import common.VisilabsBridge;
import common.CarouselSelectionListener;
import agent.Callback;
import shared.DeactivationDialogListener;
import shared.DefaultCardCallback;
import o.HceMenuDefaultCheckedListener;
import shared.DigitizedCard;
import shared.DigitizedCardRegistry;
import shared.HcePaymentManager;
import o.HceMenuCheckedListener;
import shared.NoProductDialogListener;
import core.ServiceClient;
import o.FontUtils;
import shared.UnsetDefaultCallback;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import o.PreferenceConfig;
import o.VMMoreMenu;
import common.DecoderState;
import common.ClassResolver;
import o.AdjustEventSender;
import common.CarouselCardItem;
import o.ParameterCache;

/**
 * Needs a login level of 2. After clicks and service responses, the switches are recomputed from
 * selectedCard by updateToggles rather than left as the user set them.
 */
public class HceMenuActivity extends BaseBonusActivity {
    // key and table used by decode()
    public static long cipherKey = 971762325767933659L;
    // control-flow counters
    private static int flowSeed;
    private static int flowStep = 1;
    /**
     * Holds a single entry as declared, so decode() can only read index 0; an offset plus length
     * above 1 reads past the end and throws ArrayIndexOutOfBoundsException.
     */
    public static char[] encodedChars = {'\ub4be'};
    /**
     * Cards shown in the carousel. loadCards clears it, filterActiveCards refills it with the
     * HCE-enabled cards of the latest card-list response, and populateCarousel sorts it in place
     * before building carousel items. The field is never reassigned, so every method works on the
     * same list object.
     */
    private List<CardItem> cards = new ArrayList<>();
    /**
     * Card id handed to the carousel's setItems together with the items. It comes from the
     * intent's reference-number extra, stays "" when there are no extras, and each carousel
     * selection overwrites it through setCardId.
     */
    private String cardId = "";
    private Views views;
    /**
     * True when the screen was opened from a push notification. While it is true, onContentReady
     * starts neither onboarding screen. startOnboarding clears it before launching onboarding, and
     * a matching result code in onActivityResult sets it again.
     */
    private boolean fromPush;
    /**
     * Masked number of the current card. It is written in onCreate and on each carousel selection
     * through setMaskedNumber.
     */
    private String maskedNumber = "";
    /**
     * Card that every switch and service call works on. It stays null until extras arrive in
     * onCreate or the carousel reports a selection. The click handlers and updateToggles return
     * early while it is null, but the request builders read it without a check, so they depend on
     * those guards.
     */
    private CardItem selectedCard;
    /**
     * Product explanation fetched by fetchProductDetails for the selected card. It fills the
     * placeholder in the activation confirmation text and in the default-card success text. It
     * stays "" until the branchList response arrives, and a lookup that finds no product leaves
     * the previous value in place.
     */
    private String explanationText = "";
    /**
     * Read by isFirstView and cleared by clearFirstView once the first selection's on-load event
     * is sent. As a result, the "hce_uyumlu_kartlar" on-load event goes out once per activity
     * instance, while the view event goes out on every selection.
     */
    private boolean canProceed = true;
    /**
     * onContentReady starts loadCards only while this is false. The only assignment in this class
     * is in the pending sink installed by loadCards, after that sink shows an error.
     */
    private boolean listLoaded = false;
    /**
     * Counts waiting-request rounds since the last onResume; onContentReady is re-run only
     * while it is below 2.
     */
    private int menuRetryCount = 0;
    /**
     * Listener given to the carousel in populateCarousel; its onItemSelected drives selection, the
     * switch refresh and the per-card lookups.
     */
    private HceMenuActivity.CardCallback cardCallback = new HceMenuActivity.CardCallback();
    /**
     * Registered in onResume for the action "61" and unregistered in onPause, so broadcasts rerun
     * onContentReady only between those two callbacks.
     */
    private BroadcastReceiver hceReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            HceMenuActivity.this.onContentReady();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the level is already set when the base class's
        // onCreate runs.
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_hce_menu, null));
        this.setHeaderTitle(this.getString(R.string.trx_menu_mobile_pay));
        this.setHeaderRightIcon(R.drawable.info_icon);
        this.configureHeader(header -> {
            int step = flowSeed + 109;
            HceMenuActivity.flowStep = step % 128;
            int parity = step % 2;
            header.setMode(4);
            int current;
            try {
                current = HceMenuActivity.flowStep;
            } catch (Exception e) {
                throw e;
            }
            int next = current + 47;
            int nextValue = next % 128;
            try {
                flowSeed = nextValue;
            } catch (Exception e) {
                throw e;
            }
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                ((HceMenuActivity) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        });
        int zero = 0;
        // The holder must exist before initViews, because findViews writes into its fields and
        // every later setup step reads them.
        this.views = new HceMenuActivity.Views();
        // The header action only clicks headerRightLayout, whose listener from setupListeners
        // starts onboarding, so both paths end in the same handler.
        this.setHeaderActionListener(action -> this.views.headerRightLayout.performClick());
        this.initViews();
        // Without extras, selectedCard stays null, cardId stays "" and fromPush stays false, so
        // updateToggles does nothing until the carousel reports a selection.
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // The starting card gets only the holder name, product number, masked number and card
            // id from the extras; dcId and the status fields are not set here.
            CardItem holderCard = this.selectedCard = new CardItem();
            String holderName = extras.getString("settings_carousel_selected_card_holder_name");
            String referenceNumber = "";
            String trimmedHolderName;
            // A missing string extra becomes "" rather than null, and a present one is trimmed, so
            // " AB " is stored as "AB".
            if (holderName == null) {
                int step = flowSeed + 123;
                flowStep = step % 128;
                int parity = step % 2;
                trimmedHolderName = "";
            } else {
                trimmedHolderName = holderName.trim();
                int step = flowSeed + 13;
                flowStep = step % 128;
                int parity = step % 2;
            }

            holderCard.setCardHolderName(trimmedHolderName);
            this.selectedCard.setProductNumber(VMMoreMenu.toBigDecimal(extras.getString("settings_carousel_selected_card_product_number")));
            CardItem maskedCard = this.selectedCard;
            String masked = extras.getString("settings_carousel_selected_card_number_masked");
            String trimmedMasked;
            // A null masked number maps to 32, which differs from 56, so it becomes ""; any other
            // value maps to 56 and is trimmed.
            if ((masked == null ? 32 : 56) != 56) {
                int step = flowStep + 5;
                flowSeed = step % 128;
                int parity = step % 2;
                trimmedMasked = "";
            } else {
                trimmedMasked = masked.trim();
            }

            maskedCard.setCardMaskedNumber(trimmedMasked);
            CardItem referenceCard = this.selectedCard;
            String reference = extras.getString("settings_carousel_selected_card_reference_number");
            // A null reference maps to 1 and leaves referenceNumber at its "" initializer; any
            // other value maps to zero and is trimmed.
            if ((reference == null ? 1 : zero) != 1) {
                referenceNumber = reference.trim();
            } else {
                int step = flowStep + 15;
                flowSeed = step % 128;
                if (step % 2 != 0) {
                    try {
                        ((HceMenuActivity) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            // The reference number serves as the card id, and cardId below copies it, so the
            // carousel later receives the same value.
            referenceCard.setCardId(referenceNumber);
            // Bundle.getBoolean yields false when the key is absent, so only an explicit true
            // marks a launch from a push.
            this.fromPush = extras.getBoolean("payment_menu_is_triggered_from_push_notification");
            this.maskedNumber = this.selectedCard.getCardMaskedNumber();
            this.cardId = this.selectedCard.getCardId();
        }

    }

    /**
     * Order matters here: findViews fills the holder first, because setupTexts, setupFonts and
     * setupListeners all dereference its fields.
     */
    private void initViews() {
        try {
            int step = flowStep + 83;
            flowSeed = step % 128;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        this.findViews();
        this.setupTexts();
        this.setupFonts();
        this.setupListeners();
        try {
            int step = flowSeed + 117;
            flowStep = step % 128;
            int parity = step % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    private void findViews() {
        int step = flowStep + 79;
        flowSeed = step % 128;
        int parity = step % 2;
        this.views.carousel = (CarouselComponent) this.findViewById(R.id.activity_hcemenu_card_carousel);
        this.views.cardSpinner = (Spinner) this.findViewById(R.id.cards_spinner);
        this.views.hceActiveText = (GBTextView) this.findViewById(R.id.activity_hcemenu_textview_hceactive);
        this.views.hceActiveToggle = (ToggleButton) this.findViewById(R.id.activity_hcemenu_toggle_hceactive);
        this.views.makeDefaultText = (GBTextView) this.findViewById(R.id.activity_hcemenu_textview_make_default);
        this.views.makeDefaultToggle = (ToggleButton) this.findViewById(R.id.activity_hcemenu_toggle_make_default);
        this.views.toggleTable = (TableLayout) this.findViewById(R.id.activity_hcemenu_toggle_table);
        this.views.serviceInfoText = (GBTextView) this.findViewById(R.id.activity_hcemenu_text_service_info);
        this.views.noDataText = (GBTextView) this.findViewById(R.id.activity_hcemenu_text_nodata_info);
        this.views.noDataLayout = (LinearLayout) this.findViewById(R.id.activity_hcemenu_nodata);
        this.views.headerRightLayout = (LinearLayout) this.findViewById(R.id.activityHeaderRightLayout);
        this.views.cardNumberWrapper = (LinearLayout) this.findViewById(R.id.hce_mobile_card_number_wrapper);
        this.views.cardNumberText = (GBTextView) this.findViewById(R.id.hce_mobile_card_number_text);
        int next = flowStep + 33;
        flowSeed = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Both switch labels get size 15 in unit 1 of TypedValue, which is density-independent pixels,
     * and the same fixed text color.
     */
    private void setupTexts() {
        int step = flowSeed + 95;
        flowStep = step % 128;
        int parity = step % 2;
        this.views.hceActiveText.setTextSize(1, 15.0F);
        this.views.hceActiveText.setTextColor(-11117988);
        this.views.makeDefaultText.setTextSize(1, 15.0F);
        this.views.makeDefaultText.setTextColor(-11117988);
        int next = flowStep + 47;
        flowSeed = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int trap = 45 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The switches and their labels use Roboto-Regular loaded through the application context. The
     * service info and no-data texts use Roboto-Light loaded through the activity. Each call asks
     * FontUtils for the typeface again.
     */
    private void setupFonts() {
        try {
            int step = flowSeed + 31;
            flowStep = step % 128;
            int parity = step % 2;
            this.views.hceActiveToggle.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
            this.views.makeDefaultToggle.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
            this.views.hceActiveText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
            this.views.makeDefaultText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
            this.views.serviceInfoText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
            this.views.noDataText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        } catch (Exception e) {
            throw e;
        }
        int next = flowStep + 61;
        flowSeed = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 19 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Attaches both switch listeners, fills the spinner with digitized card ids when a
     * reflectively read flag is true, and routes header clicks to onHeaderRightClicked. Any
     * exception raised here is rethrown unchanged through sneakyThrow.
     */
    private void setupListeners() {
        try {
            // Both checked-change listeners are built with the activity, so they can call back
            // into it.
            this.views.hceActiveToggle.setOnCheckedChangeListener(new HceMenuCheckedListener(this));
            this.views.makeDefaultToggle.setOnCheckedChangeListener(new HceMenuDefaultCheckedListener(this));
            boolean supported;
            // flag read reflectively through ReflectionLoader
            try {
                int first = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 60;
                int second = 31 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                float maxVolume = AudioTrack.getMaxVolume();
                supported = (Boolean) ((Class) ClassResolver.resolve(first, second,
                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                        .getMethod("ResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                // For an InvocationTargetException, the cause is rethrown so callers see the
                // target's own exception; any other failure is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // When the flag is true, each card from DigitizedCardRegistry.getCards() adds its
            // dcId, in registry order, to the spinner's list.
            if (supported) {
                ArrayList<DigitizedCard> digitizedCards = DigitizedCardRegistry.getCards();
                List dcIds = new ArrayList<>();
                int index = 0;
                while ((index < digitizedCards.size() ? 1 : 0) == 1) {
                    int step = flowStep + 71;
                    flowSeed = step % 128;
                    if ((step % 2 != 0 ? 1 : 0) != 1) {
                        dcIds.add(digitizedCards.get(index).getDcId());
                        index++;
                        continue;
                    }
                    dcIds.add(digitizedCards.get(index).getDcId());
                    index += 46;
                }

                // Uses the platform's simple spinner layouts, so each dcId is shown through its
                // toString().
                ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, dcIds);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                this.views.cardSpinner.setAdapter(adapter);
                int next = flowStep + 5;
                flowSeed = next % 128;
                int nextParity = next % 2;
            }

            HceMenuActivity activity = this;
            // The activity is captured in a local so the lambda can pass it to the static
            // onHeaderRightClicked together with the clicked view.
            this.views.headerRightLayout.setOnClickListener(view -> {
                int step = flowSeed + 65;
                flowStep = step % 128;
                int parity = step % 2;
                try {
                    onHeaderRightClicked(activity, view);
                } catch (Exception e) {
                    throw e;
                }
                int next = flowSeed + 43;
                flowStep = next % 128;
                if ((next % 2 == 0 ? 26 : 80) != 80) {
                    try {
                        ((HceMenuActivity) null).superHashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            });
        } catch (Throwable e) {
            // Rethrows any Throwable unchanged, including checked ones from the reflective calls,
            // without a throws clause.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final String getScreenCode() {
        int step = flowStep + 83;
        flowSeed = step % 128;
        if ((step % 2 != 0 ? 17 : 83) == 17) {
            try {
                int trap = 63 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return "HCE1";
    }

    /**
     * Only reports a "mobile_payment" event with an OM.ButtonAction value through VisilabsBridge;
     * nothing on screen changes.
     */
    public final void openMobilePaymentInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("OM.ButtonAction", "MobilOdemeMobilOdemeOzelliginiEkle");
        VisilabsBridge.getInstance(this).sendEvent("mobile_payment", map);
        int step = flowSeed + 113;
        flowStep = step % 128;
        int parity = step % 2;
    }

    /**
     * Same as openMobilePaymentInfo with a different OM.ButtonAction value. Unlike the toggle
     * handlers, it does not catch a failure from sendEvent, so the exception propagates to the
     * caller.
     */
    public final void openPaymentCardInfo() {
        HashMap<String, String> map = new HashMap<>();
        try {
            map.put("OM.ButtonAction", "MobilOdemeIslemSirasindaBuKartiKullan");
            VisilabsBridge.getInstance(this).sendEvent("mobile_payment", map);
        } catch (Exception e) {
            throw e;
        }
        int step = flowStep + 107;
        flowSeed = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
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
     * Opens the first onboarding screen with request code 651, the same code that onContentReady
     * uses. When isClickAllowed refuses the click, it returns without any side effect.
     */
    private void startOnboarding() {
        int step = flowSeed + 93;
        HceMenuActivity.flowStep = step % 128;
        int parity = step % 2;
        if (!isClickAllowed()) {
            int current;
            try {
                current = HceMenuActivity.flowStep;
            } catch (Exception e) {
                throw e;
            }
            int next = current + 37;
            int nextValue = next % 128;
            try {
                flowSeed = nextValue;
            } catch (Exception e) {
                throw e;
            }
            if ((next % 2 != 0 ? 26 : 34) != 26) {
                return;
            }
            try {
                int trap = 27 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Clearing fromPush means later runs of onContentReady treat the screen as opened
        // normally, so a stored onboarding value can route the user to an onboarding screen again.
        this.fromPush = false;
        this.startActivityForResult(new Intent(this, HceOnboarding1Activity.class), 651);
    }

    @Override
    public final void onContentReady() {
        try {
            if (isHceSupported()) {
                int step = flowSeed + 13;
                flowStep = step % 128;
                int parity = step % 2;
                Context applicationContext = this.getApplicationContext();
                String preferenceName = PreferenceConfig.preferencesName;
                SharedPreferences sharedPreferences;
                Exception error;
                // With no configured preference file name a fixed file is used, so the onboarding
                // value is read from a different file depending on PreferenceConfig.preferencesName.
                if (preferenceName == null) {
                    int next = flowStep + 113;
                    flowSeed = next % 128;
                    if ((next % 2 != 0 ? 0 : 1) != 1) {
                        try {
                            sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 1);
                        } catch (Exception e) {
                            error = e;
                            throw error;
                        }
                    } else {
                        sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
                    }
                } else {
                    sharedPreferences = applicationContext.getSharedPreferences(preferenceName, 0);
                }
                int onboardValue;
                onboarding: {
                    try {
                        // A missing key reads as 0, so it takes the same route as a stored 0.
                        onboardValue = sharedPreferences.getInt("HceOnboardValue", 0);
                        if (!this.shouldShowOnboarding(onboardValue)) {
                            break onboarding;
                        }
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    Intent intent = new Intent(this, HceOnboarding1Activity.class);
                    try {
                        this.startActivityForResult(intent, 651);
                        return;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                }
                if (this.isFirstOnboardingStep(onboardValue)) {
                    this.startActivityForResult(new Intent(this, HceOnboarding2Activity.class), 651);
                    return;
                }
                // 92 versus 95 encodes !listLoaded; once listLoaded is true, this method changes
                // nothing on screen.
                if ((!this.listLoaded ? 92 : 95) != 95) {
                    int next = flowSeed + 7;
                    flowStep = next % 128;
                    int nextParity = next % 2;
                    this.loadCards();
                    return;
                }
                return;
            }
            // Reached only when isHceSupported returns false.
            this.showUnsupportedDialog();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Support needs two conditions. GBApplication.getResultValue(), trimmed and with null read as
     * "", must equal "Y" ignoring case. A flag read reflectively through ClassResolver must also
     * be true. The reflective read is skipped when the first check fails, so " y " goes on to the
     * flag, while null or "O" returns false at once.
     */
    private static boolean isHceSupported() {
        try {
            String status = GBApplication.getResultValue();
            boolean supported = false;
            String trimmedStatus;
            if ((status == null ? 0 : 1) != 1) {
                int seed;
                Exception error;
                try {
                    seed = HceMenuActivity.flowSeed;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                int step = seed + 31;
                int stepValue = step % 128;
                Exception stepError;
                try {
                    flowStep = stepValue;
                } catch (Exception e) {
                    stepError = e;
                    throw stepError;
                }
                int parity = step % 2;
                int nextSeed;
                try {
                    nextSeed = HceMenuActivity.flowSeed;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                int next = nextSeed + 103;
                int nextValue = next % 128;
                try {
                    flowStep = nextValue;
                } catch (Exception e) {
                    stepError = e;
                    throw stepError;
                }
                int nextParity = next % 2;
                trimmedStatus = "";
            } else {
                trimmedStatus = status.trim();
            }

            if (("Y".equalsIgnoreCase(trimmedStatus) ? 0 : 1) != 1) {
                boolean initialized;
                try {
                    initialized = (Boolean) ((Class) ClassResolver.resolve(60 - View.getDefaultSize(0, 0),
                            TextUtils.indexOf("", '0') + 32,
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("ResultReceiver", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The reflective flag is consulted only after the "Y" check has passed, and a
                // false flag leaves supported at false.
                if (initialized) {
                    supported = true;
                }
            }

            int step = HceMenuActivity.flowSeed + 29;
            flowStep = step % 128;
            int parity = step % 2;
            return supported;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * True only when onboardValue is 0 and fromPush is false; any other value, or a launch from a
     * push, yields false.
     */
    private boolean shouldShowOnboarding(int onboardValue) {
        try {
            int seed;
            Exception error;
            try {
                seed = HceMenuActivity.flowSeed;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int step = seed + 95;
            int stepValue = step % 128;
            try {
                flowStep = stepValue;
            } catch (Exception e) {
                throw e;
            }
            int parity = step % 2;
            boolean result = true;
            if (onboardValue == 0) {
                try {
                    int next = HceMenuActivity.flowSeed + 83;
                    flowStep = next % 128;
                    int nextParity = next % 2;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                if ((!this.fromPush ? 52 : 2) == 52) {
                    int next = flowStep + 43;
                    HceMenuActivity.flowSeed = next % 128;
                    if (next % 2 != 0) {}
                } else {
                    result = false;
                }
            } else {
                result = false;
            }

            int last = HceMenuActivity.flowSeed + 47;
            flowStep = last % 128;
            int lastParity = last % 2;
            return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * True only when onboardValue is 1 and fromPush is false.
     */
    private boolean isFirstOnboardingStep(int onboardValue) {
        boolean result = false;
        if (onboardValue == 1) {
            int step = flowSeed + 7;
            flowStep = step % 128;
            if ((step % 2 == 0 ? 59 : 53) != 59) {
                int pushFlag;
                try {
                    pushFlag = this.fromPush ? 1 : 0;
                } catch (Exception e) {
                    throw e;
                }
                if (pushFlag == 0) {
                    result = true;
                }
            } else {
                boolean pushed = this.fromPush;
                try {
                    ((HceMenuActivity) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (!pushed) {
                    result = true;
                }
            }
        }

        int step = flowSeed + 39;
        flowStep = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Starts a fresh card-list load. It empties cards and ParameterCache's stored card list,
     * installs a pending sink for errors, shows the loader and calls fetchCardList, whose callback
     * hides the loader again.
     */
    private void loadCards() {
        List<CardItem> cardList = this.cards;
        if ((cardList != null ? 2 : 37) != 37) {
            int step = flowSeed + 117;
            flowStep = step % 128;
            int parity = step % 2;
            // clear() keeps the same list object, which filterActiveCards and populateCarousel go
            // on using.
            cardList.clear();
            int next = flowStep + 75;
            flowSeed = next % 128;
            int nextParity = next % 2;
        }

        ParameterCache.clearCardList();
        // The sink casts what it receives to ErrorOutput, shows it, hides the loader and sets
        // listLoaded, so after such an error onContentReady no longer starts another load.
        ParameterCache.setPendingSink(bean -> {
            int step = flowStep + 109;
            flowSeed = step % 128;
            int parity = step % 2;
            showError((ErrorOutput) bean, true);
            hideLoading();
            listLoaded = true;
            int next = flowStep + 43;
            flowSeed = next % 128;
            if ((next % 2 != 0 ? 86 : 83) != 83) {
                try {
                    ((HceMenuActivity) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        this.showLoading();
        this.fetchCardList();
    }

    /**
     * Picks one of three messages. app_not_support_hce_version is used when the result value
     * equals "O" exactly. hce_not_initialized is used when the value is anything else and the
     * reflective flag is false. app_not_support_hce is used otherwise. Unlike isHceSupported, "O"
     * is compared without trimming and is case-sensitive.
     */
    private void showUnsupportedDialog() {
        try {
            String message = this.getString(R.string.app_not_support_hce);
            if (("O".equals(GBApplication.getResultValue()) ? 1 : 0) != 1) {
                int initializedFlag;
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    initializedFlag = !((Boolean) ((Class) ClassResolver.resolve(61
                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            32 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("ResultReceiver", null)
                            .invoke(null, null)).booleanValue() ? 46 : 63;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (initializedFlag == 46) {
                    int step = flowSeed + 37;
                    flowStep = step % 128;
                    int parity = step % 2;
                    message = this.getString(R.string.hce_not_initialized);
                }
            } else {
                int step = flowSeed + 115;
                flowStep = step % 128;
                int parity = step % 2;
                message = this.getString(R.string.app_not_support_hce_version);
                int next = flowSeed + 91;
                flowStep = next % 128;
                int nextParity = next % 2;
            }

            // Compares texts rather than a flag, so the "mobile_hce_cihazuygundegil" on-load event
            // fires whenever the chosen message reads the same as app_not_support_hce, ignoring
            // case. A failure in sending it is swallowed and the dialog still appears.
            if (message.equalsIgnoreCase(this.getString(R.string.app_not_support_hce))) {
                try {
                    HashMap<String, String> map = new HashMap<>();
                    VisilabsBridge.getInstance(this).sendOnLoad("mobile_hce_cihazuygundegil", map);
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            this.showMessageDialog(message, this.getString(R.string.ok), true);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Requests the cached "cardList" parameter. The callback acts only on a
     * CustomerCardListWithHeaderOutput with non-null response data and a non-empty card list. It
     * filters that list to active cards, and a non-empty result fills the carousel while an empty
     * one shows the not_hce_support_product dialog. Other bean types only call
     * GBApplication.isLogEnabled().
     */
    private void fetchCardList() {
        ParameterCache.load("cardList", this.getScreenCode(), bean -> {
            handled: {
                if (bean instanceof CustomerCardListWithHeaderOutput) {
                    CustomerCardListWithHeaderOutput output = (CustomerCardListWithHeaderOutput) bean;
                    if ((output != null ? 73 : 16) != 16) {
                        int step = flowStep + 105;
                        flowSeed = step % 128;
                        int parity = step % 2;
                        int one = 1;
                        if ((parity != 0 ? 0 : 1) != 1) {
                            CustomerCardListOutput responseData = output.getResponseData();
                            int missing;
                            try {
                                int length = ((Object[]) null).length;
                                missing = responseData != null ? 0 : 1;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (missing == 1) {
                                break handled;
                            }
                        } else if (output.getResponseData() == null) {
                            break handled;
                        }
                        // A null or empty card list skips both the carousel and the dialog, and
                        // the callback only hides the loader.
                        if ((output.getResponseData().getCardList() != null ? 86 : 76) == 86
                                && !output.getResponseData().getCardList().isEmpty()) {
                            int next = flowSeed + 51;
                            flowStep = next % 128;
                            noActiveCards: {
                                List<CardItem> activeCards;
                                if (next % 2 == 0) {
                                    filterActiveCards(output);
                                    activeCards = this.cards;
                                    try {
                                        int length = ((Object[]) null).length;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                    if (activeCards == null) {
                                        break noActiveCards;
                                    }
                                } else {
                                    filterActiveCards(output);
                                    activeCards = this.cards;
                                    if ((activeCards != null ? 0 : one) != 0) {
                                        break noActiveCards;
                                    }
                                }
                                // For example, three cards with HCE statuses "Y", "N" and null
                                // leave one card, which reaches populateCarousel; if all three
                                // were "N", the dialog below would appear instead.
                                if ((!activeCards.isEmpty() ? 63 : 39) != 39) {
                                    int last = flowStep + 19;
                                    flowSeed = last % 128;
                                    if ((last % 2 != 0 ? 67 : 30) != 67) {
                                        populateCarousel();
                                        break handled;
                                    }
                                    populateCarousel();
                                    try {
                                        int trap = 80 / 0;
                                        break handled;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                            }
                            GTDialog dialog = GTDialog.newInstance("", getString(R.string.not_hce_support_product), 0,
                                    GTDialog.DialogType.DEFAULT, getString(R.string.ok), true);
                            // The dialog is not cancelable, and its outcome is reported to
                            // NoProductDialogListener.
                            dialog.setCancelable(false);
                            dialog.resultListener = new NoProductDialogListener(this);
                            dialog.show(((Activity) this).getFragmentManager(), "DIALOG");
                        }
                    }
                } else {
                    GBApplication.isLogEnabled();
                }
            }
            // Runs for each callback that finishes normally, including ignored bean types and
            // empty lists, and hides the loader shown by loadCards.
            hideLoading();
            int step = flowStep + 19;
            flowSeed = step % 128;
            if (step % 2 != 0) {
                try {
                    int trap = 69 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        int step = flowSeed + 39;
        flowStep = step % 128;
        int parity = step % 2;
    }

    /**
     * Public entry point that reruns onContentReady, which repeats the support check, the
     * onboarding check and the one-time list load.
     */
    public final void reload() {
        try {
            int seed;
            Exception error;
            try {
                seed = HceMenuActivity.flowSeed;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int step = seed + 77;
            int stepValue = step % 128;
            Exception stepError;
            try {
                HceMenuActivity.flowStep = stepValue;
            } catch (Exception e) {
                stepError = e;
                throw stepError;
            }
            int parity = step % 2;
            int current;
            try {
                onContentReady();
                current = HceMenuActivity.flowStep;
            } catch (Exception e) {
                stepError = e;
                throw stepError;
            }
            int next = current + 99;
            int nextValue = next % 128;
            try {
                HceMenuActivity.flowSeed = nextValue;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            if ((next % 2 != 0 ? 50 : 81) != 50) {
                return;
            }
            try {
                int trap = 5 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Replaces cards with the entries of the response whose getHcestatus(), trimmed and with null
     * read as "", equals "Y" ignoring case, in response order. The caller has already checked that
     * the response data and its list are non-null.
     */
    private void filterActiveCards(CustomerCardListWithHeaderOutput output) {
        try {
            int step = flowStep + 1;
            flowSeed = step % 128;
            int parity = step % 2;
            List<CardItem> cardList = output.getResponseData().getCardList();
            // The list is cleared before iterating, so a response with no "Y" card leaves it
            // empty, and the caller then shows the no-product dialog.
            this.cards.clear();
            Iterator<CardItem> iterator = cardList.iterator();

            while (true) {
                Exception error;
                try {
                    if (!iterator.hasNext()) {
                        return;
                    }
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                int next = flowSeed + 91;
                flowStep = next % 128;
                CardItem card;
                String status;
                trimmed: {
                    missing: {
                        String hceStatus;
                        Exception statusError;
                        if (next % 2 == 0) {
                            card = iterator.next();
                            hceStatus = card.getHcestatus();
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (hceStatus == null) {
                                break missing;
                            }
                        } else {
                            Object nextItem;
                            try {
                                nextItem = iterator.next();
                            } catch (Exception e) {
                                error = e;
                                throw error;
                            }
                            try {
                                card = (CardItem) nextItem;
                                hceStatus = card.getHcestatus();
                                if ((hceStatus == null ? 20 : 43) == 20) {
                                    break missing;
                                }
                            } catch (Exception e) {
                                statusError = e;
                                throw statusError;
                            }
                        }
                        try {
                            status = hceStatus.trim();
                            break trimmed;
                        } catch (Exception e) {
                            statusError = e;
                        }
                        throw statusError;
                    }
                    status = "";
                }

                // " y " trims to "y" and is kept, while "N", "" and null are dropped.
                if (("Y".equalsIgnoreCase(status) ? 35 : 64) != 64) {
                    int last = flowStep + 79;
                    flowSeed = last % 128;
                    int lastParity = last % 2;
                    this.cards.add(card);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Sorts cards by ordering number and turns each one into a CarouselCardItem carrying the id,
     * masked number, holder name, product number and the CardItem itself, then hands the list to
     * the carousel. If any card's dcStatus is exactly "W", one waiting-requests call follows after
     * the carousel is set.
     */
    private void populateCarousel() {
        List<CardItem> cardList = this.cards;
        int zero = 0;
        // Collections.sort is stable, so cards with equal ordering numbers keep the response
        // order; for example, numbers 3, 1, 2 come out as 1, 2, 3.
        Collections.sort(cardList, new HceMenuActivity.CardOrderComparator());
        List<CarouselCardItem> carouselCards = new ArrayList<>();
        Iterator<CardItem> iterator = this.cards.iterator();
        int step = flowSeed + 57;
        flowStep = step % 128;
        int parity = step % 2;
        int hasWaiting = 0;
        while (iterator.hasNext()) {
            CardItem card = iterator.next();
            String id = card.getCardId();
            String masked = card.getCardMaskedNumber();
            String holderName = card.getCardHolderName();
            // The CardItem travels as the item's data, and onItemSelected casts it back to
            // CardItem.
            carouselCards.add(new CarouselCardItem(id, masked, holderName, card, card.getProductNumber()));
            // Only an exact uppercase "W" counts here, unlike the case-insensitive "Y" check in
            // filterActiveCards.
            if (("W".equals(card.getDcStatus()) ? 18 : 90) != 18) {
                continue;
            }
            hasWaiting = 1;
        }

        this.views.carousel.setItems(this, this.getSupportFragmentManager(), this.cardId, carouselCards,
                this.getScreenCode(), this.cardCallback, null);
        // hasWaiting is used as a flag, so fetchWaitingRequests runs once per carousel fill no
        // matter how many cards are waiting.
        if ((hasWaiting == 0 ? 1 : zero) != 1) {
            this.fetchWaitingRequests();
        }
        int last = flowSeed + 29;
        flowStep = last % 128;
        int lastParity = last % 2;
    }

    /**
     * Handles a click on the HCE switch, whose checked state has already flipped by the time a
     * click handler runs. With no card selected nothing happens, and a refused click restores the
     * switch from the card through updateToggles. Checked leads to requestActivation and unchecked
     * to confirmDeactivate; both send one "hce_uyumlu_kartlar" event carrying "URN_" plus the
     * product number, and a failure in sending it is swallowed.
     */
    public void onHceActiveToggleClicked(View view) {
        int step = flowSeed + 27;
        flowStep = step % 128;
        if ((step % 2 == 0 ? 36 : 83) != 36) {
            if (this.selectedCard == null) {
                return;
            }
        } else {
            CardItem card = this.selectedCard;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (card == null) {
                return;
            }
        }

        int next = flowSeed + 69;
        flowStep = next % 128;
        if ((next % 2 == 0 ? 48 : 18) != 18) {
            boolean ready = this.isClickAllowed();
            try {
                int trap = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (!ready) {
                this.updateToggles();
                return;
            }
        } else if (!this.isClickAllowed()) {
            this.updateToggles();
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        // isChecked() already reports the state the user just chose.
        if (this.views.hceActiveToggle.isChecked()) {
            this.requestActivation();
            map.put("OM.mobile_hce_urun_ac", "URN_" + this.selectedCard.getProductNumber().toString());
        } else {
            try {
                map.put("OM.mobile_hce_urun_gecicikapat", "URN_" + this.selectedCard.getProductNumber().toString());
                this.confirmDeactivate();
            } catch (Exception e) {
                throw e;
            }
        }

        try {
            VisilabsBridge.getInstance(this).sendEvent("hce_uyumlu_kartlar", map);
            return;
        } catch (Exception e) {
            e.getMessage();
            return;
        }
    }

    /**
     * Decides whether to ask before deactivating. With the default switch off, the card is
     * deactivated at once. With it on, a count read reflectively through ClassResolver decides:
     * above 1 shows hce_deactivate_message with OK and cancel, answered through
     * DeactivationDialogListener, while 1 or less deactivates at once. For example, a count of 3
     * shows the dialog and a count of 1 does not.
     */
    private void confirmDeactivate() {
        try {
            int step = flowSeed + 123;
            flowStep = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                boolean checked = this.views.makeDefaultToggle.isChecked();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (!checked) {
                    this.deactivateCard();
                    return;
                }
            } else if ((this.views.makeDefaultToggle.isChecked() ? 34 : 11) != 34) {
                this.deactivateCard();
                return;
            }

            int registeredCount;
            try {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                registeredCount = (Integer) ((Class) ClassResolver.resolve((elapsedRealtime < 0L ? -1
                        : elapsedRealtime == 0L ? 0 : 1) + 59, (android.os.Process.myPid() >> 22) + 31,
                        (char) TextUtils.getCapsMode("", 0, 0))).getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (registeredCount > 1) {
                GTDialog dialog = GTDialog.newInstance("", this.getString(R.string.hce_deactivate_message), 0,
                        GTDialog.DialogType.DEFAULT, this.getString(R.string.ok), this.getString(R.string.cancel));
                dialog.setCancelable(true);
                dialog.resultListener = new DeactivationDialogListener(this);
                dialog.show(((Activity) this).getFragmentManager(), "DIALOG");
                int next = flowSeed + 29;
                flowStep = next % 128;
                int nextParity = next % 2;
                return;
            }
            this.deactivateCard();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Takes a dialog result code. -1, the value of Activity.RESULT_OK, runs deactivateCard and
     * then refreshes the switches; any other value only refreshes them, which puts the HCE switch
     * back to the card's current status.
     */
    public final void onRemoteResult(int result) {
        int step = flowSeed + 45;
        flowStep = step % 128;
        if ((step % 2 == 0 ? 5 : 95) != 5) {
            if ((-1 == result ? 89 : 77) == 77) {
                this.updateToggles();
                return;
            }
        } else {
            int notConfirmed;
            try {
                ((HceMenuActivity) null).superHashCode();
                notConfirmed = -1 == result ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (notConfirmed != 0) {
                this.updateToggles();
                return;
            }
        }

        // updateToggles runs right after the request is sent, so the switch shows the old status
        // until the response listener refreshes it again.
        this.deactivateCard();
        int next = flowStep + 119;
        flowSeed = next % 128;
        int parity = next % 2;
        this.updateToggles();
    }

    /**
     * Sends a deactivation request (spec 266) for the selected card's dcId and card type, with
     * request type "S". On success, the card's dcStatus is set to "S" locally, the wallet's
     * default is unset when it was this card, and the switches are refreshed. On error, the error
     * is shown and the switches are refreshed from the unchanged status.
     */
    private void deactivateCard() {
        ServiceClient call = new ServiceClient(ResponseSpecRegistry.getSpec(266), this.getScreenCode());
        DeactivateCardInput input = new DeactivateCardInput();
        DeactivateCardInputData data = new DeactivateCardInputData();
        data.setDcId(this.selectedCard.getDcId());
        data.setCardType(this.selectedCard.getCardType());
        data.setRequestType("S");
        input.setRequestData(data);
        call.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                HceMenuActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean bean) {
                HceMenuActivity.this.hideLoading();
                // The local status matches the request type, so a later requestActivation sees "S"
                // and goes straight to applyForCard without a confirmation dialog.
                HceMenuActivity.getSelectedCard(HceMenuActivity.this).setDcStatus("S");
                DigitizedCard defaultCard = DigitizedCardRegistry.getDefaultCard();
                // A null default card is skipped before the dcIds are compared, so unsetDefault is
                // called only when the default is this very card.
                if (defaultCard != null && defaultCard.getDcId().equals(HceMenuActivity.getSelectedCard(HceMenuActivity.this).getDcId())) {
                    HcePaymentManager.getInstance().getWallet().defaultCardManager.unsetDefault(new UnsetDefaultCallback());
                }

                HceMenuActivity.refreshToggles(HceMenuActivity.this);
            }

            @Override
            public final void onCanceled() {
            }

            @Override
            public final void onErrorOccured(ErrorOutput output) {
                HceMenuActivity.this.showError(output, false);
                HceMenuActivity.this.hideLoading();
                HceMenuActivity.refreshToggles(HceMenuActivity.this);
            }
        };
        call.execute(input);
        int step = flowStep + 5;
        flowSeed = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            ((HceMenuActivity) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Handles a click on the default switch, but only while a card is selected and the HCE switch
     * is on. Switching on calls markDefaultCard. Switching off only shows an informational dialog,
     * using hce_unsetdefault_msg2 when a reflectively read count is above 1 and msg1 otherwise,
     * with matching event keys. updateToggles then resets the switch to isCardEligible(), so a
     * switch-off does not stay off.
     */
    public void onMakeDefaultToggleClicked(View view) {
        try {
            int step = flowSeed + 89;
            flowStep = step % 128;
            int parity = step % 2;
            // A selected card maps to 39. With no card, or with the HCE switch off, only the final
            // updateToggles runs, and it puts the default switch back.
            if ((this.selectedCard != null ? 39 : 48) == 39 && this.views.hceActiveToggle.isChecked()) {
                HashMap<String, String> map = new HashMap<>();
                if (this.views.makeDefaultToggle.isChecked()) {
                    map.put("OM.mobile_default_urun_ac", "URN_" + this.selectedCard.getProductNumber().toString());
                    this.markDefaultCard();
                } else {
                    map.put("OM.mobile_default_urun_kapat", "URN_" + this.selectedCard.getProductNumber().toString());
                    String message = this.getString(R.string.hce_unsetdefault_msg1);
                    int multiple;
                    try {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        multiple = ((Integer) ((Class) ClassResolver.resolve((zoomControlsTimeout < 0L
                                ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 59, MotionEvent.axisFromString("") + 32,
                                (char) ExpandableListView.getPackedPositionGroup(0L))).getMethod("write", null)
                                .invoke(null, null)).intValue() > 1 ? 1 : 0;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    String state;
                    String key;
                    // For example, a count of 2 selects msg2 and the
                    // "hce_default_urun_kapat_uyari" state, while a count of 1 keeps msg1 and the
                    // other state and key.
                    if (multiple != 1) {
                        state = "hce_default_tek_urun_kapat_uyari";
                        key = "OM.mobile_default_tek_urun_kapat_uyari";
                    } else {
                        int next = flowSeed + 77;
                        flowStep = next % 128;
                        int nextParity = next % 2;
                        message = this.getString(R.string.hce_unsetdefault_msg2);
                        state = "hce_default_urun_kapat_uyari";
                        key = "OM.mobile_default_urun_kapat_uyari";
                    }

                    try {
                        map.put(key, "URN_" + this.selectedCard.getProductNumber().toString());
                        VisilabsBridge.getInstance(this).sendOnLoad(state, map);
                    } catch (Exception e) {
                        e.getMessage();
                    }

                    GTDialog dialog = GTDialog.newInstance("", message, 0, GTDialog.DialogType.DEFAULT, this.getString(R.string.ok), false);
                    dialog.setCancelable(false);
                    dialog.show(((Activity) this).getFragmentManager(), "DIALOG");
                }

                try {
                    VisilabsBridge.getInstance(this).sendEvent("hce_uyumlu_kartlar", map);
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            // markDefaultCard's callback refreshes the switches again when the wallet reports
            // success or failure.
            this.updateToggles();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Looks up the selected card's dcId in DigitizedCardRegistry.getCards() and asks the wallet's
     * defaultCardManager to make the first match the default. When nothing matches, no call is
     * made and no message appears; the caller's updateToggles has already reset the switch.
     */
    private void markDefaultCard() {
        try {
            String dcId = this.selectedCard.getDcId();
            ArrayList<DigitizedCard> digitizedCards = DigitizedCardRegistry.getCards();
            int index = 0;
            while (true) {
                if ((index < digitizedCards.size() ? 61 : 25) != 61) {
                    int step = HceMenuActivity.flowSeed + 93;
                    flowStep = step % 128;
                    if (step % 2 == 0) {
                        try {
                            int trap = 43 / 0;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return;
                }
                int step = flowStep + 15;
                HceMenuActivity.flowSeed = step % 128;
                int parity = step % 2;
                Exception error;
                Exception seedError;
                if (digitizedCards.get(index).getDcId().equals(dcId)) {
                    DigitizedCard card = digitizedCards.get(index);
                    // On success, the switches are refreshed, the service info text is cleared and
                    // the no-data text shows hce_default_msg with explanationText filled in. On
                    // failure, only the switches are refreshed.
                    DefaultCardCallback callback = new DefaultCardCallback() {
                        @Override
                        public final void onSuccess() {
                            HceMenuActivity.refreshToggles(HceMenuActivity.this);
                            HceMenuActivity.getViews(HceMenuActivity.this).serviceInfoText.setText("");
                            String message = VMMoreMenu.fillPlaceholders(HceMenuActivity.this.getString(R.string.hce_default_msg),
                                    HceMenuActivity.getExplanationText(HceMenuActivity.this));
                            HceMenuActivity.getViews(HceMenuActivity.this).noDataText.setText(message);
                        }

                        @Override
                        public final void onFailure() {
                            HceMenuActivity.refreshToggles(HceMenuActivity.this);
                        }
                    };
                    // The switches are not refreshed here; the callback does that once the wallet
                    // answers.
                    HcePaymentManager.getInstance().getWallet().defaultCardManager.setDefault(card, callback);
                    int seed;
                    try {
                        seed = HceMenuActivity.flowSeed;
                    } catch (Exception e) {
                        seedError = e;
                        throw seedError;
                    }
                    int next = seed + 65;
                    int nextValue = next % 128;
                    try {
                        flowStep = nextValue;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    if ((next % 2 == 0 ? 1 : 0) != 0) {
                        try {
                            int trap = 64 / 0;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return;
                }
                index++;
                int seed;
                try {
                    seed = HceMenuActivity.flowSeed;
                } catch (Exception e) {
                    seedError = e;
                    throw seedError;
                }
                int next = seed + 87;
                int nextValue = next % 128;
                try {
                    flowStep = nextValue;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                int nextParity = next % 2;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Starts activation for the selected card. A card whose dcStatus is not "S" first gets an
     * "hce_ara_onay" on-load event, whose failure is swallowed. It then gets the
     * hce_activate_approve_message confirmation, with explanationText filled in and answered
     * through ActivationDialogListener. A card with status "S" skips the dialog and calls
     * applyForCard directly.
     */
    private void requestActivation() {
        int seed = HceMenuActivity.flowSeed;
        int one = 1;
        int step = seed + 1;
        flowStep = step % 128;
        int parity = step % 2;
        // "S" is compared exactly and case-sensitively here, while prepareCard compares it
        // ignoring case.
        if (("S".equals(this.selectedCard.getDcStatus()) ? 1 : 0) != 1) {
            tracked: {
                try {
                    HashMap<String, String> map = new HashMap<>();
                    VisilabsBridge.getInstance(this).sendOnLoad("hce_ara_onay", map);
                } catch (Exception e) {
                    e.getMessage();
                    break tracked;
                }
                int next = HceMenuActivity.flowSeed + 125;
                flowStep = next % 128;
                int nextParity = next % 2;
            }

            GTDialog dialog = GTDialog.newInstance("",
                    VMMoreMenu.fillPlaceholders(this.getString(R.string.hce_activate_approve_message), this.explanationText),
                    3, GTDialog.DialogType.DEFAULT, this.getString(R.string.please_confirm), this.getString(R.string.cancel));
            dialog.setCancelable(true);
            dialog.resultListener = new ActivationDialogListener(this);
            dialog.show(((Activity) this).getFragmentManager(), "DIALOG");
            return;
        }
        int next = flowStep + 109;
        HceMenuActivity.flowSeed = next % 128;
        if ((next % 2 != 0 ? 0 : one) != 0) {
            this.applyForCard();
            return;
        }
        this.applyForCard();
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Takes the result of the activation confirmation. -1 (Activity.RESULT_OK) calls applyForCard,
     * and any other value sends an "hce_ara_onay" event with the cancelled product number. Both
     * paths end in updateToggles, so a cancelled confirmation puts the switch back to the card's
     * status.
     */
    public final void cancelRequest(int result) {
        try {
            done: {
                Exception error;
                if ((-1 == result ? 1 : 0) != 1) {
                    try {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("OM.hce_iptal_urun", "URN_" + this.selectedCard.getProductNumber().toString());
                        VisilabsBridge.getInstance(this).sendEvent("hce_ara_onay", map);
                    } catch (Exception e) {
                        e.getMessage();
                        break done;
                    }
                    try {
                        int step = flowStep + 13;
                        flowSeed = step % 128;
                        int parity = step % 2;
                        break done;
                    } catch (Exception e) {
                        error = e;
                    }
                    throw error;
                }
                try {
                    int step = flowSeed + 23;
                    flowStep = step % 128;
                    int parity = step % 2;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                this.applyForCard();
                int step = flowSeed + 5;
                flowStep = step % 128;
                int parity = step % 2;
            }

            this.updateToggles();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Sends the activation request (spec 261) with the selected card's masked number, card id,
     * product number, card type and dcId. A HCEProductApplicationWithHeaderOutput updates the card
     * and refreshes the switches. An error is shown and the switches are refreshed.
     */
    private void applyForCard() {
        ServiceClient call = new ServiceClient(ResponseSpecRegistry.getSpec(261), this.getScreenCode());
        HCEProductApplicationInput input = new HCEProductApplicationInput();
        HCEProductApplicationInputData data = new HCEProductApplicationInputData();
        data.setCardMaskedNumber(this.selectedCard.getCardMaskedNumber());
        data.setCardId(this.selectedCard.getCardId());
        data.setProductNumber(this.selectedCard.getProductNumber());
        data.setCardType(this.selectedCard.getCardType());
        data.setDcId(this.selectedCard.getDcId());
        // Uses the same exact "S" test as requestActivation, so a card deactivated by
        // deactivateCard gets the decoded request type instead of "G".
        if (("S".equals(this.selectedCard.getDcStatus()) ? 1 : 0) != 0) {
            int step = flowSeed + 75;
            flowStep = step % 128;
            int parity = step % 2;
            int offset = android.os.Process.myPid() >> 22;
            char mask = (char) (46335 - View.resolveSize(0, 0));
            int length = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] result = new Object[1];
            decode(offset, mask, length, result);
            data.setRequestType(((String) result[0]).intern());
        } else {
            data.setRequestType("G");
        }

        input.setRequestData(data);
        call.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                HceMenuActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean bean) {
                HceMenuActivity.this.hideLoading();
                // A bean of any other type is ignored after the loader hides, and the switches are
                // not refreshed in that case.
                if (bean instanceof HCEProductApplicationWithHeaderOutput) {
                    HCEProductApplicationOutput responseData = ((HCEProductApplicationWithHeaderOutput) bean).getResponseData();
                    // The returned digitized card id and status replace the card's own, so
                    // updateToggles and later requests use the server's values.
                    HceMenuActivity.getSelectedCard(HceMenuActivity.this).setDcId(responseData.getDigitizedCardId());
                    HceMenuActivity.getSelectedCard(HceMenuActivity.this).setDcStatus(responseData.getDigitizedCardStatus());
                    String dcId = HceMenuActivity.getSelectedCard(HceMenuActivity.this).getDcId();
                    // Only when the registry has no default card yet is the newly activated card
                    // made default; otherwise the default changes only through the default switch.
                    if (DigitizedCardRegistry.getDefaultCard() == null) {
                        HceMenuActivity.requestSelectCard(HceMenuActivity.this, dcId);
                    }

                    HceMenuActivity.refreshToggles(HceMenuActivity.this);
                    // Reports a fixed event string through AdjustEventSender with no further
                    // arguments.
                    AdjustEventSender.read("5ag334", null, null);
                }

            }

            @Override
            public final void onCanceled() {
            }

            @Override
            public final void onErrorOccured(ErrorOutput output) {
                HceMenuActivity.this.showError(output, false);
                HceMenuActivity.this.hideLoading();
                HceMenuActivity.refreshToggles(HceMenuActivity.this);
            }
        };
        call.execute(input);
        int step = flowSeed + 99;
        flowStep = step % 128;
        int parity = step % 2;
    }

    /**
     * Like markDefaultCard, but it searches DigitizedCardRegistry.getAllCards(). The first card
     * with an equal dcId becomes the wallet default, and when nothing matches the method ends
     * without calling the wallet.
     */
    private void selectCardByReference(String dcId) {
        try {
            ArrayList<DigitizedCard> allCards;
            Exception error;
            try {
                allCards = DigitizedCardRegistry.getAllCards();
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int step = flowSeed + 95;
            flowStep = step % 128;
            int parity = step % 2;
            int zero = 0;
            int index = 0;
            while (true) {
                int hasMore = index < allCards.size() ? 1 : 0;
                DigitizedCard match = null;
                if (hasMore != 0) {
                    int next = flowStep + 119;
                    flowSeed = next % 128;
                    if (next % 2 != 0) {
                        boolean equals = dcId.equals(allCards.get(index).getDcId());
                        try {
                            ((HceMenuActivity) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (!equals) {
                            index++;
                            continue;
                        }
                    } else {
                        Object candidate;
                        try {
                            candidate = allCards.get(index);
                        } catch (Exception e) {
                            throw e;
                        }
                        boolean equals;
                        try {
                            equals = dcId.equals(((DigitizedCard) candidate).getDcId());
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                        if (!equals) {
                            index++;
                            continue;
                        }
                    }
                    int found = flowStep + 45;
                    flowSeed = found % 128;
                    if ((found % 2 != 0 ? 1 : zero) != 1) {
                        match = allCards.get(index);
                    } else {
                        match = allCards.get(index);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                // match stays null when the index runs past the list, so only a found card
                // triggers setDefault; the callback handles success and failure the same way as in
                // markDefaultCard.
                if (match != null) {
                    DefaultCardCallback callback = new DefaultCardCallback() {
                        @Override
                        public final void onSuccess() {
                            HceMenuActivity.refreshToggles(HceMenuActivity.this);
                            HceMenuActivity.getViews(HceMenuActivity.this).serviceInfoText.setText("");
                            String message = VMMoreMenu.fillPlaceholders(HceMenuActivity.this.getString(R.string.hce_default_msg),
                                    HceMenuActivity.getExplanationText(HceMenuActivity.this));
                            HceMenuActivity.getViews(HceMenuActivity.this).noDataText.setText(message);
                        }

                        @Override
                        public final void onFailure() {
                            HceMenuActivity.refreshToggles(HceMenuActivity.this);
                        }
                    };
                    HcePaymentManager.getInstance().getWallet().defaultCardManager.setDefault(match, callback);
                    int last = flowStep + 77;
                    flowSeed = last % 128;
                    int lastParity = last % 2;
                }
                return;
            }
            throw error;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rebuilds both switches from selectedCard. The HCE switch is on only when dcStatus equals a
     * decoded status value. Otherwise it is off, and a status of exactly "W" also hides the switch
     * table and shows the waiting texts. The default switch is dimmed to 0.5 alpha while the HCE
     * switch is off, takes its checked state from isCardEligible(), and both switches get padding
     * for their state.
     */
    private void updateToggles() {
        int step = flowStep + 19;
        flowSeed = step % 128;
        int branch = step % 2 != 0 ? 24 : 91;
        int zero = 0;
        CardItem card;
        if (branch != 24) {
            card = this.selectedCard;
            if ((card != null ? 92 : 69) == 69) {
                return;
            }
        } else {
            card = this.selectedCard;
            try {
                int trap = 39 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (card == null) {
                return;
            }
        }
        int offset = ViewConfiguration.getKeyRepeatDelay() >> 16;
        char mask = (char) (this.getPackageName().codePointAt(3) + 46289);
        int length = this.getResources().getString(2131757637).substring(0, 135).length() - 134;
        Object[] result = new Object[1];
        decode(offset, mask, length, result);
        if ((((String) result[0]).intern().equals(card.getDcStatus()) ? 42 : 8) != 42) {
            // The "W" branch hides the table, and the other two branches set it VISIBLE again, so
            // moving from a waiting card to another card shows it once more.
            if ("W".equals(this.selectedCard.getDcStatus())) {
                this.views.hceActiveToggle.setChecked(false);
                this.views.toggleTable.setVisibility(View.GONE);
                // The waiting text is parsed as HTML, so markup in hce_operation_waiting is
                // rendered rather than shown literally.
                this.views.serviceInfoText.setText(Html.fromHtml(this.getString(R.string.hce_operation_waiting)));
                this.views.noDataText.setText(this.getString(R.string.hce_operation_inform));
                int next = flowSeed + 91;
                flowStep = next % 128;
                int nextParity = next % 2;
            } else {
                this.views.hceActiveToggle.setChecked(false);
                this.views.toggleTable.setVisibility(View.VISIBLE);
            }
        } else {
            int next = flowStep + 49;
            flowSeed = next % 128;
            int nextParity = next % 2;
            this.views.hceActiveToggle.setChecked(true);
            this.views.toggleTable.setVisibility(View.VISIBLE);
        }

        this.applyTogglePadding(this.views.hceActiveToggle);
        // Alpha only changes appearance; the default switch stays clickable, and
        // onMakeDefaultToggleClicked ignores its clicks while the HCE switch is off.
        if ((!this.views.hceActiveToggle.isChecked() ? 1 : zero) != 1) {
            this.views.makeDefaultToggle.setAlpha(1.0F);
        } else {
            this.views.makeDefaultToggle.setAlpha(0.5F);
        }

        // CompoundButton.setChecked notifies the checked-change listeners attached in
        // setupListeners whenever the state actually changes, so a refresh can reach them too.
        this.views.makeDefaultToggle.setChecked(this.isCardEligible());
        this.applyTogglePadding(this.views.makeDefaultToggle);
    }

    /**
     * True only when the selected card has a non-blank dcId and a lookup returns true. That lookup
     * is resolved reflectively through ClassResolver and is called with the dcId on an object
     * obtained by a second reflective read. A null, empty or all-space dcId returns false without
     * any reflective call.
     */
    private boolean isCardEligible() {
        try {
            String dcId = this.selectedCard.getDcId();
            boolean eligible = true;
            int missing;
            Exception error;
            // dcId counts as present only if something remains after trimming, so "  " is treated
            // like null.
            if (dcId != null && (dcId.trim().length() > 0 ? 82 : 75) != 75) {
                int step = HceMenuActivity.flowStep + 79;
                flowSeed = step % 128;
                if (step % 2 != 0) {}
                missing = 0;
            } else {
                int current;
                try {
                    current = HceMenuActivity.flowStep;
                } catch (Exception e) {
                    throw e;
                }
                int step = current + 67;
                int stepValue = step % 128;
                try {
                    flowSeed = stepValue;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                int parity = step % 2;
                missing = 1;
            }

            if (missing == 0) {
                Object registry;
                // default-card lookup resolved reflectively
                try {
                    int first = 60 - (android.os.Process.myTid() >> 22);
                    int second = 31 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    registry = ((Class) ClassResolver.resolve(first, second,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)))
                            .getMethod("read", null).invoke(null, null);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception inner) {
                        error = inner;
                        throw error;
                    }
                }
                int isDefault;
                try {
                    String selectedDcId = this.selectedCard.getDcId();
                    try {
                        Object[] args = {selectedDcId};
                        isDefault = ((Boolean) ((Class) ClassResolver.resolve((ViewConfiguration.getDoubleTapTimeout()
                                >> 16) + 60, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31,
                                (char) Color.argb(0, 0, 0, 0))).getMethod("read", String.class).invoke(registry, args))
                                .booleanValue() ? 54 : 57;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                if (isDefault == 54) {
                    return eligible;
                }
            }
            return false;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Mirrors the padding by state: checked gets 2 dp on the left and 20 dp on the right, and
     * unchecked gets 20 dp on the left and 2 dp on the right, both converted through
     * VMMoreMenu.dpToPx. Callers apply it after setChecked, so it reads the new state.
     */
    private void applyTogglePadding(ToggleButton button) {
        int step = flowSeed + 117;
        flowStep = step % 128;
        int parity = step % 2;
        int narrow = VMMoreMenu.dpToPx(this.getApplicationContext(), 2);
        int wide = VMMoreMenu.dpToPx(this.getApplicationContext(), 20);
        if ((button.isChecked() ? 1 : 0) != 0) {
            int next = flowStep + 29;
            flowSeed = next % 128;
            if ((next % 2 != 0 ? 40 : 46) != 46) {
                button.setPadding(narrow, 0, wide, 1);
                return;
            }
            button.setPadding(narrow, 0, wide, 0);
            return;
        }
        button.setPadding(wide, 0, narrow, 0);
    }

    /**
     * Sends a waiting-requests request (spec 267). For a GetWaitingRequestsWithHeaderOutput, each
     * returned id is passed to a method resolved reflectively through ClassResolver, on an object
     * read the same way. Then menuRetryCount rises and onContentReady reruns while the count is
     * below 2. After the reset in onResume, the first response reruns it (count 1) and the second
     * does not (count 2).
     */
    private void fetchWaitingRequests() {
        try {
            ResponseSpec definition;
            try {
                definition = ResponseSpecRegistry.getSpec(267);
            } catch (Exception e) {
                throw e;
            }
            String screenName;
            Exception error;
            try {
                screenName = this.getScreenCode();
            } catch (Exception e) {
                error = e;
                throw error;
            }
            ServiceClient call = new ServiceClient(definition, screenName);
            // The request carries a bare BaseGsonInput with no request data set.
            BaseGsonInput input = new BaseGsonInput();
            ServiceClient.Listener listener = new ServiceClient.Listener() {
                @Override
                public final void onStarted() {
                    HceMenuActivity.this.showLoading();
                }

                @Override
                public final void onReceived(BaseOutputBean bean) {
                    try {
                        if (bean instanceof GetWaitingRequestsWithHeaderOutput) {
                            List<String> waitingRequestList = ((GetWaitingRequestsWithHeaderOutput) bean)
                                    .getResponseData().getWaitingRequestList();
                            int index = 0;
                            // The index advances only after the reflective call returns; a failure
                            // leaves through the catch, which skips the retry step and
                            // hideLoading.
                            while (index < waitingRequestList.size()) {
                                String requestId = waitingRequestList.get(index);
                                Object registry;
                                try {
                                    registry = ((Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 61,
                                            android.os.Process.getGidForName("") + 32,
                                            (char) (-1 - MotionEvent.axisFromString("")))).getMethod("read", null)
                                            .invoke(null, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                try {
                                    Object[] args = {requestId};
                                    float minVolume = AudioTrack.getMinVolume();
                                    ((Class) ClassResolver.resolve((minVolume > 0.0F ? 1
                                            : minVolume == 0.0F ? 0 : -1) + 60, Color.red(0) + 31,
                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                            .getMethod("ResultReceiver", String.class).invoke(registry, args);
                                    index++;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            HceMenuActivity activity = HceMenuActivity.this;
                            HceMenuActivity.setRetryCount(activity, HceMenuActivity.getRetryCount(activity) + 1);
                            if (HceMenuActivity.getRetryCount(HceMenuActivity.this) < 2) {
                                HceMenuActivity.this.onContentReady();
                            }
                        }
                        // Loading is hidden here for a received response. Errors and cancellation
                        // hide it in their own handlers.
                        HceMenuActivity.this.hideLoading();
                    } catch (Throwable e) {
                        throw rethrowUnchecked(e);
                    }
                }

                @Override
                public final void onCanceled() {
                    HceMenuActivity.this.hideLoading();
                }

                @Override
                public final void onErrorOccured(ErrorOutput output) {
                    HceMenuActivity.this.showError(output, false);
                    HceMenuActivity.this.hideLoading();
                }

                private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };

            try {
                call.listener = listener;
                call.execute(input);
                int step = flowSeed + 107;
                flowStep = step % 128;
                int parity = step % 2;
                return;
            } catch (Exception e) {
                error = e;
            }
            throw error;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Depending on the result code, the screen is either marked as opened from a push, returning
     * without passing the result to the base class, or the result goes to super.onActivityResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int step = flowStep + 35;
        flowSeed = step % 128;
        int parity = step % 2;
        int zero = 0;
        if (parity != 0 ? (resultCode == 62 ? 5 : 17) != 17 : (resultCode == 104 ? 1 : 0) != 0) {
            this.fromPush = true;
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
        int next = flowSeed + 55;
        flowStep = next % 128;
        if ((next % 2 != 0 ? 1 : zero) != 1) {
            try {
                ((HceMenuActivity) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Resetting menuRetryCount gives each resume a fresh allowance of onContentReady reruns from
     * fetchWaitingRequests.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            this.menuRetryCount = 0;
            // registerReceiver without a handler delivers matching broadcasts on the main thread,
            // so onContentReady runs there.
            this.registerReceiver(this.hceReceiver, new IntentFilter("61"));
        } catch (Exception e) {
            throw e;
        }
        int step = flowSeed + 47;
        flowStep = step % 128;
        if ((step % 2 == 0 ? 74 : 84) != 84) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Unregisters the receiver registered in onResume. The two calls must stay paired, because
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    @Override
    public void onPause() {
        int step = flowSeed + 67;
        flowStep = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            super.onPause();
            this.unregisterReceiver(this.hceReceiver);
            try {
                ((HceMenuActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            super.onPause();
            this.unregisterReceiver(this.hceReceiver);
        }
    }

    /**
     * Builds a string of `length` chars where char i is encodedChars[offset + i] XOR (i *
     * cipherKey) XOR mask, cut to 16 bits by the char cast. For i = 0 the key term is 0, so the
     * first char depends only on the table entry and mask. The loop index is the shared static
     * DecoderState.index, so the whole loop runs under DecoderState.lock. Without the lock,
     * two threads decoding at once would overwrite each other's position. The result goes into
     * result[0] rather than being returned, so callers must pass an array of at least one element.
     */
    private static void decode(int offset, char mask, int length, Object[] result) {
        String decoded;
        synchronized (DecoderState.lock) {
            char[] chars = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                chars[DecoderState.index] = (char) (int) (encodedChars[DecoderState.index + offset]
                        ^ DecoderState.index * cipherKey ^ mask);
                DecoderState.index++;
            }
            decoded = new String(chars);
        }
        result[0] = decoded;
    }

    /**
     * Together with the static helpers below, it lets the anonymous listeners and CardCallback
     * read and write the activity's private fields and call its private methods.
     */
    static void setRetryCount(HceMenuActivity activity, int count) {
        int step = flowSeed + 55;
        flowStep = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        activity.menuRetryCount = count;
        if (branch == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static void setMaskedNumber(HceMenuActivity activity, String maskedNumber) {
        int step = flowSeed + 119;
        flowStep = step % 128;
        int branch = step % 2 == 0 ? 81 : 53;
        activity.maskedNumber = maskedNumber;
        if (branch != 53) {
            try {
                ((HceMenuActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static boolean isFirstView(HceMenuActivity activity) {
        try {
            int branch;
            Exception error;
            try {
                int step = flowSeed + 63;
                HceMenuActivity.flowStep = step % 128;
                branch = step % 2 == 0 ? 0 : 1;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            boolean firstView = activity.canProceed;
            if (branch == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int current;
            try {
                current = HceMenuActivity.flowStep;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int next = current + 13;
            int nextValue = next % 128;
            try {
                flowSeed = nextValue;
            } catch (Exception e) {
                throw e;
            }
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return firstView;
            }
            try {
                int trap = 42 / 0;
                return firstView;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the selection at the moment of the call, so a response handler acts on whatever card
     * is selected when the response arrives.
     */
    static CardItem getSelectedCard(HceMenuActivity activity) {
        int step = flowStep + 27;
        flowSeed = step % 128;
        int branch = step % 2 != 0 ? 28 : 11;
        CardItem card = activity.selectedCard;
        if (branch != 11) {
            try {
                ((HceMenuActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowSeed + 47;
        flowStep = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((HceMenuActivity) null).superHashCode();
                return card;
            } catch (Throwable e) {
                throw e;
            }
        }
        return card;
    }

    /**
     * Runs startOnboarding between Callback.onClick(view) and Callback.onClick(). The second call
     * also runs when startOnboarding throws, before the exception is rethrown.
     */
    private static void onHeaderRightClicked(HceMenuActivity activity, View view) {
        try {
            int seed;
            Exception error;
            try {
                seed = HceMenuActivity.flowSeed;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int step = seed + 17;
            int stepValue = step % 128;
            try {
                flowStep = stepValue;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int branch = step % 2 == 0 ? 94 : 38;
            Callback.onClick(view);
            try {
                if (branch != 94) {
                    activity.startOnboarding();
                    Callback.onClick();
                } else {
                    activity.startOnboarding();
                    Callback.onClick();
                    int length = ((Object[]) null).length;
                }
                return;
            } catch (Throwable e) {
                Callback.onClick();
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    static void setSelectedCard(HceMenuActivity activity, CardItem card) {
        int step = flowStep + 109;
        flowSeed = step % 128;
        int parity = step % 2;
        try {
            activity.selectedCard = card;
            int next = flowSeed + 39;
            flowStep = next % 128;
            int nextParity = next % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    static void storeExplanationText(HceMenuActivity activity, String explanationText) {
        int step = flowSeed + 21;
        flowStep = step % 128;
        int parity = step % 2;
        int one = 1;
        int branch = parity == 0 ? 1 : 0;
        activity.explanationText = explanationText;
        if (branch != 0) {
            try {
                int trap = 69 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowStep + 13;
        flowSeed = next % 128;
        if ((next % 2 != 0 ? 0 : one) != 0) {
            return;
        }
        try {
            int trap = 87 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    static int getRetryCount(HceMenuActivity activity) {
        int step = flowSeed + 99;
        flowStep = step % 128;
        int branch = step % 2 == 0 ? 80 : 23;
        int count;
        try {
            if (branch == 23) {
                return activity.menuRetryCount;
            }
            count = activity.menuRetryCount;
        } catch (Exception e) {
            throw e;
        }
        try {
            ((HceMenuActivity) null).superHashCode();
            return count;
        } catch (Throwable e) {
            throw e;
        }
    }

    static void requestSelectCard(HceMenuActivity activity, String dcId) {
        int step = flowSeed + 15;
        flowStep = step % 128;
        int parity = step % 2;
        int one = 1;
        int branch = parity == 0 ? 1 : 0;
        activity.selectCardByReference(dcId);
        if (branch != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowStep + 63;
        flowSeed = next % 128;
        if ((next % 2 != 0 ? 0 : one) != 0) {
            return;
        }
        try {
            ((HceMenuActivity) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    static void refreshToggles(HceMenuActivity activity) {
        int step = flowStep + 77;
        flowSeed = step % 128;
        int parity = step % 2;
        activity.updateToggles();
        int next = flowStep + 79;
        flowSeed = next % 128;
        if ((next % 2 != 0 ? 52 : 82) != 82) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * After this, isFirstView returns false for the rest of the activity's life.
     */
    static void clearFirstView(HceMenuActivity activity) {
        int step = flowStep + 7;
        flowSeed = step % 128;
        int parity = step % 2;
        activity.canProceed = false;
        int next = flowStep + 97;
        flowSeed = next % 128;
        int nextParity = next % 2;
    }

    static HceMenuActivity.Views getViews(HceMenuActivity activity) {
        int step = flowStep + 21;
        flowSeed = step % 128;
        int branch = step % 2 != 0 ? 42 : 69;
        HceMenuActivity.Views activityViews = activity.views;
        if (branch == 42) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowSeed + 71;
        flowStep = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((HceMenuActivity) null).superHashCode();
                return activityViews;
            } catch (Throwable e) {
                throw e;
            }
        }
        return activityViews;
    }

    static String getExplanationText(HceMenuActivity activity) {
        int step = flowSeed + 85;
        flowStep = step % 128;
        int branch = step % 2 == 0 ? 61 : 9;
        String text = activity.explanationText;
        if (branch == 61) {
            try {
                int trap = 70 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowSeed + 47;
        flowStep = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 72 / 0;
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    static void setCardId(HceMenuActivity activity, String cardId) {
        int step = flowStep + 41;
        flowSeed = step % 128;
        int parity = step % 2;
        activity.cardId = cardId;
        int next = flowSeed + 123;
        flowStep = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Generic rethrow: at the call sites T is inferred as RuntimeException, so a checked Throwable
     * passes through unchanged without a throws clause. It never returns normally, and the
     * RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Carousel listener created once as cardCallback. It mirrors each selection into the activity
     * and starts two lookups for the card: the mobile card number and the product explanation.
     */
    public final class CardCallback implements CarouselSelectionListener {
        // key parts for decodePair()
        public static char teaKey1 = '\uac0e';
        public static char teaKey3 = '\ude26';
        public static char teaKey2 = '\uc775';
        private static int callbackStep = 1;
        private static int callbackSeed;
        public static char teaKey0 = '\u5c93';

        private CardCallback() {
        }

        @Override
        public final void onDragStarted() {
        }

        /**
         * Stores the chosen card, its id and its masked number, then clears both info texts and
         * hides the card-number row before any lookup starts. Then it may request the mobile card
         * number, refreshes the switches and fetches the explanation text. Events come last: an
         * on-load event on the first selection, then a view event on every selection. The map is
         * shared, so on the first selection the view event also carries OM.hce_urun.
         */
        @Override
        public final void onItemSelected(CarouselCardItem card, int position) {
            HceMenuActivity.setSelectedCard(HceMenuActivity.this, (CardItem) card.data);
            HceMenuActivity.setCardId(HceMenuActivity.this, card.cardId);
            HceMenuActivity.setMaskedNumber(HceMenuActivity.this, card.cardNumber);
            HceMenuActivity.getViews(HceMenuActivity.this).serviceInfoText.setText("");
            HceMenuActivity.getViews(HceMenuActivity.this).noDataText.setText("");
            HceMenuActivity.getViews(HceMenuActivity.this).cardNumberWrapper.setVisibility(View.GONE);
            prepareCard();
            HceMenuActivity.refreshToggles(HceMenuActivity.this);
            fetchProductDetails();
            HashMap<String, String> map;
            Throwable error;
            firstView: {
                try {
                    map = new HashMap<>();
                    if (!HceMenuActivity.isFirstView(HceMenuActivity.this)) {
                        break firstView;
                    }
                    map.put("OM.hce_urun", "URN_" + HceMenuActivity.getSelectedCard(HceMenuActivity.this).getProductNumber().toString());
                    VisilabsBridge.getInstance(HceMenuActivity.this).sendOnLoad("hce_uyumlu_kartlar", map);
                    HceMenuActivity.clearFirstView(HceMenuActivity.this);
                } catch (Exception e) {
                    // A failure in the on-load event returns before the view event and before
                    // clearFirstView, so the next selection still counts as the first.
                    error = e;
                    error.getMessage();
                    return;
                }
                int step = callbackStep + 99;
                callbackSeed = step % 128;
                int parity = step % 2;
            }
            try {
                map.put("OM.hce_urun_goruntule", "URN_" + HceMenuActivity.getSelectedCard(HceMenuActivity.this).getProductNumber().toString());
                VisilabsBridge.getInstance(HceMenuActivity.this).sendEvent("hce_uyumlu_kartlar", map);
                return;
            } catch (Exception e) {
                error = e;
            }
            error.getMessage();
        }

        /**
         * Requests the mobile card number (spec 312) for the selected card's dcId when its
         * dcStatus is "S" or equals a decoded status value, both compared ignoring case; other
         * statuses and a null card send nothing. A response with a non-empty number shows the row
         * that onItemSelected hid, and an empty or missing number leaves it hidden.
         */
        private void prepareCard() {
            request: {
                if ((HceMenuActivity.getSelectedCard(HceMenuActivity.this) != null ? 81 : 35) != 35) {
                    int step = callbackStep + 87;
                    callbackSeed = step % 128;
                    int parity = step % 2;
                    // A null status fails both checks, because equalsIgnoreCase returns false for
                    // null, so no request is sent.
                    if ((!"S".equalsIgnoreCase(HceMenuActivity.getSelectedCard(HceMenuActivity.this).getDcStatus()) ? 1 : 0) != 0) {
                        CardItem card = HceMenuActivity.getSelectedCard(HceMenuActivity.this);
                        char[] encoded = {'\ub81c', '\uf6bf'};
                        int length = 49 - AndroidCharacter.getMirror('0');
                        Object[] result = new Object[1];
                        decodePair(encoded, length, result);
                        if (!((String) result[0]).intern().equalsIgnoreCase(card.getDcStatus())) {
                            break request;
                        }
                    }
                    ServiceClient call = new ServiceClient(ResponseSpecRegistry.getSpec(312), HceMenuActivity.this.getScreenCode());
                    HCEGetCardNumFromDcIdInput input = new HCEGetCardNumFromDcIdInput();
                    HCEGetCardNumFromDcIdInputData data = new HCEGetCardNumFromDcIdInputData();
                    data.setDigitizedCardId(HceMenuActivity.getSelectedCard(HceMenuActivity.this).getDcId());
                    input.setRequestData(data);
                    call.listener = new ServiceClient.Listener() {
                        @Override
                        public final void onStarted() {
                            HceMenuActivity.this.showLoading();
                        }

                        @Override
                        public final void onCanceled() {
                            HceMenuActivity.this.hideLoading();
                        }

                        @Override
                        public final void onReceived(BaseOutputBean bean) {
                            HceMenuActivity.this.hideLoading();
                            if (bean instanceof HCEGetCardNumFromDcIdWithHeaderOutput) {
                                HCEGetCardNumFromDcIdWithHeaderOutput output = (HCEGetCardNumFromDcIdWithHeaderOutput) bean;
                                if (output.getResponseData().getMobileCardNumber() != null && !output.getResponseData().getMobileCardNumber().isEmpty()) {
                                    HceMenuActivity.getViews(HceMenuActivity.this).cardNumberWrapper.setVisibility(View.VISIBLE);
                                    HceMenuActivity.getViews(HceMenuActivity.this).cardNumberText.setText(output.getResponseData().getMobileCardNumber());
                                }
                            }

                        }

                        @Override
                        public final void onErrorOccured(ErrorOutput output) {
                            HceMenuActivity.this.hideLoading();
                            HceMenuActivity.this.showError(output, false);
                        }
                    };
                    call.execute(input);
                }
            }
            int step = callbackSeed + 1;
            callbackStep = step % 128;
            if (step % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Loads the cached "branchList" parameter. For a ProductRelationWithHeaderOutput, it looks
         * up the product matching the selected card's product number and stores that product's
         * explanation text. When no product matches, nothing is stored, and other bean types only
         * call GBApplication.isLogEnabled().
         */
        private void fetchProductDetails() {
            ParameterCache.load("branchList", HceMenuActivity.this.getScreenCode(), bean -> {
                try {
                    int branch;
                    Exception error;
                    try {
                        int step = callbackStep + 27;
                        callbackSeed = step % 128;
                        branch = step % 2 != 0 ? 28 : 26;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    unexpected: {
                        if (branch != 28) {
                            // 96 marks the expected ProductRelationWithHeaderOutput; any other
                            // bean goes to the isLogEnabled path.
                            if ((bean instanceof ProductRelationWithHeaderOutput ? 96 : 50) == 50) {
                                break unexpected;
                            }
                        } else {
                            boolean matches = bean instanceof ProductRelationWithHeaderOutput;
                            try {
                                int trap = 14 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (!matches) {
                                break unexpected;
                            }
                        }
                        int current;
                        try {
                            current = callbackStep;
                        } catch (Exception e) {
                            error = e;
                            throw error;
                        }
                        int next = current + 39;
                        callbackSeed = next % 128;
                        ProductListItem product;
                        if (next % 2 != 0) {
                            product = ParameterCache.findProductListItem(HceMenuActivity.getSelectedCard(HceMenuActivity.this)
                                    .getProductNumber(), (ProductRelationWithHeaderOutput) bean);
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (product == null) {
                                return;
                            }
                        } else {
                            product = ParameterCache.findProductListItem(HceMenuActivity.getSelectedCard(HceMenuActivity.this)
                                    .getProductNumber(), (ProductRelationWithHeaderOutput) bean);
                            if (product == null) {
                                return;
                            }
                        }
                        // Overwrites explanationText for later confirmation and success messages;
                        // the text on screen is not updated here.
                        HceMenuActivity.storeExplanationText(HceMenuActivity.this, product.getExplanationText());
                        return;
                    }
                    GBApplication.isLogEnabled();
                    try {
                        int last = callbackSeed + 97;
                        callbackStep = last % 128;
                        int lastParity = last % 2;
                        return;
                    } catch (Exception e) {
                        throw e;
                    }
                } catch (Throwable e) {
                    throw rethrowUnchecked(e);
                }
            });
            int step = callbackStep + 49;
            callbackSeed = step % 128;
            int parity = step % 2;
        }

        /**
         * Undoes a 16-round Feistel cipher in the TEA pattern on pairs of 16-bit chars, using the
         * four teaKey parts. encoded.length must be even, because each step reads index and index
         * + 1. length must not exceed encoded.length, or new String(chars, 0, length) throws. As
         * in decode(), the shared DecoderState.index is only touched while DecoderState.lock
         * is held.
         */
        private static void decodePair(char[] encoded, int length, Object[] result) {
            String decoded;
            synchronized (DecoderState.lock) {
                char[] chars = new char[encoded.length];
                DecoderState.index = 0;
                char[] block = new char[2];
                while (DecoderState.index < encoded.length) {
                    block[0] = encoded[DecoderState.index];
                    block[1] = encoded[DecoderState.index + 1];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        block[1] -= block[0] + sum ^ (block[0] << 4) + teaKey2
                                ^ (block[0] >>> 5) + teaKey3;
                        block[0] -= block[1] + sum ^ (block[1] << 4) + teaKey0 ^ (block[1] >>> 5) + teaKey1;
                        sum -= 40503;
                    }
                    chars[DecoderState.index] = block[0];
                    chars[DecoderState.index + 1] = block[1];
                    DecoderState.index += 2;
                }
                // Only the first length chars are kept, so a decoded pair can shrink to a single
                // char.
                decoded = new String(chars, 0, length);
            }
            result[0] = decoded;
        }

        /**
         * Same rethrow as the outer sneakyThrow, used by the lambda in fetchProductDetails.
         */
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Orders CardItems in ascending order through compareTo on getOrderingPreferedNumber(). As a
     * raw Comparator it casts both arguments, so the sorted list must hold only CardItems.
     */
    final class CardOrderComparator implements Comparator {
        private CardOrderComparator() {
        }

        @Override
        public final int compare(Object first, Object second) {
            CardItem firstCard = (CardItem) first;
            CardItem secondCard = (CardItem) second;
            return firstCard.getOrderingPreferedNumber().compareTo(secondCard.getOrderingPreferedNumber());
        }
    }

    /**
     * Holder for the views looked up once in findViews. Its fields are package-private, so
     * listeners reach them through getViews.
     */
    static final class Views {
        GBTextView makeDefaultText;
        LinearLayout headerRightLayout;
        GBTextView cardNumberText;
        Spinner cardSpinner;
        GBTextView noDataText;
        LinearLayout noDataLayout;
        TableLayout toggleTable;
        ToggleButton makeDefaultToggle;
        ToggleButton hceActiveToggle;
        GBTextView serviceInfoText;
        GBTextView hceActiveText;
        CarouselComponent carousel;
        LinearLayout cardNumberWrapper;

        private Views() {
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
