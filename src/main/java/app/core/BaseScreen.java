/*
 * Final SoundManager subclass that is also a LifecycleListener and adds no members of its own.
 */
package app.core;

import app.sound.SoundManager;
import app.state.LifecycleListener;

public final class BaseScreen extends SoundManager implements LifecycleListener
{
}
