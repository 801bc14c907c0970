/*
 * Tests LanviTecManager's cross-promotion panels on a Robolectric-built UnityPlayerActivity, with
 * the package manager told which studio apps are installed before each start. The game's IAds is a
 * proxy that appends each called method name to game, so the tests check open and close calls in
 * order. The interstitial and on-resume panels share main_cross_promo_wrapper and step through a
 * fixed list of apps, skipping installed ones and keeping the last shown package in shared
 * preferences for the next session. The exit panel has its own views and never calls the game;
 * store links are read back from the next started activity.
 */
package lanvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.unity3d.player.App;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import ads.IAds;

@RunWith(RobolectricTestRunner.class)
public class LanviTecManagerTest {
    /**
     * Prefix of each promoted app's store link; the link ends in the app's package suffix.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.example.studio.";
    private final List<String> game = new ArrayList<>();
    private Activity activity;

    /** Starts the app and creates the cross-promotion as the game does; its IAds notes each call. */
    private LanviTecManager start(String... installed) {
        // Registers each name under the studio prefix as an installed package before the activity
        // starts, so the manager sees it when created.
        for (String name : installed) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.example.studio." + name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Each IAds call is recorded by its method name.
        IAds ads = (IAds) Proxy.newProxyInstance(IAds.class.getClassLoader(), new Class<?>[]{IAds.class},
                (proxy, method, args) -> game.add(method.getName()));
        // getInstance may return the manager of an earlier start in the same test; createLanviTec
        // sets it up on the new activity.
        LanviTecManager manager = LanviTecManager.getInstance();
        manager.createLanviTec(activity, ads);
        return manager;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int image(int id) {
        // The resource id the drawable was created from, so images compare as R.drawable ids.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String opened() {
        // The next started activity is consumed, so each call reads the link of the next one
        // opened.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void interstitialShowsTheAppAndItsButtonsClose() {
        LanviTecManager manager = start();
        manager.showLanviTecInterstitial();

        assertEquals(View.VISIBLE, visibility(R.id.main_cross_promo_wrapper));
        assertEquals("Bubble Farm", text(R.id.cross_title));
        assertEquals("Pop bubbles and grow your farm.", text(R.id.cross_description));
        assertEquals(R.drawable.promo_bubble_farm_fullscreen, image(R.id.imageView3));
        assertEquals(R.drawable.promo_bubble_farm_icon, image(R.id.cross_icon));
        assertEquals("Tap to continue", text(R.id.cross_continue));
        // The install button opens the shown app's store page and closes the panel.
        click(R.id.cross_install_btn);
        assertEquals(STORE + "bubblefarm", opened());
        assertEquals(View.GONE, visibility(R.id.main_cross_promo_wrapper));

        manager.showLanviTecInterstitial();
        click(R.id.cross_continue);
        assertEquals(View.GONE, visibility(R.id.main_cross_promo_wrapper));
        manager.showLanviTecInterstitial();
        click(R.id.close_x);
        assertEquals(View.GONE, visibility(R.id.main_cross_promo_wrapper));
        // Each show and close gives one lanviTecOpen and one lanviTecClose, whichever button
        // closes the panel.
        assertEquals(List.of("lanviTecOpen", "lanviTecClose", "lanviTecOpen", "lanviTecClose",
                "lanviTecOpen", "lanviTecClose"), game);
    }

    @Test
    public void eachShowMovesOnToTheNextAppAndWrapsAcrossSessions() {
        LanviTecManager manager = start();
        List<String> titles = new ArrayList<>();
        // Four shows over three apps wrap back to the first one.
        for (int i = 0; i < 4; i++) {
            manager.showLanviTecInterstitial();
            titles.add(text(R.id.cross_title));
            click(R.id.cross_continue);
        }
        assertEquals(List.of("Bubble Farm", "Sky Puzzle", "Pet Salon", "Bubble Farm"), titles);
        // The last shown package is kept in shared preferences, which persist across the start
        // calls within one test.
        assertEquals("com.example.studio.bubblefarm", activity.getSharedPreferences("RATE_MANAGER_DATA", 0)
                .getString("ShowedLanviTecPckInt", ""));

        // The next session carries on from the stored app.
        start().showLanviTecInterstitial();
        assertEquals("Sky Puzzle", text(R.id.cross_title));
    }

    @Test
    public void onlyAppsThatAreNotInstalledArePromoted() {
        // With the second app installed, the rotation skips it and wraps from the third back to
        // the first.
        LanviTecManager manager = start("skypuzzle");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            manager.showLanviTecInterstitial();
            titles.add(text(R.id.cross_title));
            click(R.id.close_x);
        }
        assertEquals(List.of("Bubble Farm", "Pet Salon", "Bubble Farm"), titles);
        assertTrue(manager.haveExitCross());

        // Packages installed by the first start stay installed, so all three apps are now on the
        // device: nothing shows and no callback reaches the game.
        manager = start("bubblefarm", "petsalon");
        game.clear();
        manager.showLanviTecInterstitial();
        manager.showLanviTecInterstitialOnResume();
        assertFalse(manager.haveExitCross());
        assertFalse(manager.showLanviTecExit());
        assertEquals(View.GONE, visibility(R.id.main_cross_promo_wrapper));
        assertEquals(View.GONE, visibility(R.id.cross_promo_exit));
        assertEquals(List.of(), game);
    }

