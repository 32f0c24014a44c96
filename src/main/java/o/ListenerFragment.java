package o;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.OnSelectionChangedListener;

import java.util.LinkedHashSet;

/**
 * Keeps selection listeners in insertion order with no duplicates. register returns false when the
 * listener is already present.
 */
abstract class ListenerFragment<S> extends Fragment {
   protected final LinkedHashSet<OnSelectionChangedListener<S>> listeners = new LinkedHashSet();

   boolean register(OnSelectionChangedListener<S> listener) {
      return this.listeners.add(listener);
   }

   final void clear() {
      this.listeners.clear();
   }
}
