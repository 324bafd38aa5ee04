// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package com.mojang.brigadier;

/** A cursor over a command line. */
public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public boolean canRead() {
        return cursor < string.length();
    }

    public char peek() {
        return string.charAt(cursor);
    }

    public void skip() {
        cursor++;
    }

    public String readUnquotedString() {
        int start = cursor;
        // Takes any Unicode letter or digit; brigadier takes ASCII only.
        while (canRead() && (Character.isLetterOrDigit(peek()) || "_-.+".indexOf(peek()) >= 0)) {
            skip();
        }
        return string.substring(start, cursor);
    }
}
