// Stand-in for the Google Mobile Ads SDK (not served by any registry): native ad image, drawable b.
package d.d.b.a.e.a;

import android.graphics.drawable.Drawable;

public final class v2 {
    public Drawable b;
}
