package science.ncert.science;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the titles of the table named by the "file_name" extra; a title opens its entry in
 * Receipes.
 */
public class MainListview extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_view);
        Bundle extras = getIntent().getExtras();
        getSupportActionBar().setTitle(extras.getString("title"));
        SqlLiteDbHelper dbHelper = new SqlLiteDbHelper(this);
        // Copies the shipped database first, so that the helper does not open an empty one.
        dbHelper.openDataBase().close();
        final ArrayList<LalRowsData> rows = dbHelper.getAllRowstable(extras.getString("file_name"));
        ArrayList<String> titles = new ArrayList<>();
        for (LalRowsData row : rows) {
            titles.add(row.getTitle());
        }
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainListview.this, Receipes.class);
                intent.putExtra("title", rows.get(position).getTitle());
                intent.putExtra("receipe", rows.get(position).getDescription());
                startActivity(intent);
            }
        });
    }
}
