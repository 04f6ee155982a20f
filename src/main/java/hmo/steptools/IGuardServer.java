/*
 * Declares one remote call, show, which returns a String. Stub is the local binder side, and it
 * registers itself under DESCRIPTOR.
 */
package hmo.steptools;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Written in the shape aidl gives it: the guard service's binder.
 */
public interface IGuardServer extends IInterface {

    String show() throws RemoteException;

    abstract class Stub extends Binder implements IGuardServer {
        /**
         * attachInterface files this object under this key, so a same-process queryLocalInterface
         * with it returns this object.
         */
        private static final String DESCRIPTOR = "hmo.steptools.IGuardServer";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
