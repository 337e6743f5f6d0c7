/*
 * Pairs an event queue with a key input listener; both fields are public and can be reassigned
 * later.
 */
package app.input;

import app.queue.EventQueue;

import input.InputListener;

import listener.KeyInputListener;

final public class ResourcePair {

    public InputListener handler;    
    public EventQueue sound;

    public ResourcePair(EventQueue sound, KeyInputListener handler)
    {
        this.sound = sound;
        this.handler = handler;
    }
}
