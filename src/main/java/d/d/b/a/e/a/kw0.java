/*
 * Pairs the tl0 result for a location and JSON object with a new tv0 and the location; a declared
 * if1 propagates.
 */
package d.d.b.a.e.a;

import org.json.JSONObject;

public final class kw0 implements zt0<pf1, tv0> {
    public final tl0 a;

    public kw0(tl0 responseBuilder) {
        super();
        this.a = responseBuilder;
    }

    @Override
    public final au0<pf1, tv0> a(String location, JSONObject jsonObject) throws if1 {
        return new au0<>(this.a.b(location, jsonObject), new tv0(), location);
    }
}
