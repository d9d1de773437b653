/*
 * Static helpers that pack two ints into one long, read a clock reference from a transport packet,
 * round a packed offset and throw a formatted check failure.
 */
package app.util;

import com.google.android.gms.measurement.internal.zzab;

import errors.CheckException;
import geometry.Offsets;
import media.ByteReader;
import text.Messages;

public class WindowInsetsController {
    public static zzab measurementData;

    public static final long packInts(int high, int low) {
        // Masking low stops its sign from spreading into the high half: packInts(1, -1) gives
        // 0x00000001FFFFFFFF, with high in the top 32 bits.
        return low & 0xffffffffL | (long) high << 32;
    }

    /**
     * Reads the 33-bit clock reference from the adaptation field of the transport packet at the
     * given position. Returns the unset time if the packet is flagged as erroneous, belongs to
     * another PID or carries no clock reference.
     */
    public static long readClockReference(ByteReader reader, int position, int pid) {
        reader.setPosition(position);
        if (reader.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        // The first four bytes are read as one int header; its bit masks pick out the error flag,
        // the 13-bit PID and the adaptation field flag.
        int header = reader.readInt();
        if ((0x800000 & header) != 0) {
            return -9223372036854775807L;
        }
        if ((0x1fff00 & header) >> 8 != pid) {
            return -9223372036854775807L;
        }
        // Short-circuiting matters here: the flags byte is read only when the adaptation field
        // length is at least 7 and 7 bytes remain, and its bit 0x10 marks a clock reference.
        if ((header & 0x20) != 0 && reader.readUnsignedByte() >= 7 && reader.bytesLeft() >= 7
                && (reader.readUnsignedByte() & 0x10) == 16) {
            byte[] bytes = new byte[6];
            reader.readBytes(bytes, 0, 6);
            // The 33-bit base spans four full bytes shifted into place plus the top bit of the
            // fifth; the sixth byte that was read is not used.
            return (bytes[0] & 0xffL) << 25 | (bytes[1] & 0xffL) << 17 | (bytes[2] & 0xffL) << 9
                    | (bytes[3] & 0xffL) << 1 | (bytes[4] & 0xffL) >> 7;
        }
        return -9223372036854775807L;
    }

    public static final long roundOffset(long packed) {
        int x = Math.round(Offsets.getX(packed));
        // Both coordinates are rounded and packed like packInts: x 2.6 and y -1.4 become 3 in the
        // high half and -1, masked to 0xFFFFFFFF, in the low half.
        return Math.round(Offsets.getY(packed)) & 0xffffffffL | (long) x << 32;
    }

    public static void check(Object arg, String message, boolean condition) {
        if (!condition) {
            // The message is formatted only on failure, so passing checks do no string work.
            throw new CheckException(Messages.format(message, arg));
        }
    }

    public void setEnabled(boolean enabled) {}

    public void setIndex(int index) {
        throw null;
    }

    public void setChecked(boolean checked) {
        throw null;
    }

    public void reset() {
        throw null;
    }

    public void setCount(int count) {
        throw null;
    }
}
