/*
 * Runs a recitation player screen that offers a list of 114 tracks. A MediaPlayer plays each track
 * from a local file when one is downloaded and streams it otherwise, while a WebView shows the
 * matching Arabic text page from the app assets. The field position is the shared index into five
 * parallel 114-entry lists: titles, local paths, https and http addresses, and text pages. Every
 * handler updates position and then calls setMediaPlayer, setplay or setOnlinePlayer. When a track
 * is prepared, initcommands and resetControls refresh the panels and controls, and a Handler timer
 * keeps the elapsed time current until onDestroyView stops the timers, drops audio focus and
 * releases the player.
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
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obvarex.quranmushaf.DownloadItem;
import com.obvarex.quranmushaf.R;
import com.obvarex.quranmushaf.fragmentdownloads.AbuBakrAlShatriDownload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own audio focus listener, which is registered in onViewCreated and abandoned in
 * onDestroyView. It is also the shared click listener for the six text-panel buttons wired in
 * SetOnClickListeners. The playback buttons, the list and the seek bar get anonymous listeners
 * created inside onViewCreated. Every field those listeners read must therefore be assigned before
 * any of them can fire.
 */
public class AbuBakrAlShatri extends Fragment implements AudioManager.OnAudioFocusChangeListener , View.OnClickListener {
    /**
     * Shows or hides the Arabic text panel. Its icon shows which state the panel is in, and clsbtn
     * records that state.
     */
    private Button closebutton;
    /**
     * Transport controls. backward and forward seek inside the track by the steps in
     * seekBackwardTime and seekForwardTime, and next and previous move position by one with
     * wrap-around. repeat toggles looping, and btnshuffle toggles advancing to the following track
     * in list order, not in random order.
     */
    private Button backward, forward ,next, previous, buttonPlayPause, repeat, btnshuffle;
    /**
     * title shows the name of the current track, with a different text and colour for local and
     * streamed playback. The two duration labels show elapsed and total time, both formatted as
     * H:mm:ss.
     */
    private TextView title,songCurrentDurationLabel, songTotalDurationLabel;
    /**
     * Shows the asset HTML page of the current track. The panel buttons drive its text zoom, its
     * scroll position and the auto-scroll loop.
     */
    private WebView arabicfont;
    /**
     * List of the 114 download rows, backed by dataModels. A tap selects the track at the row's
     * index, because rows and tracks share the same order.
     */
    ListView lv;
    /**
     * Panels that initcommands reveals through surahtitle and search once a track is prepared. The
     * onCreateView parameter named container is a different object from this field.
     */
    private RelativeLayout textvbutton,container;
    /**
     * The six buttons routed through onClick: text zoom up, back, text zoom down, orientation
     * lock, auto-scroll and keep-screen-on.
     */
    private ImageButton Back,ScrollDown ,Orientation, Increase, Decrease, Brightness;
    /**
     * Spinner over the text panel. progressbar shows it for each prepared track, and the
     * WebViewClient hides it when the page finishes loading or fails.
     */
    private ProgressBar progressBar;
    /**
     * Holds the WebView. noarabic hides it and arabic shows it again.
     */
    private LinearLayout webviewlayout;
    /**
     * Seek bar measured in milliseconds, because SetTimeTotal sets its maximum to the track
     * duration. Its secondary progress shows how much of a stream has been buffered.
     */
    private SeekBar seekBarProgress;
    /**
     * Loading dialog for streamed tracks. progressbardialog builds a new dialog on every stream
     * request, so dismissProgressbar only reaches the latest one.
     */
    private ProgressDialog progressDialog;
    private static final String NOTIFICATION_CHANNEL_ID = "my_notification_channel";
    private static final int NOTIFICATION_ID = 1;
    /**
     * Main-thread handler shared by the auto-scroll loop and the elapsed-time timer. onDestroyView
     * clears every callback on it with a single call.
     */
    private Handler mHandler = new Handler();
    /**
     * The current elapsed-time timer. TimeDuration removes the old runnable before it builds a
     * replacement, so this field never leaves two timers posted.
     */
    private Runnable mTimeDuration;
    /**
     * Delay in milliseconds between the 2-pixel scroll steps. Zero means auto-scroll is off.
     * ScrollDown only toggles between 0 and 120, and the back paths test for 120 to decide whether
     * a loop needs removing.
     */
    private int scrollSpeed;
    /**
     * The flags are true in these states: clsbtn while the text panel is hidden, isChecked while
     * landscape is locked, isScrollDown while auto-scroll is on, and isBrightness while
     * keep-screen-on is set. isRepeat and isShuffle mirror the two playback modes, and turning
     * either one on clears the other.
     */
    private boolean clsbtn = false, isRepeat = false,isShuffle = false, isChecked = false, isScrollDown = false, isBrightness = false;
    /**
     * Seek steps in milliseconds. Each press of forward or backward moves 10000 ms, which is 10
     * seconds, and the move is clamped to the start or end of the track.
     */
    private int seekForwardTime = 10000,seekBackwardTime = 10000;
    /**
     * The one player reused for every track, with each load calling reset before setDataSource.
     * Its completion listener changes only where a handler calls setOnCompletionListener. The
     * three loaders never call it, so a listener installed earlier stays through the next load.
     */
    MediaPlayer mediaPlayer;
    /**
     * Raw lists filled in onViewCreated, each 114 long and indexed by position. array and names
     * hold the titles for streamed and local playback, downloadlinks and httpdownloadlinks the
     * https and http addresses, arabics the text pages and murottals the local paths. Values are
     * read back through String.valueOf.
     */
    List downloadlinks, arabics, names, array, httpdownloadlinks, murottals;
    /**
     * Rows for the download list adapter, one per track in track order, built by initListDownload.
     */
    ArrayList<DownloadItem> dataModels;
    private AudioManager mAudioManager;
    /**
     * True while playback is paused because audio focus was lost, so a later gain may resume it.
     */
    private boolean pausedByFocusLoss = false;
    /**
     * Index of the current track, 0 to 113, shared by every list. Handlers change it before they
     * load a track, and setplay and setMediaPlayer wrap 114 to 0 and -1 to 113. initListDownload
     * leaves it at 113. After onViewCreated, the first press of next therefore wraps to index 0,
     * and the first press of previous gives index 112.
     */
    int position = 0;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot set to false, because the fragment manager adds the returned
        // view to the container itself.
        return inflater.inflate(R.layout.reciters_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Builds all of the screen's state in one pass: the parallel lists, the view lookups, the
        // WebView settings, back-key handling, audio focus, the download list and every listener.
        // The lists must be filled before initListDownload and before any listener can run,
        // because both read them by index.
        super.onViewCreated(view, savedInstanceState);

        // Titles shown while streaming. Entry i is the title of track i + 1 with an (Online)
        // suffix, so index 0 is track 1 and index 113 is track 114. All five title and address
        // lists are read at the same position, so they must keep the same order and length, and a
        // shorter list throws an index exception when position reaches its end.
        array = Arrays.asList( "1 - Surah Al-Fatihah (Online)",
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
        // Stream addresses with the https scheme, one per track. Entry i ends in the zero-padded
        // number i + 1, so index 17 ends in 018.mp3. setOnlinePlayer uses them on API levels above
        // 24, and initListDownload always puts them in the download rows.
        downloadlinks = Arrays.asList("https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/001.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/002.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/003.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/004.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/005.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/006.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/007.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/008.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/009.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/010.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/011.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/012.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/013.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/014.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/015.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/016.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/017.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/018.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/019.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/020.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/021.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/022.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/023.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/024.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/025.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/026.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/027.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/028.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/029.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/030.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/031.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/032.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/033.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/034.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/035.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/036.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/037.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/038.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/039.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/040.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/041.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/042.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/043.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/044.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/045.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/046.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/047.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/048.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/049.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/050.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/051.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/052.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/053.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/054.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/055.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/056.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/057.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/058.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/059.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/060.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/061.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/062.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/063.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/064.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/065.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/066.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/067.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/068.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/069.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/070.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/071.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/072.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/073.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/074.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/075.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/076.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/077.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/078.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/079.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/080.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/081.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/082.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/083.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/084.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/085.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/086.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/087.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/088.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/089.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/090.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/091.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/092.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/093.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/094.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/095.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/096.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/097.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/098.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/099.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/100.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/101.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/102.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/103.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/104.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/105.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/106.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/107.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/108.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/109.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/110.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/111.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/112.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/113.mp3",
                "https://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/114.mp3"
        );
        // The same addresses with the http scheme, in the same order. setOnlinePlayer picks these
        // when Build.VERSION.SDK_INT is 24 (N) or lower.
        httpdownloadlinks = Arrays.asList("http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/001.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/002.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/003.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/004.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/005.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/006.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/007.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/008.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/009.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/010.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/011.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/012.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/013.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/014.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/015.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/016.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/017.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/018.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/019.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/020.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/021.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/022.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/023.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/024.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/025.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/026.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/027.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/028.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/029.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/030.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/031.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/032.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/033.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/034.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/035.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/036.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/037.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/038.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/039.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/040.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/041.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/042.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/043.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/044.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/045.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/046.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/047.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/048.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/049.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/050.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/051.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/052.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/053.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/054.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/055.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/056.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/057.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/058.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/059.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/060.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/061.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/062.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/063.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/064.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/065.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/066.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/067.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/068.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/069.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/070.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/071.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/072.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/073.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/074.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/075.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/076.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/077.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/078.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/079.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/080.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/081.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/082.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/083.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/084.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/085.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/086.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/087.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/088.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/089.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/090.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/091.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/092.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/093.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/094.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/095.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/096.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/097.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/098.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/099.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/100.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/101.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/102.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/103.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/104.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/105.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/106.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/107.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/108.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/109.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/110.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/111.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/112.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/113.mp3",
                "http://ia802901.us.archive.org/5/items/AbuBakrAl-Shatri-CompleteQuran-Audio/114.mp3");
        // Titles shown while a local file plays. They are the entries of array without the
        // (Online) suffix. setplay and setMediaPlayer read this list, while setOnlinePlayer reads
        // array.
        names = Arrays.asList("1 - Surah Al-Fatihah",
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
        // Asset pages of Arabic text, one per track. Every loader shows arabics.get(position) once
        // the audio is prepared, so text and audio always change together. These page names are
        // unpadded, from 1.htm to 114.htm, while the audio file names are zero-padded.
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

        // The views are bound here, before initView and the listeners below read them.
        closebutton = view.findViewById(R.id.closebtn);
        // Creates a player in the idle state. Nothing is loaded into it until a list tap, next,
        // previous or the auto-advance calls one of the loaders.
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
        songTotalDurationLabel =  view.findViewById(R.id.songTotalDurationLabel);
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

        // Auto-scroll starts off. initView must run before the first loadUrl below, so that the
        // page loads with the configured settings and with the WebViewClient that hides the
        // spinner.
        scrollSpeed = 0;
        initView();
        SetOnClickListeners();

        // The root view must be focusable and hold focus, or its key listener never receives the
        // back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event) {
                // Acts only on ACTION_UP. A single press delivers both a down and an up event, so
                // this runs the teardown once per press.
                if( keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP ) {
                    // Pops every entry on the back stack, then stops and resets the shared player.
                    // The audio therefore ends at once instead of when the view is destroyed.
                    getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    // Shows the activity view again that onResume hid while this screen is in
                    // front.
                    getActivity().findViewById(R.id.linearlay).setVisibility(View.VISIBLE);
                    // Removes the scroll loop only when it is running, which is when scrollSpeed
                    // is 120.
                    if (scrollSpeed == 120){
                        mHandler.removeCallbacks(mScrollDown);
                        scrollSpeed = 0;
                    }
                    isScrollDown = false;
                    // Drops any keep-screen-on request so the screen can time out again after
                    // leaving. isBrightness is reset to match.
                    requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    isBrightness = false;
                    // Returning true consumes the key, so the activity's own back handling does
                    // not run as well.
                    return true;

                }
                // Other keys, and the down event of back, are left unhandled here.
                return false;
            }
        });
        // Tints the indeterminate spinner dark grey. SRC_IN keeps the drawable's shape and
        // replaces its colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#383737"), PorterDuff.Mode.SRC_IN);
        // Shows the first text page, so the panel is not blank before any track is chosen.
        arabicfont.loadUrl("file:///android_asset/alquranonlyarabic/1.htm");
        mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Asks for long-lived music focus with this fragment as the listener. The grant result is
        // not checked, and later changes arrive in onAudioFocusChange.
        mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        /******************************** Download list and local files **********************************************/

