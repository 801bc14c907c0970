/*
 * Checks that the application class is App and that the started activity's main layout holds a
 * UnityPlayer as the only child of forUnity.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.unity3d.player.databinding.MainActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsWithTheGameViewInForUnity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);

        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content root is the main layout, so binding it gives typed access
        // to forUnity.
        MainActivityBinding binding = MainActivityBinding.bind(content.getChildAt(0));

        assertEquals(1, binding.forUnity.getChildCount());
        assertTrue(binding.forUnity.getChildAt(0) instanceof UnityPlayer);
    }
}
