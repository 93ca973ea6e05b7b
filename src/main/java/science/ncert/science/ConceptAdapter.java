/*
 * Binds ConceptItem values into grid cells. ArrayAdapter holds the list and supplies the count and
 * the items, while getView reuses a recycled cell or inflates the layout given to the constructor.
 * It then writes the item's title and section into that cell's two TextViews.
 */
package science.ncert.science;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Fills the topic grid: each cell shows the topic's title over its section's title.
 */
public class ConceptAdapter extends ArrayAdapter<ConceptItem> {
    private final int layoutResourceId;

    public ConceptAdapter(Context context, int layoutResourceId, ArrayList<ConceptItem> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused to avoid inflating on every scroll, and inflating with
        // attachToRoot false leaves attaching the cell to the grid.
        View cell = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
        ConceptItem item = getItem(position);
        ((TextView) cell.findViewById(R.id.title)).setText(item.getTitle());
        ((TextView) cell.findViewById(R.id.section)).setText(item.getSection());
        return cell;
    }
}
