/*
 * Keeps one TCP connection to a chat server, run on a background thread. connect first closes any
 * earlier socket, then connects, writes one newline-terminated JSON join line, and reads until the
 * stream ends. Listener callbacks always run on the main thread.
 */
package com.vellarix.liv.socket;

import android.os.*;

import com.alibaba.fastjson.*;
import com.vellarix.common.*;

import java.io.*;
import java.net.*;

public class SocketClient {
    private final URI mServer;
    private final SocketMessageListener mListener;
    private Socket mSocket;

    public SocketClient(String server, SocketMessageListener listener) {
        mServer = URI.create("tcp://" + server);
        mListener = listener;
    }

    public void connect(String liveUid, String stream) {
        disconnect();
        // The thread keeps its own reference, so it can go on using this socket after disconnect
        // nulls mSocket or a later connect replaces it.
        Socket socket = mSocket = new Socket();
        String join = new JSONObject().fluentPut("uid", CommonAppConfig.getInstance().getUid()).fluentPut("liveuid", liveUid).fluentPut("stream", stream) + "\n";
        new Thread(() -> {
            boolean connected = false;
            try {
                socket.connect(new InetSocketAddress(mServer.getHost(), mServer.getPort()));
                socket.getOutputStream().write(join.getBytes());
                post(() -> mListener.onConnect(true));
                connected = true;
                while (socket.getInputStream().read() != -1) ;
            } catch (IOException ignored) {
            }
            // connected chooses the callback: a failure before the join line was written reports
            // onConnect(false), while a later end of stream or error reports onDisConnect.
            post(connected ? mListener::onDisConnect : () -> mListener.onConnect(false));
        }).start();
    }

    /**
     * Closing the socket also ends the reader thread's blocking read.
     */
    public void disconnect() {
        if (mSocket != null) {
            try {
                mSocket.close();
            } catch (IOException ignored) {
            }
            mSocket = null;
        }
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
