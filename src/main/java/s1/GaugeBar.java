package s1;

import app.display.DisplayInfo;
import app.events.DisplayChangeEvent;
import app.graphics.GraphicsContext;

import u1.Segments;

/**
 * The bonus gauge below the timer bar: segment of its segments are filled.
 */
public class GaugeBar {
	public final Segments segments;
	public int segment;
	public int tint;
	public int x;
	public int y;

	public GaugeBar() {
		// The default color at a height of 14, below the timer bar.
		this(0xFF00FFFF, 14);
	}

	// A bar of ten segments of 1000 in color, at the top right at height y.
	public GaugeBar(int color, int y) {
		this.segments = new Segments(1000, 10, color);
		this.tint = segments.fallback;
		this.y = y;
	}

	public final void layout(DisplayChangeEvent event) {
		// Right-aligned with a 2 px margin. A width of 320 with 10 segments gives x = 268.
		x = DisplayInfo.instance.dimensions[0] - 2 - segments.count * 5;
	}

	public final void draw(GraphicsContext graphics) {
		graphics.setColor(tint);
		// 5 px per segment. segment is not clamped to count here.
		graphics.fillRect(x, y, segment * 5, 10);
		graphics.drawRect(x, y, segments.count * 5, 10);
	}
}
