package peltenix.edutodlr.Extras;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.e0_2;

import k0.i_2;

public class CustomTextView extends e0_2 {

    public static Typeface typeface =null;


    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Typeface tf;
        // The font is read from assets only on first construction and cached in the static field,
        // so all later instances share it.
        if (typeface == null) {
            tf = Typeface.createFromAsset(context.getAssets(), "fonts/cust_font.ttf");
            typeface = tf;
        } else {
            tf = typeface;
        }
        setTypeface(tf);
        // Text is limited to a single line.
        setMaxLines(1);
        if (Build.VERSION.SDK_INT >= 27) {
            i_2.e_2.h(this, 1);
        } else {
            setAutoSizeTextTypeWithDefaults(1);
        }
        i_2.b(this, 2, 30, 2, 3);
    }
}
