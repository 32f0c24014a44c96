/*
 * Shows the details of a newly created virtual card that arrive as intent extras, builds a summary
 * message from a cached product list, and lets the user copy the card number or go on to edit the
 * card's limit. onCreate copies the extras into fields, binds the views into ResultViews, and
 * shows either the single-CVV row or the two other code rows. It then asks ParameterCache for
 * "branchList" to fill the sub-header. The confirm listener later asks for "cardList", matches the
 * stored card number against each card's masked number, and opens
 * VirtualCardSettingsUpdateActivity for the match. Both callbacks read the fields that onCreate
 * fills.
 */
package com.solrotro.bonusapp.activity.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableRow;
import android.widget.Toast;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import agent.Callback;
import o.FontUtils;
import o.ParameterCache;
import o.VMMoreMenu;

public class VirtualCardSettingsCreateResultActivity extends BaseBonusActivity {
	/**
	 * Parsed from the extras in onCreate, with a missing extra becoming zero; productNumber picks
	 * the product entry for the summary, and limit is shown in that summary text.
	 */
	BigDecimal productNumber;
	BigDecimal limit;
	/**
	 * Trimmed in onCreate, with a missing extra becoming an empty string; used for display, for
	 * the clipboard copy and as the key that matches against masked card numbers.
	 */
	String cardNumber;
	private String expireDate;
	private String cvv;
	private String amexCvv3;
	private String amexCvv4;
	/**
	 * Only "Y", in any case, switches the screen to the two extra code rows instead of the single
	 * CVV row.
	 */
	private String usageCscValue;

	// Loads the customer's cards and opens the limit update screen for the newly created virtual card
	final class ConfirmClickListener implements View.OnClickListener {
		/**
		 * Private, so the listener is only created by the outer activity, in onCreate.
		 */
		private ConfirmClickListener() {
		}

		@Override
		public void onClick(View v) {
			// Paired with the no-argument call in the finally block, so each click is closed out
			// even on the early return or on an exception.
			Callback.onClick(v);
			try {
				// When isClickAllowed() is false, the click neither records an analytics event nor
				// requests the card list.
				if (!isClickAllowed()) {
					return;
				}

				// The analytics event goes out before the card list is requested, so it is
				// recorded even when no matching card is found.
				HashMap<String, String> params = new HashMap<>();
				params.put("OM.ButtonAction", "SanalKartOlusturmaLimitGuncellemeLimitDuzenle");
				VisilabsBridge.getInstance(VirtualCardSettingsCreateResultActivity.this).sendEvent("mobile_sanalkart_talep", params);

				// Uses the same "ASN1" code that getScreenCode returns; the callback gets a
				// generic bean and only acts on a customer card list.
				ParameterCache.load("cardList", "ASN1", new ParameterCache.BeanCallback() {
					@Override
					public void accept(BaseOutputBean output) {
						if(output instanceof CustomerCardListWithHeaderOutput) {
							CustomerCardListWithHeaderOutput cardListOutput = (CustomerCardListWithHeaderOutput) output;
							CardItem selectedCardItem = null;
							// With null response data, a null list or an empty list,
							// selectedCardItem stays null and no screen is opened.
							if(cardListOutput.getResponseData() != null && cardListOutput.getResponseData().getCardList() != null && cardListOutput.getResponseData().getCardList().size() > 0) {
								for(CardItem tempCardItem : cardListOutput.getResponseData().getCardList()) {
									// Exact string equality against the masked number, and the
									// first equal card wins; a missing extra gives "", which
									// matches only a card whose masked number is also "".
									String virtualCardNumber = cardNumber == null ? "" : cardNumber.trim();
									if(virtualCardNumber.equals(tempCardItem.getCardMaskedNumber())) {
										selectedCardItem = tempCardItem;
										break;
									}
								}
							}

							// With no match the click does nothing visible: no message and no
							// navigation.
							if(selectedCardItem != null) {
								Intent intent = new Intent(VirtualCardSettingsCreateResultActivity.this, VirtualCardSettingsUpdateActivity.class);
								Bundle bundle = new Bundle();
								bundle.putString("settings_carousel_selected_card_holder_name", selectedCardItem.getCardHolderName());
								// A card with no product number is sent as "0", the plain string
								// of BigDecimal.ZERO.
								bundle.putString("settings_carousel_selected_card_product_number", (selectedCardItem.getProductNumber() == null ? BigDecimal.ZERO:selectedCardItem.getProductNumber()).toPlainString());
								bundle.putString("settings_carousel_selected_card_number_masked", selectedCardItem.getCardMaskedNumber());
								bundle.putString("settings_carousel_selected_card_reference_number", selectedCardItem.getCardId());
								// The limit sent is the matched card's available limit, not this
								// screen's limit field; toPlainString keeps it out of exponent
								// form, so a value like 1E+3 is passed as "1000".
								bundle.putString("settings_virtual_card_limit", selectedCardItem.getAvailableLimitAmount().toPlainString());
								intent.putExtras(bundle);
								startActivity(intent);
							}
						}
						else {
							// Any other output type only reaches the log check, with no change to
							// the screen.
							GBApplication.isLogEnabled();
						}
					}
				});
			}
			finally {
				Callback.onClick();
			}
		}
	}

