/*
 * A list adapter with one row per recitation item, each with a download/pause toggle, a stop
 * button that deletes the mp3, and a percentage display. Tapping download starts a DownloadTask,
 * which streams the item's link into myDir/<fileName>.mp3 on a background thread. If the file
 * already exists, the task asks the server to resume from the file's current size. Each task is
 * kept in threads[position], so the row buttons can set its pause and stop flags, which are
 * checked after every chunk. The content length of a fresh download is saved in a SQLite table
 * keyed by position+1. getData reads it back, so getView and a resumed task can turn the file's
 * size into a percentage.
 */
package com.obvarex.quranmushaf.fragmentdownloads;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class SaadAlGhamidiDownload extends ArrayAdapter<DownloadItem> {
    ArrayList<DownloadItem> _event;
    private Context context;
    int resource;
    /**
     * One slot per row position, holding the task most recently started for that row;
     * onPostExecute compares itself against its slot to tell whether a newer task has replaced it.
     */
    DownloadTask[] threads=new DownloadTask[114];
    int flag=0;
    String root="QuranMushaf/SaadAlGhamidi";
    /**
     * Field initializers run after the super(context, resource) call, so getContext() already
     * returns the context here.
     */
    File myDir=new File(getContext().getExternalFilesDir(root)+"/");
    public SaadAlGhamidiDownload(Context context, int resource, ArrayList<DownloadItem> _event){
        // The item list is not passed to the superclass, so the adapter's own storage stays empty;
        // that is why getCount and getItem are overridden to read _event.
        super(context,resource);
        this._event=_event;
        this.context = context;
        this.resource=resource;
    }
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view=convertView;
        if(view==null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(resource, null);
        }
        TextView txtTitle=view.findViewById(R.id.txtTitle1);
        TextView txtTitle2=view.findViewById(R.id.txtTitle2);
        ImageView btnDown=view.findViewById(R.id.btnDown);
        // The directory is checked on every row bind, so a folder removed while the list is open
        // is recreated before any file path under it is used.
        if(!myDir.exists()){
                myDir.mkdirs();
        }
        txtTitle.setText(_event.get(position).title1);
        txtTitle2.setText(_event.get(position).title2);
        ProgressBar progressBar=view.findViewById(R.id.progressBar);
        final TextView progress=view.findViewById(R.id.progress);
        final ImageView btnStop=view.findViewById(R.id.btnStop);
        btnStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting the file means the next download finds no file and starts fresh,
                // storing the content length again instead of resuming.
                File file=new File(myDir+"/"+_event.get(position).fileName+".mp3");
                file.delete();
                Toast.makeText(context,"File deleted",Toast.LENGTH_LONG).show();
                progress.setText(0+" %");
                progressBar.setProgress(0);
                btnDown.setImageResource(R.drawable.download);
                v.setVisibility(View.GONE);
                // The running task only sees stop after its current chunk; its onPostExecute then
                // resets the row to 0 %.
                if(threads[position]!=null)
                    threads[position].stop=true;
            }
        });
        btnStop.setVisibility(View.GONE);
        File file=new File(myDir+"/"+_event.get(position).fileName+".mp3");
        if(file.exists()){
            // getData returns -1 when no length row exists, and a server that did not report a
            // length stores -1 too; either case shows 0 %.
            long fullLength=getData(context,position);
            // Example: a stored length of 6,000,000 and a 1,500,000-byte file give
            // 1,500,000*100/6,000,000 = 25.
            long percent=fullLength>0?(int)file.length()*100L/fullLength:0;
            progressBar.setProgress((int)percent);
            progress.setText(String.valueOf((int)percent)+" %");
            // A partial file keeps the stop button available so it can be deleted; a complete file
            // hides the download button so it cannot be fetched again.
            if(percent!=100) {
                btnStop.setVisibility(View.VISIBLE);
                progress.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            }else {
                btnDown.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        }
        btnDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                progressBar.setVisibility(View.VISIBLE);
                progress.setVisibility(View.VISIBLE);
                // The flag flips on every tap, so taps alternate between starting (or resuming) a
                // download and pausing it.
                if(_event.get(position).isDownload==false){
                    _event.get(position).isDownload=true;
                }else {
                    _event.get(position).isDownload=false;
                }
                if(_event.get(position).isDownload==true){
                    //Download
                    String URL=_event.get(position).link;
                    String fileName=_event.get(position).fileName;
                    // With an empty link or file name no task starts, but the flag stays true, so
                    // the next tap takes the pause branch.
                    if(!URL.isEmpty() && !fileName.isEmpty()){
                        DownloadTask downloadTask=new DownloadTask(context,v,position);
                        // The task is stored before execute so that a pause or stop tap can find
                        // it at once.
                        threads[position]=downloadTask;
                        threads[position].pause=false;
                        // arg[0] is the URL and arg[1] the target path, matching how
                        // doInBackground reads its arguments.
                        downloadTask.execute(URL,myDir+"/"+fileName+".mp3");
                        ((ImageView)v).setImageResource(R.drawable.pause);
                        try {
                            // The stop button is looked up as a sibling of the download button in
                            // its parent layout; a failed cast or lookup is caught and shown as a
                            // toast.
                            ImageView btnStop = ((LinearLayout) v.getParent()).findViewById(R.id.btnStop);
                            btnStop.setVisibility(View.VISIBLE);
                        }catch (Exception e){e.printStackTrace();Toast.makeText(context,e.toString(),Toast.LENGTH_LONG).show();}
                    }
                }else {
                    //Pause Download
                    ((ImageView)v).setImageResource(R.drawable.download);
                    // The task returns after its current chunk and leaves the partial file in
                    // place, so the next tap resumes from it.
                    if(threads[position]!=null)
                        threads[position].pause=true;
                }
            }
        });
        return (view);
    }
    @Override
    public int getViewTypeCount() {
        // With one view type per position (see getItemViewType), ListView only hands back a
        // recycled view that was built for the same row, so each row's listeners and widgets stay
        // with its position.
        return getCount();
    }
    public void update(ArrayList<DownloadItem> eventsData){
        _event=eventsData;
        notifyDataSetChanged();
    }
    @Override
    public DownloadItem getItem(int position){
        return _event.get(position);
    }
    @Override
    public int getCount() {
        return _event.size();
    }
    /**
     * Scales by the screen's horizontal dpi over the default density of 160; for example, with
     * xdpi 320, 10 dp gives 20 px.
     */
    public int dpToPx(int dp) {
        Resources r = context.getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        float px = dp * (metrics.xdpi/ DisplayMetrics.DENSITY_DEFAULT);

        return Math.round(px);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
    /**
     * Downloads one file on a background thread and posts percentages to the row's progress bar
     * and text.
     */
    private class DownloadTask extends AsyncTask<Object, Integer, Object> {
        private Context context;
        private ProgressBar progressBar;
        private TextView txtProgress;
        private ImageView btnDownload;
        /**
         * Either the content length of a fresh response or the stored length when resuming;
         * progress is only published while it is positive.
         */
        long fileLength;
        /**
         * Volatile because the flags are set by click handlers on the UI thread and read by the
         * background loop.
         */
        public volatile boolean pause;
        public volatile boolean stop;
        ImageView btnStop;
        int postion;
        LinearLayout item;

        public DownloadTask(Context context, View v,int postion) {
            this.context = context;
            try {
                // The row's root layout is found three levels above the clicked button, so this
                // depends on the row layout's nesting; if it fails, the exception is caught and
                // the view fields stay null.
                LinearLayout item = (LinearLayout) v.getParent().getParent().getParent();
                progressBar = item.findViewById(R.id.progressBar);
                txtProgress = item.findViewById(R.id.progress);
                btnDownload = item.findViewById(R.id.btnDown);
                btnStop = item.findViewById(R.id.btnStop);
                this.postion = postion;
                progressBar.setMax(100);
                this.pause = false;
                this.stop = false;
            }catch (Exception e){e.printStackTrace();}
        }
        @Override
        protected String doInBackground(Object... arg) {
            HttpURLConnection urlConnection = null;
            InputStream input = null;
            OutputStream buffOutput = null;
            try {
                // create the new connection
                URL url;
                String URL=(String) arg[0];
                url = new URL(URL);
                urlConnection= (HttpURLConnection) url.openConnection();

                File file = new File((String) arg[1]);
                long total =0;
                // set up some things on the connection
                if (file.exists()) { // if we are resuming a download

                    // Counting starts at the bytes already saved, so the percentage covers the
                    // whole file, not just this session.
                    total = (int) file.length();
                    // set the range of byte to download
                    this.fileLength = getData(context,postion);
                    // For example, a 1,000-byte partial file sends "bytes=1000-", asking only for
                    // the rest.
                    urlConnection.setRequestProperty("Range", "bytes=" + file.length() + "-");

                    // connect
                    urlConnection.connect();
                    // A server that ignores the range sends the whole body, so it is written from
                    // the start.
                    if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL)
                        total = 0;
                } else { // else if we have a new download
                    urlConnection.connect();

                    // this will be useful to display download percentage
                    // might be -1: server did not report the length
                    this.fileLength = urlConnection.getContentLength();
                    // Stored as text under position+1; getData parses it back when the row is
                    // drawn or the download resumes.
                    insertToDb(postion, String.valueOf(fileLength));


                }

                // this will be used to write the downloaded data into the file we created
                input = new BufferedInputStream(urlConnection.getInputStream());

                // Output stream to write file
                OutputStream output;
                // A total of zero means either a new download or a server that ignored the range,
                // so the file is truncated; otherwise new bytes are appended to the partial file.
                if(total==0)
                    output = new FileOutputStream((String) arg[1]);
                else
                    output = new FileOutputStream((String) arg[1], true);

                buffOutput = new BufferedOutputStream(output, 1024);
                byte data[] = new byte[1024];
                int bufferLength;

                // read returns -1 at end of stream, which ends the loop; a zero-byte read just
                // loops again.
                while ((bufferLength = input.read(data, 0, 1024)) >= 0) {

                    buffOutput.write(data, 0, bufferLength);
                    total += bufferLength;

                    if (fileLength > 0)
                        publishProgress((int) (total * 100 / fileLength));
                    // Returning here still runs the finally block, which closes the buffered
                    // stream and flushes the bytes read so far, so a later resume starts after
                    // them.
                    if (pause == true || stop == true) {
                        return null;
                    }
                }

                // flushing output
                buffOutput.close();

                // closing streams
                input.close();
                output.close();
                urlConnection.disconnect();

            } catch (Exception e) {
                e.printStackTrace();
                // A non-null result is treated by onPostExecute as an error and shown in a toast.
                return e.toString();
            } finally {
                try {
                    if (buffOutput != null)
                        buffOutput.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (input != null)
                        input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (urlConnection != null)
                    urlConnection.disconnect();
            }
            // Every path that ends without an exception returns null.
            return null;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            txtProgress.setText(progress[0] + " %");
            progressBar.setProgress(progress[0]);
        }
        @Override
        protected void onPostExecute(Object result) {
            // A task that has been replaced in its slot by a newer one leaves the row alone, so an
            // old task finishing late cannot reset the new download's buttons.
            if(threads[postion]!=this)
                return;
            btnDownload.setImageResource(R.drawable.download);
            // Resets the toggle so that the next tap on the download button starts a download
            // again.
            _event.get(postion).isDownload=false;
            // After a pause the stop button stays visible so the partial file can still be
            // deleted.
            if(pause==false)
                btnStop.setVisibility(View.GONE);
            if(stop==true){
                txtProgress.setText(0 + " %");
                progressBar.setProgress(0);
            }
            if(result!=null)
                Toast.makeText(context,"Error: "+result,Toast.LENGTH_LONG).show();
            else if(pause==false && stop==false)
                Toast.makeText(context,"File downloaded",Toast.LENGTH_SHORT).show();
        }


        /**
         * replace inserts a row, or overwrites the existing row with the same _ID, so restarting a
         * download updates its length instead of adding a duplicate.
         */
        public void insertToDb(int position,String fileLength){

            SaadAlGhamidiDownload.DownloadDb.DownloadDbHelper mDbHelper = new SaadAlGhamidiDownload.DownloadDb.DownloadDbHelper(SaadAlGhamidiDownload.this.context);
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            ContentValues values=new ContentValues();
            values.put(SaadAlGhamidiDownload.DownloadDb.DownloadDes._ID, String.valueOf(position+1));
            values.put(SaadAlGhamidiDownload.DownloadDb.DownloadDes.FILE_LENGHT, fileLength);
            db.replace(SaadAlGhamidiDownload.DownloadDb.DownloadDes.TABLE_NAME, "", values);
            mDbHelper.close();
        }
    }

    /**
     * Scans every row for _ID equal to position+1 (position 4 looks for 5) and returns the stored
     * length, or -1 if there is none.
     */
    public long getData(Context context,int position){
        SaadAlGhamidiDownload.DownloadDb.DownloadDbHelper mDbHelper = new SaadAlGhamidiDownload.DownloadDb.DownloadDbHelper(context);

        // Gets the data repository in write mode
        SQLiteDatabase db = mDbHelper.getWritableDatabase();

        // Define a projection that specifies which columns from the database
        // you will actually use after this query.
        String[] projection = {
                SaadAlGhamidiDownload.DownloadDb.DownloadDes._ID,
                SaadAlGhamidiDownload.DownloadDb.DownloadDes.FILE_LENGHT
        };

        Cursor cursor = db.query(
                // The table to query
                DownloadDb.DownloadDes.TABLE_NAME,
                // The array of columns to return (pass null to get all)
                projection,
                // The columns for the WHERE clause
                null,
                // The values for the WHERE clause
                null,
                // don't group the rows
                null,
                // don't filter by row groups
                null,
                // The sort order
                null
        );
        if(cursor.getCount()>0) {
            cursor.moveToFirst();
            // moveToNext past the last row sets the position equal to the count, which ends the
            // scan.
            while (cursor.getPosition() != cursor.getCount()) {
                int i = Integer.parseInt(cursor.getString(cursor.getColumnIndex(DownloadDb.DownloadDes._ID)));
                if (i == position + 1) {
                    // The length column is TEXT, so it is parsed back to a long here.
                    long length = Long.parseLong(cursor.getString(cursor.getColumnIndex(DownloadDb.DownloadDes.FILE_LENGHT)));
                    cursor.close();
                    mDbHelper.close();
                    return length;
                }
                cursor.moveToNext();
            }
        }
        cursor.close();
        mDbHelper.close();
        return -1;

    }
    /**
     * Holds the schema and the open-helper for the table of stored content lengths.
     */
    public static final class DownloadDb {
        /* Inner class that defines the table contents */
        public static abstract class DownloadDes implements BaseColumns {
            public static final String TABLE_NAME = "downloadItem";
            public static final String FILE_LENGHT = "fileLength";
        }

        private static final String TEXT_TYPE = " TEXT";
        private static final String COMMA_SEP = ",";
        /**
         * Builds "CREATE TABLE downloadItem (_id INTEGER PRIMARY KEY,fileLength TEXT)", using the
         * _id column name from BaseColumns.
         */
        private static final String SQL_CREATE_ENTRIES =
                "CREATE TABLE " + DownloadDes.TABLE_NAME + " (" +
                        DownloadDes._ID +" INTEGER PRIMARY KEY" + COMMA_SEP +
                        DownloadDes.FILE_LENGHT + TEXT_TYPE +
                        ")";

        private static final String SQL_DELETE_ENTRIES =
                "DROP TABLE IF EXISTS " + DownloadDes.TABLE_NAME;

        public static class DownloadDbHelper extends SQLiteOpenHelper {
            // If you change the database schema, you must increment the database version.
            public static final int DATABASE_VERSION = 1;
            public static final String DATABASE_NAME = "SaadAlGhamidi.db";

            public DownloadDbHelper(Context context) {
                super(context, DATABASE_NAME, null, DATABASE_VERSION);
            }
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL(SQL_CREATE_ENTRIES);
            }
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // discard the data and start over
                db.execSQL(SQL_DELETE_ENTRIES);
                // Dropping and recreating the table loses every stored length, so existing files
                // then show 0 % until they are downloaded fresh.
                onCreate(db);
            }
            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // A lower schema version is handled the same way as a higher one, by rebuilding
                // the table.
                onUpgrade(db, oldVersion, newVersion);
            }
        }
    }
}
