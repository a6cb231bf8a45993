/*
 * Wraps a fastjson JSONObject that holds one page of results: six typed lists, one nested
 * extension object, and paging markers (end flag, last id, last UUID, page number). Data enters
 * through the constructors, createFrom or convertFrom, which adopt or copy a JSONObject, another
 * ConvertibleMessage or JSON text. Typed getters convert a field on demand and memoize it in a
 * per-instance cache. Setters write the JSON, refresh that cache and notify an optional observer.
 * Static twins of each accessor work on any bare JSONObject, and the *From helpers read from any
 * RpcJsonProvider, while class-wide maps built on first use list the registered field names, their
 * types and list element types.
 */
package com.sollevia.bxs.model.order;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

/**
 * Apart from the concurrent value cache, mObj, mChanged and mObserver are plain unsynchronized
 * fields, so callers that share one instance across threads must coordinate writes themselves.
 */
public class BXPageResult implements com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage, com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider , java.io.Serializable,Cloneable {





    /**
     * Memo of decoded field values keyed by JSON field name, created only when the first non-null
     * value is stored. It must be cleared or updated whenever mObj changes, otherwise typed
     * getters keep returning values decoded from the previous document.
     */
    private java.util.concurrent.ConcurrentHashMap <String, Object > mValueCache = null;

    /**
     * Drops every memoized value and is used when mObj is replaced or merged as a whole; does
     * nothing while the map has never been created.
     */
    protected void _clearCache() {
        if (mValueCache != null)
            mValueCache.clear();
    }

    /**
     * A null result means the value is not cached or the cache does not exist yet, and every
     * caller treats both as a miss.
     */
    protected Object _getFromCache(String fieldName) {
        if (mValueCache == null)
            return null;
        return mValueCache.get(fieldName);
    }

    protected void _setToCache(String fieldName, Object value) {
        // A null value with no map yet has nothing to remove, so no map is allocated for it.
        if (mValueCache == null) {
            if (value == null)
                return;
            mValueCache = new java.util.concurrent.ConcurrentHashMap<String, Object>();
        }
        // ConcurrentHashMap rejects null values, so storing null is expressed as removing the key,
        // which also keeps null results out of the cache.
        if (value != null)
            mValueCache.put(fieldName, value);
        else
            mValueCache.remove(fieldName);
    }







	/**
	 * Backing JSON document that every typed accessor reads from and writes to. It stays null
	 * until data is converted in, a setter runs checkAndCreate, or _getAsObject is called; while
	 * it is null the instance getters return null, false or 0.
	 */
	protected JSONObject mObj;
	
	/**
	 * Set to true by _setField, merge and every typed setter; convertFrom resets it to false for
	 * any non-null input, even one it then rejects.
	 */
	protected boolean mChanged;

    /**
     * Optional listener told the field name after a write, or null after merge; clone does not
     * carry it over.
     */
    protected com.obbelix.generic.rpc.CachedResponse.ChangeObserver mObserver;

    // 获取JSON对象
    public JSONObject _getRawJSONObject() {
        // Returns the live backing object, not a copy, so edits made through it bypass mChanged,
        // the value cache and the observer.
        return mObj;
    }

	
	// 构造方法，数据为空
	public BXPageResult() {
	}

	// 以JSONObject数据创建对象，数据不克隆，是否为混淆模式需指定。
	public BXPageResult(JSONObject obj, boolean confusion) {
		// copyNew is false here, so the instance shares obj with the caller instead of cloning it.
		this(obj, confusion, false);
	}
	
	// 以JSONObject数据创建对象，是否为混淆模式需指定，是否克隆需指定。
	public BXPageResult(JSONObject obj, boolean confusion, boolean copyNew) {
		this();
        // convertFrom's boolean result is discarded, so a null obj leaves an instance with mObj
        // null instead of failing construction.
        this.convertFrom(obj, confusion, copyNew);
	}

    public BXPageResult(com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage obj) {
        // Defaults to non-confusion and no copy, so the source is asked for its uncloned raw
        // object.
        this(obj, false, false);
    }

    public BXPageResult(com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage obj, boolean confusion) {
        this(obj, confusion, false);
    }

    public BXPageResult(com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage obj, boolean confusion, boolean copyNew) {
        this();
        // As with the JSONObject constructors, a null or rejected source leaves mObj null without
        // an error.
        this.convertFrom(obj, confusion, copyNew);
    }

    public static com.sollevia.bxs.model.order.BXPageResult createFrom(String data) {
        // The (Object) cast routes the call to the catch-all createFrom(Object, boolean, boolean)
        // instead of another String overload.
        return createFrom((Object) data, false, false);
    }

    public static com.sollevia.bxs.model.order.BXPageResult createFrom(String data, boolean confusion) {
        return createFrom((Object) data, confusion, false);
    }

    public static com.sollevia.bxs.model.order.BXPageResult createFrom(String data, boolean confusion, boolean copyNew) {
        // Without the (Object) cast this call would resolve to this same method and recurse
        // without end.
        return createFrom((Object) data, confusion, copyNew);
    }

    public static com.sollevia.bxs.model.order.BXPageResult createFrom(JSONObject data, boolean confusion) {
        // copyNew defaults to false, so the returned wrapper shares the caller's JSONObject.
        return createFrom((Object) data, confusion, false);
    }

    public static com.sollevia.bxs.model.order.BXPageResult createFrom(JSONObject data, boolean confusion, boolean copyNew) {
        return createFrom((Object) data, confusion, copyNew);
    }
    public static com.sollevia.bxs.model.order.BXPageResult createFrom(com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage data) {
        // Reaches convertFrom's ConvertibleMessage branch, which takes the source's raw object
        // with no confusion handling.
        return createFrom((Object) data, false, false);
    }

    public static com.sollevia.bxs.model.order.BXPageResult createFrom(com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage data, boolean confusion) {
        return createFrom((Object) data, confusion, false);
    }

    public static com.sollevia.bxs.model.order.BXPageResult createFrom(com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage data, boolean confusion, boolean copyNew) {
        return createFrom((Object) data, confusion, copyNew);
    }
    /**
     * Single entry point for every createFrom overload; each one funnels here through the Object
     * cast.
     */
    public static com.sollevia.bxs.model.order.BXPageResult createFrom(Object data, boolean confusion, boolean copyNew) {
        BXPageResult obj = new BXPageResult();
        // Returns null instead of an empty instance when convertFrom refuses the data; for example
        // createFrom("[1,2]") gives null because the text does not begin with "{", and createFrom
        // of null gives null too.
        if (obj.convertFrom(data, confusion, copyNew))
            return obj;
        else
            return null;
    }

    public BXPageResult cloneThis() {
	    // Goes through clone(), so the copy gets a cloned mObj, mChanged false, an empty cache and
	    // no observer.
	    return (BXPageResult)this.clone();
    }

