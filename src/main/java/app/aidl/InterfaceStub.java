/*
 * Adapts a Binder into an IInterface stub that answers incoming transactions. The constructor
 * registers the descriptor with attachInterface, and onTransact then sends calls either to
 * Binder's own handling or to onCustomTransact, which subclasses override.
 */
package app.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceStub extends Binder implements IInterface {
    /**
     * The constructor always sets this to 0, so onTransact takes its first case.
     */
    public final int transactionMode;

    public InterfaceStub(String str) {
        this.transactionMode = 0;
        attachInterface(this, str);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (transactionMode) {
            case 0:
                // Codes above 0x00ffffff, the last user call code, go to Binder first; if it does
                // not handle them, they still fall through to onCustomTransact without a
                // descriptor check.
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // User codes must carry the matching interface token, or enforceInterface
                    // throws before any custom handling runs.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return onCustomTransact(code, data, reply);
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * The default handles nothing and returns false, which reports an unknown code.
     */
    public boolean onCustomTransact(int code, Parcel data, Parcel reply) {
        return false;
    }
}
