/*
 * Runs a picture-spelling quiz. onCreate loads one word list chosen by the LEVEL extra and binds
 * each spell slot, letter tile and button to a listener object that receives this activity.
 * onResume decides which word to show, and showWord loads its picture, clears the spell slots and
 * lays out the letter tiles. Quiz state sits in public fields reachable by those listeners.
 * nextWordTask advances to the next word, and onDestroy removes it from handler.
 */
package peltenix.edutodlr.spell_bee_three_plus;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

import app.quiz.audio.SoundPlayTask;
import sound.SoundPlayer;

import app.quiz.ui.ActionListener;
import app.quiz.ui.BackOrModeListener;
import app.quiz.ui.ExitDialog;
import app.quiz.ui.HintOrShareListener;
import app.quiz.ui.ImageSelectListener;
import app.quiz.ui.LevelsOpenListener;
import app.quiz.ui.ModeToggleListener;
import app.quiz.ui.NextWordListener;
import app.quiz.ui.QuizCallback;
import app.quiz.ui.TileAnswerListener;

import tasks.HintHideTask;

public class KidsQuiz extends Activity implements Animation.AnimationListener, QuizCallback {
    /**
     * Six spell slots exist, ivspell1 to ivspell6. resetSpellSlots indexes spellSlots up to
     * wordLength, so every word in the lists must have at most six letters.
     */
    private static final int MaxSpellSlot = 6;
    /**
     * Ten letter tiles exist, ivalpha1 to ivalpha10. showWord fills them from index 0, so a word
     * longer than ten letters would run past alphaSlots.
     */
    private static final int MaxAlphaSlot = 10;
    public int[] correctSounds = {
            R.raw.spk_wgj,
            R.raw.spk_good,
            R.raw.spk_vg,
            R.raw.spk_exc,
            R.raw.spk_grt,
            R.raw.spk_ydgj,
            R.raw.spk_ygex,
            R.raw.spk_ydw,
            R.raw.spk_ystc,
            R.raw.spk_gthk,
            R.raw.spk_yss,
            R.raw.spk_wow,
            R.raw.spk_yrf,
            R.raw.spk_yrt
    };
    public int[] wrongSounds = {
            R.raw.spk_ydit,
            R.raw.spk_nm,
            R.raw.spk_tn,
            R.raw.spk_yrc,
            R.raw.spk_ymit
    };
    /**
     * Moves to the following word. Past the last word it does not wrap: wordIndex is pinned to
     * words.length and the exit dialog opens. For example, with 8 words, index 7 becomes 8 and
     * onBackPressed runs. pendingAdvance is cleared after either branch.
     */
    public final Runnable nextWordTask = new Runnable() {
        @Override
        public void run() {
            wordIndex++;
            if (wordIndex >= words.length) {
                wordIndex = words.length;
                onBackPressed();
            } else {
                if (wordIndex >= words.length) {
                    wordIndex = 0;
                }
                showWord(words[wordIndex]);
            }
            if (pendingAdvance) {
                pendingAdvance = false;
            }
        }
    };
    /**
     * showHint posts this 1.5 s after it shows a hint.
     */
    public final HintHideTask hintHideTask = new HintHideTask(this, 1);
    public ImageView[] alphaSlots = new ImageView[MaxAlphaSlot];
    public ImageView[] spellSlots = new ImageView[MaxSpellSlot];
    public String[] words;
    public String imageSuffix = "";
    public Animation shakeAnimation;
    /**
     * Index into words of the word on screen. showWord also reads it to pick the picture drawable
     * named by that word.
     */
    public int wordIndex = 0;
    /**
     * Starts at -1. While it is -1, onResume loads the saved index from the preference title +
     * "Last", which replaces any level just picked. A value of 0 or more that equals wordIndex
     * makes onResume keep the current word.
     */
    public int lastIndex = -1;
    /**
     * Zero-based spell slot that is shaking as the current slot. selectSpellSlot clamps it below
     * wordLength.
     */
    public int selectedSlot = 0;
    /**
     * Starts as ivspell1, the same view as spellSlots[0], so the first selectSpellSlot call has a
     * view whose animation it can clear.
     */
    public ImageView selectedSpellSlot;
    public int rightCount = 0, wrongCount = 0;
    public boolean pendingAdvance = false;
    public String title;
    public String currentWord;

