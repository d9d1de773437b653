package ads.bridge;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;

public final class StringFunctions extends BridgeBase {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static int compareStrings(ArrayList args) {
        String first = getArg(args, 0, String.class);
        String second = getArg(args, 1, String.class);
        return compare(first, second);
    }

    public static boolean argIsNotEmpty(ArrayList args) {
        String value = getArg(args, 0, String.class);
        return BridgeBase.isNotEmpty(value);
    }

    public static String findMatch(ArrayList args) {
        boolean matchFlag = true;
        String value = getArg(args, 0, String.class);
        if (args.size() > 2) {
            matchFlag = getArg(args, 2, Boolean.class);
        }

        Object pattern = args.get(1);
        if (pattern instanceof String) {
            return match(value, getArg(args, 1, String.class), matchFlag);
        } else {
            JSONArray patternsArray = new JSONArray(getArg(args, 1, List.class));

            for(int i = 0; i < patternsArray.length(); ++i) {
                String found = match(value, patternsArray.optString(i), matchFlag);
                if (found != null) {
                    return found;
                }
            }

            return null;
        }
    }

    public static ArrayList queryModels(ArrayList args) {
        Object target = getArg(args, 0, Object.class);
        List matcher = getArg(args, 1, List.class);
        int depth = getArg(args, 2, Integer.class);
        FieldPathResolver interceptor = (FieldPathResolver) LocationRemoteCall.getInstance().requestRequest;
        interceptor.getClass();
        ComposeHelpers presets = new ComposeHelpers();
        SessionState request = new SessionState();
        SearchRules rules = request.queue;
        rules.minValue = -1;
        rules.maxValue = -1;
        rules.minCount = -1;
        rules.minDepth = -1;
        request.listener = presets;
        request.callback = null;
        rules.models = matcher;
        rules.count = depth;
        rules.type = ComposeHelpers.class;
        rules.filter = null;
        AdStateHolder context = new AdStateHolder(request);
        context.pending = true;
        interceptor.searchFields(target, context, 0, null);
        return new ArrayList(context.listeners);
    }

    public static ArrayList splitValues(ArrayList args) {
        String value = getArg(args, 0, String.class);
        Object patterns = args.get(1);
        if (patterns instanceof String) {
            return split(value, getArg(args, 1, String.class), false);
        } else {
            JSONArray patternsArray = new JSONArray(getArg(args, 1, List.class));
            ArrayList result = new ArrayList<>();

            for(int i = 0; i < patternsArray.length(); ++i) {
                result.addAll(split(value, patternsArray.optString(i), false));
            }

            return result;
        }
    }

    public static String gunzipBase64(ArrayList args) {
        int length = 0;
        String data = getArg(args, 0, String.class);
        String result = null;
        if (data != null) {
            Handler handler = TaskRunner3.handler;
            // Decompression is only done off the main thread
            if (Looper.myLooper() != Looper.getMainLooper() && isNotEmpty(data)) {
                try {
                    byte[] compressed = Base64.decode(data, 0);
                    ByteArrayInputStream bais = new ByteArrayInputStream(compressed);
                    GZIPInputStream gzip = new GZIPInputStream(bais);
                    new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = gzip.read(buffer, length, buffer.length - length);
                        if (read == -1) {
                            break;
                        }
                        length += read;
                        if (length == buffer.length) {
                            buffer = Arrays.copyOf(buffer, buffer.length * 2);
                        }
                    }
                    gzip.close();
                    bais.close();
                    return new String(buffer, 0, length, StringFog.decrypt("", ""));
                } catch (Throwable ignored) {
                }
            }
        }
        return result;
    }

    public StringFunctions(int id) {
        super(id);
    }
}
