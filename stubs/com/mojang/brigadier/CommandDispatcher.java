// Stand-in for Mojang's Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.*;

public class CommandDispatcher<S> {
    private final Map<String, Node<S>> commands = new HashMap<>();

    public void register(final Node<S> command) { commands.put(command.name, command); }

    /**
     * Handles only two-word "command argument" lines with one child per command; an unknown or
     * forbidden command throws NoSuchElementException, where Brigadier throws
     * CommandSyntaxException.
     */
    public int execute(final String line, final S source) {
        final Node<S> word = word(line, source);
        return word.command.applyAsInt(new CommandContext<>(source, Map.of(word.name, line.split(" ")[1])));
    }

    public CompletableFuture<Suggestions> getCompletionSuggestions(final String line, final S source) {
        return word(line, source).suggestions.apply(new CommandContext<>(source, Map.of()), new SuggestionsBuilder(line.split(" ")[1], new ArrayList<>()));
    }

    private Node<S> word(final String line, final S source) {
        return Optional.ofNullable(commands.get(line.split(" ")[0])).filter(command -> command.requirement.test(source)).orElseThrow().child;
    }

    public static class Node<S> {
        public final String name;
        public Predicate<S> requirement = source -> true;
        public Node<S> child;
        public ToIntFunction<CommandContext<S>> command;
        public BiFunction<CommandContext<S>, SuggestionsBuilder, CompletableFuture<Suggestions>> suggestions;

        public Node(final String name) { this.name = name; }

        public Node<S> requires(final Predicate<S> requirement) { this.requirement = requirement; return this; }
        public Node<S> then(final Node<S> child) { this.child = child; return this; }
        public Node<S> executes(final ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
        public Node<S> suggests(final BiFunction<CommandContext<S>, SuggestionsBuilder, CompletableFuture<Suggestions>> provider) { suggestions = provider; return this; }
    }
}
