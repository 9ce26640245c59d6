/*
 * Finds a non-loopback IPv4 address of this device by walking its network interfaces.
 */
package anda.travel.driver.util;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 本机 IP 地址（微信支付下单需要）
 */
public class LocalIpUtil {

    /**
     * Returns the first match in enumeration order, which need not belong to the active network;
     * if nothing matches or the lookup throws, it returns the loopback address, so the result is
     * never null.
     */
    public static String getLocalIpAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "127.0.0.1";
    }
}
