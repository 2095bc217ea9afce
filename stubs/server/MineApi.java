// Part of the backend replacement (see Backend.java): the user's profile, member info, VIP, real-name certification, feedback (issue #7).
package server;

import com.google.gson.JsonObject;

class MineApi {

    static void register(Backend backend, JsonObject seed) {
    }
}
