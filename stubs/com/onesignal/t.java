// Stand-in for the OneSignal push SDK: its builder takes the settings; there is no push service here.
package com.onesignal;

import android.content.Context;

public class t {
    public enum g { Notification }

    public static Builder a(Context context) { return new Builder(); }

    public static class Builder {
        public Builder a(boolean unsubscribeWhenNotificationsAreDisabled) { return this; }
        public Builder a(g displayType) { return this; }
        public void a() {}
    }
}
