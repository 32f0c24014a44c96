/*
 * Builds one SelectionFragment per string key and tracks a selected flag for each key. The
 * constructor sets every key to false, and markAllSelected sets them all to true. Each created
 * fragment gets the listener passed in, unless it was null.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FragmentSelectionAdapter extends FragmentListAdapter {
    private List<String> keys;
    /**
     * Duplicate keys collapse to one entry, so the map can hold fewer entries than the list.
     */
    public Map<String, Boolean> selected = new HashMap<>();
    private SelectionFragmentListener listener;

    @Override
    protected final Fragment createFragment(Object item, final int position) {
        SelectionFragment fragment = SelectionFragment.newInstance((String) item, position);
        SelectionFragmentListener currentListener = listener;
        if (currentListener != null) {
            fragment.setListener(currentListener);
        }
        return fragment;
    }

    public FragmentSelectionAdapter(FragmentManager fragmentManager, List<String> list, SelectionFragmentListener listener) {
        super(fragmentManager, list);
        this.keys = list;
        this.listener = listener;
        for (String key : list) {
            this.selected.put(key, Boolean.FALSE);
        }
    }

    public final void markAllSelected() {
        for (String key : this.keys) {
            this.selected.put(key, Boolean.TRUE);
        }
    }
}
