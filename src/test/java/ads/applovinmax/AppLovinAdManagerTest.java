/*
 * Drives the AppLovin MAX ad manager on a Robolectric-built UnityPlayerActivity and checks what
 * reaches the game through an AppLovinMaxInterface that records "open", "close" and "reward" in
 * heard. Each test starts from startTheGame, which resets the manager's static singleton, timeout,
 * adsCount, lasttime and connectionFlag by reflection, creates the ads and idles the main looper a
 * second so the delayed loads finish. Time moves two ways: idle advances the looper for scheduled
 * loads and retries, while elapse moves lasttime back for adsTimer. Full-screen ads are found as
 * showing dialogs that carry their unit id, and are closed through their labelled buttons.
 */
package ads.applovinmax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.IActivityHandler;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.unity3d.player.App;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The game's AppLovin MAX jobs on the running UnityPlayerActivity, with the stand-in SDK. */
@RunWith(RobolectricTestRunner.class)
public class AppLovinAdManagerTest {
    /**
     * Unit ids the manager loads; the tests find ads by these strings in titles, buttons and
     * dialog text.
     */
    private static final String NATIVE_INTERSTITIAL = "a8be326d5bba264f";
    private static final String INTERSTITIAL = "ff72fe9d456ccdcd";
    private static final String NATIVE_BANNER = "44c62ca60e05f728";
    private static final String REWARDED = "010091979f0c5a41";

    /**
     * Callback names in the order the game received them; compared as whole lists, so an extra or
     * repeated call fails a test.
     */
    private final List<String> heard = new ArrayList<>();
    private final AppLovinMaxInterface game = new AppLovinMaxInterface() {
        @Override
        public void nativeInterstitialOpen() {
            heard.add("open");
        }

        @Override
        public void nativeInterstitialClose() {
            heard.add("close");
        }

        @Override
        public void videoRewarded() {
            heard.add("reward");
        }
    };
    private UnityPlayerActivity activity;
    private AppLovinAdManager manager;
    /**
     * The native full-screen container; a shown native interstitial is its only child.
     */
    private FrameLayout fullscreen;

    @Before
    public void startTheGame() throws Exception {
        // The manager, its clock and connectionFlag are static: start each test from a new process' state.
        setStatic("singleton", null);
        // Reset as statics so each test counts from the starting 30000 ms timeout; the
        // timed-interstitial test expects it to grow to 45000 ms after the fourth pass, and that
        // growth would otherwise carry into later tests.
        setStatic("timeout", 30000L);
        setStatic("adsCount", 0);
        AppLovinAdManager.lasttime = 0;
        // A fresh LiveData keeps values and observers of an earlier test's manager away from this
        // one.
        AppLovinAdManager.connectionFlag = new MutableLiveData<>();
        // setup() takes the activity through create, start and resume, so its layout and ad
        // containers exist before the ads are created.
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        fullscreen = activity.findViewById(R.id.native_applovin_fullscreen_interstitial);
        manager = AppLovinAdManager.getInstance();
        manager.createAppLovinAds(activity, game);
        // The loads are delayed: one second of looper time lets them all complete, so every unit
        // is ready when a test starts.
        idle(1000);
    }

    @Test
    public void interstitialShowsTheNativeAdFirstAndItsXLoadsAnother() {
        assertTrue(manager.haveAppLovinIntestitial());
        // With the native unit loaded, a forced show puts it in the fullscreen container and tells
        // the game "open" at once.
        manager.showInterstitial(true);

        assertEquals(List.of("open"), heard);
        View shown = fullscreen.getChildAt(0);
        assertEquals("Ad " + NATIVE_INTERSTITIAL, text(shown, R.id.title_text_view));
        assertEquals("Open " + NATIVE_INTERSTITIAL, text(shown, R.id.cta_button));
        assertNull("the full-screen interstitial waits behind the native one", shownAd(INTERSTITIAL));

        // The X removes the view and reports "close" immediately, before any reload runs.
        shown.findViewById(R.id.x_button).performClick();
        assertEquals(0, fullscreen.getChildCount());
        assertEquals(List.of("open", "close"), heard);
        // Stopping 1 ms short keeps the reload pending, so the next line runs exactly that task
        // and the following show falls between the reload's start and its completion.
        idle(299);
        shadowOf(Looper.getMainLooper()).runOneTask(); // 300 ms after the close, a reload starts with a new view
        manager.showInterstitial(true);
        assertEquals("no empty native view shows", 0, fullscreen.getChildCount());
        // A second of looper time completes the reload, so the next show attaches a different view
        // for the same unit.
        idle(1000);
        manager.showInterstitial(true);
        assertNotSame(shown, fullscreen.getChildAt(0));
        assertEquals("Ad " + NATIVE_INTERSTITIAL, text(fullscreen.getChildAt(0), R.id.title_text_view));
    }

