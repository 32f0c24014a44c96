/*
 * Finds the navigation controller for a fragment by walking up its parent chain, then falling back
 * to its view or its dialog's window, and throws when none is found.
 */
package o

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

public fun navControllerOf(fragment: Fragment): NavController {
    var findFragment: Fragment? = fragment
    while (true) {
        if (findFragment == null) {
            break
        }
        if (findFragment is NavHostFragment) {
            return findFragment.navController as NavController
        }
        // At each level the primary navigation fragment of the fragment's parent manager is
        // checked too, so a nav host there is found before moving on to the parent.
        val findViewById = findFragment.parentFragmentManager.primaryNavigationFragment
        if (findViewById is NavHostFragment) {
            return findViewById.navController as NavController
        }
        findFragment = findFragment.parentFragment
    }
    val view = fragment.view
    if (view != null) {
        return Navigation.findNavController(view)
    }
    // Without a view of its own, a dialog fragment is looked up through its window
    val dialog = fragment as? DialogFragment
    val view2 = (if (dialog != null) dialog.dialog else null)?.window?.decorView
    if (view2 != null) {
        return Navigation.findNavController(view2)
    }
    throw IllegalStateException("Fragment ".plus(fragment).plus(" does not have a NavController set"))
}
