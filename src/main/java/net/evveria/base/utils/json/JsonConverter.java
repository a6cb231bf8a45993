/*
 * Converts objects to JSON text and parses JSON back into a reflected type.
 */
package net.evveria.base.utils.json;

import java.lang.reflect.Type;

public interface JsonConverter {
    String toJson(Object object);

    <T> T fromJson(String jsonString, Type type);
}
