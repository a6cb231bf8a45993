package com.sollevia.bxs.model.msg;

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
 * Data object class for BXCommonMsg, backed by a JSONObject
 */
public class BXCommonMsg implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {

    /**
     * Each *_CONFUSION constant holds the same string as its field constant. So the confusion flag
     * accepted across this class never changes which keys are read or written.
     */
    public static final String FIELD_CONTENTMSG = "contentMsg";
    public static final String FIELD_CONTENTMSG_CONFUSION = "contentMsg";
    public static final String FIELD_ICONBYCOLOR = "iconByColor";
    public static final String FIELD_ICONBYCOLOR_CONFUSION = "iconByColor";
    public static final String FIELD_ICONURL = "iconUrl";
    public static final String FIELD_ICONURL_CONFUSION = "iconUrl";
    public static final String FIELD_INNERCONTENT = "innerContent";
    public static final String FIELD_INNERCONTENT_CONFUSION = "innerContent";
    public static final String FIELD_JUMPTYPE = "jumpType";
    public static final String FIELD_JUMPTYPE_CONFUSION = "jumpType";
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    public static final String FIELD_MSGDATETIME = "msgDateTime";
    public static final String FIELD_MSGDATETIME_CONFUSION = "msgDateTime";
    public static final String FIELD_MSGID = "msgId";
    public static final String FIELD_MSGID_CONFUSION = "msgId";
    public static final String FIELD_READTIME = "readTime";
    public static final String FIELD_READTIME_CONFUSION = "readTime";
    public static final String FIELD_READED = "readed";
    public static final String FIELD_READED_CONFUSION = "readed";
    public static final String FIELD_SHARETIME = "shareTime";
    public static final String FIELD_SHARETIME_CONFUSION = "shareTime";
    public static final String FIELD_SOURCE = "source";
    public static final String FIELD_SOURCE_CONFUSION = "source";
    public static final String FIELD_TIMESTAMP = "timeStamp";
    public static final String FIELD_TIMESTAMP_CONFUSION = "timeStamp";
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_TITLE_CONFUSION = "title";
    public static final String FIELD_TYPENAME = "typeName";
    public static final String FIELD_TYPENAME_CONFUSION = "typeName";

    /**
     * Matches the constants above: no field has a separate confusion name.
     */
    private static final boolean mHasConfusionField = false;

    /**
     * The mapping object from field name to field type
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;

    /**
     * The mapping object from confusion field name to true field name
     */
    private static HashMap<String, String> mConfusionToFieldMap = null;

    /**
     * The mapping object from field name to confusion field name
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;

    /**
     * The mapping object for complex type
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;

    /**
     * The backing JSON data. It stays null until a setter, _setField, merge, _getAsObject,
     * checkAndCreate or a successful convertFrom provides one. Getters and toString treat a null
     * object as "no fields" and do not create one.
     */
    protected JSONObject mObj = null;

    /**
     * Per-object cache of converted getter results, keyed by field name. It is created lazily on
     * the first non-null store and never holds null values, because ConcurrentHashMap rejects
     * them.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Told the field name on each setter or successful _setField call. After merge it is told
     * null, since many keys may change at once.
     */
    protected ChangeObserver mObserver;

    /**
     * Indicate are there any modification happen to this object
     */
    protected boolean mChanged;

