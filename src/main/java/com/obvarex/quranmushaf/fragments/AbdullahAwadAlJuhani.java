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
import com.obvarex.quranmushaf.fragmentdownloads.AbdullahAwadAlJuhaniDownload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AbdullahAwadAlJuhani extends Fragment implements AudioManager.OnAudioFocusChangeListener, View.OnClickListener {
    /**
     * Parallel lists of 114 entries each, filled in onViewCreated and read at the shared index
     * position: arabics holds asset page addresses, murottals local file paths, names plain
     * titles, array titles marked as online, downloadlinks HTTPS and httpdownloadlinks HTTP stream
     * addresses. They are fixed-size views of arrays, so entries can be read or set but the lists
     * cannot grow or shrink.
     */
    List arabics, murottals, names, downloadlinks, httpdownloadlinks, array;
    /**
     * Shows the current track title; the loaders paint it black for a local file and dark red for
     * a stream, so the color tells which source is playing.
     */
    private TextView title;
    /**
     * Obtained in onViewCreated and used there to request focus, with this fragment as the focus
     * listener, and in onDestroyView to abandon it.
     */
    private AudioManager mAudioManager;
    /**
     * True while playback is paused because audio focus was lost, so a later gain may resume it.
     */
    private boolean pausedByFocusLoss = false;
    /**
     * The one player for the whole screen: created in onViewCreated, moved between tracks with
     * reset and a new data source, and released in onDestroyView. setOnlinePlayer creates a fresh
     * one only if this field is null.
     */
    MediaPlayer mediaPlayer;
    /**
     * WebView that shows the asset HTML page for the current index; the prepared callbacks reload
     * it, the zoom buttons change its text zoom and the auto-scroll runnable moves it down.
     */
    private WebView arabicfont;

    /**
     * Elapsed and total time labels, both written in h:mm:ss form, the first by the TimeDuration
     * loop and the second by SetTimeTotal.
     */
    private TextView songCurrentDurationLabel;
    private TextView songTotalDurationLabel;
    /**
     * Panels that initcommands makes visible, through search and surahtitle, each time a track is
     * prepared.
     */
    private RelativeLayout container, textvbutton;
    /**
     * Its maximum is the track duration in milliseconds, set by SetTimeTotal, so progress,
     * secondary buffering progress and the seek target are all in milliseconds.
     */
    private SeekBar seekBarProgress;
    /**
     * Playback buttons; each gets its own anonymous listener in onViewCreated, unlike the image
     * buttons below.
     */
    private Button backward, forward, next, previous, buttonPlayPause, repeat, btnshuffle, closebutton;
    /**
     * Holds the text WebView; the close button hides it through noarabic and shows it again
     * through arabic, and initcommands shows it for each new track.
     */
    private LinearLayout webviewlayout;
    /**
     * Spinner over the text, shown by initcommands before the new page loads and hidden by the
     * WebViewClient when the page finishes or a resource fails.
     */
    private ProgressBar progressBar;
    /**
     * Image buttons for text size, exit, orientation, auto-scroll and keep-screen-on; all six are
     * routed to this fragment's onClick and told apart by view id.
     */
    private ImageButton Increase, Back, Decrease, Orientation,ScrollDown,Brightness;

    /**
     * Track list; tapping a row selects the index and loads that track.
     */
    ListView lv;
    /**
     * One DownloadItem per track, built by initListDownload and handed to the list adapter.
     */
    ArrayList<DownloadItem> dataModels;
    private static final String NOTIFICATION_CHANNEL_ID = "my_notification_channel";
    private static final int NOTIFICATION_ID = 1;

    /**
     * Blocking spinner dialog shown while a stream prepares; setOnlinePlayer creates a new one on
     * each call and dismissProgressbar closes it.
     */
    private ProgressDialog progressDialog;
    /**
     * clsbtn means the text panel is hidden; isRepeat and isShuffle are the two playback modes,
     * kept exclusive by their buttons; isChecked means landscape was requested last; isScrollDown
     * tracks the auto-scroll icon; isBrightness means keep-screen-on was requested.
     */
    private boolean clsbtn = false, isRepeat = false, isShuffle = false, isChecked = false,isScrollDown= false,isBrightness = false;
    private int seekForwardTime = 10000; //10 seconds
    private int seekBackwardTime = 10000; //10 seconds
    /**
     * Index of the current track into every parallel list, valid from 0 to 113. next, previous and
     * the local loaders wrap it at the ends, and initListDownload uses it as a running counter
     * that it leaves at 113.
     */
    int position = 0;

    /**
     * Inflates the player layout without attaching it, since the fragment manager adds the
     * returned view to the container itself; all wiring happens in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.reciters_fragment, container, false);

        return v;

    }

    /**
     * Builds the lists, looks up views, wires every listener and shows the first text page. Order
     * matters: downloadlinks must be set before initListDownload reads it, and initView must
     * install the WebViewClient before the first loadUrl so the spinner is hidden when that page
     * finishes.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // Titles carrying an online marker, kept in array and shown by setOnlinePlayer while a
        // track streams. This local array shadows the names field, which receives the unmarked
        // titles further down.
        String[] names = new String[] {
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
        };
        // array keeps the marked titles; entry 0 is the first track, matching index 0 of every
        // other list.
        array = Arrays.asList(names);

        // HTTPS stream addresses, one per track; entry i ends in the three-digit number i + 1, so
        // index 0 ends in 001 and index 113 in 114.
        String[] downloadlink = new String[]{
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/001.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/002.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/003.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/004.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/005.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/006.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/007.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/008.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/009.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/010.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/011.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/012.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/013.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/014.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/015.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/016.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/017.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/018.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/019.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/020.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/021.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/022.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/023.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/024.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/025.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/026.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/027.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/028.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/029.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/030.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/031.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/032.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/033.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/034.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/035.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/036.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/037.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/038.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/039.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/040.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/041.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/042.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/043.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/044.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/045.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/046.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/047.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/048.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/049.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/050.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/051.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/052.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/053.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/054.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/055.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/056.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/057.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/058.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/059.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/060.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/061.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/062.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/063.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/064.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/065.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/066.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/067.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/068.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/069.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/070.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/071.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/072.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/073.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/074.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/075.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/076.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/077.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/078.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/079.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/080.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/081.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/082.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/083.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/084.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/085.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/086.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/087.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/088.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/089.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/090.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/091.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/092.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/093.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/094.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/095.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/096.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/097.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/098.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/099.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/100.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/101.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/102.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/103.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/104.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/105.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/106.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/107.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/108.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/109.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/110.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/111.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/112.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/113.mp3",
                "https://ia801404.us.archive.org/29/items/HaramainJuhany/114.mp3",



        };

        // Read by setOnlinePlayer on API levels above 24 and by initListDownload for the rows of
        // the list.
        downloadlinks = Arrays.asList(downloadlink);
        // The same files over plain HTTP in the same order; setOnlinePlayer picks these when the
        // device runs API level 24, VERSION_CODES.N, or lower.
        String[] httplink = new String[]{
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/001.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/002.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/003.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/004.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/005.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/006.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/007.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/008.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/009.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/010.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/011.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/012.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/013.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/014.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/015.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/016.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/017.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/018.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/019.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/020.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/021.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/022.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/023.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/024.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/025.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/026.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/027.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/028.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/029.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/030.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/031.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/032.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/033.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/034.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/035.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/036.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/037.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/038.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/039.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/040.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/041.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/042.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/043.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/044.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/045.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/046.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/047.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/048.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/049.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/050.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/051.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/052.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/053.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/054.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/055.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/056.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/057.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/058.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/059.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/060.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/061.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/062.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/063.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/064.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/065.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/066.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/067.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/068.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/069.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/070.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/071.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/072.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/073.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/074.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/075.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/076.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/077.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/078.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/079.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/080.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/081.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/082.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/083.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/084.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/085.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/086.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/087.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/088.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/089.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/090.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/091.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/092.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/093.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/094.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/095.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/096.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/097.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/098.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/099.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/100.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/101.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/102.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/103.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/104.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/105.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/106.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/107.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/108.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/109.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/110.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/111.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/112.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/113.mp3",
                "http://ia801404.us.archive.org/29/items/HaramainJuhany/114.mp3",
        };

        httpdownloadlinks = Arrays.asList(httplink);

        // Plain titles, shown in black by the local loaders.
        String[] Title = new String[]{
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
                "114 - Surah An-Nas",
        };
        // The this prefix targets the field, because the local String[] named names declared above
        // shadows it; without the prefix the name would mean that local array.
        this.names = Arrays.asList(Title);


        // Asset page addresses for the text view, numbered 1 to 114 without zero padding, so index
        // i loads page i + 1; entry 0 is loaded below before any track plays.
        final String[] getarabic = {"file:///android_asset/alquranonlyarabic/1.htm", "file:///android_asset/alquranonlyarabic/2.htm", "file:///android_asset/alquranonlyarabic/3.htm",
                "file:///android_asset/alquranonlyarabic/4.htm", "file:///android_asset/alquranonlyarabic/5.htm", "file:///android_asset/alquranonlyarabic/6.htm",
                "file:///android_asset/alquranonlyarabic/7.htm", "file:///android_asset/alquranonlyarabic/8.htm", "file:///android_asset/alquranonlyarabic/9.htm",
                "file:///android_asset/alquranonlyarabic/10.htm", "file:///android_asset/alquranonlyarabic/11.htm", "file:///android_asset/alquranonlyarabic/12.htm",
                "file:///android_asset/alquranonlyarabic/13.htm", "file:///android_asset/alquranonlyarabic/14.htm", "file:///android_asset/alquranonlyarabic/15.htm",
                "file:///android_asset/alquranonlyarabic/16.htm", "file:///android_asset/alquranonlyarabic/17.htm", "file:///android_asset/alquranonlyarabic/18.htm",
                "file:///android_asset/alquranonlyarabic/19.htm", "file:///android_asset/alquranonlyarabic/20.htm", "file:///android_asset/alquranonlyarabic/21.htm",
                "file:///android_asset/alquranonlyarabic/22.htm", "file:///android_asset/alquranonlyarabic/23.htm", "file:///android_asset/alquranonlyarabic/24.htm",
                "file:///android_asset/alquranonlyarabic/25.htm", "file:///android_asset/alquranonlyarabic/26.htm", "file:///android_asset/alquranonlyarabic/27.htm",
                "file:///android_asset/alquranonlyarabic/28.htm", "file:///android_asset/alquranonlyarabic/29.htm", "file:///android_asset/alquranonlyarabic/30.htm",
                "file:///android_asset/alquranonlyarabic/31.htm", "file:///android_asset/alquranonlyarabic/32.htm", "file:///android_asset/alquranonlyarabic/33.htm",
                "file:///android_asset/alquranonlyarabic/34.htm", "file:///android_asset/alquranonlyarabic/35.htm", "file:///android_asset/alquranonlyarabic/36.htm",
                "file:///android_asset/alquranonlyarabic/37.htm", "file:///android_asset/alquranonlyarabic/38.htm", "file:///android_asset/alquranonlyarabic/39.htm",
                "file:///android_asset/alquranonlyarabic/40.htm", "file:///android_asset/alquranonlyarabic/41.htm", "file:///android_asset/alquranonlyarabic/42.htm",
                "file:///android_asset/alquranonlyarabic/43.htm", "file:///android_asset/alquranonlyarabic/44.htm", "file:///android_asset/alquranonlyarabic/45.htm",
                "file:///android_asset/alquranonlyarabic/46.htm", "file:///android_asset/alquranonlyarabic/47.htm", "file:///android_asset/alquranonlyarabic/48.htm",
                "file:///android_asset/alquranonlyarabic/49.htm", "file:///android_asset/alquranonlyarabic/50.htm", "file:///android_asset/alquranonlyarabic/51.htm",
                "file:///android_asset/alquranonlyarabic/52.htm", "file:///android_asset/alquranonlyarabic/53.htm", "file:///android_asset/alquranonlyarabic/54.htm",
                "file:///android_asset/alquranonlyarabic/55.htm", "file:///android_asset/alquranonlyarabic/56.htm", "file:///android_asset/alquranonlyarabic/57.htm",
                "file:///android_asset/alquranonlyarabic/58.htm", "file:///android_asset/alquranonlyarabic/59.htm", "file:///android_asset/alquranonlyarabic/60.htm",
                "file:///android_asset/alquranonlyarabic/61.htm", "file:///android_asset/alquranonlyarabic/62.htm", "file:///android_asset/alquranonlyarabic/63.htm",
                "file:///android_asset/alquranonlyarabic/64.htm", "file:///android_asset/alquranonlyarabic/65.htm", "file:///android_asset/alquranonlyarabic/66.htm",
                "file:///android_asset/alquranonlyarabic/67.htm", "file:///android_asset/alquranonlyarabic/68.htm", "file:///android_asset/alquranonlyarabic/69.htm",
                "file:///android_asset/alquranonlyarabic/70.htm", "file:///android_asset/alquranonlyarabic/71.htm", "file:///android_asset/alquranonlyarabic/72.htm",
                "file:///android_asset/alquranonlyarabic/73.htm", "file:///android_asset/alquranonlyarabic/74.htm", "file:///android_asset/alquranonlyarabic/75.htm",
                "file:///android_asset/alquranonlyarabic/76.htm", "file:///android_asset/alquranonlyarabic/77.htm", "file:///android_asset/alquranonlyarabic/78.htm",
                "file:///android_asset/alquranonlyarabic/79.htm", "file:///android_asset/alquranonlyarabic/80.htm", "file:///android_asset/alquranonlyarabic/81.htm",
                "file:///android_asset/alquranonlyarabic/82.htm", "file:///android_asset/alquranonlyarabic/83.htm", "file:///android_asset/alquranonlyarabic/84.htm",
                "file:///android_asset/alquranonlyarabic/85.htm", "file:///android_asset/alquranonlyarabic/86.htm", "file:///android_asset/alquranonlyarabic/87.htm",
                "file:///android_asset/alquranonlyarabic/88.htm", "file:///android_asset/alquranonlyarabic/89.htm", "file:///android_asset/alquranonlyarabic/90.htm",
                "file:///android_asset/alquranonlyarabic/91.htm", "file:///android_asset/alquranonlyarabic/92.htm", "file:///android_asset/alquranonlyarabic/93.htm",
                "file:///android_asset/alquranonlyarabic/94.htm", "file:///android_asset/alquranonlyarabic/95.htm", "file:///android_asset/alquranonlyarabic/96.htm",
                "file:///android_asset/alquranonlyarabic/97.htm", "file:///android_asset/alquranonlyarabic/98.htm", "file:///android_asset/alquranonlyarabic/99.htm",
                "file:///android_asset/alquranonlyarabic/100.htm", "file:///android_asset/alquranonlyarabic/101.htm", "file:///android_asset/alquranonlyarabic/102.htm",
                "file:///android_asset/alquranonlyarabic/103.htm", "file:///android_asset/alquranonlyarabic/104.htm", "file:///android_asset/alquranonlyarabic/105.htm",
                "file:///android_asset/alquranonlyarabic/106.htm", "file:///android_asset/alquranonlyarabic/107.htm", "file:///android_asset/alquranonlyarabic/108.htm",
                "file:///android_asset/alquranonlyarabic/109.htm", "file:///android_asset/alquranonlyarabic/110.htm", "file:///android_asset/alquranonlyarabic/111.htm",
                "file:///android_asset/alquranonlyarabic/112.htm", "file:///android_asset/alquranonlyarabic/113.htm", "file:///android_asset/alquranonlyarabic/114.htm",};
        arabics = Arrays.asList(getarabic);


        closebutton = view.findViewById(R.id.closebtn);
        // A new player starts idle with no data source; it gets one only when a row is tapped or
        // next, previous or the in-order mode loads a track.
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
        lv=view.findViewById(R.id.listView);
        textvbutton = ( RelativeLayout)  view.findViewById(R.id.textvbuttonlayout);
        Increase =view.findViewById(R.id.increasearabicfont);
        Back =view.findViewById(R.id.back);
        Decrease =view.findViewById(R.id.decreasearabicfont);
        Orientation=view.findViewById(R.id.orientation);
        container=( RelativeLayout) view.findViewById(R.id.layoutId);

        textvbutton=( RelativeLayout)  view.findViewById(R.id.textvbuttonlayout);
        webviewlayout=view.findViewById(R.id.webviewlay);
        progressBar = view.findViewById(R.id.progressBar);
        webviewlayout=view.findViewById(R.id.webviewlay);
        closebutton = view.findViewById(R.id.closebtn);
        ScrollDown = view.findViewById(R.id.scrolldown);
        Brightness = view.findViewById(R.id.lightoff);
        // 0 means auto-scroll is off; ScrollDown toggles between this value and 120 ms.
        scrollSpeed = 0;





        // Configures WebView settings and client before any page is loaded.
        initView();
        // Routes the six image buttons to this fragment's onClick.
        SetOnClickListeners();

        // The root view must be focusable in touch mode and hold focus for its OnKeyListener to
        // receive key events such as the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP runs the exit once per press instead of once for the
                // down event and again for the up event.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // A null name with the inclusive flag pops every entry on the back stack, not
                    // just this fragment. The pop is asynchronous, so the lines below still run
                    // while the views exist.
                    getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    // Stop and reset leave the player idle; it is released later in onDestroyView.
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    // Shows again the activity view that onResume hid.
                    LinearLayout navBar = getActivity().findViewById(R.id.linearlay);
                    navBar.setVisibility(View.VISIBLE);
                    // Only the 120 ms auto-scroll started by ScrollDown is cancelled here; at
                    // speed 0 nothing is posted.
                    if ( scrollSpeed == 120) {
                        mHandler.removeCallbacks(mScrollDown);
                        scrollSpeed = 0;
                    }
                    isScrollDown = false;
                    // Drops any keep-screen-on request from the brightness button and clears its
                    // flag so the button state starts over.
                    requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    isBrightness = false;

                    // Consumes the back key's up event; other keys and the down event return false
                    // and pass on.
                    return true;
                }
                return false;
            }
        });
        // Tints the spinner drawable dark grey; SRC_IN keeps the drawable's shape and replaces its
        // color.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#383737"), PorterDuff.Mode.SRC_IN);
        // Shows the first page before any track plays, so the text area is not empty at start.
        arabicfont.loadUrl(getarabic[0]);

        // Focus is requested once, just below, with this fragment as listener; changes then arrive
        // in onAudioFocusChange until onDestroyView abandons it.
        mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        // Audio focus
        mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);


        // Must follow the downloadlinks assignment, which it reads. It uses position as its
        // counter, so position is 113 afterwards; until a row is tapped, next wraps 113 to 0 and
        // previous goes to 112.
        initListDownload();
        // The adapter shows the 114 DownloadItem rows with the item_download layout.
        AbdullahAwadAlJuhaniDownload adapter = new AbdullahAwadAlJuhaniDownload(getActivity(), R.layout.item_download, dataModels);

        // Local paths, one per index and filled below; index i ends in the three-digit number i +
        // 1.
        String[] antistarsmurottal = new String[114];

        File murottalfolder;
        // getExternalFilesDir gives the app's own directory on external storage for this subpath.
        // File drops the trailing slash, so each entry below reads as the directory followed by a
        // single separator and the file name, such as /001.mp3.
        murottalfolder = new File(getActivity().getExternalFilesDir("QuranMushaf/AbdullahAwadAlJuhani") + "/");

        // The adapter is attached before murottals is set, which is enough because the click
        // listener reads murottals only when a row is tapped.
        lv.setAdapter(adapter);
        lv.setBackgroundResource(R.drawable.listviewcolor);
        // Index 0 maps to 001.mp3 and index 113 to 114.mp3, the same numbering as the stream
        // addresses.
        antistarsmurottal[0] = murottalfolder + "/001.mp3";
        antistarsmurottal[1] = murottalfolder + "/002.mp3";
        antistarsmurottal[2] = murottalfolder + "/003.mp3";
        antistarsmurottal[3] = murottalfolder + "/004.mp3";
        antistarsmurottal[4] = murottalfolder + "/005.mp3";
        antistarsmurottal[5] = murottalfolder + "/006.mp3";
        antistarsmurottal[6] = murottalfolder + "/007.mp3";
        antistarsmurottal[7] = murottalfolder + "/008.mp3";
        antistarsmurottal[8] = murottalfolder + "/009.mp3";
        antistarsmurottal[9] = murottalfolder + "/010.mp3";
        antistarsmurottal[10] = murottalfolder + "/011.mp3";
        antistarsmurottal[11] = murottalfolder + "/012.mp3";
        antistarsmurottal[12] = murottalfolder + "/013.mp3";
        antistarsmurottal[13] = murottalfolder + "/014.mp3";
        antistarsmurottal[14] = murottalfolder + "/015.mp3";
        antistarsmurottal[15] = murottalfolder + "/016.mp3";
        antistarsmurottal[16] = murottalfolder + "/017.mp3";
        antistarsmurottal[17] = murottalfolder + "/018.mp3";
        antistarsmurottal[18] = murottalfolder + "/019.mp3";
        antistarsmurottal[19] = murottalfolder + "/020.mp3";
        antistarsmurottal[20] = murottalfolder + "/021.mp3";
        antistarsmurottal[21] = murottalfolder + "/022.mp3";
        antistarsmurottal[22] = murottalfolder + "/023.mp3";
        antistarsmurottal[23] = murottalfolder + "/024.mp3";
        antistarsmurottal[24] = murottalfolder + "/025.mp3";
        antistarsmurottal[25] = murottalfolder + "/026.mp3";
        antistarsmurottal[26] = murottalfolder + "/027.mp3";
        antistarsmurottal[27] = murottalfolder + "/028.mp3";
        antistarsmurottal[28] = murottalfolder + "/029.mp3";
        antistarsmurottal[29] = murottalfolder + "/030.mp3";
        antistarsmurottal[30] = murottalfolder + "/031.mp3";
        antistarsmurottal[31] = murottalfolder + "/032.mp3";
        antistarsmurottal[32] = murottalfolder + "/033.mp3";
        antistarsmurottal[33] = murottalfolder + "/034.mp3";
        antistarsmurottal[34] = murottalfolder + "/035.mp3";
        antistarsmurottal[35] = murottalfolder + "/036.mp3";
        antistarsmurottal[36] = murottalfolder + "/037.mp3";
        antistarsmurottal[37] = murottalfolder + "/038.mp3";
        antistarsmurottal[38] = murottalfolder + "/039.mp3";
        antistarsmurottal[39] = murottalfolder + "/040.mp3";
        antistarsmurottal[40] = murottalfolder + "/041.mp3";
        antistarsmurottal[41] = murottalfolder + "/042.mp3";
        antistarsmurottal[42] = murottalfolder + "/043.mp3";
        antistarsmurottal[43] = murottalfolder + "/044.mp3";
        antistarsmurottal[44] = murottalfolder + "/045.mp3";
        antistarsmurottal[45] = murottalfolder + "/046.mp3";
        antistarsmurottal[46] = murottalfolder + "/047.mp3";
        antistarsmurottal[47] = murottalfolder + "/048.mp3";
        antistarsmurottal[48] = murottalfolder + "/049.mp3";
        antistarsmurottal[49] = murottalfolder + "/050.mp3";
        antistarsmurottal[50] = murottalfolder + "/051.mp3";
        antistarsmurottal[51] = murottalfolder + "/052.mp3";
        antistarsmurottal[52] = murottalfolder + "/053.mp3";
        antistarsmurottal[53] = murottalfolder + "/054.mp3";
        antistarsmurottal[54] = murottalfolder + "/055.mp3";
        antistarsmurottal[55] = murottalfolder + "/056.mp3";
        antistarsmurottal[56] = murottalfolder + "/057.mp3";
        antistarsmurottal[57] = murottalfolder + "/058.mp3";
        antistarsmurottal[58] = murottalfolder + "/059.mp3";
        antistarsmurottal[59] = murottalfolder + "/060.mp3";
        antistarsmurottal[60] = murottalfolder + "/061.mp3";
        antistarsmurottal[61] = murottalfolder + "/062.mp3";
        antistarsmurottal[62] = murottalfolder + "/063.mp3";
        antistarsmurottal[63] = murottalfolder + "/064.mp3";
        antistarsmurottal[64] = murottalfolder + "/065.mp3";
        antistarsmurottal[65] = murottalfolder + "/066.mp3";
        antistarsmurottal[66] = murottalfolder + "/067.mp3";
        antistarsmurottal[67] = murottalfolder + "/068.mp3";
        antistarsmurottal[68] = murottalfolder + "/069.mp3";
        antistarsmurottal[69] = murottalfolder + "/070.mp3";
        antistarsmurottal[70] = murottalfolder + "/071.mp3";
        antistarsmurottal[71] = murottalfolder + "/072.mp3";
        antistarsmurottal[72] = murottalfolder + "/073.mp3";
        antistarsmurottal[73] = murottalfolder + "/074.mp3";
        antistarsmurottal[74] = murottalfolder + "/075.mp3";
        antistarsmurottal[75] = murottalfolder + "/076.mp3";
        antistarsmurottal[76] = murottalfolder + "/077.mp3";
        antistarsmurottal[77] = murottalfolder + "/078.mp3";
        antistarsmurottal[78] = murottalfolder + "/079.mp3";
        antistarsmurottal[79] = murottalfolder + "/080.mp3";
        antistarsmurottal[80] = murottalfolder + "/081.mp3";
        antistarsmurottal[81] = murottalfolder + "/082.mp3";
        antistarsmurottal[82] = murottalfolder + "/083.mp3";
        antistarsmurottal[83] = murottalfolder + "/084.mp3";
        antistarsmurottal[84] = murottalfolder + "/085.mp3";
        antistarsmurottal[85] = murottalfolder + "/086.mp3";
        antistarsmurottal[86] = murottalfolder + "/087.mp3";
        antistarsmurottal[87] = murottalfolder + "/088.mp3";
        antistarsmurottal[88] = murottalfolder + "/089.mp3";
        antistarsmurottal[89] = murottalfolder + "/090.mp3";
        antistarsmurottal[90] = murottalfolder + "/091.mp3";
        antistarsmurottal[91] = murottalfolder + "/092.mp3";
        antistarsmurottal[92] = murottalfolder + "/093.mp3";
        antistarsmurottal[93] = murottalfolder + "/094.mp3";
        antistarsmurottal[94] = murottalfolder + "/095.mp3";
        antistarsmurottal[95] = murottalfolder + "/096.mp3";
        antistarsmurottal[96] = murottalfolder + "/097.mp3";
        antistarsmurottal[97] = murottalfolder + "/098.mp3";
        antistarsmurottal[98] = murottalfolder + "/099.mp3";
        antistarsmurottal[99] = murottalfolder + "/100.mp3";
        antistarsmurottal[100] = murottalfolder + "/101.mp3";
        antistarsmurottal[101] = murottalfolder + "/102.mp3";
        antistarsmurottal[102] = murottalfolder + "/103.mp3";
        antistarsmurottal[103] = murottalfolder + "/104.mp3";
        antistarsmurottal[104] = murottalfolder + "/105.mp3";
        antistarsmurottal[105] = murottalfolder + "/106.mp3";
        antistarsmurottal[106] = murottalfolder + "/107.mp3";
        antistarsmurottal[107] = murottalfolder + "/108.mp3";
        antistarsmurottal[108] = murottalfolder + "/109.mp3";
        antistarsmurottal[109] = murottalfolder + "/110.mp3";
        antistarsmurottal[110] = murottalfolder + "/111.mp3";
        antistarsmurottal[111] = murottalfolder + "/112.mp3";
        antistarsmurottal[112] = murottalfolder + "/113.mp3";
        antistarsmurottal[113] = murottalfolder + "/114.mp3";

        // The list behind every local existence check and every local data source.
        murottals = Arrays.asList(antistarsmurottal);


        // A row tap chooses both the track and its source: the local file if it exists, otherwise
        // the stream.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {



                // The parameter is named position1 so that position here means the fragment field,
                // which every loader reads as the track index.
                position = position1;
                // A tap ends the in-order mode; the pause-only completion listener set below
                // replaces its advancing listener.
                isShuffle = false;



                // String.valueOf turns the raw list element into a path. Existence is checked at
                // tap time, so a file that appeared since the screen opened plays locally.
                if (new File(String.valueOf(murottals.get(position))).exists()) {
                    // Marks the row checked so the list can highlight the current track; this has
                    // effect only if the list's choice mode allows checked items.
                    lv.setItemChecked(position1,true);
                    // Loads and prepares the local file; playback starts in its prepared callback,
                    // not here.
                    setMediaPlayer();




                    // At the end of the track the player pauses and the icon returns to play;
                    // nothing advances to the next track from a tap.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                } else {


                    // Shows the loading dialog and streams; the address chosen depends on the API
                    // level.
                    setOnlinePlayer();
                    lv.setItemChecked(position1,true);
                    // Same pause-only end of track as the local branch.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });

                }
            }

        });


        // Toggles the text panel. clsbtn set to true means the panel is hidden and the eject icon
        // is shown. Each prepare reshows the panel through arabic and clears clsbtn.
        closebutton.setOnClickListener(new View.OnClickListener(){@Override
        public void onClick(View v) {


            if (clsbtn) {
                clsbtn = false;


                arabic();

                closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);


            } else {

                clsbtn = true;


                noarabic();

                closebutton.setBackgroundResource(R.drawable.ic_eject_black_24dp);} }});
        // Toggles on the player's own state rather than a flag, so the icon follows what the
        // player is actually doing after a focus change or a finished track.
        buttonPlayPause.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {


                if (mediaPlayer.isPlaying()) {

                    mediaPlayer.pause();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);




                } else {
                    // start resumes from the paused position; on a player that has finished its
                    // track, start plays it again from the beginning.
                    mediaPlayer.start();

                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);




                }

            }
        });
        // Advances one track with wraparound: at index 113, position becomes 114 and is set to 0.
        // The position < 0 branch runs only if position was already negative before the increment.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Leaves the in-order mode; the completion listener set below replaces its
                // advancing one.
                isShuffle = false;
                position++;
                if (position > murottals.size() - 1) {
                    position = 0;
                } else {

                    if (position < 0){
                        position = murottals.size() - 1;
                    }
                }
                // The pause icon is shown right away even though playback starts only after the
                // track is prepared.
                if (new File(String.valueOf(murottals.get(position))).exists()) {

                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    // setplay checks the bounds and the file again before loading.
                    setplay();
                    // Resets the shuffle and close icons at once; resetControls sets the close
                    // icon again once the track is prepared.
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);



                    // Each track change installs a pause-only completion listener, which ends any
                    // in-order chain.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                } else {



                    // No local file, so the track streams, with the same icon updates as the local
                    // branch.
                    setOnlinePlayer();
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);

                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });

                }
            }});
        // Steps back one track with wraparound: at index 0, position becomes -1 and is set to 113.
        // The upper check matters only if position was already past the end.
        previous.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                isShuffle = false;
                position--;

                if (position > murottals.size() - 1) {
                    position = 0;
                } else {
                    if (position < 0){
                        position = murottals.size() - 1;
                    }

                }
                // Same source choice as next: the local file through setplay, otherwise the
                // stream.
                if (new File(String.valueOf(murottals.get(position))).exists()) {


                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    setplay();
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);

                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                } else {




                    // Streams the previous track; setOnlinePlayer reads the index already wrapped
                    // above.
                    setOnlinePlayer();
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);

                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });

                }
            }});
        // Seeks back 10 seconds, clamped at the start: at 25000 ms the target is 15000, at 7000 ms
        // the difference is negative and the seek goes to 0.
        backward.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {


                // getCurrentPosition is in milliseconds, the same unit as seekBackwardTime.
                int currentPosition = mediaPlayer.getCurrentPosition();
                if ((currentPosition - seekBackwardTime) >= 0) {

                    mediaPlayer.seekTo(currentPosition - seekBackwardTime);
                } else {

                    mediaPlayer.seekTo(0);
                }

            }
        });
        // Seeks forward 10 seconds, clamped at the end: at 295000 ms in a 300000 ms track the
        // target 305000 is too far, so it seeks to 300000.
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentPosition = mediaPlayer.getCurrentPosition();
                if ((currentPosition + seekForwardTime) <= mediaPlayer.getDuration()) {

                    // Within the track, so the plain sum is used.
                    mediaPlayer.seekTo(currentPosition + seekForwardTime);
                } else {

                    mediaPlayer.seekTo(mediaPlayer.getDuration());
                }

            }});
        repeat.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Repeat and shuffle exclude each other: turning repeat on clears isShuffle,
                // restores the shuffle icon and puts back the pause-only completion listener.
                // While looping, the player restarts the track itself instead of reporting
                // completion, so no completion listener runs.
                if (isRepeat) {
                    isRepeat = false;
                    Toast.makeText(getActivity(), "Repeat is OFF", Toast.LENGTH_SHORT).show();
                    repeat.setBackgroundResource(R.drawable.btn_repeat);
                    // With looping off, the player reports completion again at the end of the
                    // track, so the installed completion listener runs.
                    mediaPlayer.setLooping(false);
                    // SetTimeTotal refreshes the total label and the seek bar maximum from the
                    // current duration.
                    SetTimeTotal();
                } else {

                    isRepeat = true;
                    Toast.makeText(getActivity(), "Repeat is ON",
                            Toast.LENGTH_SHORT).show();

                    isShuffle = false;
                    repeat.setBackgroundResource(R.drawable.btn_repeat_focused);
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    mediaPlayer.setLooping(true);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                    SetTimeTotal();
                }


            }
        });
        // Delegates to buttonshuffle, which holds the toggle and the chain logic.
        btnshuffle.setOnClickListener(new View.OnClickListener(){@Override
        public void onClick(View v) {
            buttonshuffle();
        }});
        // Only the end of a drag seeks, so the player is not sent one seek per step of the drag;
        // the other two callbacks are left empty.
        seekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


                // Progress is in milliseconds because SetTimeTotal set the maximum to the
                // duration, so it goes to seekTo unchanged; releasing the thumb at 60000 seeks one
                // minute in.
                mediaPlayer.seekTo(seekBar.getProgress());


            }
        });

    }









    // Automatic scrolling of the Arabic text
    void startScroll(int speed) {

        // Stores the delay between 2-pixel steps and restarts the loop; removing pending callbacks
        // first keeps a single chain, so a second call changes the speed instead of adding a
        // second loop.
        scrollSpeed = speed;
        mHandler.removeCallbacks(mScrollDown);
        mHandler.postDelayed(mScrollDown,scrollSpeed);
    }
    /**
     * Created with the fragment and bound to the constructing thread's looper; both the scroll
     * loop and the time loop post to it, so they run on that thread and can touch views.
     * onDestroyView removes both.
     */
    private Handler mHandler = new Handler();
    /**
     * Delay in milliseconds between scroll steps; 0 means off and 120 is the value ScrollDown
     * uses.
     */
    private int scrollSpeed;

    /**
     * Each run scrolls the text down 2 pixels and posts itself again after scrollSpeed
     * milliseconds; at 120 ms that is 2 × 1000 / 120, about 16.7 pixels per second. The loop stops
     * only when its callbacks are removed.
     */
    private final Runnable mScrollDown = new Runnable() {
        @Override
        public void run() {

            arabicfont.scrollBy(0, 2);
            mHandler.postDelayed(this,scrollSpeed);
        }
    };
    /**
     * Toggles auto-scroll on scrollSpeed: 0 starts the loop at 120 ms, 120 removes it and returns
     * to 0. Any other value, such as one set through startScroll, leaves both unchanged.
     */
    private void ScrollDown(){
        if ( scrollSpeed == 0) {
            scrollSpeed = 120;
            mHandler.postDelayed(mScrollDown, scrollSpeed);
        } else if (scrollSpeed == 120) {
            mHandler.removeCallbacks(mScrollDown);
            scrollSpeed = 0;
        }
    }








    /**
     * Turning this mode on plays tracks in list order. On each completion, position goes up by one
     * and the next track loads, from the local file if it exists and by streaming otherwise.
     * Turning it off only puts back the pause-only completion listener.
     * Any later pick from the list, next or previous also installs the pause-only listener, which
     * ends the chain.
     */
    public void buttonshuffle(){
        if (isShuffle) {
            isShuffle = false;
            // Turning the mode off also clears the selected state and the highlighted icon.
            btnshuffle.setSelected(false);

            btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
            // Replaces the advancing listener, so the current track just pauses at its end.
            mediaPlayer.setOnCompletionListener(mp -> {
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
            });
        } else {
            isShuffle = true;

            // Shows pause because start is called just below on the current player.
            buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
            // Repeat is dropped with its icon and looping is turned off, because a looping player
            // does not report completion and the chain would never advance.
            isRepeat = false;
            btnshuffle.setSelected(true);
            btnshuffle.setBackgroundResource(R.drawable.shuffletouchfocused);
            repeat.setBackgroundResource(R.drawable.btn_repeat);
            // Moves the seek bar to the current position at once, before the time loop's next
            // tick.
            UpdateTimeSong();
            mediaPlayer.setLooping(false);
            // Resumes or starts the loaded track; the mode takes effect from its end onward.
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(mp -> {
                // At the last index, 113, the chain stops instead of wrapping to 0: the icons
                // reset, the mode clears and the player pauses.
                if (position == murottals.size() - 1) {
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    isShuffle = false;
                    mediaPlayer.pause();
                } else {
                    // Stays true while the chain is still advancing.
                    isShuffle = true;
                    // Cannot pass 113, because the branch above handles the last index.
                    position++;
                    // The file is checked per track, so a chain can mix local and streamed tracks.
                    // Neither loader installs a completion listener, so the new track keeps this
                    // one and the chain carries on.
                    File file = new File(String.valueOf(murottals.get(position)));
                    try {
                        if (file.exists()) {
                            setMediaPlayer();
                        } else{
                            setOnlinePlayer();
                        }
                    } catch (Exception e) {
                        // The loaders catch IOException themselves, so this catch sees only
                        // unchecked exceptions, which are printed instead of leaving the
                        // completion callback.
                        e.printStackTrace();
                    }
                }
            });
        }


    }
    /**
     * Local loader used by next and previous. It pauses, keeps position within 0 to 113 and loads
     * murottals at that index; if the file is missing it streams instead and installs the
     * pause-only completion listener itself. Both callers check the file first, so the stream
     * branch runs only if the file disappeared in between.
     */
    public void setplay(){



        // Stops the sound at once; reset below then returns the player to idle for the new data
        // source.
        mediaPlayer.pause();
        // Wraps out-of-range indexes: 114 becomes 0 and -1 becomes 113, so the list reads below
        // stay in bounds.
        if (position > murottals.size() - 1) {
            position = 0;
        } else {

            if (position < 0){
                position = murottals.size() - 1;
            }
        }
        if (new File(String.valueOf(murottals.get(position))).exists()) {



            try {
                // setDataSource is allowed only on an idle player, so reset must come first;
                // without it loading a second track would fail.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
                // prepareAsync returns at once. The prepared event is delivered through the looper
                // of the thread that created the player, the one running this code, so the
                // listener set on the next line is in place before the event can arrive.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                    public void onPrepared(MediaPlayer mp) {
                        // Starts playback, then points the title and the text page at the same
                        // index.
                        mediaPlayer.start();


                        // Plain title; the black color set below marks a local source.
                        title.setText(String.valueOf(names.get(position)));
                        arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                        title.setTextColor(Color.parseColor("#000000"));
                        // Scales the buffering percent to the duration for the secondary progress;
                        // at 40 percent of a 300000 ms track the bar fills to 120000.
                        mediaPlayer.setOnBufferingUpdateListener((mp1, percent) -> {

                            double ratio = percent / 100.0;
                            double bufferingLevel = ratio * mediaPlayer.getDuration();
                            seekBarProgress.setSecondaryProgress((int) bufferingLevel);

                        });
                        // initcommands sets the seek bar maximum from the now-known duration and
                        // starts the position loop. resetControls then resets the repeat flag and
                        // icons for the new track.
                        initcommands();
                        resetControls();
                        // One immediate seek bar update; the time loop started by initcommands
                        // keeps it current afterwards.
                        UpdateTimeSong();


                    }
                });
            } catch (IOException e) {

                // On a failed data source the pause icon set by the caller goes back to play and a
                // message appears; position is left unchanged.
                e.printStackTrace();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
            }

        } else {
            setOnlinePlayer();
            // Pause-only end of track for the streamed fallback, since setOnlinePlayer installs no
            // completion listener.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mediaPlayer.pause();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                }
            });

        }

    }

    /**
     * Local loader used by row taps and the in-order chain. It follows the same steps as setplay
     * but stops instead of pausing and has no stream fallback; both callers check that the file
     * exists before calling it.
     */
    public void setMediaPlayer() {
        // stop moves the player to the stopped state; reset below still returns it to idle, which
        // setDataSource needs.
        mediaPlayer.stop();
        // Same wraparound as setplay, so 114 becomes 0 and -1 becomes 113.
        if (position > murottals.size() - 1) {
            position = 0;
        } else {
            if (position < 0){
                position = murottals.size() - 1;
            }

        }

        try {

            mediaPlayer.reset();
            mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
            // As in setplay, the prepared listener set right after this still receives the event,
            // because it is delivered through this thread's looper.
            mediaPlayer.prepareAsync();


            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                    // Plain title and matching text page for the local file; the black color marks
                    // a local source.
                    title.setText(String.valueOf(names.get(position)));
                    arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                    title.setTextColor(Color.parseColor("#000000"));
                    // Secondary progress from the buffering percent, scaled to the duration in
                    // milliseconds as in setplay.
                    mediaPlayer.setOnBufferingUpdateListener((mp1, percent) -> {

                        double ratio = percent / 100.0;
                        double bufferingLevel = ratio * mediaPlayer.getDuration();
                        seekBarProgress.setSecondaryProgress((int) bufferingLevel);

                    });

                    // Same refresh order as in setplay: panels, total time and time loop first,
                    // then repeat flag and icons, then the seek bar.
                    initcommands();
                    resetControls();
                    UpdateTimeSong();


                }
            });
        } catch (IOException e) {

            // A failed local load shows the play icon and a message and leaves position unchanged.
            e.printStackTrace();
            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
            Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Streams the track at position. It shows a blocking dialog, readies the player, picks HTTP or
     * HTTPS by API level and prepares asynchronously; once prepared it closes the dialog and
     * starts. It does not wrap position itself; every caller passes an index already within 0 to
     * 113.
     */
    public void setOnlinePlayer() {

        // Shown before any loading so the user waits until the stream is prepared or fails; the
        // dialog cannot be cancelled.
        progressbardialog();

        // reset returns a reused player to idle and stops whatever played before; the null branch
        // runs only if the field was never set.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        } else {
            mediaPlayer = new MediaPlayer();
        }

        try {
            // API level 24, VERSION_CODES.N, and below get the plain HTTP address, later levels
            // the HTTPS one; both lists hold the same files in the same order, so on API 23 index
            // 0 loads the HTTP 001 file.
            int currentApiVersion = android.os.Build.VERSION.SDK_INT;
            if (currentApiVersion <= Build.VERSION_CODES.N) {
                mediaPlayer.setDataSource(String.valueOf(httpdownloadlinks.get(position)));

            }else{
                mediaPlayer.setDataSource(String.valueOf(downloadlinks.get(position)));

            }



            // Preparing a stream can take a while; the dialog stays up until the prepared or error
            // callback closes it.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Closes the dialog before starting, then updates title and text page.
                    dismissProgressbar();
                    mediaPlayer.start();
                    // array holds the marked titles, and the dark red color below marks a stream.
                    title.setText(String.valueOf(array.get(position)));
                    arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                    title.setTextColor(Color.parseColor("#941313"));
                    // For a stream the buffered share grows over time; at 25 percent of a 200000
                    // ms track the secondary progress is 50000.
                    mediaPlayer.setOnBufferingUpdateListener((mp1, percent) -> {

                        double ratio = percent / 100.0;
                        double bufferingLevel = ratio * mediaPlayer.getDuration();
                        seekBarProgress.setSecondaryProgress((int) bufferingLevel);

                    });
                    // Same refresh order as the local loaders.
                    initcommands();
                    resetControls();
                    UpdateTimeSong();
                }
            });

            // Returning true marks the error as handled, so the player does not go on to call the
            // completion listener; otherwise an error would also run the pause-only or advancing
            // listener.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Closes the dialog and shows the play icon, since playback did not start.
                    dismissProgressbar();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
                    return true;
                }
            });
        } catch (IOException e) {
            // setDataSource failed before any preparing: the dialog is closed and a message is
            // shown, leaving the player idle.
            e.printStackTrace();
            dismissProgressbar();
            Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds and shows a new indeterminate spinner dialog on each call and stores it in
     * progressDialog for dismissProgressbar; setCancelable(false) blocks dismissal by the back key
     * or an outside touch.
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
     * Does nothing when no dialog was created yet or it is already closed.
     */
    private void dismissProgressbar() {
        // Dismiss progress dialog
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Builds one DownloadItem per track from a three-digit number, a title, a fixed reciter label
     * and the HTTPS address in downloadlinks. position serves as the running index and ends at
     * 113; row order matches the index order of every other list.
     */
    private void initListDownload() {
        // A new list on each call, so a second call would not add duplicate rows.
        dataModels = new ArrayList<>();

        position = 0;
        // Index 0 gives number 001 and the HTTPS address ending in 001.
        dataModels.add(new DownloadItem("001", "1 - Surah Al-Fatihah", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 1;
        dataModels.add(new DownloadItem("002", "2 - Surah Al-Baqarah", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 2;
        dataModels.add(new DownloadItem("003", "3 - Surah Ali 'Imran", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 3;
        dataModels.add(new DownloadItem("004", "4 - Surah An-Nisa'", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 4;
        dataModels.add(new DownloadItem("005", "5 - Surah Al-Ma'idah", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 5;
        dataModels.add(new DownloadItem("006", "6 - Surah Al-An'am", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 6;
        dataModels.add(new DownloadItem("007", "7 - Surah Al-A'raf", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 7;
        dataModels.add(new DownloadItem("008", "8 - Surah Al-Anfal", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 8;
        dataModels.add(new DownloadItem("009", "9 - Surah At-Taubah", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 9;
        dataModels.add(new DownloadItem("010", "10 - Surah Yunus", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 10;
        dataModels.add(new DownloadItem("011", "11 - Surah Hud", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 11;
        dataModels.add(new DownloadItem("012", "12 - Surah Yusuf", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 12;
        dataModels.add(new DownloadItem("013", "13 - Surah Ar-Ra'd", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 13;
        dataModels.add(new DownloadItem("014", "14 - Surah Ibrahim", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 14;
        dataModels.add(new DownloadItem("015", "15 - Surah Al-Hijr", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 15;
        dataModels.add(new DownloadItem("016", "16 - Surah An-Nahl", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 16;
        dataModels.add(new DownloadItem("017", "17 - Surah Al-Isra'", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 17;
        dataModels.add(new DownloadItem("018", "18 - Surah Al-Kahf", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 18;
        dataModels.add(new DownloadItem("019", "19 - Surah Maryam", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 19;
        dataModels.add(new DownloadItem("020", "20 - Surah Thaha", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 20;
        dataModels.add(new DownloadItem("021", "21 - Surah Al-Anbiya", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 21;
        dataModels.add(new DownloadItem("022", "22 - Surah Al-Hajj", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 22;
        dataModels.add(new DownloadItem("023", "23 - Surah Al Mu'minun", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 23;
        dataModels.add(new DownloadItem("024", "24 - Surah An-Nur", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 24;
        dataModels.add(new DownloadItem("025", "25 - Surah Al-Furqan", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 25;
        dataModels.add(new DownloadItem("026", "26 - Surah Ash-Shu'ara'", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 26;
        dataModels.add(new DownloadItem("027", "27 - Surah An-Naml", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 27;
        dataModels.add(new DownloadItem("028", "28 - Surah Al-Qashash", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 28;
        dataModels.add(new DownloadItem("029", "29 - Surah Al-'Ankabut", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 29;
        dataModels.add(new DownloadItem("030", "30 - Surah Ar-Rum", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 30;
        dataModels.add(new DownloadItem("031", "31 - Surah Luqman", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 31;
        dataModels.add(new DownloadItem("032", "32 - Surah As-Sajdah", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 32;
        dataModels.add(new DownloadItem("033", "33 - Surah Al-Ahzab", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 33;
        dataModels.add(new DownloadItem("034", "34 - Surah Saba'", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 34;
        dataModels.add(new DownloadItem("035", "35 - Surah Fathir", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 35;
        dataModels.add(new DownloadItem("036", "36 - Surah Yasin", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 36;
        dataModels.add(new DownloadItem("037", "37 - Surah Ash-Shaffat", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 37;
        dataModels.add(new DownloadItem("038", "38 - Surah Shad", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 38;
        dataModels.add(new DownloadItem("039", "39 - Surah Az-Zumar", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 39;
        dataModels.add(new DownloadItem("040", "40 - Surah Ghafir", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 40;
        dataModels.add(new DownloadItem("041", "41 - Surah Fushshilat", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 41;
        dataModels.add(new DownloadItem("042", "42 - Surah Ash-Shura", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 42;
        dataModels.add(new DownloadItem("043", "43 - Surah Az-Zukhruf", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 43;
        dataModels.add(new DownloadItem("044", "44 - Surah Ad-Dukhan", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 44;
        dataModels.add(new DownloadItem("045", "45 - Surah Al-Jatsiyah", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 45;
        dataModels.add(new DownloadItem("046", "46 - Surah Al-Ahqaf", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 46;
        dataModels.add(new DownloadItem("047", "47 - Surah Muhammad", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 47;
        dataModels.add(new DownloadItem("048", "48 - Surah Al-Fath", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 48;
        dataModels.add(new DownloadItem("049", "49 - Surah Al-Hujurat", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 49;
        dataModels.add(new DownloadItem("050", "50 - Surah Qaf", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 50;
        dataModels.add(new DownloadItem("051", "51 - Surah Adz-Dzariyat", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 51;
        dataModels.add(new DownloadItem("052", "52 - Surah Ath-Thur", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 52;
        dataModels.add(new DownloadItem("053", "53 - Surah An-Najm", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 53;
        dataModels.add(new DownloadItem("054", "54 - Surah Al-Qamar", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 54;
        dataModels.add(new DownloadItem("055", "55 - Surah Ar-Rahman", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 55;
        dataModels.add(new DownloadItem("056", "56 - Surah Al-Waqi'ah", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 56;
        dataModels.add(new DownloadItem("057", "57 - Surah Al-Hadid", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 57;
        dataModels.add(new DownloadItem("058", "58 - Surah Al-Mujadilah", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 58;
        dataModels.add(new DownloadItem("059", "59 - Surah Al-Hashr", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 59;
        dataModels.add(new DownloadItem("060", "60 - Surah Al-Mumtahanah", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 60;
        dataModels.add(new DownloadItem("061", "61 - Surah Ash-Shaff", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 61;
        dataModels.add(new DownloadItem("062", "62 - Surah Al-Jumu'ah", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 62;
        dataModels.add(new DownloadItem("063", "63 - Surah Al-Munafiqun", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 63;
        dataModels.add(new DownloadItem("064", "64 - Surah At-Taghabun", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 64;
        dataModels.add(new DownloadItem("065", "65 - Surah Ath-Thalaq", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 65;
        dataModels.add(new DownloadItem("066", "66 - Surah At-Tahrim", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 66;
        dataModels.add(new DownloadItem("067", "67 - Surah Al-Mulk", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 67;
        dataModels.add(new DownloadItem("068", "68 - Surah Al-Qalam", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 68;
        dataModels.add(new DownloadItem("069", "69 - Surah Al-Haqqah", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 69;
        dataModels.add(new DownloadItem("070", "70 - Surah Al-Ma'arij", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 70;
        dataModels.add(new DownloadItem("071", "71 - Surah Nuh", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 71;
        dataModels.add(new DownloadItem("072", "72 - Surah Al-Jin", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 72;
        dataModels.add(new DownloadItem("073", "73 - Surah Al-Muzzammil", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 73;
        dataModels.add(new DownloadItem("074", "74 - Surah Al-Muddatstsir", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 74;
        dataModels.add(new DownloadItem("075", "75 - Surah Al-Qiyamah", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 75;
        dataModels.add(new DownloadItem("076", "76 - Surah Al-Insan", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 76;
        dataModels.add(new DownloadItem("077", "77 - Surah Al-Mursalat", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 77;
        dataModels.add(new DownloadItem("078", "78 - Surah An-Naba", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 78;
        dataModels.add(new DownloadItem("079", "79 - Surah An-Nazi'at", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 79;
        dataModels.add(new DownloadItem("080", "80 - Surah 'Abasa", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 80;
        dataModels.add(new DownloadItem("081", "81 - Surah At-Takwir", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 81;
        dataModels.add(new DownloadItem("082", "82 - Surah Al-Infithar", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 82;
        dataModels.add(new DownloadItem("083", "83 - Surah Al-Muthaffifin", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 83;
        dataModels.add(new DownloadItem("084", "84 - Surah Al-Inshiqaq", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 84;
        dataModels.add(new DownloadItem("085", "85 - Surah Al-Buruj", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 85;
        dataModels.add(new DownloadItem("086", "86 - Surah Ath-Thariq", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 86;
        dataModels.add(new DownloadItem("087", "87 - Surah Al-A'la", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 87;
        dataModels.add(new DownloadItem("088", "88 - Surah Al-Ghashiyah", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 88;
        dataModels.add(new DownloadItem("089", "89 - Surah Al-Fajr", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 89;
        dataModels.add(new DownloadItem("090", "90 - Surah Al-Balad", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 90;
        dataModels.add(new DownloadItem("091", "91 - Surah Ash-Shams", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 91;
        dataModels.add(new DownloadItem("092", "92 - Surah Al-Lail", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 92;
        dataModels.add(new DownloadItem("093", "93 - Surah Adh-Dhuha", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 93;
        dataModels.add(new DownloadItem("094", "94 - Surah Al-Inshirah", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 94;
        dataModels.add(new DownloadItem("095", "95 - Surah At-Tin", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 95;
        dataModels.add(new DownloadItem("096", "96 - Surah Al-'Alaq", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 96;
        dataModels.add(new DownloadItem("097", "97 - Surah Al-Qadr", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 97;
        dataModels.add(new DownloadItem("098", "98 - Surah Al-Bayyinah", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 98;
        dataModels.add(new DownloadItem("099", "99 - Surah Az-Zalzalah", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 99;
        dataModels.add(new DownloadItem("100", "100 - Surah Al-'Aadiyat", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 100;
        dataModels.add(new DownloadItem("101", "101 - Surah Al-Qari'ah", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 101;
        dataModels.add(new DownloadItem("102", "102 - Surah At-Takatsur", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 102;
        dataModels.add(new DownloadItem("103", "103 - Surah Al-'Ashr", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 103;
        dataModels.add(new DownloadItem("104", "104 - Surah Al-Humazah", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 104;
        dataModels.add(new DownloadItem("105", "105 - Surah Al-Fil", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 105;
        dataModels.add(new DownloadItem("106", "106 - Surah Quraish", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 106;
        dataModels.add(new DownloadItem("107", "107 - Surah Al-Ma'un", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 107;
        dataModels.add(new DownloadItem("108", "108 - Surah Al-Kautsar", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 108;
        dataModels.add(new DownloadItem("109", "109 - Surah Al-Kafirun", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 109;
        dataModels.add(new DownloadItem("110", "110 - Surah An-Nasr", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 110;
        dataModels.add(new DownloadItem("111", "111 - Surah Al-Lahab", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 111;
        dataModels.add(new DownloadItem("112", "112 - Surah Al-Ikhlash", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 112;
        dataModels.add(new DownloadItem("113", "113 - Surah Al-Falaq", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));
        position = 113;
        // Last row, leaving position at 113 when the method returns.
        dataModels.add(new DownloadItem("114", "114 - Surah An-Nas", "Abdullah Awad al-Juhani", String.valueOf(downloadlinks.get(position))));

    }

    /**
     * Refreshes the screen for a newly prepared track: shows the panels, resets the close toggle,
     * shows the spinner until the new page finishes, scrolls the text to the top, then sets the
     * total time and restarts the time loop. It is called only from the three prepared callbacks,
     * where the duration is known.
     */
    public void initcommands() {

        search();
        surahtitle();
        // Shows the text panel again even if the close button had hidden it for the previous
        // track.
        arabic();
        // Clearing clsbtn keeps the close toggle in step with the panel that arabic has just
        // shown, so the next press hides it.
        clsbtn = false;
        showclsbtn();
        // The spinner appears here and is hidden by onPageFinished or onReceivedError for the page
        // the prepared callback has just loaded.
        progressbar();

        // Returns the text view to the top for the new page.
        arabicfont.scrollTo(0,0);
        // SetTimeTotal sets the seek bar maximum before TimeDuration starts writing progress, so
        // the first progress value fits within it.
        SetTimeTotal();
        TimeDuration();
    }

    /**
     * Runs for every newly prepared track. It resets only the repeat flag and the icons; the
     * shuffle flag is cleared where a chain ends or is replaced. It does not change looping on
     * the player.
     */
    public void resetControls(){
        isRepeat = false;
        // The close icon matches the text panel that initcommands has just shown.
        closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);


        repeat.setBackgroundResource(R.drawable.btn_repeat);


        // Pause icon, because every caller runs this right after start.
        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);


    }

    /**
     * Sets up the text WebView once: narrow columns, pinch zoom without on-screen zoom buttons,
     * JavaScript on, and a client that hides the spinner when loading ends.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initView(){
        arabicfont.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Built-in zoom enables pinch zoom; setDisplayZoomControls(false) below hides the
        // on-screen buttons while pinch still works.
        arabicfont.getSettings().setBuiltInZoomControls(true);



        arabicfont.getSettings().setSupportZoom(true);
        arabicfont.getSettings().setDisplayZoomControls(false);
        arabicfont.getSettings().setJavaScriptEnabled(true);

        arabicfont.getSettings().setAllowFileAccess(false);
        arabicfont.setWebChromeClient(new WebChromeClient());
        arabicfont.setWebViewClient(new WebViewClient() {


            // Hides the spinner that initcommands showed once the page has loaded.
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            // This overload is called on API level 23 and above for the main page and its
            // subresources alike, so any failing resource hides the spinner.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Hide the progress bar
                progressBar.setVisibility(View.GONE);

            }
        });
    }

    /**
     * All six share this fragment as listener; onClick tells them apart by view id.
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
     * Handles the six image buttons; the playback controls use their own listeners set in
     * onViewCreated.
     */
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.back:
                // Same exit as the back key handler in onViewCreated: pop the back stack, stop the
                // player, show the activity view, stop auto-scroll and drop keep-screen-on.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                mediaPlayer.stop();
                mediaPlayer.reset();
                LinearLayout navBar = getActivity().findViewById(R.id.linearlay);
                navBar.setVisibility(View.VISIBLE);
                if ( scrollSpeed == 120) {
                    mHandler.removeCallbacks(mScrollDown);
                    scrollSpeed = 0;
                }
                isScrollDown = false;
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                isBrightness = false;

                break;
            case R.id.increasearabicfont:
                WebSettings webSettings1 = arabicfont.getSettings();
                // Text zoom is a percentage; each press adds 10, so the default 100 becomes 110,
                // then 120.
                webSettings1.setTextZoom(webSettings1.getTextZoom() + 10);


                break;
            case R.id.decreasearabicfont:
                WebSettings webSettings = arabicfont.getSettings();
                // Each press takes off 10, so 100 becomes 90, then 80.
                webSettings.setTextZoom(webSettings.getTextZoom() - 10);


                break;

            case R.id.orientation:
                // isChecked true means landscape was requested last; each press requests the other
                // orientation and swaps the icon.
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
                // isScrollDown drives the icon while ScrollDown flips on scrollSpeed; both start
                // off and the exit paths reset both, so they stay in step.
                if (isScrollDown) {
                    isScrollDown = false;
                    ScrollDown.setImageResource(R.drawable.baseline_keyboard_double_arrow_down_24);
                    ScrollDown();
                } else {
                    isScrollDown = true;
                    ScrollDown.setImageResource(R.drawable.baseline_keyboard_double_arrow_down_24_red);
                    // The toast is shown only when auto-scroll turns on.
                    Toast.makeText(getActivity(),"Scrolldown itself",Toast.LENGTH_LONG).show();
                    ScrollDown();
                }
                break;
            case R.id.lightoff:
                // Toggles the window's keep-screen-on flag; isBrightness mirrors it for the icon.
                // The exit paths and onDestroyView clear both.
                if (isBrightness) {
                    isBrightness = false;
                    Brightness.setImageResource(R.drawable.ic_settings_brightness_black_24dp);
                    requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    Toast.makeText(getActivity(),"Screen will be OFF after a while",Toast.LENGTH_LONG).show();
                } else {
                    isBrightness = true;
                    Brightness.setImageResource(R.drawable.ic_settings_brightness_black_24dp_red);
                    requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    Toast.makeText(getActivity(),"Keep screen ON",Toast.LENGTH_LONG).show();

                }
                break;


        }
    }

    /**
     * Formats the duration as h:mm:ss and sets the seek bar maximum to the duration in
     * milliseconds. For 3725000 ms the duration is 3725 s, giving 1 hour, 2 minutes and 5 seconds,
     * shown as 1:02:05.
     */
    private void SetTimeTotal() {
        long durationInSeconds = mediaPlayer.getDuration() / 1000;
        long sec = (durationInSeconds % 60);
        // The % 60 keeps minutes below 60, since whole hours go to the hours field.
        long min = (durationInSeconds / 60) % 60;
        long hours = (durationInSeconds / 3600);
        // %02d pads minutes and seconds to two digits, so 2 minutes and 5 seconds print as 02:05.
        songTotalDurationLabel.setText(String.format("%d:%02d:%02d", hours, min, sec));

        // Updating progress bar
        seekBarProgress.setMax(mediaPlayer.getDuration());
    }


    /**
     * The current time loop, kept in a field so the next TimeDuration call and onDestroyView can
     * remove it; null until the first call.
     */
    private Runnable mTimeDuration;

    /**
     * Refreshes the position label and seek bar on mHandler, first after 100 ms and then
     * every 500 ms. Each call replaces the previous repeating loop.
     */
    public void TimeDuration() {
        // Updating progress

        final Handler handler;
        handler = mHandler;
        // Removing the old runnable first keeps a single loop; without it each prepared track or
        // focus change would add another loop.
        handler.removeCallbacks(mTimeDuration);
        mTimeDuration = new Runnable() {
            @Override
            public void run() {
                // 65432 ms gives 65 s, shown as 0:01:05.
                long currentDurationInSeconds = mediaPlayer.getCurrentPosition() / 1000;
                long currentSec = (currentDurationInSeconds % 60);
                long currentMin = (currentDurationInSeconds / 60) % 60;
                long currentHours = (currentDurationInSeconds / 3600);
                songCurrentDurationLabel.setText(String.format("%d:%02d:%02d", currentHours, currentMin, currentSec));

                // Progress is set in milliseconds, matching the maximum from SetTimeTotal.
                seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
                // Running this thread after 500 milliseconds
                handler.postDelayed(this, 500);
            }


        };
        // First tick after 100 ms, then every 500 ms through the repost inside run.
        handler.postDelayed(mTimeDuration, 100);


    }

    // == = = == = = =   Method for updating progress bar  = = = == =  = == = = == = = = = == =
    private void UpdateTimeSong() {

        // One immediate seek bar update without the label; the time loop handles later ones.
        seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
    }

    /**
     * Shows the container panel when it is GONE; a panel already visible or INVISIBLE is left as
     * it is.
     */
    public void search() {
        if (container.getVisibility() == View.GONE) {
            container.setVisibility(View.VISIBLE);}
    }

    /**
     * Same pattern for the title and button panel: only GONE turns VISIBLE.
     */
    public void surahtitle() {
        if (textvbutton.getVisibility() == View.GONE) {
            textvbutton.setVisibility(View.VISIBLE);}
    }

    /**
     * Reverses noarabic by turning GONE back to VISIBLE; called by the close toggle and by
     * initcommands.
     */
    public void arabic() {


        if (webviewlayout.getVisibility() == View.GONE) {
            webviewlayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shown for each new page; the WebViewClient hides it when loading ends.
     */
    public void progressbar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * GONE takes the text panel out of layout as well as out of view, unlike INVISIBLE.
     */
    public void noarabic() {

        webviewlayout.setVisibility(View.GONE);
    }

    /**
     * Makes sure the close toggle can be reached for each newly prepared track.
     */
    public void showclsbtn() {
        closebutton.setVisibility(View.VISIBLE);




    }

    /**
     * Handles the focus changes that follow the request in onViewCreated. Transient and permanent
     * loss pause playback and set pausedByFocusLoss only if something was playing, and a gain
     * resumes only then. Every branch ends by refreshing the total time and restarting the time
     * loop. For example, a call arrives mid-track: the transient loss pauses and sets the flag,
     * and the following gain starts the player again.
     */
    public void onAudioFocusChange(int audiofocus) {
        switch (audiofocus) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                //keep playing at full volume
                if (mediaPlayer.isPlaying()) {





                    // Ducking is not applied: playback continues, the icon stays on pause and the
                    // volume below is set to full.
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);

                }
                mediaPlayer.setVolume(1.0f, 1.0f);

                SetTimeTotal();
                TimeDuration();

                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                //Lost focus for sort time
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    pausedByFocusLoss = true;
                }


                // The play icon is set even if nothing was playing.
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);

                SetTimeTotal();
                TimeDuration();
                break;

            // isPlaying is checked before the pause below, since it reads false once paused;
            // checking afterwards would never mark the loss.
            case AudioManager.AUDIOFOCUS_LOSS:
                //Lost focus for indefinite periods of time
                if (mediaPlayer.isPlaying()) pausedByFocusLoss = true;
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);

                SetTimeTotal();
                TimeDuration();
                break;
            // Any gain resumes at most once and then clears the loss flag.
            case AudioManager.AUDIOFOCUS_GAIN:
                //Gain focus and play
                if (mediaPlayer != null) {
                    // Starts playback when focus returns only if a focus loss paused it and the
                    // player is not playing.
                    if (pausedByFocusLoss && !mediaPlayer.isPlaying()) {
                        mediaPlayer.start();


                        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                        // Restores full volume together with playback.
                        mediaPlayer.setVolume(1.0f, 1.0f);

                    }

                }
                // Cleared on every gain whether or not playback resumed, so a later gain after a
                // manual pause does not start the player.
                pausedByFocusLoss = false;


                SetTimeTotal();
                TimeDuration();
                break;
        }
    }



    /**
     * Hides the activity view found by linearlay each time the fragment resumes; both exit paths
     * and onDestroyView show it again.
     */
    @Override
    public void onResume() {
        {
            LinearLayout navBar = getActivity().findViewById(R.id.linearlay);
            navBar.setVisibility(View.GONE);
        }

        super.onResume();
    }

    /**
     * Tears down in order: both Handler loops are removed before the player is released, so no
     * pending tick calls getCurrentPosition on a released player; then the screen flag, audio
     * focus and player are dropped and the activity view is shown again.
     */
    @Override
    public void onDestroyView() {
        mHandler.removeCallbacks(mScrollDown);
        mHandler.removeCallbacks(mTimeDuration);
        scrollSpeed = 0;
        isScrollDown = false;
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isBrightness = false;
        // Ends focus callbacks to this fragment, matching the request in onViewCreated.
        mAudioManager.abandonAudioFocus(this);
        mediaPlayer.stop();
        mediaPlayer.reset();
        // After release this player object cannot be used again.
        mediaPlayer.release();
        // Shows the view hidden in onResume, so the activity looks as it did before this screen
        // opened.
        LinearLayout navBar = getActivity().findViewById(R.id.linearlay);
        navBar.setVisibility(View.VISIBLE);

        super.onDestroyView();
    }
}