    @Test
    public void withoutANativeAdTheFullScreenInterstitialShowsAndReloadsWhenClosed() throws Exception {
        // setField writes the manager's private field by reflection, so the name must match the
        // declared field.
        setField("appLovinNativeInt1", false); // as after the native unit failed to load
        manager.showInterstitial(true);

        // shownAd gives null when no showing dialog carries the unit, which makes the next line
        // fail with a NullPointerException.
        Dialog dialog = shownAd(INTERSTITIAL);
        assertTrue(dialog.isShowing());
        assertEquals(0, fullscreen.getChildCount());
        // The shown full-screen ad counts as used until its reload completes.
        assertFalse(manager.haveAppLovinIntestitial());

        press(dialog, "Close");
        // 100 ms of looper time lets the close and the reload it starts run before the checks.
        idle(100);
        assertFalse(dialog.isShowing());
        // Closing the full-screen interstitial also starts the timer, moving lasttime off the zero
        // set in startTheGame.
        assertTrue(AppLovinAdManager.lasttime > 0);
        assertTrue(manager.haveAppLovinIntestitial());
    }

    @Test
    public void aForcedInterstitialBeforeTheDelayedLoadsShowsNothing() throws Exception {
        // A new manager whose delayed loads have not run, since no looper time passes before the
        // show.
        setStatic("singleton", null);
        AppLovinAdManager early = AppLovinAdManager.getInstance();
        early.createAppLovinAds(activity, game);
        early.showInterstitial(true);
        assertTrue(heard.isEmpty());
    }

    @Test
    public void anInterstitialLoadLeavesTheRewardedLoadToItsOwnResult() throws Exception {
        manager.showVideoRewarded(); // the shown ad is used up
        setField("isInterstitialLoading", true); // as while both loads are outstanding
        setField("isRewardedLoading", true);
        // The interstitial success must clear only isInterstitialLoading; the rewarded failure
        // then schedules its own retry, which the two seconds of looper time run (the first retry
        // delay is 2000 ms).
        manager.onAdLoaded(new MaxAd(INTERSTITIAL, null));
        manager.onAdLoadFailed(REWARDED, new MaxError("no fill"));
        idle(2000);
        assertTrue("the retry reloads the rewarded ad", manager.haveAppLovinVideo());
    }

    @Test
    public void timedInterstitialsWaitForTheTimeoutWhichGrowsAfterTheFourthPass() {
        manager.showInterstitial(false);
        assertEquals("the first call only starts the clock", 0, fullscreen.getChildCount());
        assertTrue(AppLovinAdManager.lasttime > 0);
        // Exactly 30000 ms have passed, and the timer needs strictly more than the timeout.
        elapse(30000);
        manager.showInterstitial(false);
        assertEquals(0, fullscreen.getChildCount());
        // One millisecond more crosses the limit, so the native interstitial shows.
        elapse(1);
        manager.showInterstitial(false);
        assertEquals(List.of("open"), heard);

        // Passes two to four each wait 30001 ms; a true from adsTimer restarts the clock, which is
        // why each pass elapses from zero again.
        for (int pass = 2; pass <= 4; pass++) {
            elapse(30001);
            assertTrue(AppLovinAdManager.adsTimer());
        }
        // After the fourth pass the timeout is 45000 ms: exactly 45000 ms is not enough, one more
        // millisecond is.
        elapse(45000);
        assertFalse(AppLovinAdManager.adsTimer());
        elapse(1);
        assertTrue(AppLovinAdManager.adsTimer());
    }

