/*
 * Builds the interactive parts of the account summary card screen: a click listener that animates
 * sections open and closed, a service listener that opens the digital slip screen for the card's
 * family, and a click listener that downloads the statement as a PDF and hands it to a viewer.
 * Both click listeners put their work between Callback.onClick(view) and Callback.onClick() inside
 * try/finally, so the closing call runs even when the body throws. Service callbacks reach the UI
 * through the current activity cast to BaseBonusActivity, which shows and hides its loading
 * indicator around each request. The statement download reads the view model's summary, the stored
 * statement assets and the shown currency text, then opens the saved file through a FileProvider
 * URI.
 */
package core;

import o.ErrorOutputHolder;
import common.CardService;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.content.FileProvider;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.carddetails.DigitalSlipActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.downloaddocument.DownloadDocumentInput;
import com.solrotro.bonusapp.data.input.card.downloaddocument.DownloadDocumentWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.digitalslip.DigitalSlipDetailOutput;
import com.solrotro.bonusapp.data.output.card.digitalslip.DigitalSlipDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementAssetsOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementofAccountSummaryOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import o.PreferenceConfig;
import agent.Callback;
import common.VisilabsBridge;
import misc.DisplayUtils;

/**
 * Holds state that the nested listeners read and write through AccountSummaryFragment.this,
 * together with the inherited fields cardItem and statementAssets.
 */
public class AccountSummaryFragment extends BaseCardFragment {
    private String selectedCode;
    private AccountSummaryBinding binding;
    private boolean dataLoaded;
    private boolean pendingRefresh;
    private List<ParameterOutput> parameters;
    ResponseReaders.Reader detailReader;
    private static int fullyDrawnSlot;
    private AlertDialog alertDialog;
    private ImageView arrowImage;
    private com.solrotro.bonusapp.activity.base.BaseBonusActivity bonusActivity;
    /**
     * Singleton taken once when the fragment is constructed; PdfOpenListener sends the statement
     * download request through it.
     */
    CardService serviceCaller = CardService.getInstance();
    ResponseReaders.Reader statusReader;
    ResponseReaders.Reader pdfReader;
    /**
     * Supplies the statement summary whose cutoff date fills both ends of the download period; its
     * data must be present when the PDF button is pressed, or reading the cutoff date throws.
     */
    private com.solrotro.bonusapp.activity.carddetails.main.VMAccountSummary viewModel;
    private View rootView;
    static int rotation;
    /**
     * sequence starts at 1 and is only read in the shown code, while rotation is overwritten on
     * each call to writeWithTrace.
     */
    static int sequence = 1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<BigDecimal> amounts;

    /** Expands or collapses a section and flips its arrow icon. */
    public final class ExpandClickListener implements View.OnClickListener {
        /**
         * The animated height is rowCount rows tall; expanded holds the current state and is
         * flipped on every click.
         */
        int rowCount;
        ImageView arrowView;
        LinearLayout contentLayout;
        boolean expanded;

        public ExpandClickListener(boolean expanded, int rowCount, LinearLayout linearLayout, ImageView imageView) {
            this.expanded = expanded;
            this.rowCount = rowCount;
            this.contentLayout = linearLayout;
            this.arrowView = imageView;
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                // The flag is flipped first so the icon and the animation describe the new state,
                // e.g. a collapsed section becomes expanded, gets the drop_down_ikon_ters arrow
                // and animates open.
                this.expanded = !this.expanded;
                if (this.expanded) {
                    this.arrowView.setImageResource(R.drawable.drop_down_ikon_ters);
                } else {
                    this.arrowView.setImageResource(R.drawable.drop_down_ikon);
                }
                // The target height is rowCount rows of 69 dp each, converted to pixels, so 3 rows
                // give 207 dp; the last argument is passed as false.
                Animation expandAnimation = new ExpandAnimation(this.contentLayout, this.rowCount * DisplayUtils.dpToPx(69), this.expanded, false);
                expandAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public final void onAnimationEnd(Animation animation) {
                        // Once the animation ends, visibility is chosen from the new expanded
                        // flag, so the final state matches the direction that just ran.
                        ExpandClickListener.this.contentLayout.setVisibility(ExpandClickListener.this.expanded ? 0 : 8);
                    }

                    @Override
                    public final void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public final void onAnimationStart(Animation animation) {
                        // The layout is made visible at the start in both directions, so the
                        // content can be seen while it grows or shrinks.
                        ExpandClickListener.this.contentLayout.setVisibility(View.VISIBLE);
                    }
                });
                // The animation lasts half a second; start() is called and the animation is also
                // attached to the layout, which is then redrawn by invalidate().
                expandAnimation.setDuration(500L);
                expandAnimation.start();
                this.contentLayout.startAnimation(expandAnimation);
                this.contentLayout.invalidate();
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Handles the digital slip request: loading is shown on start and hidden on each end path,
     * whether the request is canceled, fails or returns a result.
     */
    final class DisclaimerCallback implements ServiceClient.Listener {
        private DisclaimerCallback() {
        }

