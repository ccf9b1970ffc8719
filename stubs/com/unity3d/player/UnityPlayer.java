// Stand-in for the Unity engine's player. Unity is not rebuilt here: a message to the game is
// written to the log (tag "Unity"), where a run or a test reads what the game would get.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    /**
     * Unity would hand this to the named object's method in the running scene; here nothing is
     * delivered, so unknown names are logged too.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + ": " + message);
    }
}
