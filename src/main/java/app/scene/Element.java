/*
 * Scene node built from a Placement. It takes its size and position from the Placement, caches
 * half sizes, and links itself into the given Holder. The boolean queries and getType return fixed
 * defaults, and toString writes the fields through appendFields.
 */
package app.scene;

import app.holder.Holder;
import app.layout.Placement;
import app.layout.Position;
import app.team.Team;
import app.team.Teams;
import app.text.TextBuilder;

public class Element extends Bounds implements Renderable {
  public final String className = getClass().getName();
  public Holder holder;
  public int halfWidth, halfHeight;

  public boolean isSolid() {
    return false;
  }

  public Element(Placement newSource, Holder newHolder) {
    super(newSource.width, newSource.height);
    Position position = newSource.position;
    setPosition(position.getX(), position.getY(), position.getZ());
    // The right shift halves by rounding down, so a width of 7 gives a halfWidth of 3.
    halfWidth = width >> 1;
    halfHeight = height >> 1;
    holder = newHolder;
    // The back-link is set inside the constructor, so the holder points at this element before any
    // subclass constructor body has run.
    holder.element = this;
  }

  public boolean isVisible() {
    return false;
  }

  public boolean isSelectable() {
    return false;
  }

  public boolean isLocked() {
    return false;
  }

  @Override
  public int getType() {
    return -1;
  }

  @Override
  public Team[] getFrames() {
    return Teams.instance.noTeam;
  }

  public void appendFields(TextBuilder text) {
    text.append("Name: ");
    text.append(className);
    text.append(":");
    // Hex of hashCode after the class name tells apart instances of the same class in the output.
    text.append(Integer.toHexString(hashCode()));
    text.append("Type: ");
    text.append(getType());
    text.append(" ");
    text.append("x: ");
    text.append(x);
    text.append(" ");
    text.append("y: ");
    text.append(y);
    text.append(" ");
    text.append("z: ");
    text.append(z);
    text.append(" ");
    text.append("Width: ");
    text.append(width);
    text.append(" ");
    text.append("Height: ");
    text.append(height);
  }

  @Override
  public String toString() {
    TextBuilder text = new TextBuilder(2);
    appendFields(text);
    return text.toString();
  }
}
