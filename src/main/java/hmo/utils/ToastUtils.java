package hmo.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts through one shared Toast, so the last one shown can be cancelled.
 */
public class ToastUtils {

    private static Toast toast;

    public static void show(Context ctx, String msg) {
        // Cancels the last toast, so quick calls replace each other instead of queueing.
        cancelToast();
        // The application context, so the toast holds no Activity.
        toast = Toast.makeText(ctx.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
