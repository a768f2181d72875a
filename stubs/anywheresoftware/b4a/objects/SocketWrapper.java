// Stand-in for the toolkit's runtime: the device's own addresses.
package anywheresoftware.b4a.objects;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class SocketWrapper {
    public static class ServerSocketWrapper {
        /** The first IPv4 address that isn't loopback, of an interface whose name starts with prefix. */
        private static String address(String prefix) throws SocketException {
            for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(n.getInetAddresses())) {
                    if (n.getName().startsWith(prefix) && a instanceof Inet4Address && !a.isLoopbackAddress()) {
                        return a.getHostAddress();
                    }
                }
            }
            return "127.0.0.1";
        }

        public String GetMyIP() throws SocketException {
            return address("");
        }

        public String GetMyWifiIP() throws SocketException {
            return address("wlan");
        }
    }
}
