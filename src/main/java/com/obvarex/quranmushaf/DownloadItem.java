package com.obvarex.quranmushaf;

/**
 * One row of a reciter's download list: the surah's file name ("001".."114"), its title, the
 * reciter's name and the link it downloads from.
 */
public class DownloadItem {
    public String fileName;
    public String title1;
    public String title2;
    public String link;
    /** True while this row's download runs; each tap of the download button flips it. */
    public boolean isDownload = false;

    public DownloadItem(String fileName, String title1, String title2, String link) {
        this.fileName = fileName;
        this.title1 = title1;
        this.title2 = title2;
        this.link = link;
    }
}
