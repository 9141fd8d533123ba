/*
 * A single-line TextView that loads its font asset once into its own static field, separate from
 * CustomTextDescription's, and auto-sizes its text uniformly from 2 to 30 pt in 2 pt steps.
 */
package peltenix.edutodlr.Extras;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class CustomTextView extends TextView {

    public static Typeface typeface =null;


    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Typeface tf;
        if (typeface == null) {
            tf = Typeface.createFromAsset(context.getAssets(), "fonts/cust_font.ttf");
            typeface = tf;
        } else {
            tf = typeface;
        }
        setTypeface(tf);
        setMaxLines(1);
        setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_UNIFORM);
        setAutoSizeTextTypeUniformWithConfiguration(2, 30, 2, TypedValue.COMPLEX_UNIT_PT);
    }
}
