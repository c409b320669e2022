/*
 * Gives each thread its own SecureRandom, drawing one long first so it seeds itself before use.
 */
package d.d.b.a.e.a;

import java.security.SecureRandom;

public final class kw1 extends ThreadLocal {
    @Override
    public final Object initialValue() {
        SecureRandom sr = new SecureRandom();
        sr.nextLong();
        return sr;
    }
}
