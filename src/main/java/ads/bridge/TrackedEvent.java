package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class TrackedEvent extends SignedRequest {
    public TrackedEvent(String impressionId, String adRevenue) {
        super(impressionId, StringFog.decrypt("", ""), adRevenue, StringFog.decrypt("", ""));
    }

    public TrackedEvent copyWithName(String newName) {
        TrackedEvent newEvent = new TrackedEvent(this.name, newName);
        newEvent.useSession = this.useSession;
        newEvent.active = this.active;
        return newEvent;
    }

}
