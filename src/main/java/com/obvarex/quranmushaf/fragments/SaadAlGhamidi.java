/*
 * Plays recitations of the 114 surahs one at a time, from a local file when one exists and
 * otherwise from a stream, and shows the matching Arabic text page in a WebView. onViewCreated
 * builds six parallel lists indexed 0 to 113, binds the views and wires every control. A list tap,
 * a next or previous press, or a completion in continuous play sets the shared position field and
 * calls setplay, setMediaPlayer or setOnlinePlayer; the prepared callback of each starts playback
 * and then refreshes the title, text page and controls through initcommands and resetControls. One
 * MediaPlayer is reused for every surah, and the completion listener currently set on it decides
 * whether playback stops at the end of a track or moves on to the next surah. A main-thread
 * Handler drives the elapsed-time loop and the auto-scroll loop, and onDestroyView releases the
 * player, abandons audio focus and removes both loops.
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
import com.obvarex.quranmushaf.fragmentdownloads.SaadAlGhamidiDownload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own audio focus listener, registered in onViewCreated and abandoned in
 * onDestroyView. It is also the click listener for the six image buttons that SetOnClickListeners
 * wires, and onClick tells them apart by view id; every other control uses an anonymous listener
 * set up in onViewCreated.
 */
public class SaadAlGhamidi extends Fragment implements AudioManager.OnAudioFocusChangeListener, View.OnClickListener {

    /**
     * Player controls. Each button's background drawable also shows its state, so the play,
     * repeat, shuffle and close icons are swapped by hand wherever their state changes.
     * closebutton hides and shows the Arabic text panel; it does not leave the screen.
     */
    private Button buttonPlayPause, next, previous, backward, repeat, forward, btnshuffle, closebutton;
    /**
     * Holds the 114 download rows in surah order, so a row's position is also the index into every
     * parallel list below.
     */
    ListView lv;
    /**
     * Layouts that search and surahtitle make visible again on every prepare. textvbutton is bound
     * twice in onViewCreated, and both calls look up the same id.
     */
    private RelativeLayout container, textvbutton;
    /**
     * title shows the current surah's name. The two labels show elapsed and total time in
     * hours:minutes:seconds, built by mTimeDuration and SetTimeTotal.
     */
    private TextView title, songCurrentDurationLabel, songTotalDurationLabel;
    /**
     * Shows the Arabic text page from the arabics list. Increase and Decrease change its text
     * zoom, and mScrollDown scrolls it.
     */
    private WebView arabicfont;
    /**
     * Wrapper around the text WebView. noarabic hides it and arabic shows it, which is how the
     * close button toggles the text.
     */
    private LinearLayout webviewlayout;
    /**
     * Page-load spinner. progressbar shows it on every prepare, and the WebViewClient in initView
     * hides it when the page finishes or fails.
     */
    private ProgressBar progressBar;
    /**
     * clsbtn is true while the Arabic text is hidden. isRepeat tracks looping and isShuffle tracks
     * continuous play. isChecked is true while landscape is locked, isScrollDown matches the
     * scroll icon, and isBrightness is true while the keep-screen-on window flag is set.
     */
    private boolean clsbtn = false, isRepeat = false, isShuffle = false, isChecked = false, isScrollDown = false, isBrightness = false;
    private SeekBar seekBarProgress;
    /**
     * Obtained in onViewCreated and used to request audio focus there and to abandon it in
     * onDestroyView.
     */
    private AudioManager mAudioManager;
    /**
     * True while playback is paused because audio focus was lost, so a later gain may resume it.
     */
    private boolean pausedByFocusLoss = false;
    /**
     * Seek step in milliseconds for the backward and forward buttons. 10000 moves ten seconds per
     * press.
     */
    private int seekForwardTime = 10000, seekBackwardTime = 10000;
    /**
     * Toolbar image buttons. All six go to onClick through SetOnClickListeners.
     */
    private ImageButton Increase, Back, Decrease, Orientation, ScrollDown, Brightness;
    /**
     * Shared index, 0 to 113, into all six parallel lists; index i is surah i + 1. It is written
     * by list taps, next and previous, continuous-play completion and initListDownload. Prepared
     * callbacks read it when preparation finishes, so the title and page shown follow its value at
     * that moment, not at the call.
     */
    int position = 0;
    /**
     * Rows for the download adapter, one per surah in surah order, filled by initListDownload.
     */
    ArrayList<DownloadItem> dataModels;
    /**
     * Single player reused for every surah. It is created in onViewCreated and released in
     * onDestroyView, so each new view gets a new one.
     */
    MediaPlayer mediaPlayer;
    private static final String NOTIFICATION_CHANNEL_ID ="my_notification_channel";
    private static final int NOTIFICATION_ID = 1;
    /**
     * Delay in milliseconds between auto-scroll steps, where 0 means stopped. ScrollDown switches
     * it between 0 and 120, and both back paths stop the loop only when it reads 120.
     */
    private int scrollSpeed;
    /**
     * Loading dialog shown by setOnlinePlayer. Each call creates a new one and overwrites this
     * reference, and dismissProgressbar closes whichever one the reference holds.
     */
    private ProgressDialog progressDialog;
    /**
     * Created with the fragment on the main thread. The auto-scroll and elapsed-time runnables are
     * posted here so they can be removed on exit.
     */
    private Handler mHandler = new Handler();

    /**
     * Raw lists of 114 entries in surah order. array holds titles ending in "(Online)" that are
     * shown while streaming, names holds plain titles shown for local files, downloadlinks holds
     * the secure stream addresses, and murottals holds local file paths. Since the lists are raw,
     * values are turned into strings with + "" or String.valueOf.
     */
    List array, downloadlinks, names, murottals;

    /**
     * Plain-http copies of downloadlinks in the same order. setOnlinePlayer uses them on API level
     * 24 and below.
     */
    List httpdownloadlinks;
    /**
     * Asset page addresses of the Arabic text, one per surah, loaded into arabicfont when a surah
     * is prepared.
     */
    List arabics;

