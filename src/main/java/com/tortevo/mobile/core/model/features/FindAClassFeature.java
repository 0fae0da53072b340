package com.tortevo.mobile.core.model.features;

/**
 * Find-a-class feature giving a class type and a boxed Boolean flag, which may be null.
 */
public interface FindAClassFeature extends Feature {
    String classType();

    Boolean ignoreFeeBasedFlag();
}
