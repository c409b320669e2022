// Stand-in for the android-gif-drawable natives (not served under these names): task base bound to a GIF drawable.
package f.a.a;

public abstract class k implements Runnable {
    public final c_2 b;

    public k(c_2 drawable) {
        b = drawable;
    }

    public abstract void a();

    @Override
    public void run() {
        a();
    }
}
