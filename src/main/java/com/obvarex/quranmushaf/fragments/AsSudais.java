/*
 * Shows a list of 114 recitation tracks, plays the one chosen and shows its Arabic text page from
 * bundled HTML assets in a WebView. Six index-aligned lists share one index, position: titles for
 * streamed and local play, https and http URLs, asset pages and local file paths. A list tap, next
 * or previous checks whether the track's file exists under the app's external files folder, then
 * loads either that file or the remote URL into a single reused MediaPlayer. The player's prepared
 * callback starts playback, sets the title and text page and resets the controls. A Handler runs
 * two self-reposting loops, the time label and the text auto-scroll, and the fragment is also the
 * audio focus listener that pauses and resumes the player. Teardown runs from the back button, the
 * Back key and onDestroyView.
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obvarex.quranmushaf.DownloadItem;
import com.obvarex.quranmushaf.R;
import com.obvarex.quranmushaf.fragmentdownloads.AsSudaisDownload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * A Fragment that is also the click target for six image buttons, through onClick(View), and the
 * audio focus listener it registers with AudioManager. All state lives in instance fields that UI
 * callbacks, player callbacks and Handler tasks read and write.
 */
public class AsSudais extends Fragment implements AudioManager.OnAudioFocusChangeListener, View.OnClickListener {
    /**
     * WebView holding one asset page per track. Each prepared callback replaces its page with
     * arabics.get(position), and the auto-scroll loop scrolls it.
     */
    private WebView arabicfont;
    private Button closebutton;
    private Button buttonPlayPause;
    /**
     * The fragment's one player. It is created in onViewCreated, reset and given a new data source
     * for each track, and released in onDestroyView. Listeners are set on this shared instance, so
     * whichever code last set the completion listener decides what happens when a track ends.
     */
    MediaPlayer mediaPlayer;
    private Button repeat;
    private Button btnshuffle;
    private SeekBar seekBarProgress;
    /**
     * True while the text pane (webviewlayout) is hidden. The close button flips it, and
     * initcommands sets it back to false whenever a track is prepared, because that also shows the
     * pane again.
     */
    private boolean clsbtn=false;
    /**
     * Set by the repeat button together with setLooping. resetControls and turning shuffle on both
     * set it back to false.
     */
    private boolean isRepeat = false;
    /**
     * True while the completion listener installed by buttonshuffle is meant to move on. That
     * listener plays position + 1 in order, not a random pick, and stops after index 113. A list
     * tap, next, previous and turning repeat on all set it to false.
     */
    private boolean isShuffle = false;
    private TextView songCurrentDurationLabel;
    private TextView songTotalDurationLabel;
    /**
     * Titles with an "(Online)" suffix, shown by setOnlinePlayer so a streamed track can be told
     * apart from a local one.
     */
    List array;
    /**
     * https URLs, one per track. They are used for streaming above API level N and are also stored
     * in each DownloadItem row.
     */
    List downloadlinks;
    private ProgressBar progressBar;
    /**
     * True while landscape orientation is requested. It is toggled by the orientation button and
     * picks that button's icon.
     */
    private boolean isChecked = false;
    private ImageButton Increase;
    private ImageButton Back;
    private ImageButton Decrease;
    private ImageButton Orientation;
    private RelativeLayout container;
    private RelativeLayout textvbutton;
    private LinearLayout webviewlayout;
    private ImageButton ScrollDown;
    /**
     * Delay in milliseconds between auto-scroll steps. 0 means auto-scroll is off and 120 means it
     * is on, and the Back paths and ScrollDown compare against exactly these two values.
     */
    private int scrollSpeed;
    /**
     * Icon state of the scroll button. It flips with each call to ScrollDown so that it matches
     * scrollSpeed.
     */
    private boolean isScrollDown=false;
    private ImageButton Brightness;
    /**
     * True while FLAG_KEEP_SCREEN_ON is set on the activity window by the brightness button.
     */
    private boolean isBrightness = false;
    private Button backward;
    private Button forward;
    private Button next;
    private Button previous;
    /**
     * Jump size for the forward button in milliseconds, 10 seconds. seekBackwardTime is the same
     * amount for the backward button.
     */
    private int seekForwardTime = 10000;
    private int seekBackwardTime = 10000;
    private TextView title;
    /**
     * Titles without the suffix, shown in black while a local file plays.
     */
    List names;
    /**
     * Kept in a field so onDestroyView can give back the focus requested in onViewCreated.
     */
    private AudioManager mAudioManager;
    /**
     * Blocking spinner shown while a remote track prepares. Each setOnlinePlayer call replaces the
     * field with a new dialog, and dismissProgressbar acts on the one it holds.
     */
    private ProgressDialog progressDialog;
    private static final String NOTIFICATION_CHANNEL_ID = "my_notification_channel";
    private static final int NOTIFICATION_ID = 1;
    /**
     * Shared index into all six track lists: 0 is the first track and 113 the last. List taps,
     * next, previous, the shuffle completion listener and initListDownload move it, and the
     * prepared callbacks read it to pick the title and the text page.
     */
    int position = 0;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment. Both the scroll loop and the time loop run on it.
     */
    private Handler mHandler = new Handler();
    /**
     * The current time-label loop, kept in a field so TimeDuration and onDestroyView can remove it
     * before it posts again.
     */
    private Runnable mTimeUpdater;
    /**
     * True while playback is paused because audio focus was lost, so a later gain may resume it.
     */
    private boolean pausedByFocusLoss = false;
    /**
     * Auto-scroll step. It moves the text 2 pixels down and schedules itself again after
     * scrollSpeed ms, so it keeps running until removeCallbacks takes it off the Handler. At 120
     * ms per step the text moves about 16.7 pixels per second (2 / 0.12).
     */
    private final Runnable mScrollDown = new Runnable() {
        @Override
        public void run() {
            arabicfont.scrollBy(0 ,2);
            mHandler.postDelayed(this, scrollSpeed);
        }
    };
    /**
     * Asset page URLs, index-aligned with the tracks. Index 0 is page 1.htm and index 113 is page
     * 114.htm.
     */
    List arabics;
    /**
     * List backed by the dataModels adapter. Tapping a row chooses that track.
     */
    ListView lv;
    /**
     * Local file paths built in onViewCreated, one per track, named 001.mp3 to 114.mp3 in the
     * app's external files folder. A track plays from its local file only if that path exists at
     * the moment the track is chosen.
     */
    List murottals;
    /**
     * The same track paths over plain http. setOnlinePlayer reads this list on API level N and
     * lower.
     */
    List httpdownloadlinks;

