/*
 * Adapts the java-websocket client to the MyWebSocket.OnFailedInterface callback. Each lifecycle
 * event from the library is logged to stdout and then passed to the one callback given at
 * construction, which holds the connection state.
 */
package com.calrarex.pay.callback;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Iterator;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class MsgWebSocketClient extends WebSocketClient {
    MyWebSocket.OnFailedInterface onFailedInterface ;

    /**
     * The url must parse as a URI, or URISyntaxException is thrown before any callback is stored;
     * opening the connection is left to the caller's connect().
     */
    public MsgWebSocketClient(String url, MyWebSocket.OnFailedInterface pOnFailedInterface) throws URISyntaxException {
        super(new URI(url));
        onFailedInterface = pOnFailedInterface;
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        System.out.println("socket 握手...");
        Iterator<String> it = handshakedata.iterateHttpFields();
        while (it.hasNext()) {
            String key = it.next();
            System.out.println(key + ":" + handshakedata.getFieldValue(key));
        }
        onFailedInterface.onOpen();
    }

    @Override
    public void onMessage(String message) {
        System.out.println("socket 接收到消息：" + message);
        // Every incoming message, whatever its content, is reported as success.
        onFailedInterface.onSuccess();
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        System.out.println("socket 关闭...");
        onFailedInterface.onClose();
    }

    @Override
    public void onError(Exception ex) {
        System.out.println("socket 异常" + ex);
        onFailedInterface.onfailed();
    }
}
