/*
 * Binder interface for a one-way callback that delivers two booleans through onResult. Stub
 * unpacks incoming transactions on the receiving side and calls onResult, while Proxy packs the
 * arguments and sends them to a remote binder. Both sides use the same descriptor string and
 * transaction code 1, and must write and read the two values in the same order.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface UnusedAppRestrictionsCallback extends IInterface {

    abstract class Stub extends Binder implements UnusedAppRestrictionsCallback {

        public Stub()
        {
            // Registers this object under the descriptor, so a local lookup by that descriptor
            // returns it directly.
            attachInterface(this, "androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback");
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
                throws RemoteException
        {
            // Codes in the user transaction range must carry the matching interface token, or
            // enforceInterface throws.
            if(i > 0 && i <= 0xffffff)
                parcel.enforceInterface("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback");
            if(i == 0x5f4e5446)
            {
                // Interface transaction: reply with the descriptor
                parcel1.writeString("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback");
                return true;
            }
            switch(i)
            {
            // Each boolean arrives as an int, where any nonzero value is true. The first int read
            // fills the first argument, matching the order Proxy writes them.
            case 1:
                boolean flag = false;
                boolean flag1 = false;
                if(parcel.readInt() != 0)
                    flag = true;
                if(parcel.readInt() != 0)
                    flag1 = true;
                onResult(flag, flag1);
                return true;
            }
            // Any other code is passed on to Binder's default handling.
            return super.onTransact(i, parcel, parcel1, j);
        }

        static final class Proxy
                implements UnusedAppRestrictionsCallback
        {

            @Override
            public final IBinder asBinder()
            {
                return mRemote;
            }

            @Override
            public final void onResult(boolean flag, boolean flag1)
                    throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback");
                    int i;
                    if(flag)
                        i = 1;
                    else
                        i = 0;
                    parcel.writeInt(i);
                    if(flag1)
                        i = 1;
                    else
                        i = 0;
                    parcel.writeInt(i);
                    // Flag 1 is a one-way call, so no reply parcel is passed and the caller does
                    // not wait for onResult to run.
                    mRemote.transact(1, parcel, null, 1);
                }
                finally
                {
                    // In finally so the parcel is recycled even if transact throws.
                    parcel.recycle();
                }
            }

            private IBinder mRemote;

            Proxy(IBinder ibinder)
            {
                mRemote = ibinder;
            }
        }

    }


    public abstract void onResult(boolean flag, boolean flag1)
            throws RemoteException;
}
