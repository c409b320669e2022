/*
 * Helpers that read GIF-related view attributes and install GIF drawables from resources. b_2
 * reads a boolean and an int from the styled attributes at indices 0 and 1 of i.a, with defaults
 * false and -1. Its subclass a also looks up the android:src and android:background resource ids
 * and tries to load each one through b. Note that a(carrier, attrs, forSrc) has a side effect:
 * when b succeeds, the carrier already shows the GIF and 0 is returned. A nonzero c or d is
 * therefore a raw, drawable or mipmap id that could not be loaded as a c_2.
 */
package f.a.a;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifInfoHandle;

public final class g {

    /**
     * These are the resource type names that b will try to open as a c_2; any other type, such as
     * color, is skipped.
     */
    public static final List<String> a = Arrays.asList("raw", "drawable", "mipmap");

    public static class b_2 {

        public final int b;
        public boolean a = false;

        public b_2(){
            this.b = -1;
        }

        public b_2(final View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            TypedArray sattrs = view.getContext().obtainStyledAttributes(attrs, i.a, defStyleAttr, defStyleRes);
            this.a = sattrs.getBoolean(0, false);
            this.b = sattrs.getInt(1, -1);
            // The TypedArray is recycled only after both values have been read from it.
            sattrs.recycle();
        }
    }

    public static class a extends b_2 {

        public final int c;
        public final int d;

        public a() {
            this.c = 0;
            this.d = 0;
        }

        public a(final ImageView carrier, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(carrier, attrs,defStyleAttr,defStyleRes);
            this.c = a(carrier, attrs, true);
            this.d = a(carrier, attrs, false);
        }

        public static int a(final ImageView carrier, final AttributeSet attrs, final boolean forSrc) {
            int resId = attrs.getAttributeResourceValue(
                    "http://schemas.android.com/apk/res/android",
                    forSrc ? "src" : "background",
                    0 // Default when attribute is not found
            );
            // A missing attribute gives the default of 0, and any value of 0 or below is treated
            // as no resource reference.
            if (resId <= 0) {
                return 0;
            }
            String resourceTypeName = carrier.getResources().getResourceTypeName(resId);
            if (g.a.contains(resourceTypeName) && !g.b(carrier, forSrc, resId)) {
                return resId;
            }
            return 0;
        }
    }

    public static void a(int loopCount, Drawable drawable) {
        if (drawable instanceof c_2) {
            GifInfoHandle handle = ((c_2) drawable).h;
            // The range is checked only for c_2 drawables, and before the lock is taken. 65535 is
            // the largest value a char holds, so the cast keeps the value exact; a count of 70000
            // throws instead.
            if (loopCount < 0 || loopCount > 65535) {
                throw new IllegalArgumentException("Loop count of range <0, 65535>");
            }
            synchronized (handle) {
                GifInfoHandle.setLoopCount(handle.a_4, (char) loopCount);
            }
        }
    }

    public static boolean b(final ImageView carrier, final boolean forSrc, final int resId) {
        Resources res = carrier.getResources();
        if (res == null) {
            return false;
        }
        String resourceTypeName;
        try {
            resourceTypeName = res.getResourceTypeName(resId);
            if (a.contains(resourceTypeName)) {
                c_2 ad = new c_2(res, resId);
                if (forSrc) {
                    carrier.setImageDrawable(ad);
                } else {
                    carrier.setBackground(ad);
                }
                return true;
            }
        } catch (IOException | Resources.NotFoundException e) {
            // Not a supported GIF resource
        }
        return false;
    }
}
