// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class o30 implements g32<t10> {
    public static o30 a(g32 a, g32 b, g32 c, g32 d, g32 e, g32 f, g32 g) {
        return new o30();
    }

    @Override
    public t10 get() {
        return null;
    }
}
