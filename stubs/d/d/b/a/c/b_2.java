// Stand-in for the Google Mobile Ads SDK (not served by any registry): object wrapper passed to the SDK's remote side.
package d.d.b.a.c;

public final class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
