/*
 * Lets any implementing type draw itself onto a given graphics context.
 */
package ui;

import app.graphics.GraphicsContext;

public interface Paintable {

    void paint(GraphicsContext graphics);
}
