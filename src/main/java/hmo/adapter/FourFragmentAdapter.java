/*
 * Binds a list of HealthBean rows to one layout that holds four sections, only one of which is
 * shown per row. Beans of type 1 to 4 show a large image in the top section; any other type shows
 * its name in one of three slots, picked by the row position modulo 3. onRefresh replaces the list
 * and the single position that shows an add icon. Every tap first passes through onActivityLogin.
 * The image opens a type-specific screen, a slot opens FreeDkActivity with the bean's id and name,
 * and the add icon opens NewAddDkActivity.
 */
package hmo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatelor.tj.hmo.R;

import hmo.activity.FreeDkActivity;
import hmo.activity.GaoXyActivity;
import hmo.activity.JbxActivity;
import hmo.activity.JieYanActivity;
import hmo.activity.LoginActivity;
import hmo.activity.NewAddDkActivity;
import hmo.activity.TangNbActivity;
import hmo.app.BaseApplication;
import hmo.bean.HealthBean;
import hmo.utils.ImageLoaderUtils;
import hmo.utils.LogUtils;

import java.util.List;

public class FourFragmentAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<HealthBean> beans;
    /**
     * -1 matches no position, so no row shows the add icon until onRefresh supplies one.
     */
    private int iv_add_postion = -1;
    public FourFragmentAdapter(Context mContext) {
        context = mContext;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The list is stored as given, not copied, and is read again each time a row is bound or
     * tapped. Only the row at iv_add_postion shows the add icon.
     */
    public void onRefresh(List<HealthBean> beans, int iv_add_postion) {
        this.beans = beans;
        this.iv_add_postion = iv_add_postion;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, which is the state before the first onRefresh, gives an empty view.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public String getItem(int position) {
        // Always returns null, so row data is reached only through the adapter's own list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable across onRefresh calls.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = null;
        // Child views are inflated and looked up only for a new row; recycled rows reuse the
        // ViewHolder stored as the view's tag.
        if (view == null) {
            view = inflater.inflate(R.layout.adapter_fragment_four, parent, false);
            holder = new ViewHolder();
            holder.iv = (ImageView) view.findViewById(R.id.iv);
            holder.iv_add = (ImageView) view.findViewById(R.id.iv_add);
            holder.rl_top = (RelativeLayout) view.findViewById(R.id.rl_top);
            holder.rl_other_one = (RelativeLayout) view.findViewById(R.id.rl_other_one);
            holder.rl_other_two = (RelativeLayout) view.findViewById(R.id.rl_other_two);
            holder.rl_other_three = (RelativeLayout) view.findViewById(R.id.rl_other_three);
            holder.tv_one = (TextView) view.findViewById(R.id.tv_one);
            holder.tv_two = (TextView) view.findViewById(R.id.tv_two);
            holder.tv_three = (TextView) view.findViewById(R.id.tv_three);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // All four sections are hidden first because a recycled view still shows whatever the
        // previous row made visible. Exactly one section is turned back on below.
        holder.rl_top.setVisibility(View.GONE);
        holder.rl_other_one.setVisibility(View.GONE);
        holder.rl_other_two.setVisibility(View.GONE);
        holder.rl_other_three.setVisibility(View.GONE);

        // The four type branches bind the image the same way; they differ only in which screen the
        // image tap opens further down.
        if(beans.get(position).getType() == 1){
            ImageLoaderUtils.load(context,holder.iv,beans.get(position).getUrl(),R.drawable.bg_four_big,R.drawable.bg_four_big);
            holder.rl_top.setVisibility(View.VISIBLE);
        }else if(beans.get(position).getType() == 2){
            ImageLoaderUtils.load(context,holder.iv,beans.get(position).getUrl(),R.drawable.bg_four_big,R.drawable.bg_four_big);
            holder.rl_top.setVisibility(View.VISIBLE);
        }else if(beans.get(position).getType() == 3){
            ImageLoaderUtils.load(context,holder.iv,beans.get(position).getUrl(),R.drawable.bg_four_big,R.drawable.bg_four_big);
            holder.rl_top.setVisibility(View.VISIBLE);
        }else if(beans.get(position).getType() == 4){
            ImageLoaderUtils.load(context,holder.iv,beans.get(position).getUrl(),R.drawable.bg_four_big,R.drawable.bg_four_big);
            holder.rl_top.setVisibility(View.VISIBLE);
        }else{
            // The slot is chosen by position in the whole list, not by a count of plain rows. For
            // a list of [type 1, type 0, type 0], position 1 uses slot two and position 2 uses
            // slot three.
            if(position % 3 == 0){
                holder.rl_other_one.setVisibility(View.VISIBLE);
                holder.tv_one.setText(beans.get(position).getName());
            }
            if(position % 3 == 1){
                holder.rl_other_two.setVisibility(View.VISIBLE);
                holder.tv_two.setText(beans.get(position).getName());
            }
            if(position % 3 == 2){
                holder.rl_other_three.setVisibility(View.VISIBLE);
                holder.tv_three.setText(beans.get(position).getName());
            }
        }

        // The else branch clears the icon so a recycled view does not keep it.
        if(position == iv_add_postion){
            holder.iv_add.setVisibility(View.VISIBLE);
        }else{
            holder.iv_add.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind, so each one captures the current final position.
        // Handlers read beans when tapped, so they use whatever list onRefresh last stored.
        holder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onActivityLogin()) {
                    context.startActivity(new Intent(context, NewAddDkActivity.class));
                }
            }
        });

        // The three slot handlers are identical; only the slot made visible for this row can
        // receive taps, since views set to GONE get no touches.
        holder.rl_other_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onActivityLogin()){
                    Intent intent = new Intent(context, FreeDkActivity.class);
                    // The detail screen receives the bean's id under "id" and its name under
                    // "title".
                    intent.putExtra("id",beans.get(position).getId());
                    intent.putExtra("title",beans.get(position).getName());
                    context.startActivity(intent);
                }
            }
        });

        holder.rl_other_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onActivityLogin()) {
                    Intent intent = new Intent(context, FreeDkActivity.class);
                    intent.putExtra("id",beans.get(position).getId());
                    intent.putExtra("title",beans.get(position).getName());
                    context.startActivity(intent);
                }
            }
        });

        holder.rl_other_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onActivityLogin()) {
                    Intent intent = new Intent(context, FreeDkActivity.class);
                    intent.putExtra("id",beans.get(position).getId());
                    intent.putExtra("title",beans.get(position).getName());
                    context.startActivity(intent);
                }
            }
        });

        // The target screen is chosen from the bean's type at tap time: 1 opens JbxActivity, 2
        // JieYanActivity, 3 GaoXyActivity and 4 TangNbActivity, each given only the id. Any other
        // type only writes a log line.
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(beans.get(position).getType() == 1){
                    if(onActivityLogin()) {
                        Intent intent = new Intent(context, JbxActivity.class);
                        intent.putExtra("id",beans.get(position).getId());
                        context.startActivity(intent);
                    }
                }else if(beans.get(position).getType() == 2){
                    if(onActivityLogin()) {
                        Intent intent = new Intent(context, JieYanActivity.class);
                        intent.putExtra("id",beans.get(position).getId());
                        context.startActivity(intent);
                    }
                }else if(beans.get(position).getType() == 3){
                    if(onActivityLogin()) {
                        Intent intent = new Intent(context, GaoXyActivity.class);
                        intent.putExtra("id",beans.get(position).getId());
                        context.startActivity(intent);
                    }

                }else if(beans.get(position).getType() == 4){
                    if(onActivityLogin()) {
                        Intent intent = new Intent(context, TangNbActivity.class);
                        intent.putExtra("id",beans.get(position).getId());
                        context.startActivity(intent);
                    }
                }else{
                    LogUtils.net("..............................................");
                }
            }
        });

        return view;
    }

    /**
     * An empty BaseApplication.headers map is taken as no logged-in session: LoginActivity is
     * started, and false tells the caller to skip its own navigation. Only emptiness is checked,
     * not the header contents.
     */
    public boolean onActivityLogin() {
        if(BaseApplication.headers.size() == 0){
            Intent intent = new Intent(context,LoginActivity.class);
            context.startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * Holds the row's child views, found once at inflation, so rebinding avoids repeated
     * findViewById lookups.
     */
    static class ViewHolder {
        ImageView iv;
        RelativeLayout rl_top;//顶部
        RelativeLayout rl_other_one;
        RelativeLayout rl_other_two;
        RelativeLayout rl_other_three;
        TextView tv_one;
        TextView tv_two;
        TextView tv_three;
        ImageView iv_add;
    }
}
