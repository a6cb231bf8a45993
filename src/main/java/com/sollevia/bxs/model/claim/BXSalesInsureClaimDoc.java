/*
 * Wraps a fastjson JSONObject that holds eleven claim-document keys and gives typed access to
 * them. Static get*Obj helpers read one key from any JSONObject and convert it through
 * JsonConverter, and static set* helpers write or remove that key. Instance getters check a
 * per-object value cache before calling those static readers, while instance setters update the
 * cache, the JSON object, the mChanged flag and the observer. Static field-type and name maps are
 * built once, lazily, under the class lock. convertFrom fills an instance from a JSONObject,
 * another ConvertibleMessage or JSON text; each accepted conversion replaces the backing object
 * and clears the cache.
 */
package com.sollevia.bxs.model.claim;

import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Instances are not synchronized: only the value cache is a concurrent map, while mObj, mChanged
 * and mObserver are plain fields read and written without locking.
 */
public class BXSalesInsureClaimDoc implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable
{
  public static final String FIELD_CLAIMTYPEID = "claimTypeId";
  public static final String FIELD_DOCNAME = "docName";
  public static final String FIELD_DOCREMARK = "docRemark";
  public static final String FIELD_DOCTYPE = "docType";
  public static final String FIELD_EXAMPLEIMGURLLIST = "exampleImgUrlList";
  public static final String FIELD_ID = "id";
  public static final String FIELD_INSURANCETYPE = "insuranceType";
  public static final String FIELD_LIMITNUM = "limitNum";
  public static final String FIELD_NECESSARY = "necessary";
  public static final String FIELD_ORDERNUM = "orderNum";
  public static final String FIELD_PRODUCTID = "productId";
  private static final boolean mHasConfusionField = false;
  /**
   * Each _CONFUSION constant holds the same string as its plain counterpart, so both name maps
   * built in checkAndInitial map every key to itself.
   */
  public static final String FIELD_CLAIMTYPEID_CONFUSION = "claimTypeId";
  public static final String FIELD_DOCNAME_CONFUSION = "docName";
  public static final String FIELD_DOCREMARK_CONFUSION = "docRemark";
  public static final String FIELD_DOCTYPE_CONFUSION = "docType";
  public static final String FIELD_EXAMPLEIMGURLLIST_CONFUSION = "exampleImgUrlList";
  public static final String FIELD_ID_CONFUSION = "id";
  public static final String FIELD_INSURANCETYPE_CONFUSION = "insuranceType";
  public static final String FIELD_LIMITNUM_CONFUSION = "limitNum";
  public static final String FIELD_NECESSARY_CONFUSION = "necessary";
  public static final String FIELD_ORDERNUM_CONFUSION = "orderNum";
  public static final String FIELD_PRODUCTID_CONFUSION = "productId";
  /**
   * These four static maps stay null until checkAndInitial runs; a null mFieldTypeMap is the
   * signal that they have not been built yet.
   */
  private static HashMap<String, Class<?>> mFieldTypeMap = null;
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
  private static HashMap<String, String> mFieldToConfusionMap = null;
  private static HashMap<String, String> mConfusionToFieldMap = null;
  /**
   * Backing store for every field; it stays null until a setter, merge, _setField, _getAsObject or
   * a successful convertFrom gives it a value, and it is held by reference unless a clone flag was
   * passed.
   */
  protected com.alibaba.fastjson.JSONObject mObj;
  /**
   * Holds already converted field values keyed by field name; it is created only when the first
   * non-null value is cached, and nulls are never stored because a ConcurrentHashMap rejects them.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;
  /**
   * Receives a field name after a single-field change, or null after a merge that may touch many
   * keys.
   */
  protected ChangeObserver mObserver;
  /**
   * Set to true by setters, _setField and merge; only convertFrom resets it to false.
   */
  protected boolean mChanged;

  /**
   * Leaves mObj null, so getters return null (or false for necessary) and toString gives "{}".
   */
  public BXSalesInsureClaimDoc() {}

  public BXSalesInsureClaimDoc(com.alibaba.fastjson.JSONObject obj, boolean confused)
  {
    this(obj, confused, false);
  }

  /**
   * The boolean result of convertFrom is discarded here, so a null or unsupported source yields an
   * empty instance rather than an error.
   */
  public BXSalesInsureClaimDoc(com.alibaba.fastjson.JSONObject obj, boolean confused, boolean clone) {
    this();
    convertFrom(obj, confused, clone);
  }

  public BXSalesInsureClaimDoc(ConvertibleMessage jobj) {
    this(jobj, false, false);
  }

  public BXSalesInsureClaimDoc(ConvertibleMessage jobj, boolean confused) {
    this(jobj, confused, false);
  }

  public BXSalesInsureClaimDoc(ConvertibleMessage jobj, boolean confused, boolean clone) {
    this();
    convertFrom(jobj, confused, clone);
  }

  /**
   * Returns the element classes for generic fields; only exampleImgUrlList has an entry (String),
   * so any other name, or null, gives null.
   */
  public static Class<?>[] _getGenricFieldTypeStatic(String field) {
    if (field == null) {
      return null;
    }

    checkAndInitial();
    return (Class[])mGenricFieldTypeMap.get(field);
  }

