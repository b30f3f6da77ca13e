package com.meldatra.tmyl.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.meldatra.tmyl.bean.other.JsonBean;
import com.meldatra.tmyl.comm.AppGlobals;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The area list of an asset JSON file ([{"name": province, "city": [{"name": city, …}]}]) for the
 * two-level pickers: [0] the provinces as JsonBean, [1] per province the list of its city names.
 */
public class AssetUtils {

    public static List<Object> readAsset(Context context, String fileName) throws Exception {
        String json = readText(context, fileName);
        List<JsonBean> provinces = AppGlobals.getInstance().getGson().fromJson(json, new TypeToken<List<JsonBean>>() {
        }.getType());
        List<List<String>> cities = new ArrayList<>();
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            List<String> names = new ArrayList<>();
            JSONArray city = array.getJSONObject(i).optJSONArray("city");
            if (city != null) {
                for (int j = 0; j < city.length(); j++) {
                    JSONObject c = city.getJSONObject(j);
                    names.add(c.optString("name"));
                }
            }
            cities.add(names);
        }
        List<Object> result = new ArrayList<>();
        result.add(provinces);
        result.add(cities);
        return result;
    }

    public static String readText(Context context, String fileName) throws IOException {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
