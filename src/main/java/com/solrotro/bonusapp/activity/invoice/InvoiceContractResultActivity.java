/*
 * Shows the outcome of an invoice contract operation and lets the user start another one or open
 * the contract list. onCreate reads an operation type, a checkbox flag and an inclined flag from
 * the intent extras. It takes the result object from ParamStore and fills one result panel whose
 * title, texts, icon and buttons depend on the return and reason codes and the type, then sends
 * one load event. The two button listeners read operationType from the enclosing activity: one
 * reopens InvoiceContractActivity, the other requests the contract list, stores it in ParamStore
 * and opens InvoiceContractPagesActivity.
 */
package com.solrotro.bonusapp.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.invoice.ContractListInput;
import com.solrotro.bonusapp.data.input.invoice.ContractListWithHeaderInput;
import com.solrotro.bonusapp.data.output.invoice.ContractListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoicePaymentAndContractOperationsOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.HashMap;

import common.VisilabsBridge;
import agent.Callback;
import core.ServiceClient;
import o.FontUtils;
import o.ParamStore;
import responses.ResponseSpecRegistry;

public class InvoiceContractResultActivity extends BaseBonusActivity {

	/**
	 * Read from ParamStore in onCreate; when it or its contract data is null the result panel is
	 * left as inflated.
	 */
	private InvoicePaymentAndContractOperationsOutput result;
	/**
	 * A short code such as "O", "T", "DS", "ES", "DT", "ET" or "K" that picks titles, texts, the
	 * retry label, button visibility and the events sent; any other value, including empty, takes
	 * the default branches.
	 */
	private String operationType;
	/**
	 * True only when the trimmed checkbox extra equals "Y", ignoring case.
	 */
	private boolean multipleResults;
	/**
	 * When true, onCreate sends one load event and returns before the type-based events.
	 */
	private boolean isFromInclined;
	private ResultViews resultViews;

	/**
	 * Intent extra key whose value sets multipleResults.
	 */
	public static final String INVOICE_CONTRACT_CHECKBOX_VALUE = "invoice_contract_checkbox_value";

	/**
	 * Holds the single-result panel's views, looked up once in onCreate and then filled by the
	 * code that follows.
	 */
	private static final class ResultViews {

		LinearLayout layout;
		ImageView image;
		GBTextView header;
		GBTextView detail;
		GBTextView info;
		GBButton tryAgainButton;
		GBButton contractPagesButton;
	}

	public InvoiceContractResultActivity() {
		this.isFromInclined = false;
		this.multipleResults = false;
		this.result = null;
	}

