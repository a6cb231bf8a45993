/*
 * Wraps a fastjson JSONObject held in mObj that carries two fields, an int bindNum and a String
 * jumpUrl, and gives typed access to them. Constructors, createFrom and convertFrom all end in
 * convertFrom(Object, boolean, boolean), which accepts a JSONObject, another ConvertibleMessage or
 * a JSON text and installs it as mObj. Getters decode through JsonConverter and keep the result in
 * a lazily built per-instance cache. Setters write the cache and the JSON together, set mChanged
 * and notify the ChangeObserver. Static maps, filled once under a class lock, record each field's
 * alias and type; the aliases equal the raw names, so the confusion conversions pass objects
 * through unchanged or cloned.
 */
package com.sollevia.bxs.model.common.user;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 存储用户支付宝相关的信息
 *
 */

public class BXAlipayInfo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable
{
    /**
     * The alias constants hold the same strings as the raw names, which is why
     * confusionToRawObject and toConfusionObject need no key renaming.
     */
    public static final String FIELD_BINDNUM = "bindNum";
    public static final String FIELD_BINDNUM_CONFUSION = "bindNum";
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    /**
     * Also serves as the initialization flag for checkAndInitial: it stays null until the first
     * static lookup builds all four maps.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Created only when a non-null value is first stored, so an instance that never reads or sets
     * a field carries no map.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    private static final boolean mHasConfusionField = false;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Nothing is ever put into this map, so generic-type lookups return null for both fields.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;


    /**
     * Without a clone request this is the caller's JSONObject itself, so edits made through either
     * reference show in both.
     */
    protected JSONObject mObj;
    /**
     * Set to true by the setters, _setField and merge; reset to false by convertFrom for any
     * non-null argument.
     */
    protected boolean mChanged;
    protected ChangeObserver mObserver;

    /**
     * Leaves mObj null: getBindNum then returns 0, getJumpUrl null and toString "{}".
     */
    public BXAlipayInfo() {
    }

    public BXAlipayInfo(JSONObject obj,boolean hasConfusionKey) {
	this(obj, hasConfusionKey, false);
    }
    /**
     * The boolean from convertFrom is ignored, so a null JSONObject yields an instance with mObj
     * still null instead of an error.
     */
    public BXAlipayInfo(JSONObject obj, boolean hasConfusionKey, boolean clone) {
	this();
	convertFrom(obj, hasConfusionKey, clone);
    }

    public BXAlipayInfo(ConvertibleMessage object) {
	this(object, false, false);
    }

    public BXAlipayInfo(ConvertibleMessage object, boolean hasConfusionKey) {
	this(object, hasConfusionKey, false);
    }

    /**
     * The ConvertibleMessage branch of convertFrom takes the other object's raw JSON, with
     * cloneBody deciding whether it is copied; hasConfusionKey does not change that branch.
     */
    public BXAlipayInfo(ConvertibleMessage object, boolean hasConfusionKey, boolean cloneBody) {
	this();
	convertFrom(object, hasConfusionKey, cloneBody);
    }



    static public BXAlipayInfo createFrom(JSONObject value, boolean hasConfusionKey) {
	return createFrom((Object)value, hasConfusionKey, false);
    }

    static public BXAlipayInfo createFrom(JSONObject value, boolean hasConfusionKey, boolean cloneBody) {
	return createFrom((Object)value, hasConfusionKey, cloneBody);
    }

    static public BXAlipayInfo createFrom(String value) {
	return createFrom((Object)value, false, false);
    }

    static public BXAlipayInfo createFrom(String value, boolean hasConfusionKey) {
	return createFrom((Object)value, hasConfusionKey, false);
    }

    static public BXAlipayInfo createFrom(String value, boolean hasConfusionKey, boolean cloneBody) {
	return createFrom((Object)value, hasConfusionKey, cloneBody);
    }

    static public BXAlipayInfo createFrom(ConvertibleMessage value) {
	return createFrom((Object)value, false, false);
    }

    static public BXAlipayInfo createFrom(ConvertibleMessage value, boolean hasConfusionKey) {
	return createFrom((Object)value, hasConfusionKey, false);
    }

    static public BXAlipayInfo createFrom(ConvertibleMessage value, boolean hasConfusionKey, boolean cloneBody) {
	return createFrom((Object)value, hasConfusionKey, cloneBody);
    }

