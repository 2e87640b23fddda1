/*
 * Exercises the surah player through the views a user touches. Robolectric's media player reports
 * a 60 second length for every source, and a create listener keeps the latest player in mp. Each
 * test opens a reciter, mostly the HUSSARY row, and taps a surah. It then clicks a control and
 * checks the MediaPlayer state, the title text, the WebView, the window flags or the requested
 * orientation.
 */
package com.obvarex.quranmushaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private MediaPlayer mp;
    private QuranReciters activity;
    private View player;

    @Before
    public void setUp() {
        // Each new MediaPlayer replaces mp, so assertions always look at the latest one the app
        // created.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> mp = created);
        // A 60000 ms length makes forward seeks stop at 60000 and lets completion fire after 61
        // idle seconds.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        activity = App.start();
    }

    @After
    public void tearDown() {
        App.reset();
    }

    /**
     * pos is zero-based, so pos 0 is surah 1 and pos 113 is surah 114.
     */
    private void play(int row, int pos) {
        player = App.openReciter(activity, row);
        App.tap(App.surahs(player), pos);
    }

    private void click(int id) {
        player.findViewById(id).performClick();
    }

    private String title() {
        return App.<TextView>view(player, R.id.gettitle).getText().toString();
    }

    private WebView page() {
        return App.view(player, R.id.arabicfont);
    }

    /**
     * Advances the main looper clock, running tasks scheduled within that time, such as playback
     * completion and auto-scroll steps.
     */
    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void downloadedSurahPlaysFromItsFile() throws IOException {
        // A file in the reciter's folder marks surah 1 as downloaded, so it plays from the file
        // path and its title has no " (Online)" suffix.
        File file = new File(activity.getExternalFilesDir("QuranMushaf/" + App.FOLDERS[App.HUSSARY]) + "/001.mp3");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }

        play(App.HUSSARY, 0);

        assertEquals(DataSource.toDataSource(file.getPath()), shadowOf(mp).getDataSource());
        assertTrue(mp.isPlaying());
        assertEquals("1 - Surah Al-Fatihah", title());
        assertEquals(Color.parseColor("#000000"), App.<TextView>view(player, R.id.gettitle).getCurrentTextColor());
    }

    @Test
    public void playPauseButtonToggles() {
        play(App.HUSSARY, 0);

        click(R.id.playpausebutton);
        assertFalse(mp.isPlaying());
        click(R.id.playpausebutton);
        assertTrue(mp.isPlaying());
    }

    @Test
    public void previousAndNextWrapAtBothEnds() {
        play(App.HUSSARY, 0);

        // Previous from surah 1 wraps to surah 114, and next from 114 wraps back to 1; both are
        // streamed, hence the suffix.
        click(R.id.previous);
        App.idle();
        assertEquals("114 - Surah An-Nas (Online)", title());
        click(R.id.next);
        App.idle();
        assertEquals("1 - Surah Al-Fatihah (Online)", title());
    }

    @Test
    public void seekButtonsStepTenSecondsWithinTheSurah() {
        play(App.HUSSARY, 0);

        // Each button moves 10000 ms: 30000 becomes 40000 or 20000, while 5000 - 10000 stops at 0
        // and 55000 + 10000 stops at the 60000 length.
        assertEquals(40000, seekAfter(30000, R.id.forward));
        assertEquals(20000, seekAfter(30000, R.id.backward));
        assertEquals(0, seekAfter(5000, R.id.backward));
        assertEquals(60000, seekAfter(55000, R.id.forward));
    }

    /**
     * Seeks to start and idles so that seek completes, then reads the seek the button left
     * pending.
     */
    private int seekAfter(int start, int button) {
        mp.seekTo(start);
        App.idle();
        click(button);
        return shadowOf(mp).getPendingSeek();
    }

    @Test
    public void seekBarSeeksWhenReleased() {
        play(App.HUSSARY, 0);
        SeekBar bar = App.view(player, R.id.seek_bar);

        bar.setProgress(42000);
        // Calls the listener directly, as the end of a drag, and expects the bar progress of 42000
        // to be used as milliseconds.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        App.idle();

        assertEquals(42000, mp.getCurrentPosition());
    }

    @Test
    public void repeatButtonTogglesLooping() {
        play(App.HUSSARY, 0);

        click(R.id.repeat);
        assertTrue(mp.isLooping());
        click(R.id.repeat);
        assertFalse(mp.isLooping());
    }

    @Test
    public void continuousPlayMovesOnToTheNextSurah() {
        play(App.HUSSARY, 0);

        // shuffle turns on continuous play; 61 seconds passes the 60 second length, so completion
        // starts surah 2.
        click(R.id.shuffle);
        idleFor(61);

        assertTrue(mp.isPlaying());
        assertEquals("2 - Surah Al-Baqarah (Online)", title());
    }

    @Test
    public void continuousPlayStopsAfterTheLastSurah() {
        // Position 113 is surah 114; with no next surah, continuous play stops and the title stays
        // on 114.
        play(App.HUSSARY, 113);

        click(R.id.shuffle);
        idleFor(61);

        assertFalse(mp.isPlaying());
        assertEquals("114 - Surah An-Nas (Online)", title());
    }

    @Test
    public void closeButtonHidesAndShowsTheText() {
        play(App.HUSSARY, 0);
        View text = App.view(player, R.id.webviewlay);

        click(R.id.closebtn);
        assertEquals(View.GONE, text.getVisibility());
        click(R.id.closebtn);
        assertEquals(View.VISIBLE, text.getVisibility());
    }

    @Test
    public void zoomButtonsStepTheTextSize() {
        play(App.HUSSARY, 0);

        click(R.id.increasearabicfont);
        // Each zoom click changes the text zoom by 10 from the default 100.
        assertEquals(110, page().getSettings().getTextZoom());
        click(R.id.decreasearabicfont);
        assertEquals(100, page().getSettings().getTextZoom());
    }

    @Test
    public void autoScrollRunsUntilClickedAgain() {
        play(App.HUSSARY, 0);

        // The first click starts a repeating scroll, and the second stops it, so two more seconds
        // leave the scroll offset unchanged.
        click(R.id.scrolldown);
        idleFor(2);
        int scrolled = page().getScrollY();
        assertTrue(scrolled > 0);

        click(R.id.scrolldown);
        idleFor(2);
        assertEquals(scrolled, page().getScrollY());
    }

    @Test
    public void orientationButtonToggles() {
        play(App.HUSSARY, 0);

        click(R.id.orientation);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        click(R.id.orientation);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void keepScreenOnButtonToggles() {
        play(App.HUSSARY, 0);

        click(R.id.lightoff);
        assertTrue(keepsScreenOn());
        click(R.id.lightoff);
        assertFalse(keepsScreenOn());
    }

    private boolean keepsScreenOn() {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void backButtonLeavesThePlayer() {
        play(App.HUSSARY, 0);

        click(R.id.back);

        assertLeft();
    }

    @Test
    public void backKeyLeavesThePlayer() {
        play(App.HUSSARY, 0);

        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertLeft();
    }

    /**
     * Playback must stop and the reciter list must show at once; the player view is gone from
     * reciters_content only after the looper idles.
     */
    private void assertLeft() {
        assertFalse(mp.isPlaying());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearlay).getVisibility());
        App.idle();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.reciters_content)).getChildCount());
    }

    @Test
    public void audioFocusLossPausesAndGainResumes() {
        play(App.HUSSARY, 0);
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // The listener the player registered with its most recent audio focus request.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(mp.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(mp.isPlaying());
    }

    @Test
    public void shuraimPreviousTurnsTheShuffleIconOff() {
        // Uses the SHURAIM row to check that previous resets the shuffle background to the
        // unfocused drawable.
        play(App.SHURAIM, 0);
        View shuffle = App.view(player, R.id.shuffle);

        click(R.id.shuffle);
        assertEquals(R.drawable.shuffletouchfocused, shadowOf(shuffle.getBackground()).getCreatedFromResId());
        click(R.id.previous);
        App.idle();

        assertEquals(R.drawable.shuffletouch, shadowOf(shuffle.getBackground()).getCreatedFromResId());
    }
}