        @Override
        public final void onStarted() {
            ((com.solrotro.bonusapp.activity.base.BaseBonusActivity) BonusApplication.getCurrentActivity()).showLoading();
        }

        @Override
        public final void onCanceled() {
            ((com.solrotro.bonusapp.activity.base.BaseBonusActivity) BonusApplication.getCurrentActivity()).hideLoading();
        }

        @Override
        public final void onErrorOccured(ErrorOutput errorOutput) {
            ((com.solrotro.bonusapp.activity.base.BaseBonusActivity) BonusApplication.getCurrentActivity()).hideLoading();
            // The notifier gets a null second argument, so the received ErrorOutput is not passed
            // on.
            ErrorNotifier.getInstance().showError(BonusApplication.getCurrentActivity(), null);
        }

        @Override
        public final void onReceived(BaseOutputBean baseOutputBean) {
            ((com.solrotro.bonusapp.activity.base.BaseBonusActivity) BonusApplication.getCurrentActivity()).hideLoading();
            // The bean is cast to DigitalSlipDetailWithHeaderOutput; any other response type
            // throws ClassCastException here.
            DigitalSlipDetailOutput responseData = ((DigitalSlipDetailWithHeaderOutput) baseOutputBean).getResponseData();
            Intent intent = new Intent(BonusApplication.getCurrentActivity(), DigitalSlipActivity.class);
            // The SF family is checked before MS; a code in neither family adds no
            // FAMILY_PARAMETER_CODE extra, and DigitalSlipActivity then receives only the product
            // type and the slip format.
            if (CardFamilies.isSfFamily(AccountSummaryFragment.this.cardItem.getFamilyParameterCode())) {
                intent.putExtra("FAMILY_PARAMETER_CODE", "SF");
            } else if (CardFamilies.isMsFamily(AccountSummaryFragment.this.cardItem.getFamilyParameterCode())) {
                intent.putExtra("FAMILY_PARAMETER_CODE", "MS");
            }
            intent.putExtra("PRODUCT_TYPE", AccountSummaryFragment.this.cardItem.getCardType());
            intent.putExtra("DIGITAL_SLIP_DETAIL", responseData.getSlipFormat());
            BonusApplication.getCurrentActivity().startActivity(intent);
        }
    }

