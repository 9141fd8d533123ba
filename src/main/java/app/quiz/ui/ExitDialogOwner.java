package app.quiz.ui;

/** The screen that owns an ExitDialog; its button listeners cast it back to the quiz. */
public interface ExitDialogOwner {
}
