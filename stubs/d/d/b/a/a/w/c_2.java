// Stand-in for the Google Mobile Ads SDK (not served by any registry): native ad options and their builder (d: video options).
package d.d.b.a.a.w;

import d.d.b.a.a.t;

public class c_2 {
    public c_2(a builder) {
    }

    public static class a {
        public t d;

        public c_2 a() {
            return new c_2(this);
        }
    }
}
