/*
 * Runs a recitation player screen for 114 surahs: tapping a row plays a saved MP3 if the file
 * exists, or else streams it, while a WebView shows the matching Arabic text page from the app
 * assets. Every lookup goes through the shared zero-based index position into parallel 114-entry
 * lists built in onViewCreated. setplay, setMediaPlayer and setOnlinePlayer all prepare the one
 * MediaPlayer asynchronously, and each onPrepared calls initcommands, resetControls and
 * UpdateTimeSong to refresh the screen. One Handler drives a 500 ms progress loop and an optional
 * auto-scroll loop. Repeat, shuffle and plain play each install their own completion listener, so
 * the listener set last decides what happens when a surah ends.
 */
package com.obvarex.quranmushaf.fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obvarex.quranmushaf.DownloadItem;
import com.obvarex.quranmushaf.R;
import com.obvarex.quranmushaf.fragmentdownloads.MisharyRashidDownload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fragment is its own audio-focus listener and the click listener for the six toolbar image
 * buttons. The playback buttons, the list and the seek bar get anonymous listeners inside
 * onViewCreated. All state lives in instance fields shared by those listeners, so a handler that
 * changes position, the player or a flag affects every other handler that reads it later.
 */
@SuppressWarnings("deprecation")
@SuppressLint("UseCompatLoadingForDrawables")
public class MisharyRashid extends Fragment implements AudioManager.OnAudioFocusChangeListener, View.OnClickListener {

    private static final int NOTIFICATION_ID = 1;
    private static final String NOTIFICATION_CHANNEL_ID = "my_notification_channel";
    /**
     * Playback controls plus closebutton. Each gets an anonymous listener in onViewCreated.
     * closebutton shows or hides the Arabic text panel instead of acting on playback, and
     * resetControls() resets its icon together with the repeat and play/pause icons on every
     * prepare.
     */
    private Button backward, forward, next, previous, buttonPlayPause,repeat,btnshuffle,closebutton;
    /**
     * Layout sections that search() and surahtitle() make VISIBLE once a surah has been prepared.
     * Nothing in this class sets them to GONE again, so after the first prepared surah they stay
     * shown.
     */
    private RelativeLayout container,textvbutton;
    /**
     * WebView for the surah text. initView() configures it once, and each prepared surah loads
     * arabics.get(position) into it. Audio and text therefore always come from the same index,
     * read when preparation finishes.
     */
    private WebView arabicfont;
    /**
     * Parent layout of the text WebView. noarabic() hides it when closebutton is tapped, and
     * arabic() shows it again, which initcommands() also does on every prepare.
     */
    private LinearLayout webviewlayout;
    /**
     * Spinner over the text area. progressbar() shows it on each prepare, and the WebViewClient
     * installed in initView() hides it when the page finishes loading or reports an error.
     */
    private ProgressBar progressBar;
    /**
     * Blocking spinner used only on the streaming path. progressbardialog() creates a new one on
     * each call, and dismissProgressbar() closes whichever one this field holds.
     */
    private ProgressDialog progressDialog;
    /**
     * True while closebutton has hidden the Arabic text panel. initcommands() sets it back to
     * false right after arabic() shows the panel, so the flag matches the close icon that
     * resetControls() sets.
     */
    private boolean clsbtn = false;
    /**
     * Mirrors the repeat toggle. The repeat listener sets it together with the player's looping
     * flag. resetControls() clears it on every prepare, and buttonshuffle() clears it when shuffle
     * is turned on.
     */
    private boolean isRepeat = false;
    /**
     * True while the continue-after-completion chain from buttonshuffle() is active. List taps,
     * next, previous and repeat-on set it to false, and each of them also installs its own
     * completion listener, which is what actually replaces the chain.
     */
    private boolean isShuffle = false;
    /**
     * Max and progress are both in milliseconds. SetTimeTotal() sets the max to getDuration(), and
     * the time loop sets progress to getCurrentPosition(), so a released thumb can be passed
     * straight to seekTo().
     */
    private SeekBar seekBarProgress;
    /**
     * Elapsed time as H:MM:SS, written by the runnable that TimeDuration() posts every 500 ms.
     */
    private TextView songCurrentDurationLabel;
    /**
     * Total length as H:MM:SS, written by SetTimeTotal() after each prepare, on repeat toggles and
     * on every audio focus change.
     */
    private TextView songTotalDurationLabel;
    /**
     * Surah title. Local playback shows the plain entry from names in black; streaming shows the
     * entry from array, which ends in (Online), in another fixed color.
     */
    private TextView title;
    /**
     * Set in onViewCreated to request music focus with this fragment as listener. onDestroyView()
     * uses it to abandon focus, so it has to be assigned before the view can be destroyed.
     */
    private  AudioManager mAudioManager;
    /**
     * True while playback is paused because audio focus was lost, so a later gain may resume it.
     */
    private boolean pausedByFocusLoss = false;
    /**
     * The one player for the screen, created in onViewCreated and reused for every surah through
     * reset(). onDestroyView() releases it, and a released MediaPlayer cannot be used again.
     */
    MediaPlayer mediaPlayer;
    /**
     * Read by the forward handler, which clamps the target at getDuration().
     */
    private  int seekForwardTime = 10000; // 10 seconds
    /**
     * Backward step in milliseconds. The backward handler clamps the target at 0, so a step from
     * 4000 ms seeks to 0 rather than -6000.
     */
    private  int seekBackwardTime = 10000;
    /**
     * Orientation toggle state: true after the screen was locked to landscape, false after it was
     * locked to portrait. The activity starts unlocked until the first tap.
     */
    private boolean isChecked = false;
    /**
     * Holds the on/off state of the scroll-down button for its icon and toast. The scroll loop
     * itself is started and stopped from scrollSpeed, and the back handlers and onDestroyView()
     * reset both together.
     */
    private boolean isScrollDown = false;
    /**
     * True after the brightness button added FLAG_KEEP_SCREEN_ON to the activity window. Every
     * place that clears that flag also resets this field.
     */
    private boolean isBrightness = false;
    /**
     * Toolbar image buttons for the text panel. SetOnClickListeners() routes all six to
     * onClick(View), which picks the action by view id.
     */
    private ImageButton Back, Increase, Decrease, Orientation, Brightness, ScrollDown;

    /**
     * Delay in milliseconds between auto-scroll steps. 0 means the loop is off, and 120 is the
     * value ScrollDown() and the back handlers check for when stopping it.
     */
    private int scrollSpeed;

    /**
     * The list of 114 download rows. A tap stores the row index in position, and setItemChecked
     * marks the row that is playing.
     */
    ListView lv;
    /**
     * Titles carrying an (Online) suffix; index i is surah i+1. Only setOnlinePlayer() reads it,
     * for the streaming title.
     */
    List array;
    /**
     * Plain titles; index i is surah i+1. setplay() and setMediaPlayer() read it for the
     * local-playback title.
     */
    List names;
    /**
     * Asset pages for the text panel; index i is page i+1. All three play paths load the page at
     * position once the audio is prepared.
     */
    List arabics;
    /**
     * https stream URLs, one per surah in index order. setOnlinePlayer() uses them above API 24,
     * and initListDownload() gives each one to its DownloadItem row.
     */
    List downloadlinks;
    /**
     * http versions of the same stream URLs in the same order, used by setOnlinePlayer() on API 24
     * and below.
     */
    List httpdownloadlinks;
    /**
     * Local MP3 paths in the app's external files directory. File.exists() on the entry at
     * position is how every handler chooses between local playback and streaming.
     */
    List murottals;

    /**
     * Rows for the list adapter, filled by initListDownload() before the adapter is built.
     */
    ArrayList<DownloadItem> dataModels;

    /**
     * Shared zero-based index into every per-surah list; valid values are 0..113. Next, previous,
     * setplay() and setMediaPlayer() wrap it, 114 to 0 and -1 to 113. initListDownload() uses it
     * as a counter and leaves it at 113.
     */
    int position = 0;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * creates the fragment. Both the progress loop and the scroll loop run through it, and
     * removeCallbacks on it is the only way either one stops.
     */
    private Handler mHandler = new Handler();
    /**
     * The progress runnable currently posted. TimeDuration() removes it from mHandler before
     * creating a new one, so only one progress loop runs at a time.
     */
    private Runnable mTimeDuration;
    /**
     * Self-reposting scroll step: it moves the WebView down 2 px, then posts itself again after
     * scrollSpeed ms. At 120 ms that is 2 px per 120 ms, about 17 px per second.
     */
    private final Runnable mScrollDown = new Runnable() {
        public void run() {
            arabicfont.scrollBy(0, 2);
            mHandler.postDelayed(this, scrollSpeed);
        }
    };