	/**
	 * Saves the four state fields under the same keys that onCreate reads back from the bundle.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("multipleResults", this.multipleResults);
		outState.putBoolean("isFromInclined", this.isFromInclined);
		outState.putSerializable("result", this.result);
		outState.putString("operationType", this.operationType);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.requiredLoginLevel = 2;
		super.onCreate(savedInstanceState);
		configureHeader(options -> options.setMode(4));
		LayoutInflater i = LayoutInflater.from(
				InvoiceContractResultActivity.this);
		View v = i.inflate(R.layout.activity_invoice_contract_result, null);
		this.setContentLayout(v);
		// Saved state is restored first, but the lines below set operationType to empty and result
		// from ParamStore, so those two restored values are replaced.
		if (savedInstanceState != null) {
			this.operationType = savedInstanceState.getString("operationType");
			this.result = (InvoicePaymentAndContractOperationsOutput) savedInstanceState.getSerializable("result");
			this.multipleResults = savedInstanceState.getBoolean("multipleResults");
			this.isFromInclined = savedInstanceState.getBoolean("isFromInclined");
		}
		// operationType starts empty, so with no extras the switches below take their default
		// branches.
		String s = "";
		this.operationType = s;
		Bundle extras = this.getIntent().getExtras();
		if(extras != null) {
			String checkBoxValue = extras.getString(INVOICE_CONTRACT_CHECKBOX_VALUE);
			String s2;
			// A missing checkbox extra becomes the empty string, giving multipleResults false; for
			// example " y " trims to "y" and gives true.
			if(checkBoxValue == null) {
				s2 = s;
			}
			else {
				s2 = checkBoxValue.trim();
			}
			if(s2 != null) {
				s = s2.trim();
			}
			this.multipleResults = "Y".equalsIgnoreCase(s);
			// The confirm type is trimmed, e.g. " DS " becomes "DS"; a missing one becomes empty,
			// which shows the new-contract title.
			s = extras.getString("invoice_contract_confirm_type");
			if(s == null) {
				s = "";
			}
			else {
				s = s.trim();
			}
			this.operationType = s;
			// getBoolean returns false when the extra is absent.
			this.isFromInclined = extras.getBoolean("isFromInclined");
		}

		// "T" and every unknown code share the new-contract title.
		switch(this.operationType) {

			default: {
				this.setHeaderTitle(this.getString(R.string.inv_new_cntr));
				break;
			}
			case "O": {
				this.setHeaderTitle(this.getString(R.string.inv_old_cntr));
				break;
			}
			case "T": {
				this.setHeaderTitle(this.getString(R.string.inv_new_cntr));
				break;
			}
			case "DS": {
				this.setHeaderTitle(this.getString(R.string.invoice_record_delete));
				break;
			}
			case "ES": {
				this.setHeaderTitle(this.getString(R.string.invoice_record_edit));
				break;
			}
			case "DT": {
				this.setHeaderTitle(this.getString(R.string.invoice_contract_delete));
				break;
			}
			case "ET": {
				this.setHeaderTitle(this.getString(R.string.inv_cntr_edit));
				break;
			}
			case "K": {
				this.setHeaderTitle(this.getString(R.string.inv_new_saved_cntr));
			}
		}

		this.result = (InvoicePaymentAndContractOperationsOutput) ParamStore.get("INVOICE_PAYMENT_RESULT");
		// Stays true until onContentReady or a failed contract-list request clears it.
		this.loadOnResume = true;
		(this.resultViews = new ResultViews()).layout = (LinearLayout) this.findViewById(R.id.activity_invoice_payment_result_single_layout);
		this.resultViews.image = (ImageView) this.findViewById(R.id.activity_invoice_payment_result_single_image);
		this.resultViews.header = (GBTextView) this.findViewById(R.id.activity_invoice_payment_result_single_header);
		this.resultViews.detail = (GBTextView) this.findViewById(R.id.activity_invoice_payment_result_single_detail);
		this.resultViews.info = (GBTextView) this.findViewById(R.id.activity_invoice_payment_result_single_info);
		this.resultViews.tryAgainButton = (GBButton) this.findViewById(R.id.activity_invoice_payment_result_single_try_again);
		this.resultViews.contractPagesButton = (GBButton) this.findViewById(R.id.activity_invoice_payment_result_single_contract_pages);
		this.resultViews.detail.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
		this.resultViews.info.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));

		// "K", "DS" and "ES" relabel the retry button, and TryAgainClickListener sends save type
		// "S" for exactly these three codes, so both lists must change together.
		if(this.operationType.equals("K") || this.operationType.equals("DS") || this.operationType.equals("ES")) {
			this.resultViews.tryAgainButton.setText(this.getResources().getString(R.string.inv_new_man_cntr));
		}

		this.resultViews.tryAgainButton.setOnClickListener(this.new TryAgainClickListener());
		this.resultViews.contractPagesButton.setOnClickListener(this.new ContractPagesClickListener());
		if(this.result != null && this.result.getContractData() != null) {
			// Success needs both codes to equal "1"; for example return "1" with reason "2" takes
			// the failure branch and shows the server's response message.
			if("1".equals(this.result.getContractData().getReturnCode()) && "1".equals(this.result.getContractData().getReasonCode())) {
				this.resultViews.header.setText(this.getResources().getString(R.string.big_label_success));

				// The default branch and "K" show the same success text.
				switch(this.operationType) {

					default: {
						this.resultViews.detail.setText(this.getResources().getString(R.string.inv_cntr_success));
						break;
					}
					case "O": {
						this.resultViews.detail.setText(this.getResources().getString(R.string.record_change_result_success));
						break;
					}
					case "T": {
						this.resultViews.detail.setText(this.getResources().getString(R.string.contract_auto_result_success));
						break;
					}
					case "DS": {
						this.resultViews.detail.setText(this.getResources().getString(R.string.record_delete_result_success));
						break;
					}
					case "ES": {
						this.resultViews.detail.setText(this.getResources().getString(R.string.record_edit_result_success));
						break;
					}
					case "DT": {
						this.resultViews.detail.setText(this.getResources().getString(R.string.contract_delete_result_success));
						break;
					}
					case "ET": {
						this.resultViews.detail.setText(this.getResources().getString(R.string.contract_edit_result_success));
						break;
					}
					case "K": {
						this.resultViews.detail.setText(this.getResources().getString(R.string.inv_cntr_success));
					}
				}

				this.resultViews.image.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.check_yesil_orta));
				// On success both buttons are made visible whatever the type.
				this.resultViews.tryAgainButton.setVisibility(View.VISIBLE);
				this.resultViews.contractPagesButton.setVisibility(View.VISIBLE);
			}
			else {
				this.resultViews.header.setText(this.getResources().getString(R.string.payment_not_succes_big_header));
				this.resultViews.detail.setText(this.result.getContractData().getResponseMessage());
				this.resultViews.image.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.uyari_turuncu));
				this.resultViews.tryAgainButton.setVisibility(View.VISIBLE);
				// On failure the contract-pages button stays visible only for "O", "DS", "DT",
				// "ES" and "ET"; "T", "K" and empty or unknown codes hide it.
				if(!"O".equals(this.operationType) && !"DS".equals(this.operationType) && !"DT".equals(this.operationType) && !"ES".equals(this.operationType) && !"ET".equals(this.operationType)) {
					this.resultViews.contractPagesButton.setVisibility(View.GONE);
				}
				else {
					this.resultViews.contractPagesButton.setVisibility(View.VISIBLE);
				}
			}

			// The panel is shown only when a result with contract data exists.
			this.resultViews.layout.setVisibility(View.VISIBLE);
		}

		// Inclined entries send their own load event and return, so none of the type-based events
		// below fire.
		if(this.isFromInclined) {
			try {
				final HashMap<String, String> omnitureMap = new HashMap<String, String>();
				VisilabsBridge.getInstance(this).sendOnLoad("mobile_faturawidgettalimatversonuc", omnitureMap);
			}
			catch(Exception ex) {
				ex.getLocalizedMessage();
				GBApplication.isLogEnabled();
			}

			return;
		}

		try {
			final HashMap<String, String> omnitureMap = new HashMap<String, String>();
			// "ES" and "ET" send the change event, "DS" and "DT" the delete event, "O" its own
			// event, and every other code the generic result event.
			if(!"ES".equals(this.operationType) && !"ET".equals(this.operationType)) {
				if(!"DS".equals(this.operationType) && !"DT".equals(this.operationType)) {
					if("O".equals(this.operationType)) {
						VisilabsBridge.getInstance(this).sendOnLoad("mobile_FaturaOdemeleriTalimatVerSonuc", omnitureMap);
					}
					else {
						VisilabsBridge.getInstance(this).sendOnLoad("mobile_FaturaOdemeleriSonuc", omnitureMap);
					}
				}
				else {
					VisilabsBridge.getInstance(this).sendOnLoad("mobile_FaturaOdemeleriTalimatSilSonuc", omnitureMap);
				}
			}
			else {
				VisilabsBridge.getInstance(this).sendOnLoad("mobile_FaturaOdemeleriTalimatDegisiklikSonuc", omnitureMap);
			}
		}
		catch(Exception ex2) {
			ex2.getLocalizedMessage();
			GBApplication.isLogEnabled();
		}

	}

	@Override
	public final void onContentReady() {
		// onCreate set this flag to true.
		this.loadOnResume = false;
	}

	@Override
	public void onBackPressed() {
		// Back goes through the base class's navigateBack rather than the default Activity
		// behaviour.
		this.navigateBack();
	}

	@Override
	public final String getScreenCode() {
		// The same code is passed to the ServiceClient in the contract-list request.
		return "ICN3";
	}

	/**
	 * Reopens InvoiceContractActivity for a new contract, then sends a button event.
	 */
	private class TryAgainClickListener implements View.OnClickListener {

