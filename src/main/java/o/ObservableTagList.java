/*
 * A List that listeners can register with and unregister from. Listener has one callback for each
 * kind of change (added, removed, changed, moved, reset), and each callback receives the list
 * itself.
 */
package o;

import java.util.List;

public interface ObservableTagList<T> extends List<T> {
    void addListener(Listener<? extends ObservableTagList<T>> listener);
    void removeListener(Listener<? extends ObservableTagList<T>> listener);

    public static abstract class Listener<T extends ObservableTagList> {
        public abstract void onAdded(T list);

        public abstract void onRemoved(T list);

        public abstract void onChanged(T list);

        public abstract void onMoved(T list);

        public abstract void onReset(T list);

    }
}
