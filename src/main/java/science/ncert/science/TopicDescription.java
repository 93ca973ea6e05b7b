/*
 * Screen that puts the "title" extra in the action bar, keeps the "position" extra in pos and
 * looks up the text view.
 */
package science.ncert.science;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class TopicDescription extends AppCompatActivity {
    String[] Question_title;
    public int pos;
    TextView desc;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topic_description);
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));
        // getInt returns 0 when "position" is absent, so entry zero and a missing extra look the
        // same.
        pos=getIntent().getExtras().getInt("position");
        desc=findViewById(R.id.textView);
    }
}
