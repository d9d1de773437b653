package ads.bridge;

public final class EmptyBridge extends Configs.ConfigHolder {
}
