/*
 * Holds state shared by the activities: the jumble mode flag, persisted under JUMBLE; the
 * preferences handle; and pendingLevel, a one-shot word index that KidsQuiz.onResume reads and
 * resets. hideSystemUi puts an activity into sticky immersive full screen and restores that mode
 * whenever the bars reappear.
 */
package peltenix.edutodlr.spell_bee_three_plus;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

public class MainMyApplication extends Application {
  public boolean jumbleEnabled =false;
  /**
   * -1 means no pick. KidsQuiz treats a value of 0 or above as a word index.
   */
  public int pendingLevel =-1;
    /**
     * Opened in onCreate. KidsQuiz and MenuLevels also reassign it with the same default
     * preferences.
     */
    public SharedPreferences prefs;
    public final void hideSystemUi(Activity activity) {

        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(
    View.SYSTEM_UI_FLAG_LOW_PROFILE|
    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|
    View.SYSTEM_UI_FLAG_FULLSCREEN|
    View.SYSTEM_UI_FLAG_LAYOUT_STABLE|
    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|
    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        );
        // When the system bars come back, shown by the fullscreen flag being cleared, the flags
        // are set again. Each call replaces the decor view's earlier listener.
        activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
              new View.OnSystemUiVisibilityChangeListener() {
                  @Override
                  public void onSystemUiVisibilityChange(int visibility) {
                      if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                          hideSystemUi(activity);
                      }
                  }
              });
    }
    /**
     * Updates the in-memory flag that KidsQuiz.showWord reads and writes it synchronously with
     * commit. prefs must already be set, which onCreate ensures.
     */
    public final void setJumbleEnabled(boolean jumbleEnabled) {
        this.jumbleEnabled = jumbleEnabled;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("JUMBLE", jumbleEnabled);
        editor.commit();
    }




    @Override
    public final void onCreate() {
        super.onCreate();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.getBoolean("SOUND", true);
        prefs.getString("GAMELEVEL", "1");
        prefs.getString("SPEECH", "7");
        // Restores the saved mode, which is off on first run.
        jumbleEnabled = prefs.getBoolean("JUMBLE", false);
    }

}
