/*
 * A unit of work that may fail with any exception.
 */
package app.task;

public interface Task {

	void execute() throws Exception;
}
