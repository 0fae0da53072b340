package com.tortevo.mobile.core.model.features;

import androidx.annotation.Nullable;
import java.util.Map;
import java.util.Objects;

/**
 * The seven values of an AutoValue_FeatureFactory_* class (written by hand in AutoValue's form: the
 * annotation processor is not run), with AutoValue's null checks, equals, hashCode and toString.
 */
final class AutoValueFeatureFields {
  private final String name;
  final String id;
  final String type;
  @Nullable final String group;
  final State state;
  @Nullable final Integer position;
  final int span;
  final Map<String, Object> values;

  AutoValueFeatureFields(String name, String id, String type, @Nullable String group, State state,
      @Nullable Integer position, int span, Map<String, Object> values) {
    this.name = name;
    this.id = Objects.requireNonNull(id, "Null id");
    this.type = Objects.requireNonNull(type, "Null type");
    this.group = group;
    this.state = Objects.requireNonNull(state, "Null state");
    this.position = position;
    this.span = span;
    this.values = Objects.requireNonNull(values, "Null values");
  }

  /** AutoValue's equals: the other object is of the same value type, with equal values. */
  boolean sameAs(FeatureFactory.DefaultFeature that) {
    return id.equals(that.id()) && type.equals(that.type()) && Objects.equals(group, that.group())
        && state.equals(that.state()) && Objects.equals(position, that.position()) && span == that.span()
        && values.equals(that.values());
  }

  @Override
  public int hashCode() {
    int h = 1;
    for (Object o : new Object[] {id, type, group, state, position, span, values}) {
      h = h * 1000003 ^ (o == null ? 0 : o.hashCode());
    }
    return h;
  }

  @Override
  public String toString() {
    return name + "{id=" + id + ", type=" + type + ", group=" + group + ", state=" + state
        + ", position=" + position + ", span=" + span + ", values=" + values + "}";
  }
}
