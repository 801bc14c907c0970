/*
 * Connects an activity to Google Play Games. After initVelbeNex, a silent sign-in is tried one
 * second later, and its result either fills the games clients or clears them, with the login state
 * reported through IVelbeNex. Leaderboard scores are cumulative: each submit loads the player's
 * stored all-time total and sends that total plus the new points. The leaderboard screen is shown
 * over a dark background, and leaderboardClosed hides it again.
 */
package velbenex;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.EventsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.BuildConfig;
import com.unity3d.player.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide wrapper around Play Games sign-in, achievements and leaderboards. The games clients
 * are set only in onConnected and cleared in onDisconnected, so the screens need a completed
 * sign-in first, and scores and achievements asked for before it wait in the outbox.
 */
public class VelbeNexManager {
    private static final String TAG = "TanC";
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static VelbeNexManager singleton;

    private GoogleSignInClient mGoogleSignInClient;
    private AchievementsClient mAchievementsClient;
    private LeaderboardsClient mLeaderboardsClient;
    private EventsClient mEventsClient;
    private PlayersClient mPlayersClient;
    private Activity mActivity;
    private ConstraintLayout darkBackground;

    private IVelbeNex iVelbeNex;

    /**
     * RC_SIGN_IN tags the interactive sign-in so its result can be matched in the activity.
     * RC_UNUSED tags the leaderboard and achievement screens, whose results are not read here.
     */
    public static final int RC_SIGN_IN = 9001;
    public static final int RC_UNUSED = 5001;

    /**
     * Set when the current player loads, or to "???" when that load fails.
     */
    private String mDisplayName = "";
    /**
     * Filled in initVelbeNex. The int arguments to the achievement methods index into this array.
     */
    private String[] achievementIds;
    private final AccomplishmentsOutbox mOutbox = new AccomplishmentsOutbox();
    /** The last total submitted per leaderboard, for the current player. */
    private final Map<String, Long> mSubmittedScores = new HashMap<>();

    public static VelbeNexManager getInstance() {
        if (singleton == null)
            singleton = new VelbeNexManager();
        return singleton;
    }

