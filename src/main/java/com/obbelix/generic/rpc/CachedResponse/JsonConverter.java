/*
 * Converts reply values both ways. jsonObjectToObject follows the target class: it rebuilds
 * arrays, collections, maps and models, and recurses per element with the generics index advanced.
 * objectToJSONObject follows the runtime value instead and builds JSONArray and JSONObject trees.
 * Targets that no branch matches go to fastjson's TypeUtils.castToJavaBean, and the number and
 * string helpers reuse the Number and String branches.
 */
package com.obbelix.generic.rpc.CachedResponse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;

import java.lang.reflect.Array;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Converts between the JSON values of a reply (fastjson JSONObject, JSONArray, String, Number,
 * Boolean) and the typed values of the models.
 * <p>Element types of containers come from {@code generics}, read from {@code idx}: a List or Set
 * takes its element type at idx (and that element's own types from idx + 1); a Map takes its key
 * type at idx and its value type at idx + 1 (the value's own types from idx + 2). Arrays take their
 * element type from the array class. Nested models are built with their no-arg constructor and
 * {@code convertFrom(value, confusion)}.</p>
 */
public class JsonConverter {

	/**
	 * Containers are checked before isInstance, so a List value for a List target is still rebuilt
	 * with converted elements. A null or Object target leaves the value raw; typeAt yields null
	 * when generics run out, which gives this case.
	 */
	public static Object jsonObjectToObject(Object val, Class cls, Class[] generics, int idx, boolean confusion) {
		if (val == null || cls == null || cls == Object.class) {
			return val;
		}
		if (cls.isArray()) {
			return toArray(val, cls.getComponentType(), generics, idx, confusion);
		}
		if (Collection.class.isAssignableFrom(cls)) {
			return toCollection(val, cls, generics, idx, confusion);
		}
		if (Map.class.isAssignableFrom(cls) && !JSONObject.class.isAssignableFrom(cls)) {
			return toMap(val, cls, generics, idx, confusion);
		}
		if (ConvertibleMessage.class.isAssignableFrom(cls)) {
			// A model of the target class is returned itself, not copied; otherwise a new one is
			// filled by convertFrom, and a false result gives null.
			if (cls.isInstance(val)) {
				return val;
			}
			try {
				ConvertibleMessage msg = (ConvertibleMessage) cls.newInstance();
				return msg.convertFrom(val, confusion) ? msg : null;
			} catch (InstantiationException | IllegalAccessException e) {
				throw new IllegalArgumentException("can't create " + cls.getName(), e);
			}
		}
		if (cls == String.class) {
			if (val instanceof JSON) {
				return ((JSON) val).toJSONString();
			}
			// toPlainString keeps 1E+3 as "1000" instead of exponent form.
			return val instanceof BigDecimal ? ((BigDecimal) val).toPlainString() : val.toString();
		}
		if (cls == Number.class) {
			if (val instanceof Number) {
				return val;
			}
			// Text is trimmed and parsed: " 12.50 " gives 12.50, blank gives null, and non-numeric
			// text throws NumberFormatException.
			String text = val.toString().trim();
			return text.isEmpty() ? null : new BigDecimal(text);
		}
		if (cls == Character.class || cls == char.class) {
			if (val instanceof Number) {
				// A number is read as a char code, so 65 gives 'A'; text gives its first
				// character, and empty text gives null.
				return (char) ((Number) val).intValue();
			}
			String text = val.toString();
			return text.isEmpty() ? null : text.charAt(0);
		}
		if (cls.isInstance(val)) {
			return val;
		}
		if ((cls == JSONObject.class || cls == JSONArray.class) && val instanceof String) {
			return JSON.parse((String) val);
		}
		// Blank text for a numeric or boolean target gives null instead of reaching the cast; in a
		// primitive array that slot keeps its default.
		if (val instanceof String && ((String) val).trim().isEmpty()
				&& (Number.class.isAssignableFrom(box(cls)) || box(cls) == Boolean.class)) {
			return null;
		}
		// Primitives are boxed first, so int becomes Integer and the cast gets a wrapper class.
		return TypeUtils.castToJavaBean(val, box(cls));
	}

	private static Class box(Class cls) {
		if (!cls.isPrimitive()) {
			return cls;
		}
		if (cls == int.class) return Integer.class;
		if (cls == long.class) return Long.class;
		if (cls == double.class) return Double.class;
		if (cls == float.class) return Float.class;
		if (cls == boolean.class) return Boolean.class;
		if (cls == short.class) return Short.class;
		if (cls == byte.class) return Byte.class;
		return Character.class;
	}

	/**
	 * Only text starting with [ or { after trimming is parsed; anything else returns unchanged and
	 * fails the caller's container check.
	 */
	private static Object parseIfText(Object val) {
		if (val instanceof String) {
			String text = ((String) val).trim();
			if (text.startsWith("[") || text.startsWith("{")) {
				return JSON.parse(text);
			}
		}
		return val;
	}

	private static Class typeAt(Class[] generics, int idx) {
		return generics != null && idx >= 0 && idx < generics.length ? generics[idx] : null;
	}

	private static Object toArray(Object val, Class component, Class[] generics, int idx, boolean confusion) {
		val = parseIfText(val);
		if (!(val instanceof List)) {
			throw new IllegalArgumentException("not an array: " + val);
		}
		List<?> list = (List<?>) val;
		Object array = Array.newInstance(component, list.size());
		for (int i = 0; i < list.size(); i++) {
			Object item = jsonObjectToObject(list.get(i), component, generics, idx, confusion);
			// Nulls are skipped for primitive components because Array.set rejects null there, so
			// the slot keeps 0 or false. Arrays pass idx on unchanged.
			if (item != null || !component.isPrimitive()) {
				Array.set(array, i, item);
			}
		}
		return array;
	}

	private static Collection<Object> toCollection(Object val, Class cls, Class[] generics, int idx, boolean confusion) {
		val = parseIfText(val);
		if (!(val instanceof Collection)) {
			throw new IllegalArgumentException("not a list: " + val);
		}
		// Interfaces and abstract classes are built as LinkedHashSet for sets and ArrayList
		// otherwise; each element's own generics start at idx + 1.
		Collection<Object> result = newInstance(cls, Set.class.isAssignableFrom(cls) ? LinkedHashSet.class : ArrayList.class);
		Class itemType = typeAt(generics, idx);
		for (Object item : (Collection<?>) val) {
			result.add(jsonObjectToObject(item, itemType, generics, idx + 1, confusion));
		}
		return result;
	}

	private static Map<Object, Object> toMap(Object val, Class cls, Class[] generics, int idx, boolean confusion) {
		val = parseIfText(val);
		if (!(val instanceof Map)) {
			throw new IllegalArgumentException("not an object: " + val);
		}
		Map<Object, Object> result = newInstance(cls, HashMap.class);
		Class keyType = typeAt(generics, idx);
		Class valueType = typeAt(generics, idx + 1);
		for (Map.Entry<?, ?> entry : ((Map<?, ?>) val).entrySet()) {
			// Keys get no generics. For Map<String, List<Long>> with generics {String, List, Long}
			// at idx 0, keys become String and values go to toCollection at idx 2, whose items
			// become Long.
			result.put(jsonObjectToObject(entry.getKey(), keyType, null, 0, confusion),
					jsonObjectToObject(entry.getValue(), valueType, generics, idx + 2, confusion));
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	private static <T> T newInstance(Class cls, Class fallback) {
		// A concrete class needs an accessible no-arg constructor; otherwise an
		// IllegalArgumentException naming it is thrown.
		Class target = cls.isInterface() || Modifier.isAbstract(cls.getModifiers()) ? fallback : cls;
		try {
			return (T) target.newInstance();
		} catch (InstantiationException | IllegalAccessException e) {
			throw new IllegalArgumentException("can't create " + target.getName(), e);
		}
	}

	/**
	 * The JSON form of a value: a model gives its JSON object (with confusion names if asked),
	 * lists, sets and arrays give a JSONArray, maps a JSONObject with string keys; strings,
	 * numbers and booleans stay as they are.
	 */
	public static Object objectToJSONObject(Object val, Class cls, boolean confusion) {
		if (val == null) {
			return null;
		}
		if (val instanceof ConvertibleMessage) {
			return ((ConvertibleMessage) val)._getAsObject(confusion);
		}
		// JSON values pass through uncopied. Checking this before the Map branch keeps a
		// JSONObject from being rebuilt.
		if (val instanceof JSON) {
			return val;
		}
		if (val instanceof Collection) {
			JSONArray array = new JSONArray();
			for (Object item : (Collection<?>) val) {
				array.add(objectToJSONObject(item, item == null ? null : item.getClass(), confusion));
			}
			return array;
		}
		if (val.getClass().isArray()) {
			JSONArray array = new JSONArray();
			for (int i = 0, n = Array.getLength(val); i < n; i++) {
				Object item = Array.get(val, i);
				array.add(objectToJSONObject(item, item == null ? null : item.getClass(), confusion));
			}
			return array;
		}
		if (val instanceof Map) {
			JSONObject obj = new JSONObject();
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) val).entrySet()) {
				Object value = entry.getValue();
				// Keys go through String.valueOf, so 1 becomes "1" and null becomes "null"; keys
				// that give the same string overwrite each other.
				obj.put(String.valueOf(entry.getKey()), objectToJSONObject(value, value == null ? null : value.getClass(), confusion));
			}
			return obj;
		}
		// A Character becomes a one-character string, which the char branch of jsonObjectToObject
		// reads back.
		if (val instanceof Character) {
			return val.toString();
		}
		if (val instanceof BigInteger || val instanceof Number || val instanceof Boolean || val instanceof String) {
			return val;
		}
		return JSON.toJSON(val);
	}

	public static double jsonObjectToDouble(Object val) {
		// Null or blank input gives 0, and non-numeric text throws NumberFormatException.
		Number n = (Number) jsonObjectToObject(val, Number.class, null, 0, false);
		return n == null ? 0 : n.doubleValue();
	}

	public static float jsonObjectToFloat(Object val) {
		Number n = (Number) jsonObjectToObject(val, Number.class, null, 0, false);
		return n == null ? 0 : n.floatValue();
	}

	public static int jsonObjectToInteger(Object val) {
		Number n = (Number) jsonObjectToObject(val, Number.class, null, 0, false);
		// intValue truncates, so "3.9" gives 3.
		return n == null ? 0 : n.intValue();
	}

	public static String jsonObjectToString(Object val) {
		return (String) jsonObjectToObject(val, String.class, null, 0, false);
	}

	public static boolean isSameString(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}
}
