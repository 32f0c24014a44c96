/*
 * Shows the final step of the messenger firm-choosing flow: an explanation text that opens the
 * notification settings when tapped, and a continue button that fetches the user's chosen firm
 * list and opens the favourites screen. onCreate binds the four views into a Views holder, sets
 * their fonts and builds the explanation, styling the settings phrase when the text contains it.
 * The continue button sends one ServiceClient request; a firm-list reply is copied into ParamStore
 * under CAMPAIGN_MESSENGER_SELECTED_FIRM_LIST before FavouritesActivity starts with the messenger
 * flag. Loading is shown when the request starts and hidden on reply, error or cancel.
 */
package com.solrotro.bonusapp.activity.favourites;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.settings.notifications.NotificationSettingsMenuActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.campaign.messengerfirmlist.CampaignMessengerFirmListWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.messangerfirmlist.CampaignMessengerFirmListOutput;
import com.solrotro.bonusapp.data.output.campaign.messangerfirmlist.CampaignMessengerFirmListWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import agent.Callback;
import o.ChannelStore;
import core.ServiceClient;
import o.FontUtils;
import o.ParamStore;
import responses.ResponseSpecRegistry;

public class CampaignMessengerFirmChooserResultActivity extends BaseBonusActivity {
    /**
     * Filled in onCreate and read by the click listeners, so it is null until onCreate has run.
     */
    private Views views;

