package ads.bridge;

import java.util.HashSet;

public final class AdStateHolder
{
    public final SessionState owner;
    public final NestedListHolder store;
    public final HashSet activeKeys;
    public final HashSet listeners;
    public final HashSet failedKeys;
    public boolean pending;

    public AdStateHolder(final SessionState owner) {
        this.owner = owner;
        this.store = new NestedListHolder();
        this.activeKeys = new HashSet();
        this.listeners = new HashSet();
        this.failedKeys = new HashSet();
    }
}
