package d.d.b.a.e.a;

import java.util.Map;

/**
 * One-method contract that receives its parameters as a map of string keys to string values.
 */
public interface kx {
    void a(Map<String, String> parameters);
}
