package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK, which no registry here serves: it keeps the settings that
 * the app gives it and makes them current on init(). No network; nothing is sent or received.
 */
public class OneSignal {

    public enum OSInFocusDisplayOption { Notification }

    private static Builder current;

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        private OSInFocusDisplayOption inFocusDisplay;

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            inFocusDisplay = option;
            return this;
        }

        public void init() {
            current = this;
        }
    }
}
