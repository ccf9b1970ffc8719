/*
 * Runnable that asks the exiter SdkCore resolves for an activity to exit. It passes the caller's
 * listener through so the exit result can reach it, and logs exceptions with the exit message
 * instead of propagating them.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.utils.LogMessages;

final class ExitTask
  implements Runnable
{
  private SdkCore core;
  private final Activity activity;
  private final SFOnlineExitListener listener;

  ExitTask(SdkCore core, Activity activity, SFOnlineExitListener listener)
  {
  	this.core = core;
    this.activity = activity;
    this.listener = listener;
  }

  @Override
  public final void run()
  {
    try
    {
    	core.exiter(this.activity).exit(this.activity, this.listener);
      // This is logged as soon as exit returns, which may come before the listener is called if
      // the exiter reports later.
      Log.w(core.tag, IUtils.bytesToString(LogMessages.exitMessage));
      return;
    }
    catch (Exception e)
    {
    	  Log.w(core.tag, IUtils.bytesToString(LogMessages.exitMessage) + " e=" + e.toString());
    }
  }
}
