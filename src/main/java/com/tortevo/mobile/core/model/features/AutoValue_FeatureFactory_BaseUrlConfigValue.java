/*
 * Wraps a single non-null map under the BaseUrlConfigValue type, with equals, hashCode and
 * toString all derived from that map alone.
 */
package com.tortevo.mobile.core.model.features;

import java.util.Map;

// Generated in the form of AutoValue (written by hand: the annotation processor is not run).
final class AutoValue_FeatureFactory_BaseUrlConfigValue extends FeatureFactory.BaseUrlConfigValue {

  private final Map<String, Object> values;

  AutoValue_FeatureFactory_BaseUrlConfigValue(
      Map<String, Object> values) {
    // Rejects null at construction, so values(), equals and hashCode never meet a null map.
    if (values == null) {
      throw new NullPointerException("Null values");
    }
    // Kept by reference, so later changes to the caller's map show up in values(), equals and
    // hashCode.
    this.values = values;
  }

  @Override
  protected Map<String, Object> values() {
    return values;
  }

  @Override
  public String toString() {
    return "BaseUrlConfigValue{"
        + "values=" + values
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeatureFactory.BaseUrlConfigValue) {
      FeatureFactory.BaseUrlConfigValue that = (FeatureFactory.BaseUrlConfigValue) o;
      // Reads the other side through values(), so any instance of the parent type compares by map
      // equality.
      return this.values.equals(that.values());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by 1000003, then XORs the map's hash; an empty map hashes to 0,
    // giving 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= values.hashCode();
    return h$;
  }
}
