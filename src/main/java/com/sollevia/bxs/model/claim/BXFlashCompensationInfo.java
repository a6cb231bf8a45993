package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings({"unused","WeakerAccess","ConstantConditions","UnusedReturnValue","TryFinallyCanBeTryWithResources","RedundantThrows","Since15","SpellCheckingInspection"})
public class BXFlashCompensationInfo implements ConvertibleMessage,RpcJsonProvider,Serializable,Cloneable{
	/**
	 * Field for title<br>
	 * Type for String, original name/confusion name: title/title<br>
	 */
	public static final String FIELD_TITLE="title";
	/**
	 * Confusion name for title(title)<br>
	 * Type for String, original name/confusion name: title/title<br>
	 */
	public static final String FIELD_TITLE_CONFUSION="title";

	/**
	 * Field for supportedProductList<br>
	 * Type for List(BXFlashCompensationProduct), original name/confusion name: supportedProductList/supportedProductList<br>
	 */
	public static final String FIELD_SUPPORTEDPRODUCTLIST="supportedProductList";
	/**
	 * Confusion name for supportedProductList(supportedProductList)<br>
	 * Type for List(BXFlashCompensationProduct), original name/confusion name: supportedProductList/supportedProductList<br>
	 */
	public static final String FIELD_SUPPORTEDPRODUCTLIST_CONFUSION="supportedProductList";

	/**
	 * whatever there is confusion field(difference from field/confusion<br>
	 */
	private static final boolean mHasConfusionField=false;
	/**
	 * generic type field map<br>
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * field type map<br>
	 */
	private static HashMap<String,Class<?>> mFieldTypeMap;
	/**
	 * from confusionName to original name<br>
	 */
	private static HashMap<String,String> mConfusionToFieldMap;
	/**
	 * from original name to confusionName<br>
	 */
	private static HashMap<String,String> mFieldToConfusionMap;

	/**
	 * whatever this object has changed<br>
	 * set to true when the fields within this object has changed<br>
	 */
	protected boolean mChanged;
	/**
	 * the real message data holder<br>
	 */
	protected JSONObject mObj;
	/**
	 * update observer<br>
	 */
	protected ChangeObserver mObserver;
	/**
	 * value cache<br>
	 */
	private ConcurrentHashMap<String,Object> mValueCache=null;


	/**
	 * default constructor<br>
	 */
	public BXFlashCompensationInfo(){
	}

	/**
	 * construct from jsonObject<br>
	 *
	 * @param json JSONObject object
	 * @param isConfusionObj whatever the jsonObject is in confusion form
	 */
	public BXFlashCompensationInfo(JSONObject json,boolean isConfusionObj){
		this(json,isConfusionObj,false);
	}

	/**
	 * construct from jsonObject<br>
	 *
	 * @param json           JSONObject object
	 * @param isConfusionObj whatever the jsonObject is in confusion form
	 * @param deepCopy       whatever to make a deep copy of the jsonObject
	 */
	public BXFlashCompensationInfo(JSONObject json, boolean isConfusionObj,boolean deepCopy){
		// The result of convertFrom is ignored, so a null or unsupported input produces an
		// instance whose mObj is null rather than an error.
		this();
		convertFrom(json,isConfusionObj,deepCopy);
	}

	/**
	 * construct from instance of ConvertibleMessage<br>
	 *
	 * @param msg        ConvertibleMessage object,which can be converted to this object
	 */
	public BXFlashCompensationInfo(ConvertibleMessage msg){
		this(msg, false, false);
	}

	/**
	 * construct from instance of ConvertibleMessage<br>
	 *
	 * @param msg            ConvertibleMessage object,which can be converted to this object
	 * @param isConfusionObj confusion flag passed on to convertFrom
	 */
	public BXFlashCompensationInfo(ConvertibleMessage msg, boolean isConfusionObj){
		this(msg, isConfusionObj, false);
	}

