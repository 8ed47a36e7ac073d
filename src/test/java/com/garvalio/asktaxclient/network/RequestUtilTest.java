package com.garvalio.asktaxclient.network;

import android.app.Activity;

import com.garvalio.asktaxclient.TestServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * RequestUtil through MyRequest and the OkGo stand-in against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestUtilTest {
    private ApiServer server;
    private Activity activity;
    private String kind;
    private int code;
    private String payload;

    private final RequestCallBack callBack = new RequestCallBack() {
        @Override
        public void response(int c, String text) {
            kind = "response";
            code = c;
            payload = text;
        }

        @Override
        public void error(int c, String text) {
            kind = "error";
            code = c;
            payload = text;
        }

        @Override
        public void noNetwork(String text) {
            kind = "noNetwork";
            payload = text;
        }
    };

    @Before
    public void setUp() {
        server = TestServer.get();
        server.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void successPayloadReachesResponse() throws Exception {
        MyRequest.userLogin(activity, "13800000000", "123456", "", callBack);
        TestServer.await(() -> kind != null);
        assertEquals("response", kind);
        assertEquals(900, code);
        assertEquals("tk5f3a9c2e7b1d", new JSONObject(payload).getString("userAccessToken"));
        ApiServer.Call call = server.calls.get(0);
        assertEquals("login/login", call.path);
        assertEquals("13800000000", call.params.get("username"));
        assertEquals("123456", call.params.get("password"));
    }

    @Test
    public void otherCodesMessageReachesResponse() {
        server.reply("login/login", 901, "密码错误", null);
        MyRequest.userLogin(activity, "13800000000", "654321", "", callBack);
        TestServer.await(() -> kind != null);
        assertEquals("response", kind);
        assertEquals(901, code);
        assertEquals("密码错误", payload);
    }

    @Test
    public void serverThatIsNotThereReachesNoNetworkOrError() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        int closedPort = socket.getLocalPort();
        socket.close();
        System.setProperty("okgo.host", "http://127.0.0.1:" + closedPort);
        try {
            MyRequest.userLogin(activity, "13800000000", "123456", "", callBack);
            TestServer.await(() -> kind != null);
        } finally {
            TestServer.get();
        }
        assertTrue(kind, kind.equals("noNetwork") || kind.equals("error"));
        assertTrue(payload != null && !payload.isEmpty());
        assertTrue(server.calls.isEmpty());
    }
}
