// Stand-in for the Google Mobile Ads SDK (not served by any registry): a flag with its default value a.
package d.d.b.a.e.a;

public final class p<T> {
    public final T a;

    public p(T defaultValue) {
        this.a = defaultValue;
    }
}
