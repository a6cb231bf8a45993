/*
 * Wraps a JSONObject as a picture message with three fields, height, resource and width, each of
 * which may be stored under its full name or a short alias. Static helpers read and write one
 * field straight on any JSONObject, and instance getters and setters route through them while
 * keeping a per-field cache from RpcMessageBase. The name and type maps are static, shared by all
 * instances and built once by initMaps, which every map reader calls first. convertFrom loads the
 * backing object from a JSONObject, another ConvertibleMessage or a string starting with "{",
 * optionally renaming aliases to full names and cloning.
 */
package com.obbelix.im.app;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.base.RpcMessageBase;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class PictureMessage extends RpcMessageBase implements ConvertibleMessage,RpcJsonProvider,Serializable,Cloneable{

	/**
	 * initMaps creates this empty and never fills it, so every lookup in _getGenricFieldTypeStatic
	 * falls through to RpcMessageBase.
	 */
	private static HashMap<String,Class<?>[]> genericFieldTypes;

	/**
	 * Maps each full field name to its value type; initMaps treats a non-null value here as the
	 * sign that all four maps are built.
	 */
	private static HashMap<String,Class<?>> fieldTypes;

	/**
	 * Full field name to short alias, used by toConfusionObject; rawNames below holds the exact
	 * reverse pairs.
	 */
	private static HashMap<String,String> confusionNames;

	private static HashMap<String,String> rawNames;

	public static final String FIELD_HEIGHT = "height";
	public static final String FIELD_HEIGHT_CONFUSION = "hi";

	public static final String FIELD_RESOURCE = "resource";
	public static final String FIELD_RESOURCE_CONFUSION = "re";

	public static final String FIELD_WIDTH = "width";
	public static final String FIELD_WIDTH_CONFUSION = "wd";

	/**
	 * Same value that ensureJson writes as msgType and that getMsgType and isThisKind compare
	 * against.
	 */
	public static final int TYPE = 100;

	/**
	 * ensureJson gives every new instance a default object holding msgType 100 and flag 12.
	 */
	public PictureMessage() {
		super();
		ensureJson();
	}

	public PictureMessage(JSONObject json, boolean bConfusion ) {
		this(json, bConfusion, false );
	}

	/**
	 * If convertFrom rejects the input, for example a null json, the instance keeps the default
	 * object from this() instead of failing.
	 */
	public PictureMessage(JSONObject json, boolean bConfusion, boolean bClone ) {
		this();
		convertFrom(json, bConfusion, bClone);
	}

	public PictureMessage(ConvertibleMessage msg ) {
		this(msg, false, false );
	}

	public PictureMessage(ConvertibleMessage msg, boolean bConfusion ) {
		this(msg, bConfusion, false );
	}

	public PictureMessage(ConvertibleMessage msg, boolean bConfusion, boolean bClone ) {
		this();
		convertFrom(msg, bConfusion, bClone);
	}

	/**
	 * 获取指定名称的泛型类型列表，本类未登记时交由父类查找。
	 * @param clsName 要查找的名称
	 * @return 泛型类型列表
	 */

	public static Class<?>[] _getGenricFieldTypeStatic(String clsName) {
		// A null name returns null before the maps are built or the parent is asked.
		if( clsName == null )
		{
			return null;
		}
		initMaps();
		Class<?>[] fieldType;
		fieldType = PictureMessage.genericFieldTypes.get(clsName);
		if( fieldType != null )
		{
			return fieldType;
		}
		return RpcMessageBase._getGenricFieldTypeStatic(clsName);
	}

	private static void initMaps() {
		// Locking on the class lets only the first caller build the maps, and a caller that waited
		// then sees them filled.
		synchronized( PictureMessage.class )
		{
			if( PictureMessage.fieldTypes != null )
			{
				return ;
			}
			PictureMessage.genericFieldTypes = new HashMap<String,Class<?>[]>();
			PictureMessage.fieldTypes = new HashMap<String,Class<?>>();
			PictureMessage.confusionNames = new HashMap<String,String>();
			PictureMessage.rawNames = new HashMap<String,String>();
			PictureMessage.confusionNames.put(FIELD_HEIGHT, FIELD_HEIGHT_CONFUSION);
			PictureMessage.confusionNames.put(FIELD_RESOURCE, FIELD_RESOURCE_CONFUSION);
			PictureMessage.confusionNames.put(FIELD_WIDTH, FIELD_WIDTH_CONFUSION);
			PictureMessage.rawNames.put(FIELD_HEIGHT_CONFUSION, FIELD_HEIGHT);
			PictureMessage.rawNames.put(FIELD_RESOURCE_CONFUSION, FIELD_RESOURCE);
			PictureMessage.rawNames.put(FIELD_WIDTH_CONFUSION, FIELD_WIDTH);
			PictureMessage.fieldTypes.put(FIELD_HEIGHT, int.class);
			PictureMessage.fieldTypes.put(FIELD_RESOURCE, String.class);
			PictureMessage.fieldTypes.put(FIELD_WIDTH, int.class);
		}
	}

	public static PictureMessage createFrom(JSONObject json, boolean bConfusion ) {
		return createFrom((Object)json, bConfusion, false);
	}

	public static PictureMessage createFrom(JSONObject json, boolean bConfusion, boolean bClone ) {
		return createFrom((Object)json, bConfusion, bClone);
	}

	public static PictureMessage createFrom(ConvertibleMessage msg ) {
		return createFrom((Object)msg, false, false);
	}

	public static PictureMessage createFrom(ConvertibleMessage msg, boolean bConfusion ) {
		return createFrom((Object)msg, bConfusion, false);
	}

	public static PictureMessage createFrom(ConvertibleMessage msg, boolean bConfusion, boolean bClone ) {
		return createFrom((Object)msg, bConfusion, bClone);
	}

	/**
	 * Unlike the constructors, this returns null when conversion fails, such as for a string not
	 * starting with "{" or a null input.
	 */
	public static PictureMessage createFrom(Object obj, boolean bConfusion, boolean bClone ) {
		PictureMessage newMsg = new PictureMessage();
		if( newMsg.convertFrom(obj, bConfusion, bClone) )
		{
			return newMsg;
		}
		return null;
	}

	public static PictureMessage createFrom(String jsonString) {
		return createFrom((Object)jsonString, false, false);
	}

	public static PictureMessage createFrom(String jsonString, boolean bConfusion ) {
		return createFrom((Object)jsonString, bConfusion, false);
	}

	public static PictureMessage createFrom(String jsonString, boolean bConfusion, boolean bClone ) {
		return createFrom((Object)jsonString, bConfusion, bClone);
	}

	/**
	 * Returns 0 both when the field is absent and when its value cannot be converted to an
	 * Integer.
	 */
	public static int getHeight(JSONObject json) {
		Integer field = getHeightObj(json);
		if( field != null )
		{
			return field;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Looks up the full name first and only then the alias. A value found under the alias is moved
	 * to the full name in the caller's object, so reading mutates it: {"hi":5} becomes
	 * {"height":5} and 5 is returned. Conversion errors are printed and give null.
	 */
	public static Integer getHeightObj(JSONObject json) {
		Integer field = null;
		try
		{
			Object newField;
			if( json == null )
			{
				newField = null;
			}
			else
			{
				newField = json.get(FIELD_HEIGHT);
				if( newField == null )
				{
					newField = json.get(FIELD_HEIGHT_CONFUSION);
					if( newField != null )
					{
						json.put(FIELD_HEIGHT, newField);
						json.remove(FIELD_HEIGHT_CONFUSION);
					}
				}
			}
			field = (Integer)JsonConverter.jsonObjectToObject(newField, Integer.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return field;
	}

	public static String getResource(JSONObject json) {
		String field = getResourceObj(json);
		if( field != null )
		{
			return field;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Same alias handling as getHeightObj with "re": a value under the alias is moved to
	 * "resource" in the given object.
	 */
	public static String getResourceObj(JSONObject json) {
		String field = null;
		try
		{
			Object newField;
			if( json == null )
			{
				newField = null;
			}
			else
			{
				newField = json.get(FIELD_RESOURCE);
				if( newField == null )
				{
					newField = json.get(FIELD_RESOURCE_CONFUSION);
					if( newField != null )
					{
						json.put(FIELD_RESOURCE, newField);
						json.remove(FIELD_RESOURCE_CONFUSION);
					}
				}
			}
			field = (String)JsonConverter.jsonObjectToObject(newField, String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return field;
	}

	public static int getWidth(JSONObject json) {
		Integer field = getWidthObj(json);
		if( field != null )
		{
			return field;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Same alias handling as getHeightObj with "wd" and "width".
	 */
	public static Integer getWidthObj(JSONObject json) {
		Integer field = null;
		try
		{
			Object newField;
			if( json == null )
			{
				newField = null;
			}
			else
			{
				newField = json.get(FIELD_WIDTH);
				if( newField == null )
				{
					newField = json.get(FIELD_WIDTH_CONFUSION);
					if( newField != null )
					{
						json.put(FIELD_WIDTH, newField);
						json.remove(FIELD_WIDTH_CONFUSION);
					}
				}
			}
			field = (Integer)JsonConverter.jsonObjectToObject(newField, Integer.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return field;
	}

	/**
	 * Reads through the provider's live object, so an alias in it is renamed in place; a null
	 * provider gives 0.
	 */
	public static int heightFrom(RpcJsonProvider msg ) {
		Integer field = msg == null ? null : getHeightObj(msg._getRpcJSONObject());
		if( field != null )
		{
			return field;
		}
		else
		{
			return 0;
		}
	}

	public static String resourceFrom(RpcJsonProvider msg ) {
		String field = msg == null ? null : getResourceObj(msg._getRpcJSONObject());
		if( field != null )
		{
			return field;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Removing the alias first leaves one key per field, so a stale alias cannot be promoted later
	 * by getHeightObj. A null object is ignored.
	 */
	public static void setHeight(int field, JSONObject json) {
		if( json == null )
		{
			return ;
		}
		try
		{
			json.remove(FIELD_HEIGHT_CONFUSION);
			json.put(FIELD_HEIGHT, field);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * A null value removes the key rather than storing a JSON null, so getResourceObj then reports
	 * the field as absent.
	 */
	public static void setResource(String field, JSONObject json) {
		if( json == null )
		{
			return ;
		}
		try
		{
			json.remove(FIELD_RESOURCE_CONFUSION);
			if( field == null )
			{
				json.remove(FIELD_RESOURCE);
				return;
			}
			json.put(FIELD_RESOURCE, field);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void setWidth(int field, JSONObject json) {
		if( json == null )
		{
			return ;
		}
		try
		{
			json.remove(FIELD_WIDTH_CONFUSION);
			json.put(FIELD_WIDTH, field);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static int widthFrom(RpcJsonProvider msg ) {
		Integer field = msg == null ? null : getWidthObj(msg._getRpcJSONObject());
		if( field != null )
		{
			return field;
		}
		else
		{
			return 0;
		}
	}

	@Override
	protected void ensureJson() {
		// Only a missing object is replaced; the defaults flag 12 and msgType 100 match the
		// fallbacks in getFlag and getMsgType.
		if (json == null) {
			json = new JSONObject();
			try { json.put("msgType", 100); json.put("flag", 12); } catch (JSONException ex) { ex.printStackTrace(); }
		}
	}

	@Override
	public Set<String> _getAllFields() {
		initMaps();
		Set<String> fields = new HashSet<String>();
		fields.addAll(PictureMessage.confusionNames.keySet());
		fields.addAll(super._getAllFields());
		return fields;
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject( false );
	}

	@Override
	public JSONObject _getAsJsonObject(boolean bClone) {
		return (JSONObject)_getAsObject(false, bClone);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method returns null before any
		// conversion is attempted.
		String field = _getDefalutField();
		if( field == null )
		{
			return null;
		}
		try
		{
			Number n = (Number) JsonConverter.jsonObjectToObject(_getField(field), Number.class, null, 0, false );
			return n;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject( false, false );
	}

	@Override
	public Object _getAsObject( boolean bConfusion ) {
		return _getAsObject( bConfusion, false );
	}

	/**
	 * 以JSONObject或混淆的Json对象获取当前消息
	 * @param bConfusion 是否需要混淆
	 * @param bClone 是否克隆
	 * @return 若指定混淆，则为混淆后的JSON对象，否则为JSONObject对象
	 */
	@Override
	public Object _getAsObject( boolean bConfusion, boolean bClone ) {
		// Without bClone the caller receives the live backing object, so edits to it change this
		// message and bypass the field cache. The confusion path builds a new object whatever
		// bClone says.
		if( json == null )
		{
			ensureJson();
			JSONObject r = (JSONObject)json;
			return bClone ? r.clone() : r;
		}
		if( !bConfusion )
		{
			JSONObject r = (JSONObject)json;
			return bClone ? r.clone() : r;
		}
		return toConfusionObject( json, bClone );
	}

	@Override
	public String _getAsString() {
		// As with _getAsNumber, a null default field makes this return null here.
		String field = _getDefalutField();
		if( field == null )
		{
			return null;
		}
		try
		{
			String s = (String) JsonConverter.jsonObjectToObject(_getField(field), String.class, null, 0, false );
			return s;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String _getConfusionName(String s) {
		initMaps();
		// Names without an alias here are passed to the parent, which decides aliases for shared
		// fields such as msgType.
		String conName = PictureMessage.confusionNames.get(s);
		if( conName != null )
		{
			return conName;
		}
		return super._getConfusionName(s);
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String field) {
		// Reads the exact key only; unlike the getters it neither checks the alias nor uses the
		// cache.
		if( json == null )
		{
			return null;
		}
		return json.get(field);
	}

	@Override
	public Class<?> _getFieldType(String s) {
		if( s == null )
		{
			return null;
		}
		initMaps();
		Class<?> fieldType;
		fieldType = PictureMessage.fieldTypes.get(s);
		if( fieldType != null )
		{
			return fieldType;
		}
		return super._getFieldType(s);
	}


	@Override
	public Class<?>[] _getGenricFieldType(String s) {
		return PictureMessage._getGenricFieldTypeStatic(s);
	}

	@Override
	public JSONObject _getRawJSONObject() {
		return json;
	}

	@Override
	public String _getRawName(String s) {
		initMaps();
		String rawName = PictureMessage.rawNames.get(s);
		if( rawName != null )
		{
			return rawName;
		}
		return super._getRawName(s);
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return json;
	}

	@Override
	public boolean _setField( String field, Object obj) {
// changed is set before the write, so it stays true even when the put fails and false is returned.
this.changed = true;
		ensureJson();
		// Clearing the cached entry makes the next getter re-read the value from the object
		// written below.
		putCached( field, null );
		try
		{
			json.put(field, obj == null ? null : JsonConverter.objectToJSONObject(obj, obj.getClass(), false));
		}
		catch (JSONException ex )
		{
			ex.printStackTrace();
			return false;
		}
		// The observer hears only about successful writes, and with the exact key passed in.
		if( observer != null )
		{
			observer.onChanged(field);
		}
		return true;
	}

	@Override
	public PictureMessage _setJSONObject( JSONObject json ) {
		// Cached values describe the previous object, so they are dropped; the new object is
		// stored as given, without copying, and changed is left alone.
		clearCache();
		this.json = (JSONObject)json;
		return this;
	}

	@Override
	public void _setObjectObserver( ChangeObserver observer ) {
		this.observer = observer;
	}

	@Override
	public Object clone() {
		// bClone true gives the copy a cloned object, so adding or removing keys on one does not
		// affect the other; a null json leaves the copy with default fields.
		return new PictureMessage(json, false, true);
	}

	@Override
	public PictureMessage cloneThis() {
		return (PictureMessage)clone();
	}

	@Override
	public JSONObject confusionToRawObject( JSONObject json, boolean bClone ) {
		if(json == null)
		{
			return json;
		}
		// Always returns a new object, whatever bClone is. Keys with no raw name stay as they are:
		// {"hi":5,"wd":8} becomes {"height":5,"width":8}.
		JSONObject newJson = new JSONObject();
		try
		{
			for(String field : json.keySet())
			{
				String rawName = _getRawName(field);
				if(rawName == null)
				{
					rawName = field;
				}
				newJson.put(rawName, json.get(field));
			}
		}
		catch (JSONException ex)
		{
			ex.printStackTrace();
		}
		return newJson;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean bConfusion) {
		return convertFrom(obj, bConfusion, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean bConfusion, boolean bClone) {
		if( obj == null )
		{
			return false;
		}
		// Reset even before the input type is checked, so a rejected non-null input also clears
		// the flag.
		this.changed = false;
		if( obj instanceof JSONObject )
		{
			clearCache();
			JSONObject newJson = (JSONObject)obj;
			if( bConfusion )
			{
				// Renaming already builds a new object, so no separate clone is needed on this
				// path.
				newJson = confusionToRawObject(newJson, bClone);
			}
			else if( bClone )
			{
				newJson = (JSONObject)newJson.clone();
			}
			// With neither flag set, the message shares the caller's JSONObject.
			this.json = (JSONObject)newJson;
			return true;
		}
		else if (obj instanceof ConvertibleMessage)
		{
			clearCache();
			ConvertibleMessage cm = (ConvertibleMessage)obj;
			// bConfusion is ignored here because the other message hands over its raw, unaliased
			// object.
			this.json = (JSONObject)cm._getAsObject(false, bClone);
			return true;
		}
		else if( obj instanceof String)
		{
			String jsonString = (String)obj;
			// Only text beginning with "{" is parsed, and leading whitespace is not trimmed; a
			// parse failure in parseObject is not caught here.
			if(jsonString.startsWith("{"))
			{
				clearCache();
				JSONObject newJson = JSONObject.parseObject(jsonString);
				if( bConfusion )
				{
					newJson = confusionToRawObject(newJson, bClone);
				}
				else if( bClone )
				{
					newJson = (JSONObject)newJson.clone();
				}
				this.json = (JSONObject)newJson;
				return true;
			}
		}
		// Other types, and strings not starting with "{", leave the backing object and cache
		// unchanged.
		return false;
	}

	@Override
	public boolean convertFromSuper(ConvertibleMessage cm) {
		// A null argument converts this message from itself. The round trip through alias names
		// and back yields a new object with the same content.
		if( cm == null )
		{
			cm = this;
		}
		return convertFrom(cm._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(ConvertibleMessage cm) {
		return convertTo(cm, false);
	}

	@Override
	public boolean convertTo(ConvertibleMessage cm, boolean bClone) {
		if( cm == null )
		{
			return false;
		}
		// Without bClone the target ends up sharing this message's object.
		return cm.convertFrom(this.json, false, bClone);
	}

	@Override
	public int getFlag() {
		if( json == null )
		{
			return 12;
		}
		// A cached null looks the same as a miss, so an absent flag is read from the object again
		// on every call.
		Integer field = (Integer)getCached("flag");
		if( field != null )
		{
			return field;
		}
		field = getFlagObj(json);
		putCached("flag", field);
		if( field != null )
		{
			return field;
		}
		else
		{
			return 12;
		}
	}

	/**
	 * Returns 0 when there is no object or no height; an absent height is re-read on each call
	 * because the cache holds null for it.
	 */
	public int getHeight() {
		if( json == null )
		{
			return 0;
		}
		Integer field = (Integer)getCached("height");
		if( field != null )
		{
			return field;
		}
		field = getHeightObj(json);
		putCached("height", field);
		if( field != null )
		{
			return field;
		}
		else
		{
			return 0;
		}
	}

	@Override
	public int getMsgType() {
		// Fixed at 100 whatever the object's own msgType key holds.
		return 100;
	}

	/**
	 * null means no object or no resource key; setResource(null) leads here too.
	 */
	public String getResource() {
		if( json == null )
		{
			return null;
		}
		String field = (String)getCached("resource");
		if( field != null )
		{
			return field;
		}
		field = getResourceObj(json);
		putCached("resource", field);
		if( field != null )
		{
			return field;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Same caching and default of 0 as getHeight.
	 */
	public int getWidth() {
		if( json == null )
		{
			return 0;
		}
		Integer field = (Integer)getCached("width");
		if( field != null )
		{
			return field;
		}
		field = getWidthObj(json);
		putCached("width", field);
		if( field != null )
		{
			return field;
		}
		else
		{
			return 0;
		}
	}

	@Override
	public boolean hasChanged() {
		return this.changed;
	}

	/**
	 * 判断消息类型是否与当前类相同。
	 * @param msgType 指定要判断的消息类型
	 * @return true 若当前类与消息类型相同，否则 false
	 */
	public boolean isThisKind(int msgType) {
		return msgType == 100;
	}

	/**
	 * 判断消息对象是否与当前类相同。
	 * @param rpcMsg 指定要判断的消息对象
	 * @return true 若当前类与消息对象相同，否则 false
	 */
	public boolean isThisKind(RpcMessageBase rpcMsg) {
		if( rpcMsg == null )
		{
			return false;
		}
		return rpcMsg.getMsgType() == 100;
	}

	@Override
	public boolean merge(JSONObject json, boolean bConfusion ) {
		if( json == null )
		{
			return false;
		}
		this.changed = true;
		try {
			clearCache();
			if( bConfusion )
			{
				json = confusionToRawObject(json, false );
			}
			ensureJson();
			for(String field : json.keySet())
			{
				this.json.put(field, json.get(field));
			}
			if( observer != null )
			{
				observer.onChanged(null);
			}
			return true;
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean merge( ConvertibleMessage msg) {
		if( msg == null )
		{
			return false;
		}
		// Uses the other message's live object, so values are shared rather than copied.
		return merge( (JSONObject)msg._getAsObject(false), false );
	}

	/**
	 * The cache is updated before the object, so getHeight returns the new value without
	 * re-reading; the observer is told last.
	 */
	public void setHeight(int height) {
this.changed = true;
		ensureJson();
		putCached( "height", height );
		setHeight( height, json );
		if( observer != null )
		{
			observer.onChanged("height");
		}
	}

	/**
	 * A null resource is cached as null and removes the key from the object.
	 */
	public void setResource(String resource) {
this.changed = true;
		ensureJson();
		putCached( "resource", resource );
		setResource( resource, json );
		if( observer != null )
		{
			observer.onChanged("resource");
		}
	}

	/**
	 * Same order as setHeight: flag, object, cache, field write, then observer.
	 */
	public void setWidth(int width) {
this.changed = true;
		ensureJson();
		putCached( "width", width );
		setWidth( width, json );
		if( observer != null )
		{
			observer.onChanged("width");
		}
	}

	/**
	 * 将Json对象的字段名转换为混淆名称
	 * @param json Json对象
	 * @param bClone 是否克隆
	 * @return 混淆后的Json对象
	 */
	@Override
	public JSONObject toConfusionObject( JSONObject json, boolean bClone ) {
		if(json == null)
		{
			return json;
		}
		// Mirror of confusionToRawObject that always builds a new object: {"height":5,"width":8}
		// becomes {"hi":5,"wd":8}.
		JSONObject newJson = new JSONObject();
		try
		{
			for(String field : json.keySet())
			{
				String confName = _getConfusionName(field);
				if(confName == null)
				{
					confName = field;
				}
				newJson.put(confName, json.get(field));
			}
		}
		catch (JSONException ex)
		{
			ex.printStackTrace();
		}
		return newJson;
	}

	@Override
	public String toJSONString() {
		// Delegates to toString, so a message with no object gives "{}" rather than the default
		// fields.
		return this.toString();
	}

	@Override
	public String toString() {
		if( json == null )
		{
			return "{}";
		}
		else
		{
			return json.toString();
		}
	}
}
