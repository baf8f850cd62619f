/*
 * Parcelable view state that carries the superclass state plus a map of named Bundles.
 * writeToParcel writes the super state, the entry count, then all keys and then all bundles as
 * parallel arrays. The private constructor, reached through CREATOR, reads them back in that same
 * order and pairs keys with bundles by index. The read order in the constructor must therefore
 * match the write order in writeToParcel.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

import androidx.customview.view.AbsSavedState;

/**
 * A {@link Parcelable} saved state that also holds named {@link Bundle} states.
 */
public class SavedState extends AbsSavedState {

    public final SimpleArrayMap<String, Bundle> bundles;

    /**
     * A ClassLoaderCreator, so the loader given by the caller reaches the super-state read; the
     * single-argument variant passes null.
     */
    public static final Parcelable.Creator<SavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<SavedState>() {
                @Override
                public SavedState createFromParcel(Parcel parcel) {
                    return new SavedState(parcel, null);
                }

                @Override
                public SavedState createFromParcel(Parcel parcel, ClassLoader loader) {
                    return new SavedState(parcel, loader);
                }

                @Override
                public SavedState[] newArray(int size) {
                    return new SavedState[size];
                }
            };

    private SavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // For two entries the parcel holds the count 2, then a two-key string array, then a
        // two-bundle typed array.
        int size = source.readInt();
        String[] keys = new String[size];
        source.readStringArray(keys);
        Bundle[] bundles = new Bundle[size];
        source.readTypedArray(bundles, Bundle.CREATOR);
        // Sized to the entry count read above.
        this.bundles = new SimpleArrayMap<String, Bundle>(size);
        for (int i = 0; i < size; i++) {
            this.bundles.put(keys[i], bundles[i]);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getSuperState(), flags);
        int size = bundles.size();
        dest.writeInt(size);
        // Both arrays are filled by the same index, so keys[i] is saved next to the bundle it
        // names.
        String[] keys = new String[size];
        Bundle[] bundles = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = this.bundles.keyAt(i);
            bundles[i] = this.bundles.valueAt(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(bundles, 0);
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states="
                + bundles
                + "}";
    }
}
