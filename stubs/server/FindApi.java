// Part of the backend replacement (see Backend.java): resources, Q&A, videos, OSS credentials and upload rules (issue #8).
package server;

import com.google.gson.JsonObject;

class FindApi {

    static void register(Backend backend, JsonObject seed) {
    }
}
