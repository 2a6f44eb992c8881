// Thin name for androidx.fragment.app.FragmentActivity (q() = getSupportFragmentManager()), over AppCompatActivity.
package g.p.b;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class r extends AppCompatActivity {
    public FragmentManager q() { return getSupportFragmentManager(); }
}
