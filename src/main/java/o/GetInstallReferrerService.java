/*
 * Binder interface with one call that sends a Bundle and gets a Bundle back. Stub answers
 * transaction code 1 on the service side and Proxy builds the same call on the client side; both
 * write a Bundle as an int flag, 0 for null and 1 for present, followed by its contents.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface GetInstallReferrerService extends IInterface {
    Bundle exchange(Bundle bundle) throws RemoteException;

    public abstract class Stub extends BaseBinderStub implements GetInstallReferrerService {
        @Override
        public final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
            // Only code 1 is handled; false tells the caller the transaction was not taken.
            if (code != 1) {
                return false;
            }
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            Bundle result = exchange((data.readInt() == 0 ? null : creator.createFromParcel(data)));
            // The no-exception header goes before the result so it precedes the payload the client
            // reads.
            reply.writeNoException();
            if (result == null) {
                reply.writeInt(0);
            } else {
                reply.writeInt(1);
                // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the Bundle as a
                // return value.
                result.writeToParcel(reply, 1);
            }
            return true;
        }

        public static final class Proxy extends BaseBinderProxy implements GetInstallReferrerService {
            public Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle exchange(Bundle bundle) throws RemoteException {
                Parcel data = obtainData();
                // The flag is always 1, so a null bundle throws NullPointerException on the next
                // line.
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
                Parcel reply = transact(data);
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle bundle2 = (reply.readInt() == 0 ? null : creator.createFromParcel(reply));
                // The reply parcel is recycled only after the result Bundle has been read out of
                // it.
                reply.recycle();
                return bundle2;
            }
        }
    }
}
