// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

import org.json.JSONObject;

public final class fe0 implements g32<JSONObject> {
    public fe0(de0 a) {
    }

    @Override
    public JSONObject get() {
        return null;
    }
}
