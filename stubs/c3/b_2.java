// Stand-in for a missing base class of the Kotlin collections helpers; it adds nothing.
package c3;

class b_2 {
}