    /**
     * Static method for get object field generic type information
     *
     * @param keyStr The field name for get
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String keyStr) {
        if (keyStr == null) {
            return null;
        }

        Class<?>[] mapResult = null;

        checkAndInitial();
        mapResult = mGenricFieldTypeMap.get(keyStr);

        return mapResult;
    }

    private static void checkAndInitial() {

        // Every call takes the class lock before testing mFieldTypeMap, so a thread that returns
        // early still sees all four maps fully filled. The null test only stops a second build. If
        // the test ran outside the lock, a reader could see mFieldTypeMap assigned at its creation
        // below but not yet filled.
        synchronized (BXCommonMsg.class) {
            if (mFieldTypeMap != null) {
                // already initialed
                return;
            }

            // initial all maps
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            // construct mFieldToConfusionMap
            mFieldToConfusionMap.put("contentMsg", "contentMsg");
            mFieldToConfusionMap.put("iconByColor", "iconByColor");
            mFieldToConfusionMap.put("iconUrl", "iconUrl");
            mFieldToConfusionMap.put("innerContent", "innerContent");
            mFieldToConfusionMap.put("jumpType", "jumpType");
            mFieldToConfusionMap.put("jumpUrl", "jumpUrl");
            mFieldToConfusionMap.put("msgDateTime", "msgDateTime");
            mFieldToConfusionMap.put("msgId", "msgId");
            mFieldToConfusionMap.put("readTime", "readTime");
            mFieldToConfusionMap.put("readed", "readed");
            mFieldToConfusionMap.put("shareTime", "shareTime");
            mFieldToConfusionMap.put("source", "source");
            mFieldToConfusionMap.put("timeStamp", "timeStamp");
            mFieldToConfusionMap.put("title", "title");
            mFieldToConfusionMap.put("typeName", "typeName");

            // construct mConfusionToFieldMap
            mConfusionToFieldMap.put(FIELD_CONTENTMSG_CONFUSION, FIELD_CONTENTMSG);
            mConfusionToFieldMap.put(FIELD_ICONBYCOLOR_CONFUSION, FIELD_ICONBYCOLOR);
            mConfusionToFieldMap.put(FIELD_ICONURL_CONFUSION, FIELD_ICONURL);
            mConfusionToFieldMap.put(FIELD_INNERCONTENT_CONFUSION, FIELD_INNERCONTENT);
            mConfusionToFieldMap.put(FIELD_JUMPTYPE_CONFUSION, FIELD_JUMPTYPE);
            mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
            mConfusionToFieldMap.put(FIELD_MSGDATETIME_CONFUSION, FIELD_MSGDATETIME);
            mConfusionToFieldMap.put(FIELD_MSGID_CONFUSION, FIELD_MSGID);
            mConfusionToFieldMap.put(FIELD_READTIME_CONFUSION, FIELD_READTIME);
            mConfusionToFieldMap.put(FIELD_READED_CONFUSION, FIELD_READED);
            mConfusionToFieldMap.put(FIELD_SHARETIME_CONFUSION, FIELD_SHARETIME);
            mConfusionToFieldMap.put(FIELD_SOURCE_CONFUSION, FIELD_SOURCE);
            mConfusionToFieldMap.put(FIELD_TIMESTAMP_CONFUSION, FIELD_TIMESTAMP);
            mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
            mConfusionToFieldMap.put(FIELD_TYPENAME_CONFUSION, FIELD_TYPENAME);

            // construct mFieldTypeMap
            mFieldTypeMap.put("contentMsg", String.class);
            mFieldTypeMap.put("iconByColor", String.class);
            mFieldTypeMap.put("iconUrl", String.class);
            mFieldTypeMap.put("innerContent", String.class);
            mFieldTypeMap.put("jumpType", Integer.class);
            mFieldTypeMap.put("jumpUrl", String.class);
            mFieldTypeMap.put("msgDateTime", String.class);
            mFieldTypeMap.put("msgId", String.class);
            mFieldTypeMap.put("readTime", String.class);
            // readed is registered as the primitive boolean.class, while every other field uses a
            // boxed type. The getters match this by reporting an absent readed as false instead of
            // null.
            mFieldTypeMap.put("readed", boolean.class);
            mFieldTypeMap.put("shareTime", String.class);
            mFieldTypeMap.put("source", String.class);
            mFieldTypeMap.put("timeStamp", Long.class);
            mFieldTypeMap.put("title", String.class);
            mFieldTypeMap.put("typeName", String.class);
        }
    }

    /**
     * contentMsg getter
     *
     * @param provider the object which provides the JSONObject, may be null
     */
    public static String contentMsgFrom(RpcJsonProvider provider) {
        String resObj = null;
        // A null provider gives null without the provider being asked for its object.
        resObj = (provider == null) ? null : getContentMsgObj(provider._getRpcJSONObject());

        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * <p>Default constructor create a empty object.</p>
     */
    public BXCommonMsg() {

    }

    /**
     * Convenience constructor, see also convertFrom
     *
     * @param obj       JSONObject
     * @param confusion indicate whether the fields are confusion names
     */

    public BXCommonMsg(JSONObject obj, boolean confusion) {
        this(obj, confusion, false);
    }

    public BXCommonMsg(JSONObject obj, boolean confusion, boolean needCopy) {
        this();
        // The result of convertFrom is ignored here. A null or unsupported source leaves an empty
        // message instead of failing, whereas createFrom reports the same case as null.
        this.convertFrom(obj, confusion, needCopy);
    }

    /**
     * Convenience constructor
     *
     * @param obj ConvertibleMessage
     */
    public BXCommonMsg(ConvertibleMessage obj) {
        this(obj, false, false);
    }

    public BXCommonMsg(ConvertibleMessage obj, boolean confusion) {
        this(obj, confusion, false);
    }

    public BXCommonMsg(ConvertibleMessage obj, boolean confusion, boolean needCopy) {
        this();
        this.convertFrom(obj, confusion, needCopy);
    }

    /**
     * Create BXCommonMsg from JSONObject
     *
     * @param obj       JSONObject
     * @param confusion indicate whether the fields are confusion names
     */
    public static BXCommonMsg createFrom(JSONObject obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }

    public static BXCommonMsg createFrom(JSONObject obj, boolean confusion, boolean needCopy) {
        return createFrom((Object) obj, confusion, needCopy);
    }

    /**
     * Create BXCommonMsg from ConvertibleMessage
     *
     * @param obj ConvertibleMessage
     */
    public static BXCommonMsg createFrom(ConvertibleMessage obj) {
        return createFrom((Object) obj, false, false);
    }

    public static BXCommonMsg createFrom(ConvertibleMessage obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }

    public static BXCommonMsg createFrom(ConvertibleMessage obj, boolean confusion, boolean needCopy) {
        return createFrom((Object) obj, confusion, needCopy);
    }

    /**
     * Create BXCommonMsg from Object
     *
     * @param obj      JSONObject, ConvertibleMessage or JSON string
     * @param needCopy indicate whether does need copy
     */
    public static BXCommonMsg createFrom(Object obj, boolean confusion, boolean needCopy) {
        BXCommonMsg res = new BXCommonMsg();
        // Returns null rather than an empty message when the source is null or not a supported
        // type.
        if (res.convertFrom(obj, confusion, needCopy)) {
            return res;
        }
        return null;
    }

    /**
     * Create BXCommonMsg from JSON string
     *
     * @param jsonString the JSON string data for construct BXCommonMsg , may be null
     * @apiNote 根据 JSON 字符串对象构建 BXCommonMsg 对象,必须符合 JSON 格式，可以为 null
     */
    public static BXCommonMsg createFrom(String jsonString) {
        return BXCommonMsg.createFrom((Object) jsonString, false, false);
    }

    public static BXCommonMsg createFrom(String jsonString, boolean confusion) {
        return BXCommonMsg.createFrom((Object) jsonString, confusion, false);
    }

    public static BXCommonMsg createFrom(String jsonString, boolean confusion, boolean needCopy) {
        return createFrom((Object) jsonString, confusion, needCopy);
    }

    /**
     * contentMsg getter
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法
     */
    public static String getContentMsg(JSONObject obj) {
        // Same result as getContentMsgObj; for a nullable field type the two forms never differ.
        String resObj = getContentMsgObj(obj);
        if (resObj != null) {
            return resObj;
        }
        return null;
    }

    /**
     * contentMsg getter - internal method which can return null if not exist
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法 - 内部方法，当字段不存在时返回null
     */
    public static String getContentMsgObj(JSONObject obj) {
        String resObj = null;
        // Any exception while reading or converting is printed and treated as a missing field. So
        // null means absent, stored null or unconvertible alike.
        try {
            resObj = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CONTENTMSG), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            resObj = null;
        }
        return resObj;
    }

    /**
     * iconByColor getter
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法
     */
    public static String getIconByColor(JSONObject obj) {
        String resObj = getIconByColorObj(obj);
        if (resObj != null) {
            return resObj;
        }
        return null;
    }

