// Stand-in for the consent SDK (not served by any registry): the listener of the consent check, handing its answer to the app's callback.
package d.b.a;

public class c_2 {
    public final a.c_2 b;

    public c_2(a form, a.c_2 callback) {
        this.b = callback;
    }

    public void a(boolean inEeaOrUnknown) {
        b.a(inEeaOrUnknown);
    }
}
