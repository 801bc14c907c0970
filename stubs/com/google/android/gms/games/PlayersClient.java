// Stand-in for Google Play Games (com.google.android.gms.games, play-services-games).
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;

public class PlayersClient {
    private final String player;

    PlayersClient(String player) {
        this.player = player;
    }

    public Task<Player> getCurrentPlayer() {
        return Games.later(new Player(player));
    }
}
