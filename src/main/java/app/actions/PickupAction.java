/*
 * An action with no arguments and no result, run through perform.
 */
package app.actions;

public interface PickupAction {

    void perform();
}
