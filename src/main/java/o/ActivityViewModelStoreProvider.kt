/*
 * Returns the host activity's ViewModelStore on each call, so fragments share its view models.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // requireActivity throws while the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
