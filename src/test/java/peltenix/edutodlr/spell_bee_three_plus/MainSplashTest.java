/*
 * Checks that the splash screen starts MainActivity and finishes itself at 2000 ms: nothing at
 * 1900, both after 100 ms more.
 */
package peltenix.edutodlr.spell_bee_three_plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainSplashTest {
    @Test
    public void splashOpensHomeAfterTwoSecondsAndFinishes() {
        MainSplash splash = Robolectric.setupActivity(MainSplash.class);
        // The two idles add up on the looper clock, so the second one lands exactly on 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