    @Test
    public void nativeBannerGoesIntoTheBottomBannerAndHides() {
        FrameLayout bottom = activity.findViewById(R.id.native_bottom_banner);
        assertTrue(manager.haveAppLovinBanner());

        // showBanner puts the native banner's view into the bottom container, filled with the
        // unit's own text.
        manager.showBanner();
        assertEquals("Ad " + NATIVE_BANNER, text(bottom, R.id.title_text_view));
        assertEquals("Placeholder native ad of unit " + NATIVE_BANNER, text(bottom, R.id.body_text_view));

        manager.hideBanner();
        assertEquals(0, bottom.getChildCount());
        // No looper time passes after hideBanner, so showNativeBanner reuses the ad already loaded
        // and returns true.
        assertTrue(manager.showNativeBanner());
        assertEquals(1, bottom.getChildCount());
    }

    @Test
    public void rewardedVideoRewardsTheGameAndLoadsAnother() {
        assertTrue(manager.haveAppLovinVideo());
        manager.showVideoRewarded();
        Dialog dialog = shownAd(REWARDED);
        // The shown rewarded ad is used, so none is ready until the reload.
        assertFalse(manager.haveAppLovinVideo());

        press(dialog, "Close");
        idle(100);
        // After the close and 100 ms, the game got exactly one reward and a new rewarded ad has
        // loaded.
        assertEquals(List.of("reward"), heard);
        assertTrue(manager.haveAppLovinVideo());
    }

    @Test
    public void noAdExitDialogShowsOnceAtATimeAndItsButtonsWork() {
        assertTrue(manager.showNoAdExitDialog());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A second call while the dialog shows returns true but builds nothing: the latest dialog
        // stays the same object.
        assertTrue(manager.showNoAdExitDialog());
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // button2 opens the developer page in the store through an ACTION_VIEW intent and leaves
        // the dialog open.
        dialog.findViewById(R.id.button2).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/dev?id="));
        assertTrue(dialog.isShowing());

        // button3 closes the dialog; after that the next call builds and shows a new one.
        dialog.findViewById(R.id.button3).performClick();
        idle(100);
        assertFalse(dialog.isShowing());
        assertTrue(manager.showNoAdExitDialog());
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void xxxFormatsStayUnloadedAndOnResumeStillConsumesTheFlag() {
        // These formats are never loaded, so every show and every availability check answers
        // false.
        assertFalse(manager.showAppLovinBanner());
        assertFalse(manager.showAppLovinNativeRewarded());
        assertFalse(manager.showAppLovinExitPanel());
        assertFalse(manager.haveAppLovinExitAd());
        assertFalse(manager.haveAppLovinOnResume());
        assertFalse(manager.haveAppLovinAppOpen());

        // With no on-resume ad, OnResumeAppLovinMax must still clear App.onResumeFlag and open
        // nothing, leaving isOnResumeOpened false.
        App.onResumeFlag = true;
        App.isOnResumeOpened = false;
        manager.OnResumeAppLovinMax();
        assertFalse(App.onResumeFlag);
        assertFalse(App.isOnResumeOpened);
    }

    @Test
    public void eachPaidImpressionIsHandedToAdjust() {
        List<AdjustAdRevenue> revenues = new ArrayList<>();
        // Replaces Adjust's activity handler with a proxy that records each AdjustAdRevenue passed
        // to trackAdRevenue.
        AdjustFactory.setActivityHandler((IActivityHandler) Proxy.newProxyInstance(
                IActivityHandler.class.getClassLoader(), new Class<?>[]{IActivityHandler.class}, (proxy, method, args) -> {
                    if (method.getName().equals("trackAdRevenue") && args[0] instanceof AdjustAdRevenue) {
                        revenues.add((AdjustAdRevenue) args[0]);
                    }
                    Class<?> type = method.getReturnType();
                    // Every other call returns its primitive return type's default, read from a
                    // new one-element array, or null for objects and void, so callers see false or
                    // zero instead of a NullPointerException on unboxing.
                    return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
                }));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.INTERNET); // a normal permission
        // Starting Adjust with the proxy in place routes its ad-revenue tracking into revenues.
        Adjust.onCreate(new AdjustConfig(activity, "abcdefghijkl", AdjustConfig.ENVIRONMENT_SANDBOX));

        manager.showVideoRewarded();
        // Showing the rewarded ad yields one paid impression; 100 ms of looper time delivers it to
        // Adjust.
        idle(100);
        assertEquals(1, revenues.size());
        AdjustAdRevenue revenue = revenues.get(0);
        assertEquals("applovin_max_sdk", revenue.source);
        assertEquals("USD", revenue.currency);
        assertTrue(revenue.revenue > 0);
        assertEquals("AppLovin", revenue.adRevenueNetwork);
        assertEquals(REWARDED, revenue.adRevenueUnit);
        assertNull("the game gives no placement", revenue.adRevenuePlacement);
    }

