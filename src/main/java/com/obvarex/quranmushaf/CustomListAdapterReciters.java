/*
 * Supplies a list view with rows built from two parallel arrays, reusing a recycled row when one
 * is passed instead of inflating a new one.
 */
package com.obvarex.quranmushaf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The reciter list: each row shows the picture and the name at the same index.
 */
public class CustomListAdapterReciters extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] itemname;
    /**
     * Must hold at least as many entries as itemname, because the row count comes from itemname
     * alone.
     */
    private final Integer[] imgid;

    public CustomListAdapterReciters(Activity context, String[] itemname, Integer[] imgid) {
        super(context, R.layout.reciters_list_item, itemname);
        this.context = context;
        this.itemname = itemname;
        this.imgid = imgid;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflating against parent without attaching gives the row the list's layout parameters
        // and leaves attaching it to the list.
        View rowView = view != null ? view : LayoutInflater.from(context).inflate(R.layout.reciters_list_item, parent, false);
        TextView name = rowView.findViewById(R.id.reciterName);
        ImageView image = rowView.findViewById(R.id.reciterImage);
        name.setText(itemname[position]);
        image.setImageResource(imgid[position]);
        return rowView;
    }
}
