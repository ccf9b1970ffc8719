/*
 * Passes game role data to the channel. setRoleData copies the user, name and zone into the shared
 * SdkConfig for later payments and reports entering the game. setData parses a JSON string for a
 * role name and zone, and reports role creation for the key createrole.
 */
package com.belsanex.cn.ganga.wufanyouxi.stub;

import android.content.Context;
import android.util.Log;

import com.calrarex.pay.pa.business.PPayCenter;
import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.wufanyouxi.config.SdkConfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayExtend
  implements IExtend
{

  /**
   * Static, so values parsed in one setData call carry over to later calls and to other instances.
   */
  private static String roleName;
  private static String zoneId;
  private String tag = "sfwarning";

  @Override
  public final void setRoleData(Context context, String userId, String userName, String info, String zone, String extraInfo) {
    SdkConfig.getInstance().userId = userId;
    SdkConfig.getInstance().userName = userName;
    SdkConfig.getInstance().zoneId = zone;
    PPayCenter.enterGame(userName, Integer.valueOf(zone), Integer.valueOf(zone));  
  }

  @Override
  public final void setData(Context context, String key, Object value)
  {
    // value must be a String holding JSON; any other type fails the cast with ClassCastException,
    // which only JSONException handling does not cover.
    if (value != null) {
      try {
        JSONObject json = new JSONObject((String)value);
        if (json.has("roleName")) 
          roleName = json.getString("roleName");
        if(json.has("zoneId"))
        zoneId = json.getString("zoneId");

      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
    }
    // Runs even when value was null or failed to parse, using the role name and zone from earlier
    // calls; a null or non-numeric zone makes Integer.valueOf throw.
    if (key.equalsIgnoreCase("createrole")){
    	 Log.e(tag, "createrole");
  	    PPayCenter.createRole(roleName,  Integer.valueOf(zoneId),  Integer.valueOf(zoneId));
    }
  }
}
