/*
 * Runs one set of download tests for each reciter row against a local HttpServer that serves a
 * fixed 64 KiB body. The serve handler records every Range header it gets, and three volatile
 * flags steer its reply: holdFirstPart stalls mid-body, ignoreRange answers in full, and notFound
 * returns 404. The open helper must run before the download button is pressed, because it points
 * surah 1's link at the local server. The awaitTask helper finds the adapter's download task by
 * reflection and polls it while idling the main looper. Assertions then check the saved file, the
 * progress text and the requests sent.
 */
package com.obvarex.quranmushaf;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Filled once from a fixed seed, so every run serves the same bytes and a downloaded file can
     * be compared with BODY byte for byte.
     */
    private static final byte[] BODY = new byte[64 * 1024];
    /**
     * With holdFirstPart set, serve sends these 16384 bytes and then blocks, so the row shows
     * 16384 * 100 / 65536 = 25 %.
     */
    private static final int FIRST_PART = 16 * 1024;

    static {
        new Random(7).nextBytes(BODY);
    }

    /**
     * The name pattern uses the folder, so each reported test names its reciter.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
    public static Collection<Object[]> rows() {
        List<Object[]> rows = new ArrayList<>();
        for (int i = 0; i < App.FOLDERS.length; i++) rows.add(new Object[] {i, App.FOLDERS[i]});
        return rows;
    }

    private final int row;
    private final String folder;
    private HttpServer server;
    private ExecutorService executor;
    /**
     * Server threads add to this list while the test thread reads it, hence the copy-on-write
     * list; a request without a Range header is stored as "null".
     */
    private final List<String> ranges = new CopyOnWriteArrayList<>();
    /**
     * Released by pauseThenResumeWithRange or by tearDown, which lets a serve thread held after
     * the first part finish its reply.
     */
    private final CountDownLatch paused = new CountDownLatch(1);
    private volatile boolean holdFirstPart;
    private volatile boolean ignoreRange;
    private volatile boolean notFound;
    /**
     * A one-element array so the create listener lambda in setUp can store the player Robolectric
     * builds.
     */
    private final MediaPlayer[] mp = new MediaPlayer[1];
    private QuranReciters activity;
    private View player;
    private ListView list;
    private View row0;

    public DownloadTest(int row, String folder) {
        this.row = row;
        this.folder = folder;
    }

    @Before
    public void setUp() throws IOException {
        executor = Executors.newCachedThreadPool();
        // Port 0 lets the system pick a free port; open reads the chosen port back through
        // getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        ShadowMediaPlayer.setCreateListener((p, s) -> mp[0] = p);
        activity = App.start();
    }

    @After
    public void tearDown() {
        // Counts down before stopping the server, so a handler still waiting on the latch returns
        // at once and does not sit out its 10 second wait.
        paused.countDown();
        server.stop(0);
        executor.shutdownNow();
        App.reset();
    }

    private void serve(HttpExchange ex) {
        try {
            String range = ex.getRequestHeaders().getFirst("Range");
            // String.valueOf turns a missing header into "null", which is what the tests compare
            // against.
            ranges.add(String.valueOf(range));
            if (notFound) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            // The header is still recorded, but the reply becomes a full 200 starting at byte 0.
            if (ignoreRange) range = null;
            // Only open-ended ranges are parsed: "bytes=16384-" gives 16384. Any other form throws
            // NumberFormatException, which the catch below absorbs before the exchange is closed.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("^bytes=(\\d+)-$", "$1"));
            if (range != null) {
                ex.getResponseHeaders().set("Content-Range",
                        "bytes " + from + "-" + (BODY.length - 1) + "/" + BODY.length);
            }
            // The length sent is the bytes left from the start offset; for example, from 16384 it
            // is 65536 - 16384 = 49152 bytes with status 206.
            ex.sendResponseHeaders(range == null ? 200 : 206, BODY.length - from);
            OutputStream out = ex.getResponseBody();
            // Flushing the first part lets the client report progress while the handler waits.
            // Once the latch opens, the rest is written from FIRST_PART, and the write fails
            // quietly if the client has gone.
            if (holdFirstPart && from < FIRST_PART) {
                out.write(BODY, from, FIRST_PART - from);
                out.flush();
                paused.await(10, SECONDS);
                from = FIRST_PART;
            }
            out.write(BODY, from, BODY.length - from);
        } catch (IOException | InterruptedException | RuntimeException e) {
            // the client went away (pause) or the test ended
        } finally {
            ex.close();
        }
    }

    /**
     * Opens the reciter, checks that its list uses that reciter's download adapter, and redirects
     * surah 1 to the local server before any download starts.
     */
    private void open() {
        player = App.openReciter(activity, row);
        list = App.surahs(player);
        assertEquals(App.ADAPTERS[row], list.getAdapter().getClass().getSimpleName());
        row0 = App.row(list, 0);
        ((DownloadItem) list.getAdapter().getItem(0)).link =
                "http://127.0.0.1:" + server.getAddress().getPort() + "/001.mp3";
    }

    private File file() {
        // The path where the adapter is expected to store surah 1: the reciter's folder under
        // QuranMushaf in the app's external files directory.
        return new File(activity.getExternalFilesDir("QuranMushaf/" + folder), "001.mp3");
    }

    private String progress() {
        return ((TextView) App.view(row0, R.id.progress)).getText().toString();
    }

    /**
     * Reads the adapter's private threads array by reflection; element 0 holds row 0's AsyncTask
     * and is null until its download starts.
     */
    private AsyncTask<?, ?, ?> task() throws Exception {
        ListAdapter adapter = list.getAdapter();
        Field threads = adapter.getClass().getDeclaredField("threads");
        threads.setAccessible(true);
        return (AsyncTask<?, ?, ?>) ((Object[]) threads.get(adapter))[0];
    }

    /**
     * Polls every 10 ms and idles the main looper each time, so the task's progress and completion
     * callbacks run. It fails after 20 seconds; the final idle runs callbacks posted on the last
     * pass.
     */
    private void awaitTask() throws Exception {
        long end = System.nanoTime() + SECONDS.toNanos(20);
        while (task() == null || task().getStatus() != AsyncTask.Status.FINISHED) {
            assertTrue("download still running", System.nanoTime() < end);
            App.idle();
            Thread.sleep(10);
        }
        App.idle();
    }

    /**
     * Waits the same way for the progress text, failing with the last text seen if it does not
     * appear within 20 seconds.
     */
    private void awaitProgress(String text) throws InterruptedException {
        long end = System.nanoTime() + SECONDS.toNanos(20);
        while (!progress().equals(text)) {
            assertTrue("progress stuck at " + progress(), System.nanoTime() < end);
            App.idle();
            Thread.sleep(10);
        }
    }

    private void download() throws Exception {
        open();
        App.view(row0, R.id.btnDown).performClick();
        awaitTask();
    }

    @Test
    public void downloadPlaysFromFile() throws Exception {
        download();
        assertArrayEquals(BODY, Files.readAllBytes(file().toPath()));
        assertEquals("100 %", progress());
        // With no partial file present, exactly one request is made, and it carries no Range
        // header.
        assertEquals(Arrays.asList("null"), ranges);
        assertTrue("no " + folder + ".db", activity.getDatabasePath(folder + ".db").exists());

        // Reports a 60 second length for any source so that tapping the downloaded row can prepare
        // and play it.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        App.tap(list, 0);
        assertEquals("not played from " + file(), DataSource.toDataSource(file().getPath()),
                shadowOf(mp[0]).getDataSource());
        assertEquals("1 - Surah Al-Fatihah", ((TextView) App.view(player, R.id.gettitle)).getText().toString());
    }

    @Test
    public void pauseThenResumeWithRange() throws Exception {
        holdFirstPart = true;
        open();
        App.view(row0, R.id.btnDown).performClick();
        // Waits for 25 % so the pause click comes while the server is holding the connection after
        // the first part.
        awaitProgress(FIRST_PART * 100 / BODY.length + " %");
        App.view(row0, R.id.btnDown).performClick();
        // Releases the held server thread; the file keeps whatever arrived before the pause took
        // effect, which must lie strictly between the first part and the full body.
        paused.countDown();
        awaitTask();
        long partial = file().length();
        assertTrue("partial " + partial, partial > FIRST_PART && partial < BODY.length);

        ListAdapter before = list.getAdapter();
        App.view(player, R.id.back).performClick();
        App.idle();
        // Leaving and reopening builds a new adapter, so the percent shown must come from stored
        // state; a 20000 byte partial would read 20000 * 100 / 65536 = 30 %.
        open();
        assertNotSame(before, list.getAdapter());
        assertEquals(partial * 100 / BODY.length + " %", progress());
        assertEquals(View.VISIBLE, App.view(row0, R.id.progress).getVisibility());
        assertEquals(View.VISIBLE, App.view(row0, R.id.btnStop).getVisibility());

        App.view(row0, R.id.btnDown).performClick();
        awaitTask();
        // The resume must ask for the bytes after the partial file's length, and the joined file
        // must equal BODY.
        assertEquals(Arrays.asList("null", "bytes=" + partial + "-"), ranges);
        assertArrayEquals(BODY, Files.readAllBytes(file().toPath()));
        assertEquals("100 %", progress());
    }

    @Test
    public void resumeFromServerThatIgnoresRangeRewritesTheFile() throws Exception {
        // Writes a 16384 byte file with no stored length, so the row reads 0 % yet the download
        // still resumes from the file size.
        file().getParentFile().mkdirs();
        Files.write(file().toPath(), Arrays.copyOf(BODY, FIRST_PART));
        ignoreRange = true;
        open();
        assertEquals("no stored length", "0 %", progress());

        App.view(row0, R.id.btnDown).performClick();
        awaitTask();
        // The server ignored the range and sent all 65536 bytes with status 200; the file must
        // equal BODY, so those bytes must not be appended to the existing part.
        assertEquals(Arrays.asList("bytes=" + FIRST_PART + "-"), ranges);
        assertArrayEquals(BODY, Files.readAllBytes(file().toPath()));
    }

    @Test
    public void failedDownloadIsReportedAsAnError() throws Exception {
        // The server answers 404, and the failure must surface as a toast beginning with "Error:
        // ".
        notFound = true;
        download();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Error: "));
    }

    @Test
    public void deleteRemovesFileAndResetsRow() throws Exception {
        download();
        assertTrue("not downloaded", file().exists());
        // btnStop on a downloaded row deletes the file and returns the progress to 0 %.
        App.view(row0, R.id.btnStop).performClick();
        App.idle();
        assertFalse("file kept", file().exists());
        assertEquals("0 %", progress());
    }
}
