/*
 * Plain JavaBean whose getter and setter pairs expose the properties username and password; both
 * start null and the setters store any value unchecked.
 */
package com.obviro.rest.auth.domain;

import java.io.Serializable;

/**
 * Credentials sent to /auth and /auth/internal, e.g. {"username": "...", "password": "..."}.
 */
public class AuthRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	private String username;
	private String password;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
