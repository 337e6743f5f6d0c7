/*
 * Sensor listener that turns each event's x and y values into direction flags. A value between the
 * near and far bounds above a centre sets the positive flag, a value between those bounds below it
 * sets the negative flag, and anything else clears both. The bounds are fixed at construction from
 * the base class's centre coordinates, with the y centre taken as centerY - 7000.
 */
package app.sensor;

import app.input.SensorEvent;
import app.motion.SensorBase;

public class ZoneDetector
  extends SensorBase
{
    public final int xNearMax;
    public final int xFarMax;
    public final int xNearMin;
    public final int xFarMin;
    public final int yNearMax;
    public final int yFarMax;
    public final int yNearMin;
    public final int yFarMin;
    
    public ZoneDetector()
    {
        super(2, new int[][]
                {{0,0,0}, {0,0,2675}, {0,2675,0}, {0,2675,2675},
                {2675,0,0}, {2675,0,2675}, {2675,2675,0}, {2675,2675,2675}
            });
            
        // Example: with centerX 0, values in (612, 5350) count as positive and values in (-5350,
        // -612) as negative. Values from -612 to 612 form a dead zone, and so do values at or
        // beyond ±5350.
        xNearMax = centerX + 612;
        xFarMax = centerX + 5350;
        xNearMin = centerX - 612;
        xFarMin = centerX - 5350;
        
        // The y zones sit around centerY - 7000, so with centerY 7000 they match the x zones.
        yNearMax = (centerY - 7000) + 612;
        yFarMax = (centerY - 7000) + 5350;
        
        yNearMin = (centerY - 7000) - 612;
        yFarMin = (centerY - 7000) - 5350;
    }
    
    @Override
    public final synchronized void onSensorEvent(SensorEvent event)
    {
        long value = event.x.value;      
        // The comparisons are strict, so a value exactly on a bound counts as neither direction
        // and clears both flags.
        if (value > xNearMax && value < xFarMax)
        {
            xNegative = false;
            xPositive = true;
        }
        else
        {
            if (value < xNearMin && value > xFarMin)
            {
                xPositive = false;
                xNegative = true;
            }
            else
            {  
                  xPositive = false;
                  xNegative = false;
            }
        }
        
        // The y axis is handled on its own, so each event sets one flag or none per axis.
        value = event.y.value;
        if (value > yNearMax && value < yFarMax)
        {           
            yNegative = false;
            yPositive = true;
        }
        else
        {
            if (value < yNearMin && value > yFarMin)
            {
                yPositive = false;
                yNegative = true;
            }
            else
            {
                yNegative = false;
                yPositive = false;
            }                
        }
    }
}
