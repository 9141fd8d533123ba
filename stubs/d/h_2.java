// Stand-in for the support library's activity base class: a plain android.app.Activity.
package d;

import android.app.Activity;

public class h_2 extends Activity {
}
