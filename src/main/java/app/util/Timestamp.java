/*
 * Captures a moment as two microsecond readings, wall-clock time and elapsed realtime since boot,
 * and can be sent through a Parcel. Durations use only the elapsed reading, which wall-clock
 * changes do not affect. refresh overwrites both readings with the current time, and the parcel
 * writes and reads them in the same order.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.TimeUnit;

public final class Timestamp implements Parcelable {

    public long wallMicros;
    public long elapsedMicros;

    public Timestamp() {
        // Millisecond wall time is widened to microseconds, so 1,500 ms becomes 1,500,000; the
        // elapsed clock is cut down from nanoseconds, which drops sub-microsecond digits.
        wallMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        elapsedMicros = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    @VisibleForTesting
    public Timestamp(long wallMicros, long elapsedMicros) {
        this.wallMicros = wallMicros;
        this.elapsedMicros = elapsedMicros;
    }

    /**
     * Computes the elapsed time from this timestamp until now, using the elapsed realtime clock.
     *
     * @return elapsed microseconds until now.
     */
    public long elapsedSinceNow() {
        // A fresh Timestamp supplies the current elapsed reading: a stored value of 2,000,000 with
        // a current reading of 2,750,000 gives 750,000.
        return new Timestamp().elapsedMicros - this.elapsedMicros;
    }

    /** Computes the elapsed time between two events measured by the same clock. */
    public long elapsedSince(@NonNull Timestamp later) {
        // The result is negative when later was actually taken before this timestamp.
        return later.elapsedMicros - this.elapsedMicros;
    }

    public long getWallMicros() {
        return wallMicros;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void refresh() {
        wallMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        elapsedMicros = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(wallMicros);
        dest.writeLong(elapsedMicros);
    }

    public static final Parcelable.Creator<Timestamp> CREATOR =
            new Parcelable.Creator<Timestamp>() {
                @Override
                @NonNull
                public Timestamp createFromParcel(@NonNull Parcel source) {
                    // Java evaluates arguments left to right, so the first long read becomes
                    // wallMicros, matching the order writeToParcel uses.
                    return new Timestamp(source.readLong(), source.readLong());
                }

                @Override
                @NonNull
                public Timestamp[] newArray(int size) {
                    return new Timestamp[size];
                }
            };
}
