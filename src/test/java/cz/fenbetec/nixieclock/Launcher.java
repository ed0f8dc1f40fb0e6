package cz.fenbetec.nixieclock;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host would (README: "Start"): the stand-in server, then MainActivity under
 * Robolectric; prints what the first screen shows and writes target/screenshot.png. With
 * -Dsigned.in=true it signs in first and shows the Clocks tab. Left out of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher extends AppTestBase {

    @Test
    public void launch() throws Exception {
        boolean signedIn = Boolean.getBoolean("signed.in");
        start(signedIn);
        System.out.println("Toolbar: " + find(Toolbar.class).getTitle());
        Menu tabs = find(BottomNavigationView.class).getMenu();
        for (int i = 0; i < tabs.size(); i++) {
            System.out.println("Tab: " + tabs.getItem(i).getTitle());
        }
        if (signedIn) {
            openTab(1);
            waitUntil(() -> shows("Hall"));
        }
        View screen = root();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Two frames: the tubes' cross-fades start at the first one
        screen.draw(new Canvas(bitmap));
        advance(500);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }
}
