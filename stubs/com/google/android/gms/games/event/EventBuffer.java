// Stand-in for Google Play Games (com.google.android.gms.games, play-services-games).
package com.google.android.gms.games.event;

import java.util.ArrayList;
import java.util.List;

public class EventBuffer {
    /**
     * Never filled here: getCount gives 0 and get throws.
     */
    private final List<Object> events = new ArrayList<>();

    public int getCount() {
        return events.size();
    }

    public Object get(int index) {
        return events.get(index);
    }
}