    /**
     * Only inflates the layout. attachToRoot is false because the fragment manager adds the
     * returned view itself; all binding and wiring waits for onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.reciters_fragment, container, false);
    }

    /**
     * The order matters. The lists are built first because initListDownload, the murottals paths
     * and every listener read them. The views are bound before initView and SetOnClickListeners
     * use them. The player is created before any listener can reach it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Index i is surah i + 1: index 0 is surah 1 and index 113 is surah 114. setOnlinePlayer
        // shows these titles while streaming.
        array = Arrays.asList("1 - Surah Al-Fatihah (Online)", "2 - Surah Al-Baqarah (Online)", "3 - Surah Ali 'Imran (Online)", "4 - Surah An-Nisa' (Online)", "5 - Surah Al-Ma'idah (Online)", "6 - Surah Al-An'am (Online)", "7 - Surah Al-A'raf (Online)", "8 - Surah Al-Anfal (Online)", "9 - Surah At-Taubah (Online)", "10 - Surah Yunus (Online)", "11 - Surah Hud (Online)", "12 - Surah Yusuf (Online)", "13 - Surah Ar-Ra'd (Online)", "14 - Surah Ibrahim (Online)", "15 - Surah Al-Hijr (Online)", "16 - Surah An-Nahl (Online)", "17 - Surah Al-Isra' (Online)", "18 - Surah Al-Kahf (Online)", "19 - Surah Maryam (Online)", "20 - Surah Thaha (Online)", "21 - Surah Al-Anbiya (Online)", "22 - Surah Al-Hajj (Online)", "23 - Surah Al Mu'minun (Online)", "24 - Surah An-Nur (Online)", "25 - Surah Al-Furqan (Online)", "26 - Surah Ash-Shu'ara' (Online)", "27 - Surah An-Naml (Online)", "28 - Surah Al-Qashash (Online)", "29 - Surah Al-'Ankabut (Online)", "30 - Surah Ar-Rum (Online)", "31 - Surah Luqman (Online)", "32 - Surah As-Sajdah (Online)", "33 - Surah Al-Ahzab (Online)", "34 - Surah Saba' (Online)", "35 - Surah Fathir (Online)", "36 - Surah Yasin (Online)", "37 - Surah Ash-Shaffat (Online)", "38 - Surah Shad (Online)", "39 - Surah Az-Zumar (Online)", "40 - Surah Ghafir (Online)", "41 - Surah Fushshilat (Online)", "42 - Surah Ash-Shura (Online)", "43 - Surah Az-Zukhruf (Online)", "44 - Surah Ad-Dukhan (Online)", "45 - Surah Al-Jatsiyah (Online)", "46 - Surah Al-Ahqaf (Online)", "47 - Surah Muhammad (Online)", "48 - Surah Al-Fath (Online)", "49 - Surah Al-Hujurat (Online)", "50 - Surah Qaf (Online)", "51 - Surah Adz-Dzariyat (Online)", "52 - Surah Ath-Thur (Online)", "53 - Surah An-Najm (Online)", "54 - Surah Al-Qamar (Online)", "55 - Surah Ar-Rahman (Online)", "56 - Surah Al-Waqi'ah (Online)", "57 - Surah Al-Hadid (Online)", "58 - Surah Al-Mujadilah (Online)", "59 - Surah Al-Hashr (Online)", "60 - Surah Al-Mumtahanah (Online)", "61 - Surah Ash-Shaff (Online)", "62 - Surah Al-Jumu'ah (Online)", "63 - Surah Al-Munafiqun (Online)", "64 - Surah At-Taghabun (Online)", "65 - Surah Ath-Thalaq (Online)", "66 - Surah At-Tahrim (Online)", "67 - Surah Al-Mulk (Online)", "68 - Surah Al-Qalam (Online)", "69 - Surah Al-Haqqah (Online)", "70 - Surah Al-Ma'arij (Online)", "71 - Surah Nuh (Online)", "72 - Surah Al-Jin (Online)", "73 - Surah Al-Muzzammil (Online)", "74 - Surah Al-Muddatstsir (Online)", "75 - Surah Al-Qiyamah (Online)", "76 - Surah Al-Insan (Online)", "77 - Surah Al-Mursalat (Online)", "78 - Surah An-Naba' (Online)", "79 - Surah An-Nazi'at (Online)", "80 - Surah 'Abasa (Online)", "81 - Surah At-Takwir (Online)", "82 - Surah Al-Infithar (Online)", "83 - Surah Al-Muthaffifin (Online)", "84 - Surah Al-Inshiqaq (Online)", "85 - Surah Al-Buruj (Online)", "86 - Surah Ath-Thariq (Online)", "87 - Surah Al-A'la (Online)", "88 - Surah Al-Ghashiyah (Online)", "89 - Surah Al-Fajr (Online)", "90 - Surah Al-Balad (Online)", "91 - Surah Ash-Shams (Online)", "92 - Surah Al-Lail (Online)", "93 - Surah Adh-Dhuha (Online)", "94 - Surah Al-Inshirah (Online)", "95 - Surah At-Tin (Online)", "96 - Surah Al-'Alaq (Online)", "97 - Surah Al-Qadr (Online)", "98 - Surah Al-Bayyinah (Online)", "99 - Surah Az-Zalzalah (Online)", "100 - Surah Al-'Aadiyat (Online)", "101 - Surah Al-Qari'ah (Online)", "102 - Surah At-Takatsur (Online)", "103 - Surah Al-'Ashr (Online)", "104 - Surah Al-Humazah (Online)", "105 - Surah Al-Fil (Online)", "106 - Surah Quraish (Online)", "107 - Surah Al-Ma'un (Online)", "108 - Surah Al-Kautsar (Online)", "109 - Surah Al-Kafirun (Online)", "110 - Surah An-Nasr (Online)","111 - Surah Al-Lahab (Online)","112 - Surah Al-Ikhlash (Online)","113 - Surah Al-Falaq (Online)","114 - Surah An-Nas (Online)");
        // Index i names the file numbered i + 1 with three digits: index 0 is 001.mp3 and index
        // 113 is 114.mp3. setOnlinePlayer streams these above API level 24, and initListDownload
        // copies them into the download rows.
        downloadlinks = Arrays.asList(
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/001.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/002.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/003.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/004.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/005.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/006.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/007.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/008.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/009.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/010.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/011.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/012.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/013.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/014.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/015.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/016.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/017.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/018.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/019.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/020.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/021.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/022.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/023.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/024.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/025.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/026.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/027.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/028.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/029.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/030.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/031.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/032.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/033.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/034.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/035.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/036.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/037.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/038.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/039.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/040.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/041.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/042.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/043.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/044.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/045.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/046.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/047.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/048.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/049.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/050.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/051.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/052.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/053.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/054.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/055.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/056.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/057.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/058.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/059.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/060.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/061.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/062.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/063.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/064.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/065.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/066.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/067.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/068.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/069.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/070.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/071.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/072.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/073.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/074.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/075.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/076.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/077.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/078.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/079.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/080.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/081.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/082.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/083.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/084.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/085.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/086.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/087.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/088.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/089.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/090.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/091.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/092.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/093.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/094.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/095.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/096.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/097.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/098.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/099.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/100.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/101.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/102.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/103.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/104.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/105.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/106.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/107.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/108.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/109.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/110.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/111.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/112.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/113.mp3",
                "https://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/114.mp3");
        // Same files and order as downloadlinks, over plain http. setOnlinePlayer picks this list
        // when SDK_INT is 24 or lower.
        httpdownloadlinks = Arrays.asList(
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/001.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/002.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/003.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/004.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/005.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/006.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/007.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/008.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/009.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/010.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/011.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/012.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/013.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/014.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/015.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/016.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/017.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/018.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/019.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/020.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/021.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/022.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/023.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/024.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/025.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/026.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/027.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/028.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/029.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/030.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/031.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/032.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/033.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/034.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/035.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/036.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/037.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/038.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/039.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/040.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/041.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/042.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/043.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/044.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/045.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/046.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/047.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/048.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/049.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/050.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/051.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/052.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/053.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/054.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/055.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/056.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/057.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/058.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/059.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/060.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/061.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/062.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/063.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/064.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/065.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/066.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/067.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/068.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/069.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/070.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/071.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/072.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/073.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/074.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/075.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/076.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/077.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/078.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/079.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/080.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/081.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/082.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/083.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/084.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/085.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/086.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/087.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/088.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/089.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/090.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/091.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/092.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/093.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/094.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/095.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/096.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/097.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/098.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/099.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/100.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/101.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/102.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/103.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/104.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/105.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/106.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/107.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/108.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/109.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/110.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/111.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/112.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/113.mp3",
                "http://ia802907.us.archive.org/8/items/saad_alghamdi_mp3_quran_202004/114.mp3");

        // Plain titles in the same order as array. setplay and setMediaPlayer show them when
        // playing a local file.
        names = Arrays.asList("1 - Surah Al-Fatihah", "2 - Surah Al-Baqarah", "3 - Surah Ali 'Imran", "4 - Surah An-Nisa'", "5 - Surah Al-Ma'idah", "6 - Surah Al-An'am", "7 - Surah Al-A'raf", "8 - Surah Al-Anfal", "9 - Surah At-Taubah", "10 - Surah Yunus", "11 - Surah Hud", "12 - Surah Yusuf", "13 - Surah Ar-Ra'd", "14 - Surah Ibrahim", "15 - Surah Al-Hijr", "16 - Surah An-Nahl", "17 - Surah Al-Isra'", "18 - Surah Al-Kahf", "19 - Surah Maryam", "20 - Surah Thaha", "21 - Surah Al-Anbiya", "22 - Surah Al-Hajj", "23 - Surah Al Mu'minun", "24 - Surah An-Nur", "25 - Surah Al-Furqan", "26 - Surah Ash-Shu'ara'", "27 - Surah An-Naml", "28 - Surah Al-Qashash", "29 - Surah Al-'Ankabut", "30 - Surah Ar-Rum", "31 - Surah Luqman", "32 - Surah As-Sajdah", "33 - Surah Al-Ahzab", "34 - Surah Saba'", "35 - Surah Fathir", "36 - Surah Yasin", "37 - Surah Ash-Shaffat", "38 - Surah Shad", "39 - Surah Az-Zumar", "40 - Surah Ghafir", "41 - Surah Fushshilat", "42 - Surah Ash-Shura", "43 - Surah Az-Zukhruf", "44 - Surah Ad-Dukhan", "45 - Surah Al-Jatsiyah", "46 - Surah Al-Ahqaf", "47 - Surah Muhammad", "48 - Surah Al-Fath", "49 - Surah Al-Hujurat", "50 - Surah Qaf", "51 - Surah Adz-Dzariyat", "52 - Surah Ath-Thur", "53 - Surah An-Najm", "54 - Surah Al-Qamar", "55 - Surah Ar-Rahman", "56 - Surah Al-Waqi'ah", "57 - Surah Al-Hadid", "58 - Surah Al-Mujadilah", "59 - Surah Al-Hashr", "60 - Surah Al-Mumtahanah", "61 - Surah Ash-Shaff", "62 - Surah Al-Jumu'ah", "63 - Surah Al-Munafiqun", "64 - Surah At-Taghabun", "65 - Surah Ath-Thalaq", "66 - Surah At-Tahrim", "67 - Surah Al-Mulk", "68 - Surah Al-Qalam", "69 - Surah Al-Haqqah", "70 - Surah Al-Ma'arij", "71 - Surah Nuh", "72 - Surah Al-Jin", "73 - Surah Al-Muzzammil", "74 - Surah Al-Muddatstsir", "75 - Surah Al-Qiyamah", "76 - Surah Al-Insan", "77 - Surah Al-Mursalat", "78 - Surah An-Naba'", "79 - Surah An-Nazi'at", "80 - Surah 'Abasa", "81 - Surah At-Takwir", "82 - Surah Al-Infithar", "83 - Surah Al-Muthaffifin", "84 - Surah Al-Inshiqaq", "85 - Surah Al-Buruj", "86 - Surah Ath-Thariq", "87 - Surah Al-A'la", "88 - Surah Al-Ghashiyah", "89 - Surah Al-Fajr", "90 - Surah Al-Balad", "91 - Surah Ash-Shams", "92 - Surah Al-Lail", "93 - Surah Adh-Dhuha", "94 - Surah Al-Inshirah", "95 - Surah At-Tin", "96 - Surah Al-'Alaq", "97 - Surah Al-Qadr", "98 - Surah Al-Bayyinah", "99 - Surah Az-Zalzalah", "100 - Surah Al-'Aadiyat", "101 - Surah Al-Qari'ah", "102 - Surah At-Takatsur", "103 - Surah Al-'Ashr", "104 - Surah Al-Humazah", "105 - Surah Al-Fil", "106 - Surah Quraish", "107 - Surah Al-Ma'un", "108 - Surah Al-Kautsar", "109 - Surah Al-Kafirun", "110 - Surah An-Nasr","111 - Surah Al-Lahab","112 - Surah Al-Ikhlash","113 - Surah Al-Falaq","114 - Surah An-Nas");

        // Page names here are not zero-padded, unlike the audio files: index 0 is 1.htm and index
        // 113 is 114.htm.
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
                "file:///android_asset/alquranonlyarabic/114.htm");

        // Every view is bound here, before initView and SetOnClickListeners dereference them.
        // closebutton, textvbutton and webviewlayout are each looked up twice with the same id.
        closebutton = view.findViewById(R.id.closebtn);
        // A new player per view, because onDestroyView releases the previous one.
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
        ScrollDown=view.findViewById(R.id.scrolldown);
        // Auto-scroll starts off, in step with isScrollDown being false, so the first scroll press
        // starts the loop.
        scrollSpeed=0;

        // Sets up the WebView before the first loadUrl below, so the first page already uses these
        // settings and the spinner-hiding client.
        initView();
        SetOnClickListeners();

        // The root view must be focusable and hold focus for the key listener below to receive the
        // back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acts only on key release, so one press is handled once. The down event falls
                // through to return false.
                if (keyCode == KeyEvent.KEYCODE_BACK  ){
                    if (event.getAction() == KeyEvent.ACTION_UP) {

                        // Pops every back-stack entry, the top one included, then stops and resets
                        // the player so audio ends at once. onDestroyView later releases it.
                        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        mediaPlayer.stop();
                        mediaPlayer.reset();

                        // Shows the activity's bar again; onResume hid it while this screen was in
                        // front.
                        LinearLayout notnavigationbar = getActivity().findViewById(R.id.linearlay);
                        notnavigationbar.setVisibility(View.VISIBLE);
                        // 120 is the only speed ScrollDown sets, so this stops the loop when it is
                        // running and resets the speed so a new view starts with scrolling off.
                        if (scrollSpeed==120) {
                            mHandler.removeCallbacks(mScrollDown);
                            scrollSpeed=0;
                        }
                        isScrollDown=false;
                        // Drops keep-screen-on in case the brightness button had set it, and
                        // clears the flag so state matches the window.
                        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        isBrightness=false;
                        // Consuming the release stops the activity's own back handling from
                        // running on top of the pop above.
                        return true;
                    }
                }
                return false;
            }
        });

        // Tints the page-load spinner's indeterminate drawable.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#383737"), PorterDuff.Mode.SRC_IN);
        // Shows surah 1's text before anything plays, so the panel is not empty at start.
        arabicfont.loadUrl("file:///android_asset/alquranonlyarabic/1.htm");
        // Requests lasting focus for music. Later changes arrive at onAudioFocusChange, and
        // onDestroyView abandons the request.
        mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(this,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN);

        //DOWNLOAD FEATURE
        initListDownload();
        // The adapter gets the rows filled just above. initListDownload reuses position as its
        // loop index and leaves it at 113, so until a row is tapped a next press wraps to index 0
        // and previous goes to 112.
        SaadAlGhamidiDownload saadAlGhamidiDownload = new SaadAlGhamidiDownload(getActivity(), R.layout.item_download, dataModels);
        // Directory where each surah's local file is looked for. A surah counts as local only when
        // a file with its three-digit name exists here.
        File file = new File(getActivity().getExternalFilesDir("QuranMushaf/SaadAlGhamidi") + "/");
        lv.setAdapter(saadAlGhamidiDownload);
        lv.setBackgroundResource(R.drawable.listviewcolor);

        // Index i is the directory plus the three-digit number i + 1, e.g. index 0 ends in
        // 001.mp3. Every play path checks File.exists on this entry to choose local or stream.
        murottals = Arrays.asList(file + "/001.mp3", file + "/002.mp3", file + "/003.mp3", file + "/004.mp3", file + "/005.mp3", file + "/006.mp3", file + "/007.mp3", file + "/008.mp3", file + "/009.mp3", file + "/010.mp3", file + "/011.mp3", file + "/012.mp3", file + "/013.mp3", file + "/014.mp3", file + "/015.mp3", file + "/016.mp3", file + "/017.mp3", file + "/018.mp3", file + "/019.mp3", file + "/020.mp3", file + "/021.mp3", file + "/022.mp3", file + "/023.mp3", file + "/024.mp3", file + "/025.mp3", file + "/026.mp3", file + "/027.mp3", file + "/028.mp3", file + "/029.mp3", file + "/030.mp3", file + "/031.mp3", file + "/032.mp3", file + "/033.mp3", file + "/034.mp3", file + "/035.mp3", file + "/036.mp3", file + "/037.mp3", file + "/038.mp3", file + "/039.mp3", file + "/040.mp3", file + "/041.mp3", file + "/042.mp3", file + "/043.mp3", file + "/044.mp3", file + "/045.mp3", file + "/046.mp3", file + "/047.mp3", file + "/048.mp3", file + "/049.mp3", file + "/050.mp3", file + "/051.mp3", file + "/052.mp3", file + "/053.mp3", file + "/054.mp3", file + "/055.mp3", file + "/056.mp3", file + "/057.mp3", file + "/058.mp3", file + "/059.mp3", file + "/060.mp3", file + "/061.mp3", file + "/062.mp3", file + "/063.mp3", file + "/064.mp3", file + "/065.mp3", file + "/066.mp3", file + "/067.mp3", file + "/068.mp3", file + "/069.mp3", file + "/070.mp3", file + "/071.mp3", file + "/072.mp3", file + "/073.mp3", file + "/074.mp3", file + "/075.mp3", file + "/076.mp3", file + "/077.mp3", file + "/078.mp3", file + "/079.mp3", file + "/080.mp3", file + "/081.mp3", file + "/082.mp3", file + "/083.mp3", file + "/084.mp3", file + "/085.mp3", file + "/086.mp3", file + "/087.mp3", file + "/088.mp3", file + "/089.mp3", file + "/090.mp3", file + "/091.mp3", file + "/092.mp3", file + "/093.mp3", file + "/094.mp3", file + "/095.mp3", file + "/096.mp3", file + "/097.mp3", file + "/098.mp3", file + "/099.mp3", file + "/100.mp3", file + "/101.mp3", file + "/102.mp3", file + "/103.mp3", file + "/104.mp3", file + "/105.mp3", file + "/106.mp3", file + "/107.mp3", file + "/108.mp3", file + "/109.mp3", file + "/110.mp3", file + "/111.mp3", file + "/112.mp3", file + "/113.mp3", file + "/114.mp3");

        // Plays the tapped row's surah, locally when its file exists and otherwise by stream.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, final View v, final int position, long arg3) {
                // The listener's position parameter hides the field, so the field is set through
                // SaadAlGhamidi.this.
                SaadAlGhamidi.this.position = position;
                // A tap ends continuous play. The stop-at-end listener registered below replaces
                // the one buttonshuffle set.
                isShuffle = false;
                File file1 = new File(murottals.get(SaadAlGhamidi.this.position) + "");
                // setMediaPlayer plays the local file. setOnlinePlayer streams the same index and
                // shows the loading dialog until it is prepared.
                if (file1.exists()) {
                    // Marks the tapped row as checked in the list.
                    lv.setItemChecked(position, true);
                    setMediaPlayer();
                    // Stop-at-end listener: after the track ends it pauses and shows the play
                    // icon, so playback does not move on.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer player) {
                            player.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                } else {
                    setOnlinePlayer();
                    lv.setItemChecked(position, true);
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

        // clsbtn false means the text panel is visible, so the first press hides it and swaps in
        // the other icon. initcommands sets clsbtn back to false on each prepare because arabic
        // makes the panel visible again.
        closebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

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

        // Toggles on the player's own isPlaying state, not on a flag, so the icon follows the
        // player even after a focus change or completion paused it.
        buttonPlayPause.setOnClickListener(new View.OnClickListener() {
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

        // Moves to the following surah and wraps after the last: from 113 the index becomes 114,
        // which is over 113, so it becomes 0.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                position = position + 1;
                isShuffle = false;
                if (position > 113) {
                    position = 0;
                } else if (position < 0) {
                    position = 113;
                }
                // Re-checks the local file so the icons can be set before playback starts. setplay
                // checks again and streams if the file is absent.
                File file = new File(murottals.get(position) + "");
                if (file.exists()) {
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    setplay();
                    // Resets the shuffle icon to match isShuffle being false.
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    // Every press leaves the text panel visible after the next prepare, so the
                    // close icon is reset to its shown state here too.
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    // Registering this stop-at-end listener replaces any continuous-play listener
                    // set by buttonshuffle. A next or previous press therefore ends continuous
                    // play, and its flag and icon are reset with it.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer player) {
                            player.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                } else {
                    // Streaming branch. It sets the same icons and listener as the local branch,
                    // but setOnlinePlayer is called first, so the loading dialog appears while the
                    // icons change.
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

        // Moves to the surah before and wraps before the first: from 0 the index becomes -1, which
        // is under 0, so it becomes 113.
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                position = position - 1;
                isShuffle = false;
                if (position > 113) {
                    position = 0;
                } else if (position < 0) {
                    position = 113;
                }
                // Same local-or-stream choice and icon reset as next, for the new index.
                File file = new File(murottals.get(position) + "");
                if (file.exists()) {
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
                } else {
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

        // Rewinds by seekBackwardTime, clamped at the start. At 25000 ms it seeks to 15000; at
        // 5000 ms, 5000 - 10000 is negative, so it seeks to 0.
        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                if (currentPosition - seekBackwardTime >= 0) {
                    mediaPlayer.seekTo(currentPosition - seekBackwardTime);
                } else {
                    mediaPlayer.seekTo(0);
                }
            }
        });

        // Skips ahead by seekForwardTime, clamped at the end. At 295000 ms of a 300000 ms track,
        // 305000 exceeds the duration, so it seeks to 300000.
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                if (currentPosition + seekForwardTime <= mediaPlayer.getDuration()) {
                    mediaPlayer.seekTo(currentPosition + seekForwardTime);
                } else {
                    mediaPlayer.seekTo(mediaPlayer.getDuration());
                }
            }
        });

        // Toggles looping of the current surah. resetControls clears isRepeat and the icon on the
        // next prepare, so repeat lasts only for the track playing now.
        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (isRepeat) {
                    isRepeat = false;
                    Toast.makeText(getActivity(), "Repeat is OFF", Toast.LENGTH_SHORT).show();
                    repeat.setBackgroundResource(R.drawable.btn_repeat);
                    mediaPlayer.setLooping(false);
                    // Refreshes the total label and seek bar maximum from the current duration.
                    SetTimeTotal();
                } else {
                    isRepeat = true;
                    Toast.makeText(getActivity(), "Repeat is ON", Toast.LENGTH_SHORT).show();
                    // Repeat and continuous play exclude each other: turning repeat on clears the
                    // continuous-play flag and icon.
                    isShuffle = false;
                    repeat.setBackgroundResource(R.drawable.btn_repeat_focused);
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    // While looping is on, MediaPlayer restarts the track itself and does not call
                    // the completion listener. The stop-at-end listener replaces any
                    // continuous-play one, so once repeat is off the track ends without moving on.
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

        // The toggle logic lives in buttonshuffle.
        btnshuffle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                buttonshuffle();
            }
        });

        // The seek bar's progress is in milliseconds, because SetTimeTotal sets its maximum to the
        // duration. Only releasing the thumb seeks, so dragging does not seek on every step.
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
     * Sets a new step delay and replaces any pending step, so only one loop runs.
     */
    void startScroll(int scrollSpeed){
        this.scrollSpeed=scrollSpeed;
        mHandler.removeCallbacks(mScrollDown);
        mHandler.postDelayed(mScrollDown, this.scrollSpeed);
    }


