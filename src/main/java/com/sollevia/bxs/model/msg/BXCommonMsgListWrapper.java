/*
 * Wraps a fastjson JSONObject that carries two fields, a list of BXCommonMsg under "commonMsgList"
 * and a boolean under "isFinal", and gives typed read and write access to them. It also converts
 * to and from other ConvertibleMessage objects, JSON strings and raw JSONObjects. Instance getters
 * convert the stored JSON through JsonConverter and keep the result in a per-instance cache.
 * Setters write both the cache and the JSON, set the changed flag and then notify an optional
 * observer. Static helpers do the same reads and writes on any JSONObject, using static maps that
 * are built once and describe field names, alternative names and declared types.
 */
package com.sollevia.bxs.model.msg;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Because mHasConfusionField is false and each alternative name constant holds the same string as
 * its raw name, every mirror path here either returns the object it was given or a clone of it.
 */
public class BXCommonMsgListWrapper implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable{
	/**
	 * 字段名"commonMsgList":消息列表	
	 */
	public static final String FIELD_COMMONMSGLIST = "commonMsgList";
	/**
	 * 字段名"isFinal"	
	 */
	public static final String FIELD_ISFINAL = "isFinal";
	/**
	 * 字段名"commonMsgList"的confusion模式:消息列表	
	 */
	public static final String FIELD_COMMONMSGLIST_CONFUSION = "commonMsgList";
	/**
	 * 字段名"isFinal"的confusion模式	
	 */
	public static final String FIELD_ISFINAL_CONFUSION = "isFinal";
	/**
	 * These four static maps stay null until checkAndInitial first runs, and they are then shared
	 * by every instance.
	 */
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	/**
	 * Fixed at false, so each ternary that reads it picks the raw field name.
	 */
	private static final boolean mHasConfusionField = false;
	/**
	 * The backing object may be null until a converter, a setter or checkAndCreate runs; getters
	 * treat a null here as an empty message.
	 */
	protected JSONObject mObj;
	/**
	 * Set true by setters, _setField and merge; reset to false only by convertFrom when it is
	 * given a non-null input.
	 */
	protected boolean mChanged = false;
	/**
	 * Told the field name after a single-field write, or null after a merge.
	 */
	protected ChangeObserver mObserver;
	
	/**
	 * Holds converted field values keyed by field name, and is created lazily on the first
	 * non-null store.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	
	/**
	 * 构造函数
	 */
	public BXCommonMsgListWrapper(){
		
	}

	/**
	 * 构造函数
	 * @param jsonObject json对象
	 * @param readOnly 是否是只读模式的对象
	 */
	public BXCommonMsgListWrapper(JSONObject jsonObject, boolean readOnly){
		// The constructors take (readOnly, mirror) but convertFrom takes (mirror, readOnly), so
		// the arguments are swapped when passed on.
		this(jsonObject, readOnly, false);
	}

	/**
	 * 构造函数
	 * @param jsonObject json对象
	 * @param readOnly 是否是只读模式的对象
	 * @param mirror 是否设置镜像模式
	 */
	public BXCommonMsgListWrapper(JSONObject jsonObject, boolean readOnly, boolean mirror){
		this();
		convertFrom(jsonObject, mirror, readOnly);
	}

	/**
	 * 构造函数
	 * @param message 消息对象
	 */
	public BXCommonMsgListWrapper(ConvertibleMessage message){
		this(message, false, false);
	}

	/**
	 * 构造函数
	 * @param message 消息对象
	 * @param readOnly 是否是只读模式的对象
	 */
	public BXCommonMsgListWrapper(ConvertibleMessage message, boolean readOnly){
		this(message, readOnly, false);
	}

	/**
	 * 构造函数
	 * @param message 消息对象
	 * @param readOnly 是否是只读模式的对象
	 * @param mirror 是否设置镜像模式
	 */
	public BXCommonMsgListWrapper(ConvertibleMessage message, boolean readOnly, boolean mirror){
		this();
		convertFrom(message, mirror, readOnly);
	}

