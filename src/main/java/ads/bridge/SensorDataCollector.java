package ads.bridge;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SensorDataCollector implements SensorEventListener {
    public final CopyOnWriteArrayList<float[]> accelSamples;
    public final CopyOnWriteArrayList<float[]> gyroSamples;
    public final float[] pressure;
    public final float[] magnetic;

    public SensorDataCollector(CopyOnWriteArrayList<float[]> accelSamples, CopyOnWriteArrayList<float[]> gyroSamples,
                                float[] pressure, float[] magnetic) {
        this.accelSamples = accelSamples;
        this.gyroSamples = gyroSamples;
        this.pressure = pressure;
        this.magnetic = magnetic;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_PRESSURE:
                pressure[0] = event.values[0];
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                magnetic[0] = (float) Math.sqrt(event.values[0] * event.values[0] + event.values[1] * event.values[1] + event.values[2] * event.values[2]);
                break;
            case Sensor.TYPE_ACCELEROMETER:
                accelSamples.add(event.values.clone());
                break;
            case Sensor.TYPE_GYROSCOPE:
                gyroSamples.add(event.values.clone());
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
