// Stand-in for Google Play Games (com.google.android.gms.games, play-services-games).
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/** Keeps each player's best score per leaderboard (all-time, public: the only variant kept). */
public class LeaderboardsClient {
    private static final Map<String, Map<String, Long>> SCORES = new HashMap<>();
    private final Map<String, Long> scores;

    LeaderboardsClient(String player) {
        scores = SCORES.computeIfAbsent(player, k -> new HashMap<>());
    }

    public Task<AnnotatedData<LeaderboardScore>> loadCurrentPlayerLeaderboardScore(String leaderboardId, int span, int leaderboardCollection) {
        Long score = scores.get(leaderboardId);
        return Games.later(new AnnotatedData<>(score == null ? null : new LeaderboardScore(score)));
    }

    public void submitScore(String leaderboardId, long score) {
        // Always keeps the higher score, while a real leaderboard may be set to rank lower scores
        // first.
        scores.merge(leaderboardId, score, Math::max);
    }

    /** The leaderboard screen. */
    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return Games.later(new Intent("com.google.android.gms.games.SHOW_LEADERBOARD").putExtra("leaderboardId", leaderboardId));
    }
}
