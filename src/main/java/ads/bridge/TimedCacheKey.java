package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TimedCacheKey {
   public final String publicInstanceId;
   public final String secondaryId;

   public TimedCacheKey(String publicInstanceId, String secondaryId) {
      super();
      if (publicInstanceId != null && !publicInstanceId.trim().isEmpty()) {
         if (secondaryId != null && !secondaryId.trim().isEmpty()) {
            this.publicInstanceId = publicInstanceId;
            this.secondaryId = secondaryId;
         } else {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
         }
      } else {
         throw new IllegalArgumentException(StringFog.decrypt("", ""));
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TimedCacheKey)) {
         return false;
      } else {
         TimedCacheKey that = (TimedCacheKey)other;
         return this.publicInstanceId.equals(that.publicInstanceId) && this.secondaryId.equals(that.secondaryId);
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.publicInstanceId.hashCode();
      hash = 31 * hash + this.secondaryId.hashCode();
      hash = 31 * hash + 2;
      hash = 31 * hash + 2;
      hash = 31 * hash + Long.valueOf(300000L).hashCode();
      return hash;
   }

   @Override
   public final String toString() {
      return LogUtil.joinDecrypted("", "", "", (new StringBuilder())
            .append(StringFog.decrypt("", ""))
            .append(this.publicInstanceId)
            .append('\'')
            .append(StringFog.decrypt("", ""))
            .append(this.secondaryId)
            .append('\'')
            .append(StringFog.decrypt("", ""))
            .append(2)
            .append(StringFog.decrypt("", ""))
            .append(2));
   }
}
