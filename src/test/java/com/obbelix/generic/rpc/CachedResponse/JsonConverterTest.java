/*
 * Tests JsonConverter in both directions against fastjson values. A fully filled VariantTypes is
 * written to JSON text and read back. A TextMessage is read and written under its short field
 * names. Scalars are converted from the loose forms a server may send.
 */
package com.obbelix.generic.rpc.CachedResponse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.im.app.TextMessage;
import com.obbelix.test.rpc.model.Type1;
import com.obbelix.test.rpc.model.VariantTypes;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class JsonConverterTest {

    /**
     * Sets only s1, so each nested model can be told apart from the others by that one string.
     */
    private static Type1 type1(String s1) {
        Type1 t = new Type1();
        t.setS1(s1);
        return t;
    }

    /** VariantTypes written, sent as JSON text, and read back: arrays, nested containers, primitives. */
    @Test
    public void variantTypesRoundTrip() {
        VariantTypes v = new VariantTypes();
        v.setA1(new String[]{"x", "y"});
        v.setA3(new int[][]{{1, 2}, {3}});
        v.setA4(new Type1[]{type1("a4")});
        v.setA5(new int[][][]{{{7}}});
        v.setB(true);
        v.setC('q');
        v.setD(2.5);
        // 1L << 40 is outside the int range, so the round trip must keep the value a long rather
        // than narrow it.
        v.setL(1L << 40);
        v.setS((short) 3);
        v.setL2(Arrays.asList(4, 5));
        v.setL5(Collections.singletonList(Collections.singletonList(type1("l5"))));
        v.setL7(Collections.singletonList(Collections.singletonMap("k", type1("l7"))));
        v.setM2(Collections.singletonMap(9, Arrays.asList("m", "n")));
        v.setM4(Collections.singletonMap(1, Collections.singletonMap(2, type1("m4"))));
        v.setS2(new LinkedHashSet<>(Arrays.asList(6, 7)));
        v.setT(type1("t"));

        // Parses the text of toString, so the check covers what is actually written out, not an
        // object shared in memory.
        VariantTypes back = new VariantTypes(JSON.parseObject(v.toString()), false);
        assertArrayEquals(new String[]{"x", "y"}, back.getA1());
        assertArrayEquals(new int[][]{{1, 2}, {3}}, back.getA3());
        assertEquals("a4", back.getA4()[0].getS1());
        assertEquals(7, back.getA5()[0][0][0]);
        assertEquals(true, back.getB());
        assertEquals('q', back.getC());
        // A delta of 0 demands an exact match, which holds because 2.5 is exact in binary.
        assertEquals(2.5, back.getD(), 0);
        assertEquals(1L << 40, back.getL());
        assertEquals(3, back.getS());
        assertEquals(Arrays.asList(4, 5), back.getL2());
        assertEquals("l5", back.getL5().get(0).get(0).getS1());
        assertEquals("l7", back.getL7().get(0).get("k").getS1());
        assertEquals(Arrays.asList("m", "n"), back.getM2().get(9));
        assertEquals("m4", back.getM4().get(1).get(2).getS1());
        // Set equality ignores order, so this checks which elements come back, not the insertion
        // order.
        assertEquals(new LinkedHashSet<>(Arrays.asList(6, 7)), back.getS2());
        assertEquals("t", back.getT().getS1());
    }

    /** Models read and written under their confusion (short) names, also inside lists. */
    @Test
    public void confusionNamesReachNestedModels() {
        JSONArray wire = JSON.parseArray("[{\"ct\":\"hi\",\"f\":\"u1\"}]");
        @SuppressWarnings("unchecked")
        List<TextMessage> list = (List<TextMessage>) JsonConverter.jsonObjectToObject(wire, List.class, new Class[]{TextMessage.class}, 0, true);
        assertEquals("hi", list.get(0).getContent());
        assertEquals("u1", list.get(0).getFromId());

        JSONObject out = (JSONObject) JsonConverter.objectToJSONObject(list.get(0), TextMessage.class, true);
        assertEquals("hi", out.getString("ct"));
        // Written with the flag set, the long key must be absent, not merely the short key
        // present.
        assertNull(out.get("content"));
    }

    /** Scalars come from the JSON forms a server may send: numbers as text, empty text as none. */
    @Test
    public void scalarsConvertFromLooseJson() {
        assertEquals(12L, JsonConverter.jsonObjectToObject("12", Long.class, null, 0, false));
        // The double 3.0 narrows to Integer 3, and on the next line empty text gives null rather
        // than 0.
        assertEquals(3, JsonConverter.jsonObjectToObject(3.0, Integer.class, null, 0, false));
        assertNull(JsonConverter.jsonObjectToObject("", Integer.class, null, 0, false));
        // The small decimal must come back as plain digits, not in exponent form such as 1.0E-7.
        assertEquals("0.0000001", JsonConverter.jsonObjectToObject(JSON.parse("0.0000001"), String.class, null, 0, false));
        assertEquals("{\"a\":1}", JsonConverter.jsonObjectToObject(JSON.parseObject("{\"a\":1}"), String.class, null, 0, false));
        @SuppressWarnings("unchecked")
        Map<Integer, String> map = (Map<Integer, String>) JsonConverter.jsonObjectToObject("{\"5\":\"v\"}", Map.class, new Class[]{Integer.class, String.class}, 0, false);
        assertEquals("v", map.get(5));
    }
}
