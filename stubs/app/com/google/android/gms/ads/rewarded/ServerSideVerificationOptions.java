/*
 * Stand-in for AdMob's server-side verification options (see MobileAds).
 */
package com.google.android.gms.ads.rewarded;

public class ServerSideVerificationOptions {
    final String userId;

    private ServerSideVerificationOptions(String userId) {
        this.userId = userId;
    }

    /**
     * AdMob's builder also offers setCustomData; this stub keeps only the user id.
     */
    public static final class Builder {
        private String userId;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(userId);
        }
    }
}
