package com.solrotro.bonusapp.activity.invoice;

import android.app.Activity;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceListItem;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsInput;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.moto.MotoEcommerceSettingsWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListItem;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import common.CardInfo;
import common.CardMasker;
import common.DialogCallback;
import common.Messages;
import common.ResourceHelper;
import common.ServiceHelper;
import core.ServiceClient;
import common.SettingsNotifier;

/**
 * Screen for paying an invoice. It holds the selected firm, the card being used and a map from
 * product numbers to product names. It also sends the internet-approval request for that card
 * after the user confirms a dialog.
 */
public class InvoicePaymentActivity extends BaseBonusActivity {
    private String messageText;

    private List<CustomerAccountItem> customerAccounts = null;

    private FirmListItem selectedFirm;
    private HashMap<BigDecimal, String> productNames = null;
    private CardInfo cardInfo = null;
    private InvoiceControlPartsCheckOutput controlPartsCheck;
    private ViewHolder holder;

    /**
     * This is public and not final, so any class can reassign it. Code that compares request codes
     * reads whatever value it holds at that moment.
     */
    public static int requestCode = 74;

    // Counters driving the control-flow branches
    private static int flowCounter = 1;
    private static int flowIndex;
    /***********************************************************************************************
     * inner classes
     **********************************************************************************************/
    final class DueDateComparator implements Comparator {

        @Override
        public final int compare(Object obj, Object obj1) {
            InvoiceListItem temp1 = (InvoiceListItem) obj;
            InvoiceListItem temp2 = (InvoiceListItem) obj1;
            return temp1.getOrgDueDate().compareTo(temp2.getOrgDueDate());
        }

        private DueDateComparator() {
            super();
        }
        /**
         * The byte argument is ignored. This constructor only gives the outer class a way past the
         * private no-argument constructor.
         */
        DueDateComparator(byte obj) {
            this();
        }
    }

