// Stand-in for the Google Mobile Ads SDK (not served by any registry): full-screen content callback; a() dismissed, b() shown.
package d.d.b.a.a;

public abstract class k {
    public void a() {
    }

    public void b() {
    }
}
