// Stand-in for the Google Mobile Ads SDK (not served by any registry): unified native ad: advertiser, body, call to action, headline, star rating, video controller.
package d.d.b.a.a.w;

import d.d.b.a.a.s;

public abstract class j {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Double e();

    public abstract s f();

    /** Called with each loaded ad. */
    public interface a {
        void a(j nativeAd);
    }
}
