/*
 * Builds a scrollable grid of numbered level buttons at runtime. The count comes from the
 * Totallevels extra (default 100), and buttons are placed five per row, each a square one fifth of
 * the screen width. A button whose zero-based index appears as #index# in the preference string
 * named by the GameTitle extra gets a green background instead of yellow. Each button carries a
 * LevelPickListener with its zero-based index, and the top buttons close the screen or scroll back
 * to the top.
 */
package peltenix.edutodlr.spell_bee_three_plus;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.quiz.ui.LevelPickListener;

import peltenix.edutodlr.Extras.CustomTextView;

public class MenuLevels extends Activity {

	// Level buttons, created at runtime
	public CustomTextView[] levelButtons;
	public int screenWidth;
	public  int buttonSize;
	public int totalLevels=100;
	public ScrollView scrollView ;
	public MainMyApplication app;




	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (MainMyApplication) getApplication();
		app.hideSystemUi(this);
		getBaseContext().getResources();
		setContentView(R.layout.menulevels);
		scrollView=findViewById(R.id.scrview);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		float density  = getBaseContext().getResources().getDisplayMetrics().density;


		int screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;
		// A 1080 px wide screen gives 216 px buttons.
		buttonSize = screenWidth/5;


		totalLevels = getIntent().getIntExtra("Totallevels",100);
		findViewById(R.id.iv_exit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		findViewById(R.id.iv_levels).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ScrollView scrollView = findViewById(R.id.scrview);
				scrollView.smoothScrollTo(0,0);
			}
		});


		// Ceiling of totalLevels / 5. For 23 levels the division gives 4 rows, and since 20 < 23 a
		// fifth row is added.
		int rows =totalLevels/5;
		if (rows*5 <totalLevels) rows++;
		int z = 0;

		// A ScrollView takes a single child, so old content is cleared before the container is
		// added.
		scrollView.removeAllViews();
		// each row has 5 buttons
		LinearLayout rl = new LinearLayout(getBaseContext());
		// HORIZONTAL is 0 and VERTICAL is 1, so the OR yields a vertical layout that stacks the
		// rows.
		rl.setOrientation(LinearLayout.HORIZONTAL|LinearLayout.VERTICAL);
		rl.setGravity(Gravity.CENTER);
		scrollView.addView(rl);

		LinearLayout[] rowLayout = new LinearLayout[rows];
		levelButtons =  new CustomTextView[totalLevels];
		Bundle bundle = this.getIntent().getExtras();
		// Stays empty without extras, so every button keeps the yellow background.
		String unlockLevels="";
		if (bundle != null) {
			String gameTitle = bundle.getString("GameTitle");
			app.prefs = PreferenceManager.getDefaultSharedPreferences(app);
			unlockLevels = app.prefs.getString(gameTitle, "");
		}

		// loop and add button to LinearLayout
		for (int i = 0; i < rows; i++) {
			//Row Layout
			rowLayout[i] = new LinearLayout(getBaseContext());
			rowLayout[i].setOrientation(LinearLayout.HORIZONTAL);
			rowLayout[i].setGravity(Gravity.CENTER);
			rowLayout[i].setLayoutParams(new ViewGroup.LayoutParams(screenWidth,buttonSize));
			rl.addView(rowLayout[i]);
			// z counts buttons across rows, so the last row holds only the remainder, for example
			// 3 buttons for 23 levels.
			for (int j = 0; (j < 5) & (z<totalLevels); j++, z++) {
				// dynamically create button
				levelButtons[z] = new CustomTextView(getBaseContext(),null);
				// Overrides the 2 to 30 pt range set by the CustomTextView constructor with 2 to
				// 25 pt in 15 pt steps.
				levelButtons[z].setAutoSizeTextTypeUniformWithConfiguration(2, 25, 15, TypedValue.COMPLEX_UNIT_PT);
				// Ids and labels are one-based, while z, the tag and the listener index are
				// zero-based.
				levelButtons[z].setId(z+1);
				levelButtons[z].setText(String.valueOf(z+1));
				levelButtons[z].setTextColor(getColor(R.color.apptextdark));
				levelButtons[z].setBackgroundResource(R.drawable.ic_dotborder_yellow_selector);
				// The # delimiters keep index 1 from matching inside #12#. The button labelled 1
				// checks #0#.
				if (unlockLevels.contains("#"+z+"#")) {

					levelButtons[z].setBackgroundResource(R.drawable.ic_dotborder_green_selector);
				}
				levelButtons[z].setGravity(Gravity.CENTER);
				// Dividing pixels by xdpi/160 gives roughly dp: 216 px at an xdpi of 480 gives 72,
				// and a quarter of that, 18, becomes the text size.
				int sp = Math.round(buttonSize/(getResources().getDisplayMetrics().xdpi/160));
				levelButtons[z].setTextSize(sp/4);

				levelButtons[z].setLayoutParams(new ViewGroup.LayoutParams(buttonSize,buttonSize));
				rowLayout[i].addView(levelButtons[z]);
				levelButtons[z].setTag(z);
				levelButtons[z].setOnClickListener(new LevelPickListener(this, z));

			}
		}
	}




}
