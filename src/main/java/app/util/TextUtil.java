/*
 * Static helpers that start a StringBuilder or a TextBuilder with given text, and that hand a
 * message to an Output.
 */
package app.util;

import app.output.Output;
import app.report.Report;
import app.text.TextBuilder;

public final class TextUtil {

  public static StringBuilder newBuilder(String text) {
    StringBuilder builder = new StringBuilder();
    builder.append(text);
    return builder;
  }

  public static TextBuilder createText(int type, String text) {
    TextBuilder builder = new TextBuilder(type);
    builder.append(text);
    return builder;
  }

  public static void log(Report.Channel logger, int level, Output holder, String message) {
    // getClass throws NullPointerException when logger is null, before anything is written.
    logger.getClass();
    holder.write(message, level);
  }
}
