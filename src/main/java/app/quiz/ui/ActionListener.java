/*
 * One click handler serves three buttons, picked by kind: 0 turns jumble mode on and starts the
 * first quiz, 1 opens the app's store listing in a viewer app, and any other kind animates the
 * tapped view and replays the current word's sound.
 */
package app.quiz.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

import app.quiz.audio.SoundPlayTask;
import peltenix.edutodlr.spell_bee_three_plus.KidsQuiz;
import peltenix.edutodlr.spell_bee_three_plus.MainActivity;
import peltenix.edutodlr.spell_bee_three_plus.MainMyApplication;
import peltenix.edutodlr.spell_bee_three_plus.R;

/** Start jumble Spell1 or open the store page (MainActivity), or replay the word (KidsQuiz). */
public final class ActionListener implements android.view.View.OnClickListener {
    public final int kind;
    public final android.app.Activity activity;
    public ActionListener(android.app.Activity activity, int kind) { this.activity = activity; this.kind = kind; }
    @Override public void onClick(android.view.View v) {
        // Kind 0 requires a MainActivity, and any kind other than 0 and 1 requires a KidsQuiz.
        switch (kind) {
            case 0: {
                MainActivity a = (MainActivity) activity;
                ((MainMyApplication) a.getApplicationContext()).setJumbleEnabled(true);
                a.startQuiz("Spell1","1");
                break;
            }
            case 1: {
                Context context = activity;
                String urlString = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                Uri webpage = Uri.parse(urlString);
                if (!urlString.startsWith("http://") && !urlString.startsWith("https://")) {
                    webpage = Uri.parse("http://" + urlString);
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                // resolveActivity returns null when no installed app handles the view intent;
                // skipping startActivity in that case avoids an ActivityNotFoundException.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
                break;
            }
            default: {
                KidsQuiz a = (KidsQuiz) activity;
                a.playAnimation(v, R.anim.zoomin);
                String lowerCase = a.currentWord.toLowerCase(Locale.ROOT);
                // The raw resource is looked up by name, so a current word of "Cat" gives
                // "snd_cat"; getIdentifier returns 0 when no such resource exists, which sends
                // playback to soundPlayer with the lowercased word instead.
                int wordSound = a.getResources().getIdentifier("snd_" + lowerCase, "raw", a.getPackageName());
                if (wordSound > 0) {
                    new SoundPlayTask(a, new int[]{wordSound}).execute(new Void[0]);
                } else {
                    a.soundPlayer.play(lowerCase);
                }
                break;
            }
        }
    }
}
