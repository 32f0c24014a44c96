package common;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.solrotro.bonusapp.activity.hce.SettingDefaultActivity;

/**
 * Stand-in for the contactless payment SDK's registry (the SDK is a device and payment service,
 * not served here and not rebuilt). Asking to become the default tap-to-pay app keeps the request's
 * callback and opens the app's SettingDefaultActivity with the category and the payment service,
 * which asks the system and answers the callback's listener.
 */
public final class NfcRegistry {
    private static final NfcRegistry instance = new NfcRegistry();
    private final State state = new State();

    private NfcRegistry() {
    }

    public static NfcRegistry getInstance() {
        return instance;
    }

    public State getState() {
        return state;
    }

    public void requestDefault(Activity activity, String category, ComponentName component, NfcListener listener) {
        state.callback = new NfcResultCallback(listener);
        Intent intent = new Intent(activity, SettingDefaultActivity.class);
        intent.putExtra("category", category);
        intent.putExtra("component", component);
        activity.startActivity(intent);
    }

    public static final class State {
        public Object callback;

        State() {
        }
    }
}
