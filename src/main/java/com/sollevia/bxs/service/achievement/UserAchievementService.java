/*
 * Acts as a synchronous remote-call client for user achievement, salary and order-message data.
 * Each public method reuses the call object it is given or makes a new one. It marks that call as
 * not asynchronous, runs it with the arguments and this service, and returns the call. Each nested
 * call type packs its arguments into a JSONObject under fixed keys and passes it to
 * RpcDispatcher.invoke with the remote method name. Its getResult converts the dispatcher's return
 * object with JsonConverter. The URL is the prefix followed by "userAchievement/1/", and the
 * prefix is the instance override when set, otherwise the value from ServerConfig.
 */
package com.sollevia.bxs.service.achievement;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.JsonConverter;
import com.obbelix.generic.rpc.CachedResponse.RpcContext;
import com.obbelix.generic.rpc.core.CallArgs;
import com.obbelix.generic.rpc.core.RpcDispatcher;
import com.obbelix.generic.rpc.core.RpcRequest;
import com.obbelix.config.ServerConfig;
import com.sollevia.bxs.model.achievement.BXTeamAchievementInfo;
import com.sollevia.bxs.model.achievement.BXUserAchievementInfo;
import com.sollevia.bxs.model.achievement.BXUserSalaryInfo;
import com.sollevia.bxs.model.msg.BXCommonMsg;
import com.sollevia.bxs.model.msg.BXCommonMsgListWrapper;

import java.util.HashMap;
import java.util.List;

/**
 * Per-instance settings (urlPrefix, security, supportWebsocketProxy) affect only calls that are
 * passed this instance.
 */
public class UserAchievementService implements CallArgs{
	/**
	 * Shared by all instances and created lazily; volatile makes the double-checked creation below
	 * publish a fully built map.
	 */
	private static volatile HashMap<String, String> methodPathMap;
	private String urlPrefix = null;
	private boolean security = true;
	private boolean supportWebsocketProxy = true;
	/**
	 * getCategory returns null, so the try count is recorded under a null category.
	 */
	@Override public void addTryCount() {ServerConfig.addTryCount(getCategory());}
	@Override public String getCategory() {return null;}
	@Override public String getClassName() {return "com.sollevia.bxs.service.achievement.IUserAchievementService";}
	@Override public String getFullUrl(String methodName) {return getUrlPrefix(methodName) + getUrlPath();}
	@Override public String getMethodCategory(String methodName) {return getCategory();}
	/**
	 * Returns the mapped path when the map has an entry, otherwise the method name itself; for
	 * example, "getUserSalaryInfo" with no entry yields "getUserSalaryInfo".
	 */
	@Override public String getMethodPathMap(String methodName) {
		if(methodPathMap == null) {
			// The second null check inside the lock stops two threads from each creating a map,
			// where one would overwrite the other.
			synchronized (UserAchievementService.class) {
				if(methodPathMap == null) {
					methodPathMap = new HashMap<String,String>();
				}
			}
		}
		String ret = methodPathMap.get(methodName);
		if(ret != null) {
			return ret;
		}else {
			return methodName;
		}
	}
	@Override public String getSimpleClassName() {return "IUserAchievementService";}
	public TeamAchievementDetailListCall getTeamMemberAchievementDetailList(Long monthTime) {return getTeamMemberAchievementDetailList(monthTime,null);}
	public TeamAchievementDetailListCall getTeamMemberAchievementDetailList(Long monthTime,TeamAchievementDetailListCall call) {
		// A caller may pass its own call object to reuse it; null makes a fresh one.
		if(call == null){call = new TeamAchievementDetailListCall();}
		// This makes the call synchronous before it runs, even if the caller's object was set to
		// asynchronous before.
		call.setAsyncCall(false);
		// Passing this makes the call use this instance's URL prefix and flags, not the defaults.
		call.call(monthTime,this);
		return call;
	}
	@Override public String getUrlPath() {return "userAchievement/1/";}
	/**
	 * For example, with urlPrefix set, getFullUrl returns that prefix plus "userAchievement/1/"
	 * and never asks ServerConfig.
	 */
	@Override public String getUrlPrefix(String method) {
		//如果单独设置了urlPrefix
		if(urlPrefix != null) {
			return urlPrefix;
		}
		//否则从ServerConfig中获取
		return ServerConfig.getUrlPrefix(getMethodCategory(method), getClassName());
	}
	public AchievementInfoCall getUserAchievementInfo(String workNum,Long monthTime) {return getUserAchievementInfo(workNum,monthTime,null);}
	/**
	 * workNum goes first and monthTime second, matching the order the call packs them into JSON.
	 */
	public AchievementInfoCall getUserAchievementInfo(String workNum,Long monthTime,AchievementInfoCall call) {
		if(call == null){call = new AchievementInfoCall();}
		call.setAsyncCall(false);
		call.call(workNum,monthTime,this);
		return call;
	}
	public LatestOrderMsgCall getUserLatestOrderMsg() {return getUserLatestOrderMsg(null);}
	/**
	 * No arguments go to the remote method apart from the service itself.
	 */
	public LatestOrderMsgCall getUserLatestOrderMsg(LatestOrderMsgCall call) {
		if(call == null){call = new LatestOrderMsgCall();}
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}
	public OrderMsgListCall getUserOrderMsgList(Long timestamp) {return getUserOrderMsgList(timestamp,null);}
	/**
	 * timestamp may be null; the call object is returned so the caller can read getResult.
	 */
	public OrderMsgListCall getUserOrderMsgList(Long timestamp,OrderMsgListCall call) {
		if(call == null){call = new OrderMsgListCall();}
		call.setAsyncCall(false);
		call.call(timestamp,this);
		return call;
	}
	public SalaryCall getUserSalaryInfo(Long monthTime) {return getUserSalaryInfo(monthTime,null);}
	public SalaryCall getUserSalaryInfo(Long monthTime,SalaryCall call) {
		if(call == null){call = new SalaryCall();}
		call.setAsyncCall(false);
		call.call(monthTime,this);
		return call;
	}
	public SalaryByTimeRangeCall getUserSalaryInfoByTimeRange(Long startTime,Long endTime) {return getUserSalaryInfoByTimeRange(startTime,endTime,null);}
	/**
	 * The start and end values are passed in order without checking that start comes before end.
	 */
	public SalaryByTimeRangeCall getUserSalaryInfoByTimeRange(Long startTime,Long endTime,SalaryByTimeRangeCall call) {
		if(call == null){call = new SalaryByTimeRangeCall();}
		call.setAsyncCall(false);
		call.call(startTime,endTime,this);
		return call;
	}
	@Override public int getVersion() {return 1;}
	@Override public boolean isSecurity() {return security;}
	@Override public boolean isSupportWebsocketProxy() {return supportWebsocketProxy;}
	
