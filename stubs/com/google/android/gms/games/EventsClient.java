// Stand-in for Google Play Games (com.google.android.gms.games, play-services-games).
package com.google.android.gms.games;

import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.tasks.Task;

/** No event is ever recorded here, so the buffer is empty. */
public class EventsClient {
    EventsClient() {
    }

    public Task<AnnotatedData<EventBuffer>> load(boolean forceReload) {
        return Games.later(new AnnotatedData<>(new EventBuffer()));
    }
}
