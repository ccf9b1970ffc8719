/*
 * Starts a local TLS WebSocket server with a throwaway self-signed certificate and points
 * RPCClient's socket address at it. It then checks that MyWebSocket logs in on connect, sends a
 * heartbeat and closes. The same SSLContext serves the server and becomes the JVM default for the
 * client. The finally block stops the server and restores the old default, since both are global.
 */
package com.calrarex.pay.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrarex.pay.pa.http.RPCClient;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;
import org.junit.Test;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/** The message socket against a local message server, which takes TLS connections only. */
public class MyWebSocketTest {

    @Test
    public void logsInOverTlsSendsHeartbeatsAndCloses() throws Exception {
        // Messages the server received, in arrival order. They are polled with a timeout, so a
        // missing message fails the test instead of hanging it.
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch closed = new CountDownLatch(1);
        // Port 0 lets the operating system pick a free port, which is read back later with
        // getPort.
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
        SSLContext tls = serverCertificate();
        server.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(tls));
        // Saved first so the finally block can put it back for later tests.
        SSLContext clientDefault = SSLContext.getDefault();
        SSLContext.setDefault(tls); // the client trusts the server's certificate
        server.start();
        try {
            assertTrue(started.await(10, TimeUnit.SECONDS));
            // A static field, so every later socket in this JVM connects here until the field is
            // changed.
            RPCClient.PAPA_SOCKET_URL = "127.0.0.1:" + server.getPort();

            // Connecting sends the login event at once. Uid 15 and game id 88 appear as numbers,
            // and the token and device id appear as strings.
            MyWebSocket socket = MyWebSocket.getWebSocket(15, "tok", "88", "dev-1");
            assertEquals("{\"event\":\"login\", \"data\":{\"uid\":15, \"token\":\"tok\", \"gameId\":88, "
                    + "\"deviceId\":\"dev-1\", \"platform\":\"ANDROID\"}}", received.poll(10, TimeUnit.SECONDS));

            socket.sendHeart();
            assertEquals("{\"event\":\"health\", \"data\":{}}", received.poll(10, TimeUnit.SECONDS));

            socket.close();
            assertTrue(closed.await(10, TimeUnit.SECONDS));
        } finally {
            server.stop(1000);
            SSLContext.setDefault(clientDefault);
        }
    }

    /** A self-signed certificate for 127.0.0.1, made by the JDK's keytool. */
    private static SSLContext serverCertificate() throws Exception {
        // createTempFile only reserves a unique name. The empty file is removed so that keytool
        // creates a new keystore instead of trying to read it.
        File store = File.createTempFile("server", ".p12");
        store.delete();
        store.deleteOnExit();
        // An EC key pair whose certificate names the loopback IP in its subject alternative name,
        // so hostname checks pass for an IP connection. It is valid for one day.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keystore", store.getPath(), "-storepass", "secret", "-alias", "server", "-keyalg", "EC",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "1").inheritIO().start();
        // A nonzero exit code means no keystore was made, so the test fails here with a clear
        // cause.
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, "secret".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "secret".toCharArray());
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The keystore doubles as the trust store, so this context trusts the very certificate it
        // serves.
        trustManagers.init(keys);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        return tls;
    }
}
