package obvatia.x.util;

import obvatia.server.ServerProxy;

public class Utils {
    /** The client's way to the application server. */
    public static ServerProxy getProxy() {
        // Each call goes back to ServerProxy.getInstance instead of keeping a reference.
        return ServerProxy.getInstance();
    }
}
