package com.solrotro.bonusapp.activity.cards.apply;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.application.productlist.ProductOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductFamilyListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.referencecard.ReferenceCardListOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOperationOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAgreement;
import com.solrotro.bonusapp.ui.widgetgb.GeneralInputText;
import com.solrotro.bonusapp.ui.widgetgb.GeneralPhoneText;
import com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableWhiteComboControl;
import java.util.HashMap;
import common.VisilabsBridge;
import shared.CarouselSelectionListener;
import agent.Callback;
import o.ParameterCache;
import common.CarouselCardItem;
import o.ParamStore;

public class CardApplyActivity extends BaseBonusActivity {
    public static char stringKeyFirst = '\u7e76';
    public static char stringKeySecond = '\u36f1';

    // Counters driving the integrity checks spread through the class.
    private static int sFlagIndex = 1;
    /**
     * Both counters start non-negative and are reduced mod 128 after adding a small positive
     * constant, so they stay in 0..127. For example, 1 + 111 = 112 gives 112.
     */
    private static int sFlagCounter;

    String primaryText;
    String secondaryText;
    private AddressOperationOutput addressOutput;
    private ReferenceCardListOutput referenceCards;
    int selectedIndex;
    private boolean applicationStarted;
    private String searchText;
    private ProductOutput selectedProduct;
    private CardApplyViews viewHolder;

    private boolean hasSelection = false;
    private boolean isTextWatcherActive = false;
    private boolean isSearchMode = false;
    private boolean isLoading = false;

    /**
     * These static helpers are how the inner listener classes below read and change this
     * activity's private state. Each one also advances the counters.
     */
    static void accessRefreshViews(CardApplyActivity activity) {
        int i = sFlagIndex + 111;
        sFlagCounter = i % 128;
        activity.refreshViews();
        int j = sFlagCounter + 13;
        sFlagIndex = j % 128;
        if (j % 2 == 0) {
            ((CardApplyActivity) null).superHashCode();
        }
    }

    static CardApplyViews accessGetViews(CardApplyActivity activity) {
        int i = sFlagIndex + 71;
        sFlagCounter = i % 128;
        CardApplyViews views = activity.viewHolder;
        int j = sFlagCounter + 109;
        sFlagIndex = j % 128;
        if (j % 2 == 0) {
            ((CardApplyActivity) null).superHashCode();
        }
        return views;
    }

    private static void onViewClicked(CardApplyActivity activity, View view) {
        int i = sFlagIndex + 9;
        sFlagCounter = i % 128;
        boolean odd = i % 2 != 0;
        Callback.onClick(view);
        try {
            activity.handleViewClick();
            Callback.onClick();
            if (odd) {
                ((CardApplyActivity) null).superHashCode();
            }
        } catch (Throwable e) {
            // The exit call is repeated here so it still runs when the handler throws. The
            // exception is then rethrown unchanged.
            Callback.onClick();
            throw e;
        }
        int j = sFlagIndex + 13;
        sFlagCounter = j % 128;
    }

    static void accessSetReferenceCards(CardApplyActivity activity, ReferenceCardListOutput referenceCards) {
        int i = sFlagCounter + 5;
        sFlagIndex = i % 128;
        activity.referenceCards = referenceCards;
        int j = sFlagCounter + 59;
        sFlagIndex = j % 128;
    }

    static void accessSetAddressOutput(CardApplyActivity activity, AddressOperationOutput addressOutput) {
        int i = sFlagCounter + 17;
        sFlagIndex = i % 128;
        activity.addressOutput = addressOutput;
        if (i % 2 == 0) {
            int check = 96 / 0;
        }
        int j = sFlagCounter + 11;
        sFlagIndex = j % 128;
        if (j % 2 == 0) {
            ((CardApplyActivity) null).superHashCode();
        }
    }

    static void accessSetSearchText(CardApplyActivity activity, String searchText) {
        int i = sFlagCounter + 107;
        sFlagIndex = i % 128;
        activity.searchText = searchText;
        int j = sFlagCounter + 39;
        sFlagIndex = j % 128;
        if (j % 2 == 0) {
            int check = 1 / 0;
        }
    }

    static void accessSetTextWatcherActive(CardApplyActivity activity, boolean isTextWatcherActive) {
        int i = sFlagIndex + 5;
        sFlagCounter = i % 128;
        activity.isTextWatcherActive = isTextWatcherActive;
        if (i % 2 != 0) {
            int check = 8 / 0;
        }
    }

    static boolean accessIsApplicationStarted(CardApplyActivity activity) {
        int i = sFlagIndex + 87;
        sFlagCounter = i % 128;
        boolean started = activity.applicationStarted;
        int j = sFlagCounter + 25;
        sFlagIndex = j % 128;
        return started;
    }

    static void accessSetSelectedProduct(CardApplyActivity activity, ProductOutput selectedProduct) {
        int i = sFlagCounter + 27;
        sFlagIndex = i % 128;
        activity.selectedProduct = selectedProduct;
        int j = sFlagIndex + 35;
        sFlagCounter = j % 128;
    }

