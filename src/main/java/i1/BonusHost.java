/*
 * Anything that can hand over a HudLayer on request.
 */
package i1;

public interface BonusHost {
	HudLayer getHudLayer();
}
