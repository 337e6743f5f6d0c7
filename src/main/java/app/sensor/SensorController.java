/*
 * Zone detector that ties the shared SensorManager to the lifecycle. On resume it starts the
 * manager if it is not running and then passes the call up. On pause it passes the call up first
 * and then stops the handle if it is running.
 */
package app.sensor;

import app.motion.SensorManager;

public final class SensorController
  extends ZoneDetector
{
    public SensorController()
    {
        super();
    }
    
    @Override
    public final void onResume()
    {
        SensorManager sensorManager = SensorManager.instance;
  
        if (!sensorManager.handle.running)
        {
            sensorManager.start();
        }
    
        super.onResume();
    }

    @Override
    public final void onPause()
    {
        super.onPause();

        SensorManager sensorManager = SensorManager.instance;
        if (sensorManager.handle.running)
        {
            sensorManager.handle.stop();
        }
    }
}
