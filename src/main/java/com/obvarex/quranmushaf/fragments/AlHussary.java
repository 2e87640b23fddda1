/*
 * Runs a recitation player screen for 114 surahs. It plays a track from a local file when that
 * file exists and streams it otherwise, while a WebView shows the matching Arabic page from app
 * assets. onViewCreated builds six parallel 114-entry lists indexed by the shared position field,
 * wires every control and requests audio focus. Each new track goes through setMediaPlayer,
 * setplay or setOnlinePlayer, whose prepared callbacks start playback, set the title and page,
 * then call initcommands, resetControls and UpdateTimeSong in that order. One Handler carries both
 * the auto-scroll runnable and the seek-bar position loop, and the completion listener on the
 * single MediaPlayer decides whether a finished track stops, loops or moves on.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obvarex.quranmushaf.DownloadItem;
import com.obvarex.quranmushaf.R;
import com.obvarex.quranmushaf.fragmentdownloads.AlHussaryDownload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fragment is its own audio focus listener, through onAudioFocusChange, and its own click
 * listener for the six reader buttons, so the same instance is registered with the AudioManager
 * and with each button.
 */
public class AlHussary extends Fragment implements AudioManager.OnAudioFocusChangeListener, View.OnClickListener {
    /**
     * One player is reused for every track: each start resets it and sets a new data source
     * instead of creating another instance. setOnlinePlayer creates one only when the field is
     * null, and onDestroyView releases it.
     */
    MediaPlayer mediaPlayer;
    /**
     * Rows for the list adapter, one per surah, filled by initListDownload before the adapter is
     * built from this list in onViewCreated.
     */
    ArrayList<DownloadItem> dataModels;
    ListView lv;
    /**
     * Parallel lists indexed by position 0..113: array holds titles marked online, names plain
     * titles, downloadlinks and httpdownloadlinks remote addresses, arabics asset pages and
     * murottals local file paths. Index i is surah i + 1 in every list, so all six must keep the
     * same order and length of 114, or a track would show another surah's title or page.
     */
    List names, murottals, downloadlinks, httpdownloadlinks, arabics, array;
    private Button previous, next, buttonPlayPause, backward, forward, repeat, btnshuffle, closebutton;
    private SeekBar seekBarProgress;
    private TextView title, songTotalDurationLabel, songCurrentDurationLabel;
    /**
     * Close-button toggle, true while the Arabic panel is hidden. initcommands sets it back to
     * false on every prepared track, because it reopens the panel at the same time.
     */
    private boolean clsbtn = false;
    /**
     * Mirrors the repeat button. resetControls clears it on each prepared track, and turning
     * continuous play on in buttonshuffle clears it as well.
     */
    private boolean isRepeat = false;
    /**
     * True while the continuous-play listener from buttonshuffle is installed. Item taps, next and
     * previous clear it because they replace the completion listener, and the listener itself
     * clears it after index 113.
     */
    private boolean isShuffle = false;
    /**
     * Orientation toggle: true after landscape was requested, false after portrait or before any
     * request.
     */
    private boolean isChecked = false;
    /**
     * Drives only the scroll icon; whether scrolling actually runs is decided by scrollSpeed
     * inside ScrollDown().
     */
    private boolean isScrollDown = false;
    /**
     * When true, FLAG_KEEP_SCREEN_ON is set on the activity window. The back paths and
     * onDestroyView clear the flag and reset this field.
     */
    private boolean Brightness = false;
    /**
     * Jump size in milliseconds, the unit MediaPlayer positions use; the backward and forward
     * buttons subtract or add it and clamp the result to 0 or to the duration.
     */
    private int seekForwardTime = 10000; // 10 seconds
    private int seekBackwardTime = 10000; // 10 seconds
    /**
     * Index of the current track in all six lists, shared by every control and callback. Callers
     * wrap it into 0..113 before any list is read: 114 wraps to 0 and -1 wraps to 113.
     */
    int position = 0;

    /**
     * WebView showing the Arabic page for the current index; mScrollDown scrolls it and
     * initcommands returns it to the top for each track.
     */
    private WebView arabicfont;
    private LinearLayout webviewlayout;
    /**
     * Panels that stay hidden until a track is prepared; search() and surahtitle() make them
     * visible from initcommands.
     */
    private RelativeLayout container, textvbutton;
    private ImageButton Back, Increase, Decrease, Orientation, ScrollDown, Brightness2;
    /**
     * Spinner over the WebView. progressbar() shows it on each prepared track, and the
     * WebViewClient hides it when the page finishes or fails.
     */
    private ProgressBar progressBar;

    /**
     * Modal loading dialog for streamed tracks. progressbardialog replaces it on each call, and
     * dismissProgressbar closes whichever instance this field holds.
     */
    private ProgressDialog progressDialog;

    private static final String NOTIFICATION_CHANNEL_ID = "my_notification_channel";
    private static final int NOTIFICATION_ID = 1;

    /**
     * Delay in milliseconds between auto-scroll steps, and also the on/off state: 0 means stopped
     * and 120 means running, the two values ScrollDown() and the back paths test.
     */
    private int scrollSpeed;
    /**
     * Bound to the looper of the thread that constructs the fragment. Both the scroll runnable and
     * the position loop post here, so removeCallbacks on this handler stops either of them.
     */
    private Handler mHandler = new Handler();
    /**
     * The position loop posted on mHandler by TimeDuration().
     */
    private Runnable mTimeDuration;
    /**
     * Scrolls the Arabic page down 2 px and reposts itself, so it keeps running until removed from
     * mHandler. At 120 ms per step that is about 16.7 px a second (1000 / 120 x 2).
     */
    private final Runnable mScrollDown = new Runnable() {
        @Override
        public void run() {
            arabicfont.scrollBy(0, 2);
            mHandler.postDelayed(this, scrollSpeed);
        }
    };

    /**
     * Restarts scrolling with a given delay. The pending runnable is removed before posting so
     * only one chain runs; two chains would each scroll 2 px per step and double the speed. A
     * delay of 120 leaves the state that ScrollDown() and the back paths treat as running.
     */
    void startScroll(int scrollSpeed){
        this.scrollSpeed = scrollSpeed;
        mHandler.removeCallbacks(mScrollDown);
        mHandler.postDelayed(mScrollDown, this.scrollSpeed);
    }

    /**
     * Requests focus in onViewCreated and abandons it in onDestroyView; both calls pass this
     * fragment, so the abandon matches the listener that was registered.
     */
    private AudioManager mAudioManager;
    /**
     * True while playback is paused because audio focus was lost, so a later gain may resume it.
     */
    private boolean pausedByFocusLoss = false;

