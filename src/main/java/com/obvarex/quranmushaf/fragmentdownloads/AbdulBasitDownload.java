/*
 * Shows one reciter's surah list with download, pause and delete controls on each row, saving each
 * recording as an .mp3 in the app's external files directory. getView shows a row's progress by
 * dividing the size of any file already on disk by the full length stored for that position in a
 * small SQLite table. Tapping download flips the row's isDownload flag: turning it on starts a
 * DownloadTask, turning it off sets that task's pause flag. The task copies the file in 1 KB
 * chunks, resuming with an HTTP Range request when a partial file exists, and publishes percent
 * progress to the row's views.
 */
package com.obvarex.quranmushaf.fragmentdownloads;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;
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

/**
 * Keeps the items in _event and overrides getCount and getItem to read them, because the
 * constructor never passes them to the ArrayAdapter superclass.
 */
public class AbdulBasitDownload extends ArrayAdapter<DownloadItem> {

    private Context context;
    int resource;
    ArrayList<DownloadItem> _event;
    /**
     * One task slot per position, so positions must stay below 114. A slot keeps its task after
     * the task ends, until a newer task for that row replaces it.
     */
    DownloadTask[] threads = new DownloadTask[114];
    String root = "QuranMushaf/AbdulBasit";
    /**
     * Field initializers run after the super call, so getContext() already works here. root gives
     * each reciter's files their own folder.
     */
    File myDir = new File(getContext().getExternalFilesDir(root) + "/");


    public AbdulBasitDownload(Context context, int resource, ArrayList<DownloadItem> objects) {
        super(context, resource);
        _event = objects;
        this.context = context;
        this.resource = resource;
    }

    /**
     * Each position is its own view type, and getViewTypeCount returns the item count. A recycled
     * convertView handed to getView was therefore built for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {

        @SuppressLint({"InflateParams", "ViewHolder"})
        View view = convertView == null ? LayoutInflater.from(context).inflate(resource, null) : convertView;
        TextView title1 = view.findViewById(R.id.txtTitle1);
        TextView title2 = view.findViewById(R.id.txtTitle2);
        final ImageView btnDown = view.findViewById(R.id.btnDown);

        if (!myDir.exists()) myDir.mkdirs();

        title1.setText(_event.get(position).title1);
        title2.setText(_event.get(position).title2);

        final ProgressBar progressBar = view.findViewById(R.id.progressBar);
        final TextView txtProgress = view.findViewById(R.id.progress);
        ImageView btnStop = view.findViewById(R.id.btnStop);
        // Deletes the row's file, resets its views to 0 % and hides itself, then flags the row's
        // newest task to stop. The task notices the flag after its next chunk.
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
        btnStop.setVisibility(View.GONE);
        // Example: 1,500,000 bytes on disk with 6,000,000 stored gives 1,500,000 * 100 / 6,000,000
        // = 25 %. getData returns -1 when no length was stored, which shows 0 %.
        File f = new File(myDir + "/" + _event.get(position).fileName + ".mp3");
        if (f.exists()) {
            long file_size = (int) (f.length());
            long fileLenght = getData(context, position);
            long progress = fileLenght > 0 ? ((file_size * 100) / (fileLenght)) : 0;
            progressBar.setProgress((int) progress);
            txtProgress.setText(String.valueOf((int) progress) + " %");
            // Anything short of exactly 100 counts as partial and keeps the stop button so the
            // file can be deleted. A complete file hides the download button and the progress
            // views.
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
        // Each click flips isDownload. Off to on starts a new task for the row. On to off pauses
        // the task in threads[position], which closes its streams after the current chunk and
        // leaves the partial file for a later resume.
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
                    // An empty link or name undoes the flip, so the next click tries again instead
                    // of pausing a task that never started.
                    if (link.isEmpty() || name.isEmpty()) {
                        _event.get(position).isDownload = false;
                        return;
                    }
                    DownloadTask task = new DownloadTask(context, v, position);
                    // The task is stored before it runs, so the stop button and onPostExecute's
                    // threads[postion] == this check treat it as the row's newest task.
                    threads[position] = task;
                    threads[position].pause = false;
                    String path = myDir + "/" + name + ".mp3";

                    Object[] _object = new Object[2];
                    _object[0] = link;
                    _object[1] = path;

                    ((ImageView) v).setImageResource(R.drawable.pause);
                    // execute uses AsyncTask's default serial executor, so downloads started on
                    // several rows run one after another.
                    task.execute(_object);

                    try {
                        LinearLayout b = (LinearLayout) v.getParent();
                        ImageView btnStop = b.findViewById(R.id.btnStop);
                        btnStop.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    ((ImageView) v).setImageResource(R.drawable.download);
                    threads[position].pause = true;
                }
            }
        });

        return view;
    }

    @Override
    public int getViewTypeCount() {

        return getCount();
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
     * Downloads one row's file. The params are {link, target path}, progress values are whole
     * percents, and the result is null on finish, pause or stop, or the exception text on failure.
     * pause and stop are volatile because the UI thread sets them while doInBackground polls them.
     */
    private class DownloadTask extends AsyncTask<Object, Integer, Object> {

