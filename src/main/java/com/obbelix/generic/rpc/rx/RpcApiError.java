package com.obbelix.generic.rpc.rx;

/** A reply whose return code is not 200: the server's code and message. */
public class RpcApiError extends RuntimeException {

	private final int returnCode;

	public RpcApiError(int returnCode, String message) {
		super(message);
		this.returnCode = returnCode;
	}

	public int getReturnCode() {
		return returnCode;
	}
}
