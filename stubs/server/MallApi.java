// Part of the backend replacement (see Backend.java): goods, categories, reviews, collections, the cart, orders and addresses (issues #5, #6).
package server;

import com.google.gson.JsonObject;

class MallApi {

    static void register(Backend backend, JsonObject seed) {
    }
}
