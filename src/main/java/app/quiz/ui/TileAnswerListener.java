/*
 * Fills spell slots from tapped alphabet tiles and checks the word once every slot is filled. Each
 * accepted tap copies the tile's tag and image into the selected slot and moves the selection on;
 * when the count reaches the word length, the slot tags are joined and compared with the current
 * word. A match plays feedback, saves progress, scores and schedules the next word, while a
 * mismatch plays a wrong sound, calls updateScore(false) and resets the slots.
 */
package app.quiz.ui;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import app.quiz.audio.SoundPlayTask;
import peltenix.edutodlr.spell_bee_three_plus.KidsQuiz;
import peltenix.edutodlr.spell_bee_three_plus.MainMyApplication;

/** Alphabet-tile click -> place the letter into the selected spell slot, and on completion validate the word. */
public final class TileAnswerListener implements View.OnClickListener {
    public final int index;
    public final KidsQuiz quiz;
    public TileAnswerListener(KidsQuiz quiz, int index) { this.quiz = quiz; this.index = index; }
    @Override public void onClick(View v) {
        KidsQuiz a = quiz;
        ImageView imageView = (ImageView) v;
        // While a correct answer waits for the next word, taps are ignored so the filled slots
        // cannot change.
        if (a.pendingAdvance) {
            return;
        }
        // The drawable name is the tile's tag followed by imageSuffix, and the slot takes the same
        // tag so the answer can later be rebuilt from the slot tags.
        int resourceId = a.getResources().getIdentifier(imageView.getTag().toString() + a.imageSuffix, "drawable", a.getPackageName());
        Drawable image = a.getResources().getDrawable(resourceId);
        a.selectedSpellSlot.setImageDrawable(image);
        a.selectedSpellSlot.setTag(imageView.getTag().toString());
        a.selectedSlot++;
        if (a.wordLength == a.selectedSlot) {
            StringBuilder sb = new StringBuilder();
            ArrayList<Integer> correctList = new ArrayList<>();
            a.wordLength = a.currentWord.length();
            for (int i = 0; i < a.wordLength; i++) {
                sb.append(a.spellSlots[i].getTag().toString());
                int resId = a.getResources().getIdentifier("snd_" + a.spellSlots[i].getTag().toString().toLowerCase(Locale.ROOT), "raw", a.getPackageName());
                correctList.add(resId);
            }
            if (sb.toString().equals(a.currentWord)) {
                a.pendingAdvance = true;
                int correct_id = a.getResources().getIdentifier("snd_" + a.currentWord.toLowerCase(Locale.ROOT), "raw", a.getPackageName());
                correctList.add(Integer.valueOf(correct_id));
                // nextInt(9) picks one of the first nine entries of correctSounds, and that sound
                // plays after the letter sounds and the word's sound.
                correctList.add(Integer.valueOf(a.correctSounds[new Random().nextInt(9)]));
                a.playSounds(correctList);
                MainMyApplication mainApp = a.app;
                String gameTitle = a.title;
                int level = a.wordIndex;
                SharedPreferences.Editor editor = mainApp.prefs.edit();
                mainApp.prefs = PreferenceManager.getDefaultSharedPreferences(mainApp);
                // The saved string for this title gains "#level#", so with "#0#" stored and level
                // 2 it becomes "#0##2#"; the key made of the title plus "Last" holds the latest
                // level.
                editor.putString(gameTitle, mainApp.prefs.getString(gameTitle, "") + "#" + level + "#");
                editor.putInt(gameTitle + "Last", level);
                editor.commit();
                a.updateScore(true);
                // nextWordTask runs on the quiz handler after 3000 ms, which leaves time for the
                // sounds, and pendingAdvance stays set in the meantime.
                a.handler.postDelayed(a.nextWordTask, 3000);
            } else if (sb.length() == a.wordLength) {
                a.pendingAdvance = true;
                int[] soundIds = {a.wrongSounds[new Random().nextInt(4)]};
                new SoundPlayTask(a, soundIds).execute(new Void[0]);
                a.updateScore(false);
                a.resetSpellSlots();
                // On a miss, pendingAdvance is raised and cleared within the same call, so the
                // next tap is accepted right away.
                a.pendingAdvance = false;
            }
        }
        a.selectSpellSlot(a.selectedSlot, null);
        // This runs on every accepted tap: the selection moves to the slot at selectedSlot with no
        // view passed, and the tapped tile is recorded at its index in alphaSlots.
        a.alphaSlots[index] = imageView;
    }
}
