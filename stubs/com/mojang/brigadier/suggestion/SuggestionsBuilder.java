// Stand-in for Mojang's Brigadier.
package com.mojang.brigadier.suggestion;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public record SuggestionsBuilder(String getRemaining, List<String> texts) {
    public void suggest(final String text) { texts.add(text); }
    public CompletableFuture<Suggestions> buildFuture() { return CompletableFuture.completedFuture(new Suggestions(texts)); }
}
