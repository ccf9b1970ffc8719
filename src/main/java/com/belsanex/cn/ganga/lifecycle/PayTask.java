/*
 * Runnable that runs pay, rather than charge, for one PayInfo through the charger SdkCore resolves
 * for the Context. In PayCharger the two calls differ only in the isCharge flag they set. Failures
 * are logged and swallowed.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.utils.LogMessages;

final class PayTask
  implements Runnable
{
  private SdkCore core;
  private final Context context;
  private final PayInfo payInfo;

  PayTask(SdkCore core, Context context, PayInfo payInfo)
  {
  	this.core = core;
    this.context = context;
    this.payInfo = payInfo;
  }

  @Override
  public final void run()
  {
	  Log.w(core.tag, IUtils.bytesToString(LogMessages.payMessage)); 
    try
    {
    	core.charger(this.context).pay(this.context, this.payInfo);
      return;
    }
    catch (Exception e)
    {
    	Log.w(core.tag, IUtils.bytesToString(LogMessages.payMessage) + " e = " + e.toString()); 
    }
  }
}