    @Test
    public void connectivityComingBackReloadsEveryFormat() {
        manager.showVideoRewarded(); // the shown ad is used up: no rewarded video until a reload
        // Only a true that follows a false reloads: the first true is dropped and a false does
        // nothing.
        connectivity(true);
        assertFalse("the first value is skipped", manager.haveAppLovinVideo());
        connectivity(false);
        assertFalse(manager.haveAppLovinVideo());
        connectivity(true);
        assertTrue(manager.haveAppLovinVideo());
    }

    @Test
    public void loadFailuresRetryWithDoublingDelaysSixTimesUntilALoadSucceeds() {
        // Six failures in a row give delays of 2, 4, 8, 16, 32 and 64 seconds; each idle runs the
        // pending retry before the next failure is reported.
        for (long seconds : new long[]{2, 4, 8, 16, 32, 64}) {
            manager.onAdLoadFailed(INTERSTITIAL, new MaxError("no fill"));
            assertEquals(seconds * 1000, nextTaskIn());
            idle(seconds * 1000);
        }
        manager.onAdLoadFailed(INTERSTITIAL, new MaxError("no fill"));
        // The seventh failure schedules nothing, so the looper's next task time reads as zero.
        assertEquals("no seventh retry", 0, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());

        manager.showVideoRewarded();
        press(shownAd(REWARDED), "Close");
        idle(100); // the rewarded ad reloads: a success restarts the count
        manager.onAdLoadFailed(INTERSTITIAL, new MaxError("no fill"));
        // The successful rewarded load reset the count, so the delay is back at 2000 ms.
        assertEquals(2000, nextTaskIn());
    }

    /**
     * Sends the connectivity broadcast with EXTRA_NO_CONNECTIVITY set to the opposite of
     * connected, then idles a second so the receiver and any reloads it starts can run.
     */
    private void connectivity(boolean connected) {
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !connected));
        idle(1000);
    }

    /**
     * Makes the timer see millis more elapsed time by moving its stored start back; looper time
     * does not change lasttime.
     */
    private static void elapse(long millis) {
        AppLovinAdManager.lasttime -= millis;
    }

    /**
     * getNextScheduledTaskTime is on the uptime clock, so subtracting SystemClock.uptimeMillis
     * gives the delay still to go, in ms.
     */
    private static long nextTaskIn() {
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }

    /**
     * Advances the paused main looper's clock by millis and runs every task that falls due by
     * then.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The stand-in's full-screen dialog showing the given unit, or null. */
    private static Dialog shownAd(String unit) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            ArrayList<View> found = new ArrayList<>();
            // The unit id may be in any view of the dialog; closed dialogs are skipped through
            // isShowing, and the first match wins.
            dialog.getWindow().getDecorView().findViewsWithText(found, unit, View.FIND_VIEWS_WITH_TEXT);
            if (dialog.isShowing() && !found.isEmpty()) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Clicks the first view whose text contains label; if none does, get(0) throws
     * IndexOutOfBoundsException.
     */
    private static void press(Dialog dialog, String label) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private void setField(String name, Object value) throws Exception {
        // A renamed or removed field fails here with NoSuchFieldException.
        Field field = AppLovinAdManager.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(manager, value);
    }

    private static void setStatic(String name, Object value) throws Exception {
        Field field = AppLovinAdManager.class.getDeclaredField(name);
        field.setAccessible(true);
        // A null target sets the static field.
        field.set(null, value);
    }
}
