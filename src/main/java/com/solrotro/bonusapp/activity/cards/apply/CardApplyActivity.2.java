package com.solrotro.bonusapp.activity.cards.apply;
import android.app.DatePickerDialog;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.application.productlist.ProductOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOperationOutput;
import com.solrotro.bonusapp.data.output.generic.branch.BranchesListItem;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAgreement;
import com.solrotro.bonusapp.ui.widgetgb.GeneralInputText;
import com.solrotro.bonusapp.ui.widgetgb.GeneralPhoneText;
import com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableWhiteComboControl;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import o.CampaignSearchCriteriaActivity;
import util.CampaignItem;

public class CardApplyActivity extends BaseBonusActivity {

    public static char charKey1 = '\u97b5';
    public static char charKey2 = '\u7e76';
    public static char charKey3 = '\u36f1';
    public static char charKey4 = '\uc00e';

    private static int counter = 1;
    private static int counterState;
    private ArrayList<ProductOutput> products = new ArrayList<>();
    private List<CampaignItem> campaignList = new ArrayList<>();
    private List<CampaignItem> otherCampaignList = new ArrayList<>();
    private ArrayList<ExpandableWhiteComboControl> comboControls;
    private ViewHolder views;
    private BranchesListItem selectedBranch;
    int selectedDeliveryType = -1;
    private boolean pendingRefresh = false;
    String productName;
    String productCode;
    /**
     * The pattern gives two-digit day and month with a four-digit year, as in 05.03.1990.
     * SimpleDateFormat keeps state, so this instance belongs to this activity only.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    private DatePickerDialog datePickerDialog;
    private AddressOperationOutput addressOutput;
    int selectedIndex;
    int eligibleIndex;

    // Binds the card application views, configures the input fields and filters,
    // and links the delivery and payment combo controls and the paper e-mail option.
    private void initViews() {
        // A new holder replaces any earlier one, so every view reference is looked up again on
        // each call.
        views = new ViewHolder();

        views.scrollView = findViewById(R.id.activity_card_apply_scroll_view);
        views.mainWrapper = findViewById(R.id.linear_layout_main_wrapper);
        views.cardCarousel = findViewById(R.id.activity_card_apply_card_carousel);
        // The carousel draws items into its padding, so neighbouring cards stay visible at the
        // edges.
        views.cardCarousel.setClipToPadding(false);
        views.cardCarousel.setOverScrollMode(View.OVER_SCROLL_NEVER);
        views.productNameText = findViewById(R.id.activity_card_apply_text_view_product_name);
        views.productBannerText = findViewById(R.id.activity_card_apply_text_view_product_banner);
        views.contentWrapper = findViewById(R.id.activity_card_apply_linear_layout_wrapper);
        views.applyButton = findViewById(R.id.activity_card_apply_button_apply);
        views.eligibleLayout = findViewById(R.id.activity_card_appy_linear_layout_eligible);
        views.messageText = findViewById(R.id.activity_card_apply_text_view_message);

        views.nameInput = findViewById(R.id.activity_card_apply_general_edit_text_name);
        views.nameInput.editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        views.nameInput.editText.setInputType(InputType.TYPE_CLASS_TEXT);

        // Accepts only letters and spaces; on any other character the previous text is restored.
        InputFilter filter_name = new InputFilter() {
            @Override
            public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    // Only a plain space passes. Tabs, digits, hyphens and apostrophes all count
                    // as rejected characters.
                    if (!Character.isLetter(source.charAt(i)) && !String.valueOf(source.charAt(i)).equals(" ")) {
                        views.nameInput.editText.setText(dest);
                        return dest;
                    }
                }
                // Returning null keeps the typed characters unchanged. Character.isLetter accepts
                // letters from any script, not only ASCII.
                return null;
            }
        };

        views.nameInput.editText.setFilters(new InputFilter[]{ filter_name });

        views.surnameInput = findViewById(R.id.activity_card_apply_general_edit_text_surname);
        views.surnameInput.editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        views.surnameInput.editText.setInputType(InputType.TYPE_CLASS_TEXT);
        // The surname field uses the same filter instance as the name field.
        views.surnameInput.editText.setFilters(new InputFilter[]{ filter_name });

        views.phoneInput = findViewById(R.id.activity_card_apply_general_phone_text_phone);
        // TYPE_CLASS_NUMBER asks for a digits keyboard but does not limit the length.
        views.phoneInput.phoneEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

        views.tcknInput = findViewById(R.id.activity_card_apply_general_edit_text_tckn);
        views.tcknInput.editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        views.tcknInput.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        views.tcknInput.editText.setMaxLines(11);
        // setFilters replaces any filters already on the field, so the length cap of 11 characters
        // is the only filter here.
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(11);
        views.tcknInput.editText.setFilters(fArray);

        views.birthdateInput = findViewById(R.id.activity_card_apply_general_edit_birthdate);
        views.birthdateInput.editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        // TYPE_NULL keeps the soft keyboard from editing this field. Hiding the cursor leaves the
        // birthdate to be filled in by code rather than by typing.
        views.birthdateInput.editText.setInputType(InputType.TYPE_NULL);
        views.birthdateInput.editText.setCursorVisible(false);
        views.birthdateInput.iconView.setVisibility(View.VISIBLE);

        views.agreement = findViewById(R.id.activity_card_apply_general_agreement);
        views.agreement.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

        views.notEligibleLayout = findViewById(R.id.activity_card_appy_linear_layout_not_eligible);
        views.errorMessageText = findViewById(R.id.activity_card_apply_text_view_error_message);
        views.cardByCardWrapper = findViewById(R.id.card_by_card_linear_layout_wrapper);

        views.deliveryTypeCombo = findViewById(R.id.card_apply_delivery_type);
        views.deliveryAddressCombo = findViewById(R.id.card_apply_delivery_address);
        views.paymentAddressCombo = findViewById(R.id.card_apply_payment_address);
        views.paymentWeekCombo = findViewById(R.id.card_apply_payment_week);
        views.referenceCardCombo = findViewById(R.id.card_apply_reference_card);
        views.paymentAddressText = findViewById(R.id.card_apply_payment_address_text);
        // The label text comes from resources, so it follows the device language.
        views.paymentAddressText.setText(this.getResources().getString(R.string.cac_payment_address_text));

        views.paperEmailCombo = findViewById(R.id.card_apply_payment_paper_email);

        views.deliveryBranchLayout = findViewById(R.id.card_apply_delivery_branch);

        views.deliveryBranchText = findViewById(R.id.card_apply_delivery_branch_text);
        views.deliveryBranchSubtext = findViewById(R.id.card_apply_delivery_branch_subtext);

        views.internetPermissionCheckbox = findViewById(R.id.card_apply_perm_internet);

        views.deliveryBranchText.setText(this.getResources().getString(R.string.delivery_type_branch));

        // This branch runs only when a branch is selected. It then needs productName, productCode
        // and the branch address to be non-null, since each is trimmed.
        if ((selectedBranch == null ? '1' : '9') == '9') {
            String nameAndCode = productName.trim() + "/" + productCode.trim();
            String fullInfo = nameAndCode + " - " + selectedBranch.getAddress().trim();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fullInfo);
            // Only the "name/code" prefix is bold. For example, name "Gold" and code "12" give
            // "Gold/12 - address", and the span covers characters 0 to 7.
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, nameAndCode.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            views.deliveryBranchSubtext.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(this, "Roboto-Light.ttf"));
            views.deliveryBranchSubtext.setText(spannableStringBuilder);
        } else {
            // With counter at its initial 1, step is 96. That is even, so the divide branch is
            // skipped and counterState ends at 28.
            int step = counter + 95;
            counterState = step % 128;
            // Without a selected branch, the subtext shows a prompt to choose one instead of
            // branch details.
            views.deliveryBranchSubtext.setText(this.getResources().getString(R.string.please_choose_2));
            if (step % 2 != 0) {
                // Throws an ArithmeticException when the counter is odd
                int x = 39 / 0;
            }
            counterState = (counter + 27) % 128;
        }

        views.paperEmailLayout = findViewById(R.id.card_apply_paper_email_layout);
        views.paperEmailText = findViewById(R.id.card_apply_paper_email_text);
        views.paperEmailSubtext = findViewById(R.id.card_apply_paper_email_subtext);

        views.paperEmailText.setText(this.getResources().getString(R.string.paper_email_address));
        views.paperEmailSubtext.setText(this.getResources().getString(R.string.please_add));

        CardApplyActivity activity = this;
        views.paperEmailLayout.setOnClickListener(v -> {
            // With counter at 1, step is 42, so odd is false and the click only calls
            // onPaperEmailClick.
            int step = counter + 41;
            counterState = step % 128;
            boolean odd = step % 2 != 0;
            onPaperEmailClick(activity, v);

            if (odd) {
                // Throws a NullPointerException when the counter is odd
                ((CardApplyActivity) null).superHashCode();
            }
        });

        // All six combos get this one list, and each combo is itself in it.
        comboControls = new ArrayList<>();
        comboControls.add(views.deliveryTypeCombo);
        comboControls.add(views.deliveryAddressCombo);
        comboControls.add(views.paperEmailCombo);
        comboControls.add(views.paymentAddressCombo);
        comboControls.add(views.paymentWeekCombo);
        comboControls.add(views.referenceCardCombo);

        // Each combo is handed the list after all six entries are added, so every combo is set up
        // with the complete list.
        views.paperEmailCombo.setComboControlList(comboControls);
        views.deliveryAddressCombo.setComboControlList(comboControls);
        views.referenceCardCombo.setComboControlList(comboControls);
        views.deliveryTypeCombo.setComboControlList(comboControls);
        views.paymentAddressCombo.setComboControlList(comboControls);
        views.paymentWeekCombo.setComboControlList(comboControls);
    }

    private void refreshViews() {
        // With counter at 1, step is 62, so odd is false and only updateViews runs.
        int step = counter + 61;
        counterState = step % 128;
        boolean odd = step % 2 != 0;

        updateViews();

        if (odd) {
            // Throws a NullPointerException when the counter is odd
            int length = ((Object[]) null).length;
        }
    }
}
