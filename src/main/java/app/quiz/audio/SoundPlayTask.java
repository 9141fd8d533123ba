/*
 * Builds a MediaPlayer for each nonzero raw id in doInBackground, off the main thread, then plays
 * them in order from onPostExecute. Each player's completion listener releases it and starts the
 * next one, so only one sound plays at a time.
 */
package app.quiz.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays raw sounds one after another, each after the previous has finished. Ids of 0 (no such
 * sound) and sounds that cannot be prepared are skipped.
 */
public final class SoundPlayTask extends AsyncTask<Void, Void, List<MediaPlayer>> {
    public final Context context;
    public final int[] rawIds;
    public SoundPlayTask(Context context, int[] rawIds) { this.context = context; this.rawIds = rawIds; }

    @Override protected List<MediaPlayer> doInBackground(Void... voids) {
        List<MediaPlayer> players = new ArrayList<>();
        for (int rawId : rawIds) {
            // create returns null for a sound it cannot prepare.
            MediaPlayer player = rawId == 0 ? null : MediaPlayer.create(context, rawId);
            if (player != null) {
                players.add(player);
            }
        }
        return players;
    }

    @Override protected void onPostExecute(List<MediaPlayer> players) {
        play(players, 0);
    }

    /** Starts sound i; when it ends it is released and the next one starts. */
    private static void play(List<MediaPlayer> players, int i) {
        // An empty list plays nothing; that happens when every id was 0 or none could be prepared.
        if (i >= players.size()) {
            return;
        }
        MediaPlayer player = players.get(i);
        // The listener captures the same list and the next index, so the chain walks on through
        // the list that onPostExecute passed in.
        player.setOnCompletionListener(mp -> {
            mp.release();
            play(players, i + 1);
        });
        player.start();
    }
}
