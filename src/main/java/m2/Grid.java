package m2;

import app.graphics.GraphicsContext;

/**
 * Cells laid out in rows of columns cells, each tileSize pixels square.
 */
public class Grid {
	public final GridCell[] cells;
	public final int tileSize;
	public final int columns;

	public Grid(GridCell[] cells, int tileSize, int columns) {
		this.cells = cells;
		this.tileSize = tileSize;
		this.columns = columns;
	}

	public void paint(GraphicsContext graphics) {
		for (int i = 0; i < cells.length; i++) {
			// Row-major order. With 4 columns and a tileSize of 16, cell 5 is drawn at (16, 16). A
			// columns value of 0 throws ArithmeticException.
			cells[i].animation.paint(graphics, (i % columns) * tileSize, (i / columns) * tileSize);
		}
	}
}
