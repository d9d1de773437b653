package ads.bridge;

public final class StringMacroValue extends Params {

    public final String template;

    public StringMacroValue(String key, String value, String template) {
        super(key, value);
        this.template = template;
    }

    @Override
    public final String render() {
        return resolve(this.template);
    }
}
