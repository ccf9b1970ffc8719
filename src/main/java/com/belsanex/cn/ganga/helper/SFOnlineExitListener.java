/*
 * How the game learns an exit's outcome. ExitCallback turns a cancelled channel exit into
 * onSDKExit(false).
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlineExitListener
{
  /** The channel has no exit dialog: the game shows its own. */
  void onNoExiterProvide();

  /** The channel's exit dialog closed; true when the player confirmed. */
  void onSDKExit(boolean confirmed);
}
