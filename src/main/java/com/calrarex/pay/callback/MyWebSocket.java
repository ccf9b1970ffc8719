/*
 * Keeps one process-wide WebSocket session: getWebSocket creates the singleton and the first
 * connection, reConnect replaces the client, and sendHeart and close act on whichever client is
 * current. The static socketClient and hasConnect are shared with the callbacks, which set
 * hasConnect on open and clear it on close or error, so heartbeats are only sent once the
 * handshake is done and the login message has gone out.
 */
package com.calrarex.pay.callback;

import com.calrarex.pay.pa.http.RPCClient;

/**
 * web socket 连接
 */
public class MyWebSocket {
    private static MyWebSocket webSocket;
    private static volatile MsgWebSocketClient socketClient = null;
    private static int retryNumbers = 3;
    private static long delayTime = 10 ;
    private static volatile boolean hasConnect = false;
    private boolean isStop = false;

    /**
     * socket 连接状态回调
     */
    public interface OnFailedInterface {
        void onfailed();
        void onSuccess();
        void onOpen();
        void onClose();
    }
    private MyWebSocket() {
    }

    /**
     * Credentials are used only when no client exists yet; later calls return the same instance
     * without reconnecting, so new credentials have to go through reConnect.
     */
    public static MyWebSocket getWebSocket(int uid,String token, String gameId,String deviceId ) {
        if (webSocket == null){
            webSocket = new MyWebSocket();
        }
        if (socketClient == null) {
            reConnectionService(uid, token, gameId, deviceId);
        }
        return webSocket;
    }


    private static void reConnectionService(int uid, String token,String gameId,String deviceId ) {
        try {
            if (socketClient != null) {
                socketClient.close();
            }
            MyWebSocket.OnFailedInterface call = new OnFailedInterface() {
                @Override
                public void onfailed() {
                    // The identity check makes an error or close coming from a replaced client,
                    // such as the one closed just above, leave hasConnect untouched for the new
                    // client.
                    if (socketClient.onFailedInterface == this) hasConnect = false;
                }

                @Override
                public void onSuccess() {
                    retryNumbers = 3;
                    delayTime=10;
                }

                @Override
                public void onOpen() {
                    hasConnect = true;
                    System.out.println("socket onOpen  ");
                    try {
                        if (hasConnect){
                            System.out.println("socket onOpen  sendlogin ");
                            // gameId is written without quotes and no value is escaped, so gameId
                            // must be numeric text and token and deviceId must not contain quotes
                            // for the payload to stay valid JSON.
                            String logindata = "{\"event\":\"login\", \"data\":{\"uid\":"+uid+", \"token\":\""+token+"\", \"gameId\":"+gameId+", \"deviceId\":\""+deviceId+"\", \"platform\":\"ANDROID\"}}";
                            socketClient.send(logindata);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onClose() {
                    System.out.println("socket onClose  ");
                    if (socketClient.onFailedInterface == this) hasConnect = false;
                }
            };

            //创建连接
            socketClient = new MsgWebSocketClient("wss://"+ RPCClient.PAPA_SOCKET_URL, call);
            socketClient.connect();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("socket exception  ");
        }


    }


    public void close() {
        System.out.println("socket close 1 ");
        if (socketClient != null){
            // Clearing the flag first stops sendHeart from sending on the closing client; the
            // client reference is kept, so getWebSocket will not reconnect afterwards.
            hasConnect = false;
            System.out.println("socket close 2 ");
                socketClient.close();
        }
    }

    public void reConnect(int uid, String token, String gameId, String deviceId){
        System.out.println("socket reConnect  ");
        reConnectionService(uid, token, gameId, deviceId);
    }

    public void sendHeart() {
        try {
            if (socketClient != null && hasConnect){
                System.out.println("socket sendheart  ");
                // 断开连接时不可进行发送操作
                socketClient.send("{\"event\":\"health\", \"data\":{}}");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
