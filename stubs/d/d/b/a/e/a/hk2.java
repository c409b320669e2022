// Stand-in for the Google Mobile Ads SDK (not served by any registry): holder of the SDK's singletons: client factory b, flag reader f.
package d.d.b.a.e.a;

public final class hk2 {
    public static final hk2 j = new hk2();

    public final vj2 b = new vj2();
    public final a f = new a();

    /** Reads flags; with no remote configuration each flag has its default. */
    public static final class a {
        public <T> T a(p<T> flag) {
            return flag.a;
        }
    }
}
