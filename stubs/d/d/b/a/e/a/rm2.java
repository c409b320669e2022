// Stand-in for the Google Mobile Ads SDK (not served by any registry): work handed to the settings service at initialization (the stand-in's service runs none).
package d.d.b.a.e.a;

import android.content.Context;

public final class rm2 {
    public rm2(sm2 manager, Context context) {
    }
}
