/*
 * Paints the fixed "Pts " label followed by a digit array through the inherited label renderer's
 * draw call.
 */
package app.score;

import app.graphics.GraphicsContext;

import ui.Paintable;

import numbers.DigitBuffer;
import numbers.NumberChars;

import style.ColorScheme;

import app.render.LabelRenderer;

public final class ScorePanel extends LabelRenderer implements Paintable {

    public final char []label = "Pts ".toCharArray();
    public int labelWidth;    
    public char []digits;
    
    public final DigitBuffer scoreBuffer
            = new DigitBuffer(10000000);

    public int maxScore;
    public int score;
    public int scoreX;
    
    public ScorePanel() {
        
        
        super(2
                , 14, 60, ColorScheme.instance.foreground);
        
        // One lineSpacing per label character plus one more gap; with the four characters of "Pts
        // " that is five times lineSpacing.
        this.labelWidth = this.lineSpacing + (this.label.length 
                * this.lineSpacing);
        
        // Starts on the first cached digit array, and nothing in this class refreshes digits when
        // score changes.
        this.digits = NumberChars.instance.charArrays[0];

        // The largest seven-digit value, one below the DigitBuffer capacity passed above.
        this.maxScore = 9999999;
        this.score = 0;
    }

    @Override
    public final void paint(GraphicsContext graphics)
    {
        this.draw(graphics
            , this.label, this.label.length
            , this.digits
            , this.scoreX, this.labelWidth);
    }
}
