/*
 * A channel's account contract. Login and logout results reach the game through the listener given
 * to setUserListener.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;

import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;

public interface IUserManager
{
  void login(Activity activity, Object customParams);

  void logout(Activity activity, Object customParams);

  void setUserListener(Activity activity, SFOnlineLoginListener listener);
}
