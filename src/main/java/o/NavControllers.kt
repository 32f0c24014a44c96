package o

import androidx.fragment.app.Fragment

/**
 * Walks up from the fragment through its parents, then tries its own view, then its dialog
 * window's decor view; throws IllegalStateException if none gives a controller.
 */
public fun navControllerOf(fragment: Fragment): NavigationController {
    var findFragment: Fragment? = fragment
    while (true) {
        if (findFragment == null) {
            break
        }
        if (findFragment is NavigationHostFragment) {
            return NavigationHostFragment.controllerOf(findFragment) as NavigationController
        }
        val findViewById = findFragment.parentFragmentManager.addOnPictureInPictureModeChangedListener
        // Each level also checks a value taken from its parent fragment manager.
        if (findViewById is NavigationHostFragment) {
            return NavigationHostFragment.controllerOf(findViewById) as NavigationController
        }
        findFragment = findFragment.parentFragment
    }
    val view = fragment.view
    if (view != null) {
        return NavigationViews.findController(view)
    }
    // Without a view of its own, a dialog fragment is looked up through its window
    val dialog = fragment as? DialogHostFragment
    val view2 = (if (dialog != null) dialog.dialog else null)?.window?.decorView
    if (view2 != null) {
        return NavigationViews.findController(view2)
    }
    throw IllegalStateException("Fragment ".plus(fragment).plus(" does not have a NavController set"))
}
