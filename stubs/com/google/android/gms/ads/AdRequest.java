package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest (the ads SDK is not served here). A request carries
 * nothing: every load made with it ends in a "no fill" failure.
 */
public final class AdRequest {
    /** The error code that the stand-in ad classes report for every load: no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    /** Builds an empty request. */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
