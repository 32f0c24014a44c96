package o;

import android.util.SparseArray;
import android.view.View;

/**
 * Four lookup tables. All start empty, and the references are final and never replaced.
 */
public final class LinearLayoutManager$SavedState {
    public final setMenu<View, RecyclerView> viewToRecyclerView = new setMenu<>();
    public final SparseArray<View> viewsById = new SparseArray<>();
    public final setOverlayMode<View> viewSet = new setOverlayMode<>();
    public final setMenu<String, View> viewsByName = new setMenu<>();
}
