// Stand-in for the channel SDK's client of its service, which is not rebuilt here: it holds only
// the message server's address (host:port, no scheme), a setting that a run or a test points at a
// server on this machine.
package com.calrarex.pay.pa.http;

public class RPCClient {
    public static String PAPA_SOCKET_URL = System.getProperty("papa.socket.url", "localhost:8887");
}
