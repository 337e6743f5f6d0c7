/*
 * Builds one shared set of four trackball keys, each at an offset counted back from the key
 * table's current count.
 */
package app.input;

import input.KeyTable;

final public class TrackballKeys
{
    final public static TrackballKeys instance = new TrackballKeys();

    final public ButtonKey leftTrackball;
    final public ButtonKey rightTrackball;
    final public ButtonKey upTrackball;
    final public ButtonKey downTrackball;


    /**
     * Offsets run from count minus 26 to count minus 29 for left, right, up and down.
     * KeyTable.instance.count is read when the static instance is built, so it must already hold
     * its final value then.
     */
    public TrackballKeys()
    {
        this.leftTrackball = new ButtonKey(
                KeyTable.instance.count - 26, "L Trackball");
        this.rightTrackball = new ButtonKey(KeyTable
                .instance.count - 27, "R Trackball");
        this.upTrackball = new ButtonKey(KeyTable
                .instance.count - 28, "Up Trackball");
        this.downTrackball = new ButtonKey(KeyTable
                .instance.count - 29, "D Trackball");

    }
}
