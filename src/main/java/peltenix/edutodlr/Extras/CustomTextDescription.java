package peltenix.edutodlr.Extras;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.e0_2;

import k0.i_2;

public class CustomTextDescription extends e0_2 {


    public static Typeface typeface=null;
    public CustomTextDescription(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Typeface tf;
        // The font is read from assets only on first construction and cached in the static field,
        // so every later instance reuses that one Typeface.
        if (typeface == null) {
            tf = Typeface.createFromAsset(context.getAssets(), "fonts/cust_font.ttf");
            typeface = tf;
        } else {
            tf = typeface;
        }
        setTypeface(tf);
        // The text is kept between two and five lines.
        setMaxLines(5);
        setMinLines(2);
        if (Build.VERSION.SDK_INT >= 27) {
            i_2.e_2.h(this, 1);
        } else {
            setAutoSizeTextTypeWithDefaults(1);
        }
        i_2.b(this, 16, 35, 1, 1);
    }
}
