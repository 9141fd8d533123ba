// Stand-in for the support library's alert controller: only its parameter holder.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public final class AlertController {
    /** Dialog parameters: title d, message f, cancelable k, positive g/h, negative i/j, view o. */
    public static final class b_2 {
        public CharSequence d;
        public CharSequence f;
        public boolean k = true;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public View o;
    }
}
