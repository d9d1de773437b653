package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class SecureCipher {
    public static final String charsetName;
    public static final byte[] iv;
    public static final String prefix;
    public static final String transformation;
    public Cipher decryptCipher;
    public Cipher encryptCipher;
    public final SecretKeySpec secretKey;

    static {
        StringFog.decrypt("", "");
        charsetName = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        transformation = StringFog.decrypt("", "");
        prefix = StringFog.decrypt("", "");
        iv = new byte[]{16, 74, 71, -80, 32, 101, -47, 72, 117, -14, 0, -29, 70, 65, -12, 74};
    }

    public SecureCipher(String str, String str2, String str3, byte[] bArr) {
        byte[] bArr2;
        try {
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(StringFog.decrypt("", ""));
            bArr2 = secretKeyFactory.generateSecret(new PBEKeySpec((str + str2 + str3).toCharArray(), bArr, 1024, 256)).getEncoded();
        } catch (GeneralSecurityException unused) {
            String source = StringFog.decrypt("", "");
            final String decrypt = StringFog.decrypt("", "");
            String logTag = DeviceIdProvider.PREFS_KEY_ID;
            EventLog.warn(source, decrypt);
            // Fallback: derive the key from a plain digest of the combined input
            try {
                MessageDigest instance = MessageDigest.getInstance(StringFog.decrypt("", ""));
                char[] charArray = (str + str2 + str3).toCharArray();
                for (char c : charArray) {
                    instance.update((byte) c);
                }
                bArr2 = instance.digest();
            } catch (NoSuchAlgorithmException unused2) {
                throw new RuntimeException(StringFog.decrypt("", ""), unused2);
            }
        }
        this.secretKey = new SecretKeySpec(bArr2, StringFog.decrypt("", ""));
        initCiphers();
    }

    public final synchronized String decrypt(String str) throws AdException {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            String str2 = new String(this.decryptCipher.doFinal(LogUtil.decodeBytes(str)), charsetName);
            String str3 = prefix;
            if (str2.indexOf(str3) != 0) {
                throw new AdException(StringFog.decrypt("", "") + str);
            }
            return str2.substring(str3.length(), str2.length());
        } catch (BridgeException e) {
            initCiphers();
            throw new AdException(LogUtil.buildMessage("", "", str, new StringBuilder().append(e.getMessage())));
        } catch (IllegalBlockSizeException e2) {
            initCiphers();
            throw new AdException(LogUtil.buildMessage("", "", str, new StringBuilder().append(e2.getMessage())));
        } catch (BadPaddingException e3) {
            initCiphers();
            throw new AdException(LogUtil.buildMessage("", "", str, new StringBuilder().append(e3.getMessage())));
        } catch (UnsupportedEncodingException e4) {
            throw new RuntimeException(StringFog.decrypt("", ""), e4);
        }
    }

    public final synchronized String encrypt(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        try {
            return LogUtil.encodeBytes(this.encryptCipher.doFinal((prefix + str).getBytes(charsetName)));
        } catch (UnsupportedEncodingException unused) {
            initCiphers();
            throw new RuntimeException(StringFog.decrypt("", ""), unused);
        } catch (GeneralSecurityException unused2) {
            initCiphers();
            throw new RuntimeException(StringFog.decrypt("", ""), unused2);
        }
    }

    public final void initCiphers() {
        SecretKeySpec secretKeySpec = this.secretKey;
        try {
            this.encryptCipher = Cipher.getInstance(transformation);
            this.encryptCipher.init(1, secretKeySpec, new IvParameterSpec(iv));
            this.decryptCipher = Cipher.getInstance(transformation);
            this.decryptCipher.init(2, secretKeySpec, new IvParameterSpec(iv));
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }
}
