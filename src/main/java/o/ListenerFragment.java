package o;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

abstract class ListenerFragment<S> extends Fragment {
   /**
    * Insertion order is kept, and a listener added twice is stored once; register then returns
    * false.
    */
   protected final LinkedHashSet<Listener<S>> listeners = new LinkedHashSet();

   boolean register(Listener<S> listener) {
      return this.listeners.add(listener);
   }

   final void clear() {
      this.listeners.clear();
   }
}
