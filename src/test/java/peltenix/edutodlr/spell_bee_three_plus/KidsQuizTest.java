/*
 * Robolectric tests of the quiz screen, opened through the home buttons so it gets the same extras
 * and mode as in use. They cover words, tiles, scoring and saved progress, next, mode toggle,
 * hint, the levels menu round trip, the exit dialog and full screen. Sound tasks run inline and
 * every player created is recorded, so a test can tell which sounds were asked for.
 */
package peltenix.edutodlr.spell_bee_three_plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class KidsQuizTest {
    /**
     * Robolectric gives each test a fresh application, so these preferences start empty unless a
     * test writes them before opening.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private ActivityController<KidsQuiz> controller;
    private KidsQuiz quiz;

    @Before
    public void playSoundsInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** Opens the quiz as the home button does. */
    private void open(int homeButton) {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.findViewById(homeButton).performClick();
        controller = Robolectric.buildActivity(KidsQuiz.class, shadowOf(home).getNextStartedActivity()).setup();
        quiz = controller.get();
    }

    private static void idle(long millis) {
        // Advances the main looper clock by millis and runs what falls due; idle(0) runs only what
        // is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void click(int id) {
        quiz.findViewById(id).performClick();
        idle(0);
    }

    private String text(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    private List<String> visibleTiles() {
        List<String> letters = new ArrayList<>();
        for (View tile : quiz.alphaSlots) {
            if (tile.getVisibility() == View.VISIBLE) letters.add(tile.getTag().toString());
        }
        return letters;
    }

    private void spell(String word) {
        for (char c : word.toCharArray()) {
            for (View tile : quiz.alphaSlots) {
                // Clicks the first visible tile tagged with each character; a character with no
                // such tile is passed over without failing.
                if (tile.getVisibility() == View.VISIBLE && tile.getTag().equals(String.valueOf(c))) {
                    tile.performClick();
                    break;
                }
            }
        }
    }

    /** Whether one of the sounds was asked for through SoundPlayTask. */
    private boolean played(int[] sounds) {
        return players.stream().anyMatch(p -> Arrays.stream(sounds).anyMatch(id -> id == p.getSourceResId()));
    }

    private static List<String> letters(String word) {
        // Splitting on the empty string gives one string per character, sorted so lists compare
        // letter for letter; for example, "cat" gives [a, c, t].
        List<String> letters = new ArrayList<>(Arrays.asList(word.split("")));
        letters.sort(null);
        return letters;
    }

    @Test
    public void showsPictureSlotsAndTilesForEachMode() {
        open(R.id.tv_3);
        assertEquals("apple", quiz.currentWord);
        assertEquals(R.drawable.apple, shadowOf(((ImageView) quiz.findViewById(R.id.ivimage)).getDrawable()).getCreatedFromResId());
        for (int i = 0; i < 6; i++) {
            assertEquals(i < 5 ? View.VISIBLE : View.GONE, quiz.spellSlots[i].getVisibility());
        }
        List<String> tiles = visibleTiles();
        assertEquals(10, tiles.size());
        // Removing each letter once needs one tile per occurrence, so the two p's need two tiles;
        // the other five tiles are extras.
        for (String letter : letters("apple")) assertTrue(tiles.remove(letter));

        open(R.id.tv_1);
        assertEquals("cat", quiz.currentWord);
        // In jumble mode the tiles are exactly the word's letters.
        List<String> jumbled = visibleTiles();
        jumbled.sort(null);
        assertEquals(letters("cat"), jumbled);
    }

    @Test
    public void rightSpellingScoresSavesAndMovesOn() {
        open(R.id.tv_1);
        spell("cat");
        assertEquals("1", text(R.id.tv_RightScore));
        // Solved word indexes are kept as "#index#" under the level title, and Spell1Last holds
        // the word to resume at.
        assertEquals("#0#", prefs.getString("Spell1", ""));
        assertEquals(0, prefs.getInt("Spell1Last", -1));
        assertTrue(played(quiz.correctSounds));
        // The next word comes 3000 ms after a right answer: still cat at 2900, dog at 3000.
        idle(2900);
        assertEquals("cat", quiz.currentWord);
        idle(100);
        assertEquals("dog", quiz.currentWord);
        spell("dog");
        assertEquals("#0##1#", prefs.getString("Spell1", ""));
    }

    @Test
    public void wrongSpellingCountsAndClearsSlots() {
        open(R.id.tv_1);
        spell("tac");
        assertEquals("1", text(R.id.tv_WrongScore));
        assertTrue(played(quiz.wrongSounds));
        // A wrong answer empties every slot's tag, so the word can be spelled again.
        for (int i = 0; i < 3; i++) assertEquals("", quiz.spellSlots[i].getTag());
        spell("cat");
        assertEquals("1", text(R.id.tv_RightScore));
    }

    @Test
    public void tappedSlotTakesTheNextTile() {
        open(R.id.tv_1);
        // Tapping slot 2 sends the next tile there instead of to the first empty slot.
        quiz.spellSlots[2].performClick();
        spell("t");
        assertEquals("t", quiz.spellSlots[2].getTag());
        assertEquals("", quiz.spellSlots[0].getTag());
    }

    @Test
    public void nextWrapsToTheFirstWord() {
        open(R.id.tv_2);
        click(R.id.tv_next);
        assertEquals("frog", quiz.currentWord);
        // Level 2 starts at fish; one next gives frog, and four more come back to fish, so next
        // wraps after five words.
        for (int i = 0; i < 4; i++) click(R.id.tv_next);
        assertEquals("fish", quiz.currentWord);
    }

    @Test
    public void modeToggleIsKeptShownAndApplied() {
        open(R.id.tv_4);
        // Level 4 starts in normal mode, so the toggle turns jumble on, saves it and shows the
        // mode message, which is cleared after 1500 ms.
        click(R.id.tv_jumble);
        assertTrue(prefs.getBoolean("JUMBLE", false));
        assertEquals("\u26A1", text(R.id.tv_jumble));
        assertEquals("Mode Jumble", text(R.id.tv_hint_ans));
        assertEquals(6, visibleTiles().size());
        idle(1500);
        assertEquals("", text(R.id.tv_hint_ans));
        click(R.id.tv_jumble);
        assertFalse(quiz.app.jumbleEnabled);
        assertEquals("Mode Normal", text(R.id.tv_hint_ans));
        assertEquals(10, visibleTiles().size());
    }

    @Test
    public void hintShowsTheAnswerForThreeSeconds() {
        open(R.id.tv_3);
        click(R.id.tv_hint);
        assertEquals("apple", text(R.id.tv_hint_ans));
        // The answer stays until 3000 ms after the hint: shown at 2900, empty at 3000.
        idle(2900);
        assertEquals("apple", text(R.id.tv_hint_ans));
        idle(100);
        assertEquals("", text(R.id.tv_hint_ans));
    }

    @Test
    public void pictureSpeaksTheWordWithoutRecordedSound() {
        open(R.id.tv_1);
        click(R.id.ivimage);
        // cat has no recorded sound, so the picture falls back to SoundPlayer, which here logs the
        // word under that tag.
        assertTrue(ShadowLog.getLogsForTag("SoundPlayer").stream().anyMatch(l -> l.msg.contains("cat")));
    }

    private MenuLevels openLevels() {
        click(R.id.iv_levels);
        Intent intent = shadowOf(quiz).getNextStartedActivity();
        assertEquals(5, intent.getIntExtra("Totallevels", 0));
        assertEquals("Spell3", intent.getStringExtra("GameTitle"));
        // Pausing the quiz as the menu starts lets the later resume pick up the menu's choice.
        controller.pause();
        return Robolectric.buildActivity(MenuLevels.class, intent).setup().get();
    }

    @Test
    public void levelsPickShowsThatWordAndNoPickKeepsTheWord() {
        open(R.id.tv_3);
        openLevels().levelButtons[2].performClick();
        controller.resume();
        assertEquals("tiger", quiz.currentWord);

        // Exit from the menu makes no pick, so the quiz keeps word index 2 and saves the solve
        // under that index.
        openLevels().findViewById(R.id.iv_exit).performClick();
        controller.resume();
        assertEquals(2, quiz.wordIndex);
        click(R.id.tv_jumble);
        spell("tiger");
        assertEquals("#2#", prefs.getString("Spell3", ""));
        click(R.id.tv_next);
        assertEquals("house", quiz.currentWord);
    }

    private AlertDialog exitDialogShownBy(Runnable opener) {
        // The rating is set to 1 first, so finding 5 shows that opening the dialog resets it.
        quiz.exitDialog.ratingBar.setRating(1);
        opener.run();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit?", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(5f, ((RatingBar) dialog.findViewById(R.id.ratingBar)).getRating(), 0f);
        assertTrue(dialog.findViewById(R.id.bannerAdView) instanceof AdView);
        return dialog;
    }

    @Test
    public void exitDialogContinuesOrLeaves() {
        open(R.id.tv_1);
        Object first = quiz.exitDialog;
        AlertDialog dialog = exitDialogShownBy(() -> click(R.id.iv_exit));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        // Continue dismisses the dialog and gives the quiz a new exit dialog object without
        // finishing it.
        assertNotSame(first, quiz.exitDialog);
        assertFalse(quiz.isFinishing());

        // The back button opens the same dialog, and its negative button finishes the quiz.
        exitDialogShownBy(quiz::onBackPressed).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void lastWordSolvedOpensExitDialog() {
        // Spell1Last 4 starts at bus, the last of the level's words, and solving it opens the exit
        // dialog after 3000 ms instead of a next word.
        prefs.edit().putInt("Spell1Last", 4).commit();
        open(R.id.tv_1);
        assertEquals("bus", quiz.currentWord);
        spell("bus");
        idle(3000);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void quizResumesAtSavedWord() {
        prefs.edit().putInt("Spell4Last", 3).commit();
        open(R.id.tv_4);
        assertEquals("turtle", quiz.currentWord);
    }

    @Test
    public void quizHidesBarsAndHidesThemAgain() {
        open(R.id.tv_1);
        View decor = quiz.getWindow().getDecorView();
        int hidden = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        assertFalse(quiz.getActionBar().isShowing());
        assertEquals(hidden, decor.getSystemUiVisibility() & hidden);
        decor.setSystemUiVisibility(0);
        // Clearing the flags and dispatching the change must make the quiz set them again.
        decor.dispatchSystemUiVisibilityChanged(0);
        assertEquals(hidden, decor.getSystemUiVisibility() & hidden);
    }
}
