package ads.bridge;

import android.text.TextUtils;
import android.util.Base64;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.Arrays;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigFetchTask extends ErrorReportingTask {
    public final AdAssetCache adapter;
    public final String url;
    public final SignedRequest cacheEntry;
    public final String cacheKey;
    public final MessageCallback listener;

    public ConfigFetchTask(AdAssetCache adapter, String url, SignedRequest cacheEntry, String cacheKey, MessageCallback listener) {
        this.adapter = adapter;
        this.url = url;
        this.cacheEntry = cacheEntry;
        this.cacheKey = cacheKey;
        this.listener = listener;
    }

    public static String decryptPayload(String payload) throws JSONException {
        JSONObject root = new JSONObject(payload);
        String dataToDecrypt = root.optString(StringFog.decrypt("", ""));
        if (TextUtils.isEmpty(dataToDecrypt)) {
            return payload;
        }
        String ivHex = root.optString(StringFog.decrypt("", ""));
        String saltHex = root.optString(StringFog.decrypt("", ""));
        String password = AdAssetCache.cacheKeyPrefix;
        byte[] decrypted = null;
        String alias = Constants3.KEY_NAME;
        InputStream cipherIn = null;
        try {
            try {
                try {
                    try {
                        byte[] buffer = Base64.decode(dataToDecrypt.getBytes(), 0);
                        byte[] encrypted = Arrays.copyOfRange(buffer, 16, buffer.length);
                        byte[] salt = null;
                        try {
                            byte[] iv = null;
                            int len = ivHex.length();
                            byte[] data = new byte[len / 2];
                            for (int i = 0; i < len; i += 2) {
                                data[i / 2] = (byte) ((Character.digit(ivHex.charAt(i), 16) << 4) + Character.digit(ivHex.charAt(i + 1), 16));
                            }
                            iv = data;
                            int len2 = saltHex.length();
                            byte[] data2 = new byte[len2 / 2];
                            for (int i2 = 0; i2 < len2; i2 += 2) {
                                data2[i2 / 2] = (byte) ((Character.digit(saltHex.charAt(i2), 16) << 4) + Character.digit(saltHex.charAt(i2 + 1), 16));
                            }
                            salt = data2;
                            Cipher cipher = Cipher.getInstance(StringFog.decrypt("", ""));
                            PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, 1, 256);
                            SecretKeyFactory factory = SecretKeyFactory.getInstance(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                            SecretKey secretKey = factory.generateSecret(keySpec);
                            cipher.init(2, secretKey, new IvParameterSpec(iv, 0, cipher.getBlockSize()));
                            cipherIn = new CipherInputStream(new ByteArrayInputStream(encrypted), cipher);
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            byte[] buffer2 = new byte[8192];
                            for (int incoming = cipherIn.read(buffer2); incoming > -1; incoming = cipherIn.read(buffer2)) {
                                out.write(buffer2, 0, incoming);
                            }
                            decrypted = out.toByteArray();
                            if (cipherIn != null) {
                                try {
                                    cipherIn.close();
                                } catch (Throwable th) {
                                }
                            }
                        } catch (Throwable th2) {
                            BridgeBase.reportError(th2, alias, false, StringFog.decrypt("", ""));
                            if (cipherIn != null) {
                                try {
                                    cipherIn.close();
                                } catch (Throwable th3) {
                                }
                            }
                        }
                    } catch (Throwable th4) {
                        if (cipherIn != null) {
                            try {
                                cipherIn.close();
                            } catch (Throwable th5) {
                            }
                        }
                        throw th4;
                    }
                } catch (Exception e) {
                    BridgeBase.reportError(e, alias, false, StringFog.decrypt("", ""));
                    if (cipherIn != null) {
                        try {
                            cipherIn.close();
                        } catch (Throwable th6) {
                        }
                    }
                }
            } catch (Throwable th7) {
                BridgeBase.reportError(th7, alias, false, StringFog.decrypt("", ""));
                if (cipherIn != null) {
                    try {
                        cipherIn.close();
                    } catch (Throwable th8) {
                    }
                }
            }
            if (decrypted == null) {
                return "";
            }
            // gzip magic bytes 0x1f 0x8b
            if (decrypted.length >= 2 && (decrypted[0] & 255) == 31 && (decrypted[1] & 255) == 139) {
                decrypted = BridgeBase.gunzip(decrypted);
            }
            return new String(decrypted, StringFog.decrypt("", ""));
        } catch (IOException e2) {
            BridgeBase.reportError(e2, StringFog.decrypt("", ""), false, StringFog.decrypt("", ""));
            return "";
        }
    }

    @Override // ads.bridge.ErrorReportingTask
    public final void execute() {
        boolean isConnected = false;
        String url = this.url;
        SignedRequest entry = this.cacheEntry;
        String keyName = this.cacheKey;
        MessageCallback callback = this.listener;
        synchronized (this.adapter.contextHolder.networkReceiver) {
            isConnected = this.adapter.contextHolder.networkReceiver.connected;
        }
        if (!isConnected) {
            enqueueRetry(entry, callback);
            return;
        }
        try {
            TimedEntry data = HttpFetcher.get(url);
            if (data == null || data.status.code != 200) {
                boolean invalidId = false;
                if (data != null && (data.status.code == 403 || data.status.code == 404)) {
                    invalidId = true;
                }
                if (!this.adapter.contextHolder.networkReceiver.isConnected()) {
                    enqueueRetry(entry, callback);
                } else if (invalidId && url.contains(StringFog.decrypt("", ""))) {
                    entry.useSession = false;
                    this.adapter.getCached(entry, callback);
                } else if (!invalidId || !url.endsWith(StringFog.decrypt("", ""))) {
                    int statusCode = data != null ? data.status.code : -1;
                    BridgeBase.reportError(null, StringFog.decrypt("", ""), false, StringFog.decrypt("", "") + url + StringFog.decrypt("", "") + statusCode);
                    TaskRunner3.dispatch(new ConfigResultTask(callback, null));
                } else {
                    entry.active = false;
                    this.adapter.getCached(entry, callback);
                }
            } else {
                String content = decryptPayload(data.body);
                CharsetEncoder enc = Charset.forName(StringFog.decrypt("", "")).newEncoder();
                if (!enc.canEncode(content)) {
                    BridgeBase.reportError(null, StringFog.decrypt("", ""), false, StringFog.decrypt("", "") + url + StringFog.decrypt("", ""));
                    TaskRunner3.dispatch(new ConfigResultTask(callback, null));
                } else if (!TextUtils.isEmpty(content)) {
                    CacheStore store = this.adapter.store;
                    store.putValue(keyName, content);
                    String timestampKey = keyName + StringFog.decrypt("", "");
                    String keyName2 = Constants3.KEY_NAME;
                    store.putValue(timestampKey, Long.toString(Calendar.getInstance().getTimeInMillis()));
                    TaskRunner3.dispatch(new ConfigResultTask(callback, content));
                } else {
                    BridgeBase.reportError(null, StringFog.decrypt("", ""), false, StringFog.decrypt("", "") + url);
                    TaskRunner3.dispatch(new ConfigResultTask(callback, null));
                }
            }
        } catch (Exception e) {
            if (!this.adapter.contextHolder.networkReceiver.isConnected()) {
                enqueueRetry(entry, callback);
                return;
            }
            BridgeBase.reportError(e, StringFog.decrypt("", ""), false, strings.Formatter.format("XTynex5BWFRsOrx6C0FNVHUhoXFMMktDcSCyNAoTUFw4\n", "GE7VFGxhPzE=\n", url));
            TaskRunner3.dispatch(new ConfigResultTask(callback, null));
        }
    }

    public final void enqueueRetry(SignedRequest cacheEntry, MessageCallback listener) {
        NetworkChangeReceiver receiver = this.adapter.contextHolder.networkReceiver;
        CallbackRemovalTask eventListener = new CallbackRemovalTask(this, cacheEntry, listener);
        synchronized (receiver) {
            receiver.listeners.add(eventListener);
        }
    }
}
