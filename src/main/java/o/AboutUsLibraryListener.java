/*
 * Header-action callback for the library list screen; it ignores which action arrived and always
 * asks the activity it was built with to navigate back.
 */
package o;

import com.solrotro.bonusapp.activity.aboutus.AboutUsLibraryListActivity;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

public final class AboutUsLibraryListener implements BaseBonusActivity.HeaderActionListener {
    public final AboutUsLibraryListActivity activity;

    @Override
    public final void onHeaderAction(BaseBonusActivity.HeaderAction result) {
        this.activity.navigateBack();
    }

    public AboutUsLibraryListener(AboutUsLibraryListActivity activity) {
        this.activity = activity;
    }
}