	/**
	 * 获取指定字段对应的对象类型的泛型参数类型
	 * @param fieldName 字段名
	 * @return 该字段对应的泛型参数类型
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
		// A null name returns null before the maps are built.
		if (fieldName == null) return null;
		checkAndInitial();
		return  mGenricFieldTypeMap.get(fieldName);
	}

	/**
	 * Builds the maps under the class lock, and a non-null mFieldTypeMap marks that the work is
	 * done. Later calls only take the lock and return.
	 */
	private static void checkAndInitial(){
		synchronized (BXCommonMsgListWrapper.class) {
			if (mFieldTypeMap != null) return;

			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			if (mHasConfusionField){
				mFieldToConfusionMap.put(FIELD_COMMONMSGLIST, FIELD_COMMONMSGLIST_CONFUSION);
				mFieldToConfusionMap.put(FIELD_ISFINAL, FIELD_ISFINAL_CONFUSION);
				mConfusionToFieldMap.put(FIELD_COMMONMSGLIST_CONFUSION, FIELD_COMMONMSGLIST);
				mConfusionToFieldMap.put(FIELD_ISFINAL_CONFUSION, FIELD_ISFINAL);
			}else {
				mFieldToConfusionMap.put(FIELD_COMMONMSGLIST, FIELD_COMMONMSGLIST);
				mFieldToConfusionMap.put(FIELD_ISFINAL, FIELD_ISFINAL);
				mConfusionToFieldMap.put(FIELD_COMMONMSGLIST, FIELD_COMMONMSGLIST);
				mConfusionToFieldMap.put(FIELD_ISFINAL, FIELD_ISFINAL);
			}

			mFieldTypeMap.put(FIELD_COMMONMSGLIST, List.class);
			// Boolean.TYPE is the primitive boolean type; only the list field has an entry in the
			// generic map, so a generic lookup for "isFinal" returns null.
			mFieldTypeMap.put(FIELD_ISFINAL, Boolean.TYPE);
			mGenricFieldTypeMap.put(FIELD_COMMONMSGLIST, new Class[]{BXCommonMsg.class});
		}
	}

