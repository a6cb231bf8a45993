/*
 * Wraps one fastjson JSONObject, mObj, that holds seven keys: two lists of names and values or
 * bank info, two BXClaimExample objects, beneficiary and insured lists, and a
 * needBeneficiaryMobile flag. Static getX/setX methods read and write those keys on any
 * JSONObject, decoding through JsonConverter with the element types registered in checkAndInitial.
 * Instance getters call them on mObj and keep each non-null decoded result in a per-instance
 * cache. Instance setters write both the cache and mObj, mark the message changed and notify an
 * optional observer. The convertFrom family and createFrom load mObj from a JSONObject, another
 * ConvertibleMessage or a string, clearing the cache first; the "confusion" name maps and
 * translators leave names unchanged here, since each *_CONFUSION constant equals its raw key.
 */
package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.BXCommonNameValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Invariant: mObj holds the data and mValueCache only holds decoded copies of its values, so any
 * code that replaces or bulk-edits mObj must clear the cache, as convertFrom, merge and
 * _setJSONObject do.
 */
public class BXClaimInsuredInfo implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
    /**
     * Created on the first non-null store and keyed by JSON key name. ConcurrentHashMap rejects
     * null values, so a null result is represented by absence, and a field that decodes to null is
     * decoded again on every get.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;

    /**
     * Each FIELD_ constant is a JSON key, and each _CONFUSION twin holds the same string, so
     * mapping between the two name forms changes nothing for this type.
     */
    public final static String FIELD_APPLICANTDESCRIPTION = "applicantDescription";
    public final static String FIELD_APPLICANTDESCRIPTION_CONFUSION = "applicantDescription";
    public final static String FIELD_BANKINFOLIST = "bankInfoList";
    public final static String FIELD_BANKINFOLIST_CONFUSION = "bankInfoList";
    public final static String FIELD_BENEFICIARYIDENTITYEXAMPLE = "beneficiaryIdentityExample";
    public final static String FIELD_BENEFICIARYIDENTITYEXAMPLE_CONFUSION = "beneficiaryIdentityExample";
    public final static String FIELD_BENEFICIARYINSUREDRELATIONEXAMPLE = "beneficiaryInsuredRelationExample";
    public final static String FIELD_BENEFICIARYINSUREDRELATIONEXAMPLE_CONFUSION = "beneficiaryInsuredRelationExample";
    public final static String FIELD_BENEFICIARYLIST = "beneficiaryList";
    public final static String FIELD_BENEFICIARYLIST_CONFUSION = "beneficiaryList";
    public final static String FIELD_INSUREDLIST = "insuredList";
    public final static String FIELD_INSUREDLIST_CONFUSION = "insuredList";
    public final static String FIELD_NEEDBENEFICIARYMOBILE = "needBeneficiaryMobile";
    public final static String FIELD_NEEDBENEFICIARYMOBILE_CONFUSION = "needBeneficiaryMobile";
    /**
     * Told the field constant after each typed set or successful _setField, and null after merge;
     * clone does not carry it over.
     */
    protected ChangeObserver mObserver;
    /**
     * Stays null until loaded, or until a setter, merge or _getAsObject creates an empty one
     * through checkAndCreate; while it is null, getters return null or false.
     */
    protected JSONObject mObj;
    /**
     * Set true by every setter, _setField and merge; reset to false by convertFrom whenever its
     * argument is non-null, even if the conversion then returns false.
     */
    protected boolean mChanged;
    private final static boolean mHasConfusionField = false;
    /**
     * Lazily built static tables shared by all instances; every reader calls checkAndInitial
     * before touching them.
     */
    private static HashMap<String,Class<?>> mFieldTypeMap;
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String,String> mFieldToConfusionMap;
    private static HashMap<String,String> mConfusionToFieldMap;
    /**
     * The check and the fill both run under the class lock, so no caller can see a partly filled
     * map; a non-null mFieldTypeMap marks the tables as already built.
     */
    private static void checkAndInitial() {
        synchronized (BXClaimInsuredInfo.class) {
            if(mFieldTypeMap != null){
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_APPLICANTDESCRIPTION, FIELD_APPLICANTDESCRIPTION_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BANKINFOLIST, FIELD_BANKINFOLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BENEFICIARYIDENTITYEXAMPLE, FIELD_BENEFICIARYIDENTITYEXAMPLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BENEFICIARYINSUREDRELATIONEXAMPLE, FIELD_BENEFICIARYINSUREDRELATIONEXAMPLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BENEFICIARYLIST, FIELD_BENEFICIARYLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_INSUREDLIST, FIELD_INSUREDLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NEEDBENEFICIARYMOBILE, FIELD_NEEDBENEFICIARYMOBILE_CONFUSION);
            mConfusionToFieldMap.put(FIELD_APPLICANTDESCRIPTION, FIELD_APPLICANTDESCRIPTION);
            mConfusionToFieldMap.put(FIELD_BANKINFOLIST, FIELD_BANKINFOLIST);
            mConfusionToFieldMap.put(FIELD_BENEFICIARYIDENTITYEXAMPLE, FIELD_BENEFICIARYIDENTITYEXAMPLE);
            mConfusionToFieldMap.put(FIELD_BENEFICIARYINSUREDRELATIONEXAMPLE, FIELD_BENEFICIARYINSUREDRELATIONEXAMPLE);
            mConfusionToFieldMap.put(FIELD_BENEFICIARYLIST, FIELD_BENEFICIARYLIST);
            mConfusionToFieldMap.put(FIELD_INSUREDLIST, FIELD_INSUREDLIST);
            mConfusionToFieldMap.put(FIELD_NEEDBENEFICIARYMOBILE, FIELD_NEEDBENEFICIARYMOBILE);

            // Declared type per key: list fields map to the raw List, and their element type comes
            // from mGenricFieldTypeMap below.
            mFieldTypeMap.put(FIELD_APPLICANTDESCRIPTION, List.class);
            mFieldTypeMap.put(FIELD_BANKINFOLIST, List.class);
            mFieldTypeMap.put(FIELD_BENEFICIARYIDENTITYEXAMPLE, BXClaimExample.class);
            mFieldTypeMap.put(FIELD_BENEFICIARYINSUREDRELATIONEXAMPLE, BXClaimExample.class);
            mFieldTypeMap.put(FIELD_BENEFICIARYLIST, List.class);
            mFieldTypeMap.put(FIELD_INSUREDLIST, List.class);
            mFieldTypeMap.put(FIELD_NEEDBENEFICIARYMOBILE, boolean.class);
            // Only the four list fields get an element-type entry, so lookups for the two example
            // fields and the flag yield null.
            mGenricFieldTypeMap.put(FIELD_APPLICANTDESCRIPTION, new Class[]{BXCommonNameValue.class});
            mGenricFieldTypeMap.put(FIELD_BANKINFOLIST, new Class[]{BXClaimBankInfoDto.class});
            mGenricFieldTypeMap.put(FIELD_BENEFICIARYLIST, new Class[]{BXClaimBeneficiary.class});
            mGenricFieldTypeMap.put(FIELD_INSUREDLIST, new Class[]{BXClaimInsuredPersonInfo.class});

        }
    }
    /**
     * Drops every decoded value so the next getter reads mObj again; this has to run whenever mObj
     * is replaced or several keys are edited at once.
     */
    protected void _clearCache() {
        if(mValueCache != null){
            mValueCache.clear();
        }
    }
    /**
     * Returns null both when no map exists yet and when the key is missing; getters treat either
     * case as a miss.
     */
    protected Object _getFromCache(String field) {
         if(mValueCache == null){
             return null;
         }
         return mValueCache.get(field);
    }
    /**
     * A null value removes the key instead of storing it. With no map yet, a null store does
     * nothing and no map is created, so instances that only read absent fields never allocate one.
     */
    protected void _setToCache(String field,Object value) {
                if(mValueCache == null){
                    if(value == null){
                        return;
                    }
                    mValueCache = new ConcurrentHashMap<String,Object>();
                }
               if(value != null){
                   mValueCache.put(field, value);
                }else{
                 mValueCache.remove(field);
                }

    }

    /**
     * Leaves mObj null; the first setter, merge or _getAsObject call creates it.
     */
    public BXClaimInsuredInfo(){

    }
    public BXClaimInsuredInfo(JSONObject o,boolean isConfusion){
           this(o,isConfusion,false);
    }
    /**
     * Ignores the result of convertFrom, so a null or unparsable source gives an instance with
     * null mObj instead of throwing.
     */
    public BXClaimInsuredInfo(JSONObject o,boolean isConfusion,boolean isCopy){
        this();
        convertFrom(o,isConfusion,isCopy);
    }
    public BXClaimInsuredInfo(ConvertibleMessage o){
        this(o,false,false);
    }
    public BXClaimInsuredInfo(ConvertibleMessage o,boolean isConfusion){
           this(o,isConfusion,false);
    }
    /**
     * For a BXClaimInsuredInfo source with isCopy false, both instances end up on the same
     * JSONObject, so edits through one are visible through the other.
     */
    public BXClaimInsuredInfo(ConvertibleMessage o,boolean isConfusion,boolean isCopy){
        this();
        convertFrom(o,isConfusion,isCopy);
    }

    /**
     * Uses raw names and no copy; a string is parsed into a new JSONObject in any case.
     */
    public static BXClaimInsuredInfo createFrom(String str){
        return createFrom(str,false);
    }
    public static BXClaimInsuredInfo createFrom(String str,boolean isConfusion){
        return createFrom(str,isConfusion,false);
    }
    public static BXClaimInsuredInfo createFrom(String str,boolean isConfusion,boolean isCopy){
        return createFrom((Object)str,isConfusion,isCopy);
    }
    public static BXClaimInsuredInfo createFrom(JSONObject o,boolean isConfusion){
            return createFrom(o,isConfusion,false);
    }
    public static BXClaimInsuredInfo createFrom(JSONObject o,boolean isConfusion,boolean isCopy){
        return createFrom((Object)o,isConfusion,isCopy);
    }
    public static BXClaimInsuredInfo createFrom(ConvertibleMessage o){
        return createFrom(o,false);
    }
    public static BXClaimInsuredInfo createFrom(ConvertibleMessage o,boolean isConfusion){
        return createFrom(o,isConfusion,false);
    }
    public static BXClaimInsuredInfo createFrom(ConvertibleMessage o,boolean isConfusion,boolean isCopy){
        return createFrom((Object)o,isConfusion,isCopy);
    }
    /**
     * Returns null instead of an empty instance when convertFrom fails. For example,
     * createFrom("[1]", false, false) fails the "{" test and yields null, and so does an
     * unsupported argument such as an Integer.
     */
    public static BXClaimInsuredInfo createFrom(Object o,boolean isConfusion,boolean isCopy){
        BXClaimInsuredInfo obj = new BXClaimInsuredInfo();
        if(obj.convertFrom(o,isConfusion,isCopy)){
            return obj;
        }
        return null;

     }
    /**
     * Thin wrapper over getApplicantDescriptionObj that returns null for a missing key, a null
     * jsonObject or a decode failure.
     */
    public static List<BXCommonNameValue> getApplicantDescription(JSONObject jsonObject){
        List<BXCommonNameValue> obj = getApplicantDescriptionObj(jsonObject);
        if(obj != null){
            return obj;
        }
        return null;

      }
    public static List<BXClaimBankInfoDto> getBankInfoList(JSONObject jsonObject){
        List<BXClaimBankInfoDto> obj = getBankInfoListObj(jsonObject);
        if(obj != null){
            return obj;
        }
        return null;

      }
    public static BXClaimExample getBeneficiaryIdentityExample(JSONObject jsonObject){
        BXClaimExample obj = getBeneficiaryIdentityExampleObj(jsonObject);
        if(obj != null){
            return obj;
        }
        return null;

      }
    public static BXClaimExample getBeneficiaryInsuredRelationExample(JSONObject jsonObject){
        BXClaimExample obj = getBeneficiaryInsuredRelationExampleObj(jsonObject);
        if(obj != null){
            return obj;
        }
        return null;

      }
    public static List<BXClaimBeneficiary> getBeneficiaryList(JSONObject jsonObject){
        List<BXClaimBeneficiary> obj = getBeneficiaryListObj(jsonObject);
        if(obj != null){
            return obj;
        }
        return null;

      }
    public static List<BXClaimInsuredPersonInfo> getInsuredList(JSONObject jsonObject){
        List<BXClaimInsuredPersonInfo> obj = getInsuredListObj(jsonObject);
        if(obj != null){
            return obj;
        }
        return null;

      }
    /**
     * Folds a missing key, a null jsonObject, a decode failure and an explicit false into false;
     * getNeedBeneficiaryMobileObj keeps these apart.
     */
    public static boolean getNeedBeneficiaryMobile(JSONObject jsonObject){
        Boolean obj = getNeedBeneficiaryMobileObj(jsonObject);
        if(obj != null){
            return obj;
        }
        return false;

      }
    /**
     * No-op on a null target, and a null value removes the key instead of storing JSON null. Each
     * element goes through its _getAsObject(false) into a newly built JSONArray, so adding or
     * removing items in value later does not change jsonObject; null elements stay null.
     * Exceptions are printed and swallowed, and the key is left as it was when the failure comes
     * before put.
     */
    public static void setApplicantDescription(List<BXCommonNameValue> value,JSONObject jsonObject){
        if(jsonObject == null){
           return;
        }
        try{
           if(value == null){
               jsonObject.remove("applicantDescription");
               return;
            }
            JSONArray array = value == null ? null : new JSONArray();
            if(value != null){
                for(BXCommonNameValue obj : value){
                    array.add(obj == null ? null : obj._getAsObject(false));
                }
            }
            jsonObject.put("applicantDescription",  array);

        }catch (Exception e){
            e.printStackTrace();
        }

      }
    /**
     * Same pattern as setApplicantDescription: for value [dtoA, null], bankInfoList becomes a
     * two-element array holding dtoA's JSON object and null.
     */
    public static void setBankInfoList(List<BXClaimBankInfoDto> value,JSONObject jsonObject){
        if(jsonObject == null){
           return;
        }
        try{
           if(value == null){
               jsonObject.remove("bankInfoList");
               return;
            }
            JSONArray array = value == null ? null : new JSONArray();
            if(value != null){
                for(BXClaimBankInfoDto obj : value){
                    array.add(obj == null ? null : obj._getAsObject(false));
                }
            }
            jsonObject.put("bankInfoList",  array);

        }catch (Exception e){
            e.printStackTrace();
        }

      }
    /**
     * Stores the example's _getAsObject(false) result under the key; a null value removes the key.
     */
    public static void setBeneficiaryIdentityExample(BXClaimExample value,JSONObject jsonObject){
        if(jsonObject == null){
           return;
        }
        try{
           if(value == null){
               jsonObject.remove("beneficiaryIdentityExample");
               return;
            }
            jsonObject.put("beneficiaryIdentityExample",  value == null ? null : value._getAsObject(false));

        }catch (Exception e){
            e.printStackTrace();
        }

      }
    /**
     * Same rules as setBeneficiaryIdentityExample, under the beneficiaryInsuredRelationExample
     * key.
     */
    public static void setBeneficiaryInsuredRelationExample(BXClaimExample value,JSONObject jsonObject){
        if(jsonObject == null){
           return;
        }
        try{
           if(value == null){
               jsonObject.remove("beneficiaryInsuredRelationExample");
               return;
            }
            jsonObject.put("beneficiaryInsuredRelationExample",  value == null ? null : value._getAsObject(false));

        }catch (Exception e){
            e.printStackTrace();
        }

      }
    /**
     * List pattern as in setApplicantDescription, with each beneficiary converted to its JSON
     * object.
     */
    public static void setBeneficiaryList(List<BXClaimBeneficiary> value,JSONObject jsonObject){
        if(jsonObject == null){
           return;
        }
        try{
           if(value == null){
               jsonObject.remove("beneficiaryList");
               return;
            }
            JSONArray array = value == null ? null : new JSONArray();
            if(value != null){
                for(BXClaimBeneficiary obj : value){
                    array.add(obj == null ? null : obj._getAsObject(false));
                }
            }
            jsonObject.put("beneficiaryList",  array);

        }catch (Exception e){
            e.printStackTrace();
        }

      }
    /**
     * List pattern as in setApplicantDescription, with each insured person converted to its JSON
     * object.
     */
    public static void setInsuredList(List<BXClaimInsuredPersonInfo> value,JSONObject jsonObject){
        if(jsonObject == null){
           return;
        }
        try{
           if(value == null){
               jsonObject.remove("insuredList");
               return;
            }
            JSONArray array = value == null ? null : new JSONArray();
            if(value != null){
                for(BXClaimInsuredPersonInfo obj : value){
                    array.add(obj == null ? null : obj._getAsObject(false));
                }
            }
            jsonObject.put("insuredList",  array);

        }catch (Exception e){
            e.printStackTrace();
        }

      }
    /**
     * Always writes a boolean, so the key is present afterwards even for false; this field has no
     * path that removes it.
     */
    public static void setNeedBeneficiaryMobile(boolean value,JSONObject jsonObject){
        if(jsonObject == null){
           return;
        }
        try{
          jsonObject.put("needBeneficiaryMobile",  value);

        }catch (Exception e){
            e.printStackTrace();
        }

      }
    /**
     * Passes the raw stored value, or null when jsonObject is null, to JsonConverter with List as
     * the target and the registered element class from _getGenricFieldTypeStatic. Any exception is
     * printed and null returned.
     */
    public static List<BXCommonNameValue> getApplicantDescriptionObj(JSONObject jsonObject){
        List<BXCommonNameValue> obj = null;
        try{
              obj = (List<BXCommonNameValue>)JsonConverter.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("applicantDescription")), List.class, _getGenricFieldTypeStatic("applicantDescription"), 0, false);
        }catch (Exception e){
            e.printStackTrace();
        }

                return obj;
      }
    /**
     * Same decode path as getApplicantDescriptionObj, with BXClaimInsuredPersonInfo as the element
     * class.
     */
    public static List<BXClaimInsuredPersonInfo> getInsuredListObj(JSONObject jsonObject){
        List<BXClaimInsuredPersonInfo> obj = null;
        try{
              obj = (List<BXClaimInsuredPersonInfo>)JsonConverter.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("insuredList")), List.class, _getGenricFieldTypeStatic("insuredList"), 0, false);
        }catch (Exception e){
            e.printStackTrace();
        }

                return obj;
      }
    /**
     * Same decode path, with BXClaimBankInfoDto as the element class.
     */
    public static List<BXClaimBankInfoDto> getBankInfoListObj(JSONObject jsonObject){
        List<BXClaimBankInfoDto> obj = null;
        try{
              obj = (List<BXClaimBankInfoDto>)JsonConverter.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("bankInfoList")), List.class, _getGenricFieldTypeStatic("bankInfoList"), 0, false);
        }catch (Exception e){
            e.printStackTrace();
        }

                return obj;
      }
    /**
     * No element type is passed because the target is a single BXClaimExample.
     */
    public static BXClaimExample getBeneficiaryIdentityExampleObj(JSONObject jsonObject){
        BXClaimExample obj = null;
        try{
              obj = (BXClaimExample)JsonConverter.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("beneficiaryIdentityExample")), BXClaimExample.class, null, 0, false);
        }catch (Exception e){
            e.printStackTrace();
        }

                return obj;
      }
    public static BXClaimExample getBeneficiaryInsuredRelationExampleObj(JSONObject jsonObject){
        BXClaimExample obj = null;
        try{
              obj = (BXClaimExample)JsonConverter.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("beneficiaryInsuredRelationExample")), BXClaimExample.class, null, 0, false);
        }catch (Exception e){
            e.printStackTrace();
        }

                return obj;
      }
    /**
     * Same decode path, with BXClaimBeneficiary as the element class.
     */
    public static List<BXClaimBeneficiary> getBeneficiaryListObj(JSONObject jsonObject){
        List<BXClaimBeneficiary> obj = null;
        try{
              obj = (List<BXClaimBeneficiary>)JsonConverter.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("beneficiaryList")), List.class, _getGenricFieldTypeStatic("beneficiaryList"), 0, false);
        }catch (Exception e){
            e.printStackTrace();
        }

                return obj;
      }
    /**
     * Decodes to Boolean so that an absent key stays null instead of becoming false.
     */
    public static Boolean getNeedBeneficiaryMobileObj(JSONObject jsonObject){
        Boolean obj = null;
        try{
              obj = (Boolean)JsonConverter.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("needBeneficiaryMobile")), Boolean.class, null, 0, false);
        }catch (Exception e){
            e.printStackTrace();
        }

                return obj;
      }
    /**
     * Checks the cache first, then decodes from mObj and caches a non-null result. A cache hit
     * returns the same List instance on each call, including the list a caller passed to the
     * setter. Does not create mObj when it is null.
     */
    public List<BXCommonNameValue> getApplicantDescription(){
       if(mObj == null){
           return null;
      }
      List<BXCommonNameValue> obj = (List<BXCommonNameValue>)_getFromCache("applicantDescription");
      if(obj != null){
           return obj;
      }
      obj = BXClaimInsuredInfo.getApplicantDescriptionObj(mObj);
      _setToCache("applicantDescription", obj);
      if(obj != null){
        return obj;
      }
              return null;
         }
    /**
     * Same cache-then-decode path as getApplicantDescription.
     */
    public List<BXClaimInsuredPersonInfo> getInsuredList(){
       if(mObj == null){
           return null;
      }
      List<BXClaimInsuredPersonInfo> obj = (List<BXClaimInsuredPersonInfo>)_getFromCache("insuredList");
      if(obj != null){
           return obj;
      }
      obj = BXClaimInsuredInfo.getInsuredListObj(mObj);
      _setToCache("insuredList", obj);
      if(obj != null){
        return obj;
      }
              return null;
         }
    /**
     * Same cache-then-decode path as getApplicantDescription.
     */
    public List<BXClaimBankInfoDto> getBankInfoList(){
       if(mObj == null){
           return null;
      }
      List<BXClaimBankInfoDto> obj = (List<BXClaimBankInfoDto>)_getFromCache("bankInfoList");
      if(obj != null){
           return obj;
      }
      obj = BXClaimInsuredInfo.getBankInfoListObj(mObj);
      _setToCache("bankInfoList", obj);
      if(obj != null){
        return obj;
      }
              return null;
         }
    /**
     * Same cache-then-decode path as getApplicantDescription, for a single object.
     */
    public BXClaimExample getBeneficiaryIdentityExample(){
       if(mObj == null){
           return null;
      }
      BXClaimExample obj = (BXClaimExample)_getFromCache("beneficiaryIdentityExample");
      if(obj != null){
           return obj;
      }
      obj = BXClaimInsuredInfo.getBeneficiaryIdentityExampleObj(mObj);
      _setToCache("beneficiaryIdentityExample", obj);
      if(obj != null){
        return obj;
      }
              return null;
         }
    public BXClaimExample getBeneficiaryInsuredRelationExample(){
       if(mObj == null){
           return null;
      }
      BXClaimExample obj = (BXClaimExample)_getFromCache("beneficiaryInsuredRelationExample");
      if(obj != null){
           return obj;
      }
      obj = BXClaimInsuredInfo.getBeneficiaryInsuredRelationExampleObj(mObj);
      _setToCache("beneficiaryInsuredRelationExample", obj);
      if(obj != null){
        return obj;
      }
              return null;
         }
    /**
     * Same cache-then-decode path as getApplicantDescription.
     */
    public List<BXClaimBeneficiary> getBeneficiaryList(){
       if(mObj == null){
           return null;
      }
      List<BXClaimBeneficiary> obj = (List<BXClaimBeneficiary>)_getFromCache("beneficiaryList");
      if(obj != null){
           return obj;
      }
      obj = BXClaimInsuredInfo.getBeneficiaryListObj(mObj);
      _setToCache("beneficiaryList", obj);
      if(obj != null){
        return obj;
      }
              return null;
         }
    /**
     * Example: with mObj {"needBeneficiaryMobile":true} and an empty cache, Boolean true is
     * decoded, cached and returned, and the next call is a cache hit. With the key absent, nothing
     * is cached and false is returned on every call.
     */
    public boolean getNeedBeneficiaryMobile(){
       if(mObj == null){
           return false;
      }
      Boolean obj = (Boolean)_getFromCache("needBeneficiaryMobile");
      if(obj != null){
           return obj;
      }
      obj = BXClaimInsuredInfo.getNeedBeneficiaryMobileObj(mObj);
      _setToCache("needBeneficiaryMobile", obj);
      if(obj != null){
        return obj;
      }
              return false;
         }
    /**
     * checkAndCreate has to come before the static call, which does nothing on a null target. The
     * cache keeps the caller's list itself while mObj gets a converted array, and the observer
     * hears the field constant only after both are updated.
     */
    public void setApplicantDescription(List<BXCommonNameValue> value){
        mChanged = true;
        checkAndCreate();
        _setToCache("applicantDescription", value);
       BXClaimInsuredInfo.setApplicantDescription(value, mObj);
               if (mObserver != null) {
             mObserver.onChanged(FIELD_APPLICANTDESCRIPTION);
       }
    }
    /**
     * Same order as setApplicantDescription: mark changed, create mObj, cache, write, notify.
     */
    public void setInsuredList(List<BXClaimInsuredPersonInfo> value){
        mChanged = true;
        checkAndCreate();
        _setToCache("insuredList", value);
       BXClaimInsuredInfo.setInsuredList(value, mObj);
               if (mObserver != null) {
             mObserver.onChanged(FIELD_INSUREDLIST);
       }
    }
    /**
     * Same order as setApplicantDescription.
     */
    public void setBankInfoList(List<BXClaimBankInfoDto> value){
        mChanged = true;
        checkAndCreate();
        _setToCache("bankInfoList", value);
       BXClaimInsuredInfo.setBankInfoList(value, mObj);
               if (mObserver != null) {
             mObserver.onChanged(FIELD_BANKINFOLIST);
       }
    }
    /**
     * Same order as setApplicantDescription; a null value removes the key from mObj and from the
     * cache.
     */
    public void setBeneficiaryIdentityExample(BXClaimExample value){
        mChanged = true;
        checkAndCreate();
        _setToCache("beneficiaryIdentityExample", value);
       BXClaimInsuredInfo.setBeneficiaryIdentityExample(value, mObj);
               if (mObserver != null) {
             mObserver.onChanged(FIELD_BENEFICIARYIDENTITYEXAMPLE);
       }
    }
    public void setBeneficiaryInsuredRelationExample(BXClaimExample value){
        mChanged = true;
        checkAndCreate();
        _setToCache("beneficiaryInsuredRelationExample", value);
       BXClaimInsuredInfo.setBeneficiaryInsuredRelationExample(value, mObj);
               if (mObserver != null) {
             mObserver.onChanged(FIELD_BENEFICIARYINSUREDRELATIONEXAMPLE);
       }
    }
    /**
     * Same order as setApplicantDescription.
     */
    public void setBeneficiaryList(List<BXClaimBeneficiary> value){
        mChanged = true;
        checkAndCreate();
        _setToCache("beneficiaryList", value);
       BXClaimInsuredInfo.setBeneficiaryList(value, mObj);
               if (mObserver != null) {
             mObserver.onChanged(FIELD_BENEFICIARYLIST);
       }
    }
    public void setNeedBeneficiaryMobile(boolean value){
        mChanged = true;
        checkAndCreate();
        // The primitive is boxed into the cache, so the next get is a cache hit even for false.
        _setToCache("needBeneficiaryMobile", value);
       BXClaimInsuredInfo.setNeedBeneficiaryMobile(value, mObj);
               if (mObserver != null) {
             mObserver.onChanged(FIELD_NEEDBENEFICIARYMOBILE);
       }
    }
    /**
     * Reads the provider's RPC JSONObject directly and decodes it, without using any decoded-value
     * cache the provider holds; a null provider gives null.
     */
    public static List<BXCommonNameValue> applicantDescriptionFrom(RpcJsonProvider o){
        List<BXCommonNameValue> obj = null;
        if(o == null){
            obj = null;
        }else{
           obj = getApplicantDescriptionObj(o._getRpcJSONObject());
        }
        if(obj != null){
            return obj;
        }
         return null;
    }

    /**
     * Same as applicantDescriptionFrom, for insuredList.
     */
    public static List<BXClaimInsuredPersonInfo> insuredListFrom(RpcJsonProvider o){
        List<BXClaimInsuredPersonInfo> obj = null;
        if(o == null){
            obj = null;
        }else{
           obj = getInsuredListObj(o._getRpcJSONObject());
        }
        if(obj != null){
            return obj;
        }
         return null;
    }

    public static List<BXClaimBankInfoDto> bankInfoListFrom(RpcJsonProvider o){
        List<BXClaimBankInfoDto> obj = null;
        if(o == null){
            obj = null;
        }else{
           obj = getBankInfoListObj(o._getRpcJSONObject());
        }
        if(obj != null){
            return obj;
        }
         return null;
    }

    public static BXClaimExample beneficiaryIdentityExampleFrom(RpcJsonProvider o){
        BXClaimExample obj = null;
        if(o == null){
            obj = null;
        }else{
           obj = getBeneficiaryIdentityExampleObj(o._getRpcJSONObject());
        }
        if(obj != null){
            return obj;
        }
         return null;
    }

    public static BXClaimExample beneficiaryInsuredRelationExampleFrom(RpcJsonProvider o){
        BXClaimExample obj = null;
        if(o == null){
            obj = null;
        }else{
           obj = getBeneficiaryInsuredRelationExampleObj(o._getRpcJSONObject());
        }
        if(obj != null){
            return obj;
        }
         return null;
    }

    public static List<BXClaimBeneficiary> beneficiaryListFrom(RpcJsonProvider o){
        List<BXClaimBeneficiary> obj = null;
        if(o == null){
            obj = null;
        }else{
           obj = getBeneficiaryListObj(o._getRpcJSONObject());
        }
        if(obj != null){
            return obj;
        }
         return null;
    }

    /**
     * A null provider, a missing key and an explicit false all give false.
     */
    public static boolean needBeneficiaryMobileFrom(RpcJsonProvider o){
        Boolean obj = null;
        if(o == null){
            obj = null;
        }else{
           obj = getNeedBeneficiaryMobileObj(o._getRpcJSONObject());
        }
        if(obj != null){
            return obj;
        }
         return false;
    }


    /**
     * Returning null turns off _getAsNumber and _getAsString, which both return null for this
     * type.
     */
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the key view of the shared static map, not a copy, so removing from it would drop a
     * field for every instance.
     */
    public Set<String> _getAllFields(){
         checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }


    /**
     * Element class array for list fields, for example insuredList gives
     * {BXClaimInsuredPersonInfo.class}; null for non-list fields, unknown names and a null name.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {return null;}
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Because the two maps are identity for the seven known keys, this returns its input for those
     * keys and null for any other name.
     */
    public String _getConfusionName(String name){
        checkAndInitial();
      String result = mFieldToConfusionMap.get(name);
        if(result != null){
            return result;
        }
        return null;
    }

    /**
     * Identity for the seven known keys as well; null for any other name.
     */
    public String _getRawName(String confuName){
          checkAndInitial();
      String result = mConfusionToFieldMap.get(confuName);
        if(result != null){
            return result;
        }
        return null;
    }

    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }


    /**
     * Declared type, for example needBeneficiaryMobile gives boolean.class; null for unknown or
     * null names.
     */
    public Class<?> _getFieldType(String field) {
        if (field == null) {return null;}
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    /**
     * Returns the raw stored JSON value, not the decoded object, and neither reads nor fills the
     * cache.
     */
    public Object _getField(String field) {
        if (mObj == null) {return null;}
        return mObj.get(field);
    }

    /**
     * Generic write by key: evicts that key's cached value, converts the value with
     * JsonConverter.objectToJSONObject and stores the result. A null value is stored as JSON null
     * instead of removing the key. On JSONException it returns false without notifying, though
     * mChanged is already true and mObj already exists.
     */
    public boolean _setField(String field, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(field,null);
        try {
            mObj.put(field, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
 if (mObserver != null) {
             mObserver.onChanged(field);
       }

        return true;
    }

    /**
     * Reloads from msg's object in confusion form, with name translation. With a null msg it
     * reloads this instance's own object: the cache is cleared and mChanged reset while mObj's
     * contents stay the same.
     */
    public boolean convertFromSuper(ConvertibleMessage msg) {
        return convertFrom((msg == null ? this : msg)._getAsObject(true), true);
    }

    /**
     * Replaces the backing object and clears the value cache, without resetting mChanged. Typed
     * getters decode from the new object on their next call.
     */
    public BXClaimInsuredInfo _setJSONObject(JSONObject o) {
        _clearCache();
        mObj = o;
        return this;
    }

    /**
     * Returns the live backing object itself, or null if nothing has been loaded.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isCopy) {
        return (JSONObject)_getAsObject(false,isCopy);
    }

    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    /**
     * A read while mObj is null creates an empty backing JSONObject as a side effect, so the
     * result is never null. The isConfusion path goes through toConfusionObject, which here only
     * copies or passes the object through.
     */
    public Object _getAsObject(boolean isConfusion,boolean isCopy) {
        if (mObj == null) {
            checkAndCreate();
            return (isCopy ? mObj.clone() : mObj);
        } else if(!isConfusion) {
            return (isCopy ? mObj.clone(): mObj);
        }else {
            return toConfusionObject(mObj, isCopy);
        }
    }

    /**
     * Replaces any earlier observer; passing null stops notifications.
     */
    public void _setObjectObserver(ChangeObserver notify) {
        mObserver = notify;

    }

    /**
     * Copies mObj through the isCopy constructor. Observer and cache are not carried over, and the
     * clone starts with mChanged false. If mObj is null, convertFrom fails and the clone also has
     * a null mObj.
     */
    public Object clone() {
        return new BXClaimInsuredInfo(mObj, false,true);
    }

    public BXClaimInsuredInfo cloneThis() {
        return (BXClaimInsuredInfo) clone();
    }

    /**
     * Every write path calls this before touching mObj.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * A never-loaded instance prints as {} without creating mObj.
     */
    public String toString() {
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

    public String toJSONString() {
        return this.toString();
    }

    /**
     * Takes the other message's object in raw-name form and merges it with isConfusionField false.
     */
    public boolean merge(ConvertibleMessage obj) {
          if (obj == null) { return false; }
          return merge((JSONObject)obj._getAsObject(false),false);
    }

    /**
     * Key-by-key overwrite of top-level keys: each key of json replaces the same key in mObj, and
     * keys found only in mObj are kept. Values are put as they are, so nested objects are shared
     * with json. The observer is told null because several fields may have changed. Example: mObj
     * {a:1,b:2} merged with {b:3,c:4} becomes {a:1,b:3,c:4}.
     */
    public boolean merge(JSONObject json, boolean isConfusionField) {
       if (json == null) { return false; }
        mChanged = true;
        boolean result = false;
        try {
            _clearCache();
            if (isConfusionField) {
                json = confusionToRawObject(json, false);
            }
            checkAndCreate();
            Set<String> fields = json.keySet();
            for (String key:fields) {
                mObj.put(key, json.get(key));
            }
           if (mObserver != null) {
                 mObserver.onChanged(null);
          }
            result = true;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false);
    }

    public boolean convertFrom(Object obj, boolean isConfusionField) {
        return convertFrom(obj, isConfusionField, false);
    }

    /**
     * Replaces mObj outright instead of merging. Without isCopy, a JSONObject argument becomes the
     * backing object itself, so the caller's later edits show through mObj but not through values
     * already cached. The ConvertibleMessage branch ignores isConfusionField and passes isCopy on
     * to the source. Any other type, such as a Map, returns false and leaves mObj and the cache as
     * they were.
     */
    public boolean convertFrom(Object obj, boolean isConfusionField,boolean isCopy) {
        if (obj == null) { return false; }
        mChanged = false;
        boolean result = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject json = (JSONObject)obj;
            if (isConfusionField) {
                json = confusionToRawObject(json,isCopy);
            }else if(isCopy){
                json = (JSONObject)json.clone();
            }
            mObj = json;
            result = true;
        } else if (obj instanceof ConvertibleMessage) {
            _clearCache();
            mObj = (JSONObject)((ConvertibleMessage)(obj))._getAsObject(false,isCopy);
            result = true;
        } else if (obj instanceof String) {
            String str = (String)obj;
            // Only text beginning exactly with "{" is parsed, so leading whitespace or a JSON array
            // returns false. Malformed JSON after "{" returns false.
            if (str.startsWith("{")) {
            _clearCache();
                JSONObject json;
                try {
                    // A parse failure prints and returns false after the cache has already been
                    // cleared, with mObj untouched.
                    json = JSONObject.parseObject(str);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                if (isConfusionField) {
                    json = confusionToRawObject(json, isCopy);
                }else if(isCopy){
                    json = (JSONObject)json.clone();
                }
                mObj = json;
                result = true;
            }
        }

        return result;
    }

    public boolean convertTo(ConvertibleMessage obj) {
        return convertTo(obj, false);
    }

    /**
     * Passes the raw backing object to the target with isConfusionField false; if mObj is null the
     * target receives null.
     */
    public boolean convertTo(ConvertibleMessage obj, boolean isCopy) {
        if (obj == null) {
            return false;
        }
        return obj.convertFrom(mObj, false, isCopy);
    }

    /**
     * No key renaming happens for this type: the method returns obj itself or, with isCopy, a
     * clone of it.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean isCopy) {
        if (obj == null) {
            return obj;
        }
        if (isCopy) {
            return (JSONObject)obj.clone();
        } else {
            return obj;
        }
    }

    /**
     * Same as toConfusionObject: returns obj unchanged unless isCopy asks for a clone.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean isCopy) {
        if (obj == null) {
            return obj;
        }
        if (isCopy) {
            return (JSONObject)obj.clone();
        } else {
            return obj;
        }
    }


    /**
     * Always null here because _getDefalutField returns null, so the conversion below is never
     * reached.
     */
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        Number obj = null;
        try {
            obj = (Number)JsonConverter.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Always null for the same reason as _getAsNumber.
     */
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        String obj = null;
        try {
            obj = (String)JsonConverter.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

}
