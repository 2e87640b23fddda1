/*
 * Stand-in for androidx.appcompat.app.AppCompatActivity (androidx.appcompat is not served by Maven
 * Central): a platform Activity whose support fragment manager wraps the platform one.
 */
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
