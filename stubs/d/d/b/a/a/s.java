// Stand-in for the Google Mobile Ads SDK (not served by any registry): video controller and its lifecycle callbacks.
package d.d.b.a.a;

public class s {
    /** No video plays in the stand-in, so the callbacks never run. */
    public void a(a callbacks) {
    }

    public abstract static class a {
        public void a() {
        }
    }
}
