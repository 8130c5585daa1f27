package com.kakao.adfit.net;

/**
 * Stand-in for a request-layer internal of the Kakao AdFit SDK (not served here), needed only by
 * the SDK code copied into src/main/java/com/kakao/adfit, which nothing in the app calls. A parsed
 * response, and the listener type that hears one.
 */
public class Response<T> {
    public interface Listener<T> {
        void onResponse(T response);
    }
}
