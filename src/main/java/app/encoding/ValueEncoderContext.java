package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/** Encoding context for a value. */
public interface ValueEncoderContext {

  /** Encodes a string value with this encoder. */
  @NonNull
  ValueEncoderContext encodeString(@Nullable String str) throws IOException;

  /** Encodes a boolean value with this encoder. */
  @NonNull
  ValueEncoderContext encodeBoolean(boolean b) throws IOException;
}
