/*
 * Checks three things. ExtendableSavedState is read from a hand-built parcel and written back.
 * AppPackageResolver gives the expected package name. Custom text views inflated from the quiz
 * layout carry their own font and auto-size.
 */
package peltenix.edutodlr.spell_bee_three_plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.pkgname.AppPackageResolver;
import app.state.ExtendableSavedState;
import peltenix.edutodlr.Extras.CustomTextDescription;
import peltenix.edutodlr.Extras.CustomTextView;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("v", value);
        return bundle;
    }

    private static ExtendableSavedState read(Parcel parcel) {
        // Reading must start from position 0, since writing leaves the position at the end.
        parcel.setDataPosition(0);
        return ExtendableSavedState.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void savedStateReadsNamedBundlesAndWritesThemBack() {
        Parcel parcel = Parcel.obtain();
        // The parcel is laid out as createFromParcel reads it: the super state, a count, the keys,
        // then a typed array of bundles in the same order.
        parcel.writeParcelable(bundle("super"), 0);
        parcel.writeInt(2);
        parcel.writeStringArray(new String[] {"first", "second"});
        parcel.writeTypedArray(new Bundle[] {bundle("one"), bundle("two")}, 0);
        ExtendableSavedState state = read(parcel);
        assertEquals(2, state.states.size());

        Parcel copy = Parcel.obtain();
        state.writeToParcel(copy, 0);
        ExtendableSavedState again = read(copy);
        assertEquals("super", ((Bundle) again.getSuperState()).getString("v"));
        for (ExtendableSavedState s : new ExtendableSavedState[] {state, again}) {
            for (int i = 0; i < 2; i++) {
                // The expected value is chosen by key, so the check holds in whatever order keyAt
                // lists the entries.
                assertEquals(s.states.keyAt(i).equals("first") ? "one" : "two", s.states.valueAt(i).getString("v"));
            }
        }
        // Equal toString output shows that the written copy holds the same entries.
        assertEquals(state.states.toString(), again.states.toString());
    }

    @Test
    public void resourcePackageIsTheAppsPackage() {
        assertEquals("peltenix.edutodlr.spell_bee_three_plus", AppPackageResolver.resolveResourcePackage(app));
    }

    @Test
    public void layoutsInflateAppFontTextViewsWithAutoSize() {
        // A null root inflates the layout without attaching it.
        View quiz = LayoutInflater.from(app).inflate(R.layout.activity_quiz, null);
        CustomTextView next = quiz.findViewById(R.id.tv_next);
        CustomTextDescription hint = quiz.findViewById(R.id.tv_hint_ans);
        for (TextView view : new TextView[] {next, hint}) {
            // A typeface other than the default means the views set their own font.
            assertNotSame(android.graphics.Typeface.DEFAULT, view.getTypeface());
            assertEquals(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM, view.getAutoSizeTextType());
        }
        assertEquals(1, next.getMaxLines());
        assertEquals(5, hint.getMaxLines());
        assertEquals(2, hint.getMinLines());
    }
}