	public static class TeamAchievementDetailListCall extends RpcRequest<List<BXTeamAchievementInfo>>{
		public TeamAchievementDetailListCall(){super();}
		/**
		 * The request is registered with the dispatcher only when a context is given; the
		 * no-argument constructor registers nothing.
		 */
		public TeamAchievementDetailListCall(RpcContext context){
			super();
			setRpcContextCallback(context);
			if(context != null) {
				RpcDispatcher.addRequest(this);
			}
		}
		/**
		 * This overload uses a new service with default settings, so setters called on any other
		 * instance do not apply.
		 */
		public boolean call(Long monthTime){return call(monthTime, new UserAchievementService());}
		public boolean call(Long monthTime,UserAchievementService service){
			JSONObject json = new JSONObject();
			try{json.put("monthTime", monthTime == null ? null : monthTime);}catch(Exception e){e.printStackTrace();}
			// The string must match the remote method name; the boolean is whatever the dispatcher
			// returns.
			return RpcDispatcher.invoke(service,"getTeamMemberAchievementDetailList",json,this);
		}
		@Override
		public List<BXTeamAchievementInfo> getResult(){
			List<BXTeamAchievementInfo>ret = null;
			// The element type array tells the converter to build BXTeamAchievementInfo items in a
			// List; on any exception the error is printed and null is returned.
			try{ret = (List<BXTeamAchievementInfo>)JsonConverter.jsonObjectToObject(getReturnObject(), List.class,new Class[]{BXTeamAchievementInfo.class},0,isConfusionMode());}catch(Exception e){e.printStackTrace();}
			return ret;
		}
	}

	public static class AchievementInfoCall extends RpcRequest<BXUserAchievementInfo>{
		public AchievementInfoCall(){super();}
		public AchievementInfoCall(RpcContext context){
			super();
			setRpcContextCallback(context);
			if(context != null) {
				RpcDispatcher.addRequest(this);
			}
		}
		public boolean call(String workNum,Long monthTime){return call(workNum, monthTime, new UserAchievementService());}
		public boolean call(String workNum,Long monthTime,UserAchievementService service){
			JSONObject json = new JSONObject();
			// Each key is put in its own try block, so a failure on one key still lets the others
			// be added.
			try{json.put("workNum", workNum);}catch(Exception e){e.printStackTrace();}
			try{json.put("monthTime", monthTime == null ? null : monthTime);}catch(Exception e){e.printStackTrace();}
			return RpcDispatcher.invoke(service,"getUserAchievementInfo",json,this);
		}
		@Override
		public BXUserAchievementInfo getResult(){
			BXUserAchievementInfo ret = null;
			try{ret = (BXUserAchievementInfo)JsonConverter.jsonObjectToObject(getReturnObject(), BXUserAchievementInfo.class,null,0,isConfusionMode());}catch(Exception e){e.printStackTrace();}
			return ret;
		}
	}

