/*
 * Runnable that, when run, sets the hint text view of the held KidsQuiz to empty text; the quiz
 * and an int kind are fixed at construction.
 */
package tasks;

import android.widget.TextView;

import peltenix.edutodlr.spell_bee_three_plus.KidsQuiz;
import peltenix.edutodlr.spell_bee_three_plus.R;

/** Clears the quiz's hint text, posted with a delay after a hint or a mode message. */
public final class HintHideTask implements Runnable {
    public final int kind;
    public final KidsQuiz quiz;
    public HintHideTask(KidsQuiz quiz, int kind) { this.quiz = quiz; this.kind = kind; }
    @Override public void run() {
        ((TextView) quiz.findViewById(R.id.tv_hint_ans)).setText("");
    }
}
