/*
 * Shows one list row per DownloadItem and lets each row fetch, pause, resume or delete an mp3 in
 * the app's external files folder under QuranMushaf/IbrahimAlAkhdar. getView binds a row, works
 * out the saved percent from the file size and a length kept in a small SQLite table, and wires
 * the download and stop buttons. A download click starts a DownloadTask kept in threads by
 * position. After that the buttons steer the task only through its volatile pause and stop flags,
 * which its read loop checks after each chunk. The task stores the server's content length on a
 * fresh start and reads it back when it resumes with an HTTP Range request.
 */
package com.obvarex.quranmushaf.fragmentdownloads;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.BaseColumns;
import android.util.DisplayMetrics;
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
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class IbrahimAlAkhdarDownload extends ArrayAdapter<DownloadItem> {

    /**
     * Holds the latest task for each list position, so both listeners and onPostExecute can find
     * it; positions 0 to 113 fit.
     */
    DownloadTask[] threads = new DownloadTask[114];
    int flag = 0;
    /**
     * Backing list read by getCount, getItem and getView; the constructor gives the superclass no
     * items, so its own list stays empty.
     */
    ArrayList<DownloadItem> _event;
    int resource;
    String root = "QuranMushaf/IbrahimAlAkhdar";
    /**
     * Field initializers run after the super constructor, so getContext() here already returns the
     * context passed in; each row's file is this folder plus fileName plus ".mp3".
     */
    File myDir = new File(getContext().getExternalFilesDir(root) + "/");
    private Context context;

    public IbrahimAlAkhdarDownload(Context context, int resource, ArrayList<DownloadItem> objects) {
        super(context, resource);
        this._event = objects;
        this.context = context;
        this.resource = resource;
    }

    /**
     * Binds the row at position; the listeners capture position, so each one acts on that row's
     * item and threads slot.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        View view = convertView;
        if (view == null){
            view = LayoutInflater.from(context).inflate(resource,null);
        }

        TextView txtTitle1 = view.findViewById(R.id.txtTitle1);
        TextView txtTitle2 = view.findViewById(R.id.txtTitle2);
        final ImageView btnDownload = view.findViewById(R.id.btnDown);

        if (!myDir.exists()){
            myDir.mkdirs();
        }

        txtTitle1.setText(_event.get(position).title1);
        txtTitle2.setText(_event.get(position).title2);

        final ProgressBar progressBar = view.findViewById(R.id.progressBar);
        final TextView progress = view.findViewById(R.id.progress);

        final ImageView btnStop = view.findViewById(R.id.btnStop);
        btnStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Deletes the file and resets the row at once, then flags any running task to
                // stop; the task ends after its current chunk, and its onPostExecute shows 0 %
                // again.
                File file =new File(myDir+"/"+_event.get(position).fileName+".mp3");
                file.delete();
                Toast.makeText(context,"File removed",Toast.LENGTH_LONG).show();
                progress.setText("0 %");
                progressBar.setProgress(0);
                btnDownload.setImageResource(R.drawable.download);
                v.setVisibility(View.GONE);

                if (threads[position] != null) {
                    threads[position].stop = true;
                }
            }
        });

        // Hidden by default; the block below shows it again only for a partly fetched file.
        btnStop.setVisibility(View.GONE);


        File myFile =new File(myDir+"/"+_event.get(position).fileName+".mp3");
        if (myFile.exists()){
            long length = getData(context,position);
            // The percent is 0 when no positive length is stored (getData gives -1 then). Example:
            // 2,500,000 bytes on disk of a stored 5,000,000 gives 250,000,000 / 5,000,000 = 50.
            long per=length>0 ? (int)myFile.length()*100L/length : 0;
            progressBar.setProgress((int) per);
            progress.setText(String.valueOf((int)per) + " %");
            // A partial file keeps stop and progress visible so the user can resume or delete it;
            // a complete one hides the download button.
            if (per!=100){
                btnStop.setVisibility(View.VISIBLE);
                progress.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            }else{
                btnDownload.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        }




        //  Download
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                progressBar.setVisibility(View.VISIBLE);
                progress.setVisibility(View.VISIBLE);



                // Each click flips the item's flag, so clicks alternate between starting a task
                // and pausing it.
                if (!_event.get(position).isDownload){
                    _event.get(position).isDownload = true;
                }else {
                    _event.get(position).isDownload = false;
                }





                if (_event.get(position).isDownload) {

                    String link =_event.get(position).link;
                    String fileName = _event.get(position).fileName;

                    if(!link.isEmpty() && !fileName.isEmpty()) {

                        // A new task is made on every start because an AsyncTask can be executed
                        // only once; storing it replaces any older task for this row.
                        DownloadTask _thread = new DownloadTask(context, v,position);
                        threads[position] = _thread;
                        threads[position].pause = false;

                        Object[] objects = {link, myDir + "/" + fileName + ".mp3"};
                        ((ImageView)v).setImageResource(R.drawable.pause);
                        _thread.execute(objects);

                        try {
                            // Here the button's direct parent is taken as the row layout holding
                            // the stop button; if that cast fails, the exception text is shown as
                            // a toast.
                            LinearLayout itemParent = (LinearLayout) v.getParent();
                            ImageView btnStop = itemParent.findViewById(R.id.btnStop);
                            btnStop.setVisibility(View.VISIBLE);
                        }catch (Exception ex){
                            ex.printStackTrace();
                            Toast.makeText(context,ex.toString(),Toast.LENGTH_LONG).show();
                        }


                    }
                }else{
                    ((ImageView)v).setImageResource(R.drawable.download);
                    // Pausing only sets the flag; the task closes its streams after its current
                    // chunk and keeps the partial file, which the next start resumes.
                    if (threads[position] != null) {
                        threads[position].pause = true;
                    }
                }
            }
        });


        return view;
    }

    /**
     * Together with getItemViewType, this makes each position its own view type, so a recycled
     * convertView comes back only for the same position.
     */
    @Override
    public int getViewTypeCount() {
        return getCount();
    }

    public void update(ArrayList <DownloadItem> items){
        this._event = items;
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

    /* Get length of download file from database */
    public long getData(Context context, int position){

        // Reads every row of the table and returns the length of the one whose _ID equals position
        // + 1; an empty table or no match gives -1. Example: position 4 looks for _ID 5.
        DownloadDb.DownloadDbHelper dbhelper= new DownloadDb.DownloadDbHelper(context);
        String[] projection = {DownloadDb.DownloadDes._ID,  DownloadDb.DownloadDes.FILE_LENGHT};
        SQLiteDatabase db =dbhelper.getWritableDatabase();

        Cursor cursor = db.query(
                DownloadDb.DownloadDes.TABLE_NAME,                     // The table to query
                projection,                               // The array of columns to return (pass null to get all)
                null,                                // The columns for the WHERE clause
                null,                            // The values for the WHERE clause
                null,                                     // don't group the rows
                null,                                     // don't filter by row groups
                null                                 // The sort order
        );
        try {
            if (cursor.getCount()>0) {
                cursor.moveToFirst();
                do {
                    // Both columns come back as strings and are parsed, since the length is stored
                    // as text.
                    if (Integer.parseInt(cursor.getString(cursor.getColumnIndex(DownloadDb.DownloadDes._ID)))==position+1)
                        return Long.parseLong(cursor.getString(cursor.getColumnIndex(DownloadDb.DownloadDes.FILE_LENGHT)));
                }while (cursor.moveToNext());
            }else
                return -1;

            return -1;
        } finally {
            cursor.close();
            dbhelper.close();
        }

    }


    /**
     * Streams one file on a background thread and reports progress to the row it was started from.
     * It is built on the UI thread, reads flags set from there, and touches views only in
     * onProgressUpdate and onPostExecute.
     */
    private class DownloadTask extends AsyncTask<Object, Integer, Object> {

        private ProgressBar progressBar;
        private TextView txtProgress;
        private ImageView btnDownload;
        private Context context1;


        int postion;
        /**
         * Volatile so flags set on the UI thread are seen by the loop in doInBackground.
         */
        public volatile boolean pause, stop;
        long fileLength;
        LinearLayout item;
        ImageView btnStop;

        public DownloadTask(Context context, View v,int postion){

            this.context1 = context;
            try {
                // Climbs three levels from the clicked button to the row layout and takes its
                // views from there; if that fails, the exception is printed and the fields stay
                // null.
                item = (LinearLayout) v.getParent().getParent().getParent();
                progressBar = item.findViewById(R.id.progressBar);
                txtProgress = item.findViewById(R.id.progress);
                btnDownload = item.findViewById(R.id.btnDown);
                btnStop = item.findViewById(R.id.btnStop);

                this.postion= postion;

                progressBar.setMax(100);

                pause = false;
                stop = false;
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }


        /**
         * Returns null on success, pause or stop, and the exception text on failure, which
         * onPostExecute shows.
         */
        @Override
        protected String doInBackground(Object... objects) {

            HttpURLConnection urlConnection = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url;
                String string = (String) objects[0];
                String link = "";
                // Older devices fetch the file over plain HTTP
                if (Build.VERSION.SDK_INT<=24&& string.startsWith("https://")) {
                    link = string.replace("https://", "http://");

                } else {
                    link = string;
                }

                url = new URL(link);

                int count;
                urlConnection = (HttpURLConnection) url.openConnection();



                long total = 0;
                File myCheckFile = new File((String) objects[1]);


                // An existing file means an earlier run stopped partway, so the request asks only
                // for the bytes after it.
                if (myCheckFile.exists()) {

                    total = (int) myCheckFile.length();
                    // A resumed run gets no fresh full length, so it uses the one stored on the
                    // first start.
                    fileLength = getData(context1,postion);

                    String req_text = "bytes=" + myCheckFile.length() + "-";
                    urlConnection.setRequestProperty("Range", req_text);
                    urlConnection.connect();
                    // Any answer other than 206 Partial Content is taken as the whole file, so
                    // total drops to 0 and the file is written over from its start.
                    if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL)
                        total = 0;

                } else {
                    urlConnection.connect();
                    // getContentLength gives -1 when the server sends no length; that value is
                    // stored too and turns the percent off.
                    fileLength = urlConnection.getContentLength();
                    insertToDb(postion,String.valueOf(fileLength));
                }

                input = new BufferedInputStream(urlConnection.getInputStream());

                if (total == 0)
                    output = new FileOutputStream((String) objects[1]);
                else
                    output = new FileOutputStream((String) objects[1], true);

                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(output, 1024);
                byte data[] = new byte[1024];

                while ((count = input.read(data, 0, 1024)) >= 0) {

                    bufferedOutputStream.write(data, 0, count);
                    total += count;
                    if (fileLength > 0) {
                        // total includes the bytes already on disk, so the percent is of the whole
                        // file. Example: 3,000,000 of 6,000,000 gives 50.
                        publishProgress((int) (total * 100 / (fileLength)));
                    }
                    // Checked after each chunk, so a pause or stop takes effect once the current
                    // read and write finish; the partial file stays for a later resume.
                    if (pause == true || stop == true) {
                        bufferedOutputStream.close();
                        input.close();
                        urlConnection.disconnect();
                        return null;
                    }

                }
                bufferedOutputStream.close();
                input.close();
                output.close();
                urlConnection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
                return e.toString();
            } finally {
                // Closes again in case an exception skipped the closes above; failures here are
                // ignored.
                try { if (input != null) input.close(); } catch (IOException ignored) { }
                try { if (output != null) output.close(); } catch (IOException ignored) { }
                if (urlConnection != null) urlConnection.disconnect();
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


            // A task that a newer one replaced for this row leaves the row to it.
            if (threads[postion] != this) return;
            // Runs on the UI thread once the task ends, whether it finished, paused, stopped or
            // failed, and sets the row back to ready.
            btnDownload.setImageResource(R.drawable.download);
            _event.get(postion).isDownload = false;
            // After a pause the stop button stays, so the partial file can still be deleted.
            if (pause == false) {
                btnStop.setVisibility(View.GONE);
            }

            // A stop has already deleted the file, so the row shows 0 %.
            if (stop){
               txtProgress.setText("0 %");
                progressBar.setProgress(0);
            }

            if (o != null)
                Toast.makeText(context1, "Error: " + o, Toast.LENGTH_LONG).show();
            else if (!pause && !stop)
                Toast.makeText(context1, "File downloaded", Toast.LENGTH_SHORT).show();

        }
        /**
         * Saves the length under position + 1; replace overwrites a row with the same _ID, so the
         * table keeps one row per item.
         */
        public void insertToDb( int position,String fileLength){
            DownloadDb.DownloadDbHelper dbHelper = new DownloadDb.DownloadDbHelper(context);
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();

            values.put(DownloadDb.DownloadDes._ID,String.valueOf(position+1));
            values.put(DownloadDb.DownloadDes.FILE_LENGHT,fileLength);
            db.replace(DownloadDb.DownloadDes.TABLE_NAME,"",values);
            dbHelper.close();
        }
    }


    /**
     * Schema for this adapter's own database file, mapping item number to full file length.
     */
    public static final class DownloadDb{

        public static class DownloadDbHelper extends SQLiteOpenHelper {
            public static final int DATABASE_VERSION = 1;
            public static final String DATABASE_NAME = "IbrahimAlAkhdar.db";

            public DownloadDbHelper(Context context) {
                super(context, DATABASE_NAME, null, DATABASE_VERSION);
            }

            @Override
            public void onCreate(SQLiteDatabase sqLiteDatabase) {

                sqLiteDatabase.execSQL(SQL_CREATE_ENTRIES);

            }

            @Override
            public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

                // Drops and recreates the table, losing every stored length; a downgrade does the
                // same.
                sqLiteDatabase.execSQL(SQL_DELETE_ENTRIES);
                onCreate(sqLiteDatabase);

            }

            @Override
            public void onDowngrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
                onUpgrade(sqLiteDatabase, oldVersion, newVersion);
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

    public int dpToPx(int dp){
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Scales by the screen's horizontal dpi over the 160 dpi baseline. Example: 10 dp at 320
        // xdpi gives 20 px.
        int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));

        return px;
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
