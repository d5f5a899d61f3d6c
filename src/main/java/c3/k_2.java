package c3;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

class k_2 extends j_2 {
    /**
     * Collections answer contains directly; any other Iterable falls back to a linear indexOf
     * scan.
     */
    public static <T> boolean b(Iterable<? extends T> $this$contains, T element) {
        Intrinsics.checkNotNullParameter($this$contains, "$this$contains");
        if ($this$contains instanceof Collection) {
            return ((Collection<? extends T>) $this$contains).contains(element);
        }
        return k_2.c($this$contains, element) >= 0;
    }

    /**
     * Returns the first matching position, or -1 when the element is absent or the iterable is
     * empty.
     */
    public static final <T> int c(Iterable<? extends T> $this$indexOf, T element) {
        Intrinsics.checkNotNullParameter($this$indexOf, "$this$indexOf");
        if ($this$indexOf instanceof List) {
            return ((List) $this$indexOf).indexOf(element);
        }
        int index = 0;
        for (T element2 : $this$indexOf) {
            // A negative index can only mean the counter wrapped past Integer.MAX_VALUE, so
            // overflow throws instead of returning a bogus position.
            if (index >= 0) {
                if (Intrinsics.areEqual(element, element2)) {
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
