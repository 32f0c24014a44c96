/*
 * Shows the outcome of an invoice payment and, when chosen, of the contract operation that went
 * with it, then offers follow-up actions. onCreate restores the result and flags from saved state,
 * lets intent extras override the flags, falls back to ParamStore for the result, and picks either
 * the single-result layout or the two-section payment-and-contract layout. The buttons use five
 * inner listeners: download and open the receipt PDF, open the email-receipt screen, fetch the
 * contract list and open the contract pages, start a new contract, or close with a result code.
 * Each listener wraps its work between Callback.onClick(view) and Callback.onClick() in a finally
 * block, so the closing call runs even when the handler returns early or throws.
 */
package com.solrotro.bonusapp.activity.invoice;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.content.FileProvider;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.payments.PaymentReceiptSendWithEmailActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.downloaddocument.DownloadDocumentInput;
import com.solrotro.bonusapp.data.input.card.downloaddocument.DownloadDocumentWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.ContractListInput;
import com.solrotro.bonusapp.data.input.invoice.ContractListWithHeaderInput;
import com.solrotro.bonusapp.data.output.invoice.ContractListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoicePaymentAndContractOperationsOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.io.File;
import java.util.HashMap;

import common.VisilabsBridge;
import agent.Callback;
import core.ServiceClient;
import o.FontUtils;
import o.ParamStore;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;

public class InvoicePaymentResultActivity extends BaseBonusActivity {

	/**
	 * True selects the two-section payment-and-contract layout; it comes from saved state, and
	 * intent extras override it when present.
	 */
	private boolean multipleResults = false;
	/**
	 * Only decides which on-load event name onCreate sends at its end.
	 */
	private boolean isFromInclined = false;
	/**
	 * Payment and contract outcomes that onCreate renders and that the close, PDF and receipt
	 * listeners read; restored from saved state, otherwise taken from ParamStore.
	 */
	private InvoicePaymentAndContractOperationsOutput result = null;

	/**
	 * Finishes the screen, returning RESULT_CANCELED only when the two-section layout is in use
	 * and the payment returnCode and reasonCode are both "1", and RESULT_OK in every other case.
	 */
	final class CloseClickListener implements View.OnClickListener {
		private CloseClickListener() {
		}

		public final void onClick(View view) {
			Callback.onClick(view);
			try {
				// Nothing happens unless a click is allowed and a user session exists, so the
				// screen stays open otherwise.
				if (InvoicePaymentResultActivity.this.isClickAllowed() && BonusApplication.getUserSession() != null) {
					// Example: multipleResults true with returnCode "1" and reasonCode "1" gives
					// RESULT_CANCELED; the same codes with multipleResults false, or a returnCode
					// of "0", give RESULT_OK.
					if (multipleResults && 
						result != null && 
						"1".equals(result.getInvoicePaymentData().getReturnCode()) && 
						"1".equals(result.getInvoicePaymentData().getReasonCode())) {
						InvoicePaymentResultActivity.this.setResult(Activity.RESULT_CANCELED);
						InvoicePaymentResultActivity.this.finish();
					} else {
						InvoicePaymentResultActivity.this.setResult(Activity.RESULT_OK);
						InvoicePaymentResultActivity.this.finish();
					}
				}
			} finally {
				Callback.onClick();
			}
		}
	}

	/**
	 * Downloads the payment document and hands it to an installed PDF viewer, or shows a message
	 * when no app can view PDFs.
	 */
	final class PdfClickListener implements View.OnClickListener {
		private PdfClickListener() {
		}

