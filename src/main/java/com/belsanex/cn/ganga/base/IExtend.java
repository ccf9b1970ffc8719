/*
 * Takes the game's role details and key/value data, which SdkCore forwards unchanged.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

public interface IExtend
{
  void setRoleData(Context context, String userId, String userName, String info, String zone, String extraInfo);

  void setData(Context context, String key, Object value);
}
