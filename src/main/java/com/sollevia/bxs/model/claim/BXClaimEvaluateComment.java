/*
 * Wraps one fastjson JSONObject holding a comment record under nine keys and offers typed getters
 * and setters over it. Constructors and every createFrom overload load data through convertFrom,
 * which accepts a JSONObject, another ConvertibleMessage or a JSON string; merge overlays keys
 * onto what is already there. Instance getters read mObj through the static per-field helpers and
 * keep non-null results in a lazily created ConcurrentHashMap, while setters update that cache and
 * mObj, set mChanged and notify an optional ChangeObserver. Static name and type tables are built
 * once, on first use, under the class lock. Each confusion name equals its raw name, so the
 * confusion paths only decide whether to clone.
 */
package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implements ConvertibleMessage so other message types can convert to and from it, and
 * RpcJsonProvider so the static xxxFrom readers can pull its JSON; clone copies the backing object
 * with JSONObject.clone.
 */
public class BXClaimEvaluateComment implements ConvertibleMessage,RpcJsonProvider,Serializable,Cloneable
{
	/**
	 * Each FIELD_ constant is a JSON key and its _CONFUSION twin holds the identical string, so
	 * both name maps built in checkAndInitial map every key to itself.
	 */
	public static final String FIELD_COMMENTTIMESTR = "commentTimeStr";
	public static final String FIELD_COMMENTTIMESTR_CONFUSION = "commentTimeStr";

	public static final String FIELD_CONTENT = "content";
	public static final String FIELD_CONTENT_CONFUSION = "content";

	public static final String FIELD_ID = "id";
	public static final String FIELD_ID_CONFUSION = "id";

	public static final String FIELD_ISAUTHOR = "isAuthor";
	public static final String FIELD_ISAUTHOR_CONFUSION = "isAuthor";

	public static final String FIELD_REPLIEDTOCONTENT = "repliedToContent";
	public static final String FIELD_REPLIEDTOCONTENT_CONFUSION = "repliedToContent";

	public static final String FIELD_REPLIEDTOUSERNAME = "repliedToUserName";
	public static final String FIELD_REPLIEDTOUSERNAME_CONFUSION = "repliedToUserName";

	public static final String FIELD_USERLOGOIMG = "userLogoImg";
	public static final String FIELD_USERLOGOIMG_CONFUSION = "userLogoImg";

	public static final String FIELD_USERNAME = "userName";
	public static final String FIELD_USERNAME_CONFUSION = "userName";

	public static final String FIELD_USERTAG = "userTag";
	public static final String FIELD_USERTAG_CONFUSION = "userTag";

	//field
	protected JSONObject mObj;
	/**
	 * Set true by the named setters, _setField and merge; reset to false by every convertFrom
	 * call, including calls that then return false; _setJSONObject leaves it as it is.
	 */
	protected boolean mChanged;
	/**
	 * Optional listener; setters pass it the key they changed, and merge passes null because
	 * several keys may change at once.
	 */
	protected ChangeObserver mObserver;
	/**
	 * Per-instance memo of getter results keyed by JSON key. It is created only when a non-null
	 * value is first stored, and is cleared whenever mObj is replaced or merged into.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;
	private static final boolean mHasConfusionField = false;
	/**
	 * The four static maps are filled together by checkAndInitial, which treats a non-null
	 * mFieldTypeMap as the sign that all four are ready.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;
	/**
	 * checkAndInitial creates this map but puts no entries in it, so generic type lookups return
	 * null for every key.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;

	/**
	 * Leaves mObj null; the backing object is created later by a setter, merge or _getAsObject.
	 */
	public BXClaimEvaluateComment()
	{
	}
	
	public BXClaimEvaluateComment(JSONObject obj,boolean confusion)
	{
		this(obj,confusion,false);
	}
	
	/**
	 * If convertFrom rejects the input (for example null), the instance stays empty with mObj null
	 * and no exception is thrown.
	 */
	public BXClaimEvaluateComment(JSONObject obj,boolean confusion,boolean clone)
	{
		this();
		convertFrom(obj,confusion,clone);
	}
	
	public BXClaimEvaluateComment(ConvertibleMessage obj)
	{
		this(obj,false,false);
	}
	
	public BXClaimEvaluateComment(ConvertibleMessage obj,boolean confusion)
	{
		this(obj,confusion,false);
	}
	
	/**
	 * The confusion flag has no effect on the ConvertibleMessage branch of convertFrom; only clone
	 * changes the result.
	 */
	public BXClaimEvaluateComment(ConvertibleMessage obj,boolean confusion,boolean clone)
	{
		this();
		convertFrom(obj,confusion,clone);
	}

