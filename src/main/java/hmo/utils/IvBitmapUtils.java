/*
 * Loads a drawable resource into an ImageView at two bytes per pixel instead of four. This drops
 * the alpha channel, so transparent areas are not kept.
 */
package hmo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Decodes large background images as RGB_565 to save memory.
 */
public class IvBitmapUtils {

    public static void readBitMap(Context ctx, ImageView iv, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeResource(ctx.getResources(), resId, opt);
        iv.setImageBitmap(bitmap);
    }
}