        private Context downloadContext;
        private ProgressBar progressBar;
        private TextView txtProgress;
        private ImageView btnDownload;
        ImageView btnStop;
        int postion;
        /**
         * Full file size in bytes. It is the stored value when resuming; otherwise it is the
         * server's Content-Length, which is -1 when none is sent.
         */
        long fileLength;
        public volatile boolean pause;
        public volatile boolean stop;

        public DownloadTask(Context context, View v, int pos) {
            this.downloadContext = context;
            LinearLayout parent = null;
            try {
                // The row layout must place the clicked button three levels below a LinearLayout
                // that holds the progress bar, the text and both buttons. Any other nesting lands
                // in the catch with those fields left null.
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
            OutputStream output = null;
            try {
                String link = (String) objects[0];

                URL url = new URL(link);
                connection = (HttpURLConnection) url.openConnection();
                int count;
                long total = 0;
                File f = new File((String) objects[1]);
                // Resume example: a 1,000,000-byte file with 4,000,000 stored sends Range
                // bytes=1000000-. A 206 reply is appended, and the first 1024-byte chunk reports
                // 1,001,024 * 100 / 4,000,000 = 25 %.
                if (f.exists()) {
                    // resume a partial download from the end of the existing file
                    total = (int) (f.length());
                    fileLength = getData(downloadContext, postion);
                    connection.setRequestProperty("Range", "bytes=" + (f.length() + 0) + "-");
                    connection.connect();
                    // A reply other than 206 carries the whole file, so it is written from the
                    // start.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) total = 0;
                } else {
                    connection.connect();
                    // Only a fresh start stores the length, so a resumed download keeps the length
                    // recorded when it first began.
                    fileLength = connection.getContentLength();
                    insertToDb(postion, String.valueOf(fileLength));
                }
                inputStream = new BufferedInputStream(connection.getInputStream());
                OutputStream outputStream = null;
                // total is 0 when there was no file, it was empty or the server sent the whole
                // file, so the file is overwritten. Otherwise the new bytes are appended.
                if (total == 0) {
                    outputStream = new FileOutputStream((String) objects[1]);
                } else {
                    outputStream = new FileOutputStream((String) objects[1], true);
                }
                output = new BufferedOutputStream(outputStream, 1024);
                byte data[] = new byte[1024];

                // read returns -1 only at the end of the stream. Each pass writes at most 1024
                // bytes and publishes progress only when the length is known and positive.
                while ((count = inputStream.read(data, 0, 1024)) >= 0) {
                    output.write(data, 0, count);
                    total = total + count;
                    if (fileLength > 0) {
                        publishProgress((int) ((total * 100) / (fileLength)));
                    }
                    // The flags are checked after every chunk, so a click takes effect within one
                    // 1 KB write. Pause and stop both return null, and onPostExecute tells them
                    // apart by the flags.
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
                // Any failure, such as a bad URL or a read error mid-copy, releases what was
                // opened and returns the exception text for the error toast. The partial file
                // stays on disk for a resume.
                e.printStackTrace();
                closeQuietly(output);
                closeQuietly(inputStream);
                if (connection != null) connection.disconnect();
                return e.toString();
            }
            return null;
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
            // Runs on the UI thread for every ending, pause and stop included. The icon and
            // isDownload are reset so the next click starts a new task. After a pause the stop
            // button stays visible so the partial file can still be deleted.
            // A task that a newer one replaced for this row leaves the row to it.
            if (threads[postion] != this) return;
            btnDownload.setImageResource(R.drawable.download);
            _event.get(postion).isDownload = false;
            if (pause == false)
                btnStop.setVisibility(View.GONE);
            // The stop button already deleted the file, so the row goes back to 0 %.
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
         * Keeps one row per position under _ID = position + 1, and replace overwrites an earlier
         * row with that key. The length is stored as text, e.g. "5000000", or "-1" when unknown.
         */
        public void insertToDb(int postion, String value) {
            DownloadDb.DownloadDbHelper dbhelper = new DownloadDb.DownloadDbHelper(context);
            SQLiteDatabase database = dbhelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(DownloadDb.DownloadDes._ID, String.valueOf(postion + 1));
            values.put(DownloadDb.DownloadDes.FILE_LENGHT, value);
            database.replace(DownloadDb.DownloadDes.TABLE_NAME, "", values);
            dbhelper.close();
        }
    }

    /**
     * Scans every row for an _ID equal to position + 1 and returns its stored length, or -1 for an
     * empty table or no match. The loop ends when moveToNext passes the last row, where
     * getPosition equals getCount. The finally block closes the cursor and helper even on the
     * early return.
     */
    public long getData(Context context, int position) {
        DownloadDb.DownloadDbHelper dbHelper = new DownloadDb.DownloadDbHelper(context);
        String[] columns = {DownloadDb.DownloadDes._ID, DownloadDb.DownloadDes.FILE_LENGHT};
        Cursor cursor;
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        cursor = database.query(DownloadDb.DownloadDes.TABLE_NAME, columns, null, null, null, null, null);
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    int i = Integer.parseInt(cursor.getString(cursor.getColumnIndex(DownloadDb.DownloadDes._ID)));
                    if (i == (position + 1))
                        return Long.parseLong(cursor.getString(cursor.getColumnIndex(DownloadDb.DownloadDes.FILE_LENGHT)));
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
     * Swallows close errors so the error path can release both streams and still return the
     * original exception text. The null check covers a failure before a stream was opened.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Schema for stored file lengths: a downloadItem table with _id INTEGER PRIMARY KEY and
     * fileLength TEXT. The database is named per reciter, so each adapter keeps its own lengths.
     */
    public static final class DownloadDb {

        public static class DownloadDbHelper extends SQLiteOpenHelper {

            public static final String DATABASE_NAME = "AbdulBasit.db";
            public static final int DATABASE_VERSION = 1;

            public DownloadDbHelper(Context context) {
                super(context, DATABASE_NAME, null, DATABASE_VERSION);
            }

            @Override
            public void onCreate(SQLiteDatabase sqLiteDatabase) {
                sqLiteDatabase.execSQL(SQL_CREATE_ENTRIES);
            }

            /**
             * Any version change drops the table and recreates it empty, so stored lengths are
             * lost and partial files on disk then show 0 %. Downgrades take the same path.
             */
            @Override
            public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
                sqLiteDatabase.execSQL(SQL_DELETE_ENTRIES);
                onCreate(sqLiteDatabase);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onUpgrade(db, oldVersion, newVersion);
            }
        }

        private static final String TEXT_TYPE = " TEXT";
        private static final String COMMA_SEP = ",";
        private static final String SQL_CREATE_ENTRIES =
                "CREATE TABLE " + DownloadDes.TABLE_NAME + " (" +
                        DownloadDes._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                        DownloadDes.FILE_LENGHT + TEXT_TYPE +
                        ")";

        private static final String SQL_DELETE_ENTRIES =
                "DROP TABLE IF EXISTS " + DownloadDes.TABLE_NAME;

        public static abstract class DownloadDes implements BaseColumns {
            public static final String TABLE_NAME = "downloadItem";
            public static final String FILE_LENGHT = "fileLength";
        }
    }
}
