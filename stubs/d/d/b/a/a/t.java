// Stand-in for the Google Mobile Ads SDK (not served by any registry): video options; builder field a: start muted.
package d.d.b.a.a;

public class t {
    public t(a builder, Object unused) {
    }

    public static class a {
        public boolean a;
    }
}
