/*
 * Wraps a fastjson JSONObject that holds four popup fields (headContent, itemList, jumpUrl,
 * needPopup) and gives typed getters and setters over it. Data comes in through the constructors,
 * convertFrom, merge or the static createFrom factories, which store or clone the given JSON as
 * mObj. Getters convert the stored value with JsonConverter and keep the result in a per-instance
 * cache. Setters write both the cache and mObj, set mChanged and notify the observer. Static
 * lookup tables give field names and types and are built once, on first use, while the static get,
 * set and From helpers run the same conversions on any JSONObject or RpcJsonProvider without an
 * instance.
 */
package com.sollevia.bxs.model.claim;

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

@SuppressWarnings({"unused", "WeakerAccess"})
public class BXClaimHalfPopup implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable{

	// Each *_CONFUSION constant holds the same key as its plain constant, so the name maps built
	// below map every field to itself.
	public final static String FIELD_HEADCONTENT = "headContent";
	public final static String FIELD_HEADCONTENT_CONFUSION = "headContent";

	public final static String FIELD_ITEMLIST = "itemList";
	public final static String FIELD_ITEMLIST_CONFUSION = "itemList";

	public final static String FIELD_JUMPURL = "jumpUrl";
	public final static String FIELD_JUMPURL_CONFUSION = "jumpUrl";

	public final static String FIELD_NEEDPOPUP = "needPopup";
	public final static String FIELD_NEEDPOPUP_CONFUSION = "needPopup";

	// Backing JSON for all fields; it stays null until data is loaded, or until a setter,
	// _setField, merge or _getAsObject creates an empty object.
	protected JSONObject mObj;
	protected ChangeObserver mObserver;
	// Set true by every setter, by _setField and by merge; reset to false at the start of each
	// convertFrom call with a non-null argument, even one that then returns false.
	protected boolean mChanged;
	// Holds converted getter results keyed by field name; it is created on the first non-null
	// store and emptied whenever mObj is replaced or merged into.
	private ConcurrentHashMap<String, Object> mValueCache = null;
	
	private static final boolean mHasConfusionField = false;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	// Element types for generic fields; only itemList has an entry, so any other name gives null.
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	
	// Returns the element types used to decode a generic field, such as
	// {BXClaimHalfPopupItem.class} for itemList, and null for a null or non-generic name.
	static public Class<?>[] _getGenricFieldTypeStatic(String name){
		if(name == null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}
	
	public BXClaimHalfPopup(){
		
	}
	
	public BXClaimHalfPopup(JSONObject obj, boolean confusion){
		this(obj, confusion, false);
	}
	
	// When copy is true the given JSON is cloned, so later edits to obj do not reach this
	// instance; otherwise both share one object. A null obj leaves mObj null.
	public BXClaimHalfPopup(JSONObject obj, boolean confusion, boolean copy){
		this();
		
		convertFrom(obj, confusion, copy);
	}
	
	public BXClaimHalfPopup(ConvertibleMessage message){
		this(message, false, false);
	}
	
	public BXClaimHalfPopup(ConvertibleMessage message, boolean confusion){
		this(message, confusion, false);
	}
	
	public BXClaimHalfPopup(ConvertibleMessage message, boolean confusion, boolean copy){
		this();
		
		convertFrom(message, confusion, copy);
	}

	// lazily builds the field name and type lookup tables
	private static void checkAndInitial(){
		// Every call takes the class lock, and the null check on mFieldTypeMap means the four
		// tables are filled only once.
		synchronized(BXClaimHalfPopup.class){
			if(mFieldTypeMap != null){
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put(FIELD_HEADCONTENT, FIELD_HEADCONTENT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ITEMLIST, FIELD_ITEMLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NEEDPOPUP, FIELD_NEEDPOPUP_CONFUSION);

			mConfusionToFieldMap.put(FIELD_HEADCONTENT, FIELD_HEADCONTENT);
			mConfusionToFieldMap.put(FIELD_ITEMLIST, FIELD_ITEMLIST);
			mConfusionToFieldMap.put(FIELD_JUMPURL, FIELD_JUMPURL);
			mConfusionToFieldMap.put(FIELD_NEEDPOPUP, FIELD_NEEDPOPUP);

			mFieldTypeMap.put(FIELD_HEADCONTENT, String.class);
			mFieldTypeMap.put(FIELD_ITEMLIST, List.class);
			mFieldTypeMap.put(FIELD_JUMPURL, String.class);
			mFieldTypeMap.put(FIELD_NEEDPOPUP, boolean.class);

	        mGenricFieldTypeMap.put(FIELD_ITEMLIST, new Class<?>[]{BXClaimHalfPopupItem.class});

	    }
    }

	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		// Returns the key view of the shared static map, which holds the four field names.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public Class<?>[] _getGenricFieldType(String name){
		return _getGenricFieldTypeStatic(name);
	}
	
	@Override
	public Class<?> _getFieldType(String name){
		if(name == null){
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}

	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}

	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean copy){
		return (JSONObject)_getAsObject(false, copy);
	}

