/*
 * Named team with a short id whose label "Group Name: <name> Id: <id>" is built once in the
 * constructor and returned by toString, so later changes to name do not show in it.
 */
package app.team;

import app.text.TextBuilder;

import app.util.TextUtil;

import math.IntegerCache;

public final class Team {

	public final short id;

	public String name;

	public String label;

	static {
		// Touches the shared integer cache before the first team is built
		IntegerCache.instance.get(10);
	}

	public Team(String name, short id) {
		this.name = name;
		this.id = id;
		TextBuilder message = TextUtil.createText(2, "Group Name: ");
		message.append(this.name);
		message.append(" Id: ");
		message.appendShort(this.id);
		this.label = message.toString();
	}

	@Override
	public final String toString() {
		return label;
	}
}
