/*
 * Stand-in for the ad service (play-services-ads is not served by Maven Central; not rebuilt):
 * only the members QuranReciters calls. No ad is fetched or drawn.
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
