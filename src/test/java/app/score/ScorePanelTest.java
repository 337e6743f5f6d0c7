package app.score;

import static org.junit.Assert.assertEquals;

import app.graphics.GraphicsContext;
import app.render.LabelRendererTest.RecordingCanvas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScorePanelTest {

    @Test
    public void paintDrawsLabelAndDigits() {
        ScorePanel panel = new ScorePanel();
        // scoreX is the number of digits that paint draws.
        panel.scoreX = panel.digits.length;
        RecordingCanvas canvas = new RecordingCanvas();

        panel.paint(new GraphicsContext(canvas));

        // Top-left at 4, 7; the digits follow five 8-pixel spacings later.
        assertEquals("[Pts @4,7, 0@44,7]", canvas.calls.toString());
    }
}
