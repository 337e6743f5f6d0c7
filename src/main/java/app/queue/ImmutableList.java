/*
 * Event queue created with zero whose set and add overrides only log "Immutable" and never call
 * the parent, so nothing is stored.
 */
package app.queue;

import app.logging.LogUtil;

public final class ImmutableList extends EventQueue {

	public ImmutableList() {
		super(0);
	}

    @Override
	public final void set(int index, Object object) {
        LogUtil.put(this, "Immutable");
	}

    @Override
	public final void add(Object object) {
        LogUtil.put(this, "Immutable");
	}
}
