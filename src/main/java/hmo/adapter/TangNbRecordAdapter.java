/*
 * Draws blood-sugar records as rows of time and value. onRefresh stores the list it is given and
 * triggers a redraw. getView fills a recycled or newly inflated row. Each column is set in its own
 * try block, so a failure in one column leaves the other one filled.
 */
package hmo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.evlenia.api.DiabetesMessage;

import com.quatelor.tj.hmo.R;

import hmo.utils.DataTools;

import java.util.List;

/**
 * List adapter for blood-sugar records: time and value. Out-of-range values are shown in red.
 */
public class TangNbRecordAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Null until the first onRefresh, which makes getCount return 0.
     */
    private List<DiabetesMessage> records;

    public TangNbRecordAdapter(Context mContext) {
        context = mContext;
        inflater = LayoutInflater.from(context);
    }

    public void onRefresh(List<DiabetesMessage> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public String getItem(int position) {
        // Rows have no item object; the records list holds the data.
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
            view = inflater.inflate(R.layout.view_tangnb_record_item, parent, false);
            holder = new ViewHolder();
            holder.tv_one = (TextView) view.findViewById(R.id.tv_one);
            holder.tv_two = (TextView) view.findViewById(R.id.tv_two);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        try {
            // The creation time is turned into a Date and formatted with DataTools.time_sdf.
            String time = DataTools.date2Str(records.get(position).getCreateTime().toDate(), DataTools.time_sdf);
            holder.tv_one.setText(time);
        } catch (Exception e) {
            // On failure the time column keeps the text of the row's previous record.
            e.printStackTrace();
        }
        try {
            // A sugartype of 1 flags the value as abnormal, as hightype does for blood pressure.
            if (records.get(position).getSugartype() == 1) {
                holder.tv_two.setTextColor(Color.RED);
            } else {
                // Rows are recycled, so the normal color must be set again here. Otherwise a row
                // that once showed an abnormal value would stay red.
                holder.tv_two.setTextColor(context.getResources().getColor(R.color.bg_color_333333));
            }
            // The text is set after the color, and both are skipped if reading sugartype throws.
            holder.tv_two.setText("" + records.get(position).getBloodSugar());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    static class ViewHolder {
        TextView tv_one;
        TextView tv_two;
    }
}
