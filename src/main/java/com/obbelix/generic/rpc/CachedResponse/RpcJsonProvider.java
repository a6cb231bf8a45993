package com.obbelix.generic.rpc.CachedResponse;

import com.alibaba.fastjson.JSONObject;

/** Hands out the JSON object that backs a model, for the static field readers of its class. */
public interface RpcJsonProvider {

	JSONObject _getRpcJSONObject();
}
