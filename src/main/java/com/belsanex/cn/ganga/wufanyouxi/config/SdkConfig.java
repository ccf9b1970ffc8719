/*
 * Lazily builds one shared SdkConfig. The first getInstance call reads a bundled resource, decodes
 * it, checks a leading 32-bit marker and reads the app name and notify URI. The user and zone
 * fields start empty; PayExtend fills them and PayCharger reads them.
 */
package com.belsanex.cn.ganga.wufanyouxi.config;

import com.belsanex.cn.ganga.base.ByteReader;
import com.belsanex.cn.ganga.base.ResourceDecoder;
import com.belsanex.cn.ganga.base.ResourcePath;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class SdkConfig
{
  public String appName = "";
  public String userName = "";
  public String userId = "";
  public String zoneId = "";
  public String notifyUri = "";

  private static SdkConfig instance = null;

  public static SdkConfig getInstance()
  {
    if (instance == null) {
      try
      {
        // Assigned before loading, so a failed read or parse still returns this object with empty
        // or partly set fields, and later calls never retry.
        instance = new SdkConfig();

        // A null result from readConfigBytes makes toByteArray throw NullPointerException, which
        // the catch below handles like any other failure.
        byte[] data = ResourceDecoder.decodeXorVB1(readConfigBytes().toByteArray(), 7);

        ByteReader reader = new ByteReader(data);
        if (reader.readI32() != -1995896575) {
          throw new Exception();
        }
        instance.appName = reader.readUTF8AsStringWithLength(2);
        instance.notifyUri = reader.readUTF8AsStringWithLength(2);
      }
      catch (Throwable t)
      {
        new Exception("don't find the necessary configuration file").printStackTrace();
      }
    }
    return instance;
  }

  /**
   * Copies the whole resource in 1024-byte chunks and returns null on any failure, including a
   * missing resource, where the stream is null.
   */
  private static ByteArrayOutputStream readConfigBytes() {
    InputStream stream = null;
    try
    {
      stream = SdkConfig.class.getResourceAsStream(ResourcePath.base() + new String(ResourceKeys.resourceName));

      ByteArrayOutputStream writer = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];
      int read;
      while ((read = stream.read(buffer, 0, buffer.length)) >= 0) {
        writer.write(buffer, 0, read);
      }
      if (stream != null) try {
          stream.close();
        }
        catch (Throwable ignored)
        {
        }
      return writer;
    }
    catch (Throwable t)
    {
      if (stream != null) try {
          stream.close();
        }
        catch (Throwable ignored)
        {
        }
      return null;
    }
  }
}
