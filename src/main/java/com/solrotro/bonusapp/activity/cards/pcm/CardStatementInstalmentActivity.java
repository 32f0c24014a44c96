/*
 * Runs a screen where the user picks an instalment count and an amount for a card statement offer,
 * and shows the resulting payment, monthly instalment, fee and rate values. onCreate takes the
 * offer detail from ParamStore or saved state, fills the summary views, requests the financial
 * parameters and loads the card list for the carousel. FinancialParametersCallback fills the count
 * combobox, adds a min/max RangeValidator to the amount field and then registers the combobox
 * listener. Later amount or count changes send a payment plan fee request whose
 * PaymentPlanFeeCallback refreshes the summary. The continue and payment plan buttons validate the
 * amount and open the next screens; the listeners share offerDetail, financialParameters, cardItem
 * and the identifier fields.
 */
package com.solrotro.bonusapp.activity.cards.pcm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.pcm.financialparameter.FinancialParameterInput;
import com.solrotro.bonusapp.data.input.pcm.financialparameter.FinancialParameterWithHeaderInput;
import com.solrotro.bonusapp.data.input.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingInput;
import com.solrotro.bonusapp.data.input.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.financialparameter.FinancialParameterOutput;
import com.solrotro.bonusapp.data.output.pcm.financialparameter.FinancialParameterWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offerdemanddetail.OfferDemandDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;
import com.solrotro.bonusapp.ui.widgetgb.GeneralCombobox;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import common.CarouselCardItem;
import agent.Callback;
import o.RangeValidator;
import core.ServiceClient;
import o.FontUtils;
import o.ParameterCache;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import o.ParamStore;

/**
 * Relies on inherited helpers such as showLoading, hideLoading, showError, isClickAllowed and
 * setContentLayout, none of which are defined in this class.
 */
public class CardStatementInstalmentActivity extends BaseBonusActivity {

	/**
	 * Holds the widgets of the inflated layout. onCreate assigns the fields through findViewById,
	 * so each one is null until then.
	 */
	static final class ScreenViews {
		LinearLayout dummyFocus;
		GeneralAmountText installmentAmount;
		GBButton installmentButton;
		ButtonWithRightArrowView paymentPlanButton;
		GBTextView lblMonthlyInstallmentAmount;
		GBTextView lblPaymentAmount;
		GBTextView lblTotalTrxAmount;
		GBTextView valueMonthlyInstallmentAmount;
		GBTextView valuePaymentAmount;
		GBTextView valueTotalTrxAmount;
		GBTextView valueMinAmount;
		GBTextView valueStatementAmount;
		GeneralCombobox installmentCount;
		GBTextView lblMinAmount;
		GBTextView lblStatementAmount;
		GBTextView tvExplanation;
		GBTextView lblImportantExplanation;
        CarouselComponent carousel;
		GBTextView lblMonthlyRate;
		GBTextView valueMonthlyRate;
	}

	/**
	 * Called on each amount edit. It only sends a fee request while the amount passes the
	 * validators, which hold the range set by FinancialParametersCallback.
	 */
	public final class AmountChangeListener implements GeneralAmountText.OnAmountChangeListener {

		
		@Override
		public void onAmountChanged(String newAmount) {
			// An invalid or out-of-range amount takes the else branch, so a stale plan is not left
			// on screen.
			if (views.installmentAmount.validate() == true) {
				ServiceClient fragmentCallback = new ServiceClient(ResponseSpecRegistry.getSpec(27), getScreenCode());
				PaymentPlanFeeAccountingWithHeaderInput reqBean = new PaymentPlanFeeAccountingWithHeaderInput();
				PaymentPlanFeeAccountingInput innerBean = new PaymentPlanFeeAccountingInput();
				innerBean.setAmount(views.installmentAmount.getAmount());
				innerBean.setAuthorisationNumber("");
				innerBean.setCardMaskedNumber(cardItem.getCardMaskedNumber());
				innerBean.setCardId(cardRefNum);
				// The count is parsed from the combobox text with new BigDecimal, so that text
				// must be a plain number; an empty or non-numeric value throws
				// NumberFormatException.
				innerBean.setInstalmentCount(new BigDecimal(views.installmentCount.inputText.getText().toString()));
				innerBean.setOfferId(offerId);
				innerBean.setOfferType("LET");
				innerBean.setRequestType("O");
				innerBean.setRetReferenceNumber("");
				reqBean.setRequestData(innerBean);
				// true makes the response put focus back on the amount field and bring up the
				// keyboard, because the user is still typing here.
				fragmentCallback.listener = new PaymentPlanFeeCallback(true);
				fragmentCallback.execute(reqBean);
			}else{
				// Each summary value is reset to zero in the same format as a real response:
				// amounts get a " TL" suffix and the rate gets a "%" prefix.
				views.valueTotalTrxAmount.setText(VMMoreMenu.formatDecimal(BigDecimal.ZERO) + " TL");
				views.valueMonthlyRate.setText("%" + VMMoreMenu.formatDecimal(BigDecimal.ZERO));
				views.valuePaymentAmount.setText(VMMoreMenu.formatDecimal(BigDecimal.ZERO) + " TL");
				views.valueMonthlyInstallmentAmount.setText(VMMoreMenu.formatDecimal(BigDecimal.ZERO) + " TL");
			}
		}
	}

