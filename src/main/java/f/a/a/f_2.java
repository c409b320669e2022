/*
 * Saved view state that carries one GIF state array per drawable through a Parcel. The public
 * constructor takes a snapshot of each drawable in argument order. For a c_2 it stores
 * GifInfoHandle.getSavedState, and for any other kind of drawable it stores null. writeToParcel
 * writes the count and then each array, and the private constructor reads them back in the same
 * order. a(drawable, index) later feeds the stored array back into the drawable at that index, so
 * callers must pass drawables in the order used when saving.
 */
package f.a.a;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import pl.droidsonroids.gif.GifInfoHandle;

public class f_2 extends View.BaseSavedState {

    public static final Creator<f_2> CREATOR = new Creator<f_2>() {
        @Override
        public f_2 createFromParcel(final Parcel in) {
            return new f_2(in);
        }

        @Override
        public f_2[] newArray(final int size) {
            return new f_2[size];
        }
    };

    public final long[][] b;

    private f_2(final Parcel source) {
        super(source);
        // The count comes first because writeToParcel writes it first. Parcel's createLongArray
        // returns null for an entry written from a null array, so non-GIF slots come back as null.
        b = new long[source.readInt()][];
        for (int i = 0; i < b.length; i++) {
            b[i] = source.createLongArray();
        }
    }

    public f_2(final Parcelable superState, Drawable... drawables) {
        super(superState);
        this.b = new long[drawables.length][];
        for (int i = 0; i < drawables.length; i++) {
            Drawable drawable = drawables[i];
            if (drawable instanceof c_2) {
                GifInfoHandle handle = ((c_2) drawable).h;
                long[] savedState;
                synchronized (handle) {
                    savedState = GifInfoHandle.getSavedState(handle.a_4);
                }
                b[i] = savedState;
            } else {
                b[i] = null;
            }
        }
    }

    /**
     * Does nothing when the slot is null or the drawable is not a c_2. Otherwise it restores the
     * state under the handle lock and passes the int from restoreSavedState to gifDrawable.a.
     */
    public void a(Drawable drawable, int index) {
        if (b[index] != null && drawable instanceof c_2) {
            c_2 gifDrawable = (c_2) drawable;
            GifInfoHandle handle = gifDrawable.h;
            int remainder;
            synchronized (handle) {
                remainder = GifInfoHandle.restoreSavedState(handle.a_4, b[index], gifDrawable.g_3);
            }
            gifDrawable.a(remainder);
        }
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(b.length);
        for (long[] frameState : b) {
            dest.writeLongArray(frameState);
        }
    }
}
