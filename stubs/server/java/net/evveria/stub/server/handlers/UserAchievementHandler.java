// Stand-in server (see StubServer): service userAchievement/1/ (IUserAchievementService): the
// agent's and the team's achievement and income, summed from the orders in
// stubs/server/data/achievement.json (dated relative to the server's start), and the agent's
// order messages, newest first (their icons served by this server's file store).
package net.evveria.stub.server.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.server.Call;
import net.evveria.stub.server.RpcFault;
import net.evveria.stub.server.StubServer;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class UserAchievementHandler {
    static final int MESSAGE_PAGE_SIZE = 10;
    private final StubServer server;
    /** Orders and messages with their times fixed when this handler was made. */
    private final List<JSONObject> orders = new ArrayList<>();
    private final List<JSONObject> messages = new ArrayList<>();

    public UserAchievementHandler(StubServer server) {
        this.server = server;
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 10);
        today.set(Calendar.MINUTE, 0);
        for (Object o : data().getJSONArray("orders")) {
            JSONObject order = ((JSONObject) o).clone();
            order.put("time", today.getTimeInMillis() - order.getLongValue("daysAgo") * 86_400_000L);
            orders.add(order);
        }
        long now = System.currentTimeMillis();
        for (Object o : data().getJSONArray("messages")) {
            JSONObject msg = ((JSONObject) o).clone();
            msg.put("timeStamp", now - msg.getLongValue("minutesAgo") * 60_000L);
            msg.put("msgDateTime", new SimpleDateFormat("MM-dd HH:mm").format(new Date(msg.getLongValue("timeStamp"))));
            msg.remove("minutesAgo");
            msg.put("iconUrl", server.onThisServer(msg.getString("iconUrl")));
            messages.add(msg);
        }
        messages.sort(Comparator.comparingLong((JSONObject m) -> m.getLongValue("timeStamp")).reversed());
        server.state.put("orderMessages", messages);
    }

    /** This server's order messages of all agents, newest first (once the service has been called). */
    @SuppressWarnings("unchecked")
    public static List<JSONObject> messages(StubServer server) {
        return (List<JSONObject>) server.state.get("orderMessages");
    }

    private JSONObject data() {
        return server.seed("achievement.json");
    }

    private static long monthEnd(long monthStart) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(monthStart);
        c.add(Calendar.MONTH, 1);
        return c.getTimeInMillis();
    }

    private List<JSONObject> ordersOf(String workNum, long from, long to) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject order : orders) {
            long time = order.getLongValue("time");
            if (order.getString("workNum").equals(workNum) && time >= from && time < to) {
                found.add(order);
            }
        }
        return found;
    }

    private static String sum(List<JSONObject> orders, String key) {
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (JSONObject order : orders) {
            total = total.add(new BigDecimal(order.getString(key)));
        }
        return total.toPlainString();
    }

    private static JSONObject nameValue(String name, String value) {
        JSONObject nv = new JSONObject();
        nv.put("name", name);
        nv.put("value", value);
        return nv;
    }

    private List<JSONObject> teamOf(String leaderWorkNum) {
        List<JSONObject> team = new ArrayList<>();
        for (Object o : data().getJSONArray("team")) {
            if (((JSONObject) o).getString("leaderWorkNum").equals(leaderWorkNum)) {
                team.add((JSONObject) o);
            }
        }
        return team;
    }

    /** BXTeamAchievementInfo of one member over [from, to). */
    private JSONObject memberAchievement(JSONObject member, long from, long to) {
        List<JSONObject> own = ordersOf(member.getString("workNum"), from, to);
        JSONObject info = new JSONObject();
        info.put("workNum", member.getString("workNum"));
        info.put("userCode", member.getString("userCode"));
        info.put("userName", member.getString("userName"));
        info.put("orderCount", own.size());
        info.put("businessIncome", sum(own, "businessIncome"));
        info.put("planIncome", sum(own, "planIncome"));
        info.put("totalIncome", new BigDecimal(sum(own, "businessIncome")).add(new BigDecimal(sum(own, "planIncome"))).toPlainString());
        JSONArray values = new JSONArray();
        values.add(nameValue("保费", sum(own, "amount")));
        values.add(nameValue("单数", String.valueOf(own.size())));
        info.put("nameValueList", values);
        return info;
    }

    /** List<BXTeamAchievementInfo>: the agent's team members over the month that starts at monthTime. */
    public List<JSONObject> getTeamMemberAchievementDetailList(Call call) throws RpcFault {
        String workNum = call.agent().getString("workNum");
        long from = call.args.getLongValue("monthTime");
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject member : teamOf(workNum)) {
            result.add(memberAchievement(member, from, monthEnd(from)));
        }
        return result;
    }

    /** BXUserAchievementInfo of the agent (no workNum) or of one of the agent's team members, over the month. */
    public JSONObject getUserAchievementInfo(Call call) throws RpcFault {
        JSONObject agent = call.agent();
        String workNum = call.args.getString("workNum");
        JSONObject person = null;
        if (workNum == null || workNum.isEmpty() || workNum.equals(agent.getString("workNum"))) {
            person = new JSONObject();
            person.put("workNum", agent.getString("workNum"));
        } else {
            for (JSONObject member : teamOf(agent.getString("workNum"))) {
                if (member.getString("workNum").equals(workNum)) {
                    person = member;
                }
            }
        }
        if (person == null) {
            throw new RpcFault(4004, "不是您团队的成员：" + workNum);
        }
        long from = call.args.getLongValue("monthTime");
        List<JSONObject> own = ordersOf(person.getString("workNum"), from, monthEnd(from));
        JSONObject info = new JSONObject();
        info.put("rank", agent.get("rank"));
        // the figures count the person's team too; the orders listed are the person's own
        List<JSONObject> counted = new ArrayList<>(own);
        for (JSONObject member : teamOf(person.getString("workNum"))) {
            counted.addAll(ordersOf(member.getString("workNum"), from, monthEnd(from)));
        }
        JSONArray values = new JSONArray();
        values.add(nameValue("保费", sum(counted, "amount")));
        values.add(nameValue("单数", String.valueOf(counted.size())));
        info.put("nameValueList", values);
        JSONArray policies = new JSONArray();
        for (JSONObject order : own) {
            JSONObject policy = new JSONObject();
            policy.put("policySn", order.getString("policySn"));
            policy.put("productName", order.getString("productName"));
            policy.put("amount", order.getString("amount"));
            policy.put("status", order.get("status"));
            policy.put("statusStr", order.getString("statusStr"));
            policy.put("insureDateStr", new SimpleDateFormat("yyyy-MM-dd").format(new Date(order.getLongValue("time"))));
            JSONArray incomes = new JSONArray();
            incomes.add(nameValue("推广费", order.getString("businessIncome")));
            policy.put("nameValueList", incomes);
            policies.add(policy);
        }
        info.put("policyOrderInfoList", policies);
        JSONArray team = new JSONArray();
        for (JSONObject member : teamOf(person.getString("workNum"))) {
            team.add(memberAchievement(member, from, monthEnd(from)));
        }
        info.put("teamAchievementInfoList", team);
        return info;
    }

    /** BXUserSalaryInfo: the agent's income from the orders in [startTime, endTime). */
    public JSONObject getUserSalaryInfoByTimeRange(Call call) throws RpcFault {
        List<JSONObject> own = ordersOf(call.agent().getString("workNum"),
                call.args.getLongValue("startTime"), call.args.getLongValue("endTime"));
        String business = sum(own, "businessIncome");
        String plan = sum(own, "planIncome");
        JSONObject info = new JSONObject();
        info.put("businessIncome", business);
        info.put("planIncome", plan);
        info.put("monthTotalAmount", new BigDecimal(business).add(new BigDecimal(plan)).toPlainString());
        JSONArray values = new JSONArray();
        values.add(nameValue("推广费", business));
        info.put("nameValueList", values);
        info.put("settleListUrl", data().getString("settleListUrl"));
        info.put("workingExpenseDescription", data().getString("workingExpenseDescription"));
        return info;
    }

    private List<JSONObject> messagesOf(Call call) throws RpcFault {
        String workNum = call.agent().getString("workNum");
        List<JSONObject> own = new ArrayList<>();
        for (JSONObject msg : messages) {
            if (msg.getString("workNum").equals(workNum)) {
                own.add(msg);
            }
        }
        return own;
    }

    /** BXCommonMsg: the agent's newest message, or null when there is none. */
    public JSONObject getUserLatestOrderMsg(Call call) throws RpcFault {
        List<JSONObject> own = messagesOf(call);
        return own.isEmpty() ? null : own.get(0);
    }

    /** BXCommonMsgListWrapper: the agent's messages older than timestamp (all when it is 0), one page. */
    public JSONObject getUserOrderMsgList(Call call) throws RpcFault {
        long before = call.args.getLongValue("timestamp");
        List<JSONObject> older = new ArrayList<>();
        for (JSONObject msg : messagesOf(call)) {
            if (before <= 0 || msg.getLongValue("timeStamp") < before) {
                older.add(msg);
            }
        }
        JSONObject result = new JSONObject();
        result.put("commonMsgList", older.subList(0, Math.min(MESSAGE_PAGE_SIZE, older.size())));
        result.put("isFinal", older.size() <= MESSAGE_PAGE_SIZE);
        return result;
    }
}
