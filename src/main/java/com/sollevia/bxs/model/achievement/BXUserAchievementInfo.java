/*
 * Wraps a fastjson JSONObject that holds four fields (a rank and three typed lists) and exposes
 * typed getters and setters that read from and write to that object. Static per-field helpers
 * convert values to and from any JSONObject through JsonConverter. Instance getters call those
 * helpers and keep the typed result in a per-instance cache; instance setters update the cache and
 * the JSON, then notify an optional observer. Factory methods and convertFrom load state from a
 * JSONObject, another ConvertibleMessage or a JSON string. Lazily built static maps supply field
 * names and element types to the converter.
 */
package com.sollevia.bxs.model.achievement;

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
import java.util.concurrent.ConcurrentHashMap;

/**
 * All state lives in mObj, and the value cache is only a derived view of it. Code that edits mObj
 * directly, through _getRawJSONObject, _getRpcJSONObject or an uncopied _getAsObject, bypasses the
 * cache, mChanged and the observer. After such an edit, reload with _setJSONObject or convertFrom,
 * or the getters may return stale values.
 */
public class BXUserAchievementInfo implements ConvertibleMessage,RpcJsonProvider,Serializable,Cloneable {

    /**
     * Stays null until checkAndCreate, convertFrom, merge or a setter supplies it. When needCopy
     * is false, it is the caller's own object.
     */
    protected JSONObject mObj;
    protected boolean mChanged;
    /**
     * Allocated only when a non-null value is first stored, so an instance that is never read
     * carries no map. ConcurrentHashMap rejects null values, which is why _setToCache removes an
     * entry instead of storing null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Only one observer is held. Setters and _setField pass the field name; merge passes null to
     * signal that any field may have changed.
     */
    protected ChangeObserver mObserver;
    /**
     * The four static maps are filled together, once, by checkAndInitial. Every reader calls
     * checkAndInitial before touching them.
     */
    private static HashMap<String,Class<?>> mFieldTypeMap;
    private static HashMap<String,String> mConfusionToFieldMap;
    private static HashMap<String,String> mFieldToConfusionMap;
    /**
     * Holds element classes only for the list fields. A lookup for rank or for an unknown name
     * returns null.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
    /**
     * mFieldTypeMap doubles as the "already built" flag. Every lookup enters this synchronized
     * block, so each call takes the class lock even after the maps exist.
     */
    private static void checkAndInitial(){
        synchronized (BXUserAchievementInfo.class) {
            if (mFieldTypeMap == null) {
                mGenricFieldTypeMap = new HashMap<>();
                mFieldTypeMap = new HashMap<>();
                mFieldToConfusionMap = new HashMap<>();
                mConfusionToFieldMap = new HashMap<>();
                // Each _CONFUSION constant holds the same string as its plain constant, so both
                // name maps map every field to itself.
                mFieldToConfusionMap.put(FIELD_NAMEVALUELIST,FIELD_NAMEVALUELIST_CONFUSION);
                mFieldToConfusionMap.put(FIELD_POLICYORDERINFOLIST,FIELD_POLICYORDERINFOLIST_CONFUSION);
                mFieldToConfusionMap.put(FIELD_RANK,FIELD_RANK_CONFUSION);
                mFieldToConfusionMap.put(FIELD_TEAMACHIEVEMENTINFOLIST,FIELD_TEAMACHIEVEMENTINFOLIST_CONFUSION);
                mConfusionToFieldMap.put(FIELD_NAMEVALUELIST,FIELD_NAMEVALUELIST);
                mConfusionToFieldMap.put(FIELD_POLICYORDERINFOLIST,FIELD_POLICYORDERINFOLIST);
                mConfusionToFieldMap.put(FIELD_RANK,FIELD_RANK);
                mConfusionToFieldMap.put(FIELD_TEAMACHIEVEMENTINFOLIST,FIELD_TEAMACHIEVEMENTINFOLIST);

                // rank is the only scalar field. Each list field is registered as List.class, with
                // its element class stored separately for the converter.
                mFieldTypeMap.put(FIELD_NAMEVALUELIST, java.util.List.class);
                mGenricFieldTypeMap.put(FIELD_NAMEVALUELIST,new Class[] {com.sollevia.bxs.model.common.BXNameValue.class});
                mFieldTypeMap.put(FIELD_POLICYORDERINFOLIST, java.util.List.class);
                mGenricFieldTypeMap.put(FIELD_POLICYORDERINFOLIST,new Class[] {com.sollevia.bxs.model.order.BXPolicyOrderInfo.class});
                mFieldTypeMap.put(FIELD_RANK, Integer.class);
                mFieldTypeMap.put(FIELD_TEAMACHIEVEMENTINFOLIST, java.util.List.class);
                mGenricFieldTypeMap.put(FIELD_TEAMACHIEVEMENTINFOLIST,new Class[] {com.sollevia.bxs.model.achievement.BXTeamAchievementInfo.class});

            }
        }
    }
    private static final boolean mHasConfusionField = false;
    /**
     * nameValueList 个人业绩值列表
     */
    public static final String FIELD_NAMEVALUELIST = "nameValueList";
    public static final String FIELD_NAMEVALUELIST_CONFUSION = "nameValueList";
    /**
     * policyOrderInfoList 保单列表
     */
    public static final String FIELD_POLICYORDERINFOLIST = "policyOrderInfoList";
    public static final String FIELD_POLICYORDERINFOLIST_CONFUSION = "policyOrderInfoList";
    /**
     * rank 排名
     */
    public static final String FIELD_RANK = "rank";
    public static final String FIELD_RANK_CONFUSION = "rank";
    /**
     * teamAchievementInfoList 团队业绩值列表
     */
    public static final String FIELD_TEAMACHIEVEMENTINFOLIST = "teamAchievementInfoList";
    public static final String FIELD_TEAMACHIEVEMENTINFOLIST_CONFUSION = "teamAchievementInfoList";
    /**
     * Returns exactly what getNameValueListObj returns. The ternary yields ret in both branches.
     */
    public static List<com.sollevia.bxs.model.common.BXNameValue> getNameValueList(JSONObject mObj){

        List<com.sollevia.bxs.model.common.BXNameValue> ret = getNameValueListObj(mObj);
        return (ret == null ? null : ret);
    }
    /**
     * Hands the raw value stored under nameValueList to JsonConverter, asking for a List whose
     * element class comes from the generic type map. A null mObj passes null to the converter. Any
     * exception is printed and null is returned, so a value that fails to convert reads the same
     * as a missing key.
     */
    public static List<com.sollevia.bxs.model.common.BXNameValue> getNameValueListObj(JSONObject mObj){

        List<com.sollevia.bxs.model.common.BXNameValue> ret = null;
        try{
            Object value = JsonConverter.jsonObjectToObject((mObj == null ? null : mObj.get(BXUserAchievementInfo.FIELD_NAMEVALUELIST)) ,java.util.List.class
                    ,_getGenricFieldTypeStatic(FIELD_NAMEVALUELIST),0,false);
            // The cast is unchecked. Element types are whatever the converter produced and are not
            // verified here.
            ret = (List<com.sollevia.bxs.model.common.BXNameValue>)value;
        }catch(Exception err){
            err.printStackTrace();
        }
        return ret;
    }
    public static List<com.sollevia.bxs.model.order.BXPolicyOrderInfo> getPolicyOrderInfoList(JSONObject mObj){

        List<com.sollevia.bxs.model.order.BXPolicyOrderInfo> ret = getPolicyOrderInfoListObj(mObj);
        return (ret == null ? null : ret);
    }
    /**
     * Same pattern as getNameValueListObj, with BXPolicyOrderInfo as the element class. Conversion
     * failures are printed and become null.
     */
    public static List<com.sollevia.bxs.model.order.BXPolicyOrderInfo> getPolicyOrderInfoListObj(JSONObject mObj){

        List<com.sollevia.bxs.model.order.BXPolicyOrderInfo> ret = null;
        try{
            Object value = JsonConverter.jsonObjectToObject((mObj == null ? null : mObj.get(BXUserAchievementInfo.FIELD_POLICYORDERINFOLIST)) ,java.util.List.class
                    ,_getGenricFieldTypeStatic(FIELD_POLICYORDERINFOLIST),0,false);
            ret = (List<com.sollevia.bxs.model.order.BXPolicyOrderInfo>)value;
        }catch(Exception err){
            err.printStackTrace();
        }
        return ret;
    }
    public static Integer getRank(JSONObject mObj){

        Integer ret = getRankObj(mObj);
        return (ret == null ? null : ret);
    }
    /**
     * Converts to Integer with no generic types (null), matching the null that the generic map
     * returns for rank. For example, {"rank":3} reads as 3, and a conversion exception yields
     * null.
     */
    public static Integer getRankObj(JSONObject mObj){

        Integer ret = null;
        try{
            Object value = JsonConverter.jsonObjectToObject((mObj == null ? null : mObj.get(BXUserAchievementInfo.FIELD_RANK)) ,Integer.class
                    ,null,0,false);
            ret = (Integer)value;
        }catch(Exception err){
            err.printStackTrace();
        }
        return ret;
    }
    public static List<com.sollevia.bxs.model.achievement.BXTeamAchievementInfo> getTeamAchievementInfoList(JSONObject mObj){

        List<com.sollevia.bxs.model.achievement.BXTeamAchievementInfo> ret = getTeamAchievementInfoListObj(mObj);
        return (ret == null ? null : ret);
    }
    /**
     * Same pattern as the other list readers, with BXTeamAchievementInfo as the element class.
     */
    public static List<com.sollevia.bxs.model.achievement.BXTeamAchievementInfo> getTeamAchievementInfoListObj(JSONObject mObj){

        List<com.sollevia.bxs.model.achievement.BXTeamAchievementInfo> ret = null;
        try{
            Object value = JsonConverter.jsonObjectToObject((mObj == null ? null : mObj.get(BXUserAchievementInfo.FIELD_TEAMACHIEVEMENTINFOLIST)) ,java.util.List.class
                    ,_getGenricFieldTypeStatic(FIELD_TEAMACHIEVEMENTINFOLIST),0,false);
            ret = (List<com.sollevia.bxs.model.achievement.BXTeamAchievementInfo>)value;
        }catch(Exception err){
            err.printStackTrace();
        }
        return ret;
    }
    /**
     * Leaves mObj null. Instance getters return null until a setter, merge or convertFrom supplies
     * data.
     */
    public BXUserAchievementInfo(){

    }
    public BXUserAchievementInfo(ConvertibleMessage obj){
        this(obj,false,false);
    }
    public BXUserAchievementInfo(ConvertibleMessage obj,boolean isConfusion){
        this(obj,isConfusion,false);
    }
    /**
     * The boolean from convertFrom is discarded. A null or unsupported source produces an empty
     * instance rather than an error, whereas createFrom returns null in that case.
     */
    public BXUserAchievementInfo(ConvertibleMessage obj,boolean isConfusion,boolean needCopy){

        this();

        convertFrom(obj,isConfusion,needCopy);
    }
    public BXUserAchievementInfo(JSONObject obj,boolean isConfusion){
        this(obj,isConfusion,false);
    }
    public BXUserAchievementInfo(JSONObject obj,boolean isConfusion,boolean needCopy){

        this();

        convertFrom(obj,isConfusion,needCopy);
    }
    public static BXUserAchievementInfo createFrom(ConvertibleMessage obj){
        return createFrom(obj,false,false);
    }

