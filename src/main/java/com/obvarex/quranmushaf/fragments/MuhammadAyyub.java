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
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obvarex.quranmushaf.DownloadItem;
import com.obvarex.quranmushaf.R;
import com.obvarex.quranmushaf.fragmentdownloads.MuhammadAyyubDownload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Implements the focus listener so that onViewCreated can pass the fragment itself to
 * requestAudioFocus and onDestroyView can abandon focus with that same object. Implements
 * View.OnClickListener so that SetOnClickListeners can route the six toolbar ImageButtons to the
 * single switch in onClick, while the transport buttons get their own anonymous listeners.
 */
public class MuhammadAyyub extends Fragment implements AudioManager.OnAudioFocusChangeListener, View.OnClickListener{
    /**
     * The list of 114 rows backed by dataModels. A row's index is the same number stored in
     * position and used to index every parallel list below.
     */
    ListView lv;
    /**
     * Its background drawable is kept in step with playback by many paths: click, completion
     * listeners, focus changes and resetControls all switch it between the play and pause icons.
     */
    private Button buttonPlayPause;
    /**
     * The one player shared by every playback path. It is created in onViewCreated and reused for
     * each track through reset, setDataSource and prepareAsync. It is released only in
     * onDestroyView. setOnlinePlayer creates a fresh one if the field is ever null.
     */
    MediaPlayer mediaPlayer;
    private Button repeat, backward, forward, btnshuffle, next, previous, closebutton;
    /**
     * songCurrentDurationLabel is rewritten every 500 ms by the TimeDuration loop,
     * songTotalDurationLabel by SetTimeTotal, and title inside each prepared callback.
     */
    private TextView songCurrentDurationLabel, title, songTotalDurationLabel;
    /**
     * Raw parallel lists of 114 entries each, where index i stands for surah i+1. array holds the
     * titles shown while streaming, names the titles shown for local files, arabics the asset
     * pages, murottals the local file paths, and downloadlinks and httpdownloadlinks the HTTPS and
     * HTTP sources. They must keep the same length and order, because position indexes all of them
     * with wrap checks made only against murottals.size().
     */
    List array, names, arabics, murottals, downloadlinks, httpdownloadlinks;
    /**
     * WebView for the Arabic text. The prepared callbacks load the asset page for the current
     * position into it, and the toolbar zoom and scroll controls act on it.
     */
    private WebView arabicfont;
    /**
     * Indeterminate spinner laid over the page. progressbar() shows it, and the WebViewClient set
     * in initView hides it when a page finishes or fails.
     */
    private ProgressBar progressBar;
    /**
     * Works in milliseconds. SetTimeTotal sets the max to the track duration, TimeDuration sets
     * the progress to the current position, and the buffering listeners set the secondary progress
     * to the buffered part.
     */
    private SeekBar seekBarProgress;
    private AudioManager mAudioManager;
    /**
     * Modal spinner shown while a stream prepares. Each setOnlinePlayer call replaces the field
     * with a new dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds the WebView. The close button hides it with noarabic and shows it again with arabic,
     * and initcommands shows it again for every new track.
     */
    private LinearLayout webviewlayout;
    /**
     * Toolbar buttons. SetOnClickListeners routes them all to onClick, which tells them apart by
     * view id.
     */
    private ImageButton Brightness, ScrollDown, Back,Increase, Decrease, Orientation;
    /**
     * container and textvbutton are only ever made visible, by search and surahtitle when a track
     * is prepared.
     */
    private RelativeLayout container ,textvbutton;
    /**
     * scrollSpeed is both the delay in ms between auto-scroll steps and the on/off state that
     * ScrollDown reads: 0 means stopped and 120 means running. Both seek steps are 10,000 ms, so
     * backward and forward move by 10 seconds.
     */
    private int scrollSpeed,seekForwardTime = 1000 * 10, seekBackwardTime = 1000 * 10;
    /**
     * Index of the current track, from 0 to 113. It is shared by all handlers and read inside
     * asynchronous callbacks at the moment they run, not when they were registered.
     * initListDownload overwrites it and leaves it at 113.
     */
    int position = 0;
    /**
     * Rows for the list adapter, one per surah in index order, built by initListDownload.
     */
    ArrayList<DownloadItem> dataModels;
    /**
     * clsbtn records that the close button hid the text panel. isRepeat tracks looping. isShuffle
     * marks continuous mode, which advances position by one on each completion rather than picking
     * at random. isChecked records that landscape was requested. isScrollDown tracks the scroll
     * icon state, and isBrightness tracks the keep-screen-on state.
     */
    private boolean clsbtn = false, isRepeat = false, isShuffle = false, isChecked = false, isScrollDown = false, isBrightness = false;
    private static final String NOTIFICATION_CHANNEL_ID = "my_notification_channel";
    private static final int NOTIFICATION_ID = 1;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, the
     * main thread here. The runnables posted on it can therefore touch views and the player
     * directly.
     */
    private Handler mHandler = new Handler();

    /**
     * The TimeDuration loop posted on mHandler, kept so a new call or onDestroyView can stop it.
     */
    private Runnable mTimeDuration;

    /**
     * True while playback is paused because audio focus was lost, so a later gain may resume it.
     */
    private boolean pausedByFocusLoss = false;

    /**
     * Auto-scroll loop. While posted it moves the page down and re-posts itself with scrollSpeed
     * as the delay.
     */
    private final Runnable mScrollDown = new Runnable() {
        @Override
        public void run() {
            // Each tick moves 2 px. At the 120 ms delay that ScrollDown sets, this is about 16.7
            // px per second (2 × 1000 / 120).
            arabicfont.scrollBy(0, 2);
            // The loop never stops on its own. It stops only when a caller runs removeCallbacks
            // with this runnable, as ScrollDown, the back paths and onDestroyView do.
            mHandler.postDelayed(this, scrollSpeed);

        }
    };

