/*
 * Reads one parameter from a JSON object. name is required, so a missing name throws
 * JSONException; value is optional, and path_type falls back to absolute. Each object in the
 * optional path array becomes a ViewPathSegment, in order. A missing or empty array leaves an
 * empty list, and an element that is not an object throws.
 */
package app.core;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PathParameter {

    public final String name;

    public final String value;

    public final String pathType;

    public final ArrayList pathEntries;

    public PathParameter(JSONObject jsonObject) throws JSONException {
        this.name = jsonObject.getString("name");
        this.value = jsonObject.optString("value");
        this.pathType = jsonObject.optString("path_type", "absolute");
        ArrayList arrayList = new ArrayList<>();
        JSONArray pathArray = jsonObject.optJSONArray("path");
        if (pathArray != null) {
            int length = pathArray.length();
            if (length > 0) {
                int i = 0;
                while (true) {
                    int i2 = i + 1;
                    arrayList.add(new ViewPathSegment(pathArray.getJSONObject(i)));
                    if (i2 >= length) {
                        break;
                    } else {
                        i = i2;
                    }
                }
            }
        }
        this.pathEntries = arrayList;
    }
}
