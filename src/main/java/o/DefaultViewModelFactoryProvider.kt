package o

import androidx.fragment.app.Fragment

class DefaultViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> performPause.write {

    /**
     * Uses the activity's factory, and throws if the fragment is detached.
     */
    override fun invoke(): performPause.write {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
