/*
 * Lists the outcome of each item in a bulk debt payment, choosing a success or failure row layout
 * from each item's return code. Success rows get two buttons. One downloads the item's document as
 * an INVOICE through ServiceClient and opens the stored PDF through a FileProvider URI. The other
 * opens the email receipt screen with the same document id. The adapter keeps the activity, item
 * list and inflater given at construction, and each row caches its views in a ViewHolder stored as
 * the view tag.
 */
package o;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.core.content.FileProvider;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.payments.PaymentReceiptSendWithEmailActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.downloaddocument.DownloadDocumentInput;
import com.solrotro.bonusapp.data.input.card.downloaddocument.DownloadDocumentWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.payment.DebtPaymentListItem;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import responses.ResponseSpecRegistry;
import core.ServiceClient;
import agent.Callback;
import common.VisilabsBridge;

public final class DebtPaymentListAdapter extends ArrayAdapter<DebtPaymentListItem> {
    /**
     * Cast from the constructor's Activity, so the activity passed in must be a BaseBonusActivity
     * or construction fails with ClassCastException; the inner listeners use it for loading,
     * messages and the screen code.
     */
    final BaseBonusActivity activity;
    private List<DebtPaymentListItem> items;
    private LayoutInflater inflater;

    public DebtPaymentListAdapter(Activity activity, List<DebtPaymentListItem> list) {
        // The layout passed to super is the success row, but getView inflates its own layouts, so
        // ArrayAdapter's default view creation is never used.
        super(activity, R.layout.item_bulk_card_payment_success_result, list);
        this.activity = (BaseBonusActivity) activity;
        this.items = list;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Handles the view receipt button and holds the document id of the row it was set on.
     */
    final class ViewPdfClickListener implements View.OnClickListener {
        private String documentId;

        public ViewPdfClickListener(String str) {
            this.documentId = str;
        }

        @Override
        public final void onClick(View view) {
            // This Callback.onClick(view) is paired with a Callback.onClick() call on every exit
            // path, including the early return and the rethrow in the outer catch.
            Callback.onClick(view);
            try {
                // When isClickAllowed is false, the click does nothing.
                if (!DebtPaymentListAdapter.this.activity.isClickAllowed()) {
                    Callback.onClick();
                    return;
                }
                // Checks for a PDF viewer before anything is downloaded, so no request is sent
                // when nothing could open the result; 65536 is PackageManager.MATCH_DEFAULT_ONLY.
                final PackageManager packageManager = DebtPaymentListAdapter.this.activity.getPackageManager();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setType("application/pdf");
                if (packageManager.queryIntentActivities(intent, 65536).size() > 0) {
                    // Response spec 61 and the activity's screen code configure the request; the
                    // document id goes into an input with type INVOICE, which is wrapped in a
                    // header input for execute.
                    ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(61), DebtPaymentListAdapter.this.activity.getScreenCode());
                    DownloadDocumentInput downloadDocumentInput = new DownloadDocumentInput();
                    downloadDocumentInput.setDocumentId(this.documentId);
                    downloadDocumentInput.setDocumentType("INVOICE");
                    DownloadDocumentWithHeaderInput downloadDocumentWithHeaderInput = new DownloadDocumentWithHeaderInput();
                    downloadDocumentWithHeaderInput.setRequestData(downloadDocumentInput);
                    // The analytics event is sent inside its own try, so a failure there is
                    // swallowed and does not stop the download.
                    try {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("OM.urun_action", " DekontGoruntuleme");
                        hashMap.put("OM.urun_borcodemetipi", "Toplu");
                        VisilabsBridge.getInstance(DebtPaymentListAdapter.this.activity).sendEvent("mobile_odeme_bitir", hashMap);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    // Assigned before execute is called; every callback except onStarted ends by
                    // hiding the loading indicator.
                    request.listener = new ServiceClient.Listener() {
                        @Override
                        public final void onStarted() {
                            DebtPaymentListAdapter.this.activity.showLoading();
                        }

                        @Override
                        public final void onReceived(BaseOutputBean baseOutputBean) {
                            // The response bean is not read; the PDF is opened from the fixed file
                            // Dekont.pdf in the application's files directory and shared through
                            // the package name plus ".fileprovider" authority.
                            File file = new File(GBApplication.getInstance().getFilesDir(), "Dekont.pdf");
                            Uri uri = FileProvider.getUriForFile(DebtPaymentListAdapter.this.activity, DebtPaymentListAdapter.this.activity.getPackageName() + ".fileprovider", file);
                            Intent intent = new Intent("android.intent.action.VIEW");
                            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the viewer read
                            // the content URI; NO_HISTORY keeps the viewer out of the back stack.
                            intent.addFlags(1);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.setDataAndType(uri, "application/pdf");
                            try {
                                DebtPaymentListAdapter.this.activity.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.getMessage();
                            } catch (Throwable th) {
                                DebtPaymentListAdapter.this.activity.hideLoading();
                                throw th;
                            }
                            DebtPaymentListAdapter.this.activity.hideLoading();
                        }

                        @Override
                        public final void onErrorOccured(ErrorOutput errorOutput) {
                            DebtPaymentListAdapter.this.activity.showError(errorOutput, false);
                            DebtPaymentListAdapter.this.activity.hideLoading();
                        }

                        @Override
                        public final void onCanceled() {
                            DebtPaymentListAdapter.this.activity.hideLoading();
                        }
                    };
                    request.execute(downloadDocumentWithHeaderInput);
                } else {
                    // With no app able to open application/pdf, only a message is shown and
                    // nothing is downloaded.
                    DebtPaymentListAdapter.this.activity.showMessage(DebtPaymentListAdapter.this.activity.getResources().getString(R.string.no_app_found_to_open_pdf));
                }
                Callback.onClick();
            } catch (Throwable th2) {
                Callback.onClick();
                throw th2;
            }
        }
    }

    /**
     * Opens PaymentReceiptSendWithEmailActivity for a row, passing the id given at construction as
     * the "barcode_id" extra; a null activity makes the click do nothing beyond the Callback
     * calls.
     */
    final class SendReceiptClickListener implements View.OnClickListener {
        private BaseBonusActivity activity;
        private String barcodeId;

        public SendReceiptClickListener(BaseBonusActivity baseBonusActivity, String str) {
            this.activity = baseBonusActivity;
            this.barcodeId = str;
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                BaseBonusActivity baseBonusActivity = this.activity;
                if (baseBonusActivity != null) {
                    Intent intent = new Intent(baseBonusActivity, PaymentReceiptSendWithEmailActivity.class);
                    intent.putExtra("barcode_id", this.barcodeId);
                    this.activity.startActivity(intent);
                }
                Callback.onClick();
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }

    /**
     * Caches a row's views in the view tag so recycled rows skip findViewById; the button fields
     * stay null for failure rows, whose layout is not searched for buttons.
     */
    static final class ViewHolder {
        GBTextView detailText;
        GBButton sendReceiptButton;
        GBTextView titleText;
        GBButton viewReceiptButton;

        private ViewHolder() {
        }

        /**
         * The byte parameter is ignored; it only gives the outer class a non-private route to the
         * private constructor.
         */
        ViewHolder(byte b) {
            this();
        }
    }

    @Override
    public final int getCount() {
        // A null list counts as empty and yields zero rows.
        List<DebtPaymentListItem> list = this.items;
        return list == null ? 0 : list.size();
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        DebtPaymentListItem debtPaymentListItem = this.items.get(i);
        int itemViewType = getItemViewType(i);
        ViewHolder viewHolder;
        // A row is inflated only when no convertView is given; otherwise the holder is read back
        // from the tag, so a recycled view must be one this adapter created.
        if (view == null) {
            viewHolder = new ViewHolder((byte) 0);
            if (itemViewType != -1) {
                if (itemViewType == 1) {
                    // Inflated with a null parent, so the row's root layout params are not
                    // resolved against the list.
                    view = this.inflater.inflate(R.layout.item_bulk_card_payment_success_result, (ViewGroup) null);
                    viewHolder.sendReceiptButton = (GBButton) view.findViewById(R.id.payments_result_item_btn_send_receipt);
                    viewHolder.viewReceiptButton = (GBButton) view.findViewById(R.id.payments_result_item_btn_view_receipt);
                }
            } else {
                view = this.inflater.inflate(R.layout.item_bulk_card_payment_fail_result, (ViewGroup) null);
            }
            if (view != null) {
                viewHolder.titleText = (GBTextView) view.findViewById(R.id.payments_result_item_cong);
                viewHolder.detailText = (GBTextView) view.findViewById(R.id.payments_result_item_cong_detail);
                view.setTag(viewHolder);
            }
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Listeners are replaced on every bind, not only at inflation, so a recycled success row
        // always points at the current item; the same document id serves as both the PDF document
        // id and the receipt barcode id.
        if (itemViewType == 1) {
            viewHolder.viewReceiptButton.setOnClickListener(new ViewPdfClickListener(debtPaymentListItem.getDocumentId()));
            viewHolder.sendReceiptButton.setOnClickListener(new SendReceiptClickListener(this.activity, debtPaymentListItem.getDocumentId()));
        }
        // Only the detail text is bound, from the item's response message, so both row layouts
        // need the detail view id or detailText is null here.
        viewHolder.detailText.setText(debtPaymentListItem.getResponseMsg());
        return view;
    }

    @Override
    public final int getItemViewType(int i) {
        // Return code "1" marks a success row; any other code, including null, maps to -1.
        return "1".equals(this.items.get(i).getReturnCode()) ? 1 : -1;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }
}
