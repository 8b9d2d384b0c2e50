/*
 * Empty interface; it declares no members.
 */
package com.galvevik.sdk.core.network;

public interface ApiInterface {
}
