/*
 * Resource lookups start at the class-path root, because base() always returns a lone slash.
 */
package com.belsanex.cn.ganga.base;

/**
 * Where the SDK's data resources lie on the class path.
 */
public final class ResourcePath
{
  private ResourcePath()
  {
  }

  public static String base()
  {
    return "/";
  }
}
