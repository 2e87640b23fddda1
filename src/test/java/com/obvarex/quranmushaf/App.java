package com.obvarex.quranmushaf;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.obvarex.quranmushaf.util.IabHelper;

import org.robolectric.Robolectric;

/** Drives the app as a user does; the rows follow QuranReciters.itemname. */
public final class App {
    /** The folder under QuranMushaf/ that the fragment of each row reads. */
    public static final String[] FOLDERS = {"AbdulBasit", "AsSudais", "AbdullahAwadAlJuhani", "AbuBakrAlShatri",
            "AlAjmi", "IbrahimAlAkhdar", "AlHussary", "AlMuaiqly", "MisharyRashid", "MuhammadAyyub",
            "MuhammadMinshawi", "SaadAlGhamidi", "AlShuraim"};
    /** The download adapter of each row's fragment. */
    public static final String[] ADAPTERS = {"AbdulBasitDownload", "AsSudaisDownload",
            "AbdullahAwadAlJuhaniDownload", "AbuBakrAlShatriDownload", "AlAjmiDownload", "IbrahimAlAkhdarDownload",
            "AlHussaryDownload", "AlMuaiqlyDownload", "MisharyRashidDownload", "MuhammadAyyubDownload",
            "MuhammadMinshawiDownload", "SaadAlGhamidiDownload", "AlShuraimDownload"};
    public static final int HUSSARY = 6;
    public static final int SHURAIM = 12;

    private App() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts QuranReciters as the launcher does and lets billing and the ad answer. */
    public static QuranReciters start() {
        QuranReciters activity = Robolectric.buildActivity(QuranReciters.class).setup().get();
        idle();
        return activity;
    }

    /** The row view at pos, on screen or built by the adapter. */
    public static View row(ListView list, int pos) {
        View child = list.getChildAt(pos - list.getFirstVisiblePosition());
        return child != null ? child : list.getAdapter().getView(pos, null, list);
    }

    /** Taps a list row as a user does; returns the row view tapped. */
    public static View tap(ListView list, int pos) {
        View row = row(list, pos);
        list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
        idle();
        return row;
    }

    /** The root view of the player shown over the reciter list, or null. */
    public static View player(QuranReciters activity) {
        ViewGroup content = activity.findViewById(R.id.reciters_content);
        return content.getChildCount() == 0 ? null : content.getChildAt(0);
    }

    /** Taps a reciter row; returns the root view of the player it shows. */
    public static View openReciter(QuranReciters activity, int row) {
        tap(activity.findViewById(R.id.listView), row);
        return player(activity);
    }

    /** The surah list of a player. */
    public static ListView surahs(View player) {
        return player.findViewById(R.id.listView);
    }

    /** Static state that outlives a test. */
    public static void reset() {
        IabHelper.resetForTest();
    }

    public static <T extends View> T view(View root, int id) {
        return root.findViewById(id);
    }
}
