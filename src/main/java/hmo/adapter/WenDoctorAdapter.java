/*
 * Draws each doctor as a round head image, a name and a note, and opens a details dialog on tap.
 * onRefresh stores the list and redraws. getView reuses rows through the ViewHolder tag. It then
 * binds the doctor at that position, including a fresh click listener.
 */
package hmo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.evlenia.api.HuanXin;

import com.quatelor.tj.hmo.R;

import hmo.utils.ImageLoaderUtils;
import hmo.view.DialogWenDactorView;

import java.util.List;

/**
 * List adapter for the doctors: round head image, name and note. Tapping a row shows the
 * doctor's details in a dialog.
 */
public class WenDoctorAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Null until the first onRefresh, so getCount returns 0 at first.
     */
    private List<HuanXin> doctors;

    public WenDoctorAdapter(Context mContext) {
        context = mContext;
        inflater = LayoutInflater.from(context);
    }

    public void onRefresh(List<HuanXin> doctors) {
        this.doctors = doctors;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return doctors == null ? 0 : doctors.size();
    }

    @Override
    public String getItem(int position) {
        // No item object is returned; click handling captures the doctor directly.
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
            view = inflater.inflate(R.layout.adapter_wen_doctor, parent, false);
            holder = new ViewHolder();
            holder.iv_head = (ImageView) view.findViewById(R.id.iv_head);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_note = (TextView) view.findViewById(R.id.tv_note);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Final, so the click listener below can capture this position's doctor.
        final HuanXin doctor = doctors.get(position);
        // circleLoad is used here for the round head image, with bg_four_big as both drawable
        // arguments.
        ImageLoaderUtils.circleLoad(context, holder.iv_head, doctor.getHeadImg(), R.drawable.bg_four_big, R.drawable.bg_four_big);
        holder.tv_name.setText(doctor.getName());
        holder.tv_note.setText(doctor.getNote());
        // The listener is replaced on every getView call. A recycled row therefore opens the
        // dialog for the doctor it now shows, not the one it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A DialogWenDactorView is created with the name and note; no reference to it is
                // kept here.
                new DialogWenDactorView(context, doctor.getName(), doctor.getNote());
            }
        });
        return view;
    }

    static class ViewHolder {
        ImageView iv_head;
        TextView tv_name;
        TextView tv_note;
    }
}