        initListDownload();
        // initListDownload, called just above, fills dataModels and leaves position at 113. The
        // adapter draws those rows with the item_download layout.
        AbuBakrAlShatriDownload adapter = new AbuBakrAlShatriDownload(getActivity(),
                R.layout.item_download, dataModels);

        // Local paths for the 114 tracks, filled in order so that files[i] names track i + 1.
        String[] files = new String[114];
        // The app-specific external directory for downloaded tracks. java.io.File drops the
        // trailing slash when it normalises the path, so root prints without it and each path
        // below gets a single separator.
        File root = new File(getActivity().getExternalFilesDir("QuranMushaf/AbuBakrAlShatri") + "/");
        lv.setAdapter(adapter);
        lv.setBackgroundResource(R.drawable.listviewcolor);

        // Three-digit, zero-padded names: files[0] is 001.mp3, files[9] is 010.mp3 and files[113]
        // is 114.mp3. This matches the numbering at the end of the stream addresses, so a
        // downloaded file and its stream cover the same track.
        files[0] = root + "/001.mp3";
        files[1] = root + "/002.mp3";
        files[2] = root + "/003.mp3";
        files[3] = root + "/004.mp3";
        files[4] = root + "/005.mp3";
        files[5] = root + "/006.mp3";
        files[6] = root + "/007.mp3";
        files[7] = root + "/008.mp3";
        files[8] = root + "/009.mp3";
        files[9] = root + "/010.mp3";
        files[10] = root + "/011.mp3";
        files[11] = root + "/012.mp3";
        files[12] = root + "/013.mp3";
        files[13] = root + "/014.mp3";
        files[14] = root + "/015.mp3";
        files[15] = root + "/016.mp3";
        files[16] = root + "/017.mp3";
        files[17] = root + "/018.mp3";
        files[18] = root + "/019.mp3";
        files[19] = root + "/020.mp3";
        files[20] = root + "/021.mp3";
        files[21] = root + "/022.mp3";
        files[22] = root + "/023.mp3";
        files[23] = root + "/024.mp3";
        files[24] = root + "/025.mp3";
        files[25] = root + "/026.mp3";
        files[26] = root + "/027.mp3";
        files[27] = root + "/028.mp3";
        files[28] = root + "/029.mp3";
        files[29] = root + "/030.mp3";
        files[30] = root + "/031.mp3";
        files[31] = root + "/032.mp3";
        files[32] = root + "/033.mp3";
        files[33] = root + "/034.mp3";
        files[34] = root + "/035.mp3";
        files[35] = root + "/036.mp3";
        files[36] = root + "/037.mp3";
        files[37] = root + "/038.mp3";
        files[38] = root + "/039.mp3";
        files[39] = root + "/040.mp3";
        files[40] = root + "/041.mp3";
        files[41] = root + "/042.mp3";
        files[42] = root + "/043.mp3";
        files[43] = root + "/044.mp3";
        files[44] = root + "/045.mp3";
        files[45] = root + "/046.mp3";
        files[46] = root + "/047.mp3";
        files[47] = root + "/048.mp3";
        files[48] = root + "/049.mp3";
        files[49] = root + "/050.mp3";
        files[50] = root + "/051.mp3";
        files[51] = root + "/052.mp3";
        files[52] = root + "/053.mp3";
        files[53] = root + "/054.mp3";
        files[54] = root + "/055.mp3";
        files[55] = root + "/056.mp3";
        files[56] = root + "/057.mp3";
        files[57] = root + "/058.mp3";
        files[58] = root + "/059.mp3";
        files[59] = root + "/060.mp3";
        files[60] = root + "/061.mp3";
        files[61] = root + "/062.mp3";
        files[62] = root + "/063.mp3";
        files[63] = root + "/064.mp3";
        files[64] = root + "/065.mp3";
        files[65] = root + "/066.mp3";
        files[66] = root + "/067.mp3";
        files[67] = root + "/068.mp3";
        files[68] = root + "/069.mp3";
        files[69] = root + "/070.mp3";
        files[70] = root + "/071.mp3";
        files[71] = root + "/072.mp3";
        files[72] = root + "/073.mp3";
        files[73] = root + "/074.mp3";
        files[74] = root + "/075.mp3";
        files[75] = root + "/076.mp3";
        files[76] = root + "/077.mp3";
        files[77] = root + "/078.mp3";
        files[78] = root + "/079.mp3";
        files[79] = root + "/080.mp3";
        files[80] = root + "/081.mp3";
        files[81] = root + "/082.mp3";
        files[82] = root + "/083.mp3";
        files[83] = root + "/084.mp3";
        files[84] = root + "/085.mp3";
        files[85] = root + "/086.mp3";
        files[86] = root + "/087.mp3";
        files[87] = root + "/088.mp3";
        files[88] = root + "/089.mp3";
        files[89] = root + "/090.mp3";
        files[90] = root + "/091.mp3";
        files[91] = root + "/092.mp3";
        files[92] = root + "/093.mp3";
        files[93] = root + "/094.mp3";
        files[94] = root + "/095.mp3";
        files[95] = root + "/096.mp3";
        files[96] = root + "/097.mp3";
        files[97] = root + "/098.mp3";
        files[98] = root + "/099.mp3";
        files[99] = root + "/100.mp3";
        files[100] = root + "/101.mp3";
        files[101] = root + "/102.mp3";
        files[102] = root + "/103.mp3";
        files[103] = root + "/104.mp3";
        files[104] = root + "/105.mp3";
        files[105] = root + "/106.mp3";
        files[106] = root + "/107.mp3";
        files[107] = root + "/108.mp3";
        files[108] = root + "/109.mp3";
        files[109] = root + "/110.mp3";
        files[110] = root + "/111.mp3";
        files[111] = root + "/112.mp3";
        files[112] = root + "/113.mp3";
        files[113] = root + "/114.mp3";

