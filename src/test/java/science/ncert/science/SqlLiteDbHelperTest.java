/*
 * Robolectric tests of SqlLiteDbHelper against the database copied from assets. They cover
 * filtering practice-set questions by mID and keeping Read and Like marks in the Messages table.
 */
package science.ncert.science;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SqlLiteDbHelperTest {
    private final SqlLiteDbHelper helper = new SqlLiteDbHelper(RuntimeEnvironment.getApplication());

    @Test
    public void practiceSetKeepsOnlyRowsOfItsMid() {
        // Opening once copies the asset before any query, as ListScreen does.
        helper.openDataBase().close();
        ArrayList<QuestionData> set = helper.getAllPhrasetable("one", "1");
        assertEquals(1, set.size());
        assertEquals("144 का वर्गमूल कितना है?", set.get(0).getTitle());
        assertEquals("12", set.get(0).getAnswer());
        // mID "0" matches two rows where "1" matched one, so the filter keeps only rows of exactly
        // that mID.
        assertEquals(2, helper.getAllPhrasetable("one", "0").size());
        assertEquals("प्रकाश - Light", helper.getAllRows(0).get(0).getTitle());
    }

    @Test
    public void readAndLikeMarkOnlyThatMessageAndSurviveReopening() {
        helper.openDataBase().close();
        helper.setRead(2);
        helper.setLike(3);
        // The asset is copied only once, so the marks stay when the database is opened again.
        SQLiteDatabase db = helper.openDataBase();
        Cursor cursor = db.rawQuery("SELECT _id, Read, Like FROM Messages ORDER BY _id", null);
        StringBuilder marks = new StringBuilder();
        while (cursor.moveToNext()) {
            marks.append(cursor.getInt(0)).append(cursor.getString(1)).append(cursor.getString(2)).append(' ');
        }
        cursor.close();
        db.close();
        // Each entry is _id then Read then Like, so "210" means _id 2 with Read 1 and Like 0; only
        // message 2 is read and only message 3 is liked.
        assertEquals("100 210 301 ", marks.toString());
    }
}
