// Stand-in for the missing Kotlin map helper: the empty map, on java.util.
package c3;

import java.util.Collections;
import java.util.Map;

class s_2 {
    public static <K, V> Map<K, V> a() {
        return Collections.emptyMap();
    }
}
