package o

import androidx.fragment.app.Fragment

class ViewModelStoreProvider(
    private val fragment: Fragment
) : () -> performPictureInPictureModeChanged {

    /**
     * Uses the activity's store, and throws if the fragment is detached.
     */
    override fun invoke(): performPictureInPictureModeChanged {
        return fragment.requireActivity().viewModelStore
    }
}
