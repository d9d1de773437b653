package ads.bridge;

import ads.config.ConfigHolder;

public abstract class InstanceHolder extends ConfigHolder {
    public static AdConfig2 instance;

    public static synchronized AdConfig2 getInstance() {
        if (instance == null) {
            instance = new AdConfig2();
        }
        return instance;
    }
}
