package hmo.adapter;

import android.content.Context;

/**
 * List adapter for cancelled orders; the rows are those of OrderCompleteAdapter.
 */
public class OrderCancelAdapter extends OrderCompleteAdapter {

    /**
     * Same rows and creation-date time column as OrderCompleteAdapter.
     */
    public OrderCancelAdapter(Context mContext) {
        super(mContext);
    }
}
