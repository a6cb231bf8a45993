/*
 * Holds the claim home page payload in a fastjson JSONObject and gives typed access to its ten
 * named fields: assist claim info, banner list, bulletin board, statement jump URL, tutorials,
 * common problem, problem tag list, flash compensation info and two month reports. Data comes in
 * through the constructors, convertFrom, merge or createFrom, which install or clone a backing
 * object and empty the value cache. Reads go from an instance getter to the per-instance cache and
 * then to a static decoder. Writes update the cache, then the backing object through the matching
 * static setter, then notify the ChangeObserver. Static name, type and element-type tables are
 * shared by all instances and built once, on first use, under the class lock.
 */
package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.model.common.BXBanner;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 理赔首页信息
 */
public class BXClaimHomePageInfo implements ConvertibleMessage,RpcJsonProvider,Serializable,Cloneable{
    /**
     * Raw field name to confusion name, filled by checkAndInitial and null until then. Each of the
     * ten fields maps to itself, so both names are always the same string.
     */
    private static HashMap<String,String> mFieldToConfusionMap;
    /**
     * Reverse of mFieldToConfusionMap, built in the same locked block with the same ten identity
     * pairs.
     */
    private static HashMap<String,String> mConfusionToFieldMap;

    /**
     * Declared class of each field. The two list fields record only List.class here; their element
     * types live in mGenricFieldTypeMap.
     */
    private static HashMap<String,Class<?>> mFieldTypeMap;
    /**
     * Element types for the two list fields only: BXBanner for bannerList and String for
     * commonProblemTagList. A lookup of any other field returns null.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
    /**
     * Always false. It is passed to JsonConverter by every static decoder and is the default for
     * _getAsJsonObject() and createFrom(String).
     */
    private static final boolean mHasConfusionField = false;
    /**
     * Backing store for all field values. It is null until a convertFrom, a setter or _getAsObject
     * creates or installs it, and it may be the caller's own object when no copy was asked for.
     */
    protected JSONObject mObj;
    /**
     * A single listener. Setters, _setField and merge notify it; convertFrom and _setJSONObject do
     * not.
     */
    protected ChangeObserver mObserver;
    /**
     * Set true by the setters, _setField and merge. Reset to false by convertFrom; _setJSONObject
     * leaves it unchanged.
     */
    protected boolean mChanged;

    /**
     * Leaves mObj null, so the typed getters return null until data is installed. A setter or
     * _getAsObject creates an empty object on demand.
     */
    public BXClaimHomePageInfo(){
    }

    /**
     * Goes through convertFrom(Object,false,false). If the message is another BXClaimHomePageInfo,
     * its _getAsObject(false,false) returns its own mObj, so both instances then share one backing
     * object. A null message leaves this instance empty, because the boolean result is ignored.
     */
    public BXClaimHomePageInfo(ConvertibleMessage message){
        this();
        convertFrom(message);
    }

    /**
     * The ConvertibleMessage branch of convertFrom never reads the confusion flag, so this behaves
     * like the one-argument form.
     */
    public BXClaimHomePageInfo(ConvertibleMessage message,boolean confusion){
        this();
        convertFrom(message, confusion);
    }

    /**
     * The copy flag is handed on as the second argument of the message's _getAsObject. For another
     * instance of this class, true gives a clone instead of a shared object.
     */
    public BXClaimHomePageInfo(ConvertibleMessage message,boolean confusion,boolean copy){
        this();
        convertFrom(message, confusion, copy);
    }

    /**
     * With copy false, both the confusion and plain branches keep the caller's JSONObject itself,
     * so later edits on either side are seen by the other.
     */
    public BXClaimHomePageInfo(JSONObject obj,boolean confusion){
        this();
        convertFrom(obj, confusion);
    }

    /**
     * With copy true, mObj is a clone of obj made by JSONObject.clone, so puts on either top-level
     * object no longer affect the other.
     */
    public BXClaimHomePageInfo(JSONObject obj,boolean confusion,boolean copy){
        this();
        convertFrom(obj, confusion, copy);
    }
    /**
     * Replaces the backing object and clears the value cache, without touching mChanged. Typed
     * getters decode values from the new object.
     */
    public BXClaimHomePageInfo _setJSONObject(JSONObject obj){
        _clearCache();
        mObj = obj;
        return this;
    }

    /**
     * The cache exists only after a first non-null store, so there may be nothing to clear.
     */
    protected void _clearCache(){
        if(mValueCache != null){
            mValueCache.clear();
        }
    }