    public JSONObject toConfusionObject(JSONObject jobj, boolean needClone) {
        // Null passes straight through, whatever needClone is.
        if (jobj == null)
            return jobj;
        // Every confusion name equals its raw name in this class, so the conversion is only a
        // choice between the same object and its JSONObject.clone.
        return needClone ? (JSONObject) jobj.clone() : jobj;
    }

    public JSONObject confusionToRawObject(JSONObject jobj, boolean needClone) {
        // Mirror of toConfusionObject with identical behaviour; convertFrom and merge call it when
        // told their input is in confusion form.
        if (jobj == null)
            return jobj;
        return needClone ? (JSONObject) jobj.clone() : jobj;
    }


	// 链式调用，设置JSONObject数据
	public BXPageResult _setJSONObject(JSONObject obj) {
        // Unlike convertFrom, this does not reset mChanged. The field cache is cleared so typed
        // getters read the new data.
        _clearCache();
        // The caller's object is kept by reference, mChanged is left as it was, and the observer
        // is not notified.
        mObj = obj;
		return this;
	}

    // 设置观察者
    public void _setObjectObserver(com.obbelix.generic.rpc.CachedResponse.ChangeObserver observer) {
        // Replaces any previous observer; passing null stops notifications.
        mObserver = observer;
    }
	
	// 检查对象是否已初始化，未初始化则创建
	protected void checkAndCreate() {
		// Every typed setter calls this first because the static writers return without doing
		// anything when handed a null target.
		if (mObj == null)
			mObj = new JSONObject();
	}

     public String _getConfusionName(String rawName) {
        checkAndInitial();
        // Returns null for any name outside the eleven registered fields; a registered name comes
        // back unchanged, for example "pageNo" gives "pageNo".
        String detectName = mFieldToConfusionMap.get(rawName);
        if (detectName != null)
            return detectName;
        return null;
     }

     public String _getRawName(String confusionName) {
        checkAndInitial();
        // Reverse lookup over the same identity pairs, so a registered name maps to itself and
        // anything else, including policyExpireRemindList, gives null.
        String detectName = mConfusionToFieldMap.get(confusionName);
         if (detectName != null)
            return detectName;
        return null;
    }
    
    // 获取使用raw_name模式的数据定义数据
    @Override
    public JSONObject _getRpcJSONObject() {
        // Same live object as _getRawJSONObject; the static *From helpers read their fields from
        // this.
        return mObj;
    }

	// 获取支持的所有字段
	@Override
	public java.util.Set<String> _getAllFields() {
	    checkAndInitial();
	    // The returned set is a live view of the class-wide map shared by all instances, so
	    // callers must not modify it.
	    return mFieldToConfusionMap.keySet();
	}

    //获取属性类型
    @Override
    public Class<?> _getFieldType(String name) {
    // A null name is answered with null without building the static maps.
    if (name == null)
        return null;
        checkAndInitial();
        // isEnd and pageNo are registered with primitive classes, matching their boolean and int
        // getters; unknown names give null.
        return mFieldTypeMap.get(name);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name) {
       // Shares the static lookup so the static readers, which have no instance, use the same
       // element types.
       return _getGenricFieldTypeStatic(name);
    }

     public static Class<?>[] _getGenricFieldTypeStatic(String name) {
        if (name == null)
            return null;
        checkAndInitial();
        // Only the six list fields have element types; insurePolicyOrderExt and the scalar fields
        // give null.
        return mGenricFieldTypeMap.get(name);
    }


    // 获取字段
    @Override
    public Object _getField(String name) {
		if (mObj == null)
			return null;
		// Returns the stored JSON value unconverted, for example a JSONArray for a list field
		// rather than the typed list the getters produce.
		return mObj.get(name);
	}

