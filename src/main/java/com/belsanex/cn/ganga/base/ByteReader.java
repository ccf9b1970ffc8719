/*
 * Reads values in sequence from a byte array through a ByteBuffer, which is big-endian by default.
 * Every read advances one shared position, so calls must follow the data's layout.
 */
package com.belsanex.cn.ganga.base;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Reads big-endian values from a byte array, front to back.
 */
public class ByteReader
{
  private final ByteBuffer buffer;

  public ByteReader(byte[] data)
  {
    this.buffer = ByteBuffer.wrap(data);
  }

  public int readI32()
  {
    return this.buffer.getInt();
  }

  /**
   * Reads a UTF-8 string behind its length, which takes lengthBytes bytes.
   */
  public String readUTF8AsStringWithLength(int lengthBytes)
  {
    int length = 0;
    for (int i = 0; i < lengthBytes; i++) {
      // Masking with 0xff keeps each byte unsigned. With lengthBytes 2, the bytes 0x01 0x02 give a
      // length of 258.
      length = (length << 8) | (this.buffer.get() & 0xff);
    }
    byte[] bytes = new byte[length];
    this.buffer.get(bytes);
    return new String(bytes, StandardCharsets.UTF_8);
  }
}
