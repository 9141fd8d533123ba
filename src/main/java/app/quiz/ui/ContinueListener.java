/*
 * When the player chooses to continue, builds a fresh ExitDialog for the owning KidsQuiz and
 * stores it in its exitDialog field; the owner must be a KidsQuiz or the cast fails.
 */
package app.quiz.ui;

import android.content.DialogInterface;

import peltenix.edutodlr.spell_bee_three_plus.KidsQuiz;

/** "Continue" button -> give the quiz a new exit dialog. */
public final class ContinueListener implements DialogInterface.OnClickListener {
    public final ExitDialog dialog;
    public ContinueListener(ExitDialog dialog) { this.dialog = dialog; }
    @Override public void onClick(DialogInterface dialogInterface, int i) {
        KidsQuiz quiz = (KidsQuiz) dialog.owner;
        quiz.exitDialog = new ExitDialog(quiz, quiz);
    }
}
