/*
 * Tests the reciter list screen. It checks that 13 rows take their names and images from the
 * activity's arrays, and that the billing dialog closes when the ad-removal SKU is owned, when the
 * query fails and when neither holds. Interstitial ads are counted through log lines under
 * InterstitialAd.TAG. Row taps must show the right player and highlight the tapped row, and the
 * back and popup buttons must finish the activity.
 */
package com.obvarex.quranmushaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.obvarex.quranmushaf.util.IabHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class QuranRecitersTest {
    @After
    public void tearDown() {
        App.reset();
    }

    /**
     * Counts ad log messages starting with the given prefix; the tests count "ad loaded" and "ad
     * shown".
     */
    private static long adLogs(String what) {
        return ShadowLog.getLogsForTag(InterstitialAd.TAG).stream().filter(l -> l.msg.startsWith(what)).count();
    }

    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void launchListsRecitersDismissesDialogAndLoadsAd() {
        QuranReciters activity = App.start();
        ListView list = activity.findViewById(R.id.listView);
        assertEquals(13, list.getAdapter().getCount());
        for (int i = 0; i < 13; i++) {
            View row = App.row(list, i);
            assertEquals(activity.itemname[i], ((TextView) row.findViewById(R.id.reciterName)).getText().toString());
            ImageView image = row.findViewById(R.id.reciterImage);
            assertEquals((int) activity.imgid[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        assertFalse(activity.dialog.isShowing());
        assertEquals(1, adLogs("ad loaded"));
    }

    @Test
    public void adRemovalOwnedDismissesDialogWithoutAds() {
        // Set before start so the inventory query made at launch already finds SKU_ADS owned.
        IabHelper.ownForTest(RuntimeEnvironment.getApplication().getString(R.string.SKU_ADS));
        QuranReciters activity = App.start();
        assertFalse(activity.dialog.isShowing());
        App.openReciter(activity, 0);
        // Owning the SKU means no ad is loaded at launch and none is shown when a reciter opens.
        assertEquals(0, adLogs("ad loaded"));
        assertEquals(0, adLogs("ad shown"));
    }

    @Test
    public void failedInventoryQueryStillDismissesDialog() {
        // The inventory query fails with response -1003; the dialog must still close and the ad
        // must still load once.
        IabHelper.failQueriesForTest(-1003);
        QuranReciters activity = App.start();
        assertFalse(activity.dialog.isShowing());
        assertEquals(1, adLogs("ad loaded"));
    }

    @Test
    public void rowTapShowsThatRecitersPlayerAndAnAd() {
        QuranReciters activity = App.start();
        ListView list = activity.findViewById(R.id.listView);
        View linear = activity.findViewById(R.id.linearlay);
        View previous = null;
        for (int row = 0; row < 13; row++) {
            View tapped = App.tap(list, row);
            View player = App.player(activity);
            assertNotNull(player);
            assertEquals(App.ADAPTERS[row], App.surahs(player).getAdapter().getClass().getSimpleName());
            assertEquals(View.GONE, linear.getVisibility());
            // The tapped row turns #a2aed3, and the row tapped before it returns to #efefef.
            assertEquals(Color.parseColor("#a2aed3"), background(tapped));
            if (previous != null) {
                assertEquals(Color.parseColor("#efefef"), background(previous));
            }
            previous = tapped;
            App.view(player, R.id.back).performClick();
            App.idle();
            assertEquals(View.VISIBLE, linear.getVisibility());
        }
        // 13 taps show 13 ads, and 14 loads is one more than the ads shown.
        assertEquals(13, adLogs("ad shown"));
        assertEquals(14, adLogs("ad loaded"));
    }

    @Test
    public void backAndPopupButtonsCloseTheScreen() {
        QuranReciters activity = App.start();
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
        // A fresh activity, since the first one is already finishing.
        activity = App.start();
        activity.findViewById(R.id.second_popup).performClick();
        assertTrue(activity.isFinishing());
    }
}
