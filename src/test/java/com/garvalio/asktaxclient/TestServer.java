package com.garvalio.asktaxclient;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The one API server stand-in the tests share: started once, with the OkGo stand-in pointed at it.
 */
public class TestServer {
    private static ApiServer server;
    private static String host;

    /**
     * Starts the server on first use and points OkGo (okgo.host) at it again, in case a test moved it.
     * Also turns butterknife's click flag back on: a click whose re-enable post died with an earlier
     * test's looper would leave every later click ignored.
     */
    public static synchronized ApiServer get() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (server == null) {
            server = ApiServer.start();
            host = System.getProperty("okgo.host");
        }
        System.setProperty("okgo.host", host);
        return server;
    }

    /** Idles the main looper until done is true; fails after about 15 seconds. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the main looper");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
