// Stand-in for the Google Mobile Ads SDK (not served by any registry): compile-only.
package d.d.b.a.b.k;

public interface a {
}
