/*
 * Wraps a parsed server reply and reads its status and its data member, which is either an object
 * or an array; getDataList and getDataObject(Class) map that data onto model classes through Gson.
 */
package com.selronex.ebookbasic.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

// The server answers {"status":"success"|"error","message":..,"data":{}|[],"total_page":N,"time_updated":..}.
public class ApiResponse {

    private JSONObject root;

    public ApiResponse(JSONObject root) {
        this.root = root;
    }

    public JSONObject getRoot() {
        return root;
    }

    public JSONObject getDataObject() {
        return root == null ? null : root.optJSONObject("data");
    }

    public JSONArray getDataArray() {
        return root == null ? null : root.optJSONArray("data");
    }

    public String getValueFromRoot(String key) {
        // Gives null when the key is absent; a non-string value comes back as text, e.g.
        // "total_page":3 gives "3".
        return root == null || !root.has(key) ? null : root.optString(key);
    }

    public boolean isError() {
        // Any status other than exactly "success", including a missing one, counts as an error.
        return root == null || !"success".equals(root.optString("status"));
    }

    public <T> List<T> getDataList(Class<T> cls) {
        JSONArray array = getDataArray();
        // An absent or non-array data member gives an empty list rather than null.
        if (array == null) return new ArrayList<>();
        // Re-serialises the array for Gson; TypeToken.getParameterized builds the List<cls> type
        // at run time, which List.class alone cannot express.
        return new Gson().fromJson(array.toString(), TypeToken.getParameterized(List.class, cls).getType());
    }

    public <T> T getDataObject(Class<T> cls) {
        JSONObject data = getDataObject();
        // Null when data is missing or is not an object.
        return data == null ? null : new Gson().fromJson(data.toString(), cls);
    }
}
