/*
 * Plays recitation audio for 114 indexed tracks in a fragment, and shows the matching Arabic text
 * page in a WebView. A track plays from a local file when one with the expected name exists in the
 * app's external files folder, and is streamed otherwise. onViewCreated builds parallel lists
 * indexed 0 to 113, binds the views and wires the list, the transport buttons and the seek bar.
 * Every track change goes through setplay, setMediaPlayer or setOnlinePlayer; each resets the one
 * shared MediaPlayer and prepares it asynchronously, and its prepared callback starts playback,
 * updates the title and text page, then calls initcommands, resetControls and UpdateTimeSong. The
 * shared int position selects the entry in every list, and whichever completion listener was
 * installed last decides whether a track simply pauses at its end or hands over to the next index.
 * One Handler drives both the elapsed-time refresh and the text auto-scroll, and onDestroyView
 * stops both and releases the player.
 */
package com.obvarex.quranmushaf.fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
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
import com.obvarex.quranmushaf.fragmentdownloads.AlAjmiDownload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implementing the focus listener lets the fragment pass itself to requestAudioFocus and
 * abandonAudioFocus. Implementing View.OnClickListener serves the six image buttons wired in
 * SetOnClickListeners. The transport buttons, the list and the seek bar use their own anonymous
 * listeners instead, so adding a button means choosing one of the two routes.
 */
public class AlAjmi extends Fragment implements AudioManager.OnAudioFocusChangeListener, View.OnClickListener  {



    private static final String NOTIFICATION_CHANNEL_ID = "my_notification_channel";
    private static final int NOTIFICATION_ID = 1;

    /**
     * True while the close button has hidden the Arabic text panel. initcommands sets it back to
     * false and shows the panel whenever a track is prepared, so the hidden state lasts only until
     * the next track starts.
     */
    private boolean clsbtn=false;
    /**
     * Looked up from the activity in onViewCreated. Focus is requested once there and abandoned in
     * onDestroyView, both with this fragment as the listener.
     */
    private AudioManager mAudioManager;
    /**
     * True while playback is paused because audio focus was lost, so a later gain may resume it.
     */
    private boolean pausedByFocusLoss = false;
    /**
     * backward and forward seek by the fixed steps below. next and previous move position by one
     * with wraparound. repeat and btnshuffle toggle the two completion behaviours, and closebutton
     * toggles the text panel.
     */
    private Button backward, forward, next, previous, closebutton,buttonPlayPause, repeat, btnshuffle;
    /**
     * The one player used by every path. On a track change it is reset and reused rather than
     * replaced; setOnlinePlayer creates a new one only if the field is null. onDestroyView
     * releases it, and after that the field still points at the released player.
     */
    MediaPlayer mediaPlayer;
    private RelativeLayout textvbutton,container;
    /**
     * Row data for the list adapter. initListDownload fills it in index order, so the row a user
     * taps has the same index as the matching entry in every list below.
     */
    ArrayList<DownloadItem> dataModels;
    /**
     * Parallel lists of 114 entries; index i in each describes the same track. names hold titles
     * for local playback and array titles for streaming. downloadlinks and httpdownloadlinks are
     * the two stream-source lists chosen by SDK level, arabics hold the text pages, and murottals
     * hold the local file paths.
     */
    List names,  arabics, array, downloadlinks, httpdownloadlinks, murottals;
    private ProgressBar progressBar;
    private ImageButton Increase, Decrease, Orientation, Brightness, Back, ScrollDown;
    /**
     * UI toggle states. isRepeat and isShuffle are cleared against each other by the repeat and
     * shuffle handlers. isChecked means landscape was requested, isBrightness means keep-screen-on
     * is set, and isScrollDown only selects the scroll button's icon.
     */
    private boolean isRepeat = false, isShuffle = false, isChecked = false,  isScrollDown = false, isBrightness = false;
    private SeekBar seekBarProgress;
    private LinearLayout webviewlayout;
    private TextView songCurrentDurationLabel, songTotalDurationLabel, title;
    /**
     * Seek steps in milliseconds, the unit MediaPlayer positions use, so 10000 moves ten seconds
     * either way.
     */
    private int seekForwardTime = 10000, seekBackwardTime = 10000;
    private ProgressDialog progressDialog;
    ListView lv;
    private WebView arabicfont;
    /**
     * Index of the current track in the range 0 to 113. Every list lookup reads it, and the
     * handlers that change it wrap values outside that range back in before use.
     */
    int position = 0;
    /**
     * Delay in milliseconds between auto-scroll steps, and also the on/off marker that ScrollDown
     * and the teardown paths test: 0 means stopped, 120 means running.
     */
    private int scrollSpeed;

    /**
     * Created while the fragment is constructed, normally on the main thread, so the runnables
     * posted to it may touch views directly.
     */
    private Handler mHandler = new Handler();

