package ads.bridge;

import com.explorestack.protobuf.ByteString;

import java.util.ArrayList;

public final class ByteStringDecoder implements MethodInvoker {
    public final AdHolder byteStrings;

    public ByteStringDecoder(AdHolder bs) {
        byteStrings = bs;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate provider) {
        ByteString b = (ByteString) args.get(0);
        byteStrings.getClass();
        return b.toStringUtf8();
    }
}
