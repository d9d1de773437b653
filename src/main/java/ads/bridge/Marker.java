package ads.bridge;

public interface Marker {
}
