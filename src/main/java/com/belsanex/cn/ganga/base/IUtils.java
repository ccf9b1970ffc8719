/*
 * Decodes bytes as UTF-8. Malformed input becomes replacement characters instead of throwing.
 */
package com.belsanex.cn.ganga.base;

import java.nio.charset.StandardCharsets;

public final class IUtils
{
  private IUtils()
  {
  }

  public static String bytesToString(byte[] bytes)
  {
    return new String(bytes, StandardCharsets.UTF_8);
  }
}
