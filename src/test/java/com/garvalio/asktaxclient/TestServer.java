package com.garvalio.asktaxclient;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garvalio.asktaxclient.ui.activity.LoginActivity;
import com.garvalio.asktaxclient.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The one API server stand-in the tests share: started once, with the OkGo stand-in pointed at it.
 * Also the steps the job tests share: the server's log, taps and text, starting the next screen, the
 * log-in, the image selector's answer and the pickers.
 */
public class TestServer {
    /** The token the stand-in's log-in answers with. */
    public static final String TOKEN = "tk5f3a9c2e7b1d";

    private static ApiServer server;
    private static String host;

    /**
     * Starts the server on first use and points OkGo (okgo.host) at it again, in case a test moved it.
     * Also turns butterknife's click flag back on: a click whose re-enable post died with an earlier
     * test's looper would leave every later click ignored.
     */
    public static synchronized ApiServer get() {
        // The field is static, hence setBoolean(null, ...). A renamed field fails every test here
        // with IllegalStateException.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (server == null) {
            server = ApiServer.start();
            // Read after start(), so it holds the address start() left in okgo.host. Each later
            // call restores it, undoing tests that pointed OkGo at port 1.
            host = System.getProperty("okgo.host");
        }
        System.setProperty("okgo.host", host);
        return server;
    }

    /** Idles the main looper until done is true; fails after about 15 seconds. */
    public static void await(BooleanSupplier done) {
        // A wall-clock deadline of 15000 ms.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            // The condition is checked after each idle, so one already true returns without
            // sleeping.
            if (done.getAsBoolean()) {
                return;
            }
            // The deadline is tested after the condition, so a last true result still wins.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the main looper");
            }
            try {
                // The short sleep gives the server thread time to answer between idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void idle() {
        // Runs the tasks pending on the main looper, including callbacks the HTTP replies posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The form fields of the last request to path, or null when there was none. */
    public static Map<String, String> last(String path) {
        // Locks the list the server thread appends to. It scans newest first, so the latest
        // request to path wins.
        synchronized (server.calls) {
            for (int i = server.calls.size() - 1; i >= 0; i--) {
                if (server.calls.get(i).path.equals(path)) {
                    return server.calls.get(i).params;
                }
            }
        }
        // Tests use the null return to assert that a request was never sent.
        return null;
    }

    public static int count(String path) {
        synchronized (server.calls) {
            // Counts every request to path since the last reset.
            return (int) server.calls.stream().filter(c -> c.path.equals(path)).count();
        }
    }

    /** The data of the answer stubs/apiserver/api-data.json stores for path, as a fresh copy to change. */
    public static JSONObject storedData(String path) {
        try {
            // The path is relative to the working directory. The file is parsed fresh on each
            // call, so callers may change the result.
            String json = new String(Files.readAllBytes(Paths.get("stubs/apiserver/api-data.json")), StandardCharsets.UTF_8);
            return JSON.parseObject(json).getJSONObject(path).getJSONObject("data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Taps a view; idling lets ButterKnife's debounce take the next tap (it would otherwise drop it, also in later tests). */
    public static void click(View view) {
        // performClick returns false when the view has no click listener, which fails the test.
        assertTrue(view.performClick());
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * setText runs text watchers at once; nothing is posted, so no idle is needed.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Waits for the next screen the activity starts, checks its class and returns its intent. */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        // peek leaves the intent in the queue; getNext below consumes it, so the next call sees
        // the screen started after it.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Starts the next screen the activity starts, its extras passed through a Parcel as the system does. */
    public static <T extends Activity> T open(Activity from, Class<T> screen) {
        // Writing and reading through a Parcel makes unparcelable extras fail here as they would
        // on a device.
        Parcel parcel = Parcel.obtain();
        started(from, screen).writeToParcel(parcel, 0);
        // The read must start at position 0; recycle only after the intent has been rebuilt.
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return Robolectric.buildActivity(screen, delivered).setup().get();
    }

    /** Taps the view that starts another screen and starts that screen. */
    public static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        click(from, id);
        return open(from, screen);
    }

    /** Logs in on the launcher screen and starts the home page it opens; waits for the home data. */
    public static MainActivity logIn() {
        // Built directly with a launcher intent, not through the manifest lookup that AppStartTest
        // uses.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // This phone number and password are values the server's log-in accepts.
        type(login, R.id.login_et_pass_phone, "13800138000");
        type(login, R.id.login_et_pass_password, "secret1");
        click(login, R.id.login_et_pass_login);
        MainActivity main = open(login, MainActivity.class);
        // done when the page shows a name, or a toast other than the log-in one
        await(() -> text(main, R.id.main_tv_name).length() > 0 || !"登录成功".equals(ShadowToast.getTextOfLatestToast()));
        return main;
    }

    /** True when a shown TextView under the screen or dialog reads text, such as a status view's state. */
    public static boolean shows(Object owner, String text) {
        // owner must be an Activity or a Dialog; anything else throws ClassCastException.
        View root = owner instanceof Activity ? ((Activity) owner).getWindow().getDecorView() : ((Dialog) owner).getWindow().getDecorView();
        return shows(root, text);
    }

    private static boolean shows(View view, String text) {
        // Only shown views count. contentEquals compares the characters of any CharSequence, spans
        // included.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Answers the image selector the screen just started (checking its request code) with a small real PNG file. */
    public static void pickImage(Activity activity, int requestCode) {
        // Consumes the started request. With none started, pick is null and the next line throws.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.yuyh.library.imgsel.ImgSelActivity", pick.intent.getComponent().getClassName());
        assertEquals(requestCode, pick.requestCode);
        try {
            // A temporary file, deleted when the JVM exits.
            File file = File.createTempFile("pick", ".png");
            file.deleteOnExit();
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            // A filled 8x8 bitmap gives a real, decodable PNG for the screen to read.
            bitmap.eraseColor(0xFF3969FD);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The paths go back under the "result" extra as a string list.
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("result", new ArrayList<>(Collections.singletonList(file.getPath()))));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Runs the work the result handler posted, such as starting the upload.
        idle();
    }

    /** Taps the button until its picker (the pickerview stand-in's platform dialog) shows, once its items have come. */
    public static AlertDialog openPicker(Activity activity, int buttonId) {
        // The picker counts as shown once the latest alert dialog differs from this one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        await(() -> {
            // Tapped on each poll, because a tap before the items arrive shows no picker.
            click(activity, buttonId);
            return ShadowAlertDialog.getLatestAlertDialog() != before;
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The items a picker offers. */
    public static List<String> items(AlertDialog picker) {
        List<String> items = new ArrayList<>();
        // String.valueOf turns each adapter item into the text compared by tests.
        for (int i = 0; i < picker.getListView().getAdapter().getCount(); i++) {
            items.add(String.valueOf(picker.getListView().getAdapter().getItem(i)));
        }
        return items;
    }
}