	@Override
	public Object _getAsObject(){
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confusion){
		return _getAsObject(confusion, false);
	}

	@Override
	public Object _getAsObject(boolean confusion, boolean copy){
		// With no backing JSON an empty object is created and kept, so this getter has the side
		// effect of making mObj non-null.
		if(mObj == null){
			checkAndCreate();
			return copy ? mObj.clone() : mObj;
		}
		if(!confusion){
			return copy ? mObj.clone() : mObj;
		}
		// toConfusionObject only returns mObj or its clone, because field names map to themselves.
		return toConfusionObject(mObj, copy);
	}

	@Override
	public String _getAsString(){
		// _getDefalutField returns null in this class, so this method and _getAsNumber return null
		// unless a subclass names a default field.
		String default_field = _getDefalutField();
		if(default_field == null){
			return null;
		}
		try{
			return (String)JsonConverter.jsonObjectToObject(_getField(default_field), String.class, null, 0, false );
		}catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}

	@Override
	public Number _getAsNumber(){
		String default_field = _getDefalutField();
		if(default_field == null){
			return null;
		}
		try{
			return (Number)JsonConverter.jsonObjectToObject(_getField(default_field), Number.class, null, 0, false );
		}catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}
	
	public String _getConfusionName(String name){
		checkAndInitial();
		String confu = mFieldToConfusionMap.get(name);
		// Returns the mapped name, which is the same string for the four known fields, and null
		// for any other name.
		return confu != null ? confu : null;
	}
	
	public String _getRawName(String name){
		checkAndInitial();
		String raw = mConfusionToFieldMap.get(name);
		return raw != null ? raw : null;
	}

	@Override
	public String _getDefalutField(){
		return null;
	}

	@Override
	public Object _getField(String name){
		// Returns the raw stored JSON value without conversion or caching; it is null when no data
		// is loaded or the key is absent.
		return mObj == null ? null : mObj.get(name);
	}

