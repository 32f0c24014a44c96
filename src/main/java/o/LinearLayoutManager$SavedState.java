/*
 * Holds four lookup tables, from views to their transition values and from ids, long keys and
 * names to views, each created empty with the instance and never reassigned.
 */
package o;

import android.util.SparseArray;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.transition.TransitionValues;

public final class LinearLayoutManager$SavedState {
    public final ArrayMap<View, TransitionValues> viewToRecyclerView = new ArrayMap<>();
    public final SparseArray<View> viewsById = new SparseArray<>();
    public final LongSparseArray<View> viewSet = new LongSparseArray<>();
    public final ArrayMap<String, View> viewsByName = new ArrayMap<>();
}
