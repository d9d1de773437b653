package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRecord implements Comparable {
   public final CacheEntry holder;

   public JsonRecord(CacheEntry holder) {
      this.holder = holder;
   }

   public final long getAttempts() {
      JSONObject json;
      synchronized(this) {
         json = this.holder.json;
      }
      return json.optInt(StringFog.decrypt("", ""));
   }

   public final String getTag() {
      JSONObject json;
      synchronized(this) {
         json = this.holder.json;
      }
      return json.optString(StringFog.decrypt("", ""), null);
   }

   public final long getTimestamp() {
      JSONObject json;
      synchronized(this) {
         json = this.holder.json;
      }
      return json.optLong(StringFog.decrypt("", ""));
   }

   public final synchronized void collectInto(HashMap result, int prefixLength) {
      JSONObject json = this.holder.json;
      if(json != null) {
         JsonMerger.collect(json, prefixLength, result);
      }
   }

   @Override
   public final int compareTo(Object other) {
      JsonRecord that = (JsonRecord)other;
      JSONObject json;
      synchronized(this) {
         json = this.holder.json;
      }
      long selfTimestamp = json.optLong(StringFog.decrypt("", ""));
      long otherTimestamp = that.getTimestamp();
      if(selfTimestamp < otherTimestamp) {
         return -1;
      } else if(selfTimestamp == otherTimestamp) {
         long selfAttempts = this.getAttempts();
         long otherAttempts = that.getAttempts();
         return selfAttempts < otherAttempts ? -1 : (selfAttempts == otherAttempts ? 0 : 1);
      } else {
         return 1;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && JsonRecord.class == o.getClass()) {
         JsonRecord other = (JsonRecord)o;
         return this.holder.key.equals(other.holder.key);
      } else {
         return false;
      }
   }

   public final synchronized JSONObject getJson() {
      return this.holder.json;
   }

   @Override
   public final int hashCode() {
      return this.holder.key.hashCode();
   }

   public final void setTag(String tag) {
      try {
         JSONObject json;
         synchronized(this) {
            json = this.holder.json;
         }
         json.put(StringFog.decrypt("", ""), tag);
      } catch (JSONException e) {
      }

   }

   @Override
   public final String toString() {
      JSONObject json;
      synchronized(this) {
         json = this.holder.json;
      }
      return json.toString();
   }
}
