package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class PayloadBuilder {
  public static final Charset jsonCharset = Charset.forName(
      StringFog.decrypt("", ""));
  public static final Charset binaryCharset = Charset.forName(
      StringFog.decrypt("", ""));
  public final ConfigSource configSource;
  public final CancelableRemoteCall remoteCall;
  public final TimedCacheKey deviceInfo;

  public PayloadBuilder(ConfigSource configSource, CancelableRemoteCall remoteCall,
                        TimedCacheKey deviceInfo) {
    this.configSource = configSource;
    this.remoteCall = remoteCall;
    this.deviceInfo = deviceInfo;
  }

  // fixed prefix and version fields, then the length-prefixed sections
  public static byte[] buildBinaryPacket(long timestamp, byte[] headerA, byte[] headerB,
                                         byte[] headerC, byte[] payload) {
    try {
      int capacity = headerA.length + 20 + headerB.length + 2 + headerC.length + 4
          + payload.length;
      ByteArrayOutputStream bos = new ByteArrayOutputStream(capacity);
      DataOutputStream dos = new DataOutputStream(bos);
      dos.write(StringFog.decrypt("", "").getBytes(binaryCharset));
      dos.writeByte(1);
      dos.writeShort(1);
      dos.writeLong(timestamp);
      dos.writeByte(2);
      dos.writeByte(2);
      dos.writeByte(1);
      dos.writeByte(headerA.length);
      dos.write(headerA);
      dos.writeByte(headerB.length);
      dos.write(headerB);
      dos.writeShort(headerC.length);
      dos.write(headerC);
      dos.writeInt(payload.length);
      dos.write(payload);
      dos.flush();
      return bos.toByteArray();
    } catch (IOException e) {
      throw new RuntimeException(
          StringFog.decrypt(
              "",
              ""), e);
    }
  }

  public final byte[] buildJsonPayload(String eventName, String value, long timestamp,
                                       IntSetDescriptor codecResult) {
    TimedCacheKey deviceInfo = this.deviceInfo;
    try {
      JSONObject json = new JSONObject();
      json.put(StringFog.decrypt("", ""), eventName);
      json.put(StringFog.decrypt("", ""), deviceInfo.key);
      json.put(StringFog.decrypt("", ""), deviceInfo.tag);
      json.put(StringFog.decrypt("", ""), value);
      json.put(StringFog.decrypt("", ""), timestamp);
      json.put(StringFog.decrypt("", ""),
              codecResult.describeCodes());
      return json.toString().getBytes(jsonCharset);
    } catch (Exception e) {
      throw new RuntimeException(
          StringFog.decrypt(
              "",
              ""), e);
    }
  }
}
