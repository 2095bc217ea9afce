// Part of the backend replacement (see Backend.java): its in-memory data, seeded from seed.json.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class Store {

    static class User {
        long id;
        String phone;
        String password;
        String username;
        String file;
        String city;
        String busScope;
        String busScopeImage;
        int certify;
        String expireTime;
    }

    List<User> users = new ArrayList<>();

    /** token -> user id */
    final transient Map<String, Long> tokens = new HashMap<>();
    /** phone -> the last SMS code sent to it */
    final transient Map<String, String> smsCodes = new HashMap<>();

    User userByToken(String token) {
        Long id = tokens.get(token);
        return id == null ? null : userById(id);
    }

    User userById(long id) {
        for (User user : users) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    User userByPhone(String phone) {
        for (User user : users) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    String newToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }
}
