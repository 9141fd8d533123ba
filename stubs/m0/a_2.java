// Stand-in for the support library's saved state base: a Parcelable holding the super state.
package m0;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    /** The super state, read first from the parcel. */
    public final Parcelable c;

    protected a_2(Parcel source, ClassLoader loader) {
        c = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
