package app.constants;

public class TextConstants {

    public static final TextConstants instance = new TextConstants();
}
