package science.ncert.science;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the questions of one practice set: the rows of the "file_name" table whose mID is the
 * "position" extra, each with its four options and its answer.
 */
public class PhraseDataListview extends AppCompatActivity {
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
        for (QuestionData question : dbHelper.getAllPhrasetable(extras.getString("file_name"),
                String.valueOf(extras.getInt("position")))) {
            items.add(question.getTitle() + "\n(a) " + question.getOption1() + "\n(b) "
                    + question.getOption2() + "\n(c) " + question.getOption3() + "\n(d) "
                    + question.getOption4() + "\nउत्तर: " + question.getAnswer());
        }
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
    }
}
