package com.fendevik.ouyu.news.ui.activity;

import static com.fendevik.ouyu.TestBackend.await;
import static com.fendevik.ouyu.TestBackend.codeSentTo;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.bean.RegisterBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.http.callback.JsonCallback;
import com.fendevik.ouyu.http.net.OkGoUtils;
import com.fendevik.ouyu.request.RegisterRequest;
import com.fendevik.ouyu.utils.OkUtils;
import com.lzy.okgo.model.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Callback;

@RunWith(RobolectricTestRunner.class)
public class TopicNewsListShowActivityTest {

    private static Object post(String path, Map<String, String> map) throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        OkGoUtils.postRequest(path, map, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Response<Object> response) {
                answer.set(response.body());
            }
        });
        assertTrue(await(() -> answer.get() != null));
        return answer.get();
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void aTopicShowsThePostsReleasedUnderIt() throws Exception {
        TestBackend.start();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", "13900007001");
        map.put("areaCode", "86");
        map.put("type", "2");
        post("/send/code", map);
        AtomicReference<RegisterBean> registered = new AtomicReference<>();
        new RegisterRequest().register("13900007001", "86", codeSentTo("13900007001"), registered::set);
        assertTrue(await(() -> registered.get() != null));
        UserInfo.user_token = registered.get().getData().getToken();

        for (String[] released : new String[][]{{"周末去西湖徒步", "7"}, {"今晚的球赛", "8"}}) {
            Map<String, Object> release = new HashMap<>();
            release.put("content", released[0]);
            release.put("mediaType", "0");
            release.put("status", "0");
            release.put("topices", new String[]{released[1]});
            // Released as the post screen sends it.
            AtomicReference<String> answer = new AtomicReference<>();
            OkUtils.performByJsonArray(RuntimeEnvironment.getApplication(), "/essay/release", release, 2, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    answer.set(e.toString());
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) throws IOException {
                    answer.set(response.body().string());
                }
            });
            assertTrue(await(() -> answer.get() != null));
            assertTrue(answer.get(), answer.get().contains("\"code\":\"0\""));
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicNewsListShowActivity.class)
                .putExtra("topc", "徒步").putExtra("topcid", "7");
        TopicNewsListShowActivity activity = Robolectric.buildActivity(TopicNewsListShowActivity.class, intent).setup().get();
        List<String> shown = new ArrayList<>();
        assertTrue(await(() -> {
            shown.clear();
            texts(activity.getWindow().getDecorView(), shown);
            return shown.contains("周末去西湖徒步");
        }));
        assertFalse(shown.contains("今晚的球赛"));
    }
}
