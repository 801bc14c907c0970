// Stand-in for Google Sign-In (com.google.android.gms.auth, play-services-auth).
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The account signed in on the device: set by a sign-in screen result that names an account
 * (extra AccountManager.KEY_ACCOUNT_NAME), cleared by signOut.
 */
public final class GoogleSignIn {
    static GoogleSignInAccount lastAccount;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        // Lives only as long as the process here, whereas the real last account is kept on the
        // device across restarts.
        return lastAccount;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (name == null) {
            return later(null, CommonStatusCodes.CANCELED);
        }
        lastAccount = new GoogleSignInAccount(name);
        return later(lastAccount, CommonStatusCodes.SUCCESS);
    }

    static <T> Task<T> later(T result, int statusCode) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (statusCode == CommonStatusCodes.SUCCESS) {
                source.setResult(result);
            } else {
                source.setException(new ApiException(new Status(statusCode)));
            }
        });
        return source.getTask();
    }
}
