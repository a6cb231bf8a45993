package com.obbelix.generic.rpc.CachedResponse;

import com.obbelix.generic.rpc.core.RpcRequest;

/** Groups requests (for example those of one screen) so that they can be cancelled together. */
public interface RpcContext {

	String getRpcContextId(RpcRequest request);
}
