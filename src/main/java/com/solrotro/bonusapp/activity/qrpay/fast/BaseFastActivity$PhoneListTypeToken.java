/*
 * Captures the full generic type ArrayList<LoginOutputPhone> so Gson can turn the stored JSON
 * phone list back into LoginOutputPhone elements.
 */
package com.solrotro.bonusapp.activity.qrpay.fast;

import com.solrotro.bonusapp.data.output.generic.login.LoginOutputPhone;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class BaseFastActivity$PhoneListTypeToken extends TypeToken<ArrayList<LoginOutputPhone>> {
    BaseFastActivity$PhoneListTypeToken() {
    }
}
