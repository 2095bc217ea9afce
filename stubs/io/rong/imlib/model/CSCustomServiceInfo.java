// Replacement for RongCloud IMLib 2.x (io.rong.imlib.model.CSCustomServiceInfo): in-memory IM stand-in, only what this app uses.
package io.rong.imlib.model;

/** What the user tells the customer service on entering: nick name and entry (avatar) url. */
public class CSCustomServiceInfo {

    private final String mNickName;
    private final String mEnterUrl;

    private CSCustomServiceInfo(Builder builder) {
        mNickName = builder.mNickName;
        mEnterUrl = builder.mEnterUrl;
    }

    public static class Builder {
        private String mNickName;
        private String mEnterUrl;

        public Builder nickName(String nickName) {
            mNickName = nickName;
            return this;
        }

        public Builder enterUrl(String enterUrl) {
            mEnterUrl = enterUrl;
            return this;
        }

        public CSCustomServiceInfo build() {
            return new CSCustomServiceInfo(this);
        }
    }
}
