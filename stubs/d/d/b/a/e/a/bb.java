// Stand-in for the Google Mobile Ads SDK (not served by any registry): mediation adapter creator (the stand-in has no adapters).
package d.d.b.a.e.a;

public final class bb {
}