    /**
     * Every showWord shuffles this list in place. Its entries from the word length up to index 9
     * become the filler tiles.
     */
    public ArrayList<String> alphabet = new ArrayList<>(Arrays.asList(
            "a", "b", "c", "d", "e", "f", "g", "h",
            "i", "j", "k", "l", "m", "n", "o", "p",
            "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"));


    public Handler handler;
    public SoundPlayer soundPlayer;
    /**
     * Length of currentWord. It decides how many spell slots are visible and bounds
     * selectSpellSlot.
     */
    public int wordLength;
    public MainMyApplication app;
    public ExitDialog exitDialog;

    /**
     * Back never finishes the quiz directly: it shows the exit dialog with its rating bar preset
     * to 5 stars. nextWordTask uses the same path after the last word.
     */
    @Override
    public final void onBackPressed() {
        exitDialog.ratingBar.setRating(5.0F);
        exitDialog.builder.create().show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // pendingLevel is used once and then reset to -1, so a later resume does not apply it
        // again. Without a pick the quiz keeps the index of the word it shows.
        int pickedLevel = app.pendingLevel;
        app.pendingLevel = -1;
        if (pickedLevel >= 0) wordIndex = pickedLevel;
        // With no stored index yet, the value under title + "Last" (default 0) wins over
        // pickedLevel. This line also replaces prefs on the application object.
        if (lastIndex == -1) {
            wordIndex = (app.prefs = PreferenceManager.getDefaultSharedPreferences(app)).getInt(title + "Last", 0);
        }
        // A negative index shows nothing.
        if (wordIndex < 0) return;
        // Skips redrawing when the word on screen is already the one at wordIndex, so the slots
        // filled so far stay as they are across a pause and resume.
        if (lastIndex == wordIndex && lastIndex >= 0) {
            return;
        }

        // An index past the end starts over at the first word. For example, 12 for a 10-word list
        // becomes 0.
        if (wordIndex >= words.length) {
            wordIndex = 0;
        }
        showWord(words[wordIndex]);

    }

    /**
     * Each call loads a fresh Animation from the resource, so views never share one instance.
     */
    public final void playAnimation(View view, int anim) {

        Animation animation = AnimationUtils.loadAnimation(KidsQuiz.this, anim);
        view.setAnimation(animation);
        view.startAnimation(animation);
    }

    /**
     * Makes the first wordLength slots visible as empty boxes with tag "" and hides the rest;
     * wordLength 4 leaves slots 4 and 5 gone. Selection returns to slot 0 only when it was
     * elsewhere, so slot 0 does not restart its shake.
     */
    public final void resetSpellSlots() {
        for (int i = 0; i < wordLength; i++) {
            spellSlots[i].setImageResource(R.drawable.trans_box);
            spellSlots[i].setVisibility(View.VISIBLE);
            spellSlots[i].setTag("");

        }
        for (int i = wordLength; i < MaxSpellSlot; i++) {
            spellSlots[i].setVisibility(View.GONE);
        }
        if (selectedSlot > 0)
            selectSpellSlot(0, null);

    }


