/*
 * Lets the user choose a new payment week (1 to 4) for a single card and passes the choice on to
 * an approval screen. onCreate reads the card's identity from intent extras and looks up the
 * views. onContentReady requests card details, shows the current and future statement and due
 * dates, seeds the chosen week, builds the week combo, and then fetches the customer's accounts to
 * list the automated payment accounts. Picking a week runs loadPaymentPlan, which refreshes the
 * future dates, selectedPaymentWeek and paymentDay; Continue compares the chosen week with the
 * card's original week. The static helpers take the activity explicitly and share state only
 * through its fields.
 */
package com.solrotro.bonusapp.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailInput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.paymentplan.PaymentPlanCalculationInput;
import com.solrotro.bonusapp.data.input.card.paymentplan.PaymentPlanCalculationWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.customerinformation.CustomerAccountListWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.detail.AutomatedPaymentAccount;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.paymentplan.PaymentPlanCalculationOutput;
import com.solrotro.bonusapp.data.output.card.paymentplan.PaymentPlanCalculationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountListOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountListWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableComboControl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import common.VisilabsBridge;
import agent.Callback;
import o.OpportunityListAdapter;
import common.ComboItemData;
import app.CampaignItemBinder;
import common.ComboItem;
import common.CarouselCardItem;
import core.ServiceClient;
import o.FontUtils;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class PaymentInfoSettingsActivity extends BaseBonusActivity {
    /**
     * Holds exactly one card after each onContentReady, which clears the list before adding, so
     * repeated content loads never stack carousel items; it is created in the constructor and
     * never reassigned.
     */
    private List<CarouselCardItem> selectedCards;
    /**
     * Reference, masked number and holder name come from extras, trimmed and turned into "" when
     * the extra is missing; they stay null only if the intent carried no extras bundle at all.
     */
    private String referenceNumber;
    private String maskedNumber;
    private String holderName;
    /**
     * Parsed from the product-number extra, so an extra of "12" gives 12 and a missing extra gives
     * BigDecimal.ZERO; a non-numeric string makes the BigDecimal constructor throw
     * NumberFormatException in onCreate.
     */
    BigDecimal productNumber;
    /**
     * Built from the extras in onContentReady; its card number and id feed both the detail request
     * and the payment plan request, and its fields are forwarded on Continue.
     */
    CarouselCardItem selectedCard;
    Views views;
    /**
     * Week reported by the card detail service, refreshed on every detail response, and compared
     * with selectedPaymentWeek when Continue is pressed.
     */
    BigDecimal originalPaymentWeek;
    /**
     * Copied from originalPaymentWeek only while still null, and afterwards replaced only when a
     * payment plan calculation succeeds, not when the combo selection itself changes.
     */
    BigDecimal selectedPaymentWeek;
    /**
     * Future statement day returned by the payment plan call; it is null until such a call
     * succeeds and is then forwarded as a null extra.
     */
    BigDecimal paymentDay;

    /**
     * The same code "AOD1" is passed to every ServiceClient and to the carousel, so changing it
     * here alone leaves those call sites unchanged.
     */
    @Override
    public  final String getScreenCode() {
        return "AOD1";
    }

    public PaymentInfoSettingsActivity() {
        this.selectedCards = new ArrayList();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Assigned before super.onCreate, so the value is already in place for anything the base
        // class does during its own onCreate.
        requiredLoginLevel = 2;
        super.onCreate(bundle);
        // Inflated with a null parent, so layout params come from the layout root alone and the
        // view is attached only by setContentLayout.
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_settings_payment_info, (ViewGroup) null));
        setHeaderTitle(getResources().getString(R.string.settings_menu_changepayment));
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            public final void configure(BaseBonusActivity.HeaderOptions headerOptions) {
                headerOptions.setMode(1);
            }
        });
        // Every read below falls back to "" or ZERO, so a partial bundle still yields usable
        // values; only a missing bundle leaves the fields null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.holderName = extras.getString("settings_carousel_selected_card_holder_name");
            this.holderName = this.holderName == null ? "" : this.holderName.trim();
            String string = extras.getString("settings_carousel_selected_card_product_number");
            BigDecimal bigDecimal = BigDecimal.ZERO;
            this.productNumber = string == null ? bigDecimal : new BigDecimal(string);
            this.maskedNumber = extras.getString("settings_carousel_selected_card_number_masked");
            this.maskedNumber = this.maskedNumber == null ? "" : this.maskedNumber.trim();
            this.referenceNumber = extras.getString("settings_carousel_selected_card_reference_number");
            this.referenceNumber = this.referenceNumber == null ? "" : this.referenceNumber.trim();
        }
        // Views is filled once here and read by all later callbacks, so each id lookup must stay
        // in onCreate before any content or service callback runs.
        this.views = new Views();
        this.views.carousel = (CarouselComponent) findViewById(R.id.activity_settings_payment_info_card_carousel);
        this.views.infoText = (GBTextView) findViewById(R.id.activity_settings_payment_info_text);
        this.views.scrollView = (ScrollView) findViewById(R.id.activity_settings_payment_info_scroll_view);
        this.views.automatedPaymentWrapper = (LinearLayout) findViewById(R.id.activity_settings_payment_info_linear_layout_automated_payment_wrapper);
        this.views.statementCutoffDate = (GBTextView) findViewById(R.id.activity_settings_payment_info_text_view_statement_cutoff_date_details);
        this.views.paymentDueDate = (GBTextView) findViewById(R.id.activity_settings_payment_info_text_view_payment_due_date_details);
        this.views.futureStatementCutoffDate = (GBTextView) findViewById(R.id.activity_settings_payment_info_text_view_future_statement_cutoff_date_details);
        this.views.futurePaymentDueDate = (GBTextView) findViewById(R.id.activity_settings_payment_info_text_view_future_payment_due_date_details);
        this.views.paymentWeekCombo = (ExpandableComboControl) findViewById(R.id.activity_settings_payment_info_expandable_combo_payment_week);
        this.views.continueButton = (GBButton) findViewById(R.id.activity_settings_payment_info_button_continue);
        this.views.errorText = (GBTextView) findViewById(R.id.activity_settings_payment_info_text_view_error);
        // The typeface is loaded again for each view through FontUtils with the same asset name.
        this.views.infoText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.statementCutoffDate.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.paymentDueDate.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.futureStatementCutoffDate.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.futurePaymentDueDate.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.errorText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.continueButton.setOnClickListener(new ContinueClickListener());
        // Analytics failures are caught and sent to Crashlytics, so a failing bridge never stops
        // the screen from opening.
        try {
            HashMap hashMap = new HashMap();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_odeme_hafta_sec", hashMap);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.getInstance();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void onContentReady() {
        // Clearing the list and removing the account rows lets onContentReady run again without
        // duplicating carousel items or account rows added by addAccountRow.
        List<CarouselCardItem> list = this.selectedCards;
        if (list != null) {
            list.clear();
            this.views.automatedPaymentWrapper.removeAllViews();
        }
        this.selectedCard = new CarouselCardItem();
        this.selectedCard.cardId = this.referenceNumber;
        this.selectedCard.cardNumber = this.maskedNumber;
        this.selectedCard.cardHolderName = this.holderName;
        this.selectedCard.productNumber = this.productNumber;
        this.selectedCards.add(this.selectedCard);
        // The carousel gets the trimmed reference as its selected id, with null turned into "",
        // plus the one-item list built just above.
        this.views.carousel.setItems(this, getSupportFragmentManager(), this.referenceNumber == null ? "" : this.referenceNumber.trim(), this.selectedCards, "AOD1", null, null);
        if (this.selectedCard != null) {
            // Card detail request, registry spec 52; its response drives the date fields, the week
            // combo and the account lookup, so everything below depends on this call succeeding.
            ServiceClient serviceCall = new ServiceClient(ResponseSpecRegistry.getSpec(52), "AOD1");
            final CardDetailInput cardDetailInput = new CardDetailInput();
            cardDetailInput.setCardMaskedNumber(this.selectedCard.cardNumber);
            cardDetailInput.setCardId(this.selectedCard.cardId);
            cardDetailInput.setHeaderIndicator("N");
            CardDetailWithHeaderInput cardDetailWithHeaderInput = new CardDetailWithHeaderInput();
            // The plain input is wrapped in the header input type before execution; the listener
            // must be attached before execute is called.
            cardDetailWithHeaderInput.setRequestData(cardDetailInput);
            serviceCall.listener = new ServiceClient.Listener() {
                public final void onCanceled() {
                }

                public final void onStarted() {
                    PaymentInfoSettingsActivity.this.showLoading();
                }

                // The loading indicator is hidden first, so it closes even when the response is
                // not a CardDetailWithHeaderOutput or carries no data.
                public final void onReceived(BaseOutputBean baseOutputBean) {
                    PaymentInfoSettingsActivity.this.hideLoading();
                    if (baseOutputBean instanceof CardDetailWithHeaderOutput) {
                        CardDetailOutput responseData = ((CardDetailWithHeaderOutput) baseOutputBean).getResponseData();
                        if (responseData != null) {
                            String str = "-";
                            // Each date follows the same rule: exactly "01.01.0001" shows "-",
                            // null shows "", and anything else is trimmed with every dot turned
                            // into a slash, so day.month.year becomes day/month/year.
                            String replaceAll = "01.01.0001".equals(responseData.getStatementCutoffDate()) ? str : (responseData.getStatementCutoffDate() == null ? "" : responseData.getStatementCutoffDate().trim()).replaceAll("\\.", "/");
                            String replaceAll2 = "01.01.0001".equals(responseData.getPaymentDueDate()) ? str : (responseData.getPaymentDueDate() == null ? "" : responseData.getPaymentDueDate().trim()).replaceAll("\\.", "/");
                            String replaceAll3 = "01.01.0001".equals(responseData.getFutureStatementCutoffDate()) ? str : (responseData.getFutureStatementCutoffDate() == null ? "" : responseData.getFutureStatementCutoffDate().trim()).replaceAll("\\.", "/");
                            String replaceAll4 = "01.01.0001".equals(responseData.getFuturePaymentDueDate()) ? str : (responseData.getFuturePaymentDueDate() == null ? "" : responseData.getFuturePaymentDueDate().trim()).replaceAll("\\.", "/");
                            PaymentInfoSettingsActivity.this.views.statementCutoffDate.setText(replaceAll);
                            PaymentInfoSettingsActivity.this.views.paymentDueDate.setText(replaceAll2);
                            // Future dates are written only while their view is blank, so dates
                            // already set by a payment plan calculation survive a later reload of
                            // the card details.
                            String charSequence = PaymentInfoSettingsActivity.this.views.futureStatementCutoffDate.getText().toString();
                            boolean z = true;
                            // z2 is true when the current text is blank, for example "" or only
                            // spaces; then the service value is written.
                            boolean z2 = charSequence == null || charSequence.trim().length() <= 0;
                            if (z2) {
                                PaymentInfoSettingsActivity.this.views.futureStatementCutoffDate.setText(replaceAll3);
                            }
                            String charSequence2 = PaymentInfoSettingsActivity.this.views.futurePaymentDueDate.getText().toString();
                            // Same blank test for the due date, inverted through z, which starts
                            // true and drops to false when text is present.
                            if (charSequence2 != null && charSequence2.trim().length() > 0) {
                                z = false;
                            }
                            if (z) {
                                PaymentInfoSettingsActivity.this.views.futurePaymentDueDate.setText(replaceAll4);
                            }
                            // The original week is always taken from the latest response, while
                            // selectedPaymentWeek is seeded only the first time, so a week
                            // confirmed by a plan call is kept across reloads.
                            PaymentInfoSettingsActivity.this.originalPaymentWeek = responseData.getPaymentWeek();
                            if (PaymentInfoSettingsActivity.this.selectedPaymentWeek == null && PaymentInfoSettingsActivity.this.originalPaymentWeek != null) {
                                PaymentInfoSettingsActivity paymentInfoSettingsActivity = PaymentInfoSettingsActivity.this;
                                // Rebuilding through toPlainString gives a separate BigDecimal
                                // with the same value and scale, so the equals check on Continue
                                // first sees the two as equal.
                                paymentInfoSettingsActivity.selectedPaymentWeek = new BigDecimal(paymentInfoSettingsActivity.originalPaymentWeek.toPlainString());
                            }
                            // The combo is built before the account request starts, and the
                            // account rows appear later when that second asynchronous call
                            // returns.
                            PaymentInfoSettingsActivity.populatePaymentWeekCombo(PaymentInfoSettingsActivity.this);
                            PaymentInfoSettingsActivity.loadAutomatedAccounts(PaymentInfoSettingsActivity.this, responseData);
                        }
                    }
                }

                public final void onErrorOccured(ErrorOutput errorOutput) {
                    // This failure is reported with flag true, whereas the account and plan
                    // failures below pass false.
                    PaymentInfoSettingsActivity.this.showError(errorOutput, true);
                    PaymentInfoSettingsActivity.this.hideLoading();
                }
            };
            serviceCall.execute(cardDetailWithHeaderInput);
        }
    }

    /**
     * Runs only when the card detail lists at least one automated payment account; with a null or
     * empty list no request is made and the wrapper stays empty. Otherwise it fetches the
     * customer's account list and adds one row per automated account that matches a customer
     * account.
     */
    static void loadAutomatedAccounts(final PaymentInfoSettingsActivity paymentInfoSettingsActivity, CardDetailOutput cardDetailOutput) {
        final List<AutomatedPaymentAccount> automatedPaymentAccountList = cardDetailOutput.getAutomatedPaymentAccountList();
        if (automatedPaymentAccountList != null && automatedPaymentAccountList.size() > 0) {
            ServiceClient serviceCall = new ServiceClient(ResponseSpecRegistry.getSpec(89), "AOD1");
            // The account list input is sent without any request data set on it.
            CustomerAccountListWithHeaderInput customerAccountListWithHeaderInput = new CustomerAccountListWithHeaderInput();
            serviceCall.listener = new ServiceClient.Listener() {
                public final void onCanceled() {
                }

                public final void onStarted() {
                    paymentInfoSettingsActivity.showLoading();
                }

                public final void onReceived(BaseOutputBean baseOutputBean) {
                    paymentInfoSettingsActivity.hideLoading();
                    if (baseOutputBean instanceof CustomerAccountListWithHeaderOutput) {
                        CustomerAccountListOutput responseData = ((CustomerAccountListWithHeaderOutput) baseOutputBean).getResponseData();
                        if (responseData != null) {
                            List<CustomerAccountItem> customerAccountList = responseData.getCustomerAccountList();
                            if (customerAccountList != null && customerAccountList.size() > 0) {
                                // Rows are added in the order of the automated account list, not
                                // the order of the customer list.
                                for (AutomatedPaymentAccount automatedPaymentAccount : automatedPaymentAccountList) {
                                    BigDecimal bigDecimal = automatedPaymentAccount.getAccountBranchCode();
                                    // A null branch code or account number becomes ZERO, so it can
                                    // match only a customer account whose value equals ZERO.
                                    // BigDecimal.equals also compares scale, so 5 and 5.0 do not
                                    // match.
                                    BigDecimal bigDecimal2 = BigDecimal.ZERO;
                                    if (bigDecimal == null) {
                                        bigDecimal = bigDecimal2;
                                    }
                                    BigDecimal accountNumber = automatedPaymentAccount.getAccountNumber();
                                    if (accountNumber == null) {
                                        accountNumber = bigDecimal2;
                                    }
                                    Iterator<CustomerAccountItem> it = customerAccountList.iterator();
                                    // The search ends at the first customer account whose unit
                                    // number and account number both match, so an automated
                                    // account adds at most one row; one with no match adds
                                    // nothing.
                                    while (true) {
                                        if (it.hasNext()) {
                                            CustomerAccountItem next = it.next();
                                            if (bigDecimal.equals(next.getUnitNum()) && accountNumber.equals(next.getAccountNum())) {
                                                PaymentInfoSettingsActivity.addAccountRow(paymentInfoSettingsActivity, next);
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                public final void onErrorOccured(ErrorOutput errorOutput) {
                    paymentInfoSettingsActivity.showError(errorOutput, false);
                    paymentInfoSettingsActivity.hideLoading();
                }
            };
            serviceCall.execute(customerAccountListWithHeaderInput);
        }
    }

    /**
     * Builds one vertical block per account: a header line with the label and the currency in
     * parentheses, a line with unit number, account number and unit name, and a line with the
     * formatted IBAN, then appends it to the automated payment wrapper.
     */
    static void addAccountRow(PaymentInfoSettingsActivity paymentInfoSettingsActivity, CustomerAccountItem customerAccountItem) {
        String str;
        LinearLayout linearLayout = new LinearLayout(paymentInfoSettingsActivity.getApplicationContext());
        // Orientation 1 is vertical and 0 is horizontal; in the layout params -1 is MATCH_PARENT
        // and -2 is WRAP_CONTENT.
        linearLayout.setOrientation(1);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        // The 20dp bottom margin separates account blocks, and the header line gets a 5dp bottom
        // margin below.
        layoutParams.setMargins(0, 0, 0, VMMoreMenu.dpToPx(paymentInfoSettingsActivity.getApplicationContext(), 20));
        linearLayout.setLayoutParams(layoutParams);
        LinearLayout linearLayout2 = new LinearLayout(paymentInfoSettingsActivity.getApplicationContext());
        linearLayout2.setOrientation(0);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.setMargins(0, 0, 0, VMMoreMenu.dpToPx(paymentInfoSettingsActivity.getApplicationContext(), 5));
        linearLayout2.setLayoutParams(layoutParams2);
        GBTextView gBTextView = new GBTextView(paymentInfoSettingsActivity.getApplicationContext());
        gBTextView.setTypeface(FontUtils.loadTypeface(paymentInfoSettingsActivity.getApplicationContext(), "Roboto-Regular.ttf"));
        // Unit 1 in setTextSize is density-independent pixels, so the header texts are 14dp and
        // the detail texts further down are 12dp.
        gBTextView.setTextSize(1, 14.0f);
        gBTextView.setTextColor(-11117988);
        gBTextView.setText(paymentInfoSettingsActivity.getResources().getString(R.string.settings_chnagepayment_automaticaccount));
        GBTextView gBTextView2 = new GBTextView(paymentInfoSettingsActivity.getApplicationContext());
        gBTextView2.setTypeface(FontUtils.loadTypeface(paymentInfoSettingsActivity.getApplicationContext(), "Roboto-Regular.ttf"));
        gBTextView2.setTextSize(1, 14.0f);
        gBTextView2.setTextColor(-11117988);
        // A currency code of "USD" shows as " (USD)" right after the label; a null code shows as "
        // (null)" through string concatenation.
        gBTextView2.setText(" (" + customerAccountItem.getCurrencyCode() + ")");
        linearLayout2.addView(gBTextView);
        linearLayout2.addView(gBTextView2);
        // i2 records whether the IBAN has visible text; it is cleared below for a null or blank
        // IBAN.
        int i2 = 1;
        LinearLayout linearLayout3 = new LinearLayout(paymentInfoSettingsActivity.getApplicationContext());
        linearLayout3.setOrientation(0);
        GBTextView gBTextView3 = new GBTextView(paymentInfoSettingsActivity.getApplicationContext());
        gBTextView3.setTypeface(FontUtils.loadTypeface(paymentInfoSettingsActivity.getApplicationContext(), "Roboto-Light.ttf"));
        gBTextView3.setTextSize(1, 12.0f);
        gBTextView3.setTextColor(-11117988);
        // BigDecimal values are joined through toString, so unit 123, account 4567 and name
        // "Center" read "123 - 4567 Center".
        gBTextView3.setText(customerAccountItem.getUnitNum() + " - ");
        GBTextView gBTextView4 = new GBTextView(paymentInfoSettingsActivity.getApplicationContext());
        gBTextView4.setTypeface(FontUtils.loadTypeface(paymentInfoSettingsActivity.getApplicationContext(), "Roboto-Light.ttf"));
        gBTextView4.setTextSize(1, 12.0f);
        gBTextView4.setTextColor(-11117988);
        gBTextView4.setText(customerAccountItem.getAccountNum() + " ");
        GBTextView gBTextView5 = new GBTextView(paymentInfoSettingsActivity.getApplicationContext());
        gBTextView5.setTypeface(FontUtils.loadTypeface(paymentInfoSettingsActivity.getApplicationContext(), "Roboto-Light.ttf"));
        gBTextView5.setTextSize(1, 12.0f);
        gBTextView5.setTextColor(-11117988);
        gBTextView5.setText(customerAccountItem.getUnitName());
        linearLayout3.addView(gBTextView3);
        linearLayout3.addView(gBTextView4);
        linearLayout3.addView(gBTextView5);
        LinearLayout linearLayout4 = new LinearLayout(paymentInfoSettingsActivity.getApplicationContext());
        linearLayout4.setOrientation(0);
        GBTextView gBTextView6 = new GBTextView(paymentInfoSettingsActivity.getApplicationContext());
        gBTextView6.setTypeface(FontUtils.loadTypeface(paymentInfoSettingsActivity.getApplicationContext(), "Roboto-Light.ttf"));
        gBTextView6.setTextSize(1, 12.0f);
        gBTextView6.setTextColor(-11117988);
        // The raw IBAN is tested but not trimmed, so leading or trailing spaces count toward the
        // 25-character threshold and stay in the shown text.
        String accountIban = customerAccountItem.getAccountIban();
        if (accountIban == null || accountIban.trim().length() <= 0) {
            i2 = 0;
        }
        // A blank IBAN shows nothing. Shorter than 25 characters, it is shown unchanged. From 25
        // characters up, it is shown whole in groups of four.
        if (i2 == 0) {
            str = "";
        } else if (accountIban.length() >= 25) {
            // Groups all characters in blocks of four
            StringBuilder sb = new StringBuilder();
            // Each group is followed by a space, trailing space included. A 26-character IBAN
            // therefore shows six groups of four and a last group of two.
            for (int i3 = 0; i3 < accountIban.length(); i3 += 4) {
                sb.append(accountIban.subSequence(i3, Math.min(i3 + 4, accountIban.length())));
                sb.append(" ");
            }
            str = sb.toString();
        } else {
            str = accountIban;
        }
        gBTextView6.setText(str);
        linearLayout4.addView(gBTextView6);
        linearLayout.addView(linearLayout2);
        linearLayout.addView(linearLayout3);
        linearLayout.addView(linearLayout4);
        paymentInfoSettingsActivity.views.automatedPaymentWrapper.addView(linearLayout);
    }

    /**
     * Builds four fixed combo entries with values "1" to "4" and labels such as "3. " plus the
     * localized week word, shows the current selectedPaymentWeek as subtitle, and installs the
     * click and selection listeners. It runs after each card detail response, replacing the
     * adapter and both listeners.
     */
    static void populatePaymentWeekCombo(final PaymentInfoSettingsActivity paymentInfoSettingsActivity) {
        ComboItemData paymentWeekData = new ComboItemData();
        paymentWeekData.value = "1";
        paymentWeekData.text = "1. " + paymentInfoSettingsActivity.getResources().getString(R.string.common_week);
        paymentWeekData.title = "1. " + paymentInfoSettingsActivity.getResources().getString(R.string.common_week);
        ComboItem paymentWeekItem = new ComboItem(paymentWeekData);
        ComboItemData paymentWeekData2 = new ComboItemData();
        paymentWeekData2.value = "2";
        paymentWeekData2.text = "2. " + paymentInfoSettingsActivity.getResources().getString(R.string.common_week);
        paymentWeekData2.title = "2. " + paymentInfoSettingsActivity.getResources().getString(R.string.common_week);
        ComboItem paymentWeekItem2 = new ComboItem(paymentWeekData2);
        ComboItemData paymentWeekData3 = new ComboItemData();
        paymentWeekData3.value = "3";
        paymentWeekData3.text = "3. " + paymentInfoSettingsActivity.getResources().getString(R.string.common_week);
        paymentWeekData3.title = "3. " + paymentInfoSettingsActivity.getResources().getString(R.string.common_week);
        ComboItem paymentWeekItem3 = new ComboItem(paymentWeekData3);
        ComboItemData paymentWeekData4 = new ComboItemData();
        paymentWeekData4.value = "4";
        paymentWeekData4.text = "4. " + paymentInfoSettingsActivity.getResources().getString(R.string.common_week);
        paymentWeekData4.title = "4. " + paymentInfoSettingsActivity.getResources().getString(R.string.common_week);
        ComboItem paymentWeekItem4 = new ComboItem(paymentWeekData4);
        ArrayList arrayList = new ArrayList();
        arrayList.add(paymentWeekItem);
        arrayList.add(paymentWeekItem2);
        arrayList.add(paymentWeekItem3);
        arrayList.add(paymentWeekItem4);
        // setOmitSelected(false) is called before the adapter is set.
        paymentInfoSettingsActivity.views.paymentWeekCombo.setOmitSelected(false);
        // The adapter gets the same four items in value order, so the list shows weeks 1 to 4 from
        // top to bottom.
        paymentInfoSettingsActivity.views.paymentWeekCombo.setComboBaseAdapter(new OpportunityListAdapter(paymentInfoSettingsActivity.getApplicationContext(), R.layout.item_text, arrayList, new CampaignItemBinder()));
        paymentInfoSettingsActivity.views.paymentWeekCombo.comboTitleTxt.setText(paymentInfoSettingsActivity.getResources().getString(R.string.settings_paymentweek));
        // selectedPaymentWeek must be non-null here; it is set by the detail response when that
        // response carries a week, and a week of 2 shows "2. " followed by the week word.
        paymentInfoSettingsActivity.views.paymentWeekCombo.comboSubTitleTxt.setText(paymentInfoSettingsActivity.selectedPaymentWeek.toPlainString() + ". " + paymentInfoSettingsActivity.getResources().getString(R.string.common_week));
        paymentInfoSettingsActivity.views.paymentWeekCombo.setComboBoxClickListener(new ExpandableComboControl.ComboBoxClickListener() {
            public final void onComboBoxClick() {
                // Posting to the scroll view runs the event and the scroll after the current
                // frame; 130 is View.FOCUS_DOWN, so fullScroll moves to the bottom where the
                // expanded combo sits.
                paymentInfoSettingsActivity.views.scrollView.post(new Runnable() {
                    public final void run() {
                        HashMap hashMap = new HashMap();
                        hashMap.put("OM.ButtonAction", "OdemeBilgileriDegisiklikOdemeHaftasi");
                        VisilabsBridge.getInstance(paymentInfoSettingsActivity).sendEvent("mobile_odeme_hafta_sec", hashMap);
                        paymentInfoSettingsActivity.views.scrollView.fullScroll(130);
                    }
                });
            }
        });
        paymentInfoSettingsActivity.views.paymentWeekCombo.setComboItemListener(new ExpandableComboControl.ComboItemListener() {
            // Selection only starts the plan calculation; selectedPaymentWeek changes later and
            // only if that call succeeds, so a failed call leaves the old week in place.
            public final void onItemSelected(ComboItem paymentWeekItem) {
                paymentInfoSettingsActivity.views.paymentWeekCombo.comboTitleTxt.setText(paymentInfoSettingsActivity.getResources().getString(R.string.settings_paymentweek));
                PaymentInfoSettingsActivity.loadPaymentPlan(paymentInfoSettingsActivity, paymentWeekItem);
                paymentInfoSettingsActivity.views.scrollView.post(new Runnable() {
                    public final void run() {
                        paymentInfoSettingsActivity.views.scrollView.fullScroll(130);
                    }
                });
                try {
                    HashMap hashMap = new HashMap();
                    // The product number is prefixed with "URN_", so 12 is sent as "URN_12",
                    // alongside the chosen week value such as "3".
                    hashMap.put("OM.urun_odemehaftasecimi_urun", "URN_" + paymentInfoSettingsActivity.productNumber.toString());
                    hashMap.put("OM.urun_odemehaftasecimi_hafta", paymentWeekItem.data.value);
                    VisilabsBridge.getInstance(paymentInfoSettingsActivity).sendEvent("mobile_odeme_hafta_sec", hashMap);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.getInstance();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });
    }

    /**
     * Does nothing for a null item or item data; otherwise it asks for a payment plan with the
     * chosen week, action type "H" and the selected card's masked number and id.
     */
    static void loadPaymentPlan(final PaymentInfoSettingsActivity paymentInfoSettingsActivity, final ComboItem paymentWeekItem) {
        if (paymentWeekItem != null && paymentWeekItem.data != null) {
            // Payment plan request, registry spec 64; its success is the only path that sets
            // paymentDay and changes selectedPaymentWeek after seeding.
            ServiceClient serviceCall = new ServiceClient(ResponseSpecRegistry.getSpec(64), "AOD1");
            final PaymentPlanCalculationInput paymentPlanCalculationInput = new PaymentPlanCalculationInput();
            paymentPlanCalculationInput.setCardMaskedNumber(paymentInfoSettingsActivity.selectedCard.cardNumber);
            paymentPlanCalculationInput.setCardId(paymentInfoSettingsActivity.selectedCard.cardId);
            // The combo value string is parsed directly, so "3" becomes 3 with scale 0, matching
            // the scale of a seeded week read from a plain integer.
            paymentPlanCalculationInput.setPaymentWeek(new BigDecimal(paymentWeekItem.data.value));
            paymentPlanCalculationInput.setActionType("H");
            PaymentPlanCalculationWithHeaderInput paymentPlanCalculationWithHeaderInput = new PaymentPlanCalculationWithHeaderInput();
            paymentPlanCalculationWithHeaderInput.setRequestData(paymentPlanCalculationInput);
            serviceCall.listener = new ServiceClient.Listener() {
                public final void onCanceled() {
                }

                public final void onStarted() {
                    paymentInfoSettingsActivity.showLoading();
                }

                public final void onReceived(BaseOutputBean baseOutputBean) {
                    paymentInfoSettingsActivity.hideLoading();
                    if (baseOutputBean instanceof PaymentPlanCalculationWithHeaderOutput) {
                        PaymentPlanCalculationOutput responseData = ((PaymentPlanCalculationWithHeaderOutput) baseOutputBean).getResponseData();
                        if (responseData != null) {
                            // The plan dates get the null and dot-to-slash handling but no
                            // "01.01.0001" check, and they overwrite the future date views
                            // unconditionally.
                            paymentInfoSettingsActivity.views.futureStatementCutoffDate.setText((responseData.getFutureCutoffDate() == null ? "" : responseData.getFutureCutoffDate().trim()).replaceAll("\\.", "/"));
                            paymentInfoSettingsActivity.views.futurePaymentDueDate.setText((responseData.getFuturePaymentDate() == null ? "" : responseData.getFuturePaymentDate().trim()).replaceAll("\\.", "/"));
                            // The chosen week is stored only here, after the service accepted it,
                            // so Continue always forwards a week with computed dates.
                            paymentInfoSettingsActivity.selectedPaymentWeek = new BigDecimal(paymentWeekItem.data.value);
                            paymentInfoSettingsActivity.paymentDay = responseData.getFutureStatementDay();
                            // A successful calculation clears any earlier "choose a week" error
                            // from Continue and removes the combo's error state.
                            paymentInfoSettingsActivity.views.errorText.setText("");
                            paymentInfoSettingsActivity.views.errorText.setVisibility(View.GONE);
                            paymentInfoSettingsActivity.views.paymentWeekCombo.setError(false);
                        }
                    }
                }

                public final void onErrorOccured(ErrorOutput errorOutput) {
                    // On failure selectedPaymentWeek, paymentDay and the future dates keep their
                    // previous values.
                    paymentInfoSettingsActivity.showError(errorOutput, false);
                    paymentInfoSettingsActivity.hideLoading();
                }
            };
            serviceCall.execute(paymentPlanCalculationWithHeaderInput);
        }
    }

    /**
     * Holder for the views looked up once in onCreate and read by the service callbacks and the
     * static helpers.
     */
    static final class Views {
        GBTextView infoText;
        CarouselComponent carousel;
        GBButton continueButton;
        GBTextView errorText;
        GBTextView futureStatementCutoffDate;
        GBTextView futurePaymentDueDate;
        LinearLayout automatedPaymentWrapper;
        GBTextView statementCutoffDate;
        GBTextView paymentDueDate;
        ExpandableComboControl paymentWeekCombo;
        ScrollView scrollView;

        private Views() {
        }
    }

    /**
     * Validates the week choice and either shows an inline error or opens the approval screen with
     * the card and payment data.
     */
    final class ContinueClickListener implements View.OnClickListener {
        private ContinueClickListener() {
        }

        public final void onClick(View view) {
            // The opening Callback.onClick(view) is paired with Callback.onClick() in finally, so
            // the closing call runs even when the body throws.
            Callback.onClick(view);
            try {
                // When isClickAllowed returns false, nothing is sent, shown or started.
                if (PaymentInfoSettingsActivity.this.isClickAllowed()) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("OM.ButtonAction", "OdemeBilgileriDegisiklikDevamEt");
                    VisilabsBridge.getInstance(PaymentInfoSettingsActivity.this).sendEvent("mobile_odeme_hafta_sec", hashMap);
                    // With no combo selection nothing further happens and no error is shown; the
                    // comparison below uses selectedPaymentWeek, not the combo's own item.
                    ComboItem selectedItem = PaymentInfoSettingsActivity.this.views.paymentWeekCombo.selectedItem;
                    if (selectedItem != null && selectedItem.data != null) {
                        // BigDecimal.equals compares value and scale; with an original week of 2,
                        // picking 2 shows the error, while picking 3 after a successful plan call
                        // opens the approval screen.
                        if (!PaymentInfoSettingsActivity.this.originalPaymentWeek.equals(PaymentInfoSettingsActivity.this.selectedPaymentWeek)) {
                            PaymentInfoSettingsActivity.this.views.errorText.setText("");
                            PaymentInfoSettingsActivity.this.views.errorText.setVisibility(View.GONE);
                            PaymentInfoSettingsActivity.this.views.paymentWeekCombo.setError(false);
                            Intent intent = new Intent(PaymentInfoSettingsActivity.this, PaymentInfoSettingsApproveActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("settings_carousel_selected_card_holder_name", PaymentInfoSettingsActivity.this.selectedCard.cardHolderName);
                            // A null product number is sent as "0"; the other card fields are
                            // passed as stored.
                            bundle.putString("settings_carousel_selected_card_product_number", (PaymentInfoSettingsActivity.this.selectedCard.productNumber == null ? BigDecimal.ZERO : PaymentInfoSettingsActivity.this.selectedCard.productNumber).toPlainString());
                            bundle.putString("settings_carousel_selected_card_number_masked", PaymentInfoSettingsActivity.this.selectedCard.cardNumber);
                            bundle.putString("settings_carousel_selected_card_reference_number", PaymentInfoSettingsActivity.this.selectedCard.cardId);
                            // selectedPaymentWeek is non-null here, since it was seeded from the
                            // detail response and is only ever replaced by a parsed combo value.
                            bundle.putString("settings_payment_info_payment_week", PaymentInfoSettingsActivity.this.selectedPaymentWeek.toPlainString());
                            bundle.putString("settings_payment_info_payment_day", PaymentInfoSettingsActivity.this.paymentDay == null ? null : PaymentInfoSettingsActivity.this.paymentDay.toPlainString());
                            // Dates are forwarded as displayed, already trimmed and with slashes,
                            // or "-" for the placeholder value.
                            bundle.putString("settings_payment_info_statement_cutoff_date", PaymentInfoSettingsActivity.this.views.futureStatementCutoffDate.getText().toString());
                            // The receiving screen must read this exact upper-case key, which
                            // differs in case from the other keys in the bundle.
                            bundle.putString("SETTINGS_PAYMENT_INFO_PAYMENT_DUE_DATE", PaymentInfoSettingsActivity.this.views.futurePaymentDueDate.getText().toString());
                            intent.putExtras(bundle);
                            PaymentInfoSettingsActivity.this.startActivity(intent);
                        } else {
                            // Same week as the original: the error text is shown and the combo is
                            // flagged until a plan calculation succeeds.
                            PaymentInfoSettingsActivity.this.views.errorText.setText(PaymentInfoSettingsActivity.this.getResources().getString(R.string.please_choose_payment_week));
                            PaymentInfoSettingsActivity.this.views.errorText.setVisibility(View.VISIBLE);
                            PaymentInfoSettingsActivity.this.views.paymentWeekCombo.setError(true);
                        }
                    }
                }
            } finally {
                Callback.onClick();
            }
        }
    }
}
