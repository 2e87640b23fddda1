/*
 * Runs stream and playback tests once for each of the 13 reciter rows. playFirstSurah starts the
 * activity, keeps its ActivityController so the lifecycle can be driven, and streams surah 1 with
 * a 60 second length. The tests cover streaming a surah's link, how continuous play interacts with
 * repeat and a second click, the user's pause surviving an audio focus change, the media error
 * toast, and the release of the player, focus, screen flag and loops when the activity is
 * destroyed.
 */
package com.obvarex.quranmushaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class StreamTest {
    /**
     * Names each test after its row index.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "row {0}")
    public static List<Object[]> rows() {
        List<Object[]> rows = new ArrayList<>();
        for (int row = 0; row < 13; row++) {
            rows.add(new Object[]{row});
        }
        return rows;
    }

    private final int row;
    private final MediaPlayer[] mp = new MediaPlayer[1];
    /**
     * Kept so closingTheScreenReleasesThePlayerAndStopsItsLoops can pause, stop and destroy the
     * activity.
     */
    private ActivityController<QuranReciters> screen;
    private QuranReciters activity;
    private View player;

    public StreamTest(int row) {
        this.row = row;
    }

    /** Opens this row's reciter and streams its first surah, 60 s long. */
    private void playFirstSurah() {
        ShadowMediaPlayer.setCreateListener((created, shadow) -> mp[0] = created);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        screen = Robolectric.buildActivity(QuranReciters.class).setup();
        App.idle();
        activity = screen.get();
        player = App.openReciter(activity, row);
        App.tap(App.surahs(player), 0);
    }

    /**
     * Idles after the click so work the click posts has run before assertions.
     */
    private void click(int id) {
        player.findViewById(id).performClick();
        App.idle();
    }

    private String title() {
        return App.<TextView>view(player, R.id.gettitle).getText().toString();
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @After
    public void tearDown() {
        App.reset();
    }

    @Test
    public void tapOnSurahNotDownloadedStreamsItsLink() {
        // This local array shadows the field, because this test starts its own activity through
        // App.start and does not use playFirstSurah.
        MediaPlayer[] mp = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mp[0] = player);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        View player = App.openReciter(App.start(), row);
        ListView surahs = App.surahs(player);
        // Row 0 checks position 1 and row 12 checks position 109, so each reciter checks a
        // different surah, and pos + 1 is always a valid next position.
        int pos = 1 + row * 9;
        DownloadItem item = (DownloadItem) surahs.getAdapter().getItem(pos);

        App.tap(surahs, pos);

        assertTrue(item.link.startsWith("https://"));
        assertEquals(DataSource.toDataSource(item.link), shadowOf(mp[0]).getDataSource());
        assertTrue(mp[0].isPlaying());
        String title = App.<TextView>view(player, R.id.gettitle).getText().toString();
        // The title number is pos + 1, and streamed surahs end with " (Online)".
        assertTrue(title, title.startsWith((pos + 1) + " - Surah ") && title.endsWith(" (Online)"));
        // The Arabic text loaded is the bundled page for the same surah number.
        assertEquals("file:///android_asset/alquranonlyarabic/" + (pos + 1) + ".htm",
                shadowOf(App.<WebView>view(player, R.id.arabicfont)).getLastLoadedUrl());

        String broken = ((DownloadItem) surahs.getAdapter().getItem(pos + 1)).link;
        // Makes preparing the next link throw IOException; after the failure, the loading
        // ProgressDialog must not be left showing.
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken), new IOException());
        App.tap(surahs, pos + 1);

        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        assertFalse(loading.isShowing());
    }

    @Test
    public void continuousPlayTurnsOffAfterItMovedOn() {
        playFirstSurah();
        click(R.id.shuffle);
        idleFor(61);
        assertEquals("2 - Surah Al-Baqarah (Online)", title());

        // Turning continuous play off after it moved on must not pause surah 2, and when surah 2
        // ends the player must stop instead of advancing.
        click(R.id.shuffle);
        assertTrue("turning it off paused", mp[0].isPlaying());
        idleFor(61);
        assertEquals("2 - Surah Al-Baqarah (Online)", title());
        assertFalse(mp[0].isPlaying());
    }

    @Test
    public void repeatOnAndOffEndsContinuousPlay() {
        playFirstSurah();
        // Turning repeat on and then off ends continuous play too, so surah 1 finishes and
        // playback stops on it.
        click(R.id.shuffle);
        click(R.id.repeat);
        click(R.id.repeat);
        idleFor(61);

        assertEquals("1 - Surah Al-Fatihah (Online)", title());
        assertFalse(mp[0].isPlaying());
    }

    @Test
    public void focusGainKeepsTheUsersPause() {
        playFirstSurah();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;

        // The user pauses first, so a transient focus loss followed by a gain must not restart
        // playback.
        click(R.id.playpausebutton);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);

        assertFalse(mp[0].isPlaying());
    }

    @Test
    public void failedStreamIsReported() {
        playFirstSurah();

        // A media error must show the "Error loading media" toast and put the play icon back on
        // the button.
        shadowOf(mp[0]).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);

        assertEquals("Error loading media", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_play_arrow_black_24dp,
                shadowOf(App.view(player, R.id.playpausebutton).getBackground()).getCreatedFromResId());
    }

    @Test
    public void closingTheScreenReleasesThePlayerAndStopsItsLoops() {
        playFirstSurah();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        click(R.id.scrolldown);
        click(R.id.lightoff);

        // Destroying the activity must release the MediaPlayer (state END), abandon audio focus
        // and clear keep-screen-on. A next scheduled time of Duration.ZERO checks that the scroll
        // loop left nothing queued on the main looper.
        screen.pause().stop().destroy();
        App.idle();

        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp[0]).getState());
        assertTrue("focus kept", shadowOf(audio).getLastAbandonedAudioFocusListener() != null);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertEquals("loops left running", Duration.ZERO,
                shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
