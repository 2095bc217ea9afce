// Replacement for RongCloud IMLib 2.x (io.rong.imlib.model.UserInfo): in-memory IM stand-in, only what this app uses.
package io.rong.imlib.model;

import android.net.Uri;

/** A user's id, display name and portrait, as the app hands them to the IM. */
public class UserInfo {

    private final String mUserId;
    private final String mName;
    private final Uri mPortraitUri;

    public UserInfo(String userId, String name, Uri portraitUri) {
        mUserId = userId;
        mName = name;
        mPortraitUri = portraitUri;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getName() {
        return mName;
    }
}
