/*
 * Declares an empty public utility class with no members.
 */
package com.galvevik.sdk.util;

public class ButterKnifeUtils {
}
