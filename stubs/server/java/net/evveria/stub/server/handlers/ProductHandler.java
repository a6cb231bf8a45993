// Stand-in server (see StubServer): service product/1/ (IProductService): the product library's
// classes, its products page by page (pageNo counts from 0, as the app sends it) and the tip on
// standard insurance kinds, from stubs/server/data/products.json.
package net.evveria.stub.server.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.server.Call;
import net.evveria.stub.server.RpcFault;
import net.evveria.stub.server.StubServer;

import java.util.ArrayList;
import java.util.List;

public class ProductHandler {
    static final int PAGE_SIZE = 5;
    private final StubServer server;

    public ProductHandler(StubServer server) {
        this.server = server;
    }

    private JSONObject data() {
        return server.<JSONObject>seed("products.json");
    }

    /** List<BXProductClassification>. */
    public JSONArray getProductClassificationList(Call call) throws RpcFault {
        call.agent();
        return data().getJSONArray("classifications");
    }

    /** BXPageResult with productList: the products of one class. */
    public JSONObject getProductList(Call call) throws RpcFault {
        call.agent();
        long classId = call.args.getLongValue("classificationId");
        List<Object> inClass = new ArrayList<>();
        for (Object p : data().getJSONArray("products")) {
            if (((JSONObject) p).getLongValue("classificationId") == classId) {
                inClass.add(p);
            }
        }
        return Call.page(inClass, call.args.getIntValue("pageNo") + 1, PAGE_SIZE, "productList");
    }

    /** BXCommonNameValue: title and page of the standard-insurance tip. */
    public JSONObject getStandardInsuranceInfo(Call call) throws RpcFault {
        call.agent();
        return data().getJSONObject("standardInsurance");
    }
}
