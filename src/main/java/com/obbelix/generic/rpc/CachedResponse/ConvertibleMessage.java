package com.obbelix.generic.rpc.CachedResponse;

import com.alibaba.fastjson.JSONObject;

import java.util.Set;

/**
 * A model backed by a JSON object that the RPC layer converts from and to its wire form. The
 * confusion flag selects the short (confusion) field names instead of the raw ones.
 */
public interface ConvertibleMessage {

	Set<String> _getAllFields();

	JSONObject _getAsJsonObject();

	JSONObject _getAsJsonObject(boolean confusion);

	Number _getAsNumber();

	Object _getAsObject();

	Object _getAsObject(boolean confusion);

	Object _getAsObject(boolean confusion, boolean autoClone);

	String _getAsString();

	String _getDefalutField();

	Object _getField(String field);

	Class<?> _getFieldType(String field);

	Class<?>[] _getGenricFieldType(String field);

	boolean _setField(String field, Object value);

	boolean convertFrom(Object obj);

	boolean convertFrom(Object obj, boolean confusion);

	boolean convertFrom(Object obj, boolean confusion, boolean autoClone);

	boolean convertFromSuper(ConvertibleMessage previous);

	boolean convertTo(ConvertibleMessage target);

	boolean convertTo(ConvertibleMessage target, boolean autoClone);

	boolean merge(ConvertibleMessage obj);
}
