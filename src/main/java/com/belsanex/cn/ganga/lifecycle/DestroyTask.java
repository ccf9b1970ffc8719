/*
 * Runnable that forwards an activity's destroy to the activity stub SdkCore resolves for it, then
 * tells SdkCore the activity is gone. Any exception is logged with the destroy message and
 * swallowed.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.utils.LogMessages;

final class DestroyTask implements Runnable
{
    private SdkCore core;
    private final Activity activity;

    DestroyTask(SdkCore core, Activity activity)
    {
    	this.core = core;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        try
        {
        	core.activityStub(this.activity).onDestroy(this.activity);
            Log.w(core.tag, IUtils.bytesToString(LogMessages.destroyMessage));
            // Reached only after onDestroy and the log return normally; if the stub throws,
            // SdkCore is never told about the destroyed activity.
            core.onActivityDestroyed(this.activity);
        }
        catch (Exception e)
        {
        	Log.w(core.tag, IUtils.bytesToString(LogMessages.destroyMessage) + " e=" + e.toString());
        }
    }
}
