/*
 * Each new key stores itself in its key table's keys array, in the slot given by its id.
 */
package app.input;

import input.InputKey;
import input.KeyTable;

final public class ButtonKey extends InputKey {

    public ButtonKey(int offset, String name)
    {
        super(offset, name);

        final KeyTable buttonState = this.table;
        buttonState.keys[this.id] = this;        
    }

}