		@Override
		public final void onClick(final View view) {
			// Paired with Callback.onClick() in the finally block, so the closing call runs even
			// on the early return below.
			Callback.onClick(view);
			try {
				// Does nothing while clicks are blocked or when there is no user session.
				if(!InvoiceContractResultActivity.this.isClickAllowed() || BonusApplication.getUserSession() == null) {
					return;
				}

				final Intent invoiceContractIntent = new Intent(InvoiceContractResultActivity.this, InvoiceContractActivity.class);

				final Bundle invoiceContractBundle = new Bundle();
				// Only "K", "DS" and "ES" add save type "S"; other types start the activity with
				// an empty bundle.
				if(InvoiceContractResultActivity.this.operationType.equals("K") || InvoiceContractResultActivity.this.operationType.equals("DS") || InvoiceContractResultActivity.this.operationType.equals("ES")
				) {
					invoiceContractBundle.putString("invoice_contract_save_type", "S");
				}
				invoiceContractIntent.putExtras(invoiceContractBundle);
				// FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
				invoiceContractIntent.setFlags(603979776);
				InvoiceContractResultActivity.this.startActivity(invoiceContractIntent);

				// The event is sent after startActivity; a failure here is swallowed and does not
				// undo the navigation.
				try {
					final HashMap<String, String> omnitureMap = new HashMap<String, String>();
					// Delete types report the delete action under the generic result event, "O"
					// uses its own event, and every other type reports the new-contract action.
					if("DS".equals(InvoiceContractResultActivity.this.operationType) || "DT".equals(InvoiceContractResultActivity.this.operationType)) {
						omnitureMap.put("OM.ButtonAction", "mobile_FaturaOdemeleriTalimatSilSonuc");
						VisilabsBridge.getInstance(InvoiceContractResultActivity.this).sendEvent("mobile_FaturaOdemeleriSonuc", omnitureMap);
					}
					else if("O".equals(InvoiceContractResultActivity.this.operationType)) {
						omnitureMap.put("OM.ButtonAction", "FaturaOdemeleriTalimatVerYeniTalimatEkle");
						VisilabsBridge.getInstance(InvoiceContractResultActivity.this).sendEvent("mobile_FaturaOdemeleriTalimatVerSonuc", omnitureMap);
					}
					else {
						omnitureMap.put("OM.ButtonAction", "FaturaOdemeleriFaturaSonucYeniTalimatVer");
						VisilabsBridge.getInstance(InvoiceContractResultActivity.this).sendEvent("mobile_FaturaOdemeleriSonuc", omnitureMap);
					}
				}
				catch(Exception ex) {
					ex.getLocalizedMessage();
					GBApplication.isLogEnabled();
				}

			}
			finally {
				Callback.onClick();
			}

		}
	}

