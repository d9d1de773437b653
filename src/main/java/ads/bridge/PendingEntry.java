package ads.bridge;

public final class PendingEntry {
		public ProxyState host;
		public int id;
	}
