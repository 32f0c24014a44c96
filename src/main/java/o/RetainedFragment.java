/*
 * Fragment kept across configuration changes by setRetainInstance. It tracks whether it has been
 * created and whether its view exists, and clears both flags together when the view is destroyed.
 * It holds a listener and a callback typed by two empty interfaces, drops the listener on detach,
 * and makes its root view clickable once the activity is created.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class RetainedFragment extends Fragment {
    private Callback callback;
    private boolean created = false;
    private Listener listener;
    private boolean viewCreated = false;

    public interface Callback {
    }

    public interface Listener {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRetainInstance(true);
        this.created = true;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.viewCreated = true;
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // getView() is null unless onCreateView produced a view, so it is checked first; a
        // clickable root consumes touches.
        View view = getView();
        if (view != null) {
            view.setClickable(true);
        }
    }

    @Override
    public void onDetach() {
        // The listener is cleared before super.onDetach, so the fragment stops holding it once it
        // leaves its host.
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        this.viewCreated = false;
        this.created = false;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Writes a fixed key and value into the state bundle before the superclass adds its own
        // entries.
        bundle.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(bundle);
    }
}
