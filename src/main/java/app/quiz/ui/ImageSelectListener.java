/*
 * Makes the spell slot at a fixed index the selected one when its image is tapped, passing the
 * tapped view to the quiz; the listener must be attached to an ImageView, since the view is cast.
 */
package app.quiz.ui;

import android.view.View;
import android.widget.ImageView;

import peltenix.edutodlr.spell_bee_three_plus.KidsQuiz;

/** Spell-slot image click -> select the slot. */
public final class ImageSelectListener implements View.OnClickListener {
    public final int index;
    public final KidsQuiz quiz;
    public ImageSelectListener(KidsQuiz quiz, int index) { this.quiz = quiz; this.index = index; }
    @Override public void onClick(View v) {
        ImageView imageView = (ImageView) v;
        quiz.selectSpellSlot(index, imageView);
    }
}
