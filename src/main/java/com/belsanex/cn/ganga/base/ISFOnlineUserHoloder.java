/*
 * Builds the SFOnlineUser that a login reports, tying it to this app and to the one fixed channel
 * id.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

import com.belsanex.cn.ganga.helper.SFOnlineUser;

/**
 * Makes the user that a channel's login hands to the game.
 */
public interface ISFOnlineUserHoloder
{
  /** The channel whose adapter this project holds. */
  String CHANNEL_ID = "wufanyouxi";

  /**
   * The product code is the app's package name.
   */
  static SFOnlineUser createUser(Context context, String channelUserId, String userName, String token)
  {
    // The argument order follows SFOnlineUser's constructor: product code, channel, then the
    // channel's user id, name and token.
    return new SFOnlineUser(context.getPackageName(), CHANNEL_ID, channelUserId, userName, token);
  }
}
