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
import com.obvarex.quranmushaf.fragmentdownloads.AlMuaiqlyDownload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the audio focus listener and as the click listener for the six header buttons, so both
 * kinds of callback arrive in this one object and share its fields.
 */
public class AlMuaiqly extends Fragment implements AudioManager.OnAudioFocusChangeListener, View.OnClickListener {

    private Button backward;
    private Button forward;
    private Button next;
    private Button previous;
    /**
     * The single player used by every path: list taps, next and previous, auto-advance, the focus
     * callbacks, the seek bar and the ticker. It is created once in onViewCreated and reset for
     * each new track rather than replaced. It is released only in onDestroyView, so nothing may
     * touch it after that point.
     */
    MediaPlayer mediaPlayer;
    private ProgressBar progressBar;
    /**
     * Track list. Its rows come from dataModels through the adapter set in onViewCreated, and the
     * row index of a tap is used directly as the index into every parallel list.
     */
    ListView lv;
    private Button btnshuffle;
    private Button buttonPlayPause;
    private Button repeat;
    private Button closebutton;
    private TextView songCurrentDurationLabel;
    private TextView songTotalDurationLabel;
    /**
     * True while the Arabic text panel is hidden by the close button. initcommands sets it back to
     * false each time a track is prepared, to match the panel it has just made visible again.
     */
    private boolean clsbtn = false;
    /**
     * Labels shown as the title when a local file plays. Index i here pairs with index i of
     * arabics, murottals, array and both link lists.
     */
    List names;
    /**
     * Absolute paths of the local copies, filled from SURAHS in onViewCreated. A path that exists
     * on disk makes a tap, next or previous play locally instead of streaming.
     */
    List murottals;
    /**
     * URLs of the bundled HTML pages, one per track. The entry at position is loaded into the
     * WebView once the matching audio is prepared, whether it plays from disk or streams.
     */
    List arabics;
    /**
     * Labels carrying an online marker, shown as the title instead of names when setOnlinePlayer
     * streams the track.
     */
    List array;
    /**
     * https stream addresses. They are used on API levels above 24 and as the link of each row
     * that initListDownload builds.
     */
    List downloadlinks;
    /**
     * The same addresses over plain http, chosen by setOnlinePlayer only on API level 24 and
     * below.
     */
    List httpdownloadlinks;
    private SeekBar seekBarProgress;
    /**
     * Mirrors whether the player is looping. The repeat button sets it and resetControls and
     * buttonshuffle clear it; only the repeat handler changes looping itself.
     */
    private boolean isRepeat = false;
    /**
     * True while the auto-advance completion listener from buttonshuffle is in use. Next,
     * previous, list taps and turning repeat on all clear it, and the chain clears it when index
     * 113 finishes.
     */
    private boolean isShuffle = false;
    private TextView title;
    private WebView arabicfont;
    private RelativeLayout container;
    private RelativeLayout textvbutton;
    private ImageButton Back;
    private ImageButton Increase;
    private ImageButton Decrease;
    private ImageButton Orientation;
    private ImageButton ScrollDown;
    private ImageButton Brightness;
    /**
     * Orientation toggle. false means the last request was portrait or no request has been made
     * yet, so the first press requests landscape.
     */
    private boolean isChecked = false;
    /**
     * Icon state of the auto-scroll button. The loop itself is governed by scrollSpeed, which
     * ScrollDown toggles.
     */
    private boolean isScrollDown = false;
    /**
     * Whether the keep-screen-on window flag was set by the brightness button. Both back paths and
     * onDestroyView clear the flag and reset this field together.
     */
    private boolean isBrightness = false;
    /**
     * Holds only the most recently shown loading dialog. progressbardialog replaces it on each
     * streaming attempt, so dismissProgressbar can close only that one.
     */
    private ProgressDialog progressDialog;
    private LinearLayout webviewlayout;
    private static final String NOTIFICATION_CHANNEL_ID = "my_notification_channel";
    private static final int NOTIFICATION_ID = 1;
    /**
     * Delay in milliseconds between auto-scroll steps, where 0 means stopped. ScrollDown only
     * moves it between 0 and 120, and the back paths compare it against 120 to tell whether the
     * runnable is still posted.
     */
    private int scrollSpeed;
    /**
     * Both skip amounts are in milliseconds, so 10 * 1000 moves playback by ten seconds for each
     * press of forward or backward.
     */
    private int seekForwardTime = 10 * 1000;
    private int seekBackwardTime = 10 * 1000;
    /**
     * Rows for the list adapter, created by initListDownload before the adapter is constructed.
     * The adapter receives this same list instance.
     */
    ArrayList<DownloadItem> dataModels;
    /**
     * Kept so that onDestroyView can abandon the focus request that onViewCreated made with this
     * fragment as the listener.
     */
    private AudioManager mAudioManager;
    /**
     * True while playback is paused because audio focus was lost, so a later gain may resume it.
     */
    private boolean pausedByFocusLoss = false;
    /**
     * Current track index, read by every playback path and every list lookup; the valid range is 0
     * to 113 for the 114 entries. initListDownload uses it as its counter and leaves it at 113, so
     * until a tap changes it, next wraps to index 0 and previous goes to 112.
     */
    int position = 0;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment. Both the auto-scroll step and the time ticker run on it, and both must be
     * removed from it before the view goes away.
     */
    private Handler mHandler = new Handler();
    /**
     * Auto-scroll step that reposts itself: it moves the WebView down 2 pixels, then schedules
     * itself again after scrollSpeed ms. At 120 ms that is about 16.7 pixels per second. run
     * checks no flag, so the loop continues until removeCallbacks is called.
     */
    private final Runnable mScrollDown = new Runnable() {
        @Override
        public void run() {
            arabicfont.scrollBy(0, 2);
            mHandler.postDelayed(this, scrollSpeed);
        }
    };
    /**
     * Half-second ticker that shows the elapsed time and moves the seek bar thumb. SetTimeTotal
     * sets the seek bar's range to the duration in milliseconds, so the raw player position can be
     * used as the progress value directly.
     */
    private final Runnable mTimeDuration = new Runnable() {
        @Override
        public void run() {
            // Integer division to whole seconds, then split into hours, minutes and seconds. For
            // 3725000 ms: elapsedtime is 3725, hours 1, minutes 62 - 60 = 2, seconds 3725 - 3600 -
            // 120 = 5, shown as 1:02:05.
            int elapsedtime = mediaPlayer.getCurrentPosition() / 1000;
            int hours = elapsedtime / 3600;
            int minutes = elapsedtime / 60 - hours * 60;
            int seconds = elapsedtime - hours * 3600 - minutes * 60;
            String strElapsedtime = String.format("%d:%02d:%02d", hours, minutes, seconds);
            songCurrentDurationLabel.setText(strElapsedtime);
            seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
            // Reposts itself, so it runs until TimeDuration restarts it or onDestroyView removes
            // it. It reads the player on every tick, which is why it has to be removed before the
            // player is released.
            mHandler.postDelayed(this, 500);
        }
    };
    /**
     * Sets an arbitrary step delay and restarts the scroll loop. Removing the runnable first keeps
     * only one copy of it posted, however often this is called.
     */
    void startScroll(int speed){
        this.scrollSpeed= speed;
        mHandler.removeCallbacks(mScrollDown);
        mHandler.postDelayed(mScrollDown, scrollSpeed);
    }
    /**
     * Toggles auto-scroll by the value of scrollSpeed alone: 0 starts the loop with a 120 ms step,
     * and 120 stops it and returns to 0. It does not read isScrollDown; onClick flips that flag
     * and the icon before calling here, so the two agree only while both start from their reset
     * values.
     */
    private void ScrollDown(){
        if(scrollSpeed == 0){
            scrollSpeed = 120;
            mHandler.postDelayed(mScrollDown, 120);
        }else if(scrollSpeed == 120) {
            mHandler.removeCallbacks(mScrollDown);
            scrollSpeed = 0;
        }
    }