	/**
	 * construct from instance of ConvertibleMessage<br>
	 *
	 * @param msg            ConvertibleMessage object,which can be converted to this object
	 * @param isConfusionObj confusion flag passed on to convertFrom
	 * @param deepCopy       whatever to make a deep copy of the msg's json form
	 */
	public BXFlashCompensationInfo(ConvertibleMessage msg, boolean isConfusionObj, boolean deepCopy){
		// A null msg leaves mObj null, because convertFrom returns false without touching it.
		this();
		convertFrom(msg,isConfusionObj,deepCopy);
	}

	/**
	 * get generic types' information for field<br>
	 *
	 * @param name field's name
	 * @return a Class array,containing all generic types for this field
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String name){
		if(name==null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}

	// Builds the static name and type tables once. Every caller takes the class lock, so no reader
	// can see the maps while they are only partly filled. mFieldTypeMap being non-null marks the
	// tables as complete.
	private static void checkAndInitial(){
		synchronized(BXFlashCompensationInfo.class){
		if(mFieldTypeMap!=null){
			return;
			}
			mGenricFieldTypeMap=new HashMap<>();
			mFieldTypeMap=new HashMap<>();
			mFieldToConfusionMap=new HashMap<>();
			mConfusionToFieldMap=new HashMap<>();
			mFieldToConfusionMap.put(FIELD_SUPPORTEDPRODUCTLIST,FIELD_SUPPORTEDPRODUCTLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLE,FIELD_TITLE_CONFUSION);
			mConfusionToFieldMap.put(FIELD_SUPPORTEDPRODUCTLIST_CONFUSION,FIELD_SUPPORTEDPRODUCTLIST);
			mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION,FIELD_TITLE);
			mFieldTypeMap.put(FIELD_SUPPORTEDPRODUCTLIST,List.class);
			mFieldTypeMap.put(FIELD_TITLE,String.class);
			// The element type tells JsonConverter to decode each list entry as a
			// BXFlashCompensationProduct instead of a plain JSONObject.
			mGenricFieldTypeMap.put(FIELD_SUPPORTEDPRODUCTLIST,new Class[]{
				BXFlashCompensationProduct.class
			});
			}
			}
	/**
	 * create from jsonObject<br>
	 *
	 * @param json           JSONObject object
	 * @param isConfusionObj whatever the jsonObject is in confusion form
	 * @return the obj constructed from jsonObject<br>
	 * or null if error occurs
	 */
	public static BXFlashCompensationInfo createFrom(JSONObject json, boolean isConfusionObj){
		return createFrom(json,isConfusionObj,false);
	}

	/**
	 * create from jsonObject<br>
	 *
	 * @param json           JSONObject object
	 * @param isConfusionObj whatever the jsonObject is in confusion form
	 * @param deepCopy       whatever to make a deep copy of the jsonObject
	 * @return the obj constructed from jsonObject<br>
	 * or null if error occurs
	 */
	public static BXFlashCompensationInfo createFrom(JSONObject json, boolean isConfusionObj,boolean deepCopy){
		return createFrom((Object)json,isConfusionObj,deepCopy);
	}

	/**
	 * create from instance of ConvertibleMessage<br>
	 *
	 * @param msg        ConvertibleMessage object,which can be converted to this object
	 * @return the obj
	 */
	public static BXFlashCompensationInfo createFrom(ConvertibleMessage msg){
		return createFrom(msg,false,false);
	}

	/**
	 * create from instance of ConvertibleMessage<br>
	 *
	 * @param msg            ConvertibleMessage object,which can be converted to this object
	 * @param isConfusionObj confusion flag passed on to convertFrom
	 * @return the obj
	 */
	public static BXFlashCompensationInfo createFrom(ConvertibleMessage msg, boolean isConfusionObj){
		return createFrom(msg,isConfusionObj,false);
	}

	/**
	 * create from instance of ConvertibleMessage<br>
	 *
	 * @param msg            ConvertibleMessage object,which can be converted to this object
	 * @param isConfusionObj confusion flag passed on to convertFrom
	 * @param deepCopy       whatever to make a deep copy of the msg's json form
	 * @return the obj
	 */
	public static BXFlashCompensationInfo createFrom(ConvertibleMessage msg, boolean isConfusionObj, boolean deepCopy){
		return createFrom((Object)msg,isConfusionObj,deepCopy);
	}

