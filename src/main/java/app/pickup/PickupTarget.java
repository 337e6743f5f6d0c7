package app.pickup;

public interface PickupTarget {
}
