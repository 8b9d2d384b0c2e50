/*
 * Gson exclusion rule that drops every field carrying @Hidden from both serialisation and parsing.
 */
package com.galvevik.sdk.util;

import com.galvevik.sdk.core.annotation.Hidden;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Leaves fields marked @Hidden out of the JSON.
 */
public class HiddenAnnotationExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getAnnotation(Hidden.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        // Whole classes are never skipped; only fields are checked.
        return false;
    }
}
