/*
 * Single-method interface for writing one value of type TValue into an encoding context of type
 * TContext, with write failures reported as IOException.
 */
package app.encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

/** An object encoding interface. */
public interface ObjectEncoder<TValue, TContext> {
  void encode(@NonNull TValue value, @NonNull TContext ctx) throws IOException;
}