	/**
	 * Fetches the contract list for main group "FATURA" and opens the contract pages screen with
	 * it.
	 */
	private class ContractPagesClickListener implements View.OnClickListener {

		@Override
		public final void onClick(final View view) {
			// Paired with Callback.onClick() in finally, as in the retry listener.
			Callback.onClick(view);
			try {
				// Same guard as the retry button: no request without click permission and a user
				// session.
				if(!InvoiceContractResultActivity.this.isClickAllowed() || BonusApplication.getUserSession() == null) {
					return;
				}

				// The request spec is taken from the registry by number and tagged with this
				// screen's code.
				final ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(289), "ICN3");
				final ContractListInput contractListInput = new ContractListInput();
				contractListInput.setMainGroupCode("FATURA");
				final ContractListWithHeaderInput contractListWithHeaderInput = new ContractListWithHeaderInput();
				contractListWithHeaderInput.setRequestData(contractListInput);
				// onStarted shows the loader and every other callback hides it, so each path
				// removes the indicator.
				request.listener = new ServiceClient.Listener() {
					@Override
					public final void onStarted() {
						InvoiceContractResultActivity.this.showLoading();
					}

					@Override
					public final void onReceived(final BaseOutputBean baseOutputBean) {
						// Navigation happens only for a ContractListWithHeaderOutput whose header
						// return code is "1"; any other response just hides the loader without a
						// message.
						if(baseOutputBean instanceof ContractListWithHeaderOutput && baseOutputBean.getResponseHeader() != null && "1".equals(baseOutputBean.getResponseHeader().getReturnCode())) {
							// The list goes into ParamStore before the activity starts, so it is
							// already stored when the next screen starts.
							ParamStore.put("INVOICE_CONTRACT_LIST_DATA", ((ContractListWithHeaderOutput)baseOutputBean).getResponseData());
							final Intent intent = new Intent(InvoiceContractResultActivity.this, InvoiceContractPagesActivity.class);
							intent.putExtras(new Bundle());
							// FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
							intent.setFlags(603979776);
							InvoiceContractResultActivity.this.startActivity(intent);
						}

						InvoiceContractResultActivity.this.hideLoading();
					}

					@Override
					public final void onErrorOccured(final ErrorOutput errorOutput) {
						// Errors are reported through showError with false as the second argument,
						// then the loader is hidden and loadOnResume cleared.
						InvoiceContractResultActivity.this.showError(errorOutput, false);
						InvoiceContractResultActivity.this.hideLoading();
						InvoiceContractResultActivity.this.loadOnResume = false;
					}

					@Override
					public final void onCanceled() {
						// A cancelled request only hides the loader; loadOnResume keeps its value.
						InvoiceContractResultActivity.this.hideLoading();
					}
				};
				// The response arrives later through the listener above; this click handler
				// returns right after starting the request.
				request.execute(contractListWithHeaderInput);

			}
			finally {
				Callback.onClick();
			}

		}
	}
}
