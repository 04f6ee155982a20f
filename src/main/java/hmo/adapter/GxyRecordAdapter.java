/*
 * Shows each BloodMessage as a row of four texts: creation time, high value, low value and heart
 * value. The high and low texts turn red when their type flag is 1. Each column is bound inside
 * its own try block, so a null or failing field leaves only that column unchanged while the others
 * still update.
 */
package hmo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.evlenia.api.BloodMessage;

import com.quatelor.tj.hmo.R;

import hmo.utils.DataTools;

import java.text.DecimalFormat;
import java.util.List;

public class GxyRecordAdapter extends BaseAdapter {


    private LayoutInflater inflater;
    private Context context;
    private List<BloodMessage> records;

    public GxyRecordAdapter(Context mContext) {
        context = mContext;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The list is held as passed; a null list gives an empty view.
     */
    public void onRefresh(List<BloodMessage> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public String getItem(int position) {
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
            view = inflater.inflate(R.layout.view_gaoxy_record_item, parent, false);
            holder = new ViewHolder();
            holder.tv_one = (TextView) view.findViewById(R.id.tv_one);
            holder.tv_two = (TextView) view.findViewById(R.id.tv_two);
            holder.tv_three = (TextView) view.findViewById(R.id.tv_three);
            holder.tv_four = (TextView) view.findViewById(R.id.tv_four);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        try {
            // createTime is converted with toDate and formatted with DataTools.time_sdf. A null
            // time throws here and is caught, leaving tv_one with its earlier text.
            String time = DataTools.date2Str(records.get(position).getCreateTime().toDate(), DataTools.time_sdf);
            holder.tv_one.setText(time);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // One formatter is built per bound row and shared by the high and low columns.
        DecimalFormat decimalFormat = new DecimalFormat("");
        try {
            // Colour is set in both branches because a recycled row keeps the colour of the row it
            // last showed. A hightype of 1 gives red; any other value gives bg_color_333333.
            if (records.get(position).getHightype() == 1) {
                holder.tv_two.setTextColor(Color.RED);
            } else {
                holder.tv_two.setTextColor(context.getResources().getColor(R.color.bg_color_333333));
            }

            holder.tv_two.setText(decimalFormat.format(records.get(position).getHigh()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Same colour rule for the low value, driven by lowtype.
            if (records.get(position).getLowtype() == 1) {
                holder.tv_three.setTextColor(Color.RED);
            } else {
                holder.tv_three.setTextColor(context.getResources().getColor(R.color.bg_color_333333));
            }

            holder.tv_three.setText(decimalFormat.format(records.get(position).getLow()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Concatenating with "" turns the heart value into text without any number formatting.
            holder.tv_four.setText("" + records.get(position).getHeart());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    static class ViewHolder {
        TextView tv_one;
        TextView tv_two;
        TextView tv_three;
        TextView tv_four;
    }
}
