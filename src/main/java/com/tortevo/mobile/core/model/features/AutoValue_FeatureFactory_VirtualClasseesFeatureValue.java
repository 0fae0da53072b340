/*
 * Stores a virtual-classes feature as one AutoValueFeatureFields holder, passed the class name and
 * every constructor argument. The accessors, toString and hashCode all read that holder, so the
 * class keeps no state of its own beyond it. Equality means the same instance, or a
 * VirtualClasseesFeatureValue that fields.sameAs matches.
 */
package com.tortevo.mobile.core.model.features;

import androidx.annotation.Nullable;
import java.util.Map;

// Generated in the form of AutoValue (written by hand: the annotation processor is not run).
final class AutoValue_FeatureFactory_VirtualClasseesFeatureValue extends FeatureFactory.VirtualClasseesFeatureValue {

  private final AutoValueFeatureFields fields;

  AutoValue_FeatureFactory_VirtualClasseesFeatureValue(String id, String type, @Nullable String group, State state, @Nullable Integer position, int span,
      Map<String, Object> values) {
    fields = new AutoValueFeatureFields("VirtualClasseesFeatureValue", id, type, group, state, position, span, values);
  }

  @Override public String id() { return fields.id; }
  @Override public String type() { return fields.type; }
  @Nullable @Override public String group() { return fields.group; }
  @Override public State state() { return fields.state; }
  @Nullable @Override public Integer position() { return fields.position; }
  @Override public int span() { return fields.span; }
  @Override protected Map<String, Object> values() { return fields.values; }
  @Override public String toString() { return fields.toString(); }
  @Override public int hashCode() { return fields.hashCode(); }

  @Override
  public boolean equals(Object o) {
    // The short-circuit order matters: instanceof must pass before the cast, so an unrelated
    // object, or null, yields false rather than a ClassCastException.
    return o == this || o instanceof FeatureFactory.VirtualClasseesFeatureValue && fields.sameAs((FeatureFactory.VirtualClasseesFeatureValue) o);
  }
}