    /**
     * Downloads the current statement and opens it in an installed PDF viewer.
     */
    final class PdfOpenListener implements View.OnClickListener {
        private PdfOpenListener() {
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                PackageManager packageManager = AccountSummaryFragment.this.requireActivity().getPackageManager();
                Intent pdfIntent = new Intent("android.intent.action.VIEW");
                pdfIntent.setType("application/pdf");
                // Queries for an activity that can view PDFs, using the 65536 flag, before any
                // request is made; if none is found, only the no_app_found_to_open_pdf message is
                // shown.
                if (packageManager.queryIntentActivities(pdfIntent, 65536).size() > 0) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("OM.ButtonAction", "KartBilgileriEkstreGoruntule");
                    // Sends a mobile_kart_detay event carrying the button action before the
                    // download starts.
                    VisilabsBridge.getInstance((com.solrotro.bonusapp.activity.base.BaseBonusActivity) AccountSummaryFragment.this.getActivity()).sendEvent("mobile_kart_detay", hashMap);
                    Context applicationContext = GBApplication.getInstance().getApplicationContext();
                    String preferencesName = PreferenceConfig.preferencesName;
                    // Sets httputil_extract to true in the preferences file named by
                    // PreferenceConfig.preferencesName, or in the fixed default preferences name
                    // when that is null.
                    SharedPreferences.Editor editor = (preferencesName == null
                            ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                            : applicationContext.getSharedPreferences(preferencesName, 0)).edit()
                            .putBoolean("httputil_extract", true);
                    // apply() writes in the background from API 9 on; older releases fall back to
                    // the synchronous commit().
                    if (Build.VERSION.SDK_INT >= 9) {
                        editor.apply();
                    } else {
                        editor.commit();
                    }
                    // The document id is "0" with type STATEMENT; the masked number and card id
                    // fall back to empty strings when no statement assets are loaded.
                    DownloadDocumentInput downloadDocumentInput = new DownloadDocumentInput();
                    downloadDocumentInput.setDocumentId("0");
                    downloadDocumentInput.setDocumentType("STATEMENT");
                    StatementAssetsOutput statementAssets = AccountSummaryFragment.this.statementAssets;
                    downloadDocumentInput.setCardMaskedNumber(statementAssets != null ? statementAssets.getStatementCardMaskedNumber() : "");
                    downloadDocumentInput.setCardId(statementAssets != null ? statementAssets.getStatementCardId() : "");
                    // The start and end of the period are both set to the same cutoff date from
                    // the summary.
                    downloadDocumentInput.setPeriodStartDate(((StatementofAccountSummaryOutput) AccountSummaryFragment.this.viewModel.getStatementofAccountSummaryOutput().data).getCutoffDate());
                    downloadDocumentInput.setPeriodEndDate(((StatementofAccountSummaryOutput) AccountSummaryFragment.this.viewModel.getStatementofAccountSummaryOutput().data).getCutoffDate());
                    // The currency code is derived from the text currently shown in currencyText,
                    // with the app resources used for the lookup.
                    downloadDocumentInput.setCurrencyCode(HceMenuActivity.currencyCodeFor(
                            AccountSummaryFragment.this.binding.currencyText.getText().toString(),
                            GBApplication.getInstance().getResources()));
                    DownloadDocumentWithHeaderInput downloadDocumentWithHeaderInput = new DownloadDocumentWithHeaderInput();
                    downloadDocumentWithHeaderInput.setRequestData(downloadDocumentInput);
                    // Stored on the fragment so the result callbacks below use the same activity
                    // that sent the request.
                    AccountSummaryFragment.this.bonusActivity = (com.solrotro.bonusapp.activity.base.BaseBonusActivity) AccountSummaryFragment.this.requireActivity();
                    // The request is sent with the fragment's service tag and the number 16; the
                    // result comes back on one of the two callbacks below.
                    AccountSummaryFragment.this.serviceCaller.call(downloadDocumentWithHeaderInput,
                            AccountSummaryFragment.serviceTag(), 16, new ErrorOutputHolder.ResultCallback() {
                        @Override
                        public final void onSuccess(BaseOutputBean baseOutputBean) {
                            AccountSummaryFragment.this.bonusActivity.hideLoading();
                            com.solrotro.bonusapp.activity.base.BaseBonusActivity activity = (com.solrotro.bonusapp.activity.base.BaseBonusActivity) AccountSummaryFragment.this.getActivity();
                            // Only a non-empty file is opened; a missing file reports length 0, so
                            // it leads to the no_statement alert just like an empty one.
                            File file = com.solrotro.bonusapp.activity.base.BaseBonusActivity.getDownloadedFile("Ekstre.pdf");
                            file.length();
                            if (file.length() > 0L) {
                                // The authority is the package name plus .fileprovider, so package
                                // a.b gives a.b.fileprovider; a FileProvider must be declared for
                                // that authority, or getUriForFile throws
                                // IllegalArgumentException.
                                Uri uri = FileProvider.getUriForFile(AccountSummaryFragment.this.bonusActivity.getApplicationContext(),
                                        new StringBuilder()
                                                .append(AccountSummaryFragment.this.bonusActivity.getPackageName())
                                                .append(".fileprovider").toString(), file);
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.addFlags(1);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                intent.addFlags(603979776);
                                intent.setDataAndType(uri, "application/pdf");
                                try {
                                    // Launched with request code 900; if no activity accepts the
                                    // intent, the exception is swallowed and nothing is shown.
                                    AccountSummaryFragment.this.bonusActivity.startActivityForResult(intent, 900);
                                } catch (ActivityNotFoundException e) {
                                    // No viewer could open the statement; nothing else to do.
                                }
                                // Returning here means the no_statement alert below is shown only
                                // when the file was empty or missing.
                                return;
                            }
                            AccountSummaryFragment.this.bonusActivity.showAlert(AccountSummaryFragment.this.getString(R.string.no_statement),
                                    AccountSummaryFragment.this.getString(R.string.ok));
                        }

                        @Override
                        public final void onError(ErrorOutput errorOutput) {
                            // The activity's error handler runs first, then the loading indicator
                            // is hidden.
                            AccountSummaryFragment.this.bonusActivity.handleError(errorOutput, false);
                            AccountSummaryFragment.this.bonusActivity.hideLoading();
                        }
                    });
                } else {
                    ((com.solrotro.bonusapp.activity.base.BaseBonusActivity) AccountSummaryFragment.this.requireActivity())
                            .showMessage(AccountSummaryFragment.this.getResources().getString(R.string.no_app_found_to_open_pdf));
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Shows the reward list for the given image and list between Callback.onClick(view) and
     * Callback.onClick(); if showRewardList throws, the closing call still runs before the
     * exception is rethrown.
     */
    private static void writeWithTrace(AccountSummaryFragment fragment, ImageView imageView, List list, View view) {
        // With sequence at 1, i is 60 and rotation becomes 60, and because 60 is even, i1 is 91
        // and the else branch runs.
        int i = sequence + 59;
        rotation = i % 128;
        int i1 = i % 2 != 0 ? 11 : 91;
        Callback.onClick(view);
        try {
            if (i1 != 91) {
                fragment.showRewardList(imageView, list);
                Callback.onClick();
                int length = ((Object[]) null).length;
            } else {
                fragment.showRewardList(imageView, list);
                Callback.onClick();
            }
        } catch (Throwable th) {
            Callback.onClick();
            throw th;
        }
        // With sequence at 1, i2 is 24 and rotation becomes 24, and because 24 is even, the block
        // below is skipped.
        int i2 = sequence + 23;
        rotation = i2 % 128;
        if (i2 % 2 != 0) {
            ((AccountSummaryFragment) null).hashCode();
        }
    }
}
