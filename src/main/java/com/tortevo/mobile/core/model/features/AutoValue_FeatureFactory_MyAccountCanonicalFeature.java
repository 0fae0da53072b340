package com.tortevo.mobile.core.model.features;

import androidx.annotation.Nullable;
import java.util.Map;

// Generated in the form of AutoValue (written by hand: the annotation processor is not run).
final class AutoValue_FeatureFactory_MyAccountCanonicalFeature extends FeatureFactory.MyAccountCanonicalFeature {

  private final String id;
  private final String type;
  @Nullable
  private final String group;
  private final State state;
  @Nullable
  private final Integer position;
  private final int span;
  private final Map<String, Object> values;

  AutoValue_FeatureFactory_MyAccountCanonicalFeature(
      String id,
      String type,
      @Nullable String group,
      State state,
      @Nullable Integer position,
      int span,
      Map<String, Object> values) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.group = group;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    this.position = position;
    this.span = span;
    if (values == null) {
      throw new NullPointerException("Null values");
    }
    this.values = values;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String group() {
    return group;
  }

  @Override
  public State state() {
    return state;
  }

  @Nullable
  @Override
  public Integer position() {
    return position;
  }

  @Override
  public int span() {
    return span;
  }

  @Override
  protected Map<String, Object> values() {
    return values;
  }

  @Override
  public String toString() {
    return "MyAccountCanonicalFeature{"
        + "id=" + id
        + ", type=" + type
        + ", group=" + group
        + ", state=" + state
        + ", position=" + position
        + ", span=" + span
        + ", values=" + values
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeatureFactory.MyAccountCanonicalFeature) {
      FeatureFactory.MyAccountCanonicalFeature that = (FeatureFactory.MyAccountCanonicalFeature) o;
      return this.id.equals(that.id())
          && this.type.equals(that.type())
          && (this.group == null ? that.group() == null : this.group.equals(that.group()))
          && this.state.equals(that.state())
          && (this.position == null ? that.position() == null : this.position.equals(that.position()))
          && this.span == that.span()
          && this.values.equals(that.values());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (group == null) ? 0 : group.hashCode();
    h$ *= 1000003;
    h$ ^= state.hashCode();
    h$ *= 1000003;
    h$ ^= (position == null) ? 0 : position.hashCode();
    h$ *= 1000003;
    h$ ^= span;
    h$ *= 1000003;
    h$ ^= values.hashCode();
    return h$;
  }
}
