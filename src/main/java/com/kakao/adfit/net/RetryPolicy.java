/*
 * Holds a request's timeout, retry limit and backoff multiplier; timeoutMs and attempts can
 * change, the other two are fixed.
 */
package com.kakao.adfit.net;

public class RetryPolicy {
  public int timeoutMs;
  public final int maxRetries;
  public final float backoffMultiplier;
  public int attempts;

  public RetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
    this.timeoutMs = timeoutMs;
    this.maxRetries = maxRetries;
    this.backoffMultiplier = backoffMultiplier;
  }
}
