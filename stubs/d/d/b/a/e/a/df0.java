// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public abstract class df0 {
    public abstract k60 a();
    public abstract q60 b();
    public abstract k50 c();
    public abstract c60 d();
    public abstract db0 e();
    public abstract az0 f();
    public abstract ty0 g();
    public abstract pe0 h();
}