		public final void onClick(View view) {
			Callback.onClick(view);
			try {
				if (!InvoicePaymentResultActivity.this.isClickAllowed()) {
					return;
				}
				final PackageManager packageManager = InvoicePaymentResultActivity.this.getPackageManager();
				final Intent intent = new Intent("android.intent.action.VIEW");
				intent.setType("application/pdf");
				// The document is requested only if at least one activity resolves a VIEW intent
				// of type application/pdf, so no download is started that the device could not
				// open.
				if (packageManager.queryIntentActivities(intent, 65536).size() > 0) {
					final ResponseSpec serviceUrl = ResponseSpecRegistry.getSpec(61);
					final ServiceClient serviceRequest = new ServiceClient(serviceUrl, "IPY4");
					final DownloadDocumentInput downloadDocumentInput = new DownloadDocumentInput();
					// The document is identified by the payment data's documentReferenceId and
					// typed as "INVOICE"; the receipt listener passes the same id.
					downloadDocumentInput.setDocumentId(InvoicePaymentResultActivity.this.result.getInvoicePaymentData().getDocumentReferenceId());
					downloadDocumentInput.setDocumentType("INVOICE");
					final DownloadDocumentWithHeaderInput requestInput = new DownloadDocumentWithHeaderInput();
					requestInput.setRequestData(downloadDocumentInput);
					// The event is sent inside its own try so a failure there is caught before the
					// listener is attached and the request is executed.
					try {
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("OM.urun_action", " DekontGoruntuleme");
						map.put("OM.urun_borcodemetipi", "Tek");
						VisilabsBridge.getInstance(InvoicePaymentResultActivity.this).sendEvent("mobile_odeme_bitir", map);
					} catch (Exception ex) {
						ex.getLocalizedMessage();
						GBApplication.isLogEnabled();
					}
					serviceRequest.listener = new ServiceClient.Listener() {
						@Override
						public final void onStarted() {
							InvoicePaymentResultActivity.this.showLoading();
						}

						@Override
						public final void onReceived(final BaseOutputBean bean) {
							// The bean is not read here: the viewer is pointed at the File that
							// getDocumentFile returns for "Dekont.pdf", exposed through a content
							// URI whose FileProvider authority is the package name plus
							// ".fileprovider".
							File file;
							Uri uri;
							file = InvoicePaymentResultActivity.getDocumentFile("Dekont.pdf");
							uri = FileProvider.getUriForFile(InvoicePaymentResultActivity.this.getApplicationContext(), InvoicePaymentResultActivity.this.getPackageName() + ".fileprovider", file);
							final Intent intent = new Intent("android.intent.action.VIEW");
							intent.addFlags(1);
							intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
							intent.addFlags(603979776);
							intent.setDataAndType(uri, "application/pdf");
							// hideLoading sits in finally so the loading indicator clears even
							// when no activity accepts the intent.
							try {
								InvoicePaymentResultActivity.this.startActivityForResult(intent, 900);
							}
							catch (final ActivityNotFoundException exception) {
								exception.getMessage();
								GBApplication.isLogEnabled();
							}
							finally {
								InvoicePaymentResultActivity.this.hideLoading();
							}
						}

						@Override
						public final void onErrorOccured(final ErrorOutput errorOutput) {
							// The error is shown before the loading indicator is hidden; the
							// screen stays as it was.
							InvoicePaymentResultActivity.this.showError(errorOutput, false);
							InvoicePaymentResultActivity.this.hideLoading();
						}

						@Override
						public final void onCanceled() {
							InvoicePaymentResultActivity.this.hideLoading();
						}
					};
					serviceRequest.execute(requestInput);
				} else {
					InvoicePaymentResultActivity.this.showMessage(InvoicePaymentResultActivity.this.getResources().getString(R.string.no_app_found_to_open_pdf));
				}
			} finally {
				Callback.onClick();
			}
		}
	}

	/**
	 * Requests the contract list for main group "FATURA" and, on a successful reply, opens the
	 * contract pages screen.
	 */
	final class ContractPagesClickListener implements View.OnClickListener {
		private ContractPagesClickListener() {
		}

