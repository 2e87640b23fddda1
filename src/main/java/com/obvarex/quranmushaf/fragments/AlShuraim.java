/*
 * Plays a fixed catalogue of 114 recitation tracks, one per surah, inside a fragment that pairs an
 * audio player with a WebView showing the matching Arabic page from the app's assets. Several
 * parallel lists built in onViewCreated share one index, position: display titles, local file
 * paths, remote https and http addresses and asset pages, so entry i of each list belongs to surah
 * i+1. A track choice checks whether the local file exists and routes to setMediaPlayer for the
 * local copy or to setOnlinePlayer for streaming. Both prepare asynchronously and, once prepared,
 * start playback, update the title and page, and call initcommands and resetControls. One Handler
 * drives both the time-label loop and the optional auto-scroll of the text, and onDestroyView
 * removes both loops and gives up the player, audio focus and keep-screen-on flag.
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
import com.obvarex.quranmushaf.fragmentdownloads.AlShuraimDownload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements the audio-focus listener so focus changes from the AudioManager request made in
 * onViewCreated land in onAudioFocusChange, and View.OnClickListener so the six image buttons
 * registered in SetOnClickListeners share one onClick switch keyed by view id. The transport
 * buttons, the list, the seek bar and the close button instead get their own anonymous listeners,
 * so a change to one of those controls has to be made where that control was registered.
 */
public class AlShuraim extends Fragment implements AudioManager.OnAudioFocusChangeListener, View.OnClickListener {
    /**
     * Transport and panel buttons. Their background drawables serve as the visible record of play,
     * repeat, shuffle and panel state, so each place that flips isRepeat, isShuffle or clsbtn also
     * swaps the matching drawable; changing one without the other leaves icon and behaviour out of
     * step until resetControls runs on the next prepared track.
     */
    private Button buttonPlayPause, repeat, next, previous, closebutton, forward, backward, btnshuffle;
    private SeekBar seekBarProgress;
    private TextView songTotalDurationLabel;
    private TextView songCurrentDurationLabel;
    private TextView title;
    private WebView arabicfont;
    ListView lv;
    /**
     * Raw lists, so get() returns Object and callers turn entries into strings with "" + or
     * String.valueOf. names holds titles for local playback, array the same titles with an online
     * marker, arabics the asset page URLs and murottals the local file paths. Each holds 114
     * entries ordered by surah, and one position indexes several of them in a single call, so
     * inserting or removing an entry in one list without the others shows the wrong title or page
     * for the audio.
     */
    List names, array, arabics, murottals;
    /**
     * Remote https addresses in surah order. setOnlinePlayer streams from this list on SDK levels
     * above 24, and initListDownload copies each entry into the matching download row.
     */
    List downloadlinks;
    /**
     * Plain http addresses at the same indexes as downloadlinks; setOnlinePlayer reads this list
     * instead when Build.VERSION.SDK_INT is 24 or lower, so both lists must keep the same length
     * and order.
     */
    List httpdownloadlinks;
    /**
     * Layouts that initcommands makes visible again once a track is prepared: textvbutton through
     * surahtitle and container through search.
     */
    private RelativeLayout textvbutton, container;
    /**
     * Indeterminate bar over the text page. progressbar() shows it when a track is prepared, and
     * the WebViewClient from initView hides it when the page finishes or fails, so its lifetime
     * follows page loading, not audio buffering.
     */
    private ProgressBar progressBar;
    /**
     * Image buttons of the text panel, wired to this class's onClick by SetOnClickListeners. Their
     * image resources, not their backgrounds, mirror the orientation, auto-scroll and
     * keep-screen-on toggles.
     */
    private ImageButton Increase, Back, Decrease, Orientation, ScrollDown, Brightness;
    private LinearLayout webviewlayout;
    /**
     * Toggle state. clsbtn true means the text panel is hidden; isChecked true means landscape was
     * requested; isScrollDown and isBrightness mirror the auto-scroll and keep-screen-on buttons.
     * isRepeat is cleared by resetControls on each prepared track, while isShuffle is cleared by
     * next, previous, a row click, turning repeat on, turning shuffle off and the stop at the last
     * track.
     */
    private boolean clsbtn = false, isRepeat = false, isShuffle = false, isChecked = false, isScrollDown = false, isBrightness = false;
    /**
     * scrollSpeed doubles as on/off flag and tick delay: 0 means auto-scroll is stopped, 120 means
     * the scroll runnable reposts itself every 120 ms. The seek steps are in milliseconds, so
     * 10000 moves the playhead 10 seconds per forward or backward tap.
     */
    private int scrollSpeed, seekForwardTime = 10000, seekBackwardTime = 10000;
    private ProgressDialog progressDialog;
    /**
     * Created with the no-argument constructor, so it runs posts on the looper of the thread that
     * constructs the fragment. Both the time-label loop and the auto-scroll loop post here, and
     * stopping either one means calling removeCallbacks on this same handler with the same
     * Runnable object.
     */
    private Handler mHandler = new Handler();
    /**
     * The currently scheduled time-label runnable. TimeDuration replaces it with a new instance on
     * each call, so the old one has to be removed from the handler before the field is
     * overwritten, or the old loop keeps running with no reference left to stop it.
     */
    private Runnable mTimeDuration;
    /**
     * True while playback is paused because audio focus was lost, so a later gain may resume it.
     */
    private boolean pausedByFocusLoss = false;

