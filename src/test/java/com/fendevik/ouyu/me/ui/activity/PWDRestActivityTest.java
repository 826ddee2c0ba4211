/*
 * Registers a number, then uses PWDRestActivity to request a fresh SMS code and set a new
 * password, and finally proves the new password signs in. Requests go out through the app's
 * OkGoUtils and RegisterRequest, and codeSentTo reads back the code the back end issued. Each
 * asynchronous step is awaited before the next step depends on its result.
 */
package com.fendevik.ouyu.me.ui.activity;

import static com.fendevik.ouyu.TestBackend.await;
import static com.fendevik.ouyu.TestBackend.codeSentTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.http.callback.JsonCallback;
import com.fendevik.ouyu.http.net.OkGoUtils;
import com.fendevik.ouyu.request.RegisterRequest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.model.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class PWDRestActivityTest {

    /**
     * Posts the map through OkGoUtils and waits until the callback stores the body, then parses
     * that body as a JSON object. Only onSuccess is overridden, so a failed request leaves answer
     * null and the await assertion cannot pass.
     */
    private static JsonObject post(String path, Map<String, String> map) throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();
        OkGoUtils.postRequest(path, map, new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                answer.set(response.body());
            }
        });
        assertTrue(await(() -> answer.get() != null));
        return JsonParser.parseString(answer.get()).getAsJsonObject();
    }

    @After
    public void closeScreens() throws InterruptedException {
        TestBackend.closeScreens();
    }

    @Test
    public void theSmsCodeResetsThePassword() throws Exception {
        // This class has no @BeforeClass, so the back end is started inside the test.
        TestBackend.start();
        String mobile = "13900004321";
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("areaCode", "86");
        map.put("type", "2");
        // RegisterRequest.register needs this first code, which it gets back through codeSentTo.
        post("/send/code", map);
        AtomicReference<Object> registered = new AtomicReference<>();
        new RegisterRequest().register(mobile, "86", codeSentTo(mobile), registered::set);
        assertTrue(await(() -> registered.get() != null));

        PWDRestActivity activity = TestBackend.screen(PWDRestActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(mobile);
        // Remembering the registration code lets the wait below detect when tv_get_code has made
        // the back end issue a new one. Reading et_code before then would submit the stale code.
        String registerCode = codeSentTo(mobile);
        activity.findViewById(R.id.tv_get_code).performClick();
        assertTrue(await(() -> !registerCode.equals(codeSentTo(mobile))));
        ((EditText) activity.findViewById(R.id.et_code)).setText(codeSentTo(mobile));
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("newpass1");
        activity.findViewById(R.id.tv_submit).performClick();
        assertTrue(await(activity::isFinishing));
        // A successful reset finishes the screen with result code 12.
        assertEquals(12, shadowOf(activity).getResultCode());

        // The map is reused for the login check. Clearing it drops the "type" key left over from
        // the code request.
        map.clear();
        map.put("mobile", mobile);
        map.put("areaCode", "86");
        map.put("password", "newpass1");
        assertEquals("0", post("/login/password", map).get("code").getAsString());
    }
}
