/*
 * Flips jumble mode on the shared application object, sets the label to a lightning sign for
 * jumble or a keyboard sign for normal, shows the mode name as a hint, and redraws the current
 * word so the new mode applies at once.
 */
package app.quiz.ui;

import android.view.View;
import android.widget.TextView;

import peltenix.edutodlr.spell_bee_three_plus.KidsQuiz;
import peltenix.edutodlr.spell_bee_three_plus.MainMyApplication;

/** Mode-toggle button: flips jumble on/off, updates the icon, shows a hint, and re-renders the word. */
public final class ModeToggleListener implements View.OnClickListener {
    public final TextView label;
    public final KidsQuiz quiz;
    public ModeToggleListener(KidsQuiz quiz, TextView label) { this.quiz = quiz; this.label = label; }
    @Override public void onClick(View v) {
        KidsQuiz a = quiz;
        TextView textView = label;
        MainMyApplication mainApp = a.app;
        // The new value is the negation of jumbleEnabled, written through setJumbleEnabled, so the
        // branch below reads the mode that is now in effect.
        mainApp.setJumbleEnabled(!mainApp.jumbleEnabled);
        String message;
        if (a.app.jumbleEnabled) {
            textView.setText("\u26A1");
            message = "Mode Jumble";
        } else {
            textView.setText("\u2328");
            message = "Mode Normal";
        }
        a.showHint(message);
        a.showWord(a.currentWord);
    }
}
