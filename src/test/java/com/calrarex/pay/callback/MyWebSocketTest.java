package com.calrarex.pay.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrarex.pay.pa.http.RPCClient;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.Test;

import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The message socket against a local message server. */
public class MyWebSocketTest {

    @Test
    public void logsInSendsHeartbeatsAndCloses() throws Exception {
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch closed = new CountDownLatch(1);
        WebSocketServer server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
            }

            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                closed.countDown();
            }

            public void onMessage(WebSocket conn, String message) {
                received.add(message);
            }

            public void onError(WebSocket conn, Exception ex) {
            }

            public void onStart() {
                started.countDown();
            }
        };
        server.start();
        try {
            assertTrue(started.await(10, TimeUnit.SECONDS));
            RPCClient.PAPA_SOCKET_URL = "127.0.0.1:" + server.getPort();

            MyWebSocket socket = MyWebSocket.getWebSocket(15, "tok", "88", "dev-1");
            assertEquals("{\"event\":\"login\", \"data\":{\"uid\":15, \"token\":\"tok\", \"gameId\":88, "
                    + "\"deviceId\":\"dev-1\", \"platform\":\"ANDROID\"}}", received.poll(10, TimeUnit.SECONDS));

            socket.sendHeart();
            assertEquals("{\"event\":\"health\", \"data\":{}}", received.poll(10, TimeUnit.SECONDS));

            socket.close();
            assertTrue(closed.await(10, TimeUnit.SECONDS));
        } finally {
            server.stop(1000);
        }
    }
}
