// Stand-in for the maker's stark.common.api.StkApi: GETs tag and resource lists from the resource server.
package stark.common.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.base.ResultCallback;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

public class StkApi {
    private static final Gson GSON = new Gson();

    private static class Reply {
        int code;
        String msg;
        JsonElement data;
        transient Object items;
    }

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> params, ResultCallback cb) {
        request(owner, url, params, StkTagBean.class, cb);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, ResultCallback cb) {
        request(owner, url, params, StkResourceBean.class, cb);
    }

    private static void request(LifecycleOwner owner, String url, Map<String, String> params, Class<?> item, ResultCallback cb) {
        Single.fromCallable(() -> get(url, params, item))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> deliver(owner, cb, true, r.msg, r.items),
                        e -> deliver(owner, cb, false, e.getMessage(), null));
    }

    private static void deliver(LifecycleOwner owner, ResultCallback cb, boolean success, String msg, Object data) {
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            cb.onResult(success, msg, data);
        }
    }

    private static Reply get(String url, Map<String, String> params, Class<?> item) throws IOException {
        String base = System.getProperty("stk.api.base");
        StringBuilder sb = new StringBuilder(base == null ? url : base + new URL(url).getFile());
        char sep = '?';
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            sep = '&';
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
        try {
            InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
            Reply r = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Reply.class);
            if (r.code != 0) throw new IOException(r.msg);
            r.items = GSON.fromJson(r.data, TypeToken.getParameterized(List.class, item).getType());
            return r;
        } finally {
            conn.disconnect();
        }
    }
}