    /**
     * Scrolls the text down two pixels, then reposts itself with the current scrollSpeed. The
     * field is read on each step, so a speed change takes effect at the next one. The loop ends
     * only through removeCallbacks.
     */
    private final Runnable mScrollDown = new Runnable() {
        @Override
        public void run() {
            arabicfont.scrollBy(0,2);
            mHandler.postDelayed(this, scrollSpeed);
        }
    };

    /**
     * Toggles the loop between stopped and a 120 ms step. A value other than 0 or 120, as
     * startScroll can set, matches neither branch and leaves the loop as it is.
     */
    private void ScrollDown(){
        if(scrollSpeed==0){
            scrollSpeed=120;
            mHandler.postDelayed(mScrollDown, scrollSpeed);
        }
        else if(scrollSpeed==120) {
            mHandler.removeCallbacks(mScrollDown);
            scrollSpeed=0;
        }
    }

    /**
     * Toggles continuous play. Turning it off leaves playback as it is and restores the stop-at-end
     * listener. Turning it on clears repeat and looping, starts playback, and on each completion
     * moves to the next surah.
     */
    public void buttonshuffle() {
        if (isShuffle) {
            isShuffle = false;
            btnshuffle.setSelected(false);
            btnshuffle.setBackgroundResource(R.drawable.shuffletouch);

            // Puts back the stop-at-end listener, replacing the continuous-play one. The current
            // track keeps playing and stops at its end.
            mediaPlayer.setOnCompletionListener(player -> {
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
            });
        } else {
            // Turning on also clears repeat, because a looping player never reports completion and
            // could not advance.
            isShuffle = true;
            buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
            isRepeat = false;

            btnshuffle.setSelected(true);
            btnshuffle.setBackgroundResource(R.drawable.shuffletouchfocused);
            repeat.setBackgroundResource(R.drawable.btn_repeat);

            // Brings the seek bar up to the current position at once instead of waiting for the
            // next timer tick.
            UpdateTimeSong();
            // Looping must be off, or the completion listener below would never run.
            mediaPlayer.setLooping(false);
            // Resumes or starts the current surah where it stands, not from the beginning.
            mediaPlayer.start();

            // Play the following surah on completion until the last one
            mediaPlayer.setOnCompletionListener(player -> {
                // Continuous play stops after the last surah, index 113; it does not wrap to 0.
                // Any earlier index moves on by one and plays the local file when it exists, else
                // the stream. isShuffle is set to true again here so the flag matches this
                // listener. setMediaPlayer and setOnlinePlayer register no completion
                // listener of their own, so this one stays in place for the next surah.
                if (position == 113) {
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    isShuffle = false;
                    mediaPlayer.pause();
                } else {
                    isShuffle = true;
                    position = position + 1;
                    // Same local-or-stream choice as the other paths, for the next index. position
                    // is advanced before this check, so an exception below still leaves the index
                    // moved on.
                    File file = new File(murottals.get(position) + "");
                    // Any exception from either call is printed and the listener returns without
                    // further action.
                    try {
                        if (file.exists()) {
                            setMediaPlayer();
                        } else{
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
     * Unlike setMediaPlayer, this pauses instead of stopping before the reset, and falls back to
     * streaming with a stop-at-end listener when the local file is absent.
     */
    public void setplay() {
        mediaPlayer.pause();
        // Keeps the index in 0 to 113 before any list is read, wrapping 114 to 0 and -1 to 113.
        if (position > 113) {
            position = 0;
        } else if (position < 0) {
            position = 113;
        }

        File file = new File(murottals.get(position) + "");
        if (file.exists()) {
            try {
                // setDataSource is valid only on an idle player, and reset returns it to idle from
                // whatever state playback left it in.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(murottals.get(position) + "");
                // Returns at once; the prepared callback below starts playback when it is ready.
                mediaPlayer.prepareAsync();
                // The listener is set after prepareAsync, yet still runs, because the player was
                // created on the main thread and its prepared event is delivered there only after
                // this method returns.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        mediaPlayer.start();
                        // Local playback shows the plain title from names in black, while
                        // streaming uses the "(Online)" title and another color.
                        title.setText(names.get(position) + "");
                        arabicfont.loadUrl(arabics.get(position) + "");
                        title.setTextColor(Color.parseColor("#000000"));

                        // Turns the buffered percentage into a position on the secondary track: 40
                        // percent of a 300000 ms track gives 120000.
                        mediaPlayer.setOnBufferingUpdateListener((player1, percent) -> {
                            double ratio = (double) percent / 100.0f;
                            int bufferingLevel = (int) (mediaPlayer.getDuration() * ratio);
                            seekBarProgress.setSecondaryProgress(bufferingLevel);
                        });

                        // initcommands sets the seek bar maximum before UpdateTimeSong sets
                        // progress, and resetControls then puts the icons in their just-started
                        // state.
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
        } else {
            // No local file, so the same index is streamed and stops at its end.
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
     * Plays the local file at position. Unlike setplay, it calls stop first, does not check that
     * the file exists and registers no completion listener, so whichever listener the caller set
     * stays on the player.
     */
    public void setMediaPlayer() {
        mediaPlayer.stop();
        // Same wrap as setplay, so an index of 114 or -1 becomes 0 or 113 before the lists are
        // read.
        if (position > 113) {
            position = 0;
        } else if (position < 0) {
            position = 113;
        }
        try {
            // reset returns the stopped player to idle, where setDataSource is allowed.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(murottals.get(position) + "");
            mediaPlayer.prepareAsync();
            // Prepared callback, identical to setplay's: it starts playback, shows the plain title
            // and text page, attaches the buffering listener and refreshes the controls.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    mediaPlayer.start();
                    title.setText(names.get(position) + "");
                    arabicfont.loadUrl(arabics.get(position) + "");
                    title.setTextColor(Color.parseColor("#000000"));

                    mediaPlayer.setOnBufferingUpdateListener((player1, percent) -> {
                        double ratio = (double) percent / 100.0f;
                        int bufferingLevel = (int) (mediaPlayer.getDuration() * ratio);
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
     * Streams the surah at position. It does not clamp the index, so callers must keep position in
     * 0 to 113 before calling.
     */
    public void setOnlinePlayer() {
        // The dialog is shown before any work, and it is dismissed on the prepared callback, on a
        // player error, or when setDataSource throws.
        progressbardialog();
        // mediaPlayer is assigned in onViewCreated, so the reset branch is the one taken there;
        // the other branch creates a player if the field is null.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        } else {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // API level 24 and below get the plain-http address and later levels the secure one;
            // both lists hold the same files in the same order.
            if(Build.VERSION.SDK_INT<=24){
                mediaPlayer.setDataSource(httpdownloadlinks.get(position) + "");
            }
            else {
                mediaPlayer.setDataSource(downloadlinks.get(position) + "");
            }
            // Network preparation happens in the background, and the non-cancelable dialog blocks
            // the screen until a callback below dismisses it.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    // The dialog is closed before playback starts, so it is already gone when
                    // audio begins.
                    dismissProgressbar();
                    mediaPlayer.start();
                    // The "(Online)" title in a different color tells streamed playback apart from
                    // local playback.
                    title.setText(array.get(position) + "");
                    arabicfont.loadUrl(arabics.get(position) + "");
                    title.setTextColor(Color.parseColor("#941313"));

                    // Same buffering mapping as local playback: 75 percent of a 200000 ms track
                    // gives a secondary progress of 150000.
                    mediaPlayer.setOnBufferingUpdateListener((player1, percent) -> {
                        double ratio = percent / 100.0f;
                        int bufferingLevel = (int) (mediaPlayer.getDuration() * ratio);
                        seekBarProgress.setSecondaryProgress(bufferingLevel);
                    });

                    initcommands();
                    resetControls();
                    UpdateTimeSong();
                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener, and continuous play does not advance past a stream that failed.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer player, int what, int extra) {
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
     * Indeterminate spinner that the user cannot cancel, so controls cannot be used while a stream
     * prepares. A new dialog is built on every call.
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
     * Checks for null and for isShowing, so a call when no dialog exists or after it was closed
     * does nothing. That lets all three exit paths of setOnlinePlayer call it without tracking
     * which one ran first.
     */
    private void dismissProgressbar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Builds one download row per surah: a three-digit id matching the file name, a title, a
     * reciter label and the secure address from downloadlinks. It uses the position field as its
     * index and leaves it at 113.
     */
    private void initListDownload() {
        // A fresh list each call, so calling it again does not add duplicate rows.
        dataModels = new ArrayList<>();
        position = 0;
        String link = String.valueOf(downloadlinks.get(position));
        // Row 0 pairs id 001 with downloadlinks index 0, the same number murottals index 0 uses
        // for its local file.
        dataModels.add(new DownloadItem("001", "1 - Surah Al-Fatihah", "Saad Al-Ghamidi", link));

        position = 1;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("002", "2 - Surah Al-Baqarah", "Saad Al-Ghamidi", link));

        position = 2;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("003", "3 - Surah Ali 'Imran", "Saad Al-Ghamidi", link));

        position = 3;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("004", "4 - Surah An-Nisa'", "Saad Al-Ghamidi", link));

        position = 4;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("005", "5 - Surah Al-Ma'idah", "Saad Al-Ghamidi", link));

        position = 5;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("006", "6 - Surah Al-An'am", "Saad Al-Ghamidi", link));

        position = 6;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("007", "7 - Surah Al-A'raf", "Saad Al-Ghamidi", link));

        position = 7;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("008", "8 - Surah Al-Anfal", "Saad Al-Ghamidi", link));

        position = 8;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("009", "9 - Surah At-Taubah", "Saad Al-Ghamidi", link));

        position = 9;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("010", "10 - Surah Yunus", "Saad Al-Ghamidi", link));

        position = 10;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("011", "11 - Surah Hud", "Saad Al-Ghamidi", link));

        position = 11;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("012", "12 - Surah Yusuf", "Saad Al-Ghamidi", link));

        position = 12;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("013", "13 - Surah Ar-Ra'd", "Saad Al-Ghamidi", link));

        position = 13;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("014", "14 - Surah Ibrahim", "Saad Al-Ghamidi", link));

        position = 14;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("015", "15 - Surah Al-Hijr", "Saad Al-Ghamidi", link));

        position = 15;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("016", "16 - Surah An-Nahl", "Saad Al-Ghamidi", link));

        position = 16;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("017", "17 - Surah Al-Isra'", "Saad Al-Ghamidi", link));

