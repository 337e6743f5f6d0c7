package r1;

import animation.Animation;

import app.events.DisplayChangeEvent;
import app.graphics.GraphicsContext;

import energy.Energy;

/**
 * The health icon at the top left, followed by a bar of the energy left.
 */
public final class HealthBar {
	public final Animation icon;
	public final Energy energy;
	public int x;
	public int y;

	public HealthBar(Animation icon, Energy energy) {
		this.icon = icon;
		this.energy = energy;
	}

	public final void layout(DisplayChangeEvent event) {
		// Fixed at the top left, whatever the display size.
		x = 2;
		y = 2;
	}

	public final void draw(GraphicsContext graphics) {
		icon.paint(graphics, x, y);
		// Remaining ms. It goes negative once the budget is spent, hence the clamp to 0 below.
		long left = energy.budget - (System.currentTimeMillis() - energy.setTime);
		graphics.setColor(0xFF00FF00);
		// A full bar is 50 px, so a max of 1000 with 500 ms left gives 25 px. max must not be 0.
		graphics.fillRect(x + 12, y, (int) Math.max(0, left * 50 / energy.max), 10);
	}
}
