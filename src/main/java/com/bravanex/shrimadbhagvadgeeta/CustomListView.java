package com.bravanex.shrimadbhagvadgeeta;

import android.app.Activity;
import android.widget.ArrayAdapter;

/**
 * The chapter list's adapter: one listlayout row per name, shown in its TextView txt.
 */
public class CustomListView extends ArrayAdapter<String>
{
    /**
     * Each entry of names becomes one row, at the same position.
     */
    public CustomListView(Activity context, String[] names)
    {
        super(context, R.layout.listlayout, R.id.txt, names);
    }
}