	public static class LatestOrderMsgCall extends RpcRequest<BXCommonMsg>{
		public LatestOrderMsgCall(){super();}
		public LatestOrderMsgCall(RpcContext context){
			super();
			setRpcContextCallback(context);
			if(context != null) {
				RpcDispatcher.addRequest(this);
			}
		}
		/**
		 * Sends an empty JSONObject, because the remote method takes no arguments.
		 */
		public boolean call(){return call(new UserAchievementService());}
		public boolean call(UserAchievementService service){
			JSONObject json = new JSONObject();
			return RpcDispatcher.invoke(service,"getUserLatestOrderMsg",json,this);
		}
		@Override
		public BXCommonMsg getResult(){
			BXCommonMsg ret = null;
			// A conversion failure is printed and yields null, so callers cannot tell it apart
			// from an empty reply.
			try{ret = (BXCommonMsg)JsonConverter.jsonObjectToObject(getReturnObject(), BXCommonMsg.class,null,0,isConfusionMode());}catch(Exception e){e.printStackTrace();}
			return ret;
		}
	}

	public static class OrderMsgListCall extends RpcRequest<BXCommonMsgListWrapper>{
		public OrderMsgListCall(){super();}
		public OrderMsgListCall(RpcContext context){
			super();
			setRpcContextCallback(context);
			if(context != null) {
				RpcDispatcher.addRequest(this);
			}
		}
		public boolean call(Long timestamp){return call(timestamp, new UserAchievementService());}
		public boolean call(Long timestamp,UserAchievementService service){
			JSONObject json = new JSONObject();
			// The JSON key "timestamp" must match the remote parameter name.
			try{json.put("timestamp", timestamp == null ? null : timestamp);}catch(Exception e){e.printStackTrace();}
			return RpcDispatcher.invoke(service,"getUserOrderMsgList",json,this);
		}
		@Override
		public BXCommonMsgListWrapper getResult(){
			BXCommonMsgListWrapper ret = null;
			try{ret = (BXCommonMsgListWrapper)JsonConverter.jsonObjectToObject(getReturnObject(), BXCommonMsgListWrapper.class,null,0,isConfusionMode());}catch(Exception e){e.printStackTrace();}
			return ret;
		}
	}

	public static class SalaryCall extends RpcRequest<BXUserSalaryInfo>{
		public SalaryCall(){super();}
		public SalaryCall(RpcContext context){
			super();
			setRpcContextCallback(context);
			if(context != null) {
				RpcDispatcher.addRequest(this);
			}
		}
		public boolean call(Long monthTime){return call(monthTime, new UserAchievementService());}
		public boolean call(Long monthTime,UserAchievementService service){
			JSONObject json = new JSONObject();
			try{json.put("monthTime", monthTime == null ? null : monthTime);}catch(Exception e){e.printStackTrace();}
			return RpcDispatcher.invoke(service,"getUserSalaryInfo",json,this);
		}
		@Override
		public BXUserSalaryInfo getResult(){
			BXUserSalaryInfo ret = null;
			// Converts to BXUserSalaryInfo, the same type that SalaryByTimeRangeCall returns.
			try{ret = (BXUserSalaryInfo)JsonConverter.jsonObjectToObject(getReturnObject(), BXUserSalaryInfo.class,null,0,isConfusionMode());}catch(Exception e){e.printStackTrace();}
			return ret;
		}
	}

	public static class SalaryByTimeRangeCall extends RpcRequest<BXUserSalaryInfo>{
		public SalaryByTimeRangeCall(){super();}
		public SalaryByTimeRangeCall(RpcContext context){
			super();
			setRpcContextCallback(context);
			if(context != null) {
				RpcDispatcher.addRequest(this);
			}
		}
		public boolean call(Long startTime,Long endTime){return call(startTime, endTime, new UserAchievementService());}
		public boolean call(Long startTime,Long endTime,UserAchievementService service){
			JSONObject json = new JSONObject();
			// startTime and endTime go under separate keys, and a null value is stored under its
			// key as null.
			try{json.put("startTime", startTime == null ? null : startTime);}catch(Exception e){e.printStackTrace();}
			try{json.put("endTime", endTime == null ? null : endTime);}catch(Exception e){e.printStackTrace();}
			return RpcDispatcher.invoke(service,"getUserSalaryInfoByTimeRange",json,this);
		}
		@Override
		public BXUserSalaryInfo getResult(){
			BXUserSalaryInfo ret = null;
			try{ret = (BXUserSalaryInfo)JsonConverter.jsonObjectToObject(getReturnObject(), BXUserSalaryInfo.class,null,0,isConfusionMode());}catch(Exception e){e.printStackTrace();}
			return ret;
		}
	}
	/**
	 * Each setter returns this, so a caller can chain settings before making a call.
	 */
	public UserAchievementService setSecurity(boolean security) {this.security = security;return this;}
	public UserAchievementService setSupportWebsocketProxy(boolean supportWebsocketProxy) {this.supportWebsocketProxy = supportWebsocketProxy;return this;}
	/**
	 * A non-null value here makes getUrlPrefix skip ServerConfig; setting it back to null restores
	 * the lookup.
	 */
	public UserAchievementService setUrlPrefix(String urlPrefix) {this.urlPrefix = urlPrefix;return this;}
}
