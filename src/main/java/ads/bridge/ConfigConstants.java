package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Shared configuration constants.
 */
public abstract class ConfigConstants {
	public static final String DEFAULT_ENDPOINT = StringFog.decrypt("", "");

	static {
		StringFog.decrypt("", "");
	}
}