    /**
     * Inflates without attaching (false) because the fragment machinery adds the returned view to
     * the container itself. All wiring happens later in onViewCreated, once the view exists.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.reciters_fragment,container, false);
    }

    /**
     * Builds the parallel lists first, because initListDownload, the adapter and every click
     * handler index into them. It then finds the views, configures the WebView, installs the
     * listeners, loads the first page, requests audio focus and fills the list. No track is
     * prepared here, so the player stays idle until the first tap, next or previous.
     */
    @Override
    public void onViewCreated(View rooView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rooView, savedInstanceState);
        // Online labels, with index i belonging to track i + 1. Every list below must keep exactly
        // this order and length, because navigation wraps at the fixed last index 113.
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
                "112 - Surah Al-Ikhlash (Online)", "113 - Surah Al-Falaq (Online)", "114 - Surah An-Nas (Online)");
        // https stream addresses in track order, with three-digit file names from 001 to 114.
        // initListDownload copies each one into its list row.
        downloadlinks = Arrays.asList("https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/001.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/002.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/003.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/004.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/005.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/006.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/007.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/008.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/009.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/010.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/011.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/012.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/013.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/014.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/015.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/016.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/017.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/018.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/019.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/020.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/021.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/022.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/023.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/024.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/025.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/026.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/027.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/028.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/029.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/030.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/031.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/032.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/033.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/034.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/035.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/036.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/037.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/038.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/039.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/040.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/041.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/042.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/043.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/044.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/045.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/046.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/047.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/048.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/049.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/050.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/051.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/052.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/053.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/054.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/055.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/056.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/057.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/058.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/059.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/060.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/061.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/062.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/063.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/064.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/065.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/066.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/067.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/068.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/069.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/070.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/071.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/072.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/073.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/074.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/075.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/076.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/077.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/078.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/079.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/080.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/081.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/082.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/083.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/084.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/085.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/086.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/087.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/088.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/089.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/090.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/091.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/092.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/093.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/094.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/095.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/096.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/097.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/098.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/099.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/100.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/101.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/102.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/103.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/104.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/105.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/106.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/107.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/108.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/109.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/110.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/111.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/112.mp3",
                "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/113.mp3", "https://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/114.mp3");

        // http copies of the same addresses in the same order. setOnlinePlayer reads them only on
        // older API levels.
        httpdownloadlinks = Arrays.asList("http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/001.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/002.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/003.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/004.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/005.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/006.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/007.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/008.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/009.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/010.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/011.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/012.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/013.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/014.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/015.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/016.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/017.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/018.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/019.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/020.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/021.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/022.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/023.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/024.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/025.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/026.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/027.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/028.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/029.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/030.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/031.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/032.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/033.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/034.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/035.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/036.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/037.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/038.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/039.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/040.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/041.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/042.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/043.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/044.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/045.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/046.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/047.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/048.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/049.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/050.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/051.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/052.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/053.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/054.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/055.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/056.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/057.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/058.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/059.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/060.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/061.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/062.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/063.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/064.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/065.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/066.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/067.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/068.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/069.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/070.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/071.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/072.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/073.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/074.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/075.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/076.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/077.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/078.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/079.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/080.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/081.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/082.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/083.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/084.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/085.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/086.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/087.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/088.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/089.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/090.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/091.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/092.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/093.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/094.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/095.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/096.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/097.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/098.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/099.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/100.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/101.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/102.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/103.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/104.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/105.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/106.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/107.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/108.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/109.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/110.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/111.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/112.mp3",
                "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/113.mp3", "http://ia902800.us.archive.org/0/items/maher_al-muaiqly_mp3_quran_202001/114.mp3");

        // Plain labels for tracks that play locally, in the same order as array. setMediaPlayer
        // and setplay show them as the title once preparation finishes.
        names = Arrays.asList("1 - Surah Al-Fatihah", "2 - Surah Al-Baqarah", "3 - Surah Ali 'Imran",
                "4 - Surah An-Nisa'", "5 - Surah Al-Ma'idah", "6 - Surah Al-An'am",
                "7 - Surah Al-A'raf", "8 - Surah Al-Anfal", "9 - Surah At-Taubah",
                "10 - Surah Yunus", "11 - Surah Hud", "12 - Surah Yusuf",
                "13 - Surah Ar-Ra'd", "14 - Surah Ibrahim", "15 - Surah Al-Hijr",
                "16 - Surah An-Nahl", "17 - Surah Al-Isra'", "18 - Surah Al-Kahf",
                "19 - Surah Maryam", "20 - Surah Thaha", "21 - Surah Al-Anbiya",
                "22 - Surah Al-Hajj", "23 - Surah Al Mu'minun", "24 - Surah An-Nur",
                "25 - Surah Al-Furqan", "26 - Surah Ash-Shu'ara'", "27 - Surah An-Naml",
                "28 - Surah Al-Qashash", "29 - Surah Al-'Ankabut", "30 - Surah Ar-Rum",
                "31 - Surah Luqman", "32 - Surah As-Sajdah", "33 - Surah Al-Ahzab",
                "34 - Surah Saba'", "35 - Surah Fathir", "36 - Surah Yasin",
                "37 - Surah Ash-Shaffat", "38 - Surah Shad", "39 - Surah Az-Zumar",
                "40 - Surah Ghafir", "41 - Surah Fushshilat", "42 - Surah Ash-Shura",
                "43 - Surah Az-Zukhruf", "44 - Surah Ad-Dukhan", "45 - Surah Al-Jatsiyah",
                "46 - Surah Al-Ahqaf", "47 - Surah Muhammad", "48 - Surah Al-Fath",
                "49 - Surah Al-Hujurat", "50 - Surah Qaf", "51 - Surah Adz-Dzariyat",
                "52 - Surah Ath-Thur", "53 - Surah An-Najm", "54 - Surah Al-Qamar",
                "55 - Surah Ar-Rahman", "56 - Surah Al-Waqi'ah", "57 - Surah Al-Hadid",
                "58 - Surah Al-Mujadilah", "59 - Surah Al-Hashr", "60 - Surah Al-Mumtahanah",
                "61 - Surah Ash-Shaff", "62 - Surah Al-Jumu'ah", "63 - Surah Al-Munafiqun",
                "64 - Surah At-Taghabun", "65 - Surah Ath-Thalaq", "66 - Surah At-Tahrim",
                "67 - Surah Al-Mulk", "68 - Surah Al-Qalam", "69 - Surah Al-Haqqah",
                "70 - Surah Al-Ma'arij", "71 - Surah Nuh", "72 - Surah Al-Jin",
                "73 - Surah Al-Muzzammil", "74 - Surah Al-Muddatstsir", "75 - Surah Al-Qiyamah",
                "76 - Surah Al-Insan", "77 - Surah Al-Mursalat", "78 - Surah An-Naba'",
                "79 - Surah An-Nazi'at", "80 - Surah 'Abasa", "81 - Surah At-Takwir",
                "82 - Surah Al-Infithar", "83 - Surah Al-Muthaffifin", "84 - Surah Al-Inshiqaq",
                "85 - Surah Al-Buruj", "86 - Surah Ath-Thariq", "87 - Surah Al-A'la",
                "88 - Surah Al-Ghashiyah", "89 - Surah Al-Fajr", "90 - Surah Al-Balad",
                "91 - Surah Ash-Shams", "92 - Surah Al-Lail", "93 - Surah Adh-Dhuha",
                "94 - Surah Al-Inshirah", "95 - Surah At-Tin", "96 - Surah Al-'Alaq",
                "97 - Surah Al-Qadr", "98 - Surah Al-Bayyinah", "99 - Surah Az-Zalzalah",
                "100 - Surah Al-'Aadiyat", "101 - Surah Al-Qari'ah", "102 - Surah At-Takatsur",
                "103 - Surah Al-'Ashr", "104 - Surah Al-Humazah", "105 - Surah Al-Fil",
                "106 - Surah Quraish", "107 - Surah Al-Ma'un", "108 - Surah Al-Kautsar",
                "109 - Surah Al-Kafirun", "110 - Surah An-Nasr", "111 - Surah Al-Lahab",
                "112 - Surah Al-Ikhlash", "113 - Surah Al-Falaq", "114 - Surah An-Nas");
        // Bundled asset pages in track order. The entry at position is loaded when that track is
        // prepared, by the local path and the streaming path alike.
        arabics = Arrays.asList("file:///android_asset/alquranonlyarabic/1.htm", "file:///android_asset/alquranonlyarabic/2.htm",
                "file:///android_asset/alquranonlyarabic/3.htm", "file:///android_asset/alquranonlyarabic/4.htm",
                "file:///android_asset/alquranonlyarabic/5.htm", "file:///android_asset/alquranonlyarabic/6.htm",
                "file:///android_asset/alquranonlyarabic/7.htm", "file:///android_asset/alquranonlyarabic/8.htm",
                "file:///android_asset/alquranonlyarabic/9.htm", "file:///android_asset/alquranonlyarabic/10.htm",
                "file:///android_asset/alquranonlyarabic/11.htm", "file:///android_asset/alquranonlyarabic/12.htm",
                "file:///android_asset/alquranonlyarabic/13.htm", "file:///android_asset/alquranonlyarabic/14.htm",
                "file:///android_asset/alquranonlyarabic/15.htm", "file:///android_asset/alquranonlyarabic/16.htm",
                "file:///android_asset/alquranonlyarabic/17.htm", "file:///android_asset/alquranonlyarabic/18.htm",
                "file:///android_asset/alquranonlyarabic/19.htm", "file:///android_asset/alquranonlyarabic/20.htm",
                "file:///android_asset/alquranonlyarabic/21.htm", "file:///android_asset/alquranonlyarabic/22.htm",
                "file:///android_asset/alquranonlyarabic/23.htm", "file:///android_asset/alquranonlyarabic/24.htm",
                "file:///android_asset/alquranonlyarabic/25.htm", "file:///android_asset/alquranonlyarabic/26.htm",
                "file:///android_asset/alquranonlyarabic/27.htm", "file:///android_asset/alquranonlyarabic/28.htm",
                "file:///android_asset/alquranonlyarabic/29.htm", "file:///android_asset/alquranonlyarabic/30.htm",
                "file:///android_asset/alquranonlyarabic/31.htm", "file:///android_asset/alquranonlyarabic/32.htm",
                "file:///android_asset/alquranonlyarabic/33.htm", "file:///android_asset/alquranonlyarabic/34.htm",
                "file:///android_asset/alquranonlyarabic/35.htm", "file:///android_asset/alquranonlyarabic/36.htm",
                "file:///android_asset/alquranonlyarabic/37.htm", "file:///android_asset/alquranonlyarabic/38.htm",
                "file:///android_asset/alquranonlyarabic/39.htm", "file:///android_asset/alquranonlyarabic/40.htm",
                "file:///android_asset/alquranonlyarabic/41.htm", "file:///android_asset/alquranonlyarabic/42.htm",
                "file:///android_asset/alquranonlyarabic/43.htm", "file:///android_asset/alquranonlyarabic/44.htm",
                "file:///android_asset/alquranonlyarabic/45.htm", "file:///android_asset/alquranonlyarabic/46.htm",
                "file:///android_asset/alquranonlyarabic/47.htm", "file:///android_asset/alquranonlyarabic/48.htm",
                "file:///android_asset/alquranonlyarabic/49.htm", "file:///android_asset/alquranonlyarabic/50.htm",
                "file:///android_asset/alquranonlyarabic/51.htm", "file:///android_asset/alquranonlyarabic/52.htm",
                "file:///android_asset/alquranonlyarabic/53.htm", "file:///android_asset/alquranonlyarabic/54.htm",
                "file:///android_asset/alquranonlyarabic/55.htm", "file:///android_asset/alquranonlyarabic/56.htm",
                "file:///android_asset/alquranonlyarabic/57.htm", "file:///android_asset/alquranonlyarabic/58.htm",
                "file:///android_asset/alquranonlyarabic/59.htm", "file:///android_asset/alquranonlyarabic/60.htm",
                "file:///android_asset/alquranonlyarabic/61.htm", "file:///android_asset/alquranonlyarabic/62.htm",
                "file:///android_asset/alquranonlyarabic/63.htm", "file:///android_asset/alquranonlyarabic/64.htm",
                "file:///android_asset/alquranonlyarabic/65.htm", "file:///android_asset/alquranonlyarabic/66.htm",
                "file:///android_asset/alquranonlyarabic/67.htm", "file:///android_asset/alquranonlyarabic/68.htm",
                "file:///android_asset/alquranonlyarabic/69.htm", "file:///android_asset/alquranonlyarabic/70.htm",
                "file:///android_asset/alquranonlyarabic/71.htm", "file:///android_asset/alquranonlyarabic/72.htm",
                "file:///android_asset/alquranonlyarabic/73.htm", "file:///android_asset/alquranonlyarabic/74.htm",
                "file:///android_asset/alquranonlyarabic/75.htm", "file:///android_asset/alquranonlyarabic/76.htm",
                "file:///android_asset/alquranonlyarabic/77.htm", "file:///android_asset/alquranonlyarabic/78.htm",
                "file:///android_asset/alquranonlyarabic/79.htm", "file:///android_asset/alquranonlyarabic/80.htm",
                "file:///android_asset/alquranonlyarabic/81.htm", "file:///android_asset/alquranonlyarabic/82.htm",
                "file:///android_asset/alquranonlyarabic/83.htm", "file:///android_asset/alquranonlyarabic/84.htm",
                "file:///android_asset/alquranonlyarabic/85.htm", "file:///android_asset/alquranonlyarabic/86.htm",
                "file:///android_asset/alquranonlyarabic/87.htm", "file:///android_asset/alquranonlyarabic/88.htm",
                "file:///android_asset/alquranonlyarabic/89.htm", "file:///android_asset/alquranonlyarabic/90.htm",
                "file:///android_asset/alquranonlyarabic/91.htm", "file:///android_asset/alquranonlyarabic/92.htm",
                "file:///android_asset/alquranonlyarabic/93.htm", "file:///android_asset/alquranonlyarabic/94.htm",
                "file:///android_asset/alquranonlyarabic/95.htm", "file:///android_asset/alquranonlyarabic/96.htm",
                "file:///android_asset/alquranonlyarabic/97.htm", "file:///android_asset/alquranonlyarabic/98.htm",
                "file:///android_asset/alquranonlyarabic/99.htm", "file:///android_asset/alquranonlyarabic/100.htm",
                "file:///android_asset/alquranonlyarabic/101.htm", "file:///android_asset/alquranonlyarabic/102.htm",
                "file:///android_asset/alquranonlyarabic/103.htm", "file:///android_asset/alquranonlyarabic/104.htm",
                "file:///android_asset/alquranonlyarabic/105.htm", "file:///android_asset/alquranonlyarabic/106.htm",
                "file:///android_asset/alquranonlyarabic/107.htm", "file:///android_asset/alquranonlyarabic/108.htm",
                "file:///android_asset/alquranonlyarabic/109.htm", "file:///android_asset/alquranonlyarabic/110.htm",
                "file:///android_asset/alquranonlyarabic/111.htm", "file:///android_asset/alquranonlyarabic/112.htm",
                "file:///android_asset/alquranonlyarabic/113.htm", "file:///android_asset/alquranonlyarabic/114.htm");
        closebutton = rooView.findViewById(R.id.closebtn);
        // Created here, before any listener that uses it is installed, and then reused for as long
        // as the view exists.
        mediaPlayer = new MediaPlayer();
        backward = rooView.findViewById(R.id.backward);
        forward = rooView.findViewById(R.id.forward);
        next = rooView.findViewById(R.id.next);
        previous = rooView.findViewById(R.id.previous);
        buttonPlayPause = rooView.findViewById(R.id.playpausebutton);
        repeat = rooView.findViewById(R.id.repeat);
        btnshuffle = rooView.findViewById(R.id.shuffle);
        seekBarProgress = rooView.findViewById(R.id.seek_bar);
        songCurrentDurationLabel = rooView.findViewById(R.id.songCurrentDurationLabel);
        songTotalDurationLabel = rooView.findViewById(R.id.songTotalDurationLabel);
        title = rooView.findViewById(R.id.gettitle);
        // The WebView for the Arabic text. initView configures it a few lines below, before the
        // first loadUrl, so that the page-finished callback can hide the progress bar.
        arabicfont = rooView.findViewById(R.id.arabicfont);
        lv = rooView.findViewById(R.id.listView);
        textvbutton = rooView.findViewById(R.id.textvbuttonlayout);
        Increase = rooView.findViewById(R.id.increasearabicfont);
        Back = rooView.findViewById(R.id.back);
        Decrease = rooView.findViewById(R.id.decreasearabicfont);
        Orientation = rooView.findViewById(R.id.orientation);
        container = rooView.findViewById(R.id.layoutId);
        textvbutton = rooView.findViewById(R.id.textvbuttonlayout);
        webviewlayout = rooView.findViewById(R.id.webviewlay);
        progressBar = rooView.findViewById(R.id.progressBar);
        webviewlayout = rooView.findViewById(R.id.webviewlay);
        closebutton = rooView.findViewById(R.id.closebtn);
        ScrollDown = rooView.findViewById(R.id.scrolldown);
        Brightness = rooView.findViewById(R.id.lightoff);
        // Auto-scroll starts stopped. ScrollDown needs this 0 to start the loop on the first
        // press.
        scrollSpeed = 0;
        // initView runs before the loadUrl below, so its WebViewClient is already in place to hide
        // the spinner when the first page finishes.
        initView();
        // Routes the six header buttons to this fragment's onClick, which tells them apart by view
        // id.
        SetOnClickListeners();

        // The root view must be focusable and hold focus, otherwise it would not receive key
        // events and the back key handler below would never run.
        rooView.setFocusableInTouchMode(true);
        rooView.requestFocus();
        rooView.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Only the back key is handled here. Any other key returns false, so normal
                // handling continues for it.
                if( keyCode == KeyEvent.KEYCODE_BACK )
                {
                    // Acting only on ACTION_UP runs the teardown once per press. The ACTION_DOWN
                    // half falls through and returns false.
                    if( event.getAction() == KeyEvent.ACTION_UP )
                    {
                        // Popping with a null name and the inclusive flag removes every entry on
                        // the back stack, so this returns past all stacked screens, not just this
                        // one.
                        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        // Stop and reset leave the player idle but not released. Release happens
                        // in onDestroyView when the view is torn down.
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        // The activity's own layout is hidden in onResume while this screen shows,
                        // so it is made visible again on the way out.
                        LinearLayout linearLayout = getActivity().findViewById(R.id.linearlay);
                        linearLayout.setVisibility(View.VISIBLE);
                        // 120 is the only non-zero speed ScrollDown sets, so this check detects a
                        // running scroll loop and cancels it.
                        if(scrollSpeed == 120) {
                            mHandler.removeCallbacks(mScrollDown);
                            scrollSpeed = 0;
                        }
                        isScrollDown = false;
                        // Clears the keep-screen-on window flag in case the brightness toggle left
                        // it set, and resets the toggle so the next visit starts with it off.
                        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        isBrightness = false;
                        // Returning true marks the key release as handled, so it is not passed on
                        // for further back handling.
                        return true;
                    }
                }
                return false;
            }
        } );
        // Tints the page-loading spinner with a fixed color. SRC_IN keeps the drawable's shape and
        // replaces its color.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#383737"), PorterDuff.Mode.SRC_IN);
        // Shows the page for index 0 before any audio is chosen, so the screen starts on the first
        // track's text.
        arabicfont.loadUrl("file:///android_asset/alquranonlyarabic/1.htm");
        // Focus is requested once for the whole visit, with this fragment as the listener.
        // onAudioFocusChange then reacts when other audio takes focus or gives it back.
        mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // Must run before the adapter is built, because it creates dataModels. As a side effect it
        // leaves position at 113.
        initListDownload();
        // The adapter receives the row layout and the dataModels list built just above.
        AlMuaiqlyDownload adapter = new AlMuaiqlyDownload(getActivity(),R.layout.item_download, dataModels);
        // Local paths, one per track. File drops the trailing separator from the directory string,
        // so each entry is the app-specific external directory named QuranMushaf/AlMuaiqly
        // followed by /001.mp3, /002.mp3 and so on up to /114.mp3.
        String [] SURAHS = new String[]{new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/001.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/002.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/003.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/004.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/005.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/006.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/007.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/008.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/009.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/010.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/011.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/012.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/013.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/014.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/015.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/016.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/017.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/018.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/019.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/020.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/021.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/022.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/023.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/024.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/025.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/026.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/027.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/028.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/029.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/030.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/031.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/032.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/033.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/034.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/035.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/036.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/037.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/038.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/039.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/040.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/041.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/042.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/043.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/044.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/045.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/046.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/047.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/048.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/049.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/050.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/051.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/052.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/053.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/054.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/055.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/056.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/057.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/058.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/059.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/060.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/061.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/062.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/063.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/064.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/065.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/066.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/067.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/068.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/069.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/070.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/071.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/072.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/073.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/074.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/075.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/076.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/077.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/078.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/079.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/080.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/081.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/082.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/083.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/084.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/085.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/086.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/087.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/088.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/089.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/090.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/091.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/092.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/093.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/094.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/095.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/096.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/097.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/098.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/099.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/100.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/101.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/102.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/103.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/104.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/105.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/106.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/107.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/108.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/109.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/110.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/111.mp3",
                new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/112.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/113.mp3", new File(getActivity().getExternalFilesDir("QuranMushaf/AlMuaiqly")+"/")+"/114.mp3",

        };
        lv.setAdapter(adapter);
        lv.setBackgroundResource(R.drawable.listviewcolor);
        // Wraps SURAHS as a fixed-size list in the same index order as the other lists. The
        // file-existence checks in the tap, next, previous and auto-advance paths read from it.
        murottals = Arrays.asList(SURAHS);
        // The position parameter shadows the field, so the field is set through AlMuaiqly.this. A
        // tap clears the auto-advance flag, chooses local or remote playback for that index, and
        // installs a completion listener that only pauses and shows the play icon.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                AlMuaiqly.this.position = position;
                isShuffle = false;
                // An existing file at the local path wins; otherwise the same index is streamed.
                File file = new File(String.valueOf(murottals.get(AlMuaiqly.this.position)));
                if(file.exists()) {
                    // Marks the tapped row as checked so the list highlights the current track.
                    lv.setItemChecked(position, true);
                    // setMediaPlayer does no file check of its own; it relies on the exists() test
                    // just above.
                    setMediaPlayer();
                    // Replaces any auto-advance listener, so playback stops at the end of this
                    // track instead of moving on.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                } else {

                    // No local copy, so the track streams, behind a loading dialog that blocks the
                    // screen until preparation ends or fails.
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
        // Toggles the Arabic panel, with clsbtn true meaning hidden, and swaps the button icon on
        // each press. Preparing a new track makes the panel visible again through initcommands,
        // whatever this toggle last did.
        closebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Chooses by the player's actual state rather than by a flag, so the icon follows
        // whichever path last paused or started playback.
        buttonPlayPause.setOnClickListener(new View.OnClickListener() {

            @Override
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
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wrap example: from 113 the increment gives 114, which is above 113 and becomes
                // 0, the first track.
                int index = position;
                index++;
                position = index;
                // Manual navigation ends auto-advance, and the shuffle icon is reset below to
                // match.
                isShuffle = false;
                if(position > 113){
                    position=0;
                } else if(position < 0 ){
                    position=113;
                }
                // Same local-or-stream choice as a tap. setplay repeats both the range clamp and
                // the file check itself.
                File file = new File(String.valueOf(murottals.get(AlMuaiqly.this.position)));
                if(file.exists()) {
                    // The pause icon is set before preparation finishes; resetControls sets it
                    // again once the track starts.
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    setplay();
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    // Pause-at-end listener, so next and previous leave auto-advance off for the
                    // new track.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                }else {
                    // Streaming path for a missing local file. The index has already been wrapped
                    // into 0 to 113 above, which setOnlinePlayer needs because it does not clamp.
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
            public void onClick(View v) {
                // Wrap example: from 0 the decrement gives -1, which is below 0 and becomes 113,
                // the last track.
                int index = position;
                index--;
                position = index;
                isShuffle = false;
                if(position > 113){
                    position=0;
                } else if(position < 0 ){
                    position=113;
                }
                File file = new File(String.valueOf(murottals.get(AlMuaiqly.this.position)));
                // The file check happens here and again inside setplay; either way a missing file
                // ends in setOnlinePlayer.
                if(file.exists()) {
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
                    // Streaming path for a missing local file. The icons are updated at once,
                    // while the dialog shown by setOnlinePlayer blocks the screen until
                    // preparation ends or fails.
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
        // Skips back ten seconds, clamped at the start. At 7000 ms the target 7000 - 10000 is
        // negative, so it seeks to 0.
        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentPositionbackward = mediaPlayer.getCurrentPosition();
                if (currentPositionbackward - seekBackwardTime >= 0){
                    mediaPlayer.seekTo(currentPositionbackward - seekBackwardTime);
                }
                else{ mediaPlayer.seekTo(0); }
            }
        });
        // Skips ahead ten seconds, clamped at the end. With a 60000 ms track at 55000 ms, the
        // target 65000 exceeds the duration, so it seeks to 60000.
        forward.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                int currentPositionforward = mediaPlayer.getCurrentPosition();
                if(currentPositionforward+seekForwardTime <= mediaPlayer.getDuration()){
                    mediaPlayer.seekTo(currentPositionforward+seekForwardTime);
                }
                else{
                    mediaPlayer.seekTo(mediaPlayer.getDuration());
                }
            }
        });
        // Turning repeat on makes the player loop and clears the auto-advance flag and icon, so
        // the two modes are never shown active together. Turning it off only stops looping. Both
        // branches refresh the total-time label and the seek bar range.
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
                    mediaPlayer.setLooping(true);
                    // Puts back the plain pause-at-end listener in place of any auto-advance one
                    // that buttonshuffle installed.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                    SetTimeTotal();
                }
            }
        });
        // Delegates to buttonshuffle, which owns the mode's flag, icons and completion listener.
        btnshuffle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonshuffle();
            }
        });
        // Only the end of a drag seeks, so the player does not receive a seek for every
        // intermediate thumb move. Progress is in milliseconds because SetTimeTotal sets the
        // maximum to the duration.
        seekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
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
     * Toggles auto-advance. Turning it off restores the pause-at-end listener. Turning it on
     * clears repeat and looping, starts the current player and installs a listener that, after
     * each completion, plays the next index (locally if the file exists, otherwise streamed) until
     * index 113 finishes.
     */
    public void buttonshuffle() {
        if (isShuffle) {
            isShuffle = false;
            btnshuffle.setSelected(false);
            btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.pause();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                }
            });
        } else {
            isShuffle = true;
            // The pause icon is shown at once because the player is started a few lines below.
            buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
            isRepeat = false;
            btnshuffle.setSelected(true);
            btnshuffle.setBackgroundResource(R.drawable.shuffletouchfocused);
            repeat.setBackgroundResource(R.drawable.btn_repeat);
            // Refreshes the seek thumb once from the current position before playback resumes.
            UpdateTimeSong();
            mediaPlayer.setLooping(false);
            // Starts whatever source the player currently holds, so turning the mode on also acts
            // as a play command.
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Index 113 is the last track, so the chain stops there and clears the mode
                    // instead of wrapping: finishing 112 plays 113, and finishing 113 pauses.
                    if (position == 113) {
                        buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                        isShuffle = false;
                        mediaPlayer.pause();
                    } else {
                        isShuffle = true;
                        // The 113 case above ensures the largest value reached here is 113, so the
                        // list lookups below stay in range without a clamp.
                        position=position+1;
                        File file = new File(String.valueOf(murottals.get(AlMuaiqly.this.position)));
                        // An exception thrown while switching tracks is printed instead of
                        // escaping the completion callback.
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
                }
            });
        }
    }
    /**
     * Used by next and previous. It pauses, clamps position into 0 to 113, then prepares the local
     * file if it exists, or otherwise falls back to setOnlinePlayer with a pause-at-end listener.
     * Unlike setMediaPlayer it checks for the file itself.
     */
    public void setplay() {
        mediaPlayer.pause();
        // Clamp example: 114 becomes 0 and -1 becomes 113. Any value above 113 is forced to 0 and
        // any value below 0 to 113.
        if(position > 113){
            position=0;
        } else if(position < 0 ){
            position=113;
        }
        File file = new File(String.valueOf(murottals.get(AlMuaiqly.this.position)));
        if(file.exists()) {
            try {
                // reset returns the player to its idle state so that a new data source can be set.
                // A player that already holds a source rejects another one until it is reset.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(String.valueOf(murottals.get(AlMuaiqly.this.position)));
                // Preparation runs in the background. Playback and every dependent UI update wait
                // for onPrepared, because the duration is only known after it.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                        // Local tracks show the plain label in one title color, while streamed
                        // tracks show the online label in another, so the title tells the two
                        // cases apart.
                        title.setText(String.valueOf(names.get(AlMuaiqly.this.position)));
                        arabicfont.loadUrl(String.valueOf(arabics.get(AlMuaiqly.this.position)));
                        title.setTextColor(Color.parseColor("#000000"));
                        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                            @Override
                            public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
                                // Maps the buffered percentage onto the seek bar's millisecond
                                // range. At 40 percent of a 300000 ms track, the secondary
                                // progress becomes 120000.
                                float ratio = percent / 100.0F;
                                double bufferingLevel = ratio * mediaPlayer.getDuration();
                                seekBarProgress.setSecondaryProgress((int) bufferingLevel);
                            }
                        });
                        // initcommands reads the duration and starts the ticker, so it must run
                        // after preparation; resetControls then turns repeat off and sets the
                        // pause icon.
                        initcommands();
                        resetControls();
                        UpdateTimeSong();
                    }
                });
            } catch (IOException e) {
                // setDataSource failed, so the track never starts: the icon goes back to play and
                // a short message appears.
                e.printStackTrace();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
            }
        } else {
            // No local file: stream instead, and install the pause-at-end listener for that track.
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
     * Plays the local file at position. It does not check that the file exists, so callers test it
     * first. It stops, clamps, resets and prepares, then makes the same post-preparation updates
     * as setplay.
     */
    public void setMediaPlayer() {
        mediaPlayer.stop();
        // Same clamp as setplay: above 113 becomes 0, below 0 becomes 113.
        if(position > 113){
            position=0;
        } else if(position < 0 ){
            position=113;
        }
        // Reset before setDataSource is required because the player may still hold the previous
        // track's source.
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(String.valueOf(murottals.get(AlMuaiqly.this.position)));
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Runs once preparation completes: starts playback, shows the plain label and
                    // the page for the same index, then refreshes the controls.
                    mediaPlayer.start();
                    title.setText(String.valueOf(names.get(AlMuaiqly.this.position)));
                    arabicfont.loadUrl(String.valueOf(arabics.get(AlMuaiqly.this.position)));
                    title.setTextColor(Color.parseColor("#000000"));
                    mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                        @Override
                        public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
                            float ratio = percent / 100.0F;
                            double bufferingLevel = ratio * mediaPlayer.getDuration();
                            seekBarProgress.setSecondaryProgress((int) bufferingLevel);
                        }
                    });
                    initcommands();
                    resetControls();
                    UpdateTimeSong();
                }
            });
        } catch (IOException e) {
            // On a failed setDataSource the icon goes back to play and a message is shown; no
            // preparation callback follows.
            e.printStackTrace();
            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
            Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Streams the track at position. It shows a blocking loading dialog, resets or creates the
     * player, picks the http or https address by API level, prepares in the background, and
     * attaches a prepared listener and an error listener. The dialog closes on preparation, on the
     * error callback, or on an IOException. There is no clamp here, so callers pass an index
     * already in 0 to 113.
     */
    public void setOnlinePlayer() {
        // The dialog is shown first and the user cannot cancel it, so it stays up until one of the
        // dismiss calls below runs.
        progressbardialog();
        // reset returns an existing player to idle for the new source; the else branch covers a
        // null field.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        } else {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // API level 24 and below reads the http list; newer levels read the https list at the
            // same index.
            if(Build.VERSION.SDK_INT <= 24){
                mediaPlayer.setDataSource(String.valueOf(httpdownloadlinks.get(position)));
            }else {
                mediaPlayer.setDataSource(String.valueOf(downloadlinks.get(position)));
            }
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Closes the loading dialog before starting, then updates the title, the page
                    // and the controls the same way the local path does, apart from the label list
                    // and the title color.
                    dismissProgressbar();
                    mediaPlayer.start();
                    // Reads the field position when the callback runs, so a change to position
                    // before preparation completes changes which label and page are shown.
                    title.setText(String.valueOf(array.get(position)));
                    arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                    title.setTextColor(Color.parseColor("#941313"));
                    mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                        @Override
                        public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
                            float ratio = percent / 100.0F;
                            double bufferingLevel = ratio * mediaPlayer.getDuration();
                            seekBarProgress.setSecondaryProgress((int) bufferingLevel);
                        }
                    });
                    initcommands();
                    resetControls();
                    UpdateTimeSong();
                }
            });
            // Returning true marks the error as handled, which keeps the player from also calling
            // the completion listener for this failure. The dialog then closes and the icon
            // returns to play.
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
            // setDataSource failed synchronously, so the dialog is closed here because no callback
            // will follow.
            e.printStackTrace();
            dismissProgressbar();
            Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Creates a new spinner dialog on each call and stores it in the field, replacing the
     * reference to any earlier one.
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
     * Does nothing when no dialog has been created yet or it is already closed, so each outcome of
     * a streaming attempt can call it without a check.
     */
    private void dismissProgressbar(){
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    /**
     * Builds the 114 list rows, each holding a three-digit id, a label, a fixed third string and
     * the https address at the same index. It uses the shared position field as its counter, so it
     * overwrites the current track index and ends at 113.
     */
    private void initListDownload() {
        // A fresh list on each call, so calling it again never appends duplicate rows.
        dataModels = new ArrayList<>();

        position=0;
        // Ids and labels are written out literally here rather than read from names; only the link
        // comes from downloadlinks.
        String surahlink1 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("001", "1 - Surah Al-Fatihah", "Maher Al-Muaiqly",surahlink1));

        position=1;
        String surahlink2 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("002", "2 - Surah Al-Baqarah", "Maher Al-Muaiqly",surahlink2));

        position=2;
        String surahlink3 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("003", "3 - Surah Ali 'Imran", "Maher Al-Muaiqly",surahlink3));

        position=3;
        String surahlink4 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("004", "4 - Surah An-Nisa'", "Maher Al-Muaiqly",surahlink4));

        position=4;
        String surahlink5 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("005", "5 - Surah Al-Ma'idah", "Maher Al-Muaiqly",surahlink5));

        position=5;
        String surahlink6 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("006", "6 - Surah Al-An'am", "Maher Al-Muaiqly",surahlink6));

        position=6;
        String surahlink7 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("007", "7 - Surah Al-A'raf", "Maher Al-Muaiqly",surahlink7));

        position=7;
        String surahlink8 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("008", "8 - Surah Al-Anfal", "Maher Al-Muaiqly",surahlink8));

        position=8;
        String surahlink9 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("009", "9 - Surah At-Taubah", "Maher Al-Muaiqly",surahlink9));

        position=9;
        String surahlink10 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("010", "10 - Surah Yunus", "Maher Al-Muaiqly",surahlink10));

        position=10;
        String surahlink11 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("011", "11 - Surah Hud", "Maher Al-Muaiqly",surahlink11));

        position=11;
        String surahlink12 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("012", "12 - Surah Yusuf", "Maher Al-Muaiqly",surahlink12));

        position=12;
        String surahlink13 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("013", "13 - Surah Ar-Ra'd", "Maher Al-Muaiqly",surahlink13));

        position=13;
        String surahlink14 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("014", "14 - Surah Ibrahim", "Maher Al-Muaiqly",surahlink14));

        position=14;
        String surahlink15 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("015", "15 - Surah Al-Hijr", "Maher Al-Muaiqly",surahlink15));

        position=15;
        String surahlink16 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("016", "16 - Surah An-Nahl", "Maher Al-Muaiqly",surahlink16));

        position=16;
        String surahlink17 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("017", "17 - Surah Al-Isra'", "Maher Al-Muaiqly",surahlink17));

        position=17;
        String surahlink18 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("018", "18 - Surah Al-Kahf", "Maher Al-Muaiqly",surahlink18));

        position=18;
        String surahlink19 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("019", "19 - Surah Maryam", "Maher Al-Muaiqly",surahlink19));

        position=19;
        String surahlink20 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("020", "20 - Surah Thaha", "Maher Al-Muaiqly",surahlink20));

        position=20;
        String surahlink21 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("021", "21 - Surah Al-Anbiya", "Maher Al-Muaiqly",surahlink21));

        position=21;
        String surahlink22 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("022", "22 - Surah Al-Hajj", "Maher Al-Muaiqly",surahlink22));

        position=22;
        String surahlink23 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("023", "23 - Surah Al Mu'minun", "Maher Al-Muaiqly",surahlink23));

        position=23;
        String surahlink24 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("024", "24 - Surah An-Nur", "Maher Al-Muaiqly",surahlink24));

        position=24;
        String surahlink25 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("025", "25 - Surah Al-Furqan", "Maher Al-Muaiqly",surahlink25));

        position=25;
        String surahlink26 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("026", "26 - Surah Ash-Shu'ara'", "Maher Al-Muaiqly",surahlink26));

        position=26;
        String surahlink27 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("027", "27 - Surah An-Naml", "Maher Al-Muaiqly",surahlink27));

        position=27;
        String surahlink28 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("028", "28 - Surah Al-Qashash", "Maher Al-Muaiqly",surahlink28));

        position=28;
        String surahlink29 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("029", "29 - Surah Al-'Ankabut", "Maher Al-Muaiqly",surahlink29));

        position=29;
        String surahlink30 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("030", "30 - Surah Ar-Rum", "Maher Al-Muaiqly",surahlink30));

        position=30;
        String surahlink31 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("031", "31 - Surah Luqman", "Maher Al-Muaiqly",surahlink31));

        position=31;
        String surahlink32 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("032", "32 - Surah As-Sajdah", "Maher Al-Muaiqly",surahlink32));

        position=32;
        String surahlink33 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("033", "33 - Surah Al-Ahzab", "Maher Al-Muaiqly",surahlink33));

        position=33;
        String surahlink34 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("034", "34 - Surah Saba'", "Maher Al-Muaiqly",surahlink34));

        position=34;
        String surahlink35 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("035", "35 - Surah Fathir", "Maher Al-Muaiqly",surahlink35));

        position=35;
        String surahlink36 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("036", "36 - Surah Yasin", "Maher Al-Muaiqly",surahlink36));

        position=36;
        String surahlink37= String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("037", "37 - Surah Ash-Shaffat", "Maher Al-Muaiqly",surahlink37));

        position=37;
        String surahlink38 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("038", "38 - Surah Shad", "Maher Al-Muaiqly",surahlink38));

        position=38;
        String surahlink39 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("039", "39 - Surah Az-Zumar", "Maher Al-Muaiqly",surahlink39));

        position=39;
        String surahlink40 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("040", "40 - Surah Ghafir", "Maher Al-Muaiqly",surahlink40));

        position=40;
        String surahlink41 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("041", "41 - Surah Fushshilat", "Maher Al-Muaiqly",surahlink41));

        position=41;
        String surahlink42 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("042", "42 - Surah Ash-Shura", "Maher Al-Muaiqly",surahlink42));

        position=42;
        String surahlink43 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("043", "43 - Surah Az-Zukhruf", "Maher Al-Muaiqly",surahlink43));

        position=43;
        String surahlink44 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("044", "44 - Surah Ad-Dukhan", "Maher Al-Muaiqly",surahlink44));

        position=44;
        String surahlink45 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("045", "45 - Surah Al-Jatsiyah", "Maher Al-Muaiqly",surahlink45));

        position=45;
        String surahlink46 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("046", "46 - Surah Al-Ahqaf", "Maher Al-Muaiqly",surahlink46));

        position=46;
        String surahlink47 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("047", "47 - Surah Muhammad", "Maher Al-Muaiqly",surahlink47));

        position=47;
        String surahlink48 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("048", "48 - Surah Al-Fath", "Maher Al-Muaiqly",surahlink48));

        position=48;
        String surahlink49 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("049", "49 - Surah Al-Hujurat", "Maher Al-Muaiqly",surahlink49));

        position=49;
        String surahlink50 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("050", "50 - Surah Qaf", "Maher Al-Muaiqly",surahlink50));

        position=50;
        String surahlink51 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("051", "51 - Surah Adz-Dzariyat", "Maher Al-Muaiqly",surahlink51));

        position=51;
        String surahlink52 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("052", "52 - Surah Ath-Thur", "Maher Al-Muaiqly",surahlink52));

        position=52;
        String surahlink53 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("053", "53 - Surah An-Najm", "Maher Al-Muaiqly",surahlink53));

        position=53;
        String surahlink54 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("054", "54 - Surah Al-Qamar", "Maher Al-Muaiqly",surahlink54));

        position=54;
        String surahlink55 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("055", "55 - Surah Ar-Rahman", "Maher Al-Muaiqly",surahlink55));

        position=55;
        String surahlink56 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("056", "56 - Surah Al-Waqi'ah", "Maher Al-Muaiqly",surahlink56));

        position=56;
        String surahlink57 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("057", "57 - Surah Al-Hadid", "Maher Al-Muaiqly",surahlink57));

        position=57;
        String surahlink58 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("058", "58 - Surah Al-Mujadilah", "Maher Al-Muaiqly",surahlink58));

        position=58;
        String surahlink59 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("059", "59 - Surah Al-Hashr", "Maher Al-Muaiqly",surahlink59));

        position=59;
        String surahlink60 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("060", "60 - Surah Al-Mumtahanah", "Maher Al-Muaiqly",surahlink60));

        position=60;
        String surahlink61 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("061", "61 - Surah Ash-Shaff", "Maher Al-Muaiqly",surahlink61));

        position=61;
        String surahlink62 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("062", "62 - Surah Al-Jumu'ah", "Maher Al-Muaiqly",surahlink62));

        position=62;
        String surahlink63 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("063", "63 - Surah Al-Munafiqun", "Maher Al-Muaiqly",surahlink63));

        position=63;
        String surahlink64 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("064", "64 - Surah At-Taghabun", "Maher Al-Muaiqly",surahlink64));

        position=64;
        String surahlink65 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("065", "65 - Surah Ath-Thalaq", "Maher Al-Muaiqly",surahlink65));

        position=65;
        String surahlink66 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("066", "66 - Surah At-Tahrim", "Maher Al-Muaiqly",surahlink66));

        position=66;
        String surahlink67 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("067", "67 - Surah Al-Mulk", "Maher Al-Muaiqly",surahlink67));

        position=67;
        String surahlink68 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("068", "68 - Surah Al-Qalam", "Maher Al-Muaiqly",surahlink68));

        position=68;
        String surahlink69 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("069", "69 - Surah Al-Haqqah", "Maher Al-Muaiqly",surahlink69));

        position=69;
        String surahlink70 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("070", "70 - Surah Al-Ma'arij", "Maher Al-Muaiqly",surahlink70));

        position=70;
        String surahlink71 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("071", "71 - Surah Nuh", "Maher Al-Muaiqly",surahlink71));

        position=71;
        String surahlink72 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("072", "72 - Surah Al-Jin", "Maher Al-Muaiqly",surahlink72));

        position=72;
        String surahlink73 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("073", "73 - Surah Al-Muzzammil", "Maher Al-Muaiqly",surahlink73));

        position=73;
        String surahlink74 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("074", "74 - Surah Al-Muddatstsir", "Maher Al-Muaiqly",surahlink74));

        position=74;
        String surahlink75 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("075", "75 - Surah Al-Qiyamah", "Maher Al-Muaiqly",surahlink75));

        position=75;
        String surahlink76 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("076", "76 - Surah Al-Insan", "Maher Al-Muaiqly",surahlink76));

        position=76;
        String surahlink77 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("077", "77 - Surah Al-Mursalat", "Maher Al-Muaiqly",surahlink77));

        position=77;
        String surahlink78 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("078", "78 - Surah An-Naba", "Maher Al-Muaiqly",surahlink78));

        position=78;
        String surahlink79 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("079", "79 - Surah An-Nazi'at", "Maher Al-Muaiqly",surahlink79));

        position=79;
        String surahlink80 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("080", "80 - Surah 'Abasa", "Maher Al-Muaiqly",surahlink80));

        position=80;
        String surahlink81 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("081", "81 - Surah At-Takwir", "Maher Al-Muaiqly",surahlink81));

        position=81;
        String surahlink82 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("082", "82 - Surah Al-Infithar", "Maher Al-Muaiqly",surahlink82));

        position=82;
        String surahlink83 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("083", "83 - Surah Al-Muthaffifin", "Maher Al-Muaiqly",surahlink83));

        position=83;
        String surahlink84 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("084", "84 - Surah Al-Inshiqaq", "Maher Al-Muaiqly",surahlink84));

        position=84;
        String surahlink85 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("085", "85 - Surah Al-Buruj", "Maher Al-Muaiqly",surahlink85));

        position=85;
        String surahlink86 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("086", "86 - Surah Ath-Thariq", "Maher Al-Muaiqly",surahlink86));

        position=86;
        String surahlink87 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("087", "87 - Surah Al-A'la", "Maher Al-Muaiqly",surahlink87));

        position=87;
        String surahlink88 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("088", "88 - Surah Al-Ghashiyah", "Maher Al-Muaiqly",surahlink88));

        position=88;
        String surahlink89 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("089", "89 - Surah Al-Fajr", "Maher Al-Muaiqly",surahlink89));

        position=89;
        String surahlink90 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("090", "90 - Surah Al-Balad", "Maher Al-Muaiqly",surahlink90));

        position=90;
        String surahlink91 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("091", "91 - Surah Ash-Shams", "Maher Al-Muaiqly",surahlink91));

        position=91;
        String surahlink92 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("092", "92 - Surah Al-Lail", "Maher Al-Muaiqly",surahlink92));

        position=92;
        String surahlink93 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("093", "93 - Surah Adh-Dhuha", "Maher Al-Muaiqly",surahlink93));

        position=93;
        String surahlink94 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("094", "94 - Surah Al-Inshirah", "Maher Al-Muaiqly",surahlink94));

        position=94;
        String surahlink95 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("095", "95 - Surah At-Tin", "Maher Al-Muaiqly",surahlink95));

        position=95;
        String surahlink96 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("096", "96 - Surah Al-'Alaq", "Maher Al-Muaiqly",surahlink96));

        position=96;
        String surahlink97= String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("097", "97 - Surah Al-Qadr", "Maher Al-Muaiqly",surahlink97));

        position=97;
        String surahlink98 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("098", "98 - Surah Al-Bayyinah", "Maher Al-Muaiqly",surahlink98));

        position=98;
        String surahlink99 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("099", "99 - Surah Az-Zalzalah", "Maher Al-Muaiqly",surahlink99));

        position=99;
        String surahlink100 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("100", "100 - Surah Al-'Aadiyat", "Maher Al-Muaiqly",surahlink100));

        position=100;
        String surahlink101 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("101", "101 - Surah Al-Qari'ah", "Maher Al-Muaiqly",surahlink101));

        position=101;
        String surahlink102 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("102", "102 - Surah At-Takatsur", "Maher Al-Muaiqly",surahlink102));

        position=102;
        String surahlink103 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("103", "103 - Surah Al-'Ashr", "Maher Al-Muaiqly",surahlink103));

        position=103;
        String surahlink104 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("104", "104 - Surah Al-Humazah", "Maher Al-Muaiqly",surahlink104));

        position=104;
        String surahlink105 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("105", "105 - Surah Al-Fil", "Maher Al-Muaiqly",surahlink105));

        position=105;
        String surahlink106 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("106", "106 - Surah Quraish", "Maher Al-Muaiqly",surahlink106));

        position=106;
        String surahlink107 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("107", "107 - Surah Al-Ma'un", "Maher Al-Muaiqly",surahlink107));

        position=107;
        String surahlink108 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("108", "108 - Surah Al-Kautsar", "Maher Al-Muaiqly",surahlink108));

        position=108;
        String surahlink109 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("109", "109 - Surah Al-Kafirun", "Maher Al-Muaiqly",surahlink109));

        position=109;
        String surahlink110 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("110", "110 - Surah An-Nasr", "Maher Al-Muaiqly",surahlink110));

        position=110;
        String surahlink111 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("111", "111 - Surah Al-Lahab", "Maher Al-Muaiqly",surahlink111));

        position=111;
        String surahlink112 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("112", "112 - Surah Al-Ikhlash", "Maher Al-Muaiqly",surahlink112));

        position=112;
        String surahlink113 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("113", "113 - Surah Al-Falaq", "Maher Al-Muaiqly",surahlink113));

        // Last row. After this statement position stays 113 until a tap, next or previous changes
        // it.
        position=113;
        String surahlink114 = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("114", "114 - Surah An-Nas", "Maher Al-Muaiqly",surahlink114));
    }
    /**
     * Refresh step shared by all three playback paths once a track is prepared. It shows the
     * search, title and Arabic panels, resets the close toggle, shows the page spinner until the
     * WebViewClient hides it, scrolls the page to the top, then sets the total time and restarts
     * the ticker.
     */
    public void initcommands() {
        search();
        surahtitle();
        arabic();
        // clsbtn goes back to false because arabic() has just made the panel visible, so the next
        // press of the close button hides it.
        clsbtn = false;
        showclsbtn();
        // The spinner is shown here and hidden by onPageFinished or onReceivedError in initView
        // once the page loaded in onPrepared finishes.
        progressbar();
        // Each new page starts at the top. This scroll does not stop the auto-scroll runnable,
        // which keeps moving the new page if it is running.
        arabicfont.scrollTo(0, 0);
        // SetTimeTotal must come after preparation, because the duration only has a valid value
        // once the player is prepared.
        SetTimeTotal();
        TimeDuration();
    }
    /**
     * Puts the repeat flag and icon back to off and shows the pause icon, because a freshly
     * prepared track is playing.
     */
    public void resetControls(){
        isRepeat = false;
        closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
        repeat.setBackgroundResource(R.drawable.btn_repeat);
        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
    }
    /**
     * Configures the WebView: narrow-column layout, pinch zoom without on-screen zoom buttons,
     * JavaScript on, file access off, and a client that hides the spinner when a page finishes or
     * fails.
     */
    private void initView() {
        arabicfont.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        arabicfont.getSettings().setBuiltInZoomControls(true);
        arabicfont.getSettings().setSupportZoom(true);
        arabicfont.getSettings().setDisplayZoomControls(false);
        arabicfont.getSettings().setJavaScriptEnabled(true);
        arabicfont.getSettings().setAllowFileAccess(false);
        arabicfont.setWebChromeClient(new WebChromeClient());
        arabicfont.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The spinner that initcommands shows is hidden once the newly loaded page has
                // finished.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Hiding on error as well keeps the spinner from staying visible when a page fails
                // to load.
                progressBar.setVisibility(View.GONE);
            }
        });
    }
    /**
     * All six buttons share this fragment as their listener, so each new header button also needs
     * a branch, by view id, in onClick.
     */
    public void SetOnClickListeners(){
        Increase.setOnClickListener(this);
        Back.setOnClickListener(this);
        Decrease.setOnClickListener(this);
        Orientation.setOnClickListener(this);
        ScrollDown.setOnClickListener(this);
        Brightness.setOnClickListener(this);
    }

    /**
     * Handles the six header buttons by view id. Back repeats the back key teardown, the font
     * buttons change text zoom in steps of 10 percent, and the others each flip a flag and its
     * icon.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back){
            // Same teardown as the back key listener in onViewCreated; a change to one should be
            // made to the other.
            getFragmentManager().popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
            mediaPlayer.stop();
            mediaPlayer.reset();
            LinearLayout linearLayout = getActivity().findViewById(R.id.linearlay);
            linearLayout.setVisibility(View.VISIBLE);
            if(scrollSpeed == 120) {
                mHandler.removeCallbacks(mScrollDown);
                scrollSpeed = 0;
            }
            isScrollDown = false;
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            isBrightness = false;
        } else if (i == R.id.increasearabicfont){
            final WebSettings arabicfont1 = arabicfont.getSettings();
            // Text zoom is a percentage: from the default of 100 one press gives 110. This code
            // applies no limit in either direction.
            arabicfont1.setTextZoom(arabicfont1.getTextZoom() + 10);
        } else if (i == R.id.decreasearabicfont){
            final WebSettings arabicfont2 = arabicfont.getSettings();
            // Each press lowers the percentage by 10, for example 110 back to 100.
            arabicfont2.setTextZoom(arabicfont2.getTextZoom() - 10);

        } else if (i == R.id.orientation) {
            // isChecked starts false, so the first press requests landscape and the next returns
            // to portrait. The icon shows the mode just requested.
            if (isChecked) {
                isChecked=false;
                // Switch to portrait mode
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                Orientation.setImageResource(R.drawable.ic_stay_current_portrait_white_24dp);
            } else {
                isChecked=true;
                // Switch to landscape mode
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                Orientation.setImageResource(R.drawable.ic_stay_current_landscape_white_24dp);

            }
        } else if (i == R.id.scrolldown){
            // The flag and icon flip here, and then ScrollDown switches the actual loop according
            // to scrollSpeed.
            if (isScrollDown){
                isScrollDown = false;
                ScrollDown.setImageResource(R.drawable.baseline_keyboard_double_arrow_down_24);
                ScrollDown();
            }else {
                isScrollDown = true;
                ScrollDown.setImageResource(R.drawable.baseline_keyboard_double_arrow_down_24_red);
                // The long toast confirms that auto-scroll has been switched on.
                Toast.makeText(getActivity(), "Scrolldown itself",
                        Toast.LENGTH_LONG).show();
                ScrollDown();
            }
        } else if (i == R.id.lightoff) {
            // Keep-screen-on is a window flag, so it lasts while this window is shown. The back
            // paths and onDestroyView also clear it.
            if (isBrightness){
                isBrightness = false;
                Brightness.setImageResource(R.drawable.ic_settings_brightness_black_24dp);
                // Clearing the flag lets the system's normal screen timeout apply again.
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                Toast.makeText(getActivity(), "Screen will be OFF after a while",
                        Toast.LENGTH_LONG).show();
            }else {
                isBrightness = true;
                Brightness.setImageResource(R.drawable.ic_settings_brightness_black_24dp_red);
                // Adding the flag keeps the display on while the window is visible, whether or not
                // audio is playing.
                requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                Toast.makeText(getActivity(), "Keep screen ON",
                        Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Formats the duration the same way the ticker formats elapsed time, and sets it as the seek
     * bar maximum, which makes seek bar units milliseconds. For a 754000 ms track: 754 s gives 0
     * hours, 12 minutes and 34 seconds, shown as 0:12:34.
     */
    private void SetTimeTotal() {
        int elapsedtime = mediaPlayer.getDuration() / 1000;
        int hours = elapsedtime / 3600;
        int minutes = elapsedtime / 60 - hours * 60;
        int seconds = elapsedtime - hours * 3600 - minutes * 60;
        String strElapsedtime = String.format("%d:%02d:%02d", hours, minutes, seconds);
        songTotalDurationLabel.setText(strElapsedtime);
        // Every later setProgress and setSecondaryProgress call in milliseconds depends on this
        // maximum matching the duration.
        seekBarProgress.setMax(mediaPlayer.getDuration());
    }
    /**
     * Removing before posting keeps a single ticker even when this is called repeatedly, as the
     * focus callbacks and each new track do. The first tick comes after 100 ms.
     */
    public void TimeDuration() {
        mHandler.removeCallbacks(mTimeDuration);
        mHandler.postDelayed(mTimeDuration, 100);
    }
    /**
     * One-off seek bar update; the ticker does the same every 500 ms once it runs.
     */
    private void UpdateTimeSong() {
        seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
    }
    /**
     * Shows the layoutId container only if it is GONE; a container that is INVISIBLE stays as it
     * is.
     */
    public void search() {
        if (container.getVisibility() == View.GONE) {
            container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same rule for the title and button row: only GONE is turned into VISIBLE.
     */
    public void surahtitle() {
        if (textvbutton.getVisibility() == View.GONE) {
            textvbutton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reverses noarabic. Because only GONE is checked, this undoes the close button's hiding and
     * nothing else.
     */
    public void arabic() {
        if (webviewlayout.getVisibility() == View.GONE) {
            webviewlayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shown unconditionally; the WebViewClient in initView hides it when the page load ends either
     * way.
     */
    public void progressbar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden panel gives its space to the rest of the layout
     * and arabic() can detect the state.
     */
    public void noarabic() {
        webviewlayout.setVisibility(View.GONE);
    }

    /**
     * initcommands calls this after each preparation so the close toggle is always reachable while
     * a track is loaded.
     */
    public void showclsbtn() {
        closebutton.setVisibility(View.VISIBLE);
    }
    /**
     * Permanent and transient loss pause playback and record in pausedByFocusLoss whether sound
     * was playing. The duck case keeps playing at full volume. A gain resumes only a track that a
     * loss paused. Each branch then refreshes the total time and restarts the ticker.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange){
            case AudioManager.AUDIOFOCUS_GAIN:
                // Resumes only when a loss paused a playing track. A track the user paused before
                // the loss stays paused, because the flag was never set for it.
                if(mediaPlayer != null && pausedByFocusLoss && !mediaPlayer.isPlaying()){
                    mediaPlayer.start();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    mediaPlayer.setVolume(1.0f, 1.0f);
                }
                // Cleared on every gain, whether playback resumed or not, so an old loss cannot
                // cause an unexpected start later.
                pausedByFocusLoss = false;
                SetTimeTotal();
                TimeDuration();
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                // The flag is set before the pause so that it records whether sound was actually
                // playing.
                if (mediaPlayer.isPlaying()){pausedByFocusLoss = true;}
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Same rule as permanent loss, except that pause is called only when the player is
                // playing.
                if (mediaPlayer.isPlaying()){mediaPlayer.pause(); pausedByFocusLoss = true;}
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Duck case: playback continues and the volume is set to full; only the icon is
                // refreshed, and only if the player is playing.
                if (mediaPlayer.isPlaying()){buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);}
                mediaPlayer.setVolume(1.0f, 1.0f);
                SetTimeTotal();
                TimeDuration();
                break;
        }
    }
    /**
     * Hides the activity's linearlay each time the fragment resumes; onDestroyView and both back
     * paths show it again.
     */
    @Override
    public void onResume() {
        LinearLayout linearLayout = getActivity().findViewById(R.id.linearlay);
        linearLayout.setVisibility(View.GONE);
        super.onResume();
    }

    /**
     * Order matters. Both runnables are removed first because they call into the WebView and the
     * player. Audio focus is abandoned next, so no more focus callbacks arrive. Only then is the
     * player stopped, reset and released, since using it after release throws.
     */
    @Override
    public void onDestroyView() {
        mHandler.removeCallbacks(mScrollDown);
        mHandler.removeCallbacks(mTimeDuration);
        // Resets the scroll state along with the removed runnable so that the fields agree with a
        // stopped loop.
        scrollSpeed = 0;
        isScrollDown = false;
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isBrightness = false;
        // Ends the focus request made in onViewCreated, so onAudioFocusChange stops being called
        // for this fragment.
        mAudioManager.abandonAudioFocus(this);
        mediaPlayer.stop();
        mediaPlayer.reset();
        // The released player cannot be used again; a new visit creates a fresh one in
        // onViewCreated.
        mediaPlayer.release();
        // Restores the activity layout that onResume hid, so the host screen shows again once this
        // view is gone.
        LinearLayout linearLayout = getActivity().findViewById(R.id.linearlay);
        linearLayout.setVisibility(View.VISIBLE);
        super.onDestroyView();

    }
}
