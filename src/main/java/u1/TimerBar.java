package u1;

import app.display.DisplayInfo;
import app.events.DisplayChangeEvent;
import app.graphics.GraphicsContext;

/**
 * The game time bar at the top right: segment of its segments are filled.
 */
public final class TimerBar {
	public final Segments segments = new Segments(1000, 10, 0xFFFFFF00);
	public final int max = 10000;
	public int value;
	public int segment;
	public int tint = segments.fallback;
	public int x;
	public int y = 2;

	public final void layout(DisplayChangeEvent event) {
		x = DisplayInfo.instance.dimensions[0] - 2 - segments.count * 5;
	}

	public final void draw(GraphicsContext graphics) {
		graphics.setColor(tint);
		graphics.fillRect(x, y, segment * 5, 10);
		graphics.drawRect(x, y, segments.count * 5, 10);
	}
}
