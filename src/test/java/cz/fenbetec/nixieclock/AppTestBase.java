package cz.fenbetec.nixieclock;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.squareup.picasso.PicassoProvider;

import cz.fenbetec.nixieclock.api.ApiManager;
import cz.fenbetec.nixieclock.api.AuthDataResponse;
import cz.fenbetec.nixieclock.managers.PersistenceManager;
import cz.fenbetec.nixieclock.model.UserDataModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import nixiestub.NixieServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the stand-in server on the address the app's settings name, then MainActivity as the host
 * starts it, signed out or signed in. The app keeps its singletons in static fields, which outlive
 * one test in Robolectric's sandbox, so they are made anew for each activity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final String EMAIL = "jana@example.com";
    protected static final String PASSWORD = "nixie123";

    protected NixieServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    /**
     * The app's settings name one address for the stand-in on this machine, so test runs side by
     * side take turns with it: this run holds it until it ends.
     */
    private static FileChannel turn;

    @Before
    public void startServer() throws Exception {
        if (turn == null) {
            turn = FileChannel.open(Path.of(System.getProperty("java.io.tmpdir"), "nixieclock-stand-in.lock"),
                    StandardOpenOption.CREATE, StandardOpenOption.WRITE);
            turn.lock();
        }
        server = new NixieServer();
        server.start(8765);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected MainActivity start(boolean signedIn) throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        controller = Robolectric.buildActivity(MainActivity.class);
        activity = controller.get();
        setStatic(MainActivity.class, "instance", activity);
        setStatic(PersistenceManager.class, "instance", construct(PersistenceManager.class));
        setStatic(UserDataModel.class, "instance", construct(UserDataModel.class));
        if (signedIn) {
            AuthDataResponse[] tokens = new AuthDataResponse[1];
            ApiManager.getInstance().<AuthDataResponse>login(EMAIL, PASSWORD, r -> tokens[0] = r.getData());
            waitUntil(() -> tokens[0] != null);
            UserDataModel.getInstance().persistLogin(tokens[0], EMAIL);
        }
        controller.setup();
        idle();
        return activity;
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static <T> T construct(Class<T> type) throws Exception {
        Constructor<T> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    //region Time and waiting
    /** Runs what is due on the main thread, and one frame. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main thread until the condition holds, while the server answers (10 s at most). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main thread's due work one task at a time, its clock standing still, until the
     * condition holds (10 s at most): the app has gone no further than that when it returns.
     */
    protected static void runUntil(BooleanSupplier condition) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            if (looper.isIdle()) {
                Thread.sleep(10);
            } else {
                looper.runOneTask();
            }
        }
    }

    /** How many tasks that the class posted wait on the main thread. */
    protected static int pending(Class<?> owner) {
        int count = 0;
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null;
                m = ReflectionHelpers.getField(m, "next")) {
            count += m.getCallback() != null && m.getCallback().getClass().getName().startsWith(owner.getName() + "$$") ? 1 : 0;
        }
        return count;
    }
    //endregion

    //region What the screen shows
    protected View root() {
        return activity.getWindow().getDecorView();
    }

    protected static <T extends View> List<T> findAll(View view, Class<T> type, Predicate<T> predicate) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view) && view.isShown() && predicate.test(type.cast(view))) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) view).getChildAt(i), type, predicate));
            }
        }
        return found;
    }

    /** The one shown view of the type, the last one when pages are stacked. */
    protected <T extends View> T find(Class<T> type) {
        List<T> all = findAll(root(), type, v -> true);
        if (all.isEmpty()) {
            throw new AssertionError("no " + type.getSimpleName() + " shown");
        }
        return all.get(all.size() - 1);
    }

    /** The topmost shown view with the id. */
    protected <T extends View> T find(Class<T> type, int id) {
        List<T> all = findAll(root(), type, v -> v.getId() == id);
        return all.get(all.size() - 1);
    }

    protected TextView findText(String text) {
        List<TextView> all = findAll(root(), TextView.class, v -> text.equals(v.getText().toString()));
        if (all.isEmpty()) {
            throw new AssertionError("\"" + text + "\" not shown");
        }
        return all.get(all.size() - 1);
    }

    protected boolean shows(String text) {
        return !findAll(root(), TextView.class, v -> text.equals(v.getText().toString())).isEmpty();
    }

    /** Taps the text, which reaches the nearest view that takes clicks, as a touch would. */
    protected void tap(String text) {
        View view = findText(text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Taps the bottom tab: 0 Clock, 1 Clocks, 2 FAQ. */
    protected void openTab(int index) {
        find(BottomNavigationView.class).findViewById(index).performClick();
        idle();
    }

    /** The row of the shown list that shows the text, once it does (scrolled into view). */
    protected View row(String text) {
        waitUntil(() -> {
            RecyclerView list = find(RecyclerView.class);
            list.scrollToPosition(0);
            idle();
            while (!shows(text) && list.canScrollVertically(1)) {
                list.scrollBy(0, list.getHeight() / 2);
                idle();
            }
            return shows(text);
        });
        View row = findText(text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * Pulls the shown list to refresh: the listener that the binding gave the layout runs, as when
     * its spinner's animation ends, which no frame drawn here reaches.
     */
    protected void pullToRefresh() throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(find(SwipeRefreshLayout.class))).onRefresh();
        idle();
    }

    /** The phone is on the Wi-Fi network of that name. */
    protected void wifi(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"" + ssid + "\"");
        shadowOf((WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    protected String string(int id) {
        return activity.getString(id);
    }

    protected static AlertDialog alert() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    protected static String alertMessage() {
        return shadowOf(alert()).getMessage().toString();
    }
    //endregion
}
