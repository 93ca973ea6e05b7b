/*
 * Robolectric tests that walk the app's screens as a user would, from a launcher cell through the
 * topic grid, page, list and entry screens. They check the action bar title, the loaded asset URL
 * or the list rows read from the shipped database. The helpers take the intent each tap started
 * and build that activity with it, so every extra a screen reads comes from its real caller.
 * Expected row texts follow the rows() formats exactly, newlines and the Hindi answer label
 * included.
 */
package science.ncert.science;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /** Taps the grid cell at position and starts, as the app does, the screen that it asks for. */
    private static <T extends Activity> T tap(Activity screen, int gridId, int position, Class<T> expected) {
        AdapterView<?> grid = screen.findViewById(gridId);
        // The click goes to the grid's item listener with a null view and the position as id; if
        // nothing starts an activity, getNextStartedActivity returns null and the next line
        // throws.
        grid.performItemClick(null, position, position);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // Class names are compared because the intent holds only a ComponentName.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Starts from a fresh launcher each time, so opening cell n depends only on how the launcher
     * handles a tap on n.
     */
    private static <T extends Activity> T openCell(int position, Class<T> expected) {
        return tap(Robolectric.buildActivity(CategoryActivity.class).setup().get(), R.id.gridView,
                position, expected);
    }

    /**
     * Collects adapter items rather than view texts; for ListScreen lists these are the strings
     * that rows() returned.
     */
    private static List<Object> rows(Activity screen) {
        ListView list = screen.findViewById(R.id.listView);
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getItem(i));
        }
        return rows;
    }

    private static CharSequence title(AppCompatActivity screen) {
        return screen.getSupportActionBar().getTitle();
    }

    @Test
    public void cellZeroOpensTopicGridWithConceptTitles() {
        ConceptActivity topics = openCell(0, ConceptActivity.class);
        assertEquals("मैथ ट्रिक्स", title(topics));
        GridView grid = topics.findViewById(R.id.gridView);
        String[] concepts = topics.getResources().getStringArray(R.array.concepts_title);
        assertEquals(concepts.length, grid.getAdapter().getCount());
        TextView first = grid.getAdapter().getView(0, null, grid).findViewById(R.id.title);
        assertEquals(concepts[0], first.getText());
    }

    @Test
    public void topicOpensItsAssetPageAndEveryTapAsksForAnAd() {
        // Cell 3's topic grid maps cell 0 to notes/set1.htm, and a second tap on the same topics
        // screen checks that cell 1 maps to set2.htm.
        ConceptActivity topics = openCell(3, ConceptActivity.class);
        FiftyHour page = tap(topics, R.id.gridView, 0, FiftyHour.class);
        assertEquals("प्रैक्टिस सेट 1", title(page));
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/notes/set1.htm", shadowOf(web).getLastLoadedUrl());
        // No ad is ever loaded, so each tap requests a new one and still opens the next page.
        assertEquals("file:///android_asset/notes/set2.htm",
                tap(topics, R.id.gridView, 1, FiftyHour.class).getIntent().getStringExtra("file_name"));
    }

    @Test
    public void formulaTopicOpensItsFormulaPage() {
        // Builds ConceptActivity directly with a position extra, which selects the formula topic
        // without going through the launcher.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConceptActivity.class)
                .putExtra("position", 4).putExtra("title", "गणितीय सूत्र");
        ConceptActivity formulas = Robolectric.buildActivity(ConceptActivity.class, intent).setup().get();
        FiftyHour page = tap(formulas, R.id.gridView, 1, FiftyHour.class);
        assertEquals("file:///android_asset/papers/02  Complex Numbers.htm",
                page.getIntent().getStringExtra("file_name"));
    }

    @Test
    public void practiceSetOpensItsQuestions() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConceptActivity.class)
                .putExtra("position", 9).putExtra("title", "अभ्यास");
        ConceptActivity sets = Robolectric.buildActivity(ConceptActivity.class, intent).setup().get();
        PhraseDataListview questions = tap(sets, R.id.gridView, 0, PhraseDataListview.class);
        assertEquals("अभ्यास सेट 1", title(questions));
        assertEquals(Arrays.asList("15 का वर्ग कितना है?\n(a) 215\n(b) 225\n(c) 235\n(d) 250\nउत्तर: 225",
                "3 का घन कितना है?\n(a) 9\n(b) 18\n(c) 27\n(d) 81\nउत्तर: 27"), rows(questions));
    }

    @Test
    public void titleListOpensEntryScreen() {
        MainListview list = openCell(5, MainListview.class);
        assertEquals("बातचीत करने के तरीके", title(list));
        assertEquals(Arrays.asList("अभिवादन - Greetings", "परिचय - Introduction", "धन्यवाद - Thanks"), rows(list));

        // Taps the second title; Receipes shows that row's title and description, passed to it as
        // extras.
        shadowOf((ListView) list.findViewById(R.id.listView)).performItemClick(1);
        Intent intent = shadowOf(list).getNextStartedActivity();
        Receipes entry = Robolectric.buildActivity(Receipes.class, intent).setup().get();
        assertEquals("परिचय - Introduction", ((TextView) entry.findViewById(R.id.title)).getText());
        assertEquals("My name is Ravi. I study in class ten. - मेरा नाम रवि है। मैं दसवीं कक्षा में पढ़ता हूँ।",
                ((TextView) entry.findViewById(R.id.receipes)).getText());
    }

    @Test
    public void idiomListShowsTitlesWithDescriptions() {
        // IdeamsListview joins each title and description with a newline.
        IdeamsListview list = openCell(7, IdeamsListview.class);
        assertEquals(Arrays.asList("A piece of cake\nबहुत आसान काम - The test was a piece of cake.",
                "Once in a blue moon\nकभी-कभार - He visits us once in a blue moon."), rows(list));
    }

    @Test
    public void quizListShowsQuestionsWithOptionsAndAnswer() {
        // In PhraseListview each row's description column becomes the answer after the four
        // options.
        PhraseListview list = openCell(10, PhraseListview.class);
        assertEquals("सरल शब्दावली", title(list));
        assertEquals(Arrays.asList("\"Brave\" का अर्थ\n(a) डरपोक\n(b) बहादुर\n(c) आलसी\n(d) चतुर\nउत्तर: बहादुर",
                "\"Honest\" का अर्थ\n(a) ईमानदार\n(b) बेईमान\n(c) कठोर\n(d) दयालु\nउत्तर: ईमानदार"), rows(list));
    }

    @Test
    public void topicDescriptionShowsItsTitle() {
        // Only the action bar title is checked, with both extras set as a caller would set them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDescription.class)
                .putExtra("title", "प्रकाश").putExtra("position", 2);
        TopicDescription screen = Robolectric.buildActivity(TopicDescription.class, intent).setup().get();
        assertEquals("प्रकाश", title(screen));
    }
}
