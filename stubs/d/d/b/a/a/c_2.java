// Stand-in for the Google Mobile Ads SDK (not served by any registry): ad listener; b() the ad closed, c(code) it failed to load.
package d.d.b.a.a;

public abstract class c_2 {
    public void b() {
    }

    public void c(int errorCode) {
    }
}
