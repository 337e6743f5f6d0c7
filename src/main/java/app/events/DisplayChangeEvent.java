package app.events;

import app.display.DisplayInfo;

import screen.ScreenInfo;

/**
 * The display changed (a rotation or a resize): its size at this time is brought into DisplayInfo
 * and ScreenInfo, which the layouts read.
 */
public class DisplayChangeEvent {

    /**
     * Constructing one refreshes the sizes, DisplayInfo before ScreenInfo.
     */
    public DisplayChangeEvent() {
        DisplayInfo.instance.update();
        ScreenInfo.instance.update();
    }
}
