/*
 * Robolectric tests that drive the ad helpers, ExitDialog and the app-open managers against a real
 * UnityPlayerActivity. Ad loads finish only when the main looper runs, so tests call idle to let
 * them complete and report. The game helper builds a proxy for any callback interface that records
 * each call's name in heard, so each test can assert exact callback order. The shown helper checks
 * that a visible slot's text mentions an expected ad unit, which is how a test confirms which slot
 * loaded which unit.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.unity3d.player.App;
import com.unity3d.player.BuildConfig;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** The AdMob jobs as the game drives them on the running UnityPlayerActivity. */
@RunWith(RobolectricTestRunner.class)
public class AdMobJobsTest {
    /**
     * The page that the more buttons must open; tests compare it with the data of the next
     * activity started from the activity.
     */
    private static final String DEV_PAGE = "https://play.google.com/store/apps/dev?id=0000000000000000000";
    /**
     * Callback names in call order, shared by every proxy in one test. JUnit builds a new test
     * instance per test method, so this list starts empty each time.
     */
    private final List<String> heard = new ArrayList<>();
    private UnityPlayerActivity activity;

    @Before
    public void newProcess() throws Exception {
        // App's flags and the managers' showing flags are statics that outlive a test's process.
        App.onCreatedShowed = false;
        App.onResumeFlag = false;
        // isShowingAd is a private static field on both managers, so reflection is needed, and
        // setAccessible must come before set(null, false) writes the static value.
        for (Class<?> manager : new Class<?>[]{AppOpenManager.class, AppOpenManagerResume.class}) {
            Field showing = manager.getDeclaredField("isShowingAd");
            showing.setAccessible(true);
            showing.set(null, false);
        }
    }

    /** The game's callbacks: every call is recorded by name. */
    private <T> T game(Class<T> callbacks) {
        return game(callbacks, "", null);
    }

    /** The game's callbacks, which also run {@code reaction} when {@code name} is called. */
    @SuppressWarnings("unchecked")
    private <T> T game(Class<T> callbacks, String name, Runnable reaction) {
        // In the one-argument form the name is empty, which no method name equals, so the null
        // reaction never runs.
        return (T) Proxy.newProxyInstance(callbacks.getClassLoader(), new Class<?>[]{callbacks},
                (proxy, method, args) -> {
                    // The name is recorded before the reaction runs, so any callbacks the reaction
                    // causes appear after it in heard.
                    heard.add(method.getName());
                    if (method.getName().equals(name)) {
                        reaction.run();
                    }
                    return null;
                });
    }