  /**
   * The whole body runs under the class lock, so a thread that arrives during the first build
   * waits until all four maps are filled; every reader of the maps calls this method first.
   */
  private static void checkAndInitial() {
    synchronized (BXSalesInsureClaimDoc.class) {
      if (mFieldTypeMap != null) {
        return;
      }
      mGenricFieldTypeMap = new HashMap();
      mFieldTypeMap = new HashMap();
      mFieldToConfusionMap = new HashMap();
      mConfusionToFieldMap = new HashMap();

      mFieldToConfusionMap.put("claimTypeId", "claimTypeId");
      mFieldToConfusionMap.put("docName", "docName");
      mFieldToConfusionMap.put("docRemark", "docRemark");
      mFieldToConfusionMap.put("docType", "docType");
      mFieldToConfusionMap.put("exampleImgUrlList", "exampleImgUrlList");
      mFieldToConfusionMap.put("id", "id");
      mFieldToConfusionMap.put("insuranceType", "insuranceType");
      mFieldToConfusionMap.put("limitNum", "limitNum");
      mFieldToConfusionMap.put("necessary", "necessary");
      mFieldToConfusionMap.put("orderNum", "orderNum");
      mFieldToConfusionMap.put("productId", "productId");

      mConfusionToFieldMap.put("claimTypeId", "claimTypeId");
      mConfusionToFieldMap.put("docName", "docName");
      mConfusionToFieldMap.put("docRemark", "docRemark");
      mConfusionToFieldMap.put("docType", "docType");
      mConfusionToFieldMap.put("exampleImgUrlList", "exampleImgUrlList");
      mConfusionToFieldMap.put("id", "id");
      mConfusionToFieldMap.put("insuranceType", "insuranceType");
      mConfusionToFieldMap.put("limitNum", "limitNum");
      mConfusionToFieldMap.put("necessary", "necessary");
      mConfusionToFieldMap.put("orderNum", "orderNum");
      mConfusionToFieldMap.put("productId", "productId");

      mFieldTypeMap.put("claimTypeId", Long.class);
      mFieldTypeMap.put("docName", String.class);
      mFieldTypeMap.put("docRemark", String.class);
      mFieldTypeMap.put("docType", Integer.class);
      mFieldTypeMap.put("exampleImgUrlList", java.util.List.class);
      mFieldTypeMap.put("id", Long.class);
      mFieldTypeMap.put("insuranceType", Integer.class);
      mFieldTypeMap.put("limitNum", Integer.class);
      // necessary is registered as the primitive boolean type, matching its primitive accessors,
      // while the other number fields use wrapper classes.
      mFieldTypeMap.put("necessary", Boolean.TYPE);
      mFieldTypeMap.put("orderNum", Long.class);
      mFieldTypeMap.put("productId", Long.class);


      // The single generic entry, read by getExampleImgUrlListObj to pass the String element type
      // to the converter.
      mGenricFieldTypeMap.put("exampleImgUrlList", new Class[] { String.class });
    }
  }

  /**
   * Like the other *From helpers, this reads from the provider's RPC JSON object through the
   * static reader, bypassing any instance cache; a null provider gives null.
   */
  public static Long claimTypeIdFrom(RpcJsonProvider jobj)
  {
    Long objValue = jobj == null ? null : getClaimTypeIdObj(jobj._getRpcJSONObject());
    if (objValue != null)
    {
      return objValue;
    }
    return null;
  }

  public static BXSalesInsureClaimDoc createFrom(com.alibaba.fastjson.JSONObject jobj, boolean confused)
  {
    return (BXSalesInsureClaimDoc)createFrom((Object)jobj, confused, false);
  }

  public static BXSalesInsureClaimDoc createFrom(com.alibaba.fastjson.JSONObject jobj, boolean confused, boolean clone)
  {
    return (BXSalesInsureClaimDoc)createFrom((Object)jobj, confused, clone);
  }

  public static BXSalesInsureClaimDoc createFrom(ConvertibleMessage jobj)
  {
    return (BXSalesInsureClaimDoc)createFrom((Object)jobj, false, false);
  }

  public static BXSalesInsureClaimDoc createFrom(ConvertibleMessage jobj, boolean confused)
  {
    return (BXSalesInsureClaimDoc)createFrom((Object)jobj, confused, false);
  }

  public static BXSalesInsureClaimDoc createFrom(ConvertibleMessage jobj, boolean confused, boolean clone)
  {
    return (BXSalesInsureClaimDoc)createFrom((Object)jobj, confused, clone);
  }

  /**
   * All createFrom overloads end here; null is returned whenever convertFrom rejects the input,
   * for example a null source, an unsupported type, or text not starting with "{".
   */
  public static BXSalesInsureClaimDoc createFrom(Object jobj, boolean confused, boolean clone)
  {
    BXSalesInsureClaimDoc obj = new BXSalesInsureClaimDoc();
    if (obj.convertFrom(jobj, confused, clone)) {
      return obj;
    }
    return null;
  }

  /**
   * The cast to Object sends the text to the String branch of convertFrom, where it is parsed.
   */
  public static BXSalesInsureClaimDoc createFrom(String jstr)
  {
    return (BXSalesInsureClaimDoc)createFrom((Object)jstr, false, false);
  }

  public static BXSalesInsureClaimDoc createFrom(String jstr, boolean confused)
  {
    return (BXSalesInsureClaimDoc)createFrom((Object)jstr, confused, false);
  }

  public static BXSalesInsureClaimDoc createFrom(String jstr, boolean confused, boolean clone)
  {
    return (BXSalesInsureClaimDoc)createFrom((Object)jstr, confused, clone);
  }