        // Fixed-size list view over files. List taps, next, previous, setplay and the auto-advance
        // test these paths with File.exists to choose local playback over streaming.
        murottals = Arrays.asList(files);

        /************************************ Listview onclick listeners ********************************/
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The parameter hides the field, so the field is set through AbuBakrAlShatri.this.
                // Tapping row 4 sets position to 4 and loads track 5.
                AbuBakrAlShatri.this.position = position;
                // A tap turns auto-advance off. The pause-at-end listener installed below replaces
                // the advancing one, although the shuffle icon is not reset here.
                isShuffle = false;
                File file = new File(String.valueOf(murottals.get(AbuBakrAlShatri.this.position)));

                // A downloaded file is played locally and anything else is streamed. In both
                // branches the row is marked checked, and a listener is installed that pauses at
                // the end of the track and shows the play icon.
                if (file.exists()) {
                    lv.setItemChecked(position, true);
                    // setMediaPlayer returns as soon as preparation has started, so the completion
                    // listener set next is in place before the track can reach its end.
                    setMediaPlayer();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });

                } else {
                    // Streams the track behind a loading dialog. The row is checked after the call
                    // returns.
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

        // Hides or shows the text panel. clsbtn true means hidden, and each press flips it and
        // swaps the icon. initcommands sets clsbtn back to false and shows the panel for every new
        // track.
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

        buttonPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses what to do from the player's actual state, not from the icon, so each
                // press brings the icon back in line with playback.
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

                // Moves forward one track with wrap-around. Position 113 becomes 114 and then 0,
                // so the first track follows the last.
                position = position + 1;
                // Turns auto-advance off. The shuffle icon is reset below in both branches to
                // match.
                isShuffle = false;
                if (position > 113) {
                    position = 0;
                } else if (position < 0) {
                    position = 113;
                }
                File file = new File(String.valueOf(murottals.get(position)));
                // setplay repeats this existence check itself. The branch here decides whether
                // setplay or setOnlinePlayer is called, and each branch installs the pause-at-end
                // listener.
                if (file.exists()) {

                    // The pause icon is shown before loading starts. resetControls sets it again
                    // once the track is prepared.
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

        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Moves back one track with wrap-around. Position 0 becomes -1 and then 113, so
                // the last track comes before the first.
                position = position - 1;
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

        // Rewinds 10 seconds, stopping at the start. At 7000 ms, 7000 - 10000 is below zero, so
        // the player seeks to 0.
        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // get current song position
                int currentPosition = mediaPlayer.getCurrentPosition();
                // check if seekBackward time is greater than 0 sec
                if (currentPosition - seekBackwardTime >= 0) {
                    // rewind song
                    mediaPlayer.seekTo(currentPosition - seekBackwardTime);
                } else {
                    // backward to starting position
                    mediaPlayer.seekTo(0);
                }
            }
        });

        // Skips ahead 10 seconds, stopping at the end. At 595000 ms of a 600000 ms track, the sum
        // 605000 is past the end, so the player seeks to 600000.
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Repeat and shuffle exclude each other. Turning repeat on clears the shuffle flag, resets
        // its icon and puts back the pause-at-end listener in place of the shuffle advance.
        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Turning repeat off only clears looping. The pause listener set when repeat was
                // turned on stays, so the track now pauses at its end.
                if (isRepeat) {
                    isRepeat = false;
                    Toast.makeText(getActivity(), "Repeat is OFF", Toast.LENGTH_SHORT).show();
                    repeat.setBackgroundResource(R.drawable.btn_repeat);
                    mediaPlayer.setLooping(false);
                    // Refreshes the total-time label and the seek-bar maximum from the current
                    // duration. Both branches do this.
                    SetTimeTotal();

                } else {
                    isRepeat = true;
                    Toast.makeText(getActivity(), "Repeat is ON", Toast.LENGTH_SHORT).show();
                    // Turning repeat on ends auto-advance: the flag and the shuffle icon are
                    // cleared, and the advancing listener is replaced below.
                    isShuffle = false;
                    repeat.setBackgroundResource(R.drawable.btn_repeat_focused);
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    // While looping, MediaPlayer restarts the track itself and does not call the
                    // completion listener. The pause listener below only takes effect after repeat
                    // is turned off again.
                    mediaPlayer.setLooping(true);
                    mediaPlayer.setOnCompletionListener(mp -> {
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
                // buttonshuffle manages both the shuffle state and its completion listener.
                buttonshuffle();
            }
        });

        seekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Seeks once, when the finger lifts; onProgressChanged is empty, so dragging only
                // moves the thumb. Because the bar counts milliseconds, a thumb left at 90000
                // seeks to 1:30.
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
     * Auto-scroll loop. Each run scrolls the text down 2 pixels and reposts itself after
     * scrollSpeed milliseconds, which at 120 ms is about 16.7 pixels a second. Nothing inside the
     * loop stops it; only a removeCallbacks call or onDestroyView does.
     */
    private final Runnable mScrollDown = new Runnable() {
        @Override
        public void run() {

            arabicfont.scrollBy(0, 2);
            mHandler.postDelayed(this, scrollSpeed);
        }
    };

    /**
     * Sets any delay and restarts the loop. Pending runs are removed first, so only one loop stays
     * posted and a second call changes the speed instead of stacking loops.
     */
    void startScroll(int speed) {
        scrollSpeed = speed;
        mHandler.removeCallbacks(mScrollDown);
        mHandler.postDelayed(mScrollDown, scrollSpeed);
    }

    /**
     * Toggles the loop. From 0 it sets 120 and posts the first run, and from 120 it removes the
     * loop and sets 0. Any other value, which only startScroll could set, is left as it is.
     */
    private void ScrollDown(){

        if (scrollSpeed == 0) {
            scrollSpeed = 120;
            mHandler.postDelayed(mScrollDown,120);

        } else if (scrollSpeed == 120) {
            mHandler.removeCallbacks(mScrollDown);
            scrollSpeed = 0;
        }

    }

    /**
     * Toggles the auto-advance mode. Turning it on clears repeat, turns looping off and starts
     * playback. Turning it off goes back to pausing at track end.
     */
    public void buttonshuffle(){
        if (isShuffle) {

            // Turning auto-advance off deselects the button and goes back to pausing at the end of
            // the track. The current playback is left running.
            isShuffle = false;
            btnshuffle.setSelected(false);
            btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
            mediaPlayer.setOnCompletionListener(mp -> {
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
            });
        } else {

            isShuffle = true;
            // Turning auto-advance on starts the current track at once, so the pause icon is set
            // first. Clearing isRepeat and its icon keeps the two modes exclusive.
            buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
            // make repeat to false
            isRepeat = false;
            btnshuffle.setSelected(true);
            btnshuffle.setBackgroundResource(R.drawable.shuffletouchfocused);
            repeat.setBackgroundResource(R.drawable.btn_repeat);
            // Syncs the seek bar with the current position once. The running timer keeps it
            // updated after that.
            UpdateTimeSong();
            // Looping must be off, or the track would repeat, never complete, and the advancing
            // listener would never run.
            mediaPlayer.setLooping(false);
            mediaPlayer.start();

            // The advancing listener loads the next track at the end of each one. The loaders
            // never call setOnCompletionListener, so it stays installed across tracks until a list
            // tap, next, previous, repeat or this toggle replaces it.
            mediaPlayer.setOnCompletionListener(mp -> {
                // Stops at the last index instead of wrapping. When track 114 ends, playback
                // pauses and auto-advance switches itself off.
                if (position == 113) {
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    isShuffle = false;
                    mediaPlayer.pause();
                } else {
                    // play next song
                    isShuffle = true;
                    // increase current song index
                    position = position + 1;
                    // Chooses local or streamed playback for the new index, as a list tap does.
                    // When position 40 finishes, it moves to 41 and plays 042.mp3 if that file was
                    // downloaded.
                    File file = new File(String.valueOf(murottals.get(position)));
                    // Exceptions from the loaders are only logged here. setMediaPlayer and
                    // setOnlinePlayer already catch IOException themselves.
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
     * Loads the track at position after wrapping it into 0 to 113. A downloaded file goes through
     * the local path below, and a missing one is streamed with the pause-at-end listener
     * installed. next and previous call it.
     */
    public void setplay(){
        // Pausing first keeps the old track silent while the reset and the new preparation run.
        mediaPlayer.pause();
        if (position > 113) {
            position = 0;
        } else if (position < 0) {
            position = 113;
        }

        File file = new File(String.valueOf(murottals.get(position)));

        if (file.exists()) {
            try {

                // reset returns the player to the idle state, which is the only state where
                // setDataSource is allowed.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
                // Preparation runs asynchronously, and the prepared event is delivered later on
                // this thread's looper. The listener set on the next line is therefore in place
                // before the event arrives.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Playback and the screen refresh both wait for preparation, since start
                        // is not allowed before it.
                        mediaPlayer.start();

                        // Local tracks show the plain title in black. Streamed tracks show the
                        // (Online) title in dark red, which is how the screen tells the two apart.
                        title.setText(String.valueOf(names.get(position)));
                        arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                        title.setTextColor(Color.parseColor("#000000"));
                        // Turns the buffered percentage into a position on the millisecond seek
                        // bar. 40 percent of a 600000 ms track gives 240000.
                        mediaPlayer.setOnBufferingUpdateListener((mediaPlayer, percent) -> {
                            double percentage = percent / 100f;
                            double duration = mediaPlayer.getDuration() * percentage;
                            seekBarProgress.setSecondaryProgress((int) duration);


                        });
                        // Order matters. initcommands shows the panels and restarts the timer.
                        // resetControls then returns the icons and the repeat flag to their
                        // new-track state, and UpdateTimeSong syncs the bar at once.
                        initcommands();
                        resetControls();
                        UpdateTimeSong();
                    }
                });
            } catch (IOException e) {
                // setDataSource failed. The play icon is shown and a toast reports the error, and
                // the player is left without a track until the next load.
                e.printStackTrace();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
            }

        } else {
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
     * Loads the local file at position without checking that it exists, so callers must check
     * first. stop and then reset clear the previous track, and the rest follows the same prepared
     * sequence as setplay.
     */
    public void setMediaPlayer() {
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
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Once prepared, this does the same as the local branch of setplay: it shows
                    // the black local title and page, wires buffering and refreshes the controls.
                    mediaPlayer.start();

                    title.setText(String.valueOf(names.get(position)));
                    arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                    title.setTextColor(Color.parseColor("#000000"));
                    mediaPlayer.setOnBufferingUpdateListener((mediaPlayer, percent) -> {
                        double percentage = percent / 100f;
                        double duration = mediaPlayer.getDuration() * percentage;
                        seekBarProgress.setSecondaryProgress((int) duration);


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
     * Streams the track at position. The loading dialog appears first and is closed by whichever
     * comes first: the prepared listener, the error listener or the IOException branch.
     */
    public void setOnlinePlayer() {

        progressbardialog();
        // Reuses the existing player when there is one. reset brings it back to idle so a new data
        // source can be set.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        } else {
            mediaPlayer = new MediaPlayer();
        }

        try {
            // Devices at API 24 or lower get the http address, and newer devices get the https
            // address. Both lists share the same index.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                mediaPlayer.setDataSource(String.valueOf(httpdownloadlinks.get(position)));
            } else {

                mediaPlayer.setDataSource(String.valueOf(downloadlinks.get(position)));
            }
            // Network preparation does not block the calling thread, so the screen stays
            // responsive while the dialog spins.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The dialog closes before playback starts, so it is shown exactly while the
                    // stream prepares.
                    dismissProgressbar();
                    mediaPlayer.start();
                    // Streamed playback shows the (Online) title from array in dark red, unlike
                    // the black local title.
                    title.setText(String.valueOf(array.get(position)));
                    arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                    title.setTextColor(Color.parseColor("#941313"));
                    mediaPlayer.setOnBufferingUpdateListener((mediaPlayer, percent) -> {
                        double percentage = percent / 100f;
                        double duration = mediaPlayer.getDuration() * percentage;
                        seekBarProgress.setSecondaryProgress((int) duration);
                    });
                    initcommands();
                    resetControls();
                    UpdateTimeSong();
                }
            });

            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // OnCompletionListener. The loading dialog closes, the play icon is shown and a toast
            // reports the failure. The player stays in its error state until the next reset().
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
            e.printStackTrace();
            dismissProgressbar();
            Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a new, non-cancellable spinner dialog on each call. Back presses and outside taps
     * cannot close it, so it closes only through dismissProgressbar.
     */
    private void progressbardialog(){
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading media file...");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is already closed, so the prepared and error paths
     * can both call it.
     */
    private void dismissProgressbar() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }


    /**************** Building the download list items   *************************************/
    private void initListDownload() {
        // Adds one DownloadItem per track holding a three-digit id, the list title, a reciter
        // label and the https address. position serves as the index and ends at 113, and
        // onViewCreated does not reset it afterwards.
        dataModels = new ArrayList<>();

        // Index 0 gives id 001 and the first https address. Each block below moves the index up by
        // one, through id 114 at index 113.
        position = 0;
        String url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("001", "1 - Surah Al-Fatihah", "Abu Bakr al-Shatri", url));

        position = 1;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("002", "2 - Surah Al-Baqarah", "Abu Bakr al-Shatri", url));

        position = 2;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("003", "3 - Surah Ali 'Imran", "Abu Bakr al-Shatri", url));

        position = 3;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("004", "4 - Surah An-Nisa'", "Abu Bakr al-Shatri", url));

        position = 4;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("005", "5 - Surah Al-Ma'idah", "Abu Bakr al-Shatri", url));

        position = 5;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("006", "6 - Surah Al-An'am", "Abu Bakr al-Shatri", url));

        position = 6;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("007", "7 - Surah Al-A'raf", "Abu Bakr al-Shatri", url));

        position = 7;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("008", "8 - Surah Al-Anfal", "Abu Bakr al-Shatri", url));

        position = 8;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("009", "9 - Surah At-Taubah", "Abu Bakr al-Shatri", url));

        position = 9;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("010", "10 - Surah Yunus", "Abu Bakr al-Shatri", url));

        position = 10;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("011", "11 - Surah Hud", "Abu Bakr al-Shatri", url));

        position = 11;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("012", "12 - Surah Yusuf", "Abu Bakr al-Shatri", url));

        position = 12;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("013", "13 - Surah Ar-Ra'd", "Abu Bakr al-Shatri", url));

        position = 13;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("014", "14 - Surah Ibrahim", "Abu Bakr al-Shatri", url));

        position = 14;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("015", "15 - Surah Al-Hijr", "Abu Bakr al-Shatri", url));

        position = 15;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("016", "16 - Surah An-Nahl", "Abu Bakr al-Shatri", url));

        position = 16;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("017", "17 - Surah Al-Isra'", "Abu Bakr al-Shatri", url));

        position = 17;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("018", "18 - Surah Al-Kahf", "Abu Bakr al-Shatri", url));

        position = 18;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("019", "19 - Surah Maryam", "Abu Bakr al-Shatri", url));

        position = 19;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("020", "20 - Surah Thaha", "Abu Bakr al-Shatri", url));

        position = 20;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("021", "21 - Surah Al-Anbiya", "Abu Bakr al-Shatri", url));

        position = 21;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("022", "22 - Surah Al-Hajj", "Abu Bakr al-Shatri", url));

        position = 22;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("023", "23 - Surah Al Mu'minun", "Abu Bakr al-Shatri", url));

        position = 23;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("024", "24 - Surah An-Nur", "Abu Bakr al-Shatri", url));

        position = 24;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("025", "25 - Surah Al-Furqan", "Abu Bakr al-Shatri", url));

        position = 25;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("026", "26 - Surah Ash-Shu'ara'", "Abu Bakr al-Shatri", url));

        position = 26;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("027", "27 - Surah An-Naml", "Abu Bakr al-Shatri", url));

        position = 27;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("028", "28 - Surah Al-Qashash", "Abu Bakr al-Shatri", url));

        position = 28;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("029", "29 - Surah Al-'Ankabut", "Abu Bakr al-Shatri", url));

        position = 29;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("030", "30 - Surah Ar-Rum", "Abu Bakr al-Shatri", url));

        position = 30;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("031", "31 - Surah Luqman", "Abu Bakr al-Shatri", url));

        position = 31;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("032", "32 - Surah As-Sajdah", "Abu Bakr al-Shatri", url));

        position = 32;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("033", "33 - Surah Al-Ahzab", "Abu Bakr al-Shatri", url));

        position = 33;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("034", "34 - Surah Saba'", "Abu Bakr al-Shatri", url));

        position = 34;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("035", "35 - Surah Fathir", "Abu Bakr al-Shatri", url));

        position = 35;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("036", "36 - Surah Yasin", "Abu Bakr al-Shatri", url));

        position = 36;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("037", "37 - Surah Ash-Shaffat", "Abu Bakr al-Shatri", url));

        position = 37;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("038", "38 - Surah Shad", "Abu Bakr al-Shatri", url));

        position = 38;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("039", "39 - Surah Az-Zumar", "Abu Bakr al-Shatri", url));

        position = 39;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("040", "40 - Surah Ghafir", "Abu Bakr al-Shatri", url));

        position = 40;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("041", "41 - Surah Fushshilat", "Abu Bakr al-Shatri", url));

        position = 41;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("042", "42 - Surah Ash-Shura", "Abu Bakr al-Shatri", url));

        position = 42;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("043", "43 - Surah Az-Zukhruf", "Abu Bakr al-Shatri", url));

        position = 43;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("044", "44 - Surah Ad-Dukhan", "Abu Bakr al-Shatri", url));

        position = 44;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("045", "45 - Surah Al-Jatsiyah", "Abu Bakr al-Shatri", url));

        position = 45;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("046", "46 - Surah Al-Ahqaf", "Abu Bakr al-Shatri", url));

        position = 46;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("047", "47 - Surah Muhammad", "Abu Bakr al-Shatri", url));

        position = 47;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("048", "48 - Surah Al-Fath", "Abu Bakr al-Shatri", url));

        position = 48;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("049", "49 - Surah Al-Hujurat", "Abu Bakr al-Shatri", url));

        position = 49;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("050", "50 - Surah Qaf", "Abu Bakr al-Shatri", url));

        position = 50;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("051", "51 - Surah Adz-Dzariyat", "Abu Bakr al-Shatri", url));

        position = 51;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("052", "52 - Surah Ath-Thur", "Abu Bakr al-Shatri", url));

        position = 52;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("053", "53 - Surah An-Najm", "Abu Bakr al-Shatri", url));

        position = 53;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("054", "54 - Surah Al-Qamar", "Abu Bakr al-Shatri", url));

        position = 54;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("055", "55 - Surah Ar-Rahman", "Abu Bakr al-Shatri", url));

        position = 55;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("056", "56 - Surah Al-Waqi'ah", "Abu Bakr al-Shatri", url));

        position = 56;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("057", "57 - Surah Al-Hadid", "Abu Bakr al-Shatri", url));

        position = 57;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("058", "58 - Surah Al-Mujadilah", "Abu Bakr al-Shatri", url));

        position = 58;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("059", "59 - Surah Al-Hashr", "Abu Bakr al-Shatri", url));

        position = 59;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("060", "60 - Surah Al-Mumtahanah", "Abu Bakr al-Shatri", url));

        position = 60;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("061", "61 - Surah Ash-Shaff", "Abu Bakr al-Shatri", url));

        position = 61;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("062", "62 - Surah Al-Jumu'ah", "Abu Bakr al-Shatri", url));

        position = 62;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("063", "63 - Surah Al-Munafiqun", "Abu Bakr al-Shatri", url));

        position = 63;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("064", "64 - Surah At-Taghabun", "Abu Bakr al-Shatri", url));

        position = 64;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("065", "65 - Surah Ath-Thalaq", "Abu Bakr al-Shatri", url));

        position = 65;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("066", "66 - Surah At-Tahrim", "Abu Bakr al-Shatri", url));

        position = 66;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("067", "67 - Surah Al-Mulk", "Abu Bakr al-Shatri", url));

        position = 67;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("068", "68 - Surah Al-Qalam", "Abu Bakr al-Shatri", url));

        position = 68;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("069", "69 - Surah Al-Haqqah", "Abu Bakr al-Shatri", url));

        position = 69;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("070", "70 - Surah Al-Ma'arij", "Abu Bakr al-Shatri", url));

        position = 70;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("071", "71 - Surah Nuh", "Abu Bakr al-Shatri", url));

        position = 71;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("072", "72 - Surah Al-Jin", "Abu Bakr al-Shatri", url));

        position = 72;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("073", "73 - Surah Al-Muzzammil", "Abu Bakr al-Shatri", url));

        position = 73;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("074", "74 - Surah Al-Muddatstsir", "Abu Bakr al-Shatri", url));

        position = 74;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("075", "75 - Surah Al-Qiyamah", "Abu Bakr al-Shatri", url));

        position = 75;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("076", "76 - Surah Al-Insan", "Abu Bakr al-Shatri", url));

        position = 76;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("077", "77 - Surah Al-Mursalat", "Abu Bakr al-Shatri", url));

        position = 77;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("078", "78 - Surah An-Naba", "Abu Bakr al-Shatri", url));

        position = 78;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("079", "79 - Surah An-Nazi'at", "Abu Bakr al-Shatri", url));

        position = 79;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("080", "80 - Surah 'Abasa", "Abu Bakr al-Shatri", url));

        position = 80;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("081", "81 - Surah At-Takwir", "Abu Bakr al-Shatri", url));

        position = 81;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("082", "82 - Surah Al-Infithar", "Abu Bakr al-Shatri", url));

        position = 82;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("083", "83 - Surah Al-Muthaffifin", "Abu Bakr al-Shatri", url));

        position = 83;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("084", "84 - Surah Al-Inshiqaq", "Abu Bakr al-Shatri", url));

        position = 84;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("085", "85 - Surah Al-Buruj", "Abu Bakr al-Shatri", url));

        position = 85;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("086", "86 - Surah Ath-Thariq", "Abu Bakr al-Shatri", url));

        position = 86;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("087", "87 - Surah Al-A'la", "Abu Bakr al-Shatri", url));

        position = 87;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("088", "88 - Surah Al-Ghashiyah", "Abu Bakr al-Shatri", url));

        position = 88;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("089", "89 - Surah Al-Fajr", "Abu Bakr al-Shatri", url));

        position = 89;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("090", "90 - Surah Al-Balad", "Abu Bakr al-Shatri", url));

        position = 90;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("091", "91 - Surah Ash-Shams", "Abu Bakr al-Shatri", url));

        position = 91;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("092", "92 - Surah Al-Lail", "Abu Bakr al-Shatri", url));

        position = 92;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("093", "93 - Surah Adh-Dhuha", "Abu Bakr al-Shatri", url));

        position = 93;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("094", "94 - Surah Al-Inshirah", "Abu Bakr al-Shatri", url));

        position = 94;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("095", "95 - Surah At-Tin", "Abu Bakr al-Shatri", url));

        position = 95;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("096", "96 - Surah Al-'Alaq", "Abu Bakr al-Shatri", url));

        position = 96;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("097", "97 - Surah Al-Qadr", "Abu Bakr al-Shatri", url));

        position = 97;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("098", "98 - Surah Al-Bayyinah", "Abu Bakr al-Shatri", url));

        position = 98;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("099", "99 - Surah Az-Zalzalah", "Abu Bakr al-Shatri", url));

        position = 99;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("100", "100 - Surah Al-'Aadiyat", "Abu Bakr al-Shatri", url));

        position = 100;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("101", "101 - Surah Al-Qari'ah", "Abu Bakr al-Shatri", url));

        position = 101;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("102", "102 - Surah At-Takatsur", "Abu Bakr al-Shatri", url));

        position = 102;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("103", "103 - Surah Al-'Ashr", "Abu Bakr al-Shatri", url));

        position = 103;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("104", "104 - Surah Al-Humazah", "Abu Bakr al-Shatri", url));

        position = 104;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("105", "105 - Surah Al-Fil", "Abu Bakr al-Shatri", url));

        position = 105;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("106", "106 - Surah Quraish", "Abu Bakr al-Shatri", url));

        position = 106;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("107", "107 - Surah Al-Ma'un", "Abu Bakr al-Shatri", url));

        position = 107;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("108", "108 - Surah Al-Kautsar", "Abu Bakr al-Shatri", url));

        position = 108;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("109", "109 - Surah Al-Kafirun", "Abu Bakr al-Shatri", url));

        position = 109;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("110", "110 - Surah An-Nasr", "Abu Bakr al-Shatri", url));

        position = 110;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("111", "111 - Surah Al-Lahab", "Abu Bakr al-Shatri", url));

        position = 111;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("112", "112 - Surah Al-Ikhlash", "Abu Bakr al-Shatri", url));

        position = 112;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("113", "113 - Surah Al-Falaq", "Abu Bakr al-Shatri", url));

        position = 113;
        url = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("114", "114 - Surah An-Nas", "Abu Bakr al-Shatri", url));
    }

    /**
     * Refreshes the screen after each prepared track. It reveals the search area, title bar and
     * text panel, and shows the spinner until the page finishes. It also returns the page to the
     * top and restarts the duration label and timer.
     */
    public void initcommands(){
        search();
        surahtitle();
        arabic();
        // Keeps clsbtn in line with the panel that arabic just made visible, so the next press of
        // the close button hides it.
        clsbtn = false;
        showclsbtn();
        progressbar();
        // Scrolls back to the top, so auto-scroll on a new page starts from its first line.
        arabicfont.scrollTo(0,0);
        SetTimeTotal();
        TimeDuration();

    }

    /**
     * Runs once per prepared track. A new track starts with repeat shown as off and the pause icon
     * visible. The shuffle flag is left as it is, because the shuffle auto-advance stays installed
     * across tracks; list taps, next and previous clear it.
     */
    public void resetControls() {
        isRepeat = false;
        closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
        repeat.setBackgroundResource(R.drawable.btn_repeat);
        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);

    }

    private void initView() {
        // NARROW_COLUMNS fits the text to the view width. Built-in zoom with hidden on-screen
        // controls allows pinch zoom without showing zoom buttons.
        arabicfont.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        arabicfont.getSettings().setBuiltInZoomControls(true);
        arabicfont.getSettings().setSupportZoom(true);
        arabicfont.getSettings().setDisplayZoomControls(false);
        arabicfont.getSettings().setJavaScriptEnabled(true);
        arabicfont.getSettings().setAllowFileAccess(false);
        // A default WebChromeClient is set alongside the custom WebViewClient, which only handles
        // the spinner.
        arabicfont.setWebChromeClient(new WebChromeClient());
        arabicfont.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the spinner that progressbar showed, once the page has loaded.
                progressBar.setVisibility(View.GONE);
            }

            // This overload exists from API 23. On older devices it is not called, and the spinner
            // waits for onPageFinished.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                progressBar.setVisibility(View.GONE);

            }

        });

    }

    /**
     * Routes the six text-panel buttons to onClick below. It must run after their views are found.
     */
    public void SetOnClickListeners(){

        Increase.setOnClickListener(this);
        Back.setOnClickListener(this);
        Decrease.setOnClickListener(this);
        Orientation.setOnClickListener(this);
        ScrollDown.setOnClickListener(this);
        Brightness.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Chooses the action from the clicked view's id. Only the six ids registered in
        // SetOnClickListeners reach this method.
        switch (view.getId()){
            case R.id.increasearabicfont:
                WebSettings webSettings = arabicfont.getSettings();
                int currentZoom = webSettings.getTextZoom();
                // Raises the page text zoom by 10 percentage points per press, so 100 becomes 110.
                // This code sets no upper bound.
                webSettings.setTextZoom(currentZoom + 10);
                break;

            case R.id.decreasearabicfont:
                WebSettings Settings = arabicfont.getSettings();
                int currentsize = Settings.getTextZoom();
                // Lowers the text zoom by 10 points per press, so 100 becomes 90. This code sets
                // no lower bound.
                Settings.setTextZoom(currentsize - 10);
                break;

            case R.id.scrolldown:
                // isScrollDown tracks the icon while ScrollDown flips the loop. Both toggle
                // together, so they stay in step as long as only this case and the back paths
                // change them.
                if (isScrollDown){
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

            case R.id.orientation:
                // Locks the activity to portrait or landscape, with isChecked true meaning
                // landscape. The first press locks landscape.
                if (isChecked){
                    isChecked = false;
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    Orientation.setImageResource(R.drawable.ic_stay_current_portrait_white_24dp);
                }else {
                    isChecked = true;
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    Orientation.setImageResource(R.drawable.ic_stay_current_landscape_white_24dp);
                }
                break;

            case R.id.back:
                // Runs the same teardown as the back key: it clears the back stack, stops the
                // player, shows the activity's bar, stops auto-scroll and drops keep-screen-on.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                mediaPlayer.stop();
                mediaPlayer.reset();
                getActivity().findViewById(R.id.linearlay).setVisibility(View.VISIBLE);
                if (scrollSpeed == 120){
                    mHandler.removeCallbacks(mScrollDown);
                    scrollSpeed = 0;
                }
                isScrollDown = false;
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                isBrightness = false;
                break;

            case R.id.lightoff:
                // Toggles the window's keep-screen-on flag, with isBrightness true meaning the
                // flag is set. The back paths and onDestroyView clear it.
                if (isBrightness){
                    isBrightness = false;
                    Brightness.setImageResource(R.drawable.ic_settings_brightness_black_24dp);
                    requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    Toast.makeText(getActivity(), "Screen will be OFF after a while", Toast.LENGTH_LONG).show();

                }else {
                    isBrightness = true;
                    Brightness.setImageResource(R.drawable.ic_settings_brightness_black_24dp_red);
                    requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    Toast.makeText(getActivity(), "Keep screen ON", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Splits the total duration in milliseconds into hours, minutes and seconds. 3723000 ms gives
     * 1, 2 and 3, shown as 1:02:03.
     */
    private void SetTimeTotal(){
        int millis = mediaPlayer.getDuration();
        int seconds = (millis / 1000) % 60;
        int minutes = (millis / (1000 * 60)) % 60;
        int hours = millis / (1000 * 60 * 60);

        // Set the time format as H:mm:ss
        String formattedTime = String.format("%d:%02d:%02d", hours, minutes, seconds);
        // Set the text of the TextView to the formatted time
        songTotalDurationLabel.setText(formattedTime);
        // The seek-bar maximum equals the duration, which makes one bar unit one millisecond for
        // the timer, the buffering code and the seek code.
        seekBarProgress.setMax(mediaPlayer.getDuration());
    }

    /**
     * Starts a timer that keeps the elapsed label and the seek bar in sync with playback. The
     * timer a previous call started is removed first, so only one runs, and onDestroyView removes
     * it.
     */
    public void TimeDuration(){
        // Only the first run waits 100 ms. Each run then reposts itself every 500 ms.
        final int delay = 100;

        mHandler.removeCallbacks(mTimeDuration);
        mTimeDuration = new Runnable() {
            public void run() {
                // This code will execute every half second
                int millis = mediaPlayer.getCurrentPosition();
                // Uses the same split as SetTimeTotal on the elapsed time. 75500 ms gives 0 hours,
                // 1 minute and 15 seconds, shown as 0:01:15.
                int seconds = (millis / 1000) % 60;
                int minutes = (millis / (1000 * 60)) % 60;
                int hours = millis / (1000 * 60 * 60);

                // Set the time format as H:mm:ss
                String formattedTime = String.format("%d:%02d:%02d", hours, minutes, seconds);

                // Set the text of the TextView to the formatted time
                songCurrentDurationLabel.setText(formattedTime);
                seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());



                // Post the next timer task after half a second
                mHandler.postDelayed(this, 500);
            }
        };
        // The timer is posted on the main handler, so all view updates happen on the main thread.
        // It stops only through removeCallbacks here or in onDestroyView.
        mHandler.postDelayed(mTimeDuration, delay);
    }

    // Updating seek bar progress
    private void UpdateTimeSong() {
        // A one-off seek-bar update, used right after a track starts so the bar does not wait for
        // the next timer tick.
        seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
    }

    public void search(){

        // Reveals the search container only when it is GONE. A visible or invisible container is
        // left as it is.
        if (container.getVisibility() == View.GONE){
            container.setVisibility(View.VISIBLE);
        }

    }

    public void surahtitle(){

        // Reveals the title bar layout in the same way, only when it is GONE.
        if (textvbutton.getVisibility() == View.GONE){
            textvbutton.setVisibility(View.VISIBLE);
        }

    }

    public void arabic(){

        // Shows the text panel again after noarabic hid it. A visible panel is left alone.
        if (webviewlayout.getVisibility() == View.GONE){
            webviewlayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shown while the new text page loads. The WebViewClient hides it when loading finishes or
     * fails.
     */
    public void progressbar(){
        progressBar.setVisibility(View.VISIBLE);
    }

    public void noarabic(){
        // Uses GONE rather than INVISIBLE, so the layout gives the panel's space to the other
        // views.
        webviewlayout.setVisibility(View.GONE);
    }

    public void showclsbtn(){

        // Makes the panel toggle button visible. initcommands calls it for every new track.
        closebutton.setVisibility(View.VISIBLE);

    }

    /**
     * Reacts to audio focus changes. Every branch refreshes the time labels and restarts the
     * TimeDuration timer.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {

            // Resumes only playback that a focus loss paused, and restores full volume.
            case AudioManager.AUDIOFOCUS_GAIN:
                // resume playback
                if (mediaPlayer != null && pausedByFocusLoss && !mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    mediaPlayer.setVolume(1.0f, 1.0f);
                }
                // Clears the flag in every case, so a later gain cannot resume a pause that the
                // user made afterwards.
                pausedByFocusLoss = false;
                SetTimeTotal();
                TimeDuration();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // Lost focus for an unbounded amount of time: pause playback
                if (mediaPlayer.isPlaying()) pausedByFocusLoss = true;
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;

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

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Lost focus for a short time, but it's ok to keep playing
                if (mediaPlayer.isPlaying()) {
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);

                }
                // Playback goes on during this loss, with the volume set to full rather than
                // lowered.
                mediaPlayer.setVolume(1.0f, 1.0f);
                SetTimeTotal();
                TimeDuration();
                break;
        }

    }

    @Override
    public void onResume() {
        // Hides the activity's linearlay view while this screen is in front. The back paths and
        // onDestroyView show it again.
        getActivity().findViewById(R.id.linearlay).setVisibility(View.GONE);
        super.onResume();
    }

    /**
     * Playback is stopped and the player released when the view goes away, so audio does not keep
     * playing after the screen is left. The timers stop and the keep-screen-on flag is cleared as
     * the back paths do.
     */
    @Override
    public void onDestroyView() {
        // Passing null removes every callback and message on the handler, including both the
        // scroll loop and the elapsed timer. Neither can touch the views after they are gone.
        mHandler.removeCallbacksAndMessages(null);
        scrollSpeed = 0;
        isScrollDown = false;
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isBrightness = false;
        // Stops further focus callbacks to this fragment.
        mAudioManager.abandonAudioFocus(this);
        mediaPlayer.stop();
        mediaPlayer.reset();
        // release frees the player's native resources. The field still refers to the released
        // player afterwards, so it must not be used again.
        mediaPlayer.release();
        getActivity().findViewById(R.id.linearlay).setVisibility(View.VISIBLE);
        super.onDestroyView();
    }

}
