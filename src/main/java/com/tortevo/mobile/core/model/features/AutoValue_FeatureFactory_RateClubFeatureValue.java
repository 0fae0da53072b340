/*
 * Models one RateClubFeatureValue entry whose seven properties are kept in a single
 * AutoValueFeatureFields; accessors, toString and hashCode read it, and equals finishes with its
 * sameAs.
 */
package com.tortevo.mobile.core.model.features;

import androidx.annotation.Nullable;
import java.util.Map;

// Generated in the form of AutoValue (written by hand: the annotation processor is not run).
final class AutoValue_FeatureFactory_RateClubFeatureValue extends FeatureFactory.RateClubFeatureValue {

  /**
   * Final and set only in the constructor.
   */
  private final AutoValueFeatureFields fields;

  /**
   * Passes the type's simple name, then the seven arguments unchanged; span, a primitive, cannot
   * be null.
   */
  AutoValue_FeatureFactory_RateClubFeatureValue(String id, String type, @Nullable String group, State state, @Nullable Integer position, int span,
      Map<String, Object> values) {
    fields = new AutoValueFeatureFields("RateClubFeatureValue", id, type, group, state, position, span, values);
  }

  @Override public String id() { return fields.id; }
  @Override public String type() { return fields.type; }
  @Nullable @Override public String group() { return fields.group; }
  @Override public State state() { return fields.state; }
  @Nullable @Override public Integer position() { return fields.position; }
  @Override public int span() { return fields.span; }
  /**
   * Protected, so outside this package only subclasses read the raw map.
   */
  @Override protected Map<String, Object> values() { return fields.values; }
  @Override public String toString() { return fields.toString(); }
  @Override public int hashCode() { return fields.hashCode(); }

  @Override
  public boolean equals(Object o) {
    // Identity returns true at once; otherwise only a non-null instance of the parent type goes on
    // to sameAs.
    return o == this || o instanceof FeatureFactory.RateClubFeatureValue && fields.sameAs((FeatureFactory.RateClubFeatureValue) o);
  }
}
