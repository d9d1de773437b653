/*
 * Encoding context with one method per value kind. Each writes a value under a field descriptor
 * and returns a context, so calls can be chained.
 */
package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/** Encoding context for an object. */
public interface ObjectEncoderContext {
  @NonNull
  ObjectEncoderContext encodeBoolean(@NonNull FieldDescriptor fieldDescriptor, boolean value)
      throws IOException;

  @NonNull
  ObjectEncoderContext encodeLong(@NonNull FieldDescriptor fieldDescriptor, long value)
      throws IOException;

  @NonNull
  ObjectEncoderContext encodeInt(@NonNull FieldDescriptor fieldDescriptor, int value)
      throws IOException;

  /**
   * The object may be null, unlike the descriptor, which is marked non-null.
   */
  @NonNull
  ObjectEncoderContext encodeObject(@NonNull FieldDescriptor fieldDescriptor, @Nullable Object obj)
      throws IOException;
}
