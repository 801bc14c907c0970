// Stand-in for Google Play Games (com.google.android.gms.games, play-services-games).
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Keeps each player's achievement steps and unlocked achievements. */
public class AchievementsClient {
    private static final Map<String, HashMap<String, Integer>> STEPS = new HashMap<>();
    private static final Map<String, ArrayList<String>> UNLOCKED = new HashMap<>();
    private final HashMap<String, Integer> steps;
    private final ArrayList<String> unlocked;

    AchievementsClient(String player) {
        steps = STEPS.computeIfAbsent(player, k -> new HashMap<>());
        unlocked = UNLOCKED.computeIfAbsent(player, k -> new ArrayList<>());
    }

    public void increment(String id, int numSteps) {
        // Steps grow without limit and never unlock the achievement, whereas the real service
        // unlocks it once its total is reached.
        steps.merge(id, numSteps, Integer::sum);
    }

    public void unlock(String id) {
        if (!unlocked.contains(id)) {
            unlocked.add(id);
        }
    }

    /** The achievements screen, showing the player's steps and unlocked achievements. */
    public Task<Intent> getAchievementsIntent() {
        return Games.later(new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS")
                .putExtra("steps", new HashMap<>(steps)).putStringArrayListExtra("unlocked", new ArrayList<>(unlocked)));
    }
}
