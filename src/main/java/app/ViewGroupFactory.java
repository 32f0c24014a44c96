/*
 * Declares a callback that builds a RecyclerView ViewHolder for a given parent ViewGroup.
 */
package app;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public interface ViewGroupFactory {
    ViewHolder createView(ViewGroup viewGroup);
}
