/*
 * An immutable record of a signed-in user. Every field is final and is set once by the
 * constructor, usually through ISFOnlineUserHoloder.createUser.
 */
package com.belsanex.cn.ganga.helper;

/**
 * A user signed in through the channel.
 */
public class SFOnlineUser
{
  private final String productCode;
  private final String channelId;
  /**
   * The channel's own id for the player. MainActivityTest expects it to equal the uid the login
   * used.
   */
  private final String channelUserId;
  private final String userName;
  private final String token;

  public SFOnlineUser(String productCode, String channelId, String channelUserId, String userName, String token)
  {
    this.productCode = productCode;
    this.channelId = channelId;
    this.channelUserId = channelUserId;
    this.userName = userName;
    this.token = token;
  }

  public String getProductCode()
  {
    return this.productCode;
  }

  public String getChannelId()
  {
    return this.channelId;
  }

  public String getChannelUserId()
  {
    return this.channelUserId;
  }

  public String getUserName()
  {
    return this.userName;
  }

  public String getToken()
  {
    return this.token;
  }
}
