/*
 * Runs the screen for adding an Istanbul card by number and name, where the number is typed by
 * hand or filled in from a QR scan. onCreate reads the number limits and the QR flag from the
 * application parameters into the view model. It also binds the layout, adds text watchers that
 * copy each field into view-model LiveData, and registers observers that react to validation and
 * service results. The action button runs both checks and sends the add request only when neither
 * check reports an error; success opens a result screen, and an OK from that screen closes this
 * one with OK. Four boolean fields, shared by the error observers, the name field's focus listener
 * and onActivityResult, decide which entry-source analytics event is sent for a valid number.
 */
package com.solrotro.bonusapp.activity.istanbulcard.add;
import android.app.Activity;
import o.ActivityAddIstanbulCardBinding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.IstanbulCardOperationsInput;
import com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.IstanbulCardOperationsInputWithHeaderInput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardLoadInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import common.AddCardEditorActionListener;
import common.VisilabsBridge;
import core.ServiceClient;
import agent.Callback;
import o.DisallowedCharacterFilter;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import responses.ResponseSpecRegistry;
import o.PreferenceConfig;

public final class AddIstanbulCardActivity extends BaseBonusActivity {
    public static final Companion Companion = new Companion((byte) 0);
    public ActivityAddIstanbulCardBinding binding;
    /**
     * Set once the name-error observer has scrolled the view, and blocks further scrolls until
     * handleEditorAction clears it on the done action.
     */
    private boolean scrolledToNameError;
    /**
     * Becomes true the first time the number check reports no error, and nothing in this class
     * sets it back to false; it gates both the focus listener's manual-entry event and the QR
     * event in onCardNoError.
     */
    private boolean cardNumberValid;
    /**
     * Marks a valid number that was not attributed to a scan; the name field's focus listener
     * sends the manual-entry event while it is set, then clears it so the event goes out once.
     */
    private boolean manualEntryPending;
    /**
     * Set in onActivityResult when a scan fills the number field, and cleared once the QR event
     * has been sent.
     */
    private boolean cardNumberFromQr;
    /**
     * Resolved on the first getValue call, using the store, factory and extras supplied by the
     * three provider classes; later getValue calls return the same cached view model.
     */
    private final Lazy viewModel = (Lazy) new ViewModelLazy<VMAddIstanbulCard>(Reflection.getOrCreateKotlinClass(VMAddIstanbulCard.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));

