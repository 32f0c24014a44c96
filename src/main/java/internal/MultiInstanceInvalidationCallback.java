/*
 * Binder contract with a single one-way call that passes the names of invalidated tables between
 * processes. Stub is the receiving side: it attaches itself under the descriptor string and
 * unpacks transaction 1 into onInvalidated. asInterface returns the local object when the binder
 * lives in this process and otherwise wraps the binder in Proxy. Proxy writes the descriptor token
 * and the table array into a parcel and sends transaction 1.
 */
package internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    void onInvalidated(String[] tables) throws RemoteException;

    public static abstract class Stub extends Binder implements MultiInstanceInvalidationCallback {
        public Stub() {
            super();
            this.attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        public static MultiInstanceInvalidationCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A non-null result means the binder is an in-process Stub, so calls go to it directly
            // without parcel marshalling.
            IInterface queryLocalInterface = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            if (queryLocalInterface != null && queryLocalInterface instanceof MultiInstanceInvalidationCallback) {
                return (MultiInstanceInvalidationCallback)queryLocalInterface;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            // Codes 1 to 16777215 span FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION. These must
            // carry the descriptor token that Proxy writes, and enforceInterface throws
            // SecurityException on a mismatch.
            if (code > 0 && code <= 16777215) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
            }
            // interface descriptor query
            if (code == 1598968902) {
                reply.writeString("androidx.room.IMultiInstanceInvalidationCallback");
                return true;
            }
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            this.onInvalidated(data.createStringArray());
            return true;
        }

        static final class Proxy implements MultiInstanceInvalidationCallback
        {
            private IBinder remote;

            Proxy(final IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void onInvalidated(final String[] array) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    obtain.writeStringArray(array);
                    // Flag 1 is FLAG_ONEWAY, so transact returns without waiting for the receiver
                    // and no reply parcel is passed.
                    this.remote.transact(1, obtain, null, 1);
                }
                finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    obtain.recycle();
                }
            }
        }
    }
}
