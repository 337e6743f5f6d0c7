/*
 * Works as an array list with public storage; add, remove and clear keep entries packed at the
 * front.
 */
package app.queue;

/**
 * A growable list: items[0] to items[size - 1] hold the entries in the order they were added.
 */
public class EventQueue {

	public Object[] items;

	public int size;

	public EventQueue() {
		this(10);
	}

	public EventQueue(int capacity) {
		items = new Object[capacity];
	}

	public void add(Object object) {
		// When full the array grows to 2 * size + 1, so capacity 0 grows to 1, then 3, then 7.
		if (size == items.length) {
			Object[] larger = new Object[size * 2 + 1];
			System.arraycopy(items, 0, larger, 0, size);
			items = larger;
		}
		items[size++] = object;
	}

	public void set(int index, Object object) {
		items[index] = object;
	}

	public Object get(int index) {
		return items[index];
	}

	public Object remove(int index) {
		Object object = items[index];
		// Shifts later entries left by one; index must be below size, or the negative length makes
		// arraycopy throw.
		System.arraycopy(items, index + 1, items, index, size - index - 1);
		// Nulling the freed last slot lets the removed object be collected.
		items[--size] = null;
		return object;
	}

	public void remove(Object object) {
		int index = indexOf(object);
		if (index >= 0) {
			remove(index);
		}
	}

	public boolean contains(Object object) {
		return indexOf(object) >= 0;
	}

	private int indexOf(Object object) {
		for (int i = 0; i < size; i++) {
			// Matches by equals, so the first equal entry wins, and null matches a null slot.
			if (object == null ? items[i] == null : object.equals(items[i])) {
				return i;
			}
		}
		return -1;
	}

	public void clear() {
		for (int i = 0; i < size; i++) {
			items[i] = null;
		}
		size = 0;
	}
}
