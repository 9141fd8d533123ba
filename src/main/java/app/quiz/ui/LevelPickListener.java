package app.quiz.ui;

import android.view.View;

import peltenix.edutodlr.spell_bee_three_plus.MenuLevels;

/** Grid button -> select the level and finish (return to the quiz). */
public final class LevelPickListener implements View.OnClickListener {
    public final int level;
    public final MenuLevels menu;
    public LevelPickListener(MenuLevels menu, int level) { this.menu = menu; this.level = level; }
    @Override public void onClick(View v) {
        // Stores the picked level on the application object, then closes the menu.
        menu.app.pendingLevel = level;
        menu.finish();
    }
}
