/*
 * Draws a row of life icons, one per remaining life: layout fixes the corner, and draw repeats the
 * icon 12 pixels apart from there.
 */
package t1;

import a2.ShortValue;

import animation.Animation;

import app.events.DisplayChangeEvent;
import app.graphics.GraphicsContext;

/**
 * One life icon per life left, below the health bar.
 */
public final class LifeBar {
	public final Animation icon;
	public final ShortValue lives;
	public int x;
	public int y;

	public LifeBar(Animation icon, ShortValue lives) {
		this.icon = icon;
		this.lives = lives;
	}

	public final void layout(DisplayChangeEvent event) {
		// The event is ignored, so the row stays at 2,14 whatever the display size.
		x = 2;
		y = 14;
	}

	public final void draw(GraphicsContext graphics) {
		// With 3 lives the icons go at x 2, 14 and 26; zero or negative lives draw nothing.
		for (int i = 0; i < lives.value; i++) {
			icon.paint(graphics, x + i * 12, y);
		}
	}
}
