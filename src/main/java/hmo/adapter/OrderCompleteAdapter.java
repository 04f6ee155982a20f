package hmo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.evlenia.api.VoOrder;

import com.quatelor.tj.hmo.R;

import hmo.utils.DataTools;

import java.util.List;

/**
 * List adapter for orders: title, price (the cash fee in cents, shown in yuan) and creation date.
 */
public class OrderCompleteAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<VoOrder> orders;

    public OrderCompleteAdapter(Context mContext) {
        context = mContext;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The list is kept by reference, not copied. Callers append to the same list and call this
     * again to redraw.
     */
    public void onRefresh(List<VoOrder> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before the first onRefresh the list is null, which shows as empty.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public String getItem(int position) {
        // Rows are read from orders directly, so nothing uses getItem.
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
            view = inflater.inflate(R.layout.adapter_order, parent, false);
            holder = new ViewHolder();
            holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
            holder.tv_price = (TextView) view.findViewById(R.id.tv_price);
            holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_title.setText(orders.get(position).getTitle());
        // Each field in its own try block, as in GxyRecordAdapter, so one missing value leaves only
        // that column unchanged.
        try {
            // As in OrderDescActivity: 12345 cents shows as 123.45.
            Double s = Double.parseDouble(orders.get(position).getCashFee() + "") / 100;
            // The Double is printed with Double.toString, so 12300 cents shows as "123.0元".
            holder.tv_price.setText(s + "元");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            holder.tv_time.setText(getTime(orders.get(position)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Text of the time column: the creation date.
     */
    protected String getTime(VoOrder order) {
        // WatingPayAdapter overrides this. A null createtime throws, and getView catches it.
        return DataTools.dataformat(order.getCreatetime().toString(), "yyyy-MM-dd");
    }

    /**
     * Stored as the row's tag, so recycled rows skip the findViewById lookups.
     */
    static class ViewHolder {
        TextView tv_title;
        TextView tv_price;
        TextView tv_time;
    }
}
