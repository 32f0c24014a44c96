/*
 * RecyclerView adapter for campaign rows with two holders: ResultReceiver for a block with a
 * CustomViewPager and a title, and addOnConfigurationChangedListener for a block with an icon and
 * text. The private ResultReceiver(write, AppCampaignOutput) styles a campaign's action button,
 * choosing the enroll, follow or plain look from the campaign's indicators and the label stored
 * for its id in getLifecycle. It then sets title and subtitle by how the current time compares
 * with the warning date and end date. The activity in addOnConfigurationChangedListener supplies
 * every string, drawable and font.
 */
package o;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput;
import com.solrotro.bonusapp.ui.widgetgb.CustomViewPager;
import java.util.Locale;
import java.util.Map;
import misc.DisplayUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import org.joda.time.DateTime;

public final class CampaignRowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static char RemoteActionCompatParcelizer = '\u7b54';
    static int getSavedStateRegistry = 1;
    static int getViewModelStore;
    getMerchantTokenOperationService write;
    private boolean getLastCustomNonConfigurationInstance;
    /**
     * Maps campaign id to a label string; a non-empty entry gives the row the enroll look, and its
     * text before the first ';' becomes the title.
     */
    private Map<String, String> getLifecycle;
    private getStatus ensureViewModelStore;
    final BaseBonusActivity addOnConfigurationChangedListener;

    public final class ResultReceiver extends RecyclerView.ViewHolder {
        ConstraintLayout addOnPictureInPictureModeChangedListener;
        CustomViewPager getLastCustomNonConfigurationInstance;
        AppCompatTextView addOnTrimMemoryListener;

        /**
         * Views are found once and kept on the holder; the title view comes from
         * androidx.core.R.id.title rather than the app's R.
         */
        ResultReceiver(View view) {
            super(view);
            this.addOnPictureInPictureModeChangedListener = (ConstraintLayout) view.findViewById(R.id.special_for_you_layout);
            this.getLastCustomNonConfigurationInstance = (CustomViewPager) view.findViewById(R.id.list_pager);
            this.addOnTrimMemoryListener = (AppCompatTextView) view.findViewById(androidx.core.R.id.title);
        }
    }

    public final class addOnConfigurationChangedListener extends RecyclerView.ViewHolder {
        LinearLayout getOnBackPressedDispatcher;
        ImageView addOnPictureInPictureModeChangedListener;
        AppCompatTextView addOnTrimMemoryListener;

        /**
         * The text view here likewise comes from androidx.core.R.id.text.
         */
        addOnConfigurationChangedListener(View view) {
            super(view);
            this.getOnBackPressedDispatcher = (LinearLayout) view.findViewById(R.id.wall_layout);
            this.addOnPictureInPictureModeChangedListener = (ImageView) view.findViewById(R.id.image_wallIcon);
            this.addOnTrimMemoryListener = (AppCompatTextView) view.findViewById(androidx.core.R.id.text);
        }
    }

    /**
     * Each call first resets both text views' margins, because the plain-row and ShowDateInd steps
     * below change them and the same views may be styled again for another campaign; the -5dp
     * bottom and -3dp top margins pull the button text and date text together.
     */
    private void ResultReceiver(write write, AppCampaignOutput appCampaignOutput) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) write.buttonText.getLayoutParams();
        layoutParams.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(-5));
        write.buttonText.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) write.dateText.getLayoutParams();
        layoutParams2.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(-3), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(3));
        write.dateText.setLayoutParams(layoutParams2);
        int warningDays;
        // Warning window length in days, read from the CAMPAIGN_WARNING_DAY entry of
        // BonusApplication.initViewTreeOwners(), or 10 when that map is null; a missing key or
        // non-numeric text makes parseInt throw NumberFormatException, which is recorded to
        // Crashlytics and also yields 10.
        try {
            warningDays = BonusApplication.initViewTreeOwners() != null ? Integer.parseInt((String) BonusApplication.initViewTreeOwners().get("CAMPAIGN_WARNING_DAY")) : 10;
        } catch (NumberFormatException e) {
            e.getLocalizedMessage();
            GBApplication.getInstance();
            FirebaseCrashlytics.getInstance().recordException(e);
            warningDays = 10;
        }
        // Dates become text through this formatter built from the dd.MM.yyyy pattern, so the
        // string equality checks below match on calendar day and ignore the time of day.
        getAccountCurrencyCode formatter = CardDetailHeader.read("dd.MM.yyyy");
        DateTime endDate = formatter.IconCompatParcelizer(appCampaignOutput.getEndDate());
        // debitTransactions is the current time; each branch below tests it against warningDate
        // and endDate.
        getDebitTransactions debitTransactions = new DateTime();
        // The campaign warning period starts warningDays before the end date
        DateTime warningDate = endDate.plusDays(-warningDays);
        String str = "";
        // With no entry for the campaign id, str stays empty, so only the enroll indicator can
        // select the enroll look.
        if (this.getLifecycle.get(appCampaignOutput.getCampaignId()) != null) {
            str = this.getLifecycle.get(appCampaignOutput.getCampaignId());
        }
        String title;
        String subtitle = "";
        // The enroll look takes precedence over follow: a campaign with enroll indicator "Y" in
        // exact case, or with a stored label, is styled this way even if it is also marked to
        // follow; both texts are opaque white (-1).
        if ("Y".equals(appCampaignOutput.getButtonEnrollInd()) || str.length() > 0) {
            write.getFullyDrawnReporter.setBackground(this.addOnConfigurationChangedListener.getResources().getDrawable(R.drawable.enroll_button_shape));
            write.buttonText.setTextColor(-1);
            write.dateText.setVisibility(View.VISIBLE);
            write.dateText.setTextColor(-1);
            title = this.addOnConfigurationChangedListener.getString(R.string.enroll_button_text);
            if (str.length() > 0) {
                // The stored label replaces the default enroll text; only the part before the
                // first ';' is used, upper-cased with Turkish rules, so "kayit;x" becomes "KAYİT".
                title = str.split(";")[0].toUpperCase(new Locale("TR"));
            }
            // Subtitle by date, in the same order in all three looks: when
            // ResultReceiver(warningDate) is negative, last_day plus the end date; on
            // warningDate's day or when it is positive, and while ResultReceiver(endDate) is
            // negative, campaign_finish_x_day; on endDate's day, last_day alone; when
            // ResultReceiver(endDate) is positive, campaign_finish_date plus the end date;
            // otherwise empty.
            if (debitTransactions.ResultReceiver(warningDate) < 0) {
                subtitle = this.addOnConfigurationChangedListener.getString(R.string.last_day) + " " + DisplayFormatUtils.ResultReceiver(this.addOnConfigurationChangedListener, formatter == null ? endDate.toString() : formatter.IconCompatParcelizer(endDate));
            } else if (((formatter == null ? debitTransactions.toString() : formatter.IconCompatParcelizer(debitTransactions)).equals(formatter == null ? warningDate.toString() : formatter.IconCompatParcelizer(warningDate)) || debitTransactions.ResultReceiver(warningDate) > 0)
                    && debitTransactions.ResultReceiver(endDate) < 0) {
                // The placeholder gets setStatementCardExistsIndicator.ResultReceiver(now,
                // endDate).write() plus 1, so a result of 4 is shown as 5.
                subtitle = VMMoreMenu.fillPlaceholders(this.addOnConfigurationChangedListener.getString(R.string.campaign_finish_x_day), Integer.valueOf(setStatementCardExistsIndicator.ResultReceiver(debitTransactions, endDate).write() + 1));
            } else if ((formatter == null ? debitTransactions.toString() : formatter.IconCompatParcelizer(debitTransactions)).equals(formatter == null ? endDate.toString() : formatter.IconCompatParcelizer(endDate))) {
                subtitle = this.addOnConfigurationChangedListener.getString(R.string.last_day);
            } else if (debitTransactions.ResultReceiver(endDate) > 0) {
                subtitle = this.addOnConfigurationChangedListener.getString(R.string.campaign_finish_date) + " " + DisplayFormatUtils.ResultReceiver(this.addOnConfigurationChangedListener, formatter == null ? endDate.toString() : formatter.IconCompatParcelizer(endDate));
            }
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) write.buttonText.getLayoutParams();
            layoutParams3.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(-5));
            write.buttonText.setLayoutParams(layoutParams3);
            // Auto-size ranges are in dp, since unit 1 is COMPLEX_UNIT_DIP: the date text stays
            // between 1 and 10 and the button text between 1 and 17, so the title is the larger
            // line.
            write.dateText.setAutoSizeTextTypeUniformWithConfiguration(1, 10, 1, 1);
            write.dateText.setTypeface(FontUtils.loadTypeface(this.addOnConfigurationChangedListener, "Muli.ttf"));
            write.buttonText.setAutoSizeTextTypeUniformWithConfiguration(1, 17, 1, 1);
            write.buttonText.setTypeface(FontUtils.loadTypeface(this.addOnConfigurationChangedListener, "Muli-Black.ttf"));
        } else if ("Y".equals(appCampaignOutput.getButtonFollowInd())) {
            write.getFullyDrawnReporter.setBackground(this.addOnConfigurationChangedListener.getResources().getDrawable(R.drawable.follow_button_shape));
            write.buttonText.setTextColor(-8865494);
            write.dateText.setTextColor(-8865494);
            write.dateText.setVisibility(View.VISIBLE);
            title = this.addOnConfigurationChangedListener.getString(R.string.follow_button_text);
            if (debitTransactions.ResultReceiver(warningDate) < 0) {
                subtitle = this.addOnConfigurationChangedListener.getString(R.string.last_day) + " " + DisplayFormatUtils.ResultReceiver(this.addOnConfigurationChangedListener, formatter == null ? endDate.toString() : formatter.IconCompatParcelizer(endDate));
            } else if (((formatter == null ? debitTransactions.toString() : formatter.IconCompatParcelizer(debitTransactions)).equals(formatter == null ? warningDate.toString() : formatter.IconCompatParcelizer(warningDate)) || debitTransactions.ResultReceiver(warningDate) > 0)
                    && debitTransactions.ResultReceiver(endDate) < 0) {
                subtitle = VMMoreMenu.fillPlaceholders(this.addOnConfigurationChangedListener.getString(R.string.campaign_finish_x_day), Integer.valueOf(setStatementCardExistsIndicator.ResultReceiver(debitTransactions, endDate).write() + 1));
            } else if ((formatter == null ? debitTransactions.toString() : formatter.IconCompatParcelizer(debitTransactions)).equals(formatter == null ? endDate.toString() : formatter.IconCompatParcelizer(endDate))) {
                subtitle = this.addOnConfigurationChangedListener.getString(R.string.last_day);
            } else if (debitTransactions.ResultReceiver(endDate) > 0) {
                subtitle = this.addOnConfigurationChangedListener.getString(R.string.campaign_finish_date) + " " + DisplayFormatUtils.ResultReceiver(this.addOnConfigurationChangedListener, formatter == null ? endDate.toString() : formatter.IconCompatParcelizer(endDate));
            }
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) write.buttonText.getLayoutParams();
            layoutParams4.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(-5));
            write.buttonText.setLayoutParams(layoutParams4);
            write.dateText.setAutoSizeTextTypeUniformWithConfiguration(1, 10, 1, 1);
            write.dateText.setTypeface(FontUtils.loadTypeface(this.addOnConfigurationChangedListener, "Muli.ttf"));
            write.buttonText.setAutoSizeTextTypeUniformWithConfiguration(1, 17, 1, 1);
            write.buttonText.setTypeface(FontUtils.loadTypeface(this.addOnConfigurationChangedListener, "Muli-Black.ttf"));
        } else {
            write.getFullyDrawnReporter.setBackground(this.addOnConfigurationChangedListener.getResources().getDrawable(R.drawable.last_day_shape));
            write.buttonText.setTextColor(-9211021);
            write.dateText.setTextColor(-9211021);
            write.dateText.setVisibility(View.VISIBLE);
            if (debitTransactions.ResultReceiver(warningDate) < 0) {
                title = this.addOnConfigurationChangedListener.getString(R.string.last_day);
                subtitle = DisplayFormatUtils.ResultReceiver(this.addOnConfigurationChangedListener, formatter == null ? endDate.toString() : formatter.IconCompatParcelizer(endDate));
            } else if (((formatter == null ? debitTransactions.toString() : formatter.IconCompatParcelizer(debitTransactions)).equals(formatter == null ? warningDate.toString() : formatter.IconCompatParcelizer(warningDate)) || debitTransactions.ResultReceiver(warningDate) > 0)
                    && debitTransactions.ResultReceiver(endDate) < 0) {
                // Inside the warning window the day count becomes the title, with no subtitle.
                title = VMMoreMenu.fillPlaceholders(this.addOnConfigurationChangedListener.getString(R.string.campaign_finish_x_day), Integer.valueOf(setStatementCardExistsIndicator.ResultReceiver(debitTransactions, endDate).write() + 1));
                subtitle = "";
            } else if ((formatter == null ? debitTransactions.toString() : formatter.IconCompatParcelizer(debitTransactions)).equals(formatter == null ? endDate.toString() : formatter.IconCompatParcelizer(endDate))) {
                title = this.addOnConfigurationChangedListener.getString(R.string.last_day);
                subtitle = "";
            } else if (debitTransactions.ResultReceiver(endDate) > 0) {
                title = this.addOnConfigurationChangedListener.getString(R.string.campaign_finish_date);
                subtitle = DisplayFormatUtils.ResultReceiver(this.addOnConfigurationChangedListener, formatter == null ? endDate.toString() : formatter.IconCompatParcelizer(endDate));
            } else {
                subtitle = "";
                title = "";
            }
            // With no subtitle, the date line is hidden and the title moves down by 12dp at full
            // size; otherwise the sizes swap, so the date text holding the end date is the larger
            // line and the button text the smaller.
            if (subtitle.equalsIgnoreCase("")) {
                write.dateText.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) write.buttonText.getLayoutParams();
                layoutParams5.setMargins(5, DisplayUtils.dpToPx(12), 5, 0);
                write.buttonText.setLayoutParams(layoutParams5);
                write.buttonText.setAutoSizeTextTypeUniformWithConfiguration(1, 17, 1, 1);
                write.buttonText.setTypeface(FontUtils.loadTypeface(this.addOnConfigurationChangedListener, "Muli-Black.ttf"));
            } else {
                LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) write.buttonText.getLayoutParams();
                layoutParams6.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(3), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5));
                write.buttonText.setLayoutParams(layoutParams6);
                LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) write.dateText.getLayoutParams();
                // The -13dp top margin draws the date text up against the title above it.
                layoutParams7.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(-13), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(20));
                write.dateText.setLayoutParams(layoutParams7);
                write.buttonText.setAutoSizeTextTypeUniformWithConfiguration(1, 10, 1, 1);
                write.buttonText.setTypeface(FontUtils.loadTypeface(this.addOnConfigurationChangedListener, "Muli.ttf"));
                write.dateText.setAutoSizeTextTypeUniformWithConfiguration(1, 17, 1, 1);
                write.dateText.setTypeface(FontUtils.loadTypeface(this.addOnConfigurationChangedListener, "Muli-Black.ttf"));
            }
        }
        write.buttonText.setText(title);
        write.dateText.setText(subtitle);
        // Only campaigns with follow "Y", or enroll "Y" in any case, go on to the ShowDateInd
        // check; a plain row, or one styled as enroll only by its stored label, stops here with
        // both texts already set.
        if (!"Y".equals(appCampaignOutput.getButtonFollowInd()) && !"Y".equalsIgnoreCase(appCampaignOutput.getButtonEnrollInd())) {
            return;
        }
        // ShowDateInd "N" in any case hides the date line after its text was set, with the same
        // 12dp title shift as a plain row without subtitle.
        if ("N".equalsIgnoreCase(appCampaignOutput.getShowDateInd())) {
            write.dateText.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) write.buttonText.getLayoutParams();
            layoutParams8.setMargins(5, DisplayUtils.dpToPx(12), 5, 0);
            write.buttonText.setLayoutParams(layoutParams8);
            write.buttonText.setAutoSizeTextTypeUniformWithConfiguration(1, 17, 1, 1);
            write.buttonText.setTypeface(FontUtils.loadTypeface(this.addOnConfigurationChangedListener, "Muli-Black.ttf"));
        }
    }

}
