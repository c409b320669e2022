// Stand-in for the Google Mobile Ads SDK (not served by any registry): load error.
package d.d.b.a.a;

public class n {
    public final int a;
    public final String b;

    public n(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