	protected void _clearCache()
	{
		if(mValueCache != null)
		{
			mValueCache.clear();
		}
	}

	protected Object _getFromCache(String field)
	{
		if(mValueCache == null)
		{
			return null;
		}
		return mValueCache.get(field);
	}

	/**
	 * A null value removes the entry instead of being stored, because ConcurrentHashMap rejects
	 * null values; the map is not created just to perform a removal.
	 */
	protected void _setToCache(String field,Object value)
	{
		if(mValueCache == null)
		{
			if(value == null)
			{
				return;
			}
			mValueCache = new ConcurrentHashMap<String,Object>();
		}
		if(value != null)
		{
			mValueCache.put(field,value);
		}
		else
		{
			mValueCache.remove(field);
		}
	}
	/**
	 * Lazily supplies an empty backing object so that writes never hit a null mObj.
	 */
	protected void checkAndCreate()
	{
		if(mObj == null)
		{
			mObj = new JSONObject();
		}
	}
	
	@Override
	public boolean convertFrom(Object value)
	{
		return convertFrom(value,false,false);
	}
	
	@Override
	public boolean convertFrom(Object value,boolean confusion)
	{
		return convertFrom(value,confusion,false);
	}
	
	/**
	 * Types are tested in the order JSONObject, ConvertibleMessage, String; null and any other
	 * type return false and leave mObj as it was. When clone is false, the instance keeps the
	 * caller's JSONObject, so later edits made by either side are visible to both.
	 */
	@Override
	public boolean convertFrom(Object value,boolean confusion,boolean clone)
	{
		if(value == null)
		{
			return false;
		}
		mChanged = false;
		if(value instanceof JSONObject)
		{
			_clearCache();
			JSONObject json = (JSONObject)value;
			if(confusion)
			{
				// confusionToRawObject translates no keys, so this gives the same result as the
				// else branch: the input itself or its clone.
				json = confusionToRawObject(json,clone);
			}else{
				json = clone?(JSONObject)json.clone():json;
			}
			mObj = json;
			return true;
		}else if(value instanceof ConvertibleMessage)
		{
			_clearCache();
			// The other message's JSON is adopted directly unless clone is set, so two messages
			// can end up sharing one JSONObject while keeping separate caches. The cast assumes
			// the other message stores a JSONObject.
			JSONObject json = (JSONObject)((ConvertibleMessage)value)._getAsObject(false,clone);
			mObj = json;
			return true;
		}else if(value instanceof String)
		{
			String str = (String)value;
			// Only text starting with "{" is parsed. Leading whitespace, arrays and other text
			// return false and leave mObj untouched. Malformed JSON after "{" returns false.
			if(str.startsWith("{"))
			{
				_clearCache();
				JSONObject json;
				try {
					json = JSONObject.parseObject(str);
				} catch (JSONException e) {
					// The cache was already cleared above, but mObj still holds its earlier
					// content after a parse failure.
					e.printStackTrace();
					return false;
				}
				if(confusion)
				{
					json = confusionToRawObject(json,clone);
				}else
				{
					json = clone?(JSONObject)json.clone():json;
				}
				mObj = json;
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean convertFromSuper(ConvertibleMessage superObj)
	{
		// With a null argument the instance reads its own JSON, creating an empty object if
		// needed. It then reloads that same object, which empties the cache and resets mChanged to
		// false.
		Object json = (superObj == null?this:superObj)._getAsObject(true);
		return convertFrom(json,true);
	}
	
	@Override
	public boolean convertTo(ConvertibleMessage result)
	{
		return convertTo(result,false);
	}

	/**
	 * Hands over the live mObj with confusion off, and copies it only if clone is set; when mObj
	 * is null, the target's convertFrom returns false.
	 */
	@Override
	public boolean convertTo(ConvertibleMessage result, boolean clone)
	{
		if(result == null)
		{
			return false;
		}
		return result.convertFrom(mObj,false,clone);
	}
	
	/**
	 * Overwrites key by key: keys present only in mObj keep their values. For example
	 * {id:1,content:"a"} merged with {content:"b",userTag:"x"} becomes
	 * {id:1,content:"b",userTag:"x"}. Values are stored without copying. mChanged is set before
	 * the try block, so it stays true even when the merge fails.
	 */
	public boolean merge(JSONObject obj,boolean confusion)
	{
		if(obj == null)
		{
			return false;
		}
		mChanged = true;
		try{
		_clearCache();
		JSONObject orgJson = obj;
		if(confusion)
		{
			orgJson = confusionToRawObject(obj,false);
		}
		checkAndCreate();
		Iterator<String> iter = orgJson.keySet().iterator();
		while(iter.hasNext())
		{
			String key = iter.next();
			Object value = orgJson.get(key);
			mObj.put(key,value);
		}
		if(mObserver != null)
		{
			mObserver.onChanged(null);
		}
		return true;
		}catch(JSONException ex)
		{
			ex.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean merge(ConvertibleMessage obj) {
		if(obj == null)
		{
			return false;
		}
		// The other message's JSON is read without cloning, and merge then copies its values by
		// reference.
		JSONObject json = (JSONObject)obj._getAsObject(false);
		return merge(json,false);
	}

	/**
	 * Performs no key translation: it returns the input, or a JSONObject.clone copy when clone is
	 * set; null passes through.
	 */
	public JSONObject confusionToRawObject(JSONObject confusionObj,boolean clone)
	{
		if(confusionObj == null)
		{
			return confusionObj;
		}
		return clone?(JSONObject)confusionObj.clone():confusionObj;
	}
	/**
	 * Mirrors confusionToRawObject: the output keys equal the stored keys.
	 */
	public JSONObject toConfusionObject(JSONObject result,boolean clone)
	{
		if(result == null)
		{
			return result;
		}
		return clone?(JSONObject)result.clone():result;
	}

	/**
	 * Every call takes the class lock, even after initialisation; the null test inside the lock
	 * ensures the tables are built only once, however many threads race on the first lookup.
	 */
	private static void checkAndInitial()
	{
		synchronized(BXClaimEvaluateComment.class)
		{
			if(mFieldTypeMap != null)
			{
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_COMMENTTIMESTR,FIELD_COMMENTTIMESTR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CONTENT,FIELD_CONTENT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ID,FIELD_ID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISAUTHOR,FIELD_ISAUTHOR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_REPLIEDTOCONTENT,FIELD_REPLIEDTOCONTENT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_REPLIEDTOUSERNAME,FIELD_REPLIEDTOUSERNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_USERLOGOIMG,FIELD_USERLOGOIMG_CONFUSION);
			mFieldToConfusionMap.put(FIELD_USERNAME,FIELD_USERNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_USERTAG,FIELD_USERTAG_CONFUSION);
			mConfusionToFieldMap.put(FIELD_COMMENTTIMESTR_CONFUSION,FIELD_COMMENTTIMESTR);
			mConfusionToFieldMap.put(FIELD_CONTENT_CONFUSION,FIELD_CONTENT);
			mConfusionToFieldMap.put(FIELD_ID_CONFUSION,FIELD_ID);
			mConfusionToFieldMap.put(FIELD_ISAUTHOR_CONFUSION,FIELD_ISAUTHOR);
			mConfusionToFieldMap.put(FIELD_REPLIEDTOCONTENT_CONFUSION,FIELD_REPLIEDTOCONTENT);
			mConfusionToFieldMap.put(FIELD_REPLIEDTOUSERNAME_CONFUSION,FIELD_REPLIEDTOUSERNAME);
			mConfusionToFieldMap.put(FIELD_USERLOGOIMG_CONFUSION,FIELD_USERLOGOIMG);
			mConfusionToFieldMap.put(FIELD_USERNAME_CONFUSION,FIELD_USERNAME);
			mConfusionToFieldMap.put(FIELD_USERTAG_CONFUSION,FIELD_USERTAG);
			
			
			// id is registered as the boxed Long and isAuthor as the primitive boolean, matching
			// the getter return types.
			mFieldTypeMap.put(FIELD_COMMENTTIMESTR, String.class);
			mFieldTypeMap.put(FIELD_CONTENT, String.class);
			mFieldTypeMap.put(FIELD_ID, Long.class);
			mFieldTypeMap.put(FIELD_ISAUTHOR, boolean.class);
			mFieldTypeMap.put(FIELD_REPLIEDTOCONTENT, String.class);
			mFieldTypeMap.put(FIELD_REPLIEDTOUSERNAME, String.class);
			mFieldTypeMap.put(FIELD_USERLOGOIMG, String.class);
			mFieldTypeMap.put(FIELD_USERNAME, String.class);
			mFieldTypeMap.put(FIELD_USERTAG, String.class);
		}
	}
	
	/**
	 * A call on an empty instance creates and stores a new JSONObject, so this read changes state
	 * and later calls to _getRawJSONObject return non-null. The confusionNeeded branch yields the
	 * same object as the plain branch.
	 */
	@Override
	public Object _getAsObject(boolean confusionNeeded,boolean clone)
	{
		if(mObj == null)
		{
			checkAndCreate();
			return clone?mObj.clone():mObj;
		}
		if(!confusionNeeded)
		{
			return clone?mObj.clone():mObj;
		}else
		{
			return toConfusionObject(mObj,clone);
		}
	}
	
	@Override
	public Object _getAsObject() {
		return _getAsObject(false,false);
	}
	
	@Override
	public Object _getAsObject(boolean confusionNeeded) {
		return _getAsObject(confusionNeeded,false);
	}
	
	@Override
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean clone)
	{
		return (JSONObject)_getAsObject(false,clone);
	}
	
	/**
	 * _getDefalutField returns null here, so this method and _getAsNumber always return null.
	 */
	@Override
	public String _getAsString() {
		String fieldName = _getDefalutField();
		if(fieldName == null)
		{
			return null;
		}
		try{
			return (String)JsonConverter.jsonObjectToObject(_getField(fieldName),String.class,null,0,false);
		}catch(Exception ex)
		{
			ex.printStackTrace();
			return null;
		}
	}
	
	@Override
	public Number _getAsNumber() {
		String fieldName = _getDefalutField();
		if(fieldName == null)
		{
			return null;
		}
		try{
			return (Number)JsonConverter.jsonObjectToObject(_getField(fieldName),Number.class,null,0,false);
		}catch(Exception ex)
		{
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns null for any name outside the nine keys; _getFieldType("isAuthor") gives
	 * boolean.class.
	 */
	@Override
	public Class<?> _getFieldType(String fieldName) {
		if(fieldName == null)
		{
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String field)
	{
		return _getGenricFieldTypeStatic(field);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field)
	{
		if(field == null)
		{
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * Replaces the backing object without cloning it; unlike convertFrom, it leaves mChanged
	 * unchanged and does not notify the observer.
	 */
	public BXClaimEvaluateComment _setJSONObject(JSONObject obj)
	{
		_clearCache();
		mObj = obj;
		return this;
	}

	/**
	 * Returns the live object, which may be null. Edits made through it bypass the cache, so a
	 * getter that has already cached a value keeps returning that value until the cache is
	 * cleared.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	
	@Override
	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}

	/**
	 * Returns null for names that are not known confusion keys; the ternary returns the lookup
	 * result either way.
	 */
	public String _getRawName(String confusion)
	{
		checkAndInitial();
		String value = mConfusionToFieldMap.get(confusion);
		return value != null?value:null;
	}

	public String _getConfusionName(String raw)
	{
		checkAndInitial();
		String value = mFieldToConfusionMap.get(raw);
		return value != null?value:null;
	}
	
	/**
	 * Returns the key set view of the shared static map, holding the nine raw keys; removing from
	 * it changes the table for every instance.
	 */
	@Override
	public Set<String> _getAllFields()
	{
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * Returns the stored value without type conversion and without consulting the cache.
	 */
	@Override
	public Object _getField(String field) {
		if(mObj == null)
		{
			return null;
		}
		return mObj.get(field);
	}

	/**
	 * Unlike the named setters, this converts the value through JsonConverter using its runtime
	 * class. On a JSONException it returns false after mChanged has been set and the cache entry
	 * dropped, and without notifying the observer.
	 */
	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		// The cache entry is dropped rather than set, because mObj stores the converted form and
		// the next getter reloads it. A null value is stored as null.
		_setToCache(field,null);
		try{
			mObj.put(field, value == null ? null : JsonConverter.objectToJSONObject(value,value.getClass(),false));
		}catch(JSONException ex)
		{
			ex.printStackTrace();
			return false;
		}
		if(mObserver != null)
		{
			mObserver.onChanged(field);
		}
		return true;
	}

	public void _setObjectObserver(ChangeObserver observer)
	{
		mObserver = observer;
	}
	/**
	 * Reads straight from any provider's JSON without using an instance cache; a null provider
	 * gives null.
	 */
	public static String commentTimeStrFrom(
		RpcJsonProvider msg)
	{
		String result = (msg == null)?null:BXClaimEvaluateComment.getCommentTimeStrObj(msg._getRpcJSONObject());
		return result;
	}

	/**
	 * Any exception from the conversion is printed and swallowed, so the caller sees null instead
	 * of an error.
	 */
	public static String getCommentTimeStrObj(JSONObject obj)
	{
		JSONObject jsonObj = obj;
		String result = null;
		try{
			result = (String)JsonConverter.jsonObjectToObject(jsonObj == null?null:jsonObj.get(FIELD_COMMENTTIMESTR),String.class,null,0,false);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return result;
	}
	public static String getCommentTimeStr(JSONObject obj)
	{
		String result = getCommentTimeStrObj(obj);
		return result != null?result:null;
	}
	/**
	 * A null value removes the key rather than storing JSON null, so on a later read an absent key
	 * and a cleared field look the same.
	 */
	public static void setCommentTimeStr(String value,JSONObject obj)
	{
		JSONObject jsonObj = obj;
		if(jsonObj == null)
		{
			return;
		}
		try{
			if(value == null)
			{
				jsonObj.remove(FIELD_COMMENTTIMESTR);
				return;
			}
			jsonObj.put(FIELD_COMMENTTIMESTR,value);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	/**
	 * The cache is checked first. A null result is never cached, because _setToCache removes on
	 * null, so a missing key is looked up again on every call.
	 */
	public String getCommentTimeStr()
	{
		if(mObj == null)
		{
			return null;
		}
		String result = (String)_getFromCache(FIELD_COMMENTTIMESTR);
		if(result != null)
		{
			return result;
		}
		result = getCommentTimeStrObj(mObj);
		_setToCache(FIELD_COMMENTTIMESTR,result);
		return result != null?result:null;
	}
	/**
	 * The cache is written before mObj and the observer is notified last, so a listener that reads
	 * the getter sees the new value.
	 */
	public void setCommentTimeStr(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMMENTTIMESTR,value);
		setCommentTimeStr(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_COMMENTTIMESTR);
		}
	}
	public static String contentFrom(
		RpcJsonProvider msg)
	{
		String result = (msg == null)?null:BXClaimEvaluateComment.getContentObj(msg._getRpcJSONObject());
		return result;
	}

	/**
	 * On {"content":"ok"} this returns "ok"; the instance getContent then caches it, and a second
	 * call skips the converter.
	 */
	public static String getContentObj(JSONObject obj)
	{
		JSONObject jsonObj = obj;
		String result = null;
		try{
			result = (String)JsonConverter.jsonObjectToObject(jsonObj == null?null:jsonObj.get(FIELD_CONTENT),String.class,null,0,false);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return result;
	}
	public static String getContent(JSONObject obj)
	{
		String result = getContentObj(obj);
		return result != null?result:null;
	}
	public static void setContent(String value,JSONObject obj)
	{
		JSONObject jsonObj = obj;
		if(jsonObj == null)
		{
			return;
		}
		try{
			if(value == null)
			{
				jsonObj.remove(FIELD_CONTENT);
				return;
			}
			jsonObj.put(FIELD_CONTENT,value);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	/**
	 * The cached entry is cast to String, which holds because only setContent and this getter
	 * store under this key.
	 */
	public String getContent()
	{
		if(mObj == null)
		{
			return null;
		}
		String result = (String)_getFromCache(FIELD_CONTENT);
		if(result != null)
		{
			return result;
		}
		result = getContentObj(mObj);
		_setToCache(FIELD_CONTENT,result);
		return result != null?result:null;
	}
	public void setContent(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CONTENT,value);
		setContent(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_CONTENT);
		}
	}
	public static Long idFrom(
		RpcJsonProvider msg)
	{
		Long result = (msg == null)?null:BXClaimEvaluateComment.getIdObj(msg._getRpcJSONObject());
		return result;
	}

	/**
	 * The converter is asked for Long.class, and the result is cast to Long.
	 */
	public static Long getIdObj(JSONObject obj)
	{
		JSONObject jsonObj = obj;
		Long result = null;
		try{
			result = (Long)JsonConverter.jsonObjectToObject(jsonObj == null?null:jsonObj.get(FIELD_ID),Long.class,null,0,false);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return result;
	}
	public static Long getId(JSONObject obj)
	{
		Long result = getIdObj(obj);
		return result != null?result:null;
	}
	/**
	 * The null check above already returns, so the put always stores a non-null Long.
	 */
	public static void setId(Long value,JSONObject obj)
	{
		JSONObject jsonObj = obj;
		if(jsonObj == null)
		{
			return;
		}
		try{
			if(value == null)
			{
				jsonObj.remove(FIELD_ID);
				return;
			}
			jsonObj.put(FIELD_ID,value == null?null:value);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	public Long getId()
	{
		if(mObj == null)
		{
			return null;
		}
		Long result = (Long)_getFromCache(FIELD_ID);
		if(result != null)
		{
			return result;
		}
		result = getIdObj(mObj);
		_setToCache(FIELD_ID,result);
		return result != null?result:null;
	}
	public void setId(Long value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ID,value);
		setId(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_ID);
		}
	}
	/**
	 * A null provider, a missing key or a failed conversion all yield false, because the primitive
	 * return cannot carry null.
	 */
	public static boolean isAuthorFrom(
		RpcJsonProvider msg)
	{
		Boolean result = (msg == null)?null:BXClaimEvaluateComment.getIsAuthorObj(msg._getRpcJSONObject());
		if(result == null)
		{
			return false;
		}
		return result;
	}

	public static Boolean getIsAuthorObj(JSONObject obj)
	{
		JSONObject jsonObj = obj;
		Boolean result = null;
		try{
			result = (Boolean)JsonConverter.jsonObjectToObject(jsonObj == null?null:jsonObj.get(FIELD_ISAUTHOR),Boolean.class,null,0,false);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return result;
	}
	/**
	 * Unwraps with false as the default, so a record without isAuthor reads as false.
	 */
	public static boolean getIsAuthor(JSONObject obj)
	{
		Boolean result = getIsAuthorObj(obj);
		return result != null?result:false;
	}
	/**
	 * Unlike the other static setters, this has no removal path: the primitive always writes the
	 * key, false included.
	 */
	public static void setIsAuthor(boolean value,JSONObject obj)
	{
		JSONObject jsonObj = obj;
		if(jsonObj == null)
		{
			return;
		}
		try{
			jsonObj.put(FIELD_ISAUTHOR,value);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	/**
	 * A stored false is non-null and therefore cached; only a missing or unconvertible value is
	 * looked up again on each call, returning false each time.
	 */
	public boolean getIsAuthor()
	{
		if(mObj == null)
		{
			return false;
		}
		Boolean result = (Boolean)_getFromCache(FIELD_ISAUTHOR);
		if(result != null)
		{
			return result;
		}
		result = getIsAuthorObj(mObj);
		_setToCache(FIELD_ISAUTHOR,result);
		return result != null?result:false;
	}
	/**
	 * The primitive is boxed into the cache, so a later getIsAuthor returns it without reading
	 * mObj.
	 */
	public void setIsAuthor(boolean value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ISAUTHOR,value);
		setIsAuthor(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_ISAUTHOR);
		}
	}
	/**
	 * Reads repliedToContent from the provider's JSON, under the same null rules as
	 * commentTimeStrFrom.
	 */
	public static String repliedToContentFrom(
		RpcJsonProvider msg)
	{
		String result = (msg == null)?null:BXClaimEvaluateComment.getRepliedToContentObj(msg._getRpcJSONObject());
		return result;
	}

	public static String getRepliedToContentObj(JSONObject obj)
	{
		JSONObject jsonObj = obj;
		String result = null;
		try{
			result = (String)JsonConverter.jsonObjectToObject(jsonObj == null?null:jsonObj.get(FIELD_REPLIEDTOCONTENT),String.class,null,0,false);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return result;
	}
	public static String getRepliedToContent(JSONObject obj)
	{
		String result = getRepliedToContentObj(obj);
		return result != null?result:null;
	}
	public static void setRepliedToContent(String value,JSONObject obj)
	{
		JSONObject jsonObj = obj;
		if(jsonObj == null)
		{
			return;
		}
		try{
			if(value == null)
			{
				jsonObj.remove(FIELD_REPLIEDTOCONTENT);
				return;
			}
			jsonObj.put(FIELD_REPLIEDTOCONTENT,value);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	public String getRepliedToContent()
	{
		if(mObj == null)
		{
			return null;
		}
		String result = (String)_getFromCache(FIELD_REPLIEDTOCONTENT);
		if(result != null)
		{
			return result;
		}
		result = getRepliedToContentObj(mObj);
		_setToCache(FIELD_REPLIEDTOCONTENT,result);
		return result != null?result:null;
	}
	/**
	 * Passing null removes both the key and the cache entry, and the observer is still notified
	 * with the field name.
	 */
	public void setRepliedToContent(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_REPLIEDTOCONTENT,value);
		setRepliedToContent(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_REPLIEDTOCONTENT);
		}
	}
	public static String repliedToUserNameFrom(
		RpcJsonProvider msg)
	{
		String result = (msg == null)?null:BXClaimEvaluateComment.getRepliedToUserNameObj(msg._getRpcJSONObject());
		return result;
	}

	public static String getRepliedToUserNameObj(JSONObject obj)
	{
		JSONObject jsonObj = obj;
		String result = null;
		try{
			result = (String)JsonConverter.jsonObjectToObject(jsonObj == null?null:jsonObj.get(FIELD_REPLIEDTOUSERNAME),String.class,null,0,false);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return result;
	}
	public static String getRepliedToUserName(JSONObject obj)
	{
		String result = getRepliedToUserNameObj(obj);
		return result != null?result:null;
	}
	public static void setRepliedToUserName(String value,JSONObject obj)
	{
		JSONObject jsonObj = obj;
		if(jsonObj == null)
		{
			return;
		}
		try{
			if(value == null)
			{
				jsonObj.remove(FIELD_REPLIEDTOUSERNAME);
				return;
			}
			jsonObj.put(FIELD_REPLIEDTOUSERNAME,value);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	/**
	 * When mObj is null, this returns null without creating an object, unlike _getAsObject.
	 */
	public String getRepliedToUserName()
	{
		if(mObj == null)
		{
			return null;
		}
		String result = (String)_getFromCache(FIELD_REPLIEDTOUSERNAME);
		if(result != null)
		{
			return result;
		}
		result = getRepliedToUserNameObj(mObj);
		_setToCache(FIELD_REPLIEDTOUSERNAME,result);
		return result != null?result:null;
	}
	public void setRepliedToUserName(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_REPLIEDTOUSERNAME,value);
		setRepliedToUserName(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_REPLIEDTOUSERNAME);
		}
	}
	/**
	 * Reads userLogoImg from the provider's JSON; conversion failures print a stack trace and give
	 * null.
	 */
	public static String userLogoImgFrom(
		RpcJsonProvider msg)
	{
		String result = (msg == null)?null:BXClaimEvaluateComment.getUserLogoImgObj(msg._getRpcJSONObject());
		return result;
	}

	public static String getUserLogoImgObj(JSONObject obj)
	{
		JSONObject jsonObj = obj;
		String result = null;
		try{
			result = (String)JsonConverter.jsonObjectToObject(jsonObj == null?null:jsonObj.get(FIELD_USERLOGOIMG),String.class,null,0,false);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return result;
	}
	public static String getUserLogoImg(JSONObject obj)
	{
		String result = getUserLogoImgObj(obj);
		return result != null?result:null;
	}
	public static void setUserLogoImg(String value,JSONObject obj)
	{
		JSONObject jsonObj = obj;
		if(jsonObj == null)
		{
			return;
		}
		try{
			if(value == null)
			{
				jsonObj.remove(FIELD_USERLOGOIMG);
				return;
			}
			jsonObj.put(FIELD_USERLOGOIMG,value);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	public String getUserLogoImg()
	{
		if(mObj == null)
		{
			return null;
		}
		String result = (String)_getFromCache(FIELD_USERLOGOIMG);
		if(result != null)
		{
			return result;
		}
		result = getUserLogoImgObj(mObj);
		_setToCache(FIELD_USERLOGOIMG,result);
		return result != null?result:null;
	}
	/**
	 * mChanged is set even when the new value equals the stored one; no comparison is made.
	 */
	public void setUserLogoImg(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_USERLOGOIMG,value);
		setUserLogoImg(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_USERLOGOIMG);
		}
	}
	public static String userNameFrom(
		RpcJsonProvider msg)
	{
		String result = (msg == null)?null:BXClaimEvaluateComment.getUserNameObj(msg._getRpcJSONObject());
		return result;
	}

	public static String getUserNameObj(JSONObject obj)
	{
		JSONObject jsonObj = obj;
		String result = null;
		try{
			result = (String)JsonConverter.jsonObjectToObject(jsonObj == null?null:jsonObj.get(FIELD_USERNAME),String.class,null,0,false);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return result;
	}
	public static String getUserName(JSONObject obj)
	{
		String result = getUserNameObj(obj);
		return result != null?result:null;
	}
	public static void setUserName(String value,JSONObject obj)
	{
		JSONObject jsonObj = obj;
		if(jsonObj == null)
		{
			return;
		}
		try{
			if(value == null)
			{
				jsonObj.remove(FIELD_USERNAME);
				return;
			}
			jsonObj.put(FIELD_USERNAME,value);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	public String getUserName()
	{
		if(mObj == null)
		{
			return null;
		}
		String result = (String)_getFromCache(FIELD_USERNAME);
		if(result != null)
		{
			return result;
		}
		result = getUserNameObj(mObj);
		_setToCache(FIELD_USERNAME,result);
		return result != null?result:null;
	}
	/**
	 * checkAndCreate runs before the write, so calling this on an empty instance produces
	 * {"userName":value}.
	 */
	public void setUserName(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_USERNAME,value);
		setUserName(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_USERNAME);
		}
	}
	public static String userTagFrom(
		RpcJsonProvider msg)
	{
		String result = (msg == null)?null:BXClaimEvaluateComment.getUserTagObj(msg._getRpcJSONObject());
		return result;
	}

	public static String getUserTagObj(JSONObject obj)
	{
		JSONObject jsonObj = obj;
		String result = null;
		try{
			result = (String)JsonConverter.jsonObjectToObject(jsonObj == null?null:jsonObj.get(FIELD_USERTAG),String.class,null,0,false);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return result;
	}
	public static String getUserTag(JSONObject obj)
	{
		String result = getUserTagObj(obj);
		return result != null?result:null;
	}
	public static void setUserTag(String value,JSONObject obj)
	{
		JSONObject jsonObj = obj;
		if(jsonObj == null)
		{
			return;
		}
		try{
			if(value == null)
			{
				jsonObj.remove(FIELD_USERTAG);
				return;
			}
			jsonObj.put(FIELD_USERTAG,value);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	/**
	 * Follows the same cache-then-read order as the other getters; the result is a cache hit only
	 * after a non-null value was cached.
	 */
	public String getUserTag()
	{
		if(mObj == null)
		{
			return null;
		}
		String result = (String)_getFromCache(FIELD_USERTAG);
		if(result != null)
		{
			return result;
		}
		result = getUserTagObj(mObj);
		_setToCache(FIELD_USERTAG,result);
		return result != null?result:null;
	}
	/**
	 * The observer receives "userTag", so a listener can tell which key changed.
	 */
	public void setUserTag(String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_USERTAG,value);
		setUserTag(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_USERTAG);
		}
	}

	/**
	 * Reports true after any setter, _setField or merge since the last convertFrom; an instance
	 * loaded by a constructor or createFrom starts at false.
	 */
	public boolean hasChanged()
	{
		return mChanged;
	}

	/**
	 * No default field is defined, so the single-value accessors _getAsString and _getAsNumber
	 * have nothing to read.
	 */
	@Override
	public String _getDefalutField()
	{
		return null;
	}

	/**
	 * create object from json object
	 * @param value
	 * @param confusion 
	 */
	public static BXClaimEvaluateComment createFrom(JSONObject value ,boolean confusion)
	{
		return createFrom((Object)value,confusion,false);
	}

	/**
	 * create object from json object
	 * @param value
	 * @param confusion
	 * @param cloneObj 
	 */
	public static BXClaimEvaluateComment createFrom(JSONObject value ,boolean confusion,boolean cloneObj)
	{
		return createFrom((Object)value,confusion,cloneObj);
	}

	/**
	 * create object from convertible message
	 * @param value
	 */
	public static BXClaimEvaluateComment createFrom(ConvertibleMessage value )
	{
		return createFrom((Object)value,false,false);
	}

	/**
	 * create object from convertible message
	 * @param value
	 * @param confusion 
	 */
	public static BXClaimEvaluateComment createFrom(ConvertibleMessage value ,boolean confusion)
	{
		return createFrom((Object)value,confusion,false);
	}

	/**
	 * create object from convertible message
	 * @param value
	 * @param confusion 
	 * @param cloneObj 
	 */
	public static BXClaimEvaluateComment createFrom(ConvertibleMessage value ,boolean confusion, boolean cloneObj)
	{
		return createFrom((Object)value,confusion,cloneObj);
	}

	/**
	 * create object from string(json content)
	 * @param value
	 */
	public static BXClaimEvaluateComment createFrom(String value)
	{
		return createFrom((Object)value,false,false);
	}

	/**
	 * create object from string(json content)
	 * @param value
	 * @param confusion 
	 */
	public static BXClaimEvaluateComment createFrom(String value  ,boolean confusion)
	{
		return createFrom((Object)value,confusion,false);
	}

	/**
	 * create object from string(json content)
	 * @param value
	 * @param confusion 
	 * @param cloneObj 
	 */
	public static BXClaimEvaluateComment createFrom(String value  ,boolean confusion, boolean cloneObj)
	{
		return createFrom((Object)value,confusion,cloneObj);
	}

	/**
	 * Returns null whenever convertFrom rejects the input: null, an unsupported type, a string not
	 * starting with "{", or malformed JSON. For example, createFrom("[1]") gives null.
	 */
	public static BXClaimEvaluateComment createFrom(Object value,boolean confusion,boolean cloneValue)
	{
		BXClaimEvaluateComment obj = new BXClaimEvaluateComment();
		if(obj.convertFrom(value,confusion,cloneValue))
		{
			return obj;
		}else
		{
			return null;
		}
	}
	
	/**
	 * The copy starts with an empty cache, mChanged false and no observer. If mObj is null, the
	 * constructor's convertFrom rejects it and the copy's mObj is also null.
	 */
	@Override
	public Object clone()
	{
		BXClaimEvaluateComment value = new BXClaimEvaluateComment(mObj,false,true);
		return value;
	}
	
	public BXClaimEvaluateComment cloneThis()
	{
		return (BXClaimEvaluateComment)this.clone();
	}

	public String toJSONString()
	{
		return toString();
	}

	/**
	 * Prints "{}" for an empty instance without creating a backing object, so printing never
	 * changes state.
	 */
	@Override
	public String toString()
	{
		if(mObj == null)
		{	
			return "{}";
		}
		return mObj.toString();
	}
}
