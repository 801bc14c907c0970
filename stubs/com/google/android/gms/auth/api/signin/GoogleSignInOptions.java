// Stand-in for Google Sign-In (com.google.android.gms.auth, play-services-auth).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions();

    public static final class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        public GoogleSignInOptions build() {
            // Ignores the given options; the real builder starts from them.
            return new GoogleSignInOptions();
        }
    }
}
