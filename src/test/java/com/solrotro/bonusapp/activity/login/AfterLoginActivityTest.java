/*
 * Drives the second-factor screen from a prepared login answer stored in ParamStore, then checks
 * which OTP buttons and info rows it shows. The answer lists two OTP types and two phones, so the
 * SMS button opens ChoosePhoneNumberActivity for a result. The chooser is built from the very
 * intent the first screen started, with session data set just before. Its continue click is then
 * expected to throw at a fixed point in request building. Static stores are reset after each test.
 */
package com.solrotro.bonusapp.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.generic.login.LoginOutput;
import com.solrotro.bonusapp.data.output.generic.login.LoginOutputPhone;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import o.IgaQrIdServiceTask;
import o.ParamStore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The second factor (job L2), opened as the login opens it after its answer (ParamStore
 * "loginOutputData"): only the OTP channels the answer lists are offered, with the last login and
 * wrong attempts; SMS with two numbers asks which one, and the chosen number's code request
 * (generic/sendOtp) stops where its request bean is built.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class AfterLoginActivityTest {

    @After
    public void tearDown() {
        // ParamStore and the session data are static, so leaving them set would carry this answer
        // and session into later tests.
        ParamStore.clear();
        BonusApplication.setSessionData(null);
    }

    /**
     * Builds a phone entry with the country code fixed at "00090". The chooser check below expects
     * "+90" with the area code's leading zero dropped and the number's spaces removed: "0532" and
     * "111 22 33" become "(532) 1112233".
     */
    private static LoginOutputPhone phone(String area, String number) {
        LoginOutputPhone phone = new LoginOutputPhone();
        phone.countryCode = "00090";
        phone.areaCode = area;
        phone.phoneNum = number;
        return phone;
    }

    @Test
    public void theListedChannelsAreOfferedAndSmsAsksWhichNumber() {
        LoginOutput answer = new LoginOutput();
        answer.setNameText("ayse");
        answer.setSurnameText("yilmaz");
        answer.setLastOperationTime("2026-12-01-10.15.00.000000");
        answer.setWrongAttemptList(new ArrayList<>(List.of("2026-11-30-09.00.00.000000")));
        // Two OTP types are listed. The checks below expect the Sms and Sifrematik buttons visible
        // and the CepSifrematik and confirm buttons gone.
        answer.setOtpTypeList(new ArrayList<>(List.of("S", "T")));
        answer.setPhoneFieldsList(new ArrayList<>(List.of(phone("0532", "111 22 33"), phone("0505", "444 55 66"))));
        // The screen reads its answer from ParamStore under "loginOutputData", not from the
        // intent, so it must be stored before the activity is built.
        ParamStore.put("loginOutputData", answer);
        AfterLoginActivity screen = Robolectric.buildActivity(AfterLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AfterLoginActivity.class)).setup().get();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.button_Sms).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.button_Sifrematik).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.button_CepSifrematik).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.button_Confirm).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_withInfo).getVisibility());
        // Timestamps arrive as dash-and-dot separated strings and are expected back as
        // day/month/year hour:minute. Only one wrong attempt is listed, so the second error row
        // stays hidden.
        assertEquals("01/12/2026 10:15", ((TextView) screen.findViewById(R.id.text_lastOperationTime)).getText().toString());
        assertEquals("30/11/2026 09:00", ((TextView) screen.findViewById(R.id.text_errorLoginFirst)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.text_errorLoginSecond).getVisibility());

        screen.findViewById(R.id.button_Sms).performClick();
        ShadowActivity.IntentForResult choose = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ChoosePhoneNumberActivity.class.getName(), choose.intent.getComponent().getClassName());
        // Request code 1 is the one the chooser is started with; with two phone numbers in the
        // answer, the SMS click goes there.
        assertEquals(1, choose.requestCode);

        // Session data is set only now, before the chooser is built from the intent the SMS click
        // produced.
        BonusApplication.setSessionData(new IgaQrIdServiceTask());
        ChoosePhoneNumberActivity chooser = Robolectric.buildActivity(ChoosePhoneNumberActivity.class, choose.intent).setup().get();
        // The first listed phone is expected to be preselected.
        assertEquals("+90 (532) 1112233", ((TextView) chooser.findViewById(R.id.text_selectedPhoneNumber)).getText().toString());
        Throwable stop = null;
        try {
            chooser.findViewById(R.id.button_Continue).performClick();
        } catch (Throwable thrown) {
            stop = thrown;
        }
        // The click must throw a ClassNotFoundException whose stack passes through
        // SendOtpWithHeaderInput's constructor, which pins the flow to where the code request bean
        // is built; the assertion message shows whatever was thrown instead.
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        assertTrue(Arrays.toString(stop.getStackTrace()).contains("SendOtpWithHeaderInput.<init>"));
    }
}
