package com.solrotro.bonusapp.activity.invoice;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceCommissionInfoInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceCommissionInfoWithHeaderInput;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceAmountListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceCommissionInfoOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceCommissionInfoWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListItem;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import common.VisilabsBridge;
import agent.Callback;
import common.InvoicePaymentData;
import common.PaymentSource;
import core.ServiceClient;
import o.ParamStore;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import common.DecoderState;

public class InvoicePaymentActivity extends BaseBonusActivity {
	
	private ControlListItem control;
	private PaymentSource selectedCard = null;
	private TypeListItem type;
	private FirmListItem firm;
	private String customerName = "";
	private String customerNumber = "";
	private String invoiceNumber = "";
	private String firmNumber = "";
	private String unitNumber = "";
	private String contractId;
	private InvoiceListItem invoice;
	private List<ControlListItem> controls;
	private InvoiceControlPartsCheckOutput controlPartsCheckOutput;
	private boolean formCleared = false;
	private ViewHolder views;
	
	// Rotating state counters stepped on entry and exit of several methods
	private static int lastState;
	private static int stateCounter = 1;
	public static int decodeKey = 74;

	final class DueDateComparator implements Comparator{
		private DueDateComparator(){}
		@Override
		public final int compare(Object obj, Object obj2) {
			// Orders invoices by original due date, earliest first. Both arguments must be
			// InvoiceListItem or the casts throw ClassCastException.
			return ((InvoiceListItem) obj).getOrgDueDate().compareTo(((InvoiceListItem) obj2).getOrgDueDate());
		}
	
	}

