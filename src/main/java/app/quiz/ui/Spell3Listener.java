/*
 * Clears jumble mode on the application object and then starts the third quiz, so that quiz begins
 * in normal mode.
 */
package app.quiz.ui;

import android.view.View;

import peltenix.edutodlr.spell_bee_three_plus.MainActivity;
import peltenix.edutodlr.spell_bee_three_plus.MainMyApplication;

/** Start normal Spell3 quiz (clears jumble). */
public final class Spell3Listener implements View.OnClickListener {
    public final MainActivity main;
    public Spell3Listener(MainActivity main) { this.main = main; }
    @Override public void onClick(View v) {
        ((MainMyApplication) main.getApplicationContext()).setJumbleEnabled(false);
        main.startQuiz("Spell3", "3");
    }
}
