/*
 * Starts channel login and relays login events to the listener set through setUserListener. The
 * listener and uid are static, so LoginCallback, PayCharger and PayExiter reach them without an
 * instance. The uid stays "0" until a login succeeds.
 */
package com.belsanex.cn.ganga.wufanyouxi.stub;

import android.app.Activity;

import com.calrarex.pay.pa.business.PPayCenter;
import com.belsanex.cn.ganga.base.IUserManager;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

public final class PayUserManager
  implements IUserManager, SFOnlineLoginListener
{
  static SFOnlineLoginListener userListener;
  static String uid = "0";
  String tag = "sfwarning";

  public static String getUid() {
    return uid;
  }

  @Override
  public final void login(Activity activity, Object customParams)
  {
    PPayCenter.login(activity, new LoginCallback(this, activity));
  }

  @Override
  public final void logout(Activity activity, Object customParams)
  {
    // Only notifies the listener; nothing is sent to PPayCenter and the uid is kept.
    onLogout("onLogout");
  }

  @Override
  public final void setUserListener(Activity activity, SFOnlineLoginListener listener) {
    userListener = listener;
  }

  @Override
  public final void onLogout(Object customParams)
  {
    // These relays do nothing while no listener is set.
    if (userListener != null)
      userListener.onLogout(customParams);
  }

  @Override
  public final void onLoginSuccess(SFOnlineUser user, Object customParams)
  {
    if (userListener != null)
      userListener.onLoginSuccess(user, customParams);
  }

  @Override
  public final void onLoginFailed(String reason, Object customParams)
  {
    if (userListener != null)
      userListener.onLoginFailed(reason, customParams);
  }
}
