/*
 * Stores any value in SharedPreferences as a JSON string, acting as an rx-preferences adapter that
 * converts with the supplied JsonConverter and target Type.
 */
package net.evveria.base.utils.json;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;

import java.lang.reflect.Type;

public class PreferenceAdapter<T> implements Preference.Adapter<T> {
    private Type type;
    private JsonConverter converter;

    private PreferenceAdapter(JsonConverter converter, Type type) {
        this.converter = converter;
        this.type = type;
    }

    public static <T> PreferenceAdapter<T> forClass(JsonConverter converter, Class<T> type) {
        return forType(converter, type);
    }

    /**
     * Use this for generic types, where a Class cannot carry the type arguments; forClass just
     * passes its Class through as a Type.
     */
    public static <T> PreferenceAdapter<T> forType(JsonConverter converter, Type type) {
        return new PreferenceAdapter<>(converter, type);
    }

    @Override
    public T get(String key, SharedPreferences preferences) {
        // A missing key yields null, which is passed straight to the converter.
        String json = preferences.getString(key, null);
        return converter.fromJson(json, type);
    }

    @Override
    public void set(String key, T value, SharedPreferences.Editor editor) {
        String json = converter.toJson(value);
        // Only writes into the editor; committing or applying it is left to whoever calls set.
        editor.putString(key, json);
    }
}