    private void start() {
        // setup runs create, start and resume. The app-open tests rely on this call alone to put
        // an ad on screen.
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    /**
     * Runs every queued main-looper task. This is where ad loads finish and report, so heard stays
     * empty until it runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asserts that the slot is visible, that both its headline and body mention unit, and that its
     * call to action is non-empty. It returns the slot so callers can click its controls.
     */
    private View shown(int viewId, String unit) {
        View view = activity.findViewById(viewId);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(((TextView) view.findViewById(R.id.ad_headline)).getText().toString().contains(unit));
        assertTrue(((TextView) view.findViewById(R.id.ad_body)).getText().toString().contains(unit));
        assertFalse(((TextView) view.findViewById(R.id.ad_call_to_action)).getText().toString().isEmpty());
        return view;
    }

    /**
     * CallInterstitial is false before any load and again after the close, because a show uses up
     * the held ad. The expected heard list fixes the order as loaded, opened, closed.
     */
    @Test
    public void nativeFullScreenInterstitialLoadsShowsAndCloses() {
        start();
        InterstitialHelperNativeAdOnly helper = new InterstitialHelperNativeAdOnly(activity);
        helper.setInterstitialHelperInterface(game(InterstitialHelperNativeAdOnly.InterstitialHelperInterface.class));
        assertFalse(helper.CallInterstitial(activity, "level"));
        helper.LoadAllInterstititalsOnStart();
        // isLoading is already true once the load starts, while heard stays empty until the looper
        // runs.
        assertTrue(helper.isLoading());
        assertTrue(heard.isEmpty());
        idle();
        assertEquals(List.of("OnNativeLoaded"), heard);
        assertTrue(helper.CallInterstitial(activity, "level"));
        View view = shown(R.id.native_fullscreen_interstitial, "YOUR_NATIVE_INTERSTITIAL_AD_UNIT_ID");
        // x_button is the base layout's close control, and clicking it hides the slot and reports
        // the close.
        view.findViewById(R.id.x_button).performClick();
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(List.of("OnNativeLoaded", "OnNativeOpened", "InterstitialClosed"), heard);
        assertFalse(helper.CallInterstitial(activity, "level"));
    }

    /**
     * onBackPressed returns true only when it closes a visible ad. It is false with nothing
     * loaded, false with an ad loaded but not yet shown, and false again once the ad is closed.
     */
    @Test
    public void backPressClosesOnlyAShownInterstitial() {
        start();
        InterstitialHelperNativeAdOnly helper = new InterstitialHelperNativeAdOnly(activity);
        helper.setInterstitialHelperInterface(game(InterstitialHelperNativeAdOnly.InterstitialHelperInterface.class));
        assertFalse(helper.onBackPressed());
        helper.LoadAllInterstititalsOnStart();
        idle();
        assertFalse(helper.onBackPressed());
        helper.CallInterstitial(activity, "level");
        assertTrue(helper.onBackPressed());
        assertEquals(View.GONE, activity.findViewById(R.id.native_fullscreen_interstitial).getVisibility());
        assertEquals("InterstitialClosed", heard.get(heard.size() - 1));
        assertFalse(helper.onBackPressed());
    }

    @Test
    public void emptyAdUnitFailsTheNativeLoad() {
        start();
        InterstitialHelperNativeAdOnly helper = new InterstitialHelperNativeAdOnly(activity);
        helper.setInterstitialHelperInterface(game(InterstitialHelperNativeAdOnly.InterstitialHelperInterface.class));
        helper.LoadAllInterstititalsOnStart();
        AdMobNativeFullScreenInterstitial view = activity.findViewById(R.id.native_fullscreen_interstitial);
        // The same view is loaded a second time with an empty unit. The first load still succeeds
        // and reports before the empty one fails, and afterwards the helper no longer counts as
        // loading.
        view.LoadNativeAd(activity, "");
        idle();
        assertEquals(List.of("OnNativeLoaded", "OnNativeLoadedFailed"), heard);
        assertFalse(helper.isLoading());
    }

    @Test
    public void nativeRewardedInterstitialsLoadShowAndReloadOnAMiss() {
        start();
        InterstitialHelperNativeRewarded2 rewarded2 = new InterstitialHelperNativeRewarded2(activity);
        rewarded2.setInterstitialHelperInterface(game(InterstitialHelperNativeRewarded2.InterstitialHelperInterface.class));
        // For this helper, a call with nothing ready returns false but starts a load, which
        // isLoading confirms.
        assertFalse(rewarded2.CallInterstitial(activity, "reward"));
        assertTrue(rewarded2.isLoading());
        idle();
        assertEquals(List.of("InterstitialLoaded"), heard);
        assertTrue(rewarded2.CallInterstitial(activity, "reward"));
        View view = shown(R.id.native_interstitial_rewarded2, "0000000001");
        view.findViewById(R.id.x_button).performClick();
        assertEquals(List.of("InterstitialLoaded", "OnNativeOpened", "InterstitialClosed"), heard);
        // The miss after the close starts another load, so after one idle the next call succeeds
        // again.
        assertFalse(rewarded2.CallInterstitial(activity, "reward"));
        idle();
        assertTrue(rewarded2.CallInterstitial(activity, "reward"));

        // The rewarded3 and rewarded4 helpers load in the same idle, each into its own view with
        // its own unit, and both then show.
        InterstitialHelperNativeRewarded3 rewarded3 = new InterstitialHelperNativeRewarded3(activity);
        rewarded3.setInterstitialHelperInterface(game(InterstitialHelperNativeRewarded3.InterstitialHelperInterface.class));
        rewarded3.LoadAllInterstititalsOnStart();
        InterstitialHelperNativeRewarded4 rewarded4 = new InterstitialHelperNativeRewarded4(activity);
        rewarded4.setInterstitialHelperInterface(game(InterstitialHelperNativeRewarded4.InterstitialHelperInterface.class));
        rewarded4.LoadAllInterstititalsOnStart();
        idle();
        assertTrue(rewarded3.CallInterstitial(activity, "reward"));
        shown(R.id.native_interstitial_rewarded3, "0000000002");
        assertTrue(rewarded4.CallInterstitial(activity, "reward"));
        shown(R.id.native_interstitial_rewarded4, "0000000003");
    }

    @Test
    public void nativeOnResumeAdsShowInTheOnResumeLayout() {
        start();
        NativeOnResumeHelper onResume = new NativeOnResumeHelper(activity);
        onResume.setInterstitialHelperInterface(game(NativeOnResumeHelper.InterstitialHelperInterface.class));
        // This helper needs no LoadAllInterstititalsOnStart; its first call misses and starts a
        // load, and after an idle it shows.
        assertFalse(onResume.CallInterstitial(activity, "resume"));
        idle();
        assertTrue(onResume.CallInterstitial(activity, "resume"));
        View view = shown(R.id.native_on_resume_0, "0000000004");
        // On-resume ads close through continue_view rather than x_button.
        view.findViewById(R.id.continue_view).performClick();
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(List.of("InterstitialLoaded", "OnNativeOpened", "InterstitialClosed"), heard);

        NativeOnResumeHelper2 onResume2 = new NativeOnResumeHelper2(activity);
        onResume2.setInterstitialHelperInterface(game(NativeOnResumeHelper2.InterstitialHelperInterface.class));
        // Helpers 2 to 4 load together. Each then shows in its own view with its own unit and is
        // closed with its continue click.
        onResume2.LoadAllInterstititalsOnStart();
        NativeOnResumeHelper3 onResume3 = new NativeOnResumeHelper3(activity);
        onResume3.setInterstitialHelperInterface(game(NativeOnResumeHelper3.InterstitialHelperInterface.class));
        onResume3.LoadAllInterstititalsOnStart();
        NativeOnResumeHelper4 onResume4 = new NativeOnResumeHelper4(activity);
        onResume4.setInterstitialHelperInterface(game(NativeOnResumeHelper4.InterstitialHelperInterface.class));
        onResume4.LoadAllInterstititalsOnStart();
        idle();
        assertTrue(onResume2.CallInterstitial(activity, "resume"));
        shown(R.id.native_on_resume2, "0000000005").findViewById(R.id.continue_view).performClick();
        assertTrue(onResume3.CallInterstitial(activity, "resume"));
        shown(R.id.native_on_resume3, "0000000006").findViewById(R.id.continue_view).performClick();
        assertTrue(onResume4.CallInterstitial(activity, "resume"));
        shown(R.id.native_on_resume4, "0000000000").findViewById(R.id.continue_view).performClick();
        // onBackPressed is false because the last ad was already closed by its continue click.
        assertFalse(onResume4.onBackPressed());
    }

    @Test
    public void sleepCloudShowsTheCallersAdUnit() {
        start();
        NativeSleepCloudHelper sleep = new NativeSleepCloudHelper(activity);
        sleep.setInterstitialHelperInterface(game(NativeSleepCloudHelper.InterstitialHelperInterface.class));
        // The sleep-cloud helper takes its unit from the caller rather than a fixed one, and the
        // shown text must carry that unit.
        sleep.LoadAllInterstititalsOnStart("sleep-unit");
        idle();
        assertTrue(sleep.CallInterstitial(activity, "sleep"));
        View view = shown(R.id.native_sleep_cloud, "sleep-unit");
        view.findViewById(R.id.continue_view).performClick();
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(List.of("InterstitialLoaded", "OnNativeOpened", "InterstitialClosed"), heard);
    }

    @Test
    public void sleepCloudWithAnEmptyIdFails() {
        start();
        NativeSleepCloudHelper sleep = new NativeSleepCloudHelper(activity);
        sleep.setInterstitialHelperInterface(game(NativeSleepCloudHelper.InterstitialHelperInterface.class));
        // An empty unit fails the load. heard gets only the failure and loading ends, then the
        // next call returns false and starts a new load.
        sleep.LoadAllInterstititalsOnStart("");
        idle();
        assertEquals(List.of("OnNativeFailedToLoad"), heard);
        assertFalse(sleep.isLoading());
        assertFalse(sleep.CallInterstitial(activity, "sleep"));
        assertTrue(sleep.isLoading());
    }

    @Test
    public void aReloadThatTheGameStartsOnAFailedLoadStaysLoading() {
        start();
        NativeSleepCloudHelper sleep = new NativeSleepCloudHelper(activity);
        sleep.setInterstitialHelperInterface(game(NativeSleepCloudHelper.InterstitialHelperInterface.class,
                "OnNativeFailedToLoad", () -> sleep.LoadAllInterstititalsOnStart("sleep-unit")));
        sleep.LoadAllInterstititalsOnStart("");
        // runOneTask runs only the failure callback, and its reaction starts a reload. The helper
        // must still count as loading afterwards, meaning the failure must not clear the new
        // load's flag.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(sleep.isLoading());
        idle();
        // The reload finishes in the next idle and the sleep ad shows; the idle after that drains
        // whatever remains.
        assertTrue(sleep.CallInterstitial(activity, "sleep"));
        idle();

        InterstitialHelperNativeAdOnly helper = new InterstitialHelperNativeAdOnly(activity);
        helper.setInterstitialHelperInterface(game(InterstitialHelperNativeAdOnly.InterstitialHelperInterface.class,
                "OnNativeLoadedFailed", helper::LoadAllInterstititalsOnStart));
        // This time the helper's own load and an empty load are both queued on the same view.
        helper.LoadAllInterstititalsOnStart();
        ((AdMobNativeFullScreenInterstitial) activity.findViewById(R.id.native_fullscreen_interstitial))
                .LoadNativeAd(activity, "");
        // Two tasks run: first the helper's load succeeds, then the empty load fails and its
        // reaction reloads. Loading must still hold after both.
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(helper.isLoading());
    }

    @Test
    public void exitDialogTogglesTheNativeAdThenFallsBackToTheBanner() {
        start();
        ExitDialog exit = new ExitDialog(activity);
        // haveExitAd is false until an idle completes the load that the ExitDialog constructor
        // started.
        assertFalse(exit.haveExitAd());
        idle();
        assertTrue(exit.haveExitAd());
        // The first call shows the native exit ad and the second call hides it again.
        exit.showExitDialog();
        View nativeExit = shown(R.id.native_exit_dialog, BuildConfig.ADMOB_EXIT_NATIVE);
        exit.showExitDialog();
        assertEquals(View.GONE, nativeExit.getVisibility());

        // Once the native ad is used up, a further call falls back to the banner dialog.
        exit.showExitDialog();
        Dialog banner = ShadowDialog.getLatestDialog();
        assertTrue(banner.isShowing());
        LinearLayout top = banner.findViewById(R.id.top_lin);
        // The static Adview2 is placed as the first child of top_lin, and its text carries the
        // exit banner unit.
        assertSame(ExitDialog.Adview2, top.getChildAt(0));
        assertTrue(ExitDialog.Adview2.getText().toString().contains("YOUR_EXIT_BANNER_AD_UNIT_ID"));
        // button2 opens the developer page and dismisses the dialog. Below, button1 sets
        // App.onResumeFlag and dismisses, and button3 only dismisses.
        banner.findViewById(R.id.button2).performClick();
        idle();
        assertEquals(DEV_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(banner.isShowing());
        exit.showExitDialog();
        banner.findViewById(R.id.button1).performClick();
        idle();
        assertTrue(App.onResumeFlag);
        assertFalse(banner.isShowing());
        exit.showExitDialog();
        // Reshowing keeps the same Adview2 instance as top_lin's first child.
        assertSame(ExitDialog.Adview2, top.getChildAt(0));
        banner.findViewById(R.id.button3).performClick();
        idle();
        assertFalse(banner.isShowing());
        exit.showExitDialog();
        // closeExitDialog dismisses a banner dialog that is showing.
        exit.closeExitDialog();
        assertFalse(banner.isShowing());

        // After a reload and an idle, three calls show the native ad, hide it, and fall back to
        // the banner, whose top_lin again starts with Adview2.
        exit.reloadExitDialog();
        idle();
        exit.showExitDialog();
        exit.showExitDialog();
        exit.showExitDialog();
        top = ShadowDialog.getLatestDialog().findViewById(R.id.top_lin);
        assertSame("the reloaded banner shows", ExitDialog.Adview2, top.getChildAt(0));
    }

    @Test
    public void exitBannerDialogShowsOnTheFourthMissWithNothingLoaded() {
        start();
        ExitDialog exit = new ExitDialog(activity);
        Dialog before = ShadowDialog.getLatestDialog();
        // With no idle, nothing has loaded. The first three calls open no new dialog, and the
        // fourth opens the banner dialog.
        for (int i = 0; i < 3; i++) {
            exit.showExitDialog();
            assertSame(before, ShadowDialog.getLatestDialog());
        }
        exit.showExitDialog();
        assertNotSame(before, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void nativeExitAdButtons() {
        start();
        ExitDialog exit = new ExitDialog(activity);
        idle();
        exit.showExitDialog();
        View nativeExit = activity.findViewById(R.id.native_exit_dialog);
        // more_btn opens the developer page and closes the native ad. Each later button needs a
        // reload and an idle first, because a show uses the ad up.
        nativeExit.findViewById(R.id.more_btn).performClick();
        assertEquals(DEV_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(View.GONE, nativeExit.getVisibility());
        exit.reloadExitDialog();
        idle();
        exit.showExitDialog();
        nativeExit.findViewById(R.id.cancel_btn).performClick();
        assertEquals(View.GONE, nativeExit.getVisibility());
        exit.reloadExitDialog();
        idle();
        exit.showExitDialog();
        // exit_btn closes the ad and sets App.onResumeFlag.
        nativeExit.findViewById(R.id.exit_btn).performClick();
        assertEquals(View.GONE, nativeExit.getVisibility());
        assertTrue(App.onResumeFlag);
    }

    @Test
    public void appOpenAdShowsOncePerProcessOnTheCurrentActivity() {
        start();
        // start alone shows the app-open ad as a dialog whose base context is this activity, and
        // it marks App.onCreatedShowed.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertSame(activity, ((ContextWrapper) ad.getContext()).getBaseContext());
        assertTrue(App.onCreatedShowed);
        ad.dismiss();
        idle();
        // Dismissal uses the ad up. fetchAd loads another, yet nothing shows again in this
        // process: the latest dialog is still the first one.
        assertFalse(App.appOpenManager.isAdAvailable());
        App.appOpenManager.fetchAd();
        idle();
        assertTrue(App.appOpenManager.isAdAvailable());
        assertSame(ad, ShadowDialog.getLatestDialog());
    }

    @Test
    public void noAdsPreferenceKeepsTheAppOpenAdHidden() {
        // NoAdsAS is written with commit, which is synchronous, before start. The app-open ad
        // still loads, but it never shows.
        RuntimeEnvironment.getApplication().getSharedPreferences("AdsPreferences", Context.MODE_PRIVATE)
                .edit().putBoolean("NoAdsAS", true).commit();
        start();
        assertTrue(App.appOpenManager.isAdAvailable());
        assertFalse(App.onCreatedShowed);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void appOpenAdsShowOnTheFrontActivityAndDropAnAdThatFailsToShow() {
        App.onCreatedShowed = true; // nothing shows at start: each manager holds its ad
        ActivityController<UnityPlayerActivity> background = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        ActivityController<UnityPlayerActivity> front = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // The first activity is destroyed, so each show must land on the remaining front activity.
        background.pause().stop().destroy();
        App.onCreatedShowed = false;
        App.appOpenManager.showAdIfAvailable();
        dismissShownOn(front.get());
        assertTrue(App.appOpenManagerResume.showAdIfAvailable());
        dismissShownOn(front.get());
        assertTrue(App.appOpenManagerResume2.showAdIfAvailable());
        dismissShownOn(front.get());

        front.pause().stop().destroy();
        assertTrue(App.appOpenManagerResume.showAdIfAvailable()); // no activity: the show fails
        assertFalse(App.appOpenManagerResume.isAdAvailable());
        assertTrue(App.appOpenManagerResume2.showAdIfAvailable());
        assertFalse(App.appOpenManagerResume2.isAdAvailable());
        // Once the failed ad is dropped, a show finds nothing and returns false. The next idle
        // completes a reload, and the ad is available again.
        assertFalse(App.appOpenManagerResume2.showAdIfAvailable());
        idle();
        assertTrue(App.appOpenManagerResume2.isAdAvailable());
    }

    /**
     * Checks that the latest dialog is showing on the given activity, dismisses it, then runs the
     * looper so the post-dismissal work completes.
     */
    private static void dismissShownOn(UnityPlayerActivity on) {
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertSame(on, ((ContextWrapper) ad.getContext()).getBaseContext());
        ad.dismiss();
        idle();
    }

    @Test
    public void resumeAppOpenAdsShowWhenHeldAndReloadAfterDismissal() {
        // With this set before start, nothing shows at start and the resume manager keeps its
        // loaded ad.
        App.onCreatedShowed = true;
        start();
        assertTrue(App.appOpenManagerResume.showAdIfAvailable());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        idle();
        // After the dismissal and an idle, the manager shows again, and the test asserts it is a
        // different dialog from the first.
        assertTrue(App.appOpenManagerResume.showAdIfAvailable());
        assertNotSame(ad, ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().dismiss();
        idle();

        // A newly built AppOpenManagerResume2 has nothing to show at first. Its load finishes
        // during the idle, after which it shows.
        AppOpenManagerResume2 resume2 = new AppOpenManagerResume2((App) activity.getApplication());
        assertFalse(resume2.showAdIfAvailable());
        idle();
        assertTrue(resume2.showAdIfAvailable());
        ShadowDialog.getLatestDialog().dismiss();
        idle();
    }
}
