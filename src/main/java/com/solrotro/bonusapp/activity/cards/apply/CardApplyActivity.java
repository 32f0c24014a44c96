package com.solrotro.bonusapp.activity.cards.apply;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.application.productlist.ProductOutput;
import com.solrotro.bonusapp.data.output.card.referencecard.ReferenceCardListOutput;
import com.solrotro.bonusapp.data.output.card.referencecard.ReferenceCardOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOperationOutput;
import com.solrotro.bonusapp.data.output.generic.branch.BranchesListItem;
import com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableWhiteComboControl;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import common.DateSetListener;
import common.CampaignItem;
import o.ParamStore;

public class CardApplyActivity extends BaseBonusActivity {

    private ProductOutput selectedProduct;
    private boolean eligible = false;

    public static char FIRST_MASK = '\u97b5';
    public static char SECOND_MASK = '\u7e76';
    public static char THIRD_MASK = '\u36f1';
    public static char FOURTH_MASK = '\uc00e';
    // Rolling counters advanced on every call; their parity picks the branch taken.
    private static int stateCounter = 1;
    private static int stateIndex = 0;

    @Override
    public void onCreate(Bundle bundle) {
        int i = stateIndex + 15;
        stateCounter = i % 128;
        int i2 = i % 2;
        super.onCreate(bundle);
        if (getActiveCount() > 0) {
            requiredLoginLevel = 2;
        } else {
            requiredLoginLevel = 0;
        }
        // The root view is inflated with no parent, so layout params declared on the layout's root
        // element are not applied.
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_card_apply, null));
        if (getIntent().getExtras() != null) {
            int i4 = stateCounter + 19;
            stateIndex = i4 % 128;
            // The card type is only set when the launching intent carries extras; otherwise it
            // stays null.
            this.cardType = getIntent().getExtras().getString("productNo");
            if (i4 % 2 != 0) {
                CardApplyActivity cardApplyActivity = (CardApplyActivity) null;
                cardApplyActivity.stateHash();
            }
        }
        this.initialized = true;
        this.referenceCardList = (ReferenceCardListOutput) ParamStore.get("CARD_APPLY_BY_CARD_REFERENCE_CARD_LIST");
        // On recreation the card list and eligibility come back from the saved state under the
        // keys written in onSaveInstanceState. On a fresh start the list is read from ParamStore
        // and eligibility stays false.
        if (bundle != null) {
            this.availableCards = (ArrayList) bundle.getSerializable("availableCardList");
            this.eligible = bundle.getBoolean("isEligible", false);
        } else {
            loadAvailableCards();
        }
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker opens on today. MONTH
        // is zero-based: May is 4.
        Calendar instance = Calendar.getInstance();
        this.year = instance.get(1);
        this.month = instance.get(2);
        this.day = instance.get(5);
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this, R.style.DialogTheme);
        // Older Samsung devices get the Holo dialog theme for the date picker.
        if (isLegacySamsungDevice()) {
            contextThemeWrapper = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog);
        }
        this.datePickerDialog = new DatePickerDialog(contextThemeWrapper, new DateSetListener(this), this.year, this.month, this.day);
        // The latest selectable day is today, so a birth date in the future cannot be picked.
        this.datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        initForm();
        setHeaderTitle(getString(R.string.lead_header));
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions headerOptions) {
                headerOptions.setMode(3);
            }
        });
    }

    @Override
    public void onResume() {
        int i = stateCounter + 21;
        stateIndex = i % 128;
        super.onResume();
        GBApplication.isLogEnabled();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int i = stateIndex + 49;
        stateCounter = i % 128;
        super.onSaveInstanceState(bundle);
        // These keys must match the ones read back in onCreate, or a restored activity loses its
        // card list and eligibility.
        bundle.putSerializable("availableCardList", this.availableCards);
        bundle.putBoolean("isEligible", this.eligible);
        if (i % 2 == 0) {
            CardApplyActivity cardApplyActivity = (CardApplyActivity) null;
            cardApplyActivity.stateHash();
        }
    }

    String cardApplyCode;
    String applicationRef;
    int month;
    private AddressOperationOutput address;
    private ArrayList<ExpandableWhiteComboControl> comboControls;
    private String cardName;
    private DatePickerDialog datePickerDialog;
    private List<CampaignItem> campaigns;
    private String cardType;
    private ReferenceCardListOutput referenceCardList;
    private String referenceCardName;
    int day;
    private boolean validationPending;
    private String lastSelection;
    private ReferenceCardOutput referenceCard;
    private BranchesListItem selectedBranch;
    private FormViews dateHolder;
    private ArrayList<ProductOutput> availableCards = new ArrayList<>();
    private List<CampaignItem> campaignList = new ArrayList();
    private List<CampaignItem> pendingCampaigns = new ArrayList();
    private List<CampaignItem> selectedCampaigns = new ArrayList();
    private boolean pictureFlag = false;
    private boolean initialized = false;
    private boolean selectionEnabled = true;
    private boolean permissionsFlag = false;
    private boolean menuItemSelected = false;
    private boolean newIntentHandled = false;
    private boolean menuProvided = false;
    private boolean preparePanelDone = false;
    private boolean menuInvalidated = false;
    private List<CampaignItem> retainedCampaigns = new ArrayList<>();
    private float rateA = 0.0f;
    private float rateB = 0.0f;
    /**
     * The year is -1 until onCreate stores the current year, and later the picked year.
     */
    int year = -1;
    private InputWatcher textWatcher = new InputWatcher();
    /**
     * Birth dates are shown as day.month.year with zero padding, e.g. 07.05.1990.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    /**
     * Takes year, zero-based month and day as delivered by the date picker. For example, (1990, 4,
     * 7) is formatted as "07.05.1990" and put into the birth date field. The stored fields keep
     * the picked date for the next time the dialog opens.
     */
    public final void setDate(int i, int i2, int i3) {
        int i4 = stateCounter + 91;
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
        trackEvent("KartBasvuruDogumTarihi");
        this.year = i;
        this.month = i2;
        this.day = i3;
        Calendar instance = Calendar.getInstance();
        // Calendar.set changes only the date fields and leaves the current time of day, which the
        // dd.MM.yyyy pattern drops.
        instance.set(this.year, this.month, this.day);
        String format = this.dateFormat.format(instance.getTime());
        this.dateHolder.birthDateInput.setInput(format);
        int i6 = stateCounter + 7;
        stateIndex = i6 % 128;
        boolean z = i6 % 2 != 0;
        if (!z) {
            return;
        }
        int i7 = 23 / 0;
    }

    private static boolean isLegacySamsungDevice() {
        int i = stateCounter + 27;
        stateIndex = i % 128;
        boolean isSamsung = Build.MANUFACTURER.equalsIgnoreCase("samsung");
        if (i % 2 != 0) {
            CardApplyActivity cardApplyActivity = (CardApplyActivity) null;
            cardApplyActivity.stateHash();
        }
        // Only Samsung devices on API level 22 or lower count as legacy; other manufacturers
        // always get the app's dialog theme.
        if (isSamsung && Build.VERSION.SDK_INT <= 22) {
            int i4 = stateIndex + 5;
            stateCounter = i4 % 128;
            int i5 = i4 % 2;
            return true;
        }
        int i6 = stateIndex + 51;
        stateCounter = i6 % 128;
        int i7 = i6 % 2;
        return false;
    }

    private void loadAvailableCards() {
        int i = stateIndex + 93;
        stateCounter = i % 128;
        int i2 = i % 2;
        // The list is replaced by whatever ParamStore holds under this key, which may differ from
        // the default empty list.
        this.availableCards = (ArrayList) ParamStore.get("CARD_APPLY_CAROUSEL_ITEM_LIST");
        int i3 = stateCounter + 85;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    private void initForm() {
        char c;
        int i = stateIndex + 93;
        stateCounter = i % 128;
        int i2 = i % 2;
        initHeader();
        initCardSelection();
        initInputs();
        initButtons();
        // The flag is cleared only after every init step, so anything set during setup is not left
        // pending.
        this.validationPending = false;
        int i3 = stateCounter + 3;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            c = '_';
        } else {
            c = '\\';
        }
        if (c != '_') {
            return;
        }
        int i4 = 1 / 0;
    }
}
