package ads.bridge;

import android.content.Context;

import java.util.LinkedHashMap;

public final class StateStore {
  public final Object store;
  public final Object index;

  public StateStore(Context context, String name, String salt) {
    Context appContext = context.getApplicationContext();
    this.index = new CacheStorage(appContext, name);
    Object obj = SecureCipher.charsetName;
    byte[] keyBytes = BridgeBase.cipherKey;
    String pkgName = appContext.getPackageName();
    String deviceId = DeviceIdProvider.getOrCreateDeviceId(appContext);
    this.store = new SecureCipher(pkgName, deviceId, salt, keyBytes);
  }

  public StateStore() {
    this.store = new LinkedHashMap();
    this.index = new LinkedHashMap();
  }
}
