/*
 * Plays recitations of the 114 surahs, taking each from a local mp3 in app storage when that file
 * exists and streaming it otherwise, while a WebView shows the matching Arabic text page.
 * onViewCreated builds six parallel 114-entry lists indexed by the shared position field, wires
 * the buttons and the list, and requests audio focus. setplay, setMediaPlayer and setOnlinePlayer
 * load a track, and their prepared handlers call initcommands and resetControls to refresh the
 * panels, labels and progress loop. One MediaPlayer and one Handler serve all controls. onResume
 * hides the host activity's main layout and onDestroyView releases the player and shows that
 * layout again.
 */
package com.obvarex.quranmushaf.fragments;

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
import com.obvarex.quranmushaf.fragmentdownloads.MuhammadMinshawiDownload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own listener twice: onAudioFocusChange receives the events for the focus request
 * made in onViewCreated, and onClick serves the six text-panel buttons registered in
 * SetOnClickListeners. Every other control gets an anonymous listener in onViewCreated.
 */
public class MuhammadMinshawi extends Fragment implements AudioManager.OnAudioFocusChangeListener, View.OnClickListener{


    /**
     * Kept as a field so that onDestroyView can abandon the same focus request that onViewCreated
     * made with this fragment as the listener.
     */
    private AudioManager mAudioManager;
    /**
     * Raw lists of 114 entries each, all indexed by position from 0 to 113. array holds the list
     * titles ending in (Online), names the plain titles, downloadlinks and httpdownloadlinks the
     * https and http stream addresses, arabics the asset text pages and murottals the local mp3
     * paths. Because the lists are raw, get returns Object, which is why each read goes through
     * String.valueOf or toString. Arrays.asList makes them fixed-size views over the arrays.
     */
    List downloadlinks, murottals, names, arabics, array, httpdownloadlinks;
    /**
     * The one player for the view's life, created in onViewCreated and released in onDestroyView.
     * Track changes reset and reuse it; setOnlinePlayer makes a new one only when the field is
     * null.
     */
    MediaPlayer mediaPlayer;
    /**
     * Transport controls: next and previous step position with wrap-around, backward and forward
     * seek by the fixed jumps below, repeat toggles looping, btnshuffle toggles sequential play
     * and closebutton hides or shows the text panel.
     */
    private Button btnshuffle, backward, forward, next, previous, repeat, closebutton, buttonPlayPause;
    private SeekBar seekBarProgress;
    /**
     * songCurrentDurationLabel is filled by the TimeDuration loop and songTotalDurationLabel by
     * SetTimeTotal, both in h:mm:ss; title shows the current surah's name.
     */
    private TextView title, songCurrentDurationLabel, songTotalDurationLabel;
    /**
     * Shows the Arabic text for the current position. Its page is set by the prepared handlers,
     * its text zoom by onClick and its scroll by mScrollDown and initcommands.
     */
    private WebView arabicfont;
    private RelativeLayout container, textvbutton;
    /**
     * The panel that the close button hides through noarabic and that arabic shows again.
     */
    private LinearLayout webviewlayout;
    ListView lv;
    /**
     * Page-loading spinner over the text: progressbar shows it and the WebView client set in
     * initView hides it when a page finishes or fails.
     */
    private ProgressBar progressBar;
    /**
     * Dialog shown while a stream prepares. progressbardialog replaces it with a new instance on
     * each call, so only the latest one is reachable for dismissProgressbar.
     */
    private ProgressDialog progressDialog;
    /**
     * True while the Arabic text panel is hidden by the close button; the close button flips it on
     * each press.
     */
    private boolean clsbtn = false;
    /**
     * Set by the repeat button together with MediaPlayer looping. resetControls clears the flag on
     * each prepared track but leaves the player's looping setting as it was.
     */
    private boolean isRepeat = false;
    /**
     * Despite its name this marks sequential play: while it is true, the completion handler
     * installed by buttonshuffle loads position + 1 instead of pausing. Next, previous, a list tap
     * and turning repeat on all clear it.
     */
    private boolean isShuffle = false;
    /**
     * Orientation toggle state: true after landscape was requested, false after portrait.
     */
    private boolean isChecked = false;
    /**
     * Tracks the scroll button's red icon. Whether the scroll loop actually runs is decided by
     * scrollSpeed, which ScrollDown flips in the same click.
     */
    private boolean isScrollDown = false;
    /**
     * True while this fragment has set FLAG_KEEP_SCREEN_ON on the activity window.
     */
    private boolean isBrightness = false;
    /**
     * Text-panel buttons routed to onClick, which tells them apart by view id.
     */
    private ImageButton Increase, Back, Decrease, Orientation, Brightness, ScrollDown;
    /**
     * Jumps are in milliseconds, the unit of MediaPlayer positions, so each press moves ten
     * seconds.
     */
    private int seekForwardTime = 10000;
    private int seekBackwardTime = 10000;
    /**
     * Delay in milliseconds between 2-pixel scroll steps. 0 means auto-scroll is off and 120 means
     * it is on; ScrollDown toggles between exactly these two values.
     */
    private int scrollSpeed;
    // Notification Id
    private static final int NOTIFICATION_ID = 1;

    // Channel Id
    private static final String NOTIFICATION_CHANNEL_ID = "my_notification_channel";

    // current index position of the mp3 file
    int position = 0;

    /**
     * Rows for the download list adapter, filled once by initListDownload from names and
     * downloadlinks before the adapter is created.
     */
    ArrayList<DownloadItem> dataModels;

    /**
     * Runs both the auto-scroll loop and the progress update loop; onDestroyView removes both so
     * neither keeps posting after the views are gone.
     */
    private Handler mHandler = new Handler();

    // The current label and seek bar update loop started by TimeDuration, posted to mHandler.
    private Runnable mTimeUpdate;

    /**
     * True while playback is paused because audio focus was lost, so a later gain may resume it.
     */
    private boolean pausedByFocusLoss = false;

