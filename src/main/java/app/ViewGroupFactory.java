package app;

import android.view.ViewGroup;

/**
 * Creates a ViewHolder for the given parent ViewGroup.
 */
public interface ViewGroupFactory {
    ViewHolder createView(ViewGroup viewGroup);
}
