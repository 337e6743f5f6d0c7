/*
 * Shares one ImmutableList through a static instance whose list is created once at class load.
 */
package app.queue;

public final class ImmutableHolder {

	public final ImmutableList list;
    
    public static final ImmutableHolder instance = new ImmutableHolder();

	public ImmutableHolder() {
        this.list = new ImmutableList();
    }

}
