/*
 * Checks that SoundPlayTask asks for a player for every nonzero id in order, starts only the first
 * playable one, and moves to the next when a 100 ms sound completes.
 */
package app.quiz.audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.END;
import static org.robolectric.shadows.ShadowMediaPlayer.State.PREPARED;
import static org.robolectric.shadows.ShadowMediaPlayer.State.STARTED;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import peltenix.edutodlr.spell_bee_three_plus.R;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayTaskTest {
    @Test
    public void playsSoundsInTurnSkippingZeroAndUnpreparedOnes() {
        Application app = RuntimeEnvironment.getApplication();
        for (int id : new int[] {R.raw.spk_good, R.raw.spk_wow}) {
            // Only spk_good and spk_wow get media info, 100 ms long with no preparation delay, so
            // the create for spk_nm is attempted but cannot prepare and is skipped.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + id),
                    new ShadowMediaPlayer.MediaInfo(100, 0));
        }
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Running AsyncTask work inline makes doInBackground finish inside execute; onPostExecute
        // still waits on the main looper until it is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        new SoundPlayTask(app, new int[] {R.raw.spk_good, 0, R.raw.spk_nm, R.raw.spk_wow}).execute(new Void[0]);
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> asked = new ArrayList<>();
        players.forEach(p -> asked.add(p.getSourceResId()));
        // The 0 id never reaches create, so three sources are asked for, not four.
        assertEquals(Arrays.asList(R.raw.spk_good, R.raw.spk_nm, R.raw.spk_wow), asked);
        ShadowMediaPlayer good = players.get(0), wow = players.get(2);
        assertEquals(STARTED, good.getState());
        assertEquals(PREPARED, wow.getState());

        // After 100 ms good completes, its listener releases it, which gives END, and starts wow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(END, good.getState());
        assertEquals(STARTED, wow.getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(END, wow.getState());
    }
}
