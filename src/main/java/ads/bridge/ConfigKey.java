package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.Strings;

public final class ConfigKey {
    public final boolean enabled;
    public final List items;
    public final String name;
    public final String value;

    public ConfigKey(String name, String value, List items, boolean enabled) {
        this.enabled = enabled;
        this.items = Collections.unmodifiableList(new ArrayList(items));
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) return true;
        if (other == null) return false;
        Class cls = other.getClass();
        if (ConfigKey.class != cls) return false;
        ConfigKey that = (ConfigKey) other;
        if (this.enabled != that.enabled) return false;
        if (!this.items.equals(that.items)) return false;
        String thisName = this.name;
        String thatName = that.name;
        if (thisName != null ? !thisName.equals(thatName) : thatName != null) return false;
        String thisValue = this.value;
        String thatValue = that.value;
        if (thisValue != null) {
            result = thisValue.equals(thatValue);
        } else if (thatValue != null) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int i = (this.enabled ? 1 : 0) * 31;
        int i1 = (this.items.hashCode() + i) * 31;
        int i2 = (i1 + (this.name != null ? this.name.hashCode() : 0)) * 31;
        return i2 + (this.value != null ? this.value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.enabled);
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.items);
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.name);
        sb.append('\'');
        sb.append(StringFog.decrypt("", ""));
        return Strings.appendAll(sb, this.value, "'}");
    }
}
