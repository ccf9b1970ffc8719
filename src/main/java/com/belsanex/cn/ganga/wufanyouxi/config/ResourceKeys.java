package com.belsanex.cn.ganga.wufanyouxi.config;

/**
 * Names kept as byte arrays and turned into strings at runtime. SdkConfig appends resourceName to
 * ResourcePath.base() to find its resource.
 */
public final  class ResourceKeys
{
	public static final byte[] resourceName = { 111, 110, 108, 105, 110, 101, 95, 97, 110, 100, 114, 111, 105, 100, 95, 99, 111, 109, 109, 111, 110, 95, 119, 117, 102, 97, 110, 121, 111, 117, 120, 105, 46, 100, 97, 116, 97 };
	public static final byte[] reservedBytes = { 99, 111, 109, 46, 115, 110, 111, 119, 102, 105, 115, 104, 46, 99, 110, 46, 103, 97, 110, 103, 97, 46, 119, 117, 102, 97, 110, 121, 111, 117, 120, 105, 46, 115, 116, 117, 98, 46, 65, 100, 97, 112, 116, 101, 114, 70, 97, 99, 116, 111, 114, 121 };
}