    /**
     * Returns null rather than an empty instance when conversion fails; for example
     * createFrom("[1]") gives null because only text starting with "{" is parsed.
     */
    static public BXAlipayInfo createFrom(Object value, boolean hasConfusionKey, boolean cloneBody) {
	BXAlipayInfo dest = new BXAlipayInfo();
	if (dest.convertFrom(value, hasConfusionKey, cloneBody))
	    return dest;
	return null;
    }
    
    /**
     * Returns the key-set view of the shared static map, holding "bindNum" and "jumpUrl", not a
     * per-instance copy.
     */
    public Set<String> _getAllFields() {
    	checkAndInitial();
	Set<String> ssSet = mFieldToConfusionMap.keySet();
	return ssSet;
    }
    
	/**
	 * 获取某个字段名对应的混淆名
	 * @return 字段对应的混淆名，没有时返回null
	 */
	public String _getConfusionName(String keyName) {
		checkAndInitial();
		String dest = (String)mFieldToConfusionMap.get(keyName);
		if (dest != null)
			return dest;
		return null;
	}
	public String _getRawName(String confusionName) {
		checkAndInitial();
		String dest = (String)mConfusionToFieldMap.get(confusionName);
		if (dest != null)
			return dest;
		return null;
	}
	/**
	 * Every static lookup calls this before reading, and the check and the filling run under the
	 * same class lock, so concurrent first callers build the maps once and none reads a
	 * half-filled map.
	 */
	private static void checkAndInitial() {
		synchronized(BXAlipayInfo.class) {
			// 已初始化则直接返回
			if (mFieldTypeMap != null)
				return;

			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put(FIELD_BINDNUM, FIELD_BINDNUM_CONFUSION);
			mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);

			// Keyed by the alias constants; since those equal the raw names, both maps are
			// identity mappings here.
			mConfusionToFieldMap.put(FIELD_BINDNUM, FIELD_BINDNUM);
			mConfusionToFieldMap.put(FIELD_JUMPURL, FIELD_JUMPURL);
	
		// bindNum is registered as primitive int, so _getFieldType returns int.class, not
		// Integer.class.
		mFieldTypeMap.put(FIELD_BINDNUM, int.class );
		mFieldTypeMap.put(FIELD_JUMPURL, String.class );
		}
	}
    
    protected void _clearCache() {
	if (mValueCache != null)
	    mValueCache.clear();
    }
    
    /**
     * 从缓存中读取字段值
     */
    protected Object _getFromCache(String keyName) {
    	if (mValueCache == null)
    		return null;
    	return mValueCache.get(keyName );
    }
    /**
     * A null value removes the key instead of storing it; setJumpUrl(null) therefore leaves no
     * cached entry and the next getJumpUrl re-reads the JSON.
     */
    protected void _setToCache(String keyName, Object value) {
    	if (mValueCache == null) {
    		if (value == null)
    			return;
    		mValueCache = new ConcurrentHashMap<String, Object>();
    	}
    	if (value != null)
    		mValueCache.put(keyName, value);
    	else
    		mValueCache.remove(keyName);
    }
    
    protected void checkAndCreate() {
    	if (mObj == null)
    		mObj = new JSONObject();
    }
    /**
     * The JSON keys already are raw names, so this returns the input or a clone of it without
     * renaming.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
    	if (obj == null)
    		return obj;
    	return clone ? (JSONObject) obj.clone() : obj;
    }
    public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
    	if (obj == null)
    		return obj;
    	return clone ? (JSONObject) obj.clone() : obj;
    }

	/**
	 * 获取字段值。字段名可以通过_getConfusionName来进行转换
	 */
    public Object _getField(String fieldName) {
    	if (mObj == null)
    		return null;
    	return mObj.get(fieldName);
    }
    /**
     * 赋值字段值。字段名可以通过_getConfusionName来进行转换
     */
    public boolean _setField(String fieldName, Object setVal) {
    	// mChanged is set before conversion, so it stays true even when this returns false. A null
    	// setVal is stored as null.
    	mChanged = true;
	    checkAndCreate();
	    // Dropping the cached entry first forces the next typed getter to decode the newly stored
	    // JSON value.
	    _setToCache(fieldName, null);
	    Object obj;
	    try {
	    	// Values are converted to their JSON form before storage, so a typed getter later
	    	// reads them back through JsonConverter rather than getting the original object.
	    	obj = setVal == null ? null : JsonConverter.objectToJSONObject(setVal, setVal.getClass(), false);
	    	mObj.put(fieldName, obj);
	    } catch (JSONException e) {
	    	e.printStackTrace();
	    	return false;
	    }
	    // The observer is told only after a successful put, with the field name that changed.
	    if (mObserver != null)
	    	mObserver.onChanged(fieldName);
	    return true;
    }

	/**
	 * 获得指定字段的类型
	 */
    public Class<?> _getFieldType(String fieldName) {
	if (fieldName == null)
	    return null;
	checkAndInitial();
	return mFieldTypeMap.get(fieldName );
    }
    
    /**
	 * 获得指定字段的泛型类型
	 */
    public Class<?>[] _getGenricFieldType(String fieldName) {
    	return _getGenricFieldTypeStatic(fieldName);
    }
    
    static public Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
	if (fieldName == null)
	    return null;
	checkAndInitial();
	return mGenricFieldTypeMap.get(fieldName );
    }

	/**
	 * 返回本对象代表的JSONObject对象。
	 */
    public JSONObject _getRawJSONObject() {
	return mObj;
    }

	/**
	 * 设置本对象代表的JSONObject对象。
	 */
    public BXAlipayInfo _setJSONObject(JSONObject obj) {
    	_clearCache();
    	this.mObj = obj;
    	return this;
    }
    
    /**
	 * 为对象的变化设置观察者。
	 */
    public void _setObjectObserver(ChangeObserver observer) {
	this.mObserver = observer;
    }

    /**
	 * 转换为JSONObject
	 */
    public JSONObject _getAsJsonObject() {
	return (JSONObject)_getAsObject(false, false);
    }
    
    public JSONObject _getAsJsonObject(boolean clone) {
	return (JSONObject)_getAsObject(false, clone);
    }
    
    public Object _getAsObject() {
	return _getAsObject(false, false);
    }

    public Object _getAsObject(boolean reverseConfusion) {
    return _getAsObject(reverseConfusion, false);
    }
    
    /**
     * A null mObj is replaced by a new empty JSONObject, so this never returns null and the
     * instance keeps that object afterwards; the reverseConfusion path yields the same data
     * because toConfusionObject does not rename keys.
     */
    public Object _getAsObject(boolean reverseConfusion, boolean clone) {
	Object dest = mObj;
	if (dest == null) {
	    checkAndCreate();
	    return clone ? mObj.clone() : mObj;
	}
	if ( !reverseConfusion )
	    return clone ? mObj.clone() : dest;
	return toConfusionObject(mObj, clone);
    }
    
    /**
     * 获取缺省字段名。如果没有，则返回null。
     */
    public String _getDefalutField() {
	// With no default field, _getAsString and _getAsNumber return null at once without running any
	// conversion.
	return null;
    }
    /**
     * 获取此对象代表的缺省字符串
     */
    public String _getAsString() {
    	String defField = _getDefalutField();
    	if (defField == null)
    		return null;
    	try {
			return (String)JsonConverter.jsonObjectToObject(_getField(defField), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return null;
    }

    /**
     * 获取此对象代表的缺省数字
     */
    public Number _getAsNumber() {
    	String defField = _getDefalutField();
    	if (defField == null)
    		return null;
    	try {
			return (Number)JsonConverter.jsonObjectToObject(_getField(defField), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return null;
    }

    /**
	 * 从一个JSONObject复制字段们到本对象中
	 */
    public boolean merge(JSONObject value,boolean hasConfusionKey) {
	// Copies each top-level key over mObj, overwriting existing values: mObj {bindNum:1} merged
	// with {bindNum:2, jumpUrl:"x"} becomes {bindNum:2, jumpUrl:"x"}. The whole cache is cleared
	// and the observer receives null to mean more than one field may have changed.
	if (value == null)
	    return false;
	mChanged = true;
	try {
	    _clearCache();
	    JSONObject o = hasConfusionKey ? confusionToRawObject(value, false) : value;
	    checkAndCreate();
	    Set<String> keys = o.keySet();
	    for (String key : keys) {
	    	Object keyObj = o.get(key);
	    	mObj.put(key, keyObj);
	    }
	    if (mObserver != null)
	    	mObserver.onChanged(null);
	    return true;
	} catch (JSONException e) {
		e.printStackTrace();
	}
	return false;
    }
    /**
	 * 将另一个对象的字段合并到本对象
	 */
    public boolean merge(ConvertibleMessage value) {
    	if (value == null)
    		return false;
    	// The other object's raw JSON is taken without cloning, so values copied into mObj are the
    	// same instances that object still holds.
    	JSONObject obj = (JSONObject)value._getAsObject(false);
    	return merge(obj, false);
    }
    
    /**
     * 至少一个属性被改变过吗。在convertFrom后，此值会回到false;
     */
    public boolean hasChanged() {
        return mChanged;
    }
    /**
	 * 将对象从一个对象中仿制。
	 */
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }
    /**
	 * 将对象从一个对象中仿制。(打乱或非打乱)
	 */
    public boolean convertFrom(Object obj,boolean hasConfusionKey) {
        return convertFrom(obj, hasConfusionKey, false);
    }
    /**
	 * 将对象从一个对象中仿制。(打乱或非打乱)(是否克隆)
	 */
    public boolean convertFrom(Object obj, boolean hasConfusionKey, boolean clone) {
	if (obj == null )
	    return false;
	// Reset before the type checks, so a non-null argument that fails conversion, such as a string
	// without a leading "{", still clears the flag.
	mChanged = false;
	if (obj instanceof JSONObject)
	{
	    _clearCache();
	    JSONObject o = (JSONObject)obj;
	    // Without clone, mObj becomes the caller's JSONObject; edits the caller then makes
	    // directly to it bypass the cache, so a field already cached keeps returning its old
	    // value.
	    o = hasConfusionKey ? confusionToRawObject(o, clone) : (clone ? (JSONObject) o.clone() : o);
	    mObj = o;
	    return true;
	}
	if (obj instanceof ConvertibleMessage)
	{
	    _clearCache();
	    ConvertibleMessage msg = (ConvertibleMessage)obj;
		// The clone flag is handed to the other object's _getAsObject, which creates an empty
		// JSONObject there if that object had none.
		JSONObject o = (JSONObject)msg._getAsObject(false, clone);
		mObj = o;
		return true;
	}
	if (obj instanceof String)
	{
	    String str = (String) obj ;
	    // Only text beginning with "{" is parsed. Leading whitespace or a JSON array returns false
	    // and keeps the current object and cache. Malformed JSON after "{" returns false.
	    if (str.startsWith("{"))
	    {
	    _clearCache();
	    JSONObject o;
	    try {
	        o = JSONObject.parseObject(str);
	    } catch (JSONException e) {
	        e.printStackTrace();
	        return false;
	    }
	    o = hasConfusionKey ? confusionToRawObject(o, clone) : (clone ? (JSONObject) o.clone() : o);
	    mObj = o;
	    return true;
	    }
	}
	return false;
    }

    /**
	 * 以混淆字段名的形式取出另一个对象（为null时为本对象）的数据，再转换到本对象
	 */
    public boolean convertFromSuper(ConvertibleMessage obj) {
    	// Traced here: _getAsObject(true) returns mObj unchanged and convertFrom(mObj, true)
    	// installs that same object again, so the net effect on this instance is an emptied cache
    	// and mChanged reset to false.
    	if (obj == null)
    		obj = this;
    	Object superObj = obj._getAsObject(true);
    	return convertFrom(superObj, true);
    }
    /**
	 * 将对象转换到另外一个对象 
	 */
    public boolean convertTo(ConvertibleMessage obj) {
    	return convertTo(obj, false);
    }
    /**
	 * 将对象转换到另外一个对象 (是否需要克隆)
	 */
    public boolean convertTo(ConvertibleMessage obj, boolean cloneMember) {
	if (obj == null)
	    return false;
	// Hands over the raw mObj; without cloneMember the target shares this JSONObject, and a null
	// mObj makes the target's convertFrom return false.
	return obj.convertFrom(mObj, false, cloneMember);
    }
    /**
     * The copy gets a cloned JSONObject, no observer and mChanged false; if mObj is null the copy
     * is simply empty.
     */
    public Object clone() {
	return new BXAlipayInfo(mObj, false, true);
    }
    public BXAlipayInfo cloneThis() {
    	return (BXAlipayInfo)clone();
    }
    /**
     * 获得JSON字符串
     */
    public String toJSONString() {
	return toString();
    }
    /**
     * 获取 bindNum
     */
	public int getBindNum() {
		
		// Returns the default before touching the cache, so an empty instance allocates nothing.
		if ( this.mObj == null ){
			return 0;
		}
		
		// The cache key is the alias constant, which is the same string as the raw name.
		Integer dest = (Integer)_getFromCache(FIELD_BINDNUM_CONFUSION);
		if (dest != null)
			return (Integer)dest;
		// A missing or unconvertible value decodes to null, which is not cached and maps to 0, so
		// an absent field is decoded again on every call.
		dest = getBindNumObj(mObj);
		_setToCache(FIELD_BINDNUM_CONFUSION, dest);
		if (dest != null)
			return (Integer)dest;
		else
			return 0;
	}
	public static int getBindNum(JSONObject objRoot) {
		Integer dest = getBindNumObj(objRoot);
		if (dest != null)
			return (Integer)dest;
		else
			return 0;
	}
	public static Integer getBindNumObj(JSONObject objRoot) {
		Integer dest = null;
		try {
			// A null root sends null to the converter instead of dereferencing it.
			dest = (Integer)JsonConverter.jsonObjectToObject(objRoot == null ? null : objRoot.get(FIELD_BINDNUM), Integer.class, null, 0, false); 
		}
		catch (Exception e) {
			e.printStackTrace();
			dest = null;
		}
		return dest;
	}
	public static int bindNumFrom(RpcJsonProvider objRoot) {
		// Reads from any RpcJsonProvider's JSON, so another message type can be queried for
		// bindNum without wrapping it first.
		Integer dest = objRoot == null ? null : getBindNumObj(objRoot._getRpcJSONObject());
		if (dest != null)
			return (Integer)dest;
		else
			return 0;
	}
	/**
     * set bindNum
     */
	public void setBindNum(int value) {
		mChanged = true;
		checkAndCreate();
		// The int is autoboxed, so this always stores a cache entry and the next getBindNum skips
		// decoding.
		_setToCache(FIELD_BINDNUM_CONFUSION, value);
		BXAlipayInfo.setBindNum(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_BINDNUM_CONFUSION);
	}
	/**
	 * Does nothing for a null root; the instance setter calls checkAndCreate first, so from there
	 * the root is never null.
	 */
	public static void setBindNum(int value, JSONObject  objRoot) {
		if (objRoot == null)
		    return;

		try {
			objRoot.put(FIELD_BINDNUM, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	/**
     * 获取 jumpUrl
     */
	public String getJumpUrl() {
		
		if ( this.mObj == null ){
			return null;
		}
		
		// As with bindNum, a null result is not cached, so a missing jumpUrl is decoded again on
		// each call.
		String dest = (String)_getFromCache(FIELD_JUMPURL_CONFUSION);
		if (dest != null)
			return (String)dest;
		dest = getJumpUrlObj(mObj);
		_setToCache(FIELD_JUMPURL_CONFUSION, dest);
		if (dest != null)
			return (String)dest;
		else
			return null;
	}
	public static String getJumpUrl(JSONObject objRoot) {
		String dest = getJumpUrlObj(objRoot);
		if (dest != null)
			return (String)dest;
		else
			return null;
	}
	public static String getJumpUrlObj(JSONObject objRoot) {
		String dest = null;
		try {
			dest = (String)JsonConverter.jsonObjectToObject(objRoot == null ? null : objRoot.get(FIELD_JUMPURL), String.class, null, 0, false); 
		}
		catch (Exception e) {
			e.printStackTrace();
			dest = null;
		}
		return dest;
	}
	public static String jumpUrlFrom(RpcJsonProvider objRoot) {
		String dest = objRoot == null ? null : getJumpUrlObj(objRoot._getRpcJSONObject());
		if (dest != null)
			return (String)dest;
		else
			return null;
	}
	/**
     * set jumpUrl
     */
	public void setJumpUrl(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_JUMPURL_CONFUSION, value);
		BXAlipayInfo.setJumpUrl(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_JUMPURL_CONFUSION);
	}
	public static void setJumpUrl(String value, JSONObject  objRoot) {
		if (objRoot == null)
		    return;

		try {
			// Null removes the key instead of storing a JSON null, so toString omits jumpUrl after
			// setJumpUrl(null).
			if (value == null)
				objRoot.remove(FIELD_JUMPURL );
			else { 
				objRoot.put(FIELD_JUMPURL, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Unlike _getAsObject, an empty instance prints "{}" without creating a JSONObject.
	 */
	public String toString(){
		if ( mObj == null ){
			return "{}";
		}

		return mObj.toString();
	}

	/**
	 * Returns the live backing object, possibly null; the static bindNumFrom and jumpUrlFrom read
	 * through this.
	 */
	@Override
	public JSONObject _getRpcJSONObject() {return mObj;}
}
