/*
 * Each call to get builds a fresh qe, so callers never share one instance.
 */
package d.d.b.a.e.a;

public final class kw implements y22 {
    public final gw a;

    public kw(gw factory) {
        super();
        this.a = factory;
    }

    @Override
    public final Object get() {
        return new qe();
    }
}
