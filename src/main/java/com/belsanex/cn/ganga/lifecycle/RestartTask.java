/*
 * Runnable that forwards an activity restart to the stub SdkCore resolves for it; unlike its
 * sibling tasks it catches nothing, so exceptions reach the executing thread.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;

final class RestartTask implements Runnable
{
    private SdkCore core;
    private final Activity activity;

    RestartTask(SdkCore core, Activity activity)
    {
    	this.core = core;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        core.activityStub(this.activity).onRestart(this.activity);
    }
}
