package com.solrotro.bonusapp.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GeneralEditText;

import java.util.Arrays;
import java.util.List;

import common.UserSession;
import o.IgaQrIdServiceTask;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The login (job L1), opened as common.LoginRoute opens it at login level 0, after the start's
 * registration (session data, user session, captcha mode "01", the stored phone codes) and
 * parameters (a numeric password): a national id that starts with 0 is refused; a valid id and
 * password go to encryption, whose device-time suffix pattern is hidden, and the login stops there.
 * The captcha mode the registration gives shows the captcha (02, 03) and the phone number (03); at
 * the soft level the stored national id is used and its field is hidden.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class LoginActivityTest {

    @After
    public void tearDown() {
        BonusApplication.setSessionData(null);
        GBApplication.setContentView("");
        BonusApplication.getInstance().setLoginLevel(0);
    }

    private static LoginActivity open(String captchaMode, String nationalId, String password) {
        ParameterOutput keyboard = new ParameterOutput();
        keyboard.parameterCode = "LOGIN_PASSWRD_KEYBOARD_TYPE";
        keyboard.parameterValue = "N";
        BonusApplication.setCommonParameters(List.of(keyboard));
        BonusApplication.setSessionData(new IgaQrIdServiceTask());
        BonusApplication.setUserSession(new UserSession());
        GBApplication.setContentView(captchaMode);
        RuntimeEnvironment.getApplication().getSharedPreferences("com.solrotro.bonusapp.preferences", 0).edit()
                .putString("PhoneCodeList", "{\"responseData\":{\"parameterList\":[{\"parameterCode\":\"532\"}]}}").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((GeneralEditText) screen.findViewById(R.id.general_edit_text_tckNo)).setText(nationalId);
        ((GeneralEditText) screen.findViewById(R.id.edittext_Password)).setText(password);
        return screen;
    }

    @Test
    public void aValidIdAndPasswordGoToEncryptionWhoseSuffixPatternIsHidden() {
        LoginActivity screen = open("01", "01234567890", "123456");
        assertTrue(screen.findViewById(R.id.general_edit_text_tckNo).isShown());
        screen.findViewById(R.id.button_login).performClick();
        assertEquals(screen.getString(R.string.error_invalid_tckn_mars),
                ((GeneralEditText) screen.findViewById(R.id.general_edit_text_tckNo)).errorTextView.getText().toString());

        screen = open("01", "12345678901", "123456");
        Throwable stop = null;
        try {
            screen.findViewById(R.id.button_login).performClick();
        } catch (Throwable thrown) {
            stop = thrown;
        }
        assertTrue(String.valueOf(stop), stop instanceof IllegalArgumentException);
        assertTrue(Arrays.toString(stop.getStackTrace()).contains("CryptoHelper.withDeviceSuffix"));
    }

    @Test
    public void theCaptchaModeAndLoginLevelPickTheFieldsShown() {
        LoginActivity screen = open("01", "", "");
        assertFalse(screen.findViewById(R.id.edittext_captchaText).isShown());
        assertFalse(screen.findViewById(R.id.phone_text).isShown());

        BonusApplication.getInstance().setLoginLevel(1);
        screen = open("03", "", "");
        assertFalse(screen.findViewById(R.id.general_edit_text_tckNo).isShown());
        assertTrue(screen.findViewById(R.id.edittext_captchaText).isShown());
        assertTrue(screen.findViewById(R.id.phone_text).isShown());
    }
}
