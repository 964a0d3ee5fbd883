/*
 * Robolectric tests for SplashActivity's ad setup. Each test serves a body on a local HTTP server,
 * starts the splash and waits for its background download before reading the static ad fields.
 * launch() sends AsyncTask work to one executor, then shuts it down and awaits it, so the download
 * is done before the assertions run. tearDown waits for the opened screen and stops the server.
 */
package com.music.Ozuna.songs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Starts the launcher with its ad configuration served on localhost:8080, where jason points. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The %s slot takes the active network. Only the first entry's package matches the app, and
     * the tests expect fb-prefixed keys when active is fb and ad-prefixed keys otherwise.
     */
    private static final String CONFIG = "{'active':'%s','ads':[{'package':'com.music.Ozuna.songs',"
            + "'fb_inter':'fbI','fb_banner':'fbB','ad_inter':'adI','ad_banner':'adB'},"
            + "{'package':'other','fb_inter':'x','fb_banner':'x','ad_inter':'x','ad_banner':'x'}]}";

    private HttpServer server;
    private SplashActivity splash;
    private Intent next;

    private void serve(String body) throws Exception {
        // Binds only the loopback address; a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8080), 0);
        server.createContext("/ads.json", exchange -> {
            byte[] bytes = body.getBytes();
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    /** Starts the splash and waits for its download, which runs on a background thread. */
    private void launch() throws Exception {
        ExecutorService background = Executors.newSingleThreadExecutor();
        // This must be set before the activity is built, so that the task started during setup
        // runs on this executor.
        ShadowPausedAsyncTask.overrideExecutor(background);
        next = null;
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        background.shutdown();
        // Shutdown lets queued work finish; a false return after 10 seconds fails the test.
        assertTrue(background.awaitTermination(10, TimeUnit.SECONDS));
    }

    /** The screen that the splash opens about three seconds after it starts. */
    private Intent next() throws InterruptedException {
        // Polls up to 100 times at 100 ms, about ten seconds. It keeps an intent already found and
        // returns null if nothing starts.
        for (int i = 0; next == null && i < 100; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    @After
    public void tearDown() throws Exception {
        if (splash != null) {
            // Waits out the splash's delayed start, so that it does not fire during a later test.
            next();
        }
        if (server != null) {
            server.stop(0);
        }
    }

    private void assertAds(String active, String inter, String banner) throws Exception {
        serve(String.format(CONFIG, active));
        launch();
        assertEquals(inter, SplashActivity.ads_interssial);
        assertEquals(banner, SplashActivity.ads_banner);
        assertEquals(active, SplashActivity.active);
    }

    @Test
    public void fbTakesFbKeysThenOpensButtonScreen() throws Exception {
        assertAds("fb", "fbI", "fbB");
        assertEquals(ButtonActivityone.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void otherActiveTakesAdKeys() throws Exception {
        assertAds("admob", "adI", "adB");
    }

    @Test
    public void badJsonOrNoServerKeepsFields() throws Exception {
        // The static fields outlive each launch, so preset values show that neither a non-JSON
        // body nor a closed port overwrites them.
        SplashActivity.ads_interssial = "inter";
        SplashActivity.ads_banner = "banner";
        SplashActivity.active = "fb";
        serve("not json");
        launch();
        next();
        // Stopping the server makes the second launch find nothing on the port, and nulling it
        // keeps tearDown from stopping it twice.
        server.stop(0);
        server = null;
        launch();
        assertEquals("inter", SplashActivity.ads_interssial);
        assertEquals("banner", SplashActivity.ads_banner);
        assertEquals("fb", SplashActivity.active);
    }
}
