/*
 * A setFirmAmount supplier that keeps a FirebaseApp and a Context and builds a getAccountId from
 * them on demand.
 */
package o;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class BaseInputBean implements setFirmAmount {
    public final FirebaseApp firebaseApp;
    public final Context context;

    public BaseInputBean(FirebaseApp firebaseApp, Context context) {
        this.firebaseApp = firebaseApp;
        this.context = context;
    }

    @Override // o.setFirmAmount
    public final Object get() {
        FirebaseApp firebaseApp = this.firebaseApp;
        Context context = this.context;
        // Each call builds a new getAccountId from the context, firebaseApp.ResultReceiver(), and
        // what RemoteActionCompatParcelizer.write returns for a getReturnCode made from
        // getReturnCode.read.class and getRewardAmount.class.
        return new getAccountId(context, firebaseApp.ResultReceiver(), firebaseApp.RemoteActionCompatParcelizer.write(new getReturnCode(getReturnCode.read.class, getRewardAmount.class)));
    }
}