    /**
     * The framework re-creates fragments through a public no-argument constructor, so one must
     * stay even though it is empty.
     */
    public MuhammadAyyub() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. All view lookups are left to onViewCreated.
        View v = inflater.inflate(R.layout.reciters_fragment, container, false);
        return v;

    }

    /**
     * Builds all per-track data and wires every handler. The lists come first because
     * initListDownload reads downloadlinks. The views are bound before initView and
     * SetOnClickListeners dereference them.
     */
    @SuppressLint({"ClickableViewAccessibility", "RtlHardcoded", "UseCompatLoadingForDrawables"})
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Titles with an online suffix. setOnlinePlayer shows them when a track is streamed, so
        // the label itself tells the user the audio is remote.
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


        // HTTPS sources. Entry i points to the file named with the three-digit form of i+1, for
        // example index 9 gives 010.mp3. initListDownload copies these into the adapter rows, and
        // setOnlinePlayer streams from them when SDK_INT is above 24.
        downloadlinks = Arrays.asList(
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/001.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/002.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/003.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/004.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/005.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/006.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/007.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/008.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/009.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/010.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/011.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/012.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/013.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/014.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/015.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/016.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/017.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/018.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/019.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/020.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/021.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/022.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/023.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/024.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/025.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/026.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/027.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/028.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/029.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/030.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/031.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/032.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/033.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/034.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/035.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/036.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/037.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/038.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/039.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/040.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/041.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/042.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/043.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/044.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/045.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/046.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/047.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/048.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/049.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/050.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/051.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/052.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/053.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/054.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/055.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/056.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/057.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/058.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/059.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/060.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/061.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/062.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/063.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/064.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/065.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/066.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/067.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/068.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/069.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/070.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/071.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/072.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/073.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/074.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/075.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/076.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/077.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/078.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/079.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/080.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/081.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/082.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/083.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/084.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/085.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/086.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/087.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/088.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/089.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/090.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/091.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/092.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/093.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/094.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/095.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/096.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/097.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/098.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/099.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/100.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/101.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/102.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/103.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/104.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/105.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/106.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/107.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/108.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/109.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/110.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/111.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/112.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/113.mp3",
                "https://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/114.mp3"
        );
        // The same files over plain HTTP, in the same order. setOnlinePlayer picks this list when
        // SDK_INT is 24 or lower.
        httpdownloadlinks = Arrays.asList(
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/001.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/002.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/003.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/004.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/005.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/006.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/007.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/008.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/009.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/010.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/011.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/012.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/013.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/014.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/015.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/016.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/017.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/018.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/019.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/020.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/021.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/022.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/023.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/024.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/025.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/026.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/027.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/028.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/029.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/030.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/031.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/032.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/033.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/034.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/035.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/036.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/037.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/038.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/039.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/040.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/041.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/042.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/043.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/044.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/045.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/046.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/047.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/048.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/049.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/050.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/051.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/052.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/053.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/054.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/055.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/056.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/057.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/058.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/059.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/060.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/061.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/062.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/063.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/064.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/065.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/066.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/067.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/068.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/069.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/070.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/071.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/072.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/073.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/074.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/075.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/076.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/077.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/078.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/079.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/080.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/081.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/082.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/083.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/084.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/085.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/086.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/087.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/088.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/089.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/090.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/091.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/092.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/093.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/094.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/095.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/096.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/097.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/098.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/099.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/100.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/101.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/102.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/103.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/104.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/105.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/106.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/107.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/108.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/109.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/110.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/111.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/112.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/113.mp3",
                "http://ia800104.us.archive.org/1/items/reciter_audio_001_20180201_0028/114.mp3"
        );
        // Titles without the online suffix. setplay and setMediaPlayer show them when a track
        // plays from a local file.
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

        // One asset page per surah with an unpadded number, so index 9 loads 10.htm. Every
        // prepared callback loads the entry for the current position into the WebView.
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

        // Each id below must exist in reciters_fragment. A missing one leaves its field null, and
        // the first dereference in initView, SetOnClickListeners or a handler would throw.
        closebutton = view.findViewById(R.id.closebtn);
        // A new player starts in the idle state with no data source. Nothing is prepared until a
        // list row, Next or Previous loads a track.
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
        Brightness = view.findViewById(R.id.lightoff);
        ScrollDown = view.findViewById(R.id.scrolldown);

        // Starts with auto-scroll off, the state that ScrollDown reads as 0.
        scrollSpeed = 0;

        // Both calls must follow the view binding above, since they configure arabicfont and
        // attach listeners to the toolbar buttons.
        initView();
        SetOnClickListeners();

        // The root view must be focusable and hold focus to receive key events. Without this, the
        // back-key listener below would never see the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on ACTION_UP, so one press runs the cleanup once. ACTION_DOWN and
                // other keys fall through and return false.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry, not
                    // just the one that added this fragment.
                    getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                    // stop then reset returns the player to idle without releasing it. The release
                    // is left to onDestroyView, which runs once the popped fragment's view is
                    // destroyed.
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    // Shows the activity's linearlay again, undoing the hide done in onResume.
                    Objects.requireNonNull(getActivity()).findViewById(R.id.linearlay).setVisibility(View.VISIBLE);

                    // The scroll loop is removed only when it is marked as running at 120 ms. The
                    // flag and the keep-screen-on state are cleared in every case.
                    if(scrollSpeed == 120){
                        mHandler.removeCallbacks(mScrollDown);
                        scrollSpeed = 0;
                    }
                    isScrollDown = false;
                    // Drops keep-screen-on so that leaving the screen does not leave the display
                    // forced on.
                    requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    isBrightness = false;

                    // Returning true consumes the back key, so the activity does not also handle
                    // it.
                    return true;
                }
                return false;
            }
        });

        // Tints the web page spinner by drawing its indeterminate drawable in a fixed color with
        // SRC_IN.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor("#383737"), PorterDuff.Mode.SRC_IN);

        // Shows the first surah's page before any track is chosen. Later pages are loaded by the
        // prepared callbacks.
        arabicfont.loadUrl("file:///android_asset/alquranonlyarabic/1.htm");

        // Focus is requested once, when the screen opens, with this fragment as listener. From
        // then until onDestroyView abandons it, onAudioFocusChange receives every change.
        mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(this,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN);

        // Must run after downloadlinks is filled, because each row copies a URL from it, and
        // before the adapter is built from dataModels. It also moves position, which ends at 113.
        initListDownload();
        MuhammadAyyubDownload adapter= new MuhammadAyyubDownload(getActivity(), R.layout.item_download, dataModels);

        // One slot per surah, filled below with local file paths and then wrapped as murottals.
        final String[] linkdown = new String[114];

        // Local folder for this reciter under the app's external files directory. File drops the
        // trailing separator, so the concatenations below give single slashes. If
        // getExternalFilesDir returns null, string concatenation produces a path beginning with
        // "null".
        File dir = new File(getActivity().getExternalFilesDir("QuranMushaf/MuhammadAyyub") + "/");

        lv.setAdapter(adapter);
        lv.setBackgroundResource(R.drawable.listviewcolor);
        // Slot i gets the three-digit form of i+1, for example linkdown[9] becomes .../010.mp3.
        // These file names match the ones in the URLs, so a file saved under this name is found by
        // the exists() checks and played locally.
        linkdown[0] = String.valueOf(dir + "/001.mp3");
        linkdown[1] = String.valueOf(dir + "/002.mp3");
        linkdown[2] = String.valueOf(dir + "/003.mp3");
        linkdown[3] = String.valueOf(dir + "/004.mp3");
        linkdown[4] = String.valueOf(dir + "/005.mp3");
        linkdown[5] = String.valueOf(dir + "/006.mp3");
        linkdown[6] = String.valueOf(dir + "/007.mp3");
        linkdown[7] = String.valueOf(dir + "/008.mp3");
        linkdown[8] = String.valueOf(dir + "/009.mp3");
        linkdown[9] = String.valueOf(dir + "/010.mp3");
        linkdown[10] = String.valueOf(dir + "/011.mp3");
        linkdown[11] = String.valueOf(dir + "/012.mp3");
        linkdown[12] = String.valueOf(dir + "/013.mp3");
        linkdown[13] = String.valueOf(dir + "/014.mp3");
        linkdown[14] = String.valueOf(dir + "/015.mp3");
        linkdown[15] = String.valueOf(dir + "/016.mp3");
        linkdown[16] = String.valueOf(dir + "/017.mp3");
        linkdown[17] = String.valueOf(dir + "/018.mp3");
        linkdown[18] = String.valueOf(dir + "/019.mp3");
        linkdown[19] = String.valueOf(dir + "/020.mp3");
        linkdown[20] = String.valueOf(dir + "/021.mp3");
        linkdown[21] = String.valueOf(dir + "/022.mp3");
        linkdown[22] = String.valueOf(dir + "/023.mp3");
        linkdown[23] = String.valueOf(dir + "/024.mp3");
        linkdown[24] = String.valueOf(dir + "/025.mp3");
        linkdown[25] = String.valueOf(dir + "/026.mp3");
        linkdown[26] = String.valueOf(dir + "/027.mp3");
        linkdown[27] = String.valueOf(dir + "/028.mp3");
        linkdown[28] = String.valueOf(dir + "/029.mp3");
        linkdown[29] = String.valueOf(dir + "/030.mp3");
        linkdown[30] = String.valueOf(dir + "/031.mp3");
        linkdown[31] = String.valueOf(dir + "/032.mp3");
        linkdown[32] = String.valueOf(dir + "/033.mp3");
        linkdown[33] = String.valueOf(dir + "/034.mp3");
        linkdown[34] = String.valueOf(dir + "/035.mp3");
        linkdown[35] = String.valueOf(dir + "/036.mp3");
        linkdown[36] = String.valueOf(dir + "/037.mp3");
        linkdown[37] = String.valueOf(dir + "/038.mp3");
        linkdown[38] = String.valueOf(dir + "/039.mp3");
        linkdown[39] = String.valueOf(dir + "/040.mp3");
        linkdown[40] = String.valueOf(dir + "/041.mp3");
        linkdown[41] = String.valueOf(dir + "/042.mp3");
        linkdown[42] = String.valueOf(dir + "/043.mp3");
        linkdown[43] = String.valueOf(dir + "/044.mp3");
        linkdown[44] = String.valueOf(dir + "/045.mp3");
        linkdown[45] = String.valueOf(dir + "/046.mp3");
        linkdown[46] = String.valueOf(dir + "/047.mp3");
        linkdown[47] = String.valueOf(dir + "/048.mp3");
        linkdown[48] = String.valueOf(dir + "/049.mp3");
        linkdown[49] = String.valueOf(dir + "/050.mp3");
        linkdown[50] = String.valueOf(dir + "/051.mp3");
        linkdown[51] = String.valueOf(dir + "/052.mp3");
        linkdown[52] = String.valueOf(dir + "/053.mp3");
        linkdown[53] = String.valueOf(dir + "/054.mp3");
        linkdown[54] = String.valueOf(dir + "/055.mp3");
        linkdown[55] = String.valueOf(dir + "/056.mp3");
        linkdown[56] = String.valueOf(dir + "/057.mp3");
        linkdown[57] = String.valueOf(dir + "/058.mp3");
        linkdown[58] = String.valueOf(dir + "/059.mp3");
        linkdown[59] = String.valueOf(dir + "/060.mp3");
        linkdown[60] = String.valueOf(dir + "/061.mp3");
        linkdown[61] = String.valueOf(dir + "/062.mp3");
        linkdown[62] = String.valueOf(dir + "/063.mp3");
        linkdown[63] = String.valueOf(dir + "/064.mp3");
        linkdown[64] = String.valueOf(dir + "/065.mp3");
        linkdown[65] = String.valueOf(dir + "/066.mp3");
        linkdown[66] = String.valueOf(dir + "/067.mp3");
        linkdown[67] = String.valueOf(dir + "/068.mp3");
        linkdown[68] = String.valueOf(dir + "/069.mp3");
        linkdown[69] = String.valueOf(dir + "/070.mp3");
        linkdown[70] = String.valueOf(dir + "/071.mp3");
        linkdown[71] = String.valueOf(dir + "/072.mp3");
        linkdown[72] = String.valueOf(dir + "/073.mp3");
        linkdown[73] = String.valueOf(dir + "/074.mp3");
        linkdown[74] = String.valueOf(dir + "/075.mp3");
        linkdown[75] = String.valueOf(dir + "/076.mp3");
        linkdown[76] = String.valueOf(dir + "/077.mp3");
        linkdown[77] = String.valueOf(dir + "/078.mp3");
        linkdown[78] = String.valueOf(dir + "/079.mp3");
        linkdown[79] = String.valueOf(dir + "/080.mp3");
        linkdown[80] = String.valueOf(dir + "/081.mp3");
        linkdown[81] = String.valueOf(dir + "/082.mp3");
        linkdown[82] = String.valueOf(dir + "/083.mp3");
        linkdown[83] = String.valueOf(dir + "/084.mp3");
        linkdown[84] = String.valueOf(dir + "/085.mp3");
        linkdown[85] = String.valueOf(dir + "/086.mp3");
        linkdown[86] = String.valueOf(dir + "/087.mp3");
        linkdown[87] = String.valueOf(dir + "/088.mp3");
        linkdown[88] = String.valueOf(dir + "/089.mp3");
        linkdown[89] = String.valueOf(dir + "/090.mp3");
        linkdown[90] = String.valueOf(dir + "/091.mp3");
        linkdown[91] = String.valueOf(dir + "/092.mp3");
        linkdown[92] = String.valueOf(dir + "/093.mp3");
        linkdown[93] = String.valueOf(dir + "/094.mp3");
        linkdown[94] = String.valueOf(dir + "/095.mp3");
        linkdown[95] = String.valueOf(dir + "/096.mp3");
        linkdown[96] = String.valueOf(dir + "/097.mp3");
        linkdown[97] = String.valueOf(dir + "/098.mp3");
        linkdown[98] = String.valueOf(dir + "/099.mp3");
        linkdown[99] = String.valueOf(dir + "/100.mp3");
        linkdown[100] = String.valueOf(dir + "/101.mp3");
        linkdown[101] = String.valueOf(dir + "/102.mp3");
        linkdown[102] = String.valueOf(dir + "/103.mp3");
        linkdown[103] = String.valueOf(dir + "/104.mp3");
        linkdown[104] = String.valueOf(dir + "/105.mp3");
        linkdown[105] = String.valueOf(dir + "/106.mp3");
        linkdown[106] = String.valueOf(dir + "/107.mp3");
        linkdown[107] = String.valueOf(dir + "/108.mp3");
        linkdown[108] = String.valueOf(dir + "/109.mp3");
        linkdown[109] = String.valueOf(dir + "/110.mp3");
        linkdown[110] = String.valueOf(dir + "/111.mp3");
        linkdown[111] = String.valueOf(dir + "/112.mp3");
        linkdown[112] = String.valueOf(dir + "/113.mp3");
        linkdown[113] = String.valueOf(dir + "/114.mp3");

        // Arrays.asList gives a fixed-size list backed by linkdown, so murottals stays at 114
        // entries, the size that every wrap check uses.
        murottals = Arrays.asList(linkdown);

        // Picking a row plays that surah from the file if it exists, otherwise from the network,
        // and makes the track pause at its end.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The position parameter shadows the field, so the qualified name is
                        // needed to store the picked index where every other method reads it.
                        MuhammadAyyub.this.position = position;
                        // A manual pick ends continuous mode, and the completion listener set
                        // below replaces the advancing one that buttonshuffle installed.
                        isShuffle = false;
                        // The local path for the picked index decides between file playback and
                        // streaming.
                        File file1 = new File(String.valueOf(murottals.get(MuhammadAyyub.this.position)));
                        if (file1.exists()) {
                            // Marks the row as checked so the list shows which surah is loaded.
                            lv.setItemChecked(position, true);
                            // setMediaPlayer does not check that the file exists. It is reached
                            // here only after exists() returned true.
                            setMediaPlayer();
                            // At the end the track pauses and the play icon comes back. Pressing
                            // play afterwards starts the track again from the beginning, as
                            // start() does in the completed state.
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    mp.pause();
                                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                                }
                            });
                        } else {
                            // Streams the picked index. setOnlinePlayer shows a blocking spinner
                            // until the source is prepared or fails.
                            setOnlinePlayer();
                            lv.setItemChecked(position, true);
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    mp.pause();
                                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                                }
                            });
                        }
            }
        });

        closebutton.setOnClickListener(new View.OnClickListener(){
            @SuppressLint("ResourceType")
            public void onClick(View v) {
                // clsbtn true means this button has hidden the text panel. initcommands shows the
                // panel again on the next track and clears this flag.
                if(clsbtn) {
                    clsbtn = false;
                    arabic();
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                }else {
                    clsbtn = true;
                    noarabic();
                    closebutton.setBackgroundResource(R.drawable.ic_eject_black_24dp);
                }
            }
        });

        // Toggles by the player's own isPlaying state rather than a flag, so the icon follows
        // whatever state focus changes or completions have left.
        buttonPlayPause.setOnClickListener(new View.OnClickListener(){
            @SuppressLint("ResourceType")
            public void onClick(View v) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                } else {
                    mediaPlayer.start();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                }
            }
        });

        // Moves to the next index, wrapping after the last, and plays it from file or network with
        // pause-at-end behaviour.
        next.setOnClickListener(new View.OnClickListener()
        {
            @SuppressLint("ResourceType")
            public void onClick(View view)
            {
                // Leaves continuous mode, matching the shuffle icon reset below and the
                // pause-at-end listener installed in each branch.
                isShuffle = false;
                // Qualified increment of the shared field. The check below then wraps it, for
                // example 113 becomes 114, which is over murottals.size() - 1, so it wraps to 0.
                MuhammadAyyub.this.position++;
                // The lower branch only matters if position was already negative before the
                // increment. It then wraps to the last index, 113.
                if (position > murottals.size() - 1) {
                    position = 0;
                } else if (position < 0) {
                    position = murottals.size() - 1;
                }
                // Checks the local path for the new index so that a downloaded file takes
                // precedence over streaming.
                File file = new File(String.valueOf(murottals.get(position)));
                if(file.exists()) {
                    // The pause icon is set before preparation finishes, and resetControls sets it
                    // again once the track starts.
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    // setplay repeats the wrap and exists() checks itself, then prepares and
                    // starts the file asynchronously.
                    setplay();
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                }else {
                    // No local file for this index, so the surah is streamed. The icons are set
                    // here while the dialog waits for preparation.
                    setOnlinePlayer();
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                }
            }
        });

        // Moves to the previous index, wrapping from the first to the last, and otherwise behaves
        // like Next.
        previous.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            public void onClick(View view)
            {
                isShuffle = false;
                // Worked wrap: 0 becomes -1, which is below 0, so position becomes
                // murottals.size() - 1, that is 113.
                position--;
                if (position > murottals.size() - 1) {
                    position = 0;
                } else if (position < 0) {
                    position = murottals.size() - 1;
                }
                // Local file check for the new index, as in the Next handler.
                File file1 = new File(String.valueOf(murottals.get(position)));
                if(file1.exists()) {
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    setplay();
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                }else {
                    // Streams when the file is missing, with the same icon updates and
                    // pause-at-end listener as the Next handler's streaming branch.
                    setOnlinePlayer();
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                }
            }
        });

        // Seeks back 10 seconds, clamped at the start of the track.
        backward.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Example: at 7,000 ms, 7,000 - 10,000 is negative, so the player seeks to 0. At
                // 25,000 ms it seeks to 15,000.
                int currentPosition = mediaPlayer.getCurrentPosition();
                if(currentPosition - seekBackwardTime >= 0){
                    mediaPlayer.seekTo(currentPosition - seekBackwardTime);
                }else{
                    mediaPlayer.seekTo(0);
                }
            }
        });

        // Seeks ahead 10 seconds, clamped at the track's duration.
        forward.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Example: with a 300,000 ms track at 295,000 ms, 305,000 is past the end, so the
                // player seeks to 300,000. At 100,000 ms it seeks to 110,000.
                int currentPosition = mediaPlayer.getCurrentPosition();
                if(currentPosition + seekForwardTime <= mediaPlayer.getDuration()){
                    mediaPlayer.seekTo(currentPosition + seekForwardTime);
                }else{
                    mediaPlayer.seekTo(mediaPlayer.getDuration());
                }
            }
        });

        // Toggles looping of the current track. Turning it on also leaves continuous mode.
        repeat.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // Turning repeat off only clears looping and restores the icon. The completion
                // listener already installed stays in place.
                if(isRepeat){
                    isRepeat = false;
                    Toast.makeText(getActivity(), "Repeat is OFF", Toast.LENGTH_SHORT).show();
                    repeat.setBackgroundResource(R.drawable.btn_repeat);
                    // With looping off, the next end of the track reaches the completion listener
                    // again.
                    mediaPlayer.setLooping(false);
                    SetTimeTotal();
                }else{
                    isRepeat = true;
                    Toast.makeText(getActivity(), "Repeat is ON", Toast.LENGTH_SHORT).show();
                    // Enabling repeat clears the continuous-play flag, resets the shuffle icon and
                    // puts back the pause-at-end listener, so only one of the two modes is active.
                    isShuffle = false;
                    repeat.setBackgroundResource(R.drawable.btn_repeat_focused);
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    // While looping, the player goes back to the start at the end instead of
                    // completing. The pause-at-end listener set below therefore applies only after
                    // looping is turned off.
                    mediaPlayer.setLooping(true);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                    // Refreshes the total-duration label and the seek bar max from the current
                    // player.
                    SetTimeTotal();
                }

            }
        });

        // All the toggle logic is in buttonshuffle, which changes icons, flags and the completion
        // listener together.
        btnshuffle.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                buttonshuffle();
            }
        });

        // Seeks only when the user lifts the thumb. Dragging itself does not touch the player, and
        // the TimeDuration loop keeps writing the live position meanwhile.
        seekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in milliseconds because SetTimeTotal set the max to getDuration().
                // Dropping the thumb at 60,000 seeks to the one-minute mark.
                mediaPlayer.seekTo(seekBar.getProgress());
            }

            // Nothing is needed when a drag starts. The seek happens in onStopTrackingTouch.
            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            // Progress changes are ignored here, because both the user's drag and the timer's
            // updates arrive through this callback.
            @Override
            public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {

            }
        });

    }

    /**
     * Restarts the scroll loop with the given delay. The removeCallbacks before the post keeps two
     * copies of the runnable from ticking at once. Because the value also becomes scrollSpeed, a
     * delay other than 0 or 120 makes a later ScrollDown call do nothing.
     */
    void startScroll(int scrollSpeed) {
        this.scrollSpeed = scrollSpeed;
        mHandler.removeCallbacks(mScrollDown);
        mHandler.postDelayed(mScrollDown, this.scrollSpeed);
    }

    /**
     * Toggles the scroll loop using only scrollSpeed as its state: 0 starts it at 120 ms and 120
     * stops it. Any other value leaves the loop as it is.
     */
    private void ScrollDown() {
        if(this.scrollSpeed == 0){
            this.scrollSpeed = 120;
            // The first tick comes after 120 ms, and mScrollDown then re-posts itself at that
            // interval.
            mHandler.postDelayed(mScrollDown, scrollSpeed);
        }else if(this.scrollSpeed == 120){
            // Removing the runnable stops the loop, and resetting to 0 lets the next call start it
            // again.
            mHandler.removeCallbacks(mScrollDown);
            this.scrollSpeed = 0;
        }

    }

    /**
     * Turning the mode on plays surahs in list order from the current one to the last, streaming
     * any that are not stored locally. Turning it off puts back the pause-at-end listener.
     */
    public void buttonshuffle(){
        // Leaving continuous mode: the icon goes back to normal and the listener goes back to
        // pausing at the end.
        if(isShuffle){
            isShuffle = false;
            btnshuffle.setSelected(isShuffle);
            btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
            // Replaces the advancing listener, so the current track now stops at its end.
            mediaPlayer.setOnCompletionListener(mp -> {
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
            });
        }else {
            // Entering continuous mode: the pause icon shows, repeat is forced off and playback is
            // resumed at once.
            isShuffle = true;
            buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
            // Repeat and continuous mode are kept apart. Clearing the flag and the icon here,
            // together with setLooping(false) below, lets completion fire so the chain can
            // advance.
            isRepeat = false;
            btnshuffle.setSelected(isShuffle);
            btnshuffle.setBackgroundResource(R.drawable.shuffletouchfocused);
            repeat.setBackgroundResource(R.drawable.btn_repeat);
            // Syncs the seek bar to the current position before playback resumes.
            UpdateTimeSong();
            mediaPlayer.setLooping(false);
            // Resumes the track that is already loaded. The chain starts moving only when this
            // track completes.
            mediaPlayer.start();
            // On completion, continue with the next surah until the last one
            mediaPlayer.setOnCompletionListener(mp -> {
                // Stops after the last index instead of wrapping. For example, finishing index 113
                // pauses and clears the mode, while finishing index 112 moves on to 113.
                if(position == murottals.size() - 1){
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    isShuffle = false;
                    mediaPlayer.pause();
                }else {
                    isShuffle = true;
                    // Advances the shared index, then plays the file if it exists or streams it.
                    // Neither setMediaPlayer nor setOnlinePlayer sets a completion listener, so
                    // this one stays installed and keeps the chain going.
                    position++;
                    File file = new File(String.valueOf(murottals.get(position)));
                    try{
                        if(file.exists()){
                            setMediaPlayer();
                        }else {
                            setOnlinePlayer();
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }

            });
        }
    }

    /**
     * Plays the track at position from its local file, or streams it when the file is missing.
     * Used by Next and Previous.
     */
    public void setplay(){
        // Pauses before the reset so the old track goes quiet while the new one prepares.
        mediaPlayer.pause();
        // The same wrap rule as Next and Previous: past the end goes to 0 and below 0 goes to 113.
        if (position > murottals.size() - 1) {
            position = 0;
        } else if (position < 0) {
            position = murottals.size() - 1;
        }
        // Checks again that the local file exists, so a direct call with no download still falls
        // back to streaming.
        File file = new File(String.valueOf(murottals.get(position)));
        if(file.exists()) {
            try {
                // reset returns the used player to idle, the only state in which setDataSource is
                // allowed.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
                // The listener is registered after prepareAsync and still fires. The prepared
                // event is delivered through a handler on the main thread's looper, so it runs
                // only after this method returns.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                        // Reads position when the callback runs. If the index changes before
                        // preparation ends, the title and page follow the new value.
                        title.setText(String.valueOf(names.get(position)));
                        arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                        title.setTextColor(Color.parseColor("#000000"));
                        // The buffer percentage from 0 to 100 is scaled to milliseconds. For
                        // example, 40% of a 300,000 ms track sets the secondary progress to
                        // 120,000.
                        mediaPlayer.setOnBufferingUpdateListener((mediaPlayer1, i) -> {
                            float ratio = (float)i / (float)100;
                            double bufferingLevel = ratio * mediaPlayer.getDuration();
                            seekBarProgress.setSecondaryProgress((int) bufferingLevel);
                        });
                        // The order matters: initcommands shows the panels and starts the timer,
                        // resetControls then sets the icons and clears repeat, and UpdateTimeSong
                        // syncs the seek bar.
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
        }else {
            // No local file, so the track streams and gets a pause-at-end listener. In continuous
            // mode this replaces the advancing listener.
            setOnlinePlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.pause();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                }
            });
        }

    }

    /**
     * Plays the local file at position. Unlike setplay it stops rather than pauses, and it does
     * not check that the file exists, so callers check exists() first.
     */
    public void setMediaPlayer() {
            mediaPlayer.stop();
            // The same wrap rule as setplay, so an out-of-range index coming from continuous mode
            // or a caller still points to a valid entry.
            if (position > murottals.size() - 1) {
                position = 0;
            } else if (position < 0) {
                position = murottals.size() - 1;
            }
            try {
                mediaPlayer.reset();
                // The data source is the local path from murottals. Everything after this mirrors
                // setplay's prepared callback.
                mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                        title.setText(String.valueOf(names.get(position)));
                        arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                        title.setTextColor(Color.parseColor("#000000"));
                        mediaPlayer.setOnBufferingUpdateListener((mediaPlayer1, i) -> {
                            float ratio = (float)i / (float)100;
                            double bufferingLevel = ratio * mediaPlayer.getDuration();
                            seekBarProgress.setSecondaryProgress((int) bufferingLevel);
                        });
                        initcommands();
                        // resetControls clears the repeat flag, so starting any track through a
                        // prepared callback returns repeat to off. The continuous-play flag is
                        // cleared where a track is picked by hand or the run ends.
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
     * Streams the track at position from the network. It shows a blocking spinner and reports
     * failure through a message and the error listener.
     */
    public void setOnlinePlayer() {
        // The dialog is shown before any work starts. It is dismissed only by the prepared
        // callback, the error listener or the IOException path below, since it cannot be
        // cancelled.
        progressbardialog();

        // Reuses the existing player after resetting it to idle. A new one is created only if the
        // field is null.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }else {
            mediaPlayer = new MediaPlayer();
        }

        try {
            // Chooses the list by API level. For example, SDK 24 takes the HTTP entry and SDK 25
            // the HTTPS entry for the same index.
            if (Build.VERSION.SDK_INT <= 24) {
                mediaPlayer.setDataSource(String.valueOf(httpdownloadlinks.get(position)));
            } else {
                mediaPlayer.setDataSource(String.valueOf(downloadlinks.get(position)));
            }

            // Preparation runs in the background while fetching the stream. The UI thread keeps
            // running and the dialog stays up until a callback arrives.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The dialog is dismissed first so that it closes even before the rest of the
                    // setup runs.
                    dismissProgressbar();
                    mediaPlayer.start();
                    // Uses the titles with the online suffix and a different title color from
                    // local playback, so the label shows that the source is remote.
                    title.setText(String.valueOf(array.get(position)));
                    arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                    title.setTextColor(Color.parseColor("#941313"));
                    mediaPlayer.setOnBufferingUpdateListener((mediaPlayer1, i) -> {
                        float ratio = (float)i / (float)100;
                        double bufferingLevel = ratio * mediaPlayer.getDuration();
                        seekBarProgress.setSecondaryProgress((int) bufferingLevel);
                    });
                    initcommands();
                    resetControls();
                    UpdateTimeSong();
                }
            });

            // Returning true marks the error as handled, so the completion listener is not called
            // for it. The player is left in the error state until the next reset.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    dismissProgressbar();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
                    return true;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            dismissProgressbar();
            Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds and shows a new spinner dialog. It is not cancelable, so the user cannot close it by
     * hand while a stream prepares.
     */
    private void progressbardialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading media file...");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    /**
     * Guards against a missing or already closed dialog, so every path can call this without
     * checking first.
     */
    private void dismissProgressbar(){
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Builds the 114 adapter rows in index order, using position as the index into downloadlinks.
     */
    private void initListDownload() {

        DownloadItem rowItem;
        dataModels = new ArrayList<>();

        // position is borrowed as a loop index here, so calling this method changes the current
        // track index.
        position = 0;
        // Arguments: the three-digit id that matches the local and remote file names, the display
        // title, the reciter label and the HTTPS URL for the same index.
        rowItem = new DownloadItem("001", "1 - Surah Al-Fatihah", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 1;
        rowItem = new DownloadItem("002", "2 - Surah Al-Baqarah", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 2;
        rowItem = new DownloadItem("003", "3 - Surah Ali 'Imran", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 3;
        rowItem = new DownloadItem("004", "4 - Surah An-Nisa'", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 4;
        rowItem = new DownloadItem("005", "5 - Surah Al-Ma'idah", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 5;
        rowItem = new DownloadItem("006", "6 - Surah Al-An'am", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 6;
        rowItem = new DownloadItem("007", "7 - Surah Al-A'raf", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 7;
        rowItem = new DownloadItem("008", "8 - Surah Al-Anfal", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 8;
        rowItem = new DownloadItem("009", "9 - Surah At-Taubah", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 9;
        rowItem = new DownloadItem("010", "10 - Surah Yunus", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 10;
        rowItem = new DownloadItem("011", "11 - Surah Hud", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 11;
        rowItem = new DownloadItem("012", "12 - Surah Yusuf", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 12;
        rowItem = new DownloadItem("013", "13 - Surah Ar-Ra'd", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 13;
        rowItem = new DownloadItem("014", "14 - Surah Ibrahim", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 14;
        rowItem = new DownloadItem("015", "15 - Surah Al-Hijr", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 15;
        rowItem = new DownloadItem("016", "16 - Surah An-Nahl", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 16;
        rowItem = new DownloadItem("017", "17 - Surah Al-Isra'", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 17;
        rowItem = new DownloadItem("018", "18 - Surah Al-Kahf", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 18;
        rowItem = new DownloadItem("019", "19 - Surah Maryam", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 19;
        rowItem = new DownloadItem("020", "20 - Surah Thaha", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 20;
        rowItem = new DownloadItem("021", "21 - Surah Al-Anbiya", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 21;
        rowItem = new DownloadItem("022", "22 - Surah Al-Hajj", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 22;
        rowItem = new DownloadItem("023", "23 - Surah Al Mu'minun", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 23;
        rowItem = new DownloadItem("024", "24 - Surah An-Nur", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 24;
        rowItem = new DownloadItem("025", "25 - Surah Al-Furqan", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 25;
        rowItem = new DownloadItem("026", "26 - Surah Ash-Shu'ara'", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 26;
        rowItem = new DownloadItem("027", "27 - Surah An-Naml", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 27;
        rowItem = new DownloadItem("028", "28 - Surah Al-Qashash", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 28;
        rowItem = new DownloadItem("029", "29 - Surah Al-'Ankabut", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 29;
        rowItem = new DownloadItem("030", "30 - Surah Ar-Rum", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 30;
        rowItem = new DownloadItem("031", "31 - Surah Luqman", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 31;
        rowItem = new DownloadItem("032", "32 - Surah As-Sajdah", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 32;
        rowItem = new DownloadItem("033", "33 - Surah Al-Ahzab", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 33;
        rowItem = new DownloadItem("034", "34 - Surah Saba'", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 34;
        rowItem = new DownloadItem("035", "35 - Surah Fathir", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 35;
        rowItem = new DownloadItem("036", "36 - Surah Yasin", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 36;
        rowItem = new DownloadItem("037", "37 - Surah Ash-Shaffat", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 37;
        rowItem = new DownloadItem("038", "38 - Surah Shad", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 38;
        rowItem = new DownloadItem("039", "39 - Surah Az-Zumar", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 39;
        rowItem = new DownloadItem("040", "40 - Surah Ghafir", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 40;
        rowItem = new DownloadItem("041", "41 - Surah Fushshilat", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 41;
        rowItem = new DownloadItem("042", "42 - Surah Ash-Shura", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 42;
        rowItem = new DownloadItem("043", "43 - Surah Az-Zukhruf", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 43;
        rowItem = new DownloadItem("044", "44 - Surah Ad-Dukhan", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 44;
        rowItem = new DownloadItem("045", "45 - Surah Al-Jatsiyah", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 45;
        rowItem = new DownloadItem("046", "46 - Surah Al-Ahqaf", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 46;
        rowItem = new DownloadItem("047", "47 - Surah Muhammad", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 47;
        rowItem = new DownloadItem("048", "48 - Surah Al-Fath", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 48;
        rowItem = new DownloadItem("049", "49 - Surah Al-Hujurat", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 49;
        rowItem = new DownloadItem("050", "50 - Surah Qaf", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 50;
        rowItem = new DownloadItem("051", "51 - Surah Adz-Dzariyat", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 51;
        rowItem = new DownloadItem("052", "52 - Surah Ath-Thur", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 52;
        rowItem = new DownloadItem("053", "53 - Surah An-Najm", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 53;
        rowItem = new DownloadItem("054", "54 - Surah Al-Qamar", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 54;
        rowItem = new DownloadItem("055", "55 - Surah Ar-Rahman", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 55;
        rowItem = new DownloadItem("056", "56 - Surah Al-Waqi'ah", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 56;
        rowItem = new DownloadItem("057", "57 - Surah Al-Hadid", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 57;
        rowItem = new DownloadItem("058", "58 - Surah Al-Mujadilah", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 58;
        rowItem = new DownloadItem("059", "59 - Surah Al-Hashr", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 59;
        rowItem = new DownloadItem("060", "60 - Surah Al-Mumtahanah", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 60;
        rowItem = new DownloadItem("061", "61 - Surah Ash-Shaff", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 61;
        rowItem = new DownloadItem("062", "62 - Surah Al-Jumu'ah", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 62;
        rowItem = new DownloadItem("063", "63 - Surah Al-Munafiqun", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 63;
        rowItem = new DownloadItem("064", "64 - Surah At-Taghabun", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 64;
        rowItem = new DownloadItem("065", "65 - Surah Ath-Thalaq", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 65;
        rowItem = new DownloadItem("066", "66 - Surah At-Tahrim", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 66;
        rowItem = new DownloadItem("067", "67 - Surah Al-Mulk", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 67;
        rowItem = new DownloadItem("068", "68 - Surah Al-Qalam", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 68;
        rowItem = new DownloadItem("069", "69 - Surah Al-Haqqah", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 69;
        rowItem = new DownloadItem("070", "70 - Surah Al-Ma'arij", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 70;
        rowItem = new DownloadItem("071", "71 - Surah Nuh", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 71;
        rowItem = new DownloadItem("072", "72 - Surah Al-Jin", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 72;
        rowItem = new DownloadItem("073", "73 - Surah Al-Muzzammil", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 73;
        rowItem = new DownloadItem("074", "74 - Surah Al-Muddatstsir", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 74;
        rowItem = new DownloadItem("075", "75 - Surah Al-Qiyamah", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 75;
        rowItem = new DownloadItem("076", "76 - Surah Al-Insan", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 76;
        rowItem = new DownloadItem("077", "77 - Surah Al-Mursalat", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 77;
        rowItem = new DownloadItem("078", "78 - Surah An-Naba", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 78;
        rowItem = new DownloadItem("079", "79 - Surah An-Nazi'at", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 79;
        rowItem = new DownloadItem("080", "80 - Surah 'Abasa", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 80;
        rowItem = new DownloadItem("081", "81 - Surah At-Takwir", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 81;
        rowItem = new DownloadItem("082", "82 - Surah Al-Infithar", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 82;
        rowItem = new DownloadItem("083", "83 - Surah Al-Muthaffifin", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 83;
        rowItem = new DownloadItem("084", "84 - Surah Al-Inshiqaq", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 84;
        rowItem = new DownloadItem("085", "85 - Surah Al-Buruj", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 85;
        rowItem = new DownloadItem("086", "86 - Surah Ath-Thariq", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 86;
        rowItem = new DownloadItem("087", "87 - Surah Al-A'la", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 87;
        rowItem = new DownloadItem("088", "88 - Surah Al-Ghashiyah", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 88;
        rowItem = new DownloadItem("089", "89 - Surah Al-Fajr", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 89;
        rowItem = new DownloadItem("090", "90 - Surah Al-Balad", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 90;
        rowItem = new DownloadItem("091", "91 - Surah Ash-Shams", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 91;
        rowItem = new DownloadItem("092", "92 - Surah Al-Lail", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 92;
        rowItem = new DownloadItem("093", "93 - Surah Adh-Dhuha", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 93;
        rowItem = new DownloadItem("094", "94 - Surah Al-Inshirah", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 94;
        rowItem = new DownloadItem("095", "95 - Surah At-Tin", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 95;
        rowItem = new DownloadItem("096", "96 - Surah Al-'Alaq", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 96;
        rowItem = new DownloadItem("097", "97 - Surah Al-Qadr", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 97;
        rowItem = new DownloadItem("098", "98 - Surah Al-Bayyinah", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 98;
        rowItem = new DownloadItem("099", "99 - Surah Az-Zalzalah", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 99;
        rowItem = new DownloadItem("100", "100 - Surah Al-'Aadiyat", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 100;
        rowItem = new DownloadItem("101", "101 - Surah Al-Qari'ah", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 101;
        rowItem = new DownloadItem("102", "102 - Surah At-Takatsur", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 102;
        rowItem = new DownloadItem("103", "103 - Surah Al-'Ashr", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 103;
        rowItem = new DownloadItem("104", "104 - Surah Al-Humazah", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 104;
        rowItem = new DownloadItem("105", "105 - Surah Al-Fil", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 105;
        rowItem = new DownloadItem("106", "106 - Surah Quraish", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 106;
        rowItem = new DownloadItem("107", "107 - Surah Al-Ma'un", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 107;
        rowItem = new DownloadItem("108", "108 - Surah Al-Kautsar", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 108;
        rowItem = new DownloadItem("109", "109 - Surah Al-Kafirun", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 109;
        rowItem = new DownloadItem("110", "110 - Surah An-Nasr", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 110;
        rowItem = new DownloadItem("111", "111 - Surah Al-Lahab", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 111;
        rowItem = new DownloadItem("112", "112 - Surah Al-Ikhlash", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        position = 112;
        rowItem = new DownloadItem("113", "113 - Surah Al-Falaq", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);
        // The last row leaves position at 113, and onViewCreated does not reset it. Until a row is
        // tapped, Next therefore wraps to index 0 and Previous goes to 112.
        position = 113;
        rowItem = new DownloadItem("114", "114 - Surah An-Nas", "Muhammad Ayyub", String.valueOf(downloadlinks.get(position)));
        dataModels.add(rowItem);

    }

    /**
     * Runs in every prepared callback. It shows the hidden panels, marks the close button as
     * active, starts the page spinner, scrolls the page to the top and refreshes the timer.
     */
    public void initcommands(){
        search();
        surahtitle();
        arabic();
        // arabic() has just shown the panel, so the flag must say the panel is shown. Otherwise
        // the next close-button tap would toggle the wrong way.
        clsbtn = false;
        showclsbtn();
        // Shows the spinner after the page load has started. The WebViewClient hides it once the
        // page finishes or fails.
        progressbar();

        // A new surah starts at the top of its page, whatever scroll position the previous page
        // had.
        arabicfont.scrollTo(0, 0);
        // The duration is known only once the player is prepared, which is why the total label and
        // timer restart here and not when the track is chosen.
        SetTimeTotal();
        TimeDuration();
    }

    /**
     * Clears the repeat flag and puts the close, repeat and play icons back to their default
     * look. Called on every prepared track.
     */
    public void resetControls(){

        // Each new track starts with repeat off, even if the previous one was looping.
        isRepeat = false;

        closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
        repeat.setBackgroundResource(R.drawable.btn_repeat);
        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);

    }

    /**
     * Sets up the Arabic page view once: zoom behaviour, scripting and the callbacks that hide the
     * spinner.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {

        // Narrow-column layout wraps text to the screen width, which suits the zoom controls here.
        arabicfont.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        arabicfont.getSettings().setBuiltInZoomControls(true);
        arabicfont.getSettings().setSupportZoom(true);
        // Pinch zoom works, but the on-screen zoom buttons stay hidden. The toolbar's text-zoom
        // buttons cover that role.
        arabicfont.getSettings().setDisplayZoomControls(false);
        arabicfont.getSettings().setJavaScriptEnabled(true);
        arabicfont.getSettings().setAllowFileAccess(false);

        arabicfont.setWebChromeClient(new WebChromeClient());

        // Hides the spinner both when a page finishes and when it fails, so a broken page does not
        // leave it spinning.
        arabicfont.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                progressBar.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Sends every toolbar button to the fragment's onClick, which tells them apart by id.
     */
    public void SetOnClickListeners() {
        Increase.setOnClickListener(this);
        Back.setOnClickListener(this);
        Decrease.setOnClickListener(this);
        Orientation.setOnClickListener(this);
        ScrollDown.setOnClickListener(this);
        Brightness.setOnClickListener(this);
    }

    /**
     * Converts the duration in ms into H:MM:SS. For example, 3,725,000 ms is 3,725 s, which gives
     * 1 hour, 62 - 60 = 2 minutes and 3,725 - 3,600 - 120 = 5 seconds, so "1:02:05". If the
     * duration is unknown, getDuration returns -1 and the label shows "0:00:00".
     */
    private void SetTimeTotal() {
        int totalDuration = mediaPlayer.getDuration() / 1000;
        int hours = totalDuration / 3600;
        int minutes = (totalDuration / 60) - (hours * 60);
        int seconds = (totalDuration) - (hours * 3600) - (minutes * 60);

        String duration = String.format("%d:%02d:%02d", hours, minutes, seconds);
        songTotalDurationLabel.setText(duration);
        // The seek bar max is in milliseconds, matching the setProgress calls in TimeDuration and
        // the seekTo in the seek listener.
        seekBarProgress.setMax(mediaPlayer.getDuration());
    }

    /**
     * Writes the current position to the label and the seek bar every 500 ms, after a first delay
     * of 100 ms. Each call stops the previous polling loop and starts a new one on mHandler.
     */
    public void TimeDuration() {
        mHandler.removeCallbacks(mTimeDuration);
        mTimeDuration = new Runnable() {
            @Override
            public void run() {
                // Example: at 125,400 ms the integer division gives 125 s, so 0 hours, 2 minutes
                // and 5 seconds, shown as "0:02:05".
                int duration =  mediaPlayer.getCurrentPosition() / 1000;
                int hours = duration / 3600;
                int minutes = (duration / 60) - (hours * 60);
                int seconds = (duration) - (hours * 3600) - (minutes * 60);

                String currentduration = String.format("%d:%02d:%02d", hours, minutes, seconds);
                songCurrentDurationLabel.setText(currentduration);
                // Keeps the thumb in step with playback. The units match the max set by
                // SetTimeTotal.
                seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
                // Re-posts itself every 500 ms. The loop ends only through the removeCallbacks in
                // the next TimeDuration call or in onDestroyView.
                mHandler.postDelayed(this, 500);
            }
        };
        mHandler.postDelayed(mTimeDuration, 100);
    }

    /**
     * One-off sync of the thumb to the current position, used right after a track starts.
     */
    private void UpdateTimeSong(){
        seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
    }

    /**
     * Changes only a view that is GONE. An INVISIBLE container stays as it is.
     */
    @SuppressLint("RtlHardcoded")
    public void search(){
        if(container.getVisibility() == View.GONE)
            container.setVisibility(View.VISIBLE);
    }

    /**
     * Same rule as search: only a GONE title area is made visible.
     */
    @SuppressLint("RtlHardcoded")
    public void surahtitle(){
        if(textvbutton.getVisibility() == View.GONE)
            textvbutton.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the text panel again only if it is GONE, the state that noarabic sets.
     */
    @SuppressLint("RtlHardcoded")
    public void arabic(){
        if(webviewlayout.getVisibility() == View.GONE)
            webviewlayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the page spinner unconditionally. It stays visible until the WebViewClient hides it.
     */
    @SuppressLint("RtlHardcoded")
    public void progressbar(){
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the whole text panel with GONE, so arabic() and initcommands can bring it back.
     */
    @SuppressLint("RtlHardcoded")
    public void noarabic(){
        webviewlayout.setVisibility(View.GONE);
    }

    /**
     * Makes the close button visible every time a track is prepared.
     */
    @SuppressLint("RtlHardcoded")
    public void showclsbtn(){
        closebutton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Focus was requested with this listener in onViewCreated. Loss pauses playback, and a
        // transient loss pauses only if audio is playing. Gain resumes only playback that a loss
        // paused. Every branch refreshes the total label and restarts the TimeDuration loop.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // Resumes only when all three hold: the player exists, a loss paused it, and it is
                // not already playing. A user's own pause is therefore never undone by regaining
                // focus.
                if (mediaPlayer != null && pausedByFocusLoss && !mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    mediaPlayer.setVolume(1.0f, 1.0f);
                }
                // The flag is cleared on every gain, so a later gain cannot resume an old pause.
                pausedByFocusLoss = false;
                SetTimeTotal();
                TimeDuration();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // The check comes before the pause, because afterwards isPlaying would always be
                // false and the flag could never be set.
                if (mediaPlayer.isPlaying()) pausedByFocusLoss = true;
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Pauses and records the loss only if audio was actually playing, so a paused
                // track stays paused when focus returns.
                if (mediaPlayer.isPlaying()) { mediaPlayer.pause(); pausedByFocusLoss = true; }
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // On a duck request playback continues at full volume, and the pause icon is kept
                // if audio is playing.
                if (mediaPlayer.isPlaying()) buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                mediaPlayer.setVolume(1.0f, 1.0f);
                SetTimeTotal();
                TimeDuration();
                break;
        }
    }

    /**
     * Hides the activity's linearlay while this screen is showing. The back key, the back button
     * and onDestroyView show it again.
     */
    @Override
    public void onResume() {
        Objects.requireNonNull(getActivity()).findViewById(R.id.linearlay).setVisibility(View.GONE);
        super.onResume();
    }

    /**
     * Stops the scroll and time loops, clears keep-screen-on, stops, resets and releases the
     * shared player and gives up audio focus so audio does not carry on once the view is gone,
     * and shows linearlay again before the view is torn down.
     */
    public void onDestroyView() {
        // The loops are removed before the player is released, so a pending tick cannot call
        // getCurrentPosition on a released player.
        mHandler.removeCallbacks(mScrollDown);
        scrollSpeed = 0;
        isScrollDown = false;
        mHandler.removeCallbacks(mTimeDuration);
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isBrightness = false;
        // After release the field still refers to the released player. Nothing in this fragment
        // uses it again once the view is destroyed.
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        // Abandons focus with the same listener object that was passed to requestAudioFocus in
        // onViewCreated.
        mAudioManager.abandonAudioFocus(this);
        Objects.requireNonNull(getActivity()).findViewById(R.id.linearlay).setVisibility(View.VISIBLE);

        super.onDestroyView();
    }

    /**
     * Handles the toolbar buttons registered in SetOnClickListeners by view id. Ids not listed
     * fall through to the empty default.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.increasearabicfont:
                WebSettings webSettings = arabicfont.getSettings();
                int currentTextZoom = webSettings.getTextZoom();
                // Raises the text zoom by 10 percentage points each tap. For example, the default
                // 100 becomes 110, then 120.
                webSettings.setTextZoom(currentTextZoom + 10);
                break;

            case R.id.decreasearabicfont:
                WebSettings settings = arabicfont.getSettings();
                int curr = settings.getTextZoom();
                // Lowers the text zoom by 10 points each tap. For example, 110 goes back to 100.
                settings.setTextZoom(curr - 10);
                break;

            // isChecked records that landscape was requested. It starts false, so the first tap
            // locks landscape and the next one locks portrait.
            case R.id.orientation:
                if(isChecked) {
                    isChecked = false;
                    Objects.requireNonNull(getActivity()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    Orientation.setImageResource(R.drawable.ic_stay_current_portrait_white_24dp);
                }else {
                    isChecked = true;
                    Objects.requireNonNull(getActivity()).setRequestedOrientation(ActivityInfo. SCREEN_ORIENTATION_LANDSCAPE);
                    Orientation.setImageResource(R.drawable.ic_stay_current_landscape_white_24dp);
                }
                break;
            // Does the same cleanup as the back-key listener in onViewCreated: it pops the whole
            // back stack, stops and resets the player, shows linearlay, and clears the scroll and
            // keep-screen-on state.
            case R.id.back:
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                mediaPlayer.stop();
                mediaPlayer.reset();

                Objects.requireNonNull(getActivity()).findViewById(R.id.linearlay).setVisibility(View.VISIBLE);

                if(scrollSpeed == 120){
                    mHandler.removeCallbacks(mScrollDown);
                    scrollSpeed = 0;
                }
                isScrollDown = false;
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                isBrightness = false;
                break;
            // The flag only chooses the icon and the message. ScrollDown decides from scrollSpeed
            // whether to start or stop, so the two stay in step only while scrollSpeed moves
            // between 0 and 120.
            case R.id.scrolldown:
                if(isScrollDown) {
                    isScrollDown = false;
                    ScrollDown.setImageResource(R.drawable.baseline_keyboard_double_arrow_down_24);
                    ScrollDown();
                }else {
                    isScrollDown = true;
                    ScrollDown.setImageResource(R.drawable.baseline_keyboard_double_arrow_down_24_red);
                    Toast.makeText(getActivity(), "Scrolldown itself", Toast.LENGTH_LONG).show();
                    ScrollDown();
                }
                break;
            // Toggles the window flag that keeps the display on. The back paths and onDestroyView
            // clear it as well, so it does not outlive the screen.
            case R.id.lightoff:
                if(isBrightness) {
                    isBrightness = false;
                    Brightness.setImageResource(R.drawable.ic_settings_brightness_black_24dp);
                    requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    Toast.makeText(getActivity(), "Screen will be OFF after a while", Toast.LENGTH_LONG).show();
                }else {
                    isBrightness = true;
                    Brightness.setImageResource(R.drawable.ic_settings_brightness_black_24dp_red);
                    Objects.requireNonNull(requireActivity()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    Toast.makeText(getActivity(), "Keep screen ON", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }
}
