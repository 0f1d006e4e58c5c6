package com.norrano.wangou.beando;

/**
 * The reply envelope that every request hands to its caller's Handler:
 * the request type, the state code (256 ok, 257 network, 260 empty, 262 login, 279 message, 280 closed),
 * the message ("yes" = last page on a paged 256 reply) and the payload.
 */
public class MesData {
	private int type;
	private int stateCode;
	private String errorMes;
	private Object obj;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getStateCode() {
		return stateCode;
	}

	public void setStateCode(int stateCode) {
		this.stateCode = stateCode;
	}

	public String getErrorMes() {
		return errorMes;
	}

	public void setErrorMes(String errorMes) {
		this.errorMes = errorMes;
	}

	public Object getObj() {
		return obj;
	}

	public void setObj(Object obj) {
		this.obj = obj;
	}
}
