// Stand-in for Google Play Games (com.google.android.gms.games, play-services-games).
package com.google.android.gms.games;

import android.net.Uri;

public class Player {
    private final String displayName;

    Player(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Built from the name here; the library's may give null.
     */
    public Uri getIconImageUri() {
        return Uri.parse("content://com.google.android.gms.games/icons/" + Uri.encode(displayName));
    }
}
