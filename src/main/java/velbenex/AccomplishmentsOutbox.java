/*
 * Three package-visible collections that other code fills and drains. The unlocks set keeps
 * first-request order and ignores repeated ids. Each map holds one value per id, so a second put
 * for the same id replaces the first.
 */
package velbenex;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Achievement steps and unlocks (by achievement id) and score increments (by leaderboard id) asked
 * for while no games client exists.
 */
public class AccomplishmentsOutbox {
    final Map<String, Integer> increments = new HashMap<>();
    final Set<String> unlocks = new LinkedHashSet<>();
    final Map<String, Long> scores = new HashMap<>();
}
