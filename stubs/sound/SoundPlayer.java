// Stand-in for the phone's speech engine: logs the word it would speak.
package sound;

import android.util.Log;

public class SoundPlayer {
    public void play(String word) {
        Log.i("SoundPlayer", "speak: " + word);
    }
}