    /**
     * Inflates the player layout. attachToRoot is false because the fragment manager adds the
     * returned view to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.reciters_fragment, container, false);
    }

    /**
     * Builds the track lists, finds the views and wires every listener. The lists are assigned
     * before initListDownload and the local-path loop, which read from them. initView runs after
     * arabicfont is found and before the first loadUrl, so the WebView settings and client apply
     * to that first page.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Index i holds the title of track i + 1 with "(Online)" appended, for example index 35 is
        // "36 - Surah Yasin (Online)". Arrays.asList gives a fixed-size list, so the count of 114
        // cannot change at run time.
        array = Arrays.asList("1 - Surah Al-Fatihah (Online)","2 - Surah Al-Baqarah (Online)","3 - Surah Ali 'Imran (Online)",
                "4 - Surah An-Nisa' (Online)","5 - Surah Al-Ma'idah (Online)","6 - Surah Al-An'am (Online)","7 - Surah Al-A'raf (Online)",
                "8 - Surah Al-Anfal (Online)","9 - Surah At-Taubah (Online)","10 - Surah Yunus (Online)","11 - Surah Hud (Online)",
                "12 - Surah Yusuf (Online)","13 - Surah Ar-Ra'd (Online)","14 - Surah Ibrahim (Online)",
                "15 - Surah Al-Hijr (Online)","16 - Surah An-Nahl (Online)","17 - Surah Al-Isra' (Online)","18 - Surah Al-Kahf (Online)",
                "19 - Surah Maryam (Online)","20 - Surah Thaha (Online)","21 - Surah Al-Anbiya (Online)","22 - Surah Al-Hajj (Online)",
                "23 - Surah Al Mu'minun (Online)","24 - Surah An-Nur (Online)","25 - Surah Al-Furqan (Online)",
                "26 - Surah Ash-Shu'ara' (Online)","27 - Surah An-Naml (Online)","28 - Surah Al-Qashash (Online)",
                "29 - Surah Al-'Ankabut (Online)","30 - Surah Ar-Rum (Online)","31 - Surah Luqman (Online)",
                "32 - Surah As-Sajdah (Online)","33 - Surah Al-Ahzab (Online)","34 - Surah Saba' (Online)",
                "35 - Surah Fathir (Online)","36 - Surah Yasin (Online)","37 - Surah Ash-Shaffat (Online)",
                "38 - Surah Shad (Online)","39 - Surah Az-Zumar (Online)","40 - Surah Ghafir (Online)",
                "41 - Surah Fushshilat (Online)","42 - Surah Ash-Shura (Online)","43 - Surah Az-Zukhruf (Online)",
                "44 - Surah Ad-Dukhan (Online)","45 - Surah Al-Jatsiyah (Online)","46 - Surah Al-Ahqaf (Online)",
                "47 - Surah Muhammad (Online)","48 - Surah Al-Fath (Online)","49 - Surah Al-Hujurat (Online)","50 - Surah Qaf (Online)",
                "51 - Surah Adz-Dzariyat (Online)","52 - Surah Ath-Thur (Online)","53 - Surah An-Najm (Online)",
                "54 - Surah Al-Qamar (Online)","55 - Surah Ar-Rahman (Online)","56 - Surah Al-Waqi'ah (Online)",
                "57 - Surah Al-Hadid (Online)","58 - Surah Al-Mujadilah (Online)","59 - Surah Al-Hashr (Online)",
                "60 - Surah Al-Mumtahanah (Online)","61 - Surah Ash-Shaff (Online)","62 - Surah Al-Jumu'ah (Online)",
                "63 - Surah Al-Munafiqun (Online)","64 - Surah At-Taghabun (Online)","65 - Surah Ath-Thalaq (Online)",
                "66 - Surah At-Tahrim (Online)","67 - Surah Al-Mulk (Online)","68 - Surah Al-Qalam (Online)",
                "69 - Surah Al-Haqqah (Online)","70 - Surah Al-Ma'arij (Online)","71 - Surah Nuh (Online)",
                "72 - Surah Al-Jin (Online)","73 - Surah Al-Muzzammil (Online)","74 - Surah Al-Muddatstsir (Online)",
                "75 - Surah Al-Qiyamah (Online)","76 - Surah Al-Insan (Online)","77 - Surah Al-Mursalat (Online)",
                "78 - Surah An-Naba' (Online)","79 - Surah An-Nazi'at (Online)","80 - Surah 'Abasa (Online)",
                "81 - Surah At-Takwir (Online)","82 - Surah Al-Infithar (Online)","83 - Surah Al-Muthaffifin (Online)",
                "84 - Surah Al-Inshiqaq (Online)","85 - Surah Al-Buruj (Online)","86 - Surah Ath-Thariq (Online)",
                "87 - Surah Al-A'la (Online)","88 - Surah Al-Ghashiyah (Online)","89 - Surah Al-Fajr (Online)",
                "90 - Surah Al-Balad (Online)","91 - Surah Ash-Shams (Online)","92 - Surah Al-Lail (Online)",
                "93 - Surah Adh-Dhuha (Online)","94 - Surah Al-Inshirah (Online)","95 - Surah At-Tin (Online)",
                "96 - Surah Al-'Alaq (Online)","97 - Surah Al-Qadr (Online)","98 - Surah Al-Bayyinah (Online)",
                "99 - Surah Az-Zalzalah (Online)","100 - Surah Al-'Aadiyat (Online)","101 - Surah Al-Qari'ah (Online)",
                "102 - Surah At-Takatsur (Online)","103 - Surah Al-'Ashr (Online)","104 - Surah Al-Humazah (Online)",
                "105 - Surah Al-Fil (Online)","106 - Surah Quraish (Online)","107 - Surah Al-Ma'un (Online)",
                "108 - Surah Al-Kautsar (Online)","109 - Surah Al-Kafirun (Online)","110 - Surah An-Nasr (Online)",
                "111 - Surah Al-Lahab (Online)","112 - Surah Al-Ikhlash (Online)","113 - Surah Al-Falaq (Online)",
                "114 - Surah An-Nas (Online)");


        // Index i ends in the file name of track i + 1 padded to three digits, for example index 0
        // ends in 001.mp3. The local files built later use the same names, so remote and local
        // entries line up by index.
        downloadlinks = Arrays.asList(
                "https://ia601403.us.archive.org/26/items/HaramainSudais/001.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/002.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/003.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/004.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/005.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/006.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/007.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/008.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/009.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/010.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/011.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/012.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/013.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/014.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/015.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/016.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/017.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/018.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/019.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/020.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/021.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/022.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/023.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/024.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/025.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/026.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/027.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/028.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/029.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/030.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/031.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/032.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/033.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/034.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/035.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/036.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/037.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/038.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/039.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/040.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/041.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/042.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/043.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/044.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/045.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/046.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/047.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/048.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/049.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/050.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/051.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/052.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/053.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/054.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/055.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/056.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/057.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/058.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/059.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/060.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/061.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/062.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/063.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/064.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/065.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/066.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/067.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/068.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/069.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/070.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/071.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/072.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/073.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/074.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/075.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/076.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/077.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/078.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/079.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/080.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/081.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/082.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/083.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/084.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/085.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/086.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/087.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/088.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/089.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/090.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/091.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/092.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/093.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/094.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/095.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/096.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/097.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/098.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/099.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/100.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/101.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/102.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/103.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/104.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/105.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/106.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/107.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/108.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/109.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/110.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/111.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/112.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/113.mp3",
                "https://ia601403.us.archive.org/26/items/HaramainSudais/114.mp3" );

        // The same 114 paths as downloadlinks with the http scheme. setOnlinePlayer reads this
        // list instead on API level N (24) and lower.
        httpdownloadlinks = Arrays.asList(
                "http://ia601403.us.archive.org/26/items/HaramainSudais/001.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/002.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/003.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/004.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/005.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/006.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/007.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/008.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/009.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/010.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/011.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/012.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/013.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/014.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/015.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/016.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/017.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/018.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/019.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/020.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/021.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/022.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/023.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/024.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/025.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/026.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/027.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/028.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/029.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/030.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/031.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/032.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/033.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/034.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/035.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/036.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/037.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/038.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/039.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/040.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/041.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/042.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/043.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/044.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/045.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/046.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/047.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/048.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/049.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/050.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/051.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/052.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/053.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/054.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/055.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/056.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/057.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/058.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/059.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/060.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/061.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/062.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/063.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/064.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/065.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/066.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/067.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/068.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/069.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/070.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/071.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/072.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/073.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/074.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/075.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/076.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/077.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/078.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/079.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/080.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/081.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/082.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/083.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/084.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/085.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/086.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/087.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/088.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/089.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/090.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/091.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/092.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/093.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/094.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/095.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/096.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/097.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/098.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/099.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/100.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/101.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/102.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/103.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/104.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/105.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/106.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/107.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/108.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/109.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/110.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/111.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/112.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/113.mp3",
                "http://ia601403.us.archive.org/26/items/HaramainSudais/114.mp3" );

        // Plain titles for local playback, index-aligned with the other lists.
        names = Arrays.asList("1 - Surah Al-Fatihah","2 - Surah Al-Baqarah","3 - Surah Ali 'Imran",
                "4 - Surah An-Nisa'","5 - Surah Al-Ma'idah","6 - Surah Al-An'am","7 - Surah Al-A'raf",
                "8 - Surah Al-Anfal","9 - Surah At-Taubah","10 - Surah Yunus","11 - Surah Hud",
                "12 - Surah Yusuf","13 - Surah Ar-Ra'd","14 - Surah Ibrahim",
                "15 - Surah Al-Hijr","16 - Surah An-Nahl","17 - Surah Al-Isra'","18 - Surah Al-Kahf",
                "19 - Surah Maryam","20 - Surah Thaha","21 - Surah Al-Anbiya","22 - Surah Al-Hajj",
                "23 - Surah Al Mu'minun","24 - Surah An-Nur","25 - Surah Al-Furqan",
                "26 - Surah Ash-Shu'ara'","27 - Surah An-Naml","28 - Surah Al-Qashash",
                "29 - Surah Al-'Ankabut","30 - Surah Ar-Rum","31 - Surah Luqman",
                "32 - Surah As-Sajdah","33 - Surah Al-Ahzab","34 - Surah Saba'",
                "35 - Surah Fathir","36 - Surah Yasin","37 - Surah Ash-Shaffat",
                "38 - Surah Shad","39 - Surah Az-Zumar","40 - Surah Ghafir",
                "41 - Surah Fushshilat","42 - Surah Ash-Shura","43 - Surah Az-Zukhruf",
                "44 - Surah Ad-Dukhan","45 - Surah Al-Jatsiyah","46 - Surah Al-Ahqaf",
                "47 - Surah Muhammad","48 - Surah Al-Fath","49 - Surah Al-Hujurat",
                "50 - Surah Qaf","51 - Surah Adz-Dzariyat","52 - Surah Ath-Thur",
                "53 - Surah An-Najm","54 - Surah Al-Qamar","55 - Surah Ar-Rahman",
                "56 - Surah Al-Waqi'ah","57 - Surah Al-Hadid","58 - Surah Al-Mujadilah",
                "59 - Surah Al-Hashr","60 - Surah Al-Mumtahanah","61 - Surah Ash-Shaff",
                "62 - Surah Al-Jumu'ah","63 - Surah Al-Munafiqun","64 - Surah At-Taghabun",
                "65 - Surah Ath-Thalaq","66 - Surah At-Tahrim","67 - Surah Al-Mulk",
                "68 - Surah Al-Qalam","69 - Surah Al-Haqqah","70 - Surah Al-Ma'arij",
                "71 - Surah Nuh","72 - Surah Al-Jin","73 - Surah Al-Muzzammil",
                "74 - Surah Al-Muddatstsir","75 - Surah Al-Qiyamah","76 - Surah Al-Insan",
                "77 - Surah Al-Mursalat","78 - Surah An-Naba'","79 - Surah An-Nazi'at",
                "80 - Surah 'Abasa","81 - Surah At-Takwir","82 - Surah Al-Infithar",
                "83 - Surah Al-Muthaffifin","84 - Surah Al-Inshiqaq","85 - Surah Al-Buruj",
                "86 - Surah Ath-Thariq","87 - Surah Al-A'la","88 - Surah Al-Ghashiyah",
                "89 - Surah Al-Fajr","90 - Surah Al-Balad","91 - Surah Ash-Shams",
                "92 - Surah Al-Lail","93 - Surah Adh-Dhuha","94 - Surah Al-Inshirah",
                "95 - Surah At-Tin","96 - Surah Al-'Alaq","97 - Surah Al-Qadr",
                "98 - Surah Al-Bayyinah","99 - Surah Az-Zalzalah","100 - Surah Al-'Aadiyat",
                "101 - Surah Al-Qari'ah","102 - Surah At-Takatsur","103 - Surah Al-'Ashr",
                "104 - Surah Al-Humazah","105 - Surah Al-Fil","106 - Surah Quraish",
                "107 - Surah Al-Ma'un","108 - Surah Al-Kautsar","109 - Surah Al-Kafirun",
                "110 - Surah An-Nasr","111 - Surah Al-Lahab","112 - Surah Al-Ikhlash",
                "113 - Surah Al-Falaq","114 - Surah An-Nas");



        // Asset URLs of the text pages, loaded into the WebView by each prepared callback. Index i
        // points to page i + 1.
        arabics = Arrays.asList("file:///android_asset/alquranonlyarabic/1.htm",
                "file:///android_asset/alquranonlyarabic/2.htm","file:///android_asset/alquranonlyarabic/3.htm",
                "file:///android_asset/alquranonlyarabic/4.htm","file:///android_asset/alquranonlyarabic/5.htm",
                "file:///android_asset/alquranonlyarabic/6.htm","file:///android_asset/alquranonlyarabic/7.htm",
                "file:///android_asset/alquranonlyarabic/8.htm","file:///android_asset/alquranonlyarabic/9.htm",
                "file:///android_asset/alquranonlyarabic/10.htm","file:///android_asset/alquranonlyarabic/11.htm",
                "file:///android_asset/alquranonlyarabic/12.htm","file:///android_asset/alquranonlyarabic/13.htm",
                "file:///android_asset/alquranonlyarabic/14.htm","file:///android_asset/alquranonlyarabic/15.htm",
                "file:///android_asset/alquranonlyarabic/16.htm","file:///android_asset/alquranonlyarabic/17.htm",
                "file:///android_asset/alquranonlyarabic/18.htm","file:///android_asset/alquranonlyarabic/19.htm",
                "file:///android_asset/alquranonlyarabic/20.htm","file:///android_asset/alquranonlyarabic/21.htm",
                "file:///android_asset/alquranonlyarabic/22.htm","file:///android_asset/alquranonlyarabic/23.htm",
                "file:///android_asset/alquranonlyarabic/24.htm","file:///android_asset/alquranonlyarabic/25.htm",
                "file:///android_asset/alquranonlyarabic/26.htm","file:///android_asset/alquranonlyarabic/27.htm",
                "file:///android_asset/alquranonlyarabic/28.htm","file:///android_asset/alquranonlyarabic/29.htm",
                "file:///android_asset/alquranonlyarabic/30.htm","file:///android_asset/alquranonlyarabic/31.htm",
                "file:///android_asset/alquranonlyarabic/32.htm","file:///android_asset/alquranonlyarabic/33.htm",
                "file:///android_asset/alquranonlyarabic/34.htm","file:///android_asset/alquranonlyarabic/35.htm",
                "file:///android_asset/alquranonlyarabic/36.htm","file:///android_asset/alquranonlyarabic/37.htm",
                "file:///android_asset/alquranonlyarabic/38.htm","file:///android_asset/alquranonlyarabic/39.htm",
                "file:///android_asset/alquranonlyarabic/40.htm","file:///android_asset/alquranonlyarabic/41.htm",
                "file:///android_asset/alquranonlyarabic/42.htm","file:///android_asset/alquranonlyarabic/43.htm",
                "file:///android_asset/alquranonlyarabic/44.htm","file:///android_asset/alquranonlyarabic/45.htm",
                "file:///android_asset/alquranonlyarabic/46.htm","file:///android_asset/alquranonlyarabic/47.htm",
                "file:///android_asset/alquranonlyarabic/48.htm","file:///android_asset/alquranonlyarabic/49.htm",
                "file:///android_asset/alquranonlyarabic/50.htm","file:///android_asset/alquranonlyarabic/51.htm",
                "file:///android_asset/alquranonlyarabic/52.htm","file:///android_asset/alquranonlyarabic/53.htm",
                "file:///android_asset/alquranonlyarabic/54.htm","file:///android_asset/alquranonlyarabic/55.htm",
                "file:///android_asset/alquranonlyarabic/56.htm","file:///android_asset/alquranonlyarabic/57.htm",
                "file:///android_asset/alquranonlyarabic/58.htm","file:///android_asset/alquranonlyarabic/59.htm",
                "file:///android_asset/alquranonlyarabic/60.htm","file:///android_asset/alquranonlyarabic/61.htm",
                "file:///android_asset/alquranonlyarabic/62.htm","file:///android_asset/alquranonlyarabic/63.htm",
                "file:///android_asset/alquranonlyarabic/64.htm","file:///android_asset/alquranonlyarabic/65.htm",
                "file:///android_asset/alquranonlyarabic/66.htm","file:///android_asset/alquranonlyarabic/67.htm",
                "file:///android_asset/alquranonlyarabic/68.htm","file:///android_asset/alquranonlyarabic/69.htm",
                "file:///android_asset/alquranonlyarabic/70.htm","file:///android_asset/alquranonlyarabic/71.htm",
                "file:///android_asset/alquranonlyarabic/72.htm","file:///android_asset/alquranonlyarabic/73.htm",
                "file:///android_asset/alquranonlyarabic/74.htm","file:///android_asset/alquranonlyarabic/75.htm",
                "file:///android_asset/alquranonlyarabic/76.htm","file:///android_asset/alquranonlyarabic/77.htm",
                "file:///android_asset/alquranonlyarabic/78.htm","file:///android_asset/alquranonlyarabic/79.htm",
                "file:///android_asset/alquranonlyarabic/80.htm","file:///android_asset/alquranonlyarabic/81.htm",
                "file:///android_asset/alquranonlyarabic/82.htm","file:///android_asset/alquranonlyarabic/83.htm",
                "file:///android_asset/alquranonlyarabic/84.htm","file:///android_asset/alquranonlyarabic/85.htm",
                "file:///android_asset/alquranonlyarabic/86.htm","file:///android_asset/alquranonlyarabic/87.htm",
                "file:///android_asset/alquranonlyarabic/88.htm","file:///android_asset/alquranonlyarabic/89.htm",
                "file:///android_asset/alquranonlyarabic/90.htm","file:///android_asset/alquranonlyarabic/91.htm",
                "file:///android_asset/alquranonlyarabic/92.htm","file:///android_asset/alquranonlyarabic/93.htm",
                "file:///android_asset/alquranonlyarabic/94.htm","file:///android_asset/alquranonlyarabic/95.htm",
                "file:///android_asset/alquranonlyarabic/96.htm","file:///android_asset/alquranonlyarabic/97.htm",
                "file:///android_asset/alquranonlyarabic/98.htm","file:///android_asset/alquranonlyarabic/99.htm",
                "file:///android_asset/alquranonlyarabic/100.htm","file:///android_asset/alquranonlyarabic/101.htm",
                "file:///android_asset/alquranonlyarabic/102.htm","file:///android_asset/alquranonlyarabic/103.htm",
                "file:///android_asset/alquranonlyarabic/104.htm","file:///android_asset/alquranonlyarabic/105.htm",
                "file:///android_asset/alquranonlyarabic/106.htm","file:///android_asset/alquranonlyarabic/107.htm",
                "file:///android_asset/alquranonlyarabic/108.htm","file:///android_asset/alquranonlyarabic/109.htm",
                "file:///android_asset/alquranonlyarabic/110.htm","file:///android_asset/alquranonlyarabic/111.htm",
                "file:///android_asset/alquranonlyarabic/112.htm","file:///android_asset/alquranonlyarabic/113.htm",
                "file:///android_asset/alquranonlyarabic/114.htm");


        closebutton = view.findViewById(R.id.closebtn);
        // The player starts in the Idle state with no data source. It gets one only when a track
        // is loaded through a list tap, next, previous or the shuffle completion listener.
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
        arabicfont=view.findViewById(R.id.arabicfont);
        lv=view.findViewById(R.id.listView);
        textvbutton = view.findViewById(R.id.textvbuttonlayout);
        Increase = view.findViewById(R.id.increasearabicfont);
        Back = view.findViewById(R.id.back);
        Decrease= view.findViewById(R.id.decreasearabicfont);
        Orientation = view.findViewById(R.id.orientation);
        container = view.findViewById(R.id.layoutId);
        textvbutton = view.findViewById(R.id.textvbuttonlayout);
        webviewlayout = view.findViewById(R.id.webviewlay);
        progressBar = view.findViewById(R.id.progressBar);
        webviewlayout = view.findViewById(R.id.webviewlay);
        closebutton = view.findViewById(R.id.closebtn);
        ScrollDown= view.findViewById(R.id.scrolldown);
        Brightness= view.findViewById(R.id.lightoff);
        // Auto-scroll starts off. ScrollDown switches the value between 0 and 120.
        scrollSpeed = 0;
        initView();
        // Routes the six image buttons (back, orientation, text size up and down, auto-scroll and
        // keep-screen-on) to this fragment's onClick.
        SetOnClickListeners();
        // The root view must be focusable in touch mode and hold focus for its OnKeyListener to
        // receive the Back key. Without these two calls the listener below would not get the key
        // and its teardown would not run.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Back key teardown, the same steps as the back case in onClick. It pops the back stack,
        // stops and resets the player, shows the activity's linearlay again, stops auto-scroll and
        // clears keep-screen-on.
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Only the key-up event runs the teardown and returns true, so one press,
                    // which sends down and then up, acts once. The key-down event falls through
                    // and returns false.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on this
                        // fragment manager's back stack, not just the top one.
                        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        // Stop and then reset put the player back in Idle without releasing it.
                        // Release happens only in onDestroyView.
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        // linearlay is a view of the host activity that onResume hides while this
                        // fragment shows. It is made visible again on the way out.
                        LinearLayout rl=getActivity().findViewById(R.id.linearlay);
                        rl.setVisibility(View.VISIBLE);
                        // scrollSpeed is 120 only while auto-scroll runs, so the pending step is
                        // removed only in that case.
                        if (scrollSpeed == 120){
                            mHandler.removeCallbacks(mScrollDown);
                            scrollSpeed = 0;
                        }
                        isScrollDown=false;
                        // Clears the keep-screen-on flag in case the brightness button set it, and
                        // resets its flag to match.
                        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        isBrightness= false;
                        return true;
                    }
                }
                return false;
            }
        });

        // Tints the indeterminate spinner of the text-page progress bar. SRC_IN keeps the
        // drawable's shape and replaces only its color.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#383737"), PorterDuff.Mode.SRC_IN);
        // Shows the first text page before any track is chosen.
        arabicfont.loadUrl("file:///android_asset/alquranonlyarabic/1.htm");

        // Requests long-term focus on the music stream with this fragment as the listener.
        // onAudioFocusChange then pauses and resumes the player, and onDestroyView gives the focus
        // back.
        mAudioManager = (AudioManager) this.getActivity().getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        // Builds dataModels from downloadlinks, so it must run after that list is assigned. It
        // also leaves position at 113, as initListDownload explains.
        initListDownload();
        // Adapter over the 114 DownloadItem rows, using the item_download row layout.
        AsSudaisDownload adapter = new AsSudaisDownload(getActivity(), R.layout.item_download, dataModels);
        String[] murottalFiles = new String[114];
        // Folder for downloaded tracks inside the app-specific external files directory. The loop
        // below joins each file name onto it.
        File file = new File(getActivity().getExternalFilesDir("QuranMushaf/AsSudais") + "/");

        lv.setAdapter(adapter);
        lv.setBackgroundResource(R.drawable.listviewcolor);
        // Builds the local path for every track: i = 0 gives 001.mp3 and i = 113 gives 114.mp3,
        // matching the names at the end of the remote URLs. Locale.US keeps the digits ASCII
        // whatever the device language is.
        for (int i = 0; i < 114; i++){
            String fileName = String.format(Locale.US, "%03d.mp3", i+1);
            murottalFiles[i] = file + "/"+fileName;
        }
        // Fixed-size list over the array. From here on it is only read.
        murottals = Arrays.asList(murottalFiles);
        // A tap picks a track. position becomes the tapped index, shuffle is turned off, and the
        // file check decides between local and streamed playback. The check runs on every tap, so
        // a file downloaded while the fragment is open is used from the next tap on.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int Position, long id) {
                position = Position;
                isShuffle = false;
                boolean fileExists = new File(String.valueOf(murottals.get(position))).exists();
                if (fileExists) {
                    lv.setItemChecked(Position, true);
                    setMediaPlayer();
                    // Replaces any earlier completion listener, including the advancing one from
                    // buttonshuffle, with one that only pauses and shows the play icon. A tapped
                    // track therefore does not move on to the next by itself.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer player) {
                            player.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                } else {
                    // No local file, so the remote track is streamed behind the blocking dialog.
                    // The check mark on the row is set after the load starts, the reverse of the
                    // local branch, and both orders give the same result.
                    setOnlinePlayer();
                    lv.setItemChecked(Position, true);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer player) {
                            player.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                }
            }
        });

        // Toggles the text pane. When clsbtn becomes true the pane is hidden and the icon changes,
        // and a second tap shows it again. A newly prepared track also shows the pane and clears
        // clsbtn through initcommands.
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

        // Decides by asking the player whether it is playing, not by a separate flag, so the icon
        // follows the real player state at the moment of the tap.
        buttonPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                } else {
                    mediaPlayer.start();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                }
            }
        });

        // Moves to the next track and wraps past the end. From index 113, position++ gives 114,
        // which is above 113, so it becomes 0.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShuffle = false;
                position++;
                if (position > 113) {
                    position = 0;
                } else if (position < 0) {
                    position = 113;
                }
                // Checks the local file for the new index to choose the icon updates and the
                // loader. setplay runs the same check again itself.
                boolean fileExists = new File(String.valueOf(murottals.get(position))).exists();

                if (fileExists) {
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    // setplay pauses, loads the local file and starts it once prepared.
                    setplay();
                    // The shuffle icon goes back to off here to match the isShuffle = false set
                    // above.
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    // Installs the stop-at-end listener in place of any shuffle listener, as the
                    // list tap does.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer player) {
                            player.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                }else{
                    setOnlinePlayer();
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer player) {
                            player.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                }
            }
        });

        // Moves to the previous track and wraps at the start. From index 0, position-- gives -1,
        // which is below 0, so it becomes 113.
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShuffle = false;
                position--;
                if (position > 113) {
                    position = 0;
                } else if (position < 0) {
                    position = 113;
                }
                boolean fileExists = new File(String.valueOf(murottals.get(position))).exists();
                if (fileExists) {
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    setplay();
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer player) {
                            player.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                }else{
                    setOnlinePlayer();
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer player) {
                            player.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                }
            }
        });

        // Jumps back seekBackwardTime ms without going below zero. At 25000 ms it seeks to 15000.
        // At 7000 ms the difference is -3000, so it seeks to 0.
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

        // Jumps ahead seekForwardTime ms without passing the end. On a 60000 ms track at 55000 ms
        // the target 65000 is above 60000, so it seeks to 60000.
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

        // Toggles repeat. Turning it on also clears isShuffle and resets the shuffle icon, and
        // turning it off only stops looping. Both branches call SetTimeTotal to refresh the total
        // label and the seek bar maximum.
        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRepeat) {
                    isRepeat = false;
                    Toast.makeText(getActivity(), "Repeat is OFF", Toast.LENGTH_SHORT).show();
                    repeat.setBackgroundResource(R.drawable.btn_repeat);
                    mediaPlayer.setLooping(false);
                    SetTimeTotal();
                } else {
                    isRepeat = true;
                    Toast.makeText(getActivity(), "Repeat is ON", Toast.LENGTH_SHORT).show();
                    isShuffle = false;
                    repeat.setBackgroundResource(R.drawable.btn_repeat_focused);
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    // While looping, MediaPlayer restarts the track itself and skips the
                    // completion callback. The advancing listener is replaced, so once repeat is
                    // off again the track stops at its end.
                    mediaPlayer.setLooping(true);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer player) {
                            player.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                    SetTimeTotal();
                }
            }
        });

        // Delegates to buttonshuffle, which toggles shuffle and installs the matching completion
        // listener.
        btnshuffle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonshuffle();
            }
        });

        // Registering callback for the SeekBar
        seekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            // Seeks only when the finger lifts, so a drag makes one seek rather than one per step.
            // The bar's units are milliseconds because SetTimeTotal sets its maximum to
            // getDuration().
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mediaPlayer.seekTo(seekBar.getProgress());
            }
        });

    }

    /**
     * Restarts auto-scroll with the given delay in ms. Any pending step is removed first so the
     * chain is not posted twice, then the first step is posted after speed ms. The Back paths and
     * ScrollDown treat only 120 as the running state.
     */
    void startScroll(int speed) {
        scrollSpeed = speed;
        mHandler.removeCallbacks(mScrollDown);
        mHandler.postDelayed(mScrollDown, scrollSpeed);
    }

