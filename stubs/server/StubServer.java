/* Stand-in for the API server and the chat socket server. */
package server;

import com.alibaba.fastjson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;

public class StubServer {
    public static final Map<String, Long> STARTED = new ConcurrentHashMap<>(), ENDED = new ConcurrentHashMap<>();
    private static ServerSocket sChat;

    public static synchronized void start(String apiHost, String chatServer) throws IOException {
        if (sChat == null) {
            InetAddress loopback = InetAddress.getLoopbackAddress();
            var http = HttpServer.create(new InetSocketAddress(loopback, URI.create(apiHost).getPort()), 0);
            http.createContext("/", StubServer::handle);
            http.start();
            sChat = new ServerSocket(URI.create("tcp://" + chatServer).getPort(), 50, loopback);
            List<Socket> joined = new ArrayList<>();
            new Thread(() -> {
                try {
                    while (true) {
                        joined.add(sChat.accept());
                    }
                } catch (IOException ignored) {
                }
            }).start();
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath(), query = "&" + exchange.getRequestURI().getQuery();
        String call = query.matches(".*=(null)?(&.*)?") ? "" : path.replaceAll(".*/", "");
        String uid = query.replaceAll(".*&uid=([^&]*).*", "$1"), session = query.replaceAll(".*&sessionid=([^&]*).*", "$1");
        long now = System.currentTimeMillis();
        JSONArray info = new JSONArray();
        int code = 0;
        if (call.equals("chatAnchorAccpet")) {
            STARTED.put(session, now);
            String stream = uid + "_" + session;
            info.add(new JSONObject().fluentPut("push", "rtmp://localhost/live/" + stream).fluentPut("pull", "rtmp://localhost/play/" + stream));
        } else if (call.equals("chatAnchorHangUp")) {
            ENDED.putIfAbsent(session, now);
        } else if (call.equals("getChatEndInfo") && STARTED.containsKey(session)) {
            info.add(new JSONObject().fluentPut("duration", (ENDED.getOrDefault(session, now) - STARTED.get(session)) / 1000));
        } else {
            code = 1;
        }
        byte[] body = new JSONObject().fluentPut("code", code).fluentPut("msg", code == 0 ? "" : "unknown call or session").fluentPut("info", info).toString().getBytes();
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
