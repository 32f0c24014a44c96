package com.solrotro.bonusapp.base.dialog;

import android.app.DialogFragment;

/**
 * Base of the app's dialogs (GTDialog, GTDialogWithCheckBox): a platform DialogFragment, shown
 * through the activity's getFragmentManager().
 */
public class GTBaseDialogFragment extends DialogFragment {
}