    /**
     * Toggles auto-scroll between off (0) and on (120 ms per step). Any other value of
     * scrollSpeed, which only startScroll can set, matches neither branch and leaves the scroll as
     * it is.
     */
    private void ScrollDown(){
        if (scrollSpeed == 0){
            scrollSpeed = 120;
            mHandler.postDelayed(mScrollDown, scrollSpeed);
        }else if (scrollSpeed == 120){
            mHandler.removeCallbacks(mScrollDown);
            scrollSpeed = 0;
        }
    }

    /**
     * Toggles shuffle. Turning it off installs a listener that pauses at the end of the track.
     * Turning it on clears repeat and looping, starts the player on whatever track it holds, and
     * installs a listener that loads position + 1 at the end of each track until index 113
     * finishes.
     */
    public void buttonshuffle(){
        if (isShuffle) {
            isShuffle = false;
            btnshuffle.setSelected(false);
            btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
            // The off listener pauses and shows the play icon instead of moving on.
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
            // Moves the seek bar to the current position right away, before the time loop next
            // runs.
            UpdateTimeSong();
            // Looping is switched off so the completion callback that moves on is delivered at the
            // end of the track.
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(player -> {
                // At the last track the chain ends instead of wrapping: the icons and isShuffle
                // are reset and the player pauses.
                if (position == 113) {
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    isShuffle = false;
                    mediaPlayer.pause();
                } else {
                    isShuffle = true;
                    // Advances by one and loads that track, from the local file if it exists and
                    // streamed otherwise. Neither setMediaPlayer nor setOnlinePlayer assigns a
                    // completion listener, so they do not replace this lambda when the next track
                    // loads.
                    position++;
                    File file = new File(String.valueOf(murottals.get(position)));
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
     * Loads the track at position from its local file and starts it once prepared, or streams it
     * when the file is missing. It pauses first and wraps position into 0..113, so callers may
     * pass one step past either end.
     */
    public void setplay(){
        mediaPlayer.pause();
        if (position > 113) {
            position = 0;
        } else if (position < 0) {
            position = 113;
        }
        boolean fileExists = new File(String.valueOf(murottals.get(position))).exists();
        if (fileExists) {
            try {
                // reset returns the player to Idle, the state in which setDataSource is allowed,
                // whatever track it held before.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
                // Preparation runs asynchronously. Nothing plays until the listener registered
                // next receives the prepared callback.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                        // Local playback shows the plain title from names in black, unlike the
                        // streamed title taken from array.
                        title.setText(String.valueOf(names.get(position)));
                        arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                        title.setTextColor(Color.parseColor("#000000"));
                        // Converts the buffered percentage into milliseconds for the secondary
                        // progress. At 40 percent of a 300000 ms track the bar shows 120000.
                        mediaPlayer.setOnBufferingUpdateListener((mp1, percent) -> {
                            float ratio = percent / 100.0f;
                            double bufferingLevel = ratio * mediaPlayer.getDuration();
                            seekBarProgress.setSecondaryProgress((int) bufferingLevel);
                        });
                        // initcommands sets up the UI for the new track and restarts the time
                        // loop. resetControls then sets the button icons for a playing track, and
                        // UpdateTimeSong moves the bar to the current position.
                        initcommands();
                        resetControls();
                        UpdateTimeSong();
                    }
                });
            } catch (IOException e) {
                // setDataSource failed. The play icon and a toast report it, and the player is
                // left reset without a source.
                e.printStackTrace();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The file is missing, so the track is streamed and the stop-at-end completion
            // listener is installed.
            setOnlinePlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    player.pause();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                }
            });
        }
    }

