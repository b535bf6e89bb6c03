/*
 * Copies a JSONObject into an Android Bundle key by key, recursing into nested objects and typing
 * each value through the valueTypes lookup. Booleans, ints, longs, doubles and strings become the
 * matching Bundle entries, and arrays become string lists. Null values are dropped, and anything
 * else throws IllegalArgumentException, which discards the partly filled bundle.
 */
package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonBundleConverter {
    /**
     * Keys are exact runtime classes, so a getClass() lookup never matches a subclass or another
     * numeric box such as Float or Short.
     */
    public static final HashMap valueTypes;

    static {
        HashMap hashMap = new HashMap();
        valueTypes = hashMap;
        hashMap.put(Boolean.class, new JsonValueType(0));
        hashMap.put(Integer.class, new JsonValueType(1));
        hashMap.put(Long.class, new JsonValueType(2));
        hashMap.put(Double.class, new JsonValueType(3));
        hashMap.put(String.class, new JsonValueType(4));
        hashMap.put(String[].class, new JsonValueType(5));
        hashMap.put(JSONArray.class, new JsonValueType(6));
    }

    /**
     * For example, {"a":1,"b":{"c":true},"d":["x"],"e":null} gives int a, a nested Bundle b
     * holding boolean c, string list d, and no entry for e.
     */
    public static final Bundle toBundle(JSONObject jSONObject) throws JSONException {
        Bundle bundle = new Bundle();
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            Object obj = jSONObject.get(next);
            // JSONObject.NULL is skipped, so the key is absent from the Bundle rather than mapped
            // to null.
            if (obj == JSONObject.NULL) {
                continue;
            } else if (obj instanceof JSONObject) {
                bundle.putBundle(next, toBundle((JSONObject) obj));
            } else {
                JsonValueType valueType = (JsonValueType) valueTypes.get(obj.getClass());
                if (valueType != null) {
                    switch (valueType.typeCode) {
                        case 0:
                            bundle.putBoolean(next, ((Boolean) obj).booleanValue());
                            break;
                        case 1:
                            bundle.putInt(next, ((Integer) obj).intValue());
                            break;
                        case 2:
                            bundle.putLong(next, ((Long) obj).longValue());
                            break;
                        case 3:
                            bundle.putDouble(next, ((Double) obj).doubleValue());
                            break;
                        case 4:
                            bundle.putString(next, (String) obj);
                            break;
                        // String[] is registered but rejected, so such a value throws instead of
                        // being stored.
                        case 5:
                            throw new IllegalArgumentException("Unexpected type from JSON");
                        default:
                            // Arrays may hold only strings: an empty array stores an empty list,
                            // and the first non-string element throws with its class name in the
                            // message.
                            JSONArray jSONArray = (JSONArray) obj;
                            ArrayList<String> arrayList = new ArrayList<>();
                            if (jSONArray.length() == 0) {
                                bundle.putStringArrayList(next, arrayList);
                                break;
                            } else {
                                int length = jSONArray.length();
                                if (length > 0) {
                                    int i = 0;
                                    do {
                                        int i2 = i + 1;
                                        Object obj2 = jSONArray.get(i);
                                        if (obj2 instanceof String) {
                                            arrayList.add((String) obj2);
                                            i = i2;
                                        } else {
                                            throw new IllegalArgumentException(AppUtils2.prefixWith(obj2.getClass(), "Unexpected type in an array: "));
                                        }
                                    } while (i < length);
                                }
                                bundle.putStringArrayList(next, arrayList);
                                break;
                            }
                    }
                } else {
                    // Any value whose class has no entry in valueTypes, such as a Float, ends up
                    // here.
                    throw new IllegalArgumentException(AppUtils2.prefixWith(obj.getClass(), "Unsupported type: "));
                }
            }
        }
        return bundle;
    }
}
