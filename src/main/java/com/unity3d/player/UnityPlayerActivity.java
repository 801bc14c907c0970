/*
 * Builds the game's player view inside the main layout and routes results from screens started
 * elsewhere. A result with the RC_SIGN_IN code is read as a sign-in task, and its outcome tells
 * the VelbeNexManager singleton whether the player is connected or disconnected. A result with the
 * RC_UNUSED code tells it the leaderboard screen closed. Any other request code is passed only to
 * the superclass.
 */
package com.unity3d.player;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.app.ComponentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.unity3d.player.databinding.MainActivityBinding;

import velbenex.VelbeNexManager;

/**
 * The launcher activity: shows the main layout with the game view in for_unity and hands
 * sign-in and Play Games screen results on to VelbeNexManager.
 */
public class UnityPlayerActivity extends ComponentActivity {
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivityBinding binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The player is created after setContentView so that the for_unity container already
        // exists to receive it, where it fills the container in both directions.
        mUnityPlayer = new UnityPlayer(this);
        binding.forUnity.addView(mUnityPlayer, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Notification extras (not_id, deep_link) reach the game through the current intent.
        setIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == VelbeNexManager.RC_SIGN_IN) {
            // The result arrives as an asynchronous task. onConnected receives the account only
            // when the task succeeds, and any failure goes to onDisconnected.
            GoogleSignIn.getSignedInAccountFromIntent(data).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    VelbeNexManager.getInstance().onConnected(task.getResult());
                } else {
                    VelbeNexManager.getInstance().onDisconnected();
                }
            });
        } else if (requestCode == VelbeNexManager.RC_UNUSED) {
            // resultCode is not checked, so the leaderboard counts as closed whatever the outcome.
            VelbeNexManager.getInstance().leaderboardClosed();
        }
    }
}