	// A null value is stored as null. The cached entry is dropped
	// first, so the next getter converts the freshly stored JSON again.
	@Override
	public boolean _setField(String name, Object value){
		// mChanged is set before conversion, so it stays true even when the put fails and false is
		// returned.
		mChanged = true;
		checkAndCreate();
		_setToCache(name, null);
		try{
			mObj.put(name, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
		}catch(JSONException ex) {
			ex.printStackTrace();
			return false;
		}
		if(mObserver != null){
			mObserver.onChanged(name);
		}
		return true;
	}

	public void _setObjectObserver(ChangeObserver observer){
		mObserver = observer;
	}
	
	protected void _clearCache(){
		if(mValueCache != null){
			mValueCache.clear();
		}
	}
	
	protected Object _getFromCache(String key){
		if(mValueCache == null){
			return null;
		}
		return mValueCache.get(key);
	}
	
	// A null value removes the key instead of storing it, and no map is created just to remove
	// one; null getter results are therefore never cached and are converted again on each call.
	protected void _setToCache(String key, Object value){
		if(mValueCache == null){
			if(value == null){
				return ;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null){
			mValueCache.put(key, value);
		}else{
			mValueCache.remove(key);
		}
	}

	protected void checkAndCreate(){
		if(mObj == null){
			mObj = new JSONObject();
		}
	}

	@Override
	public Object clone(){
		// Builds a new instance from a clone of mObj; the observer, cache and mChanged are not
		// carried over, and with a null mObj the clone holds no data.
		return new BXClaimHalfPopup(mObj, false, true);
	}

	public BXClaimHalfPopup cloneThis(){
		return (BXClaimHalfPopup)clone();
	}

	@Override
	public boolean convertFrom(Object obj){
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion){
		return convertFrom(obj, confusion, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean copy){
		if(obj == null){
			return false;
		}
		mChanged = false;
		// if obj is json object
		if(obj instanceof JSONObject){
			// The cache is cleared only on branches that replace mObj; an unsupported type returns
			// false and keeps the old data and cache.
			_clearCache();
			JSONObject newObj = (JSONObject)obj;
			if(confusion){
				newObj = confusionToRawObject(newObj, copy);
			}else if(copy){
				newObj = (JSONObject)newObj.clone();
			}
			mObj = newObj;
			return true;
		}
		// convert other model
		if(obj instanceof ConvertibleMessage){
			_clearCache();
			// The confusion flag is not used on this path; the other message's plain JSON is
			// taken, cloned when copy is true.
			mObj = (JSONObject)((ConvertibleMessage)obj)._getAsObject(false, copy);
			return true;
		}
		if(obj instanceof String){
			String str = (String)obj;
			// Only strings whose first character is '{' are parsed, so leading whitespace or an
			// array such as "[1]" makes this return false with the old data kept.
			if(str.startsWith("{") ){
				_clearCache();
				JSONObject newObj;
				try {
					// A parse failure returns false after the cache was already cleared, while
					// mObj keeps its previous value.
					newObj = JSONObject.parseObject(str);
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
				if(confusion){
					newObj = confusionToRawObject(newObj, copy);
				}else if(copy){
					newObj = (JSONObject)newObj.clone();
				}
				mObj = newObj;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(ConvertibleMessage message){
		// With a null message the instance reloads from its own JSON; the object is read and
		// stored with confusion true, which here means no renaming.
		return convertFrom((message != null ? message : this)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage message){
		return convertTo(message, false);
	}
	
	@Override
	public boolean convertTo(ConvertibleMessage message, boolean copy){
		if(message == null){
			return false;
		}
		// Hands over the backing JSON itself unless copy is true, so the target may share and edit
		// the same object.
		return message.convertFrom(mObj, false, copy);
	}
	

	public String getHeadContent(){
		if(mObj == null){
			return null;
		}
		// A cached value is returned first; on a miss the field is converted from mObj and cached.
		// For example, mObj {"headContent":"Hi"} gives "Hi", and later calls skip conversion until
		// a setter, convertFrom or merge changes it.
		String o = (String)_getFromCache(FIELD_HEADCONTENT);
		if(o != null){
			return o;
		}
		o = getHeadContentObj(mObj);
		_setToCache(FIELD_HEADCONTENT, o);
		return o != null ? o : null;
	}

	@SuppressWarnings("unchecked")
	public List<BXClaimHalfPopupItem> getItemList(){
		if(mObj == null){
			return null;
		}
		// The cached list is the same list object that a caller passed to setItemList or received
		// earlier, so changing its elements changes what later calls return without touching mObj.
		List<BXClaimHalfPopupItem> o = (List<BXClaimHalfPopupItem>)_getFromCache(FIELD_ITEMLIST);
		if(o != null){
			return o;
		}
		o = getItemListObj(mObj);
		_setToCache(FIELD_ITEMLIST, o);
		return o != null ? o : null;
	}

	public String getJumpUrl(){
		if(mObj == null){
			return null;
		}
		String o = (String)_getFromCache(FIELD_JUMPURL);
		if(o != null){
			return o;
		}
		o = getJumpUrlObj(mObj);
		_setToCache(FIELD_JUMPURL, o);
		return o != null ? o : null;
	}

	public boolean getNeedPopup(){
		if(mObj == null){
			return false;
		}
		// When getNeedPopupObj gives null, nothing is cached and false is returned.
		Boolean o = (Boolean)_getFromCache(FIELD_NEEDPOPUP);
		if(o != null){
			return o;
		}
		o = getNeedPopupObj(mObj);
		_setToCache(FIELD_NEEDPOPUP, o);
		return o != null ? o : false;
	}


	public boolean hasChanged(){
		return mChanged;
	}

	public boolean merge(JSONObject obj, boolean confusion){
		if(obj == null){
			return false;
		}
		// mChanged is set before any work, so it stays true even if the merge throws.
		mChanged = true; // set changed
		try{
			_clearCache(); // clear first
			if(confusion){
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			// Top-level keys from obj overwrite existing ones, and nested objects are replaced
			// whole. For example, merging {"jumpUrl":"b"} into {"jumpUrl":"a","needPopup":true}
			// keeps needPopup and sets jumpUrl to "b".
			for(String name : obj.keySet()){
				mObj.put(name, obj.get(name));
			}
			// notify observer
			if(mObserver != null){
				// The observer gets null as the field name, since several fields may have changed
				// at once.
				mObserver.onChanged(null);
			}
		}catch(JSONException ex){
			ex.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public boolean merge(ConvertibleMessage message){
		if(message == null){
			return false;
		}
		// Reads the other message's plain JSON and merges it key by key, without renaming.
		return merge((JSONObject)message._getAsObject(false), false);
	}
	

	
	public static BXClaimHalfPopup createFrom(JSONObject obj, boolean confusion){
		return (BXClaimHalfPopup)createFrom((Object)obj, confusion, false);
	}
	
	public static BXClaimHalfPopup createFrom(JSONObject obj, boolean confusion, boolean copy){
		return (BXClaimHalfPopup)createFrom((Object)obj, confusion, copy);
	}
	
	public static BXClaimHalfPopup createFrom(ConvertibleMessage message){
		return (BXClaimHalfPopup)createFrom((Object)message, false, false);
	}
	
	public static BXClaimHalfPopup createFrom(ConvertibleMessage message, boolean confusion){
		return (BXClaimHalfPopup)createFrom((Object)message, confusion, false);
	}
	
	public static BXClaimHalfPopup createFrom(ConvertibleMessage message, boolean confusion, boolean copy){
		return (BXClaimHalfPopup)createFrom((Object)message, confusion, copy);
	}
	
	public static BXClaimHalfPopup createFrom(Object obj,	boolean confusion, boolean copy){
		BXClaimHalfPopup c = new BXClaimHalfPopup();
		// Returns null instead of an empty instance when conversion fails, for example for a null
		// input or the string "[]".
		return c.convertFrom(obj, confusion, copy) ? c : null;
	}

	public static String headContentFrom(RpcJsonProvider obj){
		// A null provider gives null without reading anything; conversion errors are printed and
		// also give null.
		String o = obj == null ? null : getHeadContentObj(obj._getRpcJSONObject());
		return o != null ? o : null;
	}

	public static List<BXClaimHalfPopupItem> itemListFrom(RpcJsonProvider obj){
		List<BXClaimHalfPopupItem> o = obj == null ? null : getItemListObj(obj._getRpcJSONObject());
		return o != null ? o : null;
	}

	public static String jumpUrlFrom(RpcJsonProvider obj){
		String o = obj == null ? null : getJumpUrlObj(obj._getRpcJSONObject());
		return o != null ? o : null;
	}

	public static boolean needPopupFrom(RpcJsonProvider obj){
		// A null provider, a null result or a conversion error gives false.
		Boolean o = obj == null ? null : getNeedPopupObj(obj._getRpcJSONObject());
		return o != null ? o : false;
	}

	public static BXClaimHalfPopup createFrom(String str){
		return createFrom((Object)str, false, false);
	}
	
	public static BXClaimHalfPopup createFrom(String str, boolean confusion){
		return createFrom((Object)str, confusion, false);
	}
	
	public static BXClaimHalfPopup createFrom(String str, boolean confusion, boolean copy){
		return createFrom((Object)str, confusion, copy);
	}

	public JSONObject _getRawJSONObject(){
		return mObj;
	}

	// Field names map to themselves, so the only work here is the optional clone;
	// confusionToRawObject does the same.
	public JSONObject toConfusionObject(JSONObject obj, boolean copy){
		if(obj == null){
			return obj;
		}
		return copy ? (JSONObject)obj.clone() : obj;
	}

	public JSONObject confusionToRawObject(JSONObject obj, boolean copy){
		if(obj == null){
			return obj;
		}
		return copy ? (JSONObject)obj.clone() : obj;
	}

	public String toJSONString(){
		return toString();
	}

	@Override
	public String toString(){
		// An instance with no backing JSON prints as "{}".
		return mObj == null ? "{}" : mObj.toString();
	}

	// Gives the same result as getHeadContentObj: null for a null obj or a failed conversion, with
	// the exception printed rather than thrown.
	public static String getHeadContent(JSONObject obj){
		try{
			Object o = obj == null ? null : obj.get(FIELD_HEADCONTENT);
			// convert object to target class
			String ret = (String)JsonConverter.jsonObjectToObject(o, String.class, null, 0, false);
			return ret != null ? ret : null;
		}catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}

	public static String getHeadContentObj(JSONObject obj){
		try{
			Object o = obj == null ? null : obj.get(FIELD_HEADCONTENT);
			// convert object to target class
			String ret = (String)JsonConverter.jsonObjectToObject(o, String.class, null, 0, false);
			return ret != null ? ret : null;
		}catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}

	public static void setHeadContent(String value, JSONObject obj){
		if(obj == null ){
			return;
		}
		try{
			// A null value removes the key instead of storing JSON null, so later reads see the
			// field as absent.
			if(value == null){
				obj.remove(FIELD_HEADCONTENT);
			}else{
				obj.put(FIELD_HEADCONTENT, value);
			}
		}catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	public void setHeadContent(String value){
		mChanged = true;
		checkAndCreate();
		// The cache is written before mObj; a null value removes the cache entry, so the next
		// getter reads the now-missing key.
		_setToCache(FIELD_HEADCONTENT, value);
		setHeadContent(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_HEADCONTENT);
		}
	}
	@SuppressWarnings("unchecked")
	public static List<BXClaimHalfPopupItem> getItemList(JSONObject obj){
		// The element type from the generic table lets JsonConverter build BXClaimHalfPopupItem
		// entries rather than leave raw JSON objects.
		try{
			Object o = obj == null ? null : obj.get(FIELD_ITEMLIST);
			// convert object to target class
			List<BXClaimHalfPopupItem> ret = (List<BXClaimHalfPopupItem>)JsonConverter.jsonObjectToObject(o, List.class, _getGenricFieldTypeStatic(FIELD_ITEMLIST), 0, false);
			return ret != null ? ret : null;
		}catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}
	@SuppressWarnings("unchecked")
	public static List<BXClaimHalfPopupItem> getItemListObj(JSONObject obj){
		try{
			Object o = obj == null ? null : obj.get(FIELD_ITEMLIST);
			// convert object to target class
			List<BXClaimHalfPopupItem> ret = (List<BXClaimHalfPopupItem>)JsonConverter.jsonObjectToObject(o, List.class, _getGenricFieldTypeStatic(FIELD_ITEMLIST), 0, false);
			return ret != null ? ret : null;
		}catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}

	public static void setItemList(List<BXClaimHalfPopupItem> value, JSONObject obj){
		if(obj == null ){
			return;
		}
		try{
			if(value == null){
				obj.remove(FIELD_ITEMLIST);
			}else{
				// Each item is stored as its own JSON form from _getAsObject(false), and null
				// entries stay null, so a list [item, null] becomes a two-element array.
				JSONArray array = value == null ? null : new JSONArray();
				if(value != null){
					for(BXClaimHalfPopupItem au : value){
						array.add(au == null ? null : au._getAsObject(false));
					}
				}
				obj.put(FIELD_ITEMLIST, array);
			}
		}catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	public void setItemList(List<BXClaimHalfPopupItem> value){
		mChanged = true;
		checkAndCreate();
		// The caller's list object is cached as is, while mObj gets a JSONArray built from it, so
		// later edits to that list show in getItemList but not in the stored JSON.
		_setToCache(FIELD_ITEMLIST, value);
		setItemList(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_ITEMLIST);
		}
	}
	public static String getJumpUrl(JSONObject obj){
		try{
			Object o = obj == null ? null : obj.get(FIELD_JUMPURL);
			// convert object to target class
			String ret = (String)JsonConverter.jsonObjectToObject(o, String.class, null, 0, false);
			return ret != null ? ret : null;
		}catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}
	public static String getJumpUrlObj(JSONObject obj){
		try{
			Object o = obj == null ? null : obj.get(FIELD_JUMPURL);
			// convert object to target class
			String ret = (String)JsonConverter.jsonObjectToObject(o, String.class, null, 0, false);
			return ret != null ? ret : null;
		}catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}

	public static void setJumpUrl(String value, JSONObject obj){
		if(obj == null ){
			return;
		}
		try{
			if(value == null){
				obj.remove(FIELD_JUMPURL);
			}else{
				obj.put(FIELD_JUMPURL, value);
			}
		}catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	public void setJumpUrl(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_JUMPURL, value);
		setJumpUrl(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_JUMPURL);
		}
	}
	// A null result or a conversion error gives false, while getNeedPopupObj keeps null so that
	// callers can tell absence apart.
	public static boolean getNeedPopup(JSONObject obj){
		try{
			Object o = obj == null ? null : obj.get(FIELD_NEEDPOPUP);
			// convert object to target class
			Boolean ret = (Boolean)JsonConverter.jsonObjectToObject(o, Boolean.class, null, 0, false);
			return ret != null ? ret : false;
		}catch(Exception ex){
			ex.printStackTrace();
			return false;
		}
	}
	public static Boolean getNeedPopupObj(JSONObject obj){
		try{
			Object o = obj == null ? null : obj.get(FIELD_NEEDPOPUP);
			// convert object to target class
			Boolean ret = (Boolean)JsonConverter.jsonObjectToObject(o, Boolean.class, null, 0, false);
			return ret != null ? ret : null;
		}catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}

	// Unlike the other static setters this has no removal case, since a primitive value is always
	// written.
	public static void setNeedPopup(boolean value, JSONObject obj){
		if(obj == null ){
			return;
		}
		try{
			obj.put(FIELD_NEEDPOPUP, value);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	public void setNeedPopup(boolean value){
		mChanged = true;
		checkAndCreate();
		// The value is boxed into a Boolean for the cache, so the next getNeedPopup returns it
		// without conversion.
		_setToCache(FIELD_NEEDPOPUP, value);
		setNeedPopup(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_NEEDPOPUP);
		}
	}
}
