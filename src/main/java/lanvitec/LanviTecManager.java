/*
 * Shows two cross-promotion panels for other apps, a full-screen interstitial and an exit panel,
 * filled from parallel string-array resources chosen by the device's network country.
 * createLanviTec stores the activity and ad callback and lists which promoted packages are not
 * installed. Each show call then runs initLanviTec, which moves a rotation point kept in
 * SharedPreferences to the next uninstalled app and rebinds both panels' views and click handlers.
 * The interstitial reports opening and closing to the IAds callback. Shows, clicks and closes are
 * logged as Flurry events off the calling thread, and all state lives in the one instance from
 * getInstance.
 */
package lanvitec;

import ads.IAds;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.flurry.android.FlurryAgent;
import com.unity3d.player.App;
import com.unity3d.player.BuildConfig;
import com.unity3d.player.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen to show other games android
 */

public class LanviTecManager {

    /**
     * Panel roots found by initInterstitial and initExitPanel on every rebuild. They stay null
     * until a show has run, and the close methods use them directly.
     */
    private RelativeLayout lanviTecInterstitial;
    private ConstraintLayout lanviTecExit;
    private static LanviTecManager singleton;
    private IAds iAds;
    private Activity mActivity;

    /**
     * Index i in each array describes the same app. sources holds a drawable-name prefix, to which
     * _fullscreen, _icon or _feature is appended.
     */
    String[] sources, links, titles, descriptions, packages;
    /**
     * Set by the two interstitial shows; the interstitial's click handlers read it to pick
     * crossOnResume or crossInterstitial event names.
     */
    boolean lanviTecOnResume = false;
    private int interstitialCrossCount = 0;
    /**
     * Lets showLanviTecExit act as a toggle; closeLanviTecExit clears it.
     */
    boolean isShowed = false;
    /**
     * Indices bound by the last interstitial and exit rebuilds, -1 before any. A -1 makes the
     * handlers' sources read throw, which they catch, so the app parameter is left out.
     */
    int crossInterstitialLast = -1;
    int crossExit = -1;
    /**
     * Ascending indices into the country's packages array, built only by createLanviTec. Shows do
     * not refresh it.
     */
    private List<Integer> nonInstaledApps;
    /**
     * App picked by the rotation in initLanviTec. The exit panel shows it when more than one app
     * is listed, and the interstitial does so after the first run.
     */
    int lastShowed;
    /** The network country found by getNonInstaledApps; initLanviTec loads its arrays. */
    private String networkCountryIso = "en";

    /**
     * Creates the instance on first use. createLanviTec must run before any other method,
     * because they all read mActivity.
     */
    public static LanviTecManager getInstance() {
        if (singleton == null)
            singleton = new LanviTecManager();
        return singleton;
    }

    public LanviTecManager() {
        super();
        interstitialCrossCount = 0;
        isShowed = false;

    }

    /**
     * Calling this again replaces the activity and callback and rebuilds the uninstalled list.
     */
    public void createLanviTec(Activity activity, IAds ads) {
        mActivity = activity;
        iAds = ads;
        // This must run before initLanviTec, which reads nonInstaledApps.size() and would fail
        // on a null list. The panels are built by the shows, so creating does not move the rotation.
        getNonInstaledApps();
    }