        position = 17;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("018", "18 - Surah Al-Kahf", "Saad Al-Ghamidi", link));

        position = 18;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("019", "19 - Surah Maryam", "Saad Al-Ghamidi", link));

        position = 19;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("020", "20 - Surah Thaha", "Saad Al-Ghamidi", link));

        position = 20;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("021", "21 - Surah Al-Anbiya", "Saad Al-Ghamidi", link));

        position = 21;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("022", "22 - Surah Al-Hajj", "Saad Al-Ghamidi", link));

        position = 22;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("023", "23 - Surah Al Mu'minun", "Saad Al-Ghamidi", link));

        position = 23;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("024", "24 - Surah An-Nur", "Saad Al-Ghamidi", link));

        position = 24;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("025", "25 - Surah Al-Furqan", "Saad Al-Ghamidi", link));

        position = 25;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("026", "26 - Surah Ash-Shu'ara'", "Saad Al-Ghamidi", link));

        position = 26;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("027", "27 - Surah An-Naml", "Saad Al-Ghamidi", link));

        position = 27;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("028", "28 - Surah Al-Qashash", "Saad Al-Ghamidi", link));

        position = 28;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("029", "29 - Surah Al-'Ankabut", "Saad Al-Ghamidi", link));

        position = 29;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("030", "30 - Surah Ar-Rum", "Saad Al-Ghamidi", link));

        position = 30;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("031", "31 - Surah Luqman", "Saad Al-Ghamidi", link));

        position = 31;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("032", "32 - Surah As-Sajdah", "Saad Al-Ghamidi", link));

        position = 32;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("033", "33 - Surah Al-Ahzab", "Saad Al-Ghamidi", link));

        position = 33;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("034", "34 - Surah Saba'", "Saad Al-Ghamidi", link));

        position = 34;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("035", "35 - Surah Fathir", "Saad Al-Ghamidi", link));

        position = 35;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("036", "36 - Surah Yasin", "Saad Al-Ghamidi", link));

        position = 36;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("037", "37 - Surah Ash-Shaffat", "Saad Al-Ghamidi", link));

        position = 37;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("038", "38 - Surah Shad", "Saad Al-Ghamidi", link));

        position = 38;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("039", "39 - Surah Az-Zumar", "Saad Al-Ghamidi", link));

        position = 39;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("040", "40 - Surah Ghafir", "Saad Al-Ghamidi", link));

        position = 40;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("041", "41 - Surah Fushshilat", "Saad Al-Ghamidi", link));

        position = 41;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("042", "42 - Surah Ash-Shura", "Saad Al-Ghamidi", link));

        position = 42;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("043", "43 - Surah Az-Zukhruf", "Saad Al-Ghamidi", link));

        position = 43;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("044", "44 - Surah Ad-Dukhan", "Saad Al-Ghamidi", link));

        position = 44;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("045", "45 - Surah Al-Jatsiyah", "Saad Al-Ghamidi", link));

        position = 45;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("046", "46 - Surah Al-Ahqaf", "Saad Al-Ghamidi", link));

        position = 46;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("047", "47 - Surah Muhammad", "Saad Al-Ghamidi", link));

        position = 47;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("048", "48 - Surah Al-Fath", "Saad Al-Ghamidi", link));

        position = 48;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("049", "49 - Surah Al-Hujurat", "Saad Al-Ghamidi", link));

        position = 49;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("050", "50 - Surah Qaf", "Saad Al-Ghamidi", link));

        position = 50;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("051", "51 - Surah Adz-Dzariyat", "Saad Al-Ghamidi", link));

        position = 51;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("052", "52 - Surah Ath-Thur", "Saad Al-Ghamidi", link));

        position = 52;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("053", "53 - Surah An-Najm", "Saad Al-Ghamidi", link));

        position = 53;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("054", "54 - Surah Al-Qamar", "Saad Al-Ghamidi", link));

        position = 54;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("055", "55 - Surah Ar-Rahman", "Saad Al-Ghamidi", link));

        position = 55;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("056", "56 - Surah Al-Waqi'ah", "Saad Al-Ghamidi", link));

        position = 56;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("057", "57 - Surah Al-Hadid", "Saad Al-Ghamidi", link));

        position = 57;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("058", "58 - Surah Al-Mujadilah", "Saad Al-Ghamidi", link));

        position = 58;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("059", "59 - Surah Al-Hashr", "Saad Al-Ghamidi", link));

        position = 59;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("060", "60 - Surah Al-Mumtahanah", "Saad Al-Ghamidi", link));

        position = 60;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("061", "61 - Surah Ash-Shaff", "Saad Al-Ghamidi", link));

        position = 61;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("062", "62 - Surah Al-Jumu'ah", "Saad Al-Ghamidi", link));

        position = 62;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("063", "63 - Surah Al-Munafiqun", "Saad Al-Ghamidi", link));

        position = 63;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("064", "64 - Surah At-Taghabun", "Saad Al-Ghamidi", link));

        position = 64;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("065", "65 - Surah Ath-Thalaq", "Saad Al-Ghamidi", link));

        position = 65;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("066", "66 - Surah At-Tahrim", "Saad Al-Ghamidi", link));

        position = 66;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("067", "67 - Surah Al-Mulk", "Saad Al-Ghamidi", link));

        position = 67;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("068", "68 - Surah Al-Qalam", "Saad Al-Ghamidi", link));

        position = 68;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("069", "69 - Surah Al-Haqqah", "Saad Al-Ghamidi", link));

        position = 69;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("070", "70 - Surah Al-Ma'arij", "Saad Al-Ghamidi", link));

        position = 70;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("071", "71 - Surah Nuh", "Saad Al-Ghamidi", link));

        position = 71;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("072", "72 - Surah Al-Jin", "Saad Al-Ghamidi", link));

        position = 72;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("073", "73 - Surah Al-Muzzammil", "Saad Al-Ghamidi", link));

        position = 73;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("074", "74 - Surah Al-Muddatstsir", "Saad Al-Ghamidi", link));

        position = 74;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("075", "75 - Surah Al-Qiyamah", "Saad Al-Ghamidi", link));

        position = 75;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("076", "76 - Surah Al-Insan", "Saad Al-Ghamidi", link));

        position = 76;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("077", "77 - Surah Al-Mursalat", "Saad Al-Ghamidi", link));

        position = 77;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("078", "78 - Surah An-Naba", "Saad Al-Ghamidi", link));

        position = 78;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("079", "79 - Surah An-Nazi'at", "Saad Al-Ghamidi", link));

        position = 79;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("080", "80 - Surah 'Abasa", "Saad Al-Ghamidi", link));

        position = 80;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("081", "81 - Surah At-Takwir", "Saad Al-Ghamidi", link));

        position = 81;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("082", "82 - Surah Al-Infithar", "Saad Al-Ghamidi", link));

        position = 82;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("083", "83 - Surah Al-Muthaffifin", "Saad Al-Ghamidi", link));

        position = 83;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("084", "84 - Surah Al-Inshiqaq", "Saad Al-Ghamidi", link));

        position = 84;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("085", "85 - Surah Al-Buruj", "Saad Al-Ghamidi", link));

        position = 85;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("086", "86 - Surah Ath-Thariq", "Saad Al-Ghamidi", link));

        position = 86;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("087", "87 - Surah Al-A'la", "Saad Al-Ghamidi", link));

        position = 87;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("088", "88 - Surah Al-Ghashiyah", "Saad Al-Ghamidi", link));

        position = 88;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("089", "89 - Surah Al-Fajr", "Saad Al-Ghamidi", link));

        position = 89;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("090", "90 - Surah Al-Balad", "Saad Al-Ghamidi", link));

        position = 90;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("091", "91 - Surah Ash-Shams", "Saad Al-Ghamidi", link));

        position = 91;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("092", "92 - Surah Al-Lail", "Saad Al-Ghamidi", link));

        position = 92;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("093", "93 - Surah Adh-Dhuha", "Saad Al-Ghamidi", link));

        position = 93;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("094", "94 - Surah Al-Inshirah", "Saad Al-Ghamidi", link));

        position = 94;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("095", "95 - Surah At-Tin", "Saad Al-Ghamidi", link));

        position = 95;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("096", "96 - Surah Al-'Alaq", "Saad Al-Ghamidi", link));

        position = 96;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("097", "97 - Surah Al-Qadr", "Saad Al-Ghamidi", link));

        position = 97;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("098", "98 - Surah Al-Bayyinah", "Saad Al-Ghamidi", link));

        position = 98;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("099", "99 - Surah Az-Zalzalah", "Saad Al-Ghamidi", link));

        position = 99;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("100", "100 - Surah Al-'Aadiyat", "Saad Al-Ghamidi", link));

        position = 100;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("101", "101 - Surah Al-Qari'ah", "Saad Al-Ghamidi", link));

        position = 101;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("102", "102 - Surah At-Takatsur", "Saad Al-Ghamidi", link));

        position = 102;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("103", "103 - Surah Al-'Ashr", "Saad Al-Ghamidi", link));

        position = 103;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("104", "104 - Surah Al-Humazah", "Saad Al-Ghamidi", link));

        position = 104;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("105", "105 - Surah Al-Fil", "Saad Al-Ghamidi", link));

        position = 105;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("106", "106 - Surah Quraish", "Saad Al-Ghamidi", link));

        position = 106;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("107", "107 - Surah Al-Ma'un", "Saad Al-Ghamidi", link));

        position = 107;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("108", "108 - Surah Al-Kautsar", "Saad Al-Ghamidi", link));

        position = 108;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("109", "109 - Surah Al-Kafirun", "Saad Al-Ghamidi", link));

        position = 109;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("110", "110 - Surah An-Nasr", "Saad Al-Ghamidi", link));

        position = 110;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("111", "111 - Surah Al-Lahab", "Saad Al-Ghamidi", link));

        position = 111;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("112", "112 - Surah Al-Ikhlash", "Saad Al-Ghamidi", link));

        position = 112;
        link = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("113", "113 - Surah Al-Falaq", "Saad Al-Ghamidi", link));

        position = 113;
        link = String.valueOf(downloadlinks.get(position));
        // The last row, id 114, uses index 113, which is where position stays after this method
        // returns.
        dataModels.add(new DownloadItem("114", "114 - Surah An-Nas", "Saad Al-Ghamidi", link));
    }

    /**
     * Runs from every prepared callback and puts the screen in its per-track state. It makes the
     * hidden layouts visible, shows the text panel and the close button, shows the page spinner,
     * scrolls the text to the top, then sets the total time and restarts the elapsed-time loop.
     */
    public  void initcommands() {
        search();
        surahtitle();
        arabic();
        // arabic has just made the text panel visible, so the toggle flag must say so, or the next
        // close press would try to show it again.
        clsbtn = false;
        showclsbtn();
        // Shows the spinner for the page loadUrl has just requested. The WebViewClient hides it
        // when that page finishes or fails.
        progressbar();
        // A new surah starts at the top of its text, whatever scroll the previous page had.
        arabicfont.scrollTo(0,0);
        // Needs a prepared player to read a real duration, which is why this runs only from
        // prepared callbacks and focus changes.
        SetTimeTotal();
        TimeDuration();


    }

    /**
     * Runs on every prepare. It clears the repeat flag, resets the repeat and close icons, and
     * shows the pause icon because playback has just started. The continuous-play flag is left
     * as is, because its completion listener stays registered across prepares.
     */
    public void resetControls() {
        isRepeat = false;
        closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
        repeat.setBackgroundResource(R.drawable.btn_repeat);
        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
    }

    /**
     * Text is laid out in narrow columns. Pinch zoom is on with the on-screen zoom buttons hidden,
     * and JavaScript is enabled. File access is off, but android_asset pages still load with it
     * off.
     */
    private void initView(){
        arabicfont.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        arabicfont.getSettings().setBuiltInZoomControls(true);
        arabicfont.getSettings().setSupportZoom(true);
        arabicfont.getSettings().setDisplayZoomControls(false);
        arabicfont.getSettings().setJavaScriptEnabled(true);
        arabicfont.getSettings().setAllowFileAccess(false);
        arabicfont.setWebChromeClient(new WebChromeClient());
        // Both the finish and the error callbacks hide the spinner, so a page that fails to load
        // also clears it.
        arabicfont.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView webView, String filePath) {
                super.onPageFinished(webView, filePath);
                progressBar.setVisibility(View.GONE);
            }
            public void onReceivedError(WebView webview, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webview, request, error);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Routes the six toolbar buttons to onClick, which switches on their view ids.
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
     * Turns the duration in ms into h:mm:ss. For 3725000 ms, time is 3725 s, hr = 1, leaving 125;
     * min = 2, leaving 5; so sec = 5 and the label reads 1:02:05.
     */
    private void SetTimeTotal() {
        int time = mediaPlayer.getDuration() / 1000;
        int sec, min, hr; hr = time / 3600; time = time - (hr * 3600); min = time / 60; time = time - (min * 60); sec = time; @SuppressLint({ "DefaultLocale", "LocalSuppress" }) String timetotal = String.format("%d:%02d:%02d", hr,min, sec);
        songTotalDurationLabel.setText(timetotal);
        // The maximum is in milliseconds, so progress, secondary progress and seekTo all share one
        // unit.
        seekBarProgress.setMax(mediaPlayer.getDuration());
    }

    /**
     * Shows the elapsed time and moves the seek bar to the current position. The loop first runs
     * after 100 ms and then reposts itself every 500 ms until onDestroyView removes it. It is
     * started from initcommands on every prepare and from every audio focus change, and each call
     * replaces the pending loop instead of adding one.
     */
    public void TimeDuration() {
        mHandler.removeCallbacks(mTimeDuration);
        mHandler.postDelayed(mTimeDuration, 100);
    }

    /**
     * Same h:mm:ss conversion as SetTimeTotal, for the current position: 754321 ms gives 754 s, hr
     * 0, min 12, sec 34, shown as 0:12:34.
     */
    private final Runnable mTimeDuration = new Runnable() {
        @Override
        public void run() {
            int time = mediaPlayer.getCurrentPosition() / 1000; int  sec, min, hr; hr = time / 3600; time = time - (hr * 3600); min = time / 60; time = time - (min * 60); sec = time; @SuppressLint({"LocalSuppress", "DefaultLocale"}) String timeduration = String.format("%d:%02d:%02d", hr,min, sec);
            songCurrentDurationLabel.setText(timeduration);
            seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
            // Reposts on every run; only removeCallbacks in TimeDuration or onDestroyView stops
            // it.
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * One-time seek bar sync; the running loop keeps it current after that.
     */
    private void UpdateTimeSong() {
        seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
    }

    /**
     * Only makes container visible when it is gone. A visible container is left as it is, and
     * nothing here hides it.
     */
    public void search() {
        if(container.getVisibility()==View.GONE) {
            container.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Same visible-if-gone rule for the title and button layout.
     */
    public void surahtitle() {
        if(textvbutton.getVisibility()==View.GONE) {
            textvbutton.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Shows the text panel if hidden; the close button and initcommands both call it.
     */
    public void arabic() {
        if(webviewlayout.getVisibility()==View.GONE) {
            webviewlayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Unconditional; the WebViewClient is what hides it again.
     */
    public void progressbar() {
        progressBar.setVisibility(View.VISIBLE);
    }
    /**
     * Hides the text panel. Playback and the page loaded in the WebView are left as they are.
     */
    public void noarabic() {
        webviewlayout.setVisibility(View.GONE);
    }
    /**
     * Makes the close button visible on every prepare.
     */
    public void showclsbtn() {
        closebutton.setVisibility(View.VISIBLE);
    }

    /**
     * Every branch ends by refreshing the total time and restarting the elapsed-time loop, so the
     * labels stay current after a pause or resume.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {

        switch (focusChange) {
            // Keeps full volume and keeps playing while another app only asks to duck; the icon is
            // set to pause only when audio is playing.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (mediaPlayer.isPlaying()){
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                }
                mediaPlayer.setVolume(1.0f, 1.0f);
                SetTimeTotal();TimeDuration();
                break;
            // Records the pause only when it actually stopped audio, so a track the user had
            // already paused is not resumed later on gain.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Pause playback
                if(mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                    pausedByFocusLoss = true;
                }
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();TimeDuration();

                break;
            // Reads isPlaying before pausing, because pause changes it. The pause itself runs
            // whether or not audio was playing.
            case AudioManager.AUDIOFOCUS_LOSS:
                // Pause playback
                if (mediaPlayer.isPlaying()) pausedByFocusLoss = true;
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();TimeDuration();

                break;
            // On regaining focus, playback resumes only when a focus loss had paused it.
            case AudioManager.AUDIOFOCUS_GAIN:
                // Return the volume to normal and resume if paused.
                if(mediaPlayer!=null && !mediaPlayer.isPlaying() && pausedByFocusLoss){
                    mediaPlayer.start();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    mediaPlayer.setVolume(1.0f, 1.0f);
                }
                // Cleared on every gain, so a later user pause cannot be mistaken for a focus
                // pause.
                pausedByFocusLoss = false;
                SetTimeTotal();TimeDuration();
                break;
            default: break;
        }
    }

    /**
     * Hides the activity's bar while this screen is in front; the back paths and onDestroyView
     * show it again.
     */
    @Override
    public void onResume() {
        LinearLayout notnavigationbar = getActivity().findViewById(R.id.linearlay);
        notnavigationbar.setVisibility(View.GONE);
        super.onResume();
    }
    @Override
    public void onDestroyView() {
        // The player is stopped and released. onViewCreated creates a new one if the view is
        // created again.
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        // Abandoned here so no focus callback reaches this fragment after its player is released.
        mAudioManager.abandonAudioFocus(this);
        // Both runnables touch the player and the views, so they are removed before those are
        // gone; the scroll state is reset to match.
        mHandler.removeCallbacks(mTimeDuration);
        mHandler.removeCallbacks(mScrollDown);
        scrollSpeed=0;
        isScrollDown=false;
        // Keep-screen-on must not outlive this screen, so the flag and its state are cleared here
        // too.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isBrightness=false;

        // Restores the bar hidden in onResume.
        LinearLayout notnavigationbar = getActivity().findViewById(R.id.linearlay);
        notnavigationbar.setVisibility(View.VISIBLE);
        super.onDestroyView();
    }

    /**
     * The back button first repeats the key listener's exit steps; the other five buttons go
     * through the switch below.
     */
    @Override
    public void onClick(View view) {
        if (view.getId()== R.id.back) {

            // Same exit as the back key: pop every entry, stop the audio at once, restore the bar,
            // stop auto-scroll and drop keep-screen-on.
            getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            mediaPlayer.stop();
            mediaPlayer.reset();
            LinearLayout notnavigationbar = getActivity().findViewById(R.id.linearlay);
            notnavigationbar.setVisibility(View.VISIBLE);
            if (scrollSpeed==120) {
                mHandler.removeCallbacks(mScrollDown);
                scrollSpeed=0;
            }
            isScrollDown=false;
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            isBrightness=false;
            return;
        }

        // Holds the current text zoom percentage, read fresh on each press.
        int x;
        switch(view.getId()){
            // Each press adds 10 points of text zoom, so 100 becomes 110.
            case R.id.increasearabicfont:
                WebSettings webSettings1 = arabicfont.getSettings();
                x = webSettings1.getTextZoom();
                webSettings1.setTextZoom(x+10);
                break;

            // Each press takes away 10 points, so 100 becomes 90.
            case R.id.decreasearabicfont:
                WebSettings webSettings2 = arabicfont.getSettings();
                x = webSettings2.getTextZoom();
                webSettings2.setTextZoom(x-10);
                break;

            // isChecked true means landscape is locked. Each press swaps the requested orientation
            // and the icon together.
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

            // Flips the flag and icon, then ScrollDown toggles the loop. Both rely on isScrollDown
            // and scrollSpeed staying in step; a press with them out of step would show one state
            // and run the other.
            case R.id.scrolldown:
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

            // isBrightness true means the window keeps the screen on. Each press adds or clears
            // that flag together with the icon and a toast.
            case R.id.lightoff:
                if(isBrightness){
                    isBrightness = false;
                    Brightness.setImageResource(R.drawable.ic_settings_brightness_black_24dp);
                    this.requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    Toast.makeText(getActivity(), "Screen will be OFF after a while", Toast.LENGTH_LONG).show();
                }else {
                    isBrightness = true;
                    Brightness.setImageResource(R.drawable.ic_settings_brightness_black_24dp_red);
                    this.requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    Toast.makeText(getActivity(), "Keep screen ON", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
