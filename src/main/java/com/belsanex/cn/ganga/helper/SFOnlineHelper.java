/*
 * A static facade for the game that holds no state of its own. Lifecycle, login, exit, role and
 * data calls pass unchanged to the SdkCore singleton, which builds the channel adapter on first
 * use. Pay and charge first pack their arguments into a PayInfo. Every method reads
 * SdkCore.getInstance() afresh, so a core that has dropped its adapter rebuilds it on the next
 * call.
 */
package com.belsanex.cn.ganga.helper;

import android.app.Activity;
import android.content.Context;

import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.lifecycle.SdkCore;

/**
 * The game's entry to the SDK layer: each call is handed to SdkCore.
 */
public final class SFOnlineHelper
{
  private SFOnlineHelper()
  {
  }

  public static void onCreate(Activity activity)
  {
    SdkCore.getInstance().onCreate(activity);
  }

  public static void onDestroy(Activity activity)
  {
    SdkCore.getInstance().onDestroy(activity);
  }

  public static void onPause(Activity activity)
  {
    SdkCore.getInstance().onPause(activity);
  }

  public static void onRestart(Activity activity)
  {
    SdkCore.getInstance().onRestart(activity);
  }

  public static void onResume(Activity activity)
  {
    SdkCore.getInstance().onResume(activity);
  }

  public static void onStop(Activity activity)
  {
    SdkCore.getInstance().onStop(activity);
  }

  public static void setLoginListener(Activity activity, SFOnlineLoginListener listener)
  {
    SdkCore.getInstance().setLoginListener(activity, listener);
  }

  public static void login(Activity activity, Object customParams)
  {
    SdkCore.getInstance().login(activity, customParams);
  }

  public static void logout(Activity activity, Object customParams)
  {
    SdkCore.getInstance().logout(activity, customParams);
  }

  /**
   * This goes through SdkCore's main-thread path. Called from the main thread, the exit flow has
   * started before this method returns.
   */
  public static void exit(Activity activity, SFOnlineExitListener listener)
  {
    SdkCore.getInstance().exit(activity, listener);
  }

  /**
   * unitPrice is in fen; the amount charged is unitPrice times count.
   */
  public static void pay(Context context, int unitPrice, String itemName, int count, String callBackInfo,
      String callBackUrl, SFOnlinePayResultListener listener)
  {
    // With unitPrice 150 and count 2, the channel is asked for 300 fen, which it shows as 3 yuan.
    SdkCore.getInstance().pay(context, payInfo(unitPrice, itemName, count, listener));
  }

  public static void charge(Context context, int unitPrice, String itemName, int count, String callBackInfo,
      String callBackUrl, SFOnlinePayResultListener listener)
  {
    // Builds exactly the same PayInfo as pay; only the SdkCore route differs.
    SdkCore.getInstance().charge(context, payInfo(unitPrice, itemName, count, listener));
  }

  private static PayInfo payInfo(int unitPrice, String itemName, int count, SFOnlinePayResultListener listener)
  {
    // Sets four fields. isCharge keeps its default of false, whether pay or charge asked.
    PayInfo payInfo = new PayInfo();
    payInfo.unitPrice = unitPrice;
    payInfo.itemName = itemName;
    payInfo.defaultCount = count;
    payInfo.payCallback = listener;
    return payInfo;
  }

  public static void setRoleData(Context context, String userId, String userName, String info, String zone,
      String extraInfo)
  {
    SdkCore.getInstance().setRoleData(context, userId, userName, info, zone, extraInfo);
  }

  public static void setData(Context context, String key, String value)
  {
    // The String value is widened to Object to match IExtend.setData.
    SdkCore.getInstance().setData(context, key, value);
  }
}
