/*
 * Tests VelbeNexManager, the singleton that handles sign-in, scores and achievements through
 * Google Play Games, with an IVelbeNex that records setLogin and setImage calls. The sign-in and
 * games clients answer through the main looper, so every step idles it. Sign-in goes through the
 * screen started for RC_SIGN_IN and is answered with receiveResult carrying an account name. Tests
 * then check the login callbacks, the scores loaded back, and the extras of the achievements and
 * leaderboard screens started for RC_UNUSED.
 */
package velbenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class VelbeNexManagerTest {
    private UnityPlayerActivity activity;
    /**
     * The singleton is shared by every test; each initVelbeNex call binds it to the new activity
     * and recorder.
     */
    private final VelbeNexManager manager = VelbeNexManager.getInstance();
    private final List<String> heard = new ArrayList<>();

    private final IVelbeNex game = new IVelbeNex() {
        public void setLogin(boolean isLoggedIn, String name) { heard.add("setLogin " + isLoggedIn + " " + name); }
        public void setImage(String imageUri) { heard.add("setImage " + imageUri); }
    };

    @Before
    public void setUp() {
        // The device's signed-in account lives on across tests: start signed out.
        GoogleSignIn.getClient(null, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).signOut();
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    private void start() {
        manager.initVelbeNex(activity, game);
        // Silent sign-in runs one second after initVelbeNex, as the first test shows by seeing
        // nothing at 999 ms and a callback at 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in through the sign-in screen as a new player and returns its name. */
    private String signIn() {
        // A fresh random name per sign-in ties each assertion to this sign-in and not to a cached
        // account.
        String name = "player-" + UUID.randomUUID();
        manager.startSignInIntent();
        IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(VelbeNexManager.RC_SIGN_IN, screen.requestCode);
        // The account name goes in the result data under KEY_ACCOUNT_NAME, as an account picker
        // returns it.
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, name));
        idle();
        return name;
    }

    private void cancelSignIn() {
        manager.startSignInIntent();
        // A cancelled result carries no data.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        idle();
    }

    private long score(String board) {
        // Reads back the all-time public score of the last signed-in account, which is how the
        // tests see what submitScore stored.
        return result(Games.getLeaderboardsClient(activity, GoogleSignIn.getLastSignedInAccount(activity))
                .loadCurrentPlayerLeaderboardScore(board, LeaderboardVariant.TIME_SPAN_ALL_TIME,
                        LeaderboardVariant.COLLECTION_PUBLIC)).get().getRawScore();
    }

    private Intent nextScreen() {
        IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        // Leaderboard and achievement screens are started for RC_UNUSED, unlike sign-in.
        assertEquals(VelbeNexManager.RC_UNUSED, screen.requestCode);
        return screen.intent;
    }

    private <T> T result(Task<T> task) {
        // The task completes on the main looper, so it is idled before getResult.
        idle();
        return task.getResult();
    }

    @Test
    public void silentSignInAtStartFailsUntilAnAccountSignedIn() {
        manager.initVelbeNex(activity, game);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(heard.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // A failed silent sign-in reports false with an empty name.
        assertEquals(List.of("setLogin false "), heard);

        String name = signIn();
        heard.clear();
        start();
        // A silent sign-in with a cached account reports the name first, then the player's icon
        // URI.
        assertEquals(List.of("setLogin true " + name, "setImage " + result(Games.getPlayersClient(activity,
                GoogleSignIn.getLastSignedInAccount(activity)).getCurrentPlayer()).getIconImageUri()), heard);
    }

    @Test
    public void signInResultConnectsAndCancelDisconnects() {
        start();
        heard.clear();
        String name = signIn();
        assertEquals("setLogin true " + name, heard.get(0));

        heard.clear();
        cancelSignIn();
        assertEquals(List.of("setLogin false "), heard);
    }

    @Test
    public void signOutDisconnectsOnlyWhenSignedIn() {
        start();
        heard.clear();
        manager.signOut();
        idle();
        // Signing out while signed out tells the game nothing.
        assertTrue(heard.isEmpty());

        signIn();
        heard.clear();
        manager.signOut();
        idle();
        assertEquals(List.of("setLogin false "), heard);
        // Signing out also clears the cached account.
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));
    }

    @Test
    public void submitScoreAddsToTheStoredAllTimeScore() {
        start();
        signIn();
        manager.submitScore("board", 1200);
        idle();
        manager.submitScore("board", 300);
        idle();
        // Submissions add to the stored score: 1200 + 300 = 1500.
        assertEquals(1500, score("board"));

        // The second submission comes before the first shows in the loaded score.
        manager.submitScore("board", 100);
        manager.submitScore("board", 200);
        idle();
        // 1500 + 100 + 200 = 1800, so the second submission must add to the first rather than to a
        // score loaded before it.
        assertEquals(1800, score("board"));
    }

    @Test
    public void achievementsActOnTheConfiguredIdsAndABadIndexDoesNothing() {
        String[] ids = activity.getResources().getStringArray(R.array.achievement);
        start();
        manager.incrementAchivement(0, 1); // signed out: kept until the sign-in
        signIn();
        manager.incrementAchivement(0, 2);
        manager.incrementAchivement(0, 3);
        manager.unlockAchivement(1);
        // Index ids.length and -1 are out of range and must change nothing.
        manager.incrementAchivement(ids.length, 1);
        manager.unlockAchivement(-1);

        manager.onShowAchievementsRequested();
        idle();
        Intent screen = nextScreen();
        // Steps add up across the sign-in: 1 + 2 + 3 = 6.
        assertEquals(Map.of(ids[0], 6), screen.getSerializableExtra("steps", HashMap.class));
        assertEquals(List.of(ids[1]), screen.getStringArrayListExtra("unlocked"));
    }

    @Test
    public void progressAskedForBeforeTheClientsConnectIsPushedOnConnect() {
        String[] ids = activity.getResources().getStringArray(R.array.achievement);
        start();
        signIn();
        cancelSignIn(); // the account stays cached, the clients are gone
        manager.incrementAchivement(0, 2);
        manager.unlockAchivement(1);
        manager.submitScore("board", 50);
        manager.submitScore("board", 25);
        start(); // the silent sign-in connects the cached account
        // Both submissions made while disconnected are pushed once the clients connect: 50 + 25 =
        // 75.
        assertEquals(75, score("board"));

        manager.onShowAchievementsRequested();
        idle();
        Intent screen = nextScreen();
        // Only the 2 steps asked for while disconnected; the steps from the earlier sign-in do not
        // carry over to this fresh player.
        assertEquals(Map.of(ids[0], 2), screen.getSerializableExtra("steps", HashMap.class));
        assertEquals(List.of(ids[1]), screen.getStringArrayListExtra("unlocked"));
    }

    @Test
    public void leaderboardScreenShowsTheDarkBackgroundUntilItsResult() {
        View dark = activity.findViewById(R.id.dark_background);
        start();
        signIn();
        manager.onShowLeaderboardsRequested();
        idle();
        Intent screen = nextScreen();
        // The dark background stays visible while the leaderboard screen is open.
        assertEquals(View.VISIBLE, dark.getVisibility());

        shadowOf(activity).receiveResult(screen, Activity.RESULT_CANCELED, null);
        // The screen's result, even a cancel, hides the background again.
        assertEquals(View.GONE, dark.getVisibility());
    }

    @Test
    public void screensDoNotOpenWhenSignedOut() {
        start();
        manager.onShowLeaderboardsRequested();
        manager.onShowAchievementsRequested();
        idle();

        // Signed out, neither screen starts and the background stays hidden.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(View.GONE, activity.findViewById(R.id.dark_background).getVisibility());

        // A cancelled sign-in leaves the account cached but no clients.
        signIn();
        cancelSignIn();
        manager.onShowLeaderboardsRequested();
        manager.onShowAchievementsRequested();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
