package science.ncert.science;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the rows of the table named by the "file_name" extra, each title with its description.
 */
public class IdeamsListview extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_view);
        Bundle extras = getIntent().getExtras();
        getSupportActionBar().setTitle(extras.getString("title"));
        SqlLiteDbHelper dbHelper = new SqlLiteDbHelper(this);
        // Copies the shipped database first, so that the helper does not open an empty one.
        dbHelper.openDataBase().close();
        ArrayList<String> items = new ArrayList<>();
        for (LalRowsData row : dbHelper.getAllRowstable(extras.getString("file_name"))) {
            items.add(row.getTitle() + "\n" + row.getDescription());
        }
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
    }
}