  public static String docNameFrom(RpcJsonProvider jobj)
  {
    String objValue = jobj == null ? null : getDocNameObj(jobj._getRpcJSONObject());
    if (objValue != null)
    {
      return objValue;
    }
    return null;
  }

  public static String docRemarkFrom(RpcJsonProvider jobj)
  {
    String objValue = jobj == null ? null : getDocRemarkObj(jobj._getRpcJSONObject());
    if (objValue != null)
    {
      return objValue;
    }
    return null;
  }

  public static Integer docTypeFrom(RpcJsonProvider jobj)
  {
    Integer objValue = jobj == null ? null : getDocTypeObj(jobj._getRpcJSONObject());
    if (objValue != null)
    {
      return objValue;
    }
    return null;
  }

  public static List<String> exampleImgUrlListFrom(RpcJsonProvider jobj)
  {
    List objValue = jobj == null ? null : getExampleImgUrlListObj(jobj._getRpcJSONObject());
    if (objValue != null)
    {
      return objValue;
    }
    return null;
  }

  /**
   * Adds nothing to getClaimTypeIdObj: a null result is passed straight through.
   */
  public static Long getClaimTypeId(com.alibaba.fastjson.JSONObject jobj)
  {
    Long objValue = getClaimTypeIdObj(jobj);
    if (objValue != null)
    {
      return objValue;
    }
    return null;
  }

