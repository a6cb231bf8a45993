package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Static read-only accessors for fields of a policy JSON object, so a caller can pull single
 * values without building a BXInsurePolicy. Each field has a pair: getXObj does the conversion,
 * and getX wraps it. Each key string must match the JSON key exactly; renaming a method does not
 * change the key it reads.
 */
public class BXInsurePolicy implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
  /**
   * Returns whatever getOrderSnObj yields, null included, so absent and failed-to-convert look the
   * same to the caller.
   */
  public static String getOrderSn(JSONObject resp) {
          String orderSnObj = getOrderSnObj(resp);
          if (orderSnObj != null) {
                  return orderSnObj;
              }
          return null;
      }

  /**
   * Converts the "orderSn" entry to String. A null resp, a missing key and an unconvertible value
   * are not told apart: any exception from the conversion or the cast ends in null.
   */
  public static String getOrderSnObj(JSONObject resp) {
          String orderSnObj;
          try {
                  // A null resp passes null to the converter instead of dereferencing it, so a
                  // null response never raises a NullPointerException here. The cast sits inside
                  // the try, so a wrong result type is caught as well.
                  orderSnObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("orderSn"), String.class, null, 0, false);
              } catch (Exception e) {
                  // The stack trace goes to standard error and the exception goes no further;
                  // callers see only a null result.
                  e.printStackTrace();
                  orderSnObj = null;
              }
          return orderSnObj;
      }

  /**
   * Boxed Integer, not int, so a missing status reaches the caller as null rather than a default
   * 0.
   */
  public static Integer getOrderStatus(JSONObject resp) {
          Integer orderStatusObj = getOrderStatusObj(resp);
          if (orderStatusObj != null) {
                  return orderStatusObj;
              }
          return null;
      }

  /**
   * Reads "orderStatus"; anything the converter cannot turn into an Integer ends in null.
   */
  public static Integer getOrderStatusObj(JSONObject resp) {
          Integer orderStatusObj;
          try {
                  orderStatusObj = (Integer)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("orderStatus"), Integer.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  orderStatusObj = null;
              }
          return orderStatusObj;
      }

  /**
   * Amount as a Double, unlike the push-money fields, which are read as String; the two kinds of
   * money field can't be swapped without changing the type asked for.
   */
  public static Double getPayMoney(JSONObject resp) {
          Double payMoneyObj = getPayMoneyObj(resp);
          if (payMoneyObj != null) {
                  return payMoneyObj;
              }
          return null;
      }

  /**
   * Reads "payMoney" as Double; conversion failure ends in null, never 0.0.
   */
  public static Double getPayMoneyObj(JSONObject resp) {
          Double payMoneyObj;
          try {
                  payMoneyObj = (Double)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("payMoney"), Double.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  payMoneyObj = null;
              }
          return payMoneyObj;
      }

  public static String getPayUrl(JSONObject resp) {
          String payUrlObj = getPayUrlObj(resp);
          if (payUrlObj != null) {
                  return payUrlObj;
              }
          return null;
      }

  public static String getPayUrlObj(JSONObject resp) {
          String payUrlObj;
          try {
                  payUrlObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("payUrl"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  payUrlObj = null;
              }
          return payUrlObj;
      }

  public static String getPolicyBaoF(JSONObject resp) {
          String policyBaoFObj = getPolicyBaoFObj(resp);
          if (policyBaoFObj != null) {
                  return policyBaoFObj;
              }
          return null;
      }

  public static String getPolicyBaoFObj(JSONObject resp) {
          String policyBaoFObj;
          try {
                  policyBaoFObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("policyBaoF"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  policyBaoFObj = null;
              }
          return policyBaoFObj;
      }

  /**
   * Null when the key is absent or the list cannot be built. Callers must check for null before
   * iterating.
   */
  public static List<BXPolicyButton> getPolicyButtonList(JSONObject resp) {
          List<BXPolicyButton> policyButtonListObj = getPolicyButtonListObj(resp);
          if (policyButtonListObj != null) {
                  return policyButtonListObj;
              }
          return null;
      }

  /**
   * Reads "policyButtonList" as a List of BXPolicyButton.
   */
  public static List<BXPolicyButton> getPolicyButtonListObj(JSONObject resp) {
          List<BXPolicyButton> policyButtonListObj;
          try {
                  // Java generics are erased, so List.class alone cannot carry the element type.
                  // The element type comes from _getGenricFieldTypeStatic with the same field
                  // name, which must stay in step with the JSON key. The cast to List of
                  // BXPolicyButton is unchecked.
                  policyButtonListObj = (List<BXPolicyButton>)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("policyButtonList"), List.class, _getGenricFieldTypeStatic("policyButtonList"), 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  policyButtonListObj = null;
              }
          return policyButtonListObj;
      }

  /**
   * Null, not an empty list, when the entry is absent or fails to convert.
   */
  public static List<String> getPolicyInfoList(JSONObject resp) {
          List<String> policyInfoListObj = getPolicyInfoListObj(resp);
          if (policyInfoListObj != null) {
                  return policyInfoListObj;
              }
          return null;
      }

  /**
   * Reads "policyInfoList"; the elements are typed as String.
   */
  public static List<String> getPolicyInfoListObj(JSONObject resp) {
          List<String> policyInfoListObj;
          try {
                  // As with the button list, the element type is looked up by field name because
                  // List.class cannot carry it. The cast is unchecked.
                  policyInfoListObj = (List<String>)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("policyInfoList"), List.class, _getGenricFieldTypeStatic("policyInfoList"), 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  policyInfoListObj = null;
              }
          return policyInfoListObj;
      }

  /**
   * Boxed Integer; null means absent or unconvertible, not zero.
   */
  public static Integer getPolicyPaperType(JSONObject resp) {
          Integer policyPaperTypeObj = getPolicyPaperTypeObj(resp);
          if (policyPaperTypeObj != null) {
                  return policyPaperTypeObj;
              }
          return null;
      }

  public static Integer getPolicyPaperTypeObj(JSONObject resp) {
          Integer policyPaperTypeObj;
          try {
                  policyPaperTypeObj = (Integer)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("policyPaperType"), Integer.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  policyPaperTypeObj = null;
              }
          return policyPaperTypeObj;
      }

  public static String getPolicyPaperUrl(JSONObject resp) {
          String policyPaperUrlObj = getPolicyPaperUrlObj(resp);
          if (policyPaperUrlObj != null) {
                  return policyPaperUrlObj;
              }
          return null;
      }

  public static String getPolicyPaperUrlObj(JSONObject resp) {
          String policyPaperUrlObj;
          try {
                  policyPaperUrlObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("policyPaperUrl"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  policyPaperUrlObj = null;
              }
          return policyPaperUrlObj;
      }

  public static String getPolicyStatus(JSONObject resp) {
          String policyStatusObj = getPolicyStatusObj(resp);
          if (policyStatusObj != null) {
                  return policyStatusObj;
              }
          return null;
      }

  public static String getPolicyStatusObj(JSONObject resp) {
          String policyStatusObj;
          try {
                  policyStatusObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("policyStatus"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  policyStatusObj = null;
              }
          return policyStatusObj;
      }

  public static String getPolicyTime(JSONObject resp) {
          String policyTimeObj = getPolicyTimeObj(resp);
          if (policyTimeObj != null) {
                  return policyTimeObj;
              }
          return null;
      }

  public static String getPolicyTimeObj(JSONObject resp) {
          String policyTimeObj;
          try {
                  policyTimeObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("policyTime"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  policyTimeObj = null;
              }
          return policyTimeObj;
      }

  public static String getPolicyType(JSONObject resp) {
          String policyTypeObj = getPolicyTypeObj(resp);
          if (policyTypeObj != null) {
                  return policyTypeObj;
              }
          return null;
      }

  public static String getPolicyTypeObj(JSONObject resp) {
          String policyTypeObj;
          try {
                  policyTypeObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("policyType"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  policyTypeObj = null;
              }
          return policyTypeObj;
      }

  public static String getPreservationUrl(JSONObject resp) {
          String preservationUrlObj = getPreservationUrlObj(resp);
          if (preservationUrlObj != null) {
                  return preservationUrlObj;
              }
          return null;
      }

  public static String getPreservationUrlObj(JSONObject resp) {
          String preservationUrlObj;
          try {
                  preservationUrlObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("preservationUrl"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  preservationUrlObj = null;
              }
          return preservationUrlObj;
      }

  public static String getProName(JSONObject resp) {
          String proNameObj = getProNameObj(resp);
          if (proNameObj != null) {
                  return proNameObj;
              }
          return null;
      }

  public static String getProNameObj(JSONObject resp) {
          String proNameObj;
          try {
                  proNameObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("proName"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  proNameObj = null;
              }
          return proNameObj;
      }

  /**
   * Boxed Long; null when the id is absent or unconvertible.
   */
  public static Long getProductId(JSONObject resp) {
          Long productIdObj = getProductIdObj(resp);
          if (productIdObj != null) {
                  return productIdObj;
              }
          return null;
      }

  public static Long getProductIdObj(JSONObject resp) {
          Long productIdObj;
          try {
                  productIdObj = (Long)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("productId"), Long.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  productIdObj = null;
              }
          return productIdObj;
      }

  public static String getProductLogo(JSONObject resp) {
          String productLogoObj = getProductLogoObj(resp);
          if (productLogoObj != null) {
                  return productLogoObj;
              }
          return null;
      }

  public static String getProductLogoObj(JSONObject resp) {
          String productLogoObj;
          try {
                  productLogoObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("productLogo"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  productLogoObj = null;
              }
          return productLogoObj;
      }

  public static String getPropertyJson(JSONObject resp) {
          String propertyJsonObj = getPropertyJsonObj(resp);
          if (propertyJsonObj != null) {
                  return propertyJsonObj;
              }
          return null;
      }

  public static String getPropertyJsonObj(JSONObject resp) {
          String propertyJsonObj;
          try {
                  propertyJsonObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("propertyJson"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  propertyJsonObj = null;
              }
          return propertyJsonObj;
      }

  /**
   * Push money is kept as a String here, not as a number like payMoney.
   */
  public static String getPushMoney(JSONObject resp) {
          String pushMoneyObj = getPushMoneyObj(resp);
          if (pushMoneyObj != null) {
                  return pushMoneyObj;
              }
          return null;
      }

  /**
   * Same pattern as getPushMoney, but for the separate "pushMoney14" key; the two are read
   * independently.
   */
  public static String getPushMoney14(JSONObject resp) {
          String pushMoney14Obj = getPushMoney14Obj(resp);
          if (pushMoney14Obj != null) {
                  return pushMoney14Obj;
              }
          return null;
      }

  /**
   * Reads "pushMoney14" as String; a failure ends in null.
   */
  public static String getPushMoney14Obj(JSONObject resp) {
          String pushMoney14Obj;
          try {
                  pushMoney14Obj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("pushMoney14"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  pushMoney14Obj = null;
              }
          return pushMoney14Obj;
      }

  /**
   * Reads "pushMoney" as String; a failure ends in null.
   */
  public static String getPushMoneyObj(JSONObject resp) {
          String pushMoneyObj;
          try {
                  pushMoneyObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("pushMoney"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  pushMoneyObj = null;
              }
          return pushMoneyObj;
      }

  public static String getReInsureUrl(JSONObject resp) {
          String reInsureUrlObj = getReInsureUrlObj(resp);
          if (reInsureUrlObj != null) {
                  return reInsureUrlObj;
              }
          return null;
      }

  public static String getReInsureUrlObj(JSONObject resp) {
          String reInsureUrlObj;
          try {
                  reInsureUrlObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("reInsureUrl"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  reInsureUrlObj = null;
              }
          return reInsureUrlObj;
      }

  public static String getRedColorText(JSONObject resp) {
          String redColorTextObj = getRedColorTextObj(resp);
          if (redColorTextObj != null) {
                  return redColorTextObj;
              }
          return null;
      }

  public static String getRedColorTextObj(JSONObject resp) {
          String redColorTextObj;
          try {
                  redColorTextObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("redColorText"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  redColorTextObj = null;
              }
          return redColorTextObj;
      }

  public static String getReinstatementReminder(JSONObject resp) {
          String reinstatementReminderObj = getReinstatementReminderObj(resp);
          if (reinstatementReminderObj != null) {
                  return reinstatementReminderObj;
              }
          return null;
      }

  public static String getReinstatementReminderObj(JSONObject resp) {
          String reinstatementReminderObj;
          try {
                  reinstatementReminderObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("reinstatementReminder"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  reinstatementReminderObj = null;
              }
          return reinstatementReminderObj;
      }

  public static String getRenewalReminder(JSONObject resp) {
          String renewalReminderObj = getRenewalReminderObj(resp);
          if (renewalReminderObj != null) {
                  return renewalReminderObj;
              }
          return null;
      }

  public static String getRenewalReminderObj(JSONObject resp) {
          String renewalReminderObj;
          try {
                  renewalReminderObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("renewalReminder"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  renewalReminderObj = null;
              }
          return renewalReminderObj;
      }

  public static String getRenewedInsureInfo(JSONObject resp) {
          String renewedInsureInfoObj = getRenewedInsureInfoObj(resp);
          if (renewedInsureInfoObj != null) {
                  return renewedInsureInfoObj;
              }
          return null;
      }

  public static String getRenewedInsureInfoObj(JSONObject resp) {
          String renewedInsureInfoObj;
          try {
                  renewedInsureInfoObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("renewedInsureInfo"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  renewedInsureInfoObj = null;
              }
          return renewedInsureInfoObj;
      }

  public static String getRenewedInsureToast(JSONObject resp) {
          String renewedInsureToastObj = getRenewedInsureToastObj(resp);
          if (renewedInsureToastObj != null) {
                  return renewedInsureToastObj;
              }
          return null;
      }

  public static String getRenewedInsureToastObj(JSONObject resp) {
          String renewedInsureToastObj;
          try {
                  renewedInsureToastObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("renewedInsureToast"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  renewedInsureToastObj = null;
              }
          return renewedInsureToastObj;
      }

  public static String getRenewedInsureUrl(JSONObject resp) {
          String renewedInsureUrlObj = getRenewedInsureUrlObj(resp);
          if (renewedInsureUrlObj != null) {
                  return renewedInsureUrlObj;
              }
          return null;
      }

  public static String getRenewedInsureUrlObj(JSONObject resp) {
          String renewedInsureUrlObj;
          try {
                  renewedInsureUrlObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("renewedInsureUrl"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  renewedInsureUrlObj = null;
              }
          return renewedInsureUrlObj;
      }

  public static String getReturnVisit(JSONObject resp) {
          String returnVisitObj = getReturnVisitObj(resp);
          if (returnVisitObj != null) {
                  return returnVisitObj;
              }
          return null;
      }

  public static String getReturnVisitObj(JSONObject resp) {
          String returnVisitObj;
          try {
                  returnVisitObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("returnVisit"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  returnVisitObj = null;
              }
          return returnVisitObj;
      }

  /**
   * Boxed Integer; null rather than 0 when the status is missing or unconvertible.
   */
  public static Integer getSealStatus(JSONObject resp) {
          Integer sealStatusObj = getSealStatusObj(resp);
          if (sealStatusObj != null) {
                  return sealStatusObj;
              }
          return null;
      }

  public static Integer getSealStatusObj(JSONObject resp) {
          Integer sealStatusObj;
          try {
                  sealStatusObj = (Integer)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("sealStatus"), Integer.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  sealStatusObj = null;
              }
          return sealStatusObj;
      }

  /**
   * Null, not an empty list, when the entry is absent or fails to convert.
   */
  public static List<String> getSecLineList(JSONObject resp) {
          List<String> secLineListObj = getSecLineListObj(resp);
          if (secLineListObj != null) {
                  return secLineListObj;
              }
          return null;
      }

  /**
   * Reads "secLineList" as a List of String.
   */
  public static List<String> getSecLineListObj(JSONObject resp) {
          List<String> secLineListObj;
          try {
                  // The element type comes from _getGenricFieldTypeStatic by field name, because
                  // List.class alone cannot carry it. The cast is unchecked.
                  secLineListObj = (List<String>)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("secLineList"), List.class, _getGenricFieldTypeStatic("secLineList"), 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  secLineListObj = null;
              }
          return secLineListObj;
      }

  /**
   * One of only two accessors here that return a primitive. A missing or unconvertible "selected"
   * becomes false, so use getSelectedObj to tell absent from false.
   */
  public static boolean getSelected(JSONObject resp) {
          Boolean selectedObj = getSelectedObj(resp);
          if (selectedObj != null) {
                  return selectedObj;
              }
          // Falling back to false lets the unboxing above never see null.
          return false;
      }

  /**
   * Keeps null for absent or failed values, unlike getSelected.
   */
  public static Boolean getSelectedObj(JSONObject resp) {
          Boolean selectedObj;
          try {
                  selectedObj = (Boolean)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("selected"), Boolean.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  selectedObj = null;
              }
          return selectedObj;
      }

  /**
   * Null when "shareInfo" is absent or cannot be mapped.
   */
  public static BXShareInfo getShareInfo(JSONObject resp) {
          BXShareInfo shareInfoObj = getShareInfoObj(resp);
          if (shareInfoObj != null) {
                  return shareInfoObj;
              }
          return null;
      }

  /**
   * The nested object is converted straight to BXShareInfo. Any failure in mapping its fields
   * drops the whole object to null, not just the bad field.
   */
  public static BXShareInfo getShareInfoObj(JSONObject resp) {
          BXShareInfo shareInfoObj;
          try {
                  shareInfoObj = (BXShareInfo)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("shareInfo"), BXShareInfo.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  shareInfoObj = null;
              }
          return shareInfoObj;
      }

  /**
   * Primitive result: a missing or unconvertible flag reads as false, so the default is not to
   * show the button. Use getShowDeleteButtonObj to tell absent from false.
   */
  public static boolean getShowDeleteButton(JSONObject resp) {
          Boolean showDeleteButtonObj = getShowDeleteButtonObj(resp);
          if (showDeleteButtonObj != null) {
                  return showDeleteButtonObj;
              }
          // The fallback keeps the unboxing above from ever seeing null.
          return false;
      }

  /**
   * Keeps null for absent or failed values, unlike getShowDeleteButton.
   */
  public static Boolean getShowDeleteButtonObj(JSONObject resp) {
          Boolean showDeleteButtonObj;
          try {
                  showDeleteButtonObj = (Boolean)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("showDeleteButton"), Boolean.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  showDeleteButtonObj = null;
              }
          return showDeleteButtonObj;
      }

  /**
   * Boxed Integer; null means no usable "statusCode", not 0.
   */
  public static Integer getStatusCode(JSONObject resp) {
          Integer statusCodeObj = getStatusCodeObj(resp);
          if (statusCodeObj != null) {
                  return statusCodeObj;
              }
          return null;
      }

  public static Integer getStatusCodeObj(JSONObject resp) {
          Integer statusCodeObj;
          try {
                  statusCodeObj = (Integer)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("statusCode"), Integer.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  statusCodeObj = null;
              }
          return statusCodeObj;
      }

  public static String getTag(JSONObject resp) {
          String tagObj = getTagObj(resp);
          if (tagObj != null) {
                  return tagObj;
              }
          return null;
      }

  public static String getTagObj(JSONObject resp) {
          String tagObj;
          try {
                  tagObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("tag"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  tagObj = null;
              }
          return tagObj;
      }

  /**
   * Boxed Long; null when "updTime" is missing or unconvertible.
   */
  public static Long getUpdTime(JSONObject resp) {
          Long updTimeObj = getUpdTimeObj(resp);
          if (updTimeObj != null) {
                  return updTimeObj;
              }
          return null;
      }

  /**
   * Reads "updTime" as Long; a failure ends in null.
   */
  public static Long getUpdTimeObj(JSONObject resp) {
          Long updTimeObj;
          try {
                  updTimeObj = (Long)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("updTime"), Long.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  updTimeObj = null;
              }
          return updTimeObj;
      }

  public static String getUploadFile(JSONObject resp) {
          String uploadFileObj = getUploadFileObj(resp);
          if (uploadFileObj != null) {
                  return uploadFileObj;
              }
          return null;
      }

  public static String getUploadFileObj(JSONObject resp) {
          String uploadFileObj;
          try {
                  uploadFileObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("uploadFile"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  uploadFileObj = null;
              }
          return uploadFileObj;
      }

  /**
   * Boxed Integer; null rather than 0 when the type is missing or unconvertible.
   */
  public static Integer getUserType(JSONObject resp) {
          Integer userTypeObj = getUserTypeObj(resp);
          if (userTypeObj != null) {
                  return userTypeObj;
              }
          return null;
      }

  public static Integer getUserTypeObj(JSONObject resp) {
          Integer userTypeObj;
          try {
                  userTypeObj = (Integer)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("userType"), Integer.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  userTypeObj = null;
              }
          return userTypeObj;
      }

  public static String getUuid(JSONObject resp) {
          String uuidObj = getUuidObj(resp);
          if (uuidObj != null) {
                  return uuidObj;
              }
          return null;
      }

  public static String getUuidObj(JSONObject resp) {
          String uuidObj;
          try {
                  uuidObj = (String)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("uuid"), String.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  uuidObj = null;
              }
          return uuidObj;
      }

  /**
   * Boxed Long; null when "validEndTime" is missing or unconvertible.
   */
  public static Long getValidEndTime(JSONObject resp) {
          Long validEndTimeObj = getValidEndTimeObj(resp);
          if (validEndTimeObj != null) {
                  return validEndTimeObj;
              }
          return null;
      }

  /**
   * Reads "validEndTime" as Long; a failure ends in null.
   */
  public static Long getValidEndTimeObj(JSONObject resp) {
          Long validEndTimeObj;
          try {
                  validEndTimeObj = (Long)JsonConverter.jsonObjectToObject(resp == null ? null : resp.get("validEndTime"), Long.class, null, 0, false);
              } catch (Exception e) {
                  e.printStackTrace();
                  validEndTimeObj = null;
              }
          return validEndTimeObj;
      }
}
