package hmo.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps serialized values in one preferences file, each stored as Base64 text under its key.
 */
public class SharedPreferencesUtil {

    private SharedPreferences sp;

    private SharedPreferencesUtil(Context ctx) {
        // The application context, so no Activity is held.
        sp = ctx.getApplicationContext().getSharedPreferences("hmo", Context.MODE_PRIVATE);
    }

    /**
     * Every instance works on the same file of the app's context.
     */
    public static SharedPreferencesUtil getInstance(Context ctx) {
        return new SharedPreferencesUtil(ctx);
    }

    public void saveSerializable(String key, Serializable value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // The value and all it refers to must be Serializable; otherwise the exception is
            // caught and the old value stays.
            out.writeObject(value);
            out.close();
            // apply writes to disk later, but a read right after already sees the new text.
            sp.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return the saved value, or null when nothing is saved under the key
     */
    public Object restoreSerializable(String key) {
        String text = sp.getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            // The class must still be present and compatible; otherwise the catch below returns
            // null.
            Object value = in.readObject();
            in.close();
            return value;
        } catch (Exception e) {
            // Text that cannot be read back gives null, as if nothing were saved.
            e.printStackTrace();
            return null;
        }
    }
}
