/*
 * Runnable that forwards an activity's pause to the activity stub SdkCore resolves for it. It logs
 * the pause message on success, or the same message with the exception, which is then swallowed.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.utils.LogMessages;

final class PauseTask implements Runnable
{
    private SdkCore core;
    private final Activity activity;

    PauseTask(SdkCore core, Activity activity)
    {
    	this.core = core;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        try
        {
            core.activityStub(this.activity).onPause(this.activity);
            // Skipped when onPause throws, so the plain message marks a completed pause.
            Log.w(core.tag, IUtils.bytesToString(LogMessages.pauseMessage));
        }
        catch (Exception e)
        {
            Log.w(core.tag, IUtils.bytesToString(LogMessages.pauseMessage) + " e=" + e.toString());
        }
    }
}
