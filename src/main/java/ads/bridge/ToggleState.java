package ads.bridge;

public final class ToggleState {
    public boolean active = false;
    public boolean ready = false;
}
