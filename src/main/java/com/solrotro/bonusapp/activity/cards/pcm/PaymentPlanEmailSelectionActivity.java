/*
 * Screen where the user picks an email address to receive a payment-plan document. onCreate reads
 * the document and offer details from the intent extras, binds the combo and two buttons, and
 * sends a load analytics event. onContentReady later fills the combo with the customer's email
 * addresses, loaded through ParameterCache under the customerInfo key. The add button opens an
 * email-adding flow for request code 400, and the select button sends the document to the selected
 * address using the fields stored here.
 */
package com.solrotro.bonusapp.activity.cards.pcm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.EmailItemOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableComboControl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.OpportunityListAdapter;
import common.ComboItem;
import app.CampaignItemBinder;
import common.ComboItemData;
import common.VisilabsBridge;
import o.ParameterCache;

/**
 * Ödeme Planı epostası seçim ekranı
 *
 */
public class PaymentPlanEmailSelectionActivity extends BaseBonusActivity {

	/**
	 * Created once in onCreate; the select button's listener reads the chosen address from
	 * emailCombo.
	 */
	Views views;

	/**
	 * These are filled from intent extras in onCreate and copied into the send request; all four
	 * stay null when the intent carries no extras.
	 */
	BigDecimal productNum;
	String barcodeId;
	String offerType;
	String productFamily;

	@Override
	public final String getScreenCode() {
		
		// The send request passes this same screen code to its ServiceClient.
		return "OEM1";
	}

	@Override
	public final void onContentReady() {
		
		ParameterCache.load("customerInfo", "OEM1", new ParameterCache.BeanCallback() {

			@Override
			public final void accept(final BaseOutputBean genericOutputBean) {
				// The instanceof test also rejects null, so a missing or different bean leaves the
				// combo empty.
				if (!(genericOutputBean instanceof CustomerInformationWithHeaderOutput)) {
					return;
				}
				CustomerInformationWithHeaderOutput output = (CustomerInformationWithHeaderOutput) genericOutputBean;
				List<ComboItem> comboDataList = new ArrayList<ComboItem>();
				// Each address becomes one combo item that uses the same string as text, display
				// text and value; the select listener later sends the text field.
				for (EmailItemOutput information : output.getResponseData().getEmailList()) {
					ComboItemData comboData = new ComboItemData();
					comboData.text = information.getEmailAdressText();
					comboData.displayText = information.getEmailAdressText();
					comboData.value = information.getEmailAdressText();
					comboDataList.add(new ComboItem(comboData));
				}

				views.emailCombo.setOmitSelected(false);
				views.emailCombo.setComboBaseAdapter(new OpportunityListAdapter(getApplicationContext(),
						R.layout.item_text, comboDataList, new CampaignItemBinder()));
				views.emailCombo.setComboItemListener(new ExpandableComboControl.ComboItemListener() {
					@Override
					public final void onItemSelected(ComboItem selectedComboData) {
						// Selecting an item only reports an analytics event with the offer type;
						// failures are swallowed so tracking cannot disturb the choice.
						try {
							HashMap<String, String> map = new HashMap<String, String>();
							map.put("OM.pcm_payplan_firsat", offerType);
							map.put("OM.pcm_payplan_action", "mailsecimi");
							VisilabsBridge.getInstance(PaymentPlanEmailSelectionActivity.this).sendEvent("mobile_get_payplan", map);
						} catch (Exception e) {
						}
					}
				});
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentLayout(LayoutInflater.from(PaymentPlanEmailSelectionActivity.this).inflate(R.layout.activity_payment_plan_email_selection_layout, null));

		initHeader();

		setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
			@Override
			public final void onHeaderAction(BaseBonusActivity.HeaderAction dialog) {
				navigateBack();
			}
		});

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			barcodeId = extras.getString("barcode_id");
			offerType = extras.getString("pcm_offer_type");
			productFamily = extras.getString("product_family");
			productNum = (BigDecimal) extras.getSerializable("product_num");
		}

		if (views == null) {
			views = new Views();
		}

		views.emailCombo = (ExpandableComboControl) findViewById(R.id.stmnt_cb_email_combo_selection);
		views.addButton = (GBButton) findViewById(R.id.stmnt_gbbtn_email_add);
		views.selectButton = (GBButton) findViewById(R.id.stmnt_gbbtn_email_select);
		views.title = (GBTextView) findViewById(R.id.stmnt_tv_email_title);
		// Both listeners keep a reference to this activity so they can reach its fields and views.
		views.addButton.setOnClickListener(new PaymentPlanEmailSelectionActivity$3(this));

		views.selectButton.setOnClickListener(new PaymentPlanEmailSelectionActivity$5(this));

		views.emailCombo.comboTitleTxt.setText(getString(R.string.settings_emailaddress));

		//Ödeme Planı email seçim ekranı açılıyor
		try {
			// Reports the screen opening with no extra parameters; exceptions are ignored.
			HashMap<String, String> map = new HashMap<String, String>();
			VisilabsBridge.getInstance(PaymentPlanEmailSelectionActivity.this).sendOnLoad("mobile_get_payplan", map);
		} catch (Exception e) {

		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 400 matches the launch made by the add button's listener; for other codes
		// only the base class handles the result.
		if (requestCode == 400) {
			if (data != null) {

				Bundle bundle = data.getExtras();
				if (bundle != null) {
					bundle.getString("email_address_text");
				}
			}
		}
	}

	/**
	 * Holder for the view references looked up in onCreate.
	 */
	static final class Views {

		GBTextView title;

		GBButton addButton;

		GBButton selectButton;

		ExpandableComboControl emailCombo;
	}

}
