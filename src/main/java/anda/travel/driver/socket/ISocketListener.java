/*
 * Callback that is handed a received message as a string.
 */
package anda.travel.driver.socket;

public interface ISocketListener {
    void onReceiveMessage(String msg);
}