    /**
     * Inflates the layout without attaching it to the parent; the fragment framework attaches it.
     * All wiring happens in onViewCreated, once the view tree exists.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.reciters_fragment, viewGroup, false);
    }

    /**
     * Builds the per-surah lists, finds the views, configures the WebView, requests audio focus
     * and installs every listener. The order matters: the lists must be filled before
     * initListDownload() and any handler read them, and the views must be found before
     * SetOnClickListeners() and initView() use them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

            // Titles with the (Online) suffix, 114 entries. Entry i must describe the same surah
            // as entry i of every other list below, because one index reads all of them.
            array = Arrays.asList(
                "1 - Surah Al-Fatihah (Online)",
                "2 - Surah Al-Baqarah (Online)",
                "3 - Surah Ali 'Imran (Online)",
                "4 - Surah An-Nisa' (Online)",
                "5 - Surah Al-Ma'idah (Online)",
                "6 - Surah Al-An'am (Online)",
                "7 - Surah Al-A'raf (Online)",
                "8 - Surah Al-Anfal (Online)",
                "9 - Surah At-Taubah (Online)",
                "10 - Surah Yunus (Online)",
                "11 - Surah Hud (Online)",
                "12 - Surah Yusuf (Online)",
                "13 - Surah Ar-Ra'd (Online)",
                "14 - Surah Ibrahim (Online)",
                "15 - Surah Al-Hijr (Online)",
                "16 - Surah An-Nahl (Online)",
                "17 - Surah Al-Isra' (Online)",
                "18 - Surah Al-Kahf (Online)",
                "19 - Surah Maryam (Online)",
                "20 - Surah Thaha (Online)",
                "21 - Surah Al-Anbiya (Online)",
                "22 - Surah Al-Hajj (Online)",
                "23 - Surah Al Mu'minun (Online)",
                "24 - Surah An-Nur (Online)",
                "25 - Surah Al-Furqan (Online)",
                "26 - Surah Ash-Shu'ara' (Online)",
                "27 - Surah An-Naml (Online)",
                "28 - Surah Al-Qashash (Online)",
                "29 - Surah Al-'Ankabut (Online)",
                "30 - Surah Ar-Rum (Online)",
                "31 - Surah Luqman (Online)",
                "32 - Surah As-Sajdah (Online)",
                "33 - Surah Al-Ahzab (Online)",
                "34 - Surah Saba' (Online)",
                "35 - Surah Fathir (Online)",
                "36 - Surah Yasin (Online)",
                "37 - Surah Ash-Shaffat (Online)",
                "38 - Surah Shad (Online)",
                "39 - Surah Az-Zumar (Online)",
                "40 - Surah Ghafir (Online)",
                "41 - Surah Fushshilat (Online)",
                "42 - Surah Ash-Shura (Online)",
                "43 - Surah Az-Zukhruf (Online)",
                "44 - Surah Ad-Dukhan (Online)",
                "45 - Surah Al-Jatsiyah (Online)",
                "46 - Surah Al-Ahqaf (Online)",
                "47 - Surah Muhammad (Online)",
                "48 - Surah Al-Fath (Online)",
                "49 - Surah Al-Hujurat (Online)",
                "50 - Surah Qaf (Online)",
                "51 - Surah Adz-Dzariyat (Online)",
                "52 - Surah Ath-Thur (Online)",
                "53 - Surah An-Najm (Online)",
                "54 - Surah Al-Qamar (Online)",
                "55 - Surah Ar-Rahman (Online)",
                "56 - Surah Al-Waqi'ah (Online)",
                "57 - Surah Al-Hadid (Online)",
                "58 - Surah Al-Mujadilah (Online)",
                "59 - Surah Al-Hashr (Online)",
                "60 - Surah Al-Mumtahanah (Online)",
                "61 - Surah Ash-Shaff (Online)",
                "62 - Surah Al-Jumu'ah (Online)",
                "63 - Surah Al-Munafiqun (Online)",
                "64 - Surah At-Taghabun (Online)",
                "65 - Surah Ath-Thalaq (Online)",
                "66 - Surah At-Tahrim (Online)",
                "67 - Surah Al-Mulk (Online)",
                "68 - Surah Al-Qalam (Online)",
                "69 - Surah Al-Haqqah (Online)",
                "70 - Surah Al-Ma'arij (Online)",
                "71 - Surah Nuh (Online)",
                "72 - Surah Al-Jin (Online)",
                "73 - Surah Al-Muzzammil (Online)",
                "74 - Surah Al-Muddatstsir (Online)",
                "75 - Surah Al-Qiyamah (Online)",
                "76 - Surah Al-Insan (Online)",
                "77 - Surah Al-Mursalat (Online)",
                "78 - Surah An-Naba' (Online)",
                "79 - Surah An-Nazi'at (Online)",
                "80 - Surah 'Abasa (Online)",
                "81 - Surah At-Takwir (Online)",
                "82 - Surah Al-Infithar (Online)",
                "83 - Surah Al-Muthaffifin (Online)",
                "84 - Surah Al-Inshiqaq (Online)",
                "85 - Surah Al-Buruj (Online)",
                "86 - Surah Ath-Thariq (Online)",
                "87 - Surah Al-A'la (Online)",
                "88 - Surah Al-Ghashiyah (Online)",
                "89 - Surah Al-Fajr (Online)",
                "90 - Surah Al-Balad (Online)",
                "91 - Surah Ash-Shams (Online)",
                "92 - Surah Al-Lail (Online)",
                "93 - Surah Adh-Dhuha (Online)",
                "94 - Surah Al-Inshirah (Online)",
                "95 - Surah At-Tin (Online)",
                "96 - Surah Al-'Alaq (Online)",
                "97 - Surah Al-Qadr (Online)",
                "98 - Surah Al-Bayyinah (Online)",
                "99 - Surah Az-Zalzalah (Online)",
                "100 - Surah Al-'Aadiyat (Online)",
                "101 - Surah Al-Qari'ah (Online)",
                "102 - Surah At-Takatsur (Online)",
                "103 - Surah Al-'Ashr (Online)",
                "104 - Surah Al-Humazah (Online)",
                "105 - Surah Al-Fil (Online)",
                "106 - Surah Quraish (Online)",
                "107 - Surah Al-Ma'un (Online)",
                "108 - Surah Al-Kautsar (Online)",
                "109 - Surah Al-Kafirun (Online)",
                "110 - Surah An-Nasr (Online)",
                "111 - Surah Al-Lahab (Online)",
                "112 - Surah Al-Ikhlash (Online)",
                "113 - Surah Al-Falaq (Online)",
                "114 - Surah An-Nas (Online)"
            );

            // https stream URLs, 114 entries in surah order. initListDownload() reads this list,
            // so it must be assigned before that call further down.
            downloadlinks = Arrays.asList(
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/001.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/002.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/003.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/004.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/005.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/006.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/007.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/008.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/009.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/010.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/011.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/012.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/013.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/014.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/015.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/016.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/017.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/018.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/019.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/020.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/021.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/022.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/023.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/024.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/025.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/026.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/027.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/028.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/029.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/030.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/031.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/032.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/033.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/034.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/035.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/036.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/037.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/038.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/039.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/040.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/041.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/042.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/043.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/044.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/045.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/046.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/047.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/048.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/049.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/050.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/051.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/052.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/053.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/054.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/055.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/056.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/057.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/058.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/059.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/060.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/061.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/062.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/063.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/064.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/065.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/066.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/067.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/068.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/069.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/070.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/071.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/072.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/073.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/074.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/075.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/076.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/077.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/078.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/079.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/080.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/081.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/082.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/083.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/084.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/085.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/086.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/087.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/088.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/089.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/090.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/091.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/092.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/093.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/094.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/095.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/096.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/097.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/098.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/099.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/100.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/101.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/102.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/103.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/104.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/105.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/106.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/107.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/108.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/109.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/110.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/111.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/112.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/113.mp3",
                "https://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/114.mp3"
            );

            // The same 114 URLs over http, same order. setOnlinePlayer() picks this list on API 24
            // and below.
            httpdownloadlinks = Arrays.asList(
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/001.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/002.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/003.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/004.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/005.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/006.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/007.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/008.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/009.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/010.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/011.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/012.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/013.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/014.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/015.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/016.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/017.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/018.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/019.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/020.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/021.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/022.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/023.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/024.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/025.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/026.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/027.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/028.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/029.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/030.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/031.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/032.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/033.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/034.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/035.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/036.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/037.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/038.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/039.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/040.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/041.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/042.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/043.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/044.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/045.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/046.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/047.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/048.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/049.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/050.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/051.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/052.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/053.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/054.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/055.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/056.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/057.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/058.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/059.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/060.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/061.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/062.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/063.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/064.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/065.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/066.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/067.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/068.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/069.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/070.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/071.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/072.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/073.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/074.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/075.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/076.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/077.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/078.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/079.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/080.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/081.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/082.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/083.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/084.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/085.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/086.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/087.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/088.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/089.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/090.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/091.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/092.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/093.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/094.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/095.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/096.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/097.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/098.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/099.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/100.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/101.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/102.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/103.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/104.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/105.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/106.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/107.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/108.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/109.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/110.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/111.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/112.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/113.mp3",
                "http://ia802808.us.archive.org/7/items/mishary_alafasy_mp3_quran/114.mp3"
        );

        // Plain titles for local playback, 114 entries aligned with the lists above.
        names= Arrays.asList(
            "1 - Surah Al-Fatihah",
            "2 - Surah Al-Baqarah",
            "3 - Surah Ali 'Imran",
            "4 - Surah An-Nisa'",
            "5 - Surah Al-Ma'idah",
            "6 - Surah Al-An'am",
            "7 - Surah Al-A'raf",
            "8 - Surah Al-Anfal",
            "9 - Surah At-Taubah",
            "10 - Surah Yunus",
            "11 - Surah Hud",
            "12 - Surah Yusuf",
            "13 - Surah Ar-Ra'd",
            "14 - Surah Ibrahim",
            "15 - Surah Al-Hijr",
            "16 - Surah An-Nahl",
            "17 - Surah Al-Isra'",
            "18 - Surah Al-Kahf",
            "19 - Surah Maryam",
            "20 - Surah Thaha",
            "21 - Surah Al-Anbiya",
            "22 - Surah Al-Hajj",
            "23 - Surah Al Mu'minun",
            "24 - Surah An-Nur",
            "25 - Surah Al-Furqan",
            "26 - Surah Ash-Shu'ara'",
            "27 - Surah An-Naml",
            "28 - Surah Al-Qashash",
            "29 - Surah Al-'Ankabut",
            "30 - Surah Ar-Rum",
            "31 - Surah Luqman",
            "32 - Surah As-Sajdah",
            "33 - Surah Al-Ahzab",
            "34 - Surah Saba'",
            "35 - Surah Fathir",
            "36 - Surah Yasin",
            "37 - Surah Ash-Shaffat",
            "38 - Surah Shad",
            "39 - Surah Az-Zumar",
            "40 - Surah Ghafir",
            "41 - Surah Fushshilat",
            "42 - Surah Ash-Shura",
            "43 - Surah Az-Zukhruf",
            "44 - Surah Ad-Dukhan",
            "45 - Surah Al-Jatsiyah",
            "46 - Surah Al-Ahqaf",
            "47 - Surah Muhammad",
            "48 - Surah Al-Fath",
            "49 - Surah Al-Hujurat",
            "50 - Surah Qaf",
            "51 - Surah Adz-Dzariyat",
            "52 - Surah Ath-Thur",
            "53 - Surah An-Najm",
            "54 - Surah Al-Qamar",
            "55 - Surah Ar-Rahman",
            "56 - Surah Al-Waqi'ah",
            "57 - Surah Al-Hadid",
            "58 - Surah Al-Mujadilah",
            "59 - Surah Al-Hashr",
            "60 - Surah Al-Mumtahanah",
            "61 - Surah Ash-Shaff",
            "62 - Surah Al-Jumu'ah",
            "63 - Surah Al-Munafiqun",
            "64 - Surah At-Taghabun",
            "65 - Surah Ath-Thalaq",
            "66 - Surah At-Tahrim",
            "67 - Surah Al-Mulk",
            "68 - Surah Al-Qalam",
            "69 - Surah Al-Haqqah",
            "70 - Surah Al-Ma'arij",
            "71 - Surah Nuh",
            "72 - Surah Al-Jin",
            "73 - Surah Al-Muzzammil",
            "74 - Surah Al-Muddatstsir",
            "75 - Surah Al-Qiyamah",
            "76 - Surah Al-Insan",
            "77 - Surah Al-Mursalat",
            "78 - Surah An-Naba'",
            "79 - Surah An-Nazi'at",
            "80 - Surah 'Abasa",
            "81 - Surah At-Takwir",
            "82 - Surah Al-Infithar",
            "83 - Surah Al-Muthaffifin",
            "84 - Surah Al-Inshiqaq",
            "85 - Surah Al-Buruj",
            "86 - Surah Ath-Thariq",
            "87 - Surah Al-A'la",
            "88 - Surah Al-Ghashiyah",
            "89 - Surah Al-Fajr",
            "90 - Surah Al-Balad",
            "91 - Surah Ash-Shams",
            "92 - Surah Al-Lail",
            "93 - Surah Adh-Dhuha",
            "94 - Surah Al-Inshirah",
            "95 - Surah At-Tin",
            "96 - Surah Al-'Alaq",
            "97 - Surah Al-Qadr",
            "98 - Surah Al-Bayyinah",
            "99 - Surah Az-Zalzalah",
            "100 - Surah Al-'Aadiyat",
            "101 - Surah Al-Qari'ah",
            "102 - Surah At-Takatsur",
            "103 - Surah Al-'Ashr",
            "104 - Surah Al-Humazah",
            "105 - Surah Al-Fil",
            "106 - Surah Quraish",
            "107 - Surah Al-Ma'un",
            "108 - Surah Al-Kautsar",
            "109 - Surah Al-Kafirun",
            "110 - Surah An-Nasr",
            "111 - Surah Al-Lahab",
            "112 - Surah Al-Ikhlash",
            "113 - Surah Al-Falaq",
            "114 - Surah An-Nas"
        );

        // Asset page URLs for the text panel, 114 entries aligned with the other lists. The
        // WebView loads them from the packaged assets.
        arabics = Arrays.asList(
            "file:///android_asset/alquranonlyarabic/1.htm",
            "file:///android_asset/alquranonlyarabic/2.htm",
            "file:///android_asset/alquranonlyarabic/3.htm",
            "file:///android_asset/alquranonlyarabic/4.htm",
            "file:///android_asset/alquranonlyarabic/5.htm",
            "file:///android_asset/alquranonlyarabic/6.htm",
            "file:///android_asset/alquranonlyarabic/7.htm",
            "file:///android_asset/alquranonlyarabic/8.htm",
            "file:///android_asset/alquranonlyarabic/9.htm",
            "file:///android_asset/alquranonlyarabic/10.htm",
            "file:///android_asset/alquranonlyarabic/11.htm",
            "file:///android_asset/alquranonlyarabic/12.htm",
            "file:///android_asset/alquranonlyarabic/13.htm",
            "file:///android_asset/alquranonlyarabic/14.htm",
            "file:///android_asset/alquranonlyarabic/15.htm",
            "file:///android_asset/alquranonlyarabic/16.htm",
            "file:///android_asset/alquranonlyarabic/17.htm",
            "file:///android_asset/alquranonlyarabic/18.htm",
            "file:///android_asset/alquranonlyarabic/19.htm",
            "file:///android_asset/alquranonlyarabic/20.htm",
            "file:///android_asset/alquranonlyarabic/21.htm",
            "file:///android_asset/alquranonlyarabic/22.htm",
            "file:///android_asset/alquranonlyarabic/23.htm",
            "file:///android_asset/alquranonlyarabic/24.htm",
            "file:///android_asset/alquranonlyarabic/25.htm",
            "file:///android_asset/alquranonlyarabic/26.htm",
            "file:///android_asset/alquranonlyarabic/27.htm",
            "file:///android_asset/alquranonlyarabic/28.htm",
            "file:///android_asset/alquranonlyarabic/29.htm",
            "file:///android_asset/alquranonlyarabic/30.htm",
            "file:///android_asset/alquranonlyarabic/31.htm",
            "file:///android_asset/alquranonlyarabic/32.htm",
            "file:///android_asset/alquranonlyarabic/33.htm",
            "file:///android_asset/alquranonlyarabic/34.htm",
            "file:///android_asset/alquranonlyarabic/35.htm",
            "file:///android_asset/alquranonlyarabic/36.htm",
            "file:///android_asset/alquranonlyarabic/37.htm",
            "file:///android_asset/alquranonlyarabic/38.htm",
            "file:///android_asset/alquranonlyarabic/39.htm",
            "file:///android_asset/alquranonlyarabic/40.htm",
            "file:///android_asset/alquranonlyarabic/41.htm",
            "file:///android_asset/alquranonlyarabic/42.htm",
            "file:///android_asset/alquranonlyarabic/43.htm",
            "file:///android_asset/alquranonlyarabic/44.htm",
            "file:///android_asset/alquranonlyarabic/45.htm",
            "file:///android_asset/alquranonlyarabic/46.htm",
            "file:///android_asset/alquranonlyarabic/47.htm",
            "file:///android_asset/alquranonlyarabic/48.htm",
            "file:///android_asset/alquranonlyarabic/49.htm",
            "file:///android_asset/alquranonlyarabic/50.htm",
            "file:///android_asset/alquranonlyarabic/51.htm",
            "file:///android_asset/alquranonlyarabic/52.htm",
            "file:///android_asset/alquranonlyarabic/53.htm",
            "file:///android_asset/alquranonlyarabic/54.htm",
            "file:///android_asset/alquranonlyarabic/55.htm",
            "file:///android_asset/alquranonlyarabic/56.htm",
            "file:///android_asset/alquranonlyarabic/57.htm",
            "file:///android_asset/alquranonlyarabic/58.htm",
            "file:///android_asset/alquranonlyarabic/59.htm",
            "file:///android_asset/alquranonlyarabic/60.htm",
            "file:///android_asset/alquranonlyarabic/61.htm",
            "file:///android_asset/alquranonlyarabic/62.htm",
            "file:///android_asset/alquranonlyarabic/63.htm",
            "file:///android_asset/alquranonlyarabic/64.htm",
            "file:///android_asset/alquranonlyarabic/65.htm",
            "file:///android_asset/alquranonlyarabic/66.htm",
            "file:///android_asset/alquranonlyarabic/67.htm",
            "file:///android_asset/alquranonlyarabic/68.htm",
            "file:///android_asset/alquranonlyarabic/69.htm",
            "file:///android_asset/alquranonlyarabic/70.htm",
            "file:///android_asset/alquranonlyarabic/71.htm",
            "file:///android_asset/alquranonlyarabic/72.htm",
            "file:///android_asset/alquranonlyarabic/73.htm",
            "file:///android_asset/alquranonlyarabic/74.htm",
            "file:///android_asset/alquranonlyarabic/75.htm",
            "file:///android_asset/alquranonlyarabic/76.htm",
            "file:///android_asset/alquranonlyarabic/77.htm",
            "file:///android_asset/alquranonlyarabic/78.htm",
            "file:///android_asset/alquranonlyarabic/79.htm",
            "file:///android_asset/alquranonlyarabic/80.htm",
            "file:///android_asset/alquranonlyarabic/81.htm",
            "file:///android_asset/alquranonlyarabic/82.htm",
            "file:///android_asset/alquranonlyarabic/83.htm",
            "file:///android_asset/alquranonlyarabic/84.htm",
            "file:///android_asset/alquranonlyarabic/85.htm",
            "file:///android_asset/alquranonlyarabic/86.htm",
            "file:///android_asset/alquranonlyarabic/87.htm",
            "file:///android_asset/alquranonlyarabic/88.htm",
            "file:///android_asset/alquranonlyarabic/89.htm",
            "file:///android_asset/alquranonlyarabic/90.htm",
            "file:///android_asset/alquranonlyarabic/91.htm",
            "file:///android_asset/alquranonlyarabic/92.htm",
            "file:///android_asset/alquranonlyarabic/93.htm",
            "file:///android_asset/alquranonlyarabic/94.htm",
            "file:///android_asset/alquranonlyarabic/95.htm",
            "file:///android_asset/alquranonlyarabic/96.htm",
            "file:///android_asset/alquranonlyarabic/97.htm",
            "file:///android_asset/alquranonlyarabic/98.htm",
            "file:///android_asset/alquranonlyarabic/99.htm",
            "file:///android_asset/alquranonlyarabic/100.htm",
            "file:///android_asset/alquranonlyarabic/101.htm",
            "file:///android_asset/alquranonlyarabic/102.htm",
            "file:///android_asset/alquranonlyarabic/103.htm",
            "file:///android_asset/alquranonlyarabic/104.htm",
            "file:///android_asset/alquranonlyarabic/105.htm",
            "file:///android_asset/alquranonlyarabic/106.htm",
            "file:///android_asset/alquranonlyarabic/107.htm",
            "file:///android_asset/alquranonlyarabic/108.htm",
            "file:///android_asset/alquranonlyarabic/109.htm",
            "file:///android_asset/alquranonlyarabic/110.htm",
            "file:///android_asset/alquranonlyarabic/111.htm",
            "file:///android_asset/alquranonlyarabic/112.htm",
            "file:///android_asset/alquranonlyarabic/113.htm",
            "file:///android_asset/alquranonlyarabic/114.htm"
        );

            // These lookups fill the view fields used by every listener and helper below. They
            // must all run before SetOnClickListeners(), initView() and the listener setup further
            // down.
            container = view.findViewById(R.id.layoutId);
            textvbutton = view.findViewById(R.id.textvbuttonlayout);
            webviewlayout = view.findViewById(R.id.webviewlay);
            progressBar = view.findViewById(R.id.progressBar);
            webviewlayout = view.findViewById(R.id.webviewlay);
            closebutton = view.findViewById(R.id.closebtn);
            closebutton = view.findViewById(R.id.closebtn);
            // The only place the player is created in normal flow. Every play path reuses this
            // instance through reset(), and setOnlinePlayer() creates another only if the field is
            // null.
            mediaPlayer = new MediaPlayer();
            backward = view.findViewById(R.id.backward);
            forward = view.findViewById(R.id.forward);
            next = view.findViewById(R.id.next);
            previous = view.findViewById(R.id.previous);
            buttonPlayPause = view.findViewById(R.id.playpausebutton);
            repeat = view.findViewById(R.id.repeat);
            btnshuffle = view.findViewById(R.id.shuffle);
            seekBarProgress = view.findViewById(R.id.seek_bar);
            songCurrentDurationLabel = view.findViewById(R.id.songCurrentDurationLabel);
            songTotalDurationLabel = view.findViewById(R.id.songTotalDurationLabel);
            title = view.findViewById(R.id.gettitle);
            arabicfont = view.findViewById(R.id.arabicfont);
            lv = view.findViewById(R.id.listView);
            textvbutton = view.findViewById(R.id.textvbuttonlayout);
            Increase = view.findViewById(R.id.increasearabicfont);
            Back = view.findViewById(R.id.back);
            Decrease = view.findViewById(R.id.decreasearabicfont);
            Orientation = view.findViewById(R.id.orientation);
            Brightness = view.findViewById(R.id.lightoff);
            ScrollDown = view.findViewById(R.id.scrolldown);
            // Auto-scroll starts off, so the first scroll-down tap moves scrollSpeed from 0 to 120
            // and starts the loop.
            scrollSpeed = 0;
            SetOnClickListeners();
            initView();
            // A view's key listener only receives key events while that view has focus, so the
            // root view is made focusable in touch mode and given focus here.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            // Handles only the Back key, and only on ACTION_UP, returning true to consume it.
            // ACTION_DOWN and every other key return false, so the activity still gets them.
            view.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        // Pops the whole back stack including its first entry, stops and resets
                        // the player, shows the activity's bottom bar again and turns off
                        // auto-scroll and keep-screen-on. These are the same steps as the back
                        // case in onClick(View).
                        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        LinearLayout bottomNav = getActivity().findViewById(R.id.linearlay);
                        bottomNav.setVisibility(View.VISIBLE);
                        // The scroll runnable is removed only when scrollSpeed is 120, the value
                        // ScrollDown() sets; isScrollDown is cleared either way.
                        if (scrollSpeed == 120) {
                            mHandler.removeCallbacks(mScrollDown);
                            scrollSpeed = 0;
                        }
                        isScrollDown = false;
                        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        isBrightness = false;
                        return true;
                    }
                }
                return false;
            });
        // Tints the indeterminate spinner with a fixed color. SRC_IN keeps the drawable's shape
        // and replaces only its color.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#383737"), PorterDuff.Mode.SRC_IN );
        // Shows the first surah's text before any surah has been chosen, so the panel is not blank
        // at start.
        arabicfont.loadUrl("file:///android_asset/alquranonlyarabic/1.htm");
            // Requests permanent focus on the music stream with this fragment as listener.
            // onAudioFocusChange() receives later changes, and onDestroyView() abandons the focus.
            mAudioManager = (AudioManager)getActivity().getSystemService(Context.AUDIO_SERVICE);
            //Request audio focus for playback
            mAudioManager.requestAudioFocus(this,
                    // Use the music stream.
                    AudioManager.STREAM_MUSIC,
                    // Request permanent focus.
                    AudioManager.AUDIOFOCUS_GAIN);

            //LOAD LIST FOR DOWNLOAD
            initListDownload();

            // The adapter reads dataModels, so initListDownload() must run before this line. That
            // call also leaves position at 113.
            MisharyRashidDownload adapter= new MisharyRashidDownload(getActivity(), R.layout.item_download, dataModels);
            // Local file paths, one per surah: index i holds file i+1 padded to three digits, so
            // index 9 holds 010.mp3 and index 113 holds 114.mp3.
            String[] imagnames = new String[114];
            // App-specific external directory for saved recitations. File drops the trailing
            // separator, so each path below is that directory followed by /NNN.mp3.
            File sdCard = new File(getActivity().getExternalFilesDir("QuranMushaf/MisharyRashid") + "/");
            lv.setAdapter(adapter);
            lv.setBackgroundResource(R.drawable.listviewcolor);

            imagnames[0] = sdCard+"/001.mp3";
            imagnames[1] = sdCard+"/002.mp3";
            imagnames[2] = sdCard+"/003.mp3";
            imagnames[3] = sdCard+"/004.mp3";
            imagnames[4] = sdCard+"/005.mp3";
            imagnames[5] = sdCard+"/006.mp3";
            imagnames[6] = sdCard+"/007.mp3";
            imagnames[7] = sdCard+"/008.mp3";
            imagnames[8] = sdCard+"/009.mp3";
            imagnames[9] = sdCard+"/010.mp3";
            imagnames[10] = sdCard+"/011.mp3";
            imagnames[11] = sdCard+"/012.mp3";
            imagnames[12] = sdCard+"/013.mp3";
            imagnames[13] = sdCard+"/014.mp3";
            imagnames[14] = sdCard+"/015.mp3";
            imagnames[15] = sdCard+"/016.mp3";
            imagnames[16] = sdCard+"/017.mp3";
            imagnames[17] = sdCard+"/018.mp3";
            imagnames[18] = sdCard+"/019.mp3";
            imagnames[19] = sdCard+"/020.mp3";
            imagnames[20] = sdCard+"/021.mp3";
            imagnames[21] = sdCard+"/022.mp3";
            imagnames[22] = sdCard+"/023.mp3";
            imagnames[23] = sdCard+"/024.mp3";
            imagnames[24] = sdCard+"/025.mp3";
            imagnames[25] = sdCard+"/026.mp3";
            imagnames[26] = sdCard+"/027.mp3";
            imagnames[27] = sdCard+"/028.mp3";
            imagnames[28] = sdCard+"/029.mp3";
            imagnames[29] = sdCard+"/030.mp3";
            imagnames[30] = sdCard+"/031.mp3";
            imagnames[31] = sdCard+"/032.mp3";
            imagnames[32] = sdCard+"/033.mp3";
            imagnames[33] = sdCard+"/034.mp3";
            imagnames[34] = sdCard+"/035.mp3";
            imagnames[35] = sdCard+"/036.mp3";
            imagnames[36] = sdCard+"/037.mp3";
            imagnames[37] = sdCard+"/038.mp3";
            imagnames[38] = sdCard+"/039.mp3";
            imagnames[39] = sdCard+"/040.mp3";
            imagnames[40] = sdCard+"/041.mp3";
            imagnames[41] = sdCard+"/042.mp3";
            imagnames[42] = sdCard+"/043.mp3";
            imagnames[43] = sdCard+"/044.mp3";
            imagnames[44] = sdCard+"/045.mp3";
            imagnames[45] = sdCard+"/046.mp3";
            imagnames[46] = sdCard+"/047.mp3";
            imagnames[47] = sdCard+"/048.mp3";
            imagnames[48] = sdCard+"/049.mp3";
            imagnames[49] = sdCard+"/050.mp3";
            imagnames[50] = sdCard+"/051.mp3";
            imagnames[51] = sdCard+"/052.mp3";
            imagnames[52] = sdCard+"/053.mp3";
            imagnames[53] = sdCard+"/054.mp3";
            imagnames[54] = sdCard+"/055.mp3";
            imagnames[55] = sdCard+"/056.mp3";
            imagnames[56] = sdCard+"/057.mp3";
            imagnames[57] = sdCard+"/058.mp3";
            imagnames[58] = sdCard+"/059.mp3";
            imagnames[59] = sdCard+"/060.mp3";
            imagnames[60] = sdCard+"/061.mp3";
            imagnames[61] = sdCard+"/062.mp3";
            imagnames[62] = sdCard+"/063.mp3";
            imagnames[63] = sdCard+"/064.mp3";
            imagnames[64] = sdCard+"/065.mp3";
            imagnames[65] = sdCard+"/066.mp3";
            imagnames[66] = sdCard+"/067.mp3";
            imagnames[67] = sdCard+"/068.mp3";
            imagnames[68] = sdCard+"/069.mp3";
            imagnames[69] = sdCard+"/070.mp3";
            imagnames[70] = sdCard+"/071.mp3";
            imagnames[71] = sdCard+"/072.mp3";
            imagnames[72] = sdCard+"/073.mp3";
            imagnames[73] = sdCard+"/074.mp3";
            imagnames[74] = sdCard+"/075.mp3";
            imagnames[75] = sdCard+"/076.mp3";
            imagnames[76] = sdCard+"/077.mp3";
            imagnames[77] = sdCard+"/078.mp3";
            imagnames[78] = sdCard+"/079.mp3";
            imagnames[79] = sdCard+"/080.mp3";
            imagnames[80] = sdCard+"/081.mp3";
            imagnames[81] = sdCard+"/082.mp3";
            imagnames[82] = sdCard+"/083.mp3";
            imagnames[83] = sdCard+"/084.mp3";
            imagnames[84] = sdCard+"/085.mp3";
            imagnames[85] = sdCard+"/086.mp3";
            imagnames[86] = sdCard+"/087.mp3";
            imagnames[87] = sdCard+"/088.mp3";
            imagnames[88] = sdCard+"/089.mp3";
            imagnames[89] = sdCard+"/090.mp3";
            imagnames[90] = sdCard+"/091.mp3";
            imagnames[91] = sdCard+"/092.mp3";
            imagnames[92] = sdCard+"/093.mp3";
            imagnames[93] = sdCard+"/094.mp3";
            imagnames[94] = sdCard+"/095.mp3";
            imagnames[95] = sdCard+"/096.mp3";
            imagnames[96] = sdCard+"/097.mp3";
            imagnames[97] = sdCard+"/098.mp3";
            imagnames[98] = sdCard+"/099.mp3";
            imagnames[99] = sdCard+"/100.mp3";
            imagnames[100] = sdCard+"/101.mp3";
            imagnames[101] = sdCard+"/102.mp3";
            imagnames[102] = sdCard+"/103.mp3";
            imagnames[103] = sdCard+"/104.mp3";
            imagnames[104] = sdCard+"/105.mp3";
            imagnames[105] = sdCard+"/106.mp3";
            imagnames[106] = sdCard+"/107.mp3";
            imagnames[107] = sdCard+"/108.mp3";
            imagnames[108] = sdCard+"/109.mp3";
            imagnames[109] = sdCard+"/110.mp3";
            imagnames[110] = sdCard+"/111.mp3";
            imagnames[111] = sdCard+"/112.mp3";
            imagnames[112] = sdCard+"/113.mp3";
            imagnames[113] = sdCard+"/114.mp3";
            // Fixed-size list view over the array. Handlers call File.exists() on
            // murottals.get(position) to decide between local playback and streaming.
            murottals = Arrays.asList(imagnames);
            // Selects a surah: stores its row index, ends any shuffle chain and plays the local
            // file if it exists, otherwise streams it. Both branches install a completion listener
            // that pauses and shows the play icon, replacing the shuffle chain's listener, so a
            // tapped surah stops at its end.
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                    position = pos;
                    isShuffle = false;
                    File exists = new File(String.valueOf(murottals.get(position)));
                    if(exists.exists()){
                        lv.setItemChecked(pos, true);
                        // setMediaPlayer() only starts an asynchronous prepare, so the completion
                        // listener below is in place long before this surah can finish.
                        setMediaPlayer();
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mediaPlayer.pause();
                                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);

                            }
                        });
                    }

                    else{
                        // setOnlinePlayer() shows the loading dialog and streams from the URL list
                        // for this index. The row is marked checked after the call rather than
                        // before, which makes no difference since the prepare is asynchronous.
                        setOnlinePlayer();
                        lv.setItemChecked(pos, true);
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mediaPlayer.pause();
                                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);

                            }
                        });
                    }
                }
            });

            //CLOSE BUTTON ARABIC
            closebutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // clsbtn true means the text panel is hidden. Each tap flips the flag, shows
                    // or hides the panel and swaps the icon. initcommands() sets the flag back to
                    // false on the next prepared surah.
                    if(clsbtn){
                        clsbtn = false;
                        arabic();
                        closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    }
                    else {
                        clsbtn = true;
                        noarabic();
                        closebutton.setBackgroundResource(R.drawable.ic_eject_black_24dp);
                    }
                }
            });

            //PLAY AND PAUSE BUTTON
            buttonPlayPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Decides from isPlaying() alone, so the same tap also resumes playback that
                    // an audio focus loss paused.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp); // paused icon
                    }else {
                        mediaPlayer.start();
                        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp); // playing icon
                    }
                }
            });

            //NEXT BUTTON
            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moves one surah forward with wrap-around: from index 113 it becomes 114 and
                    // wraps to 0. Right after onViewCreated position is 113, so the first Next tap
                    // plays index 0.
                    position = position + 1;
                    isShuffle = false;
                    if (position > 113) {
                        position = 0;
                    } else if (position < 0) {
                        position = 113;
                    }
                    // A saved file goes through setplay(), which wraps the index and checks the
                    // file again; a missing file streams directly through setOnlinePlayer().
                    File exists = new File(String.valueOf(murottals.get(position)));
                    if (exists.exists()) {
                        // The pause icon is set before the asynchronous prepare finishes, so it
                        // shows while the file is still loading; resetControls() sets the same
                        // icon once prepared.
                        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                        setplay();
                        // Resets the shuffle and close icons before the new surah is prepared.
                        // resetControls() resets them again once it is ready.
                        btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                        closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                        // Replaces any shuffle chain listener so this surah pauses at its end
                        // instead of moving on.
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mediaPlayer.pause();
                                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);

                            }
                        });
                    } else {
                        // Streaming branch. It resets the same icons as the local branch and
                        // installs the same pause-at-end listener.
                        setOnlinePlayer();
                        btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                        closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mediaPlayer.pause();
                                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);

                            }
                        });
                    }
                }
            });

            //PREVIOUS BUTTON
            previous.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moves one surah back with wrap-around: from index 0 it becomes -1 and wraps
                    // to 113.
                    position = position - 1;
                    isShuffle = false;
                    if (position > 113) {
                        position = 0;
                    } else if (position < 0) {
                        position = 113;
                    }
                    // Same local-or-stream choice as the Next handler, using the wrapped index.
                    File exists = new File(String.valueOf(murottals.get(position)));
                    if (exists.exists()) {
                        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                        setplay();
                        btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                        closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mediaPlayer.pause();
                                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);

                            }
                        });

                    } else {
                        setOnlinePlayer();
                        btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                        closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mediaPlayer.pause();
                                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);

                            }
                        });
                    }
                }
            });

            /**
             * Backward button click event
             * Backward song to specified seconds
             * */
            backward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // get current song position
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    // check if seekBackward time is greater than 0 sec
                    if(currentPosition - seekBackwardTime >= 0){
                        // backward song
                        mediaPlayer.seekTo(currentPosition - seekBackwardTime);
                    }else{
                        // backward to starting position
                        mediaPlayer.seekTo(0);
                    }
                }
            });

            /**
             * Forward button click event
             * Forwards song specified seconds
             * */
            forward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // get current song position
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    // check if seekForward time is lesser than song duration
                    if(currentPosition + seekForwardTime <= mediaPlayer.getDuration()){
                        // forward song
                        mediaPlayer.seekTo(currentPosition + seekForwardTime);
                    }else{
                        // forward to end position
                        mediaPlayer.seekTo(mediaPlayer.getDuration());
                    }
                }
            });

            /**
             * Button Click event for Repeat button
             * Toggles the repeat flag
             * */
            repeat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Turning repeat off clears looping but leaves the current completion listener
                    // in place, which after the ON branch is the pause-at-end listener.
                    if(isRepeat){
                        isRepeat = false;
                        Toast.makeText(getActivity(), "Repeat is OFF", Toast.LENGTH_SHORT).show();
                        repeat.setBackgroundResource(R.drawable.btn_repeat);
                        mediaPlayer.setLooping(false);
                        // Refreshes the total-time label and the seek bar max from the current
                        // player.
                        SetTimeTotal();
                    }else{
                        // make repeat to true
                        isRepeat = true;
                        // Turning repeat on also ends shuffle, both by clearing the flag and by
                        // replacing the chain's completion listener below.
                        Toast.makeText(getActivity(), "Repeat is ON", Toast.LENGTH_SHORT).show();
                        // make shuffle to false
                        isShuffle = false;
                        repeat.setBackgroundResource(R.drawable.btn_repeat_focused);
                        btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                        // With looping on, the player starts over at the end instead of
                        // completing. The shuffle chain's listener is replaced, so once repeat
                        // is off again the surah just pauses at its end.
                        mediaPlayer.setLooping(true);
                        mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp); // paused icon
                        });
                        SetTimeTotal();
                    }
                }
            });

            /**
             * Button Click event for Shuffle button
             * Toggles the shuffle flag
             * */
            btnshuffle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All shuffle logic is in buttonshuffle(), which changes the completion
                    // listener and, when turning shuffle on, starts playback.
                    buttonshuffle();

                }
            });

            /**
             * Seek to the position where the user releases the seek bar
             * */
            seekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                // Also fires when the time loop calls setProgress, with fromUser false. It does
                // nothing, so dragging the thumb does not seek until release.
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Progress is in milliseconds because SetTimeTotal() set the max to
                    // getDuration(), so the released value goes straight to seekTo().
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
            });
    }

    /**
     * Sets the step delay and restarts the scroll loop, removing any pending step first so only
     * one chain runs. ScrollDown() and the back handlers stop the loop only when scrollSpeed is
     * exactly 120, while onDestroyView() removes it for any value.
     */
    void startScroll(int mScrollSpeedarabic) {
        scrollSpeed = mScrollSpeedarabic;
        mHandler.removeCallbacks(mScrollDown);
        mHandler.postDelayed(mScrollDown, scrollSpeed);
    }
    /**
     * Toggles auto-scroll from scrollSpeed: 0 starts the loop with a 120 ms delay, and 120 stops
     * it and returns to 0. Any other value is left alone, so the toggle then does nothing.
     */
    private void ScrollDown() {
        if (scrollSpeed == 0) {
            scrollSpeed = 120;
            mHandler.postDelayed(mScrollDown, scrollSpeed);
        } else if (scrollSpeed == 120) {
            mHandler.removeCallbacks(mScrollDown);
            scrollSpeed = 0;
        }
    }

    /**
     * Toggles shuffle mode; while it is on, each finished surah continues with the next one
     */
    public void buttonshuffle(){
        // Turning shuffle off leaves playback as it is.
        if (this.isShuffle) {
            // Replacing the completion listener is what ends the chain; clearing isShuffle alone
            // would not, because the chain listener never reads the flag.
            this.isShuffle = false;
            this.btnshuffle.setSelected(false);
            btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
            mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp); // paused icon
            });
        } else {
            // make shuffle true and repeat false
            this.isShuffle = true;
            // Starts the player at its current position straight away, so the surah already loaded
            // keeps playing and the chain only takes over when it completes.
            buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
            this.isRepeat = false;
            this.btnshuffle.setSelected(true);
            btnshuffle.setBackgroundResource(R.drawable.shuffletouchfocused);
            repeat.setBackgroundResource(R.drawable.btn_repeat);
            // Puts the seek bar at the player's current position right away, without waiting for
            // the next tick of the time loop.
            UpdateTimeSong();
            // Looping must be off: with looping on the player restarts the surah without calling
            // the completion listener that advances the chain.
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
            // On each completion: after index 113 it pauses and clears shuffle; otherwise it moves
            // to position+1 and plays it, locally if the file exists and by streaming if not. The
            // listener stays on the same player, so it fires again for each next surah. Example:
            // turning shuffle on during index 110 goes on to play 111, 112 and 113, then stops.
            mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                if (position == 113) {
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp); // paused icon
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    this.isShuffle = false;
                    mediaPlayer.pause();
                } else {
                    // play next surah
                    this.isShuffle = true;
                    position = position + 1;
                    File exists = new File(String.valueOf(murottals.get(position)));
                    // Exceptions from either play path are printed and the chain stops there,
                    // because no new surah gets prepared to complete later.
                    try {
                        if(exists.exists()){
                            setMediaPlayer();
                        }
                        else {
                            setOnlinePlayer();
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Plays the surah at position: it pauses, wraps the index into 0..113, then plays the local
     * file if it exists or else streams it. Next and previous call it for saved files; on the
     * streaming branch it installs a pause-at-end listener itself.
     */
    public void setplay(){
        mediaPlayer.pause();
        if (position > 113) {
            position = 0;
        } else if (position < 0) {
            position = 113;
        }
        File exists = new File(String.valueOf(murottals.get(position)));
        if (exists.exists()) {
            try {
                // reset() returns the player to the idle state, which setDataSource() needs before
                // a new file can be set.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
                // prepareAsync() returns at once; playback begins in onPrepared below, so the UI
                // updates there run later on the player's callback.
                mediaPlayer.prepareAsync();
                // Listen for when the song has been prepared
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        // Title and text read position when preparation finishes, not when it was
                        // requested, so a tap made during the prepare changes what they show.
                        mediaPlayer.start();
                        title.setText(String.valueOf(names.get(position)));
                        arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                        title.setTextColor(Color.parseColor("#000000"));
                        // Sets the secondary progress to the buffered share of the length in
                        // milliseconds: 50 percent of a 200000 ms surah gives 100000.
                        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
                            float ratio = percent / 100.0F;
                            double bufferingLevel = (ratio * mediaPlayer.getDuration());
                            seekBarProgress.setSecondaryProgress((int) bufferingLevel);
                        });

                        initcommands();
                        // Resets the repeat flag and icons on every prepare. A shuffle chain keeps
                        // going through its completion listener, and isShuffle stays as it is.
                        resetControls();
                        // Runs after initcommands() has set the seek bar max, so the position fits
                        // the bar's range.
                        UpdateTimeSong();
                    }
                });
            } catch (IOException e) {
                // setDataSource() failed, so nothing was prepared; the play icon and toast tell
                // the user nothing is playing.
                e.printStackTrace();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp); // paused icon
                Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The file is missing, so the surah streams; the pause-at-end listener replaces any
            // shuffle chain.
            setOnlinePlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.pause();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);

                }
            });
        }

    }

    /*
     * Function to set playback for downloaded murottals and recite text corresponding to murottals
     */
    public void setMediaPlayer() {
            // Unlike setplay(), this does not check that the file exists; the list tap and the
            // shuffle chain check it before calling. stop() ends current playback before reset()
            // prepares the player for a new source.
            mediaPlayer.stop();
            if (position > 113) {
                position = 0;
            } else if (position < 0) {
                position = 113;
            }
            // An IOException from setDataSource() shows the play icon and a short toast. No
            // loading dialog is involved on this path.
            try {
                mediaPlayer.reset();
                // Reads the local path for the wrapped index; that path must exist, or the prepare
                // fails.
                mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
                mediaPlayer.prepareAsync();
                // Listen for when the song has been prepared
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                        // Local playback shows the plain title from names in black.
                        title.setText(String.valueOf(names.get(position)));
                        arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                        title.setTextColor(Color.parseColor("#000000"));
                        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
                            float ratio = percent / 100.0F;
                            double bufferingLevel = (ratio * mediaPlayer.getDuration());
                            seekBarProgress.setSecondaryProgress((int) bufferingLevel);
                        });

                        // The same post-prepare sequence as setplay(): panel and UI setup, icon
                        // reset, then the seek bar position.
                        initcommands();
                        resetControls();
                        UpdateTimeSong();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp); // paused icon
                Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
            }
    }


    /*
    * Function to set playback for streaming murottals
    * */
    public void setOnlinePlayer(){
        // Shows the blocking dialog first. It stays until onPrepared, onError or the IOException
        // catch below calls dismissProgressbar().
        progressbardialog();
        // In this class the field is assigned in onViewCreated, so reset() is the usual branch;
        // reset() puts it back in the idle state before a new source is set.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        } else {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // Devices at API 24 and below stream from the http list and newer ones from the https
            // list. Both lists hold the same surahs in the same index order.
            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.N){
                mediaPlayer.setDataSource(String.valueOf(httpdownloadlinks.get(position)));
            } else {
                mediaPlayer.setDataSource(String.valueOf(downloadlinks.get(position)));
            }
            // Asynchronous prepare over the network; the dialog blocks input until it completes or
            // fails.
            mediaPlayer.prepareAsync();
            // Listen for when the song has been prepared
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Closes the dialog before starting playback so the controls are usable while
                    // it plays.
                    dismissProgressbar();
                    mediaPlayer.start();
                    // The title comes from array, which carries the (Online) suffix, in a
                    // different color than local playback.
                    title.setText(String.valueOf(array.get(position)));
                    arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                    title.setTextColor(Color.parseColor("#941313"));
                    mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
                        float ratio = percent / 100.0F;
                        double bufferingLevel = (ratio * mediaPlayer.getDuration());
                        seekBarProgress.setSecondaryProgress((int) bufferingLevel);
                    });

                    initcommands();
                    resetControls();
                    UpdateTimeSong();
                }
            });
            // Returning true marks the error as handled, so the player does not also call the
            // completion listener; a shuffle chain therefore stops on a streaming error.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    dismissProgressbar();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp); // paused icon
                    Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
                    return true;
                }
            });

        } catch (IOException e) {
            // setDataSource() threw, so no prepare was started and no callback will close the
            // dialog; it is closed here instead.
            e.printStackTrace();
            dismissProgressbar();
            Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
        }
    }

    /*
    * Function to show progressbar and prevent viewing area before playback or loading
    * */
    private void progressbardialog() {
        // Not cancelable, so Back or a touch outside cannot close it; only dismissProgressbar()
        // does. Indeterminate spinner style, since no progress numbers are reported.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading media file...");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    /*
    * Function to release progressbar
    * */
    private void dismissProgressbar() {
        // Does nothing when no dialog was created or it is already closed, so every end path of
        // setOnlinePlayer() can call it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /*
    * Function to call neccesary commands enabling playback of murottals
    * */
    public void initcommands(){
        // Runs from every onPrepared. It shows the search, title and text panels and the close
        // button, shows the page spinner, scrolls the text to the top, refreshes the total time
        // and restarts the time loop.
        search();
        surahtitle();
        arabic();
        // Cleared because arabic() has just shown the panel, keeping the flag in step with the
        // close icon that resetControls() sets next.
        clsbtn = false;
        showclsbtn();
        // The spinner is shown after the page load was started; the WebViewClient in initView()
        // hides it when that load finishes or fails.
        progressbar();
        // Puts the text panel at the top for the new surah.
        arabicfont.scrollTo(0,0);
        // getDuration() is valid here because the player is prepared, so the total label and the
        // seek bar max come from the new surah.
        SetTimeTotal();
        // Restarts the 500 ms progress loop. See TimeDuration().
        TimeDuration();
    }

    /*
    * Function to restart image states for MediaPlayer features
    * */
    public void resetControls(){
        // Called on every prepare, so a newly loaded surah starts with repeat off and the pause
        // icon shown.
        isRepeat = false;
        // The close icon set here matches clsbtn being false after initcommands().
        closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
        repeat.setBackgroundResource(R.drawable.btn_repeat);
        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
    }

    /*
    * Function to set some code initial configuration for webview
    * */
    private void initView() {
        // Configures the text WebView once: pinch zoom is enabled without on-screen zoom buttons,
        // JavaScript is on and general file access is off. The client below is how the page
        // spinner shown by progressbar() goes away.
        arabicfont.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        arabicfont.getSettings().setBuiltInZoomControls(true);
        arabicfont.getSettings().setSupportZoom(true);
        arabicfont.getSettings().setDisplayZoomControls(false);
        arabicfont.getSettings().setJavaScriptEnabled(true);
        arabicfont.getSettings().setAllowFileAccess(false);
        // A plain WebChromeClient lets the WebView handle page chrome events such as JavaScript
        // dialogs with default behavior.
        arabicfont.setWebChromeClient(new WebChromeClient());
        arabicfont.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the spinner once the page has loaded.
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Hides the spinner on a load error as well, so it does not stay up over a failed
                // page.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    public void SetOnClickListeners() {
        // Routes the six toolbar buttons to onClick(View); each must be found in onViewCreated
        // before this runs.
        Increase.setOnClickListener(this);
        Back.setOnClickListener(this);
        Decrease.setOnClickListener(this);
        Orientation.setOnClickListener(this);
        ScrollDown.setOnClickListener(this);
        Brightness.setOnClickListener(this);
    }

    @SuppressLint({"NonConstantResourceId", "SourceLockedOrientationActivity"})
    @Override
    public void onClick(View view) {
        // Handles only the toolbar buttons, by view id. The playback buttons have their own
        // listeners and never reach this switch.
        switch (view.getId()) {
            case R.id.back:
                // The same teardown as the Back key handler in onViewCreated: pop the whole back
                // stack, stop and reset the player, show the bottom bar and turn off auto-scroll
                // and keep-screen-on.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                mediaPlayer.stop();
                mediaPlayer.reset();
                LinearLayout bottomNav = getActivity().findViewById(R.id.linearlay);
                bottomNav.setVisibility(View.VISIBLE);
                if (scrollSpeed == 120) {
                    mHandler.removeCallbacks(mScrollDown);
                    scrollSpeed = 0;
                }
                isScrollDown = false;
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                isBrightness = false;
                break;

            case R.id.increasearabicfont:
                WebSettings increasesettings = arabicfont.getSettings();
                // Text zoom is a percentage of normal size; each tap adds 10, so 100 becomes 110.
                increasesettings.setTextZoom(increasesettings.getTextZoom() + 10);
                break;

            case R.id.decreasearabicfont:
                WebSettings decreasesettings = arabicfont.getSettings();
                // Each tap subtracts 10, so 110 goes back to 100.
                decreasesettings.setTextZoom(decreasesettings.getTextZoom() - 10);
                break;

            case R.id.orientation:
                // Each tap locks the activity to the other orientation and swaps the icon; the
                // lock stays after leaving this screen because nothing here unlocks it.
                if (isChecked) {
                    isChecked = false;
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    Orientation.setImageResource(R.drawable.ic_stay_current_portrait_white_24dp);
                } else {
                    isChecked = true;
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    Orientation.setImageResource(R.drawable.ic_stay_current_landscape_white_24dp);
                }
                break;
            case R.id.scrolldown:
                // The flag picks the icon and toast, while ScrollDown() starts or stops the loop
                // from scrollSpeed. Both change together here, and the back handlers and
                // onDestroyView() reset both together.
                if (isScrollDown) {
                    // scrolling off
                    isScrollDown = false;
                    ScrollDown.setImageResource(R.drawable.baseline_keyboard_double_arrow_down_24);

                    ScrollDown();

                } else {
                    // scrolling on
                    isScrollDown = true;
                    ScrollDown.setImageResource(R.drawable.baseline_keyboard_double_arrow_down_24_red);
                    Toast.makeText(getActivity(), "Scrolldown itself", Toast.LENGTH_LONG).show();
                    ScrollDown();
                }
                break;
            case R.id.lightoff:
                // Toggles FLAG_KEEP_SCREEN_ON on the activity window. The back handlers and
                // onDestroyView() clear the flag too, so it does not outlive this screen.
                if (isBrightness){
                    isBrightness = false;
                    Brightness.setImageResource(R.drawable.ic_settings_brightness_black_24dp);
                    requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    Toast.makeText(getActivity(), "Screen will be OFF after a while", Toast.LENGTH_LONG).show();
                } else {
                    isBrightness = true;
                    Brightness.setImageResource(R.drawable.ic_settings_brightness_black_24dp_red);
                    requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    Toast.makeText(getActivity(), "Keep screen ON", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /*
    * Function to set time duration text of Mediaplayer
    * */
    private void SetTimeTotal() {
        // Converts milliseconds to H:MM:SS. Example: 3725000 ms is 3725 s, giving Hours 1, Minutes
        // 62 - 60 = 2, Seconds 3725 - 3600 - 120 = 5, shown as 1:02:05.
        int duration = mediaPlayer.getDuration() / 1000;
        int Hours = duration / 3600;
        int Minutes = (duration / 60) - (Hours * 60);
        int Seconds = duration - (Hours * 3600) - Minutes * 60;

        String strHours = String.format("%d:%02d:%02d", Hours, Minutes, Seconds);
        songTotalDurationLabel.setText(strHours);
        // The seek bar range is the full length in milliseconds, matching the progress values the
        // time loop writes.
        seekBarProgress.setMax(mediaPlayer.getDuration());

    }

    /*
     * Function to set time updater for current position of murottal and apply it to the seekar of Mediaplayer
     * */
    public void TimeDuration(){
        // Each call replaces the previous loop, first after 100 ms and then every 500 ms. It
        // updates the elapsed label and the seek bar from the player.
        mHandler.removeCallbacks(mTimeDuration);
        // Each tick formats the elapsed time like SetTimeTotal(). Example: 75000 ms is 75 s,
        // giving 0 hours, 1 minute and 15 seconds, shown as 0:01:15.
        mTimeDuration = new Runnable() {
            @Override
            public void run() {
                int duration = mediaPlayer.getCurrentPosition() / 1000;
                int Hours = duration / 3600;
                int Minutes = (duration / 60) - (Hours * 60);
                int Seconds = duration - (Hours * 3600) - Minutes * 60;

                String strHours = String.format("%d:%02d:%02d", Hours, Minutes, Seconds);

                songCurrentDurationLabel.setText(strHours);
                // Progress is written in milliseconds and fits the range SetTimeTotal() set.
                seekBarProgress.setProgress((int)mediaPlayer.getCurrentPosition());
                // Reposts itself, so the loop runs until the next TimeDuration() call or
                // onDestroyView() removes it.
                mHandler.postDelayed(this, 500);
            }
        };
        // The first tick comes after 100 ms, so the labels update soon after a prepare or focus
        // change.
        mHandler.postDelayed(mTimeDuration, 100);
    }

    /*
    * Function to apply the current position to the seekbar of Mediaplayer section
    * */
    private void UpdateTimeSong() {
        // One-off seek bar update from the player position, used after prepares and when shuffle
        // starts.
        seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
    }


    /*
     * Function to visibility for UI search
     * */
    public void search(){
        // Only acts when the layout is GONE; an INVISIBLE layout stays as it is.
        if(container.getVisibility() == View.GONE){
            container.setVisibility(View.VISIBLE);
        }
    }

    /*
     * Function to visibility for UI title
     * */
    public void surahtitle(){
        // Only acts when the title row is GONE; called on every prepared surah.
        if(textvbutton.getVisibility() == View.GONE){
            textvbutton.setVisibility(View.VISIBLE);
        }
    }

    /*
     * Function to visibility for UI arabic
     * */
    public void arabic(){
        // Shows the text panel only if it is GONE. closebutton hides it through noarabic(), and
        // every prepared surah shows it again here.
        if(webviewlayout.getVisibility() == View.GONE){
            webviewlayout.setVisibility(View.VISIBLE);
        }
    }

    /*
     * Function to visibility for UI progress bar
     * */
    public void progressbar(){
        // Shows the page spinner unconditionally; the WebViewClient hides it.
        progressBar.setVisibility(View.VISIBLE);
    }

    /*
     * Function to visibility for UI no arabic
     * */
    public void noarabic(){
        // Hides the text panel; clsbtn and the close icon are changed by the caller.
        webviewlayout.setVisibility(View.GONE);
    }

    /*
     * Function to visibility for UI clsbtn
     * */
    public void showclsbtn(){
        // Makes the close button visible on every prepared surah.
        closebutton.setVisibility(View.VISIBLE);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onAudioFocusChange(int focusChange ) {
        // Every branch ends by refreshing the total time and restarting the progress loop.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // resume playback
                if (mediaPlayer != null) {
                    // Playback starts again only if a focus loss paused it and it is not already
                    // playing, so a repeated gain or a user pause does not restart audio.
                    if (pausedByFocusLoss && !mediaPlayer.isPlaying()) {
                        // Resumes the surah that the focus loss paused and sets the playing icon.
                        mediaPlayer.start();
                        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp); // playing icon
                        // Sets both channels to full volume.
                        mediaPlayer.setVolume(1.0f, 1.0f);
                    }
                }
                // Cleared on every gain, whether or not playback resumed, so an older loss cannot
                // trigger a resume on a later gain.
                pausedByFocusLoss = false;
                SetTimeTotal();
                TimeDuration();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // Lost focus for an unbounded amount of time: stop playback
                if (mediaPlayer.isPlaying()) pausedByFocusLoss = true;
                // pause() runs whether or not audio was playing, and the icon shows the paused
                // state either way.
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp); // paused icon
                SetTimeTotal();
                TimeDuration();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Lost focus for a short time
                if (mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                    pausedByFocusLoss = true;
                }
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp); // paused icon
                SetTimeTotal();
                TimeDuration();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Playback continues: the pause icon is shown if it is playing and both channels
                // are set to full volume.
                if (mediaPlayer.isPlaying()){
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp); // playing icon
                }
                mediaPlayer.setVolume(1.0f, 1.0f);
                SetTimeTotal();
                TimeDuration();
                break;
        }
    }

    /*
     * Function to initialize and load the list for download
     * */
    private void initListDownload() {
        // Builds the 114 list rows: a three-digit id, the title, a fixed reciter label and the
        // https link at the same index. It uses position as its counter, so the field is 113 when
        // this returns and the first Next tap wraps to index 0.
        dataModels = new ArrayList<>();
        position = 0;
        // Each row pairs an id string with the link read at the index just assigned to position;
        // id 001 goes with index 0.
        dataModels.add(new DownloadItem("001", "1 - Surah Al-Fatihah", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 1;
        dataModels.add(new DownloadItem("002", "2 - Surah Al-Baqarah", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 2;
        dataModels.add(new DownloadItem("003", "3 - Surah Ali 'Imran", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 3;
        dataModels.add(new DownloadItem("004", "4 - Surah An-Nisa'", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 4;
        dataModels.add(new DownloadItem("005", "5 - Surah Al-Ma'idah", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 5;
        dataModels.add(new DownloadItem("006", "6 - Surah Al-An'am", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 6;
        dataModels.add(new DownloadItem("007", "7 - Surah Al-A'raf", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 7;
        dataModels.add(new DownloadItem("008", "8 - Surah Al-Anfal", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 8;
        dataModels.add(new DownloadItem("009", "9 - Surah At-Taubah", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 9;
        dataModels.add(new DownloadItem("010", "10 - Surah Yunus", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 10;
        dataModels.add(new DownloadItem("011", "11 - Surah Hud", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 11;
        dataModels.add(new DownloadItem("012", "12 - Surah Yusuf", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 12;
        dataModels.add(new DownloadItem("013", "13 - Surah Ar-Ra'd", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 13;
        dataModels.add(new DownloadItem("014", "14 - Surah Ibrahim", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 14;
        dataModels.add(new DownloadItem("015", "15 - Surah Al-Hijr", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 15;
        dataModels.add(new DownloadItem("016", "16 - Surah An-Nahl", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 16;
        dataModels.add(new DownloadItem("017", "17 - Surah Al-Isra'", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 17;
        dataModels.add(new DownloadItem("018", "18 - Surah Al-Kahf", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 18;
        dataModels.add(new DownloadItem("019", "19 - Surah Maryam", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 19;
        dataModels.add(new DownloadItem("020", "20 - Surah Thaha", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 20;
        dataModels.add(new DownloadItem("021", "21 - Surah Al-Anbiya", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 21;
        dataModels.add(new DownloadItem("022", "22 - Surah Al-Hajj", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 22;
        dataModels.add(new DownloadItem("023", "23 - Surah Al Mu'minun", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 23;
        dataModels.add(new DownloadItem("024", "24 - Surah An-Nur", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 24;
        dataModels.add(new DownloadItem("025", "25 - Surah Al-Furqan", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 25;
        dataModels.add(new DownloadItem("026", "26 - Surah Ash-Shu'ara'", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 26;
        dataModels.add(new DownloadItem("027", "27 - Surah An-Naml", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 27;
        dataModels.add(new DownloadItem("028", "28 - Surah Al-Qashash", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 28;
        dataModels.add(new DownloadItem("029", "29 - Surah Al-'Ankabut", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 29;
        dataModels.add(new DownloadItem("030", "30 - Surah Ar-Rum", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 30;
        dataModels.add(new DownloadItem("031", "31 - Surah Luqman", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 31;
        dataModels.add(new DownloadItem("032", "32 - Surah As-Sajdah", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 32;
        dataModels.add(new DownloadItem("033", "33 - Surah Al-Ahzab", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 33;
        dataModels.add(new DownloadItem("034", "34 - Surah Saba'", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 34;
        dataModels.add(new DownloadItem("035", "35 - Surah Fathir", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 35;
        dataModels.add(new DownloadItem("036", "36 - Surah Yasin", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 36;
        dataModels.add(new DownloadItem("037", "37 - Surah Ash-Shaffat", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 37;
        dataModels.add(new DownloadItem("038", "38 - Surah Shad", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 38;
        dataModels.add(new DownloadItem("039", "39 - Surah Az-Zumar", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 39;
        dataModels.add(new DownloadItem("040", "40 - Surah Ghafir", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 40;
        dataModels.add(new DownloadItem("041", "41 - Surah Fushshilat", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 41;
        dataModels.add(new DownloadItem("042", "42 - Surah Ash-Shura", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 42;
        dataModels.add(new DownloadItem("043", "43 - Surah Az-Zukhruf", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 43;
        dataModels.add(new DownloadItem("044", "44 - Surah Ad-Dukhan", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 44;
        dataModels.add(new DownloadItem("045", "45 - Surah Al-Jatsiyah", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 45;
        dataModels.add(new DownloadItem("046", "46 - Surah Al-Ahqaf", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 46;
        dataModels.add(new DownloadItem("047", "47 - Surah Muhammad", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 47;
        dataModels.add(new DownloadItem("048", "48 - Surah Al-Fath", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 48;
        dataModels.add(new DownloadItem("049", "49 - Surah Al-Hujurat", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 49;
        dataModels.add(new DownloadItem("050", "50 - Surah Qaf", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 50;
        dataModels.add(new DownloadItem("051", "51 - Surah Adz-Dzariyat", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 51;
        dataModels.add(new DownloadItem("052", "52 - Surah Ath-Thur", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 52;
        dataModels.add(new DownloadItem("053", "53 - Surah An-Najm", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 53;
        dataModels.add(new DownloadItem("054", "54 - Surah Al-Qamar", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 54;
        dataModels.add(new DownloadItem("055", "55 - Surah Ar-Rahman", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 55;
        dataModels.add(new DownloadItem("056", "56 - Surah Al-Waqi'ah", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 56;
        dataModels.add(new DownloadItem("057", "57 - Surah Al-Hadid", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 57;
        dataModels.add(new DownloadItem("058", "58 - Surah Al-Mujadilah", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 58;
        dataModels.add(new DownloadItem("059", "59 - Surah Al-Hashr", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 59;
        dataModels.add(new DownloadItem("060", "60 - Surah Al-Mumtahanah", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 60;
        dataModels.add(new DownloadItem("061", "61 - Surah Ash-Shaff", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 61;
        dataModels.add(new DownloadItem("062", "62 - Surah Al-Jumu'ah", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 62;
        dataModels.add(new DownloadItem("063", "63 - Surah Al-Munafiqun", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 63;
        dataModels.add(new DownloadItem("064", "64 - Surah At-Taghabun", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 64;
        dataModels.add(new DownloadItem("065", "65 - Surah Ath-Thalaq", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 65;
        dataModels.add(new DownloadItem("066", "66 - Surah At-Tahrim", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 66;
        dataModels.add(new DownloadItem("067", "67 - Surah Al-Mulk", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 67;
        dataModels.add(new DownloadItem("068", "68 - Surah Al-Qalam", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 68;
        dataModels.add(new DownloadItem("069", "69 - Surah Al-Haqqah", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 69;
        dataModels.add(new DownloadItem("070", "70 - Surah Al-Ma'arij", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 70;
        dataModels.add(new DownloadItem("071", "71 - Surah Nuh", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 71;
        dataModels.add(new DownloadItem("072", "72 - Surah Al-Jin", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 72;
        dataModels.add(new DownloadItem("073", "73 - Surah Al-Muzzammil", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 73;
        dataModels.add(new DownloadItem("074", "74 - Surah Al-Muddatstsir", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 74;
        dataModels.add(new DownloadItem("075", "75 - Surah Al-Qiyamah", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 75;
        dataModels.add(new DownloadItem("076", "76 - Surah Al-Insan", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 76;
        dataModels.add(new DownloadItem("077", "77 - Surah Al-Mursalat", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 77;
        dataModels.add(new DownloadItem("078", "78 - Surah An-Naba", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 78;
        dataModels.add(new DownloadItem("079", "79 - Surah An-Nazi'at", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 79;
        dataModels.add(new DownloadItem("080", "80 - Surah 'Abasa", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 80;
        dataModels.add(new DownloadItem("081", "81 - Surah At-Takwir", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 81;
        dataModels.add(new DownloadItem("082", "82 - Surah Al-Infithar", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 82;
        dataModels.add(new DownloadItem("083", "83 - Surah Al-Muthaffifin", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 83;
        dataModels.add(new DownloadItem("084", "84 - Surah Al-Inshiqaq", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 84;
        dataModels.add(new DownloadItem("085", "85 - Surah Al-Buruj", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 85;
        dataModels.add(new DownloadItem("086", "86 - Surah Ath-Thariq", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 86;
        dataModels.add(new DownloadItem("087", "87 - Surah Al-A'la", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 87;
        dataModels.add(new DownloadItem("088", "88 - Surah Al-Ghashiyah", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 88;
        dataModels.add(new DownloadItem("089", "89 - Surah Al-Fajr", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 89;
        dataModels.add(new DownloadItem("090", "90 - Surah Al-Balad", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 90;
        dataModels.add(new DownloadItem("091", "91 - Surah Ash-Shams", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 91;
        dataModels.add(new DownloadItem("092", "92 - Surah Al-Lail", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 92;
        dataModels.add(new DownloadItem("093", "93 - Surah Adh-Dhuha", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 93;
        dataModels.add(new DownloadItem("094", "94 - Surah Al-Inshirah", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 94;
        dataModels.add(new DownloadItem("095", "95 - Surah At-Tin", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 95;
        dataModels.add(new DownloadItem("096", "96 - Surah Al-'Alaq", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 96;
        dataModels.add(new DownloadItem("097", "97 - Surah Al-Qadr", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 97;
        dataModels.add(new DownloadItem("098", "98 - Surah Al-Bayyinah", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 98;
        dataModels.add(new DownloadItem("099", "99 - Surah Az-Zalzalah", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 99;
        dataModels.add(new DownloadItem("100", "100 - Surah Al-'Aadiyat", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 100;
        dataModels.add(new DownloadItem("101", "101 - Surah Al-Qari'ah", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 101;
        dataModels.add(new DownloadItem("102", "102 - Surah At-Takatsur", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 102;
        dataModels.add(new DownloadItem("103", "103 - Surah Al-'Ashr", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 103;
        dataModels.add(new DownloadItem("104", "104 - Surah Al-Humazah", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 104;
        dataModels.add(new DownloadItem("105", "105 - Surah Al-Fil", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 105;
        dataModels.add(new DownloadItem("106", "106 - Surah Quraish", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 106;
        dataModels.add(new DownloadItem("107", "107 - Surah Al-Ma'un", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 107;
        dataModels.add(new DownloadItem("108", "108 - Surah Al-Kautsar", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 108;
        dataModels.add(new DownloadItem("109", "109 - Surah Al-Kafirun", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 109;
        dataModels.add(new DownloadItem("110", "110 - Surah An-Nasr", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 110;
        dataModels.add(new DownloadItem("111", "111 - Surah Al-Lahab", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 111;
        dataModels.add(new DownloadItem("112", "112 - Surah Al-Ikhlash", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 112;
        dataModels.add(new DownloadItem("113", "113 - Surah Al-Falaq", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
        position = 113;
        // The last row, id 114 at index 113, leaves position at 113.
        dataModels.add(new DownloadItem("114", "114 - Surah An-Nas", "Mishary bin Ar-Rashid", String.valueOf(downloadlinks.get(position))));
    }

    @Override
    public void onResume() {
        // Hides the activity's bottom bar each time this fragment resumes. The back handlers and
        // onDestroyView() show it again.
        LinearLayout linearlay = getActivity().findViewById(R.id.linearlay);
        linearlay.setVisibility(View.GONE);
        // super.onResume() runs after the bar is hidden.
        super.onResume();
    }

    /**
     * Stops, resets and releases the player, stops the time and scroll loops, clears
     * keep-screen-on and abandons audio focus when the view goes away, so nothing keeps running
     * after the screen is gone.
     */
    @Override
    public void onDestroyView() {
        // Both loops are removed before the player is released, so no pending tick reads the
        // player afterwards.
        mHandler.removeCallbacks(mTimeDuration);
        mHandler.removeCallbacks(mScrollDown);
        scrollSpeed = 0;
        isScrollDown = false;
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isBrightness = false;
        // Gives up the focus requested in onViewCreated, so this fragment gets no more focus
        // callbacks.
        mAudioManager.abandonAudioFocus(this);
        mediaPlayer.stop();
        mediaPlayer.reset();
        // After release() the player cannot be used again; any other code that could still touch
        // it has to be stopped before this point.
        mediaPlayer.release();
        LinearLayout linearlay = getActivity().findViewById(R.id.linearlay);
        // Shows the activity's bottom bar again, undoing what onResume() hid.
        linearlay.setVisibility(View.VISIBLE);
        super.onDestroyView();

    }
}
