/*
 * Bridges activity lifecycle events to PPayCenter: create initializes it, resume and pause are
 * forwarded, destroy tears it down, and the other callbacks do nothing.
 */
package com.belsanex.cn.ganga.wufanyouxi.stub;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.calrarex.pay.pa.business.PPayCenter;
import com.belsanex.cn.ganga.base.IActivityStub;

public final class PayActivityStub implements IActivityStub 
{
	/**
	 * Each adapter in this package holds its own copy of this log tag.
	 */
	private String tag = "sfwarning";
    @Override
    public final void applicationDestroy(Activity activity)
    {
    }

    @Override
    public final void applicationInit(Activity activity)
    {
    }

    @Override
    public final void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent)
    {
    }

    @Override
    public final void onCreate(Activity activity)
    {
    	// Initialization happens here, not in the empty applicationInit, so it relies on onCreate
    	// being forwarded.
    	PPayCenter.init(activity);  
        Log.e(tag, "init success");
    }

    @Override
    public final void onDestroy(Activity activity)
    {
        // Takes no activity, so the tear-down is global rather than per activity.
        PPayCenter.destroy();
    }

    @Override
    public final void onNewIntent(Intent intent)
    {
    }

    @Override
    public final void onPause(Activity activity)
    {
        PPayCenter.onPause(activity);
    }

    @Override
    public final void onRestart(Activity activity)
    {
    }

    @Override
    public final void onResume(Activity activity)
    {
    	PPayCenter.onResume(activity);
    }

    @Override
    public final void onStop(Activity activity)
    {
    }
}
