/*
 * Inflates an empty-state layout, adds it beside a ListView in that list's parent, and registers
 * it as the list's empty view.
 */
package hmo.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.quatelor.tj.hmo.R;

public class ViewEmpty {
    public static void setEmpty(Context ctx,ListView lv){
        // Inflated without a parent; each call adds another copy to the parent.
        View view = LayoutInflater.from(ctx).inflate(R.layout.view_empty, null);
        ((ViewGroup) lv.getParent()).addView(view);
        lv.setEmptyView(view);
    }

    public static void setEmpty(Context ctx,ListView lv,int src){
        View view = LayoutInflater.from(ctx).inflate(R.layout.view_empty, null);
        ImageView iv_empty = (ImageView)view.findViewById(R.id.iv_empty);
        // Sets the given drawable as the image's background, not as its source image.
        iv_empty.setBackgroundResource(src);
        ((ViewGroup) lv.getParent()).addView(view);
        lv.setEmptyView(view);
    }
}
