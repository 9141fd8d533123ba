/*
 * Saved view state that carries a map of Bundles keyed by string alongside the parent's state.
 * writeToParcel writes the super state, the entry count, the keys as a string array and the
 * Bundles as a typed array, and the constructor reads them back in that same order, so any change
 * to one side must be mirrored on the other.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.util.ArrayMap;
import android.view.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {
  public final ArrayMap<String, Bundle> states;

  public ExtendableSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    // The count comes first because both arrays must be sized before readStringArray and
    // readTypedArray can fill them.
    int size = source.readInt();
    String[] keys = new String[size];
    source.readStringArray(keys);
    Bundle[] states = new Bundle[size];
    source.readTypedArray(states, Bundle.CREATOR);
    this.states = new ArrayMap<>(size);
    for (int i = 0; i < size; i++) {
      this.states.put(keys[i], states[i]);
    }
  }

  @Override
  public String toString() {
    return "ExtendableSavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " states="
        + states
        + "}";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(getSuperState(), flags);
    int size = states.size();
    dest.writeInt(size);
    String[] keys = new String[size];
    Bundle[] states = new Bundle[size];
    // Keys and values are copied by position, so keys[i] and states[i] stay paired for the reader.
    for (int i = 0; i < size; i++) {
      keys[i] = this.states.keyAt(i);
      states[i] = this.states.valueAt(i);
    }
    dest.writeStringArray(keys);
    dest.writeTypedArray(states, 0);
  }

  /**
   * ClassLoaderCreator lets the parcel pass a class loader through to the constructor; when none
   * is given, null is passed instead.
   */
  public static final Creator<ExtendableSavedState> CREATOR =
      new ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
          return new ExtendableSavedState(in, loader);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel in) {
          return new ExtendableSavedState(in, null);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
          return new ExtendableSavedState[size];
        }
      };
}