    /**
     * Each step scrolls the text page down by two pixels and reposts itself after scrollSpeed
     * milliseconds. At 120 that is about 2 pixels every 120 ms, or roughly 17 pixels a second, and
     * it continues until removeCallbacks is called on mHandler.
     */
    private final Runnable mScrollDown = new Runnable() {
        public void run() {
            arabicfont.scrollBy(0, 2);
            mHandler.postDelayed(this, scrollSpeed);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the player layout. All view lookups and wiring happen in onViewCreated,
        // once the view hierarchy exists.
        return inflater.inflate(R.layout.reciters_fragment, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



        // Titles shown while a track is streamed. They follow the same order as names but carry an
        // extra suffix, so the title bar shows the user which source is playing.
        array = Arrays.asList("1 - Surah Al-Fatihah (Online)", "2 - Surah Al-Baqarah (Online)", "3 - Surah Ali 'Imran (Online)",
                "4 - Surah An-Nisa' (Online)", "5 - Surah Al-Ma'idah (Online)", "6 - Surah Al-An'am (Online)",
                "7 - Surah Al-A'raf (Online)", "8 - Surah Al-Anfal (Online)", "9 - Surah At-Taubah (Online)",
                "10 - Surah Yunus (Online)", "11 - Surah Hud (Online)", "12 - Surah Yusuf (Online)",
                "13 - Surah Ar-Ra'd (Online)", "14 - Surah Ibrahim (Online)", "15 - Surah Al-Hijr (Online)",
                "16 - Surah An-Nahl (Online)", "17 - Surah Al-Isra' (Online)", "18 - Surah Al-Kahf (Online)",
                "19 - Surah Maryam (Online)", "20 - Surah Thaha (Online)", "21 - Surah Al-Anbiya (Online)",
                "22 - Surah Al-Hajj (Online)", "23 - Surah Al Mu'minun (Online)", "24 - Surah An-Nur (Online)",
                "25 - Surah Al-Furqan (Online)", "26 - Surah Ash-Shu'ara' (Online)", "27 - Surah An-Naml (Online)",
                "28 - Surah Al-Qashash (Online)", "29 - Surah Al-'Ankabut (Online)", "30 - Surah Ar-Rum (Online)",
                "31 - Surah Luqman (Online)", "32 - Surah As-Sajdah (Online)", "33 - Surah Al-Ahzab (Online)",
                "34 - Surah Saba' (Online)", "35 - Surah Fathir (Online)", "36 - Surah Yasin (Online)",
                "37 - Surah Ash-Shaffat (Online)", "38 - Surah Shad (Online)", "39 - Surah Az-Zumar (Online)",
                "40 - Surah Ghafir (Online)", "41 - Surah Fushshilat (Online)", "42 - Surah Ash-Shura (Online)",
                "43 - Surah Az-Zukhruf (Online)", "44 - Surah Ad-Dukhan (Online)", "45 - Surah Al-Jatsiyah (Online)",
                "46 - Surah Al-Ahqaf (Online)", "47 - Surah Muhammad (Online)", "48 - Surah Al-Fath (Online)",
                "49 - Surah Al-Hujurat (Online)", "50 - Surah Qaf (Online)", "51 - Surah Adz-Dzariyat (Online)",
                "52 - Surah Ath-Thur (Online)", "53 - Surah An-Najm (Online)", "54 - Surah Al-Qamar (Online)",
                "55 - Surah Ar-Rahman (Online)", "56 - Surah Al-Waqi'ah (Online)", "57 - Surah Al-Hadid (Online)",
                "58 - Surah Al-Mujadilah (Online)", "59 - Surah Al-Hashr (Online)", "60 - Surah Al-Mumtahanah (Online)",
                "61 - Surah Ash-Shaff (Online)", "62 - Surah Al-Jumu'ah (Online)", "63 - Surah Al-Munafiqun (Online)",
                "64 - Surah At-Taghabun (Online)", "65 - Surah Ath-Thalaq (Online)", "66 - Surah At-Tahrim (Online)",
                "67 - Surah Al-Mulk (Online)", "68 - Surah Al-Qalam (Online)", "69 - Surah Al-Haqqah (Online)",
                "70 - Surah Al-Ma'arij (Online)", "71 - Surah Nuh (Online)", "72 - Surah Al-Jin (Online)",
                "73 - Surah Al-Muzzammil (Online)", "74 - Surah Al-Muddatstsir (Online)", "75 - Surah Al-Qiyamah (Online)",
                "76 - Surah Al-Insan (Online)", "77 - Surah Al-Mursalat (Online)", "78 - Surah An-Naba' (Online)",
                "79 - Surah An-Nazi'at (Online)", "80 - Surah 'Abasa (Online)", "81 - Surah At-Takwir (Online)",
                "82 - Surah Al-Infithar (Online)", "83 - Surah Al-Muthaffifin (Online)", "84 - Surah Al-Inshiqaq (Online)",
                "85 - Surah Al-Buruj (Online)", "86 - Surah Ath-Thariq (Online)", "87 - Surah Al-A'la (Online)",
                "88 - Surah Al-Ghashiyah (Online)", "89 - Surah Al-Fajr (Online)", "90 - Surah Al-Balad (Online)",
                "91 - Surah Ash-Shams (Online)", "92 - Surah Al-Lail (Online)", "93 - Surah Adh-Dhuha (Online)",
                "94 - Surah Al-Inshirah (Online)", "95 - Surah At-Tin (Online)", "96 - Surah Al-'Alaq (Online)",
                "97 - Surah Al-Qadr (Online)", "98 - Surah Al-Bayyinah (Online)", "99 - Surah Az-Zalzalah (Online)",
                "100 - Surah Al-'Aadiyat (Online)", "101 - Surah Al-Qari'ah (Online)", "102 - Surah At-Takatsur (Online)",
                "103 - Surah Al-'Ashr (Online)", "104 - Surah Al-Humazah (Online)", "105 - Surah Al-Fil (Online)",
                "106 - Surah Quraish (Online)", "107 - Surah Al-Ma'un (Online)", "108 - Surah Al-Kautsar (Online)",
                "109 - Surah Al-Kafirun (Online)", "110 - Surah An-Nasr (Online)", "111 - Surah Al-Lahab (Online)",
                "112 - Surah Al-Ikhlash (Online)", "113 - Surah Al-Falaq (Online)", "114 - Surah An-Nas (Online)"
        );


        // HTTPS stream sources, used by setOnlinePlayer on SDK levels above 24. Entry i ends in
        // the three-digit file number i + 1, the same numbering the local paths use.
        downloadlinks = Arrays.asList("https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/001.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/002.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/003.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/004.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/005.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/006.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/007.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/008.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/009.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/010.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/011.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/012.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/013.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/014.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/015.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/016.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/017.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/018.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/019.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/020.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/021.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/022.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/023.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/024.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/025.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/026.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/027.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/028.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/029.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/030.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/031.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/032.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/033.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/034.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/035.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/036.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/037.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/038.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/039.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/040.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/041.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/042.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/043.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/044.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/045.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/046.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/047.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/048.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/049.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/050.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/051.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/052.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/053.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/054.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/055.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/056.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/057.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/058.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/059.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/060.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/061.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/062.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/063.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/064.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/065.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/066.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/067.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/068.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/069.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/070.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/071.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/072.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/073.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/074.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/075.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/076.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/077.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/078.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/079.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/080.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/081.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/082.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/083.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/084.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/085.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/086.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/087.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/088.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/089.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/090.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/091.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/092.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/093.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/094.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/095.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/096.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/097.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/098.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/099.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/100.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/101.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/102.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/103.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/104.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/105.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/106.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/107.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/108.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/109.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/110.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/111.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/112.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/113.mp3",
                "https://ia600704.us.archive.org/27/items/Ahmed-Alajmi/114.mp3"
        );

        // The same files over plain HTTP, chosen by setOnlinePlayer on SDK level 24 and below. The
        // order matches downloadlinks, so one index picks the same file from either list.
        httpdownloadlinks = Arrays.asList("http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/001.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/002.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/003.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/004.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/005.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/006.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/007.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/008.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/009.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/010.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/011.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/012.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/013.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/014.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/015.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/016.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/017.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/018.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/019.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/020.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/021.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/022.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/023.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/024.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/025.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/026.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/027.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/028.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/029.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/030.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/031.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/032.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/033.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/034.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/035.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/036.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/037.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/038.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/039.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/040.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/041.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/042.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/043.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/044.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/045.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/046.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/047.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/048.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/049.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/050.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/051.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/052.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/053.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/054.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/055.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/056.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/057.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/058.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/059.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/060.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/061.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/062.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/063.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/064.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/065.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/066.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/067.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/068.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/069.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/070.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/071.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/072.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/073.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/074.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/075.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/076.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/077.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/078.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/079.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/080.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/081.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/082.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/083.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/084.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/085.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/086.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/087.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/088.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/089.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/090.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/091.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/092.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/093.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/094.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/095.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/096.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/097.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/098.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/099.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/100.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/101.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/102.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/103.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/104.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/105.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/106.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/107.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/108.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/109.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/110.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/111.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/112.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/113.mp3",
                "http://ia600704.us.archive.org/27/items/Ahmed-Alajmi/114.mp3");

        // Titles shown for local playback. The same titles appear as literals in the list rows
        // that initListDownload builds.
        names = Arrays.asList("1 - Surah Al-Fatihah", "2 - Surah Al-Baqarah", "3 - Surah Ali 'Imran",
                "4 - Surah An-Nisa'", "5 - Surah Al-Ma'idah", "6 - Surah Al-An'am", "7 - Surah Al-A'raf",
                "8 - Surah Al-Anfal", "9 - Surah At-Taubah", "10 - Surah Yunus", "11 - Surah Hud",
                "12 - Surah Yusuf", "13 - Surah Ar-Ra'd", "14 - Surah Ibrahim", "15 - Surah Al-Hijr",
                "16 - Surah An-Nahl", "17 - Surah Al-Isra'", "18 - Surah Al-Kahf", "19 - Surah Maryam",
                "20 - Surah Thaha", "21 - Surah Al-Anbiya", "22 - Surah Al-Hajj", "23 - Surah Al Mu'minun",
                "24 - Surah An-Nur", "25 - Surah Al-Furqan", "26 - Surah Ash-Shu'ara'", "27 - Surah An-Naml",
                "28 - Surah Al-Qashash", "29 - Surah Al-'Ankabut", "30 - Surah Ar-Rum", "31 - Surah Luqman",
                "32 - Surah As-Sajdah", "33 - Surah Al-Ahzab", "34 - Surah Saba'", "35 - Surah Fathir",
                "36 - Surah Yasin", "37 - Surah Ash-Shaffat", "38 - Surah Shad", "39 - Surah Az-Zumar",
                "40 - Surah Ghafir", "41 - Surah Fushshilat", "42 - Surah Ash-Shura", "43 - Surah Az-Zukhruf",
                "44 - Surah Ad-Dukhan", "45 - Surah Al-Jatsiyah", "46 - Surah Al-Ahqaf", "47 - Surah Muhammad",
                "48 - Surah Al-Fath", "49 - Surah Al-Hujurat", "50 - Surah Qaf", "51 - Surah Adz-Dzariyat",
                "52 - Surah Ath-Thur", "53 - Surah An-Najm", "54 - Surah Al-Qamar", "55 - Surah Ar-Rahman",
                "56 - Surah Al-Waqi'ah", "57 - Surah Al-Hadid", "58 - Surah Al-Mujadilah", "59 - Surah Al-Hashr",
                "60 - Surah Al-Mumtahanah", "61 - Surah Ash-Shaff", "62 - Surah Al-Jumu'ah",
                "63 - Surah Al-Munafiqun", "64 - Surah At-Taghabun", "65 - Surah Ath-Thalaq",
                "66 - Surah At-Tahrim", "67 - Surah Al-Mulk", "68 - Surah Al-Qalam", "69 - Surah Al-Haqqah",
                "70 - Surah Al-Ma'arij", "71 - Surah Nuh", "72 - Surah Al-Jin", "73 - Surah Al-Muzzammil",
                "74 - Surah Al-Muddatstsir", "75 - Surah Al-Qiyamah", "76 - Surah Al-Insan",
                "77 - Surah Al-Mursalat", "78 - Surah An-Naba'", "79 - Surah An-Nazi'at", "80 - Surah 'Abasa",
                "81 - Surah At-Takwir", "82 - Surah Al-Infithar", "83 - Surah Al-Muthaffifin",
                "84 - Surah Al-Inshiqaq", "85 - Surah Al-Buruj", "86 - Surah Ath-Thariq", "87 - Surah Al-A'la",
                "88 - Surah Al-Ghashiyah", "89 - Surah Al-Fajr", "90 - Surah Al-Balad", "91 - Surah Ash-Shams",
                "92 - Surah Al-Lail", "93 - Surah Adh-Dhuha", "94 - Surah Al-Inshirah", "95 - Surah At-Tin",
                "96 - Surah Al-'Alaq", "97 - Surah Al-Qadr", "98 - Surah Al-Bayyinah", "99 - Surah Az-Zalzalah",
                "100 - Surah Al-'Aadiyat", "101 - Surah Al-Qari'ah", "102 - Surah At-Takatsur",
                "103 - Surah Al-'Ashr", "104 - Surah Al-Humazah", "105 - Surah Al-Fil", "106 - Surah Quraish",
                "107 - Surah Al-Ma'un", "108 - Surah Al-Kautsar", "109 - Surah Al-Kafirun",
                "110 - Surah An-Nasr", "111 - Surah Al-Lahab", "112 - Surah Al-Ikhlash",
                "113 - Surah Al-Falaq", "114 - Surah An-Nas");

        // Text pages bundled as assets. setplay, setMediaPlayer and setOnlinePlayer all load
        // arabics.get(position) in their prepared callbacks, which keeps the page on the same
        // index as the audio.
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

        // The player is created before any listener that uses it is attached, so every handler
        // below can call it without a null check.
        closebutton = view.findViewById(R.id.closebtn);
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
        ScrollDown = view.findViewById(R.id.scrolldown);
        Brightness = view.findViewById(R.id.lightoff);
        // Starts with auto-scroll stopped, because ScrollDown reads 0 as stopped and 120 as
        // running.
        scrollSpeed = 0;

        // initView must run before the first loadUrl so that the client that hides the spinner is
        // already installed. SetOnClickListeners routes the image buttons to onClick.
        initView();
        SetOnClickListeners();


        // The root view must be focusable and focused to receive key events. Without this, the
        // back-key listener below would not be called.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on key release means one press runs the teardown once rather than on
                // both down and up. Returning true consumes the event, so the activity does not
                // handle the same back press as well.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // handle back button's click listener
                    getFragmentManager().popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    // popBackStack only queues the pop, so these lines run while the fragment is
                    // still attached. Stopping and resetting here silences the audio at once;
                    // release comes later in onDestroyView.
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    // Shows the activity's linearlay layout again, which onResume hid while this
                    // fragment was on screen.
                    getActivity().findViewById(R.id.linearlay).setVisibility(View.VISIBLE);
                    // 120 is the only value ScrollDown uses for running, so the runnable is
                    // removed and the marker cleared only in that case.
                    if (scrollSpeed == 120) {
                        mHandler.removeCallbacks(mScrollDown);
                        scrollSpeed = 0;
                    }
                    isScrollDown = false;

                    // Clears keep-screen-on in case the brightness button set it, and resets the
                    // matching flag so the icon state and the flag agree next time.
                    requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    isBrightness = false;
                    return true;
                }
                return false;
            }
        });

        // Tints the indeterminate spinner that shows while a text page loads.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#383737"), PorterDuff.Mode.SRC_IN);

        // The first page is shown before anything plays, so the text area is not empty on entry.
        arabicfont.loadUrl("file:///android_asset/alquranonlyarabic/1.htm");

        // Asks for lasting focus on the music stream, with this fragment receiving changes through
        // onAudioFocusChange. The returned result is not used, and playback calls below go ahead
        // whatever it is.
        mAudioManager = (AudioManager) getActivity().getSystemService(getActivity().AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(this,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);
        // initListDownload must run before the adapter is built because it fills dataModels. It
        // also overwrites position as it goes and leaves it at 113, so until a list tap sets it,
        // next wraps to index 0 and previous moves to 112.
        initListDownload();
        AlAjmiDownload readswadapter = new AlAjmiDownload(getActivity(), R.layout.item_download, dataModels);
        // Local folder for downloaded tracks, inside the app's external files directory. Its
        // string form is the prefix of every local path built below.
        File file = new File(getActivity().getExternalFilesDir("QuranMushaf/AlAjmi") + "/");
        lv.setAdapter(readswadapter);
        lv.setBackgroundResource(R.drawable.listviewcolor);
        // Local path i is the folder, then the three-digit number i + 1, then .mp3. Index 0 maps
        // to 001.mp3 and index 113 to 114.mp3, the same numbering as the stream sources.
        String[] paths = new String[114];
        paths[0] = file + "/001.mp3";
        paths[1] = file + "/002.mp3";
        paths[2] = file + "/003.mp3";
        paths[3] = file + "/004.mp3";
        paths[4] = file + "/005.mp3";
        paths[5] = file + "/006.mp3";
        paths[6] = file + "/007.mp3";
        paths[7] = file + "/008.mp3";
        paths[8] = file + "/009.mp3";
        paths[9] = file + "/010.mp3";
        paths[10] = file + "/011.mp3";
        paths[11] = file + "/012.mp3";
        paths[12] = file + "/013.mp3";
        paths[13] = file + "/014.mp3";
        paths[14] = file + "/015.mp3";
        paths[15] = file + "/016.mp3";
        paths[16] = file + "/017.mp3";
        paths[17] = file + "/018.mp3";
        paths[18] = file + "/019.mp3";
        paths[19] = file + "/020.mp3";
        paths[20] = file + "/021.mp3";
        paths[21] = file + "/022.mp3";
        paths[22] = file + "/023.mp3";
        paths[23] = file + "/024.mp3";
        paths[24] = file + "/025.mp3";
        paths[25] = file + "/026.mp3";
        paths[26] = file + "/027.mp3";
        paths[27] = file + "/028.mp3";
        paths[28] = file + "/029.mp3";
        paths[29] = file + "/030.mp3";
        paths[30] = file + "/031.mp3";
        paths[31] = file + "/032.mp3";
        paths[32] = file + "/033.mp3";
        paths[33] = file + "/034.mp3";
        paths[34] = file + "/035.mp3";
        paths[35] = file + "/036.mp3";
        paths[36] = file + "/037.mp3";
        paths[37] = file + "/038.mp3";
        paths[38] = file + "/039.mp3";
        paths[39] = file + "/040.mp3";
        paths[40] = file + "/041.mp3";
        paths[41] = file + "/042.mp3";
        paths[42] = file + "/043.mp3";
        paths[43] = file + "/044.mp3";
        paths[44] = file + "/045.mp3";
        paths[45] = file + "/046.mp3";
        paths[46] = file + "/047.mp3";
        paths[47] = file + "/048.mp3";
        paths[48] = file + "/049.mp3";
        paths[49] = file + "/050.mp3";
        paths[50] = file + "/051.mp3";
        paths[51] = file + "/052.mp3";
        paths[52] = file + "/053.mp3";
        paths[53] = file + "/054.mp3";
        paths[54] = file + "/055.mp3";
        paths[55] = file + "/056.mp3";
        paths[56] = file + "/057.mp3";
        paths[57] = file + "/058.mp3";
        paths[58] = file + "/059.mp3";
        paths[59] = file + "/060.mp3";
        paths[60] = file + "/061.mp3";
        paths[61] = file + "/062.mp3";
        paths[62] = file + "/063.mp3";
        paths[63] = file + "/064.mp3";
        paths[64] = file + "/065.mp3";
        paths[65] = file + "/066.mp3";
        paths[66] = file + "/067.mp3";
        paths[67] = file + "/068.mp3";
        paths[68] = file + "/069.mp3";
        paths[69] = file + "/070.mp3";
        paths[70] = file + "/071.mp3";
        paths[71] = file + "/072.mp3";
        paths[72] = file + "/073.mp3";
        paths[73] = file + "/074.mp3";
        paths[74] = file + "/075.mp3";
        paths[75] = file + "/076.mp3";
        paths[76] = file + "/077.mp3";
        paths[77] = file + "/078.mp3";
        paths[78] = file + "/079.mp3";
        paths[79] = file + "/080.mp3";
        paths[80] = file + "/081.mp3";
        paths[81] = file + "/082.mp3";
        paths[82] = file + "/083.mp3";
        paths[83] = file + "/084.mp3";
        paths[84] = file + "/085.mp3";
        paths[85] = file + "/086.mp3";
        paths[86] = file + "/087.mp3";
        paths[87] = file + "/088.mp3";
        paths[88] = file + "/089.mp3";
        paths[89] = file + "/090.mp3";
        paths[90] = file + "/091.mp3";
        paths[91] = file + "/092.mp3";
        paths[92] = file + "/093.mp3";
        paths[93] = file + "/094.mp3";
        paths[94] = file + "/095.mp3";
        paths[95] = file + "/096.mp3";
        paths[96] = file + "/097.mp3";
        paths[97] = file + "/098.mp3";
        paths[98] = file + "/099.mp3";
        paths[99] = file + "/100.mp3";
        paths[100] = file + "/101.mp3";
        paths[101] = file + "/102.mp3";
        paths[102] = file + "/103.mp3";
        paths[103] = file + "/104.mp3";
        paths[104] = file + "/105.mp3";
        paths[105] = file + "/106.mp3";
        paths[106] = file + "/107.mp3";
        paths[107] = file + "/108.mp3";
        paths[108] = file + "/109.mp3";
        paths[109] = file + "/110.mp3";
        paths[110] = file + "/111.mp3";
        paths[111] = file + "/112.mp3";
        paths[112] = file + "/113.mp3";
        paths[113] = file + "/114.mp3";
        // The paths are only strings here. Whether a file exists is checked each time a track is
        // chosen, so a file downloaded while the screen is open is used on the next selection.
        murottals = Arrays.asList(paths);

        // A list tap plays the local file when it exists and streams otherwise. Both branches
        // install a completion listener that pauses at the end and shows the play icon. That
        // replaces any continuous-play listener, which is why isShuffle is cleared first.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The position parameter shadows the field, so the field is set through
                // AlAjmi.this before any list lookup reads it.
                AlAjmi.this.position = position;
                isShuffle = false;

                // The existence test on the local path is the only thing that chooses between the
                // local and streaming paths.
                if (new File(String.valueOf(murottals.get(AlAjmi.this.position))).exists()) {
                    lv.setItemChecked(position, true);
                    // setMediaPlayer only starts an asynchronous prepare, so a completion listener
                    // set right after it is still in place when this track ends.
                    setMediaPlayer();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                } else {

                    // setOnlinePlayer does not clamp position, which is safe here because a list
                    // index is always in the range 0 to 113.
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

        // Toggles the text panel. The first press hides it, sets clsbtn and shows the eject icon;
        // the next press shows it again. initcommands resets clsbtn to false on each new track, so
        // a hidden panel reappears on a track change.
        closebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clsbtn) {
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
        // The player's live state decides the action rather than a stored flag, so this button
        // stays correct after focus changes or completion listeners have paused or started
        // playback.
        buttonPlayPause.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View view) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                } else {
                    // Resume song
                    mediaPlayer.start();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                }
            }
        });

        // Steps forward one index with wraparound: from 113, 113 + 1 = 114 is out of range and
        // becomes 0. Clearing isShuffle matches the plain pause-at-end listener installed below.
        next.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            public void onClick(final View view) {
                position += 1;
                isShuffle = false;

                if (position > 113) {
                    position = 0;
                } else if (position < 0) {
                    position = 113;
                }
                // This is checked here, and setplay checks again. If the file disappeared in
                // between, setplay falls back to streaming on its own.
                if (new File(String.valueOf(murottals.get(position))).exists()) {
                    // The pause icon is shown before preparing so the control reads as playing
                    // straight away. resetControls sets the same icon again once the track is
                    // prepared.
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    setplay();
                    // Resets the shuffle icon to match the isShuffle flag cleared above.
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    // Resets the close icon to the panel-shown state that initcommands will
                    // restore once the track is prepared.
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                } else {
                    // Streaming branch. The icons are set to the same state as the local branch,
                    // and the same pause-at-end listener is installed.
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
        // Mirror of next: from index 0, 0 - 1 = -1 wraps to 113, and the local-or-stream choice
        // works the same way.
        previous.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            public void onClick(final View view) {
                position -= 1;
                isShuffle = false;

                if (position > 113) {
                    position = 0;
                } else if (position < 0) {
                    position = 113;
                }
                // As in next, the existence check picks setplay for a local file and
                // setOnlinePlayer otherwise. Either way the completion listener is replaced with
                // the plain pause version.
                if (new File(String.valueOf(murottals.get(position))).exists()) {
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
                } else {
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

        // Clamps at the start. At 4000 ms a ten-second step would give -6000, so the player seeks
        // to 0 instead.
        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentPosition = mediaPlayer.getCurrentPosition();

                if (currentPosition - seekBackwardTime >= 0)
                    mediaPlayer.seekTo(currentPosition - seekBackwardTime);
                else
                    mediaPlayer.seekTo(0);
            }
        });
        // Clamps at the end. With a duration of 60000 ms and a current position of 55000 ms, 65000
        // is past the end, so the player seeks to 60000.
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentPosition = mediaPlayer.getCurrentPosition();

                if (currentPosition + seekForwardTime <= mediaPlayer.getDuration())
                    mediaPlayer.seekTo(currentPosition + seekForwardTime);
                else
                    mediaPlayer.seekTo(mediaPlayer.getDuration());
            }
        });
        // Repeat relies on MediaPlayer looping, so no completion event fires while it is on.
        // Turning it on clears the shuffle flag and icon and puts back the pause-at-end handler, so
        // the two modes are never both marked on.
        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Turning repeat off stops looping, but the completion listener that the on branch
                // installed stays in place. When this track reaches its end, it pauses rather than
                // doing whatever was set before repeat was turned on.
                if (isRepeat) {
                    isRepeat = false;
                    Toast.makeText(getActivity(), "Repeat is OFF", Toast.LENGTH_SHORT).show();
                    repeat.setBackgroundResource(R.drawable.btn_repeat);
                    mediaPlayer.setLooping(false);
                    // Refreshes the total-time label and the seek bar maximum from the current
                    // duration.
                    SetTimeTotal();
                } else {
                    isRepeat = true;
                    Toast.makeText(getActivity(), "Repeat is ON", Toast.LENGTH_SHORT).show();
                    isShuffle = false;

                    repeat.setBackgroundResource(R.drawable.btn_repeat_focused);
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    mediaPlayer.setLooping(true);
                    mediaPlayer.setOnCompletionListener(player -> {
                        mediaPlayer.pause();
                        buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    });
                    SetTimeTotal();
                }
            }
        });
        btnshuffle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonshuffle();
            }
        });
        // Seeks only when the user lifts the thumb, so dragging does not fire a seek at every
        // step. Progress is in milliseconds because SetTimeTotal sets the maximum to the duration.
        seekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mediaPlayer.seekTo(seekBar.getProgress());
            }
        });


    }
    /**
     * Sets a custom step delay and restarts the scroll chain. Removing any pending step first
     * keeps only one chain running, and the new delay applies from the next step.
     */
    void startScroll(int speed) {
        scrollSpeed = speed;
        mHandler.removeCallbacks(mScrollDown);
        mHandler.postDelayed(mScrollDown, scrollSpeed);
    }
    /**
     * Toggles auto-scroll by reading scrollSpeed: 0 starts the chain with a 120 ms delay, and 120
     * stops it and resets the marker to 0. Any other value, such as one set through startScroll,
     * leaves the chain as it is.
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
     * Toggles continuous play. Despite the name, turning it on advances in order to the next index
     * on each completion, not randomly, and it stops after index 113. Turning it on also clears
     * repeat and looping, because a looping player would never reach completion. Turning it off
     * swaps the completion handler back to a plain pause.
     */
    public void buttonshuffle() {
        // Turning continuous play off installs the plain pause-at-end listener, replacing the one
        // that advances to the next track.
        if (isShuffle) {

            isShuffle = false;
            btnshuffle.setSelected(false);
            btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
            mediaPlayer.setOnCompletionListener(player -> {
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
            });
        } else {

            isShuffle = true;
            buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
            isRepeat = false;
            btnshuffle.setSelected(true);
            btnshuffle.setBackgroundResource(R.drawable.shuffletouchfocused);
            repeat.setBackgroundResource(R.drawable.btn_repeat);
            // UpdateTimeSong only moves the seek bar. The elapsed-time label keeps updating
            // through the chain started by the last TimeDuration call.
            UpdateTimeSong();
            mediaPlayer.setLooping(false);
            // Starting at once means that turning continuous play on also resumes a track that was
            // paused.
            mediaPlayer.start();

            mediaPlayer.setOnCompletionListener(player -> {

                        // At the last index the chain ends: the flag and icons go back to off and
                        // the player pauses, with no wrap to index 0.
                        if (position == 113) {
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                            btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                            isShuffle = false;
                            mediaPlayer.pause();
                        } else {
                            isShuffle = true;


                            // The index moves before the lookup. A completion at index 41 loads
                            // index 42, picking local or streaming by file existence, and that
                            // method's prepared callback updates the title and page.
                            position++;

                            // This listener stays installed across tracks because neither
                            // setMediaPlayer nor setOnlinePlayer sets a completion listener, and
                            // each following completion advances again.
                            File nofile = new File(String.valueOf(murottals.get(position)));
                            // IOException is already handled inside both play methods. This catch
                            // only stops a runtime failure during setup from escaping the
                            // completion callback.
                            try {

                                if (nofile.exists()) {
                                    setMediaPlayer();

                                } else {
                                    setOnlinePlayer();

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
            );
        }
    }


    /**
     * Local-first playback used by next and previous. It pauses the old track, wraps position into
     * range, then prepares the local file or falls back to setOnlinePlayer with a pause-at-end
     * listener.
     */
    public void setplay() {
        // Pausing first silences the old track while the new source is being prepared.
        mediaPlayer.pause();
        // Repeats the wrap the callers already did, so a direct call with -1 or 114 still lands on
        // 113 or 0.
        if (position > 113) {
            position = 0;
        } else if (position < 0) {
            position = 113;
        }
        if (new File(String.valueOf(murottals.get(position))).exists()) {
            try {
                // reset returns the player to the idle state that setDataSource needs.
                // prepareAsync returns at once, and onPrepared is delivered later through the
                // player's event handler, so a listener registered right after it still receives
                // the event.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                        // Local playback shows the title from names in black. The streaming path
                        // uses the title from array in a different colour, so the two sources can
                        // be told apart.
                        title.setText(String.valueOf(names.get(position)));
                        arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                        title.setTextColor(Color.parseColor("#000000"));
                        // The buffered share becomes a seek bar value in milliseconds. For
                        // example, 40 percent of a 300000 ms track gives 120000 as the secondary
                        // progress.
                        mediaPlayer.setOnBufferingUpdateListener((mediaPlayer1, percent) -> {
                            double bufferedpercent = (percent / 100f) * mediaPlayer.getDuration();
                            seekBarProgress.setSecondaryProgress((int) bufferedpercent);
                        });
                        // initcommands runs after loadUrl and after the title is set, so the
                        // panels it makes visible already hold the new track. resetControls then
                        // resets the repeat flag and the icons for the new track.
                        initcommands();
                        resetControls();
                        // Moves the seek bar to the new track's starting position right after
                        // start, before the first tick of the elapsed-time chain.
                        UpdateTimeSong();

                    }
                });
            } catch (IOException e) {
                // Reached when setDataSource throws. The play icon and a short message tell the
                // user that nothing started.
                e.printStackTrace();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
            }

        } else {

            // The local file is missing, so the track is streamed instead, with the plain
            // pause-at-end completion listener installed.
            setOnlinePlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @RequiresApi(api = Build.VERSION_CODES.O)
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.pause();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                }
            });
        }

    }

    /**
     * Same local-file path as setplay, but it stops instead of pausing and does not check that the
     * file exists. Callers check existence first. Only IOException from setDataSource is caught;
     * it shows the play icon and a short message.
     */
    public void setMediaPlayer() {
        // stop ends the current source before reset. reset then puts the player into the idle
        // state that setDataSource needs.
        mediaPlayer.stop();
        if (position > 113) {
            position = 0;
        } else if (position < 0) {
            position = 113;
        }
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @RequiresApi(api = Build.VERSION_CODES.O)
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                    title.setText(String.valueOf(names.get(position)));
                    arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                    title.setTextColor(Color.parseColor("#000000"));
                    // The lambda's parameter shadows the field, so getDuration is read from the
                    // player passed to the callback, which is the same shared instance.
                    mediaPlayer.setOnBufferingUpdateListener((mediaPlayer, percent) -> {
                        double bufferedpercent = (percent / 100f) * mediaPlayer.getDuration();
                        seekBarProgress.setSecondaryProgress((int) bufferedpercent);
                    });
                    // Same order as in setplay: the panels, the spinner and the time labels are
                    // refreshed after the new page and title are set.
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
     * Streams the entry at position. It does not clamp the index, so callers must pass a value
     * from 0 to 113 or the list lookup throws.
     */
    public void setOnlinePlayer() {
        // The dialog cannot be cancelled, so the user waits until the prepared callback, the error
        // listener or the catch below dismisses it.
        progressbardialog();

        // Resetting keeps the same instance, so listeners registered on it earlier remain. A new
        // player is created only if the field was null.
        if (mediaPlayer != null) {
            mediaPlayer.reset();

        } else {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // The SDK level picks the source list, and the index stays the same. For example, a
            // device on level 24 streams from httpdownloadlinks, and one on level 25 streams from
            // downloadlinks.
            if (Build.VERSION.SDK_INT <= 24) {

                mediaPlayer.setDataSource(String.valueOf(httpdownloadlinks.get(position)));
            } else {

                mediaPlayer.setDataSource(String.valueOf(downloadlinks.get(position)));
            }
            // Preparing asynchronously keeps the main thread free while the stream connects. The
            // dialog stays up until onPrepared or onError runs.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Dismissing first means the dialog is gone before start, even if a later step
                    // in this callback throws.
                    dismissProgressbar();

                    mediaPlayer.start();
                    // The title from array and a different colour from local playback mark the
                    // track as streamed.
                    title.setText(String.valueOf(array.get(position)));
                    arabicfont.loadUrl(String.valueOf(arabics.get(position)));

                    title.setTextColor(Color.parseColor("#941313"));
                    mediaPlayer.setOnBufferingUpdateListener((mediaPlayer, percent) -> {
                        double bufferedpercent = (percent / 100f) * mediaPlayer.getDuration();
                        seekBarProgress.setSecondaryProgress((int) bufferedpercent);
                    });
                    // Same follow-up as the local paths, so the controls look the same whichever
                    // source is playing.
                    initcommands();
                    resetControls();
                    UpdateTimeSong();

                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener for a failed stream. The loading dialog goes away, the play icon
            // is shown and a short message reports the failure.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    dismissProgressbar();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
                    return true;
                }
            });
        } catch (IOException e) {
            // setDataSource failed before any prepare started, so neither callback will run. The
            // dialog is closed here, and the message is shown.
            e.printStackTrace();
            dismissProgressbar();
            Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();

        }


    }

    /**
     * Each call creates a new dialog and replaces the field, so dismissProgressbar can only close
     * the most recent one.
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
     * The null and showing checks let callers dismiss without knowing whether a dialog was created
     * or is already closed.
     */
    private void dismissProgressbar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Builds one row per track from the three-digit number, the display title, a fixed credit
     * string and the HTTPS link from downloadlinks. It uses the shared position field as its index
     * and leaves it at 113.
     */
    private void initListDownload() {
        dataModels = new ArrayList<>();
        position = 0;
        // The row's fourth value is the HTTPS stream link for that index. The adapter receives it
        // together with the number and title.
        String FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("001", "1 - Surah Al-Fatihah", "Ahmed Al-Ajmi", FeatureName));
        position = 1;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("002", "2 - Surah Al-Baqarah", "Ahmed Al-Ajmi", FeatureName));
        position = 2;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("003", "3 - Surah Ali 'Imran", "Ahmed Al-Ajmi", FeatureName));
        position = 3;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("004", "4 - Surah An-Nisa'", "Ahmed Al-Ajmi", FeatureName));
        position = 4;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("005", "5 - Surah Al-Ma'idah", "Ahmed Al-Ajmi", FeatureName));
        position = 5;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("006", "6 - Surah Al-An'am", "Ahmed Al-Ajmi", FeatureName));
        position = 6;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("007", "7 - Surah Al-A'raf", "Ahmed Al-Ajmi", FeatureName));
        position = 7;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("008", "8 - Surah Al-Anfal", "Ahmed Al-Ajmi", FeatureName));
        position = 8;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("009", "9 - Surah At-Taubah", "Ahmed Al-Ajmi", FeatureName));
        position = 9;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("010", "10 - Surah Yunus", "Ahmed Al-Ajmi", FeatureName));
        position = 10;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("011", "11 - Surah Hud", "Ahmed Al-Ajmi", FeatureName));
        position = 11;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("012", "12 - Surah Yusuf", "Ahmed Al-Ajmi", FeatureName));
        position = 12;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("013", "13 - Surah Ar-Ra'd", "Ahmed Al-Ajmi", FeatureName));
        position = 13;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("014", "14 - Surah Ibrahim", "Ahmed Al-Ajmi", FeatureName));
        position = 14;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("015", "15 - Surah Al-Hijr", "Ahmed Al-Ajmi", FeatureName));
        position = 15;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("016", "16 - Surah An-Nahl", "Ahmed Al-Ajmi", FeatureName));
        position = 16;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("017", "17 - Surah Al-Isra'", "Ahmed Al-Ajmi", FeatureName));
        position = 17;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("018", "18 - Surah Al-Kahf", "Ahmed Al-Ajmi", FeatureName));
        position = 18;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("019", "19 - Surah Maryam", "Ahmed Al-Ajmi", FeatureName));
        position = 19;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("020", "20 - Surah Thaha", "Ahmed Al-Ajmi", FeatureName));
        position = 20;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("021", "21 - Surah Al-Anbiya", "Ahmed Al-Ajmi", FeatureName));
        position = 21;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("022", "22 - Surah Al-Hajj", "Ahmed Al-Ajmi", FeatureName));
        position = 22;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("023", "23 - Surah Al Mu'minun", "Ahmed Al-Ajmi", FeatureName));
        position = 23;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("024", "24 - Surah An-Nur", "Ahmed Al-Ajmi", FeatureName));
        position = 24;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("025", "25 - Surah Al-Furqan", "Ahmed Al-Ajmi", FeatureName));
        position = 25;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("026", "26 - Surah Ash-Shu'ara'", "Ahmed Al-Ajmi", FeatureName));
        position = 26;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("027", "27 - Surah An-Naml", "Ahmed Al-Ajmi", FeatureName));
        position = 27;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("028", "28 - Surah Al-Qashash", "Ahmed Al-Ajmi", FeatureName));
        position = 28;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("029", "29 - Surah Al-'Ankabut", "Ahmed Al-Ajmi", FeatureName));
        position = 29;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("030", "30 - Surah Ar-Rum", "Ahmed Al-Ajmi", FeatureName));
        position = 30;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("031", "31 - Surah Luqman", "Ahmed Al-Ajmi", FeatureName));
        position = 31;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("032", "32 - Surah As-Sajdah", "Ahmed Al-Ajmi", FeatureName));
        position = 32;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("033", "33 - Surah Al-Ahzab", "Ahmed Al-Ajmi", FeatureName));
        position = 33;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("034", "34 - Surah Saba'", "Ahmed Al-Ajmi", FeatureName));
        position = 34;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("035", "35 - Surah Fathir", "Ahmed Al-Ajmi", FeatureName));
        position = 35;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("036", "36 - Surah Yasin", "Ahmed Al-Ajmi", FeatureName));
        position = 36;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("037", "37 - Surah Ash-Shaffat", "Ahmed Al-Ajmi", FeatureName));
        position = 37;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("038", "38 - Surah Shad", "Ahmed Al-Ajmi", FeatureName));
        position = 38;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("039", "39 - Surah Az-Zumar", "Ahmed Al-Ajmi", FeatureName));
        position = 39;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("040", "40 - Surah Ghafir", "Ahmed Al-Ajmi", FeatureName));
        position = 40;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("041", "41 - Surah Fushshilat", "Ahmed Al-Ajmi", FeatureName));
        position = 41;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("042", "42 - Surah Ash-Shura", "Ahmed Al-Ajmi", FeatureName));
        position = 42;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("043", "43 - Surah Az-Zukhruf", "Ahmed Al-Ajmi", FeatureName));
        position = 43;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("044", "44 - Surah Ad-Dukhan", "Ahmed Al-Ajmi", FeatureName));
        position = 44;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("045", "45 - Surah Al-Jatsiyah", "Ahmed Al-Ajmi", FeatureName));
        position = 45;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("046", "46 - Surah Al-Ahqaf", "Ahmed Al-Ajmi", FeatureName));
        position = 46;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("047", "47 - Surah Muhammad", "Ahmed Al-Ajmi", FeatureName));
        position = 47;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("048", "48 - Surah Al-Fath", "Ahmed Al-Ajmi", FeatureName));
        position = 48;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("049", "49 - Surah Al-Hujurat", "Ahmed Al-Ajmi", FeatureName));
        position = 49;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("050", "50 - Surah Qaf", "Ahmed Al-Ajmi", FeatureName));
        position = 50;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("051", "51 - Surah Adz-Dzariyat", "Ahmed Al-Ajmi", FeatureName));
        position = 51;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("052", "52 - Surah Ath-Thur", "Ahmed Al-Ajmi", FeatureName));
        position = 52;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("053", "53 - Surah An-Najm", "Ahmed Al-Ajmi", FeatureName));
        position = 53;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("054", "54 - Surah Al-Qamar", "Ahmed Al-Ajmi", FeatureName));
        position = 54;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("055", "55 - Surah Ar-Rahman", "Ahmed Al-Ajmi", FeatureName));
        position = 55;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("056", "56 - Surah Al-Waqi'ah", "Ahmed Al-Ajmi", FeatureName));
        position = 56;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("057", "57 - Surah Al-Hadid", "Ahmed Al-Ajmi", FeatureName));
        position = 57;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("058", "58 - Surah Al-Mujadilah", "Ahmed Al-Ajmi", FeatureName));
        position = 58;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("059", "59 - Surah Al-Hashr", "Ahmed Al-Ajmi", FeatureName));
        position = 59;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("060", "60 - Surah Al-Mumtahanah", "Ahmed Al-Ajmi", FeatureName));
        position = 60;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("061", "61 - Surah Ash-Shaff", "Ahmed Al-Ajmi", FeatureName));
        position = 61;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("062", "62 - Surah Al-Jumu'ah", "Ahmed Al-Ajmi", FeatureName));
        position = 62;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("063", "63 - Surah Al-Munafiqun", "Ahmed Al-Ajmi", FeatureName));
        position = 63;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("064", "64 - Surah At-Taghabun", "Ahmed Al-Ajmi", FeatureName));
        position = 64;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("065", "65 - Surah Ath-Thalaq", "Ahmed Al-Ajmi", FeatureName));
        position = 65;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("066", "66 - Surah At-Tahrim", "Ahmed Al-Ajmi", FeatureName));
        position = 66;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("067", "67 - Surah Al-Mulk", "Ahmed Al-Ajmi", FeatureName));
        position = 67;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("068", "68 - Surah Al-Qalam", "Ahmed Al-Ajmi", FeatureName));
        position = 68;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("069", "69 - Surah Al-Haqqah", "Ahmed Al-Ajmi", FeatureName));
        position = 69;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("070", "70 - Surah Al-Ma'arij", "Ahmed Al-Ajmi", FeatureName));
        position = 70;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("071", "71 - Surah Nuh", "Ahmed Al-Ajmi", FeatureName));
        position = 71;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("072", "72 - Surah Al-Jin", "Ahmed Al-Ajmi", FeatureName));
        position = 72;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("073", "73 - Surah Al-Muzzammil", "Ahmed Al-Ajmi", FeatureName));
        position = 73;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("074", "74 - Surah Al-Muddatstsir", "Ahmed Al-Ajmi", FeatureName));
        position = 74;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("075", "75 - Surah Al-Qiyamah", "Ahmed Al-Ajmi", FeatureName));
        position = 75;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("076", "76 - Surah Al-Insan", "Ahmed Al-Ajmi", FeatureName));
        position = 76;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("077", "77 - Surah Al-Mursalat", "Ahmed Al-Ajmi", FeatureName));
        position = 77;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("078", "78 - Surah An-Naba", "Ahmed Al-Ajmi", FeatureName));
        position = 78;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("079", "79 - Surah An-Nazi'at", "Ahmed Al-Ajmi", FeatureName));
        position = 79;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("080", "80 - Surah 'Abasa", "Ahmed Al-Ajmi", FeatureName));
        position = 80;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("081", "81 - Surah At-Takwir", "Ahmed Al-Ajmi", FeatureName));
        position = 81;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("082", "82 - Surah Al-Infithar", "Ahmed Al-Ajmi", FeatureName));
        position = 82;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("083", "83 - Surah Al-Muthaffifin", "Ahmed Al-Ajmi", FeatureName));
        position = 83;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("084", "84 - Surah Al-Inshiqaq", "Ahmed Al-Ajmi", FeatureName));
        position = 84;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("085", "85 - Surah Al-Buruj", "Ahmed Al-Ajmi", FeatureName));
        position = 85;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("086", "86 - Surah Ath-Thariq", "Ahmed Al-Ajmi", FeatureName));
        position = 86;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("087", "87 - Surah Al-A'la", "Ahmed Al-Ajmi", FeatureName));
        position = 87;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("088", "88 - Surah Al-Ghashiyah", "Ahmed Al-Ajmi", FeatureName));
        position = 88;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("089", "89 - Surah Al-Fajr", "Ahmed Al-Ajmi", FeatureName));
        position = 89;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("090", "90 - Surah Al-Balad", "Ahmed Al-Ajmi", FeatureName));
        position = 90;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("091", "91 - Surah Ash-Shams", "Ahmed Al-Ajmi", FeatureName));
        position = 91;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("092", "92 - Surah Al-Lail", "Ahmed Al-Ajmi", FeatureName));
        position = 92;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("093", "93 - Surah Adh-Dhuha", "Ahmed Al-Ajmi", FeatureName));
        position = 93;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("094", "94 - Surah Al-Inshirah", "Ahmed Al-Ajmi", FeatureName));
        position = 94;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("095", "95 - Surah At-Tin", "Ahmed Al-Ajmi", FeatureName));
        position = 95;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("096", "96 - Surah Al-'Alaq", "Ahmed Al-Ajmi", FeatureName));
        position = 96;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("097", "97 - Surah Al-Qadr", "Ahmed Al-Ajmi", FeatureName));
        position = 97;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("098", "98 - Surah Al-Bayyinah", "Ahmed Al-Ajmi", FeatureName));
        position = 98;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("099", "99 - Surah Az-Zalzalah", "Ahmed Al-Ajmi", FeatureName));
        position = 99;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("100", "100 - Surah Al-'Aadiyat", "Ahmed Al-Ajmi", FeatureName));
        position = 100;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("101", "101 - Surah Al-Qari'ah", "Ahmed Al-Ajmi", FeatureName));
        position = 101;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("102", "102 - Surah At-Takatsur", "Ahmed Al-Ajmi", FeatureName));
        position = 102;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("103", "103 - Surah Al-'Ashr", "Ahmed Al-Ajmi", FeatureName));
        position = 103;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("104", "104 - Surah Al-Humazah", "Ahmed Al-Ajmi", FeatureName));
        position = 104;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("105", "105 - Surah Al-Fil", "Ahmed Al-Ajmi", FeatureName));
        position = 105;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("106", "106 - Surah Quraish", "Ahmed Al-Ajmi", FeatureName));
        position = 106;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("107", "107 - Surah Al-Ma'un", "Ahmed Al-Ajmi", FeatureName));
        position = 107;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("108", "108 - Surah Al-Kautsar", "Ahmed Al-Ajmi", FeatureName));
        position = 108;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("109", "109 - Surah Al-Kafirun", "Ahmed Al-Ajmi", FeatureName));
        position = 109;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("110", "110 - Surah An-Nasr", "Ahmed Al-Ajmi", FeatureName));
        position = 110;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("111", "111 - Surah Al-Lahab", "Ahmed Al-Ajmi", FeatureName));
        position = 111;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("112", "112 - Surah Al-Ikhlash", "Ahmed Al-Ajmi", FeatureName));
        position = 112;
        FeatureName = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("113", "113 - Surah Al-Falaq", "Ahmed Al-Ajmi", FeatureName));
        position = 113;
        FeatureName = String.valueOf(downloadlinks.get(position));
        // Rows are added in index order from 0 to 113, so the row at index i matches index i in
        // every parallel list.
        dataModels.add(new DownloadItem("114", "114 - Surah An-Nas", "Ahmed Al-Ajmi", FeatureName));
    }


    /**
     * Runs from every prepared callback. It shows the container, the title bar and the text panel,
     * resets the close toggle, shows the page spinner, scrolls the text to the top, then refreshes
     * the total time and restarts the elapsed-time chain.
     */
    public void initcommands() {

        search();
        surahtitle();
        arabic();
        // Set to false to match the panel that arabic() has just made visible, so the next close
        // press hides it.
        clsbtn = false;
        showclsbtn();
        // The spinner is shown after loadUrl was called; the page loads asynchronously, and the
        // client set in initView hides the spinner when the page finishes or fails.
        progressbar();
        // A new page starts at the top even if the previous one had been scrolled or auto-scrolled
        // down.
        arabicfont.scrollTo(0, 0);
        // getDuration gives the track length only once the player is prepared. That holds here
        // because initcommands runs from onPrepared.
        SetTimeTotal();
        TimeDuration();


    }

    /**
     * Despite the name, this clears the repeat flag and resets the icons to the playing state.
     * Every prepared callback calls it, so each new track starts with repeat shown as off. The
     * shuffle flag is left as it is, because continuous play keeps its completion handler across
     * tracks; next, previous and list taps clear it.
     */
    public void resetControls() {
        isRepeat = false;
        // Puts the close icon back to the panel-shown state, matching what initcommands has just
        // made visible.
        closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
        repeat.setBackgroundResource(R.drawable.btn_repeat);
        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);

    }

    /**
     * Configures the text WebView: pinch zoom without on-screen zoom controls, JavaScript for the
     * bundled pages, and a client that hides the page spinner.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {

        arabicfont.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        arabicfont.getSettings().setBuiltInZoomControls(true);
        arabicfont.getSettings().setSupportZoom(true);
        arabicfont.getSettings().setDisplayZoomControls(false);
        arabicfont.getSettings().setJavaScriptEnabled(true);
        // This setting does not apply to the android_asset URLs used for the text pages, so those
        // still load.
        arabicfont.getSettings().setAllowFileAccess(false);
        arabicfont.setWebChromeClient(new WebChromeClient());
        arabicfont.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Pairs with progressbar() in initcommands, which shows the spinner for each new
                // page.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Hiding on an error as well means a failed load does not leave the spinner on
                // screen.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Routes the six image buttons to this fragment's onClick, which tells them apart by view id.
     */
    public void SetOnClickListeners() {
        Increase.setOnClickListener(this);
        Back.setOnClickListener(this);
        Decrease.setOnClickListener(this);
        Orientation.setOnClickListener(this);
        ScrollDown.setOnClickListener(this);
        Brightness.setOnClickListener(this);
    }


    @Override
    public void onClick(final View view) {
        switch (view.getId()) {

            case R.id.scrolldown:
                // Both branches call ScrollDown, which flips the timer by reading scrollSpeed.
                // isScrollDown only decides which icon and which toast are shown.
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

            case R.id.decreasearabicfont:
                WebSettings settings5 = arabicfont.getSettings();
                // Text zoom is a percentage, and each press changes it by 10, for example from 100
                // to 90. No lower or upper limit is applied here.
                settings5.setTextZoom(settings5.getTextZoom()-10);
                break;

              case R.id.increasearabicfont:
                WebSettings settings = arabicfont.getSettings();
                settings.setTextZoom(settings.getTextZoom()+10);
                break;
            case R.id.back:

                // Same teardown as the back-key handler: pop the whole back stack, stop and reset
                // the player, show linearlay, stop auto-scroll and clear keep-screen-on.
                getFragmentManager().popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
                mediaPlayer.stop();
                mediaPlayer.reset();
                getActivity().findViewById(R.id.linearlay).setVisibility(View.VISIBLE);
                if (scrollSpeed == 120) {
                    mHandler.removeCallbacks(mScrollDown);
                    scrollSpeed = 0;
                }
                isScrollDown = false;

                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                isBrightness = false;

                break;
            case R.id.lightoff:
                // Toggles keep-screen-on through the window flag, with the icon and a toast
                // showing the new state. The back paths and onDestroyView clear the flag too.
                if (isBrightness) {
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

            case R.id.orientation:
                // isChecked true means landscape was requested last. Each press switches between
                // portrait and landscape and updates the icon to match.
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

        }
    }







    /**
     * Formats the duration as h:mm:ss. For 3725000 ms: 3725 s gives 1 hour, 62 - 60 = 2 minutes
     * and 3725 - 3600 - 120 = 5 seconds, shown as 1:02:05.
     */
    private void SetTimeTotal() {
        int cDur = mediaPlayer.getDuration();
        cDur /= 1000;
        int cHrs = cDur / 3600;
        int cMin = (cDur / 60) - (cHrs * 60);
        int cSec = cDur - (cHrs * 3600) - (cMin * 60);
        String curDur = String.format("%d:%02d:%02d", cHrs, cMin, cSec);
        songTotalDurationLabel.setText(curDur);
        // The seek bar maximum is in milliseconds, the same unit that mTimeDuration and
        // UpdateTimeSong use for progress.
        seekBarProgress.setMax(mediaPlayer.getDuration());


    }

    /**
     * Applies the same h:mm:ss arithmetic to the current position. For example, 95000 ms shows as
     * 0:01:35, while the seek bar receives the raw millisecond value.
     */
    private final Runnable mTimeDuration = new Runnable() {
        @Override
        public void run() {
            int cDur = mediaPlayer.getCurrentPosition();
            cDur /= 1000;
            int cHrs = cDur / 3600;
            int cMin = (cDur / 60) - (cHrs * 60);
            int cSec = cDur - (cHrs * 3600) - (cMin * 60);
            String curDur = String.format("%d:%02d:%02d", cHrs, cMin, cSec);
            songCurrentDurationLabel.setText(curDur);
            seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Refreshes the elapsed-time label and seek bar progress every 500 ms, starting 100 ms after
     * the call. The runnable reposts itself on mHandler. Each call removes any pending step first,
     * so only one chain runs, and onDestroyView removes it.
     */
    public void TimeDuration() {
        mHandler.removeCallbacks(mTimeDuration);
        mHandler.postDelayed(mTimeDuration, 100);


    }

    /**
     * Moves the seek bar to the current position once. The elapsed-time label is left to
     * mTimeDuration.
     */
    private void UpdateTimeSong() {
        seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
    }

    /**
     * Only GONE is switched to VISIBLE. A panel that is already visible, or set to INVISIBLE, is
     * left as it is.
     */
    public void search() {
        if (container.getVisibility() == View.GONE) {
            container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the title bar layout if it is gone, with the same GONE-only rule as search.
     */
    public void surahtitle() {
        if (textvbutton.getVisibility() == View.GONE) {
            textvbutton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the text panel if it is gone. The close button's show branch and initcommands both
     * rely on this.
     */
    public void arabic() {
        if (webviewlayout.getVisibility() == View.GONE) {
            webviewlayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows the page spinner. The WebView client from initView hides it when the page finishes or
     * fails.
     */
    public void progressbar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the text panel. initcommands shows it again when the next track is prepared.
     */
    public void noarabic() {
        webviewlayout.setVisibility(View.GONE);
    }

    /**
     * Makes the close button visible on every prepared track. Its icon is set separately by
     * resetControls and the close handler.
     */
    public void showclsbtn() {
        closebutton.setVisibility(View.VISIBLE);
    }

    /**
     * Audio focus handling. Gaining focus resumes playback only if a focus loss paused it.
     * Permanent loss always pauses. Transient loss pauses only while playing. A duck
     * request keeps playing at full volume. Every branch refreshes the total-time label and
     * restarts the elapsed-time chain.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // Resume playback
                if (mediaPlayer != null && pausedByFocusLoss && !mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    mediaPlayer.setVolume(1.0f, 1.0f);
                }
                // Cleared on every gain so that an old focus loss cannot resume a pause made
                // later.
                pausedByFocusLoss = false;
                SetTimeTotal();
                TimeDuration();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // Pause playback
                if (mediaPlayer.isPlaying()) pausedByFocusLoss = true;
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Pause playback
                if (mediaPlayer.isPlaying()) {
                    // Only a track that was actually playing is marked as paused by focus loss, so
                    // a later gain resumes only that case.
                    mediaPlayer.pause();
                    pausedByFocusLoss = true;
                }
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (mediaPlayer.isPlaying()) {
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                }
                // Volume is set to full in this case, the same level the gain branch restores.
                mediaPlayer.setVolume(1.0f, 1.0f);
                SetTimeTotal();
                TimeDuration();
                break;
        }
    }


    @Override
    public void onResume() {
        // Hides the activity's linearlay while this fragment is shown. The back paths and
        // onDestroyView show it again.
        getActivity().findViewById(R.id.linearlay).setVisibility(View.GONE);
        super.onResume();
    }

    /**
     * Stops and releases the player and gives up audio focus so playback ends with the view. It
     * also stops the timers, clears the keep-screen-on flag and restores the activity layout that
     * onResume hid.
     */
    @Override
    public void onDestroyView() {
        // Passing the same listener undoes the focus request made in onViewCreated.
        mAudioManager.abandonAudioFocus(this);
        // Both runnables are removed before the player is released, so neither mTimeDuration nor
        // mScrollDown runs against a released player or a destroyed view.
        mHandler.removeCallbacks(mTimeDuration);
        mHandler.removeCallbacks(mScrollDown);
        scrollSpeed = 0;
        isScrollDown = false;
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isBrightness = false;
        // Stop, then reset, then release. Once released, the player cannot be reused, and the
        // field still references it.
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        getActivity().findViewById(R.id.linearlay).setVisibility(View.VISIBLE);
        super.onDestroyView();
    }
}
