/*
 * Opens the level menu from a quiz, first copying wordIndex into lastIndex, then passing the word
 * count as "Totallevels" and the quiz title as "GameTitle" as intent extras.
 */
package app.quiz.ui;

import android.content.Intent;
import android.view.View;

import peltenix.edutodlr.spell_bee_three_plus.KidsQuiz;
import peltenix.edutodlr.spell_bee_three_plus.MenuLevels;

/** Levels-open button -> Recorded current index, start MenuLevels. */
public final class LevelsOpenListener implements View.OnClickListener {
    public final KidsQuiz quiz;
    public LevelsOpenListener(KidsQuiz quiz) { this.quiz = quiz; }
    @Override public void onClick(View v) {
        KidsQuiz a = quiz;
        a.lastIndex = a.wordIndex;
        Intent intent1 = new Intent(a.getBaseContext(), MenuLevels.class);
        intent1.putExtra("Totallevels", a.words.length);
        intent1.putExtra("GameTitle", a.title);
        a.startActivity(intent1);
    }
}
