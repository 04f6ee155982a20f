package hmo.adapter;

import android.content.Context;

import cn.evlenia.api.VoOrder;

/**
 * List adapter for unpaid orders: the rows of OrderCompleteAdapter, with the time left to pay
 * ("mm:ss") in the time column. WatingPayActivity lowers getSeconds() (in ms) each second and
 * redraws the list.
 */
public class WatingPayAdapter extends OrderCompleteAdapter {

    public WatingPayAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected String getTime(VoOrder order) {
        // 125900 ms truncates to 125 s and shows as "02:05". Past an hour the minutes exceed 59.
        long seconds = order.getSeconds() / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }
}
