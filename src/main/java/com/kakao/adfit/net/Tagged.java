/*
 * Marker interface with no members for types to implement.
 */
package com.kakao.adfit.net;

public interface Tagged {
}
