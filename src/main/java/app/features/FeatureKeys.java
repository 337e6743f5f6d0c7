package app.features;

public class FeatureKeys {

    public static final FeatureKeys instance = new FeatureKeys();

    // With it enabled, labels at the top sit at their padding.
    public final String key = "Label Top Margin";
}
