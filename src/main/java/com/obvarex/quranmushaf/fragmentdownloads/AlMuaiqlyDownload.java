/*
 * Lists downloadable MP3 files, one row per DownloadItem, with buttons to start, pause, resume or
 * delete each file under the app's external QuranMushaf/AlMuaiqly directory. getView shows
 * progress from the file's size against a full length saved in an SQLite table keyed by position
 * plus one, and toggles the item's isDownload flag on each click. Turning the flag on starts a
 * DownloadTask stored in threads at that position, and turning it off sets the task's pause flag.
 * The task writes the URL's body to the file, using a byte range to continue a partial file. A
 * finally block releases its streams and connection however it ends.
 */
package com.obvarex.quranmushaf.fragmentdownloads;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.BaseColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.obvarex.quranmushaf.DownloadItem;
import com.obvarex.quranmushaf.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class AlMuaiqlyDownload extends ArrayAdapter<DownloadItem> {

    private Context context;
    int resource;
    ArrayList<DownloadItem> _event;
    /**
     * Holds the most recent task for each row position, 0 to 113, so the stop listener, the pause
     * branch and onPostExecute can reach it.
     */
    DownloadTask[] threads = new DownloadTask[114];
    int flag = 0;
    String root = "QuranMushaf/AlMuaiqly";
    /**
     * Runs after the superclass constructor, so getContext already returns the context. Row files
     * live here as fileName plus .mp3.
     */
    File myDir = new File(getContext().getExternalFilesDir(root) + "/");


    /**
     * The superclass gets no list and stays empty, so getCount and getItem read _event directly,
     * and update replaces _event.
     */
    public AlMuaiqlyDownload(Context context, int resource, ArrayList<DownloadItem> objects) {
        super(context, resource);
        _event = objects;
        this.context = context;
        this.resource = resource;
    }

    /**
     * One view type per position means a recycled view passed to getView was always built for that
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {

        // A reused view belongs to this position. Every text, visibility and listener on it is set
        // again below.
        @SuppressLint({"InflateParams", "ViewHolder"})
        View view = convertView == null ? LayoutInflater.from(context).inflate(resource, null) : convertView;
        TextView title1 = view.findViewById(R.id.txtTitle1);
        TextView title2 = view.findViewById(R.id.txtTitle2);
        final ImageView btnDown = view.findViewById(R.id.btnDown);

        // Makes sure the directory exists before a task tries to create its file there.
        if (!myDir.exists()) myDir.mkdirs();

        title1.setText(_event.get(position).title1);
        title2.setText(_event.get(position).title2);

        final ProgressBar progressBar = view.findViewById(R.id.progressBar);
        final TextView txtProgress = view.findViewById(R.id.progress);
        ImageView btnStop = view.findViewById(R.id.btnStop);
        // Removes the row's file, sets the progress back to 0, restores the download icon, hides
        // itself and flags any task for this row to stop. The task reacts after its next chunk,
        // and onPostExecute then resets the row.
        btnStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File deletedFile = new File(myDir + "/" + _event.get(position).fileName + ".mp3");
                deletedFile.delete();
                Toast.makeText(context, "File deleted", Toast.LENGTH_LONG).show();
                txtProgress.setText("0 %");
                progressBar.setProgress(0);
                btnDown.setImageResource(R.drawable.download);
                v.setVisibility(View.GONE);
                if (threads[position] != null) {
                    threads[position].stop = true;
                }
            }
        });
        // Starts hidden. It appears below for a partial file, and from the download click once a
        // task runs.
        btnStop.setVisibility(View.GONE);
        File f = new File(myDir + "/" + _event.get(position).fileName + ".mp3");
        if (f.exists()) {
            // The shown percent is the file size divided by the saved full length: 1,500,000 of
            // 5,000,000 bytes gives 30. A missing row or a stored -1 makes getData return -1,
            // which shows 0.
            long file_size = (int) (f.length());
            long fileLenght = getData(context, position);
            long progress = fileLenght > 0 ? ((file_size * 100) / (fileLenght)) : 0;
            progressBar.setProgress((int) progress);
            txtProgress.setText(String.valueOf((int) progress) + " %");
            // A file at exactly 100 percent hides the download button and progress views. Anything
            // lower shows the stop button so the partial file can be removed.
            if (progress != 100) {
                btnStop.setVisibility(View.VISIBLE);
                txtProgress.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                btnDown.setVisibility(View.GONE);
                txtProgress.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }

        }
        // A click flips isDownload. If it becomes true, a new task starts; if false, the running
        // task is paused. onPostExecute resets it to false, so the next click after any ending
        // starts a new task that resumes from the file's length.
        btnDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                txtProgress.setVisibility(View.VISIBLE);
                if (_event.get(position).isDownload == false) {
                    _event.get(position).isDownload = true;
                } else {
                    _event.get(position).isDownload = false;
                }
                if ((_event.get(position).isDownload == true)) {
                    String link = _event.get(position).link;
                    String name = _event.get(position).fileName;
                    // Nothing is downloaded for an item without a link or a file name.
                    if (link.isEmpty() || name.isEmpty()) return;
                    DownloadTask task = new DownloadTask(context, v, position);
                    // Kept before execute so the stop listener, the pause branch and onPostExecute
                    // can reach this task by position.
                    threads[position] = task;
                    threads[position].pause = false;
                    String path = myDir + "/" + name + ".mp3";

                    // The untyped params carry the URL and the target path, read back in
                    // doInBackground as objects[0] and objects[1].
                    Object[] _object = new Object[2];
                    _object[0] = link;
                    _object[1] = path;

                    ((ImageView) v).setImageResource(R.drawable.pause);
                    task.execute(_object);

                    try {
                        // The download and stop buttons are expected to sit in the same
                        // LinearLayout. A failed cast only shows a toast, and the task already
                        // started.
                        LinearLayout b = (LinearLayout) v.getParent();
                        ImageView btnStop = b.findViewById(R.id.btnStop);
                        btnStop.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    ((ImageView) v).setImageResource(R.drawable.download);
                    // The slot is empty if no task was ever started for this row, so it is checked
                    // first. The task then stops after its current chunk and keeps the partial
                    // file.
                    if (threads[position] != null) threads[position].pause = true;
                }
            }
        });

        return view;
    }

    /**
     * Must be larger than any value getItemViewType returns, and positions reach at most getCount
     * minus one.
     */
    @Override
    public int getViewTypeCount() {

        return getCount();
    }

    /**
     * Swaps the backing list and redraws. Tasks still address rows by position in whatever list is
     * current.
     */
    public void update(ArrayList<DownloadItem> _listdata) {
        _event = _listdata;
        notifyDataSetChanged();
    }
    @Override
    public DownloadItem getItem(int position) {
        return _event.get(position);
    }

    @Override
    public int getCount() {
        return _event.size();
    }

    /**
     * pause and stop are set on the UI thread and read on the worker thread, so both are volatile.
     */
    private class DownloadTask extends AsyncTask<Object, Integer, Object> {

        private Context downloadContext;
        private ProgressBar progressBar;
        private TextView txtProgress;
        private ImageView btnDownload;
        ImageView btnStop;
        /**
         * The row position this task serves. It is the key for the saved length and the check in
         * onPostExecute that the task is still current.
         */
        int postion;
        LinearLayout item;
        /**
         * The full length in bytes and the divisor for progress. While it is -1, no progress is
         * published.
         */
        long fileLength;
        public volatile boolean pause;
        public volatile boolean stop;

        public DownloadTask(Context context, View v, int pos) {
            this.downloadContext = context;
            LinearLayout parent = null;
            try {
                // The row root is found three parents above the clicked button, and its views are
                // looked up from there. Changing the row layout's nesting breaks these lookups; a
                // failure is only logged and leaves the fields null.
                parent = (LinearLayout) v.getParent().getParent().getParent();

                this.progressBar = parent.findViewById(R.id.progressBar);
                this.txtProgress = parent.findViewById(R.id.progress);
                this.btnDownload = parent.findViewById(R.id.btnDown);
                this.btnStop = parent.findViewById(R.id.btnStop);
                this.postion = pos;
                progressBar.setMax(100);
                pause = false;
                stop = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(Object... objects) {
            HttpURLConnection connection = null;
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                String link = (String) objects[0];

                URL url = new URL(link);
                connection = (HttpURLConnection) url.openConnection();
                int count;
                long total = 0;
                File f = new File((String) objects[1]);
                if (f.exists()) {
                    // resume a partial download from the end of the existing file
                    total = (int) (f.length());
                    // A 206 reply's content length counts only the remaining bytes, so the full
                    // length saved at the first start is read from the table.
                    fileLength = getData(downloadContext, postion);
                    // Requests bytes from the file's current length to the end. A 750,000-byte
                    // file sends bytes=750000-.
                    connection.setRequestProperty("Range", "bytes=" + (f.length() + 0) + "-");
                    connection.connect();
                    // A reply other than a partial one carries the whole file, so it replaces the
                    // existing file.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) total = 0;
                } else {
                    connection.connect();
                    // When the server sends no length this is -1. The -1 is saved too, so this
                    // file never shows progress, even when resumed.
                    fileLength = connection.getContentLength();
                    insertToDb(postion, String.valueOf(fileLength));
                }
                inputStream = new BufferedInputStream(connection.getInputStream());
                // A zero total means there was no file, an empty one, or a whole-file reply, so
                // the file is overwritten. Otherwise new bytes are appended.
                if (total == 0) {
                    outputStream = new FileOutputStream((String) objects[1]);
                } else {
                    outputStream = new FileOutputStream((String) objects[1], true);
                }
                OutputStream output = new BufferedOutputStream(outputStream, 1024);
                byte data[] = new byte[1024];

                // The loop ends only when read returns -1 at the end of the stream. For example,
                // resuming at 1,000,000 of 2,000,000 bytes, one full chunk makes total 1,001,024
                // and publishes 50.
                while ((count = inputStream.read(data, 0, 1024)) >= 0) {
                    output.write(data, 0, count);
                    total = total + count;
                    if (fileLength > 0) {
                        publishProgress((int) ((total * 100) / (fileLength)));
                    }
                    // Each flag is checked once per chunk. Closing output flushes its buffer to
                    // the file, and null tells onPostExecute there was no error.
                    if (pause == true) {
                        output.close();
                        inputStream.close();
                        connection.disconnect();
                        return null;
                    }
                    if (stop == true) {
                        output.close();
                        inputStream.close();
                        connection.disconnect();
                        return null;
                    }
                }

                output.close();
                inputStream.close();
                outputStream.close();
                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
                // The error text, from a malformed URL or a network failure for example, becomes
                // the error toast. The partial file stays for a later resume.
                return e.toString();
            } finally {
                // Runs after every return above, whether the copy ended normally, paused, stopped
                // or failed. It releases the raw streams and the connection, and closeQuietly
                // absorbs closing a stream that was already closed.
                closeQuietly(inputStream);
                closeQuietly(outputStream);
                if (connection != null) connection.disconnect();
            }
            return null;
        }

        /**
         * A failure on close is ignored, so it cannot stop the other stream or the disconnect in
         * the finally block from running.
         */
        private void closeQuietly(Closeable closeable) {
            if (closeable == null) return;
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            txtProgress.setText(values[0] + " %");
            progressBar.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(Object o) {
            // Runs on the UI thread for every ending, including pause and stop. The icon and
            // isDownload are reset so the next click starts fresh. The stop button remains after a
            // pause so the partial file can still be deleted.
            // A task that a newer one replaced for this row leaves the row to it.
            if (threads[postion] != this) return;
            btnDownload.setImageResource(R.drawable.download);
            _event.get(postion).isDownload = false;
            if (pause == false)
                btnStop.setVisibility(View.GONE);
            if (stop == true) {
                txtProgress.setText("0 %");
                progressBar.setProgress(0);
            }
            if (o != null) {
                Toast.makeText(downloadContext, "Error: " + o, Toast.LENGTH_LONG).show();
            } else if (pause == false && stop == false)
                Toast.makeText(downloadContext, "File downloaded", Toast.LENGTH_SHORT).show();

        }

        /**
         * Stores the full length as text under key position plus one. replace overwrites a row
         * with the same key, so a fresh download saves its new length.
         */
        public void insertToDb(int postion, String value) {
            AlMuaiqlyDownload.DownloadDb.DownloadDbHelper dbhelper = new AlMuaiqlyDownload.DownloadDb.DownloadDbHelper(context);
            SQLiteDatabase database = dbhelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(AlMuaiqlyDownload.DownloadDb.DownloadDes._ID, String.valueOf(postion + 1));
            values.put(AlMuaiqlyDownload.DownloadDb.DownloadDes.FILE_LENGHT, value);
            database.replace(AlMuaiqlyDownload.DownloadDb.DownloadDes.TABLE_NAME, "", values);
            dbhelper.close();
        }
    }

    /**
     * Reads every row, returns the parsed length whose key equals position plus one, or -1 if
     * there is none. moveToNext past the last row makes the position equal the count, which ends
     * the loop; finally closes the cursor and helper even on the early return.
     */
    public long getData(Context context, int position) {
        AlMuaiqlyDownload.DownloadDb.DownloadDbHelper dbHelper = new AlMuaiqlyDownload.DownloadDb.DownloadDbHelper(context);
        String[] columns = {AlMuaiqlyDownload.DownloadDb.DownloadDes._ID, AlMuaiqlyDownload.DownloadDb.DownloadDes.FILE_LENGHT};
        Cursor cursor;
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        cursor = database.query(AlMuaiqlyDownload.DownloadDb.DownloadDes.TABLE_NAME, columns, null, null, null, null, null);
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    int i = Integer.parseInt(cursor.getString(cursor.getColumnIndex(AlMuaiqlyDownload.DownloadDb.DownloadDes._ID)));
                    if (i == (position + 1))
                        return Long.parseLong(cursor.getString(cursor.getColumnIndex(AlMuaiqlyDownload.DownloadDb.DownloadDes.FILE_LENGHT)));
                    else cursor.moveToNext();
                } while (cursor.getPosition() != cursor.getCount());
            }
        } finally {
            cursor.close();
            dbHelper.close();
        }
        return -1;
    }

    /**
     * Scales by xdpi, the physical horizontal pixels per inch, over 160. With an xdpi of 240, 8 dp
     * gives 12 px.
     */
    public int dpToPx(int dp) {
        float density = context.getResources()
                .getDisplayMetrics()
                .xdpi / 160f;
        return Math.round(dp * density);
    }

    public static final class DownloadDb {

        public DownloadDb() {
        }

        public static class DownloadDbHelper extends SQLiteOpenHelper {

            /**
             * A separate database file per adapter class keeps these rows apart from the other
             * adapter's table, which has the same name.
             */
            public static final String DATABASE_NAME = "AlMuaiqly.db";
            public static final int DATABASE_VERSION = 1;

            public DownloadDbHelper(Context context) {
                super(context, DATABASE_NAME, null, DATABASE_VERSION);
            }

            @Override
            public void onCreate(SQLiteDatabase sqLiteDatabase) {
                sqLiteDatabase.execSQL(SQL_CREATE_ENTRIES);
            }

            @Override
            public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
                // Dropping the table discards all saved lengths, so partial files then show 0 %
                // and publish no progress when resumed.
                sqLiteDatabase.execSQL(SQL_DELETE_ENTRIES);
                onCreate(sqLiteDatabase);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Treated like an upgrade, so a lower version rebuilds the table instead of
                // throwing.
                onUpgrade(db, oldVersion, newVersion);
            }
        }

        private static final String TEXT_TYPE = " TEXT";
        private static final String COMMA_SEP = ",";
        /**
         * _ID is an integer primary key and the length is stored as TEXT, which getData turns back
         * into a long with Long.parseLong.
         */
        private static final String SQL_CREATE_ENTRIES =
                "CREATE TABLE " + AlMuaiqlyDownload.DownloadDb.DownloadDes.TABLE_NAME + " (" +
                        AlMuaiqlyDownload.DownloadDb.DownloadDes._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                        AlMuaiqlyDownload.DownloadDb.DownloadDes.FILE_LENGHT + TEXT_TYPE +
                        ")";

        private static final String SQL_DELETE_ENTRIES =
                "DROP TABLE IF EXISTS " + AlMuaiqlyDownload.DownloadDb.DownloadDes.TABLE_NAME;

        public static abstract class DownloadDes implements BaseColumns {
            public static final String TABLE_NAME = "downloadItem";
            public static final String FILE_LENGHT = "fileLength";
        }
    }
}