    /**
     * Both branches clear defaultExtrasFlag. The parity test only changes which branch runs.
     * flowCounter becomes (flowIndex + 9) % 128, so flowIndex 120 gives 1.
     */
    @Override
    public final void clearDefaultExtrasFlag() {
        int i = flowIndex + 9;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 73 : 55) != 73) {
            try {
                defaultExtrasFlag = false;
            } catch (Exception e) {
                throw e;
            }
        } else {
            try {
                defaultExtrasFlag = false;
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * If the request throws, the error is reported and the method returns before the counters are
     * updated.
     */
    public final void openInvoiceTypeTesisat() {
        try {
            HashMap hashmap = new HashMap();
            hashmap.put("OM.ButtonAction", "FaturaOdemeleriTesisatTipi");
            ServiceHelper.get(this).request("mobile_FaturaOdemeleriYeniFatura", hashmap);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            return;
        }
        int i = flowCounter + 35;
        flowIndex = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int i1 = 31 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void scrollToBottom() {
        int i = flowIndex + 39;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            try {
                holder.scrollView.scrollTo(0, holder.contentView.getBottom());
            } catch (Exception e) {
                throw e;
            }
        } else {
            holder.scrollView.scrollTo(0, holder.contentView.getBottom());
        }
    }

    /**
     * Handles the result of the approval dialog. -1 and -2 match DialogInterface.BUTTON_POSITIVE
     * and BUTTON_NEGATIVE, and any other value does nothing. Both paths act only while the weak
     * reference still yields a referent.
     */
    public final void onCrackDialogResult(WeakReference weakreference, int i) {
        if (i == -1) {
            int i1 = flowCounter + 59;
            flowIndex = i1 % 128;
            int i2 = i1 % 2;
            if (weakreference.get() != null) {
                HashMap hashmap = new HashMap();
                hashmap.put("OM.ButtonAction", "InternetKontroluOnayOnay");
                ServiceHelper.get(this).request("mobile_internetkontroluonay", hashmap);
                // The confirm path sends the tracking request first and then the approval itself.
                sendInternetApproval();
                return;
            }
        }
        int i1 = 0;
        if ((i == -2 ? 1 : 0) == 1) {
            int i2 = flowIndex + 29;
            flowCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : i1) != 1) {
                Object referent = weakreference.get();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (referent == null) {
                    return;
                }
            } else if (weakreference.get() == null) {
                return;
            }
            // A null cardInfo, details or product number throws here. The catch below reports it,
            // so neither cancel request is sent.
            try {
                HashMap temp2 = new HashMap();
                temp2.put("OM.urun_vazgec_action", "InternetKontrol");
                temp2.put("OM.urun_vazgec_urun", cardInfo.details.getProductNumber().toString());
                ServiceHelper.get(this).request("mobile_internetkontroluonay", temp2);

                // The two cancel requests go out in this order, both under the same page key.
                HashMap temp1 = new HashMap();
                temp1.put("OM.ButtonAction", "InternetKontroluOnayVazgec");
                ServiceHelper.get(this).request("mobile_internetkontroluonay", temp1);
                return;
            } catch (Exception exception1) {
                exception1.getLocalizedMessage();
                GBApplication.isLogEnabled();
                return;
            }
        }
    }

    public final void openInvoiceTypeFatura() {
        try {
            HashMap hashmap = new HashMap();
            hashmap.put("OM.ButtonAction", "FaturaOdemeleriFaturaTipi");
            ServiceHelper.get(this).request("mobile_FaturaOdemeleriYeniFatura", hashmap);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            return;
        }
        int i = flowCounter + 57;
        flowIndex = i % 128;
        int i1 = i % 2;
    }

    public final void scrollToBottomChecked() {
        try {
            int i = flowCounter + 103;
            flowIndex = i % 128;
            int i1 = i % 2;
            View view = holder.scrollView;
            int bottom = holder.contentView.getBottom();
            int i2 = 0;
            view.scrollTo(0, bottom);
            int index;
            try {
                index = flowIndex;
            } catch (Exception e) {
                throw e;
            }
            int i3 = index + 85;
            int i4 = i3 % 128;
            try {
                flowCounter = i4;
            } catch (Exception e) {
                throw e;
            }
            if ((i3 % 2 != 0 ? 1 : i2) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public final void scrollToBottomOnce() {
        int i = flowCounter + 45;
        flowIndex = i % 128;
        if (i % 2 != 0) {}
        holder.scrollView.scrollTo(0, holder.contentView.getBottom());
        int i1 = flowCounter + 71;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
    }

    public final void scrollToBottomAgain() {
        int index;
        try {
            index = flowIndex;
        } catch (Exception e) {
            throw e;
        }
        int i = index + 53;
        int i1 = i % 128;
        try {
            flowCounter = i1;
        } catch (Exception e) {
            throw e;
        }
        if (i % 2 == 0) {}
        holder.scrollView.scrollTo(0, holder.contentView.getBottom());
        int i2 = flowIndex + 69;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Selecting a firm with the same getFirmNumber().intValue() as the current one does nothing. A
     * null argument throws once a firm is already selected, and otherwise fails later at
     * getNameText().
     */
    private void setSelectedFirm(FirmListItem firmListItem) {
        int i = flowIndex + 29;
        flowCounter = i % 128;
        int i1 = i % 2;
        FirmListItem currentFirm = this.selectedFirm;
        int i2 = 0;
        if ((currentFirm != null ? 1 : 0) != 0) {
            int i3 = flowIndex + 17;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            if ((firmListItem.getFirmNumber().intValue() == this.selectedFirm.getFirmNumber().intValue() ? 1
                    : i2) == 1) {
                return;
            }
        }
        // The field is assigned before the view refresh calls run, so anything they read from
        // selectedFirm is already the new firm.
        selectedFirm = firmListItem;
        holder.firmRow.firmName.setText(firmListItem.getNameText());
        holder.firmRow.firmButton.setBackground(ResourceHelper.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        holder.firmHint.setVisibility(View.GONE);
        updateFirmViews();
        updateFormState();
    }

    /**
     * Shows the non-cancelable confirmation dialog for the current card. If the silent request
     * fails, it is reported and the dialog is still shown.
     */
    private void showEcommerceApprovalDialog() {
        try {
            HashMap hashmap = new HashMap();
            ServiceHelper.get(this).requestSilently("mobile_internetkontroluonay", hashmap);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
        // The activity is passed only through a WeakReference, so the dialog callback does not
        // keep a finished activity reachable.
        WeakReference weakreference = new WeakReference(this);
        // #PARAM1 becomes the product name mapped from the card's product number, and #PARAM2
        // becomes the masked card number. productNames must be non-null and hold that key, because
        // replace() throws on a null replacement.
        GTDialog gtdialog = GTDialog.newInstance(GBApplication.getInstance().getResources().getString(R.string.information),
                getResources().getString(R.string.card_ecommerce_regulation_popup_warning),
                (new StringBuilder()).append(getResources().getString(R.string.card_lost_stolen_bullet)).append(" ").append(getResources().getString(R.string.card_ecommerce_regulation_popup_product)).toString().replace("#PARAM1", productNames.get(cardInfo.details.getProductNumber())).replace("#PARAM2", CardMasker.mask(cardInfo.details.getCardMaskedNumber())),
                GTDialog.DialogType.BULLET,
                getResources().getString(R.string.please_confirm),
                getResources().getString(R.string.cancel));
        // With cancel disabled, the user has to pick one of the two buttons, which routes the
        // result to onCrackDialogResult.
        gtdialog.setCancelable(false);
        gtdialog.dialogId = 5;
        gtdialog.resultListener = new DialogCallback(this, weakreference);
        gtdialog.show(((Activity) (this)).getFragmentManager(), "CRACK_DIALOG");
        int i = flowCounter + 35;
        flowIndex = i % 128;
        int i1 = i % 2;
    }

    /**
     * Sends the tracking request and then the MOTO/e-commerce settings request for the single
     * current card. A failure in the tracking request is reported and does not stop the settings
     * request.
     */
    private void sendInternetApproval() {
        try {
            try {
                HashMap hashmap = new HashMap();
                hashmap.put("OM.urun_onay_action", "InternetKontrol");
                hashmap.put("OM.urun_onay_urun", cardInfo.details.getProductNumber().toString());
                ServiceHelper.get(this).request("mobile_internetkontroluonay", hashmap);
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }

            ServiceClient servicerequest = new ServiceClient(Messages.getMessage(0x43), getScreenCode());
            MotoEcommerceSettingsInput motoecommercesettingsinput = new MotoEcommerceSettingsInput();
            // The list always carries exactly one item, built from cardInfo.details. A null
            // cardInfo here throws and is rethrown below.
            ArrayList arraylist = new ArrayList();
            MotoEcommerceListItem motoecommercelistitem = new MotoEcommerceListItem();
            motoecommercelistitem.setCardMaskedNumber(cardInfo.details.getCardMaskedNumber());
            motoecommercelistitem.setCardId(cardInfo.details.getCardId());
            motoecommercelistitem.setCardType("C");
            motoecommercelistitem.setMotoActionType("");
            motoecommercelistitem.setInternetActionType("Y");
            arraylist.add(motoecommercelistitem);
            motoecommercesettingsinput.setMotoEcommerceList(arraylist);
            MotoEcommerceSettingsWithHeaderInput motoecommercesettingswithheaderinput = new MotoEcommerceSettingsWithHeaderInput();
            motoecommercesettingswithheaderinput.setRequestData(motoecommercesettingsinput);
            servicerequest.send(motoecommercesettingswithheaderinput);
            servicerequest.callback = new ServiceClient.Listener() {
                @Override
                public final void onStarted() {
                    InvoicePaymentActivity.this.showLoading();
                }

                @Override
                public final void onReceived(BaseOutputBean baseoutputbean) {
                    if ((baseoutputbean instanceof MotoEcommerceSettingsWithHeaderOutput)) {
                        MotoEcommerceSettingsWithHeaderOutput motoecommercesettingswithheaderoutput1 = (MotoEcommerceSettingsWithHeaderOutput) baseoutputbean;
                        HeaderOutput headeroutput = motoecommercesettingswithheaderoutput1.getResponseHeader();
                        // Only a response of the expected type whose header return code is exactly
                        // "1" counts as approved. Other codes fall through to hideLoading without
                        // any error shown.
                        if (headeroutput != null && "1".equals(headeroutput.getReturnCode())) {
                            SettingsNotifier.notifyApproved();
                            InvoicePaymentActivity.access$7600(InvoicePaymentActivity.this);
                        }
                    }
                    // Loading is hidden for every received response, whether or not it was an
                    // approval.
                    InvoicePaymentActivity.this.hideLoading();
                }

                @Override
                public final void onErrorOccured(ErrorOutput erroroutput) {
                    // Loading is hidden before handleError, so any error UI it opens is not
                    // covered by the loading indicator.
                    InvoicePaymentActivity.this.hideLoading();
                    InvoicePaymentActivity.this.showError(erroroutput, false);
                }

                @Override
                public final void onCanceled() {
                    InvoicePaymentActivity.this.hideLoading();
                }
            };
            int index;
            try {
                index = flowCounter;
            } catch (Exception e) {
                throw e;
            }
            int i = index + 29;
            int i1 = i % 128;
            try {
                flowIndex = i1;
                int i2 = i % 2;
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
