/* Stand-in for the IM service: an in-process relay. */
package im;

import android.os.*;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

public class ImRelay {
    private static final Map<String, BiConsumer<String, String>> USERS = new ConcurrentHashMap<>();

    public static void login(String uid, BiConsumer<String, String> listener) {
        USERS.put(uid, listener);
    }

    public static void send(String from, String to, String text) {
        new Handler(Looper.getMainLooper()).post(() -> USERS.getOrDefault(to, (sender, message) -> { }).accept(from, text));
    }
}
