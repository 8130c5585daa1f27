package com.kakao.adfit.net;

/**
 * Stand-in for a request-layer internal of the Kakao AdFit SDK (not served here), needed only by
 * the SDK code copied into src/main/java/com/kakao/adfit, which nothing in the app calls. A
 * server's response; no request is ever sent, so it carries nothing.
 */
public class NetworkResponse {
}
