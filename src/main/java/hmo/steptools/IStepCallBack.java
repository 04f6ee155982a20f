package hmo.steptools;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Written in the shape aidl gives it: told each new step count of the day.
 */
public interface IStepCallBack extends IInterface {

    /**
     * step is the day's total so far, not the steps since the last call.
     */
    void callBack(int step) throws RemoteException;
}
