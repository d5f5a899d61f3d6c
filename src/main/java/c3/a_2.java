/*
 * Exposes k_2's membership check as a public static entry point.
 */
package c3;

public final class a_2 extends k_2 {
    public static boolean b(Iterable it, Object t) {
        return k_2.b(it, t);
    }
}
