/*
 * Publicly forwards the map-returning call to s_2.a() unchanged.
 */
package c3;

import java.util.Map;

public final class p_2 extends t_2 {
    public static Map a() {
        return s_2.a();
    }
}
