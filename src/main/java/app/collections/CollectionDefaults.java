package app.collections;

public final class CollectionDefaults {

	public static final CollectionDefaults instance = new CollectionDefaults();
}