    /**
     * Unboxes the resource ids into an int[] in list order and hands them to a new SoundPlayTask
     * started with execute.
     */
    public final void playSounds(ArrayList<Integer> arrayList) {
        int[] iArr = new int[arrayList.size()];
        int i = 0;
        for (int intValue : arrayList) {
            iArr[i] = intValue;
            i++;
        }
        new SoundPlayTask(KidsQuiz.this, iArr).execute(new Void[0]);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_quiz);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        app = (MainMyApplication) getApplicationContext();
        app.hideSystemUi(this);
        exitDialog = new ExitDialog(this,this);
        soundPlayer = new SoundPlayer();
        // Views are looked up by generated names, ivspell1 to ivspell6. Each listener gets the
        // zero-based index of its slot, and the letter tiles below follow the same scheme.
        for (int i = 1; i <= MaxSpellSlot; i++) {
            ImageView imageView = findViewById(getResources().getIdentifier("ivspell" + i, "id", getPackageName()));
            spellSlots[i - 1] = imageView;
            imageView.setOnClickListener(new ImageSelectListener(this, i - 1));
        }
        for (int i = 1; i <= MaxAlphaSlot; i++) {
            ImageView imageView2 = findViewById(getResources().getIdentifier("ivalpha" + i, "id", getPackageName()));
            alphaSlots[i - 1] = imageView2;
            imageView2.setOnClickListener(new TileAnswerListener(this, i - 1));
        }
        findViewById(R.id.ivimage).setOnClickListener(new ActionListener(this,2));
        findViewById(R.id.tv_next).setOnClickListener(new NextWordListener(this,0));
        TextView textView = findViewById(R.id.tv_jumble);
        textView.setOnClickListener(new ModeToggleListener(this,textView));
        // Without extras the quiz uses level "1" and title stays null, so the saved-index key in
        // onResume becomes "nullLast".
        Bundle extras = getIntent().getExtras();
        String str = "";
        if (extras != null) {
            str = extras.getString("LEVEL");
            this.title = extras.getString("TITLE");
        } else {
            str = "1";
        }
        textView.setText(this.app.jumbleEnabled ? "⚡" : "⌨");
        this.selectedSpellSlot = findViewById(R.id.ivspell1);
        findViewById(R.id.iv_exit).setOnClickListener(new BackOrModeListener(this,0));
        // Throws NullPointerException when extras exist but hold no LEVEL string.
        Objects.requireNonNull(str);
        // c starts at 65535 as the no-match marker. The switch compares the hash, which for a
        // one-character string is its char code ("1" is 49), and equals confirms the match,
        // mapping "1" to "4" onto 0 to 3. Any other level leaves words null.
        char c = 65535;
        switch (str.hashCode()) {
            case 49:
                if (str.equals("1")) {
                    c = 0;
                    break;
                }
                break;

            case 50:
                if (str.equals("2")) {
                    c = 1;
                    break;
                }
                break;
            case 51:
                if (str.equals("3")) {
                    c = 2;
                    break;
                }
                break;
            case 52:
                if (str.equals("4")) {
                    c = 3;
                    break;
                }
                break;

        }
        if (c == 0) {
            words = getResources().getStringArray(R.array.Level1);
        } else if (c == 1) {
            words = getResources().getStringArray(R.array.Level2);
        } else if (c == 2) {
            words = getResources().getStringArray(R.array.Level3);
        } else if (c == 3) {
            words = getResources().getStringArray(R.array.Level4);
        }

