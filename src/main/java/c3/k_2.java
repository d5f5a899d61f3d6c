/*
 * Tests whether an Iterable holds an element. It uses Collection.contains or List.indexOf when the
 * type allows, and otherwise a counting scan whose found index decides the result.
 */
package c3;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

class k_2 extends j_2 {
    public static <T> boolean b(Iterable<? extends T> iterable, T element) {
        Intrinsics.checkNotNullParameter(iterable, "$this$contains");
        if (iterable instanceof Collection) {
            return ((Collection<? extends T>) iterable).contains(element);
        }
        return k_2.c(iterable, element) >= 0;
    }

    public static final <T> int c(Iterable<? extends T> iterable, T element) {
        Intrinsics.checkNotNullParameter(iterable, "$this$indexOf");
        if (iterable instanceof List) {
            return ((List) iterable).indexOf(element);
        }
        int index = 0;
        for (T item : iterable) {
            // After Integer.MAX_VALUE non-matching items the index wraps negative, and c_2.a()
            // throws rather than return a wrong position.
            if (index >= 0) {
                // areEqual compares null-safely, so a null element matches a null item.
                if (Intrinsics.areEqual(element, item)) {
                    return index;
                }
                index++;
            } else {
                c_2.a();
            }
        }
        return -1;
    }
}
