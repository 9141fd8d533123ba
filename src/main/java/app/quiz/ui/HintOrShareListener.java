/*
 * Serves a button on two screens. Kind 0, on a KidsQuiz, writes the current word into the hint
 * text, plays each letter's sound followed by the whole word's sound, and schedules hintHideTask
 * three seconds later; any other kind, on a MainActivity, opens a share chooser with a text
 * message linking to the app's store page.
 */
package app.quiz.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import peltenix.edutodlr.spell_bee_three_plus.KidsQuiz;
import peltenix.edutodlr.spell_bee_three_plus.MainActivity;
import peltenix.edutodlr.spell_bee_three_plus.R;

/** Hint/share button: KidsQuiz -> show the answer, play letter sounds + delayed hideHint, MainActivity -> share app. */
public final class HintOrShareListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;
    public HintOrShareListener(Activity activity, int kind) { this.activity = activity; this.kind = kind; }
    @Override public void onClick(View v) {
        switch (kind) {
            case 0: {
                KidsQuiz a = (KidsQuiz) activity;
                TextView hintAns = a.findViewById(R.id.tv_hint_ans);
                hintAns.setText(a.currentWord);
                String[] letters = a.currentWord.split("");
                ArrayList<Integer> soundList = new ArrayList<>();
                for (String letter : letters) {
                    // Resource names are lowercase, so each letter is lowercased like the word below;
                    // getIdentifier returns 0 when no such raw resource exists.
                    soundList.add(a.getResources().getIdentifier("snd_" + letter.toLowerCase(Locale.ROOT), "raw", a.getPackageName()));
                }
                // The whole-word id is appended after the loop, so in the list passed to
                // playSounds the letter ids come first and the snd_ id for the whole word comes
                // last.
                soundList.add(a.getResources().getIdentifier("snd_" + a.currentWord.toLowerCase(Locale.ROOT), "raw", a.getPackageName()));
                a.playSounds(soundList);
                // A Handler built with no arguments posts to the current thread's looper, here the
                // thread running the click, so hintHideTask runs there after 3000 ms.
                new Handler().postDelayed(a.hintHideTask, 3000);
                break;
            }
            default: {
                MainActivity a = (MainActivity) activity;
                String packageName = a.getPackageName();
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String text = "Wonderful spelling learning app for Kids: https://play.google.com/store/apps/details?id=" + packageName;
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, a.getResources().getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                // The message text doubles as the chooser title, while the app name from resources
                // goes in as the subject.
                a.startActivity(Intent.createChooser(sendIntent, text));
                break;
            }
        }
    }
}
