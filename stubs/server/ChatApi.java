// Part of the backend replacement (see Backend.java): friends and friend requests (issue #9).
package server;

import com.google.gson.JsonObject;

class ChatApi {

    static void register(Backend backend, JsonObject seed) {
    }
}
