package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras and the fallback come from the host activity, and requireActivity throws if the fragment
 * is detached.
 */
class ActivityCreationExtras(
    private val defaultExtras: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    // Falls back to the activity's extras when there is no producer or it yields null
    override fun invoke(): CreationExtras {
        return defaultExtras?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
