/*
 * Stand-in for androidx.fragment.app.FragmentManager (androidx.fragment is not served by Maven
 * Central): wraps the platform android.app.FragmentManager of the activity.
 */
package androidx.fragment.app;

public class FragmentManager {
    public static final int POP_BACK_STACK_INCLUSIVE = android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE;

    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    public void popBackStack(String name, int flags) {
        manager.popBackStack(name, flags);
    }
}