	// 设置字段
	@Override
	public boolean _setField(String name, Object value) {
	    // mChanged is set before the write, so it stays true even when the conversion fails and
	    // false is returned.
	    mChanged = true;
		checkAndCreate();
		// 清除缓存
		_setToCache(name, null);
		try {
			// A null value is stored as null. Only
			// JSONException is caught here. The cache entry for name is dropped before the write,
			// so typed getters read the new JSON value next time.
			mObj.put(name,value == null ? null : com.obbelix.generic.rpc.CachedResponse.JsonConverter.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
        // The observer fires only after a successful put, with the field name just written.
        if (mObserver != null)
            mObserver.onChanged(name);
		return true;
	}

    // 获取默认字段字符串值
    @Override
    public String _getAsString() {
        // _getDefalutField returns null in this class, so unless a subclass overrides it this
        // method returns null without converting anything.
        String field = _getDefalutField();
        if (field == null)
            return null;
        try {
            // Conversion failures of any kind are printed and reported as null, which looks the
            // same as an absent field.
            return (String)com.obbelix.generic.rpc.CachedResponse.JsonConverter.jsonObjectToObject(this._getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 获取默认字段数字值
    @Override
    public Number _getAsNumber() {
        // Same default-field lookup as _getAsString, so it also yields null here unless a subclass
        // names a default field.
        String field = _getDefalutField();
        if (field == null)
            return null;
        try {
            // Exceptions from the converter, including a failed cast to Number, are printed and
            // turned into null.
            return (Number)com.obbelix.generic.rpc.CachedResponse.JsonConverter.jsonObjectToObject(this._getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 是否已改变
    public boolean hasChanged() {
        // True after any write through this wrapper since the last convertFrom; writes made
        // directly on the object from _getRawJSONObject are not tracked.
        return mChanged;
    }

    // 合并数据到当前对象
    public boolean merge(JSONObject data, boolean confusion) {
        if (data == null)
            return false;
        // Marked changed before the copy starts, so the flag stays set even if the copy throws
        // partway.
        mChanged = true;
        try {
            // The whole cache is dropped, since any field may be overwritten by the incoming keys.
            _clearCache();
            if (confusion)
                data = confusionToRawObject(data, false);
            checkAndCreate();
            // Shallow key-by-key copy: keys in data overwrite, other keys in mObj stay, and values
            // are stored by reference. Example: mObj {pageNo:1,isEnd:false} merged with {pageNo:2}
            // becomes {pageNo:2,isEnd:false}.
            for (String key : data.keySet())
                mObj.put(key, data.get(key));
            // A null name tells the observer that several fields may have changed at once.
            if (mObserver != null)
                mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage data) {
        if (data == null)
            return false;
        // Merges the source's raw, non-confusion object as-is; the cast throws ClassCastException
        // if that source returns anything other than a JSONObject.
        return merge((JSONObject) data._getAsObject(false), false);
    }
    
    // 返回默认字段名称，没有则为null
	@Override
	public String _getDefalutField() {

		// No default field is defined for this type, which is what makes _getAsString and
		// _getAsNumber return null.
		return null;
	}

	// 获取JSON字符串
	public String toJSONString() {
        // Delegates to toString, which prints "{}" for an instance with no data.
        return toString();
	}

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean clone) {
        // Every path of _getAsObject in this class yields mObj, its clone, or toConfusionObject's
        // result, each a JSONObject, so the cast holds.
        return (JSONObject) this._getAsObject(false, clone);
    }

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}

	@Override
	public Object _getAsObject(boolean confusion, boolean clone) {
		// A read on an empty instance creates and keeps an empty JSONObject, so afterwards mObj is
		// no longer null and the instance getters stop returning early.
		if (mObj == null) {
			checkAndCreate();
			return clone ? mObj.clone() : mObj;
		}
		// Without clone the caller receives the live mObj, so its later edits bypass mChanged, the
		// cache and the observer.
		if (!confusion)
			return clone ? mObj.clone() : mObj;
		else
			return toConfusionObject(mObj, clone);
	}


	@Override
	public boolean convertFrom(Object data) {
		return convertFrom(data, false, false);
	}

	@Override
	public boolean convertFrom(Object data, boolean confusion) {
		return convertFrom(data, confusion, false);
	}

	@Override
	public boolean convertFrom(Object data, boolean confusion, boolean copyNew) {
	    // A null source is rejected before mChanged is touched, leaving the instance exactly as it
	    // was.
	    if (data == null)
	        return false;
		// Reset for every non-null input, including ones refused below; for example
		// convertFrom(42) returns false yet clears the changed flag without touching mObj or the
		// cache.
		mChanged = false;
		if (data instanceof JSONObject) {
            // The cache is cleared before mObj is replaced so the getters decode the new document
            // instead of returning stale values.
            _clearCache();
			JSONObject jo = (JSONObject) data;
			// In confusion mode copyNew is handed to confusionToRawObject, which does the cloning;
			// the else-if keeps the input from being cloned twice.
			if (confusion)
				jo = confusionToRawObject(jo, copyNew);
			else if (copyNew)
				jo = (JSONObject) jo.clone();
			mObj = jo;
			return true;
		} else
            if (data instanceof com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage) {
				_clearCache();
                com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage co = (com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage) data;
                // The confusion flag is not consulted here; the source is asked for its raw form,
                // cloned when copyNew is set, and the cast throws ClassCastException if it returns
                // something other than a JSONObject.
                mObj = (JSONObject) co._getAsObject(false, copyNew);
                return true;
            } else
                if (data instanceof String) {
                    String strData = (String) data;
                    // Only text that begins with "{" is accepted. Leading whitespace or a top-level
                    // array falls through to return false. Malformed JSON after "{" returns false.
                    if (strData.startsWith("{")) {
						// The cache is cleared before parsing, so a parse failure leaves mObj
						// unchanged but the cache empty.
						_clearCache();
                        JSONObject jo;
                        try {
                                          // Example: the text {"pageNo":3} parses into a one-key
                                          // object holding pageNo 3, which then replaces mObj
                                          // whole.
                                          jo = JSONObject.parseObject(strData);
                        } catch (JSONException e) {
                                          e.printStackTrace();
                                          return false;
                        }
                        if (confusion)
                            jo = confusionToRawObject(jo, copyNew);
                        else if (copyNew)
                            jo = (JSONObject) jo.clone();
                        mObj = jo;
                        return true;
                    }
                } else {//不支持的数据类型
                    // Any other type, such as a plain Map or a byte array, is refused; JSONObject
                    // is tested first, so a JSONObject never lands here.
                    return false;
                }
		// Reached only by text that does not begin with "{", since every other branch returns on
		// its own.
		return false;
	}

    // 以混淆模式转换指定对象的数据，为空时使用当前对象
    @Override
    public boolean convertFromSuper(com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage data) {
        // With a null argument the instance re-reads its own data.
        com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage srcData = data != null ? data : this;
        // For this class, _getAsObject(true) returns mObj itself, creating an empty one if mObj
        // was null.
        Object converted = srcData._getAsObject(true);
            // convertFrom then adopts that same object uncloned, so re-reading itself only clears
            // the cache and resets mChanged to false.
            return convertFrom(converted, true);
    }

	@Override
	public boolean convertTo(com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage target) {
		// Defaults to sharing, so the target is handed this object's mObj itself.
		return convertTo(target, false);
	}

	@Override
	public boolean convertTo(com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage target, boolean copy) {
		if (target == null)
			return false;
		// Passes the raw mObj. A null mObj reaches target.convertFrom as null, which a
		// BXPageResult target rejects with false; with copy false a BXPageResult target adopts the
		// same JSONObject, so writes through either wrapper show in the other.
		return target.convertFrom(mObj, false, copy);
	}


    @Override
    public Object clone() {
        // Builds a fresh instance instead of calling Object.clone, so the copy starts with its own
        // cloned JSONObject, mChanged false, an empty cache and no observer; a null mObj gives a
        // copy whose mObj is also null.
        com.sollevia.bxs.model.order.BXPageResult clonedObj = new com.sollevia.bxs.model.order.BXPageResult(mObj, false, true);
        return clonedObj;
    }


    @Override
    public String toString() {
        // Empty instances print as "{}" rather than "null".
        if (mObj == null)
            return "{}";
        return mObj.toString();
    }

    public static List<com.sollevia.bxs.model.claim.BXClaimInfo> claimInfoListFrom(com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider bean) {
        // Reads through the provider's _getRpcJSONObject, so any RpcJsonProvider works, not only
        // BXPageResult; a null bean or a failed conversion gives null, and no cache is consulted,
        // so each call converts anew.
        List<com.sollevia.bxs.model.claim.BXClaimInfo> obj = (bean == null ? null : com.sollevia.bxs.model.order.BXPageResult.getClaimInfoListObj(bean._getRpcJSONObject()));
        if (obj != null)
            return obj;
        return null;
    }

    public static List<com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged> clientFootmarkListFrom(com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider bean) {
        // Same path as claimInfoListFrom, here decoding clientFootmarkList elements as
        // BXSalesUserClientFootmarkPaged.
        List<com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged> obj = (bean == null ? null : com.sollevia.bxs.model.order.BXPageResult.getClientFootmarkListObj(bean._getRpcJSONObject()));
        if (obj != null)
            return obj;
        return null;
    }

    public static com.sollevia.bxs.model.sales.BXInsurePolicyOrderExt insurePolicyOrderExtFrom(com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider bean) {
        // A single nested object rather than a list, converted straight to BXInsurePolicyOrderExt
        // with no element types.
        com.sollevia.bxs.model.sales.BXInsurePolicyOrderExt obj = (bean == null ? null : com.sollevia.bxs.model.order.BXPageResult.getInsurePolicyOrderExtObj(bean._getRpcJSONObject()));
        if (obj != null)
            return obj;
        return null;
    }

    public static List<com.sollevia.bxs.model.sales.BXInsurePolicyOrder> insurePolicyOrderListFrom(com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider bean) {
        // Decodes insurePolicyOrderList with BXInsurePolicyOrder elements; null bean, absent field
        // or failed conversion all give null.
        List<com.sollevia.bxs.model.sales.BXInsurePolicyOrder> obj = (bean == null ? null : com.sollevia.bxs.model.order.BXPageResult.getInsurePolicyOrderListObj(bean._getRpcJSONObject()));
        if (obj != null)
            return obj;
        return null;
    }

    public static List<com.sollevia.bxs.model.salesClient.BXCustomerInteraction> interactionListFrom(com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider bean) {
        // Decodes interactionList with BXCustomerInteraction elements, converting afresh on every
        // call.
        List<com.sollevia.bxs.model.salesClient.BXCustomerInteraction> obj = (bean == null ? null : com.sollevia.bxs.model.order.BXPageResult.getInteractionListObj(bean._getRpcJSONObject()));
        if (obj != null)
            return obj;
        return null;
    }

    public static boolean isEndFrom(com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider bean) {
        // Primitive result: an absent field, a null bean or a failed conversion all collapse to
        // false, the same as an explicit false.
        Boolean obj = (bean == null ? null : com.sollevia.bxs.model.order.BXPageResult.getIsEndObj(bean._getRpcJSONObject()));
        if (obj != null)
            return obj;
        return false;
    }

    public static Long lastIdFrom(com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider bean) {
        // Returns the boxed Long, so an absent lastId stays null and distinguishable from 0.
        Long obj = (bean == null ? null : com.sollevia.bxs.model.order.BXPageResult.getLastIdObj(bean._getRpcJSONObject()));
        if (obj != null)
            return obj;
        return null;
    }

    public static String lastUUIDFrom(com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider bean) {
        // Gives null when either the bean or the lastUUID field is missing.
        String obj = (bean == null ? null : com.sollevia.bxs.model.order.BXPageResult.getLastUUIDObj(bean._getRpcJSONObject()));
        if (obj != null)
            return obj;
        return null;
    }

    public static int pageNoFrom(com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider bean) {
        // An absent field, a null bean or a failed conversion all read as page 0, the same as an
        // explicit 0.
        Integer obj = (bean == null ? null : com.sollevia.bxs.model.order.BXPageResult.getPageNoObj(bean._getRpcJSONObject()));
        if (obj != null)
            return obj;
        return 0;
    }

    public static List<com.sollevia.bxs.model.sales.BXInsurePolicy> policyListFrom(com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider bean) {
        // Decodes policyList with BXInsurePolicy elements from the provider's JSON.
        List<com.sollevia.bxs.model.sales.BXInsurePolicy> obj = (bean == null ? null : com.sollevia.bxs.model.order.BXPageResult.getPolicyListObj(bean._getRpcJSONObject()));
        if (obj != null)
            return obj;
        return null;
    }

    public static List<com.sollevia.bxs.model.product.BXInsureProduct> productListFrom(com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider bean) {
        // Decodes productList with BXInsureProduct elements; like the other list helpers it
        // bypasses every instance cache.
        List<com.sollevia.bxs.model.product.BXInsureProduct> obj = (bean == null ? null : com.sollevia.bxs.model.order.BXPageResult.getProductListObj(bean._getRpcJSONObject()));
        if (obj != null)
            return obj;
        return null;
    }

    public void setClaimInfoList(List<com.sollevia.bxs.model.claim.BXClaimInfo> value) {
            // Marks the object changed and ensures mObj exists before the static writer, which
            // does nothing with a null target.
            mChanged = true;
            checkAndCreate();
            // The caller's list itself is cached, so getClaimInfoList returns that same instance
            // afterwards; later edits to the list show up in the getter but not in the JSON
            // serialized below.
            _setToCache("claimInfoList", value);
            com.sollevia.bxs.model.order.BXPageResult.setClaimInfoList(value, mObj);
            // If the static write fails, its exception is only printed, so the cache and the
            // observer still reflect the new value.
            if (mObserver != null)
                mObserver.onChanged("claimInfoList");
    }

    public static void setClaimInfoList(List<com.sollevia.bxs.model.claim.BXClaimInfo> value, JSONObject obj) {
        if (obj == null)
            return;
        try {
            // A null list removes the key instead of storing JSON null, so _getField later finds
            // no entry.
            if (value == null) {
                obj.remove("claimInfoList");
                return;
            }
            JSONArray jArr = (value == null ? null : new JSONArray());
            if (value != null)
                for (com.sollevia.bxs.model.claim.BXClaimInfo item : value) {
                    // Each item becomes its raw JSON form and a null item becomes a null slot, so
                    // a list [a, null] gives a two-element array.
                    jArr.add((item == null ? null : item._getAsObject(false)));
                    }
                // The key is replaced only after the whole array is built, so an exception
                // mid-loop leaves the previous value in place.
                obj.put("claimInfoList",jArr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<com.sollevia.bxs.model.claim.BXClaimInfo> getClaimInfoList(JSONObject obj) {
        // Thin wrapper over getClaimInfoListObj with the same null result.
        List<com.sollevia.bxs.model.claim.BXClaimInfo> value = com.sollevia.bxs.model.order.BXPageResult.getClaimInfoListObj(obj);
        if (value != null)
            return value;
        return null;
    }

    public static List<com.sollevia.bxs.model.claim.BXClaimInfo> getClaimInfoListObj(JSONObject obj) {
        try {
            // The element class, BXClaimInfo, comes from the static generic map; any conversion
            // exception is printed and yields null.
            return (List<com.sollevia.bxs.model.claim.BXClaimInfo>)com.obbelix.generic.rpc.CachedResponse.JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("claimInfoList"), List.class, _getGenricFieldTypeStatic("claimInfoList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<com.sollevia.bxs.model.claim.BXClaimInfo> getClaimInfoList() {
        if (mObj == null)
            return null;
        // A non-null list is decoded once and reused until its cache entry is cleared.
        List<com.sollevia.bxs.model.claim.BXClaimInfo> value = (List<com.sollevia.bxs.model.claim.BXClaimInfo>) _getFromCache("claimInfoList");
        if (value != null)
                return value;
        value = com.sollevia.bxs.model.order.BXPageResult.getClaimInfoListObj(mObj);
        // A null result is removed rather than stored, so an absent claimInfoList is converted
        // again on every call.
        _setToCache("claimInfoList", value);
        if (value != null)
            return value;
        return null;
    }

    public void setClientFootmarkList(List<com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged> value) {
            mChanged = true;
            checkAndCreate();
            // Caches the caller's list by reference, as setClaimInfoList does.
            _setToCache("clientFootmarkList", value);
            com.sollevia.bxs.model.order.BXPageResult.setClientFootmarkList(value, mObj);
            if (mObserver != null)
                mObserver.onChanged("clientFootmarkList");
    }

    public static void setClientFootmarkList(List<com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged> value, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (value == null) {
                obj.remove("clientFootmarkList");
                return;
            }
            // Same array rules as setClaimInfoList: null items stay as null slots and the key is
            // written only after the loop.
            JSONArray jArr = (value == null ? null : new JSONArray());
            if (value != null)
                for (com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged item : value) {
                    jArr.add((item == null ? null : item._getAsObject(false)));
                    }
                obj.put("clientFootmarkList",jArr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged> getClientFootmarkList(JSONObject obj) {
        List<com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged> value = com.sollevia.bxs.model.order.BXPageResult.getClientFootmarkListObj(obj);
        if (value != null)
            return value;
        return null;
    }

    public static List<com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged> getClientFootmarkListObj(JSONObject obj) {
        try {
            // Element type BXSalesUserClientFootmarkPaged is looked up in the static generic map
            // before conversion.
            return (List<com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged>)com.obbelix.generic.rpc.CachedResponse.JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("clientFootmarkList"), List.class, _getGenricFieldTypeStatic("clientFootmarkList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged> getClientFootmarkList() {
        if (mObj == null)
            return null;
        List<com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged> value = (List<com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged>) _getFromCache("clientFootmarkList");
        if (value != null)
                return value;
        value = com.sollevia.bxs.model.order.BXPageResult.getClientFootmarkListObj(mObj);
        // Only a non-null decoded list is memoized, so an absent field is decoded afresh each
        // time.
        _setToCache("clientFootmarkList", value);
        if (value != null)
            return value;
        return null;
    }

    public void setInsurePolicyOrderExt(com.sollevia.bxs.model.sales.BXInsurePolicyOrderExt value) {
            mChanged = true;
            checkAndCreate();
            // Caches the given object itself, so getInsurePolicyOrderExt returns this very
            // instance until the cache is cleared.
            _setToCache("insurePolicyOrderExt", value);
            com.sollevia.bxs.model.order.BXPageResult.setInsurePolicyOrderExt(value, mObj);
            if (mObserver != null)
                mObserver.onChanged("insurePolicyOrderExt");
    }

    public static void setInsurePolicyOrderExt(com.sollevia.bxs.model.sales.BXInsurePolicyOrderExt value, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (value == null) {
                // A null value removes the key rather than writing JSON null.
                obj.remove("insurePolicyOrderExt");
                return;
            }
                // Stores whatever value._getAsObject(false) returns, with no array wrapping.
                obj.put("insurePolicyOrderExt",(value == null ? null : value._getAsObject(false)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static com.sollevia.bxs.model.sales.BXInsurePolicyOrderExt getInsurePolicyOrderExt(JSONObject obj) {
        com.sollevia.bxs.model.sales.BXInsurePolicyOrderExt value = com.sollevia.bxs.model.order.BXPageResult.getInsurePolicyOrderExtObj(obj);
        if (value != null)
            return value;
        return null;
    }

    public static com.sollevia.bxs.model.sales.BXInsurePolicyOrderExt getInsurePolicyOrderExtObj(JSONObject obj) {
        try {
            // Converted with a concrete target class and null generic types, unlike the list
            // fields.
            return (com.sollevia.bxs.model.sales.BXInsurePolicyOrderExt)com.obbelix.generic.rpc.CachedResponse.JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("insurePolicyOrderExt"), com.sollevia.bxs.model.sales.BXInsurePolicyOrderExt.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public com.sollevia.bxs.model.sales.BXInsurePolicyOrderExt getInsurePolicyOrderExt() {
        if (mObj == null)
            return null;
        com.sollevia.bxs.model.sales.BXInsurePolicyOrderExt value = (com.sollevia.bxs.model.sales.BXInsurePolicyOrderExt) _getFromCache("insurePolicyOrderExt");
        if (value != null)
                return value;
        value = com.sollevia.bxs.model.order.BXPageResult.getInsurePolicyOrderExtObj(mObj);
        // A missing or unconvertible insurePolicyOrderExt is not cached and is retried on each
        // call.
        _setToCache("insurePolicyOrderExt", value);
        if (value != null)
            return value;
        return null;
    }

    public void setInsurePolicyOrderList(List<com.sollevia.bxs.model.sales.BXInsurePolicyOrder> value) {
            mChanged = true;
            checkAndCreate();
            // Same caching as the other list setters: the caller's list is what the getter returns
            // next.
            _setToCache("insurePolicyOrderList", value);
            com.sollevia.bxs.model.order.BXPageResult.setInsurePolicyOrderList(value, mObj);
            if (mObserver != null)
                mObserver.onChanged("insurePolicyOrderList");
    }

    public static void setInsurePolicyOrderList(List<com.sollevia.bxs.model.sales.BXInsurePolicyOrder> value, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (value == null) {
                obj.remove("insurePolicyOrderList");
                return;
            }
            // Builds the JSON array from each order's raw form; a null item becomes a null slot.
            JSONArray jArr = (value == null ? null : new JSONArray());
            if (value != null)
                for (com.sollevia.bxs.model.sales.BXInsurePolicyOrder item : value) {
                    jArr.add((item == null ? null : item._getAsObject(false)));
                    }
                obj.put("insurePolicyOrderList",jArr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<com.sollevia.bxs.model.sales.BXInsurePolicyOrder> getInsurePolicyOrderList(JSONObject obj) {
        List<com.sollevia.bxs.model.sales.BXInsurePolicyOrder> value = com.sollevia.bxs.model.order.BXPageResult.getInsurePolicyOrderListObj(obj);
        if (value != null)
            return value;
        return null;
    }

    public static List<com.sollevia.bxs.model.sales.BXInsurePolicyOrder> getInsurePolicyOrderListObj(JSONObject obj) {
        try {
            // Elements are decoded as BXInsurePolicyOrder, the class registered for this name in
            // the generic map.
            return (List<com.sollevia.bxs.model.sales.BXInsurePolicyOrder>)com.obbelix.generic.rpc.CachedResponse.JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("insurePolicyOrderList"), List.class, _getGenricFieldTypeStatic("insurePolicyOrderList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<com.sollevia.bxs.model.sales.BXInsurePolicyOrder> getInsurePolicyOrderList() {
        if (mObj == null)
            return null;
        List<com.sollevia.bxs.model.sales.BXInsurePolicyOrder> value = (List<com.sollevia.bxs.model.sales.BXInsurePolicyOrder>) _getFromCache("insurePolicyOrderList");
        if (value != null)
                return value;
        value = com.sollevia.bxs.model.order.BXPageResult.getInsurePolicyOrderListObj(mObj);
        // Nulls are never cached, so an empty document costs one conversion attempt per call.
        _setToCache("insurePolicyOrderList", value);
        if (value != null)
            return value;
        return null;
    }

    public void setInteractionList(List<com.sollevia.bxs.model.salesClient.BXCustomerInteraction> value) {
            mChanged = true;
            checkAndCreate();
            // The caller's interaction list is cached by reference, not copied.
            _setToCache("interactionList", value);
            com.sollevia.bxs.model.order.BXPageResult.setInteractionList(value, mObj);
            if (mObserver != null)
                mObserver.onChanged("interactionList");
    }

    public static void setInteractionList(List<com.sollevia.bxs.model.salesClient.BXCustomerInteraction> value, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (value == null) {
                obj.remove("interactionList");
                return;
            }
            // The array is built fully before the key is overwritten, so a failure keeps the old
            // value.
            JSONArray jArr = (value == null ? null : new JSONArray());
            if (value != null)
                for (com.sollevia.bxs.model.salesClient.BXCustomerInteraction item : value) {
                    jArr.add((item == null ? null : item._getAsObject(false)));
                    }
                obj.put("interactionList",jArr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<com.sollevia.bxs.model.salesClient.BXCustomerInteraction> getInteractionList(JSONObject obj) {
        List<com.sollevia.bxs.model.salesClient.BXCustomerInteraction> value = com.sollevia.bxs.model.order.BXPageResult.getInteractionListObj(obj);
        if (value != null)
            return value;
        return null;
    }

    public static List<com.sollevia.bxs.model.salesClient.BXCustomerInteraction> getInteractionListObj(JSONObject obj) {
        try {
            // Elements are decoded as BXCustomerInteraction; failures are printed and read as
            // null.
            return (List<com.sollevia.bxs.model.salesClient.BXCustomerInteraction>)com.obbelix.generic.rpc.CachedResponse.JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("interactionList"), List.class, _getGenricFieldTypeStatic("interactionList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<com.sollevia.bxs.model.salesClient.BXCustomerInteraction> getInteractionList() {
        if (mObj == null)
            return null;
        List<com.sollevia.bxs.model.salesClient.BXCustomerInteraction> value = (List<com.sollevia.bxs.model.salesClient.BXCustomerInteraction>) _getFromCache("interactionList");
        if (value != null)
                return value;
        value = com.sollevia.bxs.model.order.BXPageResult.getInteractionListObj(mObj);
        // A decoded list is reused on later calls until _clearCache or a setter replaces it.
        _setToCache("interactionList", value);
        if (value != null)
            return value;
        return null;
    }

    public void setIsEnd(boolean value) {
            mChanged = true;
            checkAndCreate();
            // The boolean is autoboxed into the cache, so getIsEnd returns it without re-reading
            // the JSON.
            _setToCache("isEnd", value);
            com.sollevia.bxs.model.order.BXPageResult.setIsEnd(value, mObj);
            if (mObserver != null)
                mObserver.onChanged("isEnd");
    }

    public static void setIsEnd(boolean value, JSONObject obj) {
        if (obj == null)
            return;
        try {
                // Written whenever a target exists, false included; unlike the object fields there
                // is no removal path.
                obj.put("isEnd",value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean getIsEnd(JSONObject obj) {
        Boolean value = com.sollevia.bxs.model.order.BXPageResult.getIsEndObj(obj);
        if (value != null)
            return value;
        return false;
    }

    public static Boolean getIsEndObj(JSONObject obj) {
        try {
            // Boolean target class; a failed conversion is printed and gives null, which the
            // primitive getters turn into false.
            return (Boolean)com.obbelix.generic.rpc.CachedResponse.JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("isEnd"), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean getIsEnd() {
        // No data reads as false, the same as an explicit false.
        if (mObj == null)
            return false;
        Boolean value = (Boolean) _getFromCache("isEnd");
        if (value != null)
                return value;
        value = com.sollevia.bxs.model.order.BXPageResult.getIsEndObj(mObj);
        // Only a non-null result is cached, so an absent isEnd is re-converted on each call.
        _setToCache("isEnd", value);
        if (value != null)
            return value;
        return false;
    }

    public void setLastId(Long value) {
            mChanged = true;
            checkAndCreate();
            // A null value removes both the cache entry and, in the static writer, the JSON key.
            _setToCache("lastId", value);
            com.sollevia.bxs.model.order.BXPageResult.setLastId(value, mObj);
            if (mObserver != null)
                mObserver.onChanged("lastId");
    }

    public static void setLastId(Long value, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (value == null) {
                obj.remove("lastId");
                return;
            }
                // Unboxed to a primitive long before storing.
                obj.put("lastId",(value == null ? null : value.longValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Long getLastId(JSONObject obj) {
        Long value = com.sollevia.bxs.model.order.BXPageResult.getLastIdObj(obj);
        if (value != null)
            return value;
        return null;
    }

    public static Long getLastIdObj(JSONObject obj) {
        try {
            // Long target class; the boxed result keeps an absent lastId (null) apart from 0.
            return (Long)com.obbelix.generic.rpc.CachedResponse.JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("lastId"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Long getLastId() {
        if (mObj == null)
            return null;
        Long value = (Long) _getFromCache("lastId");
        if (value != null)
                return value;
        value = com.sollevia.bxs.model.order.BXPageResult.getLastIdObj(mObj);
        // A missing lastId is not memoized and is looked up again next time.
        _setToCache("lastId", value);
        if (value != null)
            return value;
        return null;
    }

    public void setLastUUID(String value) {
            mChanged = true;
            checkAndCreate();
            // The string is cached as given and returned by getLastUUID without re-reading.
            _setToCache("lastUUID", value);
            com.sollevia.bxs.model.order.BXPageResult.setLastUUID(value, mObj);
            if (mObserver != null)
                mObserver.onChanged("lastUUID");
    }

    public static void setLastUUID(String value, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (value == null) {
                obj.remove("lastUUID");
                return;
            }
                // Stored as given, without conversion.
                obj.put("lastUUID",value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getLastUUID(JSONObject obj) {
        String value = com.sollevia.bxs.model.order.BXPageResult.getLastUUIDObj(obj);
        if (value != null)
            return value;
        return null;
    }

    public static String getLastUUIDObj(JSONObject obj) {
        try {
            // Converted to String; exceptions are printed and read as null.
            return (String)com.obbelix.generic.rpc.CachedResponse.JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("lastUUID"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getLastUUID() {
        if (mObj == null)
            return null;
        String value = (String) _getFromCache("lastUUID");
        if (value != null)
                return value;
        value = com.sollevia.bxs.model.order.BXPageResult.getLastUUIDObj(mObj);
        // Absent values are not cached, so each call re-reads the field until one is set.
        _setToCache("lastUUID", value);
        if (value != null)
            return value;
        return null;
    }

    public void setPageNo(int value) {
            mChanged = true;
            checkAndCreate();
            // The int is autoboxed into the cache and served by getPageNo from there.
            _setToCache("pageNo", value);
            com.sollevia.bxs.model.order.BXPageResult.setPageNo(value, mObj);
            if (mObserver != null)
                mObserver.onChanged("pageNo");
    }

    public static void setPageNo(int value, JSONObject obj) {
        if (obj == null)
            return;
        try {
                // Written whenever a target exists, zero included; there is no removal path for
                // pageNo.
                obj.put("pageNo",value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getPageNo(JSONObject obj) {
        Integer value = com.sollevia.bxs.model.order.BXPageResult.getPageNoObj(obj);
        if (value != null)
            return value;
        return 0;
    }

    public static Integer getPageNoObj(JSONObject obj) {
        try {
            // Integer target class; the boxed null lets the primitive callers substitute 0.
            return (Integer)com.obbelix.generic.rpc.CachedResponse.JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("pageNo"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getPageNo() {
        // Returns 0 when there is no data, the same as an explicit page 0.
        if (mObj == null)
            return 0;
        Integer value = (Integer) _getFromCache("pageNo");
        if (value != null)
                return value;
        value = com.sollevia.bxs.model.order.BXPageResult.getPageNoObj(mObj);
        // Only a non-null page number is cached.
        _setToCache("pageNo", value);
        if (value != null)
            return value;
        return 0;
    }

    public void setPolicyList(List<com.sollevia.bxs.model.sales.BXInsurePolicy> value) {
            mChanged = true;
            checkAndCreate();
            // Caches the caller's policy list by reference, as the other list setters do.
            _setToCache("policyList", value);
            com.sollevia.bxs.model.order.BXPageResult.setPolicyList(value, mObj);
            if (mObserver != null)
                mObserver.onChanged("policyList");
    }

    public static void setPolicyList(List<com.sollevia.bxs.model.sales.BXInsurePolicy> value, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (value == null) {
                obj.remove("policyList");
                return;
            }
            // Each policy contributes its raw form; null entries stay as null slots.
            JSONArray jArr = (value == null ? null : new JSONArray());
            if (value != null)
                for (com.sollevia.bxs.model.sales.BXInsurePolicy item : value) {
                    jArr.add((item == null ? null : item._getAsObject(false)));
                    }
                obj.put("policyList",jArr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<com.sollevia.bxs.model.sales.BXInsurePolicy> getPolicyList(JSONObject obj) {
        List<com.sollevia.bxs.model.sales.BXInsurePolicy> value = com.sollevia.bxs.model.order.BXPageResult.getPolicyListObj(obj);
        if (value != null)
            return value;
        return null;
    }

    public static List<com.sollevia.bxs.model.sales.BXInsurePolicy> getPolicyListObj(JSONObject obj) {
        try {
            // Elements are decoded as BXInsurePolicy, the class registered under policyList.
            return (List<com.sollevia.bxs.model.sales.BXInsurePolicy>)com.obbelix.generic.rpc.CachedResponse.JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("policyList"), List.class, _getGenricFieldTypeStatic("policyList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** The expiring policies of a policy/ page (getExpirePolicy, getExpirePolicyCollate). */
    public List<com.sollevia.bxs.model.common.BXPolicyExpireRemind> getPolicyExpireRemindList() {
        // Unlike the other typed getters, this name is not in the static field maps, so the
        // element class is given inline and _getAllFields and _getFieldType do not report it.
        if (mObj == null) {
            return null;
        }
        List<com.sollevia.bxs.model.common.BXPolicyExpireRemind> value = (List<com.sollevia.bxs.model.common.BXPolicyExpireRemind>) _getFromCache("policyExpireRemindList");
        if (value == null) {
            // This conversion has no try/catch, so a converter exception reaches the caller; the
            // cached list is dropped only by _clearCache (through convertFrom, merge or
            // _setJSONObject) or by _setField on this name.
            value = (List<com.sollevia.bxs.model.common.BXPolicyExpireRemind>) com.obbelix.generic.rpc.CachedResponse.JsonConverter.jsonObjectToObject(mObj.get("policyExpireRemindList"), List.class, new Class[]{com.sollevia.bxs.model.common.BXPolicyExpireRemind.class}, 0, false);
            // A null result removes rather than stores, so an absent list is re-read on each call.
            _setToCache("policyExpireRemindList", value);
        }
        return value;
    }

    public List<com.sollevia.bxs.model.sales.BXInsurePolicy> getPolicyList() {
        if (mObj == null)
            return null;
        List<com.sollevia.bxs.model.sales.BXInsurePolicy> value = (List<com.sollevia.bxs.model.sales.BXInsurePolicy>) _getFromCache("policyList");
        if (value != null)
                return value;
        value = com.sollevia.bxs.model.order.BXPageResult.getPolicyListObj(mObj);
        // Caches the decoded policy list; a null result is dropped, not stored.
        _setToCache("policyList", value);
        if (value != null)
            return value;
        return null;
    }

    public void setProductList(List<com.sollevia.bxs.model.product.BXInsureProduct> value) {
            mChanged = true;
            checkAndCreate();
            // Caches the caller's product list itself, which the getter returns until the cache is
            // cleared.
            _setToCache("productList", value);
            com.sollevia.bxs.model.order.BXPageResult.setProductList(value, mObj);
            if (mObserver != null)
                mObserver.onChanged("productList");
    }

    public static void setProductList(List<com.sollevia.bxs.model.product.BXInsureProduct> value, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (value == null) {
                obj.remove("productList");
                return;
            }
            // Product items are turned into their raw JSON objects; a null product stays a null
            // slot.
            JSONArray jArr = (value == null ? null : new JSONArray());
            if (value != null)
                for (com.sollevia.bxs.model.product.BXInsureProduct item : value) {
                    jArr.add((item == null ? null : item._getAsObject(false)));
                    }
                obj.put("productList",jArr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<com.sollevia.bxs.model.product.BXInsureProduct> getProductList(JSONObject obj) {
        List<com.sollevia.bxs.model.product.BXInsureProduct> value = com.sollevia.bxs.model.order.BXPageResult.getProductListObj(obj);
        if (value != null)
            return value;
        return null;
    }

    public static List<com.sollevia.bxs.model.product.BXInsureProduct> getProductListObj(JSONObject obj) {
        try {
            // Elements are decoded as BXInsureProduct; failures are printed and read as null.
            return (List<com.sollevia.bxs.model.product.BXInsureProduct>)com.obbelix.generic.rpc.CachedResponse.JsonConverter.jsonObjectToObject(obj == null ? null : obj.get("productList"), List.class, _getGenricFieldTypeStatic("productList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<com.sollevia.bxs.model.product.BXInsureProduct> getProductList() {
        if (mObj == null)
            return null;
        List<com.sollevia.bxs.model.product.BXInsureProduct> value = (List<com.sollevia.bxs.model.product.BXInsureProduct>) _getFromCache("productList");
        if (value != null)
                return value;
        value = com.sollevia.bxs.model.order.BXPageResult.getProductListObj(mObj);
        // Like every list getter, only a non-null result is memoized.
        _setToCache("productList", value);
        if (value != null)
            return value;
        return null;
    }

    /**
     * Constant false, consistent with the maps below, where every confusion name equals its raw
     * name.
     */
    private static final boolean mHasConfusionField = false;

    /**
     * Each FIELD_ constant and its _CONFUSION twin hold the same string, matching the keys used by
     * the accessors and the static maps.
     */
    public static final String FIELD_CLAIMINFOLIST = "claimInfoList";
    public static final String FIELD_CLAIMINFOLIST_CONFUSION = "claimInfoList";

    public static final String FIELD_CLIENTFOOTMARKLIST = "clientFootmarkList";
    public static final String FIELD_CLIENTFOOTMARKLIST_CONFUSION = "clientFootmarkList";

    public static final String FIELD_INSUREPOLICYORDEREXT = "insurePolicyOrderExt";
    public static final String FIELD_INSUREPOLICYORDEREXT_CONFUSION = "insurePolicyOrderExt";

    public static final String FIELD_INSUREPOLICYORDERLIST = "insurePolicyOrderList";
    public static final String FIELD_INSUREPOLICYORDERLIST_CONFUSION = "insurePolicyOrderList";

    public static final String FIELD_INTERACTIONLIST = "interactionList";
    public static final String FIELD_INTERACTIONLIST_CONFUSION = "interactionList";

    /**
     * isEnd and pageNo are the two primitive-backed fields, whose getters default to false and 0.
     */
    public static final String FIELD_ISEND = "isEnd";
    public static final String FIELD_ISEND_CONFUSION = "isEnd";

    public static final String FIELD_LASTID = "lastId";
    public static final String FIELD_LASTID_CONFUSION = "lastId";

    public static final String FIELD_LASTUUID = "lastUUID";
    public static final String FIELD_LASTUUID_CONFUSION = "lastUUID";

    public static final String FIELD_PAGENO = "pageNo";
    public static final String FIELD_PAGENO_CONFUSION = "pageNo";

    public static final String FIELD_POLICYLIST = "policyList";
    public static final String FIELD_POLICYLIST_CONFUSION = "policyList";

    public static final String FIELD_PRODUCTLIST = "productList";
    public static final String FIELD_PRODUCTLIST_CONFUSION = "productList";


    /**
     * Class-wide tables shared by all instances and built on first use by checkAndInitial; they
     * stay null until then, so every reader calls checkAndInitial first.
     */
    private static HashMap<String,String> mFieldToConfusionMap = null;

    private static HashMap<String,String> mConfusionToFieldMap = null;

    /**
     * Declared type per field name: List for the six list fields, the concrete class or primitive
     * for the rest.
     */
    private static HashMap<String,Class<?>> mFieldTypeMap = null;

    /**
     * Element classes for the list fields only, passed to the converter as generic types.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;

    private static void checkAndInitial() {
        // Building and the null check both run under the class lock, so concurrent first callers
        // build the maps once, and a thread returning from here sees them fully filled.
        synchronized (BXPageResult.class) {
            // mFieldTypeMap serves as the built flag; it is tested inside the lock, so no caller
            // can see it set while the other maps are still being filled.
            if (mFieldTypeMap != null)
                return;
            mFieldTypeMap = new HashMap<String,Class<?>>();
            mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
            mFieldToConfusionMap = new HashMap<String,String>();
            mConfusionToFieldMap = new HashMap<String,String>();
            // Every registered name maps to itself in both directions.
            mFieldToConfusionMap.put("claimInfoList","claimInfoList");
            mFieldToConfusionMap.put("clientFootmarkList","clientFootmarkList");
            mFieldToConfusionMap.put("insurePolicyOrderExt","insurePolicyOrderExt");
            mFieldToConfusionMap.put("insurePolicyOrderList","insurePolicyOrderList");
            mFieldToConfusionMap.put("interactionList","interactionList");
            mFieldToConfusionMap.put("isEnd","isEnd");
            mFieldToConfusionMap.put("lastId","lastId");
            mFieldToConfusionMap.put("lastUUID","lastUUID");
            mFieldToConfusionMap.put("pageNo","pageNo");
            mFieldToConfusionMap.put("policyList","policyList");
            mFieldToConfusionMap.put("productList","productList");
            mConfusionToFieldMap.put("claimInfoList","claimInfoList");
            mConfusionToFieldMap.put("clientFootmarkList","clientFootmarkList");
            mConfusionToFieldMap.put("insurePolicyOrderExt","insurePolicyOrderExt");
            mConfusionToFieldMap.put("insurePolicyOrderList","insurePolicyOrderList");
            mConfusionToFieldMap.put("interactionList","interactionList");
            mConfusionToFieldMap.put("isEnd","isEnd");
            mConfusionToFieldMap.put("lastId","lastId");
            mConfusionToFieldMap.put("lastUUID","lastUUID");
            mConfusionToFieldMap.put("pageNo","pageNo");
            mConfusionToFieldMap.put("policyList","policyList");
            mConfusionToFieldMap.put("productList","productList");
            // Types mirror the getters' return types, with primitives for isEnd and pageNo.
            mFieldTypeMap.put("claimInfoList", List.class);
            mFieldTypeMap.put("clientFootmarkList", List.class);
            mFieldTypeMap.put("insurePolicyOrderExt", com.sollevia.bxs.model.sales.BXInsurePolicyOrderExt.class);
            mFieldTypeMap.put("insurePolicyOrderList", List.class);
            mFieldTypeMap.put("interactionList", List.class);
            mFieldTypeMap.put("isEnd", boolean.class);
            mFieldTypeMap.put("lastId", Long.class);
            mFieldTypeMap.put("lastUUID", String.class);
            mFieldTypeMap.put("pageNo", int.class);
            mFieldTypeMap.put("policyList", List.class);
            mFieldTypeMap.put("productList", List.class);
            // Six element-type entries, one per list field; insurePolicyOrderExt and the scalar
            // fields get none.
            mGenricFieldTypeMap.put("claimInfoList", new Class[]{com.sollevia.bxs.model.claim.BXClaimInfo.class});
            mGenricFieldTypeMap.put("clientFootmarkList", new Class[]{com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged.class});
            mGenricFieldTypeMap.put("insurePolicyOrderList", new Class[]{com.sollevia.bxs.model.sales.BXInsurePolicyOrder.class});
            mGenricFieldTypeMap.put("interactionList", new Class[]{com.sollevia.bxs.model.salesClient.BXCustomerInteraction.class});
            mGenricFieldTypeMap.put("policyList", new Class[]{com.sollevia.bxs.model.sales.BXInsurePolicy.class});
            mGenricFieldTypeMap.put("productList", new Class[]{com.sollevia.bxs.model.product.BXInsureProduct.class});
        }
    }

}
