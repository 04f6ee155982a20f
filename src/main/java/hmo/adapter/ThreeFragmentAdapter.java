/*
 * Draws each insurance product as a picture and a title. onRefresh replaces the list reference and
 * asks for a redraw. getView reuses rows through the ViewHolder tag, then loads the image and sets
 * the title for the current position.
 */
package hmo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.evlenia.api.Insurance;

import com.quatelor.tj.hmo.R;

import hmo.utils.ImageLoaderUtils;

import java.util.List;

/**
 * List adapter for the insurance tab: picture and title of each insurance product.
 */
public class ThreeFragmentAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Null before the first onRefresh, so getCount returns 0 then.
     */
    private List<Insurance> insurances;

    public ThreeFragmentAdapter(Context mContext) {
        context = mContext;
        inflater = LayoutInflater.from(context);
    }

    public void onRefresh(List<Insurance> insurances) {
        // The given list is kept as is, not copied.
        this.insurances = insurances;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return insurances == null ? 0 : insurances.size();
    }

    @Override
    public String getItem(int position) {
        // There is no item object; positions are read from the list directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.adapter_three_fragment, parent, false);
            holder = new ViewHolder();
            holder.iv = (ImageView) view.findViewById(R.id.iv);
            holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The image is loaded by ImageLoaderUtils from the product's img value, with bg_four_big
        // passed as both drawable arguments.
        ImageLoaderUtils.load(context, holder.iv, insurances.get(position).getImg(), R.drawable.bg_four_big, R.drawable.bg_four_big);
        // Unlike the price and money columns in other adapters, the title is set with no try block
        // around it.
        holder.tv_title.setText(insurances.get(position).getTitle());
        return view;
    }

    static class ViewHolder {
        ImageView iv;
        TextView tv_title;
    }
}
