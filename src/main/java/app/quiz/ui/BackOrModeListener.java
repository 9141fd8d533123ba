/*
 * Handles a button shared by two screens: kind 0 sends a KidsQuiz back as if the back key were
 * pressed, and any other kind turns jumble mode off and starts the fourth quiz from a
 * MainActivity.
 */
package app.quiz.ui;

import android.app.Activity;
import android.view.View;

import peltenix.edutodlr.spell_bee_three_plus.KidsQuiz;
import peltenix.edutodlr.spell_bee_three_plus.MainActivity;
import peltenix.edutodlr.spell_bee_three_plus.MainMyApplication;

/** Back/title button: KidsQuiz -> go back, MainActivity -> disable jumble and start quiz Spell4. */
public final class BackOrModeListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;
    public BackOrModeListener(Activity activity, int kind) { this.activity = activity; this.kind = kind; }
    @Override public void onClick(View v) {
        switch (kind) {
            case 0: {
                KidsQuiz a = (KidsQuiz) activity;
                a.onBackPressed();
                break;
            }
            default: {
                MainActivity a = (MainActivity) activity;
                ((MainMyApplication) a.getApplicationContext()).setJumbleEnabled(false);
                a.startQuiz("Spell4", "4");
                break;
            }
        }
    }
}
