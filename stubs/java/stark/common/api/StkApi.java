/*
 * Stand-in for the stark.common framework: asks the resource server for one page of a tag's
 * resources. The system property "stark.api.server" (such as http://127.0.0.1:8080), when set,
 * takes the place of the scheme, host and port of every request, so that the requests reach the
 * resource server stand-in on this machine.
 */
package stark.common.api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.base.ResultCallback;
import stark.common.bean.StkResourceBean;

public class StkApi {

    public static final String SERVER_PROPERTY = "stark.api.server";

    private static final OkHttpClient sClient = new OkHttpClient();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          ResultCallback<List<StkResourceBean>> callback) {
        HttpUrl.Builder builder;
        try {
            builder = serverUrl(url).newBuilder();
        } catch (IllegalArgumentException e) {
            sMainHandler.post(() -> callback.onResult(false, e.getMessage(), null));
            return;
        }
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        sClient.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sMainHandler.post(() -> callback.onResult(false, e.getMessage(), null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response closing = response) {
                    List<StkResourceBean> list = parse(response);
                    sMainHandler.post(() -> callback.onResult(true, "success", list));
                } catch (Exception e) {
                    sMainHandler.post(() -> callback.onResult(false, e.getMessage(), null));
                }
            }
        });
    }

    private static List<StkResourceBean> parse(Response response) throws Exception {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code());
        }
        JSONArray array = new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("list");
        List<StkResourceBean> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(new StkResourceBean(array.getJSONObject(i).getString("read_url")));
        }
        return list;
    }

    private static HttpUrl serverUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return HttpUrl.get(url);
        }
        Uri uri = Uri.parse(url);
        return HttpUrl.get(server + uri.getEncodedPath());
    }
}
