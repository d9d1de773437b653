package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClassKey {
    public final TokenType key;
    public final String value;

    public ClassKey(TokenType type, String content) {
        this.key = type;
        this.value = content;
    }

    @Override
    public final String toString() {
        return this.key + StringFog.decrypt("", "") + this.value;
    }
}
