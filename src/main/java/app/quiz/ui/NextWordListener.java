/*
 * Handles a forward button on two screens: on a KidsQuiz it moves to the next word and shows it,
 * wrapping to the start; on a MainActivity it turns jumble mode on and starts the second quiz.
 */
package app.quiz.ui;

import android.app.Activity;
import android.view.View;

import peltenix.edutodlr.spell_bee_three_plus.KidsQuiz;
import peltenix.edutodlr.spell_bee_three_plus.MainActivity;
import peltenix.edutodlr.spell_bee_three_plus.MainMyApplication;

/** Next/forward button: KidsQuiz -> advance to next word (wrapping), MainActivity -> start jumble Spell2. */
public final class NextWordListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;
    public NextWordListener(Activity activity, int kind) { this.activity = activity; this.kind = kind; }
    @Override public void onClick(View v) {
        switch (kind) {
            case 0: {
                KidsQuiz a = (KidsQuiz) activity;
                // The index advances only while wordIndex is below the word count; with 5 words,
                // index 4 becomes 5, which wraps to 0 before showWord runs.
                if (a.words.length > a.wordIndex) {
                    a.wordIndex++;
                    if (a.wordIndex >= a.words.length) {
                        a.wordIndex = 0;
                    }
                    a.showWord(a.words[a.wordIndex]);
                }
                break;
            }
            default: {
                MainActivity a = (MainActivity) activity;
                ((MainMyApplication) a.getApplicationContext()).setJumbleEnabled(true);
                a.startQuiz("Spell2", "2");
                break;
            }
        }
    }
}
