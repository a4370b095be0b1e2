/* Stand-in for the Yandex Mobile Ads SDK, which is not rebuilt here: it serves no ads and lets the app's code run. */
package com.yandex.mobile.ads.common;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
