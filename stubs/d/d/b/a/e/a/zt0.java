// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

import org.json.JSONObject;

public interface zt0<A, B> {
    au0<A, B> a(String a, JSONObject b) throws if1;
}