    public static BXUserAchievementInfo createFrom(ConvertibleMessage obj,boolean isConfusion){
        return createFrom(obj,isConfusion,false);
    }

    public static BXUserAchievementInfo createFrom(ConvertibleMessage obj,boolean isConfusion,boolean needCopy){
        // The (Object) cast selects the general overload. Without it, the call would resolve to
        // this same method and recurse.
        return createFrom((Object)obj,isConfusion,needCopy);
    }
    public static BXUserAchievementInfo createFrom(JSONObject obj,boolean isConfusion){
        return createFrom((Object)obj,isConfusion,false);
    }

    public static BXUserAchievementInfo createFrom(JSONObject obj,boolean isConfusion,boolean needCopy){
        return createFrom((Object)obj,isConfusion,needCopy);
    }
    public static BXUserAchievementInfo createFrom(String obj){
        return createFrom((Object)obj,false,false);
    }

    public static BXUserAchievementInfo createFrom(String obj,boolean isConfusion){
        return createFrom((Object)obj,isConfusion,false);
    }

    public static BXUserAchievementInfo createFrom(String obj,boolean isConfusion,boolean needCopy){
        return createFrom((Object)obj,isConfusion,needCopy);
    }


    /**
     * Returns null whenever convertFrom reports failure: for a null input, a type other than
     * JSONObject, ConvertibleMessage or String, or a string that is rejected or fails to parse.
     * For example, createFrom("[]") returns null.
     */
    public static BXUserAchievementInfo createFrom(Object obj,boolean isConfusion,boolean needCopy){

        BXUserAchievementInfo ret = new BXUserAchievementInfo();
        boolean success = ret.convertFrom(obj,isConfusion,needCopy);
        if(success) {
            return ret;
        }
        return null;
    }
    /**
     * 根据提供的json对象，获取个人业绩值列表属性值
     * @param obj json对象
     * @return 个人业绩值列表属性值，如果不包含个人业绩值列表属性值，则返回null
     */
    public static List<com.sollevia.bxs.model.common.BXNameValue> nameValueListFrom(RpcJsonProvider obj){

        List<com.sollevia.bxs.model.common.BXNameValue> ret = obj == null ? null : getNameValueListObj(obj._getRpcJSONObject());
        return (ret == null ? null : ret);
    }
    /**
     * 根据提供的json对象，获取保单列表属性值
     * @param obj json对象
     * @return 保单列表属性值，如果不包含保单列表属性值，则返回null
     */
    public static List<com.sollevia.bxs.model.order.BXPolicyOrderInfo> policyOrderInfoListFrom(RpcJsonProvider obj){

        List<com.sollevia.bxs.model.order.BXPolicyOrderInfo> ret = obj == null ? null : getPolicyOrderInfoListObj(obj._getRpcJSONObject());
        return (ret == null ? null : ret);
    }
    /**
     * 根据提供的json对象，获取排名属性值
     * @param obj json对象
     * @return 排名属性值，如果不包含排名属性值，则返回null
     */
    public static Integer rankFrom(RpcJsonProvider obj){

        Integer ret = obj == null ? null : getRankObj(obj._getRpcJSONObject());
        return (ret == null ? null : ret);
    }
    /**
     * 根据提供的json对象，获取团队业绩值列表属性值
     * @param obj json对象
     * @return 团队业绩值列表属性值，如果不包含团队业绩值列表属性值，则返回null
     */
    public static List<com.sollevia.bxs.model.achievement.BXTeamAchievementInfo> teamAchievementInfoListFrom(RpcJsonProvider obj){

        List<com.sollevia.bxs.model.achievement.BXTeamAchievementInfo> ret = obj == null ? null : getTeamAchievementInfoListObj(obj._getRpcJSONObject());
        return (ret == null ? null : ret);
    }
    /**
     * With a null list, the key is removed. Otherwise a fresh JSONArray is built, with each item
     * contributing its _getAsObject(false) form and null items kept as JSON nulls so positions
     * match. The array is put only after the loop, so an exception part-way leaves json unchanged.
     * A null json makes the call a no-op.
     */
    public static void setNameValueList(List<com.sollevia.bxs.model.common.BXNameValue> obj,JSONObject json){
        if(json == null) {
            return;
        }
        try {
            if(obj == null) {
                json.remove(FIELD_NAMEVALUELIST);
            } else {
                // Inside this branch obj is non-null, so objjson is always created and the inner
                // check always passes.
                com.alibaba.fastjson.JSONArray objjson = (obj == null ? null : new JSONArray());
                if(obj != null) {
                    for(com.sollevia.bxs.model.common.BXNameValue objItem : obj ) {
                        objjson.add(objItem == null ? null : objItem ._getAsObject(false));
                    }
                }
                json.put(FIELD_NAMEVALUELIST,objjson);
            }

        } catch(Exception err) {
            err.printStackTrace();
        }
    }
    /**
     * Same write rules as setNameValueList, applied to policy order items.
     */
    public static void setPolicyOrderInfoList(List<com.sollevia.bxs.model.order.BXPolicyOrderInfo> obj,JSONObject json){
        if(json == null) {
            return;
        }
        try {
            if(obj == null) {
                json.remove(FIELD_POLICYORDERINFOLIST);
            } else {
                com.alibaba.fastjson.JSONArray objjson = (obj == null ? null : new JSONArray());
                if(obj != null) {
                    for(com.sollevia.bxs.model.order.BXPolicyOrderInfo objItem : obj ) {
                        objjson.add(objItem == null ? null : objItem ._getAsObject(false));
                    }
                }
                json.put(FIELD_POLICYORDERINFOLIST,objjson);
            }

        } catch(Exception err) {
            err.printStackTrace();
        }
    }
    /**
     * Stores the primitive int. A null rank removes the key, so it reads back as absent rather
     * than as 0.
     */
    public static void setRank(Integer obj,JSONObject json){
        if(json == null) {
            return;
        }
        try {
            if(obj == null) {
                json.remove(FIELD_RANK);
            } else {
                json.put(FIELD_RANK,(obj == null ? null : obj.intValue()));
            }

        } catch(Exception err) {
            err.printStackTrace();
        }
    }
    /**
     * Same write rules as setNameValueList, applied to team achievement items.
     */
    public static void setTeamAchievementInfoList(List<com.sollevia.bxs.model.achievement.BXTeamAchievementInfo> obj,JSONObject json){
        if(json == null) {
            return;
        }
        try {
            if(obj == null) {
                json.remove(FIELD_TEAMACHIEVEMENTINFOLIST);
            } else {
                com.alibaba.fastjson.JSONArray objjson = (obj == null ? null : new JSONArray());
                if(obj != null) {
                    for(com.sollevia.bxs.model.achievement.BXTeamAchievementInfo objItem : obj ) {
                        objjson.add(objItem == null ? null : objItem ._getAsObject(false));
                    }
                }
                json.put(FIELD_TEAMACHIEVEMENTINFOLIST,objjson);
            }

        } catch(Exception err) {
            err.printStackTrace();
        }
    }
    /**
     * Empties the map but keeps it allocated.
     */
    protected void _clearCache(){
        if(mValueCache != null) {
            mValueCache.clear();
        }
    }
    /**
     * Returns the key set of the shared static map itself, not a copy. It holds the four plain
     * field names.
     */
    @Override
    public java.util.Set<String> _getAllFields(){
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }
    @Override
    public JSONObject _getAsJsonObject(){
        return _getAsJsonObject(false);
    }
    @Override
    public JSONObject _getAsJsonObject(boolean isConfusion){
        return (JSONObject)_getAsObject(isConfusion,false);
    }
    /**
     * _getDefalutField returns null in this class, so this returns null without calling the
     * converter.
     */
    @Override
    public Number _getAsNumber(){
        String defaultField = _getDefalutField();
        Number ret = null;
        if(defaultField == null) {
            return ret;
        }
        try{
            Object value = JsonConverter.jsonObjectToObject(_getField(defaultField),Number.class,null,0,false);
            ret = (Number)value;
        }catch(Exception err){
            err.printStackTrace();
        }
        return ret;
    }
    @Override
    public Object _getAsObject(){
        return _getAsObject(false,false);
    }
    @Override
    public Object _getAsObject(boolean isConfusion){
        return _getAsObject(isConfusion,false);
    }
    /**
     * A null mObj is first replaced with an empty object, so even a read allocates state. That
     * branch wins over isConfusion. toConfusionObject only optionally clones, so isConfusion never
     * changes the contents. With needCopy false the caller receives the live mObj.
     */
    @Override
    public Object _getAsObject(boolean isConfusion,boolean needCopy){
        Object ret = null;
        if(mObj == null) {
            checkAndCreate();
            ret = (needCopy ? mObj.clone() : mObj);
        } else if(!isConfusion) {
            ret = (needCopy ? mObj.clone() : mObj);
        } else {
            ret = toConfusionObject(mObj,needCopy);
        }
        return ret;
    }
    /**
     * As with _getAsNumber, the null default field makes this return null in this class.
     */
    @Override
    public String _getAsString(){
        String defaultField = _getDefalutField();
        String ret = null;
        if(defaultField == null) {
            return ret;
        }
        try{
            Object value = JsonConverter.jsonObjectToObject(_getField(defaultField),String.class,null,0,false);
            ret = (String)value;
        }catch(Exception err){
            err.printStackTrace();
        }
        return ret;
    }

