/*
 * Fragment that lists suggestion reminders. newInstance stores a position argument. onCreate
 * restores the list from saved state, or otherwise reads it from ParamStore under
 * "SUGGESTIONS_REMINDERS_LIST". onCreateView attaches an adapter only when an activity is present
 * and the list is non-empty; otherwise it hides the separator and leaves the list view without an
 * adapter. onSaveInstanceState writes the list back under the key that onCreate reads, and
 * onDetach clears the child fragment manager field by reflection.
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

public class SuggestionsRemindersFragment extends Fragment {
    private Views views;
    public SuggestionsRemindersAdapter adapter;
    private ArrayList<VMMoneysendConfirm> suggestions;
    private View rootView;

    static final class Views {
        GBListView listView;
        View separator;

        private Views() {
        }
    }

    public static SuggestionsRemindersFragment newInstance(int i) {
        SuggestionsRemindersFragment suggestionsRemindersFragment = new SuggestionsRemindersFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", i);
        suggestionsRemindersFragment.setArguments(bundle);
        return suggestionsRemindersFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Requires the arguments bundle that newInstance sets; a fragment created without
        // arguments gets null from getArguments and throws here.
        int i = getArguments().getInt("position");
        if (bundle != null) {
            // Saved state takes precedence, so a recreated fragment keeps its own list even if
            // ParamStore has changed since.
            this.suggestions = (ArrayList) bundle.getSerializable("suggestionsRemindersList");
        } else {
            this.suggestions = (ArrayList) ParamStore.get("SUGGESTIONS_REMINDERS_LIST");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_special_suggestions_reminders, null);
        this.views = new Views();
        this.views.listView = (GBListView) this.rootView.findViewById(R.id.suggestions_reminders_list_view);
        this.views.separator = this.rootView.findViewById(R.id.suggestions_reminders_view_header_separator);
        if (getActivity() == null || this.suggestions == null || this.suggestions.size() <= 0) {
            this.views.separator.setVisibility(View.GONE);
        } else {
            // The host must be a SuggestionsActivity; any other host throws ClassCastException.
            this.adapter = new SuggestionsRemindersAdapter((SuggestionsActivity) getActivity(), this.suggestions);
            this.views.listView.setAdapter(this.adapter);
        }
        return this.rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Same key that onCreate reads back on recreation.
        bundle.putSerializable("suggestionsRemindersList", this.suggestions);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clear the fragment's private child fragment manager through reflection
        try {
            // Any failure in the reflective write, such as a missing field or denied access, is
            // caught here, so onDetach completes normally.
            Field declaredField = Fragment.class.getDeclaredField("mChildFragmentManager");
            declaredField.setAccessible(true);
            declaredField.set(this, null);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }
}
