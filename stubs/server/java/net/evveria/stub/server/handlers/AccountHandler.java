// Stand-in server (see StubServer): service account/1/ (IAccountInfoService).
package net.evveria.stub.server.handlers;

import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.server.Call;
import net.evveria.stub.server.RpcFault;
import net.evveria.stub.server.StubServer;

import java.math.BigDecimal;

public class AccountHandler {
    private final StubServer server;

    public AccountHandler(StubServer server) {
        this.server = server;
    }

    // ---- part H (partner page): withdraw info summed from the incomes in account_incomes.json ----

    /** BXUserWithdrawDetailInfo of the agent's incomes of one type: all, settled, and settled but not withdrawn. */
    private JSONObject withdrawDetail(String workNum, String type) {
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        BigDecimal settled = total;
        BigDecimal withdrawable = total;
        for (Object o : server.<JSONObject>seed("account_incomes.json").getJSONArray("incomes")) {
            JSONObject income = (JSONObject) o;
            if (income.getString("workNum").equals(workNum) && income.getString("type").equals(type)) {
                BigDecimal amount = new BigDecimal(income.getString("amount"));
                total = total.add(amount);
                if (income.getBooleanValue("settled")) {
                    settled = settled.add(amount);
                    if (!income.getBooleanValue("withdrawn")) {
                        withdrawable = withdrawable.add(amount);
                    }
                }
            }
        }
        JSONObject detail = new JSONObject();
        detail.put("totalAmount", total.toPlainString());
        detail.put("settlementAmount", settled.toPlainString());
        detail.put("withdrawAmount", withdrawable.toPlainString());
        return detail;
    }

    /** BXUserWithdrawWrapper: commission and promotion ("push") incomes of the agent. */
    public JSONObject getUserWithdrawInfo(Call call) throws RpcFault {
        String workNum = call.agent().getString("workNum");
        JSONObject wrapper = new JSONObject();
        wrapper.put("commissionIncome", withdrawDetail(workNum, "commission"));
        wrapper.put("pushIncome", withdrawDetail(workNum, "push"));
        wrapper.put("jumpUrl", server.<JSONObject>seed("account_incomes.json").getString("jumpUrl"));
        return wrapper;
    }
    // ---- end part H ----
}
