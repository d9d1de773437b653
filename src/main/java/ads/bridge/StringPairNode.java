package ads.bridge;

public final class StringPairNode extends StringPairBase {

    public StringPairNode(String type, String url) {
        super(type, url);
    }

}
