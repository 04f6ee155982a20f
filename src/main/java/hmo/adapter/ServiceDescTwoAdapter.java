/*
 * Draws one row per insurance project: its name, and either a numeric insured range or a text
 * scope. onRefresh keeps the caller's list and tells the list view to redraw. getView reuses
 * recycled rows through a ViewHolder stored in the row's tag.
 */
package hmo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.evlenia.api.HMserviceInsuranceProject;

import com.quatelor.tj.hmo.R;

import java.util.List;

/**
 * List adapter for the insurance projects of a service: project name and insured amount (a range in 万, or
 * its moneyScope text).
 */
public class ServiceDescTwoAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Null until the first onRefresh; getCount reports 0 until then.
     */
    private List<HMserviceInsuranceProject> projects;

    public ServiceDescTwoAdapter(Context mContext) {
        context = mContext;
        inflater = LayoutInflater.from(context);
    }

    public void onRefresh(List<HMserviceInsuranceProject> projects) {
        // The caller's list is kept as a reference, not copied.
        this.projects = projects;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return projects == null ? 0 : projects.size();
    }

    @Override
    public String getItem(int position) {
        // No item objects are returned; callers read from their own list.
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
        // A row is inflated only when no recycled view is offered. Its holder is kept in the tag
        // so later calls skip findViewById.
        if (view == null) {
            view = inflater.inflate(R.layout.adapter_service_desc_two, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_money = (TextView) view.findViewById(R.id.tv_money);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        HMserviceInsuranceProject project = projects.get(position);
        holder.tv_name.setText(project.getName());
        // As in ServiceMoneyCalculateActivity: a numeric project ranges from leastMoney to
        // mostMoney, any other shows its moneyScope text.
        try {
            if (project.getIsNumValue() == 1) {
                // A least of 10 and a most of 50 show as "10-50万".
                holder.tv_money.setText(project.getLeastMoney() + "-" + project.getMostMoney() + "万");
            } else {
                holder.tv_money.setText(project.getMoneyScope());
            }
        } catch (Exception e) {
            // If this block throws, a recycled row keeps the money text of the project it showed
            // before.
            e.printStackTrace();
        }
        return view;
    }

    static class ViewHolder {
        TextView tv_name;
        TextView tv_money;
    }
}