    /**
     * Must run before any other method, since they all rely on mActivity, mGoogleSignInClient,
     * iVelbeNex or achievementIds. The activity's layout must already contain dark_background, or
     * the leaderboard methods have no view to toggle.
     */
    public void initVelbeNex(Activity activity, IVelbeNex iVelbeNex) {
        achievementIds = activity.getResources().getStringArray(R.array.achievement);
        darkBackground = activity.findViewById(R.id.dark_background);

        mActivity = activity;
        this.iVelbeNex = iVelbeNex;

        mGoogleSignInClient = GoogleSignIn.getClient(activity, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build());
        // Try a silent sign-in shortly after startup
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    // onCrate only starts signInSilently. Any exception it throws is dropped.
                    onCrate();
                } catch (Exception ex) {}
            }
        }, 1000);
    }

    /**
     * This checks only for a cached account, so it can be true before onConnected has set the
     * clients. That is why the screen methods also check the client for null.
     */
    public boolean isSignedIn() {
        return GoogleSignIn.getLastSignedInAccount(mActivity) != null;
    }

    public void signInSilently() {
        mGoogleSignInClient.silentSignIn().addOnCompleteListener(mActivity, new OnCompleteListener<GoogleSignInAccount>() {
            @Override
            public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                // Success fills the clients and flushes the outbox. Failure clears them and
                // reports logged-out.
                if (task.isSuccessful()) {
                    onConnected(task.getResult());
                } else {
                    onDisconnected();
                }
            }
        });
    }

    /**
     * The outcome arrives in the activity's onActivityResult under RC_SIGN_IN.
     */
    public void startSignInIntent() {
        mActivity.startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }

    public void onCrate() {
        signInSilently();
    }

    public void signOut() {
        if (!isSignedIn()) {
            return;
        }

        // onDisconnected runs when the sign-out task completes, whether it succeeded or not.
        mGoogleSignInClient.signOut().addOnCompleteListener(mActivity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                onDisconnected();
            }
        });
    }

    public void onConnected(GoogleSignInAccount googleSignInAccount) {
        mAchievementsClient = Games.getAchievementsClient(mActivity, googleSignInAccount);
        mLeaderboardsClient = Games.getLeaderboardsClient(mActivity, googleSignInAccount);
        mEventsClient = Games.getEventsClient(mActivity, googleSignInAccount);
        mPlayersClient = Games.getPlayersClient(mActivity, googleSignInAccount);
        // Totals kept for a previous player must not carry over. The flush comes after the clients
        // are set because pushAccomplishments calls them directly.
        mSubmittedScores.clear();
        pushAccomplishments();

        mPlayersClient.getCurrentPlayer().addOnCompleteListener(new OnCompleteListener<Player>() {
            @Override
            public void onComplete(@NonNull Task<Player> task) {
                String displayName;
                if (task.isSuccessful()) {
                    displayName = task.getResult().getDisplayName();
                    Uri imageUri = task.getResult().getIconImageUri();

                    // The login flag and avatar are reported only when the player loads. On
                    // failure IVelbeNex is not told anything.
                    iVelbeNex.setLogin(true, displayName);
                    // A player with no avatar has no icon URI.
                    iVelbeNex.setImage(imageUri != null ? imageUri.toString() : "");
                } else {
                    displayName = "???";
                }
                mDisplayName = displayName;
            }
        });
    }

    /**
     * Clearing the achievements and leaderboards clients sends later submits, increments and
     * unlocks to the outbox.
     */
    public void onDisconnected() {
        mAchievementsClient = null;
        mLeaderboardsClient = null;
        mPlayersClient = null;
        iVelbeNex.setLogin(false, "");
    }

    // Adds the given score to the player's current all-time score on the leaderboard
    public void submitScore(String leaderboardId, long score) {
        if (mLeaderboardsClient == null) {
            // Offline scores add up per leaderboard, so submitting 100 and then 50 queues 150.
            mOutbox.scores.merge(leaderboardId, score, Long::sum);
            return;
        }
        // Loads the public all-time score and submits the sum. For example, 1200 stored plus 300
        // gives 1500. The sum starts from the last total submitted here when the loaded score does
        // not show it yet. If the load fails there is no listener, so nothing is submitted.
        mLeaderboardsClient.loadCurrentPlayerLeaderboardScore(leaderboardId, LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC).addOnSuccessListener(new OnSuccessListener<AnnotatedData<LeaderboardScore>>() {
            public void onSuccess(AnnotatedData<LeaderboardScore> leaderboardScoreAnnotatedData) {
                LeaderboardScore currentScore = leaderboardScoreAnnotatedData.get();

                long newScore = mSubmittedScores.getOrDefault(leaderboardId, 0L);
                if (currentScore == null) {
                    newScore += score;
                } else {
                    // When the last local submit is ahead of the loaded score, it wins. For
                    // example, 1200 loaded, 1500 submitted earlier and 300 new gives 1800.
                    long cur = Math.max(currentScore.getRawScore(), newScore);
                    newScore = cur + score;
                }

                // The total is stored before submitting, so a second call made before the server
                // catches up still builds on it.
                mSubmittedScores.put(leaderboardId, newScore);
                mLeaderboardsClient.submitScore(leaderboardId, newScore);
            }
        });
    }

    /**
     * id indexes R.array.achievement. A bad index throws inside the try, and the call quietly does
     * nothing. Without a client the steps wait in the outbox until onConnected.
     */
    public void incrementAchivement(int id, int increment) {
        try {
            // Offline increments add up per achievement ID, so 2 and then 3 queue 5 steps.
            if (mAchievementsClient == null)
                mOutbox.increments.merge(achievementIds[id], increment, Integer::sum);
            else
                mAchievementsClient.increment(achievementIds[id], increment);
        } catch (Exception ex) {}
    }

    /**
     * Forces a fresh load of the player's events and touches each buffer entry without keeping it.
     * Failures are ignored.
     */
    private void loadAndPrintEvents() {
        mEventsClient.load(true).addOnSuccessListener(new OnSuccessListener<AnnotatedData<EventBuffer>>() {
            @Override
            public void onSuccess(AnnotatedData<EventBuffer> annotatedData) {
                EventBuffer eventBuffer = annotatedData.get();
                int eventCount = 0;
                if (eventBuffer != null) {
                    eventCount = eventBuffer.getCount();
                }

                for (int i = 0; i < eventCount; i++) {
                    eventBuffer.get(i);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });

    }

    /**
     * With no signed-in account the outbox is kept for a later connect. Otherwise increments,
     * unlocks and then scores are sent. Scores go through submitScore, which now has a client and
     * adds each queued sum to the stored total.
     */
    private void pushAccomplishments() {
        if (!isSignedIn()) {
            return;
        }
        for (Map.Entry<String, Integer> steps : mOutbox.increments.entrySet())
            mAchievementsClient.increment(steps.getKey(), steps.getValue());
        for (String id : mOutbox.unlocks)
            mAchievementsClient.unlock(id);
        for (Map.Entry<String, Long> score : mOutbox.scores.entrySet())
            submitScore(score.getKey(), score.getValue());
        // The collections are cleared only after all three loops, because clearing any of them
        // while it is being walked would break the iteration.
        mOutbox.increments.clear();
        mOutbox.unlocks.clear();
        mOutbox.scores.clear();
    }

    /**
     * Hides the dark background that onShowLeaderboardsRequested makes visible.
     */
    public void leaderboardClosed() {
        darkBackground.setVisibility(View.GONE);
    }

    /**
     * Opens the BuildConfig.Leaderboard_id board only when a client exists. If the intent cannot
     * be fetched, nothing is shown and the background stays hidden.
     */
    public void onShowLeaderboardsRequested() {
        if (isSignedIn() && mLeaderboardsClient != null) {
            mLeaderboardsClient.getLeaderboardIntent(BuildConfig.Leaderboard_id).addOnSuccessListener(new OnSuccessListener<Intent>() {
                public void onSuccess(Intent intent) {
                    darkBackground.setVisibility(View.VISIBLE);
                    mActivity.startActivityForResult(intent, RC_UNUSED);
                }
            }).addOnFailureListener(new OnFailureListener() {
                public void onFailure(@NonNull Exception e) {
                }
            });
        }
    }

    /**
     * The same guard applies as for leaderboards, but no dark background is shown here.
     */
    public void onShowAchievementsRequested() {
        if (isSignedIn() && mAchievementsClient != null) {
            mAchievementsClient.getAchievementsIntent().addOnSuccessListener(new OnSuccessListener<Intent>() {
                public void onSuccess(Intent intent) {
                    mActivity.startActivityForResult(intent, RC_UNUSED);
                }
            }).addOnFailureListener(new OnFailureListener() {
                public void onFailure(@NonNull Exception e) {
                }
            });
        }
    }

    /**
     * Same index rule and outbox as incrementAchivement.
     */
    public void unlockAchivement(int index) {
        try {
            if (mAchievementsClient == null)
                mOutbox.unlocks.add(achievementIds[index]);
            else
                mAchievementsClient.unlock(achievementIds[index]);
        } catch (Exception ex) {}
    }
}
