// Stand-in server (see StubServer): service search/1/ (ISearchService): product search by keyword
// over stubs/server/data/products.json, page by page (pageNum counts from 1).
package net.evveria.stub.server.handlers;

import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.server.Call;
import net.evveria.stub.server.RpcFault;
import net.evveria.stub.server.StubServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchHandler {
    private final StubServer server;

    public SearchHandler(StubServer server) {
        this.server = server;
    }

    /** BXInsureProductSearch: the products whose name, reason or description hold the key. */
    public JSONObject getProductList(Call call) throws RpcFault {
        call.agent();
        JSONObject param = call.args.getJSONObject("reqParam");
        String key = param == null ? "" : param.getString("searchKey");
        key = key == null ? "" : key.trim().toLowerCase(Locale.ROOT);
        List<Object> found = new ArrayList<>();
        for (Object o : server.<JSONObject>seed("products.json").getJSONArray("products")) {
            JSONObject p = (JSONObject) o;
            String text = (p.getString("productName") + " " + p.getString("recommendReason") + " "
                    + p.getString("descr")).toLowerCase(Locale.ROOT);
            if (!key.isEmpty() && text.contains(key)) {
                found.add(p);
            }
        }
        JSONObject page = Call.page(found, param == null ? 1 : param.getIntValue("pageNum"),
                ProductHandler.PAGE_SIZE, "productList");
        JSONObject result = new JSONObject();
        result.put("productList", page.get("productList"));
        result.put("isFinal", page.get("isEnd"));
        result.put("type", 0);
        return result;
    }

    // ---- the search page: hot words and suggestions, from the same product data ----

    private static final int HOT_WORD_COUNT = 8;
    private static final int SUGGESTION_COUNT = 10;

    /** BXSearchWords: the first products' names as hot words, the first of them as the box's hint. */
    public JSONObject getSearchWords(Call call) {
        List<Object> hotWords = new ArrayList<>();
        for (Object o : server.<JSONObject>seed("products.json").getJSONArray("products")) {
            if (hotWords.size() == HOT_WORD_COUNT) {
                break;
            }
            JSONObject p = (JSONObject) o;
            JSONObject word = new JSONObject();
            word.put("hotWord", p.getString("productName"));
            word.put("jumpUrl", p.getString("detailUrl"));
            word.put("productId", p.getLong("id"));
            word.put("isEarnMoneyHotWord", hotWords.isEmpty());
            hotWords.add(word);
        }
        JSONObject result = new JSONObject();
        result.put("searchHotWords", hotWords);
        result.put("placeholder", hotWords.isEmpty() ? "" : ((JSONObject) hotWords.get(0)).getString("hotWord"));
        return result;
    }

    /** BXSuggestionWord: the names of the products that hold the keyword. */
    public JSONObject getSuggestionWords(Call call) {
        String keyword = call.args.getString("keyword");
        keyword = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        List<Object> words = new ArrayList<>();
        for (Object o : server.<JSONObject>seed("products.json").getJSONArray("products")) {
            String name = ((JSONObject) o).getString("productName");
            if (!keyword.isEmpty() && words.size() < SUGGESTION_COUNT && name.toLowerCase(Locale.ROOT).contains(keyword)) {
                words.add(name);
            }
        }
        JSONObject result = new JSONObject();
        result.put("suggestionWords", words);
        return result;
    }
}