    /**
     * Picks the India or default arrays by the network country found at create, so they match
     * nonInstaledApps. It then moves the persisted rotation to the next app that is not installed
     * and rebuilds both panels. Every show calls this again, so each show advances the rotation by
     * one app.
     */
    private void initLanviTec() {
        // IN or in selects the India arrays. Any other value, including the en fallback, selects
        // the default arrays, the same test getNonInstaledApps makes.
        if (networkCountryIso.equals("IN")|| networkCountryIso.equals("in")){
            sources = mActivity.getResources().getStringArray(R.array.cross_img_india);
            links = mActivity.getResources().getStringArray(R.array.cross_link_india);
            titles = mActivity.getResources().getStringArray(R.array.cross_title_india);
            packages = mActivity.getResources().getStringArray(R.array.cross_packages_india);
            descriptions = mActivity.getResources().getStringArray(R.array.cross_description_india);

        }else {
            sources = mActivity.getResources().getStringArray(R.array.cross_img);
            links = mActivity.getResources().getStringArray(R.array.cross_link);
            titles = mActivity.getResources().getStringArray(R.array.cross_title);
            packages = mActivity.getResources().getStringArray(R.array.cross_packages);
            descriptions = mActivity.getResources().getStringArray(R.array.cross_description);
        }

        // When every app is installed, nothing is picked or rebuilt. The show methods return early
        // in that case anyway.
        if (nonInstaledApps.size() > 0) {
                // Starts from the first uninstalled app, then takes the stored package's index if
                // it is still listed. Example: four packages with index 1 installed give
                // nonInstaledApps [0, 2, 3]; with packages[0] stored, lastShowed is 0.
                lastShowed = nonInstaledApps.get(0);
        for (int i = 0; i < packages.length; i++) {
            // Preferences are reread on each pass. When no package is stored, packages[0] is saved
            // with the count raised, so a fresh install starts from index 0.
            if (getShowedLanviTecPackage().equals(packages[i]))
                lastShowed = i;
        }
        // setShowedLanviTec only ever stores 0 or the old count plus one, so this branch runs
        // only if the stored count is negative.
        if (getShowedLanviTec() < 0) {
            setShowedLanviTec(packages[lastShowed], false);
        } else {
            // advance to the next app that is not installed, wrapping to the first one
            lastShowed = lastShowed + 1;
            // Continuing the example, 0 + 1 = 1 is installed, so the loop steps to 2 and shows it.
            // The next show starts from packages[2] and picks 3. The one after that gets 3 + 1 =
            // 4, past the end, and takes index 0.
            boolean notFound = true;
            if (packages.length > lastShowed) {
                // The loop ends because lastShowed only rises until it reaches the end, where it
                // wraps and stops.
                while (notFound) {
                    if (isNonIstaled(lastShowed)) {
                        notFound = false;
                    } else if (packages.length <= ++lastShowed) {
                        lastShowed = nonInstaledApps.get(0);
                        notFound = false;
                    }
                }
            } else {
                lastShowed = nonInstaledApps.get(0);
            }
            // The exit show keeps this rotation point. The interstitial shows overwrite it with
            // their own pick.
            setShowedLanviTec(packages[lastShowed], true);
        }


        Log.e("CrossShTest123", "initLanviTec: " + lastShowed);
        // Both panels are rebuilt on every call, so any show also changes what the other panel
        // would display.
        initInterstitial();
        initExitPanel();
    }
    }