    /**
     * Inflates the player layout without attaching it, since the fragment machinery adds the
     * returned view to the container itself. No lookups happen here; they wait for onViewCreated,
     * which receives this same view.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.reciters_fragment, container, false);
        return view;
    }

    /**
     * Sets up in a fixed order: data lists first, because initListDownload and the listeners index
     * them; then view lookups, because initView, SetOnClickListeners and the listeners dereference
     * those fields; then audio focus and the download rows; then the local path list and the
     * listeners that read murottals.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Titles shown while streaming: the same 114 entries as names with an online suffix, read
        // by setOnlinePlayer so a streamed track is visibly different from a local one in the
        // title view.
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
                "114 - Surah An-Nas (Online)");
        // Each address ends in the three-digit zero-padded surah number, the same file name
        // pattern used for the local paths further down, so index i here and in murottals names
        // the same recording.
        downloadlinks = Arrays.asList("https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/001.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/002.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/003.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/004.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/005.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/006.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/007.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/008.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/009.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/010.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/011.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/012.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/013.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/014.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/015.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/016.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/017.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/018.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/019.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/020.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/021.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/022.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/023.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/024.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/025.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/026.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/027.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/028.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/029.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/030.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/031.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/032.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/033.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/034.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/035.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/036.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/037.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/038.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/039.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/040.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/041.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/042.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/043.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/044.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/045.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/046.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/047.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/048.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/049.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/050.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/051.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/052.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/053.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/054.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/055.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/056.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/057.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/058.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/059.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/060.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/061.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/062.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/063.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/064.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/065.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/066.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/067.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/068.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/069.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/070.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/071.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/072.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/073.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/074.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/075.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/076.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/077.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/078.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/079.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/080.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/081.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/082.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/083.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/084.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/085.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/086.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/087.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/088.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/089.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/090.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/091.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/092.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/093.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/094.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/095.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/096.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/097.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/098.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/099.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/100.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/101.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/102.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/103.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/104.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/105.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/106.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/107.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/108.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/109.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/110.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/111.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/112.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/113.mp3",
                "https://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/114.mp3");
        // The same 114 files over plain http, kept index for index with downloadlinks;
        // setOnlinePlayer chooses between the two lists by SDK level and reads the same position
        // from either.
        httpdownloadlinks = Arrays.asList("http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/001.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/002.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/003.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/004.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/005.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/006.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/007.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/008.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/009.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/010.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/011.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/012.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/013.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/014.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/015.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/016.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/017.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/018.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/019.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/020.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/021.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/022.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/023.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/024.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/025.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/026.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/027.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/028.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/029.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/030.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/031.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/032.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/033.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/034.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/035.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/036.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/037.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/038.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/039.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/040.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/041.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/042.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/043.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/044.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/045.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/046.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/047.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/048.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/049.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/050.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/051.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/052.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/053.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/054.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/055.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/056.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/057.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/058.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/059.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/060.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/061.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/062.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/063.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/064.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/065.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/066.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/067.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/068.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/069.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/070.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/071.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/072.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/073.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/074.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/075.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/076.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/077.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/078.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/079.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/080.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/081.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/082.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/083.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/084.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/085.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/086.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/087.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/088.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/089.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/090.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/091.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/092.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/093.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/094.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/095.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/096.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/097.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/098.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/099.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/100.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/101.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/102.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/103.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/104.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/105.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/106.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/107.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/108.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/109.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/110.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/111.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/112.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/113.mp3",
                "http://ia601901.us.archive.org/12/items/saud_al-shuraim_updated2mp3_quran/114.mp3");
        // Titles shown by setplay and setMediaPlayer for locally stored tracks, in black; entry i
        // is surah i+1, as in the other lists.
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
                "114 - Surah An-Nas");
        // Qur'an Arabic Text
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
                "file:///android_asset/alquranonlyarabic/114.htm");

        // mediaPlayer object stores the track info and plays the audio
        closebutton = view.findViewById(R.id.closebtn);
        // The single player object of this view. Later track changes call reset() on it rather
        // than building a new one, and onDestroyView releases it, so it must not be replaced
        // without releasing the previous instance first.
        mediaPlayer = new MediaPlayer();
        // Control lookups from the inflated layout. These fields stay null until this block runs,
        // so initView, SetOnClickListeners and the listeners registered below depend on coming
        // after it.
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
        // Start with auto-scroll off. ScrollDown reacts to exactly 0 or 120 and nothing else, so
        // this field has to start at one of those values for the scroll button to work.
        scrollSpeed = 0;
        // WebView settings and the page-load client are installed before the first loadUrl further
        // down, so the first page already uses the zoom settings and its finish hides the progress
        // bar.
        initView();
        SetOnClickListeners();
        // A view's key listener is called only while that view has focus, so the root is made
        // focusable in touch mode and focused here; without this the back key would bypass the
        // handler below.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back key handling mirrors the Back image button in onClick: leave the screen,
                // silence the player, restore the activity layout hidden by onResume, stop
                // auto-scroll and drop keep-screen-on. A change to one path should be made in the
                // other too.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Acts on the key release; the press event falls through to return false, so
                    // the press is not consumed here and the release is.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        // Handle back button press
                        FragmentManager fragmentManager = getFragmentManager();
                        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back
                        // stack, not just the one holding this fragment.
                        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        // stop then reset returns the player to the idle state, so the later stop,
                        // reset and release in onDestroyView act on a player that is no longer
                        // playing.
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        // The activity's own layout, hidden by onResume while this fragment is
                        // showing; it is made visible again so the previous screen is usable after
                        // the pop.
                        LinearLayout linearLayout = getActivity().findViewById(R.id.linearlay);
                        linearLayout.setVisibility(View.VISIBLE);
                        // The scroll runnable is scheduled while scrollSpeed is 120, so that is
                        // the state whose pending callback needs removing.
                        if (scrollSpeed == 120) {
                            mHandler.removeCallbacks(mScrollDown);
                            scrollSpeed = 0;
                        }
                        isScrollDown = false;
                        // Clears the keep-screen-on window flag that the Brightness button may
                        // have set, and resets the matching toggle so the next visit starts with
                        // the flag off.
                        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        isBrightness = false;
                        return true;
                    }
                }
                // Other keys, and the back press before its release, are left to the rest of the
                // view hierarchy and the activity.
                return false;
            }
        });

        // Tints the indeterminate drawable with SRC_IN, which keeps the drawable's shape and alpha
        // and replaces its colours with the given one.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor("#383737"),
                        PorterDuff.Mode.SRC_IN);
        // Loads the first surah's page so the text panel is filled before any track has been
        // chosen; later tracks replace it in their prepared callbacks.
        arabicfont.loadUrl("file:///android_asset/alquranonlyarabic/1.htm");
        // Initialize the audio manager and request audio focus
        mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Requests lasting focus for music with this fragment as the listener; changes then arrive
        // in onAudioFocusChange, and onDestroyView abandons the same registration.
        mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        // Fills dataModels, which the adapter on the next line needs. It uses position as its loop
        // index and leaves it at 113, so next pressed before any row click moves position to 114,
        // which wraps to 0 and plays surah 1, while previous moves it to 112 and plays surah 113.
        initListDownload();
        // Row adapter fed by the 114 DownloadItem entries; rows are drawn with the item_download
        // layout.
        AlShuraimDownload adapter = new AlShuraimDownload(getActivity(), R.layout.item_download, dataModels);
        // Holds the expected local path of each track; index i receives file number i+1 before the
        // array is wrapped as murottals.
        String[] test = new String[114];
        // Navigating path to media files dynamically
        File pathprivate = new File(getActivity().getExternalFilesDir("QuranMushaf/AlShuraim") + "/");
        // Adding Media Files
        lv.setAdapter(adapter);
        lv.setBackgroundResource(R.drawable.listviewcolor);
        // Each path is the app-specific folder plus a three-digit name, so test[9] becomes the
        // folder followed by /010.mp3; whether a file exists at that exact path decides between
        // local playback and streaming.
        test[0] = (pathprivate + "/001.mp3");
        test[1] = (pathprivate + "/002.mp3");
        test[2] = (pathprivate + "/003.mp3");
        test[3] = (pathprivate + "/004.mp3");
        test[4] = (pathprivate + "/005.mp3");
        test[5] = (pathprivate + "/006.mp3");
        test[6] = (pathprivate + "/007.mp3");
        test[7] = (pathprivate + "/008.mp3");
        test[8] = (pathprivate + "/009.mp3");
        test[9] = (pathprivate + "/010.mp3");
        test[10] = (pathprivate + "/011.mp3");
        test[11] = (pathprivate + "/012.mp3");
        test[12] = (pathprivate + "/013.mp3");
        test[13] = (pathprivate + "/014.mp3");
        test[14] = (pathprivate + "/015.mp3");
        test[15] = (pathprivate + "/016.mp3");
        test[16] = (pathprivate + "/017.mp3");
        test[17] = (pathprivate + "/018.mp3");
        test[18] = (pathprivate + "/019.mp3");
        test[19] = (pathprivate + "/020.mp3");
        test[20] = (pathprivate + "/021.mp3");
        test[21] = (pathprivate + "/022.mp3");
        test[22] = (pathprivate + "/023.mp3");
        test[23] = (pathprivate + "/024.mp3");
        test[24] = (pathprivate + "/025.mp3");
        test[25] = (pathprivate + "/026.mp3");
        test[26] = (pathprivate + "/027.mp3");
        test[27] = (pathprivate + "/028.mp3");
        test[28] = (pathprivate + "/029.mp3");
        test[29] = (pathprivate + "/030.mp3");
        test[30] = (pathprivate + "/031.mp3");
        test[31] = (pathprivate + "/032.mp3");
        test[32] = (pathprivate + "/033.mp3");
        test[33] = (pathprivate + "/034.mp3");
        test[34] = (pathprivate + "/035.mp3");
        test[35] = (pathprivate + "/036.mp3");
        test[36] = (pathprivate + "/037.mp3");
        test[37] = (pathprivate + "/038.mp3");
        test[38] = (pathprivate + "/039.mp3");
        test[39] = (pathprivate + "/040.mp3");
        test[40] = (pathprivate + "/041.mp3");
        test[41] = (pathprivate + "/042.mp3");
        test[42] = (pathprivate + "/043.mp3");
        test[43] = (pathprivate + "/044.mp3");
        test[44] = (pathprivate + "/045.mp3");
        test[45] = (pathprivate + "/046.mp3");
        test[46] = (pathprivate + "/047.mp3");
        test[47] = (pathprivate + "/048.mp3");
        test[48] = (pathprivate + "/049.mp3");
        test[49] = (pathprivate + "/050.mp3");
        test[50] = (pathprivate + "/051.mp3");
        test[51] = (pathprivate + "/052.mp3");
        test[52] = (pathprivate + "/053.mp3");
        test[53] = (pathprivate + "/054.mp3");
        test[54] = (pathprivate + "/055.mp3");
        test[55] = (pathprivate + "/056.mp3");
        test[56] = (pathprivate + "/057.mp3");
        test[57] = (pathprivate + "/058.mp3");
        test[58] = (pathprivate + "/059.mp3");
        test[59] = (pathprivate + "/060.mp3");
        test[60] = (pathprivate + "/061.mp3");
        test[61] = (pathprivate + "/062.mp3");
        test[62] = (pathprivate + "/063.mp3");
        test[63] = (pathprivate + "/064.mp3");
        test[64] = (pathprivate + "/065.mp3");
        test[65] = (pathprivate + "/066.mp3");
        test[66] = (pathprivate + "/067.mp3");
        test[67] = (pathprivate + "/068.mp3");
        test[68] = (pathprivate + "/069.mp3");
        test[69] = (pathprivate + "/070.mp3");
        test[70] = (pathprivate + "/071.mp3");
        test[71] = (pathprivate + "/072.mp3");
        test[72] = (pathprivate + "/073.mp3");
        test[73] = (pathprivate + "/074.mp3");
        test[74] = (pathprivate + "/075.mp3");
        test[75] = (pathprivate + "/076.mp3");
        test[76] = (pathprivate + "/077.mp3");
        test[77] = (pathprivate + "/078.mp3");
        test[78] = (pathprivate + "/079.mp3");
        test[79] = (pathprivate + "/080.mp3");
        test[80] = (pathprivate + "/081.mp3");
        test[81] = (pathprivate + "/082.mp3");
        test[82] = (pathprivate + "/083.mp3");
        test[83] = (pathprivate + "/084.mp3");
        test[84] = (pathprivate + "/085.mp3");
        test[85] = (pathprivate + "/086.mp3");
        test[86] = (pathprivate + "/087.mp3");
        test[87] = (pathprivate + "/088.mp3");
        test[88] = (pathprivate + "/089.mp3");
        test[89] = (pathprivate + "/090.mp3");
        test[90] = (pathprivate + "/091.mp3");
        test[91] = (pathprivate + "/092.mp3");
        test[92] = (pathprivate + "/093.mp3");
        test[93] = (pathprivate + "/094.mp3");
        test[94] = (pathprivate + "/095.mp3");
        test[95] = (pathprivate + "/096.mp3");
        test[96] = (pathprivate + "/097.mp3");
        test[97] = (pathprivate + "/098.mp3");
        test[98] = (pathprivate + "/099.mp3");
        test[99] = (pathprivate + "/100.mp3");
        test[100] = (pathprivate + "/101.mp3");
        test[101] = (pathprivate + "/102.mp3");
        test[102] = (pathprivate + "/103.mp3");
        test[103] = (pathprivate + "/104.mp3");
        test[104] = (pathprivate + "/105.mp3");
        test[105] = (pathprivate + "/106.mp3");
        test[106] = (pathprivate + "/107.mp3");
        test[107] = (pathprivate + "/108.mp3");
        test[108] = (pathprivate + "/109.mp3");
        test[109] = (pathprivate + "/110.mp3");
        test[110] = (pathprivate + "/111.mp3");
        test[111] = (pathprivate + "/112.mp3");
        test[112] = (pathprivate + "/113.mp3");
        test[113] = (pathprivate + "/114.mp3");
        // Arrays.asList gives a fixed-size list backed by test. Its size, 114, is the bound the
        // wrap checks in next, previous, setplay and setMediaPlayer compare against.
        murottals = Arrays.asList(test);
        // Row click plays the tapped surah: clk is the row index and becomes position, so the
        // adapter's rows must stay in the same order as the lists.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int clk, long l) {

                // The raw list element is turned into a path string, then checked on disk to
                // choose local or streamed playback.
                String q = "" + murottals.get(clk);
                position = clk;
                // Clears the shuffle flag without touching the shuffle icon; the completion
                // listener set below replaces any auto-advance listener the shuffle button
                // installed.
                isShuffle = false;
                File file = new File(q);

                if (file.exists()) {
                    lv.setItemChecked(clk, true);
                    // Local path: setMediaPlayer resets the shared player, prepares the file
                    // asynchronously and starts it in its prepared callback.
                    setMediaPlayer();
                    // The listener is set after preparation has begun, which is in time because
                    // player callbacks are delivered through the looper after this click handler
                    // returns. At the end of the track the player pauses and the icon shows play,
                    // so a tapped track does not advance by itself.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                } else {
                    // Streaming path: setOnlinePlayer shows a non-cancelable loading dialog and
                    // prepares the remote address for this position.
                    setOnlinePlayer();
                    lv.setItemChecked(clk, true);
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
        // Toggles the text panel. clsbtn true means hidden, reached through noarabic and shown by
        // the eject icon; false means shown, through arabic and the close icon. resetControls sets
        // it back to false on each new track, because initcommands reopens the panel.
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
        // Chooses by the player's own isPlaying rather than a flag, so pauses made elsewhere, by a
        // focus loss or a completion listener, are resumed by the next tap.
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
        // Moves to the next surah and wraps: position 113 becomes 114, which is past the last
        // index 113, so it wraps to 0 and surah 1 plays.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next ends a shuffle run both by clearing the flag and by installing the pausing
                // completion listener below.
                isShuffle = false;
                position++;
                if (position > murottals.size() - 1)
                    position = 0;
                else if (position < 0)
                    position = murottals.size() - 1;

                String q = "" + murottals.get(position);
                File file = new File(q);

                // Local copy present: setplay pauses the current track and prepares this one; the
                // pause icon is shown before preparation finishes and stays once the track starts.
                if (file.exists()) {
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    setplay();
                    // Next turns shuffle off and resets its icon.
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
                    // No local copy: stream it; the shuffle, play and close icons are reset the
                    // same way as in the local branch.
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
        // Moves to the previous surah and wraps the other way: position 0 becomes -1 and wraps to
        // 113, so surah 114 plays.
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like next, previous ends a shuffle run by clearing the flag and replacing the
                // completion listener.
                isShuffle = false;
                position--;
                if (position > murottals.size() - 1)
                    position = 0;
                else if (position < 0)
                    position = murottals.size() - 1;

                String q = "" + murottals.get(position);
                File file = new File(q);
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
                } else {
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
        // Jumps back by seekBackwardTime, clamped at the start: at 4000 ms, 4000 - 10000 is
        // negative, so the player seeks to 0 instead of a negative position.
        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get current song position
                int currentPosition = mediaPlayer.getCurrentPosition();
                // Check if backwardTime is less than song duration
                if (currentPosition - seekBackwardTime >= 0) {
                    // Backward song
                    mediaPlayer.seekTo(currentPosition - seekBackwardTime);
                } else {
                    // Backward to starting position
                    mediaPlayer.seekTo(0);
                }
            }
        });
        // Jumps ahead by seekForwardTime, clamped at the end: at 295000 ms of a 300000 ms track,
        // 305000 exceeds the duration, so the player seeks to 300000.
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get current song position
                int currentPosition = mediaPlayer.getCurrentPosition();
                // Check if seekForwardTime is less than song duration
                if (currentPosition + seekForwardTime <= mediaPlayer.getDuration()) {
                    // Forward song
                    mediaPlayer.seekTo(currentPosition + seekForwardTime);
                } else {
                    // Forward to end position
                    mediaPlayer.seekTo(mediaPlayer.getDuration());
                }
            }
        });
        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeat and shuffle rule each other out. Repeat on clears the shuffle flag and
                // its icon and drops the auto-advance listener; resetControls() clears repeat once
                // a new track is prepared.
                if (isRepeat) {
                    isRepeat = false;
                    // The toast and the icon confirm the new state; getActivity() supplies the
                    // context because a fragment is not itself a Context.
                    Toast.makeText(getActivity(), "Repeat is OFF", Toast.LENGTH_SHORT).show();
                    repeat.setBackgroundResource(R.drawable.btn_repeat);
                    mediaPlayer.setLooping(false);
                    // SetTimeTotal re-reads the duration to refresh the total label and the seek
                    // bar's maximum; the track has not changed, so this keeps the display in step
                    // with the player.
                    SetTimeTotal();
                } else {
                    // make repeat to true
                    isRepeat = true;
                    Toast.makeText(getActivity(), "Repeat is ON", Toast.LENGTH_SHORT).show();
                    // make shuffle to false
                    isShuffle = false;
                    repeat.setBackgroundResource(R.drawable.btn_repeat_focused);
                    // Shuffle's icon is reset along with its flag, and the pausing completion
                    // listener below replaces shuffle's auto-advance listener, so turning repeat
                    // on fully ends a shuffle run.
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    // With looping on, the player restarts the track by itself and completion
                    // listeners are not called. Once repeat is off again, the track stops at its
                    // end.
                    mediaPlayer.setLooping(true);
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
        btnshuffle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shuffle logic lives in buttonshuffle, which also owns the completion
                // listener used for auto-advance.
                buttonshuffle();
            }
        });
        // Seek bar progress is in milliseconds, because SetTimeTotal sets its maximum to the
        // duration and the time loop sets progress to the current position.
        seekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks once when the finger lifts, not on each progress change, so a drag does
                // not send a stream of seeks to the player.
                mediaPlayer.seekTo(seekBar.getProgress());
            }
        });
    }

    /**
     * Sets a custom tick delay and reschedules the scroll runnable: removing first keeps one
     * pending copy, then the first tick runs after speed ms and each later tick reads scrollSpeed
     * again.
     */
    void startScroll(int speed) {
        scrollSpeed = speed;
        mHandler.removeCallbacks(mScrollDown); // Remove the previous callbacks here
        mHandler.postDelayed(mScrollDown, scrollSpeed);
    }

