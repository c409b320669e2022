// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialization status.
package d.d.b.a.a.z;

public interface b_2 {
}
