package hmo.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's system settings page, where the user allows it to run in the background and
 * start by itself, so that steps keep being counted.
 */
public class AndroidPermissionsSetUtils {

    private Context ctx;

    public AndroidPermissionsSetUtils(Context ctx) {
        this.ctx = ctx;
    }

    public void appLicationSet() {
        // The "package" uri of this app opens its own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", ctx.getPackageName(), null));
        // No new-task flag is set, so ctx should be an Activity.
        ctx.startActivity(intent);
    }
}
