/*
 * Opens the Kvkk approval screen with isMultipleChoice set to false. The test checks that the
 * layout shows its single button and hides the linear layout.
 */
package com.solrotro.bonusapp.activity.settings.application.kvkkapprove;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.StartedApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class KvkkApproveActivityTest {
    @Test
    public void theSingleChoiceApprovalBindsItsLayoutAndShowsOneAcceptButton() {
        // The app settings screen opens it for one answer; the mapper builds its Kotlin binding
        // with the default (null) component.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KvkkApproveActivity.class)
                .putExtra("isMultipleChoice", false);
        // setup completes here without being caught, so the binding can be read straight away.
        KvkkApproveActivity screen = Robolectric.buildActivity(KvkkApproveActivity.class, intent).setup().get();
        // With isMultipleChoice set to false, the button is visible and the linear layout is gone.
        assertEquals(View.VISIBLE, screen.getBinding().button.getVisibility());
        assertEquals(View.GONE, screen.getBinding().linearLayout.getVisibility());
    }
}
