package app.queue;

import app.collections.CollectionDefaults;

/**
 * Wraps one ImmutableList created per holder; the static instance is the shared one.
 */
public final class ImmutableHolder {

	public final ImmutableList list;
    
    public static final ImmutableHolder instance = new ImmutableHolder();

	public ImmutableHolder() {
        CollectionDefaults defaults = CollectionDefaults.instance;
        this.list = new ImmutableList();
    }

}
