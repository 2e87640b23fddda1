/*
 * Runs a recitation screen: a list of 114 surahs, a MediaPlayer with transport controls, and a
 * WebView that shows each surah's Arabic text from app assets. A chosen index plays the downloaded
 * MP3 from the app's external files folder when that file exists, and otherwise streams a remote
 * link behind a blocking progress dialog. Six parallel 114-entry lists are all read through the
 * shared position field, which hard-coded wrap checks keep between 0 and 113. Every prepared track
 * runs the same tail of initcommands, resetControls and UpdateTimeSong, and one Handler drives
 * both the elapsed-time loop and the optional auto-scroll.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obvarex.quranmushaf.DownloadItem;
import com.obvarex.quranmushaf.R;
import com.obvarex.quranmushaf.fragmentdownloads.AbdulBasitDownload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements both listener interfaces itself. onAudioFocusChange receives the focus changes
 * requested in onViewCreated, and onClick serves the six image buttons wired by
 * SetOnClickListeners. The transport buttons, the list, the close button and the seek bar use
 * their own anonymous listeners, all set up in onViewCreated.
 */
public class AbdulBasit extends Fragment implements AudioManager.OnAudioFocusChangeListener, View.OnClickListener {
    /**
     * Transport buttons whose background drawables also act as state indicators. Play/pause shows
     * the pause icon while a track is expected to play, repeat and shuffle switch to their focused
     * drawables while on, and closebutton swaps between two icons as it hides or shows the text
     * panel. Code that changes a mode must also set the matching drawable, because nothing else
     * redraws these icons.
     */
    private Button btnshuffle, repeat, next, previous, buttonPlayPause, backward, forward, closebutton;
    private RelativeLayout container, textvbutton;
    private LinearLayout webviewlayout;
    private ProgressBar progressBar;
    private WebView arabicfont;
    private TextView title, songCurrentDurationLabel, songTotalDurationLabel;
    /**
     * clsbtn is true while the close button has hidden the text panel. isRepeat and isShuffle
     * track the two playback modes, and turning either one on clears the other. isChecked is true
     * while landscape is requested, isScrollDown mirrors the auto-scroll icon, and isBrightness is
     * true while the keep-screen-on window flag is set.
     */
    private boolean clsbtn = false, isRepeat = false, isShuffle = false, isChecked = false, isScrollDown = false, isBrightness = false;
    /**
     * Step sizes for the forward and backward buttons, in milliseconds, so each press moves the
     * playhead by 10 seconds, clamped at either end of the track.
     */
    private int seekForwardTime = 10000, seekBackwardTime = 10000;
    private SeekBar seekBarProgress;
    /**
     * Created once in onViewCreated and released in onDestroyView. Every play path reuses this one
     * instance through reset() instead of building a new player; setOnlinePlayer only creates one
     * when the field is null.
     */
    MediaPlayer mediaPlayer;
    private AudioManager mAudioManager;
    /**
     * True while playback is paused because audio focus was lost, so a later gain may resume it.
     */
    private boolean pausedByFocusLoss = false;
    private static final int NOTIFICATION_ID = 1;
    /**
     * Zero-based index into all six parallel lists, so index 0 is entry 1 and index 113 is entry
     * 114. Each onPrepared callback reads it again when preparation finishes, so the title and
     * page follow the value at that moment. initListDownload sets it row by row and leaves it at
     * 113 once the adapter rows are built.
     */
    int position = 0;
    private static final String NOTIFICATION_CHANNEL_ID = "my_notification_channel";
    ListView lv;
    /**
     * Raw lists filled in onViewCreated, each 114 long and in the same order: array holds titles
     * for streaming, names titles for local files, downloadlinks and httpdownloadlinks the remote
     * links, arabics the asset pages, murottals the local file paths. Elements are read through
     * String.valueOf because the lists are untyped. Adding or removing an entry means changing all
     * six and the hard-coded 113 bounds.
     */
    List arabics, downloadlinks, names, httpdownloadlinks, murottals, array;
    /**
     * Shared by the elapsed-time loop and the scroll loop. onDestroyView removes both runnables
     * from it, so neither keeps touching views or the released player after the view is gone.
     */
    private Handler mHandler = new Handler();
    /**
     * The current elapsed-time runnable. TimeDuration removes the old one before creating and
     * posting a new one, so only one update loop runs at a time.
     */
    private Runnable mTimeDuration;
    /**
     * Image buttons routed to onClick(View) by SetOnClickListeners. Their image resources show the
     * current orientation, auto-scroll and keep-screen-on state, and onClick swaps them as each
     * toggle changes.
     */
    private ImageButton Increase, Back, Decrease, Orientation, ScrollDown, Brightness;
    /**
     * Delay in milliseconds between 2-pixel scroll steps, and also the on/off state of auto-scroll
     * for ScrollDown(): 0 means off and 120 means on. A different value set through startScroll is
     * left alone by that toggle.
     */
    private int scrollSpeed;
    /**
     * Dialog of the latest online load; progressbardialog replaces it with a new instance on each
     * call, and dismissProgressbar closes whichever instance the field holds.
     */
    private ProgressDialog progressDialog;
    /**
     * Rows for the download list adapter. initListDownload fills it in onViewCreated before the
     * adapter is created from it.
     */
    ArrayList<DownloadItem> dataModels;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager adds the returned view to
        // container itself; attaching here as well would give the view two parents. All lookups
        // and wiring happen in onViewCreated.
        return inflater.inflate(R.layout.reciters_fragment, container, false);
    }

    /**
     * Builds the six lists first, then finds views, configures the WebView, wires every listener,
     * loads the first asset page, requests audio focus and fills the download list. The lists must
     * exist before initListDownload runs and before any listener can fire, since both index into
     * them by position.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Titles carrying an online marker, shown in the title bar by setOnlinePlayer; setplay and
        // setMediaPlayer show the matching names entry instead, so the title tells which source is
        // playing. Index i holds entry i+1.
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
                "114 - Surah An-Nas (Online)");

        // HTTPS stream links; index i ends in file number i+1 padded to three digits.
        // setOnlinePlayer uses them above Android 7.0, and initListDownload hands them to the
        // download rows.
        downloadlinks = Arrays.asList(
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/001.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/002.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/003.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/004.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/005.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/006.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/007.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/008.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/009.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/010.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/011.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/012.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/013.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/014.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/015.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/016.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/017.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/018.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/019.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/020.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/021.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/022.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/023.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/024.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/025.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/026.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/027.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/028.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/029.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/030.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/031.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/032.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/033.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/034.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/035.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/036.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/037.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/038.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/039.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/040.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/041.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/042.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/043.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/044.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/045.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/046.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/047.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/048.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/049.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/050.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/051.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/052.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/053.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/054.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/055.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/056.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/057.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/058.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/059.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/060.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/061.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/062.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/063.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/064.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/065.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/066.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/067.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/068.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/069.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/070.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/071.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/072.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/073.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/074.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/075.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/076.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/077.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/078.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/079.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/080.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/081.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/082.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/083.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/084.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/085.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/086.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/087.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/088.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/089.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/090.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/091.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/092.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/093.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/094.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/095.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/096.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/097.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/098.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/099.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/100.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/101.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/102.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/103.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/104.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/105.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/106.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/107.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/108.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/109.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/110.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/111.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/112.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/113.mp3",
                "https://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/114.mp3"
        );

        // Plain-HTTP copies of the same links in the same order, chosen by setOnlinePlayer when
        // SDK_INT is at or below Build.VERSION_CODES.N. Both lists are read with the same
        // position, so they must keep the same length and order.
        httpdownloadlinks = Arrays.asList(
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/001.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/002.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/003.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/004.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/005.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/006.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/007.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/008.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/009.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/010.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/011.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/012.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/013.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/014.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/015.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/016.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/017.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/018.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/019.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/020.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/021.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/022.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/023.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/024.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/025.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/026.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/027.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/028.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/029.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/030.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/031.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/032.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/033.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/034.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/035.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/036.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/037.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/038.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/039.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/040.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/041.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/042.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/043.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/044.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/045.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/046.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/047.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/048.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/049.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/050.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/051.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/052.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/053.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/054.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/055.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/056.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/057.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/058.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/059.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/060.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/061.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/062.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/063.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/064.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/065.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/066.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/067.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/068.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/069.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/070.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/071.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/072.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/073.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/074.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/075.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/076.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/077.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/078.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/079.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/080.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/081.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/082.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/083.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/084.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/085.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/086.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/087.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/088.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/089.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/090.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/091.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/092.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/093.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/094.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/095.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/096.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/097.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/098.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/099.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/100.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/101.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/102.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/103.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/104.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/105.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/106.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/107.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/108.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/109.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/110.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/111.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/112.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/113.mp3",
                "http://ia801007.us.archive.org/28/items/Abdulbasit_Abdulsamad_MP3_Quran/114.mp3"
        );

        // Titles without the online marker, shown by setplay and setMediaPlayer when a downloaded
        // file plays. Entry i must describe the same file as murottals entry i.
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
                "114 - Surah An-Nas");

        // Bundled text pages, one per entry. Each onPrepared callback loads arabics.get(position),
        // and the first page is also loaded once at startup so the panel is not empty.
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

        // Every view is looked up before initView and SetOnClickListeners run, since both
        // dereference these fields at once.
        closebutton = view.findViewById(R.id.closebtn);
        // The new player starts idle with no source; it first gets one when a list row, next,
        // previous or the shuffle chain loads a track.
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
        // Auto-scroll starts off, which matches the unhighlighted scroll icon and the false
        // isScrollDown.
        scrollSpeed = 0;

        // initView applies the WebView settings and client before the first loadUrl below, so the
        // first page already gets zoom support and hides progressBar when it finishes.
        initView();
        SetOnClickListeners();
        // Key events reach a View.OnKeyListener only through the focused view, so the root is made
        // focusable in touch mode and given focus; without this the back key would bypass the
        // listener below.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Cleanup runs on ACTION_UP only, so one back press, which delivers both a down
                // and an up event, runs it once. Other keys and the down event return false and
                // are left to the default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back
                        // stack, not only this fragment's.
                        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        // stop then reset leaves the player idle without a source; release happens
                        // later in onDestroyView when the view is torn down.
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        // Shows the host activity's option bar again, which onResume hid while
                        // this screen was in front.
                        LinearLayout mOptionLayout = getActivity().findViewById(R.id.linearlay);
                        mOptionLayout.setVisibility(View.VISIBLE);
                        // Stops the scroll loop only when it runs at the ScrollDown speed;
                        // isScrollDown and the keep-screen-on flag are cleared in every case. The
                        // Back button in onClick repeats these same steps.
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
            }
        });
        // SRC_IN keeps the spinner's own shape and alpha and replaces only its color with the
        // fixed tint.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#383737"), PorterDuff.Mode.SRC_IN);
        // Shows the first entry's page before anything is chosen, so the text panel has content at
        // startup.
        arabicfont.loadUrl("file:///android_asset/alquranonlyarabic/1.htm");
        mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Requests lasting focus for the music stream once, before anything plays.
        // onAudioFocusChange then receives each later change, and onDestroyView abandons the
        // focus.
        mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        // Must run after downloadlinks is built, because each row reads its link from that list by
        // index.
        initListDownload();
        AbdulBasitDownload abdulBasitDownload = new AbdulBasitDownload(getActivity(), R.layout.item_download, dataModels);

        final File murottal;
        String[] murottalpath = new String[114];
        // The app-specific external folder under QuranMushaf/AbdulBasit is wrapped in a File, and
        // its string form is joined below with a slash and a three-digit file name per entry.
        // Playback treats an entry as downloaded only when the file at that path exists at the
        // moment of the check.
        murottal = new File(getActivity().getExternalFilesDir("QuranMushaf/AbdulBasit") + "/");
        lv.setAdapter(abdulBasitDownload);
        lv.setBackgroundResource(R.drawable.listviewcolor);

        // Index i holds file i+1 padded to three digits, so index 0 maps to 001.mp3 and index 113
        // to 114.mp3, the same numbering the remote links use.
        murottalpath[0] = murottal + "/001.mp3";
        murottalpath[1] = murottal + "/002.mp3";
        murottalpath[2] = murottal + "/003.mp3";
        murottalpath[3] = murottal + "/004.mp3";
        murottalpath[4] = murottal + "/005.mp3";
        murottalpath[5] = murottal + "/006.mp3";
        murottalpath[6] = murottal + "/007.mp3";
        murottalpath[7] = murottal + "/008.mp3";
        murottalpath[8] = murottal + "/009.mp3";
        murottalpath[9] = murottal + "/010.mp3";
        murottalpath[10] = murottal + "/011.mp3";
        murottalpath[11] = murottal + "/012.mp3";
        murottalpath[12] = murottal + "/013.mp3";
        murottalpath[13] = murottal + "/014.mp3";
        murottalpath[14] = murottal + "/015.mp3";
        murottalpath[15] = murottal + "/016.mp3";
        murottalpath[16] = murottal + "/017.mp3";
        murottalpath[17] = murottal + "/018.mp3";
        murottalpath[18] = murottal + "/019.mp3";
        murottalpath[19] = murottal + "/020.mp3";
        murottalpath[20] = murottal + "/021.mp3";
        murottalpath[21] = murottal + "/022.mp3";
        murottalpath[22] = murottal + "/023.mp3";
        murottalpath[23] = murottal + "/024.mp3";
        murottalpath[24] = murottal + "/025.mp3";
        murottalpath[25] = murottal + "/026.mp3";
        murottalpath[26] = murottal + "/027.mp3";
        murottalpath[27] = murottal + "/028.mp3";
        murottalpath[28] = murottal + "/029.mp3";
        murottalpath[29] = murottal + "/030.mp3";
        murottalpath[30] = murottal + "/031.mp3";
        murottalpath[31] = murottal + "/032.mp3";
        murottalpath[32] = murottal + "/033.mp3";
        murottalpath[33] = murottal + "/034.mp3";
        murottalpath[34] = murottal + "/035.mp3";
        murottalpath[35] = murottal + "/036.mp3";
        murottalpath[36] = murottal + "/037.mp3";
        murottalpath[37] = murottal + "/038.mp3";
        murottalpath[38] = murottal + "/039.mp3";
        murottalpath[39] = murottal + "/040.mp3";
        murottalpath[40] = murottal + "/041.mp3";
        murottalpath[41] = murottal + "/042.mp3";
        murottalpath[42] = murottal + "/043.mp3";
        murottalpath[43] = murottal + "/044.mp3";
        murottalpath[44] = murottal + "/045.mp3";
        murottalpath[45] = murottal + "/046.mp3";
        murottalpath[46] = murottal + "/047.mp3";
        murottalpath[47] = murottal + "/048.mp3";
        murottalpath[48] = murottal + "/049.mp3";
        murottalpath[49] = murottal + "/050.mp3";
        murottalpath[50] = murottal + "/051.mp3";
        murottalpath[51] = murottal + "/052.mp3";
        murottalpath[52] = murottal + "/053.mp3";
        murottalpath[53] = murottal + "/054.mp3";
        murottalpath[54] = murottal + "/055.mp3";
        murottalpath[55] = murottal + "/056.mp3";
        murottalpath[56] = murottal + "/057.mp3";
        murottalpath[57] = murottal + "/058.mp3";
        murottalpath[58] = murottal + "/059.mp3";
        murottalpath[59] = murottal + "/060.mp3";
        murottalpath[60] = murottal + "/061.mp3";
        murottalpath[61] = murottal + "/062.mp3";
        murottalpath[62] = murottal + "/063.mp3";
        murottalpath[63] = murottal + "/064.mp3";
        murottalpath[64] = murottal + "/065.mp3";
        murottalpath[65] = murottal + "/066.mp3";
        murottalpath[66] = murottal + "/067.mp3";
        murottalpath[67] = murottal + "/068.mp3";
        murottalpath[68] = murottal + "/069.mp3";
        murottalpath[69] = murottal + "/070.mp3";
        murottalpath[70] = murottal + "/071.mp3";
        murottalpath[71] = murottal + "/072.mp3";
        murottalpath[72] = murottal + "/073.mp3";
        murottalpath[73] = murottal + "/074.mp3";
        murottalpath[74] = murottal + "/075.mp3";
        murottalpath[75] = murottal + "/076.mp3";
        murottalpath[76] = murottal + "/077.mp3";
        murottalpath[77] = murottal + "/078.mp3";
        murottalpath[78] = murottal + "/079.mp3";
        murottalpath[79] = murottal + "/080.mp3";
        murottalpath[80] = murottal + "/081.mp3";
        murottalpath[81] = murottal + "/082.mp3";
        murottalpath[82] = murottal + "/083.mp3";
        murottalpath[83] = murottal + "/084.mp3";
        murottalpath[84] = murottal + "/085.mp3";
        murottalpath[85] = murottal + "/086.mp3";
        murottalpath[86] = murottal + "/087.mp3";
        murottalpath[87] = murottal + "/088.mp3";
        murottalpath[88] = murottal + "/089.mp3";
        murottalpath[89] = murottal + "/090.mp3";
        murottalpath[90] = murottal + "/091.mp3";
        murottalpath[91] = murottal + "/092.mp3";
        murottalpath[92] = murottal + "/093.mp3";
        murottalpath[93] = murottal + "/094.mp3";
        murottalpath[94] = murottal + "/095.mp3";
        murottalpath[95] = murottal + "/096.mp3";
        murottalpath[96] = murottal + "/097.mp3";
        murottalpath[97] = murottal + "/098.mp3";
        murottalpath[98] = murottal + "/099.mp3";
        murottalpath[99] = murottal + "/100.mp3";
        murottalpath[100] = murottal + "/101.mp3";
        murottalpath[101] = murottal + "/102.mp3";
        murottalpath[102] = murottal + "/103.mp3";
        murottalpath[103] = murottal + "/104.mp3";
        murottalpath[104] = murottal + "/105.mp3";
        murottalpath[105] = murottal + "/106.mp3";
        murottalpath[106] = murottal + "/107.mp3";
        murottalpath[107] = murottal + "/108.mp3";
        murottalpath[108] = murottal + "/109.mp3";
        murottalpath[109] = murottal + "/110.mp3";
        murottalpath[110] = murottal + "/111.mp3";
        murottalpath[111] = murottal + "/112.mp3";
        murottalpath[112] = murottal + "/113.mp3";
        murottalpath[113] = murottal + "/114.mp3";

        // Arrays.asList gives a fixed-size list backed by murottalpath, which matches the other
        // five lists.
        murottals = Arrays.asList(murottalpath);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped row becomes the shared index and shuffle is cleared; both branches
                // below then install a stop-at-end listener, which ends any running chain.
                position = i;
                isShuffle = false;
                File murottalfile = new File(String.valueOf(murottals.get(position)));
                // A downloaded file plays locally; any entry without a file at its path streams
                // instead, which needs a network connection.
                if (murottalfile.exists() == true) {
                    lv.setItemChecked(i, true);
                    // setMediaPlayer only starts asynchronous preparation, so the completion
                    // listener set next is in place long before the track can finish.
                    setMediaPlayer();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // After completion, a later start() on the player plays the track
                            // again from the beginning, so the play button replays the finished
                            // surah rather than moving on.
                            mp.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }

                    });
                } else {
                    // setOnlinePlayer shows the blocking dialog and starts preparing the remote
                    // link for the tapped index; the row is checked right after.
                    setOnlinePlayer();
                    lv.setItemChecked(i, true);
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
        // clsbtn true means this button has hidden the text panel. A newly prepared surah shows
        // the panel again through arabic() in initcommands, which also resets clsbtn.
        closebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clsbtn) {
                    clsbtn = false;
                    arabic();
                    // The close icon shows that the panel is visible; after a hide the eject icon
                    // shows that a second press brings it back.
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
            public void onClick(View v) {
                // Decides by the player's real state rather than by the icon, so a press always
                // brings the icon back in line with playback.
                if (mediaPlayer.isPlaying()) {

                    mediaPlayer.pause();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                } else {

                    // start() on a paused or completed prepared player resumes or restarts the
                    // current track; it never loads a different entry.
                    mediaPlayer.start();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                }
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps forward with wrap-around: from index 113 the increment gives 114, which
                // becomes 0. The lower branch cannot trigger after an increment but keeps the same
                // shape as the check in previous.
                position++;
                if (position > 113) {
                    position = 0;
                } else if (position < 0) {
                    position = 113;
                }
                isShuffle = false;
                File murottalfile = new File(String.valueOf(murottals.get(position)));
                // setplay checks the file again and falls back to streaming itself, so both
                // branches end with a track preparing for the new index.
                if (murottalfile.exists() == true) {
                    // The pause icon appears at once, before preparation finishes; resetControls
                    // sets it again when the track actually starts.
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    setplay();
                    // isShuffle is cleared above; the shuffle icon is reset here.
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    // Replaces any shuffle chain listener, so stepping by hand ends automatic
                    // advance until shuffle is turned on again.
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
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back with wrap-around: from index 0 the decrement gives -1, which becomes
                // 113; from 50 it simply gives 49.
                position--;
                if (position > 113) {
                    position = 0;
                } else if (position < 0) {
                    position = 113;
                }
                isShuffle = false;
                File murottalfile = new File(String.valueOf(murottals.get(position)));
                if (murottalfile.exists() == true) {
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    setplay();
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    // Replaces any shuffle chain listener, as in next, so stepping back also ends
                    // automatic advance.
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
        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps at the start: at 4000 ms, 4000 - 10000 is negative, so the seek goes to
                // 0; at 25000 ms it goes to 15000.
                int currentPosition = mediaPlayer.getCurrentPosition();
                if (currentPosition - seekBackwardTime >= 0) {
                    mediaPlayer.seekTo(currentPosition - seekBackwardTime);
                } else {
                    mediaPlayer.seekTo(0);
                }
            }
        });
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps at the end: for a 60000 ms track at 55000 ms, 65000 exceeds the duration,
                // so the seek goes to 60000.
                int currentPosition = mediaPlayer.getCurrentPosition();
                if (currentPosition + seekForwardTime <= mediaPlayer.getDuration()) {
                    mediaPlayer.seekTo(currentPosition + seekForwardTime);
                } else {
                    mediaPlayer.seekTo(mediaPlayer.getDuration());
                }
            }
        });
        // Repeat and shuffle exclude each other: turning repeat on clears isShuffle, resets the
        // shuffle icon and replaces any chain listener with a stop-at-end listener.
        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRepeat) {
                    // Turning repeat off only stops looping and leaves the current completion
                    // listener as it is, so the track stops at its end instead of starting again.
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
                    // While looping, the completion listener is never called, so this stop-at-end
                    // listener stays idle until repeat is turned off.
                    mediaPlayer.setLooping(true);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                    // Refreshes the total-time label and seek bar maximum, as in the off branch.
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
        // The seek bar works in milliseconds: SetTimeTotal sets its maximum to getDuration, and
        // the elapsed-time loop sets progress from getCurrentPosition.
        seekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks once when the drag ends rather than on every progress change, so a drag
                // issues a single seek to the released position.
                mediaPlayer.seekTo(seekBar.getProgress());
            }
        });
    }

    /**
     * Sets the step delay and restarts the scroll loop, removing any pending step first so two
     * scroll chains never run side by side.
     */
    void startScroll(int speed) {
        this.scrollSpeed = speed;
        mHandler.removeCallbacks(mScrollDown);
        mHandler.postDelayed(mScrollDown, scrollSpeed);
    }

    private final Runnable mScrollDown = new Runnable() {
        @Override
        public void run() {
            // Moves the text down 2 pixels per step; at the 120 ms delay set by ScrollDown() that
            // is about 8.3 steps, or about 16.7 pixels, per second.
            arabicfont.scrollBy(0, 2);
            // Reposts itself with the current delay, so the loop runs until removeCallbacks is
            // called for it on mHandler.
            mHandler.postDelayed(this, scrollSpeed);
        }
    };

    /**
     * Toggles auto-scroll by scrollSpeed: 0 starts the loop at 120 ms, 120 stops it and sets 0
     * again, and any other value changes nothing.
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
     * Toggles sequential auto-advance. Turning it on also turns repeat off, stops looping and
     * starts the loaded track; turning it off installs the stop-at-end listener that ends the
     * chain.
     */
    public void buttonshuffle() {
        if (isShuffle) {
            isShuffle = false;
            btnshuffle.setSelected(isShuffle);
            btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
            // Replacing the chain listener is what stops the advance, because the chain never
            // reads isShuffle before moving on.
            mediaPlayer.setOnCompletionListener(player -> {
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
            });
        } else {
            isShuffle = true;
            buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
            // Only the repeat flag and icon are reset here; looping itself is switched off just
            // before start().
            isRepeat = false;
            btnshuffle.setSelected(isShuffle);
            btnshuffle.setBackgroundResource(R.drawable.shuffletouchfocused);
            repeat.setBackgroundResource(R.drawable.btn_repeat);
            UpdateTimeSong();

            // Looping must be off, because a looping player never reports completion and the chain
            // below would never run.
            mediaPlayer.setLooping(false);
            // start() resumes or restarts whatever track is loaded; shuffle only decides what
            // happens when that track ends.
            mediaPlayer.start();

            // Plays the following surahs one after another until the last one
            mediaPlayer.setOnCompletionListener(player -> {
                // Index 113 is the last entry, so the chain stops there instead of wrapping. For
                // example, a chain at index 111 plays 112 and then 113, and the end of 113 pauses
                // and turns shuffle off with its icon.
                if (position == 113) {
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    isShuffle = false;
                    mediaPlayer.pause();
                } else {
                    // setMediaPlayer and setOnlinePlayer leave isShuffle and this completion
                    // listener in place, so the chain keeps advancing. Only a list tap, next,
                    // previous or turning
                    // shuffle off installs a stop-at-end listener that ends it.
                    isShuffle = true;
                    position++;
                    // position was below 113 before the increment, so here it is at most 113 and
                    // every list lookup stays in range.
                    File file = new File(String.valueOf(murottals.get(position)));
                    // The broad catch also covers runtime exceptions from the player calls, so a
                    // failure while loading the next entry is printed instead of escaping the
                    // completion callback.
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
     * Loads the track for position, preferring the downloaded file. It pauses the current track,
     * wraps position into 0 to 113, then prepares the file asynchronously and starts it in
     * onPrepared; a missing file switches to streaming.
     */
    public void setplay() {
        mediaPlayer.pause();
        // 114 becomes 0 and -1 becomes 113, the values a single next or previous step past either
        // end produces.
        if (position > 113)
            position = 0;
        else if (position < 0)
            position = 113;
        if (new File(String.valueOf(murottals.get(position))).exists()) {
            try {
                // reset() returns the player to idle, which setDataSource requires; a player that
                // already holds a source would reject the new one.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
                // prepareAsync returns at once; the listener attached just after still receives
                // the prepared event, which arrives later through a callback.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        // Playback starts only here, once the file is ready; title, page and
                        // controls are updated in the same callback so they match the track that
                        // is playing.
                        mediaPlayer.start();
                        title.setText(String.valueOf(names.get(position)));
                        arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                        title.setTextColor(Color.parseColor("#000000"));
                        // Sets the secondary progress in milliseconds: at 40 percent buffered of a
                        // 300000 ms track, 0.4 times 300000 gives 120000.
                        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
                            float ratio = percent / 100.0f;
                            int bufferingLevel = (int) (ratio * mediaPlayer.getDuration());
                            seekBarProgress.setSecondaryProgress(bufferingLevel);
                        });
                        // Shows the panels, resets the scroll, refreshes the total time and
                        // restarts the elapsed-time loop for the new track.
                        initcommands();
                        // Clears isRepeat and resets the repeat, close and play/pause icons for
                        // each newly prepared surah. isShuffle, the shuffle icon and the current
                        // completion listener are left as they were.
                        resetControls();
                        // One immediate seek bar update, before the first tick of the loop started
                        // by initcommands.
                        UpdateTimeSong();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
            }
        } else {
            // No file exists at this check, so the same index streams, with a stop-at-end listener
            // replacing any chain listener.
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
     * Plays the downloaded file for position without checking that it exists; the callers in this
     * class check first. A missing file surfaces as IOException from setDataSource, which is
     * printed and reported with the play icon and an error Toast.
     */
    public void setMediaPlayer() {
        // stop() ends the current track before reset(); position is then wrapped into 0 to 113 in
        // the same way as setplay.
        mediaPlayer.stop();
        if (position > 113)
            position = 0;
        else if (position < 0)
            position = 113;
        try {
            mediaPlayer.reset();
            // A path with no file behind it fails here with IOException and ends in the catch
            // block below, before prepareAsync runs.
            mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    mediaPlayer.start();
                    // Local titles come from names, while setOnlinePlayer shows the array entry;
                    // the title color also differs between the two paths.
                    title.setText(String.valueOf(names.get(position)));
                    arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                    title.setTextColor(Color.parseColor("#000000"));
                    mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
                        float ratio = percent / 100.0f;
                        int bufferingLevel = (int) (ratio * mediaPlayer.getDuration());
                        seekBarProgress.setSecondaryProgress(bufferingLevel);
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
     * Streams the entry at position. The dialog opens first and stays until onPrepared, onError or
     * the IOException branch dismisses it, and onPrepared then runs the same start-and-refresh
     * tail as local playback.
     */
    public void setOnlinePlayer() {
        progressbardialog();
        // reset() returns an existing player to idle so it accepts a new source; a null field gets
        // a fresh player instead.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        } else {
            mediaPlayer = new MediaPlayer();
        }

        try {
            // Both branches pass the same index, so the two link lists must keep the same length
            // and order.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                mediaPlayer.setDataSource(String.valueOf(httpdownloadlinks.get(position))); // Android 7.0 and below
            } else {
                mediaPlayer.setDataSource(String.valueOf(downloadlinks.get(position))); // Above Android 7.0
            }
            // Remote preparation can take a while; the non-cancelable dialog shown above covers
            // this wait.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    // Closes the dialog before playback starts, so the controls are usable as the
                    // sound begins.
                    dismissProgressbar();
                    mediaPlayer.start();
                    // Reads position when preparation finishes, so the title with the online
                    // marker and the page belong to the current index.
                    title.setText(String.valueOf(array.get(position)));
                    arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                    title.setTextColor(Color.parseColor("#941313"));
                    mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
                        // Calculate and update the buffering level
                        float ratio = percent / 100.0f;
                        int bufferingLevel = (int) (ratio * mediaPlayer.getDuration());
                        seekBarProgress.setSecondaryProgress(bufferingLevel);
                    });
                    // Same tail as the local paths: panels shown, scroll reset, times refreshed,
                    // repeat cleared, pause icon shown.
                    initcommands();
                    resetControls();
                    UpdateTimeSong();
                }
            });

            // Returning true marks the error as handled; MediaPlayer calls the completion listener
            // after an error only when this returns false, so a failed stream triggers neither the
            // shuffle chain nor the stop-at-end listener.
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
            // This IOException comes from setDataSource, before prepareAsync is reached, so only
            // the dialog needs closing and the error shown.
            e.printStackTrace();
            dismissProgressbar();
            Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A new dialog is built for each online load and shown at once, before the player is reset or
     * given a source.
     */
    private void progressbardialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading media file...");
        // Non-cancelable, so back and outside touches do not close it; only the player callbacks
        // and the IOException branch dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    private void dismissProgressbar() {
        // Called from the prepared, error and exception paths, so it tolerates a null field and a
        // dialog that is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Builds one row per entry with a three-digit id, a title, the same third string on every row
     * and the HTTPS link at that index. Each row sets position before reading its link, so the
     * method leaves position at 113, and the first next press then wraps to 0.
     */
    private void initListDownload() {
        dataModels = new ArrayList<>();
        position = 0;
        dataModels.add(new DownloadItem("001", "1 - Surah Al-Fatihah", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 1;
        dataModels.add(new DownloadItem("002", "2 - Surah Al-Baqarah", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 2;
        dataModels.add(new DownloadItem("003", "3 - Surah Ali 'Imran", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 3;
        dataModels.add(new DownloadItem("004", "4 - Surah An-Nisa'", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 4;
        dataModels.add(new DownloadItem("005", "5 - Surah Al-Ma'idah", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 5;
        dataModels.add(new DownloadItem("006", "6 - Surah Al-An'am", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 6;
        dataModels.add(new DownloadItem("007", "7 - Surah Al-A'raf", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 7;
        dataModels.add(new DownloadItem("008", "8 - Surah Al-Anfal", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 8;
        dataModels.add(new DownloadItem("009", "9 - Surah At-Taubah", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 9;
        dataModels.add(new DownloadItem("010", "10 - Surah Yunus", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 10;
        dataModels.add(new DownloadItem("011", "11 - Surah Hud", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 11;
        dataModels.add(new DownloadItem("012", "12 - Surah Yusuf", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 12;
        dataModels.add(new DownloadItem("013", "13 - Surah Ar-Ra'd", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 13;
        dataModels.add(new DownloadItem("014", "14 - Surah Ibrahim", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 14;
        dataModels.add(new DownloadItem("015", "15 - Surah Al-Hijr", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 15;
        dataModels.add(new DownloadItem("016", "16 - Surah An-Nahl", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 16;
        dataModels.add(new DownloadItem("017", "17 - Surah Al-Isra'", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 17;
        dataModels.add(new DownloadItem("018", "18 - Surah Al-Kahf", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 18;
        dataModels.add(new DownloadItem("019", "19 - Surah Maryam", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 19;
        dataModels.add(new DownloadItem("020", "20 - Surah Thaha", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 20;
        dataModels.add(new DownloadItem("021", "21 - Surah Al-Anbiya", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 21;
        dataModels.add(new DownloadItem("022", "22 - Surah Al-Hajj", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 22;
        dataModels.add(new DownloadItem("023", "23 - Surah Al Mu'minun", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 23;
        dataModels.add(new DownloadItem("024", "24 - Surah An-Nur", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 24;
        dataModels.add(new DownloadItem("025", "25 - Surah Al-Furqan", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 25;
        dataModels.add(new DownloadItem("026", "26 - Surah Ash-Shu'ara'", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 26;
        dataModels.add(new DownloadItem("027", "27 - Surah An-Naml", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 27;
        dataModels.add(new DownloadItem("028", "28 - Surah Al-Qashash", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 28;
        dataModels.add(new DownloadItem("029", "29 - Surah Al-'Ankabut", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 29;
        dataModels.add(new DownloadItem("030", "30 - Surah Ar-Rum", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 30;
        dataModels.add(new DownloadItem("031", "31 - Surah Luqman", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 31;
        dataModels.add(new DownloadItem("032", "32 - Surah As-Sajdah", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 32;
        dataModels.add(new DownloadItem("033", "33 - Surah Al-Ahzab", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 33;
        dataModels.add(new DownloadItem("034", "34 - Surah Saba'", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 34;
        dataModels.add(new DownloadItem("035", "35 - Surah Fathir", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 35;
        dataModels.add(new DownloadItem("036", "36 - Surah Yasin", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 36;
        dataModels.add(new DownloadItem("037", "37 - Surah Ash-Shaffat", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 37;
        dataModels.add(new DownloadItem("038", "38 - Surah Shad", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 38;
        dataModels.add(new DownloadItem("039", "39 - Surah Az-Zumar", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 39;
        dataModels.add(new DownloadItem("040", "40 - Surah Ghafir", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 40;
        dataModels.add(new DownloadItem("041", "41 - Surah Fushshilat", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 41;
        dataModels.add(new DownloadItem("042", "42 - Surah Ash-Shura", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 42;
        dataModels.add(new DownloadItem("043", "43 - Surah Az-Zukhruf", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 43;
        dataModels.add(new DownloadItem("044", "44 - Surah Ad-Dukhan", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 44;
        dataModels.add(new DownloadItem("045", "45 - Surah Al-Jatsiyah", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 45;
        dataModels.add(new DownloadItem("046", "46 - Surah Al-Ahqaf", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 46;
        dataModels.add(new DownloadItem("047", "47 - Surah Muhammad", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 47;
        dataModels.add(new DownloadItem("048", "48 - Surah Al-Fath", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 48;
        dataModels.add(new DownloadItem("049", "49 - Surah Al-Hujurat", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 49;
        dataModels.add(new DownloadItem("050", "50 - Surah Qaf", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 50;
        dataModels.add(new DownloadItem("051", "51 - Surah Adz-Dzariyat", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 51;
        dataModels.add(new DownloadItem("052", "52 - Surah Ath-Thur", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 52;
        dataModels.add(new DownloadItem("053", "53 - Surah An-Najm", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 53;
        dataModels.add(new DownloadItem("054", "54 - Surah Al-Qamar", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 54;
        dataModels.add(new DownloadItem("055", "55 - Surah Ar-Rahman", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 55;
        dataModels.add(new DownloadItem("056", "56 - Surah Al-Waqi'ah", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 56;
        dataModels.add(new DownloadItem("057", "57 - Surah Al-Hadid", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 57;
        dataModels.add(new DownloadItem("058", "58 - Surah Al-Mujadilah", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 58;
        dataModels.add(new DownloadItem("059", "59 - Surah Al-Hashr", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 59;
        dataModels.add(new DownloadItem("060", "60 - Surah Al-Mumtahanah", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 60;
        dataModels.add(new DownloadItem("061", "61 - Surah Ash-Shaff", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 61;
        dataModels.add(new DownloadItem("062", "62 - Surah Al-Jumu'ah", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 62;
        dataModels.add(new DownloadItem("063", "63 - Surah Al-Munafiqun", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 63;
        dataModels.add(new DownloadItem("064", "64 - Surah At-Taghabun", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 64;
        dataModels.add(new DownloadItem("065", "65 - Surah Ath-Thalaq", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 65;
        dataModels.add(new DownloadItem("066", "66 - Surah At-Tahrim", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 66;
        dataModels.add(new DownloadItem("067", "67 - Surah Al-Mulk", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 67;
        dataModels.add(new DownloadItem("068", "68 - Surah Al-Qalam", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 68;
        dataModels.add(new DownloadItem("069", "69 - Surah Al-Haqqah", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 69;
        dataModels.add(new DownloadItem("070", "70 - Surah Al-Ma'arij", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 70;
        dataModels.add(new DownloadItem("071", "71 - Surah Nuh", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 71;
        dataModels.add(new DownloadItem("072", "72 - Surah Al-Jin", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 72;
        dataModels.add(new DownloadItem("073", "73 - Surah Al-Muzzammil", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 73;
        dataModels.add(new DownloadItem("074", "74 - Surah Al-Muddatstsir", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 74;
        dataModels.add(new DownloadItem("075", "75 - Surah Al-Qiyamah", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 75;
        dataModels.add(new DownloadItem("076", "76 - Surah Al-Insan", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 76;
        dataModels.add(new DownloadItem("077", "77 - Surah Al-Mursalat", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 77;
        dataModels.add(new DownloadItem("078", "78 - Surah An-Naba", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 78;
        dataModels.add(new DownloadItem("079", "79 - Surah An-Nazi'at", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 79;
        dataModels.add(new DownloadItem("080", "80 - Surah 'Abasa", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 80;
        dataModels.add(new DownloadItem("081", "81 - Surah At-Takwir", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 81;
        dataModels.add(new DownloadItem("082", "82 - Surah Al-Infithar", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 82;
        dataModels.add(new DownloadItem("083", "83 - Surah Al-Muthaffifin", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 83;
        dataModels.add(new DownloadItem("084", "84 - Surah Al-Inshiqaq", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 84;
        dataModels.add(new DownloadItem("085", "85 - Surah Al-Buruj", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 85;
        dataModels.add(new DownloadItem("086", "86 - Surah Ath-Thariq", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 86;
        dataModels.add(new DownloadItem("087", "87 - Surah Al-A'la", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 87;
        dataModels.add(new DownloadItem("088", "88 - Surah Al-Ghashiyah", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 88;
        dataModels.add(new DownloadItem("089", "89 - Surah Al-Fajr", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 89;
        dataModels.add(new DownloadItem("090", "90 - Surah Al-Balad", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 90;
        dataModels.add(new DownloadItem("091", "91 - Surah Ash-Shams", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 91;
        dataModels.add(new DownloadItem("092", "92 - Surah Al-Lail", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 92;
        dataModels.add(new DownloadItem("093", "93 - Surah Adh-Dhuha", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 93;
        dataModels.add(new DownloadItem("094", "94 - Surah Al-Inshirah", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 94;
        dataModels.add(new DownloadItem("095", "95 - Surah At-Tin", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 95;
        dataModels.add(new DownloadItem("096", "96 - Surah Al-'Alaq", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 96;
        dataModels.add(new DownloadItem("097", "97 - Surah Al-Qadr", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 97;
        dataModels.add(new DownloadItem("098", "98 - Surah Al-Bayyinah", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 98;
        dataModels.add(new DownloadItem("099", "99 - Surah Az-Zalzalah", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 99;
        dataModels.add(new DownloadItem("100", "100 - Surah Al-'Aadiyat", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 100;
        dataModels.add(new DownloadItem("101", "101 - Surah Al-Qari'ah", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 101;
        dataModels.add(new DownloadItem("102", "102 - Surah At-Takatsur", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 102;
        dataModels.add(new DownloadItem("103", "103 - Surah Al-'Ashr", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 103;
        dataModels.add(new DownloadItem("104", "104 - Surah Al-Humazah", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 104;
        dataModels.add(new DownloadItem("105", "105 - Surah Al-Fil", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 105;
        dataModels.add(new DownloadItem("106", "106 - Surah Quraish", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 106;
        dataModels.add(new DownloadItem("107", "107 - Surah Al-Ma'un", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 107;
        dataModels.add(new DownloadItem("108", "108 - Surah Al-Kautsar", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 108;
        dataModels.add(new DownloadItem("109", "109 - Surah Al-Kafirun", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 109;
        dataModels.add(new DownloadItem("110", "110 - Surah An-Nasr", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 110;
        dataModels.add(new DownloadItem("111", "111 - Surah Al-Lahab", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 111;
        dataModels.add(new DownloadItem("112", "112 - Surah Al-Ikhlash", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 112;
        dataModels.add(new DownloadItem("113", "113 - Surah Al-Falaq", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
        position = 113;
        dataModels.add(new DownloadItem("114", "114 - Surah An-Nas", "AbdulBasit Abdussamad", String.valueOf(downloadlinks.get(position))));
    }

    /**
     * Runs at the start of every track: the three show steps only switch GONE views to VISIBLE,
     * clsbtn is reset so the close button next hides the panel, and the progress bar shows until
     * the page just requested finishes.
     */
    public void initcommands() {
        search();
        surahtitle();
        arabic();
        clsbtn = false;
        showclsbtn();
        // loadUrl was called just before this tail, and its onPageFinished or onReceivedError
        // callback arrives later and hides the bar again.
        progressbar();
        // Returns the text to the top, so a new page does not keep the previous page's scroll
        // offset.
        arabicfont.scrollTo(0, 0);
        // SetTimeTotal needs the prepared duration, which is why this tail runs from onPrepared
        // and not before preparation.
        SetTimeTotal();
        TimeDuration();
    }

    /**
     * Resets the repeat flag and the repeat and close icons for a newly prepared surah, and shows
     * the pause icon because playback has just started.
     */
    public void resetControls() {
        isRepeat = false;
        closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
        repeat.setBackgroundResource(R.drawable.btn_repeat);
        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
    }

    /**
     * Sets zoom and script options and a client that hides progressBar when a page finishes or
     * fails, so the spinner shown by progressbar() does not stay up after a load ends either way.
     */
    private void initView() {

        arabicfont.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Built-in zoom with the display controls off gives pinch zoom without on-screen zoom
        // buttons.
        arabicfont.getSettings().setBuiltInZoomControls(true);
        arabicfont.getSettings().setSupportZoom(true);
        arabicfont.getSettings().setDisplayZoomControls(false);
        arabicfont.getSettings().setJavaScriptEnabled(true);
        // Pages under the asset path still load with file access off, since that setting does not
        // cover app assets.
        arabicfont.getSettings().setAllowFileAccess(false);
        arabicfont.setWebChromeClient(new WebChromeClient());
        arabicfont.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Hiding the bar on errors too keeps a failed page from leaving the spinner
                // visible.
                super.onReceivedError(view, request, error);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Routes six image buttons to this fragment's onClick(View), which tells them apart by view
     * id.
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.increasearabicfont:
                WebSettings ww = arabicfont.getSettings();
                // Text zoom is a percentage with 100 as the default, so each press adds 10 points:
                // 100, 110, 120.
                ww.setTextZoom(ww.getTextZoom() + 10);
                break;

            case R.id.back:
                // Same teardown as the back key listener in onViewCreated: pops the whole back
                // stack, idles the player, shows the option bar, stops auto-scroll and clears
                // keep-screen-on.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                mediaPlayer.stop();
                mediaPlayer.reset();
                LinearLayout mOptionLayout = getActivity().findViewById(R.id.linearlay);
                mOptionLayout.setVisibility(View.VISIBLE);
                if (scrollSpeed == 120) {
                    mHandler.removeCallbacks(mScrollDown);
                    scrollSpeed = 0;
                }
                isScrollDown = false;
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                isBrightness = false;

                break;

            case R.id.decreasearabicfont:
                WebSettings xx = arabicfont.getSettings();
                // Mirrors the increase step, taking 10 points off each press: 120 becomes 110.
                xx.setTextZoom(xx.getTextZoom() - 10);
                break;

            case R.id.orientation:
                // isChecked true means landscape is requested; each press requests the other fixed
                // orientation and swaps the icon to match.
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
                // isScrollDown follows the icon while ScrollDown() toggles by scrollSpeed; both
                // start off and are reset together by back and onDestroyView, which keeps them in
                // step.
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
                // Toggles only the window's keep-screen-on flag; screen brightness itself is not
                // changed.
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

            default:
                break;
        }
    }

    /**
     * Example: a 3725000 ms track gives 3725 s, h = 1, m = 62 - 60 = 2, s = 3725 - 3600 - 120 = 5,
     * shown as 1:02:05. The seek bar maximum is set in milliseconds to match its progress values.
     */
    private void SetTimeTotal() {
        final long total = mediaPlayer.getDuration() / 1000; //duration media player dalam detik
        final long h = total / 3600; //dalam jam
        final long m = total / 60 - 60 * h; //menit dalam jam
        final long s = total - 3600 * h - 60 * m; //sisa detik
        final String duration = String.format("%d:%02d:%02d", h, m, s); //format h:m:s
        songTotalDurationLabel.setText(duration); //display duration pada TextView
        seekBarProgress.setMax(mediaPlayer.getDuration());
    }
    /**
     * Refreshes the elapsed label and seek bar, first after 100 ms and then every 500 ms. The
     * runnable keeps reading the player after it pauses; each call replaces the previous loop,
     * and onDestroyView removes it.
     */
    public void TimeDuration() {
        mHandler.removeCallbacks(mTimeDuration);
        mTimeDuration = new Runnable() {
            @Override
            public void run() {
                // Example: at 754321 ms, seconds is 754, hours 0, minutes 12, sec 34, shown as
                // 0:12:34. The seek bar then takes the raw millisecond position.
                final long seconds = mediaPlayer.getCurrentPosition() / 1000;
                final long hours = seconds / 3600;
                final long minutes = seconds / 60 - 60 * hours;
                final long sec = seconds - hours * 3600 - minutes * 60;
                final String durationtimer = String.format("%d:%02d:%02d", hours, minutes, sec);
                songCurrentDurationLabel.setText(durationtimer);
                seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
                // Reposts itself, so the loop runs until TimeDuration replaces it or onDestroyView
                // removes it.
                mHandler.postDelayed(this, 500);
            }
        };
        mHandler.postDelayed(mTimeDuration, 100);

    }
    private void UpdateTimeSong() {
        // A one-off seek bar update; the repeating updates come from the loop in TimeDuration.
        seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
    }

    public void search() {
        // Only a GONE view is made visible; an INVISIBLE one stays hidden. surahtitle and arabic
        // follow the same rule for their views.
        if (container.getVisibility() == View.GONE)
            container.setVisibility(View.VISIBLE);
    }

    public void surahtitle() {
        if (textvbutton.getVisibility() == View.GONE)
            textvbutton.setVisibility(View.VISIBLE);
    }

    public void arabic() {
        if (webviewlayout.getVisibility() == View.GONE)
            webviewlayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shown with no check; the WebViewClient in initView hides it when the page finishes or fails.
     */
    public void progressbar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void noarabic() {
        // GONE also frees the panel's space in the layout; arabic() is the counterpart that brings
        // it back.
        webviewlayout.setVisibility(View.GONE);
    }

    public void showclsbtn() {
        closebutton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Pauses on either kind of loss, resumes on gain only when a loss paused it, and refreshes
        // the total time and restarts the elapsed-time loop after each of these four changes. Any
        // other focus value falls through the switch with no action.
        switch (focusChange) {
            // Regaining focus resumes playback only when a focus loss paused it, and restores full
            // volume.
            case AudioManager.AUDIOFOCUS_GAIN:
                if (mediaPlayer != null) {
                    if (pausedByFocusLoss && !mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                        mediaPlayer.setVolume(1.0f, 1.0f);
                    }
                }
                // Cleared on every gain, so a track the user paused before the loss stays paused.
                // Example: the user pauses, then a call takes focus; isPlaying is false at the
                // loss, the flag stays false, and the gain does not start playback.
                pausedByFocusLoss = false;
                SetTimeTotal();
                TimeDuration();
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                // Set only when something was playing, so a permanent loss during a user pause
                // does not make a later gain start playback.
                if (mediaPlayer.isPlaying()) pausedByFocusLoss = true;
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Only a playing track is paused and flagged; the play icon is shown in either
                // case.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    pausedByFocusLoss = true;
                }
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;

            // Playback continues through this loss; the pause icon is kept while playing and the
            // volume is set to full on both channels.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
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
        // Hides the host activity's option bar while this screen is in front; the back key, the
        // Back button and onDestroyView show it again.
        LinearLayout btn = getActivity().findViewById(R.id.linearlay);
        btn.setVisibility(View.GONE);
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Removes both loops first, so no queued runnable reads the player after it is released
        // below.
        mHandler.removeCallbacks(mScrollDown);
        mHandler.removeCallbacks(mTimeDuration);
        scrollSpeed = 0;
        isScrollDown = false;
        // Clears keep-screen-on and resets the scroll and screen flags, so leaving the screen ends
        // both toggles.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isBrightness = false;
        mediaPlayer.stop();
        mediaPlayer.reset();
        // After release this instance cannot be used again; a recreated view gets a new player in
        // onViewCreated.
        mediaPlayer.release();
        // Gives up the focus requested in onViewCreated, so this fragment stops receiving focus
        // changes.
        mAudioManager.abandonAudioFocus(this);
        LinearLayout btn = getActivity().findViewById(R.id.linearlay);
        // Shows the host activity's option bar that onResume hid, before the fragment view is torn
        // down.
        btn.setVisibility(View.VISIBLE);
        super.onDestroyView();
    }
}