    /**
     * Returns the key view of the shared static map, not a copy. It always holds the ten field
     * names.
     */
    @Override
    public Set<String> _getAllFields(){
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * Returns null for an unknown name. For a known field, such as "bannerList", it returns the
     * same string.
     */
    public String _getConfusionName(String rawName){
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(rawName);
        return ret != null ? ret : null;
    }

    /**
     * Always null, which makes _getAsNumber and _getAsString return null for this class.
     */
    @Override
    public String _getDefalutField(){
        return null;
    }

    /**
     * Reads the raw stored JSON value, bypassing the typed cache and JsonConverter. A nested model
     * therefore comes back as its stored JSON form.
     */
    @Override
    public Object _getField(String fieldName){
        if(mObj == null)
            return null;
        return mObj.get(fieldName);
    }

    /**
     * Returns null for a null or unknown name. For example, "bannerList" gives List.class, and its
     * element type is obtained through _getGenricFieldType.
     */
    @Override
    public Class<?> _getFieldType(String fieldName){
        if(fieldName == null)
            return null;
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName){
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Static so that the static list decoders can look up element types without an instance. For
     * example, "commonProblemTagList" gives {String.class} and "bulletinBoard" gives null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
        if(fieldName == null)
            return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * Reverse of _getConfusionName. It returns the same string for the ten known fields and null
     * otherwise.
     */
    public String _getRawName(String confusionName){
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(confusionName);
        return ret != null ? ret : null;
    }

    /**
     * Returns the live backing object, possibly null; changes made through it bypass mChanged, the
     * cache and the observer.
     */
    public JSONObject _getRawJSONObject(){
        return mObj;
    }

    /**
     * The xxxFrom(provider) helpers read through this accessor, so they see the live mObj.
     */
    @Override
    public JSONObject _getRpcJSONObject(){
        return mObj;
    }

    /**
     * A null object is stored as null. The cache entry is
     * dropped first so a later typed getter parses the new value instead of returning the old one.
     * On a conversion error this returns false with mChanged already set and no observer call.
     */
    @Override
    public boolean _setField(String fieldName,Object object){
        mChanged  = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            // Unlike the typed setters, which remove the key for null, this keeps the key with an
            // explicit null value, so _getField and toString still show it.
            mObj.put(fieldName,object == null ? null : JsonConverter.objectToJSONObject(object,object.getClass(),false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if(mObserver != null)
            mObserver.onChanged(fieldName);
        return true;
    }

    /**
     * Replaces any earlier observer; passing null stops notifications.
     */
    public void _setObjectObserver(ChangeObserver observer){
        mObserver = observer;
    }
    /**
     * Every table reader calls this first and takes the same class lock, so no caller sees a
     * half-filled table. mFieldTypeMap doubles as the flag that marks the tables as built, so
     * later calls return at once.
     */
    private static void checkAndInitial()  {
        synchronized(BXClaimHomePageInfo.class){
            if(mFieldTypeMap != null)
                return;
            mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
            mFieldTypeMap = new HashMap<String,Class<?>>();
            mFieldToConfusionMap = new HashMap<String,String>();
            mConfusionToFieldMap = new HashMap<String,String>();

            // Ten entries per name map, one for each FIELD_ constant below, and each one maps the
            // name to itself.
            mFieldToConfusionMap.put("assistClaimInfo", 
                    "assistClaimInfo");
            mFieldToConfusionMap.put("bannerList", 
                    "bannerList");
            mFieldToConfusionMap.put("bulletinBoard", 
                    "bulletinBoard");
            mFieldToConfusionMap.put("claimStatementJumpUrl", 
                    "claimStatementJumpUrl");
            mFieldToConfusionMap.put("claimTutorials", 
                    "claimTutorials");
            mFieldToConfusionMap.put("commonProblem", 
                    "commonProblem");
            mFieldToConfusionMap.put("commonProblemTagList", 
                    "commonProblemTagList");
            mFieldToConfusionMap.put("flashCompensationInfo", 
                    "flashCompensationInfo");
            mFieldToConfusionMap.put("monthReport", 
                    "monthReport");
            mFieldToConfusionMap.put("monthReportV55", 
                    "monthReportV55");
            mConfusionToFieldMap.put("assistClaimInfo", 
                    "assistClaimInfo");
            mConfusionToFieldMap.put("bannerList", 
                    "bannerList");
            mConfusionToFieldMap.put("bulletinBoard", 
                    "bulletinBoard");
            mConfusionToFieldMap.put("claimStatementJumpUrl", 
                    "claimStatementJumpUrl");
            mConfusionToFieldMap.put("claimTutorials", 
                    "claimTutorials");
            mConfusionToFieldMap.put("commonProblem", 
                    "commonProblem");
            mConfusionToFieldMap.put("commonProblemTagList", 
                    "commonProblemTagList");
            mConfusionToFieldMap.put("flashCompensationInfo", 
                    "flashCompensationInfo");
            mConfusionToFieldMap.put("monthReport", 
                    "monthReport");
            mConfusionToFieldMap.put("monthReportV55", 
                    "monthReportV55");
            mFieldTypeMap.put("assistClaimInfo", BXAssistClaimInfo.class);
            mFieldTypeMap.put("bannerList", List.class);
            mFieldTypeMap.put("bulletinBoard", BXBulletinBoard.class);
            mFieldTypeMap.put("claimStatementJumpUrl", String.class);
            mFieldTypeMap.put("claimTutorials", BXClaimTutorials.class);
            mFieldTypeMap.put("commonProblem", BXClaimCommonProblem.class);
            mFieldTypeMap.put("commonProblemTagList", List.class);
            mFieldTypeMap.put("flashCompensationInfo", BXFlashCompensationInfo.class);
            mFieldTypeMap.put("monthReport", BXClaimMonthReport.class);
            mFieldTypeMap.put("monthReportV55", BXClaimMonthReportV55.class);
            // Only the List-typed fields get an element-type entry.
            mGenricFieldTypeMap.put("bannerList", new Class<?>[]{BXBanner.class});
            mGenricFieldTypeMap.put("commonProblemTagList", new Class<?>[]{String.class});
        }
    }

    /**
     * Called before every write so the put has a target. It never replaces an existing object.
     */
    protected void checkAndCreate(){
        if(mObj == null)
            mObj = new JSONObject();
    }

    /**
     * Because the name maps are identity, no keys are renamed; the result is either obj itself or
     * its clone. A null obj is returned unchanged.
     */
    public JSONObject confusionToRawObject(JSONObject obj,boolean clone){
        if(obj == null) return obj;
        return clone ? (JSONObject)obj.clone(): obj;
    }

    /**
     * Builds a new instance from mObj with copy true. If mObj is null, convertFrom rejects it and
     * the clone is empty. Neither the observer nor the cache is carried over, and the clone starts
     * with mChanged false.
     */
    @Override
    public Object clone(){
        return new BXClaimHomePageInfo(mObj,false,true);
    }

    public BXClaimHomePageInfo cloneThis(){
        return (BXClaimHomePageInfo)clone();
    }

    @Override
    public boolean convertFrom(Object object){
        return convertFrom(object, false, false);
    }

    @Override
    public boolean convertFrom(Object object,boolean confusion){
        return convertFrom(object, confusion, false);
    }

    /**
     * mChanged is reset before the type checks, so even an unsupported input such as an Integer
     * clears it while leaving mObj and the cache as they were. Each successful branch clears the
     * cache before installing the new object, so no stale decoded value survives.
     */
    @Override
    public boolean convertFrom(Object object,boolean confusion,boolean copy){
        if(object == null)
            return false;
        mChanged = false;
        if(object instanceof JSONObject){
            _clearCache();
            JSONObject aobj = (JSONObject)object;
            mObj = confusion?confusionToRawObject(aobj,copy):(copy?(JSONObject)aobj.clone():aobj);
            return true;
        }else if(object instanceof ConvertibleMessage){
            _clearCache();
            // The confusion flag is not used here; only copy reaches the source's _getAsObject.
            mObj = (JSONObject)((ConvertibleMessage)object)._getAsObject(false,copy);
            return true;
        }else if(object instanceof String){
            String string = (String)object;
            // Only text that starts with "{" is parsed. For example, " {...}" with a leading
            // space, or a JSON array, returns false with mObj and the cache kept.
            if(string.startsWith("{")){
                // The cache is cleared before parsing, so a parse failure still drops cached
                // values while the old mObj stays in place.
                _clearCache();
                JSONObject aobj;
                try {
                    aobj = JSONObject.parseObject(string);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                mObj = confusion?confusionToRawObject(aobj,copy):(copy?(JSONObject)aobj.clone():aobj);
                return true;
            }
        }

        return false;

    }

    @Override
    public boolean convertFromSuper(ConvertibleMessage super_){
        // With a null argument the instance re-reads itself. With copy false and identity name
        // maps it keeps the same mObj, so the only effect is a cleared cache and mChanged set to
        // false. A non-null super_ whose _getAsObject(true) is a JSONObject is adopted without
        // copying.
        return convertFrom((super_ != null ? super_ : this)._getAsObject(true),true);
    }

    @Override
    public boolean convertTo(ConvertibleMessage message){
        return convertTo(message,false);
    }

    @Override
    public boolean convertTo(ConvertibleMessage message,boolean forceConfusion){
        // A null target returns false and nothing is done.
        if(message == null)
            return false;
        // forceConfusion goes into the target's third convertFrom argument, which in this class is
        // the copy flag. A BXClaimHomePageInfo target therefore clones mObj when it is true and
        // shares it when it is false. If mObj is null, the target rejects it and returns false.
        return message.convertFrom(mObj, false,forceConfusion);
    }

    public boolean hasChanged(){
        return mChanged;
    }

    /**
     * This is a top-level key overwrite: keys in obj replace the same keys, and other keys stay.
     * For example, merging {monthReport:null} into {bannerList:[...], monthReport:{...}} keeps
     * bannerList and stores monthReport as an explicit null. Nested values are put as they are,
     * not copied.
     */
    public boolean merge(JSONObject obj,boolean confusion){
        if(obj == null)
            return false;
        // mChanged is set before any work, so it is true even for an empty obj or a later failure.
        mChanged  = true;
        try{
            _clearCache();
            obj = confusion?confusionToRawObject(obj,false):obj;
            checkAndCreate();

            for(String key:obj.keySet()){
                mObj.put(key, obj.get(key));
            }
            // A null field name tells the observer that any field may have changed.
            if(mObserver != null)
                mObserver.onChanged(null);
        }catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean merge(ConvertibleMessage msg){
        if(msg == null)
            return false;
        // The message's _getAsObject(false) result is merged without the confusion step.
        return merge((JSONObject)msg._getAsObject(false),false);
    }

    /**
     * Identity name maps mean no keys are renamed; only the optional clone happens.
     */
    public JSONObject toConfusionObject(JSONObject rawObject,boolean clone){
        if(rawObject == null)
            return rawObject;
        return clone ? (JSONObject)rawObject.clone() : rawObject;
    }

    public String toJSONString(){
        return toString();
    }

    /**
     * A null mObj prints "{}" without creating an object, unlike _getAsObject.
     */
    @Override
    public String toString(){
        return mObj == null ? "{}" : mObj.toString();
    }

    /**
     * Decoded typed values keyed by field name, created lazily on the first non-null store.
     * ConcurrentHashMap rejects null values, so a null is stored as a removal.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;
    /**
     * Returns null both when the key is absent and when no cache exists yet.
     */
    protected Object _getFromCache(String key){

        if(mValueCache == null){
            return null;
        }
        return mValueCache.get(key);
    }

    /**
     * For example, storing null with no cache allocates nothing; storing a model creates the map,
     * and a later null for that key removes the entry.
     */
    protected void _setToCache(String key,Object value){
        if(mValueCache == null){
            if(value == null)
                return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if(value != null)
            mValueCache.put(key,value);
        else
            mValueCache.remove(key);
    }

    @Override
    public JSONObject _getAsJsonObject(){
        return _getAsJsonObject(mHasConfusionField);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean confusion){
        return (JSONObject)_getAsObject(confusion, false);
    }

    /**
     * Always returns null here, because _getDefalutField is null; the conversion path is never
     * reached.
     */
    @Override
    public Number _getAsNumber(){
        String defalutField = _getDefalutField();
        if(defalutField == null)
            return null;
        try {
            Object object = _getField(defalutField);
            return ((Number)JsonConverter.jsonObjectToObject(object, Number.class, null, 0, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Object _getAsObject(){
        return _getAsObject(false,false);
    }

    @Override
    public Object _getAsObject(boolean confusion){
        return _getAsObject(confusion,false);
    }

    @Override
    public Object _getAsObject(boolean confusion,boolean copy){
        // A read on an empty instance creates and keeps an empty JSONObject, so after this call
        // mObj is no longer null.
        if(mObj == null){
            checkAndCreate();
            return copy?mObj.clone():mObj;
        }
        // With identity name maps the confusion path gives the same result as the plain one: mObj
        // itself, or its clone when copy is true.
        return confusion?toConfusionObject(mObj,copy):(copy?mObj.clone():mObj);
    }

    @Override
    public String _getAsString(){
        // Always returns null for this class, because no default field is defined.
        String defalutField = _getDefalutField();
        if(defalutField == null)
            return null;
        try {
            Object object = _getField(defalutField);
            return ((String)JsonConverter.jsonObjectToObject(object, String.class, null, 0, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressWarnings("rawtypes")
    public static BXClaimHomePageInfo createFrom(Object simpleObj , boolean asConfusedKeys,boolean clone)  {
        // Returns null instead of an empty instance when convertFrom fails, for example for null
        // input, text not starting with "{", malformed JSON or an unsupported type.
        BXClaimHomePageInfo ret = new BXClaimHomePageInfo();
        if(ret.convertFrom(simpleObj,asConfusedKeys,clone))
            return ret;
        return null;
    }

    /**
     * The JSONObject and ConvertibleMessage overloads below only cast to Object and fix the
     * defaults; a missing clone flag means no copy.
     */
    public static BXClaimHomePageInfo createFrom(JSONObject simpleJsonObj, boolean asConfusedKeys){
        return createFrom((Object)simpleJsonObj,asConfusedKeys,false);
    }

    public static BXClaimHomePageInfo createFrom(JSONObject simpleJsonObj, boolean asConfusedKeys,boolean clone){
        return createFrom((Object)simpleJsonObj,asConfusedKeys,clone);
    }
    public static BXClaimHomePageInfo createFrom(ConvertibleMessage simpleJsonObj, boolean asConfusedKeys){
        return createFrom((Object)simpleJsonObj,asConfusedKeys,false);
    }

    public static BXClaimHomePageInfo createFrom(ConvertibleMessage simpleJsonObj, boolean asConfusedKeys,boolean clone){
        return createFrom((Object)simpleJsonObj,asConfusedKeys,clone);
    }
    public static BXClaimHomePageInfo createFrom(ConvertibleMessage simpleObj){
        return createFrom((Object)simpleObj,false,false);
    }

    public static BXClaimHomePageInfo createFrom(String simpleObj , boolean asConfusedKeys,boolean clone)  {
        return createFrom((Object)simpleObj,asConfusedKeys,clone);
    }

    public static BXClaimHomePageInfo createFrom(String simpleObj , boolean asConfusedKeys){
        return createFrom(simpleObj,asConfusedKeys,false);
    }

    /**
     * Uses mHasConfusionField, which is false, and no copy, so the parsed JSONObject becomes mObj
     * directly.
     */
    public static BXClaimHomePageInfo createFrom(String simpleObj ){
        return createFrom(simpleObj,mHasConfusionField);
    }
    /**
     * JSON keys used by every static helper below; each _CONFUSION constant equals its raw name.
     */
    public static final String FIELD_ASSISTCLAIMINFO = "assistClaimInfo";

    public static final String FIELD_ASSISTCLAIMINFO_CONFUSION = "assistClaimInfo";

    public static final String FIELD_BANNERLIST = "bannerList";

    public static final String FIELD_BANNERLIST_CONFUSION = "bannerList";

    public static final String FIELD_BULLETINBOARD = "bulletinBoard";

    public static final String FIELD_BULLETINBOARD_CONFUSION = "bulletinBoard";

    public static final String FIELD_CLAIMSTATEMENTJUMPURL = "claimStatementJumpUrl";

    public static final String FIELD_CLAIMSTATEMENTJUMPURL_CONFUSION = "claimStatementJumpUrl";

    public static final String FIELD_CLAIMTUTORIALS = "claimTutorials";

    public static final String FIELD_CLAIMTUTORIALS_CONFUSION = "claimTutorials";

    public static final String FIELD_COMMONPROBLEM = "commonProblem";

    public static final String FIELD_COMMONPROBLEMTAGLIST = "commonProblemTagList";

    public static final String FIELD_COMMONPROBLEMTAGLIST_CONFUSION = "commonProblemTagList";

    public static final String FIELD_COMMONPROBLEM_CONFUSION = "commonProblem";

    public static final String FIELD_FLASHCOMPENSATIONINFO = "flashCompensationInfo";

    public static final String FIELD_FLASHCOMPENSATIONINFO_CONFUSION = "flashCompensationInfo";

    public static final String FIELD_MONTHREPORT = "monthReport";

    public static final String FIELD_MONTHREPORTV55 = "monthReportV55";

    public static final String FIELD_MONTHREPORTV55_CONFUSION = "monthReportV55";

    public static final String FIELD_MONTHREPORT_CONFUSION = "monthReport";

    public static BXAssistClaimInfo getAssistClaimInfoObj(JSONObject jsonObj){
        BXAssistClaimInfo mAssistClaimInfo = null;
        try{
            JSONObject rpcObj = jsonObj;
            // A null jsonObj passes null to the converter. Any exception is printed and null is
            // returned, so a caller cannot tell a missing field from one that failed to decode.
            mAssistClaimInfo = (BXAssistClaimInfo)JsonConverter.jsonObjectToObject((rpcObj!=null)?rpcObj.get(FIELD_ASSISTCLAIMINFO):null,BXAssistClaimInfo.class,null,0,mHasConfusionField);
        }catch(Exception e){
            e.printStackTrace();
        }
        return mAssistClaimInfo;
    }

    /**
     * 协助理赔
     */
    public static BXAssistClaimInfo getAssistClaimInfo(JSONObject jsonObj){
        // Adds nothing beyond getAssistClaimInfoObj.
        BXAssistClaimInfo obj = getAssistClaimInfoObj(jsonObj);
        return obj != null ? obj : null;
    }

    public static BXAssistClaimInfo assistClaimInfoFrom(RpcJsonProvider provider){
        // Reads the provider's RPC object; a null provider yields null without decoding.
        BXAssistClaimInfo obj = (provider == null) ? null : getAssistClaimInfoObj(provider._getRpcJSONObject());
        return obj != null ? obj : null;
    }

    public static void setAssistClaimInfo(BXAssistClaimInfo mAssistClaimInfo,JSONObject jsonObj){
        // A null target is ignored. A null value removes the key instead of storing an explicit
        // null, unlike _setField.
        if(jsonObj == null)
            return;
        try{
            if(mAssistClaimInfo == null){
                jsonObj.remove(FIELD_ASSISTCLAIMINFO);
                return;
            }
            // Stores whatever the model's own _getAsObject(false) returns; no conversion is done
            // here.
            jsonObj.put(FIELD_ASSISTCLAIMINFO,(mAssistClaimInfo!=null)?mAssistClaimInfo._getAsObject(false):null);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<BXBanner> getBannerListObj(JSONObject jsonObj){
        List<BXBanner> mBannerList = null;
        try{
            JSONObject rpcObj = jsonObj;
            // Passes List.class together with the element type {BXBanner.class} from the generic
            // table, so the converter is told what each list item is.
            mBannerList = (List<BXBanner>)JsonConverter.jsonObjectToObject((rpcObj!=null)?rpcObj.get(FIELD_BANNERLIST):null,List.class,_getGenricFieldTypeStatic(FIELD_BANNERLIST),0,mHasConfusionField);
        }catch(Exception e){
            e.printStackTrace();
        }
        return mBannerList;
    }

    /**
     * banner列表
     */
    public static List<BXBanner> getBannerList(JSONObject jsonObj){
        List<BXBanner> obj = getBannerListObj(jsonObj);
        return obj != null ? obj : null;
    }

    public static List<BXBanner> bannerListFrom(RpcJsonProvider provider){
        // Same null handling as the other provider helpers: no provider, no decoding.
        List<BXBanner> obj = (provider == null) ? null : getBannerListObj(provider._getRpcJSONObject());
        return obj != null ? obj : null;
    }

    public static void setBannerList(List<BXBanner> mBannerList,JSONObject jsonObj){
        if(jsonObj == null)
            return;
        try{
            if(mBannerList == null){
                jsonObj.remove(FIELD_BANNERLIST);
                return;
            }
            // A new JSONArray is built on every call, so an empty list stores an empty array
            // rather than removing the key.
            JSONArray array = (mBannerList!=null)?new JSONArray():null;
            if(mBannerList != null){
                for(BXBanner item:mBannerList){
                    // A null item stays a null entry; for example, [a, null] becomes [a's JSON
                    // form, null].
                    array.add((item!=null)?item._getAsObject(false):null);
                }
            }
            jsonObj.put(FIELD_BANNERLIST,array);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static BXBulletinBoard getBulletinBoardObj(JSONObject jsonObj){
        BXBulletinBoard mBulletinBoard = null;
        try{
            JSONObject rpcObj = jsonObj;
            // Decodes the bulletinBoard value with no element types. Failures are printed and give
            // null, the same as a missing key.
            mBulletinBoard = (BXBulletinBoard)JsonConverter.jsonObjectToObject((rpcObj!=null)?rpcObj.get(FIELD_BULLETINBOARD):null,BXBulletinBoard.class,null,0,mHasConfusionField);
        }catch(Exception e){
            e.printStackTrace();
        }
        return mBulletinBoard;
    }

    /**
     * 公告栏数据
     */
    public static BXBulletinBoard getBulletinBoard(JSONObject jsonObj){
        BXBulletinBoard obj = getBulletinBoardObj(jsonObj);
        return obj != null ? obj : null;
    }

    public static BXBulletinBoard bulletinBoardFrom(RpcJsonProvider provider){
        BXBulletinBoard obj = (provider == null) ? null : getBulletinBoardObj(provider._getRpcJSONObject());
        return obj != null ? obj : null;
    }

    public static void setBulletinBoard(BXBulletinBoard mBulletinBoard,JSONObject jsonObj){
        // Null target ignored; a null board removes the key; otherwise the board's
        // _getAsObject(false) result is stored.
        if(jsonObj == null)
            return;
        try{
            if(mBulletinBoard == null){
                jsonObj.remove(FIELD_BULLETINBOARD);
                return;
            }
            jsonObj.put(FIELD_BULLETINBOARD,(mBulletinBoard!=null)?mBulletinBoard._getAsObject(false):null);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getClaimStatementJumpUrlObj(JSONObject jsonObj){
        String mClaimStatementJumpUrl = null;
        try{
            JSONObject rpcObj = jsonObj;
            // The stored value is converted to String by JsonConverter, with the same
            // print-and-null handling on failure.
            mClaimStatementJumpUrl = (String)JsonConverter.jsonObjectToObject((rpcObj!=null)?rpcObj.get(FIELD_CLAIMSTATEMENTJUMPURL):null,String.class,null,0,mHasConfusionField);
        }catch(Exception e){
            e.printStackTrace();
        }
        return mClaimStatementJumpUrl;
    }

    /**
     * 理赔说明跳转链接
     */
    public static String getClaimStatementJumpUrl(JSONObject jsonObj){
        String obj = getClaimStatementJumpUrlObj(jsonObj);
        return obj != null ? obj : null;
    }

    public static String claimStatementJumpUrlFrom(RpcJsonProvider provider){
        String obj = (provider == null) ? null : getClaimStatementJumpUrlObj(provider._getRpcJSONObject());
        return obj != null ? obj : null;
    }

    public static void setClaimStatementJumpUrl(String mClaimStatementJumpUrl,JSONObject jsonObj){
        // The string is stored as given with no conversion, so an empty string is kept as a
        // present key; only null removes it.
        if(jsonObj == null)
            return;
        try{
            if(mClaimStatementJumpUrl == null){
                jsonObj.remove(FIELD_CLAIMSTATEMENTJUMPURL);
                return;
            }
            jsonObj.put(FIELD_CLAIMSTATEMENTJUMPURL,mClaimStatementJumpUrl);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static BXClaimTutorials getClaimTutorialsObj(JSONObject jsonObj){
        BXClaimTutorials mClaimTutorials = null;
        try{
            JSONObject rpcObj = jsonObj;
            // Decodes claimTutorials the same way as the other single-model fields.
            mClaimTutorials = (BXClaimTutorials)JsonConverter.jsonObjectToObject((rpcObj!=null)?rpcObj.get(FIELD_CLAIMTUTORIALS):null,BXClaimTutorials.class,null,0,mHasConfusionField);
        }catch(Exception e){
            e.printStackTrace();
        }
        return mClaimTutorials;
    }

    /**
     * 教你理赔
     */
    public static BXClaimTutorials getClaimTutorials(JSONObject jsonObj){
        BXClaimTutorials obj = getClaimTutorialsObj(jsonObj);
        return obj != null ? obj : null;
    }

    public static BXClaimTutorials claimTutorialsFrom(RpcJsonProvider provider){
        BXClaimTutorials obj = (provider == null) ? null : getClaimTutorialsObj(provider._getRpcJSONObject());
        return obj != null ? obj : null;
    }

    public static void setClaimTutorials(BXClaimTutorials mClaimTutorials,JSONObject jsonObj){
        // Null target ignored, null value removes the key, otherwise the model's
        // _getAsObject(false) form is stored.
        if(jsonObj == null)
            return;
        try{
            if(mClaimTutorials == null){
                jsonObj.remove(FIELD_CLAIMTUTORIALS);
                return;
            }
            jsonObj.put(FIELD_CLAIMTUTORIALS,(mClaimTutorials!=null)?mClaimTutorials._getAsObject(false):null);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static BXClaimCommonProblem getCommonProblemObj(JSONObject jsonObj){
        BXClaimCommonProblem mCommonProblem = null;
        try{
            JSONObject rpcObj = jsonObj;
            // Decodes commonProblem; failures and a missing key both give null.
            mCommonProblem = (BXClaimCommonProblem)JsonConverter.jsonObjectToObject((rpcObj!=null)?rpcObj.get(FIELD_COMMONPROBLEM):null,BXClaimCommonProblem.class,null,0,mHasConfusionField);
        }catch(Exception e){
            e.printStackTrace();
        }
        return mCommonProblem;
    }

    /**
     * 常见问题
     */
    public static BXClaimCommonProblem getCommonProblem(JSONObject jsonObj){
        BXClaimCommonProblem obj = getCommonProblemObj(jsonObj);
        return obj != null ? obj : null;
    }

    public static BXClaimCommonProblem commonProblemFrom(RpcJsonProvider provider){
        BXClaimCommonProblem obj = (provider == null) ? null : getCommonProblemObj(provider._getRpcJSONObject());
        return obj != null ? obj : null;
    }

    public static void setCommonProblem(BXClaimCommonProblem mCommonProblem,JSONObject jsonObj){
        // Same remove-on-null rule as the other model setters.
        if(jsonObj == null)
            return;
        try{
            if(mCommonProblem == null){
                jsonObj.remove(FIELD_COMMONPROBLEM);
                return;
            }
            jsonObj.put(FIELD_COMMONPROBLEM,(mCommonProblem!=null)?mCommonProblem._getAsObject(false):null);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<String> getCommonProblemTagListObj(JSONObject jsonObj){
        List<String> mCommonProblemTagList = null;
        try{
            JSONObject rpcObj = jsonObj;
            // Passes {String.class} as the element type taken from the generic table.
            mCommonProblemTagList = (List<String>)JsonConverter.jsonObjectToObject((rpcObj!=null)?rpcObj.get(FIELD_COMMONPROBLEMTAGLIST):null,List.class,_getGenricFieldTypeStatic(FIELD_COMMONPROBLEMTAGLIST),0,mHasConfusionField);
        }catch(Exception e){
            e.printStackTrace();
        }
        return mCommonProblemTagList;
    }

    /**
     * 常见问题 标签列表
     */
    public static List<String> getCommonProblemTagList(JSONObject jsonObj){
        List<String> obj = getCommonProblemTagListObj(jsonObj);
        return obj != null ? obj : null;
    }

    public static List<String> commonProblemTagListFrom(RpcJsonProvider provider){
        List<String> obj = (provider == null) ? null : getCommonProblemTagListObj(provider._getRpcJSONObject());
        return obj != null ? obj : null;
    }

    public static void setCommonProblemTagList(List<String> mCommonProblemTagList,JSONObject jsonObj){
        // The strings are copied into a new JSONArray. The instance setter still caches the
        // caller's list itself, so the typed getter returns that list while mObj holds the copy
        // made here.
        if(jsonObj == null)
            return;
        try{
            if(mCommonProblemTagList == null){
                jsonObj.remove(FIELD_COMMONPROBLEMTAGLIST);
                return;
            }
            JSONArray array = (mCommonProblemTagList!=null)?new JSONArray():null;
            if(mCommonProblemTagList != null){
                for(String item:mCommonProblemTagList){
                    array.add(item);
                }
            }
            jsonObj.put(FIELD_COMMONPROBLEMTAGLIST,array);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static BXFlashCompensationInfo getFlashCompensationInfoObj(JSONObject jsonObj){
        BXFlashCompensationInfo mFlashCompensationInfo = null;
        try{
            JSONObject rpcObj = jsonObj;
            // Decodes flashCompensationInfo with the shared print-and-null handling.
            mFlashCompensationInfo = (BXFlashCompensationInfo)JsonConverter.jsonObjectToObject((rpcObj!=null)?rpcObj.get(FIELD_FLASHCOMPENSATIONINFO):null,BXFlashCompensationInfo.class,null,0,mHasConfusionField);
        }catch(Exception e){
            e.printStackTrace();
        }
        return mFlashCompensationInfo;
    }

    /**
     * 极速赔信息
     */
    public static BXFlashCompensationInfo getFlashCompensationInfo(JSONObject jsonObj){
        BXFlashCompensationInfo obj = getFlashCompensationInfoObj(jsonObj);
        return obj != null ? obj : null;
    }

    public static BXFlashCompensationInfo flashCompensationInfoFrom(RpcJsonProvider provider){
        BXFlashCompensationInfo obj = (provider == null) ? null : getFlashCompensationInfoObj(provider._getRpcJSONObject());
        return obj != null ? obj : null;
    }

    public static void setFlashCompensationInfo(BXFlashCompensationInfo mFlashCompensationInfo,JSONObject jsonObj){
        // Null target ignored, null value removes the key, otherwise the model's
        // _getAsObject(false) form is stored.
        if(jsonObj == null)
            return;
        try{
            if(mFlashCompensationInfo == null){
                jsonObj.remove(FIELD_FLASHCOMPENSATIONINFO);
                return;
            }
            jsonObj.put(FIELD_FLASHCOMPENSATIONINFO,(mFlashCompensationInfo!=null)?mFlashCompensationInfo._getAsObject(false):null);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static BXClaimMonthReport getMonthReportObj(JSONObject jsonObj){
        BXClaimMonthReport mMonthReport = null;
        try{
            JSONObject rpcObj = jsonObj;
            // Decodes monthReport; a decode failure is indistinguishable from a missing key.
            mMonthReport = (BXClaimMonthReport)JsonConverter.jsonObjectToObject((rpcObj!=null)?rpcObj.get(FIELD_MONTHREPORT):null,BXClaimMonthReport.class,null,0,mHasConfusionField);
        }catch(Exception e){
            e.printStackTrace();
        }
        return mMonthReport;
    }

    /**
     * 月报
     */
    public static BXClaimMonthReport getMonthReport(JSONObject jsonObj){
        BXClaimMonthReport obj = getMonthReportObj(jsonObj);
        return obj != null ? obj : null;
    }

    public static BXClaimMonthReport monthReportFrom(RpcJsonProvider provider){
        BXClaimMonthReport obj = (provider == null) ? null : getMonthReportObj(provider._getRpcJSONObject());
        return obj != null ? obj : null;
    }

    public static void setMonthReport(BXClaimMonthReport mMonthReport,JSONObject jsonObj){
        // Same remove-on-null rule as the other model setters.
        if(jsonObj == null)
            return;
        try{
            if(mMonthReport == null){
                jsonObj.remove(FIELD_MONTHREPORT);
                return;
            }
            jsonObj.put(FIELD_MONTHREPORT,(mMonthReport!=null)?mMonthReport._getAsObject(false):null);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static BXClaimMonthReportV55 getMonthReportV55Obj(JSONObject jsonObj){
        BXClaimMonthReportV55 mMonthReportV55 = null;
        try{
            JSONObject rpcObj = jsonObj;
            // monthReportV55 is a separate key with its own class; it is decoded independently of
            // monthReport.
            mMonthReportV55 = (BXClaimMonthReportV55)JsonConverter.jsonObjectToObject((rpcObj!=null)?rpcObj.get(FIELD_MONTHREPORTV55):null,BXClaimMonthReportV55.class,null,0,mHasConfusionField);
        }catch(Exception e){
            e.printStackTrace();
        }
        return mMonthReportV55;
    }

    /**
     * 月报
     */
    public static BXClaimMonthReportV55 getMonthReportV55(JSONObject jsonObj){
        BXClaimMonthReportV55 obj = getMonthReportV55Obj(jsonObj);
        return obj != null ? obj : null;
    }

    public static BXClaimMonthReportV55 monthReportV55From(RpcJsonProvider provider){
        BXClaimMonthReportV55 obj = (provider == null) ? null : getMonthReportV55Obj(provider._getRpcJSONObject());
        return obj != null ? obj : null;
    }

    public static void setMonthReportV55(BXClaimMonthReportV55 mMonthReportV55,JSONObject jsonObj){
        // Same remove-on-null rule as the other model setters.
        if(jsonObj == null)
            return;
        try{
            if(mMonthReportV55 == null){
                jsonObj.remove(FIELD_MONTHREPORTV55);
                return;
            }
            jsonObj.put(FIELD_MONTHREPORTV55,(mMonthReportV55!=null)?mMonthReportV55._getAsObject(false):null);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 协助理赔
     */
    public BXAssistClaimInfo getAssistClaimInfo(){
        // With no backing object this returns null without creating one. A null decode result is
        // never cached, so a missing field is decoded again on every call.
        if(mObj == null)
            return null;
        Object modelObj = _getFromCache(FIELD_ASSISTCLAIMINFO);
        if(modelObj != null){
            return (BXAssistClaimInfo)modelObj;
        }
        BXAssistClaimInfo model = getAssistClaimInfoObj(mObj);
        _setToCache(FIELD_ASSISTCLAIMINFO,model);
        return model != null ? model : null;
    }

    /**
     * 协助理赔
     */
    public void setAssistClaimInfo(BXAssistClaimInfo mAssistClaimInfo){
        // Order is cache, then backing object, then observer, so the observer already reads the
        // new value. A null value clears both the cache entry and the key.
        mChanged  = true;
        checkAndCreate();
        _setToCache(FIELD_ASSISTCLAIMINFO,mAssistClaimInfo);
        setAssistClaimInfo(mAssistClaimInfo,mObj);
            if(mObserver != null)
                mObserver.onChanged(FIELD_ASSISTCLAIMINFO);
    }
    /**
     * banner列表
     */
    public List<BXBanner> getBannerList(){
        // Cache-first read; the first decode builds the list and later calls return that same list
        // object.
        if(mObj == null)
            return null;
        Object modelObj = _getFromCache(FIELD_BANNERLIST);
        if(modelObj != null){
            return (List<BXBanner>)modelObj;
        }
        List<BXBanner> model = getBannerListObj(mObj);
        _setToCache(FIELD_BANNERLIST,model);
        return model != null ? model : null;
    }

    /**
     * banner列表
     */
    public void setBannerList(List<BXBanner> mBannerList){
        // The caller's list object is cached as given, while mObj gets a new JSONArray of the
        // items' JSON forms.
        mChanged  = true;
        checkAndCreate();
        _setToCache(FIELD_BANNERLIST,mBannerList);
        setBannerList(mBannerList,mObj);
            if(mObserver != null)
                mObserver.onChanged(FIELD_BANNERLIST);
    }
    /**
     * 公告栏数据
     */
    public BXBulletinBoard getBulletinBoard(){
        // Same cache-first read as the other getters; cast is safe because only this field's
        // setter and getter store under this key.
        if(mObj == null)
            return null;
        Object modelObj = _getFromCache(FIELD_BULLETINBOARD);
        if(modelObj != null){
            return (BXBulletinBoard)modelObj;
        }
        BXBulletinBoard model = getBulletinBoardObj(mObj);
        _setToCache(FIELD_BULLETINBOARD,model);
        return model != null ? model : null;
    }

    /**
     * 公告栏数据
     */
    public void setBulletinBoard(BXBulletinBoard mBulletinBoard){
        // Cache, then object, then observer; null removes the key.
        mChanged  = true;
        checkAndCreate();
        _setToCache(FIELD_BULLETINBOARD,mBulletinBoard);
        setBulletinBoard(mBulletinBoard,mObj);
            if(mObserver != null)
                mObserver.onChanged(FIELD_BULLETINBOARD);
    }
    /**
     * 理赔说明跳转链接
     */
    public String getClaimStatementJumpUrl(){
        // A cached String is returned without touching mObj again.
        if(mObj == null)
            return null;
        Object modelObj = _getFromCache(FIELD_CLAIMSTATEMENTJUMPURL);
        if(modelObj != null){
            return (String)modelObj;
        }
        String model = getClaimStatementJumpUrlObj(mObj);
        _setToCache(FIELD_CLAIMSTATEMENTJUMPURL,model);
        return model != null ? model : null;
    }

    /**
     * 理赔说明跳转链接
     */
    public void setClaimStatementJumpUrl(String mClaimStatementJumpUrl){
        // The same string is both cached and stored in mObj.
        mChanged  = true;
        checkAndCreate();
        _setToCache(FIELD_CLAIMSTATEMENTJUMPURL,mClaimStatementJumpUrl);
        setClaimStatementJumpUrl(mClaimStatementJumpUrl,mObj);
            if(mObserver != null)
                mObserver.onChanged(FIELD_CLAIMSTATEMENTJUMPURL);
    }
    /**
     * 教你理赔
     */
    public BXClaimTutorials getClaimTutorials(){
        // Cache-first read, with null results decoded again each time.
        if(mObj == null)
            return null;
        Object modelObj = _getFromCache(FIELD_CLAIMTUTORIALS);
        if(modelObj != null){
            return (BXClaimTutorials)modelObj;
        }
        BXClaimTutorials model = getClaimTutorialsObj(mObj);
        _setToCache(FIELD_CLAIMTUTORIALS,model);
        return model != null ? model : null;
    }

    /**
     * 教你理赔
     */
    public void setClaimTutorials(BXClaimTutorials mClaimTutorials){
        // Cache, then object, then observer; null removes the key.
        mChanged  = true;
        checkAndCreate();
        _setToCache(FIELD_CLAIMTUTORIALS,mClaimTutorials);
        setClaimTutorials(mClaimTutorials,mObj);
            if(mObserver != null)
                mObserver.onChanged(FIELD_CLAIMTUTORIALS);
    }
    /**
     * 常见问题
     */
    public BXClaimCommonProblem getCommonProblem(){
        // Cache-first read, with null results decoded again each time.
        if(mObj == null)
            return null;
        Object modelObj = _getFromCache(FIELD_COMMONPROBLEM);
        if(modelObj != null){
            return (BXClaimCommonProblem)modelObj;
        }
        BXClaimCommonProblem model = getCommonProblemObj(mObj);
        _setToCache(FIELD_COMMONPROBLEM,model);
        return model != null ? model : null;
    }

    /**
     * 常见问题
     */
    public void setCommonProblem(BXClaimCommonProblem mCommonProblem){
        // Cache, then object, then observer; null removes the key.
        mChanged  = true;
        checkAndCreate();
        _setToCache(FIELD_COMMONPROBLEM,mCommonProblem);
        setCommonProblem(mCommonProblem,mObj);
            if(mObserver != null)
                mObserver.onChanged(FIELD_COMMONPROBLEM);
    }
    /**
     * 常见问题 标签列表
     */
    public List<String> getCommonProblemTagList(){
        // Cache-first read; returns the cached list, which may be the caller's list from the
        // setter rather than a decode of mObj.
        if(mObj == null)
            return null;
        Object modelObj = _getFromCache(FIELD_COMMONPROBLEMTAGLIST);
        if(modelObj != null){
            return (List<String>)modelObj;
        }
        List<String> model = getCommonProblemTagListObj(mObj);
        _setToCache(FIELD_COMMONPROBLEMTAGLIST,model);
        return model != null ? model : null;
    }

    /**
     * 常见问题 标签列表
     */
    public void setCommonProblemTagList(List<String> mCommonProblemTagList){
        // The caller's list is cached while a copy of its strings goes into mObj.
        mChanged  = true;
        checkAndCreate();
        _setToCache(FIELD_COMMONPROBLEMTAGLIST,mCommonProblemTagList);
        setCommonProblemTagList(mCommonProblemTagList,mObj);
            if(mObserver != null)
                mObserver.onChanged(FIELD_COMMONPROBLEMTAGLIST);
    }
    /**
     * 极速赔信息
     */
    public BXFlashCompensationInfo getFlashCompensationInfo(){
        // Cache-first read, with null results decoded again each time.
        if(mObj == null)
            return null;
        Object modelObj = _getFromCache(FIELD_FLASHCOMPENSATIONINFO);
        if(modelObj != null){
            return (BXFlashCompensationInfo)modelObj;
        }
        BXFlashCompensationInfo model = getFlashCompensationInfoObj(mObj);
        _setToCache(FIELD_FLASHCOMPENSATIONINFO,model);
        return model != null ? model : null;
    }

    /**
     * 极速赔信息
     */
    public void setFlashCompensationInfo(BXFlashCompensationInfo mFlashCompensationInfo){
        // Cache, then object, then observer; null removes the key.
        mChanged  = true;
        checkAndCreate();
        _setToCache(FIELD_FLASHCOMPENSATIONINFO,mFlashCompensationInfo);
        setFlashCompensationInfo(mFlashCompensationInfo,mObj);
            if(mObserver != null)
                mObserver.onChanged(FIELD_FLASHCOMPENSATIONINFO);
    }
    /**
     * 月报
     */
    public BXClaimMonthReport getMonthReport(){
        // Reads only the monthReport key, never monthReportV55.
        if(mObj == null)
            return null;
        Object modelObj = _getFromCache(FIELD_MONTHREPORT);
        if(modelObj != null){
            return (BXClaimMonthReport)modelObj;
        }
        BXClaimMonthReport model = getMonthReportObj(mObj);
        _setToCache(FIELD_MONTHREPORT,model);
        return model != null ? model : null;
    }

    /**
     * 月报
     */
    public void setMonthReport(BXClaimMonthReport mMonthReport){
        // Cache, then object, then observer; null removes the key.
        mChanged  = true;
        checkAndCreate();
        _setToCache(FIELD_MONTHREPORT,mMonthReport);
        setMonthReport(mMonthReport,mObj);
            if(mObserver != null)
                mObserver.onChanged(FIELD_MONTHREPORT);
    }
    /**
     * 月报
     */
    public BXClaimMonthReportV55 getMonthReportV55(){
        // Reads only the monthReportV55 key, with the same cache-first rule.
        if(mObj == null)
            return null;
        Object modelObj = _getFromCache(FIELD_MONTHREPORTV55);
        if(modelObj != null){
            return (BXClaimMonthReportV55)modelObj;
        }
        BXClaimMonthReportV55 model = getMonthReportV55Obj(mObj);
        _setToCache(FIELD_MONTHREPORTV55,model);
        return model != null ? model : null;
    }

    /**
     * 月报
     */
    public void setMonthReportV55(BXClaimMonthReportV55 mMonthReportV55){
        // Cache, then object, then observer; null removes the key. It does not touch the
        // monthReport field.
        mChanged  = true;
        checkAndCreate();
        _setToCache(FIELD_MONTHREPORTV55,mMonthReportV55);
        setMonthReportV55(mMonthReportV55,mObj);
            if(mObserver != null)
                mObserver.onChanged(FIELD_MONTHREPORTV55);
    }

}