	/**
	 * Opens PcmOfferApprovementActivity with the chosen amount, count and offer data when the
	 * amount is valid.
	 */
	final class ContinueClickListener implements View.OnClickListener {

		
		@Override
		public void onClick(View button) {
			// Paired with the call in the finally block, so the closing Callback.onClick() runs
			// even on the early return.
			Callback.onClick(button);
			try {
				if (isClickAllowed() == false) {
					return;
				}
				if (views.installmentAmount.validate() == true) {
					// These extra keys are what the approval screen receives. Due date, minimum
					// amount and product class code come from offerDetail, so it must be non-null
					// here.
					Intent intent = new Intent(CardStatementInstalmentActivity.this, com.solrotro.bonusapp.activity.cards.pcm.PcmOfferApprovementActivity.class);
					intent.putExtra("pcm_card_num_masked", cardNumberMasked);
					intent.putExtra("pcm_card_ref_num", cardRefNum);
					intent.putExtra("pcm_offer_id", offerId);
					intent.putExtra("pcm_offer_type", "LET");
					intent.putExtra("pcm_amount", views.installmentAmount.getAmount());
					intent.putExtra("pcm_installment_count", new BigDecimal(views.installmentCount.inputText.getText().toString()));
					intent.putExtra("pcm_due_date", offerDetail.getResponseData().getPaymentDueDate());
					intent.putExtra("pcm_min_amount", offerDetail.getResponseData().getRemainingMinPaymentAmount());
					intent.putExtra("pcm_trx_installment_product_class_code", offerDetail.getResponseData().getProductClassCode());
					startActivity(intent);
				} else {
					// An invalid amount is reset to zero instead of being sent on.
					views.installmentAmount.setAmount(BigDecimal.ZERO);
				}
			} finally {
				Callback.onClick();
			}
		}
	}

