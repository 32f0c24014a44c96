package com.solrotro.bonusapp.activity.invoice;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.kmh.GetKMHBalanceInputData;
import com.solrotro.bonusapp.data.input.card.kmh.GetKMHBalanceWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.kmh.GetKMHBalanceOutput;
import com.solrotro.bonusapp.data.output.card.kmh.GetKMHBalanceOutputWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceAmountListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListItem;
import java.util.Comparator;
import shared.CustomerCardSelection;
import shared.KmhDialogListener;
import core.ServiceClient;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;

public class InvoicePaymentActivity extends BaseBonusActivity {
  public static int recordCount = 74;
  private static int counter = 1;
  private ViewHolder holder;
  private String pageTitle;
  private String sourceText = "";
  private CustomerCardSelection customerCards = null;
  private InvoiceListItem selectedInvoice;
  private InvoiceControlPartsCheckOutput controlPartsCheck;
  private static int lastCounter;

  private void toggleInputVisibility(final View view) {
    try {
      int i = (counter + 31) % 128;
      lastCounter = i;
      int length = i % 2;
      // Unchecked hides the field with GONE, clears its text and closes the keyboard, so no stale
      // entry stays behind.
      if (!this.holder.inputToggle.isChecked()) {
        this.holder.inputField.setVisibility(8);
        this.holder.inputField.setText("");
        ((InputMethodManager) getApplicationContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
      } else {
        int i2 = (counter + 77) % 128;
        lastCounter = i2;
        int length2 = i2 % 2;
        this.holder.inputField.setVisibility(0);
      }
      // Posted so the scroll runs after the visibility change is laid out and the bottom view's
      // position is current.
      this.holder.scrollView.post(new Runnable() {
        @Override
        public final void run() {
          InvoicePaymentActivity.this.scrollToBottom();
        }
      });
    } catch (Throwable th) {
      throw th;
    }
  }

  public final void scrollToBottom() {
    try {
      int i = (lastCounter + 27) % 128;
      counter = i;
      int length = i % 2;
    } catch (Exception e) {
      throw e;
    }
    this.holder.scrollView.scrollTo(0, this.holder.bottomView.getBottom());
    int i2 = (lastCounter + 87) % 128;
    counter = i2;
    int length2 = i2 % 2;
  }

  // Queries the KMH balance of the selected account before the payment goes on.
  public final void showKmhBalance() {
    CustomerCardSelection customerCards = this.customerCards;
    // Any failed condition in this block breaks out to the fallback below, so a missing account,
    // invoice or amount list skips the balance query instead of failing.
    checkBalance: {
      if (customerCards != null) {
        int i = (lastCounter + 33) % 128;
        counter = i;
        int length = i % 2;
        int start = getResources().getString(2131757637).substring(0, 135).codePointAt(92) - 109;
        char[] cArr = {0};
        int offset = getPackageName().length() - 19;
        int count = getResources().getString(2131757637).substring(0, 135).codePointAt(2) + 25;
        Object[] objArr = new Object[1];
        decryptString(start, cArr, false, offset, count, objArr);
        // The query runs only when the selection's type equals the value computed above and the
        // selection has an account.
        if (((String) objArr[0]).intern().equals(customerCards.type) && this.customerCards.account != null) {
          InvoiceListItem selectedInvoice = this.selectedInvoice;
          if (selectedInvoice != null) {
            int i2 = (counter + 105) % 128;
            lastCounter = i2;
            int length2 = i2 % 2;
            if (selectedInvoice.getAmountList() != null) {
              int i3 = (lastCounter + 89) % 128;
              counter = i3;
              if (i3 % 2 == 0) {
                boolean empty = this.selectedInvoice.getAmountList().isEmpty();
                ((InvoicePaymentActivity) null).superHashCode();
                if (empty) {
                  break checkBalance;
                }
              } else if (this.selectedInvoice.getAmountList().isEmpty()) {
                break checkBalance;
              }
              ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(75), getAccountLabel());
              GetKMHBalanceInputData getKMHBalanceInputData = new GetKMHBalanceInputData();
              getKMHBalanceInputData.setAccountNumber(this.customerCards.account.getAccountNum());
              getKMHBalanceInputData.setBranchNumber(this.customerCards.account.getUnitNum());
              // Only the first amount entry's total is sent, so a multi-entry amount list is
              // queried with its first total alone.
              getKMHBalanceInputData.setTotalAmount(((InvoiceAmountListItem) this.selectedInvoice.getAmountList().get(0)).getTotalAmount());
              GetKMHBalanceWithHeaderInput getKMHBalanceWithHeaderInput = new GetKMHBalanceWithHeaderInput();
              getKMHBalanceWithHeaderInput.setRequestData(getKMHBalanceInputData);
              request.listener = new ServiceClient.Listener() {
                @Override
                public final void onStarted() {
                  InvoicePaymentActivity.this.showLoading();
                }

                @Override
                public final void onReceived(BaseOutputBean baseOutputBean) {
                  if (baseOutputBean instanceof GetKMHBalanceOutputWithHeaderOutput) {
                    HeaderOutput responseHeader = baseOutputBean.getResponseHeader();
                    // Only a return code of "1" is acted on; any other code or a missing header
                    // just ends the loading state.
                    if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
                      GetKMHBalanceOutput responseData = ((GetKMHBalanceOutputWithHeaderOutput) baseOutputBean).getResponseData();
                      InvoicePaymentActivity.setKmhBalance(InvoicePaymentActivity.this, responseData.getKmhBalance());
                      // A positive balance asks the user to confirm first; zero or negative goes
                      // on like a selection without a balance.
                      if (responseData.getKmhBalance().intValue() > 0) {
                        GTDialog dialog = GTDialog.newInstance("",
                            InvoicePaymentActivity.this.getResources().getString(R.string.inv_kmh_text)
                                .replace("#PARAM1", VMMoreMenu.formatAmount(responseData.getKmhBalance(), "TL"))
                                .replace("#PARAM2", responseData.getInterestRate().toPlainString()),
                            1, GTDialog.DialogType.CONFIRM_DIALOG, InvoicePaymentActivity.this.getString(R.string.ok), false);
                        dialog.setCancelable(true);
                        dialog.resultListener = new KmhDialogListener(this);
                        dialog.show(((Activity) InvoicePaymentActivity.this).getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
                      } else {
                        String str = InvoicePaymentActivity.getCustomerCards(InvoicePaymentActivity.this).card.geteCommerceIndicator();
                        // A null indicator counts as empty, and the check trims and ignores case,
                        // so " y " passes as "Y".
                        if (!"Y".equalsIgnoreCase(str == null ? "" : str.trim())) {
                          InvoicePaymentActivity.handleNonECommerceCard(InvoicePaymentActivity.this);
                        } else {
                          InvoicePaymentActivity.this.continuePayment();
                        }
                      }
                    }
                  }
                  // This runs for every response, including ones of another type or with a failure
                  // code, so the loader never stays up.
                  InvoicePaymentActivity.this.hideLoading();
                }

                @Override
                public final void onErrorOccured(ErrorOutput errorOutput) {
                  InvoicePaymentActivity.this.showError(errorOutput, false);
                  InvoicePaymentActivity.this.hideLoading();
                  InvoicePaymentActivity.access$4300(InvoicePaymentActivity.this);
                }

                @Override
                public final void onCanceled() {
                  InvoicePaymentActivity.this.hideLoading();
                }
              };
              request.call(getKMHBalanceWithHeaderInput);
              // Returning here leaves the flow to the listener callbacks rather than the fallback
              // below.
              return;
            }
          }
        }
      }
    }
    // Fallback when no query was sent: without a selection the payment goes on, and a card not
    // flagged "Y" only resets the title.
    CustomerCardSelection selection = this.customerCards;
    if (selection != null) {
      int i4 = (counter + 5) % 128;
      lastCounter = i4;
      int length3 = i4 % 2;
      String str = selection.card.geteCommerceIndicator();
      if (!"Y".equalsIgnoreCase(str == null ? "" : str.trim())) {
        setTitle();
        return;
      }
    }
    continuePayment();
  }

  /**
   * Orders invoices by original due date, earliest first.
   */
  final class InvoiceDueDateComparator implements Comparator {
    private InvoiceDueDateComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
      return ((InvoiceListItem) obj).getOrgDueDate().compareTo(((InvoiceListItem) obj2).getOrgDueDate());
    }

    /**
     * Lets code outside the class create the comparator through the private constructor.
     */
    InvoiceDueDateComparator(byte b) {
      this();
    }
  }
}
