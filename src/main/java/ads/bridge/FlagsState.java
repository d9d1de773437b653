package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlagsState {
    public final List items;
    public final boolean flagFour;
    public final boolean flagOne;
    public final boolean flagThree;
    public final boolean flagTwo;

    public FlagsState(boolean flagOne, boolean flagTwo, boolean flagThree, boolean flagFour, ArrayList items) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
        this.items = Collections.unmodifiableList(new ArrayList(items));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FlagsState.class != obj.getClass()) {
            return false;
        }
        FlagsState config = (FlagsState) obj;
        if (this.flagOne != config.flagOne || this.flagTwo != config.flagTwo || this.flagThree != config.flagThree || this.flagFour != config.flagFour) {
            return false;
        }
        return this.items.equals(config.items);
    }

    @Override
    public final int hashCode() {
        int i = (((((((this.flagOne ? 1 : 0) * 31) + (this.flagTwo ? 1 : 0)) * 31) + (this.flagThree ? 1 : 0)) * 31) + (this.flagFour ? 1 : 0));
        return (i * 31) + this.items.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringFog.decrypt("", ""));
        stringBuilder.append(this.flagOne);
        stringBuilder.append(StringFog.decrypt("", ""));
        stringBuilder.append(this.flagTwo);
        stringBuilder.append(StringFog.decrypt("", ""));
        stringBuilder.append(this.flagThree);
        stringBuilder.append(StringFog.decrypt("", ""));
        stringBuilder.append(this.flagFour);
        stringBuilder.append(StringFog.decrypt("", ""));
        stringBuilder.append(this.items);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
