/*
 * Declares a final class that holds a static reference to an instance of itself and a per-instance
 * client field.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class VMSsoDisclaimer {
    /**
     * Starts as null and nothing in this class assigns it, so any reader must allow for null.
     */
    static VMSsoDisclaimer instance;
    /**
     * Also package-private and null by default.
     */
    setWoMenuEnrollmentFeeIndPlaceholderGuard client;
}