    /**
     * Toggle used by the scroll button: 0 starts the loop with a 120 ms delay, 120 cancels it and
     * sets the speed back to 0. The caller flips isScrollDown on the same tap, so flag and speed
     * change together.
     */
    private void ScrollDown() {
        if (scrollSpeed == 0) {
            scrollSpeed = 120;
            mHandler.postDelayed(mScrollDown, 120);
        } else if (scrollSpeed == 120) {
            mHandler.removeCallbacks(mScrollDown);
            scrollSpeed = 0;
        }
    }

    /**
     * Scroll step: moves the text page down 2 pixels and reposts itself after scrollSpeed ms, so
     * at 120 ms it scrolls about 16.7 pixels per second. It keeps running until removeCallbacks is
     * called with this same object, which the toggle, startScroll, both back paths and
     * onDestroyView do.
     */
    private final Runnable mScrollDown = new Runnable() {
        @Override
        public void run() {
            arabicfont.scrollBy(0, 2); // Change this value to control the scrolldown speed.
            mHandler.postDelayed(this, scrollSpeed);
        }
    };

    /**
     * Toggles the auto-advance mode called shuffle. Turned on, it resumes the current track and
     * installs a completion listener that plays the next index in order, not a random one, and
     * stops after the last surah. Turned off, it puts back a listener that pauses at the end.
     */
    public void buttonshuffle() {
        if (isShuffle) {
            isShuffle = false;
            btnshuffle.setSelected(false);
            btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
            // Replacing the listener is what stops the chain; clearing the flag alone would leave
            // the advance listener installed.
            mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
            });
        } else {
            // make shuffle to true
            isShuffle = true;
            // Shuffle on starts playback at once, so the pause icon is set first; UpdateTimeSong
            // moves the seek bar to the current position.
            buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
            // make repeat to false
            isRepeat = false;
            btnshuffle.setSelected(true);
            btnshuffle.setBackgroundResource(R.drawable.shuffletouchfocused);
            repeat.setBackgroundResource(R.drawable.btn_repeat);
            UpdateTimeSong();
            // A looping player never completes, so looping is switched off; otherwise the listener
            // below would not run and the chain would not advance.
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
            // This listener stays installed across the tracks it starts, because setMediaPlayer
            // and setOnlinePlayer set their own prepared and buffering listeners, and
            // setOnlinePlayer an error listener, but neither sets a completion listener. Next,
            // previous, a row click, turning repeat on or turning shuffle off replace it.
            mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                // At index 113 the run ends: icon and flag go back to off and the player pauses,
                // rather than wrapping to 0.
                if (position == murottals.size() - 1) {
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    isShuffle = false;
                    mediaPlayer.pause();
                } else {
                    isShuffle = true;
                    // Advances in order: after index 4 completes, position 5 is loaded and surah 6
                    // plays, from the local copy when it exists, else streamed. resetControls in
                    // the prepared callback leaves isShuffle as it is, so the chain continues.
                    position++;
                    File file = new File("" + murottals.get(position));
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
     * Loads and starts the track at position after wrapping it into 0..113. Next and previous call
     * it after wrapping and checking the file themselves; it repeats both checks so it gives the
     * same result for any caller.
     */
    public void setplay() {
        // Pauses rather than stops the current track; either branch below resets the player to
        // idle before the new data source is set.
        mediaPlayer.pause();
        if (position > murottals.size() - 1)
            position = 0;
        else if (position < 0)
            position = murottals.size() - 1;

        String q = "" + murottals.get(position);
        File file = new File(q);
        if (file.exists()) {
            try {
                // reset() is needed before setDataSource on a player that already had a source,
                // since setDataSource is valid only in the idle state and throws otherwise.
                mediaPlayer.reset();
                mediaPlayer.setDataSource("" + murottals.get(position));
                // prepareAsync returns immediately. The prepared listener registered right after
                // is still in time, because MediaPlayer delivers its callbacks through the looper
                // of the thread that created it, after this method returns.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        // Start first, then title, page and controls follow position, which was
                        // fixed before preparation began.
                        mediaPlayer.start();
                        // Black title text marks a locally stored track; the streamed path uses
                        // the online titles and another colour.
                        title.setText("" + names.get(position));
                        arabicfont.loadUrl("" + arabics.get(position));
                        title.setTextColor(Color.parseColor("#000000"));
                        // Buffering percent becomes a millisecond mark for the secondary progress:
                        // at 40 percent of a 300000 ms track, 0.40 times 300000 gives 120000,
                        // matching the seek bar's millisecond scale.
                        mediaPlayer.setOnBufferingUpdateListener((mediaPlayer1, i) -> {
                            int audioduration = mediaPlayer.getDuration();
                            float percent = i / 100F;
                            double currentPosition = percent * audioduration;
                            int primarysecondPorogress = (int) currentPosition;
                            seekBarProgress.setSecondaryProgress(primarysecondPorogress);
                        });
                        // Reopens the panels, scrolls the text to the top and restarts the time
                        // loop against the new duration.
                        initcommands();
                        // Every new track clears repeat and shows the pause icon.
                        resetControls();
                        UpdateTimeSong();
                    }
                });
            } catch (IOException e) {
                // setDataSource failed, so nothing is being prepared and no prepared callback will
                // follow: the icon goes back to play and a toast reports the failure.
                e.printStackTrace();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
            }
        } else {
            // No local copy: stream it and install the pausing completion listener, so a streamed
            // track reached through next or previous also stops at its end.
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
     * Loads and starts the local file at position. Unlike setplay it does not check that the file
     * exists; its callers, the row click and the shuffle chain, check first and call
     * setOnlinePlayer otherwise.
     */
    public void setMediaPlayer() {
        // stop() ends the current track before the reset; the wrap below keeps position inside
        // 0..113 even if a caller moved it past an end.
        mediaPlayer.stop();
        if (position > murottals.size() - 1)
            position = 0;
        else if (position < 0)
            position = murottals.size() - 1;

        try {
            // Same reset, source and asynchronous prepare sequence as setplay, with the prepared
            // listener attached after prepareAsync for the same looper reason.
            mediaPlayer.reset();
            mediaPlayer.setDataSource("" + murottals.get(position));
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Order inside onPrepared: playback starts first, then the title and text page
                    // follow position, then initcommands() and resetControls() reset the panels,
                    // labels and toggles for the new track.
                    mediaPlayer.start();
                    title.setText("" + names.get(position));
                    arabicfont.loadUrl("" + arabics.get(position));
                    title.setTextColor(Color.parseColor("#000000"));
                    mediaPlayer.setOnBufferingUpdateListener((mediaPlayer1, i) -> {
                        int audioduration = mediaPlayer.getDuration();
                        float percent = i / 100F;
                        double currentPosition = percent * audioduration;
                        int primarysecondPorogress = (int) currentPosition;
                        seekBarProgress.setSecondaryProgress(primarysecondPorogress);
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
     * Streams the remote recording at position. A modal loading dialog covers the screen from now
     * until the prepared or error callback dismisses it, or until setDataSource throws.
     */
    public void setOnlinePlayer() {
        progressbardialog();
        // The field is set in onViewCreated, so reset() is the usual branch; the new-player branch
        // covers a null field.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        } else {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // SDK 24 and below read the http list, later versions the https list; both are indexed
            // by the same position.
            if (Build.VERSION.SDK_INT <= 24) {
                mediaPlayer.setDataSource(String.valueOf(httpdownloadlinks.get(position)));
            } else {
                mediaPlayer.setDataSource(String.valueOf(downloadlinks.get(position)));
            }
            // Asynchronous preparation lets a remote source buffer without blocking the main
            // thread; the listeners below are attached before any callback can be delivered.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // The dialog is dismissed before playback starts, so the controls are usable
                    // as soon as audio begins.
                    dismissProgressbar();
                    mediaPlayer.start();
                    // Online title from array, in a colour different from the black of local
                    // tracks, so the user can tell which source is playing.
                    title.setText("" + array.get(position));
                    arabicfont.loadUrl("" + arabics.get(position));
                    title.setTextColor(Color.parseColor("#941313"));
                    mediaPlayer.setOnBufferingUpdateListener((mediaPlayer1, i) -> {
                        int audioDuration = mediaPlayer.getDuration();
                        float percent = i / 100F;
                        double currentPosition = percent * audioDuration;
                        int primarySecondProgress = (int) currentPosition;
                        seekBarProgress.setSecondaryProgress(primarySecondProgress);
                    });
                    initcommands();
                    resetControls();
                    UpdateTimeSong();
                }
            });

            // Returning true marks the error as handled, and MediaPlayer then skips the completion
            // callback it calls after an unhandled error. Dismissing the dialog here matters
            // because the user cannot cancel it.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int i1) {
                    dismissProgressbar();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
                    return true;
                }
            });

        } catch (IOException e) {
            // setDataSource threw: the dialog is dismissed and a toast shown, while the play/pause
            // icon is left as it was.
            e.printStackTrace();
            dismissProgressbar();
            Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates a fresh spinner dialog on each call and keeps the newest in progressDialog, which
     * dismissProgressbar closes. It is not cancelable, so back press or an outside touch cannot
     * close it while the stream prepares.
     */
    private void progressbardialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading media file...");
        progressDialog.setCancelable(false); // Set as false to prevent user from canceling it
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show(); // Make sure to call show() after setting the properties
    }

    /**
     * With no dialog created yet, or one already closed, the null and isShowing checks make this a
     * no-op.
     */
    private void dismissProgressbar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private static final String NOTIFICATION_CHANNEL_ID = "my_notification_channel";
    private static final int NOTIFICATION_ID = 1;

    /**
     * Rows of the download list, filled by initListDownload and handed to the adapter; row i
     * carries the https address at index i of downloadlinks.
     */
    ArrayList<DownloadItem> dataModels;

    /**
     * Builds 114 DownloadItem rows, one per surah, each with a three-digit id, a title, a fixed
     * reciter label and the https address. position serves as the index for reading downloadlinks,
     * so after this method it holds 113.
     */
    private void initListDownload() {
        dataModels = new ArrayList<>();
        position = 0;
        // String.valueOf turns the raw list entry into the address string the item stores.
        String qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("001", "1 - Surah Al-Fatihah", "Saud Al-Shuraim", qq));
        position = 1;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("002", "2 - Surah Al-Baqarah", "Saud Al-Shuraim", qq));
        position = 2;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("003", "3 - Surah Ali 'Imran", "Saud Al-Shuraim", qq));
        position = 3;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("004", "4 - Surah An-Nisa'", "Saud Al-Shuraim", qq));
        position = 4;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("005", "5 - Surah Al-Ma'idah", "Saud Al-Shuraim", qq));
        position = 5;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("006", "6 - Surah Al-An'am", "Saud Al-Shuraim", qq));
        position = 6;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("007", "7 - Surah Al-A'raf", "Saud Al-Shuraim", qq));
        position = 7;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("008", "8 - Surah Al-Anfal", "Saud Al-Shuraim", qq));
        position = 8;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("009", "9 - Surah At-Taubah", "Saud Al-Shuraim", qq));
        position = 9;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("010", "10 - Surah Yunus", "Saud Al-Shuraim", qq));
        position = 10;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("011", "11 - Surah Hud", "Saud Al-Shuraim", qq));
        position = 11;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("012", "12 - Surah Yusuf", "Saud Al-Shuraim", qq));
        position = 12;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("013", "13 - Surah Ar-Ra'd", "Saud Al-Shuraim", qq));
        position = 13;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("014", "14 - Surah Ibrahim", "Saud Al-Shuraim", qq));
        position = 14;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("015", "15 - Surah Al-Hijr", "Saud Al-Shuraim", qq));
        position = 15;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("016", "16 - Surah An-Nahl", "Saud Al-Shuraim", qq));
        position = 16;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("017", "17 - Surah Al-Isra'", "Saud Al-Shuraim", qq));
        position = 17;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("018", "18 - Surah Al-Kahf", "Saud Al-Shuraim", qq));
        position = 18;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("019", "19 - Surah Maryam", "Saud Al-Shuraim", qq));
        position = 19;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("020", "20 - Surah Thaha", "Saud Al-Shuraim", qq));
        position = 20;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("021", "21 - Surah Al-Anbiya", "Saud Al-Shuraim", qq));
        position = 21;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("022", "22 - Surah Al-Hajj", "Saud Al-Shuraim", qq));
        position = 22;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("023", "23 - Surah Al Mu'minun", "Saud Al-Shuraim", qq));
        position = 23;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("024", "24 - Surah An-Nur", "Saud Al-Shuraim", qq));
        position = 24;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("025", "25 - Surah Al-Furqan", "Saud Al-Shuraim", qq));
        position = 25;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("026", "26 - Surah Ash-Shu'ara'", "Saud Al-Shuraim", qq));
        position = 26;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("027", "27 - Surah An-Naml", "Saud Al-Shuraim", qq));
        position = 27;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("028", "28 - Surah Al-Qashash", "Saud Al-Shuraim", qq));
        position = 28;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("029", "29 - Surah Al-'Ankabut", "Saud Al-Shuraim", qq));
        position = 29;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("030", "30 - Surah Ar-Rum", "Saud Al-Shuraim", qq));
        position = 30;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("031", "31 - Surah Luqman", "Saud Al-Shuraim", qq));
        position = 31;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("032", "32 - Surah As-Sajdah", "Saud Al-Shuraim", qq));
        position = 32;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("033", "33 - Surah Al-Ahzab", "Saud Al-Shuraim", qq));
        position = 33;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("034", "34 - Surah Saba'", "Saud Al-Shuraim", qq));
        position = 34;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("035", "35 - Surah Fathir", "Saud Al-Shuraim", qq));
        position = 35;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("036", "36 - Surah Yasin", "Saud Al-Shuraim", qq));
        position = 36;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("037", "37 - Surah Ash-Shaffat", "Saud Al-Shuraim", qq));
        position = 37;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("038", "38 - Surah Shad", "Saud Al-Shuraim", qq));
        position = 38;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("039", "39 - Surah Az-Zumar", "Saud Al-Shuraim", qq));
        position = 39;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("040", "40 - Surah Ghafir", "Saud Al-Shuraim", qq));
        position = 40;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("041", "41 - Surah Fushshilat", "Saud Al-Shuraim", qq));
        position = 41;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("042", "42 - Surah Ash-Shura", "Saud Al-Shuraim", qq));
        position = 42;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("043", "43 - Surah Az-Zukhruf", "Saud Al-Shuraim", qq));
        position = 43;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("044", "44 - Surah Ad-Dukhan", "Saud Al-Shuraim", qq));
        position = 44;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("045", "45 - Surah Al-Jatsiyah", "Saud Al-Shuraim", qq));
        position = 45;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("046", "46 - Surah Al-Ahqaf", "Saud Al-Shuraim", qq));
        position = 46;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("047", "47 - Surah Muhammad", "Saud Al-Shuraim", qq));
        position = 47;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("048", "48 - Surah Al-Fath", "Saud Al-Shuraim", qq));
        position = 48;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("049", "49 - Surah Al-Hujurat", "Saud Al-Shuraim", qq));
        position = 49;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("050", "50 - Surah Qaf", "Saud Al-Shuraim", qq));
        position = 50;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("051", "51 - Surah Adz-Dzariyat", "Saud Al-Shuraim", qq));
        position = 51;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("052", "52 - Surah Ath-Thur", "Saud Al-Shuraim", qq));
        position = 52;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("053", "53 - Surah An-Najm", "Saud Al-Shuraim", qq));
        position = 53;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("054", "54 - Surah Al-Qamar", "Saud Al-Shuraim", qq));
        position = 54;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("055", "55 - Surah Ar-Rahman", "Saud Al-Shuraim", qq));
        position = 55;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("056", "56 - Surah Al-Waqi'ah", "Saud Al-Shuraim", qq));
        position = 56;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("057", "57 - Surah Al-Hadid", "Saud Al-Shuraim", qq));
        position = 57;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("058", "58 - Surah Al-Mujadilah", "Saud Al-Shuraim", qq));
        position = 58;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("059", "59 - Surah Al-Hashr", "Saud Al-Shuraim", qq));
        position = 59;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("060", "60 - Surah Al-Mumtahanah", "Saud Al-Shuraim", qq));
        position = 60;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("061", "61 - Surah Ash-Shaff", "Saud Al-Shuraim", qq));
        position = 61;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("062", "62 - Surah Al-Jumu'ah", "Saud Al-Shuraim", qq));
        position = 62;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("063", "63 - Surah Al-Munafiqun", "Saud Al-Shuraim", qq));
        position = 63;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("064", "64 - Surah At-Taghabun", "Saud Al-Shuraim", qq));
        position = 64;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("065", "65 - Surah Ath-Thalaq", "Saud Al-Shuraim", qq));
        position = 65;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("066", "66 - Surah At-Tahrim", "Saud Al-Shuraim", qq));
        position = 66;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("067", "67 - Surah Al-Mulk", "Saud Al-Shuraim", qq));
        position = 67;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("068", "68 - Surah Al-Qalam", "Saud Al-Shuraim", qq));
        position = 68;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("069", "69 - Surah Al-Haqqah", "Saud Al-Shuraim", qq));
        position = 69;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("070", "70 - Surah Al-Ma'arij", "Saud Al-Shuraim", qq));
        position = 70;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("071", "71 - Surah Nuh", "Saud Al-Shuraim", qq));
        position = 71;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("072", "72 - Surah Al-Jin", "Saud Al-Shuraim", qq));
        position = 72;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("073", "73 - Surah Al-Muzzammil", "Saud Al-Shuraim", qq));
        position = 73;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("074", "74 - Surah Al-Muddatstsir", "Saud Al-Shuraim", qq));
        position = 74;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("075", "75 - Surah Al-Qiyamah", "Saud Al-Shuraim", qq));
        position = 75;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("076", "76 - Surah Al-Insan", "Saud Al-Shuraim", qq));
        position = 76;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("077", "77 - Surah Al-Mursalat", "Saud Al-Shuraim", qq));
        position = 77;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("078", "78 - Surah An-Naba", "Saud Al-Shuraim", qq));
        position = 78;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("079", "79 - Surah An-Nazi'at", "Saud Al-Shuraim", qq));
        position = 79;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("080", "80 - Surah 'Abasa", "Saud Al-Shuraim", qq));
        position = 80;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("081", "81 - Surah At-Takwir", "Saud Al-Shuraim", qq));
        position = 81;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("082", "82 - Surah Al-Infithar", "Saud Al-Shuraim", qq));
        position = 82;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("083", "83 - Surah Al-Muthaffifin", "Saud Al-Shuraim", qq));
        position = 83;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("084", "84 - Surah Al-Inshiqaq", "Saud Al-Shuraim", qq));
        position = 84;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("085", "85 - Surah Al-Buruj", "Saud Al-Shuraim", qq));
        position = 85;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("086", "86 - Surah Ath-Thariq", "Saud Al-Shuraim", qq));
        position = 86;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("087", "87 - Surah Al-A'la", "Saud Al-Shuraim", qq));
        position = 87;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("088", "88 - Surah Al-Ghashiyah", "Saud Al-Shuraim", qq));
        position = 88;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("089", "89 - Surah Al-Fajr", "Saud Al-Shuraim", qq));
        position = 89;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("090", "90 - Surah Al-Balad", "Saud Al-Shuraim", qq));
        position = 90;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("091", "91 - Surah Ash-Shams", "Saud Al-Shuraim", qq));
        position = 91;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("092", "92 - Surah Al-Lail", "Saud Al-Shuraim", qq));
        position = 92;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("093", "93 - Surah Adh-Dhuha", "Saud Al-Shuraim", qq));
        position = 93;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("094", "94 - Surah Al-Inshirah", "Saud Al-Shuraim", qq));
        position = 94;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("095", "95 - Surah At-Tin", "Saud Al-Shuraim", qq));
        position = 95;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("096", "96 - Surah Al-'Alaq", "Saud Al-Shuraim", qq));
        position = 96;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("097", "97 - Surah Al-Qadr", "Saud Al-Shuraim", qq));
        position = 97;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("098", "98 - Surah Al-Bayyinah", "Saud Al-Shuraim", qq));
        position = 98;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("099", "99 - Surah Az-Zalzalah", "Saud Al-Shuraim", qq));
        position = 99;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("100", "100 - Surah Al-'Aadiyat", "Saud Al-Shuraim", qq));
        position = 100;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("101", "101 - Surah Al-Qari'ah", "Saud Al-Shuraim", qq));
        position = 101;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("102", "102 - Surah At-Takatsur", "Saud Al-Shuraim", qq));
        position = 102;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("103", "103 - Surah Al-'Ashr", "Saud Al-Shuraim", qq));
        position = 103;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("104", "104 - Surah Al-Humazah", "Saud Al-Shuraim", qq));
        position = 104;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("105", "105 - Surah Al-Fil", "Saud Al-Shuraim", qq));
        position = 105;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("106", "106 - Surah Quraish", "Saud Al-Shuraim", qq));
        position = 106;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("107", "107 - Surah Al-Ma'un", "Saud Al-Shuraim", qq));
        position = 107;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("108", "108 - Surah Al-Kautsar", "Saud Al-Shuraim", qq));
        position = 108;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("109", "109 - Surah Al-Kafirun", "Saud Al-Shuraim", qq));
        position = 109;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("110", "110 - Surah An-Nasr", "Saud Al-Shuraim", qq));
        position = 110;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("111", "111 - Surah Al-Lahab", "Saud Al-Shuraim", qq));
        position = 111;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("112", "112 - Surah Al-Ikhlash", "Saud Al-Shuraim", qq));
        position = 112;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("113", "113 - Surah Al-Falaq", "Saud Al-Shuraim", qq));
        position = 113;
        qq = String.valueOf(downloadlinks.get(position));
        dataModels.add(new DownloadItem("114", "114 - Surah An-Nas", "Saud Al-Shuraim", qq));
    }

    /**
     * Prepares the screen for a newly prepared track: shows the container, title row, text panel,
     * close button and page progress bar, scrolls the text to the top, then refreshes the total
     * time and restarts the label loop. The visibility helpers change nothing for views already
     * visible.
     */
    public void initcommands() {
        search();
        surahtitle();
        arabic();
        showclsbtn();
        progressbar();
        // Each new track starts reading from the top; a running auto-scroll continues from there
        // because its loop is not touched.
        arabicfont.scrollTo(0, 0);
        // Reads the new duration into the total label and the seek bar maximum before the loop
        // starts setting progress against that maximum.
        SetTimeTotal();
        // Each call restarts the one time-label loop. Calls come on every prepared track and on
        // every audio-focus change.
        TimeDuration();
    }

    /**
     * Resets the toggles: repeat goes off, and the icons show pause, no repeat and an open text
     * panel. The shuffle flag is left alone.
     */
    public void resetControls() {
        // Repeat ends for flag and icon on each prepared track, whichever path started the track.
        isRepeat = false;
        // clsbtn false agrees with initcommands having just shown the text panel through arabic(),
        // so the close button's next tap hides it.
        clsbtn = false;
        closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
        repeat.setBackgroundResource(R.drawable.btn_repeat);
        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
    }

    /**
     * Configures the text WebView once per view: narrow-column layout, pinch zoom without
     * on-screen zoom buttons, JavaScript for the asset pages, and a client that ties the page
     * progress bar to page loading.
     */
    private void initView() {
        arabicfont.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // it enables the pinch to zoom feature of the WebView.
        arabicfont.getSettings().setBuiltInZoomControls(true);
        arabicfont.getSettings().setSupportZoom(true);
        // it removes the zoom controller of the WebView.
        arabicfont.getSettings().setDisplayZoomControls(false);
        arabicfont.getSettings().setJavaScriptEnabled(true);
        arabicfont.getSettings().setAllowFileAccess(false);
        arabicfont.setWebChromeClient(new WebChromeClient());
        // Hides the progress bar when a page finishes or reports an error, so the bar shown by
        // progressbar() does not stay up after a failed load.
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

    /**
     * Registers this fragment as the click listener of the six text-panel buttons; onClick tells
     * them apart by view id.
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
     * Dispatches the text-panel buttons by view id. settings is declared once before the switch
     * because the case labels of one switch share a single scope.
     */
    @Override
    public void onClick(View v) {
        WebSettings settings;
        switch (v.getId()) {
            // Back button: the same steps as the back key handler in onViewCreated; the two should
            // change together.
            case R.id.back:
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                mediaPlayer.stop();
                mediaPlayer.reset();
                LinearLayout linearLayout = getActivity().findViewById(R.id.linearlay);
                linearLayout.setVisibility(View.VISIBLE);
                if (scrollSpeed == 120) {
                    mHandler.removeCallbacks(mScrollDown);
                    scrollSpeed = 0;
                }
                isScrollDown = false;
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                isBrightness = false;
                break;
            // Text zoom is a percentage; each tap adds 10, so the default 100 becomes 110, then
            // 120.
            case R.id.increasearabicfont:
                settings = arabicfont.getSettings();
                settings.setTextZoom(settings.getTextZoom() + 10);
                break;
            // Each tap subtracts 10 from the text zoom percentage, so 100 becomes 90.
            case R.id.decreasearabicfont:
                settings = arabicfont.getSettings();
                settings.setTextZoom(settings.getTextZoom() - 10);
                break;
            // isChecked true means landscape was requested last. Each tap requests the other
            // orientation and swaps the icon; depending on the activity's configuration, the
            // request can recreate the activity.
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
            // isScrollDown tracks the icon while ScrollDown() switches the loop; both branches
            // call the same toggle, so flag and scrollSpeed stay paired as long as nothing else
            // changes scrollSpeed in between.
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
            // Toggles the window's keep-screen-on flag; isBrightness mirrors it, and both back
            // paths and onDestroyView clear it.
            case R.id.lightoff:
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
        }
    }

    /**
     * Formats the duration as h:mm:ss and sets the seek bar maximum in milliseconds. Worked
     * example: 3725000 ms gives 3725 s, 1 hour, 62 - 60 = 2 minutes and 3725 - 3600 - 120 = 5
     * seconds, shown as 1:02:05.
     */
    private void SetTimeTotal() {
        // Display total duration time
        int totalSeconds = mediaPlayer.getDuration() / 1000;
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds / 60) - (hours * 60);
        int seconds = totalSeconds - (hours * 3600) - (minutes * 60);
        String songTotalDuration = String.format("%d:%02d:%02d", hours, minutes, seconds);
        songTotalDurationLabel.setText(songTotalDuration);
        // Set maximum progress of the seekBar
        seekBarProgress.setMax(mediaPlayer.getDuration());
    }

    /**
     * Starts the recurring label loop: the first run is 100 ms after the call, then every 500 ms.
     * The loop keeps running while paused, so the label and seek bar follow seeks made without
     * playback.
     */
    public void TimeDuration() {
        // Without this removal each call would add another loop posting every 500 ms, all updating
        // the same label.
        mHandler.removeCallbacks(mTimeDuration);
        mTimeDuration = new Runnable() {
            @Override
            public void run() {
                // Display the current playback position
                int totalSeconds = mediaPlayer.getCurrentPosition() / 1000;
                int hours = totalSeconds / 3600;
                int minutes = (totalSeconds / 60) - (hours * 60);
                int seconds = totalSeconds - (hours * 3600) - (minutes * 60);
                String songTotalDuration = String.format("%d:%02d:%02d", hours, minutes, seconds);
                songCurrentDurationLabel.setText(songTotalDuration);
                // Update seekBar progress
                seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
                // Repeat every half second
                mHandler.postDelayed(this, 500);
            }
        };
        // Trigger handler to execute after 100 milliseconds
        mHandler.postDelayed(mTimeDuration, 100);
    }

    /**
     * Sets the seek bar to the current position once.
     */
    private void UpdateTimeSong() {
        // Update total song progress
        seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
    }

    /**
     * Shared player that survives track changes. onDestroyView stops, resets and releases it.
     */
    MediaPlayer mediaPlayer;
    /**
     * Index of the current track in the parallel lists, 0 for surah 1 through 113 for surah 114.
     * Written by the row click, next, previous, the shuffle chain and initListDownload; the wrap
     * checks keep it in range before the players read it.
     */
    int position = 0;
    /**
     * Kept so onDestroyView can abandon the focus request made in onViewCreated with the same
     * listener.
     */
    private AudioManager mAudioManager;

    /**
     * Shows container if it was hidden; called from initcommands on each prepared track.
     */
    public void search() {
        if (container.getVisibility() == View.GONE) {
            container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the title and text-button row if it was hidden.
     */
    public void surahtitle() {
        if (textvbutton.getVisibility() == View.GONE) {
            textvbutton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the text panel; reached from the close button and from initcommands.
     */
    public void arabic() {
        if (webviewlayout.getVisibility() == View.GONE) {
            webviewlayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the page progress bar unconditionally; the WebViewClient hides it when the page
     * finishes or fails.
     */
    public void progressbar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the text panel; called by the close button when clsbtn turns true.
     */
    public void noarabic() {
        webviewlayout.setVisibility(View.GONE);
    }

    /**
     * Makes the close button visible so the panel toggle can be used once a track is loaded.
     */
    public void showclsbtn() {
        closebutton.setVisibility(View.VISIBLE);
    }

    // Implement the onAudioFocusChange() method
    @Override
    public void onAudioFocusChange(int focusChange) {
        // Audio focus: a gain resumes a track that a focus loss paused, a full loss pauses it, and
        // a transient loss pauses only if it is playing. Every case then refreshes the total label
        // and restarts the time-label loop.
        switch (focusChange) {
            // Focus regained: the track resumes when pausedByFocusLoss says a focus loss paused
            // it, so a track the user paused stays paused.
            case AudioManager.AUDIOFOCUS_GAIN:
                if (mediaPlayer != null) {
                    if (!mediaPlayer.isPlaying() && pausedByFocusLoss) {
                        mediaPlayer.start();
                        buttonPlayPause.setBackgroundResource(
                                R.drawable.ic_pause_black_24dp);
                        mediaPlayer.setVolume(1.0f, 1.0f);
                    }
                }
                // The flag is cleared on any gain, resumed or not, so an old loss cannot cause a
                // later resume.
                pausedByFocusLoss = false;
                SetTimeTotal();
                TimeDuration();
                break;
            // Lasting loss: the flag records whether a track was playing before the pause, so a
            // later gain resumes it.
            case AudioManager.AUDIOFOCUS_LOSS:
                if (mediaPlayer.isPlaying()) pausedByFocusLoss = true;
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(
                        R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;
            // Short loss: pauses a playing track and remembers it; a track already paused is left
            // alone and the flag is not set.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    pausedByFocusLoss = true;
                }
                buttonPlayPause.setBackgroundResource(
                        R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;
            // Duck request: playback is not paused, the volume stays at full, and the icon keeps
            // showing pause while playing.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (mediaPlayer.isPlaying()) {
                    buttonPlayPause.setBackgroundResource(
                            R.drawable.ic_pause_black_24dp);
                }
                mediaPlayer.setVolume(1.0f, 1.0f);
                SetTimeTotal();
                TimeDuration();
                break;
        }
    }

    /**
     * Hides the activity's own layout each time this fragment resumes, so the player fills the
     * screen; the back paths and onDestroyView show it again.
     */
    @Override
    public void onResume() {
        LinearLayout linearLayout = getActivity().findViewById(R.id.linearlay);
        linearLayout.setVisibility(View.GONE);
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The player is stopped, reset and released before the view goes away, so audio does not
        // keep playing without controls. Focus, the time and scroll loops and keep-screen-on are
        // given up on every way out, as the back paths do.
        mediaPlayer.stop();
        mediaPlayer.reset();
        // After release the object cannot be used again, and the field still refers to it, so
        // nothing may call the player after this point.
        mediaPlayer.release();
        // Abandons the focus request made with this listener, so no focus callbacks reach a
        // fragment without a view.
        mAudioManager.abandonAudioFocus(this);
        // Both handler loops touch views of this layout, so they are removed before the view goes
        // away.
        mHandler.removeCallbacks(mTimeDuration);
        mHandler.removeCallbacks(mScrollDown);
        scrollSpeed = 0;
        isScrollDown = false;
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isBrightness = false;
        // Shows the activity layout hidden by onResume, which also covers exits that do not go
        // through the back key or the Back button.
        LinearLayout linearLayout = getActivity().findViewById(R.id.linearlay);
        linearLayout.setVisibility(View.VISIBLE);
        super.onDestroyView();
    }
}
