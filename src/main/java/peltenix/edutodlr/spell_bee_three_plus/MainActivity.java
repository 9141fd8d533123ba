/*
 * Main menu screen. Each button gets a listener object from app.quiz.ui built with this activity.
 * Where a listener class is also used by KidsQuiz, it gets a different number here than there.
 * startQuiz opens KidsQuiz with TITLE and LEVEL extras, which KidsQuiz reads in onCreate to choose
 * its word list.
 */
package peltenix.edutodlr.spell_bee_three_plus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.quiz.ui.ActionListener;
import app.quiz.ui.BackOrModeListener;
import app.quiz.ui.HintOrShareListener;
import app.quiz.ui.NextWordListener;
import app.quiz.ui.NoopListener;
import app.quiz.ui.Spell3Listener;

public class MainActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MainMyApplication app = (MainMyApplication) getApplication();


        findViewById(R.id.tv_1).setOnClickListener(new ActionListener(this,0));
        findViewById(R.id.tv_2).setOnClickListener(new NextWordListener(this,1));
        findViewById(R.id.tv_3).setOnClickListener(new Spell3Listener(this));
        findViewById(R.id.tv_4).setOnClickListener(new BackOrModeListener(this,1));

        findViewById(R.id.iv_share).setOnClickListener(new HintOrShareListener(this,1));
        findViewById(R.id.iv_more).setOnClickListener(NoopListener.instance);
        findViewById(R.id.iv_rate).setOnClickListener(new ActionListener(this,1));

    }

    /**
     * LEVEL must be "1" to "4" for KidsQuiz to load a word list. TITLE also forms the preference
     * key of the saved word index.
     */
    public final void startQuiz(String title, String level){
        Intent i = new Intent(MainActivity.this, KidsQuiz.class);
        i.putExtra("TITLE",title);
        i.putExtra("LEVEL",level);
        startActivity(i);
    }


}
