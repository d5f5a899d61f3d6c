// Stand-in for AppCompatActivity under its obfuscated name (androidx is not served here):
// a plain framework Activity, themed by the manifest with a framework action bar.
package f;

import android.app.Activity;

public class a_2 extends Activity {
}
