// Stand-in for the maker's preferences helper (stark.common.basic.utils, not served by any registry): objects as JSON
// in SharedPreferences, keyed by their type.
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SPUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("stk_sp", Context.MODE_PRIVATE);
    }

    /** The stored object; a list type with nothing stored reads as an empty list. */
    public static Object getObject(Context context, Type type) {
        String json = prefs(context).getString(type.toString(), null);
        if (json == null) {
            return List.class.isAssignableFrom(TypeToken.get(type).getRawType()) ? new ArrayList<>() : null;
        }
        return new Gson().fromJson(json, type);
    }

    public static void putObject(Context context, Object object, Type type) {
        prefs(context).edit().putString(type.toString(), new Gson().toJson(object, type)).apply();
    }
}
