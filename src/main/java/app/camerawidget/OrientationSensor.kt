// Missing from the first commit; needed by app/lens2/RunnableTask (kind 6), which opens it with the
// sensor manager, a starting angle and a sensor delay, hands it to FocusRequestHandler and closes it
// with the layout's session.
package app.camerawidget

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import java.io.Closeable
import kotlin.math.atan2

class OrientationSensor(
    private val sensorManager: SensorManager,
    initialDegrees: Double,
    samplingPeriod: Int
) : SensorEventListener, Closeable {

    // The device's rotation from upright, in degrees rounded to a quarter turn (0, 90, 180, 270).
    @Volatile
    var degrees: Int = quarterTurn(initialDegrees)
        private set

    init {
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, samplingPeriod)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        val x = event.values[0]
        val y = event.values[1]
        degrees = quarterTurn(Math.toDegrees(atan2(x.toDouble(), y.toDouble())))
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    override fun close() {
        sensorManager.unregisterListener(this)
    }

    private fun quarterTurn(angle: Double): Int = ((Math.round(angle / 90.0) * 90 % 360 + 360) % 360).toInt()
}
