/*
 * Wraps a fastjson JSONObject as a typed message with 28 named fields: scalars, arrays, lists,
 * sets, maps and nested Type1 values. It converts between that JSON form and Java values. Static
 * getX, getXObj and xFrom methods read one key from any JSONObject or provider, and static
 * setX(value, jo) methods write one key by building JSONArray or JSONObject trees by hand.
 * Instance getters and setters wrap those statics around the private jsonObject and keep converted
 * values in a per-instance cache, which setters, _setField, merge, convertFrom and _setJSONObject
 * update or clear. Writes set the changed flag and notify any attached observer, and lazily filled
 * static maps give each field's declared class and flattened generic arguments.
 */
package com.obbelix.test.rpc.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.obbelix.generic.rpc.CachedResponse.ChangeObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 字段类型丰富的数据类型，用于测试数据类型转换。
 */
public class VariantTypes implements ConvertibleMessage, RpcJsonProvider, Serializable,
    Cloneable
{
  /**
   * Each raw key constant has a _CONFUSION partner that holds the identical string, so the
   * confusionNames and rawNames maps built from them send every name to itself. Getters and
   * setters only ever use the raw constants as JSON keys.
   */
  public static final String FIELD_A1 = "a1";
  public static final String FIELD_A1_CONFUSION = "a1";
  public static final String FIELD_A2 = "a2";
  public static final String FIELD_A2_CONFUSION = "a2";
  public static final String FIELD_A3 = "a3";
  public static final String FIELD_A3_CONFUSION = "a3";
  public static final String FIELD_A4 = "a4";
  public static final String FIELD_A4_CONFUSION = "a4";
  public static final String FIELD_A5 = "a5";
  public static final String FIELD_A5_CONFUSION = "a5";
  public static final String FIELD_B = "b";
  public static final String FIELD_BIT = "bit";
  public static final String FIELD_BIT_CONFUSION = "bit";
  public static final String FIELD_B_CONFUSION = "b";
  public static final String FIELD_C = "c";
  public static final String FIELD_C_CONFUSION = "c";
  public static final String FIELD_D = "d";
  public static final String FIELD_D_CONFUSION = "d";
  public static final String FIELD_F = "f";
  public static final String FIELD_F_CONFUSION = "f";
  public static final String FIELD_I = "i";
  public static final String FIELD_I_CONFUSION = "i";
  public static final String FIELD_L = "l";
  public static final String FIELD_L1 = "l1";
  public static final String FIELD_L1_CONFUSION = "l1";
  public static final String FIELD_L2 = "l2";
  public static final String FIELD_L2_CONFUSION = "l2";
  public static final String FIELD_L3 = "l3";
  public static final String FIELD_L3_CONFUSION = "l3";
  public static final String FIELD_L4 = "l4";
  public static final String FIELD_L4_CONFUSION = "l4";
  public static final String FIELD_L5 = "l5";
  public static final String FIELD_L5_CONFUSION = "l5";
  public static final String FIELD_L6 = "l6";
  public static final String FIELD_L6_CONFUSION = "l6";
  public static final String FIELD_L7 = "l7";
  public static final String FIELD_L7_CONFUSION = "l7";
  public static final String FIELD_L_CONFUSION = "l";
  public static final String FIELD_M1 = "m1";
  public static final String FIELD_M1_CONFUSION = "m1";
  public static final String FIELD_M2 = "m2";
  public static final String FIELD_M2_CONFUSION = "m2";
  public static final String FIELD_M3 = "m3";
  public static final String FIELD_M3_CONFUSION = "m3";
  public static final String FIELD_M4 = "m4";
  public static final String FIELD_M4_CONFUSION = "m4";
  public static final String FIELD_S = "s";
  public static final String FIELD_S1 = "s1";
  public static final String FIELD_S1_CONFUSION = "s1";
  public static final String FIELD_S2 = "s2";
  public static final String FIELD_S2_CONFUSION = "s2";
  public static final String FIELD_STR = "str";
  public static final String FIELD_STR_CONFUSION = "str";
  public static final String FIELD_S_CONFUSION = "s";
  public static final String FIELD_T = "t";
  public static final String FIELD_T_CONFUSION = "t";
  /**
   * Type arguments of the collection fields, flattened depth-first after the outer class kept in
   * fieldTypes. For example, l7, declared List<Map<String,Type1>>, is List in fieldTypes and {Map,
   * String, Type1} here. Scalar and array fields have no entry, and it stays null until
   * initTypeMaps runs.
   */
  private static HashMap<String, Class<?>[]> genericFieldTypes;
  /**
   * Declared class of each of the 28 keys, with primitive classes for scalar fields, so b maps to
   * boolean.class rather than Boolean.class. initTypeMaps treats a non-null value as its marker
   * that filling is already done.
   */
  private static HashMap<String, Class<?>> fieldTypes;
  /**
   * Raw name to _CONFUSION name; its key set is what _getAllFields hands out.
   */
  private static HashMap<String, String> confusionNames;
  /**
   * Lookup table for _getRawName, keyed by the confusion name; with the constants as written,
   * every entry maps a name to itself.
   */
  private static HashMap<String, String> rawNames;
  /**
   * Backing store for every field, possibly null until ensureJsonObject or convertFrom sets it.
   * Objects passed in without cloning are adopted by reference, so writes here show up in the
   * caller's JSONObject.
   */
  protected JSONObject jsonObject;
  /**
   * Set to true by setters, _setField and merge, and reset to false only by convertFrom when it
   * receives non-null input.
   */
  protected boolean changed;
  /**
   * Single listener, told the field name after a write, or null after a merge.
   */
  protected ChangeObserver observer;
  /**
   * Per-field converted values, so repeated getter calls skip JsonConverter. It stays null until
   * the first non-null value is stored, and entries must be dropped whenever the JSON under them
   * is replaced.
   */
  private ConcurrentHashMap<String, Object> cache = null;

  /**
   * Leaves jsonObject null: getters then return null, false or zero, and the first write creates
   * an empty JSONObject through ensureJsonObject.
   */
  public VariantTypes()
  {
  }

  /**
   * With clone false, convertFrom adopts jo itself, so later setter calls on this instance also
   * change the caller's JSONObject.
   */
  public VariantTypes(JSONObject jo, boolean isConfusion)
  {
    this(jo, isConfusion, false);
  }

  public VariantTypes(JSONObject jo, boolean isConfusion, boolean clone)
  {
    this();
    // The boolean result of convertFrom is dropped, so a null jo still produces an instance whose
    // jsonObject is null.
    convertFrom(jo, isConfusion, clone);
  }

  public VariantTypes(ConvertibleMessage obj)
  {
    // For a VariantTypes source with no clone, both instances end up holding the same JSONObject,
    // because convertFrom takes the source's _getAsObject(false, false).
    this(obj, false, false);
  }

  public VariantTypes(ConvertibleMessage obj, boolean isConfusion)
  {
    this(obj, isConfusion, false);
  }

  public VariantTypes(ConvertibleMessage obj, boolean isConfusion, boolean clone)
  {
    this();
    convertFrom(obj, isConfusion, clone);
  }

  /**
   * Returns the flattened type-argument array for a collection key; for example, m4 gives
   * {Integer, Map, Integer, Type1}. Scalar, array and unknown keys give null. The array returned
   * is the one stored in the static map, so callers must not write into it.
   */
  public static java.lang.Class<?>[] _getGenricFieldTypeStatic(String field)
  {
    if (field == null)
    {
      return null;
    }
    // Must come before the map read, because genericFieldTypes is null until the first
    // initTypeMaps call completes.
    initTypeMaps();
    return genericFieldTypes.get(field);
  }

  /**
   * A null provider gives null. Otherwise the result is whatever getA1Obj makes of the provider's
   * current JSONObject, read live rather than from any instance cache.
   */
  public static java.lang.String[] a1From(RpcJsonProvider s)
  {
    java.lang.String[] ret = (s == null) ? null : getA1Obj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static int[] a2From(RpcJsonProvider s)
  {
    int[] ret = (s == null) ? null : getA2Obj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static int[][] a3From(RpcJsonProvider s)
  {
    int[][] ret = (s == null) ? null : getA3Obj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static Type1[] a4From(RpcJsonProvider s)
  {
    Type1[] ret = (s == null) ? null : getA4Obj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static int[][][] a5From(RpcJsonProvider s)
  {
    int[][][] ret = (s == null) ? null : getA5Obj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  /**
   * A null provider, or a null from getBObj, falls back to false, so the result alone cannot tell
   * a stored false apart from those cases.
   */
  public static boolean bFrom(RpcJsonProvider s)
  {
    Boolean ret = (s == null) ? null : getBObj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return false;
  }

  /**
   * A null provider or a null conversion result maps to (byte)0.
   */
  public static byte bitFrom(RpcJsonProvider s)
  {
    Byte ret = (s == null) ? null : getBitObj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return (byte)0;
  }

  /**
   * Fills all four static lookup maps once, under the class lock. Every caller takes the lock, so
   * a thread that arrives while another is filling waits, then finds fieldTypes non-null and
   * returns with the maps complete.
   */
  private static void initTypeMaps()
  {
    synchronized (VariantTypes.class)
    {
      // fieldTypes is assigned before the puts below. That only works as a done marker because the
      // check and the filling run under the same lock.
      if (fieldTypes != null)
      {
        return;
      }
      genericFieldTypes = new HashMap<String, Class<?>[]>();
      fieldTypes = new HashMap<String, Class<?>>();
      confusionNames = new HashMap<String, String>();
      rawNames = new HashMap<String, String>();
      // Each raw name maps to a _CONFUSION constant holding the same string, so this is an
      // identity map over the 28 names.
      confusionNames.put(FIELD_A1, FIELD_A1_CONFUSION);
      confusionNames.put(FIELD_A2, FIELD_A2_CONFUSION);
      confusionNames.put(FIELD_A3, FIELD_A3_CONFUSION);
      confusionNames.put(FIELD_A4, FIELD_A4_CONFUSION);
      confusionNames.put(FIELD_A5, FIELD_A5_CONFUSION);
      confusionNames.put(FIELD_B, FIELD_B_CONFUSION);
      confusionNames.put(FIELD_BIT, FIELD_BIT_CONFUSION);
      confusionNames.put(FIELD_C, FIELD_C_CONFUSION);
      confusionNames.put(FIELD_D, FIELD_D_CONFUSION);
      confusionNames.put(FIELD_F, FIELD_F_CONFUSION);
      confusionNames.put(FIELD_I, FIELD_I_CONFUSION);
      confusionNames.put(FIELD_L, FIELD_L_CONFUSION);
      confusionNames.put(FIELD_L1, FIELD_L1_CONFUSION);
      confusionNames.put(FIELD_L2, FIELD_L2_CONFUSION);
      confusionNames.put(FIELD_L3, FIELD_L3_CONFUSION);
      confusionNames.put(FIELD_L4, FIELD_L4_CONFUSION);
      confusionNames.put(FIELD_L5, FIELD_L5_CONFUSION);
      confusionNames.put(FIELD_L6, FIELD_L6_CONFUSION);
      confusionNames.put(FIELD_L7, FIELD_L7_CONFUSION);
      confusionNames.put(FIELD_M1, FIELD_M1_CONFUSION);
      confusionNames.put(FIELD_M2, FIELD_M2_CONFUSION);
      confusionNames.put(FIELD_M3, FIELD_M3_CONFUSION);
      confusionNames.put(FIELD_M4, FIELD_M4_CONFUSION);
      confusionNames.put(FIELD_S, FIELD_S_CONFUSION);
      confusionNames.put(FIELD_S1, FIELD_S1_CONFUSION);
      confusionNames.put(FIELD_S2, FIELD_S2_CONFUSION);
      confusionNames.put(FIELD_STR, FIELD_STR_CONFUSION);
      confusionNames.put(FIELD_T, FIELD_T_CONFUSION);
      // Reverse table for _getRawName; lookups by any of the 28 names return that same name.
      rawNames.put(FIELD_A1, FIELD_A1);
      rawNames.put(FIELD_A2, FIELD_A2);
      rawNames.put(FIELD_A3, FIELD_A3);
      rawNames.put(FIELD_A4, FIELD_A4);
      rawNames.put(FIELD_A5, FIELD_A5);
      rawNames.put(FIELD_B, FIELD_B);
      rawNames.put(FIELD_BIT, FIELD_BIT);
      rawNames.put(FIELD_C, FIELD_C);
      rawNames.put(FIELD_D, FIELD_D);
      rawNames.put(FIELD_F, FIELD_F);
      rawNames.put(FIELD_I, FIELD_I);
      rawNames.put(FIELD_L, FIELD_L);
      rawNames.put(FIELD_L1, FIELD_L1);
      rawNames.put(FIELD_L2, FIELD_L2);
      rawNames.put(FIELD_L3, FIELD_L3);
      rawNames.put(FIELD_L4, FIELD_L4);
      rawNames.put(FIELD_L5, FIELD_L5);
      rawNames.put(FIELD_L6, FIELD_L6);
      rawNames.put(FIELD_L7, FIELD_L7);
      rawNames.put(FIELD_M1, FIELD_M1);
      rawNames.put(FIELD_M2, FIELD_M2);
      rawNames.put(FIELD_M3, FIELD_M3);
      rawNames.put(FIELD_M4, FIELD_M4);
      rawNames.put(FIELD_S, FIELD_S);
      rawNames.put(FIELD_S1, FIELD_S1);
      rawNames.put(FIELD_S2, FIELD_S2);
      rawNames.put(FIELD_STR, FIELD_STR);
      rawNames.put(FIELD_T, FIELD_T);
      // Scalar fields are registered with primitive classes and collections with their raw
      // interface; element types are kept separately in genericFieldTypes.
      fieldTypes.put(FIELD_A1, String[].class);
      fieldTypes.put(FIELD_A2, int[].class);
      fieldTypes.put(FIELD_A3, int[][].class);
      fieldTypes.put(FIELD_A4, Type1[].class);
      fieldTypes.put(FIELD_A5, int[][][].class);
      fieldTypes.put(FIELD_B, boolean.class);
      fieldTypes.put(FIELD_BIT, byte.class);
      fieldTypes.put(FIELD_C, char.class);
      fieldTypes.put(FIELD_D, double.class);
      fieldTypes.put(FIELD_F, float.class);
      fieldTypes.put(FIELD_I, int.class);
      fieldTypes.put(FIELD_L, long.class);
      fieldTypes.put(FIELD_L1, java.util.List.class);
      fieldTypes.put(FIELD_L2, java.util.List.class);
      fieldTypes.put(FIELD_L3, java.util.List.class);
      fieldTypes.put(FIELD_L4, java.util.List.class);
      fieldTypes.put(FIELD_L5, java.util.List.class);
      fieldTypes.put(FIELD_L6, java.util.List.class);
      fieldTypes.put(FIELD_L7, java.util.List.class);
      fieldTypes.put(FIELD_M1, java.util.Map.class);
      fieldTypes.put(FIELD_M2, java.util.Map.class);
      fieldTypes.put(FIELD_M3, java.util.Map.class);
      fieldTypes.put(FIELD_M4, java.util.Map.class);
      fieldTypes.put(FIELD_S, short.class);
      fieldTypes.put(FIELD_S1, java.util.Set.class);
      fieldTypes.put(FIELD_S2, java.util.Set.class);
      fieldTypes.put(FIELD_STR, String.class);
      fieldTypes.put(FIELD_T, Type1.class);
      // Arguments are listed depth-first. l6, List<List<List<Type1>>>, gives List, List, Type1 for
      // the levels below the outer list. m2, Map<Integer,List<String>>, gives key Integer, value
      // List, then that list's element String.
      genericFieldTypes.put(FIELD_L1, new Class<?>[] { String.class });
      genericFieldTypes.put(FIELD_L2, new Class<?>[] { Integer.class });
      genericFieldTypes.put(FIELD_L3, new Class<?>[] { Type1.class });
      genericFieldTypes.put(FIELD_L4, new Class<?>[] { Type1[].class });
      genericFieldTypes.put(FIELD_L5, new Class<?>[] { List.class, Type1.class });
      genericFieldTypes.put(FIELD_L6, new Class<?>[] { List.class, List.class, Type1.class });
      genericFieldTypes.put(FIELD_L7, new Class<?>[] { Map.class, String.class, Type1.class });
      genericFieldTypes.put(FIELD_M1, new Class<?>[] { Integer.class, String.class });
      genericFieldTypes.put(FIELD_M2, new Class<?>[] { Integer.class, List.class, String.class });
      genericFieldTypes.put(FIELD_M3, new Class<?>[] { String.class, String[].class });
      genericFieldTypes.put(FIELD_M4, new Class<?>[] { Integer.class, Map.class, Integer.class, Type1.class });
      genericFieldTypes.put(FIELD_S1, new Class<?>[] { String.class });
      genericFieldTypes.put(FIELD_S2, new Class<?>[] { Integer.class });
    }
  }

  /**
   * (char)0 is the fallback for a null provider or a null conversion.
   */
  public static char cFrom(RpcJsonProvider s)
  {
    Character ret = (s == null) ? null : getCObj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return (char)0;
  }

  public static VariantTypes createFrom(JSONObject jo, boolean isConfusion)
  {
    return createFrom(jo, isConfusion, false);
  }

  public static VariantTypes createFrom(JSONObject jo, boolean isConfusion, boolean clone)
  {
    // The cast to Object selects the general overload; without it, this call would resolve to this
    // same method and recurse forever.
    return createFrom((Object)jo, isConfusion, clone);
  }

  public static VariantTypes createFrom(ConvertibleMessage obj)
  {
    return createFrom(obj, false, false);
  }

  public static VariantTypes createFrom(ConvertibleMessage obj, boolean isConfusion)
  {
    return createFrom(obj, isConfusion, false);
  }

  public static VariantTypes createFrom(ConvertibleMessage obj, boolean isConfusion, boolean clone)
  {
    // Same overload choice as the JSONObject form: the Object cast keeps the call from resolving
    // back to itself.
    return createFrom((Object)obj, isConfusion, clone);
  }

  /**
   * Returns null rather than an empty instance when convertFrom rejects the input: null, a string
   * not starting with '{', or any type other than JSONObject, ConvertibleMessage or String. For
   * example, " {\"i\":1}" with a leading space fails the prefix check and yields null.
   */
  public static VariantTypes createFrom(Object obj, boolean isConfusion, boolean clone)
  {
    VariantTypes ret = new VariantTypes();
    if (ret.convertFrom(obj, isConfusion, clone))
    {
      return ret;
    }
    return null;
  }

  public static VariantTypes createFrom(java.lang.String jo)
  {
    return createFrom(jo, false, false);
  }

  public static VariantTypes createFrom(java.lang.String jo, boolean isConfusion)
  {
    return createFrom(jo, isConfusion, false);
  }

  public static VariantTypes createFrom(java.lang.String jo, boolean isConfusion, boolean clone)
  {
    // A string that passes the '{' check still goes through JSONObject.parseObject, and nothing on
    // this path catches what that call throws.
    return createFrom((Object)jo, isConfusion, clone);
  }

  public static double dFrom(RpcJsonProvider s)
  {
    Double ret = (s == null) ? null : getDObj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return (double)0.0;
  }

  public static float fFrom(RpcJsonProvider s)
  {
    Float ret = (s == null) ? null : getFObj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return (float)0.0;
  }

  /**
   * Array fields have no primitive default, so this returns exactly what getA1Obj returns.
   */
  public static java.lang.String[] getA1(JSONObject jo)
  {
    java.lang.String[] ret = getA1Obj(jo);
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  /**
   * Converts the raw a1 value with JsonConverter, passing the target class and no generic
   * arguments. Any exception from the conversion or the cast is printed and returned as null, so
   * null covers both a failed conversion and whatever the converter gives for an absent key.
   */
  public static java.lang.String[] getA1Obj(JSONObject jo)
  {
    java.lang.String[] ret = null;
    try
    {
      // A null jo is passed on as a null value instead of being dereferenced.
      ret = (java.lang.String[])JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_A1), java.lang.String[].class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static int[] getA2(JSONObject jo)
  {
    int[] ret = getA2Obj(jo);
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static int[] getA2Obj(JSONObject jo)
  {
    int[] ret = null;
    try
    {
      // The cast requires the converter to produce a primitive int[]. Any other array type would
      // throw ClassCastException inside the try and come back as null.
      ret = (int[])JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_A2), int[].class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static int[][] getA3(JSONObject jo)
  {
    int[][] ret = getA3Obj(jo);
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static int[][] getA3Obj(JSONObject jo)
  {
    int[][] ret = null;
    try
    {
      ret = (int[][])JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_A3), int[][].class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static Type1[] getA4(JSONObject jo)
  {
    Type1[] ret = getA4Obj(jo);
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static Type1[] getA4Obj(JSONObject jo)
  {
    Type1[] ret = null;
    try
    {
      // Requests Type1[] for the JSON that setA4 writes, where each element was stored as its
      // _getAsObject(false) form.
      ret = (Type1[])JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_A4), Type1[].class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static int[][][] getA5(JSONObject jo)
  {
    int[][][] ret = getA5Obj(jo);
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static int[][][] getA5Obj(JSONObject jo)
  {
    int[][][] ret = null;
    try
    {
      ret = (int[][][])JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_A5), int[][][].class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  /**
   * Unlike getBObj, turns null into false; use getBObj to tell an unreadable b apart from a stored
   * false.
   */
  public static boolean getB(JSONObject jo)
  {
    Boolean ret = getBObj(jo);
    if (ret != null)
    {
      return ret;
    }
    return false;
  }

  public static Boolean getBObj(JSONObject jo)
  {
    Boolean ret = null;
    try
    {
      ret = (Boolean)JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_B), Boolean.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static byte getBit(JSONObject jo)
  {
    Byte ret = getBitObj(jo);
    if (ret != null)
    {
      return ret;
    }
    return (byte)0;
  }

  /**
   * Asks for the boxed Byte class; getBit unboxes the result and substitutes 0 for null.
   */
  public static Byte getBitObj(JSONObject jo)
  {
    Byte ret = null;
    try
    {
      ret = (Byte)JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_BIT), Byte.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static char getC(JSONObject jo)
  {
    Character ret = getCObj(jo);
    if (ret != null)
    {
      return ret;
    }
    return (char)0;
  }

  public static Character getCObj(JSONObject jo)
  {
    Character ret = null;
    try
    {
      ret = (Character)JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_C), Character.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static double getD(JSONObject jo)
  {
    Double ret = getDObj(jo);
    if (ret != null)
    {
      return ret;
    }
    return (double)0.0;
  }

  public static Double getDObj(JSONObject jo)
  {
    Double ret = null;
    try
    {
      ret = (Double)JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_D), Double.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static float getF(JSONObject jo)
  {
    Float ret = getFObj(jo);
    if (ret != null)
    {
      return ret;
    }
    return (float)0.0;
  }

  public static Float getFObj(JSONObject jo)
  {
    Float ret = null;
    try
    {
      ret = (Float)JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_F), Float.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static int getI(JSONObject jo)
  {
    Integer ret = getIObj(jo);
    if (ret != null)
    {
      return ret;
    }
    return 0;
  }

  public static Integer getIObj(JSONObject jo)
  {
    Integer ret = null;
    try
    {
      ret = (Integer)JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_I), Integer.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  /**
   * Any null from getLObj, including one produced by a caught exception, becomes 0L.
   */
  public static long getL(JSONObject jo)
  {
    Long ret = getLObj(jo);
    if (ret != null)
    {
      return ret;
    }
    return 0;
  }

  public static java.util.List<java.lang.String> getL1(JSONObject jo)
  {
    java.util.List<java.lang.String> ret = getL1Obj(jo);
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.List<java.lang.String> getL1Obj(JSONObject jo)
  {
    java.util.List<java.lang.String> ret = null;
    try
    {
      // Unlike the scalar and array readers, collection readers pass the field's generic
      // arguments, here {String}, because the raw List class carries no element type to the
      // converter.
      ret = (java.util.List<java.lang.String>)JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_L1), java.util.List.class, _getGenricFieldTypeStatic(FIELD_L1), 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static java.util.List<java.lang.Integer> getL2(JSONObject jo)
  {
    java.util.List<java.lang.Integer> ret = getL2Obj(jo);
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.List<java.lang.Integer> getL2Obj(JSONObject jo)
  {
    java.util.List<java.lang.Integer> ret = null;
    try
    {
      ret = (java.util.List<java.lang.Integer>)JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_L2), java.util.List.class, _getGenricFieldTypeStatic(FIELD_L2), 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static java.util.List<Type1> getL3(JSONObject jo)
  {
    java.util.List<Type1> ret = getL3Obj(jo);
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.List<Type1> getL3Obj(JSONObject jo)
  {
    java.util.List<Type1> ret = null;
    try
    {
      ret = (java.util.List<Type1>)JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_L3), java.util.List.class, _getGenricFieldTypeStatic(FIELD_L3), 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static java.util.List<Type1[]> getL4(JSONObject jo)
  {
    java.util.List<Type1[]> ret = getL4Obj(jo);
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.List<Type1[]> getL4Obj(JSONObject jo)
  {
    java.util.List<Type1[]> ret = null;
    try
    {
      ret = (java.util.List<Type1[]>)JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_L4), java.util.List.class, _getGenricFieldTypeStatic(FIELD_L4), 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static java.util.List<java.util.List<Type1>> getL5(JSONObject jo)
  {
    java.util.List<java.util.List<Type1>> ret = getL5Obj(jo);
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.List<java.util.List<Type1>> getL5Obj(JSONObject jo)
  {
    java.util.List<java.util.List<Type1>> ret = null;
    try
    {
      // For l5, the arguments {List, Type1} describe the inner list and its elements, so both
      // levels of element type reach the converter.
      ret = (java.util.List<java.util.List<Type1>>)JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_L5), java.util.List.class, _getGenricFieldTypeStatic(FIELD_L5), 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static java.util.List<java.util.List<java.util.List<Type1>>> getL6(JSONObject jo)
  {
    java.util.List<java.util.List<java.util.List<Type1>>> ret = getL6Obj(jo);
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.List<java.util.List<java.util.List<Type1>>> getL6Obj(JSONObject jo)
  {
    java.util.List<java.util.List<java.util.List<Type1>>> ret = null;
    try
    {
      ret = (java.util.List<java.util.List<java.util.List<Type1>>>)JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_L6), java.util.List.class, _getGenricFieldTypeStatic(FIELD_L6), 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static java.util.List<java.util.Map<java.lang.String,Type1>> getL7(JSONObject jo)
  {
    java.util.List<java.util.Map<java.lang.String,Type1>> ret = getL7Obj(jo);
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.List<java.util.Map<java.lang.String,Type1>> getL7Obj(JSONObject jo)
  {
    java.util.List<java.util.Map<java.lang.String,Type1>> ret = null;
    try
    {
      ret = (java.util.List<java.util.Map<java.lang.String,Type1>>)JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_L7), java.util.List.class, _getGenricFieldTypeStatic(FIELD_L7), 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static Long getLObj(JSONObject jo)
  {
    Long ret = null;
    try
    {
      ret = (Long)JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_L), Long.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static java.util.Map<java.lang.Integer,java.lang.String> getM1(JSONObject jo)
  {
    java.util.Map<java.lang.Integer,java.lang.String> ret = getM1Obj(jo);
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.Map<java.lang.Integer,java.lang.String> getM1Obj(JSONObject jo)
  {
    java.util.Map<java.lang.Integer,java.lang.String> ret = null;
    try
    {
      // setM1 stores Integer keys as strings, so 7 is written as "7"; the {Integer, String}
      // arguments passed here are what the converter gets for reading them back.
      ret = (java.util.Map<java.lang.Integer,java.lang.String>)JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_M1), java.util.Map.class, _getGenricFieldTypeStatic(FIELD_M1), 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static java.util.Map<java.lang.Integer,java.util.List<java.lang.String>> getM2(JSONObject jo)
  {
    java.util.Map<java.lang.Integer,java.util.List<java.lang.String>> ret = getM2Obj(jo);
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.Map<java.lang.Integer,java.util.List<java.lang.String>> getM2Obj(JSONObject jo)
  {
    java.util.Map<java.lang.Integer,java.util.List<java.lang.String>> ret = null;
    try
    {
      ret = (java.util.Map<java.lang.Integer,java.util.List<java.lang.String>>)JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_M2), java.util.Map.class, _getGenricFieldTypeStatic(FIELD_M2), 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static java.util.Map<java.lang.String,java.lang.String[]> getM3(JSONObject jo)
  {
    java.util.Map<java.lang.String,java.lang.String[]> ret = getM3Obj(jo);
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.Map<java.lang.String,java.lang.String[]> getM3Obj(JSONObject jo)
  {
    java.util.Map<java.lang.String,java.lang.String[]> ret = null;
    try
    {
      ret = (java.util.Map<java.lang.String,java.lang.String[]>)JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_M3), java.util.Map.class, _getGenricFieldTypeStatic(FIELD_M3), 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static java.util.Map<java.lang.Integer,java.util.Map<java.lang.Integer,Type1>> getM4(JSONObject jo)
  {
    java.util.Map<java.lang.Integer,java.util.Map<java.lang.Integer,Type1>> ret = getM4Obj(jo);
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.Map<java.lang.Integer,java.util.Map<java.lang.Integer,Type1>> getM4Obj(JSONObject jo)
  {
    java.util.Map<java.lang.Integer,java.util.Map<java.lang.Integer,Type1>> ret = null;
    try
    {
      // The four arguments {Integer, Map, Integer, Type1} cover the outer key, the inner map, its
      // key and its value, in that order.
      ret = (java.util.Map<java.lang.Integer,java.util.Map<java.lang.Integer,Type1>>)JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_M4), java.util.Map.class, _getGenricFieldTypeStatic(FIELD_M4), 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static short getS(JSONObject jo)
  {
    Short ret = getSObj(jo);
    if (ret != null)
    {
      return ret;
    }
    return 0;
  }

  public static java.util.Set<java.lang.String> getS1(JSONObject jo)
  {
    java.util.Set<java.lang.String> ret = getS1Obj(jo);
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.Set<java.lang.String> getS1Obj(JSONObject jo)
  {
    java.util.Set<java.lang.String> ret = null;
    try
    {
      // Set fields take the same generic-argument path as lists; s1 gets {String} and reads the
      // JSONArray that setS1 writes.
      ret = (java.util.Set<java.lang.String>)JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_S1), java.util.Set.class, _getGenricFieldTypeStatic(FIELD_S1), 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static java.util.Set<java.lang.Integer> getS2(JSONObject jo)
  {
    java.util.Set<java.lang.Integer> ret = getS2Obj(jo);
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.Set<java.lang.Integer> getS2Obj(JSONObject jo)
  {
    java.util.Set<java.lang.Integer> ret = null;
    try
    {
      ret = (java.util.Set<java.lang.Integer>)JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_S2), java.util.Set.class, _getGenricFieldTypeStatic(FIELD_S2), 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static Short getSObj(JSONObject jo)
  {
    Short ret = null;
    try
    {
      ret = (Short)JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_S), Short.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static java.lang.String getStr(JSONObject jo)
  {
    java.lang.String ret = getStrObj(jo);
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.lang.String getStrObj(JSONObject jo)
  {
    java.lang.String ret = null;
    try
    {
      ret = (java.lang.String)JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_STR), java.lang.String.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static Type1 getT(JSONObject jo)
  {
    Type1 ret = getTObj(jo);
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  /**
   * Reads t as a single Type1 from the JSON object that setT stores via _getAsObject(false).
   */
  public static Type1 getTObj(JSONObject jo)
  {
    Type1 ret = null;
    try
    {
      ret = (Type1)JsonConverter.jsonObjectToObject(jo == null ? null : jo.get(FIELD_T), Type1.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ret;
  }

  public static int iFrom(RpcJsonProvider s)
  {
    Integer ret = (s == null) ? null : getIObj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return 0;
  }

  /**
   * Collection readers from a provider have no default value: both a null provider and a null
   * conversion return null.
   */
  public static java.util.List<java.lang.String> l1From(RpcJsonProvider s)
  {
    java.util.List<java.lang.String> ret = (s == null) ? null : getL1Obj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.List<java.lang.Integer> l2From(RpcJsonProvider s)
  {
    java.util.List<java.lang.Integer> ret = (s == null) ? null : getL2Obj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.List<Type1> l3From(RpcJsonProvider s)
  {
    java.util.List<Type1> ret = (s == null) ? null : getL3Obj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.List<Type1[]> l4From(RpcJsonProvider s)
  {
    java.util.List<Type1[]> ret = (s == null) ? null : getL4Obj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.List<java.util.List<Type1>> l5From(RpcJsonProvider s)
  {
    java.util.List<java.util.List<Type1>> ret = (s == null) ? null : getL5Obj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.List<java.util.List<java.util.List<Type1>>> l6From(RpcJsonProvider s)
  {
    java.util.List<java.util.List<java.util.List<Type1>>> ret = (s == null) ? null : getL6Obj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.List<java.util.Map<java.lang.String,Type1>> l7From(RpcJsonProvider s)
  {
    java.util.List<java.util.Map<java.lang.String,Type1>> ret = (s == null) ? null : getL7Obj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static long lFrom(RpcJsonProvider s)
  {
    Long ret = (s == null) ? null : getLObj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return 0;
  }

  public static java.util.Map<java.lang.Integer,java.lang.String> m1From(RpcJsonProvider s)
  {
    java.util.Map<java.lang.Integer,java.lang.String> ret = (s == null) ? null : getM1Obj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.Map<java.lang.Integer,java.util.List<java.lang.String>> m2From(RpcJsonProvider s)
  {
    java.util.Map<java.lang.Integer,java.util.List<java.lang.String>> ret = (s == null) ? null : getM2Obj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.Map<java.lang.String,java.lang.String[]> m3From(RpcJsonProvider s)
  {
    java.util.Map<java.lang.String,java.lang.String[]> ret = (s == null) ? null : getM3Obj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.Map<java.lang.Integer,java.util.Map<java.lang.Integer,Type1>> m4From(RpcJsonProvider s)
  {
    java.util.Map<java.lang.Integer,java.util.Map<java.lang.Integer,Type1>> ret = (s == null) ? null : getM4Obj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.Set<java.lang.String> s1From(RpcJsonProvider s)
  {
    java.util.Set<java.lang.String> ret = (s == null) ? null : getS1Obj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static java.util.Set<java.lang.Integer> s2From(RpcJsonProvider s)
  {
    java.util.Set<java.lang.Integer> ret = (s == null) ? null : getS2Obj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static short sFrom(RpcJsonProvider s)
  {
    Short ret = (s == null) ? null : getSObj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return 0;
  }

  /**
   * Writes a1 into jo as a new JSONArray copied element by element, so later changes to the
   * caller's array do not reach jo. A null jo does nothing, and a null value removes the key. A
   * failure is printed and leaves jo's a1 as it was, because the array is fully built before
   * jo.put.
   */
  public static void setA1(java.lang.String[] value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      // Null means remove rather than store JSON null, so jo.get afterwards returns null just as
      // for a key that was never set.
      if (value == null)
      {
        jo.remove(FIELD_A1);
      }
      else
      {
        JSONArray retJo = (value == null) ? null : (new JSONArray());
        if (value != null)
        {
          for(int i = 0; i < value.length; i ++)
          {
            retJo.add(value[i]);
          }
        }
        jo.put(FIELD_A1, retJo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Each int is added as an autoboxed Integer. An empty array becomes an empty JSONArray; it does
   * not remove the key.
   */
  public static void setA2(int[] value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      if (value == null)
      {
        jo.remove(FIELD_A2);
      }
      else
      {
        JSONArray retJo = (value == null) ? null : (new JSONArray());
        if (value != null)
        {
          for(int i = 0; i < value.length; i ++)
          {
            retJo.add(value[i]);
          }
        }
        jo.put(FIELD_A2, retJo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Builds one JSONArray per row, with a null row becoming a null entry. For example, {{1,2},
   * null, {}} is stored as [[1,2], null, []], so row positions are kept.
   */
  public static void setA3(int[][] value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      if (value == null)
      {
        jo.remove(FIELD_A3);
      }
      else
      {
        JSONArray retJo = (value == null) ? null : (new JSONArray());
        if (value != null)
        {
          for(int i = 0; i < value.length; i ++)
          {
            JSONArray tmpValue = (value[i] == null) ? null : (new JSONArray());
            if (value[i] != null)
            {
              for(int i2 = 0; i2 < value[i].length; i2 ++)
              {
                tmpValue.add(value[i][i2]);
              }
            }
            retJo.add(tmpValue);
          }
        }
        jo.put(FIELD_A3, retJo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Each element is stored as its own _getAsObject(false) result and null elements as null, so
   * three elements with a null middle give a three-entry array with null in the middle.
   */
  public static void setA4(Type1[] value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      if (value == null)
      {
        jo.remove(FIELD_A4);
      }
      else
      {
        JSONArray retJo = (value == null) ? null : (new JSONArray());
        if (value != null)
        {
          for(int i = 0; i < value.length; i ++)
          {
            retJo.add(value[i] == null ? null : value[i]._getAsObject(false));
          }
        }
        jo.put(FIELD_A4, retJo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Three nested loops mirror int[][][]; null arrays at the first or second level become null
   * entries at that level, as in setA3.
   */
  public static void setA5(int[][][] value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      if (value == null)
      {
        jo.remove(FIELD_A5);
      }
      else
      {
        JSONArray retJo = (value == null) ? null : (new JSONArray());
        if (value != null)
        {
          for(int i = 0; i < value.length; i ++)
          {
            JSONArray tmpValue = (value[i] == null) ? null : (new JSONArray());
            if (value[i] != null)
            {
              for(int i2 = 0; i2 < value[i].length; i2 ++)
              {
                JSONArray tmpValue2 = (value[i][i2] == null) ? null : (new JSONArray());
                if (value[i][i2] != null)
                {
                  for(int i3 = 0; i3 < value[i][i2].length; i3 ++)
                  {
                    tmpValue2.add(value[i][i2][i3]);
                  }
                }
                tmpValue.add(tmpValue2);
              }
            }
            retJo.add(tmpValue);
          }
        }
        jo.put(FIELD_A5, retJo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Primitive setters always put a value, so b cannot be cleared through them; _setField(FIELD_B,
   * null) removes the key instead.
   */
  public static void setB(boolean value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      jo.put(FIELD_B, value);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public static void setBit(byte value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      jo.put(FIELD_BIT, value);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Stored as a boxed Character; getCObj converts it back through JsonConverter with
   * Character.class.
   */
  public static void setC(char value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      jo.put(FIELD_C, value);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public static void setD(double value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      jo.put(FIELD_D, value);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public static void setF(float value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      jo.put(FIELD_F, value);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public static void setI(int value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      jo.put(FIELD_I, value);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public static void setL(long value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      jo.put(FIELD_L, value);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Copies the list into a new JSONArray in iteration order; null elements are added as null
   * entries.
   */
  public static void setL1(java.util.List<java.lang.String> value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      if (value == null)
      {
        jo.remove(FIELD_L1);
      }
      else
      {
        JSONArray retJo = (value == null) ? null : (new JSONArray());
        if (value != null)
        {
          for(java.util.Iterator<java.lang.String> it = value.iterator(); it.hasNext(); )
          {
            retJo.add(it.next());
          }
        }
        jo.put(FIELD_L1, retJo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * The intValue call is guarded, so null elements stay null instead of throwing; [1, null, 3] is
   * stored as [1, null, 3].
   */
  public static void setL2(java.util.List<java.lang.Integer> value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      if (value == null)
      {
        jo.remove(FIELD_L2);
      }
      else
      {
        JSONArray retJo = (value == null) ? null : (new JSONArray());
        if (value != null)
        {
          for(java.util.Iterator<java.lang.Integer> it = value.iterator(); it.hasNext(); )
          {
            java.lang.Integer item = it.next();
            retJo.add(item == null ? null : item.intValue());
          }
        }
        jo.put(FIELD_L2, retJo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Each Type1 becomes its _getAsObject(false) form; a null list removes l3, while an empty list
   * stores an empty array.
   */
  public static void setL3(java.util.List<Type1> value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      if (value == null)
      {
        jo.remove(FIELD_L3);
      }
      else
      {
        JSONArray retJo = (value == null) ? null : (new JSONArray());
        if (value != null)
        {
          for(java.util.Iterator<Type1> it = value.iterator(); it.hasNext(); )
          {
            Type1 item = it.next();
            retJo.add(item == null ? null : item._getAsObject(false));
          }
        }
        jo.put(FIELD_L3, retJo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Each list entry is a Type1[] turned into an inner JSONArray, and both null arrays and null
   * elements are kept as nulls.
   */
  public static void setL4(java.util.List<Type1[]> value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      if (value == null)
      {
        jo.remove(FIELD_L4);
      }
      else
      {
        JSONArray retJo = (value == null) ? null : (new JSONArray());
        if (value != null)
        {
          for(java.util.Iterator<Type1[]> it = value.iterator(); it.hasNext(); )
          {
            Type1[] item = it.next();
            JSONArray tmpValue = (item == null) ? null : (new JSONArray());
            if (item != null)
            {
              for(int i2 = 0; i2 < item.length; i2 ++)
              {
                tmpValue.add(item[i2] == null ? null : item[i2]._getAsObject(false));
              }
            }
            retJo.add(tmpValue);
          }
        }
        jo.put(FIELD_L4, retJo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Two iterators mirror List<List<Type1>>; a null inner list is kept as a null entry at its
   * position.
   */
  public static void setL5(java.util.List<java.util.List<Type1>> value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      if (value == null)
      {
        jo.remove(FIELD_L5);
      }
      else
      {
        JSONArray retJo = (value == null) ? null : (new JSONArray());
        if (value != null)
        {
          for(java.util.Iterator<java.util.List<Type1>> it = value.iterator(); it.hasNext(); )
          {
            java.util.List<Type1> item = it.next();
            JSONArray tmpValue = (item == null) ? null : (new JSONArray());
            if (item != null)
            {
              for(java.util.Iterator<Type1> it2 = item.iterator(); it2.hasNext(); )
              {
                Type1 item2 = it2.next();
                tmpValue.add(item2 == null ? null : item2._getAsObject(false));
              }
            }
            retJo.add(tmpValue);
          }
        }
        jo.put(FIELD_L5, retJo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Three levels of iteration. Any exception at any depth is printed and leaves l6 in jo
   * untouched, because jo.put is the last step.
   */
  public static void setL6(java.util.List<java.util.List<java.util.List<Type1>>> value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      if (value == null)
      {
        jo.remove(FIELD_L6);
      }
      else
      {
        JSONArray retJo = (value == null) ? null : (new JSONArray());
        if (value != null)
        {
          for(java.util.Iterator<java.util.List<java.util.List<Type1>>> it = value.iterator(); it.hasNext(); )
          {
            java.util.List<java.util.List<Type1>> item = it.next();
            JSONArray tmpValue = (item == null) ? null : (new JSONArray());
            if (item != null)
            {
              for(java.util.Iterator<java.util.List<Type1>> it2 = item.iterator(); it2.hasNext(); )
              {
                java.util.List<Type1> item2 = it2.next();
                JSONArray tmpValue2 = (item2 == null) ? null : (new JSONArray());
                if (item2 != null)
                {
                  for(java.util.Iterator<Type1> it3 = item2.iterator(); it3.hasNext(); )
                  {
                    Type1 item3 = it3.next();
                    tmpValue2.add(item3 == null ? null : item3._getAsObject(false));
                  }
                }
                tmpValue.add(tmpValue2);
              }
            }
            retJo.add(tmpValue);
          }
        }
        jo.put(FIELD_L6, retJo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Each map in the list becomes a JSONObject keyed by the entry key's toString(), with Type1
   * values stored as their _getAsObject(false) form and null maps kept as null entries.
   */
  public static void setL7(java.util.List<java.util.Map<java.lang.String,Type1>> value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      if (value == null)
      {
        jo.remove(FIELD_L7);
      }
      else
      {
        JSONArray retJo = (value == null) ? null : (new JSONArray());
        if (value != null)
        {
          for(java.util.Iterator<java.util.Map<java.lang.String,Type1>> it = value.iterator(); it.hasNext(); )
          {
            java.util.Map<java.lang.String,Type1> item = it.next();
            JSONObject tmpValue = (item == null) ? null : (new JSONObject());
            if (item != null)
            {
              for(java.util.Iterator<Entry<java.lang.String,Type1>> it2 = item.entrySet().iterator(); it2.hasNext(); )
              {
                Entry<java.lang.String,Type1> item2 = it2.next();
                Type1 item2value = item2.getValue();
                // A null key makes toString() throw. The exception is printed and jo keeps its
                // previous l7, which is the case the instance setL7 detects by comparing
                // references.
                tmpValue.put(item2.getKey().toString(), item2value == null ? null : item2value._getAsObject(false));
              }
            }
            retJo.add(tmpValue);
          }
        }
        jo.put(FIELD_L7, retJo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Integer keys become strings for the JSONObject, so {7="x"} is stored as {"7":"x"}. Values are
   * put as they are, including null.
   */
  public static void setM1(java.util.Map<java.lang.Integer,java.lang.String> value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      if (value == null)
      {
        jo.remove(FIELD_M1);
      }
      else
      {
        JSONObject retJo = (value == null) ? null : (new JSONObject());
        if (value != null)
        {
          for(java.util.Iterator<Entry<java.lang.Integer,java.lang.String>> it = value.entrySet().iterator(); it.hasNext(); )
          {
            Entry<java.lang.Integer,java.lang.String> item = it.next();
            java.lang.String itemvalue = item.getValue();
            retJo.put(item.getKey().toString(), itemvalue);
          }
        }
        jo.put(FIELD_M1, retJo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Each list value becomes a JSONArray under its stringified key; a null list is stored as a null
   * value, not dropped.
   */
  public static void setM2(java.util.Map<java.lang.Integer,java.util.List<java.lang.String>> value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      if (value == null)
      {
        jo.remove(FIELD_M2);
      }
      else
      {
        JSONObject retJo = (value == null) ? null : (new JSONObject());
        if (value != null)
        {
          for(java.util.Iterator<Entry<java.lang.Integer,java.util.List<java.lang.String>>> it = value.entrySet().iterator(); it.hasNext(); )
          {
            Entry<java.lang.Integer,java.util.List<java.lang.String>> item = it.next();
            java.util.List<java.lang.String> itemvalue = item.getValue();
            JSONArray tmpValue = (itemvalue == null) ? null : (new JSONArray());
            if (itemvalue != null)
            {
              for(java.util.Iterator<java.lang.String> it2 = itemvalue.iterator(); it2.hasNext(); )
              {
                tmpValue.add(it2.next());
              }
            }
            retJo.put(item.getKey().toString(), tmpValue);
          }
        }
        jo.put(FIELD_M2, retJo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * String[] values are copied into JSONArrays. The keys are already strings, but they still go
   * through toString(), so a null key throws and the whole write is abandoned.
   */
  public static void setM3(java.util.Map<java.lang.String,java.lang.String[]> value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      if (value == null)
      {
        jo.remove(FIELD_M3);
      }
      else
      {
        JSONObject retJo = (value == null) ? null : (new JSONObject());
        if (value != null)
        {
          for(java.util.Iterator<Entry<java.lang.String,java.lang.String[]>> it = value.entrySet().iterator(); it.hasNext(); )
          {
            Entry<java.lang.String,java.lang.String[]> item = it.next();
            java.lang.String[] itemvalue = item.getValue();
            JSONArray tmpValue = (itemvalue == null) ? null : (new JSONArray());
            if (itemvalue != null)
            {
              for(int i2 = 0; i2 < itemvalue.length; i2 ++)
              {
                tmpValue.add(itemvalue[i2]);
              }
            }
            retJo.put(item.getKey().toString(), tmpValue);
          }
        }
        jo.put(FIELD_M3, retJo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Two levels of maps, both keyed by the toString() of their Integer keys; inner Type1 values
   * become their _getAsObject(false) form.
   */
  public static void setM4(java.util.Map<java.lang.Integer,java.util.Map<java.lang.Integer,Type1>> value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      if (value == null)
      {
        jo.remove(FIELD_M4);
      }
      else
      {
        JSONObject retJo = (value == null) ? null : (new JSONObject());
        if (value != null)
        {
          for(java.util.Iterator<Entry<java.lang.Integer,java.util.Map<java.lang.Integer,Type1>>> it = value.entrySet().iterator(); it.hasNext(); )
          {
            Entry<java.lang.Integer,java.util.Map<java.lang.Integer,Type1>> item = it.next();
            java.util.Map<java.lang.Integer,Type1> itemvalue = item.getValue();
            JSONObject tmpValue = (itemvalue == null) ? null : (new JSONObject());
            if (itemvalue != null)
            {
              for(java.util.Iterator<Entry<java.lang.Integer,Type1>> it2 = itemvalue.entrySet().iterator(); it2.hasNext(); )
              {
                Entry<java.lang.Integer,Type1> item2 = it2.next();
                Type1 item2value = item2.getValue();
                tmpValue.put(item2.getKey().toString(), item2value == null ? null : item2value._getAsObject(false));
              }
            }
            retJo.put(item.getKey().toString(), tmpValue);
          }
        }
        jo.put(FIELD_M4, retJo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public static void setS(short value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      jo.put(FIELD_S, value);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Copies the set in its own iteration order, so the JSONArray order follows the set
   * implementation passed in, for example insertion order for a LinkedHashSet.
   */
  public static void setS1(java.util.Set<java.lang.String> value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      if (value == null)
      {
        jo.remove(FIELD_S1);
      }
      else
      {
        JSONArray retJo = (value == null) ? null : (new JSONArray());
        if (value != null)
        {
          for(java.util.Iterator<java.lang.String> it = value.iterator(); it.hasNext(); )
          {
            retJo.add(it.next());
          }
        }
        jo.put(FIELD_S1, retJo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Same null-guarded unboxing as setL2, applied to the set's elements in iteration order.
   */
  public static void setS2(java.util.Set<java.lang.Integer> value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      if (value == null)
      {
        jo.remove(FIELD_S2);
      }
      else
      {
        JSONArray retJo = (value == null) ? null : (new JSONArray());
        if (value != null)
        {
          for(java.util.Iterator<java.lang.Integer> it = value.iterator(); it.hasNext(); )
          {
            java.lang.Integer item = it.next();
            retJo.add(item == null ? null : item.intValue());
          }
        }
        jo.put(FIELD_S2, retJo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Null removes str; any other string, including the empty string, is stored as it is.
   */
  public static void setStr(java.lang.String value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      if (value == null)
      {
        jo.remove(FIELD_STR);
      }
      else
      {
        jo.put(FIELD_STR, value);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Stores the result of _getAsObject(false) rather than the Type1 object itself.
   */
  public static void setT(Type1 value, JSONObject jo)
  {
    if (jo == null)
    {
      return;
    }
    try
    {
      if (value == null)
      {
        jo.remove(FIELD_T);
      }
      else
      {
        jo.put(FIELD_T, value == null ? null : value._getAsObject(false));
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public static java.lang.String strFrom(RpcJsonProvider s)
  {
    java.lang.String ret = (s == null) ? null : getStrObj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  public static Type1 tFrom(RpcJsonProvider s)
  {
    Type1 ret = (s == null) ? null : getTObj(s._getRpcJSONObject());
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  /**
   * Returns the key view of the static confusionNames map, all 28 raw names. The view is live and
   * backs the map, so removing from it would change the map for every instance.
   */
  @Override
  public Set<String> _getAllFields()
  {
    initTypeMaps();
    return confusionNames.keySet();
  }

  @Override
  public JSONObject _getAsJsonObject()
  {
    return _getAsJsonObject(false);
  }

  /**
   * Never asks for the confusion form; with clone true the caller gets a copy instead of the live
   * jsonObject.
   */
  @Override
  public JSONObject _getAsJsonObject(boolean clone)
  {
    return (JSONObject)_getAsObject(false, clone);
  }

  /**
   * _getDefalutField returns null in this class, so this returns null unless a subclass overrides
   * that method to name a field.
   */
  @Override
  public Number _getAsNumber()
  {
    String field = _getDefalutField();
    if (field == null)
    {
      return null;
    }
    try
    {
      return (Number)JsonConverter.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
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
   * Hands out the live jsonObject unless clone is set. Edits the caller makes through it bypass
   * the cache, the changed flag and the observer, and getters may keep returning older cached
   * values.
   */
  @Override
  public Object _getAsObject(boolean confusion, boolean clone)
  {
    if (jsonObject == null)
    {
      // Reading through here creates the backing object, so afterwards getters see an empty
      // JSONObject instead of a null one; the confusion flag has no effect in this branch.
      ensureJsonObject();
      return clone ? jsonObject.clone() : jsonObject;
    }
    // toConfusionObject leaves keys unchanged, so confusion only changes whether a clone is made.
    return confusion ? toConfusionObject(jsonObject, clone) : (clone ? jsonObject.clone() : jsonObject);
  }

  /**
   * 
   * @return String 对象, Null 否则。
   */
  @Override
  public String _getAsString()
  {
    // Depends on _getDefalutField in the same way as _getAsNumber, but converts with String.class.
    String field = _getDefalutField();
    if (field == null)
    {
      return null;
    }
    try
    {
      return (String)JsonConverter.jsonObjectToObject(_getField(field), String.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Unknown names return null; for the 28 known names the result equals the input.
   */
  public String _getConfusionName(String rawName)
  {
    initTypeMaps();
    String ret = confusionNames.get(rawName);
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  /**
   * No field is marked as default here, which is why _getAsNumber and _getAsString return null.
   */
  @Override
  public String _getDefalutField()
  {
    return null;
  }

  /**
   * Returns the raw JSON value, such as a JSONArray for a1, bypassing the cache and any
   * conversion; it returns null when nothing has been loaded.
   */
  @Override
  public Object _getField(String field)
  {
    if (jsonObject == null)
    {
      return null;
    }
    return jsonObject.get(field);
  }

  /**
   * Declared class from fieldTypes: i gives int.class and l1 gives List.class, while unknown names
   * give null.
   */
  @Override
  public Class<?> _getFieldType(String field)
  {
    if (field == null)
    {
      return null;
    }
    initTypeMaps();
    return fieldTypes.get(field);
  }

  @Override
  public Class<?>[] _getGenricFieldType(String field)
  {
    return _getGenricFieldTypeStatic(field);
  }

  /**
   * Returns the backing object by reference and, unlike _getAsObject, does not create it, so the
   * result can be null.
   */
  public JSONObject _getRawJSONObject()
  {
    return jsonObject;
  }

  /**
   * Counterpart of _getConfusionName, reading the rawNames map.
   */
  public String _getRawName(String confusionName)
  {
    initTypeMaps();
    String ret = rawNames.get(confusionName);
    if (ret != null)
    {
      return ret;
    }
    return null;
  }

  /**
   * The static xFrom readers call this, so they see this instance's live JSON, not its cache.
   */
  @Override
  public JSONObject _getRpcJSONObject()
  {
    return jsonObject;
  }

  /**
   * Generic write path outside the typed setters. It marks the instance changed, drops the field's
   * cached value, writes the converted value, and notifies the observer only after a successful
   * put. Field names are not checked against fieldTypes.
   */
  @Override
  public boolean _setField(String field, Object value)
  {
    changed = true;
    ensureJsonObject();
    // Storing value here instead would let a typed getter return, or fail to cast, an object that
    // was never converted to the field's declared type.
    putCachedValue(field, null);
    try
    {
      // The JSON form is built from the runtime class of value, not from the declared type in
      // fieldTypes. A null value removes the key, as the typed setters do.
      if (value == null)
      {
        this.jsonObject.remove(field);
      }
      else
      {
        this.jsonObject.put(field, JsonConverter.objectToJSONObject(value, value.getClass(), false));
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
      // Only JSONException is caught. By this point changed is already true and the cache entry
      // removed, and the observer is not told.
      return false;
    }
    if (this.observer != null)
    {
      this.observer.onChanged(field);
    }
    return true;
  }

  /**
   * Swaps in obj by reference and clears the cache, so getters read the new object. The changed
   * flag is left as it is.
   */
  public VariantTypes _setJSONObject(JSONObject obj)
  {
    clearCache();
    this.jsonObject = obj;
    return this;
  }

  /**
   * Holds one observer: a later call replaces it, null turns notifications off, and clone does not
   * copy it.
   */
  public void _setObjectObserver(ChangeObserver ob)
  {
    observer = ob;
  }

  /**
   * Returns null both when the cache was never created and when the field has no entry; getters
   * treat either case as a miss.
   */
  protected Object getCachedValue(String field)
  {
    if (cache == null)
    {
      return null;
    }
    return cache.get(field);
  }

  /**
   * Setters, _setField and merge call this before writing so a fresh instance gets an empty
   * JSONObject to write into.
   */
  protected void ensureJsonObject()
  {
    if (jsonObject != null)
    {
      return;
    }
    jsonObject = new JSONObject();
  }

  /**
   * Creates the cache lazily on the first non-null value, and a null value removes the entry.
   * ConcurrentHashMap rejects null values, so removal is the only way to record absence.
   */
  protected void putCachedValue(String field, Object value)
  {
    if (cache == null)
    {
      if (value == null)
      {
        return;
      }
      cache = new ConcurrentHashMap<String, Object>();
    }

    if (value != null)
    {
      cache.put(field, value);
    }
    else
    {
      cache.remove(field);
    }
  }

  protected void clearCache()
  {
    if (cache != null)
    {
      cache.clear();
    }
  }

  /**
   * Builds a new instance through convertFrom with a cloned jsonObject. The result has its own
   * JSON object, an empty cache, no observer and changed false; when jsonObject is null,
   * convertFrom rejects it and the copy also holds null.
   */
  @Override
  public Object clone()
  {
    return new VariantTypes(jsonObject, false, true);
  }

  public VariantTypes cloneThis()
  {
    return (VariantTypes)clone();
  }

  /**
   * Keys are left untouched, since raw and confusion names are identical here; the method returns
   * either jo itself or, with clone, a copy of it.
   */
  public JSONObject confusionToRawObject(JSONObject jo, boolean clone)
  {
    if (jo == null)
    {
      return jo;
    }
    if (clone)
    {
      jo = (JSONObject)jo.clone();
    }

    return jo;
  }

  /**
   * @return true 转换成功, false 转换失败。
   */
  @Override
  public boolean convertFrom(Object obj)
  {
    return convertFrom(obj, false, false);
  }

  /**
   * @return true 转换成功, false 转换失败。
   */
  @Override
  public boolean convertFrom(Object obj, boolean isConfusion)
  {
    return convertFrom(obj, isConfusion, false);
  }

  /**
   * @return true 转换成功, false 转换失败。
   */
  @Override
  public boolean convertFrom(Object obj, boolean isConfusion, boolean deepClone)
  {
    // A null obj returns false before changed is reset, so the earlier state is kept.
    if (obj == null)
    {
      return false;
    }
    // changed is cleared before the type checks, so it is reset even when obj is an unsupported
    // type or a string without a leading '{' and false is returned.
    changed = false;
    if (obj instanceof JSONObject)
    {
      // The cache is cleared only on branches that replace jsonObject, so a rejected input leaves
      // both the cache and the data as they were.
      clearCache();
      JSONObject tmpJO = (JSONObject)obj;
      if (isConfusion)
      {
        // confusionToRawObject does the cloning itself on this branch, so the else-if keeps the
        // clone from happening twice.
        tmpJO = confusionToRawObject(tmpJO, deepClone);
      }
      else if (deepClone)
      {
        tmpJO = (JSONObject)tmpJO.clone();
      }
      jsonObject = tmpJO;
      return true;
    }
    if (obj instanceof ConvertibleMessage)
    {
      clearCache();
      // The source supplies its raw, non-confusion form, and deepClone is passed on so the source
      // decides whether to copy.
      jsonObject = (JSONObject)((ConvertibleMessage)obj)._getAsObject(false, deepClone);
      return true;
    }
    if (obj instanceof java.lang.String)
    {
      java.lang.String temp = (java.lang.String)obj;
      // Only text whose first character is '{' is parsed, so leading whitespace or a JSON array
      // makes this return false. clearCache runs before parseObject, so a parse exception leaves
      // jsonObject unchanged but the cache empty and changed false.
      if (!temp.startsWith("{"))
      {
        return false;
      }
      clearCache();
      java.lang.String tmpStr = temp;
      JSONObject tmpJO = JSONObject.parseObject(tmpStr);
      if (isConfusion)
      {
        tmpJO = confusionToRawObject(tmpJO, deepClone);
      }
      else if (deepClone)
      {
        tmpJO = (JSONObject)tmpJO.clone();
      }
      jsonObject = tmpJO;
      return true;
    }
    return false;
  }

  /**
   * Reloads from obj's confusion form, or from this instance's own form when obj is null. For a
   * VariantTypes source that form is the same JSONObject, since no keys are renamed and no copy is
   * made.
   */
  @Override
  public boolean convertFromSuper(ConvertibleMessage obj)
  {
    return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
  }

  /**
   * @return true 转换成功, false 转换失败。
   */
  @Override
  public boolean convertTo(ConvertibleMessage obj)
  {
    return convertTo(obj, false);
  }

  /**
   * Pushes this instance's jsonObject, possibly null, into obj. A VariantTypes target rejects null
   * and returns false, and without deepClone it shares the same JSONObject afterwards.
   */
  @Override
  public boolean convertTo(ConvertibleMessage obj, boolean deepClone)
  {
    return obj == null ? false : obj.convertFrom(jsonObject, false, deepClone);
  }

  /**
   * Cached read: returns the cached value when present, otherwise converts from jsonObject and
   * caches the result. A null result is not cached, so an absent key is reconverted on every call.
   * The array returned is the cached object itself, so changing it changes later results but not
   * the JSON.
   */
  public java.lang.String[] getA1()
  {
    if (jsonObject == null)
    {
      return null;
    }
    // The cast expects a String[]. setA1 and this getter are the only code here that stores under
    // a1; _setField, merge, convertFrom and _setJSONObject only remove or clear entries.
    java.lang.String[] tmpV = (java.lang.String[])getCachedValue(FIELD_A1);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getA1Obj(jsonObject);
    putCachedValue(FIELD_A1, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return null;
  }

  public int[] getA2()
  {
    if (jsonObject == null)
    {
      return null;
    }
    int[] tmpV = (int[])getCachedValue(FIELD_A2);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getA2Obj(jsonObject);
    putCachedValue(FIELD_A2, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return null;
  }

  public int[][] getA3()
  {
    if (jsonObject == null)
    {
      return null;
    }
    int[][] tmpV = (int[][])getCachedValue(FIELD_A3);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getA3Obj(jsonObject);
    putCachedValue(FIELD_A3, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return null;
  }

  public Type1[] getA4()
  {
    if (jsonObject == null)
    {
      return null;
    }
    Type1[] tmpV = (Type1[])getCachedValue(FIELD_A4);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getA4Obj(jsonObject);
    putCachedValue(FIELD_A4, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return null;
  }

  public int[][][] getA5()
  {
    if (jsonObject == null)
    {
      return null;
    }
    int[][][] tmpV = (int[][][])getCachedValue(FIELD_A5);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getA5Obj(jsonObject);
    putCachedValue(FIELD_A5, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return null;
  }

  /**
   * Returns false without touching the cache when nothing is loaded. After setB(true) the cache
   * holds Boolean.TRUE, so the JSON is not read again until the cache is cleared.
   */
  public boolean getB()
  {
    if (jsonObject == null)
    {
      return false;
    }
    Boolean tmpV = (Boolean)getCachedValue(FIELD_B);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getBObj(jsonObject);
    putCachedValue(FIELD_B, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return false;
  }

  public byte getBit()
  {
    if (jsonObject == null)
    {
      return 0;
    }
    Byte tmpV = (Byte)getCachedValue(FIELD_BIT);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getBitObj(jsonObject);
    putCachedValue(FIELD_BIT, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return 0;
  }

  public char getC()
  {
    if (jsonObject == null)
    {
      return 0;
    }
    Character tmpV = (Character)getCachedValue(FIELD_C);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getCObj(jsonObject);
    putCachedValue(FIELD_C, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return 0;
  }

  public double getD()
  {
    if (jsonObject == null)
    {
      return 0;
    }
    Double tmpV = (Double)getCachedValue(FIELD_D);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getDObj(jsonObject);
    putCachedValue(FIELD_D, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return 0;
  }

  public float getF()
  {
    if (jsonObject == null)
    {
      return 0;
    }
    Float tmpV = (Float)getCachedValue(FIELD_F);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getFObj(jsonObject);
    putCachedValue(FIELD_F, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return 0;
  }

  public int getI()
  {
    if (jsonObject == null)
    {
      return 0;
    }
    Integer tmpV = (Integer)getCachedValue(FIELD_I);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getIObj(jsonObject);
    putCachedValue(FIELD_I, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return 0;
  }

  public long getL()
  {
    if (jsonObject == null)
    {
      return 0;
    }
    Long tmpV = (Long)getCachedValue(FIELD_L);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getLObj(jsonObject);
    putCachedValue(FIELD_L, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return 0;
  }

  /**
   * The list returned is the cached one. setL1 caches the caller's own list, so edits to that list
   * show up here, while the JSON keeps the copy made at set time.
   */
  public java.util.List<java.lang.String> getL1()
  {
    if (jsonObject == null)
    {
      return null;
    }
    java.util.List<java.lang.String> tmpV = (java.util.List<java.lang.String>)getCachedValue(FIELD_L1);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getL1Obj(jsonObject);
    putCachedValue(FIELD_L1, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return null;
  }

  public java.util.List<java.lang.Integer> getL2()
  {
    if (jsonObject == null)
    {
      return null;
    }
    java.util.List<java.lang.Integer> tmpV = (java.util.List<java.lang.Integer>)getCachedValue(FIELD_L2);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getL2Obj(jsonObject);
    putCachedValue(FIELD_L2, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return null;
  }

  public java.util.List<Type1> getL3()
  {
    if (jsonObject == null)
    {
      return null;
    }
    java.util.List<Type1> tmpV = (java.util.List<Type1>)getCachedValue(FIELD_L3);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getL3Obj(jsonObject);
    putCachedValue(FIELD_L3, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return null;
  }

  public java.util.List<Type1[]> getL4()
  {
    if (jsonObject == null)
    {
      return null;
    }
    java.util.List<Type1[]> tmpV = (java.util.List<Type1[]>)getCachedValue(FIELD_L4);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getL4Obj(jsonObject);
    putCachedValue(FIELD_L4, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return null;
  }

  public java.util.List<java.util.List<Type1>> getL5()
  {
    if (jsonObject == null)
    {
      return null;
    }
    java.util.List<java.util.List<Type1>> tmpV = (java.util.List<java.util.List<Type1>>)getCachedValue(FIELD_L5);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getL5Obj(jsonObject);
    putCachedValue(FIELD_L5, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return null;
  }

  public java.util.List<java.util.List<java.util.List<Type1>>> getL6()
  {
    if (jsonObject == null)
    {
      return null;
    }
    java.util.List<java.util.List<java.util.List<Type1>>> tmpV = (java.util.List<java.util.List<java.util.List<Type1>>>)getCachedValue(FIELD_L6);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getL6Obj(jsonObject);
    putCachedValue(FIELD_L6, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return null;
  }

  public java.util.List<java.util.Map<java.lang.String,Type1>> getL7()
  {
    if (jsonObject == null)
    {
      return null;
    }
    java.util.List<java.util.Map<java.lang.String,Type1>> tmpV = (java.util.List<java.util.Map<java.lang.String,Type1>>)getCachedValue(FIELD_L7);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getL7Obj(jsonObject);
    putCachedValue(FIELD_L7, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return null;
  }

  public java.util.Map<java.lang.Integer,java.lang.String> getM1()
  {
    if (jsonObject == null)
    {
      return null;
    }
    java.util.Map<java.lang.Integer,java.lang.String> tmpV = (java.util.Map<java.lang.Integer,java.lang.String>)getCachedValue(FIELD_M1);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getM1Obj(jsonObject);
    putCachedValue(FIELD_M1, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return null;
  }

  public java.util.Map<java.lang.Integer,java.util.List<java.lang.String>> getM2()
  {
    if (jsonObject == null)
    {
      return null;
    }
    java.util.Map<java.lang.Integer,java.util.List<java.lang.String>> tmpV = (java.util.Map<java.lang.Integer,java.util.List<java.lang.String>>)getCachedValue(FIELD_M2);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getM2Obj(jsonObject);
    putCachedValue(FIELD_M2, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return null;
  }

  public java.util.Map<java.lang.String,java.lang.String[]> getM3()
  {
    if (jsonObject == null)
    {
      return null;
    }
    java.util.Map<java.lang.String,java.lang.String[]> tmpV = (java.util.Map<java.lang.String,java.lang.String[]>)getCachedValue(FIELD_M3);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getM3Obj(jsonObject);
    putCachedValue(FIELD_M3, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return null;
  }

  public java.util.Map<java.lang.Integer,java.util.Map<java.lang.Integer,Type1>> getM4()
  {
    if (jsonObject == null)
    {
      return null;
    }
    java.util.Map<java.lang.Integer,java.util.Map<java.lang.Integer,Type1>> tmpV = (java.util.Map<java.lang.Integer,java.util.Map<java.lang.Integer,Type1>>)getCachedValue(FIELD_M4);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getM4Obj(jsonObject);
    putCachedValue(FIELD_M4, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return null;
  }

  public short getS()
  {
    if (jsonObject == null)
    {
      return 0;
    }
    Short tmpV = (Short)getCachedValue(FIELD_S);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getSObj(jsonObject);
    putCachedValue(FIELD_S, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return 0;
  }

  public java.util.Set<java.lang.String> getS1()
  {
    if (jsonObject == null)
    {
      return null;
    }
    java.util.Set<java.lang.String> tmpV = (java.util.Set<java.lang.String>)getCachedValue(FIELD_S1);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getS1Obj(jsonObject);
    putCachedValue(FIELD_S1, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return null;
  }

  public java.util.Set<java.lang.Integer> getS2()
  {
    if (jsonObject == null)
    {
      return null;
    }
    java.util.Set<java.lang.Integer> tmpV = (java.util.Set<java.lang.Integer>)getCachedValue(FIELD_S2);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getS2Obj(jsonObject);
    putCachedValue(FIELD_S2, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return null;
  }

  public java.lang.String getStr()
  {
    if (jsonObject == null)
    {
      return null;
    }
    java.lang.String tmpV = (java.lang.String)getCachedValue(FIELD_STR);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getStrObj(jsonObject);
    putCachedValue(FIELD_STR, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return null;
  }

  /**
   * A Type1 given to setT is cached by reference and returned as is; one read from JSON is built
   * once by getTObj and then reused.
   */
  public Type1 getT()
  {
    if (jsonObject == null)
    {
      return null;
    }
    Type1 tmpV = (Type1)getCachedValue(FIELD_T);
    if (tmpV != null)
    {
      return tmpV;
    }
    tmpV = getTObj(jsonObject);
    putCachedValue(FIELD_T, tmpV);
    if (tmpV != null)
    {
      return tmpV;
    }
    return null;
  }

  /**
   * True after any setter, _setField or merge call, including ones whose write failed; only
   * convertFrom with non-null input sets it back to false.
   */
  public boolean hasChanged()
  {
    return changed;
  }

  /**
   * Copies each top-level key of srcJO into jsonObject, overwriting keys present in both and
   * keeping the rest. For example, merging {"i":2} into {"i":1,"str":"x"} gives {"i":2,"str":"x"}.
   * Values are put by reference, so nested arrays and objects become shared with srcJO.
   */
  public boolean merge(JSONObject srcJO, boolean isConfusion)
  {
    if (srcJO == null)
    {
      return false;
    }
    // Set before the try, so it stays true even when the copy throws.
    this.changed = true;
    try
    {
      // The whole cache is cleared because any key may be overwritten. This happens before the
      // copy, so it also holds when the copy then fails.
      clearCache();
      if (isConfusion)
      {
        srcJO = confusionToRawObject(srcJO, false);
      }
      ensureJsonObject();
      for (Iterator<String> it = srcJO.keySet().iterator(); it.hasNext(); )
      {
        String key = it.next();
        jsonObject.put(key, srcJO.get(key));
      }
      if (this.observer != null)
      {
        // Passes null rather than a field name, since any number of keys may have been written.
        this.observer.onChanged(null);
      }
      return true;
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Takes the source's live raw form without cloning. Combined with merge's by-reference puts,
   * nested values end up shared between the two messages.
   */
  @Override
  public boolean merge(ConvertibleMessage srcMO)
  {
    if (srcMO == null)
    {
      return false;
    }
    return merge((JSONObject)srcMO._getAsObject(false), false);
  }

  /**
   * ensureJsonObject runs first so the static setter has a target, then the caller's array itself
   * is cached, then the observer is told. The cache is set before the JSON write, so if
   * setA1(value, jo) prints a failure, getA1 still returns value while the JSON keeps the old a1.
   */
  public void setA1(java.lang.String[] value)
  {
    this.changed = true;
    ensureJsonObject();
    putCachedValue(FIELD_A1, value);
    setA1(value, jsonObject);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_A1);
    }
  }

  public void setA2(int[] value)
  {
    this.changed = true;
    ensureJsonObject();
    putCachedValue(FIELD_A2, value);
    setA2(value, jsonObject);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_A2);
    }
  }

  public void setA3(int[][] value)
  {
    this.changed = true;
    ensureJsonObject();
    putCachedValue(FIELD_A3, value);
    setA3(value, jsonObject);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_A3);
    }
  }

  public void setA4(Type1[] value)
  {
    this.changed = true;
    ensureJsonObject();
    putCachedValue(FIELD_A4, value);
    setA4(value, jsonObject);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_A4);
    }
  }

  public void setA5(int[][][] value)
  {
    this.changed = true;
    ensureJsonObject();
    putCachedValue(FIELD_A5, value);
    setA5(value, jsonObject);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_A5);
    }
  }

  /**
   * The boolean is boxed for the cache and is never null, so the cached entry is always replaced.
   */
  public void setB(boolean value)
  {
    this.changed = true;
    ensureJsonObject();
    putCachedValue(FIELD_B, value);
    setB(value, jsonObject);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_B);
    }
  }

  public void setBit(byte value)
  {
    this.changed = true;
    ensureJsonObject();
    putCachedValue(FIELD_BIT, value);
    setBit(value, jsonObject);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_BIT);
    }
  }

  public void setC(char value)
  {
    this.changed = true;
    ensureJsonObject();
    putCachedValue(FIELD_C, value);
    setC(value, jsonObject);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_C);
    }
  }

  public void setD(double value)
  {
    this.changed = true;
    ensureJsonObject();
    putCachedValue(FIELD_D, value);
    setD(value, jsonObject);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_D);
    }
  }

  public void setF(float value)
  {
    this.changed = true;
    ensureJsonObject();
    putCachedValue(FIELD_F, value);
    setF(value, jsonObject);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_F);
    }
  }

  public void setI(int value)
  {
    this.changed = true;
    ensureJsonObject();
    putCachedValue(FIELD_I, value);
    setI(value, jsonObject);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_I);
    }
  }

  public void setL(long value)
  {
    this.changed = true;
    ensureJsonObject();
    putCachedValue(FIELD_L, value);
    setL(value, jsonObject);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_L);
    }
  }

  public void setL1(java.util.List<java.lang.String> value)
  {
    this.changed = true;
    ensureJsonObject();
    putCachedValue(FIELD_L1, value);
    setL1(value, jsonObject);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_L1);
    }
  }

  public void setL2(java.util.List<java.lang.Integer> value)
  {
    this.changed = true;
    ensureJsonObject();
    putCachedValue(FIELD_L2, value);
    setL2(value, jsonObject);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_L2);
    }
  }

  public void setL3(java.util.List<Type1> value)
  {
    this.changed = true;
    ensureJsonObject();
    putCachedValue(FIELD_L3, value);
    setL3(value, jsonObject);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_L3);
    }
  }

  public void setL4(java.util.List<Type1[]> value)
  {
    this.changed = true;
    ensureJsonObject();
    putCachedValue(FIELD_L4, value);
    setL4(value, jsonObject);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_L4);
    }
  }

  public void setL5(java.util.List<java.util.List<Type1>> value)
  {
    this.changed = true;
    ensureJsonObject();
    putCachedValue(FIELD_L5, value);
    setL5(value, jsonObject);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_L5);
    }
  }

  public void setL6(java.util.List<java.util.List<java.util.List<Type1>>> value)
  {
    this.changed = true;
    ensureJsonObject();
    putCachedValue(FIELD_L6, value);
    setL6(value, jsonObject);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_L6);
    }
  }

  /**
   * Unlike most setters, writes the JSON first and updates the cache and observer only if the key
   * changed. A successful setL7(value, jo) always puts a new JSONArray, so an unchanged reference
   * means the write failed; the method then returns with changed already true and the cache
   * untouched.
   */
  public void setL7(java.util.List<java.util.Map<java.lang.String,Type1>> value)
  {
    this.changed = true;
    ensureJsonObject();
    Object oldL7 = jsonObject.get(FIELD_L7);
    setL7(value, jsonObject);
    // A null value skips this check: the removal then clears the cache entry and notifies, even if
    // l7 was already absent.
    if (value != null && jsonObject.get(FIELD_L7) == oldL7)
    {
      return;
    }
    putCachedValue(FIELD_L7, value);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_L7);
    }
  }

  /**
   * Same write-then-compare order as setL7, so a failed conversion, such as a null key whose
   * toString throws, leaves the cache and observer untouched.
   */
  public void setM1(java.util.Map<java.lang.Integer,java.lang.String> value)
  {
    this.changed = true;
    ensureJsonObject();
    Object oldM1 = jsonObject.get(FIELD_M1);
    setM1(value, jsonObject);
    if (value != null && jsonObject.get(FIELD_M1) == oldM1)
    {
      return;
    }
    putCachedValue(FIELD_M1, value);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_M1);
    }
  }

  public void setM2(java.util.Map<java.lang.Integer,java.util.List<java.lang.String>> value)
  {
    this.changed = true;
    ensureJsonObject();
    Object oldM2 = jsonObject.get(FIELD_M2);
    setM2(value, jsonObject);
    if (value != null && jsonObject.get(FIELD_M2) == oldM2)
    {
      return;
    }
    putCachedValue(FIELD_M2, value);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_M2);
    }
  }

  public void setM3(java.util.Map<java.lang.String,java.lang.String[]> value)
  {
    this.changed = true;
    ensureJsonObject();
    Object oldM3 = jsonObject.get(FIELD_M3);
    setM3(value, jsonObject);
    if (value != null && jsonObject.get(FIELD_M3) == oldM3)
    {
      return;
    }
    putCachedValue(FIELD_M3, value);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_M3);
    }
  }

  /**
   * Same pattern again; a null inner map is written as a null value, which is a new JSONObject at
   * the top level and so counts as a change.
   */
  public void setM4(java.util.Map<java.lang.Integer,java.util.Map<java.lang.Integer,Type1>> value)
  {
    this.changed = true;
    ensureJsonObject();
    Object oldM4 = jsonObject.get(FIELD_M4);
    setM4(value, jsonObject);
    if (value != null && jsonObject.get(FIELD_M4) == oldM4)
    {
      return;
    }
    putCachedValue(FIELD_M4, value);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_M4);
    }
  }

  public void setS(short value)
  {
    this.changed = true;
    ensureJsonObject();
    putCachedValue(FIELD_S, value);
    setS(value, jsonObject);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_S);
    }
  }

  public void setS1(java.util.Set<java.lang.String> value)
  {
    this.changed = true;
    ensureJsonObject();
    putCachedValue(FIELD_S1, value);
    setS1(value, jsonObject);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_S1);
    }
  }

  public void setS2(java.util.Set<java.lang.Integer> value)
  {
    this.changed = true;
    ensureJsonObject();
    putCachedValue(FIELD_S2, value);
    setS2(value, jsonObject);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_S2);
    }
  }

  /**
   * Caches the string itself: an empty string is cached and stored, and only null removes the
   * entry.
   */
  public void setStr(java.lang.String value)
  {
    this.changed = true;
    ensureJsonObject();
    putCachedValue(FIELD_STR, value);
    setStr(value, jsonObject);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_STR);
    }
  }

  public void setT(Type1 value)
  {
    this.changed = true;
    ensureJsonObject();
    putCachedValue(FIELD_T, value);
    setT(value, jsonObject);
    if (this.observer != null)
    {
      this.observer.onChanged(FIELD_T);
    }
  }

  /**
   * Mirror of confusionToRawObject: keys are not renamed, and jo is only cloned when asked.
   */
  public JSONObject toConfusionObject(JSONObject jo, boolean clone)
  {
    if (jo == null)
    {
      return jo;
    }
    if (clone)
    {
      jo = (JSONObject)jo.clone();
    }

    return jo;
  }

  /**
   * Same text as toString, including "{}" when no backing object exists.
   */
  public String toJSONString()
  {
    return this.toString();
  }

  /**
   * Prints "{}" instead of failing when nothing is loaded; otherwise fastjson's serialisation of
   * the live object, which reflects JSON writes but not edits made only to cached values.
   */
  @Override
  public String toString()
  {
    if (jsonObject == null)
    {
      return "{}";
    }
    return jsonObject.toString();
  }
}
