package hmo.steptools;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Written in the shape aidl gives it: told each new step count of the day.
 */
public interface IStepCallBack extends IInterface {

    void callBack(int step) throws RemoteException;

    abstract class Stub extends Binder implements IStepCallBack {
        private static final String DESCRIPTOR = "hmo.steptools.IStepCallBack";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
