package peltenix.edutodlr.spell_bee_three_plus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;

/**
 * Splash screen that opens the main menu after a delay.
 */
public class MainSplash extends Activity {
    private Handler handler;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.splash);
        // After 2 s the main menu starts and the splash finishes, so Back does not return to it.
        // Leaving the splash first cancels it in onDestroy.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(MainSplash.this, MainActivity.class));
                finish();
            }
        }, 2000);
    }

    @Override
    protected final void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
