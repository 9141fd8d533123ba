/*
 * When the player confirms leaving, finishes the KidsQuiz that owns the dialog; the owner must be
 * a KidsQuiz, since it is cast before finish is called.
 */
package app.quiz.ui;

import android.content.DialogInterface;

import peltenix.edutodlr.spell_bee_three_plus.KidsQuiz;

/** "Main Menu" confirm button -> finish the KidsQuiz. */
public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final ExitDialog dialog;
    public ExitConfirmListener(ExitDialog dialog) { this.dialog = dialog; }
    @Override public void onClick(DialogInterface dialogInterface, int i) {
        KidsQuiz a = (KidsQuiz) dialog.owner;
        a.finish();
    }
}
