/*
 * Binds calendar-style day cells from ReturnDate entries. Each cell shows the day part of the
 * entry's time string, a red marker for type 1 or a blue one for type 2, and a red round highlight
 * with white text for the entry flagged as today.
 */
package hmo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.evlenia.api.ReturnDate;

import com.quatelor.tj.hmo.R;

import java.util.List;

public class GvRiliAdapter extends BaseAdapter {


    private LayoutInflater inflater;
    private Context context;
    private List<ReturnDate> list;

    public GvRiliAdapter(Context mContext) {
        context = mContext;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The list is kept as passed and the grid is redrawn; a null list gives zero cells.
     */
    public void onRefresh(List<ReturnDate> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
            view = inflater.inflate(R.layout.adapter_gv_rili, parent, false);
            holder = new ViewHolder();
            holder.tv_day = (TextView) view.findViewById(R.id.tv_day);
            holder.iv_lite = (ImageView) view.findViewById(R.id.iv_lite);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        try {
            // The day is the third dash-separated part, kept as text, so "x-y-07" shows "07" with
            // its leading zero. A string with fewer parts throws; the exception is caught, and the
            // cell keeps whatever text it had.
            String day = list.get(position).getTime().split("-")[2];
            holder.tv_day.setText(day);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list.get(position).getType() == 1) {
            holder.iv_lite.setBackgroundResource(R.drawable.icon_lite_red);
        } else if (list.get(position).getType() == 2) {
            holder.iv_lite.setBackgroundResource(R.drawable.icon_lite_blue);
        } else {
            // Resource 0 removes the marker, which a recycled cell needs after it has shown a red
            // or blue one.
            holder.iv_lite.setBackgroundResource(0);
        }

        if (list.get(position).getIstoday() == 1) {
            holder.tv_day.setBackgroundResource(R.drawable.round_red_bg);
            holder.tv_day.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            // Background and text colour are both reset for cells that are not today, so a
            // recycled cell does not keep the highlight.
            holder.tv_day.setBackgroundResource(0);
            holder.tv_day.setTextColor(context.getResources().getColor(R.color.color_2a2a2a));
        }
        return view;
    }

    static class ViewHolder {
        TextView tv_day;//日期
        ImageView iv_lite;
    }
}
