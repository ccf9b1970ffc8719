package com.belsanex.cn.ganga.base;

/**
 * Where the SDK's data resources lie on the class path.
 */
public final class IR
{
  private IR()
  {
  }

  public static String Base()
  {
    return "/";
  }
}
