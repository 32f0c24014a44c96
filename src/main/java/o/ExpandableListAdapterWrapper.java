/*
 * Delegates every adapter query and view request to the wrapped ExpandableListAdapter while adding
 * two pieces of local behaviour. Group views are intercepted so that a recycled view carrying a
 * true visibility tag is made visible again before the delegate reuses it. Expansion state per
 * group position is recorded from getGroupView and from the expand and collapse callbacks, always
 * before the delegate is told, so the map reflects the latest call.
 */
package o;

import android.database.DataSetObserver;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;

public final class ExpandableListAdapterWrapper extends BaseExpandableListAdapter {

    private final ExpandableListAdapter delegate;

    /**
     * Keyed by group position only; entries are overwritten, never removed, by the calls in this
     * class.
     */
    private final SparseBooleanArray expandedState = new SparseBooleanArray();

    public ExpandableListAdapterWrapper(ExpandableListAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        delegate.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        delegate.unregisterDataSetObserver(observer);
    }

    @Override
    public int getGroupCount() {
        return delegate.getGroupCount();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return delegate.getChildrenCount(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return delegate.getGroup(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return delegate.getChild(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return delegate.getGroupId(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return delegate.getChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return delegate.hasStableIds();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Only recycled views can carry a visibility marker; a fresh view has nothing to restore.
        if (convertView != null) {
            final Object changedVisibilityTag = convertView.getTag(com.solrotro.bonusapp.ui.R.id.fgelv_tag_changed_visibility);
            // Only an explicit Boolean true triggers the restore; a missing or differently typed
            // tag leaves visibility untouched.
            if (changedVisibilityTag instanceof Boolean && ((Boolean) changedVisibilityTag)) {
                convertView.setVisibility(View.VISIBLE);
            }
            // Clearing the tag after each check means one marker restores visibility once, not on
            // every later rebind of the same view.
            convertView.setTag(com.solrotro.bonusapp.ui.R.id.fgelv_tag_changed_visibility, null);
        }
        // Recorded before delegating, so the state is current even if the delegate throws.
        expandedState.put(groupPosition, isExpanded);
        return delegate.getGroupView(groupPosition, isExpanded, convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {

        return delegate.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return delegate.isChildSelectable(groupPosition, childPosition);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return delegate.areAllItemsEnabled();
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        // Local state is updated first, then the delegate is notified.
        expandedState.put(groupPosition, true);
        delegate.onGroupExpanded(groupPosition);
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        expandedState.put(groupPosition, false);
        delegate.onGroupCollapsed(groupPosition);
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return delegate.getCombinedGroupId(groupId);
    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return delegate.getCombinedChildId(groupId, childId);
    }
}
