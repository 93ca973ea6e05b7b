package science.ncert.science;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the questions of the table named by the "file_name" extra, each with its four options and
 * its answer.
 */
public class PhraseListview extends AppCompatActivity {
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
        for (LalRowsData row : dbHelper.quizdata(extras.getString("file_name"),
                String.valueOf(extras.getInt("position")))) {
            items.add(row.getTitle() + "\n(a) " + row.getOne() + "\n(b) " + row.getTwo() + "\n(c) "
                    + row.getThree() + "\n(d) " + row.getFour() + "\nउत्तर: " + row.getDescription());
        }
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
    }
}