        // Replaces words with a copy holding the same strings in the same order.
        words = Arrays.asList(words).toArray(new String[0]);

        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shakeme);
        // Listening to the shake lets onAnimationEnd detach it from the selected slot.
        shakeAnimation.setAnimationListener(this);
        // nextWordTask must be posted on this handler for the removeCallbacks call in onDestroy to
        // cancel it.
        handler = new Handler();
        findViewById(R.id.tv_hint).setOnClickListener(new HintOrShareListener(this,0));
        findViewById(R.id.iv_levels).setOnClickListener(new LevelsOpenListener(this));



    }

    /**
     * Moves the shaking highlight to slot i, clamped to the last slot: with wordLength 4, i = 5
     * selects slot 3. The old slot's animation is cleared first. A non-null imageView is reset to
     * an empty box and zoomed in. wordLength must be at least 1, or the clamp yields -1.
     */
    public final void selectSpellSlot(int i, ImageView imageView) {

        if (i >= wordLength) {
            i = wordLength - 1;
        }
        selectedSlot = i;
        selectedSpellSlot.setAnimation(null);
        ImageView imageView2 = spellSlots[selectedSlot];
        selectedSpellSlot = imageView2;
        imageView2.setAnimation(shakeAnimation);
        selectedSpellSlot.startAnimation(shakeAnimation);
        if (imageView != null) {
            imageView.setImageResource(R.drawable.trans_box);
            playAnimation(imageView, R.anim.zoomin);
        }
    }

    /**
     * The picture is taken from words[wordIndex], not from the given word, so callers pass
     * words[wordIndex] to keep them matched.
     */
    public final void showWord(String word) {
        ImageView imageView = findViewById(R.id.ivimage);
        imageView.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(words[wordIndex], "drawable", getPackageName())));

        wordLength = word.length();
        currentWord = word;
        resetSpellSlots();
        ArrayList<String> letters = new ArrayList<>();
        // Shuffling first makes the filler letters differ between words. Filler can repeat letters
        // of the word itself.
        Collections.shuffle(alphabet);
        ArrayList<String> tiles = new ArrayList<>();
        int i = 0;
        // Splits the word into one-character strings; "cat" gives c, a and t.
        while (i < word.length()) {
            int i2 = i + 1;
            tiles.add(word.substring(i, i2));
            letters.add(word.substring(i, i2));
            i = i2;
        }
        Collections.shuffle(letters);
        // Jumble mode hides all ten tiles, and the loop below shows only the word's letters, for
        // example 3 of 10 for "cat". Otherwise tiles is padded to ten, so every tile is redrawn.
        if (app.jumbleEnabled) {
            for (int i3 = 0; i3 < MaxAlphaSlot; i3++) {
                alphaSlots[i3].setVisibility(View.GONE);
            }
        } else {
            // fill the remaining tiles with random letters
            for (int length = word.length(); length < MaxAlphaSlot; length++) {
                // For "cat" this adds alphabet entries 3 to 9, seven letters, giving ten tiles.
                tiles.add(this.alphabet.get(length));
            }
        }
        Collections.shuffle(tiles);
        for (int i4 = 0; i4 < tiles.size(); i4++) {
            // The drawable is named by the letter plus imageSuffix, and the tag keeps the bare
            // letter.
            alphaSlots[i4].setImageResource(getResources().getIdentifier(tiles.get(i4) + imageSuffix, "drawable", getPackageName()));
            alphaSlots[i4].setTag(tiles.get(i4));
            alphaSlots[i4].setVisibility(View.VISIBLE);
        }

    }


    /**
     * Adds one to the right or wrong total, animates that score view and shows the new count.
     */
    public final void updateScore(boolean correct) {
        TextView textView;
        int i;
        if (correct) {
            this.rightCount++;
            textView = findViewById(R.id.tv_RightScore);
            playAnimation(textView, R.anim.translate_buttom_to_top);
            i = this.rightCount;
        } else {
            wrongCount++;
            textView = findViewById(R.id.tv_WrongScore);
            playAnimation(textView, R.anim.translate_buttom_to_top);
            i = wrongCount;
        }
        textView.setText(String.valueOf(i));
    }

    public final void showHint(String message) {
        ((TextView) findViewById(R.id.tv_hint_ans)).setText(message);
        // Posted on a new Handler rather than on handler, so onDestroy does not remove it.
        new Handler().postDelayed(this.hintHideTask, 1500);
    }



    @Override
    protected final void onDestroy() {
        // A solved word's pending move to the next word must not run on the closed screen.
        handler.removeCallbacks(nextWordTask);
        super.onDestroy();
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only the shake is handled. Detaching it stops the selected slot from holding a finished
        // animation.
        if (animation == this.shakeAnimation) {
            this.selectedSpellSlot.setAnimation(null);
        }
    }



}