	/**
	 * create from instance of ConvertibleMessage<br>
	 *
	 * @param o ConvertibleMessage instance or JSONObject or JSONString(which should start with '{')
	 * @param isConfusionObj whatever the json form is in confusion form
	 * @param deepCopy       whatever to make a deep copy
	 * @return the obj,or null if conversion fails
	 */
	public static BXFlashCompensationInfo createFrom(Object o,boolean isConfusionObj,boolean deepCopy){
		// Returns null when conversion fails, for example when o is null, is of an unsupported
		// type, or is a string that does not start with "{".
		BXFlashCompensationInfo _obj=new BXFlashCompensationInfo();
		if(_obj.convertFrom(o,isConfusionObj,deepCopy)){
			return _obj;
		}
		return null;
	}

	/**
	 * create from JSON String<br>
	 *
	 * @param jsonStr JSONString in String type,which should start with '{'
	 * @return the obj
	 */
	public static BXFlashCompensationInfo createFrom(String jsonStr){
		return createFrom(jsonStr,false,false);
	}

	/**
	 * create from JSON String<br>
	 *
	 * @param jsonStr        JSONString in String type,which should start with '{'
	 * @param isConfusionObj whatever the json is in confusion form
	 * @return the obj
	 */
	public static BXFlashCompensationInfo createFrom(String jsonStr,boolean isConfusionObj){
		return createFrom(jsonStr, isConfusionObj, false);
	}

	/**
	 * create from JSON String<br>
	 *
	 * @param jsonStr        JSONString in String type,which should start with '{'
	 * @param isConfusionObj whatever the json is in confusion form
	 * @param deepCopy       whatever to make a deep copy
	 * @return the obj
	 */
	public static BXFlashCompensationInfo createFrom(String jsonStr,boolean isConfusionObj,boolean deepCopy){
		return createFrom((Object)jsonStr,isConfusionObj,deepCopy);
	}

	/**
	 * get supportedProductList field value and decode to List(BXFlashCompensationProduct)<br>
	 * @param jsonObject the jsonObject to get field value<br>
	 * @return List(BXFlashCompensationProduct)<br>
	 *or null if any error occurs.<br>
	 */
	public static List<BXFlashCompensationProduct> getSupportedProductList(JSONObject jsonObject){
		List<BXFlashCompensationProduct> result;
		result=getSupportedProductListObj(jsonObject);
		if(result!=null){
			return result;
		}
		return null;
	}

	/**
	 * get supportedProductList field value as List(BXFlashCompensationProduct)<br>
	 * @param jsonObject the jsonObject to get field value<br>
	 * @return List(BXFlashCompensationProduct)<br>
	 *or null if any error occurs.<br>
	 */
	public static List<BXFlashCompensationProduct> getSupportedProductListObj(JSONObject jsonObject){
		Object objField;
		List<BXFlashCompensationProduct> result;
		try{
			// A null jsonObject or a missing field passes null to the converter. Any conversion
			// error is printed and turned into a null result, so callers cannot tell an error from
			// a missing field.
			objField=JsonConverter.jsonObjectToObject(jsonObject==null?null:jsonObject.get(FIELD_SUPPORTEDPRODUCTLIST),List.class, _getGenricFieldTypeStatic(FIELD_SUPPORTEDPRODUCTLIST),0,false);
			result=(List<BXFlashCompensationProduct>) objField;
		}catch(Exception e){
			e.printStackTrace();
			result=null;
		}
		return result;
	}

	/**
	 * get title field value and decode to String<br>
	 * @param jsonObject the jsonObject to get field value<br>
	 * @return String<br>
	 *or null if any error occurs.<br>
	 */
	public static String getTitle(JSONObject jsonObject){
		String result;
		result=getTitleObj(jsonObject);
		if(result!=null){
			return result;
		}
		return null;
	}

	/**
	 * get title field value as String<br>
	 * @param jsonObject the jsonObject to get field value<br>
	 * @return String<br>
	 *or null if any error occurs.<br>
	 */
	public static String getTitleObj(JSONObject jsonObject){
		Object objField;
		String result;
		try{
			// A non-string value fails the String cast inside the try and yields null rather than
			// an exception.
			objField=JsonConverter.jsonObjectToObject(jsonObject==null?null:jsonObject.get(FIELD_TITLE),String.class, null,0,false);
			result=(String) objField;
		}catch(Exception e){
			e.printStackTrace();
			result=null;
		}
		return result;
	}

