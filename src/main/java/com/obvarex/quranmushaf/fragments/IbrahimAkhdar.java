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
import android.view.MotionEvent;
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
import com.obvarex.quranmushaf.fragmentdownloads.IbrahimAlAkhdarDownload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Besides being a fragment, the class is the audio-focus listener passed to requestAudioFocus and
 * abandonAudioFocus. It is also the click listener for the six reader toolbar buttons wired in
 * SetOnClickListeners. The player controls (play/pause, next, previous, seek, repeat, shuffle,
 * close) use their own anonymous listeners instead.
 */
public class IbrahimAkhdar extends Fragment implements AudioManager.OnAudioFocusChangeListener, View.OnClickListener{
    /**
     * Obtained from the activity in onViewCreated and used there to request focus. onDestroyView
     * calls abandonAudioFocus on it, so it must have been set before the view is destroyed.
     */
    private AudioManager mAudioManager;
    /**
     * True while playback is paused because audio focus was lost, so a later gain may resume it.
     */
    private boolean pausedByFocusLoss = false;
    /**
     * Shows the player position as H:MM:SS. The TimeDuration loop rewrites it every 500 ms while
     * that loop is posted.
     */
    private TextView songCurrentDurationLabel;
    /**
     * Shows the prepared track's length as H:MM:SS. It is written by SetTimeTotal, which runs
     * after each preparation, on repeat toggles and on focus changes.
     */
    private TextView songTotalDurationLabel;
    /**
     * Spinner over the text page. progressbar() makes it visible when a track is prepared, and the
     * WebViewClient installed in initView hides it when the page finishes or reports a load error.
     */
    private ProgressBar progressBar;
    private Button next, previous;
    /**
     * search() makes this layout visible once a track is prepared; it is left visible after that.
     */
    private RelativeLayout container;
    /**
     * Title and button row. surahtitle() makes it visible when a track has been prepared.
     */
    private RelativeLayout textvbutton;
    /**
     * The single player instance, with package visibility. It is created in onViewCreated and
     * taken back to Idle with reset() before every new data source. It is released in
     * onDestroyView. setOnlinePlayer builds a fresh instance only if this field is null.
     */
    MediaPlayer mediaPlayer;
    /**
     * Shuffle toggle. Its background swaps between shuffletouch and shuffletouchfocused to mirror
     * isShuffle, and next, previous and turning repeat on put the plain look back.
     */
    private Button btnshuffle;
    /**
     * Repeat toggle. btn_repeat_focused marks it as on, and resetControls restores the plain
     * drawable whenever a new track is prepared.
     */
    private Button repeat;
    private Button buttonPlayPause, backward, forward;
    private TextView title;
    /**
     * Seek bar measured in milliseconds. SetTimeTotal sets its max to the duration, the time loop
     * sets progress to the current position, and the buffering listener sets secondary progress to
     * the buffered part of the stream.
     */
    private SeekBar seekBarProgress;
    /**
     * Wraps the Arabic text WebView. The close button toggles it between VISIBLE and GONE through
     * arabic() and noarabic().
     */
    private LinearLayout webviewlayout;
    private Button closebutton;
    /**
     * WebView for the current surah's text page. It is configured once in initView and reloaded
     * with arabics.get(position) in every onPrepared callback.
     */
    private WebView arabicfont;
    /**
     * Reader toolbar buttons. SetOnClickListeners routes the clicks of these six buttons to this
     * class's onClick, which tells them apart by view id.
     */
    private ImageButton Increase, Back, Decrease, Orientation, ScrollDown, Brightness;
    /**
     * A new dialog is created on every setOnlinePlayer call and stored here, so dismissProgressbar
     * acts on the most recent one.
     */
    private ProgressDialog progressDialog;
    /**
     * List of the 114 download rows. A tap selects the track to play, and that row is marked
     * checked.
     */
    ListView lv;
    /**
     * True while the close button has hidden the Arabic text panel. initcommands sets it back to
     * false when it shows the panel for a newly prepared track.
     */
    private boolean clsbtn = false;
    /**
     * Mirrors the looping choice made with the repeat button. resetControls clears it for each
     * prepared track, and turning shuffle on clears it too.
     */
    private boolean isRepeat = false;
    /**
     * True while the advancing completion listener from buttonshuffle is meant to run. List taps,
     * next, previous, turning repeat on and the end of the chain all set it back to false.
     */
    private boolean isShuffle = false;
    /**
     * True once landscape orientation has been requested through the orientation button; false
     * means portrait has been requested or nothing has been pressed yet.
     */
    private boolean isChecked = false;
    /**
     * Tracks the auto-scroll button icon. It flips together with ScrollDown(), which flips
     * scrollSpeed between 0 and 120.
     */
    private boolean isScrollDown = false;
    /**
     * True while the brightness button has added FLAG_KEEP_SCREEN_ON to the activity window.
     */
    private boolean isBrightness = false;
    /**
     * Step for the forward button. The forward handler clamps the target to the track duration.
     */
    private int seekForwardTime = 10000; // 10000 milliseconds
    /**
     * Step for the backward button. The backward handler clamps the target at 0.
     */
    private int seekBackwardTime = 10000; // 10000 milliseconds
    /**
     * Filled in onViewCreated with labels that end in (Online). They are shown as the title when a
     * track is streamed.
     */
    List array;//surah name list
    /**
     * HTTPS addresses used for streaming on API level 25 and above. initListDownload also copies
     * them into the download rows.
     */
    List downloadlinks;//download link
    /**
     * Same files as downloadlinks over plain HTTP, used for streaming on API level 24 and below.
     */
    List httpdownloadlinks;//http download link
    /**
     * Titles without the online suffix. They are shown in black when a local file plays.
     */
    List names;
    /**
     * Absolute paths of the downloaded files, built in onViewCreated. When the path for an index
     * exists, that index plays from storage instead of being streamed.
     */
    List murottals;
    /**
     * Asset page addresses loaded into the WebView each time a track is prepared.
     */
    List arabics;
    /**
     * Zero-based index of the current surah into the parallel lists, shared by every handler and
     * callback. setplay and setMediaPlayer wrap it into 0..113 before reading the lists.
     * initListDownload leaves it at 113, so the first press of next wraps it to 0 and plays surah
     * 1.
     */
    int position = 0;
    /**
     * Rows for the download list adapter, one per surah, built by initListDownload from the HTTPS
     * addresses.
     */
    ArrayList<DownloadItem> dataModels;
    private static final String NOTIFICATION_CHANNEL_ID = "my_notification_channel";
    private static final int NOTIFICATION_ID = 1;
    /**
     * Drives the auto-scroll runnable and the time display loop.
     */
    private Handler mHandler = new Handler();
    /**
     * The time-loop runnable currently posted. TimeDuration removes the old one before creating
     * the next, and onDestroyView removes it for good.
     */
    private Runnable mTimeDuration;
    /**
     * Delay in milliseconds between auto-scroll steps, doubling as the on/off state: 0 means off
     * and 120 means on for ScrollDown(). The back paths test for 120 before stopping the loop.
     */
    private int scrollSpeed;

