/*
 * Stand-in for androidx.fragment.app.Fragment (androidx.fragment is not served by Maven Central).
 * Each Fragment owns one platform android.app.Fragment (Host) that the platform fragment manager
 * really adds, shows, keeps on its back stack and restores; Host forwards its view lifecycle here.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    private static final String CLASS_KEY = "androidx.fragment.app.Fragment.class";

    Host host = new Host();

    public Fragment() {
        host.owner = this;
        Bundle args = new Bundle();
        args.putString(CLASS_KEY, getClass().getName());
        host.setArguments(args);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /**
     * Subclasses that skip super.onResume() or super.onDestroyView() get no error in this stub,
     * unlike androidx, which throws SuperNotCalledException.
     */
    public void onResume() {
    }

    public void onDestroyView() {
    }

    public Activity getActivity() {
        return host.getActivity();
    }

    public Activity requireActivity() {
        Activity activity = host.getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    /**
     * Each call wraps the platform manager in a new FragmentManager, whereas androidx returns the
     * same manager instance while the fragment is attached.
     */
    public FragmentManager getFragmentManager() {
        android.app.FragmentManager manager = host.getFragmentManager();
        return manager == null ? null : new FragmentManager(manager);
    }

    /** The platform fragment behind a Fragment; rebuilt by the platform after the activity is recreated. */
    public static class Host extends android.app.Fragment {
        Fragment owner;

        public Host() {
        }

        private Fragment owner() {
            if (owner == null) {
                try {
                    Fragment restored = (Fragment) Class.forName(getArguments().getString(CLASS_KEY))
                            .getDeclaredConstructor().newInstance();
                    restored.host = this;
                    owner = restored;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot restore fragment", e);
                }
            }
            return owner;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return owner().onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            owner().onViewCreated(view, savedInstanceState);
        }

        @Override
        public void onResume() {
            super.onResume();
            owner().onResume();
        }

        @Override
        public void onDestroyView() {
            owner().onDestroyView();
            super.onDestroyView();
        }
    }
}