	/**
	 * Holds the view references looked up once in onCreate, so the listeners and callbacks do not
	 * repeat findViewById.
	 */
	static final class ResultViews {
		GBTextView headerText;
		GBTextView subHeaderText;
		GBTextView explanationText;
		GBTextView cardNumberHeader;
		GBTextView cardNumberDetails;
		GBTextView expireDateHeader;
		GBTextView expireDateDetails;
		GBTextView cvvHeader;
		GBTextView cvvDetails;
		TableRow cvvRow;
		GBTextView amexCvv3Header;
		GBTextView amexCvv3Details;
		TableRow amexCvv3Row;
		GBTextView amexCvv4Header;
		GBTextView amexCvv4Details;
		TableRow amexCvv4Row;

		GBButton confirmButton;
	}

	ResultViews views;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate so the value is already in place while the base class's
		// onCreate runs.
		requiredLoginLevel = 2;
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(this);
		View contentView = inflater.inflate(R.layout.activity_settings_virtual_card_create_result, null);
		setContentLayout(contentView);

		setHeaderButton(false, 0);
		setHeaderTitle(getResources().getString(R.string.settings_createvirtualcard));

		configureHeader(new BaseBonusActivity.HeaderConfigurator() {
			@Override
			public final void configure(BaseBonusActivity.HeaderOptions host) {
				host.setMode(1);
			}
		});

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// A missing extra becomes "0"; any non-numeric string makes the BigDecimal constructor
			// throw NumberFormatException. "1500.00" gives a value with scale 2, and that scale
			// matters for the product match below.
			productNumber = new BigDecimal(bundle.getString("settings_virtual_card_product_number") == null ? "0":bundle.getString("settings_virtual_card_product_number"));
			limit = new BigDecimal(bundle.getString("settings_virtual_card_limit") == null ? "0":bundle.getString("settings_virtual_card_limit"));
			// Each string extra is trimmed, and a missing one becomes "", so the later equality
			// checks and setText calls get a non-null value.
			cardNumber = bundle.getString("settings_virtual_card_card_number") == null ? "":bundle.getString("settings_virtual_card_card_number").trim();
			expireDate = bundle.getString("settings_virtual_card_expire_date") == null ? "":bundle.getString("settings_virtual_card_expire_date").trim();
			cvv = bundle.getString("settings_virtual_card_cvv") == null ? "":bundle.getString("settings_virtual_card_cvv").trim();
			amexCvv3 = bundle.getString("settings_virtual_card_amex_cvv3") == null ? "":bundle.getString("settings_virtual_card_amex_cvv3").trim();
			amexCvv4 = bundle.getString("settings_virtual_card_amex_cvv4") == null ? "":bundle.getString("settings_virtual_card_amex_cvv4").trim();
			usageCscValue = bundle.getString("settings_virtual_card_usage_csc_value") == null ? "":bundle.getString("settings_virtual_card_usage_csc_value").trim();
		}
		
		views = new ResultViews();
		views.headerText = (GBTextView) findViewById(R.id.activity_settings_virtual_card_create_result_text_view_header);
		views.subHeaderText = (GBTextView) findViewById(R.id.activity_settings_virtual_card_create_result_text_view_sub_header);
		views.explanationText = (GBTextView) findViewById(R.id.activity_settings_virtual_card_create_result_text_view_explanation);
		views.cardNumberHeader = (GBTextView) findViewById(R.id.activity_settings_virtual_card_create_result_text_view_card_number_header);
		views.cardNumberDetails = (GBTextView) findViewById(R.id.activity_settings_virtual_card_create_result_text_view_card_number_details);
		views.expireDateHeader = (GBTextView) findViewById(R.id.activity_settings_virtual_card_create_result_text_view_expire_date_header);
		views.expireDateDetails = (GBTextView) findViewById(R.id.activity_settings_virtual_card_create_result_text_view_expire_date_details);
		views.cvvHeader = (GBTextView) findViewById(R.id.activity_settings_virtual_card_create_result_text_view_cvv_header);
		views.cvvDetails = (GBTextView) findViewById(R.id.activity_settings_virtual_card_create_result_text_view_cvv_details);
		views.amexCvv3Header = (GBTextView) findViewById(R.id.activity_settings_virtual_card_create_result_text_view_amex_cvv3_header);
		views.amexCvv3Details = (GBTextView) findViewById(R.id.activity_settings_virtual_card_create_result_text_view_amex_cvv3_details);
		views.amexCvv4Header = (GBTextView) findViewById(R.id.activity_settings_virtual_card_create_result_text_view_amex_cvv4_header);
		views.amexCvv4Details = (GBTextView) findViewById(R.id.activity_settings_virtual_card_create_result_text_view_amex_cvv4_details);
		views.cvvRow = (TableRow) findViewById(R.id.resultTableCVV2);
		views.amexCvv3Row = (TableRow) findViewById(R.id.resultTableAmexCVV3);
		views.amexCvv4Row = (TableRow) findViewById(R.id.resultTableAmexCVV4);

		views.confirmButton = (GBButton) findViewById(R.id.activity_settings_virtual_card_create_result_button_confirm);

		views.headerText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
		views.subHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
		views.explanationText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));

		views.cardNumberHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
		views.cardNumberDetails.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
		views.cardNumberDetails.setText(cardNumber);
		// Tapping either the header or the details copies the same value: the card number run
		// through formatCardNumber with every space then removed, shown with a long toast.
		views.cardNumberHeader.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Callback.onClick(view);
				try {
					ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
					ClipData clip = android.content.ClipData.newPlainText(getString(R.string.settings_cardno), VMMoreMenu.formatCardNumber(cardNumber, false).replace(" ", ""));
					clipboard.setPrimaryClip(clip);
					Toast.makeText(VirtualCardSettingsCreateResultActivity.this, getString(R.string.virtual_copy_text), Toast.LENGTH_LONG).show();
				}
				finally {
					Callback.onClick();
				}
			}
		});

		views.cardNumberDetails.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Callback.onClick(view);
				try {
					ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
					ClipData clip = android.content.ClipData.newPlainText(getString(R.string.settings_cardno), VMMoreMenu.formatCardNumber(cardNumber, false).replace(" ", ""));
					clipboard.setPrimaryClip(clip);
					Toast.makeText(VirtualCardSettingsCreateResultActivity.this, getString(R.string.virtual_copy_text), Toast.LENGTH_LONG).show();
				}
				finally {
					Callback.onClick();
				}
			}
		});

		views.expireDateHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
		views.expireDateDetails.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
		views.expireDateDetails.setText(expireDate);

		// Only the branch taken gets its fonts and text set; the rows of the other branch are
		// hidden and left untouched.
		if(usageCscValue.equalsIgnoreCase("Y")) {
			views.cvvRow.setVisibility(View.GONE);

			views.amexCvv3Header.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
			views.amexCvv3Details.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
			views.amexCvv3Details.setText(amexCvv3);

			views.amexCvv4Header.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
			views.amexCvv4Details.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
			views.amexCvv4Details.setText(amexCvv4);
		}
		else {
			views.amexCvv3Row.setVisibility(View.GONE);
			views.amexCvv4Row.setVisibility(View.GONE);

			views.cvvHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
			views.cvvDetails.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
			views.cvvDetails.setText(cvv);
		}
		
		// Loaded asynchronously, so the sub-header is filled only when the product list arrives,
		// and stays as laid out if no product matches.
		ParameterCache.load("branchList", "ASN1", new ParameterCache.BeanCallback() {
			@Override
			public void accept(BaseOutputBean output) {
				if(output instanceof ProductRelationWithHeaderOutput) {
					ProductRelationWithHeaderOutput productRelationWithHeaderOutput = (ProductRelationWithHeaderOutput) output;

					ProductListItem productListItem = null;
					List<ProductListItem> productList = productRelationWithHeaderOutput.getResponseData().getProductList();
					for(ProductListItem tempProductListItem : productList) {
						// BigDecimal.equals also compares scale, so a productNumber of 5 does not
						// match a list entry of 5.0; an extra of "5" finds only an entry whose
						// product number is exactly 5.
						if(productNumber.equals(tempProductListItem.getProductNumber())) {
							productListItem = tempProductListItem;
							break;
						}
					}

					if(productListItem != null){
						String explanationText = productListItem.getExplanationText();
						GBApplication.isLogEnabled();
						String tempLimit = limit.toPlainString();
						GBApplication.isLogEnabled();
						// The string resource is the template, filled with the product's
						// explanation text and the plain limit; for example a limit of 2500.00
						// goes in as "2500.00".
						String finishedMessage = VMMoreMenu.fillPlaceholders(getResources().getString(R.string.settings_virtualcardfinisheddesc), explanationText, tempLimit);
						// A null result becomes "", so trim and setText always get a string.
						if (finishedMessage == null) {
							finishedMessage = "";
						}

						finishedMessage = finishedMessage.trim();

						// Html.fromHtml lets the template or the explanation text carry markup,
						// which is rendered rather than shown as tags.
						views.subHeaderText.setText(Html.fromHtml(finishedMessage));
					}
				}
				else {
					GBApplication.isLogEnabled();
				}
			}
		});

		// Attached last, after the fields and views are set that the listener reads.
		views.confirmButton.setOnClickListener(new ConfirmClickListener());
	}

	/**
	 * Left empty; this screen does all of its setup in onCreate.
	 */
	@Override
	public final void onContentReady() {

	}

	@Override
	public final String getScreenCode() {
		// The same code is used as the second argument of both ParameterCache loads in this
		// activity.
		return "ASN1";
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed and handed to navigateBack, so the default back handling is
		// not used on this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			navigateBack();
			return true;
		}
		// Every key other than back keeps the base class behaviour.
		return super.onKeyDown(keyCode, event);
	}

}