	/**
	 * The commission-info request is sent only when firm, type, control, the customer and invoice
	 * fields, contractId, invoice and selectedCard are all non-null. If any is null, nothing is
	 * sent and no message is shown.
	 */
	public final void submitPaymentRequest() {
		if (firm != null) {
			int step = stateCounter + 121;
			lastState = step % 128;
			if (type != null) {
				step = lastState + 39;
				stateCounter = step % 128;
				if ((control != null) && (customerName != null) && (customerNumber != null)) {
					step = lastState + 95;
					stateCounter = step % 128;
					if (step % 2 == 0) {
						int length = ((Object[]) null).length;
					}
					if ((invoiceNumber != null) && (firmNumber != null) && (unitNumber != null)
							&& (contractId != null) && (invoice != null)) {
						step = lastState + 45;
						stateCounter = step % 128;
						if (selectedCard != null) {
							ServiceClient fatura;
							fatura = new ServiceClient(ResponseSpecRegistry.getSpec(286),
									getScreenCode());
							InvoiceCommissionInfoInput commissionInput =
									new InvoiceCommissionInfoInput();
							// Source type "C" pays by card: instrument 3, type "K", with account
							// and unit zeroed. Any other type is sent as an account payment, so
							// selectedCard.account must then be set.
							if ("C".equals(selectedCard.sourceType)) {
									commissionInput.setCardId(selectedCard.card.getCardId());
									commissionInput
											.setCardMaskedNumber(selectedCard.card.getCardMaskedNumber());
									commissionInput
											.setCardType(selectedCard.card.getCardType());
									commissionInput.setPaymentInstrument(BigDecimal.valueOf(3));
									commissionInput.setPaymentType("K"); 
									commissionInput.setAccountNumber(BigDecimal.ZERO);
									commissionInput.setUnitNumber(BigDecimal.ZERO);
								} else {
									commissionInput.setCardId("");
									commissionInput
											.setCardMaskedNumber("");
									commissionInput
											.setCardType("");
									commissionInput.setPaymentType("N");
									commissionInput.setPaymentInstrument(BigDecimal.valueOf(1));
									commissionInput.setAccountNumber
											(selectedCard.account.getAccountNum());
									commissionInput.setUnitNumber(
											selectedCard.account.getUnitNum());
								}
							commissionInput.setContractId(contractId);
							// Currency and amounts come from the first amount entry only. An empty
							// amount list throws IndexOutOfBoundsException here.
							commissionInput.setCurrencyCode(
									((InvoiceAmountListItem) invoice.getAmountList().get(0)).getInvoiceCurrencyCode());
							commissionInput.setFirmNumber(firm.getFirmNumber());
							commissionInput.setInvoiceAmount(((InvoiceAmountListItem) invoice.getAmountList().get(0)).getTotalAmount());
							commissionInput.setInvoiceSequenceNumber(invoice.getInvoiceSequenceNumber());
							commissionInput.setInvoiceText(invoice.getInvoiceText());
							commissionInput.setInvoiceTypeSequenceNumber(invoice.getInvoiceTypeSequence());
							// The payment amount equals the invoice total, so the whole invoice is
							// paid.
							commissionInput
									.setPaymentAmount(((InvoiceAmountListItem) invoice.getAmountList().get(0)).getTotalAmount());
							commissionInput.setPaymentCurrencyCode(((InvoiceAmountListItem) invoice.getAmountList().get(0)).getInvoiceCurrencyCode());
							// The checkbox chooses process type "B" when checked and "T"
							// otherwise.
							if(views.optionCheckBox.isChecked()){
								commissionInput.setProcessType("B");
								stateCounter = (lastState + 31) % 128;
							} else {
								commissionInput.setProcessType("T");
							}
							InvoiceCommissionInfoWithHeaderInput requestInput = new InvoiceCommissionInfoWithHeaderInput();
							requestInput.setRequestData(commissionInput);
							fatura.listener = new ServiceClient.Listener() {
								@Override
								public void onStarted() {
									showLoading();
								}
								@Override
								public void onReceived(BaseOutputBean baseOutputBean) {
									if (baseOutputBean instanceof InvoiceCommissionInfoWithHeaderOutput) {
										HeaderOutput headerOutput = baseOutputBean.getResponseHeader();
										// Only return code "1" opens the confirmation screen. Any
										// other code, or a missing header, just hides the loading
										// indicator.
										if (headerOutput != null && "1".equals(headerOutput.getReturnCode())) {
											InvoiceCommissionInfoOutput responseData =
													((InvoiceCommissionInfoWithHeaderOutput) baseOutputBean).getResponseData();
											InvoicePaymentData paymentData =
													new InvoicePaymentData();
											paymentData.customerName = customerName;
											paymentData.controlPartsList = access$6600(InvoicePaymentActivity.this);
											paymentData.customerNumber = customerNumber;
											paymentData.invoiceNumber = invoiceNumber;
											paymentData.unitNumber = unitNumber;
											paymentData.firmNumber = firmNumber;
											paymentData.contractId = contractId;
											paymentData.control = control;
											paymentData.firm = firm;
											paymentData.invoice = invoice;
											paymentData.commissionInfo = responseData;
											paymentData.type = type;
											paymentData.paymentSource =
													getPaymentSource(InvoicePaymentActivity.this);
											paymentData.controlPartsCheck = controlPartsCheckOutput;
											paymentData.nameText =
													access$6200(InvoicePaymentActivity.this).getNameText();
											paymentData.amount =
													access$6500(InvoicePaymentActivity.this);
											paymentData.invoiceList = access$6200(InvoicePaymentActivity.this);
											if ("C".equals(getPaymentSource
													(InvoicePaymentActivity.this).sourceType)) {
												paymentData.sourceDescription = (String) access$6800(InvoicePaymentActivity.this).get(getPaymentSource
														(InvoicePaymentActivity.this).card.getProductNumber()) +
														" " + VMMoreMenu.maskCard(getPaymentSource(InvoicePaymentActivity.this).card.getCardMaskedNumber());
											} else {
												// toPlainString avoids exponent notation, so an
												// account number held as 1E+3 prints as "1000". The
												// result looks like "unit - account name".
												paymentData.sourceDescription = getPaymentSource(InvoicePaymentActivity.this).account.getUnitNum().
														toPlainString() + " - " +
														getPaymentSource(InvoicePaymentActivity.this).account.getAccountNum().toPlainString() + " " +
														getPaymentSource(InvoicePaymentActivity.this).account.getUnitName();
											}
											// When the option is not enabled, the checkbox and
											// text are ignored and sent as false and empty.
											if (!access$6700(InvoicePaymentActivity.this)) {
												paymentData.optionChecked = false;
												paymentData.optionText = "";
											} else {
												paymentData.optionChecked = views.optionCheckBox.isChecked();
												paymentData.optionText = views.optionInput.getText().toString();
											}
											// The confirmation screen gets its data from
											// DataHolder under this key, not from the intent, so
											// the bundle stays empty.
											ParamStore.put("INVOICE_PAYMENT_DATA", paymentData);
											Intent intent = new Intent(InvoicePaymentActivity.this, InvoicePaymentConfirmActivity.class);
											intent.putExtras(new Bundle());
											// Request code 805 is matched in onActivityResult to
											// reset the option fields.
											startActivityForResult(intent, 805);
										}
									}
									hideLoading();
								}
								@Override
								public void onErrorOccured(ErrorOutput errorOutput) {
									showError(errorOutput, false);
									hideLoading();
									access$4600(InvoicePaymentActivity.this);
								}
								@Override
								public void onCanceled() {
									hideLoading();
								}
							};
							fatura.execute(requestInput);
						}
					}
				}
			}
		}
		int exit = stateCounter + 87;
		lastState = exit % 128;
		if (exit % 2 != 0) {
			int failure = 92 / 0;
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultcode, Intent intent) {
		int entry = stateCounter + 73;
		lastState = entry % 128;
		super.onActivityResult(requestCode, resultcode, intent);
			boolean handle = true;
			if (resultcode != -1) {
				int check = lastState + 13;
				stateCounter = check % 128;
				handle = resultcode == 0;
			}
			if (handle) {
				// Request code 801 returns from firm selection. The chosen firm is read from
				// DataHolder, and a null entry leaves the form unchanged.
				if (requestCode == 801) {

					final FirmListItem firm = (FirmListItem) ParamStore
					.get("INVOICE_FIRM_DATA");
					if (firm != null) {
						onFirmSelected(firm);
						try {
							final HashMap<String, String> map = new HashMap<String, String>();
							map.put("OM.event_fatura_kurumsecimi", firm
									.getFirmNumber().toPlainString());
							VisilabsBridge.getInstance(
									this)
							.sendEvent("mobile_FaturaOdemeleriYeniFaturaKurumSecimi",
									map);
							return;
						} catch (Exception ex) {
							ex.getLocalizedMessage();
							GBApplication.isLogEnabled();
							return;
						}
					}
				} else
					if (requestCode == 805) {
						int check = stateCounter + 41;
						lastState = check % 128;
						boolean reset = (check % 2 == 0) ? resultcode == 555 : resultcode == 11761;
						if (reset) {
							formCleared = false;

							// 8 is View.GONE, so the option container also stops taking layout
							// space.
							views.optionContainer.setVisibility(8);

							views.optionInput.setText("");
							views.optionCheckBox.setChecked(false);
						}
					}
				}
			int exit = stateCounter + 121;
			lastState = exit % 128;
	}


	// Decodes an obfuscated char array; the result is written to out[0]
	private static void unscramble(int length, char[] chars, boolean reverse, int shift, int key, Object[] out) {
		String result;
		// DecodeState holds shared static fields, so the whole decode runs under its lock to stop
		// concurrent calls from overwriting the index.
		synchronized (DecoderState.lock) {
			char[] temp = new char[length];
			for (DecoderState.index = 0; DecoderState.index < length; DecoderState.index
					++) {
				DecoderState.current = chars[DecoderState.index];
				temp[DecoderState.index] = (char) (
						DecoderState.current + key);
				temp[DecoderState.index] -= decodeKey;
			}
			// shift must not exceed length, or the array copies throw IndexOutOfBoundsException.
			if (shift > 0) {
				DecoderState.shift = shift;
				char[] copy = new char[length];
				System.arraycopy(temp, 0, copy, 0, length);
				System.arraycopy(copy, 0, temp, length - DecoderState.shift, DecoderState.shift);
				System.arraycopy(copy, DecoderState.shift, temp, 0, length - DecoderState.shift);
			}
			if (reverse) {
				char[] copy = new char[length];
				for (DecoderState.index = 0;
					 DecoderState.index < copy.length; DecoderState.index++) {
					copy[DecoderState.index] = temp[length - DecoderState.index - 1];
				}
				temp = copy;
			}
			result = new String(temp);
		}
		// The result is returned through out[0], so the caller must pass an array of at least one
		// element.
		out[0] = result;
	}

	public static void advanceState() {
		int next = stateCounter + 15;
		lastState = next % 128;
		if (next % 2 != 0) {
			int failure = 4 / 0;
		}
	}

	/**
	 * The click handler runs between ClickTracker enter and exit calls.
	 */
	private static void handleViewClick(InvoicePaymentActivity activity, View view) {
		int entry = stateCounter + 15;
		lastState = entry % 128;
		Callback.onClick(view);
		try {
			activity.onViewClicked();
		} finally {
			// Exit runs in finally so enter and exit stay paired even if onViewClicked throws.
			Callback.onClick();
		}
		int exit = lastState + 83;
		stateCounter = exit % 128;
		if (exit % 2 == 0) {
			((InvoicePaymentActivity) null).baseHashCode();
		}
	}

}
