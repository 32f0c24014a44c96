/*
 * Shows the suggestion campaigns list in a fragment hosted by SuggestionsActivity. The list comes
 * from ParamStore on first creation and from the saved state afterwards; onCreate and
 * onSaveInstanceState use the same key. onCreateView fills a GBListView through
 * SuggestionsRemindersAdapter when the list has items, and otherwise hides the header separator.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.special.SuggestionsActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.widgetgb.GBListView;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class SuggestionsCampaignsFragment extends Fragment {
    private View rootView;
    private ViewHolder holder;
    private ArrayList<VMMoneysendConfirm> campaigns;
    public SuggestionsRemindersAdapter adapter;

    public static SuggestionsCampaignsFragment newInstance(int position) {
        SuggestionsCampaignsFragment fragment = new SuggestionsCampaignsFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments().getInt("position");

        if(savedInstanceState != null) {
            campaigns = (ArrayList<VMMoneysendConfirm>) savedInstanceState.getSerializable("suggestionsCampaignsList");
        } else {
            // The stored value must be an ArrayList of VMMoneysendConfirm or the cast throws; a
            // null result leaves campaigns null, which onCreateView treats like an empty list.
            campaigns = (ArrayList<VMMoneysendConfirm>) ParamStore.get("SUGGESTIONS_CAMPAIGNS_LIST");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_special_suggestions_campaigns, null);

        holder = new ViewHolder();
        holder.listView = (GBListView) rootView.findViewById(R.id.suggestions_campaigns_list_view);
        holder.separator = rootView.findViewById(R.id.suggestions_campaigns_view_header_separator);

        // The adapter needs a host activity, and the cast requires that host to be a
        // SuggestionsActivity; a null or empty list leaves the list view without an adapter.
        if(getActivity() != null && campaigns != null && campaigns.size() > 0){

            adapter = new SuggestionsRemindersAdapter((SuggestionsActivity) getActivity(), campaigns);
            holder.listView.setAdapter(adapter);

        } else {
            holder.separator.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving under the key onCreate reads lets the list survive recreation without going back
        // to ParamStore.
        outState.putSerializable("suggestionsCampaignsList", campaigns);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        try {
            // Clears Fragment's private mChildFragmentManager by reflection on each detach; if the
            // field is absent or inaccessible, the exception is caught and detaching goes on.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    static final class ViewHolder {

        GBListView listView;
        View separator;
    }
}
