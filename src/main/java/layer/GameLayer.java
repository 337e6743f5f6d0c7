package layer;

import java.util.Hashtable;

import app.collect.Collector;
import app.collect.Inventory;
import app.controls.Controls;
import app.controls.Input;
import app.game.TimeSource;
import app.graphics.GraphicsContext;
import app.holder.Holder;
import app.queue.EventQueue;
import app.render.SoundPlayer;
import app.scene.Element;
import app.team.Team;

import i1.LayerSet;

import i4.Layer;

import m2.GridCell;

import options.LayerOptions;

import sequence.GameSequence;

import tick.TickState;

import weapon.Weapon;

import world.WorldItem;

/**
 * A game screen: each tick runs its queued key events through layers (indexed by event type), then
 * its own tick. The key actions below do nothing until a screen overrides them.
 */
public abstract class GameLayer extends Element implements Collector, TimeSource, Controls {
	/**
	 * A raw Hashtable, so keys and values are unchecked Objects and null is rejected.
	 */
	public final Hashtable textMap = new Hashtable();
	public final EventQueue events = new EventQueue();
	/**
	 * One handler slot per event type, 0 to 57. Slots start null until filled.
	 */
	public final Layer[] layers = new Layer[LayerSet.DEFAULT.count];
	/**
	 * Empty rather than null, so loops over weapons need no null check.
	 */
	public Weapon[] weapons = new Weapon[0];
	public final Input motionInfo;
	/**
	 * Null until a screen sets it.
	 */
	public SoundPlayer soundPlayer;
	public LayerListener layerListener;
	public boolean animating;
	// Input gets through once this is open; the screen resets it when it lands or restarts.
	public InputGate inputGate;
	public final Display display = new Display();
	public final Camera camera = new Camera();
	public GridCell[] cells;
	public final Inventory inventory = new Inventory(1);
	// When the fire action last ran, 0 before any.
	public long fireTime;

	public GameLayer(Team[] teams, GameSequence spec, LayerOptions options) {
		super(spec.placement, new Holder());
		// The Input is bound to this screen.
		motionInfo = new Input(this);
	}

	public void onTick(TickState tickState) throws Exception {
		// Input runs first, so key events are handled before this tick's update reads the state.
		processInput(tickState);
		processTick(tickState);
	}

	/**
	 * Does nothing here. A screen that overrides it handles the events queued in events.
	 */
	public void processInput(TickState tickState) throws Exception {
	}

	public abstract void processTick(TickState tickState);

	public abstract int getFrameDelay();

	public abstract void setInput(WorldItem item);

	public void onLeftPress(TickState tickState) {
	}

	public void onRightPress(TickState tickState) {
	}

	public void updateEntity(TickState tickState) throws Exception {
	}

	public void scrollUp() {
	}

	public void scrollDown() {
	}

	public void advance() {
	}

	public void onPenalty(int penalty) {
	}

	public void onScore(int bonus) {
	}

	public void drawScene(GraphicsContext graphics) {
	}

	@Override
	public Inventory getInventory() {
		return inventory;
	}

	@Override
	public long getTime() {
		// Returns the time of the last fire action, not the clock. It is 0 before any fire.
		return fireTime;
	}

	@Override
	public Input getInput() {
		return motionInfo;
	}
}
