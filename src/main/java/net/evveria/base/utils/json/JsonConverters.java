/*
 * Supplies one process-wide JsonConverter backed by fastjson.
 */
package net.evveria.base.utils.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Type;

public class JsonConverters {
    /**
     * Shared by every caller of jsonConverter; the implementing class is private.
     */
    private static JsonConverter converter = new FastJsonConverter();

    public static JsonConverter jsonConverter() {
        return converter;
    }

    private static class FastJsonConverter implements JsonConverter {
        @Override
        public <T> T fromJson(String jsonString, Type type) {
            // On a JSONException the stack trace is printed and null is returned; other runtime
            // exceptions still propagate to the caller.
            T t = null;
            try {
                t = JSON.parseObject(jsonString, type);
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            return t;
        }

        @Override
        public String toJson(Object object) {
            return JSON.toJSONString(object);
        }
    }
}
