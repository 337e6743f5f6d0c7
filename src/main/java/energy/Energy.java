package energy;

/**
 * A budget in ms that runs down with the time since it was last set.
 */
public class Energy {
	public int max;
	public int budget;
	public long setTime;

	public Energy(int max) {
		this.max = max;
		set(max);
	}

	public boolean hasEnergy() {
		// True while fewer than budget ms have passed since the last set.
		return System.currentTimeMillis() - setTime < budget;
	}

	public void add(int amount) {
		// Extends the current window without restarting it. For example, set(500) followed by
		// add(200) lasts 700 ms from the set.
		budget += amount;
	}

	public void set(int amount) {
		budget = amount;
		setTime = System.currentTimeMillis();
	}
}
