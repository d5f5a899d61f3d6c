// Stand-in for the missing Kotlin empty set: the one shared instance, on java.util.
package c3;

import java.util.Collections;
import java.util.Set;

final class o_2 {
    static final Set c = Collections.emptySet();
}
