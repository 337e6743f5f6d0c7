/*
 * A type with no methods; SoundEffect is one such request.
 */
package app.effects;

public interface EffectRequest {
}
