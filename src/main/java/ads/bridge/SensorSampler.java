package ads.bridge;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class SensorSampler implements AdSourceInfo {
    public final Context context;

    public SensorSampler(Context context) {
        this.context = context;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final ConfigKey getSource() {
        ArrayList flags = new ArrayList();

        SensorManager sm = (SensorManager) this.context.getSystemService(StringFog.decrypt("", ""));
        if (sm == null) {
            flags.add(60);
            return new ConfigKey(null, StringFog.decrypt("", ""), flags, false);
        }

        Sensor accel = sm.getDefaultSensor(1);
        Sensor gyro = sm.getDefaultSensor(4);
        Sensor mag = sm.getDefaultSensor(6);
        Sensor proximity = sm.getDefaultSensor(2);

        if (gyro == null) {
            flags.add(61);
        }
        if (mag == null) {
            flags.add(62);
        }

        CopyOnWriteArrayList accelData = new CopyOnWriteArrayList();
        CopyOnWriteArrayList gyroData = new CopyOnWriteArrayList();
        float[] proximityValue = new float[]{Float.NaN};
        float[] magValue = new float[]{Float.NaN};

        CountDownLatch latch = new CountDownLatch(1);
        HandlerThread ht = new HandlerThread(StringFog.decrypt("", ""));
        ht.start();
        Handler handler = new Handler(ht.getLooper());
        SensorDataCollector listener = new SensorDataCollector(accelData, gyroData, proximityValue, magValue);
        try {
            if (accel != null) {
                sm.registerListener(listener, accel, 0, handler);
            }
            try {
                if (gyro != null) {
                    sm.registerListener(listener, gyro, 0, handler);
                }
                if (mag != null) {
                    sm.registerListener(listener, mag, 0, handler);
                }
                if (proximity != null) {
                    sm.registerListener(listener, proximity, 0, handler);
                }
                handler.postDelayed(new TaskRunner(latch, 0), 500);
                latch.await(600, TimeUnit.MILLISECONDS);
            } finally {
                sm.unregisterListener(listener);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Throwable th) {
            sm.unregisterListener(listener);
            ht.quitSafely();
            throw th;
        }
        ht.quitSafely();

        double accelVar = calculateMotionVariance(accelData);
        float stillRatio = 0.0f;
        if (!accelData.isEmpty()) {
            int still = 0;
            Iterator iterator = accelData.iterator();
            while (iterator.hasNext()) {
                float[] values = (float[]) iterator.next();
                float x = values[0];
                float abs = Math.abs(x) + Math.abs(values[1]);
                if (Math.abs(values[2]) + abs < 0.05f) {
                    still++;
                }
            }
            stillRatio = ((float) still) / ((float) accelData.size());
        }
        if (accelData.isEmpty() && accel != null) {
            flags.add(60);
        }
        if (stillRatio > 0.9f) {
            flags.add(63);
        }

        double motionVar = calculateMotionVariance(gyroData);
        Float brightness = null;
        try {
            int raw = Settings.System.getInt(this.context.getContentResolver(), StringFog.decrypt("", ""), -1);
            if (raw >= 0) {
                brightness = Float.valueOf(raw / 255.0f);
            }
        } catch (Exception e) {
        }
        if (brightness != null && brightness.floatValue() == 0.0f) {
            flags.add(64);
        }

        boolean isNear = mag != null;
        Float magValueObj = Float.isNaN(magValue[0]) ? null : Float.valueOf(magValue[0]);

        String payload;
        try {
            JSONObject json = new JSONObject();
            json.put(StringFog.decrypt("", ""), accelVar);
            json.put(StringFog.decrypt("", ""), motionVar);
            json.put(StringFog.decrypt("", ""), stillRatio);
            if (brightness != null) {
                json.put(StringFog.decrypt("", ""), brightness.floatValue());
            }
            json.put(StringFog.decrypt("", ""), isNear);
            if (magValueObj != null) {
                json.put(StringFog.decrypt("", ""), magValueObj.floatValue());
            }
            payload = json.toString();
        } catch (Exception e) {
            payload = StringFog.decrypt("", "");
        }

        return new ConfigKey(payload, null, flags, flags.isEmpty());
    }

    public static double calculateMotionVariance(CopyOnWriteArrayList samples) {
        if (samples.size() < 2) {
            return 0.0d;
        }
        double totalVariance = 0.0d;
        for (int i = 0; i <= 2; i++) {
            double sum = 0.0d;
            Iterator iterator = samples.iterator();
            while (iterator.hasNext()) {
                sum += (double) ((float[]) iterator.next())[i];
            }
            double mean = sum / ((double) samples.size());
            double diffSum = 0.0d;
            Iterator diffIterator = samples.iterator();
            while (diffIterator.hasNext()) {
                double val = (double) ((float[]) diffIterator.next())[i];
                diffSum += (val - mean) * (val - mean);
            }
            totalVariance += diffSum / ((double) samples.size());
        }
        return totalVariance / 3.0d;
    }
}
