/*
 * Component that reports a type number and an array of Team frames.
 */
package app.scene;

import app.common.Component;
import app.team.Team;

public interface Renderable extends Component {
  public int getType();

  public Team[] getFrames();
}
