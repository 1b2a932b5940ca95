/*
 * Three message kinds; their ordinals follow declaration order, from INFO at 0 to ERROR at 2.
 */
package com.obviro.rest.job.api;

/**
 * The kind of a job status message.
 */
public enum MessageType {
	INFO,
	WARNING,
	ERROR
}
