/*
 * Wraps a fastjson JSONObject holding one search-result record with nine named fields, and exposes
 * typed getters and setters over it. Instance getters check a per-object value cache first, then
 * fall back to static readers that fetch a key from the JSONObject and convert it with
 * JsonConverter. Instance setters update the cache, write through static writers, set the changed
 * flag and notify an optional observer. Static tables of field names and types are built once,
 * under a class lock, on first use. Constructors and createFrom factories all fill the object
 * through convertFrom, which accepts a JSONObject, another ConvertibleMessage or a JSON string.
 */
package com.sollevia.bxs.model.search;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXGroupSearchResult implements Serializable , ConvertibleMessage,RpcJsonProvider,Cloneable {
	/**
	 * Each FIELD_ constant is the JSON key for one field and also its key in the value cache;
	 * every _CONFUSION twin holds the same string as its plain counterpart.
	 */
	public static final String FIELD_AGREETIMES = "agreeTimes";
	public static final String FIELD_AGREETIMESSTR = "agreeTimesStr";
	public static final String FIELD_AGREETIMES_CONFUSION = "agreeTimes";
	public static final String FIELD_AGREETIMESSTR_CONFUSION = "agreeTimesStr";
	public static final String FIELD_COMMENTTIMES = "commentTimes";
	public static final String FIELD_COMMENTTIMESSTR = "commentTimesStr";
	public static final String FIELD_COMMENTTIMES_CONFUSION = "commentTimes";
	public static final String FIELD_COMMENTTIMESSTR_CONFUSION = "commentTimesStr";
	public static final String FIELD_CONTENTDETAILURL = "contentDetailUrl";
	public static final String FIELD_CONTENTDETAILURL_CONFUSION = "contentDetailUrl";
	public static final String FIELD_CONTENTUUID = "contentUuid";
	public static final String FIELD_CONTENTUUID_CONFUSION = "contentUuid";
	public static final String FIELD_GROUPCONTENT = "groupContent";
	public static final String FIELD_GROUPCONTENT_CONFUSION = "groupContent";
	public static final String FIELD_GROUPID = "groupId";
	public static final String FIELD_GROUPID_CONFUSION = "groupId";
	public static final String FIELD_GROUPNAME = "groupName";
	public static final String FIELD_GROUPNAME_CONFUSION = "groupName";
	/**
	 * Maps each of the nine field names to its declared Java type: int for the two counts, Long
	 * for groupId and String otherwise. It stays null until checkAndInitial runs, and that null
	 * serves as the lazy-init flag.
	 */
	private static HashMap<String , Class<?>> mFieldTypeMap = null;
	/**
	 * checkAndInitial fills this with a new empty map and never adds entries, so generic-type
	 * lookups find nothing.
	 */
	private static HashMap<String , Class<?>[]> mGenricFieldTypeMap = null;
	/**
	* key是字段名，value是混淆后的字段名
	*/
	private static HashMap<String,String> mFieldToConfusionMap = null;
	/**
	* key是混淆后的字段名，value是字段名
	*/
	private static HashMap<String,String> mConfusionToFieldMap = null;
	/**
	 * Fixed at false, so convertTo and merge pass plain names, and _getAsObject treats a request
	 * with fieldConfusion true as needing conversion.
	 */
	private static final boolean mHasConfusionField = false;
	/**
	 * The backing JSON map. It is null until a conversion succeeds, or until a setter, _setField
	 * or merge creates an empty one through checkAndCreate. When filled without cloning it may be
	 * the caller's own instance, so outside edits show through.
	 */
	protected com.alibaba.fastjson.JSONObject mObj = null;
	/**
	 * Set true by every setter, _setField and merge. It is reset to false at the start of any
	 * convertFrom call with a non-null argument, even one that then fails.
	 */
	protected boolean mChanged = false;
	protected ChangeObserver mObserver = null;
	/**
	 * Per-instance memo of converted field values, keyed by field name; created lazily on the
	 * first non-null store.
	 */
	private ConcurrentHashMap<String , Object> mValueCache = null;
	/**
	 * Leaves mObj null: getters then return 0 or null, and the first setter creates the map.
	 */
	public BXGroupSearchResult(){
	}
	/**
	 * The boolean from convertFrom is discarded, so a null value produces an empty instance
	 * instead of an error.
	 */
	public BXGroupSearchResult(JSONObject value , boolean fromFieldConfusion){
		this();
		convertFrom(value , fromFieldConfusion , false);
	}
	public BXGroupSearchResult(JSONObject value , boolean fromFieldConfusion , boolean deepClone){
		this();
		convertFrom(value , fromFieldConfusion , deepClone);
	}
	/**
	 * With deepClone false, the source's _getAsObject result is kept as returned; for a
	 * BXGroupSearchResult source that is its own mObj, so both instances share one map.
	 */
	public BXGroupSearchResult(ConvertibleMessage from){
		this(from , false , false);
	}
	public BXGroupSearchResult(ConvertibleMessage from , boolean fromFieldConfusion){
		this(from , fromFieldConfusion , false);
	}
	public BXGroupSearchResult(ConvertibleMessage from , boolean fromFieldConfusion , boolean deepClone){
		this();
		convertFrom(from , fromFieldConfusion , deepClone);
	}
	/**
	 * Returns null for a null name and, because mGenricFieldTypeMap is left empty, for every field
	 * name.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
		if(fieldName == null){
			return null;
		}
		checkAndInitial();
		Class[] re = mGenricFieldTypeMap.get(fieldName);
		if(re != null){
			return re;
		}
		else{
			return null;
		}
	}
	public static int agreeTimesFrom(RpcJsonProvider obj){
		// Reads the provider's RPC JSON object directly, bypassing any instance cache; a null
		// provider, or a missing or unconvertible value, gives 0.
		Integer re = obj == null ? null : getAgreeTimesObj(obj._getRpcJSONObject());
		if(re != null){
			return re;
		}
		else{
			return 0;
		}
	}
	public static String agreeTimesStrFrom(RpcJsonProvider obj){
		String re = obj == null ? null : getAgreeTimesStrObj(obj._getRpcJSONObject());
		if(re != null){
			return re;
		}
		else{
			return null;
		}
	}
	/**
	 * Builds all four static tables once. The whole body runs under the class lock with
	 * mFieldTypeMap as the done flag, so concurrent first callers wait and later callers return
	 * right after the null check. Every reader of these maps calls this first.
	 */
	private static void checkAndInitial(){
		synchronized(BXGroupSearchResult.class){
			if(mFieldTypeMap != null){
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String , String>();
			mConfusionToFieldMap = new HashMap<String , String>();
			// Each name maps to itself in both directions, so _getConfusionName and _getRawName
			// return their argument for the nine known names and null for any other.
			mFieldToConfusionMap.put("agreeTimes","agreeTimes");
			mFieldToConfusionMap.put("agreeTimesStr","agreeTimesStr");
			mFieldToConfusionMap.put("commentTimes","commentTimes");
			mFieldToConfusionMap.put("commentTimesStr","commentTimesStr");
			mFieldToConfusionMap.put("contentDetailUrl","contentDetailUrl");
			mFieldToConfusionMap.put("contentUuid","contentUuid");
			mFieldToConfusionMap.put("groupContent","groupContent");
			mFieldToConfusionMap.put("groupId","groupId");
			mFieldToConfusionMap.put("groupName","groupName");
			mConfusionToFieldMap.put("agreeTimes","agreeTimes");
			mConfusionToFieldMap.put("agreeTimesStr","agreeTimesStr");
			mConfusionToFieldMap.put("commentTimes","commentTimes");
			mConfusionToFieldMap.put("commentTimesStr","commentTimesStr");
			mConfusionToFieldMap.put("contentDetailUrl","contentDetailUrl");
			mConfusionToFieldMap.put("contentUuid","contentUuid");
			mConfusionToFieldMap.put("groupContent","groupContent");
			mConfusionToFieldMap.put("groupId","groupId");
			mConfusionToFieldMap.put("groupName","groupName");
			// These types are what _getFieldType reports; the counts are registered as primitive
			// int even though the static readers convert to Integer.
			mFieldTypeMap.put("agreeTimes" , int.class);
			mFieldTypeMap.put("agreeTimesStr" , String.class);
			mFieldTypeMap.put("commentTimes" , int.class);
			mFieldTypeMap.put("commentTimesStr" , String.class);
			mFieldTypeMap.put("contentDetailUrl" , String.class);
			mFieldTypeMap.put("contentUuid" , String.class);
			mFieldTypeMap.put("groupContent" , String.class);
			mFieldTypeMap.put("groupId" , Long.class);
			mFieldTypeMap.put("groupName" , String.class);
		}
	}
	public static int commentTimesFrom(RpcJsonProvider obj){
		Integer re = obj == null ? null : getCommentTimesObj(obj._getRpcJSONObject());
		if(re != null){
			return re;
		}
		else{
			return 0;
		}
	}
	public static String commentTimesStrFrom(RpcJsonProvider obj){
		String re = obj == null ? null : getCommentTimesStrObj(obj._getRpcJSONObject());
		if(re != null){
			return re;
		}
		else{
			return null;
		}
	}
	public static String contentDetailUrlFrom(RpcJsonProvider obj){
		String re = obj == null ? null : getContentDetailUrlObj(obj._getRpcJSONObject());
		if(re != null){
			return re;
		}
		else{
			return null;
		}
	}
	public static String contentUuidFrom(RpcJsonProvider obj){
		String re = obj == null ? null : getContentUuidObj(obj._getRpcJSONObject());
		if(re != null){
			return re;
		}
		else{
			return null;
		}
	}
	/**
	 * All factories funnel into createFrom(Object, ...), which returns null rather than a
	 * half-filled object when conversion fails.
	 */
	public static BXGroupSearchResult createFrom(JSONObject value , boolean fromFieldConfusion){
		return createFrom((Object)value , fromFieldConfusion ,false);
	}
	public static BXGroupSearchResult createFrom(JSONObject value , boolean fromFieldConfusion , boolean deepClone){
		return createFrom((Object)value , fromFieldConfusion , deepClone);
	}
	public static BXGroupSearchResult createFrom(ConvertibleMessage from){
		return createFrom((Object)from , false , false);
	}
	public static BXGroupSearchResult createFrom(ConvertibleMessage from , boolean fromFieldConfusion){
		return createFrom((Object)from , fromFieldConfusion , false);
	}
	public static BXGroupSearchResult createFrom(ConvertibleMessage from , boolean fromFieldConfusion , boolean deepClone){
		return createFrom((Object)from , fromFieldConfusion , deepClone);
	}
	/**
	 * Returns null for a null source, for a type other than JSONObject, ConvertibleMessage or
	 * String, or for a string fastjson cannot parse. It also returns null for a string not
	 * starting with '{', for example "  {}" with leading spaces, or "[1]".
	 */
	public static BXGroupSearchResult createFrom(Object from , boolean fromFieldConfusion , boolean deepClone){
		BXGroupSearchResult re = new BXGroupSearchResult();
		if(re.convertFrom(from , fromFieldConfusion , deepClone)){
			return re;
		}
		else{
			return null;
		}
	}
	/**
	 * The String parameter type selects this overload, but the Object cast sends it into the same
	 * conversion as the other factories.
	 */
	public static BXGroupSearchResult createFrom(String fromJsonString){
		return createFrom((Object)fromJsonString , false , false);
	}
	public static BXGroupSearchResult createFrom(String fromJsonString , boolean fromFieldConfusion){
		return createFrom((Object)fromJsonString , fromFieldConfusion , false);
	}
	public static BXGroupSearchResult createFrom(String fromJsonString , boolean fromFieldConfusion , boolean deepClone){
		return createFrom((Object)fromJsonString , fromFieldConfusion , deepClone);
	}
	/**
	 * Primitive wrapper around getAgreeTimesObj: a null result becomes 0, whether it comes from a
	 * null object, an absent key or a failed conversion.
	 */
	public static int getAgreeTimes(JSONObject obj){
		Integer re = getAgreeTimesObj(obj);
		if(re != null){
			return re;
		}
		else{
			return 0;
		}
	}
	/**
	 * Any exception during lookup or JsonConverter conversion is printed and swallowed. Since re
	 * is still null at that point, failure and absence look the same to the caller.
	 */
	public static Integer getAgreeTimesObj(JSONObject obj){
		Integer re = null;
		try{
			Object fieldValue = obj == null ? null : obj.get("agreeTimes");
			re = (Integer)JsonConverter.jsonObjectToObject(fieldValue , Integer.class , 
				null , 0 , false);
			return re;
		}
		catch(Exception e){
			e.printStackTrace();
			return re;
		}
	}
	public static String getAgreeTimesStr(JSONObject obj){
		String re = getAgreeTimesStrObj(obj);
		if(re != null){
			return re;
		}
		else{
			return null;
		}
	}
	public static String getAgreeTimesStrObj(JSONObject obj){
		String re = null;
		try{
			Object fieldValue = obj == null ? null : obj.get("agreeTimesStr");
			re = (String)JsonConverter.jsonObjectToObject(fieldValue , String.class , 
				null , 0 , false);
			return re;
		}
		catch(Exception e){
			e.printStackTrace();
			return re;
		}
	}
	public static int getCommentTimes(JSONObject obj){
		Integer re = getCommentTimesObj(obj);
		if(re != null){
			return re;
		}
		else{
			return 0;
		}
	}
	public static Integer getCommentTimesObj(JSONObject obj){
		Integer re = null;
		try{
			Object fieldValue = obj == null ? null : obj.get("commentTimes");
			re = (Integer)JsonConverter.jsonObjectToObject(fieldValue , Integer.class , 
				null , 0 , false);
			return re;
		}
		catch(Exception e){
			e.printStackTrace();
			return re;
		}
	}
	public static String getCommentTimesStr(JSONObject obj){
		String re = getCommentTimesStrObj(obj);
		if(re != null){
			return re;
		}
		else{
			return null;
		}
	}
	public static String getCommentTimesStrObj(JSONObject obj){
		String re = null;
		try{
			Object fieldValue = obj == null ? null : obj.get("commentTimesStr");
			re = (String)JsonConverter.jsonObjectToObject(fieldValue , String.class , 
				null , 0 , false);
			return re;
		}
		catch(Exception e){
			e.printStackTrace();
			return re;
		}
	}
	public static String getContentDetailUrl(JSONObject obj){
		String re = getContentDetailUrlObj(obj);
		if(re != null){
			return re;
		}
		else{
			return null;
		}
	}
	public static String getContentDetailUrlObj(JSONObject obj){
		String re = null;
		try{
			Object fieldValue = obj == null ? null : obj.get("contentDetailUrl");
			re = (String)JsonConverter.jsonObjectToObject(fieldValue , String.class , 
				null , 0 , false);
			return re;
		}
		catch(Exception e){
			e.printStackTrace();
			return re;
		}
	}
	public static String getContentUuid(JSONObject obj){
		String re = getContentUuidObj(obj);
		if(re != null){
			return re;
		}
		else{
			return null;
		}
	}
	public static String getContentUuidObj(JSONObject obj){
		String re = null;
		try{
			Object fieldValue = obj == null ? null : obj.get("contentUuid");
			re = (String)JsonConverter.jsonObjectToObject(fieldValue , String.class , 
				null , 0 , false);
			return re;
		}
		catch(Exception e){
			e.printStackTrace();
			return re;
		}
	}
	public static String getGroupContent(JSONObject obj){
		String re = getGroupContentObj(obj);
		if(re != null){
			return re;
		}
		else{
			return null;
		}
	}
	public static String getGroupContentObj(JSONObject obj){
		String re = null;
		try{
			Object fieldValue = obj == null ? null : obj.get("groupContent");
			re = (String)JsonConverter.jsonObjectToObject(fieldValue , String.class , 
				null , 0 , false);
			return re;
		}
		catch(Exception e){
			e.printStackTrace();
			return re;
		}
	}
	/**
	 * Unlike the int fields, groupId has no primitive default, so a missing value stays null.
	 */
	public static Long getGroupId(JSONObject obj){
		Long re = getGroupIdObj(obj);
		if(re != null){
			return re;
		}
		else{
			return null;
		}
	}
	/**
	 * Converts to Long, matching the Long.class entry in mFieldTypeMap.
	 */
	public static Long getGroupIdObj(JSONObject obj){
		Long re = null;
		try{
			Object fieldValue = obj == null ? null : obj.get("groupId");
			re = (Long)JsonConverter.jsonObjectToObject(fieldValue , Long.class , 
				null , 0 , false);
			return re;
		}
		catch(Exception e){
			e.printStackTrace();
			return re;
		}
	}
	public static String getGroupName(JSONObject obj){
		String re = getGroupNameObj(obj);
		if(re != null){
			return re;
		}
		else{
			return null;
		}
	}
	public static String getGroupNameObj(JSONObject obj){
		String re = null;
		try{
			Object fieldValue = obj == null ? null : obj.get("groupName");
			re = (String)JsonConverter.jsonObjectToObject(fieldValue , String.class , 
				null , 0 , false);
			return re;
		}
		catch(Exception e){
			e.printStackTrace();
			return re;
		}
	}
	public static String groupContentFrom(RpcJsonProvider obj){
		String re = obj == null ? null : getGroupContentObj(obj._getRpcJSONObject());
		if(re != null){
			return re;
		}
		else{
			return null;
		}
	}
	public static Long groupIdFrom(RpcJsonProvider obj){
		// groupId stays null rather than 0 when the provider is null or the value is absent.
		Long re = obj == null ? null : getGroupIdObj(obj._getRpcJSONObject());
		if(re != null){
			return re;
		}
		else{
			return null;
		}
	}
	public static String groupNameFrom(RpcJsonProvider obj){
		String re = obj == null ? null : getGroupNameObj(obj._getRpcJSONObject());
		if(re != null){
			return re;
		}
		else{
			return null;
		}
	}
	/**
	 * Writes to the given map only, and a null map is a silent no-op. Because the argument is
	 * primitive, the key is always written and never removed, so 0 is stored explicitly.
	 */
	public static void setAgreeTimes(int agreeTimes , JSONObject obj){
		if(obj == null){
			return;
		}
		else{
			try{
				obj.put("agreeTimes" , agreeTimes);
			}
			catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	/**
	 * A null string removes the key instead of storing a JSON null, so a later read finds it
	 * absent.
	 */
	public static void setAgreeTimesStr(String agreeTimesStr , JSONObject obj){
		if(obj == null){
			return;
		}
		else{
			try{
				if(agreeTimesStr == null){
					obj.remove("agreeTimesStr");
				}
				else{
					obj.put("agreeTimesStr" , agreeTimesStr);
				}
			}
			catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	public static void setCommentTimes(int commentTimes , JSONObject obj){
		if(obj == null){
			return;
		}
		else{
			try{
				obj.put("commentTimes" , commentTimes);
			}
			catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	public static void setCommentTimesStr(String commentTimesStr , JSONObject obj){
		if(obj == null){
			return;
		}
		else{
			try{
				if(commentTimesStr == null){
					obj.remove("commentTimesStr");
				}
				else{
					obj.put("commentTimesStr" , commentTimesStr);
				}
			}
			catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	public static void setContentDetailUrl(String contentDetailUrl , JSONObject obj){
		if(obj == null){
			return;
		}
		else{
			try{
				if(contentDetailUrl == null){
					obj.remove("contentDetailUrl");
				}
				else{
					obj.put("contentDetailUrl" , contentDetailUrl);
				}
			}
			catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	public static void setContentUuid(String contentUuid , JSONObject obj){
		if(obj == null){
			return;
		}
		else{
			try{
				if(contentUuid == null){
					obj.remove("contentUuid");
				}
				else{
					obj.put("contentUuid" , contentUuid);
				}
			}
			catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	public static void setGroupContent(String groupContent , JSONObject obj){
		if(obj == null){
			return;
		}
		else{
			try{
				if(groupContent == null){
					obj.remove("groupContent");
				}
				else{
					obj.put("groupContent" , groupContent);
				}
			}
			catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	public static void setGroupId(Long groupId , JSONObject obj){
		if(obj == null){
			return;
		}
		else{
			try{
				// Null removes groupId; otherwise the unboxed long is stored.
				if(groupId == null){
					obj.remove("groupId");
				}
				else{
					obj.put("groupId" , groupId == null ? null : groupId.longValue());
				}
			}
			catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	public static void setGroupName(String groupName , JSONObject obj){
		if(obj == null){
			return;
		}
		else{
			try{
				if(groupName == null){
					obj.remove("groupName");
				}
				else{
					obj.put("groupName" , groupName);
				}
			}
			catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	/**
	 * Drops every cached value. Called whenever mObj is replaced or bulk-modified, so that getters
	 * re-read from the new map.
	 */
	protected void _clearCache(){
		if(mValueCache != null){
			mValueCache.clear();
		}
	}
	@Override
	public Set<String> _getAllFields(){
		// Returns the key set of the shared static map itself, a live view of the nine names;
		// changes made through it would alter the table for all instances.
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean fieldConfusion){
		return (JSONObject)_getAsObject(fieldConfusion , false);
	}
	@Override
	public Number _getAsNumber(){
		// Because _getDefalutField returns null in this class, this method and _getAsString return
		// null without consulting the map.
		String defalutField = _getDefalutField();
		if(defalutField == null){
			return null;
		}
		try {
			return (Number)JsonConverter.jsonObjectToObject(_getField(defalutField) , Number.class , null, 
				0 , false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	@Override
	public Object _getAsObject(){
		return _getAsObject(false , false);
	}
	@Override
	public Object _getAsObject(boolean fieldConfusion){
		return _getAsObject(fieldConfusion , false);
	}
	@Override
	public Object _getAsObject(boolean fieldConfusion , boolean deepClone){
		// A missing map is created first, so this never returns null and the instance keeps the
		// new empty map. With fieldConfusion true the call goes through toConfusionObject, which
		// here only clones or returns mObj, so every branch yields mObj or a clone of it.
		if(mObj == null){
			checkAndCreate();
			return deepClone ? mObj.clone() : mObj;
		}
		else if(fieldConfusion != mHasConfusionField){
			return toConfusionObject(mObj , deepClone);
		}
		else if(deepClone){
			return mObj.clone();
		}
		else{
			return mObj;
		}
	}
	@Override
	public String _getAsString(){
		String defalutField = _getDefalutField();
		if(defalutField == null){
			return null;
		}
		try {
			return (String)JsonConverter.jsonObjectToObject(_getField(defalutField) , String.class , null, 
				0 , false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public String _getConfusionName(String normalName){
		checkAndInitial();
		String re = mFieldToConfusionMap.get(normalName);
		if(re != null){
			return re;
		}
		return null;
	}
	@Override
	public String _getDefalutField(){
		return null;
	}
	@Override
	public Object _getField(String field){
		// Returns the raw map value with no conversion or caching; null when the map was never
		// created or the key is absent.
		if(mObj == null){
			return null;
		}
		return mObj.get(field);
	}
	@Override
	public Class<?> _getFieldType(String field) {
		if(field == null){
			return null;
		}
		checkAndInitial();
		Class re = mFieldTypeMap.get(field);
		if(re != null){
			return re;
		}
		return null;
	}
	protected Object _getFromCache(String key){
		if(mValueCache == null){
			return null;
		}
		return mValueCache.get(key);
	}
	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}
	/**
	 * Both raw accessors hand out mObj itself rather than a copy, and may return null; edits made
	 * through it skip mChanged, the observer and the value cache.
	 */
	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	public String _getRawName(String confusionName){
		checkAndInitial();
		String re = mConfusionToFieldMap.get(confusionName);
		if(re != null){
			return re;
		}
		return null;
	}
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(field , null);
		try {
			if(value == null){
				mObj.remove(field);
			}
			else{
				mObj.put(field, JsonConverter.objectToJSONObject(value, value.getClass() ,
					false));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null){
			mObserver.onChanged(field);
		}
		return true;
	}
	/**
	 * Swaps in the given map without cloning, without touching mChanged and without notifying the
	 * observer; a null argument returns the object to its empty state.
	 */
	public BXGroupSearchResult _setJSONObject(JSONObject value){
		_clearCache();
		this.mObj = value;
		return this;
	}
	public void _setObjectObserver(ChangeObserver observer){
		this.mObserver = observer;
	}
	/**
	 * ConcurrentHashMap rejects null values, so null means remove, and the map is not allocated
	 * just to record an absence.
	 */
	protected void _setToCache(String key , Object value){
		if(mValueCache == null){
			if(value == null){
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null){
			mValueCache.put(key, value);
		}
		else{
			mValueCache.remove(key);
		}
	}
	/**
	 * Shared lazy-creation point for every mutator, so writes on a fresh instance have a map to
	 * land in.
	 */
	protected void checkAndCreate(){
		if(mObj == null){
			mObj = new JSONObject();
		}
	}
	@Override
	public Object clone(){
		return new BXGroupSearchResult(mObj , false , true);
	}
	public BXGroupSearchResult cloneThis(){
		return (BXGroupSearchResult)clone();
	}
	/**
	 * With identity name tables this only returns the input, or its clone when deepClone is set.
	 */
	public JSONObject confusionToRawObject(JSONObject confusionObject , boolean deepClone){
		if(confusionObject == null){
			return confusionObject;
		}
		return deepClone ? (JSONObject)confusionObject.clone() : confusionObject;
	}
	@Override
	public boolean convertFrom(Object from) {
		return convertFrom(from , false , false);
	}
	@Override
	public boolean convertFrom(Object from, boolean fromFieldConfusion) {
		return convertFrom(from , fromFieldConfusion , false);
	}
	@Override
	public boolean convertFrom(Object from, boolean fromFieldConfusion, boolean deepClone) {
		if(from == null){
			return false;
		}
		mChanged = false;
		if(from instanceof JSONObject){
			_clearCache();
			JSONObject tmpObj = (JSONObject)from;
			if(fromFieldConfusion){
				mObj = confusionToRawObject(tmpObj , deepClone);
			}
			else{
				mObj = deepClone ? (JSONObject)tmpObj.clone() : tmpObj;
			}
			return true;
		}
		else if(from instanceof ConvertibleMessage){
			_clearCache();
			ConvertibleMessage cm = (ConvertibleMessage)from;
			// The source is asked for plain names with the caller's deepClone choice; the cast
			// assumes it returns a JSONObject.
			mObj = (JSONObject)cm._getAsObject(false , deepClone);
			return true;
		}
		else if(from instanceof String){
			String str = (String)from;
			// Leading whitespace fails this check and the method returns false. Malformed JSON
			// after "{" returns false.
			if(str.startsWith("{")){
				// The cache is cleared before parsing, so a parse failure still drops cached
				// values while mObj keeps its old map.
				_clearCache();
				JSONObject tmpObj;
				try {
					tmpObj = JSONObject.parseObject(str);
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
				if(fromFieldConfusion){
					mObj = confusionToRawObject(tmpObj , deepClone);
				}
				else{
					mObj = deepClone ? (JSONObject)tmpObj.clone() : tmpObj;
				}
				return true;
			}
		}
		// Reached for unsupported types and for strings not starting with '{'; mObj is left as it
		// was, though mChanged has already been reset.
		return false;
	}
	@Override
	public boolean convertFromSuper(ConvertibleMessage from){
		// A null argument means re-reading this object's own map with confusion names requested.
		// Without cloning, mObj ends up as the same map, but the cache is cleared and mChanged
		// reset.
		if(from == null){
			from = this;
		}
		return convertFrom(from._getAsObject(true), true);
	}
	@Override
	public boolean convertTo(ConvertibleMessage to) {
		return convertTo(to , false);
	}
	@Override
	public boolean convertTo(ConvertibleMessage to, boolean deepClone) {
		if(to == null){
			return false;
		}
		// Hands mObj to the target with plain names; if mObj is null, a target of this class
		// returns false.
		return to.convertFrom(mObj, mHasConfusionField, deepClone);
	}
	/**
	 * Checks the cache before the JSON. A null read is not cached, so an absent key is looked up
	 * again on every call. A found value stays cached until a setter, _setField, merge or
	 * conversion replaces it, so edits made straight to the shared map go unseen while a cached
	 * value exists.
	 */
	public int getAgreeTimes(){
		if(mObj == null){
			return 0;
		}
		Integer re = (Integer)_getFromCache(FIELD_AGREETIMES);
		if(re != null){
			return re;
		}
		re = getAgreeTimesObj(mObj);
		_setToCache(FIELD_AGREETIMES , re);
		if(re != null){
			return re;
		}
		else{
			return 0;
		}
	}
	public String getAgreeTimesStr(){
		if(mObj == null){
			return null;
		}
		String re = (String)_getFromCache(FIELD_AGREETIMESSTR);
		if(re != null){
			return re;
		}
		re = getAgreeTimesStrObj(mObj);
		_setToCache(FIELD_AGREETIMESSTR , re);
		if(re != null){
			return re;
		}
		else{
			return null;
		}
	}
	public int getCommentTimes(){
		if(mObj == null){
			return 0;
		}
		Integer re = (Integer)_getFromCache(FIELD_COMMENTTIMES);
		if(re != null){
			return re;
		}
		re = getCommentTimesObj(mObj);
		_setToCache(FIELD_COMMENTTIMES , re);
		if(re != null){
			return re;
		}
		else{
			return 0;
		}
	}
	public String getCommentTimesStr(){
		if(mObj == null){
			return null;
		}
		String re = (String)_getFromCache(FIELD_COMMENTTIMESSTR);
		if(re != null){
			return re;
		}
		re = getCommentTimesStrObj(mObj);
		_setToCache(FIELD_COMMENTTIMESSTR , re);
		if(re != null){
			return re;
		}
		else{
			return null;
		}
	}
	public String getContentDetailUrl(){
		if(mObj == null){
			return null;
		}
		String re = (String)_getFromCache(FIELD_CONTENTDETAILURL);
		if(re != null){
			return re;
		}
		re = getContentDetailUrlObj(mObj);
		_setToCache(FIELD_CONTENTDETAILURL , re);
		if(re != null){
			return re;
		}
		else{
			return null;
		}
	}
	public String getContentUuid(){
		if(mObj == null){
			return null;
		}
		String re = (String)_getFromCache(FIELD_CONTENTUUID);
		if(re != null){
			return re;
		}
		re = getContentUuidObj(mObj);
		_setToCache(FIELD_CONTENTUUID , re);
		if(re != null){
			return re;
		}
		else{
			return null;
		}
	}
	public String getGroupContent(){
		if(mObj == null){
			return null;
		}
		String re = (String)_getFromCache(FIELD_GROUPCONTENT);
		if(re != null){
			return re;
		}
		re = getGroupContentObj(mObj);
		_setToCache(FIELD_GROUPCONTENT , re);
		if(re != null){
			return re;
		}
		else{
			return null;
		}
	}
	/**
	 * Returns null, not 0, when no groupId is stored.
	 */
	public Long getGroupId(){
		if(mObj == null){
			return null;
		}
		Long re = (Long)_getFromCache(FIELD_GROUPID);
		if(re != null){
			return re;
		}
		re = getGroupIdObj(mObj);
		_setToCache(FIELD_GROUPID , re);
		if(re != null){
			return re;
		}
		else{
			return null;
		}
	}
	public String getGroupName(){
		if(mObj == null){
			return null;
		}
		String re = (String)_getFromCache(FIELD_GROUPNAME);
		if(re != null){
			return re;
		}
		re = getGroupNameObj(mObj);
		_setToCache(FIELD_GROUPNAME , re);
		if(re != null){
			return re;
		}
		else{
			return null;
		}
	}
	/**
	 * Reports writes made through setters, _setField or merge since the last convertFrom call with
	 * a non-null argument.
	 */
	public boolean hasChanged() {
		return mChanged;
	}
	/**
	 * Copies each top-level key of with into mObj, overwriting existing values and keeping keys
	 * that with lacks. The whole cache is cleared first, and the observer receives null as the
	 * field name. Example: mObj {groupId:1, groupName:"a"} merged with {groupName:"b"} gives
	 * {groupId:1, groupName:"b"}.
	 */
	public boolean merge(JSONObject with , boolean fromFieldConfusion){
		if(with == null){
			return false;
		}
		mChanged = true;
		try{
			_clearCache();
			if(fromFieldConfusion){
				with = confusionToRawObject(with, false);
			}
			checkAndCreate();
			for(String key : with.keySet()){
				mObj.put(key, with.get(key));
			}
			if(mObserver != null){
				mObserver.onChanged(null);
			}
			return true;
		}
		catch(JSONException e){
			e.printStackTrace();
			return false;
		}
	}
	@Override
	public boolean merge(ConvertibleMessage with){
		if(with == null){
			return false;
		}
		// The source's plain-named object is passed with mHasConfusionField (false), so no name
		// translation happens.
		return merge((JSONObject)with._getAsObject(false) , mHasConfusionField);
	}
	/**
	 * Every setter keeps the same order: flag the change, ensure the map exists, update the cache,
	 * write the JSON through the static writer, then notify the observer with this field's key.
	 */
	public void setAgreeTimes(int value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_AGREETIMES , value);
		setAgreeTimes(value , mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_AGREETIMES);
		}
	}
	/**
	 * A null value both clears the cache entry and removes the key, so the getter then returns
	 * null.
	 */
	public void setAgreeTimesStr(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_AGREETIMESSTR , value);
		setAgreeTimesStr(value , mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_AGREETIMESSTR);
		}
	}
	public void setCommentTimes(int value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMMENTTIMES , value);
		setCommentTimes(value , mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_COMMENTTIMES);
		}
	}
	public void setCommentTimesStr(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMMENTTIMESSTR , value);
		setCommentTimesStr(value , mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_COMMENTTIMESSTR);
		}
	}
	public void setContentDetailUrl(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CONTENTDETAILURL , value);
		setContentDetailUrl(value , mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_CONTENTDETAILURL);
		}
	}
	public void setContentUuid(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CONTENTUUID , value);
		setContentUuid(value , mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_CONTENTUUID);
		}
	}
	public void setGroupContent(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_GROUPCONTENT , value);
		setGroupContent(value , mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_GROUPCONTENT);
		}
	}
	public void setGroupId(Long value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_GROUPID , value);
		setGroupId(value , mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_GROUPID);
		}
	}
	public void setGroupName(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_GROUPNAME , value);
		setGroupName(value , mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_GROUPNAME);
		}
	}
	/**
	 * With identity name tables this only returns the input or its clone; a null input stays null.
	 */
	public JSONObject toConfusionObject(JSONObject rawObject , boolean deepClone){
		if(rawObject == null){
			return rawObject;
		}
		return deepClone ? (JSONObject)rawObject.clone() : rawObject;
	}
	public String toJSONString(){
		return toString();
	}
	@Override
	public String toString() {
		if(mObj == null){
			return "{}";
		}
		return mObj.toString();
	}
}
