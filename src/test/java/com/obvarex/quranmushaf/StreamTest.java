package com.obvarex.quranmushaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class StreamTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "row {0}")
    public static List<Object[]> rows() {
        List<Object[]> rows = new ArrayList<>();
        for (int row = 0; row < 13; row++) {
            rows.add(new Object[]{row});
        }
        return rows;
    }

    private final int row;

    public StreamTest(int row) {
        this.row = row;
    }

    @After
    public void tearDown() {
        App.reset();
    }

    @Test
    public void tapOnSurahNotDownloadedStreamsItsLink() {
        MediaPlayer[] mp = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mp[0] = player);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        View player = App.openReciter(App.start(), row);
        ListView surahs = App.surahs(player);
        int pos = 1 + row * 9;
        DownloadItem item = (DownloadItem) surahs.getAdapter().getItem(pos);

        App.tap(surahs, pos);

        assertTrue(item.link.startsWith("https://"));
        assertEquals(DataSource.toDataSource(item.link), shadowOf(mp[0]).getDataSource());
        assertTrue(mp[0].isPlaying());
        String title = App.<TextView>view(player, R.id.gettitle).getText().toString();
        assertTrue(title, title.startsWith((pos + 1) + " - Surah ") && title.endsWith(" (Online)"));
        assertEquals("file:///android_asset/alquranonlyarabic/" + (pos + 1) + ".htm",
                shadowOf(App.<WebView>view(player, R.id.arabicfont)).getLastLoadedUrl());

        String broken = ((DownloadItem) surahs.getAdapter().getItem(pos + 1)).link;
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken), new IOException());
        App.tap(surahs, pos + 1);

        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        assertFalse(loading.isShowing());
    }
}