    @Override
    public final String getScreenCode() {
        // The same code is passed to ServiceClient when the continue button fires the firm-list
        // request.
        return "KHB2";
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Set before super.onCreate, so the value is already in place while the base class's own
        // onCreate runs.
        this.requiredLoginLevel = 1;
        super.onCreate(bundle);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_campaign_messenger_firm_chooser_result, null));
        setHeaderTitle(getString(R.string.campaignmessenger_campaignmessenger));
        setHeaderActionListener(new ChannelStore(this));
        this.views = new Views();
        this.views.header = (GBTextView) findViewById(R.id.activity_campaign_messenger_firm_chooser_result_text_view_header);
        this.views.subHeader = (GBTextView) findViewById(R.id.activity_campaign_messenger_firm_chooser_result_text_view_sub_header);
        this.views.explanation = (GBTextView) findViewById(R.id.activity_campaign_messenger_firm_chooser_result_text_view_explanation);
        this.views.button = (ButtonWithRightArrowView) findViewById(R.id.activity_campaign_messenger_firm_chooser_result_button_with_right_arrow);
        this.views.header.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Muli-Bold.ttf"));
        this.views.subHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Metropolis-Regular.otf"));
        this.views.explanation.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Metropolis-Regular.otf"));
        String string = getString(R.string.campaign_messenger_definitiondesc_new);
        String span = getString(R.string.campaign_messenger_settings);
        // When the settings phrase is absent, the explanation is shown as plain parsed HTML with
        // no extra styling.
        if (string.contains(span)) {
            // The settings text inside the explanation is shown bold, black and underlined
            Spanned fromHtml = Html.fromHtml(string);
            SpannableString spannableString = new SpannableString(fromHtml);
            Matcher matcher = Pattern.compile(span).matcher(string);
            if (matcher.find()) {
                matcher.end();
            }
            // The span bounds come from the raw resource string: with the phrase starting at index
            // 10 and 8 characters long, the spans cover 10 up to 18, end exclusive.
            int indexOf = string.indexOf(span);
            int length = span.length() + indexOf;
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
            // phrase does not take on the bold or colour style.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), indexOf, length, 33);
            spannableString.setSpan(new ForegroundColorSpan(ViewCompat.MEASURED_STATE_MASK), indexOf, length, 33);
            spannableString.setSpan(new UnderlineSpan(), indexOf, length, 0);
            this.views.explanation.setText(spannableString);
        } else {
            this.views.explanation.setText(Html.fromHtml(string));
        }
        this.views.button.setFaceliftDesign();
        this.views.button.setmOnClickListener(new ContinueClickListener());
        // The listener is on the whole explanation view, so a tap anywhere on the text opens
        // settings, not only a tap on the styled phrase.
        this.views.explanation.setOnClickListener(new SettingsClickListener());
    }

    @Override
    public void onBackPressed() {
        // Back goes through the base class's navigateBack instead of the default finish behaviour.
        navigateBack();
    }

    @Override
    public final void onContentReady() {
    }

    /**
     * Opens the notification settings menu and tells it, through a bundle flag, that it was
     * reached from the messenger flow.
     */
    final class SettingsClickListener implements View.OnClickListener {
        private SettingsClickListener() {
        }

        @Override
        public final void onClick(View view) {
            // Paired with the closing Callback.onClick call that every exit path makes, including
            // the early return and a thrown error, which is rethrown after the call.
            Callback.onClick(view);
            try {
                // Clicks the base class does not allow are dropped with no navigation.
                if (!CampaignMessengerFirmChooserResultActivity.this.isClickAllowed()) {
                    Callback.onClick();
                    return;
                }
                Intent intent = new Intent(CampaignMessengerFirmChooserResultActivity.this, NotificationSettingsMenuActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("notification_menu_is_triggered_from_messenger_flow", true);
                intent.putExtras(bundle);
                CampaignMessengerFirmChooserResultActivity.this.startActivity(intent);
                Callback.onClick();
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }

    final class ContinueClickListener implements ButtonWithRightArrowView.OnClickCallback {
        private ContinueClickListener() {
        }

        @Override
        public final void onClick(View view) {
            // Needs both an allowed click and a login level above zero; otherwise the tap does
            // nothing at all.
            if (CampaignMessengerFirmChooserResultActivity.this.isClickAllowed() && CampaignMessengerFirmChooserResultActivity.this.getLoginLevel() > 0) {
                ServiceClient.Listener listener = new ServiceClient.Listener() {
                    @Override
                    public final void onStarted() {
                        CampaignMessengerFirmChooserResultActivity.this.showLoading();
                    }

                    @Override
                    public final void onReceived(BaseOutputBean baseOutputBean) {
                        CampaignMessengerFirmChooserResultActivity.this.hideLoading();
                        // Replies of any other type only hide the loading indicator, and the
                        // screen stays where it is.
                        if (baseOutputBean instanceof CampaignMessengerFirmListWithHeaderOutput) {
                            CampaignMessengerFirmListOutput responseData = ((CampaignMessengerFirmListWithHeaderOutput) baseOutputBean).getResponseData();
                            ArrayList arrayList = new ArrayList();
                            // A null response, a null id list and an empty id list all lead to an
                            // empty list being stored, so a previous selection in ParamStore is
                            // replaced rather than kept.
                            if (!(responseData == null || responseData.getfirmIdList() == null || responseData.getfirmIdList().isEmpty())) {
                                arrayList.addAll(responseData.getfirmIdList());
                            }
                            // Stored before the favourites screen is started; this activity is not
                            // finished, so back returns here.
                            ParamStore.put("CAMPAIGN_MESSENGER_SELECTED_FIRM_LIST", arrayList);
                            Intent intent = new Intent(CampaignMessengerFirmChooserResultActivity.this, FavouritesActivity.class);
                            intent.putExtra("favourites_activity_start_with_messenger_flag", true);
                            CampaignMessengerFirmChooserResultActivity.this.startActivity(intent);
                        }
                    }

                    @Override
                    public final void onErrorOccured(ErrorOutput errorOutput) {
                        // The error is shown first and the loading indicator hidden after it, with
                        // no navigation.
                        CampaignMessengerFirmChooserResultActivity.this.showError(errorOutput, false);
                        CampaignMessengerFirmChooserResultActivity.this.hideLoading();
                    }

                    @Override
                    public final void onCanceled() {
                        CampaignMessengerFirmChooserResultActivity.this.hideLoading();
                    }
                };
                // The same spec and empty input as CampaignMessengerLoginChecker sends; the
                // listener is attached before execute so the start callback is not missed.
                ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(38), "KHB2");
                serviceRequest.listener = listener;
                serviceRequest.execute(new CampaignMessengerFirmListWithHeaderInput());
            }
        }
    }

    /**
     * Holds the views found in onCreate so the click listeners can reach them without another
     * lookup.
     */
    static final class Views {
        GBTextView explanation;
        ButtonWithRightArrowView button;
        GBTextView header;
        GBTextView subHeader;

        private Views() {
        }
    }
}
