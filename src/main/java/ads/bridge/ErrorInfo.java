package ads.bridge;

import ads.builders.Builders;
import ads.fields.Appender;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ErrorInfo {
   public final String category;
   public final String message;
   public final String location;
   public final int code;
   public final String stacktrace;

   public ErrorInfo(int code, String category, String message, String location, String stacktrace) {
      super();
      this.category = category;
      this.message = message;
      this.location = location;
      this.code = code;
      this.stacktrace = stacktrace;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      Appender.appendField(this.category, "", "", builder);
      Appender.appendField(this.message, "", "", builder);
      Appender.appendField(this.location, "", "", builder);
      String text = LogUtil.appendAndBuild(builder.append(this.code), "CQ==\n", "IK0eEXbC7o8=\n");
      String stacktrace = this.stacktrace;
      if (stacktrace != null) {
         text = LogUtil.appendAndBuild(Builders.from(text).append(StringFog.decrypt("", "")).append(stacktrace),
               "yg==\n", "9Mo11pn2u1M=\n");
      }

      return text;
   }
}
