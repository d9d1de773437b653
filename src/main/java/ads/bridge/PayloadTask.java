package ads.bridge;

import ads.core.StartupInstaller;

import org.json.JSONObject;

public final class PayloadTask extends ErrorReportingTask {
  public final PayloadSource owner;
  public final JSONObject payload;

  public PayloadTask(PayloadSource owner, JSONObject payload) {
    this.owner = owner;
    this.payload = payload;
  }

  @Override
  public final void execute() {
    StartupInstaller startupInstaller = this.owner.installer;
    JSONObject payloadJson = this.payload;
    AdSessionManager sessionManager = (AdSessionManager) startupInstaller.target;
    sessionManager.sessionLimiter.update(payloadJson);
    AdSessionManager sessionManager2 = (AdSessionManager) startupInstaller.target;
    PayloadCallback callback = new PayloadCallback(startupInstaller);
    QueueClient client = sessionManager2.networkClient;
    synchronized (client) {
      // only waits until the client's lock is free
    }
    sessionManager2.stripIgnoredFields(payloadJson);
    QueueClient networkClient2 = sessionManager2.networkClient;
    networkClient2.getClass();
    CacheEntry cacheEntry = new CacheEntry(payloadJson);
    JsonRecord jsonRecord = new JsonRecord(cacheEntry);
    AdConfigReader sessionConfig = sessionManager2.getSessionConfig();
    int port = sessionConfig.getPort();
    jsonRecord.collectInto(sessionConfig.getCounts(), port);
    sessionManager2.networkClient.enqueue(cacheEntry, callback);
    sessionManager2.sendEvent(jsonRecord.getJson());
  }
}
