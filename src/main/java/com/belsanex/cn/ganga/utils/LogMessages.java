/*
 * Log texts for the lifecycle tasks, one raw byte array per task: charge, destroy, exit, pause and
 * pay. There is none for restart.
 */
package com.belsanex.cn.ganga.utils;

/**
 * What the lifecycle tasks log, kept as byte arrays and turned into strings at runtime.
 */
public final class LogMessages
{
	public static final byte[] chargeMessage = { 116, 97, 115, 107, 32, 99, 104, 97, 114, 103, 101 };
	public static final byte[] destroyMessage = { 116, 97, 115, 107, 32, 100, 101, 115, 116, 114, 111, 121 };
	public static final byte[] exitMessage = { 116, 97, 115, 107, 32, 101, 120, 105, 116 };
	public static final byte[] pauseMessage = { 116, 97, 115, 107, 32, 112, 97, 117, 115, 101 };
	public static final byte[] payMessage = { 116, 97, 115, 107, 32, 112, 97, 121 };
}
