/*
 * Printable wrapper around a mutable string, whose toString returns that string as it is, null
 * included.
 */
package app.text;

import app.print.Printable;

public final class StringHolder
  implements Printable
{
    public String text;
    
    public StringHolder(String text)
    {
        this.text = text;
    }
    
    @Override
    public final String toString()
    {
        return text;
    }
}
