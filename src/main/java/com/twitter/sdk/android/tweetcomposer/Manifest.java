/*
 * Declares one nested permission holder with a single string constant.
 */
package com.twitter.sdk.android.tweetcomposer;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.melmemex.permission.C2D_MESSAGE";
    }
}
