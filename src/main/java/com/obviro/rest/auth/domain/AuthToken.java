/*
 * Serializable bean with the single property token, which starts null; setToken stores whatever it
 * is given, unchecked.
 */
package com.obviro.rest.auth.domain;

import java.io.Serializable;

/**
 * The authentication token that /auth answers with; clients send it back in X-Auth-Token.
 */
public class AuthToken implements Serializable {

	private static final long serialVersionUID = 1L;

	private String token;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
