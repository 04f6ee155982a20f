package hmo.steptools;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Written in the shape aidl gives it: the step service's binder, where a screen registers for
 * the step counts.
 */
public interface IStepServer extends IInterface {

    /**
     * Only one callback is kept: a new one replaces the last, and null stops the calls.
     */
    void setCallBack(IStepCallBack callBack) throws RemoteException;

    abstract class Stub extends Binder implements IStepServer {
        /**
         * Names the interface for attachInterface.
         */
        private static final String DESCRIPTOR = "hmo.steptools.IStepServer";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