    /**
     * Same as the local branch of setplay, but it stops instead of pausing and does not check the
     * file. Its callers check that the file exists before calling it.
     */
    public void setMediaPlayer(){
        mediaPlayer.stop();
        if (position > 113) {
            position = 0;
        } else if (position < 0) {
            position = 113;
        }
        try {
            // reset after stop brings the player to Idle so the new data source can be set.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                    title.setText(String.valueOf(names.get(position)));
                    arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                    title.setTextColor(Color.parseColor("#000000"));
                    mediaPlayer.setOnBufferingUpdateListener((mp1, percent) -> {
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
     * Streams the track at position. It shows a non-cancelable dialog, resets the player, picks
     * the http or https URL by API level and prepares asynchronously. The prepared callback, the
     * error listener and the IOException handler all dismiss the dialog. It reads position as it
     * is, without wrapping, so callers must keep it within 0..113.
     */
    public void setOnlinePlayer() {
        progressbardialog();
        if (mediaPlayer != null) {
            // Reuse the existing media player
            mediaPlayer.reset();
        } else {
            // Create new media player instance
            mediaPlayer = new MediaPlayer();
        }

        try {
            int currentapiVersion = Build.VERSION.SDK_INT;
            // On API level N (24) and lower the plain http list is used, above it the https list.
            // Both lists hold the same paths.
            if (currentapiVersion <= Build.VERSION_CODES.N) {
                mediaPlayer.setDataSource(String.valueOf(httpdownloadlinks.get(position)));
            }else {
                mediaPlayer.setDataSource(String.valueOf(downloadlinks.get(position)));
            }
            // Preparation runs in the background, and until the prepared callback arrives the
            // dialog blocks input.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    dismissProgressbar();
                    mediaPlayer.start();
                    // Streamed playback shows the "(Online)" title from array, in a different
                    // color from a local title.
                    title.setText(String.valueOf(array.get(position)));
                    arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                    title.setTextColor(Color.parseColor("#941313"));
                    mediaPlayer.setOnBufferingUpdateListener((mp1, percent) -> {
                        float ratio = percent / 100.0f;
                        double bufferingLevel = ratio * mediaPlayer.getDuration();
                        seekBarProgress.setSecondaryProgress((int) bufferingLevel);
                    });
                    initcommands();
                    resetControls();
                    UpdateTimeSong();
                }
            });

            // Returning true marks the error as handled. With false the player would go on to call
            // the completion listener.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    dismissProgressbar();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
                    return true; // Return true to indicate the error has been handled
                }
            });
        } catch (IOException e) {
            // setDataSource threw, so no preparation started and no callback will close the
            // dialog; it is dismissed here instead.
            e.printStackTrace();
            dismissProgressbar();
            Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds and shows a new indeterminate spinner dialog on each call. setCancelable(false) keeps
     * Back and outside taps from closing it, so it closes only through dismissProgressbar.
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
     * Dismisses the dialog held in the field if it exists and is showing. With no dialog yet, or
     * one already closed, the call does nothing.
     */
    private void dismissProgressbar(){
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Rows for the download list, one DownloadItem per track in track order.
     */
    ArrayList<DownloadItem> dataModels;

    /**
     * Fills dataModels with 114 DownloadItem rows, each holding a three-digit number, the title, a
     * reciter label and the https URL. Each index is written as an assignment to position inside
     * get, so the method also leaves position at 113. It runs once in onViewCreated before any
     * track is chosen, so a first next press wraps 113 + 1 to 0 and a first previous press goes to
     * 112.
     */
    private void initListDownload() {
        dataModels = new ArrayList<>();
        dataModels.add(new DownloadItem("001", "1 - Surah Al-Fatihah", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 0))));
        dataModels.add(new DownloadItem("002", "2 - Surah Al-Baqarah", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 1))));
        dataModels.add(new DownloadItem("003", "3 - Surah Ali 'Imran", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 2))));
        dataModels.add(new DownloadItem("004", "4 - Surah An-Nisa'", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 3))));
        dataModels.add(new DownloadItem("005", "5 - Surah Al-Ma'idah", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 4))));
        dataModels.add(new DownloadItem("006", "6 - Surah Al-An'am", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 5))));
        dataModels.add(new DownloadItem("007", "7 - Surah Al-A'raf", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 6))));
        dataModels.add(new DownloadItem("008", "8 - Surah Al-Anfal", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 7))));
        dataModels.add(new DownloadItem("009", "9 - Surah At-Taubah", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 8))));
        dataModels.add(new DownloadItem("010", "10 - Surah Yunus", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 9))));
        dataModels.add(new DownloadItem("011", "11 - Surah Hud", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 10))));
        dataModels.add(new DownloadItem("012", "12 - Surah Yusuf", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 11))));
        dataModels.add(new DownloadItem("013", "13 - Surah Ar-Ra'd", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 12))));
        dataModels.add(new DownloadItem("014", "14 - Surah Ibrahim", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 13))));
        dataModels.add(new DownloadItem("015", "15 - Surah Al-Hijr", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 14))));
        dataModels.add(new DownloadItem("016", "16 - Surah An-Nahl", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 15))));
        dataModels.add(new DownloadItem("017", "17 - Surah Al-Isra'", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 16))));
        dataModels.add(new DownloadItem("018", "18 - Surah Al-Kahf", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 17))));
        dataModels.add(new DownloadItem("019", "19 - Surah Maryam", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 18))));
        dataModels.add(new DownloadItem("020", "20 - Surah Thaha", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 19))));
        dataModels.add(new DownloadItem("021", "21 - Surah Al-Anbiya", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 20))));
        dataModels.add(new DownloadItem("022", "22 - Surah Al-Hajj", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 21))));
        dataModels.add(new DownloadItem("023", "23 - Surah Al Mu'minun", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 22))));
        dataModels.add(new DownloadItem("024", "24 - Surah An-Nur", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 23))));
        dataModels.add(new DownloadItem("025", "25 - Surah Al-Furqan", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 24))));
        dataModels.add(new DownloadItem("026", "26 - Surah Ash-Shu'ara'", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 25))));
        dataModels.add(new DownloadItem("027", "27 - Surah An-Naml", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 26))));
        dataModels.add(new DownloadItem("028", "28 - Surah Al-Qashash", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 27))));
        dataModels.add(new DownloadItem("029", "29 - Surah Al-'Ankabut", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 28))));
        dataModels.add(new DownloadItem("030", "30 - Surah Ar-Rum", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 29))));
        dataModels.add(new DownloadItem("031", "31 - Surah Luqman", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 30))));
        dataModels.add(new DownloadItem("032", "32 - Surah As-Sajdah", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 31))));
        dataModels.add(new DownloadItem("033", "33 - Surah Al-Ahzab", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 32))));
        dataModels.add(new DownloadItem("034", "34 - Surah Saba'", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 33))));
        dataModels.add(new DownloadItem("035", "35 - Surah Fathir", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 34))));
        dataModels.add(new DownloadItem("036", "36 - Surah Yasin", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 35))));
        dataModels.add(new DownloadItem("037", "37 - Surah Ash-Shaffat", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 36))));
        dataModels.add(new DownloadItem("038", "38 - Surah Shad", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 37))));
        dataModels.add(new DownloadItem("039", "39 - Surah Az-Zumar", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 38))));
        dataModels.add(new DownloadItem("040", "40 - Surah Ghafir", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 39))));
        dataModels.add(new DownloadItem("041", "41 - Surah Fushshilat", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 40))));
        dataModels.add(new DownloadItem("042", "42 - Surah Ash-Shura", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 41))));
        dataModels.add(new DownloadItem("043", "43 - Surah Az-Zukhruf", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 42))));
        dataModels.add(new DownloadItem("044", "44 - Surah Ad-Dukhan", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 43))));
        dataModels.add(new DownloadItem("045", "45 - Surah Al-Jatsiyah", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 44))));
        dataModels.add(new DownloadItem("046", "46 - Surah Al-Ahqaf", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 45))));
        dataModels.add(new DownloadItem("047", "47 - Surah Muhammad", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 46))));
        dataModels.add(new DownloadItem("048", "48 - Surah Al-Fath", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 47))));
        dataModels.add(new DownloadItem("049", "49 - Surah Al-Hujurat", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 48))));
        dataModels.add(new DownloadItem("050", "50 - Surah Qaf", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 49))));
        dataModels.add(new DownloadItem("051", "51 - Surah Adz-Dzariyat", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 50))));
        dataModels.add(new DownloadItem("052", "52 - Surah Ath-Thur", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 51))));
        dataModels.add(new DownloadItem("053", "53 - Surah An-Najm", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 52))));
        dataModels.add(new DownloadItem("054", "54 - Surah Al-Qamar", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 53))));
        dataModels.add(new DownloadItem("055", "55 - Surah Ar-Rahman", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 54))));
        dataModels.add(new DownloadItem("056", "56 - Surah Al-Waqi'ah", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 55))));
        dataModels.add(new DownloadItem("057", "57 - Surah Al-Hadid", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 56))));
        dataModels.add(new DownloadItem("058", "58 - Surah Al-Mujadilah", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 57))));
        dataModels.add(new DownloadItem("059", "59 - Surah Al-Hashr", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 58))));
        dataModels.add(new DownloadItem("060", "60 - Surah Al-Mumtahanah", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 59))));
        dataModels.add(new DownloadItem("061", "61 - Surah Ash-Shaff", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 60))));
        dataModels.add(new DownloadItem("062", "62 - Surah Al-Jumu'ah", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 61))));
        dataModels.add(new DownloadItem("063", "63 - Surah Al-Munafiqun", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 62))));
        dataModels.add(new DownloadItem("064", "64 - Surah At-Taghabun", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 63))));
        dataModels.add(new DownloadItem("065", "65 - Surah Ath-Thalaq", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 64))));
        dataModels.add(new DownloadItem("066", "66 - Surah At-Tahrim", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 65))));
        dataModels.add(new DownloadItem("067", "67 - Surah Al-Mulk", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 66))));
        dataModels.add(new DownloadItem("068", "68 - Surah Al-Qalam", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 67))));
        dataModels.add(new DownloadItem("069", "69 - Surah Al-Haqqah", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 68))));
        dataModels.add(new DownloadItem("070", "70 - Surah Al-Ma'arij", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 69))));
        dataModels.add(new DownloadItem("071", "71 - Surah Nuh", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 70))));
        dataModels.add(new DownloadItem("072", "72 - Surah Al-Jin", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 71))));
        dataModels.add(new DownloadItem("073", "73 - Surah Al-Muzzammil", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 72))));
        dataModels.add(new DownloadItem("074", "74 - Surah Al-Muddatstsir", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 73))));
        dataModels.add(new DownloadItem("075", "75 - Surah Al-Qiyamah", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 74))));
        dataModels.add(new DownloadItem("076", "76 - Surah Al-Insan", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 75))));
        dataModels.add(new DownloadItem("077", "77 - Surah Al-Mursalat", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 76))));
        dataModels.add(new DownloadItem("078", "78 - Surah An-Naba", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 77))));
        dataModels.add(new DownloadItem("079", "79 - Surah An-Nazi'at", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 78))));
        dataModels.add(new DownloadItem("080", "80 - Surah 'Abasa", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 79))));
        dataModels.add(new DownloadItem("081", "81 - Surah At-Takwir", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 80))));
        dataModels.add(new DownloadItem("082", "82 - Surah Al-Infithar", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 81))));
        dataModels.add(new DownloadItem("083", "83 - Surah Al-Muthaffifin", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 82))));
        dataModels.add(new DownloadItem("084", "84 - Surah Al-Inshiqaq", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 83))));
        dataModels.add(new DownloadItem("085", "85 - Surah Al-Buruj", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 84))));
        dataModels.add(new DownloadItem("086", "86 - Surah Ath-Thariq", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 85))));
        dataModels.add(new DownloadItem("087", "87 - Surah Al-A'la", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 86))));
        dataModels.add(new DownloadItem("088", "88 - Surah Al-Ghashiyah", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 87))));
        dataModels.add(new DownloadItem("089", "89 - Surah Al-Fajr", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 88))));
        dataModels.add(new DownloadItem("090", "90 - Surah Al-Balad", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 89))));
        dataModels.add(new DownloadItem("091", "91 - Surah Ash-Shams", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 90))));
        dataModels.add(new DownloadItem("092", "92 - Surah Al-Lail", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 91))));
        dataModels.add(new DownloadItem("093", "93 - Surah Adh-Dhuha", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 92))));
        dataModels.add(new DownloadItem("094", "94 - Surah Al-Inshirah", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 93))));
        dataModels.add(new DownloadItem("095", "95 - Surah At-Tin", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 94))));
        dataModels.add(new DownloadItem("096", "96 - Surah Al-'Alaq", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 95))));
        dataModels.add(new DownloadItem("097", "97 - Surah Al-Qadr", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 96))));
        dataModels.add(new DownloadItem("098", "98 - Surah Al-Bayyinah", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 97))));
        dataModels.add(new DownloadItem("099", "99 - Surah Az-Zalzalah", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 98))));
        dataModels.add(new DownloadItem("100", "100 - Surah Al-'Aadiyat", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 99))));
        dataModels.add(new DownloadItem("101", "101 - Surah Al-Qari'ah", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 100))));
        dataModels.add(new DownloadItem("102", "102 - Surah At-Takatsur", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 101))));
        dataModels.add(new DownloadItem("103", "103 - Surah Al-'Ashr", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 102))));
        dataModels.add(new DownloadItem("104", "104 - Surah Al-Humazah", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 103))));
        dataModels.add(new DownloadItem("105", "105 - Surah Al-Fil", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 104))));
        dataModels.add(new DownloadItem("106", "106 - Surah Quraish", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 105))));
        dataModels.add(new DownloadItem("107", "107 - Surah Al-Ma'un", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 106))));
        dataModels.add(new DownloadItem("108", "108 - Surah Al-Kautsar", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 107))));
        dataModels.add(new DownloadItem("109", "109 - Surah Al-Kafirun", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 108))));
        dataModels.add(new DownloadItem("110", "110 - Surah An-Nasr", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 109))));
        dataModels.add(new DownloadItem("111", "111 - Surah Al-Lahab", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 110))));
        dataModels.add(new DownloadItem("112", "112 - Surah Al-Ikhlash", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 111))));
        dataModels.add(new DownloadItem("113", "113 - Surah Al-Falaq", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 112))));
        dataModels.add(new DownloadItem("114", "114 - Surah An-Nas", "Abdurrahman Al-Sudais", String.valueOf(downloadlinks.get(position = 113))));
    }

    /**
     * Runs in every prepared callback to set up the UI for the new track. The container, title
     * row, text pane and close button are made visible, and clsbtn is cleared because the pane is
     * showing again, so the next close tap hides it. The page spinner shows until the WebView
     * client hides it.
     */
    public void initcommands() {
        search();
        surahtitle();
        arabic();
        clsbtn = false;
        showclsbtn();
        progressbar();
        // The new page starts from the top. A running auto-scroll carries on down from there.
        arabicfont.scrollTo(0, 0);
        // The player is prepared here, so its duration is known and the total label and the seek
        // bar maximum can be set.
        SetTimeTotal();
        TimeDuration();
    }

    /**
     * Runs every time a track becomes prepared. It clears the repeat flag and resets its icon, and
     * shows the pause icon because playback has just started. It does not touch the shuffle flag,
     * the looping flag or the completion listener on the player.
     */
    public void resetControls() {
        isRepeat = false;
        closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
        repeat.setBackgroundResource(R.drawable.btn_repeat);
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
        // A finished load and a load error both hide the spinner, so it does not stay up when a
        // page fails.
        arabicfont.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                //Hide the progress bar after the
                // page is finished loading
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
     * Each button's clicks go to onClick(View), which dispatches by view id.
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
    public void onClick(View v) {
        // Dispatches by view id. Ids other than the six cases below fall through and do nothing.
        switch (v.getId()) {
            // The same teardown as the Back key handler in onViewCreated, so a change to one path
            // needs the same change in the other.
            case R.id.back:
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                mediaPlayer.stop();
                mediaPlayer.reset();
                LinearLayout rl = getActivity().findViewById(R.id.linearlay);
                rl.setVisibility(View.VISIBLE);
                if (scrollSpeed == 120){
                    mHandler.removeCallbacks(mScrollDown);
                    scrollSpeed = 0;
                }
                isScrollDown=false;
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                isBrightness= false;
                break;

            // Locks the activity to portrait and landscape in turn. isChecked records which one is
            // current and picks the icon.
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

            // Text zoom is a percentage, and each tap adds 10, so from the default 100 three taps
            // give 130.
            case R.id.increasearabicfont:
                final WebSettings amet = arabicfont.getSettings();
                amet.setTextZoom(amet.getTextZoom()+10);
                break;

            // Each tap takes 10 off the percentage, for example 100 to 90 to 80.
            case R.id.decreasearabicfont:
                final WebSettings amet1 = arabicfont.getSettings();
                amet1.setTextZoom(amet1.getTextZoom()-10);
                break;

            // Flips the icon state and calls ScrollDown, which flips scrollSpeed. The two stay in
            // step only while scrollSpeed is 0 or 120.
            case R.id.scrolldown:
                if (isScrollDown){
                    isScrollDown=false;
                    ScrollDown.setImageResource(R.drawable.baseline_keyboard_double_arrow_down_24);
                    ScrollDown();
                }else {
                    isScrollDown=true;
                    ScrollDown.setImageResource(R.drawable.baseline_keyboard_double_arrow_down_24_red);
                    Toast.makeText(getActivity(), "Scrolldown itself", Toast.LENGTH_LONG).show();
                    ScrollDown();
                }
                break;

            // Toggles FLAG_KEEP_SCREEN_ON on the activity window. The Back paths and onDestroyView
            // also clear it, so it does not outlive the fragment.
            case R.id.lightoff:
                if (isBrightness){
                    isBrightness= false;
                    Brightness.setImageResource(R.drawable.ic_settings_brightness_black_24dp);
                    requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    Toast.makeText(getActivity(), "Screen will be OFF after a while", Toast.LENGTH_LONG).show();
                }else{
                    isBrightness = true;
                    Brightness.setImageResource(R.drawable.ic_settings_brightness_black_24dp_red);
                    requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    Toast.makeText(getActivity(), "Keep screen ON", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Shows the total duration as h:mm:ss and sets the seek bar maximum in milliseconds. Example:
     * 3725000 ms gives 3725 s, hours 1, mins 62 - 60 = 2 and secs 3725 - 3600 - 120 = 5, so
     * "1:02:05". When the duration is unknown getDuration returns -1, which integer division turns
     * into 0, giving "0:00:00".
     */
    private void SetTimeTotal() {
        // Displaying Total Duration time
        int duration = mediaPlayer.getDuration()/1000;
        int hours = duration / 3600;
        int mins = duration / 60 - hours * 60;
        int secs = duration - hours * 3600 - mins * 60;
        String total = String.format("%d:%02d:%02d", hours, mins, secs);
        songTotalDurationLabel.setText(total);
        // Updating progress bar
        seekBarProgress.setMax(mediaPlayer.getDuration());
    }

    /**
     * Refreshes the current time label and the bar, first 100 ms after the call and then every 500
     * ms. The Runnable reposts itself each time, and each call first removes the previous one.
     */
    public void TimeDuration(){
        // The old Runnable is removed before the field is replaced. Once the field points at the
        // new one the old chain could no longer be removed, and both would keep updating the
        // label.
        mHandler.removeCallbacks(mTimeUpdater);
        mTimeUpdater = new Runnable() {
            @Override
            public void run() {
                // Displaying Current Duration time
                int duration = mediaPlayer.getCurrentPosition()/1000;
                int hours = duration / 3600;
                int mins = duration / 60 - hours * 60;
                int secs = duration - hours * 3600 - mins * 60;
                String mcurrent = String.format("%d:%02d:%02d", hours, mins, secs);
                songCurrentDurationLabel.setText(mcurrent);
                // Updating progress bar
                int mProgress = mediaPlayer.getCurrentPosition();
                // Progress is in milliseconds, matching the maximum set by SetTimeTotal.
                seekBarProgress.setProgress(mProgress);
                mHandler.postDelayed(this, 500);
            }
        };
        mHandler.postDelayed(mTimeUpdater, 100);
    }

    /**
     * Update timer on seekbar
     * */
    private void UpdateTimeSong() {
        // One-off update of the bar. TimeDuration's loop keeps it moving after this.
        seekBarProgress.setProgress((int) mediaPlayer.getCurrentPosition());
    }

    /**
     * Makes the container layout visible if it was gone. initcommands calls it for each prepared
     * track.
     */
    public void search() {
        if (container.getVisibility() == View.GONE) {
            container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the title and button row visible if it was gone.
     */
    public void surahtitle() {
        if (textvbutton.getVisibility() == View.GONE) {
            textvbutton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the text pane visible if it was gone. The close button and initcommands both call it.
     */
    public void arabic() {
        if (webviewlayout.getVisibility() == View.GONE) {
            webviewlayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the page spinner. The WebView client hides it when the page finishes or fails.
     */
    public void progressbar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the text pane. The close button calls it when it sets clsbtn to true.
     */
    public void noarabic(){
        webviewlayout.setVisibility(View.GONE);
    }

    public void showclsbtn(){
        closebutton.setVisibility(View.VISIBLE);
    }

    /**
     * Handles focus changes for the request made in onViewCreated. All four handled cases end by
     * refreshing the total label and restarting the time loop.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            // On regaining focus, playback resumes only if a focus loss paused it, and the volume
            // goes back to full.
            case AudioManager.AUDIOFOCUS_GAIN:
                // resume playback
                if (mediaPlayer == null) {
                } else if (!mediaPlayer.isPlaying() && pausedByFocusLoss) {
                    // Resumes only a track that a focus loss paused, so a track the user paused
                    // stays paused when focus comes back.
                    mediaPlayer.start();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    mediaPlayer.setVolume(1.0f, 1.0f);
                }
                // Cleared on every gain, so a later gain cannot resume a track that an earlier
                // loss paused.
                pausedByFocusLoss = false;
                SetTimeTotal();
                TimeDuration();
                break;

            // pausedByFocusLoss is set only if the track was playing. The pause and the play icon
            // apply either way.
            case AudioManager.AUDIOFOCUS_LOSS:
                // Lost focus for an unbounded amount of time:
                // pause playback
                if (mediaPlayer.isPlaying()) pausedByFocusLoss = true;
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;

            // Pauses and sets the flag only while the track is playing, so a later gain resumes
            // it.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Lost focus for a short time, but we have to stop
                // playback. We don't release the media player because playback
                // is likely to resume
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    pausedByFocusLoss = true;
                }
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;

            // The player keeps playing. The volume is set to full, and the pause icon is shown if
            // the track is playing.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Lost focus for a short time, but it's ok to keep playing
                if (mediaPlayer.isPlaying()) buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                mediaPlayer.setVolume(1.0f, 1.0f);
                SetTimeTotal();
                TimeDuration();
                break;
        }
    }

    /**
     * Hides the activity's linearlay while this fragment is resumed. The Back paths and
     * onDestroyView show it again.
     */
    @Override
    public void onResume() {
        LinearLayout rl=getActivity().findViewById(R.id.linearlay);
        rl.setVisibility(View.GONE);
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Stops and releases the player when the view goes away, so audio does not keep playing
        // after the fragment is left. Focus, the time and scroll loops and keep-screen-on are
        // given up on every way out, as the Back paths do.
        mediaPlayer.stop();
        // reset after stop returns the player to Idle before release.
        mediaPlayer.reset();
        // Both Handler loops are removed so neither runs against views or a player that are going
        // away.
        mHandler.removeCallbacks(mScrollDown);
        mHandler.removeCallbacks(mTimeUpdater);
        scrollSpeed = 0;
        isScrollDown=false;
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isBrightness= false;
        // After release this player cannot be used again. onViewCreated creates a new one if the
        // view is built again.
        mediaPlayer.release();
        // Gives back the focus requested in onViewCreated, so this fragment no longer receives
        // focus callbacks.
        mAudioManager.abandonAudioFocus(this);
        LinearLayout rl=getActivity().findViewById(R.id.linearlay);
        rl.setVisibility(View.VISIBLE);
        super.onDestroyView();
    }
}
