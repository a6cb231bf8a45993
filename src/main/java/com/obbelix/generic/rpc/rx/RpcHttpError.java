package com.obbelix.generic.rpc.rx;

/** A call that failed at the HTTP level (status other than 200, or 0 when no reply came). */
public class RpcHttpError extends RuntimeException {

	private final int httpCode;

	public RpcHttpError(int httpCode, String message) {
		super(message);
		this.httpCode = httpCode;
	}

	public int getHttpCode() {
		return httpCode;
	}
}
