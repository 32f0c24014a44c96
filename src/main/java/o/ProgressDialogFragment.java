package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

/**
 * The progress dialog that BaseFragmentActivity shows under PROGRESS_DIALOG_TAG while a request
 * runs: a spinning progress bar that back and outside taps cannot dismiss.
 */
public class ProgressDialogFragment extends DialogFragment {
    public static ProgressDialogFragment create() {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ProgressBar(inflater.getContext());
    }
}
