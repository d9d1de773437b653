package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigSnapshot {
  public final boolean enabled;
  public final boolean required;
  public final List items;

  public ConfigSnapshot(ArrayList items, boolean enabled, boolean required) {
    this.enabled = enabled;
    this.required = required;
    this.items =
        Collections.unmodifiableList(new ArrayList(items));
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || ConfigSnapshot.class != o.getClass()) {
      return false;
    }
    ConfigSnapshot that = (ConfigSnapshot) o;
    return this.enabled == that.enabled
        && this.required == that.required
        && this.items.equals(that.items);
  }

  @Override
  public final int hashCode() {
    return this.items.hashCode()
        + (((this.enabled ? 1 : 0) * 31 + (this.required ? 1 : 0)) * 31);
  }

  @Override
  public final String toString() {
    return StringFog.decrypt("",
                             "")
        + this.enabled
        + StringFog.decrypt("", "")
        + this.required
        + StringFog.decrypt("", "")
        + this.items
        + "}";
  }
}
