/*
 * Draws each service as a picture, a name and a price. onRefresh keeps the given list and triggers
 * a redraw. getView reuses rows through the ViewHolder tag, then fills them from the service at
 * that position. The price text depends on whether the service includes insurance.
 */
package hmo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.evlenia.api.HMservice;

import com.quatelor.tj.hmo.R;

import hmo.utils.ImageLoaderUtils;

import java.util.List;

/**
 * List adapter for the services tab: picture, name and shown price of each service.
 */
public class TwoFragmentAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Null until onRefresh is first called; getCount returns 0 meanwhile.
     */
    private List<HMservice> services;

    public TwoFragmentAdapter(Context mContext) {
        context = mContext;
        inflater = LayoutInflater.from(context);
    }

    public void onRefresh(List<HMservice> services) {
        // The list reference is stored directly; later changes to it show after the next redraw.
        this.services = services;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return services == null ? 0 : services.size();
    }

    @Override
    public String getItem(int position) {
        // No item object is exposed; callers use their own list.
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
            view = inflater.inflate(R.layout.adapter_two_fragment, parent, false);
            holder = new ViewHolder();
            holder.iv = (ImageView) view.findViewById(R.id.iv);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_price = (TextView) view.findViewById(R.id.tv_price);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        HMservice service = services.get(position);
        // The index picture is loaded, with bg_four_big given as both drawable arguments.
        ImageLoaderUtils.load(context, holder.iv, service.getIndexPic(), R.drawable.bg_four_big, R.drawable.bg_four_big);
        holder.tv_name.setText(service.getName());
        // Same wording as ServiceDescActivity: a service with insurance is priced "from" per year.
        try {
            // A show price of 199 reads "199元/年起" when isIncludeInsurance is 1, and "199元"
            // otherwise.
            if (1 == service.getIsIncludeInsurance()) {
                holder.tv_price.setText(service.getShowPrice() + "元/年起");
            } else {
                holder.tv_price.setText(service.getShowPrice() + "元");
            }
        } catch (Exception e) {
            // If the price cannot be set, a recycled row keeps the price of the service it showed
            // before.
            e.printStackTrace();
        }
        return view;
    }

    static class ViewHolder {
        ImageView iv;
        TextView tv_name;
        TextView tv_price;
    }
}
