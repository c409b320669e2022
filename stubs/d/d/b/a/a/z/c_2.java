// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialization-complete callback.
package d.d.b.a.a.z;

public interface c_2 {
    void a(b_2 status);
}
