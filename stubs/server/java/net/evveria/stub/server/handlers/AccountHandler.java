// Stand-in server (see StubServer): service account/1/ (IAccountInfoService). Trade password and bank
// cards of the logged-in agent, kept in the agent's "account" state; banks from stubs/server/data/banks.json.
package net.evveria.stub.server.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.server.Call;
import net.evveria.stub.server.RpcFault;
import net.evveria.stub.server.StubServer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AccountHandler {
    /** Wrong trade passwords in a row after which unbinding is refused with 7014. */
    static final int MAX_PASSWORD_FAILURES = 3;
    private final StubServer server;

    public AccountHandler(StubServer server) {
        this.server = server;
    }

    private static JSONObject account(Call call) throws RpcFault {
        JSONObject agent = call.agent();
        JSONObject account = agent.getJSONObject("account");
        if (account == null) {
            account = new JSONObject();
            agent.put("account", account);
        }
        if (account.getJSONArray("cards") == null) {
            account.put("cards", new JSONArray());
        }
        return account;
    }

    // ---- trade password ----

    public Boolean hasPwd(Call call) throws RpcFault {
        return account(call).getString("tradePwd") != null;
    }

    /** First trade password, with the code sent to the agent's phone. */
    public Boolean setPwd(Call call) throws RpcFault {
        JSONObject account = account(call);
        if (account.getString("tradePwd") != null) {
            throw new RpcFault(7010, "已设置过交易密码");
        }
        String pwd = checkedPassword(call.args.getString("pwd"));
        CaptchaHandler.check(server, call.agent().getString("mobile"), call.args.getString("veriCode"));
        account.put("tradePwd", pwd);
        return true;
    }

    /** ID card + code: on success the code may change the password once (updPwd). */
    public Boolean identityVerify(Call call) throws RpcFault {
        JSONObject agent = call.agent();
        String code = call.args.getString("veriCode");
        CaptchaHandler.check(server, agent.getString("mobile"), code);
        String idCard = call.args.getString("idCard");
        if (idCard == null || !idCard.equalsIgnoreCase(agent.getString("idCard"))) {
            return false;
        }
        account(call).put("verifiedCode", code);
        return true;
    }

    public Boolean updPwd(Call call) throws RpcFault {
        JSONObject account = account(call);
        String verified = account.getString("verifiedCode");
        if (verified == null || !verified.equals(call.args.getString("veriCode"))) {
            throw new RpcFault(7011, "请先完成身份验证");
        }
        account.put("tradePwd", checkedPassword(call.args.getString("pwd")));
        account.remove("verifiedCode");
        account.put("pwdFailures", 0);
        return true;
    }

    private static String checkedPassword(String pwd) throws RpcFault {
        if (pwd == null || !pwd.matches("[0-9A-Za-z]{6,12}")) {
            throw new RpcFault(7012, "交易密码须为6-12位字母或数字");
        }
        return pwd;
    }

    // ---- banks and cards ----

    public List<JSONObject> getBankList(Call call) {
        List<JSONObject> banks = new ArrayList<>();
        for (Object bank : server.<JSONArray>seed("banks.json")) {
            banks.add(bankInfo((JSONObject) bank));
        }
        return banks;
    }

    /** The bank whose card prefix starts the given digits, or null. */
    public JSONObject getBankInfoByNum(Call call) {
        String digits = String.valueOf(call.args.getString("accNumPre")).replace(" ", "");
        for (Object bank : server.<JSONArray>seed("banks.json")) {
            for (Object prefix : ((JSONObject) bank).getJSONArray("prefixes")) {
                if (digits.startsWith((String) prefix)) {
                    return bankInfo((JSONObject) bank);
                }
            }
        }
        return null;
    }

    private JSONObject bank(long bankId) {
        for (Object bank : server.<JSONArray>seed("banks.json")) {
            if (((JSONObject) bank).getLongValue("bankId") == bankId) {
                return (JSONObject) bank;
            }
        }
        return null;
    }

    private static JSONObject bankInfo(JSONObject bank) {
        JSONObject info = new JSONObject();
        info.put("bankId", bank.getLong("bankId"));
        info.put("bankName", bank.getString("bankName"));
        info.put("bankLogo", bank.getString("bankLogo"));
        return info;
    }

    /** The agent's cards (BXUserAccountNumber); the number shows its last four digits only. */
    public List<JSONObject> getUserBankInfo(Call call) throws RpcFault {
        List<JSONObject> cards = new ArrayList<>();
        for (Object item : account(call).getJSONArray("cards")) {
            JSONObject card = (JSONObject) item;
            JSONObject bank = bank(card.getLongValue("bankId"));
            String cardNo = card.getString("cardNo");
            JSONObject view = new JSONObject();
            view.put("uuid", card.getString("uuid"));
            view.put("accountNumber", cardNo.substring(cardNo.length() - 4));
            view.put("bankName", bank == null ? null : bank.getString("bankName"));
            view.put("bankBgImg", bank == null ? null : bank.getString("bankBgImg"));
            cards.add(view);
        }
        return cards;
    }

    /** Binds a card: 1 = bound, a trade password must be set now; 2 = bound. */
    public Integer binding(Call call) throws RpcFault {
        JSONObject account = account(call);
        String cardNo = call.args.getString("accountNum");
        if (cardNo == null || !cardNo.matches("\\d{12,23}")) {
            throw new RpcFault(7001, "请输入正确的银行卡号");
        }
        if (bank(call.args.getLongValue("bankId")) == null) {
            throw new RpcFault(7002, "请选择开户银行");
        }
        if (!account.getJSONArray("cards").isEmpty()) {
            throw new RpcFault(7003, "已绑定银行卡，请先解绑");
        }
        JSONObject card = new JSONObject();
        card.put("uuid", UUID.randomUUID().toString());
        card.put("cardNo", cardNo);
        card.put("bankId", call.args.getLongValue("bankId"));
        card.put("provinceCode", call.args.getString("provinceCode"));
        card.put("cityCode", call.args.getString("cityCode"));
        card.put("branchName", call.args.getString("branchName"));
        card.put("frozenAmount", 0);
        account.getJSONArray("cards").add(card);
        return account.getString("tradePwd") == null ? 1 : 2;
    }

    /** Unbinds a card with the trade password: 7013 wrong password, 7014 too many, 7005 frozen funds. */
    public Boolean unBinding(Call call) throws RpcFault {
        JSONObject account = account(call);
        JSONObject card = null;
        for (Object item : account.getJSONArray("cards")) {
            if (((JSONObject) item).getString("uuid").equals(call.args.getString("uuid"))) {
                card = (JSONObject) item;
            }
        }
        if (card == null) {
            throw new RpcFault(7004, "未找到该银行卡");
        }
        String tradePwd = account.getString("tradePwd");
        if (tradePwd == null) {
            throw new RpcFault(7011, "请先设置交易密码");
        }
        if (account.getIntValue("pwdFailures") >= MAX_PASSWORD_FAILURES) {
            throw new RpcFault(7014, "交易密码错误次数过多");
        }
        if (!tradePwd.equals(call.args.getString("pwd"))) {
            int failures = account.getIntValue("pwdFailures") + 1;
            account.put("pwdFailures", failures);
            if (failures >= MAX_PASSWORD_FAILURES) {
                throw new RpcFault(7014, "交易密码错误次数过多");
            }
            throw new RpcFault(7013, "交易密码错误");
        }
        account.put("pwdFailures", 0);
        if (card.getDoubleValue("frozenAmount") > 0) {
            throw new RpcFault(7005, "该银行卡下有冻结资金，暂不能解绑");
        }
        account.getJSONArray("cards").remove(card);
        return true;
    }

    // ---- the partner page: withdraw info summed from the incomes in account_incomes.json ----

    /** BXUserWithdrawDetailInfo of the agent's incomes of one type: all, not yet settled, and settled but not withdrawn. */
    private JSONObject withdrawDetail(String workNum, String type) {
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        BigDecimal settling = total;
        BigDecimal withdrawable = total;
        for (Object o : server.<JSONObject>seed("account_incomes.json").getJSONArray("incomes")) {
            JSONObject income = (JSONObject) o;
            if (income.getString("workNum").equals(workNum) && income.getString("type").equals(type)) {
                BigDecimal amount = new BigDecimal(income.getString("amount"));
                total = total.add(amount);
                if (!income.getBooleanValue("settled")) {
                    settling = settling.add(amount);
                } else if (!income.getBooleanValue("withdrawn")) {
                    withdrawable = withdrawable.add(amount);
                }
            }
        }
        JSONObject detail = new JSONObject();
        detail.put("totalAmount", total.toPlainString());
        detail.put("settlementAmount", settling.toPlainString());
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
}
