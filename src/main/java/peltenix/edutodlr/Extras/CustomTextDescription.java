/*
 * A TextView that loads its font asset once into a static field shared by every instance, then
 * shows two to five lines of text that auto-size uniformly between 16 and 35 dip in 1 dip steps.
 */
package peltenix.edutodlr.Extras;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class CustomTextDescription extends TextView {


    public static Typeface typeface=null;
    public CustomTextDescription(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Typeface tf;
        if (typeface == null) {
            tf = Typeface.createFromAsset(context.getAssets(), "fonts/cust_font.ttf");
            typeface = tf;
        } else {
            tf = typeface;
        }
        setTypeface(tf);
        setMaxLines(5);
        setMinLines(2);
        setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_UNIFORM);
        setAutoSizeTextTypeUniformWithConfiguration(16, 35, 1, TypedValue.COMPLEX_UNIT_DIP);
    }
}