    static void accessProcessInput(CardApplyActivity activity, String s) {
        int i = sFlagCounter + 75;
        sFlagIndex = i % 128;
        boolean even = i % 2 == 0;
        activity.processInput(s);
        if (even) {
            int length = ((Object[]) null).length;
        }
        int j = sFlagIndex + 23;
        sFlagCounter = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void accessSetSearchMode(CardApplyActivity activity, boolean isSearchMode) {
        int i = sFlagCounter + 121;
        sFlagIndex = i % 128;
        boolean even = i % 2 == 0;
        activity.isSearchMode = isSearchMode;
        if (even) {
            ((CardApplyActivity) null).superHashCode();
        }
        int j = sFlagCounter + 5;
        sFlagIndex = j % 128;
        if (j % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    static boolean accessHasSelection(CardApplyActivity activity) {
        int i = sFlagIndex + 93;
        sFlagCounter = i % 128;
        boolean odd = i % 2 != 0;
        boolean selected = activity.hasSelection;
        if (odd) {
            ((CardApplyActivity) null).superHashCode();
        }
        return selected;
    }

    @Override
    public final String getScreenCode() {
        int i = sFlagCounter + 25;
        sFlagIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // This code is also passed to the branch-list loader in ApplyClickListener.
        return "CBS1";
    }

    final class ApplyClickListener implements View.OnClickListener {
        private ApplyClickListener() {
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (!isClickAllowed()) {
                    return;
                }
                if (accessIsApplyByCard(CardApplyActivity.this)) {
                    accessLogClick(CardApplyActivity.this, "KartBasvurusuHemenBasvur");
                    // A second tap after the application has started logs the click but opens
                    // nothing.
                    if (!accessIsApplicationStarted(CardApplyActivity.this)) {
                        accessPrepareApplicationInput(CardApplyActivity.this);
                        // Both values are placed in SharedDataStore under fixed keys before the
                        // confirmation activity is started.
                        ParamStore.put("CARD_APPLY_BY_CARD_CREATE_APPLICATION_INPUT",
                                accessGetCreateApplicationInput(CardApplyActivity.this));
                        ParamStore.put("CARD_APPLY_BY_CARD_SELECTED_VALUES",
                                accessGetSelectedValues(CardApplyActivity.this));
                        startActivity(new Intent(BonusApplication.getAppContext(), CardApplyByCardConfirmationActivity.class));
                    }
                } else {
                    accessLogEvent(CardApplyActivity.this, "KartBasvuruHemenBasvur");
                    try {
                        // All six fields are validated before any result is checked. That way
                        // every field shows its own error at once, rather than only the first one
                        // that fails.
                        accessGetViews(CardApplyActivity.this).nameInput.validateAndShowError();
                        accessGetViews(CardApplyActivity.this).surnameInput.validateAndShowError();
                        accessGetViews(CardApplyActivity.this).phoneInput.validateAndShowError();
                        accessGetViews(CardApplyActivity.this).emailInput.validateAndShowError();
                        accessGetViews(CardApplyActivity.this).identityInput.validateAndShowError();
                        accessGetViews(CardApplyActivity.this).agreement.validateAndShowError();
                        // A sendCommand on name or surname skips the rest silently. Phone and
                        // agreement are judged by hasError, while email and identity are judged by
                        // sendCommand. Any of those returns without loading anything.
                        if (!accessGetViews(CardApplyActivity.this).nameInput.sendCommand
                                && !accessGetViews(CardApplyActivity.this).surnameInput.sendCommand) {
                            if (accessGetViews(CardApplyActivity.this).phoneInput.hasError
                                    || accessGetViews(CardApplyActivity.this).emailInput.sendCommand
                                    || accessGetViews(CardApplyActivity.this).identityInput.sendCommand
                                    || accessGetViews(CardApplyActivity.this).agreement.hasError) {
                                return;
                            }
                            // The branch list is cached under "branchList" together with this
                            // page's code, "CBS1". The customer type always resolves to "B" or
                            // "T".
                            ParameterCache.load("branchList", getScreenCode(), new ParameterCache.BeanCallback() {
                                @Override
                                public final void accept(BaseOutputBean output) {
                                    ProductRelationWithHeaderOutput branchOutput = (ProductRelationWithHeaderOutput) output;
                                    // With no output or no response data, the flow continues as
                                    // "B" rather than stopping.
                                    if (branchOutput == null || branchOutput.getResponseData() == null) {
                                        accessContinueWithCustomerType(CardApplyActivity.this, "B");
                                        return;
                                    }
                                    for (ProductFamilyListItem familyItem : branchOutput.getResponseData().getProductFamilyList()) {
                                        // The first family whose parameter code equals the
                                        // selected product's group number decides the type. It is
                                        // "B" only when its indicator is exactly "B", and "T"
                                        // otherwise. If nothing matches, the result is "B".
                                        if (familyItem.getFamilyParameterCode().equals(
                                                accessGetSelectedProduct(CardApplyActivity.this).getProductGroupNum())) {
                                            accessContinueWithCustomerType(CardApplyActivity.this,
                                                    "B".equals(familyItem.getPersonalCommercialIndicator()) ? "B" : "T");
                                            return;
                                        }
                                    }
                                    accessContinueWithCustomerType(CardApplyActivity.this, "B");
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                    }
                }
            } finally {
                // The finally block pairs onClickExit with onClickEnter on every path, including
                // the early returns.
                Callback.onClick();
            }
        }

        /**
         * Ignores its argument and delegates to the private constructor.
         */
        ApplyClickListener(byte marker) {
            this();
        }
    }

    final class CarouselListener extends CarouselSelectionListener {
        private CarouselListener() {
        }

        @Override
        public final void onItemSelected(CarouselCardItem pager, int position) {
            // The form, combos and inputs are cleared before the new product is stored. This way
            // the update below starts from empty fields rather than values from the previous card.
            accessResetForm(CardApplyActivity.this);
            accessResetCombos(CardApplyActivity.this);
            accessResetInputs(CardApplyActivity.this);
            accessSetSelectedProduct(CardApplyActivity.this, (ProductOutput) pager.data);
            ((InputMethodManager) getSystemService("input_method"))
                    .hideSoftInputFromWindow(accessGetViews(CardApplyActivity.this).formContainer.getWindowToken(), 0);
            // The keyboard is hidden and the selected product is already set before this update
            // runs.
            accessUpdateForSelectedProduct(CardApplyActivity.this);
            try {
                HashMap<String, String> analytics = new HashMap<>();
                analytics.put("OM.urun_action", "KartBasvuruKaruselSecim");
                // The product tag is "URN_" followed by the product number's string form, e.g.
                // "URN_" + 12 gives "URN_12". Any failure while building or sending the event is
                // reported and does not undo the selection.
                analytics.put("OM.urun", "URN_" + accessGetSelectedProduct(CardApplyActivity.this).getProductNum().toString());
                VisilabsBridge.getInstance(CardApplyActivity.this).sendEvent("mobile_lead", analytics);
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }
        }

        CarouselListener(byte marker) {
            this();
        }
    }

    final class SearchTextWatcher implements TextWatcher {
        private SearchTextWatcher() {
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
            // This records the text as it was before the edit, not the new value.
            accessSetSearchText(CardApplyActivity.this, s.toString());
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // This watcher does nothing unless the text-watcher flag is set, which makes each
            // activation act at most once.
            if (!accessIsTextWatcherActive(CardApplyActivity.this)) {
                return;
            }
            accessGetViews(CardApplyActivity.this).phoneInput.editText
                    .removeTextChangedListener(accessGetPhoneTextWatcher(CardApplyActivity.this));
            // The flag is cleared before setText so the change made below hits the early return
            // above and is not processed again. It stays off until it is set to true through
            // accessSetTextWatcherActive.
            accessSetTextWatcherActive(CardApplyActivity.this, false);
            // The watcher only acts when the text did not get shorter and is not empty. In that
            // case only the last character is kept, so if the previous text is "5" and the field
            // now holds "54", it becomes "4". A deletion or an empty field clears it instead.
            if (accessGetPreviousPhoneText(CardApplyActivity.this).length() <= s.toString().length() && s.length() > 0) {
                String ch = s.charAt(s.length() - 1) + "";
                accessGetViews(CardApplyActivity.this).phoneInput.editText.setText(ch);
                accessGetViews(CardApplyActivity.this).phoneInput.editText.setSelection(ch.length());
            } else {
                accessGetViews(CardApplyActivity.this).phoneInput.editText.setText("");
            }
        }

        SearchTextWatcher(byte marker) {
            this();
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Holds the screen's widgets. Other code reaches it through accessGetViews.
     */
    static final class CardApplyViews {
        GBTextView titleLabel;
        GBButton submitButton;
        GBTextView subtitleLabel;
        LinearLayout headerContainer;
        GBCheckbox termsCheckbox;
        GBTextView headerLabel;
        GeneralInputText emailInput;
        ExpandableWhiteComboControl productCombo;
        GeneralInputText nameInput;
        GeneralInputText surnameInput;
        CarouselComponent productCarousel;
        ExpandableWhiteComboControl cardTypeCombo;
        ExpandableWhiteComboControl branchCombo;
        LinearLayout cardContainer;
        ExpandableWhiteComboControl cityCombo;
        ExpandableWhiteComboControl districtCombo;
        ExpandableWhiteComboControl addressCombo;
        LinearLayout infoContainer;
        LinearLayout extraContainer;
        LinearLayout formContainer;
        GeneralAgreement agreement;
        LinearLayout addressContainer;
        ScrollView scrollView;
        GBTextView descriptionLabel;
        GBTextView statusLabel;
        GeneralPhoneText phoneInput;
        GBTextView errorLabel;
        LinearLayout bottomContainer;
        GBTextView noteLabel;
        GBTextView footerLabel;
        GeneralInputText identityInput;
        GBTextView hintLabel;

        private CardApplyViews() {
        }

        CardApplyViews(byte marker) {
            this();
        }
    }

    // Calls Object.hashCode on this instance.
    private int superHashCode() {
        return super.hashCode();
    }
}
