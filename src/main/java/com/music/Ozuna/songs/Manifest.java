/*
 * Holds the app's push-message permission name as a string constant.
 */
package com.music.Ozuna.songs;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.music.Ozuna.songs.permission.C2D_MESSAGE";
    }
}
