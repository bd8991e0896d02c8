// Stand-in for the Google Mobile Ads request: there is no ad network here, so none is ever filled.
package com.google.android.gms.ads;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public Builder addTestDevice(String deviceId) { return this; }
        public AdRequest build() { return new AdRequest(); }
    }
}
