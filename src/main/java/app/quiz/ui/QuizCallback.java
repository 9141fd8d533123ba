package app.quiz.ui;

/** Implemented by the quiz screen, which passes itself to its ExitDialog as the owner. */
public interface QuizCallback extends ExitDialogOwner {
}