	/**
	 * Handles the financial parameter response. It fills the instalment count combobox and builds
	 * the amount range from both the chosen parameter and the offer limits.
	 */
	final class FinancialParametersCallback implements ServiceClient.Listener {

		
		@Override
		public void onStarted() {
			showLoading();
			
		}

		
		@Override
		public void onReceived(BaseOutputBean baseBean) {
			// The response is cast to FinancialParameterWithHeaderOutput; any other bean type
			// would throw ClassCastException.
			List<FinancialParameterOutput> data = ((FinancialParameterWithHeaderOutput) baseBean)
					.getResponseData().getFinancialParameterList();
			financialParameters = new FinancialParameterOutput[data.size()];
			financialParameters = data.toArray(financialParameters);
			// Sorts numerically, not as text. For example, "12", "3", "6" become 3, 6, 12, so the
			// first and last entries are the smallest and largest counts used in the header detail
			// below.
			Arrays.sort(financialParameters, new InstalmentRangeComparator());
			String[] boxContent = new String[financialParameters.length];
			for (int i = 0; i < boxContent.length; i++) {
				boxContent[i] = financialParameters[i].getInstalmentRange();
			}
			views.installmentCount.setComboboxDialogContent(boxContent);
			// An offer count above zero is preselected as is, even if it is not one of the
			// combobox entries. Otherwise the smallest count is chosen, if there is one.
			if (offerDetail.getResponseData().getInstalmentCount()
					.intValue() > 0) {
				views.installmentCount.setSelectedText(offerDetail.getResponseData().getInstalmentCount().toString());
			} else {
				if (boxContent.length > 0)
					views.installmentCount.setSelectedText(boxContent[0]);
			}
			// The parameter is matched by exact string comparison of the preselected count
			// against each instalment range. When the offer count is 0, the first sorted entry
			// preselected above is used. If nothing matches, both bounds stay zero.
			String selectedInstalment = offerDetail.getResponseData().getInstalmentCount().intValue() > 0
					? offerDetail.getResponseData().getInstalmentCount().toString()
					: (boxContent.length > 0 ? boxContent[0] : "");
			FinancialParameterOutput selectedFinancialParameter = null;
			for (FinancialParameterOutput parameterOutput : financialParameters) {
				if (selectedInstalment.equals(parameterOutput.getInstalmentRange())) {
					selectedFinancialParameter = parameterOutput;
					break;
				}
			}
			// Both bounds start at zero, so when no parameter matches, the range shown and
			// validated is 0 TL to 0 TL.
			BigDecimal fapMinAmount = BigDecimal.ZERO;
			BigDecimal fapMaxAmount = BigDecimal.ZERO;
			// Takes the overlap of the two ranges: the larger minimum and the smaller maximum.
			// With a parameter of 500–20000 and an offer of 1000–15000, the range is 1000–15000.
			// With a parameter of 2000–10000, it is 2000–10000. When the values are equal, the
			// offer's value is used.
			if (selectedFinancialParameter != null) {
				if(selectedFinancialParameter.getMinAmount().compareTo(offerDetail.getResponseData().getMinAmount()) > 0){
					fapMinAmount = selectedFinancialParameter.getMinAmount();
				}else{
					fapMinAmount = offerDetail.getResponseData().getMinAmount();
				}
				
				if(selectedFinancialParameter.getMaxAmount().compareTo(offerDetail.getResponseData().getMaxAmount()) < 0){
					fapMaxAmount = selectedFinancialParameter.getMaxAmount();
				}else{
					fapMaxAmount = offerDetail.getResponseData().getMaxAmount();
				}
			}
			views.installmentAmount.setDetails("(" + getString(R.string.min) + VMMoreMenu.formatDecimal(
					fapMinAmount) + " TL - " + getString(R.string.max) +
					VMMoreMenu.formatDecimal(fapMaxAmount) + " TL)");
			// The validator list may not exist yet, so it is created before the range check is
			// added.
			if (views.installmentAmount.validators == null) {
				views.installmentAmount.validators = new ArrayList<>();
			}
			views.installmentAmount.validators.add(new RangeValidator(
					fapMinAmount,
					fapMaxAmount, getString(R.string.error_range_min_max)));
			// This reads the first and last entries, so it is skipped when the parameter list is
			// empty.
			if (boxContent.length > 0)
				views.installmentCount.setHeaderDetail("(" + getString(R.string.min) + boxContent[0] + " - " + getString(R.string.max) + boxContent[boxContent.length - 1] + ")");
			// Keeps the matched parameter, or null when the preselected count matched none.
			selectedParameter = selectedFinancialParameter;
			hideLoading();
			try{
				// Sends an analytics load event with the offer, the preselected count and card
				// identifiers. A null or blank offerId selects "talep" and any other value selects
				// "teklif".
				HashMap<String, String> bundle = new HashMap<String, String>();
				bundle.put("OM.pcm_kullandirim_offer", offerId);
				bundle.put("OM.pcm_kullandirim_firsat", "LET");
				bundle.put("OM.pcm_tekliftaksit", views.installmentCount.inputText.getText().toString());
				bundle.put("OM.pcm_urunaile", cardFamilyName==null?"":cardFamilyName.trim());
				bundle.put("OM.pcm_urun", "URN_"+(cardProductNum==null?"":cardProductNum.trim()));

				if(offerId==null || offerId.trim().length()<=0){
					bundle.put("OM.pcm_kullandirim_talepteklif", "talep");
				}else{
					bundle.put("OM.pcm_kullandirim_talepteklif", "teklif");
				}

				VisilabsBridge.getInstance(CardStatementInstalmentActivity.this).sendOnLoad("mobile_pcm_detay", bundle);
			}catch(Exception e){
				e.getLocalizedMessage();
				GBApplication.isLogEnabled();
				FirebaseCrashlytics.getInstance().recordException(e);
			}

			// The listener is only registered once the parameters are here, because it looks the
			// chosen value up in financialParameters.
			views.installmentCount.setmOnItemSelected(new GeneralCombobox.ItemSelectedListener() {
				@Override
				public void onItemSelected(String value) {
					FinancialParameterOutput selectedFinancialParameter = null;
					for (FinancialParameterOutput parameterOutput : financialParameters) {
						if (value.equals(parameterOutput.getInstalmentRange())) {
							selectedFinancialParameter = parameterOutput;
							break;
						}
					}
					// A value with no matching parameter is ignored, so the previous range,
					// validator and summary stay.
					if(selectedFinancialParameter == null) return;

					BigDecimal fapMinAmount;
					BigDecimal fapMaxAmount;

					// Same overlap rule as the initial range: the larger minimum and the smaller
					// maximum of parameter and offer.
					if(selectedFinancialParameter.getMinAmount().compareTo(offerDetail.getResponseData().getMinAmount()) > 0){
						fapMinAmount = selectedFinancialParameter.getMinAmount();
					}else{
						fapMinAmount = offerDetail.getResponseData().getMinAmount();
					}

					if(selectedFinancialParameter.getMaxAmount().compareTo(offerDetail.getResponseData().getMaxAmount()) < 0){
						fapMaxAmount = selectedFinancialParameter.getMaxAmount();
					}else{
						fapMaxAmount = offerDetail.getResponseData().getMaxAmount();
					}

					views.installmentAmount.setDetails("(" + getString(R.string.min) + VMMoreMenu.formatDecimal(
							fapMinAmount) + " TL - " + getString(R.string.max) +
							VMMoreMenu.formatDecimal(fapMaxAmount) + " TL)");
					// All existing validators are removed first, so only the newly selected
					// count's range applies to the amount field.
					if(views.installmentAmount.validators != null && !views.installmentAmount.validators.isEmpty()) views.installmentAmount.validators.clear();
					if (views.installmentAmount.validators == null) {
						views.installmentAmount.validators = new ArrayList<>();
					}
					views.installmentAmount.validators.add(new RangeValidator(
							fapMinAmount,
							fapMaxAmount, getString(R.string.error_range_min_max)));

					selectedParameter = selectedFinancialParameter;
					// The new count is only priced if the current amount fits the new range. false
					// keeps the keyboard closed after a combobox pick.
					if(views.installmentAmount.validate()) {
						ServiceClient fragmentCallback = new ServiceClient(ResponseSpecRegistry.getSpec(27), getScreenCode());
						PaymentPlanFeeAccountingWithHeaderInput reqBean = new PaymentPlanFeeAccountingWithHeaderInput();
						PaymentPlanFeeAccountingInput innerBean = new PaymentPlanFeeAccountingInput();
						innerBean.setAmount(views.installmentAmount.getAmount());
						innerBean.setAuthorisationNumber("");
						innerBean.setCardMaskedNumber(cardItem.getCardMaskedNumber());
						innerBean.setCardId(cardRefNum);
						innerBean.setInstalmentCount(new BigDecimal(views.installmentCount.inputText.getText().toString()));
						innerBean.setOfferId(offerId);
						innerBean.setOfferType("LET");
						innerBean.setRequestType("O");
						innerBean.setRetReferenceNumber("");
						reqBean.setRequestData(innerBean);
						fragmentCallback.listener = new PaymentPlanFeeCallback(false);
						fragmentCallback.execute(reqBean);
					}

					// Reports the combobox choice as an event under separate keys, using the same
					// blank-offerId rule for the talep/teklif value.
					try{
						HashMap<String, String> bundle = new HashMap<String, String>();
						bundle.put("OM.pcm_combo_offer", offerId);
						bundle.put("OM.pcm_combo_firsat", "LET");
						bundle.put("OM.pcm_combo_tekliftaksit", views.installmentCount.inputText.getText().toString());
						bundle.put("OM.pcm_urunaile", cardFamilyName==null?"":cardFamilyName.trim());
						bundle.put("OM.pcm_urun", "URN_"+(cardProductNum==null?"":cardProductNum.trim()));

						if(offerId==null || offerId.trim().length()<=0){
							bundle.put("OM.pcm_combo_talepteklif", "talep");
						}else{
							bundle.put("OM.pcm_combo_talepteklif", "teklif");
						}

						VisilabsBridge.getInstance(CardStatementInstalmentActivity.this).sendEvent("mobile_pcm_detay", bundle);
					}catch(Exception e){
						e.getLocalizedMessage();
						GBApplication.isLogEnabled();
						FirebaseCrashlytics.getInstance().recordException(e);
					}
				}
			});
		}

		
		/**
		 * On error, the combobox stays empty and no range validator is added, so validate() is not
		 * range-checked by this screen.
		 */
		@Override
		public void onErrorOccured(ErrorOutput errorBean) {
			showError(errorBean, true);
			hideLoading();
		}

		
		@Override
		public void onCanceled() {
			hideLoading();
		}

	}

