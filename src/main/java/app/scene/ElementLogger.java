/*
 * ListListener that writes append and remove messages about Elements to the Android log. Each
 * message is built in one shared StringBuilder that is emptied before reuse. Every Log call is
 * made while holding the Logger class lock, and INSTANCE is the listener ElementContainer passes
 * to its list.
 */
package app.scene;

import app.listen.ListListener;
import app.log.LogFormatter;
import app.log.Logger;

import android.util.Log;

public final class ElementLogger extends ListListener {
  
  public static final ElementLogger INSTANCE = new ElementLogger();
  
  public final StringBuilder buffer = new StringBuilder();
  
  @Override
  public final void logRemove(Element item) {
    // Emptying first keeps the previous message's text out of this one.
    buffer.delete(0, buffer.length());
    String logMessage = this.buffer.append("Remove: ").append(item).toString();
      synchronized (Logger.class) {
          Log.i("org.allbinary", LogFormatter.instance.format("remove", logMessage, null));
      }
  }

  @Override
  public final void logRemoveChecked(Element item, boolean checked) {
    // An unchecked removal is logged with the item's own text and a new Exception, which captures
    // the stack at this call for the formatter.
    if (!checked) {
      String logMessage2 = item.toString();
      Exception ex = new Exception();
      synchronized (Logger.class) {
          Log.i("org.allbinary", LogFormatter.instance.format("remove", logMessage2, ex));
      }
    }
    buffer.delete(0, buffer.length());
    // This second message carries only the checked flag, not the item.
    String logMessage = this.buffer.append("Remove: ").append(checked).toString();
      synchronized (Logger.class) {
          Log.i("org.allbinary", LogFormatter.instance.format("remove", logMessage, null));
      }
  }

  @Override
  public final void logAppend(Element item) {
    buffer.delete(0, buffer.length());
    String logMessage = this.buffer.append("append: ").append(item).toString();
      synchronized (Logger.class) {
          Log.i("org.allbinary", LogFormatter.instance.format("append", logMessage, null));
      }
  }
}
