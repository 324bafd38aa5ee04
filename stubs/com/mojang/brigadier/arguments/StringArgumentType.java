// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** A single word, or a "quoted string" in which \ escapes the next character. */
public class StringArgumentType implements ArgumentType<String> {
    public static StringArgumentType string() {
        return new StringArgumentType();
    }

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        if (!reader.canRead() || reader.peek() != '"') {
            return reader.readUnquotedString();
        }
        int start = reader.getCursor();
        reader.skip();
        StringBuilder result = new StringBuilder();
        while (reader.canRead()) {
            char c = reader.peek();
            reader.skip();
            if (c == '"') {
                return result.toString();
            }
            // Escapes any character; brigadier throws unless \ or the quote follows.
            if (c == '\\' && reader.canRead()) {
                c = reader.peek();
                reader.skip();
            }
            result.append(c);
        }
        throw new CommandSyntaxException("Unclosed quoted string", reader.getString(), start);
    }
}
