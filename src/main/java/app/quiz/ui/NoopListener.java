package app.quiz.ui;

import android.view.View;

/** Click listener that does nothing. */
public final class NoopListener implements View.OnClickListener {
    /**
     * Holds no state, so this one shared instance can serve every view.
     */
    public static final NoopListener instance = new NoopListener();
    @Override public void onClick(View v) {
    }
}