	/**
	 * 从rpc解析出的JSONObject对象中方便快捷的获取字段commonMsgList的值:消息列表
	 * @param rpcObj rpc解析出来的JSONObject对象
	 * @return 字段commonMsgList的值
	 */
	public static List<BXCommonMsg> commonMsgListFrom(RpcJsonProvider rpcObj){
		// Returns null both when rpcObj is null and when the field is missing or cannot be
		// converted.
		List<BXCommonMsg> obj = null;
		if (rpcObj != null) {
			JSONObject jsonObject;
		    jsonObject = rpcObj._getRpcJSONObject();

			obj = getCommonMsgListObj(jsonObject);
		}
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * 从JSONObject对象createBXCommonMsgListWrapper
	  * @param jsonObject JSONObject对象
	  * @param readOnly 是否是只读模式的对象
	  * @return BXCommonMsgListWrapper对象
	  */
	public static BXCommonMsgListWrapper createFrom(JSONObject jsonObject, boolean readOnly){
		return createFrom((Object)jsonObject, readOnly, false);
	}

	/**
	 * 从JSONObject对象createBXCommonMsgListWrapper
	 * @param jsonObject JSONObject对象
	 * @param readOnly 是否是只读模式的对象
	 * @param mirror 是否设置镜像模式
	 * @return BXCommonMsgListWrapper对象
	 */
	public static BXCommonMsgListWrapper createFrom(JSONObject jsonObject, boolean readOnly, boolean mirror){
		return createFrom((Object)jsonObject, readOnly, mirror);
	}

	/**
	 * 从ConvertibleMessage对象createBXCommonMsgListWrapper
	 * @param message ConvertibleMessage对象
	 * @return BXCommonMsgListWrapper对象
	 */
	public static BXCommonMsgListWrapper createFrom(ConvertibleMessage message){
		return createFrom((Object)message, false, false);
	}

	/**
	 * 从ConvertibleMessage对象createBXCommonMsgListWrapper
	 * @param message ConvertibleMessage对象
	 * @param readOnly 是否是只读模式的对象
	 * @return BXCommonMsgListWrapper对象
	 */
	public static BXCommonMsgListWrapper createFrom(ConvertibleMessage message, boolean readOnly){
		return createFrom((Object)message, readOnly, false);
	}

	/**
	 * 从ConvertibleMessage对象createBXCommonMsgListWrapper
	 * @param message ConvertibleMessage对象
	 * @param readOnly 是否是只读模式的对象
	 * @param mirror 是否设置镜像模式<br>
	 * @return BXCommonMsgListWrapper对象
	 */
	public static BXCommonMsgListWrapper createFrom(ConvertibleMessage message, boolean readOnly, boolean mirror){
		return createFrom((Object)message, readOnly, mirror);
	}

	/**
	 * Returns null instead of a half-built wrapper when convertFrom rejects the input, for example
	 * a null value, an unsupported type or a string that does not start with '{'.
	 */
	public static BXCommonMsgListWrapper createFrom(Object object, boolean readOnly, boolean mirror){
		BXCommonMsgListWrapper obj = new BXCommonMsgListWrapper();
		// Note the argument order: mirror comes before readOnly here.
		if (obj.convertFrom(object, mirror, readOnly)) return obj;

		return null;
	}

	/**
	 * 从json字符串createBXCommonMsgListWrapper
	  * @param jsonStr 符合json格式的字符串
	  * @return BXCommonMsgListWrapper对象
	  */
	public static BXCommonMsgListWrapper createFrom(String jsonStr){
		return createFrom((Object)jsonStr, false, false);
	}

	/**
	 * 从json字符串createBXCommonMsgListWrapper
	 * @param jsonStr 符合json格式的字符串
	 * @param readOnly 是否是只读模式的对象
	 * @return BXCommonMsgListWrapper对象
	 */
	public static BXCommonMsgListWrapper createFrom(String jsonStr, boolean readOnly){
		return createFrom((Object)jsonStr, readOnly, false);
	}

	/**
	 * 从json字符串createBXCommonMsgListWrapper
	 * @param jsonStr 符合json格式的字符串
	 * @param readOnly 是否是只读模式的对象
	 * @param mirror 是否设置镜像模式
	 * @return BXCommonMsgListWrapper对象
	 */
	public static BXCommonMsgListWrapper createFrom(String jsonStr, boolean readOnly, boolean mirror){
		return createFrom((Object)jsonStr, readOnly, mirror);
	}

	/**
	 * 从JSONObject对象中方便快捷的获取字段commonMsgList的值:消息列表
	 * @param jsonObj json对象
	 * @return commonMsgList的值
	 */
	public static List<BXCommonMsg> getCommonMsgList(JSONObject jsonObj){
		List<BXCommonMsg> obj = getCommonMsgListObj(jsonObj);
		if (obj != null)  return obj;

		return null;
	}

	/**
	 * 从JSONObject对象中方便快捷的获取字段commonMsgList的值:消息列表
	 * @param jsonObj json对象
	 * @return commonMsgList的值
	 */
	public static List<BXCommonMsg> getCommonMsgListObj(JSONObject jsonObj){
		// A null jsonObj passes null to the converter, and the element type comes from the generic
		// map, {BXCommonMsg.class}.
		Object obj = jsonObj == null ? null : jsonObj.get(mHasConfusionField ? FIELD_COMMONMSGLIST_CONFUSION : FIELD_COMMONMSGLIST);
		try{
			return (List<BXCommonMsg>)JsonConverter.jsonObjectToObject(obj,List.class,_getGenricFieldTypeStatic(FIELD_COMMONMSGLIST), 0, mHasConfusionField);
		}catch (Exception exp){
			exp.printStackTrace();
		}

		 return null;
	}

	/**
	 * 从JSONObject对象中方便快捷的获取字段isFinal的值
	 * @param jsonObj json对象
	 * @return isFinal的值
	 */
	public static boolean getIsFinal(JSONObject jsonObj){
		// A missing or unconvertible value reads as false, the same as an explicit false; use
		// getIsFinalObj to tell the cases apart.
		Boolean obj = getIsFinalObj(jsonObj);
		if (obj != null)  return obj;

		return false;
	}

	/**
	 * 从JSONObject对象中方便快捷的获取字段isFinal的值
	 * @param jsonObj json对象
	 * @return isFinal的值
	 */
	public static Boolean getIsFinalObj(JSONObject jsonObj){
		Object obj = jsonObj == null ? null : jsonObj.get(mHasConfusionField ? FIELD_ISFINAL_CONFUSION : FIELD_ISFINAL);
		try{
			return (Boolean)JsonConverter.jsonObjectToObject(obj,Boolean.class,null, 0, mHasConfusionField);
		}catch (Exception exp){
			exp.printStackTrace();
		}

		 return null;
	}

	/**
	 * 从rpc解析出的JSONObject对象中方便快捷的获取字段isFinal的值
	 * @param rpcObj rpc解析出来的JSONObject对象
	 * @return 字段isFinal的值
	 */
	public static boolean isFinalFrom(RpcJsonProvider rpcObj){
		// Same defaulting as getIsFinal: a null rpcObj or a missing field gives false.
		Boolean obj = null;
		if (rpcObj != null) {
			JSONObject jsonObject;
		    jsonObject = rpcObj._getRpcJSONObject();

			obj = getIsFinalObj(jsonObject);
		}
		if (obj != null) {
			return obj;
		}
		return false;
	}

	/**
	 * 对JSONObject对象设置commonMsgList:消息列表
	 * @param commonMsgList 要设置的值
	 * @param jsonObj json对象
	 */
	public static void setCommonMsgList(List<BXCommonMsg> commonMsgList, JSONObject jsonObj){
		try{
			if (jsonObj == null) {
				return;
			}

			// A null list removes the key entirely rather than storing a JSON null.
			if (commonMsgList == null) {
				jsonObj.remove(mHasConfusionField ? FIELD_COMMONMSGLIST_CONFUSION : FIELD_COMMONMSGLIST);
				return;
			}
			JSONArray listObjArray = commonMsgList == null ? null : new JSONArray();;
			if (commonMsgList != null) {
				for (BXCommonMsg obj: commonMsgList){
					// Each element is stored in its object form from _getAsObject, and null
					// elements are kept, so a list [a, null] becomes a two-slot array whose second
					// slot is null.
					listObjArray.add(obj == null ? null : obj._getAsObject(mHasConfusionField));
				}
			}
			jsonObj.put(mHasConfusionField ? FIELD_COMMONMSGLIST_CONFUSION : FIELD_COMMONMSGLIST, listObjArray);
		}catch (Exception exp){
			exp.printStackTrace();
		}
	}

	/**
	 * 对JSONObject对象设置isFinal
	 * @param isFinal 要设置的值
	 * @param jsonObj json对象
	 */
	public static void setIsFinal(boolean isFinal, JSONObject jsonObj){
		try{
			if (jsonObj == null) {
				return;
			}

			// Always writes the key, so a false value is stored explicitly and is not removed.
			jsonObj.put(mHasConfusionField ? FIELD_ISFINAL_CONFUSION : FIELD_ISFINAL, isFinal);
		}catch (Exception exp){
			exp.printStackTrace();
		}
	}

	/**
	 * Drops only the memoized values; mObj is left as it is.
	 */
	protected void _clearCache(){
		if (mValueCache != null) mValueCache.clear();
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// The returned set is the key view of the shared static map, holding the two raw field
		// names.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean mirror) {
		return (JSONObject)_getAsObject(mirror, false);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method returns null without reading
		// any field.
		String fieldName = _getDefalutField();
		if (fieldName == null) return null;

		try{
			Object o = _getField(fieldName);
			return (Number)JsonConverter.jsonObjectToObject(o, Number.class,  null, 0, false);
		}catch (Exception exp){
			exp.printStackTrace();
		}
		return null;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean mirror) {
		return _getAsObject(mirror, false);
	}

	@Override
	public Object _getAsObject(boolean mirror, boolean readOnly) {
		// When there is no backing object, an empty one is created first, so this method never
		// returns null; callers with readOnly get a clone instead of the live object.
		if (mObj == null){
			checkAndCreate();
			return readOnly ? mObj.clone() : mObj;
		}

		// With mirror false and readOnly false, the caller gets the live backing object, and
		// changes it makes bypass the cache and the observer.
		if (!mirror){
			return readOnly ? mObj.clone() : mObj;
		}
		
		// Mirror mode goes through toConfusionObject, which here gives the same result as the
		// non-mirror branch.
		return toConfusionObject(mObj, readOnly);
	}

	@Override
	public String _getAsString() {
		String fieldName = _getDefalutField();
		if (fieldName == null) return null;

		try{
			Object o = _getField(fieldName);
			return (String)JsonConverter.jsonObjectToObject(o, String.class,  null, 0, false);
		}catch (Exception exp){
			exp.printStackTrace();
		}
		return null;
	}

	/**
	 * 根据字段名,获取字段名的confusion模式
	 * @param fieldName 字段名
	 * @return 该字段名的confusion模式
	 */
	public String _getConfusionName(String fieldName){
		checkAndInitial();
		String confusionField = mFieldToConfusionMap.get(fieldName);
		if (confusionField != null) return confusionField;

		return null;
	}

	@Override
	public String _getDefalutField() {
		// With no default field, _getAsNumber and _getAsString both return null.
		return null;
	}

	@Override
	public Object _getField(String name) {
		// This is a raw lookup with no conversion and no cache, so it returns the stored JSON
		// form, such as a JSONArray for the list.
		if (mObj == null) {
			return null;
		}
		return mObj.get(name);
	}

	/**
	 * 获取指定字段对应的对象类型
	 * @param fieldName 字段名
	 * @return 该字段对应的对象类型
	 */
	@Override
	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null) return null;

		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	protected Object _getFromCache(String name){
		if (mValueCache == null) return null;

		return mValueCache.get(name);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	/**
	 * 获取内部的原始JSONObject结构的消息对象
	 * @return 内部的原始JSONObject结构的消息对象
	 */
	public JSONObject _getRawJSONObject(){
		// Returns the live backing object, or null if none has been set yet.
		return (JSONObject)mObj;
	}

	/**
	 * 根据字段名的confusion模式,获取原始字段名
	 * @param confusionFieldName 字段名的confusion模式
	 * @return 原始字段名
	 */
	public String _getRawName(String confusionFieldName){
		checkAndInitial();
		String rawField = mConfusionToFieldMap.get(confusionFieldName);
		if (rawField != null) return rawField;

		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}

	@Override
	public boolean _setField(String name, Object obj){
		// The flag is set before the write, so it stays true even if the conversion below fails.
		mChanged = true;
		checkAndCreate();
		// Storing null removes any memoized value for this name, so the next typed getter converts
		// again from the new JSON.
		_setToCache(name, null);
		try {
			// A null value is stored as an explicit null entry, not removed; a non-null value is
			// converted using its runtime class. On JSONException the method returns false and the
			// observer is not notified.
			mObj.put(name, obj == null ? null : JsonConverter.objectToJSONObject(obj, obj.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(name);
		}
		return true;
	}

	/**
	 * 设置JSONObject对象到消息对象内部
	 * @param obj 消息对象
	 * @return 消息对象
	 */
	public BXCommonMsgListWrapper _setJSONObject(JSONObject obj){
		// Uses the given object as is, without cloning, and leaves mChanged and the observer
		// unchanged.
		_clearCache();
		mObj = obj;
		return this;
	}

	/**
	 * 设置自动结构观察者
	 * @param observer 观察者对象
	 */
	public void _setObjectObserver(ChangeObserver observer){
		mObserver = observer;
	}

	/**
	 * Works as a put-or-remove: a null object removes the name's entry.
	 */
	protected void _setToCache(String name, Object object){
		if (mValueCache == null){
			// Avoids allocating the map just to remove an entry.
			if (object == null) return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}

		if (object != null){
			mValueCache.put(name, object);
		}else{
			mValueCache.remove(name);
		}
	}

	protected void checkAndCreate(){
		// Callers that write rely on this so that mObj is non-null afterwards.
		if (mObj == null) mObj = new JSONObject();
	}

	@Override
	public Object clone() {
		// The clone gets a read-only clone of mObj but not the cache, the observer or the changed
		// flag. If mObj is null, convertFrom rejects it and the clone has no backing object
		// either.
		return new BXCommonMsgListWrapper(mObj, true, false);
	}

	/**
	 * 建立新的BXCommonMsgListWrapper对象，并且将本对象内容克隆到新对象中
	 * @return 克隆出的BXCommonMsgListWrapper对象
	 */
	public BXCommonMsgListWrapper cloneThis(){
		return (BXCommonMsgListWrapper) clone();
	}

	/**
	 * 将JSONObject对象从confusion模式转换为原始模式
	  * @param confusionObj JSONObject对象
	  * @param readOnly 是否是只读模式的对象
	  * @return 转换后的JSONObject对象
	  */
	public JSONObject confusionToRawObject(JSONObject confusionObj, boolean readOnly){
		// Either returns the same object or a clone of it; no keys are renamed.
		if (confusionObj == null) return confusionObj;
		return readOnly ? (JSONObject)confusionObj.clone() : confusionObj;
	}

	@Override
	public boolean convertFrom(Object object) {
		return convertFrom(object, false, false);
	}

	@Override
	public boolean convertFrom(Object object, boolean mirror) {
		return convertFrom(object, mirror, false);
	}

	@Override
	public boolean convertFrom(Object object, boolean mirror, boolean readOnly) {
		// A null input returns false and leaves all state, including mChanged, untouched.
		if (object == null) return false;
		// Reset before the type checks, so it is cleared even when the input is later rejected as
		// an unsupported type or an unparsable string.
		mChanged = false;
		if (object instanceof JSONObject){
			_clearCache();
			JSONObject confusionObj = (JSONObject)object;
			JSONObject rawObj;
			if (mirror){
				rawObj = confusionToRawObject(confusionObj, readOnly);
			}else{
				// Without readOnly, the wrapper shares the caller's JSONObject, and changes made
				// through either one are visible to the other.
				rawObj = readOnly ? (JSONObject)confusionObj.clone() : confusionObj;
			}
			mObj = rawObj;
			return true;
		}else if ((object instanceof ConvertibleMessage)){
			_clearCache();
			// This branch ignores mirror and asks the source for its non-mirror object, cloned if
			// readOnly is set.
			mObj =(JSONObject)((ConvertibleMessage)object)._getAsObject(false, readOnly);
			return true;
		}else if (object instanceof String){
			String str = (String) object;
			// Only text starting with '{' is parsed; leading whitespace, arrays and other text
			// fall through to false without clearing the cache.
			if (str.startsWith("{")){
				_clearCache();
				JSONObject confusionObj;
				try {
					confusionObj = JSONObject.parseObject(str);
				} catch (JSONException e) {
					e.printStackTrace();
					// On a parse failure the cache has already been cleared but mObj keeps its
					// previous value.
					return false;
				}
				JSONObject rawObj;
				if (mirror){
					rawObj = confusionToRawObject(confusionObj, readOnly);
				}else{
					rawObj = readOnly ? (JSONObject)confusionObj.clone() : confusionObj;
				}
				mObj = rawObj;
				return true;
			}
		}

		// Reached for unsupported types and for strings that do not start with '{'.
		return false;
	}

	@Override
	public boolean convertFromSuper(ConvertibleMessage message) {
		// A null argument makes the wrapper reload from its own mirror form.
		if (message == null) message = this;

		// Passes mirror true and readOnly false to convertFrom.
		return convertFrom((Object)message._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage message) {
		return convertTo(message, false);
	}

	@Override
	public boolean convertTo(ConvertibleMessage message, boolean readOnly) {
		if (message == null) return false;

		// Unless readOnly is true, the target is handed this wrapper's live object rather than a
		// clone.
		return message.convertFrom((Object)mObj, false, readOnly);
	}

	/**
	  * 从JSONObject对象中方便快捷的获取字段commonMsgList的值:消息列表
	  * @return commonMsgList的值
	  */
	public List<BXCommonMsg> getCommonMsgList(){
		// Returns null without creating a backing object.
		if (mObj == null) return null;

		List<BXCommonMsg> obj = (List<BXCommonMsg>)_getFromCache(mHasConfusionField ? FIELD_COMMONMSGLIST_CONFUSION : FIELD_COMMONMSGLIST);
		if (obj != null)  return obj;
		obj = getCommonMsgListObj(mObj);
		// A null result stores nothing, so a missing or unconvertible field is converted again on
		// every call.
		_setToCache(mHasConfusionField ? FIELD_COMMONMSGLIST_CONFUSION : FIELD_COMMONMSGLIST, obj);
		if (obj != null)  return obj;

		return null;
	}

	/**
	  * 从JSONObject对象中方便快捷的获取字段isFinal的值
	  * @return isFinal的值
	  */
	public boolean getIsFinal(){
		// With no backing object the value defaults to false and no cache entry is made.
		if (mObj == null) return false;

		Boolean obj = (Boolean)_getFromCache(mHasConfusionField ? FIELD_ISFINAL_CONFUSION : FIELD_ISFINAL);
		if (obj != null)  return obj;
		// A cached Boolean is returned directly on later calls; only a successful conversion is
		// stored.
		obj = getIsFinalObj(mObj);
		_setToCache(mHasConfusionField ? FIELD_ISFINAL_CONFUSION : FIELD_ISFINAL, obj);
		if (obj != null)  return obj;

		return false;
	}

	/**
	 * 判断是否对对象做过修改
	 * @return 是否对对象做过修改的结果
	 */
	public boolean hasChanged(){
		// Stays true after any setter, _setField or merge until convertFrom is next given a
		// non-null input.
		return mChanged;
	}

	/**
	 * 从JSONObject对象中更新数据
	 * @param json JSONObject对象
	 * @param readOnly 是否是只读模式的对象
	 * @return 更新结果
	 */
	public boolean merge(JSONObject json, boolean readOnly){
		if (json == null) return false;

		// Set even if the copy below fails partway through.
		mChanged = true;
		try{
			// The whole cache is cleared, because any key, including ones not declared here, may
			// be overwritten.
			_clearCache();
			// With the current identity mapping, this call returns the same json object, so
			// readOnly does not change the result.
			if (readOnly){
				json = confusionToRawObject(json, false);
			}
			checkAndCreate();
			// A shallow merge: each top-level key overwrites the existing one and keeps the
			// source's value reference, and keys absent from json are kept.
			for (String key: json.keySet()) {
				mObj.put(key, json.get(key));
			}
			// Null tells the observer that several fields may have changed at once.
			if (mObserver != null) mObserver.onChanged(null);
			return true;
		}catch (JSONException e){
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 从消息对象中更新数据
	 * @param message 消息对象
	 * @return 更新结果
	 */
	@Override
	public boolean merge(ConvertibleMessage message){
		if (message == null) return false;
		// Merges from the message's live non-mirror object and not from a clone.
		return merge((JSONObject)message._getAsObject(false), false);
	}

	/**
	 *  设置commonMsgList的值:消息列表
	 * @param commonMsgList 要设置的值
	 */
	public void setCommonMsgList(List<BXCommonMsg> commonMsgList){
		mChanged = true;

		checkAndCreate();
		// The caller's list instance itself is cached, so getCommonMsgList returns that same list;
		// later edits to it are not written into the JSON.
		_setToCache(mHasConfusionField ? FIELD_COMMONMSGLIST_CONFUSION : FIELD_COMMONMSGLIST, commonMsgList);
		// A null list removes the JSON key, and the cache entry is dropped above because the
		// stored value is null.
		setCommonMsgList(commonMsgList, mObj);
		if (mObserver != null) {
			// The literal matches FIELD_COMMONMSGLIST, so observers see the same name the other
			// setters use.
			mObserver.onChanged(mHasConfusionField ? FIELD_COMMONMSGLIST_CONFUSION : "commonMsgList");
		}
	}

	/**
	 *  设置isFinal的值
	 * @param isFinal 要设置的值
	 */
	public void setIsFinal(boolean isFinal){
		mChanged = true;

		checkAndCreate();
		// Caches the boxed value so that getIsFinal skips conversion until the cache is cleared.
		_setToCache(mHasConfusionField ? FIELD_ISFINAL_CONFUSION : FIELD_ISFINAL, Boolean.valueOf(isFinal));
		setIsFinal(isFinal, mObj);
		if (mObserver != null) {
			mObserver.onChanged(mHasConfusionField ? FIELD_ISFINAL_CONFUSION : FIELD_ISFINAL);
		}
	}

	/**
	 * Either returns the same object or a clone of it; no keys are renamed.
	 */
	public JSONObject toConfusionObject(JSONObject o, boolean readOnly){
		if (o == null) return o;
		return readOnly ? (JSONObject)o.clone() : o;
	}

	public String toJSONString(){
		return toString();
	}

	@Override
	public String toString(){
		// With no backing object this prints "{}" without creating one, unlike _getAsObject.
		if (mObj == null) return "{}";
		return mObj.toString();
	}

}