	/**
	 * Orders parameters by their instalment range parsed as an int. Any range that is not an
	 * integer string makes Integer.parseInt throw, and the exception leaves Arrays.sort and
	 * onReceived.
	 */
	final class InstalmentRangeComparator implements Comparator {

	      
	      @Override
	      public int compare(Object a, Object b) {
	    	 int valA = Integer.parseInt(((FinancialParameterOutput) a).getInstalmentRange());
	    	 int valB = Integer.parseInt(((FinancialParameterOutput) b).getInstalmentRange());
	    	 // An explicit three-way comparison, so no subtraction can overflow. Equal counts
	    	 // return 0.
	    	 return valA < valB ? -1 : valA == valB ? 0 : 1;
	       }
	}

	/**
	 * Handles the payment plan fee response by writing its values into the summary views.
	 */
	final class PaymentPlanFeeCallback implements ServiceClient.Listener {

		/**
		 * Set once per request. It decides whether a successful response reopens the keyboard on
		 * the amount field.
		 */
		private boolean requestKeyboard;



		public PaymentPlanFeeCallback(boolean requestKeyboard) {
			this.requestKeyboard = requestKeyboard;
		}

		
		@Override
		public void onStarted() {
			showLoading();
			
		}

		
		@Override
		public void onReceived(BaseOutputBean baseBean) {
			// The response is cast to PaymentPlanFeeAccountingWithHeaderOutput. The fee goes into
			// the total transaction amount view and the interest rate into the monthly rate view.
			PaymentPlanFeeAccountingWithHeaderOutput wrapperBean = (PaymentPlanFeeAccountingWithHeaderOutput) baseBean;

			views.valuePaymentAmount.setText(VMMoreMenu.formatDecimal(wrapperBean.getResponseData().getTotalPaymentAmount())
					+ " TL");
			views.valueMonthlyInstallmentAmount.setText(VMMoreMenu.formatDecimal(wrapperBean.getResponseData().getMonthlyInstalmentAmount())
					+ " TL");
			views.valueTotalTrxAmount.setText(VMMoreMenu.formatDecimal(wrapperBean.getResponseData().getFeeAmount())
					+ " TL");
			views.installmentAmount.requestFocus();
			views.valueMonthlyRate.setText("%" + VMMoreMenu.formatDecimal(wrapperBean.getResponseData().getInterestRate()));

            hideLoading();
			// Only requests started by an amount edit pass true. The keyboard is toggled with
			// SHOW_IMPLICIT after focusing the amount field.
			if(requestKeyboard){
			views.installmentAmount.requestFocus();
			InputMethodManager imm = (InputMethodManager) getSystemService(
					Context.INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			}

		}

		
		/**
		 * Errors leave the previous summary values unchanged.
		 */
		@Override
		public void onErrorOccured(ErrorOutput errorBean) {
			showError(errorBean, true);
			hideLoading();
		}

		
		@Override
		public void onCanceled() {
			hideLoading();
		}

	}
	
