/*
 * Binds ImageItem values into launcher grid cells. It reuses a recycled cell or inflates the
 * layout given to the constructor, then sets that cell's ImageView bitmap and TextView title from
 * the item at the position.
 */
package science.ncert.science;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Fills the launcher grid: each cell shows its image over its title.
 */
public class GridViewAdapter extends ArrayAdapter<ImageItem> {
    private final int layoutResourceId;

    public GridViewAdapter(Context context, int layoutResourceId, ArrayList<ImageItem> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
        // Both views are set on every call, so a recycled cell never keeps the image or title of
        // the item it showed before.
        ImageItem item = getItem(position);
        ((ImageView) cell.findViewById(R.id.image)).setImageBitmap(item.getImage());
        ((TextView) cell.findViewById(R.id.text)).setText(item.getTitle());
        return cell;
    }
}
