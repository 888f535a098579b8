/*
 * Defines a one-method Binder interface that delivers an int result code and an optional Bundle,
 * with a stub for the receiving side and a proxy for the calling side. asInterface returns the
 * local object when the binder lives in this process and wraps a remote binder in the proxy
 * otherwise. The proxy writes the interface token, then the code, then a 1/0 presence flag, then
 * the Bundle. onTransact reads them back in that same order, so both sides must change together.
 */
package app.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {

    void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException;

    abstract class IResultReceiverStub extends Binder implements IResultReceiver {
        private static class IResultReceiverProxy implements IResultReceiver {
            /**
             * Read by getDefaultImpl as the fallback target for calls the remote side does not
             * handle.
             */
            public static IResultReceiver sDefaultImpl;
            private IBinder mRemote;

            IResultReceiverProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    // Must equal the descriptor the stub enforces in onTransact, or the receiving
                    // enforceInterface call rejects the transaction.
                    _data.writeInterfaceToken("android.support.v4.os.IResultReceiver");
                    _data.writeInt(resultCode);
                    if (resultData != null) {
                        // Presence flag: 1 means a Bundle follows and 0 means null; onTransact
                        // turns 0 back into null.
                        _data.writeInt(1);
                        resultData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // One-way call; fall back to the default implementation if the transaction was not handled
                    if (this.mRemote.transact(IBinder.FIRST_CALL_TRANSACTION, _data, null, IBinder.FLAG_ONEWAY) || IResultReceiverStub.getDefaultImpl() == null) {
                        return;
                    } else {
                        IResultReceiverStub.getDefaultImpl().onReceiveResult(resultCode, resultData);
                    }
                } finally {
                    // Sitting in finally, this returns the Parcel to the pool even when transact
                    // throws.
                    _data.recycle();
                }
            }
        }

        public IResultReceiverStub() {
            // Registers this object under the descriptor so that queryLocalInterface in
            // asInterface finds it for callers in the same process.
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        public static IResultReceiver asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("android.support.v4.os.IResultReceiver");
            if (iin == null || !(iin instanceof IResultReceiver)) {
                return new IResultReceiverProxy(obj);
            }
            return (IResultReceiver) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = "android.support.v4.os.IResultReceiver";
            if (code != IBinder.FIRST_CALL_TRANSACTION) {
                if (code != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                // INTERFACE_TRANSACTION asks which interface this binder implements, so the reply
                // is the descriptor.
                reply.writeString(descriptor);
                return true;
            } else {
                data.enforceInterface(descriptor);
                // Arguments are evaluated left to right, so the first readInt is the result code
                // and the second is the presence flag, matching the proxy's write order. Nothing
                // goes into reply because the call is one-way.
                onReceiveResult(data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                return true;
            }
        }

        public static IResultReceiver getDefaultImpl() {
            return IResultReceiverProxy.sDefaultImpl;
        }
    }

}
