/*
 * Builds the information menu, clicks its contact row through the row's wrapper view and follows
 * the intent that click starts into contact us. There the body text must hold exactly one
 * clickable span, of the screen's own LinkClickSpan type. Clicking that span must start an
 * ACTION_VIEW intent with a tel: URI, so the number is handed to the phone's dialer rather than
 * called directly.
 */
package com.solrotro.bonusapp.activity.aboutus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowViewWithBadge;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Information menu (job M2), as the more menu opens it: its contact row opens contact us, whose
 * call-centre link becomes a tracked span that dials the number.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class InformationMenuActivityTest {

    @Test
    public void theContactRowOpensContactUsWhoseLinkDialsTheCallCentre() {
        InformationMenuActivity menu = Robolectric.buildActivity(InformationMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InformationMenuActivity.class)).setup().get();
        ((ButtonWithRightArrowViewWithBadge) menu.findViewById(R.id.information_contact_us_button)).wrapper.performClick();
        // getNextStartedActivity takes the intent the click started off Robolectric's queue, so
        // the assertion below fails if the row opened nothing.
        Intent contact = shadowOf(menu).getNextStartedActivity();
        assertEquals(ContactUsActivity.class.getName(), contact.getComponent().getClassName());

        ContactUsActivity screen = Robolectric.buildActivity(ContactUsActivity.class, contact).setup().get();
        GBTextView body = screen.findViewById(R.id.about_us_text_view);
        Spanned text = (Spanned) body.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        // The exact class is compared, so a plain ClickableSpan or any other span type in its
        // place fails the test.
        assertEquals(ContactUsActivity.LinkClickSpan.class, spans[0].getClass());
        spans[0].onClick(body);
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        // ACTION_VIEW with a tel: URI opens the dialer with the number filled in and needs no call
        // permission.
        assertEquals("tel:4445550123", dial.getDataString());
    }
}