    /**
     * Known names map to themselves and unknown names give null. Both branches return ret.
     */
    public String _getConfusionName(String rawName){
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(rawName);
        if(ret == null) {
            return null;
        } else {
            return ret;
        }
    }
    @Override
    public String _getDefalutField(){
        return null;
    }
    /**
     * Returns the raw JSON value, bypassing the cache and the converter.
     */
    @Override
    public Object _getField(String name) {
        return mObj == null ? null : mObj.get(name);
    }
    /**
     * For example, "rank" gives Integer.class, each list field gives List.class, and any other
     * name gives null.
     */
    @Override
    public Class<?> _getFieldType(String name){
        if(name == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }
    protected Object _getFromCache(String name){

        return (mValueCache == null ? null :mValueCache.get(name));
    }
    @Override
    public Class<?>[] _getGenricFieldType(String name){
        return _getGenricFieldTypeStatic(name);
    }
    public static Class<?>[] _getGenricFieldTypeStatic(String name){
        if(name == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }


    public JSONObject _getRawJSONObject(){
        return mObj;
    }

    /**
     * Inverse lookup of _getConfusionName. Because the maps are identity mappings, a known name
     * comes back unchanged.
     */
    public String _getRawName(String confusionName){
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(confusionName);
        if(ret == null) {
            return null;
        } else {
            return ret;
        }
    }
    @Override
    public JSONObject _getRpcJSONObject(){
        return mObj;
    }
    /**
     * mChanged is set before conversion, so it stays true even when conversion fails and false is
     * returned. The cache entry is dropped before writing so the next getter reconverts. A null
     * value stores a JSON null and keeps the key, unlike the typed setters, which remove it. The
     * observer fires only on success.
     */
    @Override
    public boolean _setField(String name,Object obj) {
        mChanged = true;
        checkAndCreate();
        _setToCache(name,null);
        try {
            // The value is converted according to its runtime class.
            mObj.put(name, obj == null ? null : JsonConverter.objectToJSONObject(obj, (Class<Object>) obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if(mObserver != null) {
            mObserver.onChanged(name);
        }
        return true;
    }
    /**
     * Replaces the backing object and clears the cache, without touching mChanged. Fields are
     * read from the new object.
     */
    public BXUserAchievementInfo _setJSONObject(JSONObject jsonObj){
        _clearCache();
        mObj = jsonObj;
        return this;
    }
    /**
     * Replaces any previous observer. Passing null stops notifications.
     */
    public void _setObjectObserver(ChangeObserver observer){
        mObserver = observer;
    }
    /**
     * A null value removes the entry. Because getters treat a missing entry as a miss, a field
     * whose value is null is reconverted on every read instead of being cached.
     */
    protected void _setToCache(String name,Object value){
        if(mValueCache == null) {
            if(value == null) {
                return;
            } else {
                mValueCache = new ConcurrentHashMap<String,Object>();
            }
        }
        if(value != null) {
            mValueCache.put(name, value);
        } else {
            mValueCache.remove(name);
        }
    }
    /**
     * Callers rely on this before writing so that the static setters never receive a null json and
     * silently do nothing.
     */
    protected void checkAndCreate(){
        if(mObj == null) {
            mObj = new JSONObject();
        }
    }
    /**
     * Loads a cloned copy of mObj into a new instance. The cache and observer are not carried
     * over, and mChanged starts false. If mObj is null, convertFrom rejects it and the clone is
     * empty.
     */
    @Override
    public Object clone(){
        return new BXUserAchievementInfo(mObj,false,true);
    }
    public BXUserAchievementInfo cloneThis(){
        return (BXUserAchievementInfo)clone();
    }
    /**
     * Performs no key renaming and only clones when asked, which is consistent with the identity
     * name maps.
     */
    public JSONObject confusionToRawObject(JSONObject confusionObj,boolean needCopy){
        if(confusionObj == null) {
            return confusionObj;
        }
        return (needCopy ? (JSONObject) confusionObj.clone() : confusionObj);
    }
    @Override
    public boolean convertFrom(Object obj){
        return convertFrom(obj,false,false);
    }
    @Override
    public boolean convertFrom(Object obj,boolean isConfusion){
        return convertFrom(obj,isConfusion,false);
    }
    /**
     * mChanged is reset before the type checks, so a call that returns false because the type is
     * unsupported or the string is rejected still clears the flag. For a ConvertibleMessage,
     * isConfusion is ignored. Without needCopy, both objects then share one JSONObject, and edits
     * made through one are not reflected in the other's cache.
     */
    @Override
    public boolean convertFrom(Object obj,boolean isConfusion,boolean needCopy){
        if(obj == null){
            return false;
        }
        mChanged = false;
        JSONObject jsonObj = null;
        if(obj instanceof JSONObject){
            _clearCache();
            jsonObj = (JSONObject)obj;
            if(isConfusion) {
                jsonObj = confusionToRawObject(jsonObj,needCopy);
            } else {
                jsonObj = (needCopy ? (JSONObject) jsonObj.clone() : jsonObj);
            }
            mObj = jsonObj;
            return true;
        }
        if(obj instanceof ConvertibleMessage) {
            _clearCache();
            jsonObj = (JSONObject)((ConvertibleMessage) obj)._getAsObject(false,needCopy);
            mObj = jsonObj;
            return true;
        }
        if(obj instanceof String) {
            String jsonStr = (String) obj;
            // Only text starting with "{" is parsed. Leading whitespace, arrays or other text make
            // the call return false and keep the old state. Malformed JSON after "{" returns false.
            if(jsonStr.startsWith("{")) {
                _clearCache();
                try {
                    // parseObject already produces a new object, so needCopy below makes a second
                    // copy.
                    jsonObj = JSONObject.parseObject(jsonStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                if(isConfusion) {
                    jsonObj = confusionToRawObject(jsonObj,needCopy);
                } else {
                    jsonObj = (needCopy ? (JSONObject) jsonObj.clone() : jsonObj);
                }
                mObj = jsonObj;
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean convertFromSuper(ConvertibleMessage message){
        // When message is null, this instance reloads its own object, which resets mChanged and
        // the cache. The returned object is adopted without copying.
        return convertFrom((message != null ? message : (ConvertibleMessage) this)._getAsObject(true),true);
    }
    @Override
    public boolean convertTo(ConvertibleMessage message){
        return convertTo(message,false);
    }
    @Override
    public boolean convertTo(ConvertibleMessage message,boolean isConfusion){
        // For a target of this class, a null mObj makes convertFrom return false.
        if(message == null){
            return false;
        }
        return message.convertFrom(mObj,false,isConfusion);
    }
    /**
     * A null mObj returns null without touching the cache. A cache hit returns the same List
     * instance on each call.
     */
    public List<com.sollevia.bxs.model.common.BXNameValue> getNameValueList(){

        if(mObj == null) {
            return null;
        }
        Object obj = _getFromCache(FIELD_NAMEVALUELIST);
        if(obj != null) {
            return (List<com.sollevia.bxs.model.common.BXNameValue>)obj;
        }
        List<com.sollevia.bxs.model.common.BXNameValue> ret = getNameValueListObj(mObj);
        _setToCache(FIELD_NAMEVALUELIST,ret);
        return (ret == null ? null : ret);
    }
    public List<com.sollevia.bxs.model.order.BXPolicyOrderInfo> getPolicyOrderInfoList(){

        if(mObj == null) {
            return null;
        }
        Object obj = _getFromCache(FIELD_POLICYORDERINFOLIST);
        if(obj != null) {
            return (List<com.sollevia.bxs.model.order.BXPolicyOrderInfo>)obj;
        }
        List<com.sollevia.bxs.model.order.BXPolicyOrderInfo> ret = getPolicyOrderInfoListObj(mObj);
        _setToCache(FIELD_POLICYORDERINFOLIST,ret);
        return (ret == null ? null : ret);
    }
    /**
     * For example, after setRank(5) this returns the cached 5 with no conversion. After
     * setRank(null), both the key and the cache entry are gone, so the value is read again from
     * the JSON.
     */
    public Integer getRank(){

        if(mObj == null) {
            return null;
        }
        Object obj = _getFromCache(FIELD_RANK);
        if(obj != null) {
            return (Integer)obj;
        }
        Integer ret = getRankObj(mObj);
        _setToCache(FIELD_RANK,ret);
        return (ret == null ? null : ret);
    }
    public List<com.sollevia.bxs.model.achievement.BXTeamAchievementInfo> getTeamAchievementInfoList(){

        if(mObj == null) {
            return null;
        }
        Object obj = _getFromCache(FIELD_TEAMACHIEVEMENTINFOLIST);
        if(obj != null) {
            return (List<com.sollevia.bxs.model.achievement.BXTeamAchievementInfo>)obj;
        }
        List<com.sollevia.bxs.model.achievement.BXTeamAchievementInfo> ret = getTeamAchievementInfoListObj(mObj);
        _setToCache(FIELD_TEAMACHIEVEMENTINFOLIST,ret);
        return (ret == null ? null : ret);
    }
    public boolean hasChanged(){
        return mChanged;
    }

    /**
     * Performs a shallow, key-by-key overwrite. Keys missing from obj are kept, and a JSON null in
     * obj overwrites rather than removes. For example, {"rank":1,"nameValueList":[...]} merged
     * with {"rank":2} gives {"rank":2,"nameValueList":[...]}. An empty obj still sets mChanged and
     * notifies the observer.
     */
    public boolean merge(JSONObject obj,boolean isConfusion){
        if(obj == null) {
            return false;
        }
        mChanged = true;
        try{
            _clearCache();
            if(isConfusion) {
                obj = confusionToRawObject(obj,false);
            }
            checkAndCreate();
            for(String key : obj.keySet()) {
                // Values are inserted as-is without conversion, so nested arrays and objects
                // become shared with obj.
                mObj.put(key,obj.get(key));
            }
            if(mObserver != null) {
                mObserver.onChanged(null);
            }
            return true;
        }catch(JSONException err){
            err.printStackTrace();

        }
        return false;
    }
    @Override
    public boolean merge(ConvertibleMessage obj){
        if(obj == null) {
            return false;
        }
        // Reads the other message's object without copying, so merged nested values are the same
        // references.
        return merge((JSONObject)obj._getAsObject(false),false);
    }
    /**
     * The cache receives the caller's list, while the JSON receives a new array built from the
     * items. Later edits to that list show through getNameValueList but not in mObj or toString.
     */
    public void setNameValueList(List<com.sollevia.bxs.model.common.BXNameValue> obj){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NAMEVALUELIST,obj);
        setNameValueList(obj,mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_NAMEVALUELIST);
        }
    }
    public void setPolicyOrderInfoList(List<com.sollevia.bxs.model.order.BXPolicyOrderInfo> obj){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_POLICYORDERINFOLIST,obj);
        setPolicyOrderInfoList(obj,mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_POLICYORDERINFOLIST);
        }
    }
    /**
     * Cache and JSON are updated before the observer runs, so an observer reading the field sees
     * the new rank.
     */
    public void setRank(Integer obj){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_RANK,obj);
        setRank(obj,mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_RANK);
        }
    }
    public void setTeamAchievementInfoList(List<com.sollevia.bxs.model.achievement.BXTeamAchievementInfo> obj){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TEAMACHIEVEMENTINFOLIST,obj);
        setTeamAchievementInfoList(obj,mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_TEAMACHIEVEMENTINFOLIST);
        }
    }
    /**
     * Performs no key renaming. It returns either the same object or a clone of it.
     */
    public JSONObject toConfusionObject(JSONObject rawObj,boolean needCopy){
        if(rawObj == null) {
            return rawObj;
        }
        return (needCopy ? (JSONObject) rawObj.clone() : rawObj);
    }
    public String toJSONString(){
        return toString();
    }
    /**
     * A null mObj gives "{}" without allocating. Otherwise the text comes from mObj, so list edits
     * that were made only in the cache are not included.
     */
    @Override
    public String toString(){
        return (mObj == null ? "{}" : mObj.toString());
    }

}
