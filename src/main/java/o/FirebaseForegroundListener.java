/*
 * Relays FirebaseApp's boolean callback: on false it fetches the object from the app's write_3
 * field and calls its _access$001 method.
 */
package o;

import com.google.firebase.FirebaseApp;

public final class FirebaseForegroundListener implements FirebaseApp.read {
    public final FirebaseApp firebaseApp;

    public FirebaseForegroundListener(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }

    @Override
    public final void read(boolean z) {
        FirebaseApp firebaseApp = this.firebaseApp;
        // Acts only when the flag is false.
        if (!z) {
            // get() is called again on every false event.
            firebaseApp.write_3.get()._access$001();
        }
    }
}
