package app.geometry;

public class PointFactory {

    public static final PointFactory instance = new PointFactory();
}
