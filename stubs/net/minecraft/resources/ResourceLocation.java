// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) {
    public static ResourceLocation tryParse(final String id) {
        final String[] parts = id.split(":", 2);
        // Missing namespace gives null, unlike Minecraft.
        return id.matches("[a-z0-9_.-]+:[a-z0-9/._-]+") ? new ResourceLocation(parts[0], parts[1]) : null;
    }

    public String toString() { return getNamespace + ":" + getPath; }
}
