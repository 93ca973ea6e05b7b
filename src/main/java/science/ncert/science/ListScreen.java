package science.ncert.science;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * A list over the shipped database: shows the "title" extra in the action bar, copies the
 * database from assets first and lists what rows() reads from the "file_name" table.
 */
public abstract class ListScreen extends AppCompatActivity {
    protected ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_view);
        Bundle extras = getIntent().getExtras();
        getSupportActionBar().setTitle(extras.getString("title"));
        SqlLiteDbHelper dbHelper = new SqlLiteDbHelper(this);
        // Copies the shipped database first, so that the helper does not open an empty one.
        dbHelper.openDataBase().close();
        listView = findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                rows(dbHelper, extras.getString("file_name"), String.valueOf(extras.getInt("position")))));
    }

    /** The text of each row of table; position is the "position" extra. */
    protected abstract List<String> rows(SqlLiteDbHelper dbHelper, String table, String position);

    /** A question's row: the question over its four options and its answer. */
    static String question(String title, String one, String two, String three, String four, String answer) {
        return title + "\n(a) " + one + "\n(b) " + two + "\n(c) " + three + "\n(d) " + four + "\nउत्तर: " + answer;
    }
}
