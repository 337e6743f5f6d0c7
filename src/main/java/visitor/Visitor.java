/*
 * Takes one behavior at a time through a single visit method.
 */
package visitor;

import app.behavior.Behavior;

public interface Visitor {
	void visit(Behavior behavior);
}
