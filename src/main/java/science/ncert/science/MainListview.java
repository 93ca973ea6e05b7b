/*
 * Keeps the LalRowsData rows behind the list. A tap then passes the tapped row's title and
 * description to Receipes as the "title" and "receipe" extras.
 */
package science.ncert.science;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the titles of the table named by the "file_name" extra; a title opens its entry in
 * Receipes.
 */
public class MainListview extends ListScreen {
    private ArrayList<LalRowsData> rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes rows directly, because rows() lists exactly one title
                // per row in the same order.
                Intent intent = new Intent(MainListview.this, Receipes.class);
                intent.putExtra("title", rows.get(position).getTitle());
                intent.putExtra("receipe", rows.get(position).getDescription());
                startActivity(intent);
            }
        });
    }

    @Override
    protected List<String> rows(SqlLiteDbHelper dbHelper, String table, String position) {
        // ListScreen.onCreate calls rows() while setting the adapter, so this field is filled
        // before super.onCreate returns and before any click can reach it.
        rows = dbHelper.getAllRowstable(table);
        List<String> titles = new ArrayList<>();
        for (LalRowsData row : rows) {
            titles.add(row.getTitle());
        }
        return titles;
    }
}
