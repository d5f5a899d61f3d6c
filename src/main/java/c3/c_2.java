/*
 * Throws the ArithmeticException used when an element index overflows int.
 */
package c3;

class c_2 extends b_2 {
    public static final void a() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
