/*
 * Returns the static field o_2.c, so every call yields that instance.
 */
package c3;

import java.util.Set;

class w_2 extends v_2 {
    public static <T> Set<T> a() {
        return o_2.c;
    }
}
