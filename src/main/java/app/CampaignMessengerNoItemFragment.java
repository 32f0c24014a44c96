/*
 * Shows the empty state of the campaign messenger screen and lets the user either pick firms or
 * log in. The firm and campaign counts come from the arguments set by newInstance on first
 * creation and from the saved state after that. Together with the host activity's login level,
 * they choose one of three layouts in onCreateView. The select-firm button empties both lists and
 * calls requestMessengerLimit, whose MessengerLimitListener stores the returned limit and only
 * then calls loadSectorList. The login button opens CampaignMessengerLoginChecker and finishes the
 * host activity.
 */
package app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.favourites.CampaignMessengerLoginChecker;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListInput;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.ArrayList;
import responses.ResponseSpecRegistry;
import core.ServiceClient;
import agent.Callback;
import o.FontUtils;
import o.ParameterCache;

public class CampaignMessengerNoItemFragment extends Fragment {
    /**
     * Handles the select-firm button in both firm-missing states: it empties firmList and
     * campaignList, then starts the limit request, whose listener goes on to load the sector list.
     */
    final class SelectFirmClickListener implements View.OnClickListener {
        private SelectFirmClickListener() {
        }

        @Override
        public final void onClick(View view) {
            // Callback.onClick(view) is called on entry and Callback.onClick() on each way out,
            // once before rethrowing any Throwable and once after a normal finish, so the two
            // calls stay paired.
            Callback.onClick(view);
            try {
                FragmentActivity activity = CampaignMessengerNoItemFragment.this.getActivity();
                // Nothing happens once the fragment is detached or while the host reports that
                // clicks are not allowed; the host must be a BaseBonusActivity for this cast to
                // succeed.
                if (activity != null && ((BaseBonusActivity) activity).isClickAllowed()) {
                    if (CampaignMessengerNoItemFragment.this.firmList != null && !CampaignMessengerNoItemFragment.this.firmList.isEmpty()) {
                        CampaignMessengerNoItemFragment.this.firmList.clear();
                    }

                    if (CampaignMessengerNoItemFragment.this.campaignList != null && !CampaignMessengerNoItemFragment.this.campaignList.isEmpty()) {
                        CampaignMessengerNoItemFragment.this.campaignList.clear();
                    }

                    CampaignMessengerNoItemFragment.requestMessengerLimit(CampaignMessengerNoItemFragment.this);
                }
            }
            catch (Throwable e) {
                Callback.onClick();
                throw e;
            }

            Callback.onClick();
        }
    }

    final class LoginClickListener implements View.OnClickListener {
        private LoginClickListener() {
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                FragmentActivity activity = CampaignMessengerNoItemFragment.this.getActivity();
                if (activity != null && ((BaseBonusActivity) activity).isClickAllowed()) {
                    // Starts CampaignMessengerLoginChecker from the application context and then
                    // finishes the current host activity, so the host is not left behind the login
                    // flow.
                    Intent intent = new Intent(CampaignMessengerNoItemFragment.this.getActivity().getApplicationContext(), CampaignMessengerLoginChecker.class);
                    CampaignMessengerNoItemFragment.this.startActivity(intent);
                    CampaignMessengerNoItemFragment.this.getActivity().finish();
                }
            }
            catch (Throwable e) {
                Callback.onClick();
                throw e;
            }

