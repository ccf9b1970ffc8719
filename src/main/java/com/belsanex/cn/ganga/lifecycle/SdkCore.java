/*
 * A process-wide singleton that sits between SFOnlineHelper and the channel adapter. It lazily
 * creates one AdapterFactory and asks it for the right part on each call. onActivityDestroyed
 * drops that factory, so the next call builds another. Work routed through runOnMain finishes
 * before returning when the caller is on the main thread. From other threads it only queues, so
 * its order relative to the direct calls is not fixed.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.ICharger;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.wufanyouxi.stub.AdapterFactory;

/**
 * Runs the game's calls through the channel's adapter. Pay, charge, exit, pause, restart and
 * destroy run as tasks on the main thread, since the game calls in from its own thread; the other
 * calls go straight to the adapter.
 */
public final class SdkCore
{
  private static SdkCore instance;

  /**
   * Package-private, so code in this package can reach it, such as the tasks built below with this
   * core.
   */
  final String tag = "ganga";
  /**
   * Bound to the main looper, so posted tasks run on the UI thread whatever thread posts them.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Null until first use, and null again after onActivityDestroyed. It is read only through
   * adapter().
   */
  private IAdapterFactory adapter;

  private SdkCore()
  {
  }

  /**
   * Synchronized so that two threads making the first call cannot create two cores.
   */
  public static synchronized SdkCore getInstance()
  {
    if (instance == null) {
      instance = new SdkCore();
    }
    return instance;
  }

  private IAdapterFactory adapter()
  {
    if (this.adapter == null) {
      this.adapter = new AdapterFactory();
    }
    return this.adapter;
  }

  /**
   * The context is not used; any caller gets the current factory's charger.
   */
  public ICharger charger(Context context)
  {
    return adapter().charger();
  }

  IActivityStub activityStub(Activity activity)
  {
    return adapter().activityStub();
  }

  IExiter exiter(Activity activity)
  {
    return adapter().exiter();
  }

  /**
   * The adapter's parts hold the activity's payment and listeners: the core lets them go, and
   * the next activity gets new ones.
   */
  void onActivityDestroyed(Activity activity)
  {
    // MainActivityTest checks this: after destroy, charger() no longer returns the earlier
    // charger.
    this.adapter = null;
  }

  private void runOnMain(Runnable task)
  {
    // Already on the main thread, so the task runs now and the caller sees its effect on return.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      task.run();
    } else {
      // From another thread the task is only queued, and this method returns before it runs.
      this.mainHandler.post(task);
    }
  }

  public void onCreate(Activity activity)
  {
    activityStub(activity).onCreate(activity);
  }

  public void onResume(Activity activity)
  {
    activityStub(activity).onResume(activity);
  }

  public void onStop(Activity activity)
  {
    activityStub(activity).onStop(activity);
  }

  public void onPause(Activity activity)
  {
    runOnMain(new PauseTask(this, activity));
  }

  public void onRestart(Activity activity)
  {
    runOnMain(new RestartTask(this, activity));
  }

  public void onDestroy(Activity activity)
  {
    runOnMain(new DestroyTask(this, activity));
  }

  public void setLoginListener(Activity activity, SFOnlineLoginListener listener)
  {
    adapter().userManager().setUserListener(activity, listener);
  }

  public void login(Activity activity, Object customParams)
  {
    adapter().userManager().login(activity, customParams);
  }

  public void logout(Activity activity, Object customParams)
  {
    adapter().userManager().logout(activity, customParams);
  }

  public void exit(Activity activity, SFOnlineExitListener listener)
  {
    runOnMain(new ExitTask(this, activity, listener));
  }

  public void pay(Context context, PayInfo payInfo)
  {
    runOnMain(new PayTask(this, context, payInfo));
  }

  public void charge(Context context, PayInfo payInfo)
  {
    runOnMain(new ChargeTask(this, context, payInfo));
  }

  public void setRoleData(Context context, String userId, String userName, String info, String zone, String extraInfo)
  {
    adapter().extend().setRoleData(context, userId, userName, info, zone, extraInfo);
  }

  public void setData(Context context, String key, Object value)
  {
    // The value reaches the adapter exactly as given. SFOnlineHelper passes Strings here.
    adapter().extend().setData(context, key, value);
  }
}