    /**
     * Inflates the reciter layout without attaching it to the parent; all lookups and wiring wait
     * for onViewCreated, when the view exists.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.reciters_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Titles shown for a streamed track, read by setOnlinePlayer. Local playback uses names
        // instead, so the "(Online)" suffix tells the listener which source is playing. Entry i
        // belongs to surah i + 1.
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


        // Streaming sources used on API levels above 24 (Build.VERSION_CODES.N), and the address
        // each DownloadItem row receives. File names are the three-digit surah number, so index 0
        // maps to 001.mp3 and index 113 to 114.mp3.
        downloadlinks = Arrays.asList("https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/001.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/002.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/003.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/004.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/005.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/006.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/007.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/008.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/009.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/010.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/011.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/012.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/013.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/014.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/015.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/016.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/017.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/018.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/019.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/020.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/021.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/022.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/023.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/024.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/025.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/026.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/027.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/028.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/029.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/030.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/031.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/032.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/033.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/034.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/035.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/036.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/037.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/038.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/039.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/040.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/041.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/042.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/043.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/044.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/045.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/046.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/047.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/048.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/049.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/050.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/051.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/052.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/053.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/054.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/055.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/056.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/057.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/058.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/059.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/060.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/061.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/062.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/063.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/064.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/065.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/066.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/067.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/068.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/069.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/070.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/071.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/072.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/073.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/074.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/075.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/076.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/077.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/078.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/079.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/080.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/081.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/082.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/083.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/084.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/085.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/086.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/087.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/088.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/089.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/090.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/091.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/092.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/093.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/094.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/095.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/096.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/097.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/098.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/099.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/100.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/101.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/102.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/103.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/104.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/105.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/106.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/107.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/108.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/109.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/110.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/111.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/112.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/113.mp3",
                "https://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/114.mp3"
        );

        // The same files over http. setOnlinePlayer picks this list when the device runs API 24 or
        // lower, so it must stay index-aligned with downloadlinks.
        httpdownloadlinks = Arrays.asList(
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/001.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/002.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/003.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/004.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/005.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/006.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/007.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/008.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/009.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/010.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/011.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/012.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/013.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/014.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/015.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/016.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/017.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/018.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/019.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/020.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/021.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/022.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/023.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/024.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/025.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/026.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/027.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/028.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/029.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/030.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/031.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/032.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/033.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/034.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/035.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/036.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/037.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/038.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/039.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/040.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/041.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/042.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/043.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/044.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/045.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/046.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/047.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/048.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/049.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/050.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/051.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/052.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/053.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/054.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/055.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/056.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/057.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/058.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/059.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/060.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/061.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/062.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/063.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/064.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/065.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/066.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/067.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/068.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/069.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/070.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/071.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/072.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/073.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/074.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/075.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/076.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/077.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/078.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/079.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/080.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/081.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/082.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/083.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/084.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/085.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/086.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/087.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/088.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/089.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/090.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/091.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/092.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/093.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/094.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/095.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/096.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/097.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/098.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/099.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/100.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/101.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/102.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/103.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/104.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/105.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/106.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/107.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/108.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/109.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/110.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/111.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/112.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/113.mp3",
                "http://ia802800.us.archive.org/13/items/mahmoud_khalil_al-hussary_updated2mp3_quran/114.mp3"
        );

        // Titles used for local playback in setMediaPlayer and setplay, shown in black; streamed
        // tracks use array and a red title instead.
        names = Arrays.asList(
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
        // Asset pages loaded into the WebView after each prepared track. The number in each path
        // is the surah number, one above the list index: arabics.get(0) is page 1.
        arabics = Arrays.asList("file:///android_asset/alquranonlyarabic/1.htm",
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

        // Every lookup must come before initView and SetOnClickListeners below, which dereference
        // these fields and would otherwise hit null.
        closebutton = view.findViewById(R.id.closebtn);
        // New player for this view. It starts idle, so nothing plays until a track start sets a
        // data source and prepares it; the play button pressed first acts on this idle player.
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
        container = view.findViewById(R.id.layoutId);
        textvbutton = view.findViewById(R.id.textvbuttonlayout);
        webviewlayout = view.findViewById(R.id.webviewlay);
        progressBar = view.findViewById(R.id.progressBar);
        webviewlayout = view.findViewById(R.id.webviewlay);
        closebutton = view.findViewById(R.id.closebtn);
        Brightness2 = view.findViewById(R.id.lightoff);
        ScrollDown = view.findViewById(R.id.scrolldown);

        // Scrolling starts stopped, the state ScrollDown() reads as 0 = off.
        scrollSpeed = 0;

        // initView installs the WebViewClient before the first loadUrl below, so the
        // spinner-hiding callbacks are already in place for the first page.
        initView();
        SetOnClickListeners();

        // The root view has to be focusable and focused to receive key events; without this the
        // listener below never sees the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting on ACTION_UP alone handles each back press once, since both the down and
                // the up event reach this listener.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // Clears the fragment back stack, then stops and resets the player so audio
                    // does not continue after the screen is gone.
                    getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    // Shows the host layout again, undoing what onResume did when this screen came
                    // to the front.
                    LinearLayout linearlay = getActivity().findViewById(R.id.linearlay);
                    linearlay.setVisibility(View.VISIBLE);
                    // Only a running scroll (120) has a runnable pending on mHandler; at 0 there
                    // is nothing to remove.
                    if (scrollSpeed == 120) {
                        mHandler.removeCallbacks(mScrollDown);
                        scrollSpeed = 0;

                    }
                    isScrollDown = false;
                    requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    Brightness = false;

                    // Returning true consumes the event so the activity does not handle this back
                    // press a second time.
                    return true;
                }
                // Other keys and the down event of back fall through to default handling.
                return false;
            }
        });

        // Tints the spinner; SRC_IN keeps the drawable's shape and replaces its color.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#383737"), PorterDuff.Mode.SRC_IN);

        // Shows surah 1 before any track has been chosen.
        arabicfont.loadUrl("file:///android_asset/alquranonlyarabic/1.htm");

        mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested once per view. onAudioFocusChange reacts to later losses and gains,
        // and onDestroyView abandons it.
        mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);


        // dataModels has to be filled here, because the adapter on the next step is created from
        // it.
        initListDownload();
        AlHussaryDownload adapter = new AlHussaryDownload(getActivity(), R.layout.item_download, dataModels);

        // One local path per surah, filled below from the app's external files directory.
        String[] bacaan = new String[114];

        // File normalizes its path and drops the trailing slash, so appending "/001.mp3" below
        // gives exactly one separator.
        File f = new File(getActivity().getExternalFilesDir("QuranMushaf/AlHussary") + "/");
        lv.setAdapter(adapter);
        lv.setBackgroundResource(R.drawable.listviewcolor);

        // Index i holds the file named by i + 1 in three digits, for example bacaan[17] ends in
        // /018.mp3, the same naming as the remote files in downloadlinks.
        bacaan[0] = f + "/001.mp3";
        bacaan[1] = f + "/002.mp3";
        bacaan[2] = f + "/003.mp3";
        bacaan[3] = f + "/004.mp3";
        bacaan[4] = f + "/005.mp3";
        bacaan[5] = f + "/006.mp3";
        bacaan[6] = f + "/007.mp3";
        bacaan[7] = f + "/008.mp3";
        bacaan[8] = f + "/009.mp3";
        bacaan[9] = f + "/010.mp3";
        bacaan[10] = f + "/011.mp3";
        bacaan[11] = f + "/012.mp3";
        bacaan[12] = f + "/013.mp3";
        bacaan[13] = f + "/014.mp3";
        bacaan[14] = f + "/015.mp3";
        bacaan[15] = f + "/016.mp3";
        bacaan[16] = f + "/017.mp3";
        bacaan[17] = f + "/018.mp3";
        bacaan[18] = f + "/019.mp3";
        bacaan[19] = f + "/020.mp3";
        bacaan[20] = f + "/021.mp3";
        bacaan[21] = f + "/022.mp3";
        bacaan[22] = f + "/023.mp3";
        bacaan[23] = f + "/024.mp3";
        bacaan[24] = f + "/025.mp3";
        bacaan[25] = f + "/026.mp3";
        bacaan[26] = f + "/027.mp3";
        bacaan[27] = f + "/028.mp3";
        bacaan[28] = f + "/029.mp3";
        bacaan[29] = f + "/030.mp3";
        bacaan[30] = f + "/031.mp3";
        bacaan[31] = f + "/032.mp3";
        bacaan[32] = f + "/033.mp3";
        bacaan[33] = f + "/034.mp3";
        bacaan[34] = f + "/035.mp3";
        bacaan[35] = f + "/036.mp3";
        bacaan[36] = f + "/037.mp3";
        bacaan[37] = f + "/038.mp3";
        bacaan[38] = f + "/039.mp3";
        bacaan[39] = f + "/040.mp3";
        bacaan[40] = f + "/041.mp3";
        bacaan[41] = f + "/042.mp3";
        bacaan[42] = f + "/043.mp3";
        bacaan[43] = f + "/044.mp3";
        bacaan[44] = f + "/045.mp3";
        bacaan[45] = f + "/046.mp3";
        bacaan[46] = f + "/047.mp3";
        bacaan[47] = f + "/048.mp3";
        bacaan[48] = f + "/049.mp3";
        bacaan[49] = f + "/050.mp3";
        bacaan[50] = f + "/051.mp3";
        bacaan[51] = f + "/052.mp3";
        bacaan[52] = f + "/053.mp3";
        bacaan[53] = f + "/054.mp3";
        bacaan[54] = f + "/055.mp3";
        bacaan[55] = f + "/056.mp3";
        bacaan[56] = f + "/057.mp3";
        bacaan[57] = f + "/058.mp3";
        bacaan[58] = f + "/059.mp3";
        bacaan[59] = f + "/060.mp3";
        bacaan[60] = f + "/061.mp3";
        bacaan[61] = f + "/062.mp3";
        bacaan[62] = f + "/063.mp3";
        bacaan[63] = f + "/064.mp3";
        bacaan[64] = f + "/065.mp3";
        bacaan[65] = f + "/066.mp3";
        bacaan[66] = f + "/067.mp3";
        bacaan[67] = f + "/068.mp3";
        bacaan[68] = f + "/069.mp3";
        bacaan[69] = f + "/070.mp3";
        bacaan[70] = f + "/071.mp3";
        bacaan[71] = f + "/072.mp3";
        bacaan[72] = f + "/073.mp3";
        bacaan[73] = f + "/074.mp3";
        bacaan[74] = f + "/075.mp3";
        bacaan[75] = f + "/076.mp3";
        bacaan[76] = f + "/077.mp3";
        bacaan[77] = f + "/078.mp3";
        bacaan[78] = f + "/079.mp3";
        bacaan[79] = f + "/080.mp3";
        bacaan[80] = f + "/081.mp3";
        bacaan[81] = f + "/082.mp3";
        bacaan[82] = f + "/083.mp3";
        bacaan[83] = f + "/084.mp3";
        bacaan[84] = f + "/085.mp3";
        bacaan[85] = f + "/086.mp3";
        bacaan[86] = f + "/087.mp3";
        bacaan[87] = f + "/088.mp3";
        bacaan[88] = f + "/089.mp3";
        bacaan[89] = f + "/090.mp3";
        bacaan[90] = f + "/091.mp3";
        bacaan[91] = f + "/092.mp3";
        bacaan[92] = f + "/093.mp3";
        bacaan[93] = f + "/094.mp3";
        bacaan[94] = f + "/095.mp3";
        bacaan[95] = f + "/096.mp3";
        bacaan[96] = f + "/097.mp3";
        bacaan[97] = f + "/098.mp3";
        bacaan[98] = f + "/099.mp3";
        bacaan[99] = f + "/100.mp3";
        bacaan[100] = f + "/101.mp3";
        bacaan[101] = f + "/102.mp3";
        bacaan[102] = f + "/103.mp3";
        bacaan[103] = f + "/104.mp3";
        bacaan[104] = f + "/105.mp3";
        bacaan[105] = f + "/106.mp3";
        bacaan[106] = f + "/107.mp3";
        bacaan[107] = f + "/108.mp3";
        bacaan[108] = f + "/109.mp3";
        bacaan[109] = f + "/110.mp3";
        bacaan[110] = f + "/111.mp3";
        bacaan[111] = f + "/112.mp3";
        bacaan[112] = f + "/113.mp3";
        bacaan[113] = f + "/114.mp3";

        // Fixed-size list view over bacaan. A path here may not exist on disk, so each use checks
        // existence first and streams when the file is missing.
        murottals = Arrays.asList(bacaan);


        // Tapping a row plays that index, from the local file when present and otherwise from the
        // stream. Shuffle is cleared because the completion listener set below replaces the
        // continuous-play chain.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                position = i;
                isShuffle = false;
                // Existence is checked at tap time, so a file that appears after the list was
                // built is still played locally.
                File file = new File(String.valueOf(murottals.get(position)));
                if (file.exists()) {
                    lv.setItemChecked(i, true);
                    setMediaPlayer();
                    // setMediaPlayer installs only prepared and buffering listeners, so this one
                    // decides the end of the track: the player pauses and shows the play icon
                    // instead of moving on.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                } else {
                    // Streams the same index; setOnlinePlayer keeps a modal dialog up until the
                    // stream is prepared or fails.
                    setOnlinePlayer();
                    lv.setItemChecked(i, true);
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
        // Toggles the Arabic panel: the first tap hides it and shows the eject icon, the next tap
        // brings it back. initcommands also reopens it and clears clsbtn on the next prepared
        // track.
        closebutton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                if (clsbtn == true) {
                    clsbtn = false;
                    arabic();
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                } else {
                    clsbtn = true;
                    noarabic();
                    closebutton.setBackgroundResource(R.drawable.ic_eject_black_24dp);
                }
            }
        });

        // Pauses or resumes the current player in place; the data source is unchanged, so playback
        // continues from where it stopped.
        buttonPlayPause.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (mediaPlayer.isPlaying()) {
                    // Changing button image to play button
                    mediaPlayer.pause();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                } else {
                    // Resume song
                    mediaPlayer.start();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                }
            }
        });

        // Moves one index forward with wrap-around: from 113 the increment gives 114, which
        // becomes 0. The bounds are checked before murottals is read, so get never receives 114.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position++;
                isShuffle = false;
                if (position > 113) {
                    position = 0;
                } else if (position < 0) {
                    position = 113;
                }
                File file = new File(String.valueOf(murottals.get(position)));
                if (file.exists()) {
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    // setplay checks the file again and starts it; the icons set here appear at
                    // once, before the prepared callback runs resetControls.
                    setplay();
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    // Replaces any continuous-play listener, which is why isShuffle was cleared at
                    // the top.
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

        // Mirror of next: from index 0 the decrement gives -1, which wraps to 113 before any list
        // is read.
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position--;
                isShuffle = false;
                if (position > 113) {
                    position = 0;
                } else if (position < 0) {
                    position = 113;
                }
                File file = new File(String.valueOf(murottals.get(position)));
                if (file.exists()) {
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

        // Steps back 10 s, clamped at the start. At 25000 ms it seeks to 15000; at 4000 ms, 4000 -
        // 10000 is below 0, so it seeks to 0.
        backward.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // get current song position
                int currentPosition = mediaPlayer.getCurrentPosition();
                // check if seekBackward time is greater than 0 sec
                if (currentPosition - seekBackwardTime >= 0) {
                    // backward song
                    mediaPlayer.seekTo(currentPosition - seekBackwardTime);
                } else {
                    // backward to starting position
                    mediaPlayer.seekTo(0);
                }
            }
        });

        // Steps ahead 10 s, clamped at the duration. At 595000 ms of a 600000 ms track, 605000 is
        // past the end, so it seeks to 600000.
        forward.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // get current song position
                int currentPosition = mediaPlayer.getCurrentPosition();
                // check if seekForward time is lesser than song duration
                if (currentPosition + seekForwardTime <= mediaPlayer.getDuration()) {
                    // forward song
                    mediaPlayer.seekTo(currentPosition + seekForwardTime);
                } else {
                    // forward to end position
                    mediaPlayer.seekTo(mediaPlayer.getDuration());
                }
            }
        });

        // Toggles looping of the current track. Turning it off only clears looping and refreshes
        // the time; the completion listener already installed stays in place.
        repeat.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View view) {
                if (isRepeat == true) {
                    isRepeat = false;
                    Toast.makeText(getActivity(), "Repeat is OFF", Toast.LENGTH_SHORT).show();
                    repeat.setBackgroundResource(R.drawable.btn_repeat);
                    mediaPlayer.setLooping(false);
                    // Refreshes the total-time label and the seek bar maximum from the current
                    // duration.
                    SetTimeTotal();
                } else
                    {
                    // make repeat to true
                    isRepeat = true;
                    Toast.makeText(getActivity(), "Repeat is ON", Toast.LENGTH_SHORT).show();
                    // make shuffle to false
                    isShuffle = false;
                    //replace image on same position different color
                    repeat.setBackgroundResource(R.drawable.btn_repeat_focused);
                    // Turning repeat on turns shuffle off: the flag and icon change, and the
                    // continuous-play chain is replaced by a listener that stops at the end.
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    // With looping on, the player restarts from the beginning at the end of the
                    // stream, so the pause listener below runs only after looping is turned off
                    // again.
                    mediaPlayer.setLooping(true);
                    mediaPlayer.setOnCompletionListener(mp -> {
                        mediaPlayer.pause();
                        buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    });
                    SetTimeTotal();
                }
            }
        });

        // Delegates to buttonshuffle so the toggle logic lives in one method.
        btnshuffle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonshuffle();
            }
        });

        // Seeks only when the finger lifts, not on every move. Progress is in milliseconds because
        // SetTimeTotal sets the maximum to the duration.
        seekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mediaPlayer.seekTo(seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

        });
    }

    /**
     * Toggles continuous play. Turning it off installs a listener that pauses at the end of the
     * track. Turning it on clears repeat, resumes the current player and installs a listener that
     * loads index + 1 each time a track ends, stopping after index 113. The next index is always
     * taken in order, not at random.
     */
    public void buttonshuffle() {
        if (isShuffle == true) {
            isShuffle = false;
            btnshuffle.setSelected(false);
            btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
            mediaPlayer.setOnCompletionListener(mp -> {
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
            });
        } else {
            // make shuffle to true
            isShuffle = true;
            buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
            // make repeat to false
            isRepeat = false;
            btnshuffle.setSelected(true);
            btnshuffle.setBackgroundResource(R.drawable.shuffletouchfocused);
            repeat.setBackgroundResource(R.drawable.btn_repeat);

            // mulai play lagu

            UpdateTimeSong();
            // Looping has to be off, or the player would restart the track and the completion
            // listener below would never advance.
            mediaPlayer.setLooping(false);
            // Resumes the current track from its present position; the chain starts working when
            // this track ends.
            mediaPlayer.start();
            // on completion continue with the next surah until the last one
            mediaPlayer.setOnCompletionListener(mp -> {
                // At the last index there is nothing to advance to, so the chain ends: mode
                // cleared, play icon shown, player paused. Starting from index 110 it plays 111,
                // 112 and 113, then stops here.
                if (position == 113) {
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    isShuffle = false;
                    mediaPlayer.pause();
                } else {
                    // setMediaPlayer() and setOnlinePlayer() do not install a completion listener,
                    // so this one stays in place and keeps advancing track after track. isShuffle
                    // stays true meanwhile, so the shuffle button can still turn it off.
                    isShuffle = true;
                    // position is at most 112 before the increment, so murottals.get below never
                    // receives more than 113.
                    position += 1;
                    File file = new File(String.valueOf(murottals.get(position)));
                    // A runtime failure while starting the next track is printed with its stack
                    // trace instead of propagating out of the completion listener.
                    try {
                        if (file.exists()) {
                            setMediaPlayer();
                        } else {
                            setOnlinePlayer();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });
        }
    }

    /**
     * Starts the track at position after wrapping it into 0..113. A local file is reset, set and
     * prepared asynchronously; a missing one falls back to streaming with a pause-at-end listener.
     * Playback, title, page and control state are all applied in the prepared callback, not during
     * this call.
     */
    public void setplay() {
        // Pausing first silences the old track while the new one prepares.
        mediaPlayer.pause();

        if (position > 113) {
            position = 0;
        } else if (position < 0) {
            position = 113;
        }
        File file = new File(String.valueOf(murottals.get(position)));
        if (file.exists()) {
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
                // prepareAsync returns at once. The prepared listener is set just after it and
                // still receives the event, because MediaPlayer posts that event to the message
                // queue of the looper it was created on, which runs after this method returns.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                        title.setText(String.valueOf(names.get(position)));
                        arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                        title.setTextColor(Color.parseColor("#000000"));
                        // Buffering percent is scaled to milliseconds for the secondary bar: 50 %
                        // of a 600000 ms track gives 300000. Dividing by 100.0f keeps the
                        // fraction; integer division would give 0 for anything below 100 %.
                        mediaPlayer.setOnBufferingUpdateListener((mediaPlayer, percent) -> {
                            double currentProgress = percent / 100.0f * mediaPlayer.getDuration();
                            seekBarProgress.setSecondaryProgress((int) currentProgress);
                        });
                        // The order matters for the UI. initcommands shows the panels and sets the
                        // total time, then resetControls clears the repeat flag and resets the
                        // icons. So starting any track this way leaves repeat reset in the UI.
                        initcommands();
                        resetControls();
                        UpdateTimeSong();
                    }
                });

            } catch (IOException e) {
                // setDataSource throws IOException when the file cannot be opened; the play icon
                // and a toast report it, and nothing is prepared.
                e.printStackTrace();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
            }
        } else {
            // No local file for this index, so streaming takes over.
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

    /**
     * Same local start as setplay but without the existence check; both callers, the item tap and
     * the continuous-play listener, check the file first. stop() then reset() returns the player
     * to idle so a new data source can be set.
     */
    public void setMediaPlayer() {
        mediaPlayer.stop();
        // Wraps position the same way next and previous do, so the lists below are never read
        // outside 0..113.
        if (position > 113) {
            position = 0;
        } else if (position < 0) {
            position = 113;
        }
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
            mediaPlayer.prepareAsync();
            // Same prepared steps as in setplay: start, black title from names, Arabic page,
            // buffering bar, then initcommands, resetControls and UpdateTimeSong.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                    title.setText(String.valueOf(names.get(position)));
                    arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                    title.setTextColor(Color.parseColor("#000000"));
                    mediaPlayer.setOnBufferingUpdateListener((mediaPlayer, percent) -> {
                        double currentProgress = percent / 100.0f * mediaPlayer.getDuration();
                        seekBarProgress.setSecondaryProgress((int) currentProgress);
                    });
                    initcommands();
                    resetControls();
                    UpdateTimeSong();
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
            Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Streams the track at position without wrapping it, so callers must keep position within
     * 0..113. A modal dialog stays up until the prepared or error listener closes it, and the
     * title comes from array in red.
     */
    public void setOnlinePlayer() {
        // The dialog is shown before preparing so it covers the whole network wait.
        progressbardialog();
        // Reuses the existing player; reset returns it to idle so a new data source can be set.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        } else {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // API 24 and lower read the http list, newer levels the https list; both lists hold
            // the same file at each index.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N){
                mediaPlayer.setDataSource(String.valueOf(httpdownloadlinks.get(position)));
            } else {
                mediaPlayer.setDataSource(String.valueOf(downloadlinks.get(position)));
            }
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Closes the loading dialog before starting so it does not sit over a playing
                    // track.
                    dismissProgressbar();
                    mediaPlayer.start();
                    title.setText(String.valueOf(array.get(position)));
                    arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                    title.setTextColor(Color.parseColor("#941313"));
                    mediaPlayer.setOnBufferingUpdateListener((mediaPlayer, percent) -> {
                        double currentProgress = percent / 100.0f * mediaPlayer.getDuration();
                        seekBarProgress.setSecondaryProgress((int) currentProgress);
                    });
                    initcommands();
                    resetControls();
                    UpdateTimeSong();
                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener for the failed stream. The loading dialog closes, the play icon
            // comes back and the user is told.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    dismissProgressbar();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
                    return true;
                }
            });
        } catch (IOException e) {
            // A synchronous failure in setDataSource never reaches the error listener, so the
            // dialog is closed here as well.
            e.printStackTrace();
            dismissProgressbar();
            Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a new spinner dialog on each call and stores it in progressDialog, so only the most
     * recent one can be closed through the field.
     */
    private void progressbardialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading media file...");
        // Not cancelable: back does not close it, only the prepared, error or exception path does.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    private void dismissProgressbar() {
        // The checks let this run when no dialog has been created yet or the dialog is already
        // closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Builds one adapter row per surah from its three-digit number, its title, a fixed label
     * string and the https address at the same index in downloadlinks.
     */
    private void initListDownload() {
        dataModels = new ArrayList<>();
        dataModels.add(new DownloadItem("001", "1 - Surah Al-Fatihah", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 0))));
        dataModels.add(new DownloadItem("002", "2 - Surah Al-Baqarah", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 1))));
        dataModels.add(new DownloadItem("003", "3 - Surah Ali 'Imran", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 2))));
        dataModels.add(new DownloadItem("004", "4 - Surah An-Nisa'", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 3))));
        dataModels.add(new DownloadItem("005", "5 - Surah Al-Ma'idah", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 4))));
        dataModels.add(new DownloadItem("006", "6 - Surah Al-An'am", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 5))));
        dataModels.add(new DownloadItem("007", "7 - Surah Al-A'raf", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 6))));
        dataModels.add(new DownloadItem("008", "8 - Surah Al-Anfal", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 7))));
        dataModels.add(new DownloadItem("009", "9 - Surah At-Taubah", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 8))));
        dataModels.add(new DownloadItem("010", "10 - Surah Yunus", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 9))));
        dataModels.add(new DownloadItem("011", "11 - Surah Hud", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 10))));
        dataModels.add(new DownloadItem("012", "12 - Surah Yusuf", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 11))));
        dataModels.add(new DownloadItem("013", "13 - Surah Ar-Ra'd", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 12))));
        dataModels.add(new DownloadItem("014", "14 - Surah Ibrahim", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 13))));
        dataModels.add(new DownloadItem("015", "15 - Surah Al-Hijr", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 14))));
        dataModels.add(new DownloadItem("016", "16 - Surah An-Nahl", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 15))));
        dataModels.add(new DownloadItem("017", "17 - Surah Al-Isra'", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 16))));
        dataModels.add(new DownloadItem("018", "18 - Surah Al-Kahf", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 17))));
        dataModels.add(new DownloadItem("019", "19 - Surah Maryam", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 18))));
        dataModels.add(new DownloadItem("020", "20 - Surah Thaha", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 19))));
        dataModels.add(new DownloadItem("021", "21 - Surah Al-Anbiya", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 20))));
        dataModels.add(new DownloadItem("022", "22 - Surah Al-Hajj", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 21))));
        dataModels.add(new DownloadItem("023", "23 - Surah Al Mu'minun", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 22))));
        dataModels.add(new DownloadItem("024", "24 - Surah An-Nur", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 23))));
        dataModels.add(new DownloadItem("025", "25 - Surah Al-Furqan", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 24))));
        dataModels.add(new DownloadItem("026", "26 - Surah Ash-Shu'ara'", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 25))));
        dataModels.add(new DownloadItem("027", "27 - Surah An-Naml", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 26))));
        dataModels.add(new DownloadItem("028", "28 - Surah Al-Qashash", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 27))));
        dataModels.add(new DownloadItem("029", "29 - Surah Al-'Ankabut", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 28))));
        dataModels.add(new DownloadItem("030", "30 - Surah Ar-Rum", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 29))));
        dataModels.add(new DownloadItem("031", "31 - Surah Luqman", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 30))));
        dataModels.add(new DownloadItem("032", "32 - Surah As-Sajdah", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 31))));
        dataModels.add(new DownloadItem("033", "33 - Surah Al-Ahzab", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 32))));
        dataModels.add(new DownloadItem("034", "34 - Surah Saba'", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 33))));
        dataModels.add(new DownloadItem("035", "35 - Surah Fathir", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 34))));
        dataModels.add(new DownloadItem("036", "36 - Surah Yasin", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 35))));
        dataModels.add(new DownloadItem("037", "37 - Surah Ash-Shaffat", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 36))));
        dataModels.add(new DownloadItem("038", "38 - Surah Shad", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 37))));
        dataModels.add(new DownloadItem("039", "39 - Surah Az-Zumar", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 38))));
        dataModels.add(new DownloadItem("040", "40 - Surah Ghafir", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 39))));
        dataModels.add(new DownloadItem("041", "41 - Surah Fushshilat", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 40))));
        dataModels.add(new DownloadItem("042", "42 - Surah Ash-Shura", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 41))));
        dataModels.add(new DownloadItem("043", "43 - Surah Az-Zukhruf", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 42))));
        dataModels.add(new DownloadItem("044", "44 - Surah Ad-Dukhan", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 43))));
        dataModels.add(new DownloadItem("045", "45 - Surah Al-Jatsiyah", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 44))));
        dataModels.add(new DownloadItem("046", "46 - Surah Al-Ahqaf", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 45))));
        dataModels.add(new DownloadItem("047", "47 - Surah Muhammad", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 46))));
        dataModels.add(new DownloadItem("048", "48 - Surah Al-Fath", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 47))));
        dataModels.add(new DownloadItem("049", "49 - Surah Al-Hujurat", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 48))));
        dataModels.add(new DownloadItem("050", "50 - Surah Qaf", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 49))));
        dataModels.add(new DownloadItem("051", "51 - Surah Adz-Dzariyat", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 50))));
        dataModels.add(new DownloadItem("052", "52 - Surah Ath-Thur", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 51))));
        dataModels.add(new DownloadItem("053", "53 - Surah An-Najm", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 52))));
        dataModels.add(new DownloadItem("054", "54 - Surah Al-Qamar", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 53))));
        dataModels.add(new DownloadItem("055", "55 - Surah Ar-Rahman", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 54))));
        dataModels.add(new DownloadItem("056", "56 - Surah Al-Waqi'ah", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 55))));
        dataModels.add(new DownloadItem("057", "57 - Surah Al-Hadid", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 56))));
        dataModels.add(new DownloadItem("058", "58 - Surah Al-Mujadilah", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 57))));
        dataModels.add(new DownloadItem("059", "59 - Surah Al-Hashr", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 58))));
        dataModels.add(new DownloadItem("060", "60 - Surah Al-Mumtahanah", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 59))));
        dataModels.add(new DownloadItem("061", "61 - Surah Ash-Shaff", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 60))));
        dataModels.add(new DownloadItem("062", "62 - Surah Al-Jumu'ah", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 61))));
        dataModels.add(new DownloadItem("063", "63 - Surah Al-Munafiqun", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 62))));
        dataModels.add(new DownloadItem("064", "64 - Surah At-Taghabun", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 63))));
        dataModels.add(new DownloadItem("065", "65 - Surah Ath-Thalaq", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 64))));
        dataModels.add(new DownloadItem("066", "66 - Surah At-Tahrim", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 65))));
        dataModels.add(new DownloadItem("067", "67 - Surah Al-Mulk", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 66))));
        dataModels.add(new DownloadItem("068", "68 - Surah Al-Qalam", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 67))));
        dataModels.add(new DownloadItem("069", "69 - Surah Al-Haqqah", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 68))));
        dataModels.add(new DownloadItem("070", "70 - Surah Al-Ma'arij", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 69))));
        dataModels.add(new DownloadItem("071", "71 - Surah Nuh", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 70))));
        dataModels.add(new DownloadItem("072", "72 - Surah Al-Jin", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 71))));
        dataModels.add(new DownloadItem("073", "73 - Surah Al-Muzzammil", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 72))));
        dataModels.add(new DownloadItem("074", "74 - Surah Al-Muddatstsir", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 73))));
        dataModels.add(new DownloadItem("075", "75 - Surah Al-Qiyamah", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 74))));
        dataModels.add(new DownloadItem("076", "76 - Surah Al-Insan", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 75))));
        dataModels.add(new DownloadItem("077", "77 - Surah Al-Mursalat", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 76))));
        dataModels.add(new DownloadItem("078", "78 - Surah An-Naba", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 77))));
        dataModels.add(new DownloadItem("079", "79 - Surah An-Nazi'at", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 78))));
        dataModels.add(new DownloadItem("080", "80 - Surah 'Abasa", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 79))));
        dataModels.add(new DownloadItem("081", "81 - Surah At-Takwir", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 80))));
        dataModels.add(new DownloadItem("082", "82 - Surah Al-Infithar", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 81))));
        dataModels.add(new DownloadItem("083", "83 - Surah Al-Muthaffifin", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 82))));
        dataModels.add(new DownloadItem("084", "84 - Surah Al-Inshiqaq", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 83))));
        dataModels.add(new DownloadItem("085", "85 - Surah Al-Buruj", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 84))));
        dataModels.add(new DownloadItem("086", "86 - Surah Ath-Thariq", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 85))));
        dataModels.add(new DownloadItem("087", "87 - Surah Al-A'la", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 86))));
        dataModels.add(new DownloadItem("088", "88 - Surah Al-Ghashiyah", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 87))));
        dataModels.add(new DownloadItem("089", "89 - Surah Al-Fajr", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 88))));
        dataModels.add(new DownloadItem("090", "90 - Surah Al-Balad", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 89))));
        dataModels.add(new DownloadItem("091", "91 - Surah Ash-Shams", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 90))));
        dataModels.add(new DownloadItem("092", "92 - Surah Al-Lail", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 91))));
        dataModels.add(new DownloadItem("093", "93 - Surah Adh-Dhuha", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 92))));
        dataModels.add(new DownloadItem("094", "94 - Surah Al-Inshirah", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 93))));
        dataModels.add(new DownloadItem("095", "95 - Surah At-Tin", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 94))));
        dataModels.add(new DownloadItem("096", "96 - Surah Al-'Alaq", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 95))));
        dataModels.add(new DownloadItem("097", "97 - Surah Al-Qadr", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 96))));
        dataModels.add(new DownloadItem("098", "98 - Surah Al-Bayyinah", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 97))));
        dataModels.add(new DownloadItem("099", "99 - Surah Az-Zalzalah", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 98))));
        dataModels.add(new DownloadItem("100", "100 - Surah Al-'Aadiyat", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 99))));
        dataModels.add(new DownloadItem("101", "101 - Surah Al-Qari'ah", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 100))));
        dataModels.add(new DownloadItem("102", "102 - Surah At-Takatsur", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 101))));
        dataModels.add(new DownloadItem("103", "103 - Surah Al-'Ashr", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 102))));
        dataModels.add(new DownloadItem("104", "104 - Surah Al-Humazah", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 103))));
        dataModels.add(new DownloadItem("105", "105 - Surah Al-Fil", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 104))));
        dataModels.add(new DownloadItem("106", "106 - Surah Quraish", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 105))));
        dataModels.add(new DownloadItem("107", "107 - Surah Al-Ma'un", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 106))));
        dataModels.add(new DownloadItem("108", "108 - Surah Al-Kautsar", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 107))));
        dataModels.add(new DownloadItem("109", "109 - Surah Al-Kafirun", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 108))));
        dataModels.add(new DownloadItem("110", "110 - Surah An-Nasr", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 109))));
        dataModels.add(new DownloadItem("111", "111 - Surah Al-Lahab", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 110))));
        dataModels.add(new DownloadItem("112", "112 - Surah Al-Ikhlash", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 111))));
        dataModels.add(new DownloadItem("113", "113 - Surah Al-Falaq", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 112))));
        dataModels.add(new DownloadItem("114", "114 - Surah An-Nas", "Mahmud Khalil Al-Hussary", String.valueOf(downloadlinks.get(position = 113))));

    }

    /**
     * Runs from each prepared callback to put the screen into its playing state: panels shown,
     * Arabic panel reopened with clsbtn reset, spinner shown until the page loads, page scrolled
     * to the top and total time refreshed.
     */
    public void initcommands() {
        search();
        surahtitle();
        arabic();
        clsbtn = false;
        showclsbtn();
        // The prepared callback called loadUrl just before this, and the page-finished callback
        // arrives later on the main thread, so the spinner shown here is hidden again once that
        // page is done.
        progressbar();
        // Starts the new page at the top; a running auto-scroll keeps going from there.
        arabicfont.scrollTo(0, 0);
        // The player is prepared at this point, so getDuration returns the real length for the
        // label and the seek bar maximum.
        SetTimeTotal();
        // Every prepared track calls this. Each call replaces the loop started for the earlier
        // track, so only one loop runs.
        TimeDuration();
    }

    /**
     * Clears the repeat flag and sets every control icon to its "playing, modes off"
     * look.
     */
    public void resetControls() {
        isRepeat = false;
        closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
        repeat.setBackgroundResource(R.drawable.btn_repeat);
        // Pause icon, because each caller runs right after start().
        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
    }

    private void initView() {
        arabicfont.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        arabicfont.getSettings().setBuiltInZoomControls(true);
        arabicfont.getSettings().setSupportZoom(true);
        arabicfont.getSettings().setDisplayZoomControls(false);
        arabicfont.getSettings().setJavaScriptEnabled(true);
        arabicfont.getSettings().setAllowFileAccess(false);
        arabicfont.setWebChromeClient(new WebChromeClient());
// Configure the WebViewClient
        arabicfont.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    /**
     * These six buttons share the fragment's onClick, which dispatches on the view id.
     */
    public void SetOnClickListeners() {
        Increase.setOnClickListener(this);
        Back.setOnClickListener(this);
        Decrease.setOnClickListener(this);
        Orientation.setOnClickListener(this);
        ScrollDown.setOnClickListener(this);
        Brightness2.setOnClickListener(this);
    }

    /**
     * Handles the reader buttons by id: text zoom up and down, back, orientation, auto-scroll and
     * keep-screen-on.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.increasearabicfont:
                WebSettings set4 = arabicfont.getSettings();
                // Text zoom is a percentage; each tap adds 10, so 100 becomes 110. The decrease
                // case below takes 10 off the same way.
                int zoomfactor = set4.getTextZoom();
                set4.setTextZoom(zoomfactor + 10);
                break;
            case R.id.decreasearabicfont:
                WebSettings set5 = arabicfont.getSettings();
                int zoomfactor2 = set5.getTextZoom();
                set5.setTextZoom(zoomfactor2 - 10);
                break;
            // Same exit steps as the back key listener in onViewCreated; the two should be changed
            // together.
            case R.id.back:
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                mediaPlayer.stop();
                mediaPlayer.reset();
                LinearLayout linearlay = getActivity().findViewById(R.id.linearlay);
                linearlay.setVisibility(View.VISIBLE);
                if (scrollSpeed == 120) {
                    mHandler.removeCallbacks(mScrollDown);
                    scrollSpeed = 0;
                }
                isScrollDown = false;
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                Brightness = false;
                break;
            // isChecked records the last requested orientation, so each tap flips between
            // landscape and portrait and updates the icon to match.
            case R.id.orientation:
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
                // The icon toggles on isScrollDown while ScrollDown() toggles on scrollSpeed; both
                // flip on every tap, so they stay in step starting from false and 0.
                if (isScrollDown) {
                    isScrollDown = false;
                    ScrollDown.setImageResource(R.drawable.baseline_keyboard_double_arrow_down_24);
                    ScrollDown();
                } else {
                    isScrollDown = true;
                    ScrollDown.setImageResource(R.drawable.baseline_keyboard_double_arrow_down_24_red);
                    Toast.makeText(getActivity(), "Scrolldown itself", Toast.LENGTH_LONG).show();
                    ScrollDown();
                }
                break;
            // Keep-screen-on toggle. Adding FLAG_KEEP_SCREEN_ON holds the display on while this
            // window is visible; clearing it lets the normal screen timeout apply again.
            case R.id.lightoff:
                if (Brightness) {
                    Brightness = false;
                    Brightness2.setImageResource(R.drawable.ic_settings_brightness_black_24dp);
                    requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    Toast.makeText(getActivity(), "Screen will be OFF after a while", Toast.LENGTH_LONG).show();
                } else {
                    Brightness = true;
                    Brightness2.setImageResource(R.drawable.ic_settings_brightness_black_24dp_red);
                    requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    Toast.makeText(getActivity(), "Keep screen ON", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Flips auto-scroll between off (0) and on (120 ms per step). Any other value, as startScroll
     * could set, matches neither branch and leaves scrolling unchanged.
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

    private void SetTimeTotal() {
        // Formats the duration as h:mm:ss. For 3725000 ms: 3725 s, hours 1, minutes 62 - 60 = 2,
        // seconds 3725 - 3600 - 120 = 5, giving 1:02:05.
        int duration = (mediaPlayer.getDuration()) / 1000;
        int hours = duration / 3600;
        int minutes = (duration / 60) - (hours * 60);
        int seconds = duration - (hours * 3600) - (minutes * 60);
        // %02d pads minutes and seconds to two digits while hours stay unpadded, so a 249 s track
        // reads 0:04:09.
        String fdur = String.format("%d:%02d:%02d", hours, minutes, seconds);
        songTotalDurationLabel.setText(fdur);
        // The maximum is in milliseconds, the unit that setProgress in TimeDuration and seekTo in
        // the seek bar listener also use.
        seekBarProgress.setMax(mediaPlayer.getDuration());
    }

    /**
     * Starts a loop that copies the player position to the seek bar and the elapsed label every
     * 500 ms, first after 100 ms. It reads mediaPlayer on every tick for as long as the loop is
     * posted. A loop from an earlier call is removed first.
     */
    public void TimeDuration() {
        mHandler.removeCallbacks(mTimeDuration);
        mTimeDuration = new Runnable() {
            @Override
            public void run() {
                // Converts milliseconds to whole seconds, then splits them as SetTimeTotal does:
                // 125400 ms gives 125 s, shown as 0:02:05.
                int currentDuration = (mediaPlayer.getCurrentPosition() / 1000);
                int hours = currentDuration / 3600;
                int minutes = (currentDuration / 60) - (hours * 60);
                int seconds = currentDuration - (hours * 3600) - (minutes * 60);
                String fdur = String.format("%d:%02d:%02d", hours, minutes, seconds);
                songCurrentDurationLabel.setText(fdur);
                // Progress in milliseconds, matching the maximum set by SetTimeTotal.
                seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
                // Keeps the loop alive until the next call or onDestroyView removes it.
                mHandler.postDelayed(this, 500);
            }
        };
        mHandler.postDelayed(mTimeDuration, 100);
    }

    // Update timer on seekbar
    private void UpdateTimeSong() {
        // One-off sync of the seek bar with the player position; the periodic updates come from
        // the TimeDuration loop.
        int currentPosition = mediaPlayer.getCurrentPosition();
        seekBarProgress.setProgress(currentPosition);
    }

    public void search() {
        // Acts only on GONE; a container that is merely invisible is left as it is.
        if (container.getVisibility() == View.GONE) {
            container.setVisibility(View.VISIBLE);
        }
    }

    public void surahtitle() {
        // Shows the title and button panel when it is gone, called from initcommands for each
        // prepared track.
        if (textvbutton.getVisibility() == View.GONE) {
            textvbutton.setVisibility(View.VISIBLE);
        }
    }

    public void arabic() {
        // Reopens the Arabic panel after noarabic hid it; the close button and initcommands both
        // call this.
        if (webviewlayout.getVisibility() == View.GONE) {
            webviewlayout.setVisibility(View.VISIBLE);
        }
    }

    public void progressbar() {
        // Shown on each prepared track; only the WebViewClient callbacks hide it again.
        progressBar.setVisibility(View.VISIBLE);
    }

    public void noarabic() {
        // GONE rather than INVISIBLE, so arabic() sees GONE and can show the panel again.
        webviewlayout.setVisibility(View.GONE);
    }

    public void showclsbtn() {
        // Makes the close button visible, called from initcommands together with the clsbtn reset.
        closebutton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAudioFocusChange(int i) {
        // Each branch ends by refreshing the total time and restarting the position loop, so the
        // labels stay current whatever the focus change was.
        switch (i) {
            // Regaining focus resumes playback only when a focus loss had paused it.
            case AudioManager.AUDIOFOCUS_GAIN:
                // kembalikan volume ke kondisi semula
                if (mediaPlayer != null) {
                    // Already playing, so there is nothing to resume; the flag is still cleared
                    // below.
                    if (mediaPlayer.isPlaying()) {
                    } else if (pausedByFocusLoss) {
                        mediaPlayer.start();
                        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                        // Resume always happens at full volume.
                        mediaPlayer.setVolume(1.0f, 1.0f);
                    }
                }
                pausedByFocusLoss = false;
                SetTimeTotal();
                TimeDuration();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // A permanent loss still sets pausedByFocusLoss when a track was playing, so a
                // later gain resumes it.
                if (mediaPlayer.isPlaying()) pausedByFocusLoss = true;
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // saat sementara kehilangan Focus tapi segera bisa dapatkan kembali.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    pausedByFocusLoss = true;
                }
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Ducking case: playback continues at full volume without pausing, and the pause
                // icon stays when a track is playing.
                if (mediaPlayer.isPlaying()) {
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                }
                mediaPlayer.setVolume(1.0f, 1.0f);
                SetTimeTotal();
                TimeDuration();
                break;
        }
    }

    @Override
    public void onResume() {
        // Hides the host layout while this screen is in front; the back key, the back button and
        // onDestroyView each show it again.
        LinearLayout linearlay = getActivity().findViewById(R.id.linearlay);
        linearlay.setVisibility(View.GONE);
        super.onResume();
    }

    /**
     * Playback stops when the view goes away and the host layout comes back. Scrolling, the
     * position loop and keep-screen-on stop as on the back paths, and the player and audio focus
     * are released. onViewCreated creates a fresh player and requests focus for a new view.
     */
    @Override
    public void onDestroyView() {
        mHandler.removeCallbacks(mScrollDown);
        mHandler.removeCallbacks(mTimeDuration);
        scrollSpeed = 0;
        isScrollDown = false;
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Brightness = false;
        mediaPlayer.stop();
        mediaPlayer.reset();
        // The position loop was removed before release, so no pending tick calls
        // getCurrentPosition on the released player, which would throw IllegalStateException.
        mediaPlayer.release();
        mAudioManager.abandonAudioFocus(this);
        LinearLayout linearlay = getActivity().findViewById(R.id.linearlay);
        linearlay.setVisibility(View.VISIBLE);
        super.onDestroyView();
    }
}
