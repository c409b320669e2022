// Stand-in for the Google Mobile Ads SDK (not served by any registry): task that makes a native ad loader's builder.
package d.d.b.a.e.a;

import android.content.Context;

public final class ck2 {
    public ck2(vj2 clientFactory, Context context, String adUnitId, bb adapterCreator) {
    }

    public Object b(Context context, boolean remote) {
        return new sk2();
    }
}
