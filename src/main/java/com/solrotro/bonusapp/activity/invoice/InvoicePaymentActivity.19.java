package com.solrotro.bonusapp.activity.invoice;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowWithSubTextView;
import com.solrotro.bonusapp.ui.widgetgb.DialogSelectCombobox;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import java.util.HashMap;
import common.VisilabsBridge;

public class InvoicePaymentActivity extends BaseBonusActivity  {
    /**
     * Public and not final, so an assignment anywhere changes this request code for every class
     * that reads it.
     */
    public static int requestCode=74;
    private InvoiceControlPartsCheckOutput checkOutput;
    private String processType;

    // Holds the screen's views.
    static final class Views {
        ExpandableMultiSubViewComboControl firstSubViewCombo;
        ExpandableMultiSubViewComboControl secondSubViewCombo;
        GBTextView titleText;
        DialogSelectCombobox thirdCombobox;
        GBTextView fourthText;
        GBTextView fifthText;
        DialogSelectCombobox firmCombobox;
        LinearLayout firstRow;
        LinearLayout secondRow;
        ScrollView contentScroll;
        LinearLayout rowContainerThree;
        DialogSelectCombobox remoteCombobox;
        ButtonWithRightArrowWithSubTextView arrowButton;
        DialogSelectCombobox fourthCombobox;
        GBTextView contentText;
        LinearLayout menuRow;
        GBTextView configText;
        LinearLayout contextRow;
        LinearLayout multiWindowRow;
        LinearLayout newIntentRow;
        GBButton pictureButton;
        LinearLayout trimMemoryRow;
        GBTextView executorText;
        GBCheckbox termsCheckbox;
        TextView registryText;
        EditText creationExtrasEdit;
        LinearLayout providerFactoryRow;
        LinearLayout reporterRow;
        LinearLayout lastInstanceRow;
        LinearLayout lifecycleRow;
        LinearLayout backPressedRow;
        LinearLayout savedStateRow;
        LinearLayout viewModelRow;
        GBTextView initText;
        LinearLayout invalidateRow;
        DialogSelectCombobox lambdaCombobox;
        GBTextView lambdaText;
        EditText lambdaEdit;
        EditText activityResultEdit;
        EditText backPressedEdit;
        EditText configurationEdit;
        EditText createEdit;
        GBTextView createMenuText;
        GBTextView menuItemText;
        GBTextView multiWindowText;
        GBTextView newIntentText;
        GBTextView panelClosedText;
        LinearLayout pictureRow;
        LinearLayout preparePanelRow;
        LinearLayout permissionsRow;
        LinearLayout retainCustomRow;
        LinearLayout retainRow;
        GBTextView saveStateText;
        GBTextView trimMemoryText;
        GBTextView availableContextText;
        DialogSelectCombobox readCombobox;
        GBTextView registerText;
        GBTextView removeMenuText;
        LinearLayout removeConfigRow;
        LinearLayout removeContextRow;
        LinearLayout removeMultiWindowRow;
        LinearLayout removeNewIntentRow;
        LinearLayout removePictureRow;
        ImageButton removeTrimButton;
        ImageButton reportButton;
        ImageButton contentButton;
        ImageButton startButton;
        ImageButton intentSenderButton;
        DialogSelectCombobox writeCombobox;

        private Views() {}

        /**
         * The byte argument is ignored; this only delegates to the private constructor.
         */
        Views(byte b) {
            this();
        }
    }

    /**
     * Every click is forwarded to handleClick, so one instance can serve all clickable views, and
     * handleClick must tell them apart by the View it gets.
     */
    final class ClickListener implements View.OnClickListener {
        private ClickListener() {}

        @Override
        public final void onClick(View v) {
            InvoicePaymentActivity.this.handleClick(v);
        }

        /**
         * The byte argument is ignored; this only delegates to the private constructor.
         */
        ClickListener(byte b) {
            this();
        }
    }
    final class FirmSelectionCallback implements ButtonWithRightArrowWithSubTextView.OnArrowClickListener {
        private FirmSelectionCallback() {}

        @Override
        public final void onArrowClick() {
            // The click does nothing unless isClickAllowed() passes and a session exists, so the firm
            // list never opens without a session.
            if (isClickAllowed() && BonusApplication.getUserSession() != null) {
                Intent intent = new Intent(InvoicePaymentActivity.this, InvoiceFirmMainGroupListActivity.class);
                Bundle bundle = new Bundle();
                // The firm list screen receives the process type under this key.
                bundle.putString("firm_list_process_type", "T");
                intent.putExtras(bundle);
                // The firm list's result comes back tagged with 801, which is separate from this
                // screen's own requestCode of 74.
                startActivityForResult(intent, 801);
                // Tracking runs after the firm list has already been started. Any exception here
                // is caught and logged, so a tracking failure cannot block the navigation.
                try {
                    final HashMap<String, String> hashMap = new HashMap<String, String>();
                    hashMap.put("OM.ButtonAction", "FaturaOdemeleriKurumSecimi");
                    VisilabsBridge.getInstance(InvoicePaymentActivity.this).sendEvent("mobile_FaturaOdemeleriYeniFaturaKurumSecimi", hashMap);
                } catch (Exception ex) {
                    ex.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                }
            }
        }

        /**
         * The byte argument is ignored; this only delegates to the private constructor.
         */
        FirmSelectionCallback(byte b) {
            this();
        }
    }

    /**
     * Returns the superclass hash code, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
