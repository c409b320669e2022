// Stand-in for the Google Mobile Ads SDK (not served by any registry): client factory for the SDK's remote side (the stand-in has none).
package d.d.b.a.e.a;

public final class vj2 {
}