		public final void onClick(View view) {
			Callback.onClick(view);
			try {
				if (InvoicePaymentResultActivity.this.isClickAllowed() && BonusApplication.getUserSession() != null) {
					final ResponseSpec serviceUrl = ResponseSpecRegistry.getSpec(289);
					final ServiceClient serviceRequest = new ServiceClient(serviceUrl, "IPY4");
					final ContractListInput contractListInput = new ContractListInput();
					contractListInput.setMainGroupCode("FATURA");
					final ContractListWithHeaderInput requestInput = new ContractListWithHeaderInput();
					requestInput.setRequestData(contractListInput);
					serviceRequest.listener = new ServiceClient.Listener() {
                        @Override
                        public final void onStarted() {
                            InvoicePaymentResultActivity.this.showLoading();
                        }

                        @Override
                        public final void onReceived(BaseOutputBean bean) {
                            // The next screen opens only for a ContractListWithHeaderOutput whose
                            // header is non-null with returnCode "1"; any other reply just clears
                            // the loading indicator.
                            if (bean instanceof ContractListWithHeaderOutput) {
                                final HeaderOutput responseHeader = bean.getResponseHeader();
                                if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
                                    // Hand the contract list over to the contract pages screen
                                    ParamStore.put("INVOICE_CONTRACT_LIST_DATA", ((ContractListWithHeaderOutput) bean).getResponseData());
                                    // The list is stored in ParamStore before this intent starts,
                                    // so it is already there when InvoiceContractPagesActivity is
                                    // created.
                                    final Intent intent = new Intent(InvoicePaymentResultActivity.this, InvoiceContractPagesActivity.class);
                                    intent.putExtras(new Bundle());
                                    intent.setFlags(67108864 | 536870912);
                                    InvoicePaymentResultActivity.this.startActivity(intent);
                                }
                            }
                            // Runs on every received reply, whether or not the contract pages
                            // screen was opened.
                            InvoicePaymentResultActivity.this.hideLoading();
                        }

                        @Override
                        public final void onErrorOccured(final ErrorOutput errorOutput) {
                            InvoicePaymentResultActivity.this.showError(errorOutput, false);
                            InvoicePaymentResultActivity.this.hideLoading();
                            // Unlike the other error handlers in this file, this one also clears
                            // loadOnResume.
                            InvoicePaymentResultActivity.this.loadOnResume = false;
                        }

                        @Override
                        public final void onCanceled() {
                            InvoicePaymentResultActivity.this.hideLoading();
                        }
                    };
					serviceRequest.execute(requestInput);
				}
			} finally {
				Callback.onClick();
			}
		}
	}

	/**
	 * Opens InvoiceContractActivity with an empty bundle, under the same click and session checks
	 * as the close listener.
	 */
	final class ContractClickListener implements View.OnClickListener {
		private ContractClickListener() {
		}

		public final void onClick(View view) {
			Callback.onClick(view);
			try {
				if (InvoicePaymentResultActivity.this.isClickAllowed() && BonusApplication.getUserSession() != null) {
					final Intent intent = new Intent(InvoicePaymentResultActivity.this, InvoiceContractActivity.class);
					intent.putExtras(new Bundle());
					intent.setFlags(67108864 | 536870912);
					InvoicePaymentResultActivity.this.startActivity(intent);
				}
			} finally {
				Callback.onClick();
			}
		}
	}

	/**
	 * Opens the email-receipt screen, passing the payment's documentReferenceId under the extra
	 * key "barcode_id".
	 */
	final class ReceiptClickListener implements View.OnClickListener {
		private ReceiptClickListener() {
		}

		public final void onClick(View view) {
			Callback.onClick(view);
			try {
				final Intent intent = new Intent(InvoicePaymentResultActivity.this, PaymentReceiptSendWithEmailActivity.class);
				intent.putExtra("barcode_id", result.getInvoicePaymentData().getDocumentReferenceId());
				InvoicePaymentResultActivity.this.startActivity(intent);
			} finally {
				Callback.onClick();
			}
		}
	}

	@Override
	public final void onContentReady() {
		loadOnResume = false;
	}

	@Override
	public void onBackPressed() {
		navigateBack();
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		// The keys written here are the ones onCreate reads back when it gets a non-null
		// savedInstanceState; result is stored as a Serializable.
		super.onSaveInstanceState(bundle);
		bundle.putBoolean("multipleResults", multipleResults);
		bundle.putBoolean("isFromInclined", isFromInclined);
		bundle.putSerializable("result", result);
	}

	/**
	 * Holds the views found in onCreate: the single-result section, plus a multiple-result section
	 * split into payment and contract parts.
	 */
	static class Views {
		GBTextView singleHeader;
		LinearLayout singleLayout;
		ImageView singleImage;
		GBTextView singleDetail;
		GBTextView singleInfo;
		GBButton singleReceipt;
		GBButton singleSendReceipt;
		GBButton singleTryAgain;
		LinearLayout multipleLayout;
		ScrollView multipleScrollView;
		LinearLayout paymentLayout;
		ImageView paymentImage;
		GBTextView paymentHeader;
		GBTextView paymentHeaderDetail;
		GBButton paymentReceipt;
		GBButton contractPages;
		GBButton paymentSendReceipt;
		GBButton paymentTryAgain;
		LinearLayout contractLayout;
		ImageView contractImage;
		GBTextView contractHeader;
		GBTextView contractHeaderDetail;
		GBButton contractNewContract;
	}

	private InvoicePaymentResultActivity.Views views;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the value is already in place while the base class's
		// onCreate runs.
		requiredLoginLevel = 2;
		super.onCreate(savedInstanceState);
		configureHeader(toolbar -> toolbar.setMode(4));
		setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_invoice_payment_result, null));
		// Saved state is read first, so the intent extras checked next take precedence for both
		// flags.
		if (savedInstanceState != null) {
			result = (InvoicePaymentAndContractOperationsOutput) savedInstanceState.getSerializable("result");
			multipleResults = savedInstanceState.getBoolean("multipleResults");
			isFromInclined = savedInstanceState.getBoolean("isFromInclined");
		}
		setHeaderTitle(getString(R.string.invoice_pay));
		final Bundle extras = this.getIntent().getExtras();
		if (extras != null) {
			final String string = extras.getString("invoice_contract_checkbox_value");
			String trim;
			if (string == null) {
				trim = "";
			} else {
				trim = string.trim();
			}
			// The checkbox extra is trimmed and compared to "Y" ignoring case: " y " gives true,
			// while a missing extra becomes "" and gives false.
			multipleResults = "Y".equalsIgnoreCase((trim != null) ? trim.trim() : "");
			isFromInclined = extras.getBoolean("isFromInclined");
		}
		// ParamStore is used only when saved state gave no result, so a restored screen keeps its
		// own copy.
		if (result == null) {
			result = (InvoicePaymentAndContractOperationsOutput) ParamStore.get("INVOICE_PAYMENT_RESULT");
		}
		views = new Views();
		// Set to true here and cleared again by onContentReady.
		loadOnResume = true;
		views.singleLayout = (LinearLayout) findViewById(R.id.activity_invoice_payment_result_single_layout);
		views.singleImage = (ImageView) findViewById(R.id.activity_invoice_payment_result_single_image);
		views.singleHeader = (GBTextView) findViewById(R.id.activity_invoice_payment_result_single_header);
		views.singleDetail = (GBTextView) findViewById(R.id.activity_invoice_payment_result_single_detail);
		views.singleInfo = (GBTextView) findViewById(R.id.activity_invoice_payment_result_single_info);
		views.singleReceipt = (GBButton) findViewById(R.id.activity_invoice_payment_result_single_receipt);
		views.singleSendReceipt = (GBButton) findViewById(R.id.activity_invoice_payment_result_single_send_receipt);
		views.singleTryAgain = (GBButton) findViewById(R.id.activity_invoice_payment_result_single_try_again);
		views.multipleLayout = (LinearLayout) findViewById(R.id.activity_invoice_payment_result_multiple_layout);
		views.multipleScrollView = (ScrollView) findViewById(R.id.activity_invoice_payment_result_multiple_scroll_view);
		views.paymentLayout = (LinearLayout) findViewById(R.id.activity_invoice_payment_result_multiple_payment_layout);
		views.paymentImage = (ImageView) findViewById(R.id.activity_invoice_payment_result_multiple_payment_image);
		views.paymentHeader = (GBTextView) findViewById(R.id.activity_invoice_payment_result_multiple_payment_header);
		views.paymentHeaderDetail = (GBTextView) findViewById(R.id.activity_invoice_payment_result_multiple_payment_header_detail);
		views.paymentReceipt = (GBButton) findViewById(R.id.activity_invoice_payment_result_multiple_payment_receipt);
		views.contractPages = (GBButton) findViewById(R.id.activity_invoice_payment_result_multiple_contract_pages);
		views.paymentSendReceipt = (GBButton) findViewById(R.id.activity_invoice_payment_result_multiple_payment_send_receipt);
		views.paymentTryAgain = (GBButton) findViewById(R.id.activity_invoice_payment_result_multiple_payment_try_again);
		views.contractLayout = (LinearLayout) findViewById(R.id.activity_invoice_payment_result_multiple_contract_layout);
		views.contractImage = (ImageView) findViewById(R.id.activity_invoice_payment_result_multiple_contract_image);
		views.contractHeader = (GBTextView) findViewById(R.id.activity_invoice_payment_result_multiple_contract_header);
		views.contractHeaderDetail = (GBTextView) findViewById(R.id.activity_invoice_payment_result_multiple_contract_header_detail);
		views.contractNewContract = (GBButton) findViewById(R.id.activity_invoice_payment_result_multiple_contract_new_contract);
		
		// Only the four detail and info text views get the light typeface; the headers keep their
		// layout font.
		views.singleDetail.setTypeface(FontUtils.loadTypeface(InvoicePaymentResultActivity.this, "Roboto-Light.ttf"));
		views.singleInfo.setTypeface(FontUtils.loadTypeface(InvoicePaymentResultActivity.this, "Roboto-Light.ttf"));
		views.paymentHeaderDetail.setTypeface(FontUtils.loadTypeface(InvoicePaymentResultActivity.this, "Roboto-Light.ttf"));
		views.contractHeaderDetail.setTypeface(FontUtils.loadTypeface(InvoicePaymentResultActivity.this, "Roboto-Light.ttf"));
		// The single and multiple sections share listener types, so both receipt, send and
		// try-again buttons behave the same whichever section is shown.
		views.singleReceipt.setOnClickListener(new PdfClickListener());
		views.singleSendReceipt.setOnClickListener(new ReceiptClickListener());
		views.singleTryAgain.setOnClickListener(new CloseClickListener());
		views.paymentReceipt.setOnClickListener(new PdfClickListener());
		views.contractPages.setOnClickListener(new ContractPagesClickListener());
		views.paymentSendReceipt.setOnClickListener(new ReceiptClickListener());
		views.paymentTryAgain.setOnClickListener(new CloseClickListener());
		views.contractNewContract.setOnClickListener(new ContractClickListener());
		
		// The two-section layout needs both payment and contract data; if multipleResults is true
		// but either is missing, neither branch runs and no section visibility is changed here.
		if (multipleResults && result != null && result.getInvoicePaymentData() != null && result.getContractData() != null) {
			views.singleLayout.setVisibility(View.GONE);
			// Success means returnCode and reasonCode are both "1"; it shows the receipt and send
			// buttons and hides try-again, while failure does the reverse.
			if ("1".equals(result.getInvoicePaymentData().getReturnCode()) && 
				"1".equals(result.getInvoicePaymentData().getReasonCode())) {
				views.paymentHeader.setText(getResources().getString(R.string.big_label_success));
				views.paymentHeaderDetail.setText(getResources().getString(R.string.inv_pay_success));
				views.paymentImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.check_yesil_orta));
				views.paymentSendReceipt.setVisibility(View.VISIBLE);
				views.paymentReceipt.setVisibility(View.VISIBLE);
				views.paymentTryAgain.setVisibility(View.GONE);
				views.paymentLayout.setVisibility(View.VISIBLE);
			} else {
				views.paymentHeader.setText(getResources().getString(R.string.payment_not_succes_big_header));
				// On failure the detail text is the server's response message rather than a fixed
				// string.
				views.paymentHeaderDetail.setText(result.getInvoicePaymentData().getResponseMessage());
				views.paymentImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.uyari_turuncu));
				views.paymentSendReceipt.setVisibility(View.GONE);
				views.paymentReceipt.setVisibility(View.GONE);
				views.paymentTryAgain.setVisibility(View.VISIBLE);
				views.paymentLayout.setVisibility(View.VISIBLE);
			}
			// The contract part is judged independently of the payment with the same "1"/"1" rule;
			// only success reveals the contract pages button.
			if ("1".equals(result.getContractData().getReturnCode()) && 
				"1".equals(result.getContractData().getReasonCode())) {
				views.contractHeader.setText(getResources().getString(R.string.big_label_success));
				views.contractPages.setVisibility(View.VISIBLE);
				views.contractHeaderDetail.setText(getResources().getString(R.string.contract_auto_result_success));
				views.contractImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.check_yesil_orta));
				views.contractLayout.setVisibility(View.VISIBLE);
			} else {
				views.contractHeader.setText(getResources().getString(R.string.payment_not_succes_big_header));
				views.contractPages.setVisibility(View.GONE);
				views.contractHeaderDetail.setText(result.getContractData().getResponseMessage());
				views.contractImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.uyari_turuncu));
				views.contractLayout.setVisibility(View.VISIBLE);
			}
			views.multipleLayout.setVisibility(View.VISIBLE);
		} else if (!multipleResults && result != null && result.getInvoicePaymentData() != null) {
			if ("1".equals(result.getInvoicePaymentData().getReturnCode()) && 
				"1".equals(result.getInvoicePaymentData().getReasonCode())) {
				views.multipleLayout.setVisibility(View.GONE);
				views.singleHeader.setText(getResources().getString(R.string.big_label_success));
				views.singleDetail.setText(getResources().getString(R.string.inv_pay_success));
				views.singleImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.check_yesil_orta));
				views.singleSendReceipt.setVisibility(View.VISIBLE);
				views.singleReceipt.setVisibility(View.VISIBLE);
				views.singleTryAgain.setVisibility(View.GONE);
				views.singleLayout.setVisibility(View.VISIBLE);
			} else {
				views.multipleLayout.setVisibility(View.GONE);
				views.singleHeader.setText(getResources().getString(R.string.payment_not_succes_big_header));
				views.singleDetail.setText(result.getInvoicePaymentData().getResponseMessage());
				views.singleImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.uyari_turuncu));
				views.singleSendReceipt.setVisibility(View.GONE);
				views.singleReceipt.setVisibility(View.GONE);
				views.singleTryAgain.setVisibility(View.VISIBLE);
				views.singleLayout.setVisibility(View.VISIBLE);
			}
		}
		// The event name sent on load depends on isFromInclined, and the call is wrapped so an
		// analytics failure does not interrupt onCreate.
		if (isFromInclined) {
			try {
				HashMap<String, String> map = new HashMap<String, String>();
				VisilabsBridge.getInstance(InvoicePaymentResultActivity.this).sendOnLoad("mobile_faturawidgethemenodesonuc", map);
			} catch (Exception ex) {
				ex.getLocalizedMessage();
				GBApplication.isLogEnabled();
			}
		} else {
            try {
                HashMap<String, String> map = new HashMap<String, String>();
                VisilabsBridge.getInstance(InvoicePaymentResultActivity.this).sendOnLoad("mobile_faturaodemeleriodemesonuc", map);
            } catch (Exception ex) {
                ex.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }
        }
	}

	@Override
	public final String getScreenCode() {
		return "IPY4";
	}
}
