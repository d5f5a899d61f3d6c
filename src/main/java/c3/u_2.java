/*
 * Publicly forwards to w_2.a(), which returns the shared set o_2.c.
 */
package c3;

import java.util.Set;

public final class u_2 extends x_2 {
    public static Set a() {
        return w_2.a();
    }
}
