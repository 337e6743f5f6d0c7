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
    public void paintDrawsLabelThenDigits() {
        RecordingCanvas canvas = new RecordingCanvas();

        // The context draws onto the recording canvas, so each draw call is listed in order.
        new ScorePanel().paint(new GraphicsContext(canvas));

        // Top-left at 4, 7; the digits follow five 8-pixel spacings later, as many as scoreX, unset.
        assertEquals("[Pts @4,7, @44,7]", canvas.calls.toString());
    }
}
