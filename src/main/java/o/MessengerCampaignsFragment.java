/*
 * Lists messenger campaigns inside FavouritesActivity and starts the editing flow. onCreate takes
 * the campaign list from ParamStore or, failing that, from saved state. onCreateView wraps each
 * campaign in a list item with its favourite flag and binds an adapter that reports positions back
 * to the activity. Tapping an item opens campaign detail. The edit button clears the merchant
 * parameter lists and requests the max messenger limit; that request's listener then requests the
 * sector list.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.favourites.FavouritesActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListInput;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.messengerandfavouritelist.CampaignOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.widgetgb.GBListView;

import java.util.ArrayList;
import java.util.List;
import responses.ResponseSpecRegistry;
import core.ServiceClient;
import agent.Callback;
import common.CampaignDetailRoute;

public class MessengerCampaignsFragment extends Fragment {

    /**
     * Kept so ItemClickListener can take a Context from it when launching the detail screen.
     */
    View rootView;
    /**
     * Rebuilt from campaigns on each onCreateView. It is cleared first so a recreated view does
     * not double the rows.
     */
    private List<CampaignListItemPlaceholder> items = new ArrayList<>();
    /**
     * Written to saved state in onSaveInstanceState, so onCreate can restore it when ParamStore
     * gives null.
     */
    private ArrayList<CampaignOutput> campaigns;
    private ViewHolder views;
    /**
     * Both merchant lists are emptied on each edit click, before the max limit request starts.
     */
    List<com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput> merchantParameterList = new ArrayList<>();
    List<com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput> merchantParameterBackup = new ArrayList<>();

    /**
     * Stores the position in the fragment's arguments under the key "position".
     */
    public static MessengerCampaignsFragment newInstance(int position) {
        MessengerCampaignsFragment f = new MessengerCampaignsFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ParamStore takes precedence. The saved list is read only when ParamStore returns null
        // and a saved bundle exists.
        campaigns = (ArrayList<CampaignOutput>) ParamStore.get("CAMPAIGN_MESSENGER_CAMPAIGN_LIST");
        // Fall back to the saved list
        if (bundle != null && campaigns == null) {
            campaigns = (ArrayList<CampaignOutput>) bundle.getSerializable("messengerCampaignsList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflating with a null parent means no layout params are taken from the container and the
        // view is not attached here.
        rootView = layoutInflater.inflate(com.solrotro.bonusapp.R.layout.fragment_campaign_messenger, null);
        views = new ViewHolder();
        views.listView = (GBListView) rootView.findViewById(com.solrotro.bonusapp.R.id.activity_campaign_messenger_list_view);
        views.editButton = (GBButton) rootView.findViewById(com.solrotro.bonusapp.R.id.activity_campaign_messenger_button_edit);
        views.editButton.setTypeface(FontUtils.loadTypeface(rootView.getContext(), "Muli-Bold.ttf"));
        views.editButton.setOnClickListener(new EditClickListener());
        views.listView.setOnItemClickListener(new ItemClickListener());
        this.items.clear();
        // With a null or empty list, no adapter is set and the list view stays empty.
        if (campaigns != null && !campaigns.isEmpty()) {
            for (CampaignOutput campaign : campaigns) {
                if (campaign != null) {
                    CampaignListItemPlaceholder item = new CampaignListItemPlaceholder();
                    item.campaign = campaign;
                    // Only an exact "Y" marks a favourite; null or any other value gives false.
                    boolean check = "Y".equals(campaign.getFavouriteInd());
                    item.favourite = check;
                    this.items.add(item);
                }
            }
            // The host has to be a FavouritesActivity or this cast throws. getActivity may still
            // be null, which the listener and the selection block both check.
            FavouritesActivity activity = (FavouritesActivity) getActivity();
            // Positions reported by the adapter are stored on the activity, so a rebuilt view can
            // scroll back to them.
            CampaignFavouritesAdapter.PositionListener clickListener = position -> {
                if (activity != null) {
                    activity.selectedCampaignPosition =  position;
                }
            };
            String messengerCampaignWarningDay = BonusApplication.getParameters().get("CAMPAIGN_WARNING_DAY");
            // parseInt throws NumberFormatException on a missing or non-numeric
            // CAMPAIGN_WARNING_DAY.
            int warningDay = Integer.parseInt(messengerCampaignWarningDay);
            CampaignFavouritesAdapter adapter = new CampaignFavouritesAdapter(activity, this.items, warningDay, clickListener);
            views.listView.setAdapter(adapter);
            // Restores the stored position only on tab 1 and only when it is positive. Resetting
            // it to 0 makes the restore happen once.
            if(activity != null && activity.selectedCampaignPosition > 0 && activity.selectedTab == 1) {
                views.listView.setSelection(activity.selectedCampaignPosition);
                activity.selectedCampaignPosition = 0;
            }
        }
        
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the adapter's listener stops it from reaching the activity once this view is
        // gone.
        final CampaignFavouritesAdapter adapter = (CampaignFavouritesAdapter)views.listView.getAdapter();
        if (adapter != null) {
            adapter.positionListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("messengerCampaignsList", campaigns);
    }

    /**
     * Sends a parameter-list request for group MAX_MESSENGER_LIMIT with an empty parameter code.
     * It uses a ServiceClient built from response spec 91 and code KHB1, and the reply goes to
     * MessengerCampaignsFragment$1, which is set as listener before execute.
     */
    static void requestMaxMessengerLimit(MessengerCampaignsFragment fragment) {
        ServiceClient client = new ServiceClient(ResponseSpecRegistry.getSpec(91), "KHB1");
        ParameterListInput input = new ParameterListInput();
        input.setGroupNameText("MAX_MESSENGER_LIMIT");
        input.setParameterCode("");

        ParameterListWithHeaderInput headerInput = new ParameterListWithHeaderInput();
        headerInput.setRequestData(input);
        client.listener = new MessengerCampaignsFragment$1(fragment);
        client.execute(headerInput, false);
    }

    /**
     * Second step of the edit flow, called by MessengerCampaignsFragment$1 after the limit is
     * stored. ParameterCache loads sectorList for code KHB1 and passes it to
     * MessengerSectorListListener.
     */
    static void requestSectorList(MessengerCampaignsFragment fragment) {
        ParameterCache.load("sectorList", "KHB1", new MessengerSectorListListener(fragment));
    }

    /**
     * Holds the two views found in onCreateView, so listeners and onDestroyView reuse them without
     * another lookup.
     */
    static final class ViewHolder {
        GBButton editButton;
        GBListView listView;
    }
    
    final class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public final void onItemClick(AdapterView<?> adapterView, View view, int index, long itemId) {
            // The calls to Callback with the view and without arguments bracket the handler. The
            // finally block makes the closing call run even if the item cast or the launch throws.
            Callback.onItemClick(view);
            try {
                final CampaignListItemPlaceholder bean = (CampaignListItemPlaceholder) adapterView.getItemAtPosition(index);
                final CampaignOutput campaign = bean.campaign;
                Bundle bundle = new Bundle();
                // Only the campaign id reaches the detail screen, as extra campaign_id. The
                // launcher gets useFlags false and a null input bean.
                bundle.putString("campaign_id", campaign.getCampaignId());
                BaseActivityLauncher launcher = CampaignDetailRoute.create();
                launcher.useFlags = false;
                launcher.extras = bundle;
                launcher.launch(rootView.getContext(), (BaseInputBean) null);
            } finally {
                Callback.onItemClick();
            }
        }
    }

    final class EditClickListener implements View.OnClickListener {
        
        @Override
        public final void onClick(View view) {
            Callback.onClick(view);

            try {
                FragmentActivity activity = getActivity();
                // Returns early when detached or when the activity refuses the click. The finally
                // block still runs the closing Callback call.
                if (activity == null || !((BaseBonusActivity)activity).isClickAllowed()) {
                    return;
                }
                                
                // isEmpty() ^ true is the same as !isEmpty(), so the list is cleared only when it
                // holds entries.
                if (merchantParameterList != null && (merchantParameterList.isEmpty() ^ true)) {
                    merchantParameterList.clear();
                }
                  
                if (merchantParameterBackup != null && (merchantParameterBackup.isEmpty() ^ true)) {
                    merchantParameterBackup.clear();
                }

                // Starts the chain: the max limit request first, then the sector list request from
                // its listener.
                requestMaxMessengerLimit(MessengerCampaignsFragment.this);
            } finally {
                Callback.onClick();
            }
        }
    }
		
	 /**
	  * Returns the same code that this class passes to ServiceClient and ParameterCache.
	  */
	 static String getCode() {
		return "KHB1";
	   }  
        
}