    @Test
    public void indiaGetsItsOwnList() {
        Context app = RuntimeEnvironment.getApplication();
        // The network country is set before start, so the manager picks its India list.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("in");
        LanviTecManager manager = start("petsalon");
        manager.showLanviTecInterstitial();
        assertEquals("Bubble Farm India", text(R.id.cross_title));
        click(R.id.close_x);
    }

    @Test
    public void theListOfTheCountryAtCreateStaysWhenTheNetworkCountryChanges() {
        LanviTecManager manager = start("bubblefarm", "skypuzzle");
        Context app = RuntimeEnvironment.getApplication();
        // The country changes only after creation, so the default list stays; with two apps
        // installed, the third is shown.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("in");
        manager.showLanviTecInterstitial();
        assertEquals("Pet Salon", text(R.id.cross_title));
        click(R.id.close_x);
    }

    @Test
    public void onResumeShowsTheNextAppWithContinueToApp() {
        LanviTecManager manager = start();
        // On resume the same wrapper shows with a different continue label and advances the same
        // rotation.
        manager.showLanviTecInterstitialOnResume();
        assertEquals(View.VISIBLE, visibility(R.id.main_cross_promo_wrapper));
        assertEquals("Continue to app", text(R.id.cross_continue));
        assertEquals("Bubble Farm", text(R.id.cross_title));
        click(R.id.cross_continue);

        manager.showLanviTecInterstitialOnResume();
        assertEquals("Sky Puzzle", text(R.id.cross_title));
        click(R.id.cross_install_btn);
        assertEquals(STORE + "skypuzzle", opened());
        assertEquals(List.of("lanviTecOpen", "lanviTecClose", "lanviTecOpen", "lanviTecClose"), game);
    }

    @Test
    public void exitPanelTogglesAndItsButtonsWork() {
        LanviTecManager manager = start();
        // showLanviTecExit toggles: a second call hides the panel, and both calls return true.
        assertTrue(manager.showLanviTecExit());
        assertEquals(View.VISIBLE, visibility(R.id.cross_promo_exit));
        assertTrue(text(R.id.cross_title_exit).length() > 0);
        assertTrue(manager.showLanviTecExit());
        assertEquals(View.GONE, visibility(R.id.cross_promo_exit));

        // Each of these buttons closes the exit panel without opening anything.
        int[] closers = {R.id.cross_continue_exit, R.id.close_x_exit, R.id.cross_cancel_btn};
        for (int closer : closers) {
            manager.showLanviTecExit();
            click(closer);
            assertEquals(View.GONE, visibility(R.id.cross_promo_exit));
        }
        manager.showLanviTecExit();
        String title = text(R.id.cross_title_exit);
        click(R.id.cross_button_exit);
        // The exit panel's install link is its shown title lowercased with spaces removed, the
        // form of the studio package names.
        assertEquals(STORE + title.replace(" ", "").toLowerCase(), opened());
        manager.showLanviTecExit();
        // The more button opens the developer page and closes the panel.
        click(R.id.cross_more_btn);
        assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000", opened());
        assertEquals(View.GONE, visibility(R.id.cross_promo_exit));

        App.onResumeFlag = false;
        manager.showLanviTecExit();
        // The exit button finishes the activity and sets App.onResumeFlag, which the test clears
        // again because it is static.
        click(R.id.cross_exit_btn);
        assertTrue(activity.isFinishing());
        assertTrue(App.onResumeFlag);
        App.onResumeFlag = false;
        assertEquals(View.GONE, visibility(R.id.cross_promo_exit));
        // The exit panel is none of the game's business.
        assertEquals(List.of(), game);
    }
}
