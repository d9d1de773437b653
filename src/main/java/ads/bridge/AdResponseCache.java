package ads.bridge;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds a version number and several lists and a map, all empty by default.
 */
public final class AdResponseCache {
    public List campaigns;
    public int version;
    public List ads;
    public Map extras;
    public List errors;
    public List trackers;

    public AdResponseCache() {
        this.version = 0;
        this.campaigns = Collections.emptyList();
        this.ads = Collections.emptyList();
        this.extras = Collections.emptyMap();
        this.errors = Collections.emptyList();
        this.trackers = Collections.emptyList();
    }
}