    public final void onInitComplete() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    @Override
    public final String getScreenCode() {
        return "";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onResume reads this value back and runs the first-visit info logic only at this level.
        this.requiredLoginLevel = 2;
        VMAddIstanbulCard minCardViewModel = (VMAddIstanbulCard) this.viewModel.getValue();
        // Both limits must be present and numeric: a missing key fails checkNotNull and a
        // non-numeric value makes parseInt throw, either of which ends onCreate.
        Object minNumber = BonusApplication.getParameters().get("ISTCARD_MIN_NUMBER");
        Intrinsics.checkNotNull(minNumber);
        minCardViewModel.setMinCardNo(Integer.parseInt((String) minNumber));
        VMAddIstanbulCard maxCardViewModel = (VMAddIstanbulCard) this.viewModel.getValue();
        Object maxNumber = BonusApplication.getParameters().get("ISTCARD_MAX_NUMBER");
        Intrinsics.checkNotNull(maxNumber);
        maxCardViewModel.setMaxCardNo(Integer.parseInt((String) maxNumber));
        MutableLiveData<Boolean> cardQrActive = ((VMAddIstanbulCard) this.viewModel.getValue()).isCardQrActive();
        String qrIndicator = BonusApplication.getParameters().get("ISTCARD_QR_IND");
        // A missing parameter is treated as empty, so QR is active only for a value equal to Y
        // after trimming, in any case: " y " gives true, while null or "N" gives false.
        boolean qrActive = "Y".equalsIgnoreCase(qrIndicator == null ? "" : qrIndicator.trim());
        cardQrActive.setValue(Boolean.valueOf(qrActive));
        ActivityAddIstanbulCardBinding inflatedBinding = ActivityAddIstanbulCardBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "");
        Intrinsics.checkNotNullParameter(inflatedBinding, "");
        this.binding = inflatedBinding;
        ActivityAddIstanbulCardBinding focusBinding = null;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflatedBinding = null;
        }
        // The lifecycle owner is set so that layout views bound to LiveData update, and the view
        // model is attached before the root becomes the content.
        inflatedBinding.setLifecycleOwner(this);
        ActivityAddIstanbulCardBinding viewModelBinding = this.binding;
        if (viewModelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewModelBinding = null;
        }
        viewModelBinding.setViewModel((VMAddIstanbulCard) this.viewModel.getValue());
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewDataBinding = null;
        }
        setContentLayout(viewDataBinding.getRoot());
        setHeaderTitle(getResources().getString(R.string.ist_card_header));
        setHeaderRightIcon(R.drawable.ist_card_info);
        AddIstanbulCardActivity addIstanbulCardActivity = this;
        // Callback.onClick(view) and the no-argument Callback.onClick() bracket the handler, and
        // the finally block makes the closing call even if starting the info screen throws.
        getBaseBinding().toolbar.rightIcon.setOnClickListener(clickedView -> {
            Callback.onClick(clickedView);
            try {
                Intrinsics.checkNotNullParameter(addIstanbulCardActivity, "");
                addIstanbulCardActivity.startActivity(new Intent((Context) addIstanbulCardActivity, (Class<?>) AddIstanbulCardInfoActivity.class));
            } finally {
                Callback.onClick();
            }
        });
        ActivityAddIstanbulCardBinding nameFilterBinding = this.binding;
        if (nameFilterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            nameFilterBinding = null;
        }
        // The name input is capped at 20 characters and also passes through
        // DisallowedCharacterFilter.
        nameFilterBinding.cardNameInput.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), new DisallowedCharacterFilter()});
        ActivityAddIstanbulCardBinding numberFilterBinding = this.binding;
        if (numberFilterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            numberFilterBinding = null;
        }
        // Relies on setMaxCardNo having run above: the parsed maximum is used directly as the most
        // characters the number field accepts.
        numberFilterBinding.cardNumberInput.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(((VMAddIstanbulCard) this.viewModel.getValue()).getMaxCardNo()), new DisallowedCharacterFilter()});
        ActivityAddIstanbulCardBinding infoButtonBinding = this.binding;
        if (infoButtonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            infoButtonBinding = null;
        }
        // The number field's info button logs the QR button event and starts the scanner with
        // request code 1001, the code onActivityResult checks for.
        infoButtonBinding.cardNumberInput.setDelegateInfoButtonListener(() -> {
            Intrinsics.checkNotNullParameter(addIstanbulCardActivity, "");
            HashMap map = new HashMap();
            map.put("OM.ButtonAction", "IstCardQr");
            VisilabsBridge.getInstance((BaseBonusActivity) addIstanbulCardActivity).sendEvent("mobile_IstCardQr", map);
            addIstanbulCardActivity.startActivityForResult(new Intent((Context) addIstanbulCardActivity, (Class<?>) IstanbulCardQrScanActivity.class), 1001);
        });
        ActivityAddIstanbulCardBinding numberWatcherBinding = this.binding;
        if (numberWatcherBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            numberWatcherBinding = null;
        }
        numberWatcherBinding.cardNumberInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                // Every edit, including text set from a scan result, is copied into the view
                // model's cardNo, which the click handler and onServiceCallSuccess read; focus is
                // then pulled back to the number input.
                AddIstanbulCardActivity.getViewModel(AddIstanbulCardActivity.this).getCardNo().setValue(String.valueOf(editable));
                ActivityAddIstanbulCardBinding cardBinding = AddIstanbulCardActivity.this.binding;
                if (cardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    cardBinding = null;
                }
                cardBinding.cardNumberInput.requestFocus();
            }
        });
        ActivityAddIstanbulCardBinding nameWatcherBinding = this.binding;
        if (nameWatcherBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            nameWatcherBinding = null;
        }
        nameWatcherBinding.cardNameInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                // Works like the number watcher, mirroring the name into cardName and keeping
                // focus on the name input.
                AddIstanbulCardActivity.getViewModel(AddIstanbulCardActivity.this).getCardName().setValue(String.valueOf(editable));
                ActivityAddIstanbulCardBinding cardBinding = AddIstanbulCardActivity.this.binding;
                if (cardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    cardBinding = null;
                }
                cardBinding.cardNameInput.requestFocus();
            }
        });
        ActivityAddIstanbulCardBinding nameFocusBinding = this.binding;
        if (nameFocusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            nameFocusBinding = null;
        }
        // Both delegate focus listeners are cleared here; only the name input gets a new one at
        // the end of onCreate, so the number input keeps none.
        nameFocusBinding.cardNameInput.setDelegateFocusChangeListener(null);
        ActivityAddIstanbulCardBinding numberFocusBinding = this.binding;
        if (numberFocusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            numberFocusBinding = null;
        }
        numberFocusBinding.cardNumberInput.setDelegateFocusChangeListener(null);
        ActivityAddIstanbulCardBinding editorActionBinding = this.binding;
        if (editorActionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            editorActionBinding = null;
        }
        // Editor actions on the name field go to AddCardEditorActionListener, which is built from
        // this activity.
        editorActionBinding.cardNameInput.setEditorActionListener(new AddCardEditorActionListener(this));
        ActivityAddIstanbulCardBinding buttonBinding = this.binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            buttonBinding = null;
        }
        buttonBinding.actionButton.setOnClickListener(clickedView -> {
            Callback.onClick(clickedView);
            try {
                // Runs both checks, then goes on only when each error LiveData reads exactly
                // Boolean.FALSE; an error value that is true or still null stops the submission
                // without sending a request.
                Intrinsics.checkNotNullParameter(addIstanbulCardActivity, "");
                ((VMAddIstanbulCard) addIstanbulCardActivity.viewModel.getValue()).checkCardNo();
                ((VMAddIstanbulCard) addIstanbulCardActivity.viewModel.getValue()).checkCardName();
                Object cardNameError = ((VMAddIstanbulCard) addIstanbulCardActivity.viewModel.getValue()).getCardNameError().getValue();
                if (Intrinsics.areEqual(cardNameError, Boolean.FALSE)) {
                    Object cardNoError = ((VMAddIstanbulCard) addIstanbulCardActivity.viewModel.getValue()).getCardNoError().getValue();
                    if (Intrinsics.areEqual(cardNoError, Boolean.FALSE)) {
                        // A new client and request are built on each valid tap, taking number and
                        // name from the view-model values the watchers keep in sync; the request
                        // is wrapped in the header input type, and the client is stored on the
                        // view model just before the call is made.
                        ServiceClient apiService = new ServiceClient(ResponseSpecRegistry.getSpec(320), "IST2");
                        IstanbulCardOperationsInput istanbulCardOperationsInput = new IstanbulCardOperationsInput();
                        Object cardNo = ((VMAddIstanbulCard) addIstanbulCardActivity.viewModel.getValue()).getCardNo().getValue();
                        istanbulCardOperationsInput.setIstCardNum((String) (cardNo));
                        Object cardName = ((VMAddIstanbulCard) addIstanbulCardActivity.viewModel.getValue()).getCardName().getValue();
                        istanbulCardOperationsInput.setIstCardName((String) (cardName));
                        istanbulCardOperationsInput.setRequestType("I");
                        IstanbulCardOperationsInputWithHeaderInput istanbulCardOperationsInputWithHeaderInput = new IstanbulCardOperationsInputWithHeaderInput();
                        istanbulCardOperationsInputWithHeaderInput.setRequestData(istanbulCardOperationsInput);
                        ((VMAddIstanbulCard) addIstanbulCardActivity.viewModel.getValue()).setAddIstanbulCardService(apiService);
                        ((VMAddIstanbulCard) addIstanbulCardActivity.viewModel.getValue()).callAddIstanbulCard(istanbulCardOperationsInputWithHeaderInput);
                    }
                }
            } finally {
                Callback.onClick();
            }
        });
        ((VMAddIstanbulCard) this.viewModel.getValue()).getCardNameError().observe(addIstanbulCardActivity, bool -> AddIstanbulCardActivity.onCardNameError(addIstanbulCardActivity, bool));
        ((VMAddIstanbulCard) this.viewModel.getValue()).getCardNoError().observe(addIstanbulCardActivity, bool -> AddIstanbulCardActivity.onCardNoError(addIstanbulCardActivity, bool));
        ((VMAddIstanbulCard) this.viewModel.getValue()).getErrorOutput().observe(addIstanbulCardActivity, errorOutput -> addIstanbulCardActivity.showError(errorOutput, false));
        ((VMAddIstanbulCard) this.viewModel.getValue()).isServiceCallSuccess().observe(addIstanbulCardActivity, bool -> AddIstanbulCardActivity.onServiceCallSuccess(addIstanbulCardActivity, bool));
        ((VMAddIstanbulCard) this.viewModel.getValue()).isServiceCalling().observe(addIstanbulCardActivity, isCalling -> {
            // Progress is shown while the view model reports a call in flight and hidden when it
            // reports none.
            if (isCalling.booleanValue()) {
                addIstanbulCardActivity.showProgress();
            } else {
                addIstanbulCardActivity.hideProgress();
            }
        });
        ActivityAddIstanbulCardBinding focusListenerBinding = this.binding;
        if (focusListenerBinding != null) {
            focusBinding = focusListenerBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        // Runs on each focus change of the name field, but acts only when the field gains focus
        // while a valid number exists.
        focusBinding.cardNameInput.setDelegateFocusChangeListener(hasFocus -> {
            Intrinsics.checkNotNullParameter(addIstanbulCardActivity, "");
            // Example: a number typed by hand passes validation, so manualEntryPending is true;
            // moving into the name field sends IstCardNumManuel once and clears the flag, and
            // later focus gains send nothing.
            if (hasFocus && addIstanbulCardActivity.cardNumberValid) {
                ActivityAddIstanbulCardBinding cardBinding = addIstanbulCardActivity.binding;
                if (cardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    cardBinding = null;
                }
                // The card number was typed by hand: report it once when the name field gets focus
                if (!cardBinding.cardNumberInput.getEditText().isFocused() && addIstanbulCardActivity.manualEntryPending) {
                    HashMap map = new HashMap();
                    map.put("OM.urun_action", "IstCardNumManuel");
                    map.put("OM.page", "mobile_IstCardAdd");
                    VisilabsBridge.getInstance((BaseBonusActivity) addIstanbulCardActivity).sendOnLoad("mobile_IstCardAdd", map);
                    addIstanbulCardActivity.manualEntryPending = false;
                }
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onCreate sets the level to 2 before any onResume, so the first-visit logic runs whenever
        // the level still holds that value.
        if (this.requiredLoginLevel == 2) {
            Context applicationContext = GBApplication.getInstance().getApplicationContext();
            // The preferences file is named by PreferenceConfig.preferencesName when it is set, or
            // else by the package-based default; the write below picks the file the same way, so
            // the flag is read and written in the same file.
            String str = PreferenceConfig.preferencesName;
            SharedPreferences preferences;
            if (str == null) {
                preferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            } else {
                preferences = applicationContext.getSharedPreferences(str, 0);
            }
            // The info screen is shown automatically only the first time
            if (!preferences.getBoolean("istCardInfo", false)) {
                // The flag is saved before the info screen starts, so the onResume after that
                // screen closes finds it true and does not open it again.
                Context applicationContext2 = GBApplication.getInstance().getApplicationContext();
                String str2 = PreferenceConfig.preferencesName;
                if (str2 == null) {
                    SharedPreferences.Editor edit = applicationContext2.getSharedPreferences("com.solrotro.bonusapp.preferences", 0).edit();
                    edit.putBoolean("istCardInfo", true);
                    // apply writes asynchronously on API 9 and later, and commit is the
                    // synchronous path for older versions.
                    if (Build.VERSION.SDK_INT >= 9) {
                        edit.apply();
                    } else {
                        edit.commit();
                    }
                } else {
                    SharedPreferences.Editor edit2 = applicationContext2.getSharedPreferences(str2, 0).edit();
                    edit2.putBoolean("istCardInfo", true);
                    if (Build.VERSION.SDK_INT >= 9) {
                        edit2.apply();
                    } else {
                        edit2.commit();
                    }
                }
                startActivity(new Intent((Context) this, (Class<?>) AddIstanbulCardInfoActivity.class));
            }
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Handled only for the scan's own result code 1001, which carries the code under "uID".
        // A scan left without a code keeps the typed number.
        if (i == 1001 && i2 == 1001) {
            ActivityAddIstanbulCardBinding resultBinding = this.binding;
            if (resultBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                resultBinding = null;
            }
            // setText triggers the number watcher, which stores the scanned code in the view
            // model; a null intent leaves the field empty.
            resultBinding.cardNumberInput.getEditText().setText(intent == null ? null : intent.getStringExtra("uID"));
            // Set after setText so that the next valid number check can attribute the number to
            // the scan.
            this.cardNumberFromQr = true;
        } else if (i == 2020 && i2 == -1) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Observer for isServiceCallSuccess: on true it opens the result screen with the service
     * output, the name and the upper-cased number, and on false it does nothing. The value must
     * not be null, or checkNotNullExpressionValue throws.
     */
    static void onServiceCallSuccess(AddIstanbulCardActivity addIstanbulCardActivity, Boolean bool) {
        Intrinsics.checkNotNullParameter(addIstanbulCardActivity, "");
        Intrinsics.checkNotNullExpressionValue(bool, "");
        if (bool.booleanValue()) {
            Intent intent = new Intent((Context) addIstanbulCardActivity, (Class<?>) AddIstanbulCardResultActivity.class);
            intent.putExtra("add.istanbul.card.extra", (Serializable) ((VMAddIstanbulCard) addIstanbulCardActivity.viewModel.getValue()).getIstanbulCardOutput());
            Object cardName = ((VMAddIstanbulCard) addIstanbulCardActivity.viewModel.getValue()).getCardName().getValue();
            intent.putExtra("add.istanbul.card.name.extra", (String) (cardName));
            Object cardNo = ((VMAddIstanbulCard) addIstanbulCardActivity.viewModel.getValue()).getCardNo().getValue();
            if (cardNo == null) {
                cardNo = null;
            }
            // cardNo must hold a value by this point, since a null throws before the intent is
            // sent. Example: "ab12" is sent as "AB12".
            Intrinsics.checkNotNull(cardNo);
            String upperCase = ((String) cardNo).toUpperCase();
            Intrinsics.checkNotNullExpressionValue(upperCase, "");
            intent.putExtra("add.istanbul.card.number.extra", upperCase);
            // Load info given to this screen is passed on unchanged, so the result screen gets it
            // only when this screen did.
            if (addIstanbulCardActivity.getIntent().hasExtra("istanbul.card.load.info.extra")) {
                Serializable serializableExtra = addIstanbulCardActivity.getIntent().getSerializableExtra("istanbul.card.load.info.extra");
                Intrinsics.checkNotNull(serializableExtra);
                intent.putExtra("istanbul.card.load.info.extra", (Serializable) (IstanbulCardLoadInfo) serializableExtra);
            }
            // Request code 2020 ties the result back to onActivityResult, which finishes this
            // screen on RESULT_OK.
            addIstanbulCardActivity.startActivityForResult(intent, 2020);
        }
    }

    /**
     * Observer for the number error: true shows the warning and returns without touching the
     * flags; false chooses which entry-source event applies, hides the warning and marks the
     * number valid.
     */
    static void onCardNoError(AddIstanbulCardActivity addIstanbulCardActivity, Boolean bool) {
        Intrinsics.checkNotNullParameter(addIstanbulCardActivity, "");
        Intrinsics.checkNotNullExpressionValue(bool, "");
        if (bool.booleanValue()) {
            ActivityAddIstanbulCardBinding errorBinding = addIstanbulCardActivity.binding;
            if (errorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                errorBinding = null;
            }
            errorBinding.cardNumberInput.showError(addIstanbulCardActivity.getResources().getString(R.string.ist_card_number_warning));
            return;
        }
        // cardNumberValid is read before it is set at the end, so the first valid check always
        // takes the manual branch, even for a scanned number. The QR event is sent only on a later
        // valid check while cardNumberFromQr is still true.
        if (!addIstanbulCardActivity.cardNumberValid || !addIstanbulCardActivity.cardNumberFromQr) {
            addIstanbulCardActivity.manualEntryPending = true;
        } else {
            HashMap map = new HashMap();
            map.put("OM.urun_action", "IstCardNumQr");
            map.put("OM.page", "mobile_IstCardAdd");
            VisilabsBridge.getInstance((BaseBonusActivity) addIstanbulCardActivity).sendOnLoad("mobile_IstCardAdd", map);
            addIstanbulCardActivity.cardNumberFromQr = false;
        }
        ActivityAddIstanbulCardBinding validBinding = addIstanbulCardActivity.binding;
        if (validBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            validBinding = null;
        }
        validBinding.cardNumberInput.hideError();
        addIstanbulCardActivity.cardNumberValid = true;
    }

    /**
     * Observer for the name error: true shows the warning and scrolls the view, at most once until
     * handleEditorAction resets the flag; false hides the warning.
     */
    static void onCardNameError(AddIstanbulCardActivity addIstanbulCardActivity, Boolean bool) {
        Intrinsics.checkNotNullParameter(addIstanbulCardActivity, "");
        Intrinsics.checkNotNullExpressionValue(bool, "");
        if (bool.booleanValue()) {
            ActivityAddIstanbulCardBinding errorBinding = addIstanbulCardActivity.binding;
            if (errorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                errorBinding = null;
            }
            errorBinding.cardNameInput.showError(addIstanbulCardActivity.getResources().getString(R.string.ist_card_name_warning));
            // Reads the LiveData again, which must hold a value, since checkNotNull throws
            // otherwise.
            Object cardNameError = ((VMAddIstanbulCard) addIstanbulCardActivity.viewModel.getValue()).getCardNameError().getValue();
            if (cardNameError == null) {
                cardNameError = null;
            }
            Intrinsics.checkNotNull(cardNameError);
            if (((Boolean) cardNameError).booleanValue()) {
                if (addIstanbulCardActivity.scrolledToNameError) {
                    return;
                }
                addIstanbulCardActivity.scrolledToNameError = true;
                ActivityAddIstanbulCardBinding scrollBinding = addIstanbulCardActivity.binding;
                if (scrollBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    scrollBinding = null;
                }
                NestedScrollView nestedScrollView = scrollBinding.scrollView;
                ActivityAddIstanbulCardBinding offsetBinding = addIstanbulCardActivity.binding;
                if (offsetBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    offsetBinding = null;
                }
                // dx is -scrollX and dy is (scrollY + 60) - scrollY = 60, so the view scrolls back
                // to the left edge and 60 pixels down. Example: at (0, 300) this is
                // smoothScrollBy(0, 60), which ends at y 360.
                nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), (offsetBinding.scrollView.getScrollY() + 60) - nestedScrollView.getScrollY());
                return;
            }
            return;
        }
        ActivityAddIstanbulCardBinding validBinding = addIstanbulCardActivity.binding;
        if (validBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            validBinding = null;
        }
        validBinding.cardNameInput.hideError();
    }

    /**
     * Takes the editor action id and returns false for every id, so it never reports the action as
     * consumed; it only resets the scroll flag on the done action.
     */
    public static final boolean handleEditorAction(AddIstanbulCardActivity addIstanbulCardActivity, int i) {
        Intrinsics.checkNotNullParameter(addIstanbulCardActivity, "");
        // 6 is EditorInfo.IME_ACTION_DONE
        if (i == 6) {
            addIstanbulCardActivity.scrolledToNameError = false;
            return false;
        }
        return false;
    }

    /**
     * Static accessor that the text watchers use to reach the lazily created view model.
     */
    public static final VMAddIstanbulCard getViewModel(AddIstanbulCardActivity addIstanbulCardActivity) {
        return (VMAddIstanbulCard) addIstanbulCardActivity.viewModel.getValue();
    }
}