    /**
     * Binds the interstitial's views to one app and installs its three click handlers. Every view
     * id must exist in the activity's current layout.
     */
    private void initInterstitial() {
        ImageView iconImage = mActivity.findViewById(R.id.cross_icon);
        TextView titleTV = mActivity.findViewById(R.id.cross_title);
        TextView descrTV = mActivity.findViewById(R.id.cross_description);
        TextView continueTV = mActivity.findViewById(R.id.cross_continue);
        ImageView closeBTN = mActivity.findViewById(R.id.close_x);
        ImageView bigCrossBtn = mActivity.findViewById(R.id.cross_install_btn);
        ImageView fullScreenImg = mActivity.findViewById(R.id.imageView3);
        lanviTecInterstitial = mActivity.findViewById(R.id.main_cross_promo_wrapper);

        int showApp = 0;

        // With a single app, or nothing left to promote, it shows index 0. On the first run it
        // shows the first uninstalled app, and later runs show the rotated app.
        // showLanviTecInterstitial clears the first-run flag only after this point.
        if (sources != null && sources.length > 1){
            if (nonInstaledApps != null && nonInstaledApps.size() > 0) {
                if (getFirstRun()){
                    showApp = nonInstaledApps.get(0);
                }else {
                    showApp = lastShowed;
                }
            }
        }

        // Lets the show method persist and report the same app that is bound here.
        crossInterstitialLast = showApp;
        // Each step has its own guard, so a failed lookup or an index past an array's end skips
        // only that step.
        try {
            fullScreenImg.setImageResource(getResourseId(mActivity, sources[showApp] + "_fullscreen", "drawable", mActivity.getPackageName()));
        } catch (Exception ignored) {
        } catch (Error ignored) {
        }
        try {
            iconImage.setImageResource(getResourseId(mActivity, sources[showApp] + "_icon", "drawable", mActivity.getPackageName()));
        } catch (Exception ignored) {
        } catch (Error ignored) {
        }
        // The title is set before the description, so a short descriptions array still leaves the
        // new title.
        try {
            titleTV.setText(titles[showApp]);
            descrTV.setText(descriptions[showApp]);
        } catch (Exception ignored) {
        } catch (Error ignored) {
        }
        // The link index is fixed when the handler is made. The event's app parameter reads
        // crossInterstitialLast at click time.
        int finalShowApp = showApp;
        bigCrossBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The link opens before the panel hides. Closing also calls iAds.lanviTecClose.
                mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links[finalShowApp])));
                closeLanviTecInterstitial();
                String language = Resources.getSystem().getConfiguration().locale.getLanguage();
                String country = Resources.getSystem().getConfiguration().locale.getCountry();
                Map<String, String> params = new HashMap<String, String>();
                params.put("language", language);
                params.put("country", country);
                try {
                    params.put("app", sources[crossInterstitialLast]);
                }catch (Throwable t){

                }
                // Read at click time, so it follows whichever interstitial show ran last.
                if (lanviTecOnResume){
                    callFlurry("crossOnResumeClick",params);
                }else {
                    callFlurry("crossInterstitialClick",params);
                }

            }
        });
        // Continue and the close icon both hide the panel, notify the ad callback and log a close
        // event, without opening a link.
        continueTV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                closeLanviTecInterstitial();
                String language = Resources.getSystem().getConfiguration().locale.getLanguage();
                String country = Resources.getSystem().getConfiguration().locale.getCountry();
                Map<String, String> params = new HashMap<String, String>();
                params.put("language", language);
                params.put("country", country);
                try {
                    params.put("app", sources[crossInterstitialLast]);
                }catch (Throwable t){

                }
                if (lanviTecOnResume){
                    callFlurry("crossOnResumeClose",params);
                }else {
                    callFlurry("crossInterstitialClose",params);
                }
            }
        });
        closeBTN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                closeLanviTecInterstitial();
                String language = Resources.getSystem().getConfiguration().locale.getLanguage();
                String country = Resources.getSystem().getConfiguration().locale.getCountry();
                Map<String, String> params = new HashMap<String, String>();
                params.put("language", language);
                params.put("country", country);
                try {
                    params.put("app", sources[crossInterstitialLast]);
                }catch (Throwable t){

                }
                if (lanviTecOnResume){
                    callFlurry("crossOnResumeClose",params);
                }else {
                    callFlurry("crossInterstitialClose",params);
                }
            }
        });

    }

    /**
     * Binds the exit panel like the interstitial but has no first-run case. It also wires the
     * cancel, exit and more-apps buttons, whose handlers are replaced on each rebuild.
     */
    private void initExitPanel() {
        ImageView iconImage = mActivity.findViewById(R.id.cross_icon_exit);
        ImageView featureImage = mActivity.findViewById(R.id.cross_feature_exit);
        TextView titleTV = mActivity.findViewById(R.id.cross_title_exit);
        TextView descrTV = mActivity.findViewById(R.id.cross_description_exit);
        TextView continueTV = mActivity.findViewById(R.id.cross_continue_exit);
        ImageView closeBTN = mActivity.findViewById(R.id.close_x_exit);
        TextView crossBtn = mActivity.findViewById(R.id.cross_button_exit);
        lanviTecExit = mActivity.findViewById(R.id.cross_promo_exit);

        int showApp = 0;

        if (sources != null && sources.length > 1){
            if (nonInstaledApps != null && nonInstaledApps.size() > 0) {

                    showApp = lastShowed;
            }
        }
        // Read by the exit handlers and by showLanviTecExit for the event's app parameter.
        crossExit = showApp;

        try {
            featureImage.setImageResource(getResourseId(mActivity, sources[showApp] + "_feature", "drawable", mActivity.getPackageName()));
        } catch (Exception ignored) {
        } catch (Error ignored) {
        }
        try {
            iconImage.setImageResource(getResourseId(mActivity, sources[showApp] + "_icon", "drawable", mActivity.getPackageName()));
        } catch (Exception ignored) {
        } catch (Error ignored) {
        }
        try {
            titleTV.setText(titles[showApp]);
            descrTV.setText(descriptions[showApp]);
        } catch (Exception ignored) {
        } catch (Error ignored) {
        }

        int finalShowApp = showApp;
        // Closing this panel, unlike the interstitial, does not call the ad callback.
        crossBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links[finalShowApp])));
                closeLanviTecExit();
                String language = Resources.getSystem().getConfiguration().locale.getLanguage();
                String country = Resources.getSystem().getConfiguration().locale.getCountry();
                Map<String, String> params = new HashMap<String, String>();
                params.put("language", language);
                params.put("country", country);
                try {
                    params.put("app", sources[crossExit]);
                }catch (Throwable t){

                }
                callFlurry("crossExitClick",params);

            }
        });
        continueTV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                closeLanviTecExit();
                String language = Resources.getSystem().getConfiguration().locale.getLanguage();
                String country = Resources.getSystem().getConfiguration().locale.getCountry();
                Map<String, String> params = new HashMap<String, String>();
                params.put("language", language);
                params.put("country", country);
                try {
                    params.put("app", sources[crossExit]);
                }catch (Throwable t){

                }
                callFlurry("crossExitClose",params);
            }
        });
        closeBTN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                closeLanviTecExit();
                String language = Resources.getSystem().getConfiguration().locale.getLanguage();
                String country = Resources.getSystem().getConfiguration().locale.getCountry();
                Map<String, String> params = new HashMap<String, String>();
                params.put("language", language);
                params.put("country", country);
                try {
                    params.put("app", sources[crossExit]);
                }catch (Throwable t){

                }
                callFlurry("crossExitClose",params);
            }
        });
        //--------------------------exit panel buttons----------------------------
        Button cross_cancel_btn = mActivity.findViewById(R.id.cross_cancel_btn);
        // Cancel hides the panel and logs nothing.
        cross_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeLanviTecExit();
            }
        });
        Button cross_exit_btn = mActivity.findViewById(R.id.cross_exit_btn);
        // Hides the panel, sets App.onResumeFlag and finishes the activity.
        cross_exit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity != null) {
                    closeLanviTecExit();
                    App.onResumeFlag = true;
                    mActivity.finish();
                }
            }
        });

        Button cross_more_btn = mActivity.findViewById(R.id.cross_more_btn);
        cross_more_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no app can open the more-apps URI, the exception is ignored and the panel
                // still closes.
                try {
                    mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(BuildConfig.More_Apps_Uri)));
                } catch (ActivityNotFoundException anfe) {
                }
                closeLanviTecExit();
            }
        });
    }
    /**
     * The country resets to en first, so a telephony failure falls back to the default lists.
     * Example: with packages [a, b, c] and only b installed, the list becomes [0, 2].
     */
    private void getNonInstaledApps(){
        networkCountryIso = "en";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
            // getNetworkCountryIso gives a lower-case ISO code, hence the in test beside IN.
            networkCountryIso = telephonyManager.getNetworkCountryIso();
        }catch (Throwable e){
        }

        String[] crossPackages;
        if (networkCountryIso.equals("IN")|| networkCountryIso.equals("in")){
            crossPackages = mActivity.getResources().getStringArray(R.array.cross_packages_india);

        }else {
            crossPackages = mActivity.getResources().getStringArray(R.array.cross_packages);
        }

        // Indices are positions in the same country's packages array that initLanviTec loads.
        // It uses the country found here, so the indices line up.
        nonInstaledApps = new ArrayList<>();
        for (int i = 0; i < crossPackages.length; i++) {
            Log.e("crossPromotest", "getNonInstaledApps: "+crossPackages[i]  );
            if (!isPackageInstalled(crossPackages[i],mActivity.getPackageManager())) {
                Log.e("2crossPromotest", "getNonInstaledApps2: "+crossPackages[i]  );
                nonInstaledApps.add(i);
            }
        }
    }

    /**
     * A linear scan; each element is unboxed to int, so matching is by value.
     */
    public boolean isNonIstaled(int index) {
        for (int i = 0; i < nonInstaledApps.size(); i++) {
            if (index == nonInstaledApps.get(i))
                return true;
        }
        return false;
    }
    /**
     * Only NameNotFoundException counts as not installed; other exceptions propagate.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Needs packages loaded by initLanviTec. When no package is stored, it returns packages[0] and
     * saves it with the count raised.
     */
    public String getShowedLanviTecPackage(){
        SharedPreferences ps = mActivity.getSharedPreferences("RATE_MANAGER_DATA", Context.MODE_PRIVATE);
        String str_value = "";
        if (ps != null) {
            str_value = ps.getString("ShowedLanviTecPckInt", "");
            if (str_value.equals("")) {
                str_value = packages[0];
                setShowedLanviTec(str_value,false);
                }
            return str_value;
        }
        setShowedLanviTec(packages[0],false);
        return packages[0];


    }

    /**
     * Stored beside the package, 0 when absent. initLanviTec only tests whether it is negative.
     */
    public int getShowedLanviTec() {
        SharedPreferences ps = mActivity.getSharedPreferences("RATE_MANAGER_DATA", Context.MODE_PRIVATE);
        if (ps != null) {
            return ps.getInt("ShowedLanviTecInt", 0);
        }
        return 0;

    }

    /**
     * Reads the count before writing: a non-reset call stores it plus one, a reset stores 0. apply
     * updates the in-memory preferences at once, so later reads see the values.
     */
    public void setShowedLanviTec(String packageName,boolean reset) {
        SharedPreferences.Editor editor = mActivity.getSharedPreferences("RATE_MANAGER_DATA", Context.MODE_PRIVATE).edit();
        int lastRate = getShowedLanviTec();
        editor.putInt("ShowedLanviTecInt", !reset?lastRate + 1:0);
        editor.putString("ShowedLanviTecPckInt", packageName);
        editor.apply();
    }
    /**
     * true until setFirstRun stores a value. initInterstitial uses it to show the first
     * uninstalled app.
     */
    public boolean getFirstRun() {
        SharedPreferences ps = mActivity.getSharedPreferences("RATE_MANAGER_DATA", Context.MODE_PRIVATE);
        if (ps != null) {
            return ps.getBoolean("getFirstRun", true);
        }
        return true;
    }

    /**
     * Stores false in the same preferences file. Both interstitial shows call this.
     */
    public void setFirstRun(boolean isFirstRun) {
        SharedPreferences.Editor editor = mActivity.getSharedPreferences("RATE_MANAGER_DATA", Context.MODE_PRIVATE).edit();
        editor.putBoolean("getFirstRun", false);
        editor.apply();
    }
    /**
     * Looks up the name by type and package. An exception is rethrown as a RuntimeException, which
     * the panel builders catch.
     */
    public static int getResourseId(Context context, final String pVariableName, final String pClassName, final String pPackageName) throws RuntimeException {
        try {
            return context.getResources().getIdentifier(pVariableName, pClassName, pPackageName);
        } catch (Exception e) {
            throw new RuntimeException("Error getting Resource ID.", e);
        }
    }
    /**
     * Hides on the calling thread, so it needs the UI thread, then tells the ad callback the panel
     * closed.
     */
    private  void closeLanviTecInterstitial() {
        lanviTecInterstitial.setVisibility(View.GONE);
        iAds.lanviTecClose();
    }

    /**
     * The hide is posted to the UI thread, but isShowed clears at once, so a new showLanviTecExit
     * can reopen the panel before the hide runs.
     */
    private void closeLanviTecExit() {
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                lanviTecExit.setVisibility(View.GONE);
            }
        });
        isShowed = false;
    }

    /**
     * initLanviTec fills the panel before it is made visible, and both run on the calling
     * thread. The caller must therefore be on the UI thread.
     */
    public void showLanviTecInterstitial() {
        // Does nothing, and logs nothing, when every app is installed or createLanviTec has not
        // run.
        if (nonInstaledApps!= null && nonInstaledApps.size()>0) {
            lanviTecOnResume = false;
            TextView continueTV = mActivity.findViewById(R.id.cross_continue);
            // The two shows use different continue labels, so each sets its own before the panel
            // appears.
            continueTV.setText(mActivity.getResources().getString(R.string.tap_to_continue_label));
            initLanviTec();
            // The rotation carries on from the app shown, also when the first run shows another.
            setShowedLanviTec(packages[crossInterstitialLast], true);
            lanviTecInterstitial.setVisibility(View.VISIBLE);
            // The ad callback hears of the open after the panel is visible.
            // closeLanviTecInterstitial sends the matching close.
            iAds.lanviTecOpen();
            String language = Resources.getSystem().getConfiguration().locale.getLanguage();
            String country = Resources.getSystem().getConfiguration().locale.getCountry();
            Map<String, String> params = new HashMap<String, String>();
            params.put("language", language);
            params.put("country", country);
            try {
                params.put("app", sources[crossInterstitialLast]);
            }catch (Throwable t){

            }
            // Cleared after initLanviTec has read the flag, so only the first show uses the
            // first-run pick.
            setFirstRun(false);
            callFlurry("crossInterstitialShow",params);
        }

    }

    /**
     * Same steps as showLanviTecInterstitial, but it sets the on-resume flag and a fixed label and
     * logs crossOnResumeShow.
     */
    public void showLanviTecInterstitialOnResume() {
        if (nonInstaledApps!= null && nonInstaledApps.size()>0) {
            lanviTecOnResume =true;
            TextView continueTV = mActivity.findViewById(R.id.cross_continue);
            continueTV.setText("Continue to app");
            initLanviTec();
            setShowedLanviTec(packages[crossInterstitialLast], true);
            setFirstRun(false);
            lanviTecInterstitial.setVisibility(View.VISIBLE);
            iAds.lanviTecOpen();
            String language = Resources.getSystem().getConfiguration().locale.getLanguage();
            String country = Resources.getSystem().getConfiguration().locale.getCountry();
            Map<String, String> params = new HashMap<String, String>();
            params.put("language", language);
            params.put("country", country);
            try {
                params.put("app", sources[crossInterstitialLast]);
            }catch (Throwable t){

            }
            callFlurry("crossOnResumeShow",params);
        }

    }

    /**
     * False before createLanviTec has built the list or when every app is installed.
     */
    public boolean haveExitCross() {
        if (nonInstaledApps!= null && nonInstaledApps.size()>0) {
        return true;
        }else {
            return false;
        }
    }

    /**
     * Closes the panel if it is open, otherwise opens it when an app is uninstalled. true means
     * the call opened or closed it; false means nothing was done.
     */
    public boolean showLanviTecExit() {
        Log.e("Exit", "ShowExitPanel: isShowed: " + isShowed );

        if (isShowed) {
            closeLanviTecExit();
            return true;
        }

        if (nonInstaledApps!= null && nonInstaledApps.size()>0) {
            // Set before the UI work runs, so a second call in between takes the close path.
            isShowed = true;
            Log.e("Exit", "ShowExitPanel: fffff ");
            // initLanviTec touches views, so it runs with the show on the UI thread. Off that
            // thread the method returns before the panel is visible.
            mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    lanviTecOnResume = false;
                    initLanviTec();
                    lanviTecExit.setVisibility(View.VISIBLE);

                    String language = Resources.getSystem().getConfiguration().locale.getLanguage();
                    String country = Resources.getSystem().getConfiguration().locale.getCountry();
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("language", language);
                    params.put("country", country);
                    try {
                        // crossExit was just updated by initLanviTec in this runnable, so the
                        // event names the app being shown.
                        params.put("app", sources[crossExit]);
                    }catch (Throwable t){

                    }
                    callFlurry("crossExitShow",params);
                }
            });
            return true;
        } else {
            return false;


        }
    }
    /**
     * Runs on AsyncTask's background executor, so callers never wait. It logs only when the
     * installer is com.android.vending; other installs, including a null installer, log nothing.
     */
    public  void callFlurry (String eventName, Map<String, String> params){
     AsyncTask.execute(new Runnable() {
         public void run() {
             String installerPName = mActivity.getPackageManager().getInstallerPackageName(mActivity.getPackageName());
             if(installerPName!=null && installerPName.equals("com.android.vending")) {
             FlurryAgent.logEvent(eventName, params);
             }
         } });

    }
}
