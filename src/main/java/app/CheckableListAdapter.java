package app;

import android.widget.CheckBox;

/**
 * The checkable list that app.CheckableClickListener and app.TouchDelegateExpander serve. No file
 * holds the list itself; this carries only what those two use: the listener told of each check
 * change, and a row's check box.
 */
public class CheckableListAdapter {
    /** May stay null: the rows' clicks then tell no one. */
    public CheckChangeListener listener;

    public static class ViewHolder {
        public CheckBox checkBox;
    }
}
