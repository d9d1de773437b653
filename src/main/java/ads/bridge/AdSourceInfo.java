package ads.bridge;

public interface AdSourceInfo {
   String getName();

   ConfigKey getSource();
}
