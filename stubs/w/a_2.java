// Stand-in for the support library's context helpers: hands on to Context.getColor.
package w;

import android.content.Context;

public final class a_2 {
    public static int a(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