    /**
     * iconByColor getter - internal method which can return null if not exist
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法 - 内部方法，当字段不存在时返回null
     */
    public static String getIconByColorObj(JSONObject obj) {
        String resObj = null;
        try {
            resObj = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ICONBYCOLOR), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            resObj = null;
        }
        return resObj;
    }

    /**
     * iconUrl getter
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法
     */
    public static String getIconUrl(JSONObject obj) {
        String resObj = getIconUrlObj(obj);
        if (resObj != null) {
            return resObj;
        }
        return null;
    }

    /**
     * iconUrl getter - internal method which can return null if not exist
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法 - 内部方法，当字段不存在时返回null
     */
    public static String getIconUrlObj(JSONObject obj) {
        String resObj = null;
        try {
            resObj = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ICONURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            resObj = null;
        }
        return resObj;
    }

    /**
     * innerContent getter
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法
     */
    public static String getInnerContent(JSONObject obj) {
        String resObj = getInnerContentObj(obj);
        if (resObj != null) {
            return resObj;
        }
        return null;
    }

    /**
     * innerContent getter - internal method which can return null if not exist
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法 - 内部方法，当字段不存在时返回null
     */
    public static String getInnerContentObj(JSONObject obj) {
        String resObj = null;
        try {
            resObj = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_INNERCONTENT), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            resObj = null;
        }
        return resObj;
    }

    /**
     * jumpType getter
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法
     */
    public static Integer getJumpType(JSONObject obj) {
        Integer resObj = getJumpTypeObj(obj);
        if (resObj != null) {
            return resObj;
        }
        return null;
    }

    /**
     * jumpType getter - internal method which can return null if not exist
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法 - 内部方法，当字段不存在时返回null
     */
    public static Integer getJumpTypeObj(JSONObject obj) {
        Integer resObj = null;
        try {
            // Conversion to Integer is left to JsonConverter; a failure is printed and read as
            // absent.
            resObj = (Integer) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_JUMPTYPE), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            resObj = null;
        }
        return resObj;
    }

    /**
     * jumpUrl getter
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法
     */
    public static String getJumpUrl(JSONObject obj) {
        String resObj = getJumpUrlObj(obj);
        if (resObj != null) {
            return resObj;
        }
        return null;
    }

    /**
     * jumpUrl getter - internal method which can return null if not exist
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法 - 内部方法，当字段不存在时返回null
     */
    public static String getJumpUrlObj(JSONObject obj) {
        String resObj = null;
        try {
            resObj = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_JUMPURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            resObj = null;
        }
        return resObj;
    }

    /**
     * msgDateTime getter
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法
     */
    public static String getMsgDateTime(JSONObject obj) {
        String resObj = getMsgDateTimeObj(obj);
        if (resObj != null) {
            return resObj;
        }
        return null;
    }

    /**
     * msgDateTime getter - internal method which can return null if not exist
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法 - 内部方法，当字段不存在时返回null
     */
    public static String getMsgDateTimeObj(JSONObject obj) {
        String resObj = null;
        try {
            resObj = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_MSGDATETIME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            resObj = null;
        }
        return resObj;
    }

    /**
     * msgId getter
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法
     */
    public static String getMsgId(JSONObject obj) {
        String resObj = getMsgIdObj(obj);
        if (resObj != null) {
            return resObj;
        }
        return null;
    }

    /**
     * msgId getter - internal method which can return null if not exist
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法 - 内部方法，当字段不存在时返回null
     */
    public static String getMsgIdObj(JSONObject obj) {
        String resObj = null;
        try {
            resObj = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_MSGID), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            resObj = null;
        }
        return resObj;
    }

    /**
     * readTime getter
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法
     */
    public static String getReadTime(JSONObject obj) {
        String resObj = getReadTimeObj(obj);
        if (resObj != null) {
            return resObj;
        }
        return null;
    }

    /**
     * readTime getter - internal method which can return null if not exist
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法 - 内部方法，当字段不存在时返回null
     */
    public static String getReadTimeObj(JSONObject obj) {
        String resObj = null;
        try {
            resObj = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_READTIME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            resObj = null;
        }
        return resObj;
    }

    /**
     * readed getter
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法
     */
    public static boolean getReaded(JSONObject obj) {
        // Maps a missing, null or unconvertible readed to false instead of null.
        Boolean resObj = getReadedObj(obj);
        if (resObj != null) {
            return resObj;
        }
        return false;
    }

    /**
     * readed getter - internal method which can return null if not exist
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法 - 内部方法，当字段不存在时返回null
     */
    public static Boolean getReadedObj(JSONObject obj) {
        Boolean resObj = null;
        try {
            // Conversion to Boolean is left to JsonConverter; a failure is printed and read as
            // absent.
            resObj = (Boolean) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_READED), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            resObj = null;
        }
        return resObj;
    }

    /**
     * shareTime getter
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法
     */
    public static String getShareTime(JSONObject obj) {
        String resObj = getShareTimeObj(obj);
        if (resObj != null) {
            return resObj;
        }
        return null;
    }

    /**
     * shareTime getter - internal method which can return null if not exist
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法 - 内部方法，当字段不存在时返回null
     */
    public static String getShareTimeObj(JSONObject obj) {
        String resObj = null;
        try {
            resObj = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_SHARETIME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            resObj = null;
        }
        return resObj;
    }

    /**
     * source getter
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法
     */
    public static String getSource(JSONObject obj) {
        String resObj = getSourceObj(obj);
        if (resObj != null) {
            return resObj;
        }
        return null;
    }

    /**
     * source getter - internal method which can return null if not exist
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法 - 内部方法，当字段不存在时返回null
     */
    public static String getSourceObj(JSONObject obj) {
        String resObj = null;
        try {
            resObj = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_SOURCE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            resObj = null;
        }
        return resObj;
    }

    /**
     * timeStamp getter
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法
     */
    public static Long getTimeStamp(JSONObject obj) {
        Long resObj = getTimeStampObj(obj);
        if (resObj != null) {
            return resObj;
        }
        return null;
    }

    /**
     * timeStamp getter - internal method which can return null if not exist
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法 - 内部方法，当字段不存在时返回null
     */
    public static Long getTimeStampObj(JSONObject obj) {
        Long resObj = null;
        try {
            // Conversion to Long is left to JsonConverter; a failure is printed and read as
            // absent.
            resObj = (Long) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TIMESTAMP), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            resObj = null;
        }
        return resObj;
    }

    /**
     * title getter
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法
     */
    public static String getTitle(JSONObject obj) {
        String resObj = getTitleObj(obj);
        if (resObj != null) {
            return resObj;
        }
        return null;
    }

    /**
     * title getter - internal method which can return null if not exist
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法 - 内部方法，当字段不存在时返回null
     */
    public static String getTitleObj(JSONObject obj) {
        String resObj = null;
        try {
            resObj = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TITLE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            resObj = null;
        }
        return resObj;
    }

    /**
     * typeName getter
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法
     */
    public static String getTypeName(JSONObject obj) {
        String resObj = getTypeNameObj(obj);
        if (resObj != null) {
            return resObj;
        }
        return null;
    }

    /**
     * typeName getter - internal method which can return null if not exist
     *
     * @param obj the jsonobject to get field from, may be null
     * @apiNote 字段getter方法 - 内部方法，当字段不存在时返回null
     */
    public static String getTypeNameObj(JSONObject obj) {
        String resObj = null;
        try {
            resObj = (String) JsonConverter.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TYPENAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            resObj = null;
        }
        return resObj;
    }

    /**
     * iconByColor getter
     *
     * @param provider the object which provides the JSONObject, may be null
     */
    public static String iconByColorFrom(RpcJsonProvider provider) {
        String resObj = null;
        resObj = (provider == null) ? null : getIconByColorObj(provider._getRpcJSONObject());

        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * iconUrl getter
     *
     * @param provider the object which provides the JSONObject, may be null
     */
    public static String iconUrlFrom(RpcJsonProvider provider) {
        String resObj = null;
        resObj = (provider == null) ? null : getIconUrlObj(provider._getRpcJSONObject());

        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * innerContent getter
     *
     * @param provider the object which provides the JSONObject, may be null
     */
    public static String innerContentFrom(RpcJsonProvider provider) {
        String resObj = null;
        resObj = (provider == null) ? null : getInnerContentObj(provider._getRpcJSONObject());

        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * jumpType getter
     *
     * @param provider the object which provides the JSONObject, may be null
     */
    public static Integer jumpTypeFrom(RpcJsonProvider provider) {
        Integer resObj = null;
        resObj = (provider == null) ? null : getJumpTypeObj(provider._getRpcJSONObject());

        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * jumpUrl getter
     *
     * @param provider the object which provides the JSONObject, may be null
     */
    public static String jumpUrlFrom(RpcJsonProvider provider) {
        String resObj = null;
        resObj = (provider == null) ? null : getJumpUrlObj(provider._getRpcJSONObject());

        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * msgDateTime getter
     *
     * @param provider the object which provides the JSONObject, may be null
     */
    public static String msgDateTimeFrom(RpcJsonProvider provider) {
        String resObj = null;
        resObj = (provider == null) ? null : getMsgDateTimeObj(provider._getRpcJSONObject());

        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * msgId getter
     *
     * @param provider the object which provides the JSONObject, may be null
     */
    public static String msgIdFrom(RpcJsonProvider provider) {
        String resObj = null;
        resObj = (provider == null) ? null : getMsgIdObj(provider._getRpcJSONObject());

        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * readTime getter
     *
     * @param provider the object which provides the JSONObject, may be null
     */
    public static String readTimeFrom(RpcJsonProvider provider) {
        String resObj = null;
        resObj = (provider == null) ? null : getReadTimeObj(provider._getRpcJSONObject());

        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * readed getter
     *
     * @param provider the object which provides the JSONObject, may be null
     */
    public static boolean readedFrom(RpcJsonProvider provider) {
        Boolean resObj = null;
        // A null provider, or a missing or unconvertible readed, gives false.
        resObj = (provider == null) ? null : getReadedObj(provider._getRpcJSONObject());

        if (resObj != null) {
            return resObj;
        }

        return false;
    }

    /**
     * contentMsg setter
     *
     * @param in  the jsonobject to set field to, may be null
     * @param out the field to set
     */
    public static void setContentMsg(String out, JSONObject in) {
        // The JSONObject argument is the target that gets written, and the String is the value. A
        // null target makes the call a no-op.
        if (in == null) {
            return;
        }

        try {
            // A null value removes the key instead of storing JSON null. After the call, absent
            // and null look the same to every getter.
            if (out == null) {
                in.remove(FIELD_CONTENTMSG);
            } else {
                in.put(FIELD_CONTENTMSG, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * iconByColor setter
     *
     * @param in  the jsonobject to set field to, may be null
     * @param out the field to set
     */
    public static void setIconByColor(String out, JSONObject in) {
        if (in == null) {
            return;
        }

        try {
            if (out == null) {
                in.remove(FIELD_ICONBYCOLOR);
            } else {
                in.put(FIELD_ICONBYCOLOR, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * iconUrl setter
     *
     * @param in  the jsonobject to set field to, may be null
     * @param out the field to set
     */
    public static void setIconUrl(String out, JSONObject in) {
        if (in == null) {
            return;
        }

        try {
            if (out == null) {
                in.remove(FIELD_ICONURL);
            } else {
                in.put(FIELD_ICONURL, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * innerContent setter
     *
     * @param in  the jsonobject to set field to, may be null
     * @param out the field to set
     */
    public static void setInnerContent(String out, JSONObject in) {
        if (in == null) {
            return;
        }

        try {
            if (out == null) {
                in.remove(FIELD_INNERCONTENT);
            } else {
                in.put(FIELD_INNERCONTENT, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * jumpType setter
     *
     * @param in  the jsonobject to set field to, may be null
     * @param out the field to set
     */
    public static void setJumpType(Integer out, JSONObject in) {
        if (in == null) {
            return;
        }

        try {
            if (out == null) {
                in.remove(FIELD_JUMPTYPE);
            } else {
                // Stored as an unboxed int.
                in.put(FIELD_JUMPTYPE, out == null ? null : out.intValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * jumpUrl setter
     *
     * @param in  the jsonobject to set field to, may be null
     * @param out the field to set
     */
    public static void setJumpUrl(String out, JSONObject in) {
        if (in == null) {
            return;
        }

        try {
            if (out == null) {
                in.remove(FIELD_JUMPURL);
            } else {
                in.put(FIELD_JUMPURL, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * msgDateTime setter
     *
     * @param in  the jsonobject to set field to, may be null
     * @param out the field to set
     */
    public static void setMsgDateTime(String out, JSONObject in) {
        if (in == null) {
            return;
        }

        try {
            if (out == null) {
                in.remove(FIELD_MSGDATETIME);
            } else {
                in.put(FIELD_MSGDATETIME, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * msgId setter
     *
     * @param in  the jsonobject to set field to, may be null
     * @param out the field to set
     */
    public static void setMsgId(String out, JSONObject in) {
        if (in == null) {
            return;
        }

        try {
            if (out == null) {
                in.remove(FIELD_MSGID);
            } else {
                in.put(FIELD_MSGID, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * readTime setter
     *
     * @param in  the jsonobject to set field to, may be null
     * @param out the field to set
     */
    public static void setReadTime(String out, JSONObject in) {
        if (in == null) {
            return;
        }

        try {
            if (out == null) {
                in.remove(FIELD_READTIME);
            } else {
                in.put(FIELD_READTIME, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * readed setter
     *
     * @param in  the jsonobject to set field to, may be null
     * @param out the field to set
     */
    public static void setReaded(boolean out, JSONObject in) {
        if (in == null) {
            return;
        }

        try {
            // readed is always written; there is no null case that would remove it.
            in.put(FIELD_READED, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * shareTime setter
     *
     * @param in  the jsonobject to set field to, may be null
     * @param out the field to set
     */
    public static void setShareTime(String out, JSONObject in) {
        if (in == null) {
            return;
        }

        try {
            if (out == null) {
                in.remove(FIELD_SHARETIME);
            } else {
                in.put(FIELD_SHARETIME, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * source setter
     *
     * @param in  the jsonobject to set field to, may be null
     * @param out the field to set
     */
    public static void setSource(String out, JSONObject in) {
        if (in == null) {
            return;
        }

        try {
            if (out == null) {
                in.remove(FIELD_SOURCE);
            } else {
                in.put(FIELD_SOURCE, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * timeStamp setter
     *
     * @param in  the jsonobject to set field to, may be null
     * @param out the field to set
     */
    public static void setTimeStamp(Long out, JSONObject in) {
        if (in == null) {
            return;
        }

        try {
            if (out == null) {
                in.remove(FIELD_TIMESTAMP);
            } else {
                // Stored as an unboxed long.
                in.put(FIELD_TIMESTAMP, out == null ? null : out.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * title setter
     *
     * @param in  the jsonobject to set field to, may be null
     * @param out the field to set
     */
    public static void setTitle(String out, JSONObject in) {
        if (in == null) {
            return;
        }

        try {
            if (out == null) {
                in.remove(FIELD_TITLE);
            } else {
                in.put(FIELD_TITLE, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * typeName setter
     *
     * @param in  the jsonobject to set field to, may be null
     * @param out the field to set
     */
    public static void setTypeName(String out, JSONObject in) {
        if (in == null) {
            return;
        }

        try {
            if (out == null) {
                in.remove(FIELD_TYPENAME);
            } else {
                in.put(FIELD_TYPENAME, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * shareTime getter
     *
     * @param provider the object which provides the JSONObject, may be null
     */
    public static String shareTimeFrom(RpcJsonProvider provider) {
        String resObj = null;
        resObj = (provider == null) ? null : getShareTimeObj(provider._getRpcJSONObject());

        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * source getter
     *
     * @param provider the object which provides the JSONObject, may be null
     */
    public static String sourceFrom(RpcJsonProvider provider) {
        String resObj = null;
        resObj = (provider == null) ? null : getSourceObj(provider._getRpcJSONObject());

        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * timeStamp getter
     *
     * @param provider the object which provides the JSONObject, may be null
     */
    public static Long timeStampFrom(RpcJsonProvider provider) {
        Long resObj = null;
        resObj = (provider == null) ? null : getTimeStampObj(provider._getRpcJSONObject());

        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * title getter
     *
     * @param provider the object which provides the JSONObject, may be null
     */
    public static String titleFrom(RpcJsonProvider provider) {
        String resObj = null;
        resObj = (provider == null) ? null : getTitleObj(provider._getRpcJSONObject());

        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * typeName getter
     *
     * @param provider the object which provides the JSONObject, may be null
     */
    public static String typeNameFrom(RpcJsonProvider provider) {
        String resObj = null;
        resObj = (provider == null) ? null : getTypeNameObj(provider._getRpcJSONObject());

        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    protected void _clearCache() {
        // The cache is made lazily and may not exist yet.
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    public Set<String> _getAllFields() {

        // Returns the key set of the shared static map itself, not a copy. Removing from it would
        // drop the field for every instance and for later checkAndInitial callers, since the map
        // is never rebuilt.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * Get current object's data as a JSONObject
     *
     * @return
     */
    public JSONObject _getAsJsonObject() {
        return this._getAsJsonObject(false);
    }

    /**
     * Get current object's data as a JSONObject
     *
     * @param needCopy indicate whether to return a cloned JSONObject
     * @return
     */
    public JSONObject _getAsJsonObject(boolean needCopy) {
        // Never null: _getAsObject creates an empty backing object when none exists.
        JSONObject res = (JSONObject) this._getAsObject(false, needCopy);
        return res;
    }

    /**
     * Get the default field's data as Number
     *
     * @return a Number instance
     */
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this returns null unless a subclass
        // names a default field.
        String defaultField = this._getDefalutField();
        if (defaultField == null) {
            return null;
        }

        Number res = null;

        try {
            res = (Number) JsonConverter.jsonObjectToObject(this
                    ._getField(defaultField), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            res = null;
        }

        return res;

    }

    /**
     * Get current object's data and return a internal JSONObject refrence
     *
     * @return
     */
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    /**
     * Get current object's data and return a internal JSONObject refrence
     *
     * @return
     */
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    public Object _getAsObject(boolean confusion, boolean copy) {
        if (mObj == null) {
            this.checkAndCreate();

            return copy ? mObj.clone() : mObj;
        }

        if (!confusion) {
            // Without a copy the caller gets the live backing object. Edits made through it change
            // this message but bypass the value cache, mChanged and the observer.
            return copy ? mObj.clone() : mObj;
        } else {
            return toConfusionObject(mObj, copy);
        }
    }

    /**
     * Get the default field's data as String
     *
     * @return
     */
    public String _getAsString() {
        // Returns null here for the same reason as _getAsNumber, unless a subclass names a default
        // field.
        String defaultField = this._getDefalutField();
        if (defaultField == null) {
            return null;
        }

        String res = null;

        try {
            res = (String) JsonConverter.jsonObjectToObject(this._getField(defaultField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            res = null;
        }

        return res;
    }

    /**
     * Get confusion field's name
     *
     * @param keyStr the name to get confusion name
     * @return
     */
    public String _getConfusionName(String keyStr) {
        checkAndInitial();
        // Unknown keys give null; known keys map to themselves.
        String res = mFieldToConfusionMap.get(keyStr);
        if (res != null) {
            return res;
        }
        return null;
    }

    /**
     * Get the default field when object want convert to some kinds of simple
     * type. For example, when you want this message convert to Number, you may
     * want using myobject._getAsNumber(), see also _getAsNumber
     *
     * @return name of default field, for example while this method return
     * keystr, then when someone want convert this to Number, then
     * Number obj = _getAsNumber() which will convert
     * _getField(_getDefaultField()) to Number
     */
    public String _getDefalutField() {
        // No default field in this class. A subclass may override this to give _getAsNumber and
        // _getAsString a field to read.
        return null;
    }


    /**
     * Get object's field as an Object.
     *
     * @param keyStr The field name for get
     * @return the value stored in the internal JSONObject; a JSONObject or
     * JSONArray value is returned as an internal refrence, so if it is
     * changed, this message changes too
     */
    public Object _getField(String keyStr) {
        if (mObj == null) {
            return null;
        }

        // Reads the JSON directly and bypasses the value cache. The result is the raw stored form,
        // not the typed value a getter would return.
        return mObj.get(keyStr);
    }

    /**
     * Get field's type information of this message object
     *
     * @param keyStr The field name for get
     */
    public Class<?> _getFieldType(String keyStr) {

        if (keyStr == null) {
            return null;
        }

        Class<?> mapResult = null;

        checkAndInitial();
        // Unknown keys give null. readed gives the primitive boolean.class.
        mapResult = mFieldTypeMap.get(keyStr);

        return mapResult;
    }

    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        }

        return mValueCache.get(key);
    }

    /**
     * Get object field generic type information
     *
     * @param keyStr The field name for get
     */
    public Class<?>[] _getGenricFieldType(String keyStr) {
        // Delegates to the static lookup, which finds no generic entries for any field of this
        // class.
        return _getGenricFieldTypeStatic(keyStr);
    }

    /**
     * return the raw JSONObject refrence instant of this message object, which
     * is not based on the message model define, so it is unstable one
     *
     * @return the raw JSONObject
     */
    public JSONObject _getRawJSONObject() {
        // No object is created here, so this stays null until one is set or created.
        return mObj;
    }

    /**
     * Get true field name from a confusion field name
     *
     * @param keyStr the confusion field name to get true field name
     */
    public String _getRawName(String keyStr) {

        checkAndInitial();
        // Unknown keys give null; known keys map to themselves.
        String res = mConfusionToFieldMap.get(keyStr);
        if (res != null) {
            return res;
        }
        return null;
    }

    public JSONObject _getRpcJSONObject() {
        // The same live object as _getRawJSONObject; the static ...From helpers read fields
        // through it.
        return mObj;
    }

    /**
     * Set object field to a new value
     *
     * @param keyStr the key string to set value
     * @param value  the value to set
     * @return true for set successfully
     */
    public boolean _setField(String keyStr, Object value) {
        // Set before the put, so it stays true even when the put fails and false is returned.
        mChanged = true;

        this.checkAndCreate();
        // Drops any cached getter result for this key, so the next typed getter re-reads the new
        // JSON value.
        this._setToCache(keyStr, null);
        try {
            // The value is stored in the form JsonConverter produces for its runtime class, not
            // necessarily as the object given.
            mObj.put(keyStr, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();

            return false;
        }

        // The observer hears only of puts that succeeded.
        if (mObserver != null) {
            mObserver.onChanged(keyStr);
        }

        return true;
    }

    /**
     * Set this object JSONObject instance to new one
     *
     * @param obj the new JSONObject instance
     */
    public BXCommonMsg _setJSONObject(JSONObject obj) {
        // Replaces the backing object as given, without copying it. The value cache is cleared so
        // getters read the new object; mChanged is not touched.
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(ChangeObserver observer) {
        mObserver = observer;
    }

    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                // Storing null means "forget this key". With no cache yet there is nothing to
                // forget, so no map is created for it.
                return; // ignore
            } else {
                mValueCache = new ConcurrentHashMap<String, Object>();
            }
        }

        if (value != null) {
            mValueCache.put(key, value);
        } else {
            // remove rather than put, because ConcurrentHashMap does not accept null values.
            mValueCache.remove(key);
        }
    }

    protected void checkAndCreate() {
        // Lazily gives the message an empty backing object; an existing one is kept as is.
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Builds the copy through convertFrom with needCopy true, so the new message has its own
        // top-level JSONObject. fastjson's clone copies only the key map, so nested JSONObject and
        // JSONArray values stay shared. The observer, the value cache and mChanged are not carried
        // over. When mObj is null, convertFrom rejects it and the clone starts with no backing
        // object.
        BXCommonMsg msg = new BXCommonMsg(mObj, false, true);

        return msg;
    }

    /**
     * Clone the BXCommonMsg
     *
     * @return a cloned BXCommonMsg instance
     * @apiNote 克隆对象为一个新的BXCommonMsg 对象
     */
    public BXCommonMsg cloneThis() {
        return (BXCommonMsg) this.clone();
    }

    public JSONObject confusionToRawObject(JSONObject obj, boolean needCopy) {
        // No key is renamed, since confusion names equal raw names; the only effect is the
        // optional clone. A null input comes back as null.
        if (obj == null) {
            return obj;
        } else {
            return needCopy ? (JSONObject) obj.clone() : obj;
        }
    }

    /**
     * Convert Object data to this message, the Object must be a JSONObject,
     * ConvertibleMessage or a JSON object string
     *
     * @param obj the object to convert from
     */
    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusion) {
        return convertFrom(obj, confusion, false);
    }

    /**
     * Convert other Object data to this message, the obj must be a JSONObject,
     * ConvertibleMessage or a string starting with "{"
     *
     * @param obj       the object to convert from
     * @param confusion indicate whether the fields of obj are confusion names
     * @param needCopy  indicate whether to copy the obj input source
     * @return true if obj could be converted
     */
    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean needCopy) {
        // A null source returns false before anything changes, including mChanged and the cache.
        if (obj == null) {
            return false;
        }

        // Cleared for every non-null source, including one that is then rejected as unsupported
        // and returns false.
        mChanged = false; // clear an changed before

        if (obj instanceof JSONObject) {
            _clearCache();

            JSONObject jsonobj = (JSONObject) obj;
            // Without needCopy the message shares the caller's JSONObject, so later edits on
            // either side show through the other.
            jsonobj = confusion ? confusionToRawObject(jsonobj, needCopy)
                    : (needCopy ? (JSONObject) jsonobj.clone() : jsonobj);
            mObj = jsonobj;

            return true;
        } else if (obj instanceof ConvertibleMessage) {
            _clearCache();

            // The confusion flag is not used for a ConvertibleMessage source. Its raw-name object
            // is taken as is, copied only when needCopy is set.
            mObj = (JSONObject) ((ConvertibleMessage) obj)._getAsObject(false, needCopy);

            return true;
        } else if (obj instanceof String && ((String) obj).startsWith("{")) {
            _clearCache();

            // Malformed JSON after "{" returns false.
            JSONObject jsonobj;
            try {
                jsonobj = JSONObject.parseObject((String) obj);
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
            // The parsed object is new and owned by nobody else, so needCopy only adds a second
            // copy of it.
            jsonobj = confusion ? confusionToRawObject(jsonobj, needCopy)
                    : (needCopy ? (JSONObject) jsonobj.clone() : jsonobj);
            mObj = jsonobj;

            return true;
        }

        return false;
    }

    /**
     * Take over the data of the parent message, or of this message when parent is null
     *
     * @param parent the message to take the data from
     * @return true for success
     */
    public boolean convertFromSuper(ConvertibleMessage parent) {

        // With a null parent the message re-reads its own object. confusionToRawObject returns it
        // unchanged, so the net effect is a cleared value cache and a reset mChanged; an empty
        // backing object is created if there was none.
        parent = parent == null ? this : parent;

        return this.convertFrom(parent._getAsObject(true), true);
    }

    /**
     * Convert this message's data to another ConvertibleMessage
     *
     * @param obj the message object to convert to
     */
    @Override
    public boolean convertTo(ConvertibleMessage obj) {
        return convertTo(obj, false);
    }

    @Override
    public boolean convertTo(ConvertibleMessage obj, boolean needCopy) {
        if (obj == null) {
            return false;
        }

        // The target receives this message's own backing object; without needCopy both messages
        // then share it. When mObj is null the target's convertFrom gets null, which a BXCommonMsg
        // target answers with false.
        return obj.convertFrom(mObj, false, needCopy);
    }

    /**
     * contentMsg getter
     *
     * @return the field contentMsg of this message object
     */
    public String getContentMsg() {
        // A message without a backing object reports every field as absent and does not create
        // one.
        if (mObj == null) {
            return null;
        }

        // A cached value is returned as is. The cache holds only non-null values, so an absent
        // field is converted again on every call.
        String resObj = (String) this._getFromCache(FIELD_CONTENTMSG);
        if (resObj != null) {
            return resObj;
        }

        resObj = getContentMsgObj(mObj);
        // Storing null only removes the key, so absence is never cached.
        _setToCache(FIELD_CONTENTMSG, resObj);
        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * iconByColor getter
     *
     * @return the field iconByColor of this message object
     */
    public String getIconByColor() {
        if (mObj == null) {
            return null;
        }

        String resObj = (String) this._getFromCache(FIELD_ICONBYCOLOR);
        if (resObj != null) {
            return resObj;
        }

        resObj = getIconByColorObj(mObj);
        _setToCache(FIELD_ICONBYCOLOR, resObj);
        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * iconUrl getter
     *
     * @return the field iconUrl of this message object
     */
    public String getIconUrl() {
        if (mObj == null) {
            return null;
        }

        String resObj = (String) this._getFromCache(FIELD_ICONURL);
        if (resObj != null) {
            return resObj;
        }

        resObj = getIconUrlObj(mObj);
        _setToCache(FIELD_ICONURL, resObj);
        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * innerContent getter
     *
     * @return the field innerContent of this message object
     */
    public String getInnerContent() {
        if (mObj == null) {
            return null;
        }

        String resObj = (String) this._getFromCache(FIELD_INNERCONTENT);
        if (resObj != null) {
            return resObj;
        }

        resObj = getInnerContentObj(mObj);
        _setToCache(FIELD_INNERCONTENT, resObj);
        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * jumpType getter
     *
     * @return the field jumpType of this message object
     */
    public Integer getJumpType() {
        if (mObj == null) {
            return null;
        }

        Integer resObj = (Integer) this._getFromCache(FIELD_JUMPTYPE);
        if (resObj != null) {
            return resObj;
        }

        resObj = getJumpTypeObj(mObj);
        _setToCache(FIELD_JUMPTYPE, resObj);
        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * jumpUrl getter
     *
     * @return the field jumpUrl of this message object
     */
    public String getJumpUrl() {
        if (mObj == null) {
            return null;
        }

        String resObj = (String) this._getFromCache(FIELD_JUMPURL);
        if (resObj != null) {
            return resObj;
        }

        resObj = getJumpUrlObj(mObj);
        _setToCache(FIELD_JUMPURL, resObj);
        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * msgDateTime getter
     *
     * @return the field msgDateTime of this message object
     */
    public String getMsgDateTime() {
        if (mObj == null) {
            return null;
        }

        String resObj = (String) this._getFromCache(FIELD_MSGDATETIME);
        if (resObj != null) {
            return resObj;
        }

        resObj = getMsgDateTimeObj(mObj);
        _setToCache(FIELD_MSGDATETIME, resObj);
        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * msgId getter
     *
     * @return the field msgId of this message object
     */
    public String getMsgId() {
        if (mObj == null) {
            return null;
        }

        String resObj = (String) this._getFromCache(FIELD_MSGID);
        if (resObj != null) {
            return resObj;
        }

        resObj = getMsgIdObj(mObj);
        _setToCache(FIELD_MSGID, resObj);
        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * readTime getter
     *
     * @return the field readTime of this message object
     */
    public String getReadTime() {
        if (mObj == null) {
            return null;
        }

        String resObj = (String) this._getFromCache(FIELD_READTIME);
        if (resObj != null) {
            return resObj;
        }

        resObj = getReadTimeObj(mObj);
        _setToCache(FIELD_READTIME, resObj);
        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * readed getter
     *
     * @return the field readed of this message object
     */
    public boolean getReaded() {
        if (mObj == null) {
            return false;
        }

        // The cache may hold Boolean.FALSE from setReaded(false). That is non-null and is served
        // from the cache like any other value.
        Boolean resObj = (Boolean) this._getFromCache(FIELD_READED);
        if (resObj != null) {
            return resObj;
        }

        resObj = getReadedObj(mObj);
        _setToCache(FIELD_READED, resObj);
        if (resObj != null) {
            return resObj;
        }

        // Absent, null or unconvertible readed all read as false, matching the primitive type
        // registered for it.
        return false;
    }

    /**
     * shareTime getter
     *
     * @return the field shareTime of this message object
     */
    public String getShareTime() {
        if (mObj == null) {
            return null;
        }

        String resObj = (String) this._getFromCache(FIELD_SHARETIME);
        if (resObj != null) {
            return resObj;
        }

        resObj = getShareTimeObj(mObj);
        _setToCache(FIELD_SHARETIME, resObj);
        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * source getter
     *
     * @return the field source of this message object
     */
    public String getSource() {
        if (mObj == null) {
            return null;
        }

        String resObj = (String) this._getFromCache(FIELD_SOURCE);
        if (resObj != null) {
            return resObj;
        }

        resObj = getSourceObj(mObj);
        _setToCache(FIELD_SOURCE, resObj);
        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * timeStamp getter
     *
     * @return the field timeStamp of this message object
     */
    public Long getTimeStamp() {
        if (mObj == null) {
            return null;
        }

        Long resObj = (Long) this._getFromCache(FIELD_TIMESTAMP);
        if (resObj != null) {
            return resObj;
        }

        resObj = getTimeStampObj(mObj);
        _setToCache(FIELD_TIMESTAMP, resObj);
        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * title getter
     *
     * @return the field title of this message object
     */
    public String getTitle() {
        if (mObj == null) {
            return null;
        }

        String resObj = (String) this._getFromCache(FIELD_TITLE);
        if (resObj != null) {
            return resObj;
        }

        resObj = getTitleObj(mObj);
        _setToCache(FIELD_TITLE, resObj);
        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    /**
     * typeName getter
     *
     * @return the field typeName of this message object
     */
    public String getTypeName() {
        if (mObj == null) {
            return null;
        }

        String resObj = (String) this._getFromCache(FIELD_TYPENAME);
        if (resObj != null) {
            return resObj;
        }

        resObj = getTypeNameObj(mObj);
        _setToCache(FIELD_TYPENAME, resObj);
        if (resObj != null) {
            return resObj;
        }

        return null;
    }

    public boolean hasChanged() {
        // True after any setter, _setField or merge since the last convertFrom. A fresh or cloned
        // message starts false.
        return mChanged;
    }

    /**
     * <p>Merge a JSONObject into this message: every key of obj is put into
     * the internal JSONObject, overwriting existing values</p>
     *
     * @param obj       the JSONObject to merge
     * @param confusion indicate whether the fields of obj are confusion names
     * @return true while merge successful
     */
    public boolean merge(JSONObject obj, boolean confusion) {
        if (obj == null) {
            return false;
        }

        // Set even when obj has no keys.
        mChanged = true;
        try {
            // Cleared up front because any key may be overwritten below.
            _clearCache();

            if (confusion) {
                // Renames nothing, since confusion names equal raw names; obj is used as given and
                // not copied.
                obj = confusionToRawObject(obj, false);
            }

            checkAndCreate();

            // Shallow merge. Keys of obj overwrite the same keys here, keys only present here
            // stay, and values are stored by reference. Nested objects therefore become shared
            // with obj.
            Iterator<String> keys = obj.keySet().iterator();
            String key;
            while (keys.hasNext()) {
                key = keys.next();
                mObj.put(key, obj.get(key));
            }

            if (mObserver != null) {
                // null tells the observer that more than one field may have changed.
                mObserver.onChanged(null);
            }

            return true;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Merge other message object's data to this message
     *
     * @param obj ConvertibleMessage
     * @return true for merge successful
     */
    @Override
    public boolean merge(ConvertibleMessage obj) {
        if (obj == null) {
            return false;
        }

        // The source's own object is merged without copying, so nested values end up shared
        // between the two messages.
        return this.merge((JSONObject) obj._getAsObject(false), false);
    }

    /**
     * contentMsg setter
     *
     * @param out the field contentMsg to set
     */
    public void setContentMsg(String out) {
        // Set before the write and left true even when the new value equals the old one.
        mChanged = true;

        // Setting any field creates the backing object, unlike the getters, which leave it null.
        this.checkAndCreate();
        // The cache is written first with the argument itself. A null argument removes the cached
        // entry, matching the key removal done by the static setter.
        this._setToCache(FIELD_CONTENTMSG, out);
        setContentMsg(out, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_CONTENTMSG);
        }
    }

    /**
     * iconByColor setter
     *
     * @param out the field iconByColor to set
     */
    public void setIconByColor(String out) {
        mChanged = true;

        this.checkAndCreate();
        this._setToCache(FIELD_ICONBYCOLOR, out);
        setIconByColor(out, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_ICONBYCOLOR);
        }
    }

    /**
     * iconUrl setter
     *
     * @param out the field iconUrl to set
     */
    public void setIconUrl(String out) {
        mChanged = true;

        this.checkAndCreate();
        this._setToCache(FIELD_ICONURL, out);
        setIconUrl(out, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_ICONURL);
        }
    }

    /**
     * innerContent setter
     *
     * @param out the field innerContent to set
     */
    public void setInnerContent(String out) {
        mChanged = true;

        this.checkAndCreate();
        this._setToCache(FIELD_INNERCONTENT, out);
        setInnerContent(out, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_INNERCONTENT);
        }
    }

    /**
     * jumpType setter
     *
     * @param out the field jumpType to set
     */
    public void setJumpType(Integer out) {
        mChanged = true;

        this.checkAndCreate();
        this._setToCache(FIELD_JUMPTYPE, out);
        setJumpType(out, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_JUMPTYPE);
        }
    }

    /**
     * jumpUrl setter
     *
     * @param out the field jumpUrl to set
     */
    public void setJumpUrl(String out) {
        mChanged = true;

        this.checkAndCreate();
        this._setToCache(FIELD_JUMPURL, out);
        setJumpUrl(out, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_JUMPURL);
        }
    }

    /**
     * msgDateTime setter
     *
     * @param out the field msgDateTime to set
     */
    public void setMsgDateTime(String out) {
        mChanged = true;

        this.checkAndCreate();
        this._setToCache(FIELD_MSGDATETIME, out);
        setMsgDateTime(out, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_MSGDATETIME);
        }
    }

    /**
     * msgId setter
     *
     * @param out the field msgId to set
     */
    public void setMsgId(String out) {
        mChanged = true;

        this.checkAndCreate();
        this._setToCache(FIELD_MSGID, out);
        setMsgId(out, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_MSGID);
        }
    }

    /**
     * readTime setter
     *
     * @param out the field readTime to set
     */
    public void setReadTime(String out) {
        mChanged = true;

        this.checkAndCreate();
        this._setToCache(FIELD_READTIME, out);
        setReadTime(out, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_READTIME);
        }
    }

    /**
     * readed setter
     *
     * @param out the field readed to set
     */
    public void setReaded(boolean out) {
        // Unlike the other setters, the value cannot be null. readed is therefore always present
        // after this call, and its Boolean is cached.
        mChanged = true;

        this.checkAndCreate();
        this._setToCache(FIELD_READED, out);
        setReaded(out, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_READED);
        }
    }

    /**
     * shareTime setter
     *
     * @param out the field shareTime to set
     */
    public void setShareTime(String out) {
        mChanged = true;

        this.checkAndCreate();
        this._setToCache(FIELD_SHARETIME, out);
        setShareTime(out, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_SHARETIME);
        }
    }

    /**
     * source setter
     *
     * @param out the field source to set
     */
    public void setSource(String out) {
        mChanged = true;

        this.checkAndCreate();
        this._setToCache(FIELD_SOURCE, out);
        setSource(out, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_SOURCE);
        }
    }

    /**
     * timeStamp setter
     *
     * @param out the field timeStamp to set
     */
    public void setTimeStamp(Long out) {
        mChanged = true;

        this.checkAndCreate();
        // The cache keeps the Long as passed, while the JSON gets the unboxed long written by the
        // static setter.
        this._setToCache(FIELD_TIMESTAMP, out);
        setTimeStamp(out, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_TIMESTAMP);
        }
    }

    /**
     * title setter
     *
     * @param out the field title to set
     */
    public void setTitle(String out) {
        mChanged = true;

        this.checkAndCreate();
        this._setToCache(FIELD_TITLE, out);
        setTitle(out, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_TITLE);
        }
    }

    /**
     * typeName setter
     *
     * @param out the field typeName to set
     */
    public void setTypeName(String out) {
        mChanged = true;

        this.checkAndCreate();
        this._setToCache(FIELD_TYPENAME, out);
        setTypeName(out, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_TYPENAME);
        }
    }

    public JSONObject toConfusionObject(JSONObject obj, boolean needCopy) {
        // Mirror of confusionToRawObject: keys stay as they are and only needCopy makes a
        // difference. A null input comes back as null.
        if (obj == null) {
            return obj;
        } else {
            return needCopy ? (JSONObject) obj.clone() : obj;
        }
    }

    /**
     * Apply JSON string of the object
     *
     * @return JSON String data of quote object
     * @apiNote 返回内部JSON 字段数据
     * @note equals to toString
     */
    public String toJSONString() {
        // Identical to toString, including the "{}" result for a message with no backing object.
        return toString();
    }

    /**
     * Apply JSON string of the object
     *
     * @return JSON String data of quote object
     * @apiNote 返回内部JSON 字段数据
     */
    @Override
    public String toString() {

        if (mObj == null) {
            // A message without a backing object prints as an empty JSON object and is not given
            // one.
            return "{}";
        }

        // Serialises the raw object; key order and formatting are fastjson's.
        return mObj.toString();
    }

}
