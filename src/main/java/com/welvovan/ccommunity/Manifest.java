package com.welvovan.ccommunity;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.welvovan.ccommunity.permission.JPUSH_MESSAGE";
    }
}