	/**
	 * set supportedProductList field value in jsonObject<br>
	 * @param listBXBrochureInfo the value to set<br>
	 * @param jsonObject the jsonObject to set field's value<br>
	 */
	public static void setSupportedProductList(List<BXFlashCompensationProduct> listBXBrochureInfo, JSONObject jsonObject){
		if(jsonObject==null){
			return;
		}
		try{
			// A null list removes the key instead of storing JSON null, so "absent" and "null"
			// read back the same way. An empty list is stored as an empty array.
			if(listBXBrochureInfo==null){
				jsonObject.remove(FIELD_SUPPORTEDPRODUCTLIST);
				return;
			}
			JSONArray jsonArrayListBXBrochureInfo;
			jsonArrayListBXBrochureInfo=listBXBrochureInfo==null?null:new JSONArray();
			if(jsonArrayListBXBrochureInfo!=null){
				for(BXFlashCompensationProduct item : listBXBrochureInfo){
					// Null items are kept as null entries so that list positions are preserved.
					jsonArrayListBXBrochureInfo.add(item==null?null:item._getAsObject(false));
				}
			}
			jsonObject.put(FIELD_SUPPORTEDPRODUCTLIST,jsonArrayListBXBrochureInfo);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	/**
	 * set title field value in jsonObject<br>
	 * @param str the value to set<br>
	 * @param jsonObject the jsonObject to set field's value<br>
	 */
	public static void setTitle(String str, JSONObject jsonObject){
		if(jsonObject==null){
			return;
		}
		try{
			// A null title removes the key rather than writing JSON null.
			if(str==null){
				jsonObject.remove(FIELD_TITLE);
				return;
			}
			jsonObject.put(FIELD_TITLE,str);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	/**
	 * get supportedProductList field value and decode to List(BXFlashCompensationProduct) from RpcJsonProvider<br>
	 * @param jsonProvider the RpcJsonProvider to get field value<br>
	 * @return List(BXFlashCompensationProduct)<br>
	 *or null if any error occurs.<br>
	 */
	public static List<BXFlashCompensationProduct> supportedProductListFrom(RpcJsonProvider jsonProvider){
		List<BXFlashCompensationProduct> value;
		value=jsonProvider==null?null:getSupportedProductListObj(jsonProvider._getRpcJSONObject());
		if(value!=null){
			return value;
		}
		return null;
	}

	/**
	 * get title field value and decode to String from RpcJsonProvider<br>
	 * @param jsonProvider the RpcJsonProvider to get field value<br>
	 * @return String<br>
	 *or null if any error occurs.<br>
	 */
	public static String titleFrom(RpcJsonProvider jsonProvider){
		String value;
		value=jsonProvider==null?null:getTitleObj(jsonProvider._getRpcJSONObject());
		if(value!=null){
			return value;
		}
		return null;
	}


	/**
	 * clear value cache<br>
	 */
	protected void _clearCache(){
		if(mValueCache!=null){
			mValueCache.clear();
		}
	}

	/**
	 * get all available field info<br>
	 * @return a Set&lt;String&gt; object, containing all field-names for this object
	 */
	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		// Returns the key view of the shared static map. Callers must not modify it, because that
		// would change the field set for every instance.
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * get JSONObject representation<br>
	 * @return a JSONObject object,the internal reference<br>
	 */
	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}

	/**
	 * get JSONObject representation<br>
	 * @param deepCopy if set to true,a clone is returned,or else the reference<br>
	 * @return a JSONObject object<br>
	 */
	@Override
	public JSONObject _getAsJsonObject(boolean deepCopy){
		return (JSONObject)_getAsObject(false,deepCopy);
	}

	/**
	 * get Number type object<br>
	 *It will convert default field's value,printing the error if conversion fails.<br>
	 * @return a Number object,may be null<br>
	 */
	@Override
	public Number _getAsNumber(){
		String defaultField;
		defaultField=_getDefalutField();
		if(defaultField==null){
			return null;
		}
		try{
			// _getDefalutField always returns null in this class, so this conversion is never
			// reached and the method returns null.
			return (Number) JsonConverter.jsonObjectToObject(_getField(defaultField),Number.class,null,0,false);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * get object's internal raw json object form(non-confusion)<br>
	 */
	@Override
	public Object _getAsObject(){
		return _getAsObject(false, false);
	}

	/**
	 * get object's internal json object form<br>
	 * @param confusionObject get object's raw json form,or confusion form<br>
	 */
	@Override
	public Object _getAsObject(boolean confusionObject){
		return _getAsObject(confusionObject,false);
	}

	/**
	 * get object's internal json object form<br>
	 * @param confusionObject get object's raw json form,or confusion form<br>
	 * @param deepCopy if set to true,a clone is returned,or else the reference
	 */
	@Override
	public Object _getAsObject(boolean confusionObject,boolean deepCopy){
		// When mObj is null, an empty JSONObject is created and returned, so this method never
		// returns null and has the side effect of initialising the object. The confusion form is
		// skipped on that path because the new object is empty anyway.
		Object r=mObj;
		if(r==null){
			checkAndCreate();
			return deepCopy?mObj.clone():mObj;
		}
		if(confusionObject){
			// Confusion names equal raw names for every field (mHasConfusionField is false), so
			// this only passes the object through or clones it.
			return toConfusionObject(mObj,deepCopy);
		}else{
			return deepCopy?mObj.clone():mObj;
		}
	}

	/**
	 * get String type object<br>
	 *It will convert default field's value,printing the error if conversion fails<br>
	 * @return a String object,may be null<br>
	 */
	@Override
	public String _getAsString(){
		String defaultField;
		defaultField=_getDefalutField();
		if(defaultField==null){
			return null;
		}
		try{
			// Unreachable here for the same reason: there is no default field, so null is returned
			// before this line.
			return (String) JsonConverter.jsonObjectToObject(_getField(defaultField),String.class,null,0,false);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * get confusion name for a specfic original name<br>
	 *This method is reverse to _getRawName<br>
	 * @param rawName the name for which you want to find its confusion name<br>
	 * @return the corresponding confusion name,or null if rawName does not exist<br>
	 */
	public String _getConfusionName(String rawName){
		String result;
		checkAndInitial();
		result= mFieldToConfusionMap.get(rawName);
		if(result!=null){
			return result;
		}
		return null;
	}

	/**
	 * get default field's name for this object<br>
	 *Field should be convertible to Number/String<br>
	 * @return the default field's name<br>
	 */
	@Override
	public String _getDefalutField(){
		// No default field exists, which makes _getAsNumber and _getAsString always return null.
		return null;
	}

	/**
	 * get internal object's value<br>
	 * @param fieldName field name<br>
	 * @return the object's value, may be null<br>
	 */
	@Override
	public Object _getField(String fieldName){
		if(mObj==null){
			return null;
		}
		return mObj.get(fieldName);
	}

	/**
	 * get field's type<br>
	 * @param name field's name<br>
	 * @return the field's type,a Class object,or null if field does not exist<br>
	 */
	@Override
	public Class<?> _getFieldType(String name){
		if(name==null){
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}

	/**
	 * get field's value from value cache<br>
	 * @param field field's name<br>
	 * @return the value retrieved from cache,which is a reference,to avoid possible clone<br>
	 * or null if field's value is not cached<br>
	 */
	protected Object _getFromCache(String field){
		if(mValueCache==null){
			return null;
		}
		return mValueCache.get(field);
	}

	/**
	 * get generic types' information for field<br>
	 * @param name field's name<br>
	 * @return a Class array,containing all generic types for this field<br>
	 */
	@Override
	public Class<?>[] _getGenricFieldType(String name){
		return _getGenricFieldTypeStatic(name);
	}

	/**
	 * get object's internal json object form<br>
	 */
	public JSONObject _getRawJSONObject(){
		return mObj;
	}

	/**
	 * get original name for a specfic confusion name<br>
	 *This method is reverse to _getConfusionName<br>
	 * @param confusionName the confusion name<br>
	 * @return the corresponding original name,or null if confusionName does not exist<br>
	 */
	public String _getRawName(String confusionName){
		String result;
		checkAndInitial();
		result= mConfusionToFieldMap.get(confusionName);
		if(result!=null){
			return result;
		}
		return null;
	}

	/**
	 * get this objec's rpc JSONObject representation<br>
	 * @return the internal JSONObject object<br>
	 */
	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}

	/**
	 * set internal object's value to jsonObject<br>
	 * @param name rawname of the field<br>
	 * @param obj the value to set<br>
	 * @return whatever value is set correctly<br>
	 */
	@Override
	public boolean _setField(String name, Object obj){
		mChanged=true;
		this.checkAndCreate();
		// Drops the cached value first so the next getter decodes the newly written JSON.
		_setToCache(name,null);
		try{
			if(obj==null){
				mObj.remove(name);
			}else{
				mObj.put(name,JsonConverter.objectToJSONObject(obj, obj.getClass(), false));
			}
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
		if(mObserver!=null){
			// The observer is told only after the put succeeded. A failed conversion returns false
			// without notifying it, even though mChanged is already true.
			mObserver.onChanged(name);
		}
		return true;
	}

	/**
	 * set json object to this object<br>
	 * @param json        the json object variable to set
	 * @return the reference of object itself
	 */
	public BXFlashCompensationInfo _setJSONObject(JSONObject json){
		// Stores the reference directly with no copy, so later changes to json are visible through
		// this object.
		_clearCache();
		this.mObj=json;
		return this;
	}

	/**
	 * set update listener for the object<br>
	 * @param observer the change observer
	 */
	public void _setObjectObserver(ChangeObserver observer){
		this.mObserver=observer;
	}

	/**
	 * set field's value to cache<br>
	 * @param field field's name<br>
	 * @param value value object,which is a reference,to avoid possible clone overhead;
	 * null removes the cached value<br>
	 */
	protected void _setToCache(String field,Object value){
		// The cache map is created lazily, on the first non-null value only, so objects that are
		// never read through getters do not allocate it.
		if(mValueCache==null){
			if(value==null){
				return;
			}
			mValueCache=new ConcurrentHashMap<>();
		}
		if(value!=null){
			mValueCache.put(field,value);
		}else{
			mValueCache.remove(field);
		}
	}

	/**
	 * create the internal JSONObject if it does not exist yet<br>
	 */
	protected void checkAndCreate(){
		if(mObj==null){
			mObj=new JSONObject();
		}
	}

	/**
	 * clone this object,return copy<br>
	 */
	@Override
	public Object clone(){
		// Deep copies mObj so the clone shares no JSON with this object. The observer and the
		// value cache are not carried over. If mObj is null, convertFrom gets null and the clone
		// also has a null mObj.
		return new BXFlashCompensationInfo(this.mObj,false,true);
	}

	/**
	 * clone this object,return copy<br>
	 */
	public BXFlashCompensationInfo cloneThis(){
		return (BXFlashCompensationInfo)clone();
	}

	/**
	 * convert confusion json object to raw form<br>
	 * @param obj JSONObject instance from which to convert<br>
	 * @param deepCopy whatever deep copy object<br>
	 */
	public JSONObject confusionToRawObject(JSONObject obj,boolean deepCopy){
		if(obj==null){
			return obj;
		}
		// Raw and confusion names are identical, so no keys are renamed. Only the copy/reference
		// choice applies.
		return deepCopy?(JSONObject) obj.clone():obj;
	}

	/**
	 * convert from ConvertibleMessage,JSONObject or JSON String<br>
	 * @param object the instance from which to convert<br>
	 * @return weather object to convert from is valid<br>
	 */
	@Override
	public boolean convertFrom(Object object){
		return convertFrom(object, false,false);
	}

	/**
	 * convert from ConvertibleMessage,JSONObject or JSON String<br>
	 * @param object  the instance from which to convert<br>
	 * @param confusionObject  object to convert from,either original form(confusionObject=false),<br>
	 * or confusion form(confusionObject=true)<br>
	 * @return weather object to convert from is valid<br>
	 */
	@Override
	public boolean convertFrom(Object object, boolean confusionObject){
		return convertFrom(object,confusionObject,false);
	}

	/**
	 * convert from ConvertibleMessage,JSONObject or JSON String<br>
	 * @param object  the instance from which to convert<br>
	 * @param confusionObject  object to convert from,either original form(confusionObject=false),<br>
	 * or confusion form(confusionObject=true)<br>
	 * @param deepCopy  whatever to make a deep copy of the json form<br>
	 * @return weather object to convert from is valid<br>
	 */
	@Override
	public boolean convertFrom(Object object, boolean confusionObject,boolean deepCopy){
		JSONObject obj;
		Object fieldValue;
		if(object==null){
			return false;
		}
		// Resets the change flag before the type checks, so an unsupported type or a String that
		// does not start with "{" still leaves hasChanged() false. A null object returns before
		// the reset and keeps the flag as it was.
		mChanged=false;
		// Every accepted branch clears the value cache before replacing mObj, so getters never
		// return values decoded from the previous JSON.
		if(object instanceof JSONObject){
			this._clearCache();
			obj=(JSONObject) object;
			if(confusionObject){
				obj=confusionToRawObject(obj,deepCopy);
			}else{
				obj=deepCopy?(JSONObject) obj.clone():obj;
			}
			mObj=obj;
		}else if(object instanceof ConvertibleMessage){
			this._clearCache();
			obj=(JSONObject)((ConvertibleMessage)object)._getAsObject(false,deepCopy);
			mObj=obj;
			return true;
		}else if(object instanceof String){
			fieldValue=(String)object;
			// Only a string whose first character is "{" is parsed, so leading whitespace or a JSON
			// array is rejected with false. Malformed JSON after "{" returns false.
			if(((String) fieldValue).startsWith("{")){
				this._clearCache();
				try {
					obj=JSONObject.parseObject((String)fieldValue);
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
				if(confusionObject){
					obj=confusionToRawObject(obj,deepCopy);
				}else{
					obj=deepCopy?(JSONObject) obj.clone():obj;
				}
				mObj=obj;
				return true;
			}
			return false;
		}else{
			return false;
		}
		return true;
	}

	/**
	 * convert from Super class object(mainly base class),rather than a complete object<br>
	 * @param object  the instance from which to convert,or this object if null<br>
	 * @return whatever conversion is succesful or object is valid<br>
	 */
	@Override
	public boolean convertFromSuper(ConvertibleMessage object){
		// A null argument means re-read this object's own confusion form.
		object=object==null?this:object;
		return convertFrom(object._getAsObject(true),true);
	}

	/**
	 * convert to ConvertibleMessage<br>
	 * @param object  the instance to which to convert<br>
	 * @return whatever conversion is successful or not<br>
	 */
	@Override
	public boolean convertTo(ConvertibleMessage object){
		return convertTo(object,false);
	}

	/**
	 * convert to ConvertibleMessage<br>
	 * @param object  the instance to which to convert<br>
	 * @param deepCopy  whatever to make a deep copy of the json form<br>
	 * @return whatever conversion is successful or not<br>
	 */
	@Override
	public boolean convertTo(ConvertibleMessage object,boolean deepCopy){
		if(object==null){
			return false;
		}
		// Hands over the raw form with the confusion flag false, and shares mObj with the target
		// unless deepCopy is true.
		return object.convertFrom(mObj,false,deepCopy);
	}

	/**
	 * get supportedProductList field's value:List(BXFlashCompensationProduct)<br>
	 * @return the field's value,may be null<br>
	 */
	public List<BXFlashCompensationProduct> getSupportedProductList(){
		// Returns null without creating mObj, so reading a field never adds an empty JSON object.
		if(mObj==null){
			return null;
		}
		List<BXFlashCompensationProduct> result;
		// A cache hit returns the same list instance every time. Changing that list does not
		// update mObj until setSupportedProductList is called with it.
		result=(List<BXFlashCompensationProduct>)  _getFromCache(FIELD_SUPPORTEDPRODUCTLIST);
		if(result!=null){
			return result;
		}
		result=getSupportedProductListObj(mObj);
		// A null result is not cached because _setToCache removes on null, so a missing field is
		// decoded again on every call.
		_setToCache(FIELD_SUPPORTEDPRODUCTLIST,result);
		if(result!=null){
			return result;
		}
		return null;
	}

	/**
	 * get title field's value:String<br>
	 * @return the field's value,may be null<br>
	 */
	public String getTitle(){
		if(mObj==null){
			return null;
		}
		String result;
		result=(String)  _getFromCache(FIELD_TITLE);
		if(result!=null){
			return result;
		}
		result=getTitleObj(mObj);
		_setToCache(FIELD_TITLE,result);
		if(result!=null){
			return result;
		}
		return null;
	}

	/**
	 * whatever this object has changed<br>
	 * @return weather field has been modified<br>
	 */
	public boolean hasChanged(){
		return mChanged;
	}

	/**
	 * merge it with json object<br>
	 * @param json        json object to merge in
	 * @param isConfusionObj        if isConfusionObj is true,then it will be converted from confusionName to original name first
	 *                    or it will be used directly.
	 * @return whatever merge is successful
	 */
	public boolean merge(JSONObject json, boolean isConfusionObj){
		if(json==null){
			return false;
		}
		// Merging is shallow: top-level keys from json overwrite existing ones, keys that are only
		// in mObj are kept, and nested values are shared with json rather than copied. For
		// example, merging {"title":"b"} into {"title":"a","supportedProductList":[...]} keeps the
		// list and replaces the title.
		mChanged=true;
		try{
			this._clearCache();
			if(isConfusionObj){
				json=confusionToRawObject(json,false);
			}
			this.checkAndCreate();
			for(String key : json.keySet()){
				mObj.put(key,json.get(key));
			}
			if(mObserver!=null){
				// A null name tells the observer that any field may have changed, not just a
				// single one.
				mObserver.onChanged(null);
			}
			return true;
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * merge it with other ConvertibleMessage instance<br>
	 * @param msg        instance to merge in
	 * @return whatever merge is successful
	 */
	@Override
	public boolean merge(ConvertibleMessage msg){
		if(msg==null){
			return false;
		}
		// Uses the other message's internal JSON reference; merge copies its top-level entries
		// into mObj.
		return merge((JSONObject)msg._getAsObject(false),false);
	}

	/**
	 * set supportedProductList field value:List(BXFlashCompensationProduct)<br>
	 * @param por field's value to set<br>
	 */
	public void setSupportedProductList(List<BXFlashCompensationProduct> por){
		// The cache holds the caller's list reference, while mObj gets a new JSONArray of the
		// items' json forms. Later edits to the list show up in the getter but not in mObj or
		// toString().
		mChanged=true;
		this.checkAndCreate();
		_setToCache(FIELD_SUPPORTEDPRODUCTLIST,por);
		setSupportedProductList(por,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_SUPPORTEDPRODUCTLIST);
		}
	}

	/**
	 * set title field value:String<br>
	 * @param por field's value to set<br>
	 */
	public void setTitle(String por){
		mChanged=true;
		this.checkAndCreate();
		_setToCache(FIELD_TITLE,por);
		setTitle(por,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_TITLE);
		}
	}

	/**
	 * convert raw json object to confusion form for this object<br>
	 * @param obj JSONObject instance from which to convert<br>
	 * @param deepCopy whatever use deep copy object<br>
	 */
	public JSONObject toConfusionObject(JSONObject obj,boolean deepCopy){
		if(obj==null){
			return obj;
		}
		return deepCopy?(JSONObject) obj.clone():obj;
	}

	/**
	 * get String object fully representing this object<br>
	 * @return a String object,represing this object using JSONObject<br>
	 */
	public String toJSONString(){
		return this.toString();
	}

	/**
	 * get String object fully representing this object<br>
	 * @return a String object,represing this object using JSONObject,or "{}" if empty<br>
	 */
	@Override
	public String toString(){
		if(mObj==null){
			// A missing mObj prints as "{}", matching the output for an empty object.
			return "{}";
		}
		return mObj.toString();
	}
}
