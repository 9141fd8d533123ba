/*
 * Drives the home screen's buttons through clicks and checks the intents they start. Quiz buttons
 * open KidsQuiz with title and level extras and set jumble mode in both the application field and
 * default preferences. Share opens a chooser, rate needs a viewer, and more starts nothing.
 */
package peltenix.edutodlr.spell_bee_three_plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    /**
     * JUnit makes a new instance per test, so each test gets a freshly set up home activity.
     */
    private final MainActivity home = Robolectric.setupActivity(MainActivity.class);
    private final MainMyApplication app = (MainMyApplication) home.getApplication();

    /**
     * Returns the next started intent, or null when the click started nothing.
     */
    private Intent tap(int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void quizButtonsOpenKidsQuizWithTitleLevelAndMode() {
        int[] ids = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4};
        // Buttons 1 and 2 turn jumble on; 3 and 4 turn it off.
        boolean[] jumble = {true, true, false, false};
        for (int i = 0; i < 4; i++) {
            Intent intent = tap(ids[i]);
            assertEquals(KidsQuiz.class.getName(), intent.getComponent().getClassName());
            assertEquals("Spell" + (i + 1), intent.getStringExtra("TITLE"));
            assertEquals(String.valueOf(i + 1), intent.getStringExtra("LEVEL"));
            assertEquals(jumble[i], app.jumbleEnabled);
            // The default is the opposite value, so a missing key fails the check.
            assertEquals(jumble[i], PreferenceManager.getDefaultSharedPreferences(app).getBoolean("JUMBLE", !jumble[i]));
        }
    }

    @Test
    public void jumbleModeSurvivesARestart() {
        tap(R.id.tv_2);
        app.jumbleEnabled = false;
        // Calling onCreate again reloads jumbleEnabled from preferences, as a restart would; after
        // tapping button 2 it must come back true.
        app.onCreate();
        assertTrue(app.jumbleEnabled);
    }

    @Test
    public void shareSendsAppNameAndStoreLink() {
        Intent chooser = tap(R.id.iv_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Spelling Quiz", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + home.getPackageName()));
    }

    @Test
    public void rateOpensStorePageOnlyWhenAnAppCanViewIt() {
        // With no activity able to view the store link, tapping rate starts nothing.
        assertNull(tap(R.id.iv_rate));
        Uri store = Uri.parse("https://play.google.com/store/apps/details?id=" + home.getPackageName());
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "store.viewer";
        viewer.activityInfo.name = "store.viewer.View";
        // Registering a resolver for this exact view intent lets rate find a viewer and start it.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, store), viewer);
        Intent view = tap(R.id.iv_rate);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(store, view.getData());
    }

    @Test
    public void moreDoesNothing() {
        assertTrue(home.findViewById(R.id.iv_more).hasOnClickListeners());
        assertNull(tap(R.id.iv_more));
    }
}
