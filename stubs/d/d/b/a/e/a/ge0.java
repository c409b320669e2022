// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

import org.json.JSONObject;

public final class ge0 implements g32<JSONObject> {
    public ge0(de0 a, g32 b) {
    }

    @Override
    public JSONObject get() {
        return null;
    }
}
