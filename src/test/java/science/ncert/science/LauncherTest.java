/*
 * Robolectric tests of CategoryActivity: its grid of eleven image cells, the rate menu item and
 * the back-press rate prompt. The answer to that prompt is stored under "isFirstRun" in the
 * "PREFERENCE" shared preferences. The back-press tests build a second launcher to check what a
 * new launch does with the saved flag.
 */
package science.ncert.science;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * setup() runs onCreate, onStart and onResume first, and JUnit makes a new test instance per
     * method, so each test gets its own launcher.
     */
    private final CategoryActivity launcher =
            Robolectric.buildActivity(CategoryActivity.class).setup().get();

    @Test
    public void showsElevenCellsEachWithImageAndTitle() {
        GridView grid = launcher.findViewById(R.id.gridView);
        assertEquals(11, grid.getAdapter().getCount());
        for (int i = 0; i < 11; i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            // Cell order must match sub_title order, since each cell's text is compared with the
            // sub_title entry at the same index.
            assertEquals(launcher.sub_title[i], ((TextView) cell.findViewById(R.id.text)).getText());
            assertTrue(((ImageView) cell.findViewById(R.id.image)).getDrawable() != null);
        }
    }

    @Test
    public void menuItemStartsStoreSearch() {
        assertTrue(shadowOf(launcher).clickMenuItem(R.id.menu_rate));
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://search?q=pub:Sample Studio", intent.getDataString());
    }

    @Test
    public void backShowsRatePromptUntilAnswered() {
        launcher.onBackPressed();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertFalse(launcher.isFinishing());

        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work that the button's click posted to the main looper before the preference
        // and the started intent are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(launcher.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE)
                .getBoolean("isFirstRun", true));
        assertEquals("market://details?id=science.ncert.science",
                shadowOf(launcher).getNextStartedActivity().getDataString());
        assertTrue(launcher.isFinishing());

        // Clears the recorded dialog, so a null result below means the second launcher showed no
        // prompt.
        ShadowAlertDialog.reset();
        CategoryActivity again = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        again.onBackPressed();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(again.isFinishing());
    }

    @Test
    public void remindMeLaterClosesAndKeepsAsking() {
        launcher.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());

        // The negative answer leaves isFirstRun unset, so a fresh launcher prompts again on back.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(CategoryActivity.class).setup().get().onBackPressed();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