    /**
     * Self-reposting scroll step: each run moves the text 2 px down and posts itself again after
     * scrollSpeed ms. At 120 ms that is about 16.7 px per second, and it continues until
     * removeCallbacks takes it off the queue.
     */
    private final Runnable mScrollDown = new Runnable() {
        @Override
        public void run() {
            arabicfont.scrollBy(0, 2);
            mHandler.postDelayed(this, scrollSpeed);
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the reciter layout; every view lookup and listener setup waits for
        // onViewCreated, when the view exists.
        View view = inflater.inflate(R.layout.reciters_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // List titles with the (Online) suffix. setOnlinePlayer shows these in the title, while
        // local playback shows the plain names list, so the suffix tells the user the track is
        // streamed. Entry i is surah i + 1.
        String[] surahmp3 = {
                "1 - Surah Al-Fatihah (Online)", "2 - Surah Al-Baqarah (Online)", "3 - Surah Ali 'Imran (Online)", "4 - Surah An-Nisa' (Online)", "5 - Surah Al-Ma'idah (Online)",
                "6 - Surah Al-An'am (Online)", "7 - Surah Al-A'raf (Online)", "8 - Surah Al-Anfal (Online)", "9 - Surah At-Taubah (Online)", "10 - Surah Yunus (Online)",
                "11 - Surah Hud (Online)", "12 - Surah Yusuf (Online)", "13 - Surah Ar-Ra'd (Online)", "14 - Surah Ibrahim (Online)", "15 - Surah Al-Hijr (Online)",
                "16 - Surah An-Nahl (Online)", "17 - Surah Al-Isra' (Online)", "18 - Surah Al-Kahf (Online)", "19 - Surah Maryam (Online)", "20 - Surah Thaha (Online)",
                "21 - Surah Al-Anbiya (Online)", "22 - Surah Al-Hajj (Online)", "23 - Surah Al Mu'minun (Online)", "24 - Surah An-Nur (Online)", "25 - Surah Al-Furqan (Online)",
                "26 - Surah Ash-Shu'ara' (Online)", "27 - Surah An-Naml (Online)", "28 - Surah Al-Qashash (Online)", "29 - Surah Al-'Ankabut (Online)", "30 - Surah Ar-Rum (Online)",
                "31 - Surah Luqman (Online)", "32 - Surah As-Sajdah (Online)", "33 - Surah Al-Ahzab (Online)", "34 - Surah Saba' (Online)", "35 - Surah Fathir (Online)",
                "36 - Surah Yasin (Online)", "37 - Surah Ash-Shaffat (Online)", "38 - Surah Shad (Online)", "39 - Surah Az-Zumar (Online)", "40 - Surah Ghafir (Online)",
                "41 - Surah Fushshilat (Online)", "42 - Surah Ash-Shura (Online)", "43 - Surah Az-Zukhruf (Online)", "44 - Surah Ad-Dukhan (Online)", "45 - Surah Al-Jatsiyah (Online)",
                "46 - Surah Al-Ahqaf (Online)", "47 - Surah Muhammad (Online)", "48 - Surah Al-Fath (Online)", "49 - Surah Al-Hujurat (Online)", "50 - Surah Qaf (Online)",
                "51 - Surah Adz-Dzariyat (Online)", "52 - Surah Ath-Thur (Online)", "53 - Surah An-Najm (Online)", "54 - Surah Al-Qamar (Online)", "55 - Surah Ar-Rahman (Online)",
                "56 - Surah Al-Waqi'ah (Online)", "57 - Surah Al-Hadid (Online)", "58 - Surah Al-Mujadilah (Online)", "59 - Surah Al-Hashr (Online)", "60 - Surah Al-Mumtahanah (Online)",
                "61 - Surah Ash-Shaff (Online)", "62 - Surah Al-Jumu'ah (Online)", "63 - Surah Al-Munafiqun (Online)", "64 - Surah At-Taghabun (Online)", "65 - Surah Ath-Thalaq (Online)",
                "66 - Surah At-Tahrim (Online)", "67 - Surah Al-Mulk (Online)", "68 - Surah Al-Qalam (Online)", "69 - Surah Al-Haqqah (Online)", "70 - Surah Al-Ma'arij (Online)",
                "71 - Surah Nuh (Online)", "72 - Surah Al-Jin (Online)", "73 - Surah Al-Muzzammil (Online)", "74 - Surah Al-Muddatstsir (Online)", "75 - Surah Al-Qiyamah (Online)",
                "76 - Surah Al-Insan (Online)", "77 - Surah Al-Mursalat (Online)", "78 - Surah An-Naba' (Online)", "79 - Surah An-Nazi'at (Online)", "80 - Surah 'Abasa (Online)",
                "81 - Surah At-Takwir (Online)", "82 - Surah Al-Infithar (Online)", "83 - Surah Al-Muthaffifin (Online)", "84 - Surah Al-Inshiqaq (Online)", "85 - Surah Al-Buruj (Online)",
                "86 - Surah Ath-Thariq (Online)", "87 - Surah Al-A'la (Online)", "88 - Surah Al-Ghashiyah (Online)", "89 - Surah Al-Fajr (Online)", "90 - Surah Al-Balad (Online)",
                "91 - Surah Ash-Shams (Online)", "92 - Surah Al-Lail (Online)", "93 - Surah Adh-Dhuha (Online)", "94 - Surah Al-Inshirah (Online)", "95 - Surah At-Tin (Online)",
                "96 - Surah Al-'Alaq (Online)", "97 - Surah Al-Qadr (Online)", "98 - Surah Al-Bayyinah (Online)", "99 - Surah Az-Zalzalah (Online)", "100 - Surah Al-'Aadiyat (Online)",
                "101 - Surah Al-Qari'ah (Online)", "102 - Surah At-Takatsur (Online)", "103 - Surah Al-'Ashr (Online)", "104 - Surah Al-Humazah (Online)", "105 - Surah Al-Fil (Online)",
                "106 - Surah Quraish (Online)", "107 - Surah Al-Ma'un (Online)", "108 - Surah Al-Kautsar (Online)", "109 - Surah Al-Kafirun (Online)", "110 - Surah An-Nasr (Online)",
                "111 - Surah Al-Lahab (Online)", "112 - Surah Al-Ikhlash (Online)", "113 - Surah Al-Falaq (Online)", "114 - Surah An-Nas (Online)"
        };
        array = Arrays.asList(surahmp3);

        // HTTPS stream addresses in surah order; setOnlinePlayer uses this list on Android
        // versions newer than N. Each file name is the same three-digit number that the local path
        // list uses, so index 17 is 018.mp3 in both.
        String[] surahhttpsdownload = {
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/001.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/002.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/003.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/004.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/005.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/006.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/007.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/008.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/009.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/010.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/011.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/012.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/013.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/014.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/015.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/016.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/017.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/018.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/019.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/020.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/021.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/022.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/023.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/024.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/025.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/026.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/027.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/028.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/029.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/030.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/031.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/032.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/033.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/034.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/035.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/036.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/037.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/038.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/039.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/040.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/041.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/042.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/043.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/044.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/045.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/046.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/047.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/048.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/049.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/050.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/051.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/052.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/053.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/054.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/055.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/056.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/057.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/058.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/059.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/060.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/061.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/062.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/063.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/064.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/065.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/066.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/067.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/068.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/069.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/070.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/071.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/072.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/073.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/074.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/075.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/076.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/077.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/078.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/079.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/080.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/081.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/082.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/083.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/084.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/085.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/086.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/087.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/088.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/089.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/090.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/091.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/092.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/093.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/094.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/095.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/096.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/097.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/098.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/099.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/100.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/101.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/102.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/103.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/104.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/105.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/106.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/107.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/108.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/109.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/110.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/111.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/112.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/113.mp3",
                "https://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/114.mp3",
        };
        downloadlinks = Arrays.asList(surahhttpsdownload);

        // The same files over plain HTTP; setOnlinePlayer picks this list when SDK_INT is N or
        // lower.
        String[] surahhttpdownload = {
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/001.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/002.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/003.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/004.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/005.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/006.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/007.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/008.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/009.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/010.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/011.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/012.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/013.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/014.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/015.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/016.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/017.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/018.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/019.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/020.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/021.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/022.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/023.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/024.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/025.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/026.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/027.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/028.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/029.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/030.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/031.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/032.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/033.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/034.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/035.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/036.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/037.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/038.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/039.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/040.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/041.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/042.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/043.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/044.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/045.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/046.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/047.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/048.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/049.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/050.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/051.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/052.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/053.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/054.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/055.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/056.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/057.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/058.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/059.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/060.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/061.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/062.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/063.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/064.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/065.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/066.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/067.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/068.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/069.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/070.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/071.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/072.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/073.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/074.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/075.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/076.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/077.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/078.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/079.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/080.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/081.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/082.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/083.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/084.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/085.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/086.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/087.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/088.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/089.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/090.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/091.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/092.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/093.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/094.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/095.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/096.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/097.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/098.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/099.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/100.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/101.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/102.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/103.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/104.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/105.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/106.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/107.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/108.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/109.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/110.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/111.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/112.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/113.mp3",
                "http://ia800908.us.archive.org/4/items/MuhammedSiddiqAl-minshawi-TheCompleteHolyQuran/114.mp3",
        };
        httpdownloadlinks = Arrays.asList(surahhttpdownload);

        // Plain titles, shown in black when a local file plays and passed to each download row.
        String[] surahs = {
                "1 - Surah Al-Fatihah", "2 - Surah Al-Baqarah", "3 - Surah Ali 'Imran", "4 - Surah An-Nisa'", "5 - Surah Al-Ma'idah",
                "6 - Surah Al-An'am", "7 - Surah Al-A'raf", "8 - Surah Al-Anfal", "9 - Surah At-Taubah", "10 - Surah Yunus",
                "11 - Surah Hud", "12 - Surah Yusuf", "13 - Surah Ar-Ra'd", "14 - Surah Ibrahim", "15 - Surah Al-Hijr",
                "16 - Surah An-Nahl", "17 - Surah Al-Isra'", "18 - Surah Al-Kahf", "19 - Surah Maryam", "20 - Surah Thaha",
                "21 - Surah Al-Anbiya", "22 - Surah Al-Hajj", "23 - Surah Al Mu'minun", "24 - Surah An-Nur", "25 - Surah Al-Furqan",
                "26 - Surah Ash-Shu'ara'", "27 - Surah An-Naml", "28 - Surah Al-Qashash", "29 - Surah Al-'Ankabut", "30 - Surah Ar-Rum",
                "31 - Surah Luqman", "32 - Surah As-Sajdah", "33 - Surah Al-Ahzab", "34 - Surah Saba'", "35 - Surah Fathir",
                "36 - Surah Yasin", "37 - Surah Ash-Shaffat", "38 - Surah Shad", "39 - Surah Az-Zumar", "40 - Surah Ghafir",
                "41 - Surah Fushshilat", "42 - Surah Ash-Shura", "43 - Surah Az-Zukhruf", "44 - Surah Ad-Dukhan", "45 - Surah Al-Jatsiyah",
                "46 - Surah Al-Ahqaf", "47 - Surah Muhammad", "48 - Surah Al-Fath", "49 - Surah Al-Hujurat", "50 - Surah Qaf",
                "51 - Surah Adz-Dzariyat", "52 - Surah Ath-Thur", "53 - Surah An-Najm", "54 - Surah Al-Qamar", "55 - Surah Ar-Rahman",
                "56 - Surah Al-Waqi'ah", "57 - Surah Al-Hadid", "58 - Surah Al-Mujadilah", "59 - Surah Al-Hashr", "60 - Surah Al-Mumtahanah",
                "61 - Surah Ash-Shaff", "62 - Surah Al-Jumu'ah", "63 - Surah Al-Munafiqun", "64 - Surah At-Taghabun", "65 - Surah Ath-Thalaq",
                "66 - Surah At-Tahrim", "67 - Surah Al-Mulk", "68 - Surah Al-Qalam", "69 - Surah Al-Haqqah", "70 - Surah Al-Ma'arij",
                "71 - Surah Nuh", "72 - Surah Al-Jin", "73 - Surah Al-Muzzammil", "74 - Surah Al-Muddatstsir", "75 - Surah Al-Qiyamah",
                "76 - Surah Al-Insan", "77 - Surah Al-Mursalat", "78 - Surah An-Naba'", "79 - Surah An-Nazi'at", "80 - Surah 'Abasa",
                "81 - Surah At-Takwir", "82 - Surah Al-Infithar", "83 - Surah Al-Muthaffifin", "84 - Surah Al-Inshiqaq", "85 - Surah Al-Buruj",
                "86 - Surah Ath-Thariq", "87 - Surah Al-A'la", "88 - Surah Al-Ghashiyah", "89 - Surah Al-Fajr", "90 - Surah Al-Balad",
                "91 - Surah Ash-Shams", "92 - Surah Al-Lail", "93 - Surah Adh-Dhuha", "94 - Surah Al-Inshirah", "95 - Surah At-Tin",
                "96 - Surah Al-'Alaq", "97 - Surah Al-Qadr", "98 - Surah Al-Bayyinah", "99 - Surah Az-Zalzalah", "100 - Surah Al-'Aadiyat",
                "101 - Surah Al-Qari'ah", "102 - Surah At-Takatsur", "103 - Surah Al-'Ashr", "104 - Surah Al-Humazah", "105 - Surah Al-Fil",
                "106 - Surah Quraish", "107 - Surah Al-Ma'un", "108 - Surah Al-Kautsar", "109 - Surah Al-Kafirun", "110 - Surah An-Nasr",
                "111 - Surah Al-Lahab", "112 - Surah Al-Ikhlash", "113 - Surah Al-Falaq", "114 - Surah An-Nas"
        };
        names = Arrays.asList(surahs);

        // Asset pages with the Arabic text, loaded into the WebView by each prepared handler at
        // the same position as the audio, so position 0 loads 1.htm and position 113 loads
        // 114.htm.
        String[] filearabic = {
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
                "file:///android_asset/alquranonlyarabic/114.htm",
        };
        arabics = Arrays.asList(filearabic);

        // Top-level panels that initcommands makes visible when a track is prepared: container
        // through search, textvbutton through surahtitle and webviewlayout through arabic.
        container = view.findViewById(R.id.layoutId);
        textvbutton = view.findViewById(R.id.textvbuttonlayout);
        webviewlayout = view.findViewById(R.id.webviewlay);
        progressBar = view.findViewById(R.id.progressBar);
        webviewlayout = view.findViewById(R.id.webviewlay);
        closebutton = view.findViewById(R.id.closebtn);
        closebutton = view.findViewById(R.id.closebtn);

        // The player is created before the listeners below are attached, because the button
        // handlers and onItemClick act on it directly.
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
        // Auto-scroll starts off; ScrollDown only reacts to the values 0 and 120.
        scrollSpeed = 0;

        // Registers the six text-panel buttons with onClick; it has to run after the findViewById
        // calls above, or it would act on null fields.
        SetOnClickListeners();

        // Configures the WebView and its client before the first loadUrl below, so the page
        // spinner is hidden when that first page finishes.
        initView();
        // Makes the root view focusable and gives it focus so that it receives the key events the
        // listener below inspects for Back.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Acts only on key release and returns true there, consuming the press; the
                    // down event and other keys fall through to return false.
                    if (event.getAction() == KeyEvent.ACTION_UP)
                    {
                        // Pops the whole back stack including this fragment, then stops and resets
                        // the player and undoes the fragment's effects on the activity: linearlay
                        // is shown again, auto-scroll stops and keep-screen-on is cleared. The
                        // Back button case in onClick repeats these steps.
                        getFragmentManager().popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        LinearLayout biglay = getActivity().findViewById(R.id.linearlay);
                        biglay.setVisibility(View.VISIBLE);
                        // The scroll loop only runs at 120, so it is removed only then, and the
                        // speed goes back to 0 so a later ScrollDown starts it afresh.
                        if (scrollSpeed == 120)
                        {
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
            }
        });

        // Tints the page spinner's indeterminate drawable dark grey; SRC_IN keeps the drawable's
        // shape and replaces its colour.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor("#383737"), android.graphics.PorterDuff.Mode.SRC_IN);

        // Shows the first surah's text before any track is chosen, which matches position 0.
        String filehtml = "file:///android_asset/alquranonlyarabic/1.htm";
        arabicfont.loadUrl(filehtml);

        mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        // Requests lasting focus for music playback; focus changes then arrive in
        // onAudioFocusChange until onDestroyView abandons the request.
        mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        // initListDownload uses position as its running index and leaves it at 113. Until the list
        // or a control sets it, next therefore wraps to 0, previous loads index 112, and
        // sequential play started here stops at the end of the current track.
        initListDownload();
        MuhammadMinshawiDownload adapter = new MuhammadMinshawiDownload(getActivity(),
                R.layout.item_download, dataModels);
        // Local mp3 paths in the same order as the other lists: data[i] is surah i + 1 with its
        // number padded to three digits.
        String[] data = new String[114];
        // App-specific external directory for this reciter's downloaded files. File drops the
        // trailing slash, so each concatenation below gives a path of the form dir/001.mp3.
        File apip = new File(getActivity().getExternalFilesDir("QuranMushaf/MuhammadMinshawi") + "/");
        lv.setAdapter(adapter);
        lv.setBackgroundResource(R.drawable.listviewcolor);

        data[0] = apip + "/001.mp3";
        data[1] = apip + "/002.mp3";
        data[2] = apip + "/003.mp3";
        data[3] = apip + "/004.mp3";
        data[4] = apip + "/005.mp3";
        data[5] = apip + "/006.mp3";
        data[6] = apip + "/007.mp3";
        data[7] = apip + "/008.mp3";
        data[8] = apip + "/009.mp3";
        data[9] = apip + "/010.mp3";
        data[10] = apip + "/011.mp3";
        data[11] = apip + "/012.mp3";
        data[12] = apip + "/013.mp3";
        data[13] = apip + "/014.mp3";
        data[14] = apip + "/015.mp3";
        data[15] = apip + "/016.mp3";
        data[16] = apip + "/017.mp3";
        data[17] = apip + "/018.mp3";
        data[18] = apip + "/019.mp3";
        data[19] = apip + "/020.mp3";
        data[20] = apip + "/021.mp3";
        data[21] = apip + "/022.mp3";
        data[22] = apip + "/023.mp3";
        data[23] = apip + "/024.mp3";
        data[24] = apip + "/025.mp3";
        data[25] = apip + "/026.mp3";
        data[26] = apip + "/027.mp3";
        data[27] = apip + "/028.mp3";
        data[28] = apip + "/029.mp3";
        data[29] = apip + "/030.mp3";
        data[30] = apip + "/031.mp3";
        data[31] = apip + "/032.mp3";
        data[32] = apip + "/033.mp3";
        data[33] = apip + "/034.mp3";
        data[34] = apip + "/035.mp3";
        data[35] = apip + "/036.mp3";
        data[36] = apip + "/037.mp3";
        data[37] = apip + "/038.mp3";
        data[38] = apip + "/039.mp3";
        data[39] = apip + "/040.mp3";
        data[40] = apip + "/041.mp3";
        data[41] = apip + "/042.mp3";
        data[42] = apip + "/043.mp3";
        data[43] = apip + "/044.mp3";
        data[44] = apip + "/045.mp3";
        data[45] = apip + "/046.mp3";
        data[46] = apip + "/047.mp3";
        data[47] = apip + "/048.mp3";
        data[48] = apip + "/049.mp3";
        data[49] = apip + "/050.mp3";
        data[50] = apip + "/051.mp3";
        data[51] = apip + "/052.mp3";
        data[52] = apip + "/053.mp3";
        data[53] = apip + "/054.mp3";
        data[54] = apip + "/055.mp3";
        data[55] = apip + "/056.mp3";
        data[56] = apip + "/057.mp3";
        data[57] = apip + "/058.mp3";
        data[58] = apip + "/059.mp3";
        data[59] = apip + "/060.mp3";
        data[60] = apip + "/061.mp3";
        data[61] = apip + "/062.mp3";
        data[62] = apip + "/063.mp3";
        data[63] = apip + "/064.mp3";
        data[64] = apip + "/065.mp3";
        data[65] = apip + "/066.mp3";
        data[66] = apip + "/067.mp3";
        data[67] = apip + "/068.mp3";
        data[68] = apip + "/069.mp3";
        data[69] = apip + "/070.mp3";
        data[70] = apip + "/071.mp3";
        data[71] = apip + "/072.mp3";
        data[72] = apip + "/073.mp3";
        data[73] = apip + "/074.mp3";
        data[74] = apip + "/075.mp3";
        data[75] = apip + "/076.mp3";
        data[76] = apip + "/077.mp3";
        data[77] = apip + "/078.mp3";
        data[78] = apip + "/079.mp3";
        data[79] = apip + "/080.mp3";
        data[80] = apip + "/081.mp3";
        data[81] = apip + "/082.mp3";
        data[82] = apip + "/083.mp3";
        data[83] = apip + "/084.mp3";
        data[84] = apip + "/085.mp3";
        data[85] = apip + "/086.mp3";
        data[86] = apip + "/087.mp3";
        data[87] = apip + "/088.mp3";
        data[88] = apip + "/089.mp3";
        data[89] = apip + "/090.mp3";
        data[90] = apip + "/091.mp3";
        data[91] = apip + "/092.mp3";
        data[92] = apip + "/093.mp3";
        data[93] = apip + "/094.mp3";
        data[94] = apip + "/095.mp3";
        data[95] = apip + "/096.mp3";
        data[96] = apip + "/097.mp3";
        data[97] = apip + "/098.mp3";
        data[98] = apip + "/099.mp3";
        data[99] = apip + "/100.mp3";
        data[100] = apip + "/101.mp3";
        data[101] = apip + "/102.mp3";
        data[102] = apip + "/103.mp3";
        data[103] = apip + "/104.mp3";
        data[104] = apip + "/105.mp3";
        data[105] = apip + "/106.mp3";
        data[106] = apip + "/107.mp3";
        data[107] = apip + "/108.mp3";
        data[108] = apip + "/109.mp3";
        data[109] = apip + "/110.mp3";
        data[110] = apip + "/111.mp3";
        data[111] = apip + "/112.mp3";
        data[112] = apip + "/113.mp3";
        data[113] = apip + "/114.mp3";

        // murottals is the list that the list tap, next, previous, setplay and the sequential
        // handler check with File.exists to choose local playback over streaming.
        murottals = Arrays.asList(data);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                // The tapped row index becomes the shared position that the loaders and prepared
                // handlers read.
                position = index;
                isShuffle = false;
                // A file downloaded earlier plays from storage; otherwise the same index is
                // streamed.
                File file = new File(String.valueOf(murottals.get(position)));
                if (file.exists()){
                    // Marks the row checked so the list shows which surah is current.
                    lv.setItemChecked(index, true);
                    setMediaPlayer();
                    // Replaces whatever completion handler was installed, including the sequential
                    // one, so the chosen track pauses at its end and shows the play icon.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                } else {
                    // Streams when the file is absent; setOnlinePlayer shows a blocking loading
                    // dialog until the track is prepared or fails.
                    setOnlinePlayer();
                    lv.setItemChecked(index, true);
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

        closebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clsbtn true means the text panel is hidden. initcommands shows the panel again
                // on every new track and clears clsbtn.
                if (clsbtn){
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

        buttonPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles on the player's actual state rather than a stored flag, so the icon
                // follows whatever paused or started playback last, including focus changes.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                } else {
                    // Resumes from the paused position; a track that the completion handler paused
                    // at its end plays again from the end.
                    mediaPlayer.start();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                }
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShuffle = false;
                // Wraps past the last index: 113 + 1 becomes 0, which keeps position inside the
                // 114-entry lists.
                position++;
                if (position > 113){position = 0;}
                else if (position < 0){position = 113;}
                File file = new File(String.valueOf(murottals.get(position)));
                // The file is known to exist here, so setplay loads it locally. The pause icon is
                // set before preparation finishes, and resetControls sets it again once the track
                // is prepared.
                if (file.exists()){
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    setplay();
                    // Resets the shuffle icon to match the flag cleared above.
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    // Shows the close icon in its panel-visible form, because initcommands makes
                    // the panel visible again when the new track is prepared.
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    // Installing the pause-at-end handler here ends sequential play, matching
                    // isShuffle being cleared above.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                } else {
                    // Streams instead; the icons and the completion handler are reset the same way
                    // as in the local branch.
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

        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShuffle = false;
                // Steps back with wrap-around: 0 - 1 becomes 113.
                position--;
                if (position > 113){position = 0;}
                else if (position < 0){position = 113;}
                File file = new File(String.valueOf(murottals.get(position)));
                if (file.exists()){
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

        // Rewinds by seekBackwardTime, clamped at the start: at 7000 ms, 7000 - 10000 is negative,
        // so the seek goes to 0.
        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // get current song position
                int currentPosition = mediaPlayer.getCurrentPosition();
                // check if seekBackward time is greater than 0 sec
                if(currentPosition - seekBackwardTime >= 0){
                    // rewind song
                    mediaPlayer.seekTo(currentPosition - seekBackwardTime);
                }else{
                    // backward to starting position
                    mediaPlayer.seekTo(0);
                }
            }
        });

        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                // Clamps at the track end: at 595000 ms of a 600000 ms track, 605000 exceeds the
                // duration, so the seek goes to 600000 instead.
                if(currentPosition + seekForwardTime <= mediaPlayer.getDuration()){
                    mediaPlayer.seekTo(currentPosition + seekForwardTime);
                }else{
                    mediaPlayer.seekTo(mediaPlayer.getDuration());
                }
            }
        });

        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turning repeat off only stops looping. The completion handler left in place is
                // the pause-at-end one installed when repeat was turned on, so the track pauses at
                // its end.
                if(isRepeat) {
                    isRepeat = false;
                    Toast.makeText(getActivity(), "Repeat is OFF", Toast.LENGTH_SHORT).show();
                    repeat.setBackgroundResource(R.drawable.btn_repeat);
                    mediaPlayer.setLooping(false);
                    // Refreshes the total label and the seek bar maximum from the current
                    // duration.
                    SetTimeTotal();
                } else {
                    isRepeat = true;
                    Toast.makeText(getActivity(), "Repeat is ON", Toast.LENGTH_SHORT).show();
                    isShuffle = false;
                    repeat.setBackgroundResource(R.drawable.btn_repeat_focused);
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    // Repeat relies on MediaPlayer looping: while it loops, no completion listener
                    // runs, so neither the pause-at-end handler nor the sequential auto-advance
                    // fires. Turning repeat on also clears the sequential flag and its icon and
                    // puts back the pause-at-end handler, so turning repeat off does not resume
                    // the auto-advance.
                    mediaPlayer.setLooping(true);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                    SetTimeTotal();
                }
            }
        });

        btnshuffle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to buttonshuffle, which flips isShuffle and swaps the completion
                // handler.
                buttonshuffle();
            }
        });

        seekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the user lets go of the thumb. Progress changes during a drag
                // and from the update loop are ignored here, so a drag gives one seek. Progress is
                // in milliseconds because SetTimeTotal set the maximum to the duration.
                mediaPlayer.seekTo(seekBar.getProgress());
            }
        });
    }

    /**
     * Sets the step delay to yIn ms and restarts the loop; removing first keeps at most one queued
     * mScrollDown. ScrollDown only recognises 0 and 120, so any other speed set here is neither
     * started nor stopped by the scroll button.
     */
    void startScroll(int yIn) {
        scrollSpeed = yIn;
        mHandler.removeCallbacks(mScrollDown);
        mHandler.postDelayed(mScrollDown, scrollSpeed);
    }

    /**
     * Toggles auto-scroll: at 0 it sets 120 and posts the first step after 120 ms; at 120 it
     * removes the queued step and goes back to 0. Any other value leaves the loop as it is.
     */
    private void ScrollDown()
    {
        if (scrollSpeed == 0)
        {
            scrollSpeed = 120;
            mHandler.postDelayed(mScrollDown, 120);
        }
        else if (scrollSpeed == 120)
        {
            mHandler.removeCallbacks(mScrollDown);
            scrollSpeed = 0;
        }

    }

    /**
     * Toggles the sequential mode. Switching it off puts back the pause-at-end handler. Switching
     * it on clears repeat, turns looping off so the completion event fires, starts playback and
     * installs a completion handler that moves to the next surah.
     */
    public void buttonshuffle(){
        if(isShuffle)
        {
            isShuffle = false;
            btnshuffle.setSelected(false);
            btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
            // Back to pausing at the end of the current track; looping stays off.
            mediaPlayer.setOnCompletionListener(mp -> {
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
            });
        }
        else
        {
            isShuffle = true;
            // The pause icon is set here because start is called below.
            buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
            isRepeat = false;
            btnshuffle.setSelected(true);
            btnshuffle.setBackgroundResource(R.drawable.shuffletouchfocused);
            repeat.setBackgroundResource(R.drawable.btn_repeat);
            UpdateTimeSong();
            mediaPlayer.setLooping(false);
            // Starts or resumes the current track so that sequential play begins from where it is.
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(mp -> {
                // Stops at index 113 instead of wrapping to 0 as next does.
                if(position == 113){
                    // last surah reached, stop playing in sequence
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    isShuffle = false;
                    mediaPlayer.pause();
                }else{
                    isShuffle = true;
                    // Advances by one; the check above keeps position + 1 within 0 to 113. The
                    // chosen loader's prepared handler starts playback and refreshes the panels,
                    // and neither setMediaPlayer nor setOnlinePlayer installs a completion
                    // listener of its own.
                    position = position + 1;
                    File file = new File(String.valueOf(murottals.get(position)));
                    // Any exception while loading the next track is printed, and no new track is
                    // prepared, so the sequence goes no further.
                    try {
                        if (file.exists()){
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

    //set Play
    public void setplay() {
        // Pauses first so the old track goes quiet before the existence check. The wrap checks
        // mean a caller may pass an index one past either end: 114 becomes 0 and -1 becomes 113.
        mediaPlayer.pause();
        if (position > 113)
            position = 0;
        else if (position < 0)
            position = 113;
        File file = new File(String.valueOf(murottals.get(position)));
        if (file.exists()) {
            try {
                // reset returns the player to the idle state, the only state in which
                // setDataSource is accepted; prepareAsync then prepares without blocking, and the
                // listener below finishes the switch.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                        // Local playback shows the plain title in black, while streamed playback
                        // shows the (Online) title in dark red, so colour and suffix tell the
                        // source.
                        title.setText(String.valueOf(names.get(position)));//gettitle
                        arabicfont.loadUrl(String.valueOf(arabics.get(position)));//loadurl
                        title.setTextColor(Color.parseColor("#000000"));
                        // Secondary progress marks the buffered share in milliseconds: 40 percent
                        // of a 600000 ms track gives 240000, on the same scale as the seek bar
                        // maximum.
                        mediaPlayer.setOnBufferingUpdateListener((mediaPlayer, percent) -> {
                            float ratio = percent / 100.0f;
                            double bufferingLevel = ratio * mediaPlayer.getDuration();
                            seekBarProgress.setSecondaryProgress((int) bufferingLevel);
                        });
                        // Runs after preparation, so SetTimeTotal inside initcommands reads the
                        // prepared track's duration for the label and the seek bar maximum.
                        initcommands();
                        // resetControls runs on every prepare, so any new track starts with the
                        // repeat flag cleared and looping left as set before.
                        resetControls();
                        UpdateTimeSong();
                    }
                });
            } catch (IOException e) {
                // setDataSource failed, so nothing is prepared; the play icon and a toast are the
                // only feedback.
                e.printStackTrace();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
            }
        } else {
            // If the file is absent the track streams instead and gets the pause-at-end handler,
            // which replaces any sequential handler.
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

    // Prepare media file for media player
    public void setMediaPlayer() {
        // Unlike setplay, this does not check that the file exists; onItemClick and the sequential
        // handler check before calling it. stop ends the current track before reset returns the
        // player to idle.
        mediaPlayer.stop();
        if (position > 113)
            position = 0;
        else if (position < 0)
            position = 113;
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                    title.setText(String.valueOf(names.get(position)));//gettitle
                    arabicfont.loadUrl(String.valueOf(arabics.get(position)));//loadurl
                    title.setTextColor(Color.parseColor("#000000"));
                    mediaPlayer.setOnBufferingUpdateListener((mediaPlayer, percent) -> {
                        float ratio = percent / 100.0f;
                        double bufferingLevel = ratio * mediaPlayer.getDuration();
                        seekBarProgress.setSecondaryProgress((int) bufferingLevel);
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
     * Streams the surah at position. The loading dialog goes up first and is closed by whichever
     * of the prepared handler, the error listener or the IOException catch runs.
     */
    public void setOnlinePlayer() {
        progressbardialog();
        // Reuses the existing player after reset brings it back to idle for setDataSource; a new
        // player is made only if the field is null.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        } else{
            mediaPlayer = new MediaPlayer();
        }
        try {
            // SDK N or lower takes the http list and later versions the https list; both lists
            // point to the same file for a given index.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N){
                mediaPlayer.setDataSource(String.valueOf(httpdownloadlinks.get(position)));
            } else {
                mediaPlayer.setDataSource(String.valueOf(downloadlinks.get(position)));
            }
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The dialog closes as soon as the stream is prepared, and playback starts
                    // right after.
                    dismissProgressbar();
                    mediaPlayer.start();
                    title.setText(String.valueOf(array.get(position)));//gettitle
                    arabicfont.loadUrl(String.valueOf(arabics.get(position)));//loadurl
                    title.setTextColor(Color.parseColor("#941313"));
                    mediaPlayer.setOnBufferingUpdateListener((mediaPlayer, percent) -> {
                        float ratio = percent / 100.0f;
                        double bufferingLevel = ratio * mediaPlayer.getDuration();
                        seekBarProgress.setSecondaryProgress((int) bufferingLevel);
                    });
                    initcommands();
                    resetControls();
                    UpdateTimeSong();
                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener. The loading dialog closes, the play icon shows and a toast
            // reports the failure.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                // Dismisses the dialog and shows the play icon, since nothing will start playing.
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    dismissProgressbar();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
                    return true;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // setDataSource failed before any preparation began, so the dialog is closed here; no
            // listener would close it otherwise.
            dismissProgressbar();
            Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a new spinner dialog on each call. It cannot be cancelled by the user, so it stays
     * until one of setOnlinePlayer's outcomes dismisses it.
     */
    private void progressbardialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading media file...");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    private void dismissProgressbar() {
        // The null and showing checks let this run when no dialog was ever made or it is already
        // closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    //Download section
    private void initListDownload() {
        // Builds one row per surah: a three-digit code matching the local file name, a title, a
        // fixed reciter label and the https address. It reads names and downloadlinks, so it has
        // to run after onViewCreated assigns them. position serves as the running index and is
        // left at 113.
        dataModels = new ArrayList<>();
        // Resets the shared index to 0 before it is used as the running counter below.
        position = 0;
        dataModels.add(new DownloadItem("001", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 1;
        dataModels.add(new DownloadItem("002", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 2;
        dataModels.add(new DownloadItem("003", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 3;
        dataModels.add(new DownloadItem("004", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 4;
        dataModels.add(new DownloadItem("005", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 5;
        dataModels.add(new DownloadItem("006", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 6;
        dataModels.add(new DownloadItem("007", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 7;
        dataModels.add(new DownloadItem("008", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 8;
        dataModels.add(new DownloadItem("009", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 9;
        dataModels.add(new DownloadItem("010", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 10;
        dataModels.add(new DownloadItem("011", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 11;
        dataModels.add(new DownloadItem("012", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 12;
        dataModels.add(new DownloadItem("013", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 13;
        dataModels.add(new DownloadItem("014", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 14;
        dataModels.add(new DownloadItem("015", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 15;
        dataModels.add(new DownloadItem("016", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 16;
        dataModels.add(new DownloadItem("017", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 17;
        dataModels.add(new DownloadItem("018", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 18;
        dataModels.add(new DownloadItem("019", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 19;
        dataModels.add(new DownloadItem("020", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 20;
        dataModels.add(new DownloadItem("021", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 21;
        dataModels.add(new DownloadItem("022", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 22;
        dataModels.add(new DownloadItem("023", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 23;
        dataModels.add(new DownloadItem("024", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 24;
        dataModels.add(new DownloadItem("025", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 25;
        dataModels.add(new DownloadItem("026", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 26;
        dataModels.add(new DownloadItem("027", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 27;
        dataModels.add(new DownloadItem("028", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 28;
        dataModels.add(new DownloadItem("029", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 29;
        dataModels.add(new DownloadItem("030", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 30;
        dataModels.add(new DownloadItem("031", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 31;
        dataModels.add(new DownloadItem("032", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 32;
        dataModels.add(new DownloadItem("033", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 33;
        dataModels.add(new DownloadItem("034", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 34;
        dataModels.add(new DownloadItem("035", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 35;
        dataModels.add(new DownloadItem("036", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 36;
        dataModels.add(new DownloadItem("037", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 37;
        dataModels.add(new DownloadItem("038", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 38;
        dataModels.add(new DownloadItem("039", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 39;
        dataModels.add(new DownloadItem("040", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 40;
        dataModels.add(new DownloadItem("041", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 41;
        dataModels.add(new DownloadItem("042", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 42;
        dataModels.add(new DownloadItem("043", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 43;
        dataModels.add(new DownloadItem("044", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 44;
        dataModels.add(new DownloadItem("045", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 45;
        dataModels.add(new DownloadItem("046", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 46;
        dataModels.add(new DownloadItem("047", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 47;
        dataModels.add(new DownloadItem("048", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 48;
        dataModels.add(new DownloadItem("049", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 49;
        dataModels.add(new DownloadItem("050", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 50;
        dataModels.add(new DownloadItem("051", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 51;
        dataModels.add(new DownloadItem("052", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 52;
        dataModels.add(new DownloadItem("053", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 53;
        dataModels.add(new DownloadItem("054", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 54;
        dataModels.add(new DownloadItem("055", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 55;
        dataModels.add(new DownloadItem("056", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 56;
        dataModels.add(new DownloadItem("057", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 57;
        dataModels.add(new DownloadItem("058", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 58;
        dataModels.add(new DownloadItem("059", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 59;
        dataModels.add(new DownloadItem("060", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 60;
        dataModels.add(new DownloadItem("061", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 61;
        dataModels.add(new DownloadItem("062", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 62;
        dataModels.add(new DownloadItem("063", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 63;
        dataModels.add(new DownloadItem("064", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 64;
        dataModels.add(new DownloadItem("065", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 65;
        dataModels.add(new DownloadItem("066", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 66;
        dataModels.add(new DownloadItem("067", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 67;
        dataModels.add(new DownloadItem("068", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 68;
        dataModels.add(new DownloadItem("069", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 69;
        dataModels.add(new DownloadItem("070", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 70;
        dataModels.add(new DownloadItem("071", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 71;
        dataModels.add(new DownloadItem("072", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 72;
        dataModels.add(new DownloadItem("073", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 73;
        dataModels.add(new DownloadItem("074", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 74;
        dataModels.add(new DownloadItem("075", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 75;
        dataModels.add(new DownloadItem("076", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 76;
        dataModels.add(new DownloadItem("077", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 77;
        dataModels.add(new DownloadItem("078", "78 - Surah An-Naba","Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 78;
        dataModels.add(new DownloadItem("079", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 79;
        dataModels.add(new DownloadItem("080", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 80;
        dataModels.add(new DownloadItem("081", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 81;
        dataModels.add(new DownloadItem("082", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 82;
        dataModels.add(new DownloadItem("083", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 83;
        dataModels.add(new DownloadItem("084", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 84;
        dataModels.add(new DownloadItem("085", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 85;
        dataModels.add(new DownloadItem("086", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 86;
        dataModels.add(new DownloadItem("087", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 87;
        dataModels.add(new DownloadItem("088", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 88;
        dataModels.add(new DownloadItem("089", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 89;
        dataModels.add(new DownloadItem("090", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 90;
        dataModels.add(new DownloadItem("091", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 91;
        dataModels.add(new DownloadItem("092", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 92;
        dataModels.add(new DownloadItem("093", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 93;
        dataModels.add(new DownloadItem("094", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 94;
        dataModels.add(new DownloadItem("095", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 95;
        dataModels.add(new DownloadItem("096", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 96;
        dataModels.add(new DownloadItem("097", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 97;
        dataModels.add(new DownloadItem("098", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 98;
        dataModels.add(new DownloadItem("099", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 99;
        dataModels.add(new DownloadItem("100", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 100;
        dataModels.add(new DownloadItem("101", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 101;
        dataModels.add(new DownloadItem("102", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 102;
        dataModels.add(new DownloadItem("103", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 103;
        dataModels.add(new DownloadItem("104", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 104;
        dataModels.add(new DownloadItem("105", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 105;
        dataModels.add(new DownloadItem("106", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 106;
        dataModels.add(new DownloadItem("107", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 107;
        dataModels.add(new DownloadItem("108", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 108;
        dataModels.add(new DownloadItem("109", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 109;
        dataModels.add(new DownloadItem("110", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 110;
        dataModels.add(new DownloadItem("111", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 111;
        dataModels.add(new DownloadItem("112", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 112;
        dataModels.add(new DownloadItem("113", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString())); position = 113;
        // The last row uses index 113; position is not advanced past it, so it stays at 113 when
        // this method returns.
        dataModels.add(new DownloadItem("114", names.get(position).toString(),"Muhammad Siddiq al-Minshawi",downloadlinks.get(position).toString()));
    }
    //end of download

    public void initcommands() {
        // Runs on every prepare: shows the panels, shows the page spinner, scrolls the text to the
        // top, sets the total time and restarts the progress update loop.
        search();
        // Makes the title and button row visible if it was GONE.
        surahtitle();
        arabic();
        // Showing the panel again also clears the hidden flag, so the close button's next press
        // hides it.
        clsbtn = false;
        showclsbtn();
        progressbar();
        // Each new page starts at the top; if auto-scroll is on it keeps running from there.
        arabicfont.scrollTo(0, 0);
        SetTimeTotal();
        TimeDuration();
    }

    /**
     * Clears the repeat flag and resets the repeat, close and play/pause icons. The shuffle flag
     * and the shuffle button's own background are left as they were. It is called from every
     * onPrepared, so repeat must be switched on again after a track change.
     */
    public void resetControls() {
        isRepeat = false;
        closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
        repeat.setBackgroundResource(R.drawable.btn_repeat);
        // The pause icon fits here because each caller is a prepared handler that has just started
        // playback.
        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
    }

    //webview
    private void initView() {
        // NARROW_COLUMNS is the layout algorithm set for the text pages.
        arabicfont.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        arabicfont.getSettings().setBuiltInZoomControls(true);
        arabicfont.getSettings().setSupportZoom(true);
        // Pinch zoom is on while the on-screen zoom buttons stay hidden; the plus and minus
        // buttons change text zoom separately through onClick.
        arabicfont.getSettings().setDisplayZoomControls(false);
        // JavaScript runs in the asset pages. Turning file access off does not block pages loaded
        // from the app's assets, which is where every page in arabics lives.
        arabicfont.getSettings().setJavaScriptEnabled(true);
        arabicfont.getSettings().setAllowFileAccess(false);
        arabicfont.setWebChromeClient(new WebChromeClient());
        // The client hides the page spinner when loading finishes or an error is reported;
        // progressbar in initcommands shows it again for each new track.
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

    public void SetOnClickListeners()
    {
        // Routes the six text-panel buttons to this fragment's onClick, which dispatches on view
        // id.
        Increase.setOnClickListener(this);
        Back.setOnClickListener(this);
        Decrease.setOnClickListener(this);
        Orientation.setOnClickListener(this);
        ScrollDown.setOnClickListener(this);
        Brightness.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.increasearabicfont:
                // Text zoom is a percentage; each press adds 10, so 100 becomes 110, and decrease
                // subtracts 10 the same way.
                arabicfont.getSettings().setTextZoom(arabicfont.getSettings().getTextZoom() + 10);
                break;
            case R.id.decreasearabicfont:
                arabicfont.getSettings().setTextZoom(arabicfont.getSettings().getTextZoom() - 10);
                break;
            case R.id.back:
                // Same teardown as the hardware Back handler in onViewCreated: pop the back stack,
                // stop and reset the player, show linearlay, stop scrolling and clear
                // keep-screen-on.
                getFragmentManager().popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
                mediaPlayer.stop();
                mediaPlayer.reset();
                LinearLayout biglay = getActivity().findViewById(R.id.linearlay);
                biglay.setVisibility(View.VISIBLE);
                if (scrollSpeed == 120)
                {
                    mHandler.removeCallbacks(mScrollDown);
                    scrollSpeed = 0;
                }
                isScrollDown = false;
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                isBrightness = false;
                break;
            case R.id.orientation:
                // isChecked true means landscape was last requested; each press requests the other
                // orientation and swaps the icon to match.
                if (isChecked){
                    isChecked = false;
                    int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    getActivity().setRequestedOrientation(orientation);
                    Orientation.setImageResource(R.drawable.ic_stay_current_portrait_white_24dp);
                } else {
                    isChecked = true;
                    int orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    getActivity().setRequestedOrientation(orientation);
                    Orientation.setImageResource(R.drawable.ic_stay_current_landscape_white_24dp);
                }
                break;
            case R.id.scrolldown:
                // Flips the icon flag and calls ScrollDown, which flips scrollSpeed. Both start
                // off, and the Back paths and onDestroyView reset both, which keeps the icon and
                // the loop in step.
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
            case R.id.lightoff:
                // Keep-screen-on is a flag on the host activity's window, so it would outlast this
                // fragment; the Back paths and onDestroyView clear it.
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
            default:
                break;
        }
    }

    // Set total time
    private void SetTimeTotal(){
        // Displaying Total Duration time
        int duration =  mediaPlayer.getDuration()/1000;
        // Splits whole seconds into h:mm:ss: 3725000 ms gives 3725 s, hours 1, minutes 62 - 60 =
        // 2, seconds 3725 - 3600 - 120 = 5, shown as 1:02:05. Leftover milliseconds are dropped by
        // the integer division.
        int hours = duration/3600;
        int minutes = (duration/60) - (hours * 60);
        int seconds = duration - (hours * 3600) - (minutes * 60);

        String songTotalTime = String.format("%d:%02d:%02d", hours, minutes, seconds);
        songTotalDurationLabel.setText(songTotalTime);

        // Updating progress bar

        seekBarProgress.setMax(mediaPlayer.getDuration());
    }

    /**
     * Starts a repeating label and seek bar update, first after 100 ms and then every 500 ms. Each
     * call removes the previous loop before posting a new one, so only one loop runs.
     */
    public void TimeDuration()
    {
        mHandler.removeCallbacks(mTimeUpdate);
        mTimeUpdate = new Runnable() {
            public void run() {
                // Uses the same h:mm:ss split as SetTimeTotal, applied to the current position;
                // the seek bar progress is set in milliseconds to match the maximum.
                int duration =  mediaPlayer.getCurrentPosition()/1000;
                int hours = duration/3600;
                int minutes = (duration/60) - (hours * 60);
                int seconds = duration - (hours * 3600) - (minutes * 60);
                String audioprogress = String.format("%d:%02d:%02d", hours, minutes, seconds);
                songCurrentDurationLabel.setText(audioprogress);
                seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
                // Reposts itself every 500 ms whether playing or paused, for as long as the view
                // lives; onDestroyView removes it.
                mHandler.postDelayed(this, 500); //get current audio progress
            }
        };
        mHandler.postDelayed(mTimeUpdate, 100);
    }

    /**
     * Moves the seek bar to the current position once.
     */
    private void UpdateTimeSong() {
        seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
    }

    /**
     * Each show helper changes visibility only when the view is GONE; a view set to INVISIBLE is
     * left as it is.
     */
    public void search() {if(container.getVisibility() == View.GONE){container.setVisibility(View.VISIBLE);}}

    public void surahtitle(){if(textvbutton.getVisibility() == View.GONE){textvbutton.setVisibility(View.VISIBLE);}}

    public void arabic() {if(webviewlayout.getVisibility() == View.GONE){webviewlayout.setVisibility(View.VISIBLE);}}
    /**
     * Shown without any check; the WebView client hides it when the page finishes or fails.
     */
    public void progressbar() {progressBar.setVisibility(View.VISIBLE);}

    public void noarabic(){
        // Hides the text panel outright; arabic shows it again.
        webviewlayout.setVisibility(View.GONE);
    }

    public void showclsbtn(){closebutton.setVisibility(View.VISIBLE);}

    /**
     * Reacts to focus changes for the request made in onViewCreated. Every branch refreshes the
     * total time and restarts the TimeDuration loop.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // resume playback
                if (mediaPlayer != null) {
                    if (pausedByFocusLoss && !mediaPlayer.isPlaying()) {
                        // On regaining focus, playback resumes only when a focus loss paused it,
                        // not after the user paused it.
                        mediaPlayer.start();
                        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                        mediaPlayer.setVolume(1.0f, 1.0f);
                    }
                }
                // The flag is cleared on each gain, so a later gain after the user paused does not
                // restart playback.
                pausedByFocusLoss = false;
                SetTimeTotal();
                TimeDuration();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // Lost focus
                if (mediaPlayer.isPlaying()) pausedByFocusLoss = true;
                // A permanent loss is handled like a transient one: playback pauses and is marked
                // for resumption if it was running.
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                //Temp Lost focus
                if (mediaPlayer.isPlaying()) {
                    // Pauses only if playing, so a track the user already paused is not marked for
                    // resumption.
                    mediaPlayer.pause();
                    pausedByFocusLoss = true;
                }
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Temp Lost focus
                if (mediaPlayer.isPlaying()) {
                    // Ducking is not applied: playback continues, and the pause icon is reasserted
                    // only while something plays.
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                }
                // Volume is set to full rather than lowered.
                mediaPlayer.setVolume(1.0f,1.0f);
                SetTimeTotal();
                TimeDuration();
                break;
        }
    }

    @Override
    public void onResume() {
        // Hides the activity's linearlay while this fragment is on screen; onDestroyView and both
        // Back paths make it visible again. The lookup goes through the activity, so the activity
        // layout must contain that id.
        LinearLayout biglay = getActivity().findViewById(R.id.linearlay);
        biglay.setVisibility(View.GONE);
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Stops both loops first so no queued runnable touches the player or views after release.
        mHandler.removeCallbacks(mScrollDown);
        mHandler.removeCallbacks(mTimeUpdate);
        scrollSpeed = 0;
        isScrollDown = false;
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isBrightness = false;
        // Gives up the focus requested in onViewCreated, so focus events stop reaching this
        // fragment.
        mAudioManager.abandonAudioFocus(this);
        mediaPlayer.stop();
        mediaPlayer.reset();
        // After release the player cannot be used again; a new view gets a new player from
        // onViewCreated.
        mediaPlayer.release();
        // Restores the activity layout hidden in onResume before the view is torn down.
        LinearLayout biglay = getActivity().findViewById(R.id.linearlay);
        biglay.setVisibility(View.VISIBLE);
        super.onDestroyView();
    }
}
