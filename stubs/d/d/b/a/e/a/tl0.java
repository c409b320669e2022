// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

import org.json.JSONObject;

public interface tl0 {
    pf1 b(String a, JSONObject b);
}
