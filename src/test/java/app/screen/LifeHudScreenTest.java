/*
 * Tests LifeHudScreen: the AI controller sends one held key per tick, lives depend on the
 * extraLives feature, scores add energy and choose a slide animation by size, and the death
 * animation either spends a life or ends the game. Feature flags are cleared after construction so
 * they don't leak into other tests. Engine.world is shared, so the final removal is undone at the
 * end.
 */
package app.screen;

import static org.junit.Assert.*;

import aicontrol.AiController;
import android.view.View;
import app.animation.SlideAnimator;
import app.util2.RandomUtil;
import engine.Engine;
import features.Features;
import features.GameplayFeatures;
import java.util.Random;
import k1.GameEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LifeHudScreenTest {

    @Test
    public void aiMovesItHoldingOneKeyAndLives() throws Exception {
        // A seeded Random makes the AI's choices repeat on every run.
        RandomUtil.INSTANCE.random = new Random(7);
        LifeHudScreen game = new LifeHudScreen(1, 30, 30);
        assertEquals(3, game.lifeSprite.lives.count);
        AiController ai = (AiController) game.listener;
        boolean moved = false;
        // Each tick leaves exactly one event, the key the AI's selector currently holds. At least
        // one tick must move x.
        for (int i = 0; i < 40; i++) {
            game.onTick(null);
            assertEquals(1, game.events.size);
            assertEquals(ai.selector.selected, ((GameEvent) game.events.get(0)).type);
            moved |= game.levelState.x.value != 0;
        }
        assertTrue(moved);

        // With extraLives enabled at construction, the game has 5 lives instead of 3.
        Features.instance.enabled.add(GameplayFeatures.instance.extraLives);
        assertEquals(5, new LifeHudScreen(1, 30, 30).lifeSprite.lives.count);
        Features.instance.enabled.clear();
    }

    @Test
    public void onScoreAddsEnergyAndShowsAward() throws Exception {
        // slideAnimation only needs to be on while the game is built. SlideAnimator.instance is
        // replaced so its hosts can be inspected.
        Features.instance.enabled.add(a1.Features.ALL.slideAnimation);
        View view = new View(RuntimeEnvironment.getApplication());
        SlideAnimator slide = SlideAnimator.instance = new SlideAnimator(view, view);
        LifeHudScreen game = new LifeHudScreen(1, 30, 30);
        Features.instance.enabled.clear();
        int budget = game.energy.budget;
        // 6001 picks the long animations, 6000 the medium, 1000 the short and 100 none. The energy
        // budget grows by the full score each time.
        int[] bonus = {6001, 6000, 1000, 100};
        Object[] shown = {slide.longAnimations, slide.mediumAnimations, slide.shortAnimations, null};
        for (int i = 0; i < bonus.length; i++) {
            // Clearing the host first means a null afterwards shows that onScore started nothing.
            slide.animationHost.animations = null;
            game.onScore(bonus[i]);
            assertSame(shown[i], slide.animationHost.animations);
            assertEquals(budget += bonus[i], game.energy.budget);
        }
    }

    @Test
    public void deathThenLifeOrEnd() throws Exception {
        LifeHudScreen game = new LifeHudScreen(1, 30, 30);
        // With one life, the first death restores energy and continues, and the second ends the
        // game with the animation still running.
        game.lifeSprite.lives.count = 1;
        for (int lives = 1; lives >= 0; lives--) {
            game.setPosition(0, game.bottomLimit, 0);
            game.energy.set(0);
            game.processTick(null);
            assertTrue(game.animating);
            assertSame(game.animFactory, game.currentAnim);
            // One tick per frame, from frame 0 to frameCount - 1, and the loop's last tick
            // completes the death.
            for (int frame = 0; frame < game.animFactory.getFrameCount(); frame++) {
                assertEquals(frame, game.animator.getFrame());
                game.processTick(null);
            }
            assertEquals(lives > 0, !game.ended);
            assertEquals(lives > 0, game.energy.hasEnergy());
            assertEquals(lives == 0, game.animating);
        }
        assertEquals(0, game.lifeSprite.lives.count);
        // The final death queues the game in the shared removals, so it is taken out again.
        assertTrue(Engine.world.removals.contains(game));
        Engine.world.removals.remove(game);
    }
}