            Callback.onClick();
        }
    }

    /**
     * Caches the four views looked up in onCreateView; it is filled only when the fragment is
     * attached at that point.
     */
    static final class ViewHolder {
        GBTextView upperWarningText;
        GBButton actionButton;
        ImageView iconImage;
        GBTextView lowerWarningText;

        private ViewHolder() {
        }
    }

    private ViewHolder holder;
    /**
     * Number of firms and of messenger campaigns; together with the login level they pick which of
     * the three states onCreateView draws.
     */
    private int firmCount;
    private int messengerCampaignCount;
    ArrayList<MerchantParameterOutput> firmList;
    ArrayList<MerchantParameterOutput> campaignList;
    View rootView;
    public CampaignMessengerNoItemFragment() {
        super();
        this.firmList = new ArrayList<>();
        this.campaignList = new ArrayList<>();
    }

    /**
     * Packs the position and both counts into the arguments. onCreate reads only the two counts
     * back and needs these arguments on first creation, so the fragment has to be created through
     * this method.
     */
    public static CampaignMessengerNoItemFragment newInstance(int position, int firmCount, int campaignCount) {
        CampaignMessengerNoItemFragment fragment = new CampaignMessengerNoItemFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        arguments.putInt("campaign_messenger_firm_count", firmCount);
        arguments.putInt("campaign_messenger_campaign_count", campaignCount);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the counts come from the keys written in onSaveInstanceState; on first
        // creation they come from the argument keys set by newInstance. The two sets of keys
        // differ, so renaming one side means updating its reader too.
        if (savedInstanceState != null) {
            this.firmCount = savedInstanceState.getInt("firmCount");
            this.messengerCampaignCount = savedInstanceState.getInt("messengerCampaignCount");
        }
        else {
            this.firmCount = this.getArguments().getInt("campaign_messenger_firm_count");
            this.messengerCampaignCount = this.getArguments().getInt("campaign_messenger_campaign_count");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and returned even when the holder below is not built.
        this.rootView = inflater.inflate(R.layout.fragment_campaign_messenger_no_item, null);
        // When the fragment is not attached or has no activity, the layout is returned untouched,
        // with no text, icon or click listener set.
        if (this.isAdded() && this.getActivity() != null) {
            this.holder = new ViewHolder();
            this.holder.upperWarningText = (GBTextView) this.rootView.findViewById(R.id.fragment_campaign_messenger_no_item_text_view_warning_upper);
            this.holder.lowerWarningText = (GBTextView) this.rootView.findViewById(R.id.fragment_campaign_messenger_no_item_text_view_warning_lower);
            this.holder.actionButton = (GBButton) this.rootView.findViewById(R.id.fragment_campaign_messenger_no_item_button_action);
            this.holder.iconImage = (ImageView) this.rootView.findViewById(R.id.fragment_campaign_messenger_no_item_image_view);
            this.holder.upperWarningText.setTypeface(FontUtils.loadTypeface(this.rootView.getContext(), "Metropolis-Light.otf"));
            this.holder.lowerWarningText.setTypeface(FontUtils.loadTypeface(this.rootView.getContext(), "Metropolis-Light.otf"));
            this.holder.actionButton.setTypeface(FontUtils.loadTypeface(this.rootView.getContext(), "Metropolis-Regular.otf"));
            // First state: a logged-in user (login level above zero) with no firms sees the
            // no-firm warnings and a select-firm button.
            if (((BaseBonusActivity) this.getActivity()).getLoginLevel() > 0 && this.firmCount == 0) {
                this.holder.iconImage.setImageResource(R.drawable.etiket_buyukicon);
                this.holder.upperWarningText.setText(this.getString(R.string.messenger_nofirmfoundwarning1));
                this.holder.lowerWarningText.setText(this.getString(R.string.messenger_nofirmfoundwarning2));
                this.holder.actionButton.setText(this.getString(R.string.messenger_selectfirm));
                this.holder.actionButton.setOnClickListener(new SelectFirmClickListener());
            }
            else if (((BaseBonusActivity) this.getActivity()).getLoginLevel() > 0 && this.firmCount > 0 && this.messengerCampaignCount == 0) {
                this.holder.iconImage.setImageResource(R.drawable.etiket_buyukicon);
                this.holder.upperWarningText.setText(this.getString(R.string.messenger_nocampaignfound));
                this.holder.lowerWarningText.setText(this.getString(R.string.messenger_nofirmfoundwarning2));
                this.holder.actionButton.setText(this.getString(R.string.messenger_selectfirm));
                this.holder.actionButton.setOnClickListener(new SelectFirmClickListener());
            }
            else {
                // Every other case lands here: login level zero or below, a negative firm count,
                // or counts such as 3 firms and 2 campaigns. The upper text is hidden, the lower
                // text and button label keep whatever the layout gives them, and the button opens
                // the login flow.
                this.holder.iconImage.setImageResource(R.drawable.ziller_buyukicon);
                this.holder.upperWarningText.setVisibility(View.GONE);
                this.holder.actionButton.setOnClickListener(new LoginClickListener());
            }
        }

        return this.rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under keys different from the argument keys; onCreate reads these first when state
        // is restored.
        outState.putInt("firmCount", this.firmCount);
        outState.putInt("messengerCampaignCount", this.messengerCampaignCount);
    }

    /**
     * Builds a parameter-list request for the MAX_MESSENGER_LIMIT group, wraps it in the header
     * input and runs it with a MessengerLimitListener that keeps a reference to this fragment
     * until the response arrives.
     */
    static void requestMessengerLimit(CampaignMessengerNoItemFragment fragment) {
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(91), "KHB1");
        ParameterListInput input = new ParameterListInput();
        input.setGroupNameText("MAX_MESSENGER_LIMIT");
        input.setParameterCode("");
        ParameterListWithHeaderInput headerInput = new ParameterListWithHeaderInput();
        headerInput.setRequestData(input);
        request.listener = new MessengerLimitListener(fragment);
        request.execute(headerInput, false);
    }

    /**
     * Second step of the chain, called from MessengerLimitListener after the limit is stored; the
     * sector list is loaded through ParameterCache with a SectorListListener for this fragment.
     */
    static void loadSectorList(CampaignMessengerNoItemFragment fragment) {
        ParameterCache.load("sectorList", "KHB1", new SectorListListener(fragment));
    }

    /**
     * Returns the same literal passed to ServiceClient and ParameterCache in this class.
     */
    static String bankCode() {
        return "KHB1";
    }
}
