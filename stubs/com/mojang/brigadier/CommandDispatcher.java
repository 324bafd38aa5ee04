// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;

/** The command tree: a line runs the command of the node its words lead to, through nodes its source may use. */
public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, source -> true, null, null);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public CommandNode<S> getRoot() {
        return root;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        StringReader reader = new StringReader(input);
        CommandNode<S> node = walk(reader, source, arguments, input.length());
        if (node.command == null) {
            throw new CommandSyntaxException("Unknown or incomplete command, see below for error", input, reader.getCursor());
        }
        return node.command.run(new CommandContext<>(source, arguments));
    }

    /** Suggestions for the last word of the line: matching literals and the argument's own suggestions. */
    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
        // Brigadier's getCompletionSuggestions takes the results of parse(), not a raw line and a
        // source as here.
        int lastSpace = input.lastIndexOf(' ');
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = lastSpace < 0 ? root : walk(new StringReader(input), source, arguments, lastSpace);
        String partial = input.substring(lastSpace + 1);
        SuggestionsBuilder builder = new SuggestionsBuilder();
        for (CommandNode<S> child : node.getChildren()) {
            if (!child.requirement.test(source)) {
                continue;
            }
            if (child.type == null && child.name.startsWith(partial)) {
                builder.suggest(child.name);
            } else if (child.suggestions != null) {
                child.suggestions.getSuggestions(new CommandContext<>(source, arguments), builder);
            }
        }
        return builder.buildFuture();
    }

    private CommandNode<S> walk(StringReader reader, S source, Map<String, Object> arguments, int end) throws CommandSyntaxException {
        CommandNode<S> node = root;
        while (reader.getCursor() < end) {
            if (node != root) {
                if (reader.peek() != ' ') {
                    throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", reader.getString(), reader.getCursor());
                }
                reader.skip();
            }
            int start = reader.getCursor();
            CommandNode<S> next = null;
            for (CommandNode<S> child : node.getChildren()) {
                // Children are tried in getChildren order, and the first one that parses and ends
                // at a space or at the end of the line wins. Brigadier itself parses every
                // relevant child (only the literal, when one matches) and keeps the best result.
                if (next != null || !child.requirement.test(source)) {
                    continue;
                }
                reader.setCursor(start);
                try {
                    Object value = child.type == null ? reader.readUnquotedString() : child.type.parse(reader);
                    boolean ended = !reader.canRead() || reader.peek() == ' ';
                    if (ended && (child.type != null || child.name.equals(value))) {
                        next = child;
                        if (child.type != null) {
                            arguments.put(child.name, value);
                        }
                    }
                } catch (CommandSyntaxException e) {
                    // not this child
                }
            }
            if (next == null) {
                reader.setCursor(start);
                reader.readUnquotedString();
                String message = node == root ? "Unknown or incomplete command, see below for error" : "Incorrect argument for command";
                throw new CommandSyntaxException(message, reader.getString(), reader.getCursor());
            }
            node = next;
        }
        return node;
    }
}
