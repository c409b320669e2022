// Stand-in for the Google Mobile Ads SDK (not served by any registry): ad request and its builder.
package d.d.b.a.a;

public class e_2 {
    public e_2(a builder) {
    }

    public static class a {
        public e_2 b() {
            return new e_2(this);
        }
    }
}
