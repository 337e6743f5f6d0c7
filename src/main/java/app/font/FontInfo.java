package app.font;

public class FontInfo {

    public static final FontInfo instance = new FontInfo();

    // The advance of one char of Android's default 12 pixel font, rounded up; a measured Paint
    // gives no usable width under a host without fonts.
    public final int lineSpacing = 8;
}
