/*
 * Checks where LabelRenderer places a label for each alignment code and how it draws two text
 * parts side by side. RecordingCanvas overrides drawText to record each call's text and position
 * instead of painting, so the drawn output can be compared as a string.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.features.FeatureKeys;
import app.graphics.GraphicsContext;
import app.text.TextStyles;
import features.Features;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LabelRendererTest {

    /** Records each drawText call as "text@x,y" with the paint's typeface. */
    public static class RecordingCanvas extends Canvas {
        public final List<String> calls = new ArrayList<>();
        public Paint paint;

        public RecordingCanvas() {
            // The 320 by 470 bitmap gives the canvas a real surface the same size as the display
            // the layout assumes.
            super(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
            // Only the paint of the latest call is kept.
            this.paint = paint;
            calls.add(new String(text, index, count) + "@" + (int) x + "," + (int) y);
        }
    }

    @Test
    public void computeLayoutPlacesEachAlignmentOnTheDisplay() {
        // Display 320 x 470, label 60 x 16, padding 2, top margin 7.
        int[][] expected = {{4, 452}, {260, 452}, {4, 7}, {260, 7}, {130, 452}, {130, 7}, {16, 60}, {0, 0}};
        // Codes 0 to 7 on a 320 by 470 display: the right-hand x 260 is 320 minus 60 and the
        // centred x 130 is half of that, the bottom y 452 is 470 minus 16 minus 2, and top labels
        // sit at 7.
        for (int alignment = 0; alignment < expected.length; alignment++) {
            LabelRenderer label = new LabelRenderer(alignment, 16, 60, TextStyles.instance.defaultStyle);
            // startX holds the computed x and lineHeight the computed y.
            assertEquals("x " + alignment, expected[alignment][0], label.startX);
            assertEquals("y " + alignment, expected[alignment][1], label.lineHeight);
        }
    }

    @Test
    public void topMarginFeaturePutsTopLabelsAtThePadding() {
        // With the feature key enabled, a top-right label's y is the padding 2 instead of 7;
        // clearing in finally keeps the shared feature set empty for other tests.
        Features.instance.enabled.add(FeatureKeys.instance.key);
        try {
            assertEquals(2, new LabelRenderer(3, 60).lineHeight);
        } finally {
            Features.instance.enabled.clear();
        }
    }

    @Test
    public void drawPutsBothPartsOnOneBaseline() {
        LabelRenderer label = new LabelRenderer(0, 16, 60, TextStyles.instance.defaultStyle);
        RecordingCanvas canvas = new RecordingCanvas();

        // Two three-character parts, with 30 as the offset of the second.
        label.draw(new GraphicsContext(canvas), "Ann".toCharArray(), 3, "Lee".toCharArray(), 3, 30);

        // The second part lands at 4 plus 30 = 34 on the same y of 452 as the first.
        assertEquals("[Ann@4,452, Lee@34,452]", canvas.calls.toString());
        // The paint handed to drawText carries the label style's font as its typeface.
        assertSame(label.textStyle.font, canvas.paint.getTypeface());
    }
}
