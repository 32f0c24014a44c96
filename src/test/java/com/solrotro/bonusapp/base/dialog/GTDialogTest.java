package com.solrotro.bonusapp.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GTDialogTest {
    @Test
    public void theConnectionErrorLookWithoutAMessageShowsTheTitle() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GTDialog dialog = GTDialog.newInstance("Title", null, GTDialog.DialogType.DEFAULT, false);
        dialog.dialogType = 2;
        dialog.show(host.getFragmentManager(), "D");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Title", ((TextView) dialog.getDialog().findViewById(R.id.dialog_text_content)).getText().toString());
    }
}
