// Stand-in for the Smaato SDK (com.smaato.sdk): what its placeholder ads share.
package com.smaato.sdk.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class Placeholders {
    private static WeakReference<Activity> host = new WeakReference<>(null);

    /** Results reach the app later, on the main looper. */
    public static void later(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }

    /**
     * The real SDK opens its own activity for a rewarded ad; this one shows its dialog over the
     * last activity handed to the SDK.
     */
    public static void hostIn(Object owner) {
        if (owner instanceof Activity) host = new WeakReference<>((Activity) owner);
    }

    public static Activity host() {
        return host.get();
    }

    public static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.rgb(255, 220, 120));
        return view;
    }

    /** A plain dialog naming the ad, whose close control runs beforeClose and then dismisses it. */
    public static Dialog dialog(Activity activity, String text, Runnable beforeClose) {
        Dialog dialog = new Dialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(text(activity, text));
        Button close = new Button(activity);
        close.setId(android.R.id.closeButton);
        close.setText("Close");
        close.setOnClickListener(v -> {
            if (beforeClose != null) beforeClose.run();
            dialog.dismiss();
        });
        content.addView(close);
        dialog.setContentView(content);
        return dialog;
    }
}
