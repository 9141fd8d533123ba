// Stand-in for the support library's text view auto-size helpers: hands on to TextView.
package k0;

import android.widget.TextView;

public final class i_2 {
    /** Uniform auto-size from min to max in steps, all in the given TypedValue unit. */
    public static void b(TextView textView, int min, int max, int step, int unit) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(min, max, step, unit);
    }

    public static final class e_2 {
        public static void h(TextView textView, int type) {
            textView.setAutoSizeTextTypeWithDefaults(type);
        }
    }
}
