/*
 * Creates every manager the game uses on one activity, each with a printing proxy for its callback
 * interface, then runs five seconds of main-looper time so their delayed work completes. The
 * window is then measured, laid out and drawn at a fixed 1080 by 1920 into a bitmap that is
 * written out as a PNG.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;

import ads.ExitDialog;
import ads.IAds;
import ads.applovinmax.AppLovinAdManager;
import ads.applovinmax.AppLovinMaxInterface;
import lanvitec.LanviTecManager;
import review.RateManager;
import selling.ISelling;
import selling.SellingManager;
import velbenex.IVelbeNex;
import velbenex.VelbeNexManager;

/**
 * The game's part at start, as the Unity scripts play it: starts the app, creates the managers on
 * the activity with callbacks that print what reaches the game, lets the main looper run and saves
 * the screen as target/game-start.png. Run: mvn -B test -Dtest=GameStartExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameStartExample {

    @SuppressWarnings("unchecked")
    private static <T> T game(Class<T> callbacks) {
        // One dynamic proxy implements any callback interface: it prints the interface, method and
        // arguments, with "()" when a call has none, and returns null.
        return (T) Proxy.newProxyInstance(callbacks.getClassLoader(), new Class<?>[]{callbacks},
                (proxy, method, args) -> {
                    System.out.println("game <- " + callbacks.getSimpleName() + "." + method.getName()
                            + (args == null ? "()" : Arrays.toString(args)));
                    return null;
                });
    }

    @Test
    public void startTheGame() throws Exception {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();

        AppLovinAdManager.getInstance().createAppLovinAds(activity, game(AppLovinMaxInterface.class));
        LanviTecManager.getInstance().createLanviTec(activity, game(IAds.class));
        SellingManager.getInstance().initSelling(activity, game(ISelling.class));
        VelbeNexManager.getInstance().initVelbeNex(activity, game(IVelbeNex.class));
        new RateManager(activity);
        new ExitDialog(activity);
        // Five seconds of looper time let the managers' scheduled loads and view changes finish
        // before the screen is captured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        View screen = activity.getWindow().getDecorView();
        // Exact measure specs give the decor view a size without a real display, so draw has
        // pixels to fill.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        // GraphicsMode NATIVE makes the canvas draw real pixels; ARGB_8888 keeps the alpha channel
        // in the PNG.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/game-start.png");
        // FileOutputStream throws if the target directory does not exist; the quality argument is
        // ignored for lossless PNG.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + png.getAbsolutePath());
    }
}