  /**
   * Any conversion exception is printed and swallowed, leaving null, so an unconvertible value
   * reads the same as a missing key; a null jobj also gives null without touching the converter's
   * input beyond passing null.
   */
  public static Long getClaimTypeIdObj(com.alibaba.fastjson.JSONObject jobj) {
    Long claimTypeId = null;
    try {
      Object objTmp = jobj == null ? null : jobj.get("claimTypeId");
      claimTypeId = (Long)JsonConverter.jsonObjectToObject(objTmp, Long.class, null, 0, false);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return claimTypeId;
  }

  public static String getDocName(com.alibaba.fastjson.JSONObject jobj)
  {
    String objValue = getDocNameObj(jobj);
    if (objValue != null)
    {
      return objValue;
    }
    return null;
  }

  public static String getDocNameObj(com.alibaba.fastjson.JSONObject jobj) {
    String docName = null;
    try {
      Object objTmp = jobj == null ? null : jobj.get("docName");
      docName = (String)JsonConverter.jsonObjectToObject(objTmp, String.class, null, 0, false);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return docName;
  }

  public static String getDocRemark(com.alibaba.fastjson.JSONObject jobj)
  {
    String objValue = getDocRemarkObj(jobj);
    if (objValue != null)
    {
      return objValue;
    }
    return null;
  }

  public static String getDocRemarkObj(com.alibaba.fastjson.JSONObject jobj) {
    String docRemark = null;
    try {
      Object objTmp = jobj == null ? null : jobj.get("docRemark");
      docRemark = (String)JsonConverter.jsonObjectToObject(objTmp, String.class, null, 0, false);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return docRemark;
  }

  public static Integer getDocType(com.alibaba.fastjson.JSONObject jobj)
  {
    Integer objValue = getDocTypeObj(jobj);
    if (objValue != null)
    {
      return objValue;
    }
    return null;
  }

  public static Integer getDocTypeObj(com.alibaba.fastjson.JSONObject jobj) {
    Integer docType = null;
    try {
      Object objTmp = jobj == null ? null : jobj.get("docType");
      docType = (Integer)JsonConverter.jsonObjectToObject(objTmp, Integer.class, null, 0, false);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return docType;
  }

  public static List<String> getExampleImgUrlList(com.alibaba.fastjson.JSONObject jobj)
  {
    List objValue = getExampleImgUrlListObj(jobj);
    if (objValue != null)
    {
      return objValue;
    }
    return null;
  }

  /**
   * The generic element type from mGenricFieldTypeMap is passed so the converter is told the list
   * holds String elements.
   */
  public static List<String> getExampleImgUrlListObj(com.alibaba.fastjson.JSONObject jobj) {
    List exampleImgUrlList = null;
    try {
      Object objTmp = jobj == null ? null : jobj.get("exampleImgUrlList");
      exampleImgUrlList = (List)JsonConverter.jsonObjectToObject(objTmp, List.class, _getGenricFieldTypeStatic("exampleImgUrlList"), 0, false);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return exampleImgUrlList;
  }

  public static Long getId(com.alibaba.fastjson.JSONObject jobj)
  {
    Long objValue = getIdObj(jobj);
    if (objValue != null)
    {
      return objValue;
    }
    return null;
  }

  public static Long getIdObj(com.alibaba.fastjson.JSONObject jobj) {
    Long id = null;
    try {
      Object objTmp = jobj == null ? null : jobj.get("id");
      id = (Long)JsonConverter.jsonObjectToObject(objTmp, Long.class, null, 0, false);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return id;
  }

  public static Integer getInsuranceType(com.alibaba.fastjson.JSONObject jobj)
  {
    Integer objValue = getInsuranceTypeObj(jobj);
    if (objValue != null)
    {
      return objValue;
    }
    return null;
  }

  public static Integer getInsuranceTypeObj(com.alibaba.fastjson.JSONObject jobj) {
    Integer insuranceType = null;
    try {
      Object objTmp = jobj == null ? null : jobj.get("insuranceType");
      insuranceType = (Integer)JsonConverter.jsonObjectToObject(objTmp, Integer.class, null, 0, false);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return insuranceType;
  }

  public static Integer getLimitNum(com.alibaba.fastjson.JSONObject jobj)
  {
    Integer objValue = getLimitNumObj(jobj);
    if (objValue != null)
    {
      return objValue;
    }
    return null;
  }

  public static Integer getLimitNumObj(com.alibaba.fastjson.JSONObject jobj) {
    Integer limitNum = null;
    try {
      Object objTmp = jobj == null ? null : jobj.get("limitNum");
      limitNum = (Integer)JsonConverter.jsonObjectToObject(objTmp, Integer.class, null, 0, false);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return limitNum;
  }

  /**
   * Primitive result: a missing key, an unconvertible value and an explicit false all give false;
   * call getNecessaryObj to tell them apart.
   */
  public static boolean getNecessary(com.alibaba.fastjson.JSONObject jobj)
  {
    Boolean objValue = getNecessaryObj(jobj);
    if (objValue != null)
    {
      return objValue.booleanValue();
    }
    return false;
  }

  /**
   * Returns the wrapper so callers can see null when the key is absent or the conversion fails.
   */
  public static Boolean getNecessaryObj(com.alibaba.fastjson.JSONObject jobj) {
    Boolean necessary = null;
    try {
      Object objTmp = jobj == null ? null : jobj.get("necessary");
      necessary = (Boolean)JsonConverter.jsonObjectToObject(objTmp, Boolean.class, null, 0, false);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return necessary;
  }

  public static Long getOrderNum(com.alibaba.fastjson.JSONObject jobj)
  {
    Long objValue = getOrderNumObj(jobj);
    if (objValue != null)
    {
      return objValue;
    }
    return null;
  }

  public static Long getOrderNumObj(com.alibaba.fastjson.JSONObject jobj) {
    Long orderNum = null;
    try {
      Object objTmp = jobj == null ? null : jobj.get("orderNum");
      orderNum = (Long)JsonConverter.jsonObjectToObject(objTmp, Long.class, null, 0, false);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return orderNum;
  }

  public static Long getProductId(com.alibaba.fastjson.JSONObject jobj)
  {
    Long objValue = getProductIdObj(jobj);
    if (objValue != null)
    {
      return objValue;
    }
    return null;
  }

  public static Long getProductIdObj(com.alibaba.fastjson.JSONObject jobj) {
    Long productId = null;
    try {
      Object objTmp = jobj == null ? null : jobj.get("productId");
      productId = (Long)JsonConverter.jsonObjectToObject(objTmp, Long.class, null, 0, false);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return productId;
  }

  public static Long idFrom(RpcJsonProvider jobj)
  {
    Long objValue = jobj == null ? null : getIdObj(jobj._getRpcJSONObject());
    if (objValue != null)
    {
      return objValue;
    }
    return null;
  }

  public static Integer insuranceTypeFrom(RpcJsonProvider jobj)
  {
    Integer objValue = jobj == null ? null : getInsuranceTypeObj(jobj._getRpcJSONObject());
    if (objValue != null)
    {
      return objValue;
    }
    return null;
  }

  public static Integer limitNumFrom(RpcJsonProvider jobj)
  {
    Integer objValue = jobj == null ? null : getLimitNumObj(jobj._getRpcJSONObject());
    if (objValue != null)
    {
      return objValue;
    }
    return null;
  }

  /**
   * Same default as getNecessary: a null provider or missing key gives false.
   */
  public static boolean necessaryFrom(RpcJsonProvider jobj)
  {
    Boolean objValue = jobj == null ? null : getNecessaryObj(jobj._getRpcJSONObject());
    if (objValue != null)
    {
      return objValue.booleanValue();
    }
    return false;
  }

  public static Long orderNumFrom(RpcJsonProvider jobj)
  {
    Long objValue = jobj == null ? null : getOrderNumObj(jobj._getRpcJSONObject());
    if (objValue != null)
    {
      return objValue;
    }
    return null;
  }

  public static Long productIdFrom(RpcJsonProvider jobj)
  {
    Long objValue = jobj == null ? null : getProductIdObj(jobj._getRpcJSONObject());
    if (objValue != null)
    {
      return objValue;
    }
    return null;
  }

  /**
   * Each static setter ignores a null target and removes the key for a null value instead of
   * storing JSON null; for example setClaimTypeId(null, o) on {"claimTypeId":5} leaves {}.
   */
  public static void setClaimTypeId(Long claimTypeId, com.alibaba.fastjson.JSONObject jobj) {
    if (jobj == null) {
      return;
    }
    try {
      if (claimTypeId == null) {
        jobj.remove("claimTypeId");
      }
      else {
        jobj.put("claimTypeId", claimTypeId == null ? null : Long.valueOf(claimTypeId.longValue()));
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setDocName(String docName, com.alibaba.fastjson.JSONObject jobj) {
    if (jobj == null) {
      return;
    }
    try {
      if (docName == null) {
        jobj.remove("docName");
      }
      else {
        jobj.put("docName", docName);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setDocRemark(String docRemark, com.alibaba.fastjson.JSONObject jobj) {
    if (jobj == null) {
      return;
    }
    try {
      if (docRemark == null) {
        jobj.remove("docRemark");
      }
      else {
        jobj.put("docRemark", docRemark);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setDocType(Integer docType, com.alibaba.fastjson.JSONObject jobj) {
    if (jobj == null) {
      return;
    }
    try {
      if (docType == null) {
        jobj.remove("docType");
      }
      else {
        jobj.put("docType", docType == null ? null : Integer.valueOf(docType.intValue()));
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The list is copied element by element into a new JSONArray, so the stored array is a separate
   * object from the caller's list; null elements are added as they are.
   */
  public static void setExampleImgUrlList(List<String> exampleImgUrlList, com.alibaba.fastjson.JSONObject jobj) {
    if (jobj == null) {
      return;
    }
    try {
      if (exampleImgUrlList == null) {
        jobj.remove("exampleImgUrlList");
      }
      else {
        com.alibaba.fastjson.JSONArray arrTmp = exampleImgUrlList == null ? null : new com.alibaba.fastjson.JSONArray();

        if (exampleImgUrlList != null) {
          for (String arrItem : exampleImgUrlList)
          {
            arrTmp.add(arrItem);
          }
        }
        jobj.put("exampleImgUrlList", arrTmp);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setId(Long id, com.alibaba.fastjson.JSONObject jobj) {
    if (jobj == null) {
      return;
    }
    try {
      if (id == null) {
        jobj.remove("id");
      }
      else {
        jobj.put("id", id == null ? null : Long.valueOf(id.longValue()));
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setInsuranceType(Integer insuranceType, com.alibaba.fastjson.JSONObject jobj) {
    if (jobj == null) {
      return;
    }
    try {
      if (insuranceType == null) {
        jobj.remove("insuranceType");
      }
      else {
        jobj.put("insuranceType", insuranceType == null ? null : Integer.valueOf(insuranceType.intValue()));
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setLimitNum(Integer limitNum, com.alibaba.fastjson.JSONObject jobj) {
    if (jobj == null) {
      return;
    }
    try {
      if (limitNum == null) {
        jobj.remove("limitNum");
      }
      else {
        jobj.put("limitNum", limitNum == null ? null : Integer.valueOf(limitNum.intValue()));
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Because the value is primitive there is no removal path: the key is always written, as true or
   * false.
   */
  public static void setNecessary(boolean necessary, com.alibaba.fastjson.JSONObject jobj) {
    if (jobj == null) {
      return;
    }
    try
    {
      jobj.put("necessary", Boolean.valueOf(necessary));
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setOrderNum(Long orderNum, com.alibaba.fastjson.JSONObject jobj) {
    if (jobj == null) {
      return;
    }
    try {
      if (orderNum == null) {
        jobj.remove("orderNum");
      }
      else {
        jobj.put("orderNum", orderNum == null ? null : Long.valueOf(orderNum.longValue()));
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setProductId(Long productId, com.alibaba.fastjson.JSONObject jobj) {
    if (jobj == null) {
      return;
    }
    try {
      if (productId == null) {
        jobj.remove("productId");
      }
      else {
        jobj.put("productId", productId == null ? null : Long.valueOf(productId.longValue()));
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Only clears an existing cache; it never creates one.
   */
  protected void _clearCache() {
    if (this.mValueCache != null)
      this.mValueCache.clear();
  }

  /**
   * Returns the key set view of the shared static map, holding the eleven field names, not a copy.
   */
  @Override
  public Set<String> _getAllFields()
  {
    checkAndInitial();
    return mFieldToConfusionMap.keySet();
  }

  @Override
  public com.alibaba.fastjson.JSONObject _getAsJsonObject() {
    return _getAsJsonObject(false);
  }

  @Override
  public com.alibaba.fastjson.JSONObject _getAsJsonObject(boolean isConfused) {
    return (com.alibaba.fastjson.JSONObject)_getAsObject(isConfused, false);
  }

  /**
   * _getDefalutField returns null in this class, so this method always returns null before any
   * conversion; _getAsString behaves the same way.
   */
  @Override
  public Number _getAsNumber() {
    String field = _getDefalutField();
    if (field == null) {
      return null;
    }
    try
    {
      return (Number)JsonConverter.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public Object _getAsObject()
  {
    return _getAsObject(false, false);
  }

  @Override
  public Object _getAsObject(boolean confusion)
  {
    return _getAsObject(confusion, false);
  }

  /**
   * When mObj is null this creates an empty JSONObject first, so merely asking for the object sets
   * mObj; with confusion set the object goes through toConfusionObject, which here only clones or
   * returns it unchanged.
   */
  @Override
  public Object _getAsObject(boolean confusion, boolean clone) {
    Object objTmp = this.mObj;
    if (objTmp == null) {
      checkAndCreate();
      objTmp = this.mObj;
      return clone ? ((com.alibaba.fastjson.JSONObject)objTmp).clone() : objTmp;
    }if (!confusion) {
      return clone ? ((com.alibaba.fastjson.JSONObject)objTmp).clone() : objTmp;
    }
    return toConfusionObject((com.alibaba.fastjson.JSONObject)objTmp, clone);
  }

  @Override
  public String _getAsString()
  {
    String field = _getDefalutField();
    if (field == null) {
      return null;
    }
    try
    {
      return (String)JsonConverter.jsonObjectToObject(_getField(field), String.class, null, 0, false);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Any of the eleven field names maps to itself; an unknown name gives null.
   */
  public String _getConfusionName(String field)
  {
    checkAndInitial();
    String objTmp = (String)mFieldToConfusionMap.get(field);
    if (objTmp != null) {
      return objTmp;
    }
    return null;
  }

  @Override
  public String _getDefalutField()
  {
    return null;
  }

  /**
   * Returns the raw JSON value with no type conversion and no use of the value cache.
   */
  @Override
  public Object _getField(String fieldName) {
    if (this.mObj == null) {
      return null;
    }
    return this.mObj.get(fieldName);
  }

  @Override
  public Class<?> _getFieldType(String field)
  {
    if (field == null) {
      return null;
    }
    checkAndInitial();
    return (Class)mFieldTypeMap.get(field);
  }

  /**
   * A miss and a missing cache both give null; since nulls are never stored, null always means
   * "not cached".
   */
  protected Object _getFromCache(String fieldName) {
    if (this.mValueCache == null)
      return null;
    return this.mValueCache.get(fieldName);
  }

  @Override
  public Class<?>[] _getGenricFieldType(String field)
  {
    return _getGenricFieldTypeStatic(field);
  }

  /**
   * Exposes the backing object itself; edits made through it bypass mChanged, the observer and the
   * cache, so a getter may keep returning a previously cached value.
   */
  public com.alibaba.fastjson.JSONObject _getRawJSONObject() {
    return this.mObj;
  }

  public String _getRawName(String confusionName)
  {
    checkAndInitial();
    String fieldTmp = (String)mConfusionToFieldMap.get(confusionName);
    if (fieldTmp != null) {
      return fieldTmp;
    }
    return null;
  }

  /**
   * Returns the same backing object as _getRawJSONObject; the static *From helpers read through
   * this method.
   */
  @Override
  public com.alibaba.fastjson.JSONObject _getRpcJSONObject()
  {
    return this.mObj;
  }

  /**
   * Unlike the typed setters, a null value is stored as an explicit JSON null rather than removing
   * the key. The cache entry is dropped first so the next getter re-reads and converts the stored
   * value. If the conversion throws JSONException the method returns false with mChanged already
   * true and without calling the observer.
   */
  @Override
  public boolean _setField(String field, Object value) {
    this.mChanged = true;
    checkAndCreate();
    _setToCache(field, null);
    try {
      this.mObj.put(field, value == null ? null : JsonConverter.objectToJSONObject(value, value.getClass(), false));
    }
    catch (com.alibaba.fastjson.JSONException e) {
      e.printStackTrace();
      return false;
    }
    if (this.mObserver != null) {
      this.mObserver.onChanged(field);
    }
    return true;
  }

  /**
   * The object is replaced as given and the value cache is cleared. mChanged is not touched.
   */
  public BXSalesInsureClaimDoc _setJSONObject(com.alibaba.fastjson.JSONObject obj) {
    _clearCache();
    this.mObj = obj;
    return this;
  }

  /**
   * Only one observer is kept; a new call replaces the previous one, and null stops notifications.
   */
  public void _setObjectObserver(ChangeObserver observer)
  {
    this.mObserver = observer;
  }

  /**
   * A null value removes the cached entry; the map itself is created only when a non-null value
   * must be stored.
   */
  protected void _setToCache(String fieldName, Object value) {
    if (this.mValueCache == null) {
      if (value == null) {
        return;
      }
      this.mValueCache = new ConcurrentHashMap();
    }
    if (value != null)
      this.mValueCache.put(fieldName, value);
    else
      this.mValueCache.remove(fieldName);
  }

  /**
   * Called before every write so the setters never hand a null object to the static set* helpers,
   * which would otherwise ignore the write.
   */
  protected void checkAndCreate()
  {
    if (this.mObj == null)
      this.mObj = new com.alibaba.fastjson.JSONObject();
  }

  /**
   * Builds a new instance from a clone of mObj via convertFrom; when mObj is null that conversion
   * fails and the copy is empty. The copy starts with mChanged false, no cache and no observer.
   */
  @Override
  public Object clone()
  {
    return new BXSalesInsureClaimDoc(this.mObj, false, true);
  }

  public BXSalesInsureClaimDoc cloneThis()
  {
    return (BXSalesInsureClaimDoc)clone();
  }

  /**
   * The raw and confused names are identical, so no keys are renamed; the object is returned as is
   * or as a fastjson clone.
   */
  public com.alibaba.fastjson.JSONObject confusionToRawObject(com.alibaba.fastjson.JSONObject jobj, boolean clone)
  {
    if (jobj == null) {
      return jobj;
    }
    return clone ? (com.alibaba.fastjson.JSONObject)jobj.clone() : jobj;
  }

  @Override
  public boolean convertFrom(Object jobj)
  {
    return convertFrom(jobj, false, false);
  }

  @Override
  public boolean convertFrom(Object jobj, boolean confused)
  {
    return convertFrom(jobj, confused, false);
  }

  /**
   * A null source returns false with no state touched, but for any other input mChanged is reset
   * before the type checks, so even a rejected string clears it. The cache is cleared only on the
   * branches that go on to replace mObj.
   */
  @Override
  public boolean convertFrom(Object jobj, boolean confused, boolean clone)
  {
    if (jobj == null) {
      return false;
    }
    this.mChanged = false;
    if ((jobj instanceof com.alibaba.fastjson.JSONObject)) {
      _clearCache();
      com.alibaba.fastjson.JSONObject jobjTmp = (com.alibaba.fastjson.JSONObject)jobj;
      if (confused) {
        jobjTmp = confusionToRawObject(jobjTmp, clone);
      } else if (clone) {
        jobjTmp = (com.alibaba.fastjson.JSONObject)jobjTmp.clone();
      }
      this.mObj = jobjTmp;
      return true;
    }if ((jobj instanceof ConvertibleMessage)) {
      _clearCache();
      // Takes the other message's plain object, shared by reference unless clone is set; the other
      // message creates an empty object if it had none.
      this.mObj = ((com.alibaba.fastjson.JSONObject)((ConvertibleMessage)jobj)._getAsObject(false, clone));
      return true;
    }
    if ((jobj instanceof String)) {
      String jobjTmp = (String)jobj;
      // Only text whose very first character is '{' is parsed, so leading whitespace or a JSON
      // array makes this return false. Malformed JSON after "{" returns false.
      if (jobjTmp.startsWith("{")) {
        _clearCache();
        com.alibaba.fastjson.JSONObject cobj;
        try
        {
          cobj = com.alibaba.fastjson.JSONObject.parseObject(jobjTmp);
        }
        catch (com.alibaba.fastjson.JSONException e)
        {
          e.printStackTrace();
          return false;
        }
        if (confused) {
          cobj = confusionToRawObject(cobj, clone);
        } else if (clone) {
          cobj = (com.alibaba.fastjson.JSONObject)cobj.clone();
        }
        this.mObj = cobj;
        return true;
      }
    }
    return false;
  }

  /**
   * With a null argument the instance re-reads its own object; the object is requested in confused
   * form and converted back with confused set.
   */
  @Override
  public boolean convertFromSuper(ConvertibleMessage jobj)
  {
    return convertFrom((jobj == null ? this : jobj)._getAsObject(true), true);
  }

  @Override
  public boolean convertTo(ConvertibleMessage jobj)
  {
    return convertTo(jobj, false);
  }

  /**
   * A null target returns false; otherwise the target converts from this instance's backing
   * object.
   */
  @Override
  public boolean convertTo(ConvertibleMessage jobj, boolean confused)
  {
    if (jobj == null) {
      return false;
    }
    return jobj.convertFrom(this.mObj, false, confused);
  }

  /**
   * Each instance getter returns a cached value when present, otherwise converts from mObj and
   * caches the result. For {"claimTypeId":7} the first call converts and caches 7L and later calls
   * return the cached 7L. Null results are not cached, so a missing key is looked up again on
   * every call.
   */
  public Long getClaimTypeId()
  {
    if (this.mObj == null) {
      return null;
    }
    Long objValue = (Long)_getFromCache("claimTypeId");
    if (objValue != null) {
      return objValue;
    }
    Long objTmp = getClaimTypeIdObj(this.mObj);
    _setToCache("claimTypeId", objTmp);
    if (objTmp != null) {
      return objTmp;
    }
    return null;
  }

  public String getDocName()
  {
    if (this.mObj == null) {
      return null;
    }
    String objValue = (String)_getFromCache("docName");
    if (objValue != null) {
      return objValue;
    }
    String objTmp = getDocNameObj(this.mObj);
    _setToCache("docName", objTmp);
    if (objTmp != null) {
      return objTmp;
    }
    return null;
  }

  public String getDocRemark()
  {
    if (this.mObj == null) {
      return null;
    }
    String objValue = (String)_getFromCache("docRemark");
    if (objValue != null) {
      return objValue;
    }
    String objTmp = getDocRemarkObj(this.mObj);
    _setToCache("docRemark", objTmp);
    if (objTmp != null) {
      return objTmp;
    }
    return null;
  }

  public Integer getDocType()
  {
    if (this.mObj == null) {
      return null;
    }
    Integer objValue = (Integer)_getFromCache("docType");
    if (objValue != null) {
      return objValue;
    }
    Integer objTmp = getDocTypeObj(this.mObj);
    _setToCache("docType", objTmp);
    if (objTmp != null) {
      return objTmp;
    }
    return null;
  }

  /**
   * The returned list is the cached object itself, so every call until the cache is cleared
   * returns the same list instance.
   */
  public List<String> getExampleImgUrlList()
  {
    if (this.mObj == null) {
      return null;
    }
    List objValue = (List)_getFromCache("exampleImgUrlList");
    if (objValue != null) {
      return objValue;
    }
    List objTmp = getExampleImgUrlListObj(this.mObj);
    _setToCache("exampleImgUrlList", objTmp);
    if (objTmp != null) {
      return objTmp;
    }
    return null;
  }

  public Long getId()
  {
    if (this.mObj == null) {
      return null;
    }
    Long objValue = (Long)_getFromCache("id");
    if (objValue != null) {
      return objValue;
    }
    Long objTmp = getIdObj(this.mObj);
    _setToCache("id", objTmp);
    if (objTmp != null) {
      return objTmp;
    }
    return null;
  }

  public Integer getInsuranceType()
  {
    if (this.mObj == null) {
      return null;
    }
    Integer objValue = (Integer)_getFromCache("insuranceType");
    if (objValue != null) {
      return objValue;
    }
    Integer objTmp = getInsuranceTypeObj(this.mObj);
    _setToCache("insuranceType", objTmp);
    if (objTmp != null) {
      return objTmp;
    }
    return null;
  }

  public Integer getLimitNum()
  {
    if (this.mObj == null) {
      return null;
    }
    Integer objValue = (Integer)_getFromCache("limitNum");
    if (objValue != null) {
      return objValue;
    }
    Integer objTmp = getLimitNumObj(this.mObj);
    _setToCache("limitNum", objTmp);
    if (objTmp != null) {
      return objTmp;
    }
    return null;
  }

  /**
   * Returns false when mObj is null, the key is missing, or the value cannot be converted.
   */
  public boolean getNecessary()
  {
    if (this.mObj == null) {
      return false;
    }
    Boolean objValue = (Boolean)_getFromCache("necessary");
    if (objValue != null) {
      return objValue.booleanValue();
    }
    Boolean objTmp = getNecessaryObj(this.mObj);
    _setToCache("necessary", objTmp);
    if (objTmp != null) {
      return objTmp.booleanValue();
    }
    return false;
  }

  public Long getOrderNum()
  {
    if (this.mObj == null) {
      return null;
    }
    Long objValue = (Long)_getFromCache("orderNum");
    if (objValue != null) {
      return objValue;
    }
    Long objTmp = getOrderNumObj(this.mObj);
    _setToCache("orderNum", objTmp);
    if (objTmp != null) {
      return objTmp;
    }
    return null;
  }

  public Long getProductId()
  {
    if (this.mObj == null) {
      return null;
    }
    Long objValue = (Long)_getFromCache("productId");
    if (objValue != null) {
      return objValue;
    }
    Long objTmp = getProductIdObj(this.mObj);
    _setToCache("productId", objTmp);
    if (objTmp != null) {
      return objTmp;
    }
    return null;
  }

  /**
   * True after any setter, _setField or merge since the last convertFrom, including writes that
   * stored the same value.
   */
  public boolean hasChanged() {
    return this.mChanged;
  }

  /**
   * A null source returns false without changing anything. Otherwise top-level keys are copied
   * into mObj, overwriting existing ones and keeping the values by reference, so nested objects
   * are shared with the source. The whole cache is cleared and the observer gets null because
   * several fields may change.
   */
  public boolean merge(com.alibaba.fastjson.JSONObject jsonObj, boolean confused) {
    if (jsonObj == null) {
      return false;
    }
    this.mChanged = true;
    try
    {
      _clearCache();
      if (confused) {
        jsonObj = confusionToRawObject(jsonObj, false);
      }
      checkAndCreate();
      for (String keyEntry : jsonObj.keySet())
      {
        this.mObj.put(keyEntry, jsonObj.get(keyEntry));
      }
      if (this.mObserver != null) {
        this.mObserver.onChanged(null);
      }
      return true;
    }
    catch (com.alibaba.fastjson.JSONException e) {
      e.printStackTrace();
    }return false;
  }

  /**
   * Reads the other message's plain object, which creates an empty object in that message if it
   * had none.
   */
  @Override
  public boolean merge(ConvertibleMessage cMsg)
  {
    if (cMsg == null) {
      return false;
    }
    return merge(((com.alibaba.fastjson.JSONObject)cMsg._getAsObject(false)), false);
  }

  /**
   * Each instance setter writes the cache before the JSON object; a null value removes both the
   * cache entry and the key, so a later get returns null.
   */
  public void setClaimTypeId(Long value)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("claimTypeId", value);
    setClaimTypeId(value, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("claimTypeId");
  }

  public void setDocName(String value)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("docName", value);
    setDocName(value, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("docName");
  }

  public void setDocRemark(String value)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("docRemark", value);
    setDocRemark(value, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("docRemark");
  }

  public void setDocType(Integer value)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("docType", value);
    setDocType(value, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("docType");
  }

  /**
   * The cache keeps the caller's list while the JSON object gets a copied array, so
   * getExampleImgUrlList returns the caller's list until the cache is cleared, and later edits to
   * that list show there but not in the JSON.
   */
  public void setExampleImgUrlList(List<String> value)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("exampleImgUrlList", value);
    setExampleImgUrlList(value, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("exampleImgUrlList");
  }

  public void setId(Long value)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("id", value);
    setId(value, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("id");
  }

  public void setInsuranceType(Integer value)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("insuranceType", value);
    setInsuranceType(value, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("insuranceType");
  }

  public void setLimitNum(Integer value)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("limitNum", value);
    setLimitNum(value, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("limitNum");
  }

  /**
   * The primitive is boxed for the cache, so the cached value is never null and the next
   * getNecessary returns it without conversion.
   */
  public void setNecessary(boolean value)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("necessary", Boolean.valueOf(value));
    setNecessary(value, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("necessary");
  }

  public void setOrderNum(Long value)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("orderNum", value);
    setOrderNum(value, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("orderNum");
  }

  public void setProductId(Long value)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("productId", value);
    setProductId(value, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("productId");
  }

  /**
   * Performs the same operation as confusionToRawObject: no key renaming, only an optional
   * fastjson clone.
   */
  public com.alibaba.fastjson.JSONObject toConfusionObject(com.alibaba.fastjson.JSONObject jobj, boolean clone)
  {
    if (jobj == null) {
      return jobj;
    }
    return clone ? (com.alibaba.fastjson.JSONObject)jobj.clone() : jobj;
  }

  /**
   * Same text as toString, including "{}" for an empty instance.
   */
  public String toJSONString()
  {
    return toString();
  }

  /**
   * A null backing object prints as "{}"; otherwise fastjson serializes the current JSON object,
   * so cached values that differ from it are not reflected.
   */
  @Override
  public String toString()
  {
    if (this.mObj == null) {
      return "{}";
    }
    return this.mObj.toString();
  }
}
