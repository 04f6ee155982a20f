/*
 * Request codes and permission-name arrays for runtime permission requests. Both request codes
 * have the value 200, and the two storage arrays differ only by MOUNT_UNMOUNT_FILESYSTEMS.
 */
package hmo.utils;

import android.Manifest;

public class PermissionsUtils {

    public static final int REQUEST_EXTERNAL_PHONE = 200;
    public static String[] PERMISSIONS_PHONE = {
            Manifest.permission.CALL_PHONE
    };

    public static final int REQUEST_WRITE_EXTERNAL_STORAGE = 200;
    public static String[] PERMISSIONS_STIRAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS
    };
    public static String[] WRITE_EXTERNAL_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

}
