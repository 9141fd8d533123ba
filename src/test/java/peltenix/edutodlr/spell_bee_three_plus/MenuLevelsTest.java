/*
 * Tests the level menu, opened with a level count and a title whose solved string is read from
 * default preferences. Buttons are laid out five to a row and shown green where solved. A tap
 * records the picked index in the application and closes the menu, while exit closes it with no
 * pick. The levels button scrolls to the top, and with no extras the menu shows a hundred levels
 * full screen.
 */
package peltenix.edutodlr.spell_bee_three_plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import peltenix.edutodlr.Extras.CustomTextView;

@RunWith(RobolectricTestRunner.class)
public class MenuLevelsTest {
    private MenuLevels open(int levels, String solved) {
        // The solved string is written under the same title passed as GameTitle, so the menu reads
        // it back.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("Spell2", solved).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuLevels.class)
                .putExtra("Totallevels", levels).putExtra("GameTitle", "Spell2");
        return Robolectric.buildActivity(MenuLevels.class, intent).setup().get();
    }

    private static int color(View view) {
        // getCurrent gives the drawable for the button's present state, which is needed when the
        // background is a state list.
        return ((ColorDrawable) view.getBackground().getCurrent()).getColor();
    }

    @Test
    public void gridShowsLevelsFiveARowGreenWhereSolved() {
        // Twelve levels make rows of 5, 5 and 2; the levels at index 0 and 11 are marked solved.
        MenuLevels menu = open(12, "#0##11#");
        LinearLayout rows = (LinearLayout) ((ScrollView) menu.findViewById(R.id.scrview)).getChildAt(0);
        assertEquals(3, rows.getChildCount());
        assertEquals(5, ((LinearLayout) rows.getChildAt(0)).getChildCount());
        assertEquals(2, ((LinearLayout) rows.getChildAt(2)).getChildCount());
        int green = menu.getColor(R.color.green), yellow = menu.getColor(R.color.yellow);
        for (int i = 0; i < 12; i++) {
            // Index i sits in row i / 5, column i % 5; index 11 is row 2, column 1.
            CustomTextView button = (CustomTextView) ((LinearLayout) rows.getChildAt(i / 5)).getChildAt(i % 5);
            assertEquals(String.valueOf(i + 1), button.getText().toString());
            // "#1#" must not match inside "#11#".
            assertEquals(i == 0 || i == 11 ? green : yellow, color(button));
            assertEquals(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM, button.getAutoSizeTextType());
            assertNotSame(Typeface.DEFAULT, button.getTypeface());
        }
    }

    @Test
    public void tapPicksLevelAndCloses() {
        MenuLevels menu = open(5, "");
        menu.levelButtons[3].performClick();
        // The picked value is the button's zero-based index.
        assertEquals(3, menu.app.pendingLevel);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void exitClosesWithoutPick() {
        MenuLevels menu = open(5, "");
        menu.findViewById(R.id.iv_exit).performClick();
        // -1 means no level was picked.
        assertEquals(-1, menu.app.pendingLevel);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void levelsButtonScrollsToTop() {
        // Sixty levels give the scroll view room to move 300 pixels.
        MenuLevels menu = open(60, "");
        ScrollView scroll = menu.findViewById(R.id.scrview);
        scroll.scrollTo(0, 300);
        assertEquals(300, scroll.getScrollY());
        menu.findViewById(R.id.iv_levels).performClick();
        // A second of looper time lets the scroll back to the top finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, scroll.getScrollY());
    }

    @Test
    public void withoutExtrasShowsHundredUnsolvedLevelsFullScreen() {
        MenuLevels menu = Robolectric.setupActivity(MenuLevels.class);
        assertEquals(100, menu.levelButtons.length);
        // With no solved string stored, the first level is yellow.
        assertEquals(menu.getColor(R.color.yellow), color(menu.levelButtons[0]));
        assertFalse(menu.getActionBar().isShowing());
        assertTrue((menu.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
    }
}
