/*
 * Static helpers that load an image into an ImageView through Picasso. The variants add
 * placeholder and error drawables, resize with centre-crop or centre-inside, or clip the image to
 * a circle through CircleTransform. Every method first prepares the url the same way: a null or
 * blank url becomes the string asd, and the CROP suffix is appended before the request is built.
 * The circular variants add the transform after any resize, so the circle is cut from the scaled
 * bitmap.
 */
package hmo.utils;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import hmo.view.CircleTransform;

/**
 * 图片加载的工具类
 */

public class ImageLoaderUtils {
    /**
     * Query suffix appended to every url, asd included, so host/a.jpg is requested as
     * host/a.jpg?imageslim.
     */
    private static final String CROP = "?imageslim";

    /**
     * 加载图片使用
     *
     * @param ctx
     * @param iv
     * @param url
     */
    public static void load(Context ctx, ImageView iv, String url) {

        // Null and whitespace-only urls are replaced, so Picasso always receives a non-empty path;
        // such a request reads asd?imageslim.
        if (url == null) {
            url = "asd";
        }
        if (url.trim().isEmpty()) {
            url = "asd";
        }
        //设置裁剪
        try {
            // The suffix is appended unconditionally, also to urls that already carry a query
            // string.
            url += CROP;
            Log.v("iv_width_height", url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Picasso.with returns a shared instance. into(iv) loads asynchronously and replaces any
        // earlier request bound to the same ImageView.
        Picasso.with(ctx).load(url).into(iv);
    }

    /**
     * 加载圆形图片
     *
     * @param ctx
     * @param iv
     * @param url
     */
    public static void circleLoad(Context ctx, ImageView iv, String url) {
        if (url == null) {
            url = "asd";
        }
        if (url.trim().isEmpty()) {
            url = "asd";
        }
        //设置裁剪
        try {
            url += CROP;
            Log.v("iv_width_height", url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Picasso.with(ctx).load(url).transform(new CircleTransform())
                .into(iv);
    }

    /**
     * 加载图片使用
     *
     * @param ctx
     * @param iv
     * @param url
     */
    public static void load(Context ctx, ImageView iv, String url, int placeholder, int error) {

        if (url == null) {
            url = "asd";
        }
        if (url.trim().isEmpty()) {
            url = "asd";
        }
        //设置裁剪
        try {
            url += CROP;
            Log.v("iv_width_height", url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // placeholder is shown while loading, and error replaces it if loading fails. Both are
        // drawable resource ids.
        Picasso.with(ctx).load(url).placeholder(placeholder)
                .error(error).into(iv);
    }

    /**
     * 加载圆形图片
     *
     * @param ctx
     * @param iv
     * @param url
     */
    public static void circleLoad(Context ctx, ImageView iv, String url, int placeholder, int error) {
        if (url == null) {
            url = "asd";
        }
        if (url.trim().isEmpty()) {
            url = "asd";
        }
        //设置裁剪
        try {
            url += CROP;
            Log.v("iv_width_height", url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Picasso.with(ctx).load(url).placeholder(placeholder)
                .error(error).transform(new CircleTransform())
                .into(iv);
    }

    /**
     * 加载图片调整大小
     *
     * @param ctx
     * @param iv
     * @param url
     * @param targetWidth  宽
     * @param targetHeight 高
     */
    public static void resizeIv(Context ctx, ImageView iv, String url, int targetWidth, int targetHeight) {
        if (url == null) {
            url = "asd";
        }
        if (url.trim().isEmpty()) {
            url = "asd";
        }
        //设置裁剪
        try {
            url += CROP;
            Log.v("iv_width_height", url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // resize sets the target size in pixels, and centerCrop fills that size and trims the
        // overflow: a 400x200 image in 100x100 is scaled to 200x100 and cut to its middle 100x100.
        Picasso.with(ctx).load(url).resize(targetWidth, targetHeight).centerCrop().into(iv);
    }

    /**
     * 加载圆形图片调整大小
     *
     * @param ctx
     * @param iv
     * @param url
     * @param targetWidth  宽
     * @param targetHeight 高
     */
    public static void circleResizeIv(Context ctx, ImageView iv, String url, int targetWidth, int targetHeight) {
        if (url == null) {
            url = "asd";
        }
        if (url.trim().isEmpty()) {
            url = "asd";
        }
        //设置裁剪
        try {
            url += CROP;
            Log.v("iv_width_height", url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Picasso.with(ctx).load(url).resize(targetWidth, targetHeight).centerCrop().transform(new CircleTransform()).into(iv);
    }

    /**
     * 加载图片调整大小
     *
     * @param ctx
     * @param iv
     * @param url
     * @param targetWidth  宽
     * @param targetHeight 高
     */
    public static void resizeIvCenterInside(Context ctx, ImageView iv, String url, int targetWidth, int targetHeight) {
        if (url == null) {
            url = "asd";
        }
        if (url.trim().isEmpty()) {
            url = "asd";
        }
        //设置裁剪
        try {
            url += CROP;
            Log.v("iv_width_height", url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // centerInside scales the image to fit fully within the target without cropping, so a
        // 400x200 image in 100x100 becomes 100x50.
        Picasso.with(ctx).load(url).resize(targetWidth, targetHeight).centerInside().into(iv);
    }

    /**
     * 加载圆形图片调整大小
     *
     * @param ctx
     * @param iv
     * @param url
     * @param targetWidth  宽
     * @param targetHeight 高
     */
    public static void circleResizeIvCenterInside(Context ctx, ImageView iv, String url, int targetWidth, int targetHeight) {
        if (url == null) {
            url = "asd";
        }
        if (url.trim().isEmpty()) {
            url = "asd";
        }
        //设置裁剪
        try {
            url += CROP;
            Log.v("iv_width_height", url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Picasso.with(ctx).load(url).resize(targetWidth, targetHeight).centerInside().transform(new CircleTransform()).into(iv);
    }
}
