/*
 * Launches QuranReciters as the launcher would, idles the main looper so pending work runs, then
 * prints each reciter row's name to standard output without asserting anything.
 */
package com.obvarex.quranmushaf;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as its launcher does and prints what the screen shows. Run: mvn -B test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        QuranReciters activity = Robolectric.buildActivity(QuranReciters.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.listView);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // getView with a null convert view builds every row, including rows not on screen.
            TextView name = adapter.getView(i, null, list).findViewById(R.id.reciterName);
            System.out.println(name.getText());
        }
    }
}
