// Stand-in for Minecraft.
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

public interface SharedSuggestionProvider {
    static CompletableFuture<Suggestions> suggest(final Stream<String> names, final SuggestionsBuilder builder) {
        // Case-sensitive prefix only, unlike Minecraft's case-insensitive matching.
        names.filter(name -> name.startsWith(builder.getRemaining())).forEach(builder::suggest);
        return builder.buildFuture();
    }
}
