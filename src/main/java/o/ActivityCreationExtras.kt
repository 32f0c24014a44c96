package o

import androidx.fragment.app.Fragment

/**
 * Extras and the fallback come from the host activity, and requireActivity throws if the fragment
 * is detached.
 */
class ActivityCreationExtras(
    private val defaultExtras: (() -> performStop)?,
    private val fragment: Fragment
) : () -> performStop {

    // Falls back to the activity's extras when there is no producer or it yields null
    override fun invoke(): performStop {
        return defaultExtras?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