	/**
	 * True after the carousel has slid out on a downward scroll. It is reset when the carousel is
	 * brought back by scrolling to the top or by tapping the expand button.
	 */
	boolean scrolledDown = false;
	/**
	 * Set while a slide animation runs and cleared in its onDone, so scroll events and taps cannot
	 * start overlapping animations.
	 */
	boolean carouselAnimating = false;
	/**
	 * Scroll position from the previous event, used to compute the direction and size of each
	 * scroll step.
	 */
	int lastScrollY = 0;
	ScreenViews views;
	/**
	 * The parameters sorted by instalment count. It stays null until FinancialParametersCallback
	 * receives them.
	 */
	private FinancialParameterOutput[] financialParameters;
	private FinancialParameterOutput selectedParameter;
	private String cardNumberMasked;
	/**
	 * Taken from the intent extras or from saved state. A null or blank offerId is reported to
	 * analytics as "talep".
	 */
	String cardRefNum;
	String offerId;
	String cardProductNum;
	String cardFamilyName;
	/**
	 * Offer data from ParamStore or from the saved bundle. When it is null, onCreate fills no
	 * values and starts no requests.
	 */
	private OfferDemandDetailWithHeaderOutput offerDetail;
	/**
	 * Set asynchronously by the ParameterCache card list callback in onCreate. The fee requests
	 * and the payment plan button read its masked number.
	 */
	CardItem cardItem;
	

	
	/**
	 * Builds the header and layout, restores or reads the offer data, starts the service calls and
	 * then wires all listeners.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		views = new ScreenViews();
		setHeaderTitle(getString(R.string.statement_installment));
		setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
			
			@Override
            public void onHeaderAction(
                    BaseBonusActivity.HeaderAction writer) {
		
				navigateBack();
			}
		});
		View childView = LayoutInflater.from(this).inflate(R.layout.activity_statement_installment, null);

		setContentLayout(childView);

		// The dummy_focus layout is focused right after the content is set, so initial focus goes
		// to it rather than to an input field.
		findViewById(R.id.dummy_focus).requestFocus();
		views.dummyFocus = (LinearLayout) findViewById(R.id.dummy_focus);
		views.dummyFocus.requestFocus();
		// A saved bundle wins over the intent. Its string keys must match those written in
		// onSaveInstanceState, and missing strings default to "".
		if(savedInstanceState!=null){
			offerDetail = (OfferDemandDetailWithHeaderOutput)savedInstanceState.getSerializable("offerDetailOutput");
			cardNumberMasked = savedInstanceState.getString("cardNumberMasked", "");
			cardRefNum = savedInstanceState.getString("cardId", "");
			offerId = savedInstanceState.getString("offerId", "");
			cardProductNum = savedInstanceState.getString("cardProductNum","");
			cardFamilyName = savedInstanceState.getString("cardFamilyName", "");
		}else{
			// On a fresh start, the offer detail comes from ParamStore under this key, while the
			// identifiers come from the intent extras.
			offerDetail = (OfferDemandDetailWithHeaderOutput)ParamStore.get("PCM_DEMAND_SERVICE_RESULT");
			cardNumberMasked = getIntent().getExtras().getString("pcm_card_num_masked");
			cardRefNum = getIntent().getExtras().getString("pcm_card_ref_num");
			offerId = getIntent().getExtras().getString("pcm_offer_id");
			cardProductNum = getIntent().getExtras().getString("pcm_card_product_num");
			cardFamilyName = getIntent().getExtras().getString("pcm_card_family_name");
		}
		views.paymentPlanButton = (ButtonWithRightArrowView) findViewById(R.id.btnstmnt_payment_plan);
		views.installmentButton = (GBButton) findViewById(R.id.btnstmnt_installment);
		views.installmentAmount = (GeneralAmountText) findViewById(R.id.gatstmnt_installment_amount);
		views.lblMonthlyInstallmentAmount = (GBTextView) findViewById(R.id.lbl_gtvstmnt_tr_monthly_installment_amount);
		views.lblPaymentAmount = (GBTextView) findViewById(R.id.lbl_gtvstmnt_tr_payment_amount);
		views.lblTotalTrxAmount = (GBTextView) findViewById(R.id.lbl_gtvstmnt_tr_total_trx_amount);
		views.valueMonthlyInstallmentAmount = (GBTextView) findViewById(R.id.value_tvstmnt_tr_monthly_installment_amount);
		views.valuePaymentAmount = (GBTextView) findViewById(R.id.value_tvstmnt_tr_payment_amount);
		views.valueTotalTrxAmount = (GBTextView) findViewById(R.id.value_tvstmnt_tr_total_trx_amount);
		views.valueMinAmount = (GBTextView) findViewById(R.id.valuestmnt_min_amount);
		views.valueStatementAmount = (GBTextView) findViewById(R.id.valuestmnt_statement_amount);
		views.installmentCount = (GeneralCombobox) findViewById(R.id.gcbstmnt_installment_count);
		views.lblMinAmount = (GBTextView) findViewById(R.id.lblstmnt_min_amount);
		views.lblStatementAmount = (GBTextView) findViewById(R.id.lblstmnt_statement_amount);
		views.tvExplanation = (GBTextView) findViewById(R.id.tvstmnt_explanation);
		views.lblImportantExplanation = (GBTextView) findViewById(R.id.lblstmnt_important_explanation);
        views.carousel = (CarouselComponent) findViewById(R.id.gbcstmnt_carousel);

		views.lblMonthlyRate = (GBTextView) findViewById(R.id.lbl_gtvstmnt_tr_mounthly_rate);
		views.valueMonthlyRate = (GBTextView) findViewById(R.id.value_gtvstmnt_tr_mounthly_rate);

		// The summary views are filled from the offer itself until a fee response replaces them.
		if (offerDetail != null) {
			views.tvExplanation.setText(Html.fromHtml(offerDetail.getResponseData().getOfferSloganText()));
			views.valuePaymentAmount.setText(VMMoreMenu
					.formatDecimal(offerDetail.getResponseData().getTotalPaymentAmount())
					+ " TL");
			views.valueMonthlyInstallmentAmount.setText(VMMoreMenu
					.formatDecimal(offerDetail.getResponseData().getMonthlyInstalmentAmount())
					+ " TL");
			views.valueMonthlyRate.setText("%" + VMMoreMenu
					.formatDecimal(offerDetail.getResponseData().getMonthlyInterestRate()));
			views.valueTotalTrxAmount.setText(VMMoreMenu
					.formatDecimal(offerDetail.getResponseData().getCalculatedFeeAmount())
					+ " TL");
			views.valueMinAmount.setText(VMMoreMenu
					.formatDecimal(offerDetail.getResponseData().getMinPaymentAmount())
					+ " TL");
			views.valueStatementAmount.setText(VMMoreMenu
					.formatDecimal(offerDetail.getResponseData().getStatementAmount())
					+ " TL");
			// The script text gets the payment due date and the remaining minimum payment with a "
			// TL" suffix, and is then shown as HTML.
			String scriptPart = getString(R.string.statement_postpone_script);
			views.lblImportantExplanation.setText(Html.fromHtml(VMMoreMenu
					.fillPlaceholders(scriptPart, offerDetail.getResponseData().getPaymentDueDate(), VMMoreMenu
							.formatDecimal(offerDetail.getResponseData().getRemainingMinPaymentAmount())
							+ " TL")));
			// The amount listener is only registered further down, so this first amount does not
			// go through AmountChangeListener or send a fee request.
			views.installmentAmount.setAmount(offerDetail.getResponseData().getOfferAmount());

			// Requests the instalment count parameters for this card and offer. The authorisation
			// and reference numbers are sent blank.
			FinancialParameterInput financialParameterTRXInput = new FinancialParameterInput();
			financialParameterTRXInput.setAuthorisationNumber("");
			financialParameterTRXInput.setCardMaskedNumber(cardNumberMasked);
			financialParameterTRXInput.setCardId(cardRefNum);
			financialParameterTRXInput.setOfferId(offerId);
			financialParameterTRXInput.setOfferType("LET");
			financialParameterTRXInput.setRetReferenceNumber("");
			FinancialParameterWithHeaderInput financialParameterTRXWithHeaderInput = new FinancialParameterWithHeaderInput();
			financialParameterTRXWithHeaderInput.setRequestData(financialParameterTRXInput);
			ServiceClient financialParametersTRXServiceCaller = new ServiceClient(ResponseSpecRegistry.getSpec(15), getScreenCode());
			financialParametersTRXServiceCaller.listener =
					new FinancialParametersCallback();
			financialParametersTRXServiceCaller.execute(financialParameterTRXWithHeaderInput);

			// Loads the card list for this screen code, picks the card matching cardRefNum and
			// shows it as the only carousel item.
			ParameterCache.load("cardList", "PET1", new ParameterCache.BeanCallback() {

				@Override
				public void accept(BaseOutputBean baseOutputBean) {
					CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput)baseOutputBean;
					cardItem = ParameterCache.findCardItem(cardRefNum, customerCardListWithHeaderOutput);
					List<CarouselCardItem> caroulselItems = new ArrayList<>();
					caroulselItems.add(new CarouselCardItem(cardItem));
                    views.carousel.setItems(CardStatementInstalmentActivity.this, getSupportFragmentManager(), "", caroulselItems, getScreenCode(), null, null);

				}
			});
		}

		// The three typefaces are loaded from font files and applied to the statement labels, the
		// value views and the explanation text.
		Typeface tfRosettaRegular = FontUtils.loadTypeface(
				CardStatementInstalmentActivity.this, "Roboto-Light.ttf");
		Typeface tfRosettaBold = FontUtils.loadTypeface(
				CardStatementInstalmentActivity.this, "Roboto-Bold.ttf");
		Typeface tfRosettaItalic = FontUtils.loadTypeface(
				CardStatementInstalmentActivity.this, "Roboto-Regular.ttf");
		views.lblStatementAmount.setTypeface(tfRosettaRegular);
		views.lblMinAmount.setTypeface(tfRosettaRegular);
		views.valueMinAmount.setTypeface(tfRosettaBold);
		views.valueStatementAmount.setTypeface(tfRosettaBold);
		views.lblImportantExplanation.setTypeface(tfRosettaItalic);
		views.paymentPlanButton.wrapper.setBackgroundResource(R.drawable.btn_with_right_arrow_selector_white);
		views.paymentPlanButton.btnText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
		views.installmentAmount.setHeaderAndDetails(getString(R.string.statement_installment_amount_label), "");
		views.installmentCount.setHeader(getString(R.string.installment_count));
		// The listeners are attached after the initial values are set, so none of them fires
		// during setup.
		views.installmentButton.setOnClickListener(new ContinueClickListener());
		views.installmentAmount.setmOnAmountChange(new AmountChangeListener());
		// Opens CardStatementInstallmentPaymentPlan for a valid amount, then sends a payment plan
		// analytics event for the card. An invalid amount is reset to zero.
		views.paymentPlanButton
				.setmOnClickListener(new ButtonWithRightArrowView.OnClickCallback() {

					@Override
					public void onClick(View button) {
						if(views.installmentAmount.validate() == true) {
						if (isClickAllowed() == false) {
							return;
						}
						Intent intent = new Intent(CardStatementInstalmentActivity.this,
								CardStatementInstallmentPaymentPlan.class);
						intent.putExtra("pcm_amount", views.installmentAmount.getAmount());
						// Reads the masked number from cardItem, which the card list callback
						// sets, rather than from cardNumberMasked.
						intent.putExtra("pcm_card_num_masked", cardItem.getCardMaskedNumber());
						intent.putExtra("pcm_card_ref_num", cardRefNum);
						intent.putExtra("pcm_installment_count", new BigDecimal(views.installmentCount.inputText.getText().toString()));
						intent.putExtra("pcm_offer_id", offerId);
						startActivity(intent);

						// Analytics is skipped when cardRefNum is null or blank. Otherwise the
						// card list is loaded again to read the family code and product number of
						// the matching card.
						boolean instalmentCardRefNumNull =
								(cardRefNum==null || cardRefNum.trim().length()<=0);
						if(instalmentCardRefNumNull==false){
							ParameterCache.load("cardList", "PET1", new ParameterCache.BeanCallback() {

								@Override
								public void accept(BaseOutputBean baseOutputBean) {
									if(baseOutputBean instanceof CustomerCardListWithHeaderOutput){
										CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput)baseOutputBean;
										List<CardItem> cardList = customerCardListWithHeaderOutput.getResponseData().getCardList();
										if(cardList!=null && cardList.size()>0){
											for(CardItem c : cardList){
												// Only the first card whose id equals cardRefNum is
												// reported, and the loop stops after it.
												if(cardRefNum.equals(c.getCardId())){
													try{
														HashMap<String, String> bundle = new HashMap<String, String>();
														bundle.put("OM.pcm_odeme_offer", offerId);
														bundle.put("OM.pcm_odeme_firsat", "LET");
														bundle.put("OM.pcm_odeme_taksit", views.installmentCount.inputText.getText().toString());
														bundle.put("OM.pcm_urunaile", c.getFamilyParameterCode());
														bundle.put("OM.pcm_urun", "URN_"+c.getProductNumber().toPlainString());
														if(offerId==null || offerId.trim().length()<=0){
															bundle.put("OM.pcm_odeme_talepteklif", "talep");
														}else{
															bundle.put("OM.pcm_odeme_talepteklif", "teklif");
														}

														VisilabsBridge.getInstance(CardStatementInstalmentActivity.this).sendOnLoad("mobile_pay_plan", bundle);
													}catch(Exception e){
														e.getLocalizedMessage();
														GBApplication.isLogEnabled();
													}

													break;
												}
											}
										}
									}
								}
							});
						}

						}else{
							views.installmentAmount.setAmount(BigDecimal.ZERO);
						}
					}
				});

		// Enter or the IME done action hides the keyboard. Returning false lets the field's
		// default handling run too.
		views.installmentAmount.getMajorInput().setOnEditorActionListener(
				new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView textView, int actionId,
												  KeyEvent event) {
						if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
								|| (actionId == EditorInfo.IME_ACTION_DONE)) {
							InputMethodManager imm = (InputMethodManager)getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(textView.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);

						}
						return false;
					}
				});

		// Losing focus on the amount field sends an event with the raw typed text, not the parsed
		// amount.
		views.installmentAmount.getMajorInput().setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if(!hasFocus){
					try{
						HashMap<String, String> bundle = new HashMap<String, String>();
						bundle.put("OM.pcm_tutaryazim_offer", offerId);
						bundle.put("OM.pcm_tutaryazim_firsat", "LET");
						bundle.put("OM.pcm_tutaryazim_tutar", views.installmentAmount.getMajorInput().getText().toString());
						bundle.put("OM.pcm_urunaile", cardFamilyName==null?"":cardFamilyName.trim());
						bundle.put("OM.pcm_urun", "URN_"+(cardProductNum==null?"":cardProductNum.trim()));

						if(offerId==null || offerId.trim().length()<=0){
							bundle.put("OM.pcm_tutaryazim_talepteklif", "talep");
						}else{
							bundle.put("OM.pcm_tutaryazim_talepteklif", "teklif");
						}

						VisilabsBridge.getInstance(CardStatementInstalmentActivity.this).sendEvent("mobile_pcm_detay", bundle);
					}catch(Exception e){
						e.getLocalizedMessage();
						GBApplication.isLogEnabled();
						FirebaseCrashlytics.getInstance().recordException(e);
					}
				}
			}
		});
		final ScrollView scrollView = (ScrollView) findViewById(R.id.stmnt_scroll_view);
		// Collapses the carousel when scrolling down and expands it again once the top is reached.
		scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
			@Override
			public void onScrollChanged() {
				scrollView.getScrollX();
				int scrollY = scrollView.getScrollY(); //for verticalScrollView

				// A downward step must exceed 5 pixels to collapse the carousel. From lastScrollY
				// 100 to 108 the step is 8, so it slides out once; later scrolls do nothing while
				// scrolledDown stays true.
				if (scrollY - lastScrollY > 0) {
					if (scrollY - lastScrollY > 5 && !scrolledDown && !carouselAnimating) {
						carouselAnimating = true;
						VMMoreMenu.slideOut(findViewById(R.id.carousel_collapse_wrapper), new VMMoreMenu.Callback() {
                            @Override
                            public void onDone() {
                                carouselAnimating = false;
                                // After the slide-out ends, the expand button is revealed so the
                                // user can bring the carousel back.
                                VMMoreMenu.expand(findViewById(R.id.carousel_expand_button), null);
                            }
                        });
						scrolledDown = true;
					}
				} else {
					// Upward scrolling only restores the carousel when the view reaches exactly 0.
					// The slide-in target is 190 dp converted to pixels.
					if (scrollY == 0 && scrolledDown && !carouselAnimating) {
						scrolledDown = false;
						carouselAnimating = true;
						VMMoreMenu.slideIn(findViewById(R.id.carousel_collapse_wrapper), new VMMoreMenu.Callback() {
                            @Override
                            public void onDone() {
                                carouselAnimating = false;
								VMMoreMenu.collapse(findViewById(R.id.carousel_expand_button), null);
							}
						}, VMMoreMenu.dpToPx(CardStatementInstalmentActivity.this, 190));
                        scrollView.smoothScrollTo(0, 0);
					}
				}

				// Updated on every event, including those that start no animation, so each step is
				// measured against the previous event.
				lastScrollY = scrollY;
			}
		});
		// Brings the carousel back on demand and scrolls to the top, the same as reaching the top
		// while collapsed, unless an animation is still running.
		findViewById(R.id.carousel_expand_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Callback.onClick(view);
				try {
					if(isClickAllowed()==false) return;
					if (!carouselAnimating) {
						carouselAnimating = true;
						scrolledDown = false;
						VMMoreMenu.slideIn(findViewById(R.id.carousel_collapse_wrapper), new VMMoreMenu.Callback() {
                            @Override
                            public void onDone() {
                                carouselAnimating = false;
								VMMoreMenu.collapse(findViewById(R.id.carousel_expand_button), null);
							}
						}, VMMoreMenu.dpToPx(CardStatementInstalmentActivity.this, 190));
                        scrollView.smoothScrollTo(0, 0);
					}
				} finally {
					Callback.onClick();
				}
			}
		});

	}


	
	@Override
	public final String getScreenCode() {
		return "PET1";
	}

	
	@Override
	public final void onContentReady() {}

	/**
	 * Saves the offer detail and identifiers under the keys onCreate reads back. The parameters
	 * and cardItem are not saved; onCreate requests them again.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("offerDetailOutput", offerDetail);
		outState.putString("cardNumberMasked", cardNumberMasked);
		outState.putString("cardId", cardRefNum);
		outState.putString("offerId", offerId);
		outState.putString("cardProductNum", cardProductNum);
		outState.putString("cardFamilyName", cardFamilyName);
	}

}