    /**
     * Only inflates the shared reciters layout. All view lookups, list building and listener
     * wiring happen later in onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.reciters_fragment, container, false);
        return view;
    }

    /**
     * Builds the seven parallel lists, looks up the views, configures the WebView, installs the
     * listeners and requests audio focus. It starts no playback. The player stays without a data
     * source until a list tap, next or previous loads a track.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Online labels in index order: the entry at index N-1 names surah N. The address lists,
        // names and arabics below follow the same order, so one index reads matching entries from
        // all of them.
        array = Arrays.asList("1 - Surah Al-Fatihah (Online)",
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

        //Download links for playing audio on recent android version and to download the mp3 audio
        downloadlinks = Arrays.asList(
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/001.mp3",//surah fatihah
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/002.mp3",//surah baqarah
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/003.mp3",//surah ali imran
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/004.mp3",//surah nisa
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/005.mp3",//surah maidah
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/006.mp3",//surah anaam
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/007.mp3",//surah araf
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/008.mp3",//surah anfal
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/009.mp3",//surah taubah
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/010.mp3",//surah yunis
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/011.mp3",//surah hud
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/012.mp3",//surah yusuf
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/013.mp3",//surah rad
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/014.mp3",//surah ibrahim
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/015.mp3",//surah hijr
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/016.mp3",//surah nahl
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/017.mp3",//surah isra
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/018.mp3",//surah kahf
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/019.mp3",//surah maryam
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/020.mp3",//surah taha
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/021.mp3",//surah anbiya
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/022.mp3",//surah haj
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/023.mp3",//surah mominun
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/024.mp3",//surah nur
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/025.mp3",//surah furqan
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/026.mp3",//surah shuara
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/027.mp3",//surah naml
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/028.mp3",//surah qasas
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/029.mp3",//surah ankabut
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/030.mp3",//surah rum
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/031.mp3",//surah luqman
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/032.mp3",//surah sajda
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/033.mp3",//surah ahzab
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/034.mp3",//surah saba
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/035.mp3",//surah fatir
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/036.mp3",//surah yasin
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/037.mp3",//surah saffat
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/038.mp3",//surah sad
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/039.mp3",//surah zumar
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/040.mp3",//surah ghafir
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/041.mp3",//surah fusslat
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/042.mp3",//surah shura
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/043.mp3",//surah zukruf
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/044.mp3",//surah dukan
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/045.mp3",//surah jatsiya
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/046.mp3",//surah ahqaf
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/047.mp3",//surah muhammad
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/048.mp3",//surah fath
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/049.mp3",//surah hujurat
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/050.mp3",//surah qaaf
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/051.mp3",//surah zariyat
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/052.mp3",//surah tur
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/053.mp3",//surah najm
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/054.mp3",//surah qamar
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/055.mp3",//surah rahman
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/056.mp3",//surah waqiah
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/057.mp3",//surah hadid
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/058.mp3",//surah mujadala
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/059.mp3",//surah hashr
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/060.mp3",//surah mumtahana
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/061.mp3",//surah saff
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/062.mp3",//surah jumuah
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/063.mp3",//surah munafiqun
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/064.mp3",//surah taghabun
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/065.mp3",//surah talaq
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/066.mp3",//surah tahrim
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/067.mp3",//surah mulk
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/068.mp3",//surah qalam
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/069.mp3",//surah haqqah
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/070.mp3",//surah maaraj
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/071.mp3",//surah nuh
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/072.mp3",//surah jin
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/073.mp3",//surah muzzammil
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/074.mp3",//surah muddassir
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/075.mp3",//surah qiyamah
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/076.mp3",//surah insan
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/077.mp3",//surah mursalat
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/078.mp3",//surah naba
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/079.mp3",//surah naziat
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/080.mp3",//surah abasa
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/081.mp3",//surah takwir
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/082.mp3",//surah infitar
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/083.mp3",//surah mutaffifin
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/084.mp3",//surah inshiqaq
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/085.mp3",//surah buruj
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/086.mp3",//surah tariq
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/087.mp3",//surah ala
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/088.mp3",//surah ghashiyah
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/089.mp3",//surah fajr
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/090.mp3",//surah balad
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/091.mp3",//surah shams
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/092.mp3",//surah lail
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/093.mp3",//surah duha
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/094.mp3",//surah inshirah
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/095.mp3",//surah tin
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/096.mp3",//surah alaq
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/097.mp3",//surah qadr
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/098.mp3",//surah bayyinah
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/099.mp3",//surah zalzalah
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/100.mp3",//surah adiyat
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/101.mp3",//surah qariah
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/102.mp3",//surah takathur
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/103.mp3",//surah asr
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/104.mp3",//surah humazah
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/105.mp3",//surah filil
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/106.mp3",//surah quraish
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/107.mp3",//surah maun
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/108.mp3",//surah kausar
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/109.mp3",//surah kafirun
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/110.mp3",//surah nasr
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/111.mp3",//surah lahab
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/112.mp3",//surah ikhlas
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/113.mp3",//surah falaq
                "https://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/114.mp3" //surah nas
        );

        //Download links for playing audio on old android version
        httpdownloadlinks = Arrays.asList(
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/001.mp3",//surah fatihah
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/002.mp3",//surah baqarah
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/003.mp3",//surah ali imran
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/004.mp3",//surah nisa
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/005.mp3",//surah maidah
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/006.mp3",//surah anaam
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/007.mp3",//surah araf
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/008.mp3",//surah anfal
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/009.mp3",//surah taubah
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/010.mp3",//surah yunis
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/011.mp3",//surah hud
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/012.mp3",//surah yusuf
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/013.mp3",//surah rad
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/014.mp3",//surah ibrahim
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/015.mp3",//surah hijr
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/016.mp3",//surah nahl
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/017.mp3",//surah isra
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/018.mp3",//surah kahf
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/019.mp3",//surah maryam
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/020.mp3",//surah taha
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/021.mp3",//surah anbiya
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/022.mp3",//surah haj
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/023.mp3",//surah mominun
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/024.mp3",//surah nur
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/025.mp3",//surah furqan
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/026.mp3",//surah shuara
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/027.mp3",//surah naml
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/028.mp3",//surah qasas
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/029.mp3",//surah ankabut
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/030.mp3",//surah rum
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/031.mp3",//surah luqman
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/032.mp3",//surah sajda
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/033.mp3",//surah ahzab
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/034.mp3",//surah saba
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/035.mp3",//surah fatir
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/036.mp3",//surah yasin
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/037.mp3",//surah saffat
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/038.mp3",//surah sad
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/039.mp3",//surah zumar
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/040.mp3",//surah ghafir
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/041.mp3",//surah fusslat
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/042.mp3",//surah shura
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/043.mp3",//surah zukruf
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/044.mp3",//surah dukan
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/045.mp3",//surah jatsiya
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/046.mp3",//surah ahqaf
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/047.mp3",//surah muhammad
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/048.mp3",//surah fath
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/049.mp3",//surah hujurat
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/050.mp3",//surah qaaf
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/051.mp3",//surah zariyat
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/052.mp3",//surah tur
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/053.mp3",//surah najm
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/054.mp3",//surah qamar
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/055.mp3",//surah rahman
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/056.mp3",//surah waqiah
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/057.mp3",//surah hadid
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/058.mp3",//surah mujadala
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/059.mp3",//surah hashr
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/060.mp3",//surah mumtahana
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/061.mp3",//surah saff
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/062.mp3",//surah jumuah
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/063.mp3",//surah munafiqun
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/064.mp3",//surah taghabun
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/065.mp3",//surah talaq
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/066.mp3",//surah tahrim
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/067.mp3",//surah mulk
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/068.mp3",//surah qalam
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/069.mp3",//surah haqqah
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/070.mp3",//surah maaraj
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/071.mp3",//surah nuh
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/072.mp3",//surah jin
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/073.mp3",//surah muzzammil
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/074.mp3",//surah muddassir
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/075.mp3",//surah qiyamah
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/076.mp3",//surah insan
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/077.mp3",//surah mursalat
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/078.mp3",//surah naba
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/079.mp3",//surah naziat
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/080.mp3",//surah abasa
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/081.mp3",//surah takwir
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/082.mp3",//surah infitar
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/083.mp3",//surah mutaffifin
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/084.mp3",//surah inshiqaq
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/085.mp3",//surah buruj
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/086.mp3",//surah tariq
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/087.mp3",//surah ala
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/088.mp3",//surah ghashiyah
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/089.mp3",//surah fajr
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/090.mp3",//surah balad
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/091.mp3",//surah shams
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/092.mp3",//surah lail
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/093.mp3",//surah duha
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/094.mp3",//surah inshirah
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/095.mp3",//surah tin
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/096.mp3",//surah alaq
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/097.mp3",//surah qadr
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/098.mp3",//surah bayyinah
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/099.mp3",//surah zalzalah
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/100.mp3",//surah adiyat
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/101.mp3",//surah qariah
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/102.mp3",//surah takathur
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/103.mp3",//surah asr
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/104.mp3",//surah humazah
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/105.mp3",//surah filil
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/106.mp3",//surah quraish
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/107.mp3",//surah maun
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/108.mp3",//surah kausar
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/109.mp3",//surah kafirun
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/110.mp3",//surah nasr
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/111.mp3",//surah lahab
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/112.mp3",//surah ikhlas
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/113.mp3",//surah falaq
                "http://ia600100.us.archive.org/15/items/IbrahimAlAkhdar_201712/114.mp3" //surah nas

        );
        // Titles used for local playback. Index i pairs with murottals[i], whose file name is the
        // zero-padded number i+1. For example, index 35 pairs with 036.mp3.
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

        //We store on assets folder all arabic text files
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
        closebutton = view.findViewById(R.id.closebtn);
        // The player is created here, before any listener can use it. It starts in the Idle state
        // with no data source.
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
        // Auto-scroll starts off. ScrollDown() only switches from 0 to 120 and back.
        scrollSpeed = 0;
        // initView installs the WebViewClient before the first loadUrl below. That way
        // onPageFinished for that load and every later one goes through the client that hides the
        // spinner.
        initView();
        SetOnClickListeners();
        //Stop audio on back key press from keyboard
        view.setFocusableInTouchMode(true);
        // The root view must be focusable and hold focus for its OnKeyListener to receive the
        // hardware back key.
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the release of the back key, so the teardown runs once per press
                // and not also on key-down.
                if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == MotionEvent.ACTION_UP){
                    // popBackStack with a null name and POP_BACK_STACK_INCLUSIVE pops every entry
                    // on the back stack, not only this fragment.
                    getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    // stop followed by reset leaves the player Idle but not released. Releasing it
                    // is left to onDestroyView.
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    // Shows the activity's bottom bar again, undoing what onResume hid.
                    LinearLayout bottomnav = getActivity().findViewById(R.id.linearlay);
                    bottomnav.setVisibility(View.VISIBLE);
                    // Stops auto-scroll only when it is running at the 120 ms rate set by
                    // ScrollDown().
                    if(scrollSpeed == 120){
                        mHandler.removeCallbacks(mScrollDown);
                        scrollSpeed = 0;
                    }
                    isScrollDown = false;
                    // Clears any keep-screen-on request so it does not outlive this screen.
                    requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    isBrightness = false;
                    // Returning true consumes the back key. Other keys fall through to the false
                    // return and pass on to other handlers.
                    return true;
                }
                return false;
            }
        });
        // Tints the indeterminate spinner dark grey. SRC_IN keeps the drawable's shape and
        // replaces its colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#383737"), PorterDuff.Mode.SRC_IN);
        // Shows surah 1's text before anything plays, regardless of the value of position.
        arabicfont.loadUrl("file:///android_asset/alquranonlyarabic/1.htm");

        mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Asks for lasting focus on the music stream with this fragment as the listener. Later
        // gains and losses arrive in onAudioFocusChange.
        mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // Must run before the adapter is created because it fills dataModels from downloadlinks.
        // It also sets position to 113.
        initListDownload();
        // The adapter gets the activity, the item_download row layout and the 114 rows built just
        // above.
        IbrahimAlAkhdarDownload adapter = new IbrahimAlAkhdarDownload(getActivity(), R.layout.item_download, dataModels);
        // A local array with the same name as the field. It is filled below and then wrapped into
        // the field with Arrays.asList.
        String[] murottals = new String[114];
        // Folder under the app-specific external files directory. The path strings built from it
        // serve both for existence checks and as the player's data source.
        File dir = new File(getActivity().getExternalFilesDir("QuranMushaf/IbrahimAlAkhdar") + "/");
        lv.setAdapter(adapter);
        lv.setBackgroundResource(R.drawable.listviewcolor);
        // Each path is dir plus a zero-padded three-digit number. Index 0 gives 001.mp3 and index
        // 113 gives 114.mp3, the same file names the download addresses end with.
        murottals[0] = dir+"/001.mp3";
        murottals[1] = dir+"/002.mp3";
        murottals[2] = dir+"/003.mp3";
        murottals[3] = dir+"/004.mp3";
        murottals[4] = dir+"/005.mp3";
        murottals[5] = dir+"/006.mp3";
        murottals[6] = dir+"/007.mp3";
        murottals[7] = dir+"/008.mp3";
        murottals[8] = dir+"/009.mp3";
        murottals[9] = dir+"/010.mp3";
        murottals[10] = dir+"/011.mp3";
        murottals[11] = dir+"/012.mp3";
        murottals[12] = dir+"/013.mp3";
        murottals[13] = dir+"/014.mp3";
        murottals[14] = dir+"/015.mp3";
        murottals[15] = dir+"/016.mp3";
        murottals[16] = dir+"/017.mp3";
        murottals[17] = dir+"/018.mp3";
        murottals[18] = dir+"/019.mp3";
        murottals[19] = dir+"/020.mp3";
        murottals[20] = dir+"/021.mp3";
        murottals[21] = dir+"/022.mp3";
        murottals[22] = dir+"/023.mp3";
        murottals[23] = dir+"/024.mp3";
        murottals[24] = dir+"/025.mp3";
        murottals[25] = dir+"/026.mp3";
        murottals[26] = dir+"/027.mp3";
        murottals[27] = dir+"/028.mp3";
        murottals[28] = dir+"/029.mp3";
        murottals[29] = dir+"/030.mp3";
        murottals[30] = dir+"/031.mp3";
        murottals[31] = dir+"/032.mp3";
        murottals[32] = dir+"/033.mp3";
        murottals[33] = dir+"/034.mp3";
        murottals[34] = dir+"/035.mp3";
        murottals[35] = dir+"/036.mp3";
        murottals[36] = dir+"/037.mp3";
        murottals[37] = dir+"/038.mp3";
        murottals[38] = dir+"/039.mp3";
        murottals[39] = dir+"/040.mp3";
        murottals[40] = dir+"/041.mp3";
        murottals[41] = dir+"/042.mp3";
        murottals[42] = dir+"/043.mp3";
        murottals[43] = dir+"/044.mp3";
        murottals[44] = dir+"/045.mp3";
        murottals[45] = dir+"/046.mp3";
        murottals[46] = dir+"/047.mp3";
        murottals[47] = dir+"/048.mp3";
        murottals[48] = dir+"/049.mp3";
        murottals[49] = dir+"/050.mp3";
        murottals[50] = dir+"/051.mp3";
        murottals[51] = dir+"/052.mp3";
        murottals[52] = dir+"/053.mp3";
        murottals[53] = dir+"/054.mp3";
        murottals[54] = dir+"/055.mp3";
        murottals[55] = dir+"/056.mp3";
        murottals[56] = dir+"/057.mp3";
        murottals[57] = dir+"/058.mp3";
        murottals[58] = dir+"/059.mp3";
        murottals[59] = dir+"/060.mp3";
        murottals[60] = dir+"/061.mp3";
        murottals[61] = dir+"/062.mp3";
        murottals[62] = dir+"/063.mp3";
        murottals[63] = dir+"/064.mp3";
        murottals[64] = dir+"/065.mp3";
        murottals[65] = dir+"/066.mp3";
        murottals[66] = dir+"/067.mp3";
        murottals[67] = dir+"/068.mp3";
        murottals[68] = dir+"/069.mp3";
        murottals[69] = dir+"/070.mp3";
        murottals[70] = dir+"/071.mp3";
        murottals[71] = dir+"/072.mp3";
        murottals[72] = dir+"/073.mp3";
        murottals[73] = dir+"/074.mp3";
        murottals[74] = dir+"/075.mp3";
        murottals[75] = dir+"/076.mp3";
        murottals[76] = dir+"/077.mp3";
        murottals[77] = dir+"/078.mp3";
        murottals[78] = dir+"/079.mp3";
        murottals[79] = dir+"/080.mp3";
        murottals[80] = dir+"/081.mp3";
        murottals[81] = dir+"/082.mp3";
        murottals[82] = dir+"/083.mp3";
        murottals[83] = dir+"/084.mp3";
        murottals[84] = dir+"/085.mp3";
        murottals[85] = dir+"/086.mp3";
        murottals[86] = dir+"/087.mp3";
        murottals[87] = dir+"/088.mp3";
        murottals[88] = dir+"/089.mp3";
        murottals[89] = dir+"/090.mp3";
        murottals[90] = dir+"/091.mp3";
        murottals[91] = dir+"/092.mp3";
        murottals[92] = dir+"/093.mp3";
        murottals[93] = dir+"/094.mp3";
        murottals[94] = dir+"/095.mp3";
        murottals[95] = dir+"/096.mp3";
        murottals[96] = dir+"/097.mp3";
        murottals[97] = dir+"/098.mp3";
        murottals[98] = dir+"/099.mp3";
        murottals[99] = dir+"/100.mp3";
        murottals[100] = dir+"/101.mp3";
        murottals[101] = dir+"/102.mp3";
        murottals[102] = dir+"/103.mp3";
        murottals[103] = dir+"/104.mp3";
        murottals[104] = dir+"/105.mp3";
        murottals[105] = dir+"/106.mp3";
        murottals[106] = dir+"/107.mp3";
        murottals[107] = dir+"/108.mp3";
        murottals[108] = dir+"/109.mp3";
        murottals[109] = dir+"/110.mp3";
        murottals[110] = dir+"/111.mp3";
        murottals[111] = dir+"/112.mp3";
        murottals[112] = dir+"/113.mp3";
        murottals[113] = dir+"/114.mp3";
        // Publishes the paths to the field. The list, next, previous and shuffle handlers and the
        // loaders read them through it.
        this.murottals = Arrays.asList(murottals);
        // A tap plays the tapped surah from storage if its file exists, otherwise from the
        // network. Each branch then sets a completion listener that pauses at the end.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The parameter named position shadows the field, so the field is written through
                // IbrahimAkhdar.this. The row index equals the surah index.
                IbrahimAkhdar.this.position = position;
                // Clears the shuffle flag. The completion listener set below also replaces
                // shuffle's advancing listener, so playback stops after this track.
                isShuffle = false;
                // The tapped surah's local path. Its existence decides between setMediaPlayer and
                // setOnlinePlayer.
                File file = new File(String.valueOf(IbrahimAkhdar.this.murottals.get(IbrahimAkhdar.this.position)));
                if (file.exists()) {
                    // Marks the tapped row as checked in the list.
                    lv.setItemChecked(position, true);
                    // setMediaPlayer loads the local path without checking it again, so the
                    // existence test above is its precondition.
                    setMediaPlayer();
                    // Set right after loading begins, so the prepared track ends by pausing and
                    // showing the play icon instead of moving on.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                } else {
                    // Streams the tapped surah. setOnlinePlayer shows a dialog the user cannot
                    // cancel until the stream is prepared or fails.
                    setOnlinePlayer();
                    lv.setItemChecked(position, true);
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

        // Toggles the Arabic text panel. The first press hides it and shows the eject icon, and
        // the next press shows it again with the close icon. initcommands resets clsbtn to false
        // for each prepared track, so a new track brings the panel back.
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

        // Toggles playback based on isPlaying, so the icon follows the player's real state rather
        // than a separate flag.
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

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Advances, then wraps: from 113 the value becomes 114 and wraps to 0, so the last
                // surah is followed by the first. Right after onViewCreated, position is 113, so
                // the first press plays surah 1.
                IbrahimAkhdar.this.position++;
                isShuffle = false;
                if (position > 113) {
                    position = 0;
                } else if (position < 0) {
                    position = 113;
                }
                // Chooses local or streamed playback for the new index.
                File file = new File(String.valueOf(IbrahimAkhdar.this.murottals.get(IbrahimAkhdar.this.position)));
                if (file.exists()) {
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    // setplay checks the file and wraps position again before loading, and then
                    // sets up the title, text page and time displays in onPrepared.
                    setplay();
                    // Shuffle's focused look is cleared to match isShuffle being false.
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                }else{
                    // No local file for this index, so the track is streamed. The pause icon is
                    // shown at once, before preparation finishes.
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

        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps back, then wraps: from 0 the value becomes -1 and wraps to 113, so
                // previous from the first surah goes to the last.
                IbrahimAkhdar.this.position--;
                isShuffle = false;
                if (position > 113) {
                    position = 0;
                } else if (position < 0) {
                    position = 113;
                }
                File file = new File(String.valueOf(IbrahimAkhdar.this.murottals.get(IbrahimAkhdar.this.position)));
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
                }else{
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

        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                // Clamps at the start. For example, at 4000 ms, 4000 - 10000 is negative, so the
                // player seeks to 0; at 25000 ms it seeks to 15000.
                if (currentPosition - seekBackwardTime >= 0) {
                    mediaPlayer.seekTo(currentPosition - seekBackwardTime);
                } else {
                    mediaPlayer.seekTo(0);
                }
            }
        });
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentPosition = mediaPlayer.getCurrentPosition();

                // Clamps at the end. For example, with a 300000 ms track, from 295000 the target
                // 305000 exceeds the duration, so it seeks to 300000; from 100000 it seeks to
                // 110000.
                if (currentPosition + seekForwardTime <= mediaPlayer.getDuration()) {
                    mediaPlayer.seekTo(currentPosition + seekForwardTime);
                } else {
                    mediaPlayer.seekTo(mediaPlayer.getDuration());
                }
            }
        });

        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The repeat button flips isRepeat. The branch taken sets looping on the player,
                // the button drawable and a toast to match.
                if (isRepeat) {
                    isRepeat = false;
                    Toast.makeText(getActivity(), "Repeat is OFF", Toast.LENGTH_SHORT).show();
                    repeat.setBackgroundResource(R.drawable.btn_repeat);
                    // Turning looping off leaves in place the pause-at-end listener installed when
                    // repeat was turned on, so the track then stops at its end.
                    mediaPlayer.setLooping(false);
                    // Refreshes the total-time label and the seek bar maximum from the player.
                    SetTimeTotal();

                } else {
                    isRepeat = true;
                    Toast.makeText(getActivity(), "Repeat is ON", Toast.LENGTH_SHORT).show();
                    // Turning repeat on clears shuffle and replaces its advancing listener, so
                    // turning repeat off again stops at the end of the surah.
                    isShuffle = false;
                    repeat.setBackgroundResource(R.drawable.btn_repeat_focused);
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    // With looping on, the player restarts the track at its end instead of
                    // reporting completion. The listener below only takes effect after looping is
                    // turned off again.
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
            public void onClick(View view) {
                // Delegates to buttonshuffle, which holds the on and off logic.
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

            // Seeks only when the finger is lifted, using the bar's progress in milliseconds.
            // Dragging does not move playback, and progress updates from the time loop do not
            // trigger a seek.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mediaPlayer.seekTo(seekBar.getProgress());

            }
        });
    }
    /**
     * Starts or restarts auto-scroll with the given delay in milliseconds. Removing pending posts
     * first keeps a single loop running. Values other than 0 or 120 are neither started nor
     * stopped by ScrollDown().
     */
    void startScroll(int speed) {
        scrollSpeed = speed;
        mHandler.removeCallbacks(mScrollDown);
        mHandler.postDelayed(mScrollDown, scrollSpeed);
    }
    /**
     * Each run scrolls the WebView 2 px down and posts itself again after scrollSpeed ms. At 120
     * ms that is about 16.7 px per second. It keeps running until it is removed from mHandler.
     */
    private final Runnable mScrollDown = new Runnable() {
        @Override
        public void run() {
            arabicfont.scrollBy(0, 2);
            mHandler.postDelayed(this, scrollSpeed);
        }
    };
    /**
     * Toggles auto-scroll. From 0 it sets 120 and posts the first step. From 120 it removes the
     * loop and sets 0. Any other speed leaves the state unchanged.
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
     * Turning shuffle on plays the current track and, on each completion, moves to the next index
     * in order. It plays the local file if present and streams otherwise, until index 113
     * finishes. Repeat is switched off and looping disabled when the chain starts. Turning it off
     * replaces the advancing listener with one that pauses at the end.
     */
    public void buttonshuffle() {
        if (isShuffle) {
            isShuffle = false;
            btnshuffle.setSelected(false);//want to shuffle button not select
            btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
            mediaPlayer.setOnCompletionListener(player -> {
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
            });
        } else {
            isShuffle = true;
            // Shows the pause icon at once because start() is called below.
            buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
            isRepeat = false;
            btnshuffle.setSelected(true); // want to shuffle the song from listview
            btnshuffle.setBackgroundResource(R.drawable.shuffletouchfocused);
            repeat.setBackgroundResource(R.drawable.btn_repeat);
            // Syncs seek bar progress once with the player position. The repeating update comes
            // from TimeDuration, which the loaders run through initcommands.
            UpdateTimeSong();
            // Looping must be off; otherwise the player would restart the track and the advancing
            // listener below would never be called.
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(player -> {
                // At the last index the chain ends: icons are reset, the flag is cleared and
                // playback is paused rather than wrapping to the first surah.
                if (position == 113) {
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    isShuffle = false;
                    mediaPlayer.pause();
                }else{
                    // The flag stays set while the chain advances, so the shuffle button can
                    // still turn it off.
                    isShuffle = true;
                    // Index 113 is handled above, so this increment keeps position within 0..113.
                    IbrahimAkhdar.this.position++;
                    // Picks storage or streaming for the next index, the same way a list tap does.
                    File file = new File(String.valueOf(murottals.get(position)));
                    // Any exception while starting the next load is printed, and playback does not
                    // move on.
                    try {
                        if(file.exists()){
                            setMediaPlayer();
                        }else{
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
     * Loads the track at position from storage, or hands over to setOnlinePlayer when the file is
     * missing. Next and previous use it.
     */
    public void setplay() {
        // Pauses the current track first. The wrap below repeats the callers' check so a direct
        // call also stays within 0..113.
        mediaPlayer.pause();
        if (position > 113) {
            position = 0;
        } else if (position < 0) {
            position = 113;
        }

        File file = new File(String.valueOf(murottals.get(position)));

        // Storage branch: reset, set the local path, prepare in the background, and do the rest in
        // onPrepared.
        if (file.exists()) {
            try {
                // reset returns the player to Idle, the only state in which setDataSource is
                // accepted.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
                // Preparation runs in the background, and playback starts only in onPrepared.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        // Uses the field because the callback parameter shadows it.
                        IbrahimAkhdar.this.mediaPlayer.start();
                        // Local playback shows the plain title in black, unlike the dark red
                        // online label.
                        title.setText(String.valueOf(names.get(position)));
                        arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                        title.setTextColor(Color.parseColor("#000000"));
                        // Shows the buffered part in milliseconds on the seek bar. For example, at
                        // 40 percent of a 300000 ms track the secondary progress is 0.4 × 300000 =
                        // 120000.
                        IbrahimAkhdar.this.mediaPlayer.setOnBufferingUpdateListener((player, percent) -> {
                            float bufferPercentage = percent / 100f;
                            double secondsBuffered = bufferPercentage * IbrahimAkhdar.this.mediaPlayer.getDuration();
                            seekBarProgress.setSecondaryProgress((int) secondsBuffered);
                        });
                        // initcommands shows the panels, resets clsbtn, shows the text spinner,
                        // scrolls the page to the top, sets the total time and restarts the time
                        // loop.
                        initcommands();
                        // Every newly prepared track clears the repeat flag and shows the pause
                        // icon.
                        resetControls();
                        // Sets the seek bar to the position right after start, before the first
                        // loop tick 100 ms later.
                        UpdateTimeSong();
                    }
                });
            } catch (IOException e) {
                // A failed setDataSource leaves the play icon showing and reports the error in a
                // toast; position is not changed.
                e.printStackTrace();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
            }
        } else {
            // No local file, so the track is streamed. The completion listener set here pauses at
            // the end.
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
     * Loads murottals.get(position) from storage without checking that the file exists, so callers
     * must test that first. List taps and the shuffle chain use it.
     */
    public void setMediaPlayer() {
        // Stops the current track before reset. The wrap keeps position valid for the list reads
        // below and in onPrepared.
        mediaPlayer.stop();
        if (position > 113) {
            position = 0;
        } else if (position < 0) {
            position = 113;
        }

        try {
            // reset takes the player back to Idle so the next setDataSource call is accepted.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    IbrahimAkhdar.this.mediaPlayer.start();
                    title.setText(String.valueOf(names.get(position)));
                    arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                    title.setTextColor(Color.parseColor("#000000"));
                    IbrahimAkhdar.this.mediaPlayer.setOnBufferingUpdateListener((player, percent) -> {
                        float bufferPercentage = percent / 100f;
                        double secondsBuffered = bufferPercentage * IbrahimAkhdar.this.mediaPlayer.getDuration();
                        seekBarProgress.setSecondaryProgress((int) secondsBuffered);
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
     * Streams the track at position. It does not wrap position, so callers must pass an index
     * already in 0..113. The dialog shown first is closed by onPrepared, by the error listener or
     * by the IOException handler.
     */
    public void setOnlinePlayer() {
        progressbardialog();
        // Reuses the existing player, and makes a new one only when the field is null.
        if(mediaPlayer != null){
            mediaPlayer.reset();
        }else{
            mediaPlayer = new MediaPlayer();
        }
        try {
            // API levels up to 24 read the HTTP address list and later levels the HTTPS list. Both
            // lists hold the same files in the same order, so position selects the same surah
            // either way.
            if (Build.VERSION.SDK_INT <= 24) {
                mediaPlayer.setDataSource(String.valueOf(httpdownloadlinks.get(position)));
            }else{
                mediaPlayer.setDataSource(String.valueOf(downloadlinks.get(position)));
            }
            // Network preparation happens in the background while the dialog blocks input.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Closes the blocking dialog before starting playback.
                    dismissProgressbar();
                    IbrahimAkhdar.this.mediaPlayer.start();
                    // Streaming shows the (Online) label in dark red, so the title tells local and
                    // streamed playback apart.
                    title.setText(String.valueOf(array.get(position)));
                    arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                    title.setTextColor(Color.parseColor("#941313"));
                    IbrahimAkhdar.this.mediaPlayer.setOnBufferingUpdateListener((player, percent) -> {
                        float bufferPercentage = percent / 100f;
                        double secondsBuffered = bufferPercentage * IbrahimAkhdar.this.mediaPlayer.getDuration();
                        seekBarProgress.setSecondaryProgress((int) secondsBuffered);
                    });
                    initcommands();
                    resetControls();
                    UpdateTimeSong();
                }
            });
            // Returning true marks the error as handled, so the player does not also call the
            // completion listener for it. The dialog is closed and the play icon restored.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                dismissProgressbar();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
                return true;
            });
        } catch (IOException e) {
            // setDataSource threw, so the dialog is closed to free the screen and the error is
            // reported in a toast.
            e.printStackTrace();
            dismissProgressbar();
            Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Shows a spinner dialog the user cannot cancel, so it stays until dismissProgressbar runs.
     */
    private void progressbardialog(){
        //Initialize progress dialog
        progressDialog = new ProgressDialog(getActivity());
        //Set message
        progressDialog.setMessage("Loading media file...");
        //Disable cancel
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);

        //Set progress style
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        //Show dialog
        progressDialog.show();

    }
    /**
     * Does nothing when no dialog exists yet or it is already closed, so the prepared, error and
     * exception paths can all call it.
     */
    private void dismissProgressbar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    //List download
    private void initListDownload(){
        // Builds 114 rows, each pairing a zero-padded number, a title, a fixed reciter label and
        // the HTTPS address at the same index.
        dataModels = new ArrayList<>();

        // position serves as the index for the first row, so it is 0 here and is set to 113 at the
        // end.
        position = 0;
        dataModels.add(new DownloadItem("001", "1 - Surah Al-Fatihah", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(position))));
        dataModels.add(new DownloadItem("002", "2 - Surah Al-Baqarah", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(1))));
        dataModels.add(new DownloadItem("003", "3 - Surah Ali 'Imran", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(2))));
        dataModels.add(new DownloadItem("004", "4 - Surah An-Nisa'", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(3))));
        dataModels.add(new DownloadItem("005", "5 - Surah Al-Ma'idah", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(4))));
        dataModels.add(new DownloadItem("006", "6 - Surah Al-An'am", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(5))));
        dataModels.add(new DownloadItem("007", "7 - Surah Al-A'raf", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(6))));
        dataModels.add(new DownloadItem("008", "8 - Surah Al-Anfal", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(7))));
        dataModels.add(new DownloadItem("009", "9 - Surah At-Taubah", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(8))));
        dataModels.add(new DownloadItem("010", "10 - Surah Yunus", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(9))));
        dataModels.add(new DownloadItem("011", "11 - Surah Hud", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(10))));
        dataModels.add(new DownloadItem("012", "12 - Surah Yusuf", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(11))));
        dataModels.add(new DownloadItem("013", "13 - Surah Ar-Ra'd", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(12))));
        dataModels.add(new DownloadItem("014", "14 - Surah Ibrahim", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(13))));
        dataModels.add(new DownloadItem("015", "15 - Surah Al-Hijr", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(14))));
        dataModels.add(new DownloadItem("016", "16 - Surah An-Nahl", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(15))));
        dataModels.add(new DownloadItem("017", "17 - Surah Al-Isra'", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(16))));
        dataModels.add(new DownloadItem("018", "18 - Surah Al-Kahf", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(17))));
        dataModels.add(new DownloadItem("019", "19 - Surah Maryam", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(18))));
        dataModels.add(new DownloadItem("020", "20 - Surah Thaha", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(19))));
        dataModels.add(new DownloadItem("021", "21 - Surah Al-Anbiya", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(20))));
        dataModels.add(new DownloadItem("022", "22 - Surah Al-Hajj", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(21))));
        dataModels.add(new DownloadItem("023", "23 - Surah Al Mu'minun", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(22))));
        dataModels.add(new DownloadItem("024", "24 - Surah An-Nur", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(23))));
        dataModels.add(new DownloadItem("025", "25 - Surah Al-Furqan", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(24))));
        dataModels.add(new DownloadItem("026", "26 - Surah Ash-Shu'ara'", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(25))));
        dataModels.add(new DownloadItem("027", "27 - Surah An-Naml", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(26))));
        dataModels.add(new DownloadItem("028", "28 - Surah Al-Qashash", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(27))));
        dataModels.add(new DownloadItem("029", "29 - Surah Al-'Ankabut", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(28))));
        dataModels.add(new DownloadItem("030", "30 - Surah Ar-Rum", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(29))));
        dataModels.add(new DownloadItem("031", "31 - Surah Luqman", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(30))));
        dataModels.add(new DownloadItem("032", "32 - Surah As-Sajdah", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(31))));
        dataModels.add(new DownloadItem("033", "33 - Surah Al-Ahzab", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(32))));
        dataModels.add(new DownloadItem("034", "34 - Surah Saba'", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(33))));
        dataModels.add(new DownloadItem("035", "35 - Surah Fathir", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(34))));
        dataModels.add(new DownloadItem("036", "36 - Surah Yasin", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(35))));
        dataModels.add(new DownloadItem("037", "37 - Surah Ash-Shaffat", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(36))));
        dataModels.add(new DownloadItem("038", "38 - Surah Shad", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(37))));
        dataModels.add(new DownloadItem("039", "39 - Surah Az-Zumar", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(38))));
        dataModels.add(new DownloadItem("040", "40 - Surah Ghafir", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(39))));
        dataModels.add(new DownloadItem("041", "41 - Surah Fushshilat", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(40))));
        dataModels.add(new DownloadItem("042", "42 - Surah Ash-Shura", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(41))));
        dataModels.add(new DownloadItem("043", "43 - Surah Az-Zukhruf", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(42))));
        dataModels.add(new DownloadItem("044", "44 - Surah Ad-Dukhan", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(43))));
        dataModels.add(new DownloadItem("045", "45 - Surah Al-Jatsiyah", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(44))));
        dataModels.add(new DownloadItem("046", "46 - Surah Al-Ahqaf", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(45))));
        dataModels.add(new DownloadItem("047", "47 - Surah Muhammad", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(46))));
        dataModels.add(new DownloadItem("048", "48 - Surah Al-Fath", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(47))));
        dataModels.add(new DownloadItem("049", "49 - Surah Al-Hujurat", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(48))));
        dataModels.add(new DownloadItem("050", "50 - Surah Qaf", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(49))));
        dataModels.add(new DownloadItem("051", "51 - Surah Adz-Dzariyat", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(50))));
        dataModels.add(new DownloadItem("052", "52 - Surah Ath-Thur", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(51))));
        dataModels.add(new DownloadItem("053", "53 - Surah An-Najm", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(52))));
        dataModels.add(new DownloadItem("054", "54 - Surah Al-Qamar", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(53))));
        dataModels.add(new DownloadItem("055", "55 - Surah Ar-Rahman", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(54))));
        dataModels.add(new DownloadItem("056", "56 - Surah Al-Waqi'ah", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(55))));
        dataModels.add(new DownloadItem("057", "57 - Surah Al-Hadid", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(56))));
        dataModels.add(new DownloadItem("058", "58 - Surah Al-Mujadilah", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(57))));
        dataModels.add(new DownloadItem("059", "59 - Surah Al-Hashr", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(58))));
        dataModels.add(new DownloadItem("060", "60 - Surah Al-Mumtahanah", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(59))));
        dataModels.add(new DownloadItem("061", "61 - Surah Ash-Shaff", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(60))));
        dataModels.add(new DownloadItem("062", "62 - Surah Al-Jumu'ah", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(61))));
        dataModels.add(new DownloadItem("063", "63 - Surah Al-Munafiqun", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(62))));
        dataModels.add(new DownloadItem("064", "64 - Surah At-Taghabun", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(63))));
        dataModels.add(new DownloadItem("065", "65 - Surah Ath-Thalaq", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(64))));
        dataModels.add(new DownloadItem("066", "66 - Surah At-Tahrim", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(65))));
        dataModels.add(new DownloadItem("067", "67 - Surah Al-Mulk", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(66))));
        dataModels.add(new DownloadItem("068", "68 - Surah Al-Qalam", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(67))));
        dataModels.add(new DownloadItem("069", "69 - Surah Al-Haqqah", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(68))));
        dataModels.add(new DownloadItem("070", "70 - Surah Al-Ma'arij", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(69))));
        dataModels.add(new DownloadItem("071", "71 - Surah Nuh", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(70))));
        dataModels.add(new DownloadItem("072", "72 - Surah Al-Jin", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(71))));
        dataModels.add(new DownloadItem("073", "73 - Surah Al-Muzzammil", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(72))));
        dataModels.add(new DownloadItem("074", "74 - Surah Al-Muddatstsir", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(73))));
        dataModels.add(new DownloadItem("075", "75 - Surah Al-Qiyamah", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(74))));
        dataModels.add(new DownloadItem("076", "76 - Surah Al-Insan", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(75))));
        dataModels.add(new DownloadItem("077", "77 - Surah Al-Mursalat", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(76))));
        dataModels.add(new DownloadItem("078", "78 - Surah An-Naba", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(77))));
        dataModels.add(new DownloadItem("079", "79 - Surah An-Nazi'at", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(78))));
        dataModels.add(new DownloadItem("080", "80 - Surah 'Abasa", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(79))));
        dataModels.add(new DownloadItem("081", "81 - Surah At-Takwir", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(80))));
        dataModels.add(new DownloadItem("082", "82 - Surah Al-Infithar", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(81))));
        dataModels.add(new DownloadItem("083", "83 - Surah Al-Muthaffifin", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(82))));
        dataModels.add(new DownloadItem("084", "84 - Surah Al-Inshiqaq", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(83))));
        dataModels.add(new DownloadItem("085", "85 - Surah Al-Buruj", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(84))));
        dataModels.add(new DownloadItem("086", "86 - Surah Ath-Thariq", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(85))));
        dataModels.add(new DownloadItem("087", "87 - Surah Al-A'la", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(86))));
        dataModels.add(new DownloadItem("088", "88 - Surah Al-Ghashiyah", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(87))));
        dataModels.add(new DownloadItem("089", "89 - Surah Al-Fajr", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(88))));
        dataModels.add(new DownloadItem("090", "90 - Surah Al-Balad", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(89))));
        dataModels.add(new DownloadItem("091", "91 - Surah Ash-Shams", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(90))));
        dataModels.add(new DownloadItem("092", "92 - Surah Al-Lail", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(91))));
        dataModels.add(new DownloadItem("093", "93 - Surah Adh-Dhuha", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(92))));
        dataModels.add(new DownloadItem("094", "94 - Surah Al-Inshirah", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(93))));
        dataModels.add(new DownloadItem("095", "95 - Surah At-Tin", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(94))));
        dataModels.add(new DownloadItem("096", "96 - Surah Al-'Alaq", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(95))));
        dataModels.add(new DownloadItem("097", "97 - Surah Al-Qadr", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(96))));
        dataModels.add(new DownloadItem("098", "98 - Surah Al-Bayyinah", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(97))));
        dataModels.add(new DownloadItem("099", "99 - Surah Az-Zalzalah", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(98))));
        dataModels.add(new DownloadItem("100", "100 - Surah Al-'Aadiyat", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(99))));
        dataModels.add(new DownloadItem("101", "101 - Surah Al-Qari'ah", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(100))));
        dataModels.add(new DownloadItem("102", "102 - Surah At-Takatsur", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(101))));
        dataModels.add(new DownloadItem("103", "103 - Surah Al-'Ashr", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(102))));
        dataModels.add(new DownloadItem("104", "104 - Surah Al-Humazah", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(103))));
        dataModels.add(new DownloadItem("105", "105 - Surah Al-Fil", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(104))));
        dataModels.add(new DownloadItem("106", "106 - Surah Quraish", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(105))));
        dataModels.add(new DownloadItem("107", "107 - Surah Al-Ma'un", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(106))));
        dataModels.add(new DownloadItem("108", "108 - Surah Al-Kautsar", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(107))));
        dataModels.add(new DownloadItem("109", "109 - Surah Al-Kafirun", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(108))));
        dataModels.add(new DownloadItem("110", "110 - Surah An-Nasr", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(109))));
        dataModels.add(new DownloadItem("111", "111 - Surah Al-Lahab", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(110))));
        dataModels.add(new DownloadItem("112", "112 - Surah Al-Ikhlash", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(111))));
        dataModels.add(new DownloadItem("113", "113 - Surah Al-Falaq", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(112))));
        dataModels.add(new DownloadItem("114", "114 - Surah An-Nas", "Ibrahim Al-Akhdar", String.valueOf(downloadlinks.get(113))));
        // position is left on the last surah after building the list
        position = 113;
    }
    /**
     * Runs in every onPrepared callback to restore the reading panels and start the displays for
     * the new track. The spinner is shown after the page load has begun, and the WebViewClient
     * hides it when that load finishes.
     */
    public void initcommands(){
        search();
        surahtitle();
        arabic();
        // A new track always starts with the text panel shown, so the close toggle state is reset
        // to match.
        clsbtn = false;
        showclsbtn();
        progressbar();
        // Starts the new surah's page at the top. Auto-scroll, if on, carries on from there.
        arabicfont.scrollTo(0,0);
        // Total time and the seek bar max come from the prepared player, so this must run after
        // preparation.
        SetTimeTotal();
        // Restarts the elapsed-time loop for the new track, replacing any loop already posted.
        TimeDuration();
    }
    //reset repeat state and the close, repeat and play/pause buttons
    public void resetControls() {
        // Clearing isRepeat here does not touch looping. isRepeat only decides which branch the
        // next press of the repeat button takes.
        isRepeat = false;
        closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
        repeat.setBackgroundResource(R.drawable.btn_repeat);
        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
    }

    private void initView() {
        // Narrow-column layout fits the text to the screen width.
        arabicfont.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        arabicfont.getSettings().setBuiltInZoomControls(true);
        arabicfont.getSettings().setSupportZoom(true);
        arabicfont.getSettings().setDisplayZoomControls(false);
        arabicfont.getSettings().setJavaScriptEnabled(true);
        // File access is turned off. Pages in the app's assets still load, because that setting
        // does not cover assets.
        arabicfont.getSettings().setAllowFileAccess(false);
        arabicfont.setWebChromeClient(new WebChromeClient());
        // The client's only job is to hide the spinner when a page load ends, whether it succeeds
        // or fails.
        arabicfont.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hide the ProgressBar once the page has finished loading
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // A load error hides the spinner as well, so it does not stay on screen.
                super.onReceivedError(view, request, error);
                progressBar.setVisibility(View.GONE);

            }

        });
    }

    public void SetOnClickListeners(){
        // The six buttons share this class's onClick, which tells them apart by view id.
        Increase.setOnClickListener(this);
        Back.setOnClickListener(this);
        Decrease.setOnClickListener(this);
        Orientation.setOnClickListener(this);
        ScrollDown.setOnClickListener(this);
        Brightness.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.increasearabicfont:
                WebSettings settings = arabicfont.getSettings();
                // Text zoom is a percentage. From the default 100, one press gives 110 and two
                // give 120.
                settings.setTextZoom(settings.getTextZoom() + 10);
                break;

            case R.id.back:
                // Same teardown as the hardware back key in onViewCreated: pop the back stack,
                // stop and reset the player, show the bottom bar, stop auto-scroll and clear
                // keep-screen-on.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                mediaPlayer.stop();
                mediaPlayer.reset();
                LinearLayout bottomnav = getActivity().findViewById(R.id.linearlay);
                bottomnav.setVisibility(View.VISIBLE);
                if(scrollSpeed == 120){
                    mHandler.removeCallbacks(mScrollDown);
                    scrollSpeed = 0;
                }
                isScrollDown = false;
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                isBrightness = false;
                break;

            case R.id.decreasearabicfont:
                WebSettings settingss = arabicfont.getSettings();
                // Each press lowers the percentage by 10, for example from 100 to 90.
                settingss.setTextZoom(settingss.getTextZoom() - 10);
                break;
            case R.id.orientation:
                // Flips between locked portrait and locked landscape. The icon shows the mode just
                // requested.
                if (isChecked){
                    isChecked = false;
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    Orientation.setImageResource(R.drawable.ic_stay_current_portrait_white_24dp);
                }else{
                    isChecked = true;
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    Orientation.setImageResource(R.drawable.ic_stay_current_landscape_white_24dp);
                }
                break;
            case R.id.scrolldown:
                // isScrollDown sets the icon and ScrollDown() toggles the loop. Both flip on each
                // press, so they stay in step as long as scrollSpeed holds only 0 or 120.
                if(isScrollDown){
                    isScrollDown = false;
                    ScrollDown.setImageResource(R.drawable.baseline_keyboard_double_arrow_down_24);
                    ScrollDown();
                }else{
                    isScrollDown = true;
                    ScrollDown.setImageResource(R.drawable.baseline_keyboard_double_arrow_down_24_red);
                    Toast.makeText(getActivity(), "Scrolldown itself", Toast.LENGTH_LONG).show();
                    ScrollDown();
                }
                break;
            case R.id.lightoff:
                // While set, the window flag keeps the screen on. The back paths and onDestroyView
                // clear it again.
                if(isBrightness){
                    isBrightness = false;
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
     * Example: a 3725000 ms track gives 3725 s, then 1 h, 62 - 60 = 2 min and 3725 - 3600 - 120 =
     * 5 s, shown as 1:02:05.
     */
    private void SetTimeTotal() {
        int mediaPlayerDuration = mediaPlayer.getDuration();
        int totalSeconds = mediaPlayerDuration / 1000;
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds / 60) - (hours * 60);
        int seconds = totalSeconds - (hours * 3600) - (minutes * 60);
        String songTime = String.format("%d:%02d:%02d", hours, minutes, seconds);
        songTotalDurationLabel.setText(songTime);
        // The seek bar works in milliseconds, so its max equals the duration.
        seekBarProgress.setMax(mediaPlayer.getDuration());
    }

    /**
     * Updates the elapsed-time label and the seek bar from the player every 500 ms, starting 100
     * ms after the call. Each call removes the previous loop before posting a new one.
     */
    public void TimeDuration() {
        // The existing loop is removed before the new runnable is made, so only one update loop is
        // ever posted.
        mHandler.removeCallbacks(mTimeDuration);
        mTimeDuration = new Runnable() {
            @Override
            public void run() {
                // Same H:MM:SS split as SetTimeTotal, applied to the current position. For
                // example, 125000 ms gives 0:02:05.
                int mediaPlayerDuration = mediaPlayer.getCurrentPosition();
                int totalSeconds = mediaPlayerDuration / 1000;
                int hours = totalSeconds / 3600;
                int minutes = (totalSeconds / 60) - (hours * 60);
                int seconds = totalSeconds - (hours * 3600) - (minutes * 60);
                String progressDuration = String.format("%d:%02d:%02d", hours, minutes, seconds);
                songCurrentDurationLabel.setText(progressDuration);
                seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
                // Reposts itself, so the loop runs until TimeDuration or onDestroyView removes it.
                mHandler.postDelayed(this, 500);
            }
        };
        mHandler.postDelayed(mTimeDuration, 100);
    }

    private void UpdateTimeSong() {
        // A one-time sync of the seek bar with the player position; the repeating update belongs
        // to TimeDuration.
        seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
    }

    public void search() {
        // Reveals the container once a track is prepared. It changes nothing when the container is
        // already visible.
        if (container.getVisibility() == View.GONE) {
            container.setVisibility(View.VISIBLE);
        }
    }

    public void surahtitle() {
        // Reveals the title and button row. It changes nothing when the row is already visible.
        if (textvbutton.getVisibility() == View.GONE) {
            textvbutton.setVisibility(View.VISIBLE);
        }
    }

    public void arabic() {
        // Shows the text panel again. It changes nothing when the panel is already visible.
        if (webviewlayout.getVisibility() == View.GONE) {
            webviewlayout.setVisibility(View.VISIBLE);
        }
    }

    public void progressbar() {
        // Set visible for each new track. initView's client hides it when the page load ends.
        progressBar.setVisibility(View.VISIBLE);
    }

    public void noarabic() {
        // Hides the text panel. The close button calls it, and the next prepared track shows the
        // panel again through initcommands.
        webviewlayout.setVisibility(View.GONE);
    }

    public void showclsbtn() {
        // Makes the close button visible for each prepared track.
        closebutton.setVisibility(View.VISIBLE);
    }

    /**
     * All four handled focus changes end by refreshing the total time and restarting the time
     * loop. Other values fall to the default branch and do nothing.
     */
    @Override
    public void onAudioFocusChange(int i) {
        switch (i) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // On regaining focus, playback restarts only when a focus loss had paused it.
                if(mediaPlayer != null){
                    // Resumes only when a focus loss paused playback. A track the user paused
                    // stays paused.
                    if (mediaPlayer!=null && !mediaPlayer.isPlaying() && pausedByFocusLoss) {
                        mediaPlayer.start();
                        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                        mediaPlayer.setVolume(1.0f, 1.0f);//restore the volume
                    }
                }
                // The flag is cleared on gain whether or not playback resumed, so a later gain
                // does not restart anything.
                pausedByFocusLoss = false;
                SetTimeTotal();
                TimeDuration();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // Recorded before pausing, because pause makes isPlaying false. A track that was
                // already paused is not marked for resuming.
                if (mediaPlayer.isPlaying()) pausedByFocusLoss = true;
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Pauses and marks for resuming only if playing. The play icon is set either way.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    pausedByFocusLoss = true;
                }
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Ducking is not applied: playback continues at full volume, and the pause icon is
                // kept while playing.
                if (mediaPlayer.isPlaying()) {
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                }
                mediaPlayer.setVolume(1.0f, 1.0f);//keep playing at full volume
                SetTimeTotal();
                TimeDuration();
                break;
            default:
                break;
                
        }
    }

    /**
     * Hides the activity's bottom bar whenever this fragment resumes. The back paths and
     * onDestroyView show it again.
     */
    @Override
    public void onResume() {
        // Hide the bottom navigation bar while the fragment is visible
        LinearLayout bottomNavigationView = getActivity().findViewById(R.id.linearlay);
        // The bar is looked up in the activity's view tree, so it exists outside this fragment's
        // layout.
        bottomNavigationView.setVisibility(View.GONE);

        super.onResume();
    }
    @Override
    public void onDestroyView() {
        // Stops both Handler loops first. The time loop reads the player, which is released below.
        mHandler.removeCallbacks(mScrollDown);
        mHandler.removeCallbacks(mTimeDuration);
        scrollSpeed = 0;
        isScrollDown = false;
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isBrightness = false;
        // Gives up the focus requested in onViewCreated and unregisters this listener from further
        // focus callbacks.
        mAudioManager.abandonAudioFocus(this);
        // Stop the media player
        mediaPlayer.stop();
        // reset after stop returns the player to Idle before release frees it.
        mediaPlayer.reset();
        // After release the field still refers to the released player. A new view goes through
        // onViewCreated, which creates a fresh player.
        mediaPlayer.release();
        LinearLayout bottomNavigationView = getActivity().findViewById(R.id.linearlay);
        bottomNavigationView.setVisibility(View.VISIBLE);

        // The superclass call comes last, after the player and window cleanup above.
        super.onDestroyView();
    }
}
