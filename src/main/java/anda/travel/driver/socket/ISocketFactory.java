/*
 * Builds the socket for a transport name: "tcp" gives a NettyClient and "webSocket" a
 * SocketClient, both given the same service and a URI parsed from host.
 */
package anda.travel.driver.socket;

import anda.travel.driver.client.NettyClient;

import java.net.URI;
import java.net.URISyntaxException;

public class ISocketFactory {
    public static final String TYPE_WEB_SOCKET = "webSocket";
    public static final String TYPE_TCP = "tcp";

    /**
     * Any other name returns null, a null name throws NullPointerException from the string switch,
     * and an unparsable host throws URISyntaxException.
     */
    public static ISocket createSocket(SocketService socketService, String host, String socketType) throws URISyntaxException {
        ISocket iSocket = null;
        switch (socketType) {
            case TYPE_TCP:
                iSocket = new NettyClient(new URI(host), socketService);
                break;
            case TYPE_WEB_SOCKET:
                iSocket = new SocketClient(new URI(host), socketService);
                break;
            default:
                break;
        }
        return iSocket;
    }

}
