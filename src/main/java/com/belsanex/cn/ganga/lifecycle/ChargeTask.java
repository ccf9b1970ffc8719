/*
 * Runnable that charges one PayInfo through the charger SdkCore resolves for the stored Context.
 * It logs the charge message before the attempt, and logs it again with the exception if resolving
 * or charging throws.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.utils.LogMessages;

final class ChargeTask
  implements Runnable
{
  private SdkCore core;
  private final Context context;
  private final PayInfo payInfo;

  ChargeTask(SdkCore core, Context context, PayInfo payInfo)
  {
  	this.core = core;
    this.context = context;
    this.payInfo = payInfo;
  }

  @Override
  public final void run()
  {
	  Log.w(core.tag, IUtils.bytesToString(LogMessages.chargeMessage));
    try
    {
    	// Any exception is caught below, so run never passes a failure on to the thread that
    	// executes it.
    	core.charger(this.context).charge(this.context, this.payInfo);
      return;
    }
    catch (Exception e)
    {
    	Log.w(core.tag, IUtils.bytesToString(LogMessages.chargeMessage) + " e = " + e.toString());
    }
  }
}
