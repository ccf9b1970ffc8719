/*
 * Throws UnsupportedOperationException on every call, whatever the data and key.
 */
package com.belsanex.cn.ganga.base;

/**
 * The decoder of the SDK's hidden config resource. The resource is hidden from a reader and this
 * project ships no decoder for it: decoding fails, and SdkConfig keeps its empty fields.
 */
public final class ResourceDecoder
{
  private ResourceDecoder()
  {
  }

  public static byte[] decodeXorVB1(byte[] data, int key)
  {
    throw new UnsupportedOperationException("hidden resource: no decoder");
  }
}
